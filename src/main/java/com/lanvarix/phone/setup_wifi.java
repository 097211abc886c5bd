/*
 * Collects a Wi-Fi name and password and sends them to the connected machine through
 * Cmd_fun.send_0a_10. onCreate registers the instance in MainActivity_hb and prefills both fields
 * from the "setup_para" preferences. setupOnClick validates the input and chooses the extra flag
 * pair by whether the password is empty. The bottom buttons go home, open machine info, or show a
 * password gate for phone parameters. The static handler dismisses the progress dialog on message
 * 124 while diss_progress_dialog_index is 24.
 */
package com.lanvarix.phone;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.melmetro.Cmd_fun;
import com.lanvarix.progress.CustomDialog;
import com.zalvodor.static_var;

public class setup_wifi  extends Activity{
	private  EditText edit_wifi_name;
	private  EditText edit_wifi_password;
	public  Button btn_first_page ;
	public  Button btn_history_record;
	public  Button btn_phone_init_para;
	public  TextView online_net_status_wifi;
	/**
	 * Static so other code can post to this screen; onCreate installs it and onDestroy clears it.
	 */
	public static Handler handler_wifi_setup;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getWindow();			
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.hb_wifi_setup);


		try {
			// Registered first, so the error dialogs in setupOnClick can use
			// MainActivity_hb.this_setup_wifi as their context.
			MainActivity_hb.this_setup_wifi  = this;

			btn_first_page = (Button) this.findViewById(R.id.btnImageButton_home_wifi);
			btn_first_page.setOnClickListener(new MyListener());
			btn_history_record = (Button) this.findViewById(R.id.btnImageButton_machine_info_wifi);
			btn_history_record.setOnClickListener(new MyListener());
			btn_phone_init_para = (Button) this.findViewById(R.id.btnImageButton_phone_para_wifi);
			btn_phone_init_para.setOnClickListener(new MyListener());
			
			online_net_status_wifi = (TextView) this.findViewById(R.id.textView_net_status_wifi);
			
			edit_wifi_name= (EditText) this.findViewById(R.id.wifi_name);
	        edit_wifi_password= (EditText)this.findViewById(R.id.wifi_password);
	        handler_wifi_setup = new MyHandler_wifi(this);

			String get_string[] = { "edit_wifi_name","ddd"};
			this.preference_get(get_string);

			edit_wifi_name.setText(get_string[1]);
			
			// The same array is reused for the second lookup, so "ddd" is reset before each call.
			get_string[0] = "edit_wifi_password";
			get_string[1] = "ddd";
			this.preference_get(get_string);

			edit_wifi_password.setText(get_string[1]);
						
		} catch (Exception e) {
			Log.i("onCreate,setup_id_cid,,,,,,,,,,,,,exception error");
		}
		
    }
	@Override
	protected void onResume()
	{
			super.onResume();  
			MainActivity_hb.Main_this.all_activity_status_net_machine();
	}
		@Override
		protected void onDestroy() 
		{
			super.onDestroy();
			// Cleared so the static references do not outlive the activity.
			MainActivity_hb.this_setup_wifi = null;
			handler_wifi_setup = null;
		}
		@Override
		protected void onStop() 
		{
			super.onStop();
			
		}
		
		/**
		 * Both fields are trimmed first. An empty name shows the name error. A password over 64
		 * characters shows the length error. Otherwise the name and password are sent, with flags
		 * '0','0' for an empty password and '3','4' for any other. For example, name "home" and
		 * password "" sends '0','0', while a 65-character password sends nothing.
		 */
		public void setupOnClick (View view){
		String wifi_name;
		String wifi_password;
                                try {
                                	wifi_name = edit_wifi_name.getText().toString().trim();
                                	wifi_password = edit_wifi_password.getText().toString().trim();
                                	if (!("".equals(wifi_name)==true)&&wifi_name.length()>0){
                            			if(wifi_password.length()<=64)
                            			{
	                            			if(("".equals(wifi_password)))
	                            			{
	                            				Cmd_fun.send_0a_10(static_var.machine_conn_number_static,
	                            						wifi_name, wifi_password,'0','0');
	                            			}
	                            			else
	                            			{
	                            				Cmd_fun.send_0a_10(static_var.machine_conn_number_static,
	                            						wifi_name, wifi_password,'3','4');
	                            			}
                                    				
                                       			}
	                            			else
	                            			{
	                            				try{
		                            	        	
	                            					// Any failure to build or show this dialog is
	                            					// swallowed, so an invalid entry then simply sends
	                            					// nothing.
	                            					MainActivity_hb.Main_this.create_dialog_simple(MainActivity_hb.this_setup_wifi,static_var.str_wifi_setup,static_var.str_wifi_no_empty_or_morethan_sixteen
		                                				).show();
		                            	        	
		                            			}
		                            			catch(Exception e)
		                            			{
		                            				
		                            			}
		                            			
	                            			}
 
                                		}
                                		else
                                		{
                                			try{
	                            	        	
                                				MainActivity_hb.Main_this.create_dialog_simple(MainActivity_hb.this_setup_wifi,static_var.str_wifi_setup,static_var.str_wifi_name_no_empty
	                                				).show();
                                				
	                            				
	                            	        }
	                            			catch(Exception e)
	                            			{
	                            				
	                            			}
                                		}
                                		
                                	
	        		     } catch (Exception e) {
	        		         Log.i("setupOnClick,alarm_machine_para,,,,,,,,,,,,,exception error");
	        		     }
	        	
			
		  }
		 /**
		  * Fills get_string[1] with the value stored under get_string[0], or "" if absent; an
		  * exception is logged and leaves the slot as the caller set it.
		  */
		 private void preference_get(String get_string[]){
			 try
			 {
				 SharedPreferences settings = getSharedPreferences("setup_para", MODE_PRIVATE);
					   
				 get_string[1] = settings.getString(get_string[0], "");
			 }
			 catch (Exception e) {

					Log.i("preference_get,setup_id_cid,,,,,,,,,,,,,exception error");
			 }
				 
				 
			 } 
	 
	 /**
	  * Stores get_string[1] under key get_string[0] in "setup_para" and commits synchronously;
	  * errors are only logged.
	  */
	 private void preference_save(String get_string[]){
			
		 try
		 {
				SharedPreferences preferences= getSharedPreferences("setup_para",MODE_PRIVATE);
				SharedPreferences.Editor editor = preferences.edit();
				
				editor.putString(get_string[0], get_string[1]);
				editor.commit();
				
		 }		
		 catch (Exception e) {
			 
				Log.i("preference_save,setup_id_cid,,,,,,,,,,,,,exception error");
		
		 }		
	

		}
	 
	 private class MyListener implements View.OnClickListener {
			public void onClick(View v) {
				try {
					switch (v.getId()) {
					// Finishes this screen after closing the setup menu activities, then posts
					// message 63 to MainActivity_hb.handler_self only while bool_setup_status is
					// true.
					case R.id.btnImageButton_home_wifi:
						MainActivity_hb.Main_this.all_activity_setup_finish_menu_bottom();
						finish();
						
						if(static_var.bool_setup_status)
						{
							Message msg = new Message();
				            msg.what = 63;
				            MainActivity_hb.handler_self.sendMessage(msg);
						}
						
						break;
					
					case R.id.btnImageButton_machine_info_wifi:
						try {
							// Opens machine info only if no such tab is registered, so repeated
							// taps do not start duplicates.
							if(MainActivity_hb.this_CustomTabActivity_phone2==null)
							{
								Intent mIntent = new Intent(setup_wifi.this,CustomTabActivity_phone2.class);
								startActivity(mIntent);
							}
						} catch (Exception e) {
							Log.i("MyListener,btnImageButton_machine_info,,,,,,,,,,,,exception error");
						}
						
						break;
						
					case R.id.btnImageButton_phone_para_wifi:
						try {
							// The password prompt appears only while the phone-parameter tab is
							// not already registered as open.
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
	 /**
	  * Password gate before phone parameters. Input must be non-blank and at least 6 characters;
	  * otherwise an error dialog is shown on the main activity. Valid input is compared exactly
	  * with the stored password after reloading the phone parameters. Only a match starts
	  * CustomTabActivity_phone and closes the prompt, while a mismatch shows a failure dialog and
	  * keeps it open.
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
     * The static class holds the activity explicitly rather than as an implicit outer reference.
     */
    static class MyHandler_wifi extends Handler{
	  private setup_wifi mActivity;
	  int i_nums = 0;
	
	  MyHandler_wifi(setup_wifi activity) {
		  mActivity = activity;
	  }
		
	  @Override
	  public void handleMessage(Message msg) {
	  
		  try {
			  // Acts only on message 124 while index 24 is set; all other messages are ignored.
			  if(msg.what==124)
			  {
				  if(static_var.diss_progress_dialog_index==24)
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
