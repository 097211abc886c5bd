/*
 * Lets the user pick one of two radio options for event SMS and sends the choice to the connected
 * machine. onCreate and onResume preset the radios from static_var.type_sms_choose_for_event and
 * put the matching label text into str_result_choose. The radio listener overwrites that text, and
 * setup_sms_OnClick turns it back into 1 or 0 before sending through Cmd_fun. It then shows a
 * dialog and sets diss_progress_dialog_index to 18, which the static handler checks before
 * dismissing. The instance registers itself in MainActivity_hb and unregisters in onDestroy.
 */
package com.lanvarix.phone;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.melmetro.Cmd_fun;
import com.lanvarix.progress.CustomDialog;
import com.zalvodor.static_var;

public class setup_sms_choose_for_event extends Activity {
	public  Button btn_first_page ;
	public  Button btn_history_record;
	public  Button btn_phone_init_para;
	public  TextView online_net_status_sms_choose;
	/**
	 * Holds label text, not a code, and is compared case-insensitively at confirm time; it stays
	 * empty if the stored type is not 0, 1 or -1, and then confirm sends nothing.
	 */
	private String str_result_choose = "";
	private RadioButton radio_only_alarm;
	private RadioButton radio_all_sms;
	/**
	 * Static so outside code can post to it; each onCreate replaces it with a handler bound to the
	 * newest instance.
	 */
	public static Handler handler_sms_choose;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getWindow();			
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.hb_setup_sms_choose_for_event);

		btn_first_page = (Button) this.findViewById(R.id.btnImageButton_home_sms_choose);
		btn_first_page.setOnClickListener(new MyListener());
		btn_history_record = (Button) this.findViewById(R.id.btnImageButton_machine_info_sms_choose);
		btn_history_record.setOnClickListener(new MyListener());
		btn_phone_init_para = (Button) this.findViewById(R.id.btnImageButton_phone_para_sms_choose);
		btn_phone_init_para.setOnClickListener(new MyListener());
		
		online_net_status_sms_choose = (TextView) this.findViewById(R.id.textView_net_status_sms_choose);
		
		// Lets MainActivity_hb reach this screen while it exists; onDestroy sets it back to null.
		MainActivity_hb.this_setup_sms_choose_for_event = this;
		
		handler_sms_choose = new MyHandler_sms_choose(this);
		
		RadioGroup radioGroup;
		radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
		radio_only_alarm = (RadioButton) findViewById(R.id.radio_only_alarm);
		radio_all_sms = (RadioButton) findViewById(R.id.radio_all_sms);
		
		Log.i("onCreate,static_var.type_sms_choose_for_event="+static_var.type_sms_choose_for_event);
		Log.i("onCreate,static_var.str_sms_enable="+static_var.str_sms_enable);
		Log.i("onCreate,str_result_choose="+str_result_choose);
		
		// Type 0 checks radio_all_sms with the disable label; 1 and -1 both check radio_only_alarm
		// with the enable label. The text is set here by hand because the change listener is
		// attached only afterwards, at the end of onCreate.
		if(static_var.type_sms_choose_for_event==0)
		{
			radio_all_sms.setChecked(true);
			str_result_choose = static_var.str_sms_disable;
		}
		else if(static_var.type_sms_choose_for_event==1)
		{
			radio_only_alarm.setChecked(true);
			str_result_choose = static_var.str_sms_enable;
		}
		else if(static_var.type_sms_choose_for_event==-1)
		{
			radio_only_alarm.setChecked(true);
			str_result_choose = static_var.str_sms_enable;
		}
		
		
		// Stores the checked button's own trimmed text, so each radio label must equal
		// static_var.str_sms_enable or str_sms_disable (ignoring case) for confirm to send
		// anything.
		radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
          
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rbs = (RadioButton) findViewById(group.getCheckedRadioButtonId());
 
                str_result_choose = rbs.getText().toString().trim();
                
                
                Log.i("dddddddddddddd="+rbs.getText());
                
            }
        });
 
	}
	private class MyListener implements View.OnClickListener {
		public void onClick(View v) {
			try {
				switch (v.getId()) {
				// Home closes the setup menu activities through the main activity, finishes this
				// one, and posts message 63 to MainActivity_hb.handler_self only while
				// bool_setup_status is true.
				case R.id.btnImageButton_home_sms_choose:
					MainActivity_hb.Main_this.all_activity_setup_finish_menu_bottom();
					finish();
					
					if(static_var.bool_setup_status)
					{
						Message msg = new Message();
			            msg.what = 63;
			            MainActivity_hb.handler_self.sendMessage(msg);
					}
					
					break;
					
				case R.id.btnImageButton_machine_info_sms_choose:
					try {
						// Starts the machine-info tab only when none is registered, so repeated
						// taps do not stack copies.
						if(MainActivity_hb.this_CustomTabActivity_phone2==null)
						{
							Intent mIntent = new Intent(setup_sms_choose_for_event.this,CustomTabActivity_phone2.class);
							startActivity(mIntent);
						}
					} catch (Exception e) {
						Log.i("MyListener,btnImageButton_machine_info,,,,,,,,,,,,exception error");
					}
					
					break;
					
				case R.id.btnImageButton_phone_para_sms_choose:
					try {
						// The password prompt is shown only when the phone-parameter tab is not
						// already open.
						if(MainActivity_hb.this_CustomTabActivity_phone==null)
						{
							 start_input_window();
						}
					}
					catch (Exception e) {
						Log.i("MyListener,btnImageButton_phone_para,,,,,,,,,,,,exception error");
					}
				
					break;
				
				}
			}
		    catch (Exception e)
		    {
		    	Log.i("MyListener,setup_ip_port,,,,,,,,,,,,,exception error");
		    }
		}
	}
	
	
	 @Override
	 protected void onStop()
	 {
	  super.onStop();
	  
	 }
	 @Override
	 protected void onDestroy()
	 {
		MainActivity_hb.this_setup_sms_choose_for_event = null;
		if(handler_sms_choose instanceof MyHandler_sms_choose)
		{
			((MyHandler_sms_choose) handler_sms_choose).mActivity = null;
		}
		
		super.onDestroy();
	 }
	 @Override
	 protected void onResume()
	 {
		
		Log.i("onResume,static_var.type_sms_choose_for_event="+static_var.type_sms_choose_for_event);
		Log.i("onResume,static_var.str_sms_enable="+static_var.str_sms_enable);
		Log.i("onResume,str_result_choose="+str_result_choose);
		// Re-syncs the radios each time the screen returns; only 0 and 1 are handled here, and
		// other values leave the current selection and text untouched.
		if(static_var.type_sms_choose_for_event==0)
		{
			radio_all_sms.setChecked(true);
			str_result_choose = static_var.str_sms_disable;
		}
		else if(static_var.type_sms_choose_for_event==1)
		{
			radio_only_alarm.setChecked(true);
			str_result_choose = static_var.str_sms_enable;
		}
		
		// An account string longer than 18 characters, for example 19, disables confirm; this
		// class never enables it again.
		if(static_var.machine_acct_static.length()>18)
		{
			Button confirm_setup_sms = (Button)findViewById(R.id.confirm_setup_sms);
			confirm_setup_sms.setEnabled(false);
		}  
		  
		MainActivity_hb.Main_this.all_activity_status_net_machine();
		super.onResume();
	 }
	 
	 public void setup_sms_OnClick (View view){
         try {
     		if (view.getId() == R.id.confirm_setup_sms) {
    			// -1 means no match. For example, text equal to str_sms_enable gives 1,
    			// str_sms_disable gives 0, and anything else skips the send.
    			int para = -1;
    			Log.i("setup_sms_OnClick,static_var.str_sms_enable="+static_var.str_sms_enable);
    			Log.i("setup_sms_OnClick,str_result_choose="+str_result_choose);
    			if(str_result_choose.equalsIgnoreCase(static_var.str_sms_enable))
    			{
    				para = 1;
    			}
    			else if(str_result_choose.equalsIgnoreCase(static_var.str_sms_disable))
    			{
    				para = 0;
    			}
    			
    			
    			Log.i("setup_sms_OnClick,para="+para);
    			if(para!=-1)
    			{
    				
    				Cmd_fun.send_0a_0f(static_var.machine_conn_number_static,para);
    				
    				MainActivity_hb.showLogoutDialog2(setup_sms_choose_for_event.this);
    				
    				// Marks this screen as the owner of the open dialog; MyHandler_sms_choose
    				// dismisses it only while the index is still 18.
    				static_var.diss_progress_dialog_index = 18;
    			}
     		}
     		else if (view.getId() == R.id.confirm_exit_sms) {
				finish();
			}	
         } catch (Exception e) {
             Log.i("setup_sms_OnClick,,,,,,,,,,,,,exception error");
         }
     }
	 
	 /**
	  * Builds a password dialog from hb_dialog. Blank input, or input shorter than 6 characters,
	  * shows an error. Otherwise the phone parameters are reloaded, and only an exact match with
	  * the stored password opens CustomTabActivity_phone. A mismatch leaves the prompt open and
	  * shows a failure dialog.
	  */
	 public void start_input_window()
		{
			final LayoutInflater inflater = (LayoutInflater) this
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			final View	layout = inflater.inflate(R.layout.hb_dialog, null); 
			CustomDialog.Builder builder = new CustomDialog.Builder(this);	
			final Activity mActivity  = this;
			builder.setTitle(static_var.str_input_six_password).setPositiveButton(static_var.str_confirm, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
				
					String get_input_password;
					EditText edit_text = (EditText) layout.findViewById(R.id.message);
					get_input_password = edit_text.getText().toString();
					
					// The blank test uses trimmed text but the length test does not. For example,
					// "12345" is rejected as too short, and six spaces are rejected as blank.
					if (!("".equals(get_input_password.toString().trim())==true)&&get_input_password.length()>=6){
						
						
						MainActivity_hb.Main_this.SharedPreferences_phone_para_init();
						
						static_var.machine_psw_static_setup = MainActivity_hb.myfun.preference_get_return();
						
						if(get_input_password.equals(static_var.machine_psw_static_setup)){
		 					Intent intent=new Intent(mActivity,CustomTabActivity_phone.class);  
		 					mActivity.startActivity(intent);
							dialog.dismiss();
							}else{
								MainActivity_hb.Main_this.dialog_confirm_input_password_failure(mActivity).show();
							}
					}
					else{
						try {
							
							MainActivity_hb.Main_this.create_dialog_simple(MainActivity_hb.Main_this,static_var.str_machine_psw,static_var.str_password_no_empty_or_lessthan_six
									).show();
							
						} catch (Exception e) {
						}
						
					}
					}
					
				});
			builder.setNegativeButton(static_var.str_cancel, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						
					}
				});
			builder.create(layout).show();
		}
	
		
	
	 
	    /**
	     * A static nested class with its own activity field, which onDestroy nulls so the activity
	     * is not kept alive through the static handler.
	     */
	    static class MyHandler_sms_choose extends Handler{
		  private setup_sms_choose_for_event mActivity;
		  int i_nums = 0;
		
		  MyHandler_sms_choose(setup_sms_choose_for_event activity) {
			  mActivity = activity;
		  }
			
		  @Override
		  public void handleMessage(Message msg) {
		  
			  try {
				  // Only message 93 matters, and only while index 18 is set; anything else is
				  // ignored.
				  if(msg.what==93)
				  {
					  if(static_var.diss_progress_dialog_index==18)
					  {
						  MainActivity_hb.diss_progress_dialog_fuc2();
					  }
				  }
		      		  
		      } catch (Exception e) {
		    	  Log.i("MyHandler_adm_id,,,,,,,,,,,,,exception error");
		      }
		  }
		}


}
