/*
 * Runs the screen for setting a device's alarm phone numbers and switching its SMS support on or
 * off. onCreate binds the views, restores values from the SharedPreferences files "setup_para" and
 * "setup_para_domain", registers the instance in MainActivity_hb.this_phone_setup and creates the
 * static handler_phone. onResume then shows or hides groups of rows according to
 * sim_card_info.bool_fee and static_var.machine_type. Button clicks go through MyListener, which
 * checks the fields, copies them into static_var and opens a confirm dialog; confirming sends a
 * command through Cmd_fun or OpenApiHelper_ysy_manager and often opens a progress dialog tagged in
 * static_var.diss_progress_dialog_index. Messages sent to handler_phone refresh the fields and
 * close that progress dialog only when the tag matches; onDestroy detaches the handler.
 */
package com.lanvarix.phone;

import android.app.Activity;
import android.app.Dialog;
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.melmetro.Cmd_fun;
import com.lanvarix.progress.CustomDialog;
import com.ixroro.business.util.OpenApiHelper_ysy_manager;
import com.zalvodor.static_var;

import java.text.SimpleDateFormat;
import java.util.Date;

public class setup_phone extends Activity{

public Dialog dialog = null;
/**
 * Holds the view built by start_input_window(int,String). The confirm listener reads the password
 * from this static field when it is clicked, so a second call before confirming replaces the view
 * that the first dialog's listener reads.
 */
public static  View layout_phone;
/**
 * Checked when the stored "sim_sms_surport" flag is true; radio_create is checked when it is
 * false.
 */
private	RadioButton radio_copy;
private	RadioButton radio_create;
/**
 * Set by a few click branches and only logged.
 */
private String str_toast;
/**
 * These four fields match static_var.str_acct_phone3, 4, 5 and 6 in that order: alarm_notify_3,
 * alarm_notify_4, alarm_notify_wyp3, alarm_notify_wyp4.
 */
private EditText editalarm_notify_3;
private EditText editalarm_notify_4;
private EditText editalarm_notify_3_wyp;
private EditText editalarm_notify_4_wyp;
private Button btn_setup_phone1;	
private Button btn_setup_phone2;
private Button btn_setup_phone3;	
private Button btn_setup_phone4;
private Button btn_setup_phone_del3;	
private Button btn_setup_phone_del4;
private Button btn_setup_phone_add_wyp3;	
private Button btn_setup_phone_add_wyp4;
private Button btn_setup_phone_del_wyp3;	
private Button btn_setup_phone_del_wyp4;

public Button btn_first_page;
public Button btn_history_record;
public Button btn_phone_init_para;

/**
 * Editable only while the radio whose text equals static_var.str_yes is checked; its text is saved
 * under "machine_temporary_acct".
 */
public EditText machine_acct_temporary;

public TextView online_net_status_phone;

/**
 * Static so that other code can post to whichever instance is current; every onCreate replaces it
 * with a handler bound to the new instance.
 */
public static Handler handler_phone;

private String str_result_choose1 ="";
private String str_result_choose2 ="";
/**
 * Trimmed text of the checked radio button, compared with static_var.str_yes and static_var.str_no
 * to pick the yes or no branch.
 */
private String str_result_choose ="";

/**
 * Builds the screen, then restores the saved state in a fixed order: the phone fields first, then
 * the SMS radio choice, then the temporary account.
 */
public void onCreate(Bundle savedInstanceState) 
{
	super.onCreate(savedInstanceState);

	getWindow();                                    //去掉标题栏，不要删除
	// requestWindowFeature has to come before setContentView, because Android rejects window
	// features once content has been set.
	requestWindowFeature(Window.FEATURE_NO_TITLE);  //去掉标题栏，不要删除
	setContentView(R.layout.hb_setup_phone);
	try {
			// Lets other code reach this instance; onDestroy sets it back to null.
			MainActivity_hb.this_phone_setup=this;
			
			// Created on the main thread inside onCreate, so handleMessage runs on that thread and
			// may touch views.
			handler_phone = new MyHandler(this);
			
			btn_setup_phone3 = (Button) findViewById(R.id.setup_phone3);
					
				
				btn_setup_phone4= (Button) findViewById(R.id.setup_phone4);
				
				btn_first_page = (Button) findViewById(R.id.btnImageButton_home_phone);
				btn_first_page.setOnClickListener(new MyListener());	
				
				btn_history_record= (Button) findViewById(R.id.btnImageButton_machine_info_phone);	
				btn_history_record.setOnClickListener(new MyListener());	
				
				btn_phone_init_para= (Button) findViewById(R.id.btnImageButton_phone_para_phone);	
				btn_phone_init_para.setOnClickListener(new MyListener());	
				
				
				
				btn_setup_phone3.setOnClickListener(new MyListener());	
				btn_setup_phone4.setOnClickListener(new MyListener());	
				btn_setup_phone_del3=(Button) findViewById(R.id.setup_phone_del3);
				btn_setup_phone_del4=(Button) findViewById(R.id.setup_phone_del4);
				
				btn_setup_phone_add_wyp3=(Button) findViewById(R.id.setup_phone_add_wyp3);
				btn_setup_phone_add_wyp4=(Button) findViewById(R.id.setup_phone_add_wyp4);
				btn_setup_phone_del_wyp3=(Button) findViewById(R.id.setup_phone_del_wyp3);
				btn_setup_phone_del_wyp4=(Button) findViewById(R.id.setup_phone_del_wyp4);
				
				btn_setup_phone_add_wyp3.setOnClickListener(new MyListener());	
				btn_setup_phone_add_wyp4.setOnClickListener(new MyListener());	
				btn_setup_phone_del_wyp3.setOnClickListener(new MyListener());
				btn_setup_phone_del_wyp4.setOnClickListener(new MyListener());	
				btn_setup_phone_del3.setOnClickListener(new MyListener());
				btn_setup_phone_del4.setOnClickListener(new MyListener());	
				editalarm_notify_3=(EditText)findViewById(R.id.alarm_notify_3);
				editalarm_notify_4=(EditText)findViewById(R.id.alarm_notify_4);
				editalarm_notify_3_wyp=(EditText)findViewById(R.id.alarm_notify_wyp3);
				editalarm_notify_4_wyp=(EditText)findViewById(R.id.alarm_notify_wyp4);
				
				online_net_status_phone=(TextView)findViewById(R.id.textView_net_status_phone);
				
				
				// Two-slot key/value array reused for every lookup: slot 0 is the key and slot 1
				// receives the result. preference_get overwrites the "ddd" placeholder with the
				// stored string, or with "" when the key is missing; the placeholder survives only
				// if the read throws.
				String[] preference_para_list2 = new String[2];
				
				
				preference_para_list2[0]="setup_phone_notify1";
				preference_para_list2[1]="ddd";
				preference_get(preference_para_list2);
				
				
				
				preference_para_list2[0]="setup_phone_notify2";
				preference_para_list2[1]="ddd";
				preference_get(preference_para_list2);
				
				preference_para_list2[0]="setup_phone_notify3";
				preference_para_list2[1]="ddd";
				preference_get(preference_para_list2);
				
				// Has to be read right after the "setup_phone_notify3" lookup, because the next
				// lookup reuses the same array slot.
				String str_acct3=preference_para_list2[1];
				
				preference_para_list2[0]="setup_phone_notify4";
				preference_para_list2[1]="ddd";
				preference_get(preference_para_list2);
				String str_acct4=preference_para_list2[1];
				
				
				preference_para_list2[0]="alarm_centre_1";
				preference_para_list2[1]="ddd";
				preference_get(preference_para_list2);
				
				preference_para_list2[0]="alarm_centre_2";
				preference_para_list2[1]="ddd";
				preference_get(preference_para_list2);	
				
				
				preference_para_list2[0]="alarm_centre_sms_private_confirm";
				preference_para_list2[1]="ddd";
				preference_get(preference_para_list2);
				
			
				
				preference_para_list2[0]="alarm_centre_phone_private_confirm";
				preference_para_list2[1]="ddd";
				preference_get(preference_para_list2);
				
				// The saved numbers go into the fields only when bool_fee is false; when it is
				// true, onResume fills the four fields from static_var.
				if(MainActivity_hb.Main_this.sim_card_info.bool_fee==false)
				{
					editalarm_notify_3.setText(str_acct3);
					editalarm_notify_4.setText(str_acct4);
					
				}
				machine_acct_temporary=(EditText)findViewById(R.id.machine_acct);
				// Starts in the disabled look (grey input2 background and opaque grey text); the
				// radio restore below switches it to the enabled look when SMS support is on.
				machine_acct_temporary.setBackgroundResource(R.drawable.input2);
                machine_acct_temporary.setTextColor(0xffababab);
				
				
				RadioGroup group2 = (RadioGroup) this.findViewById(R.id.radioGroup22); 
				radio_copy = (RadioButton) findViewById(R.id.radio_copy); 
				radio_create = (RadioButton) findViewById(R.id.radio_create); 
				// Runs on every change of the checked radio, including the setChecked calls made
				// while restoring state in onCreate and in MyHandler.
				RadioGroup.OnCheckedChangeListener   listener = new RadioGroup.OnCheckedChangeListener(){   //监听选中事件   
				    public void onCheckedChanged(RadioGroup group, int checkedId) {      
				        int radioButtonId = group.getCheckedRadioButtonId();
			            // Looks the checked button up by id so its label decides the branch; the
			            // comparison uses the label text, not the id.
			            RadioButton rb = (RadioButton)setup_phone.this.findViewById(radioButtonId);
			            
			            str_result_choose =rb.getText().toString().trim();
			            
			            Log.i("dddddddddddddd="+rb.getText());
				        // The timestamp, 15 digits from two-digit year to milliseconds, is only
				        // logged.
				        String strDateTimeLogHead = new SimpleDateFormat("yyMMddHHmmssSSS").format(new Date());  
				        Log.i("strDateTimeLogHead="+strDateTimeLogHead);
				        
				        // The yes choice gives the account field the input1 background and white
				        // text and lets it be edited; the no choice returns it to the disabled
				        // grey look.
				        if(str_result_choose.equals(static_var.str_yes))  
				        {
				        	machine_acct_temporary.setBackgroundResource(R.drawable.input1);
				        	machine_acct_temporary.setTextColor(0xffffffff);
				        	machine_acct_temporary.setEnabled(true);
				        	
				        }
				        else  if(str_result_choose.equals(static_var.str_no)) 
				        {
				        	machine_acct_temporary.setBackgroundResource(R.drawable.input2);
				        	machine_acct_temporary.setTextColor(0xffababab);
				        	machine_acct_temporary.setEnabled(false);//禁用不能编辑
				        	
				        }
				        
				        
						// Defaults to false, so a label that matches neither string stores false.
						boolean[] b_temp=new boolean[1];
				        if(str_result_choose.equals(static_var.str_yes))  
				        	b_temp[0]=true;
				        else
				        	if(str_result_choose.equals(static_var.str_no)) 
				        		b_temp[0]=false;
				        Log.i("setOnCheckedChangeListener，b_temp[0]="+b_temp[0]);
						
						
						// Writes the flag to "setup_para_domain" and mirrors it in
						// static_var.bool_sim_sms_surport, which MyListener reads before it sends
						// machine SIM commands.
						preference_save_boolean("sim_sms_surport",b_temp[0]);
						static_var.bool_sim_sms_surport=b_temp[0];
				        
				     }   
				}; 
          
				// The listener is attached before the restore below, so setChecked fires it:
				// str_result_choose gets set from the radio label and the same flag is written
				// back.
				group2.setOnCheckedChangeListener(listener);//设置监听事件
				boolean[] b_temp=new boolean[1];
				
				// A missing key reads as false, so a first launch restores the "no" state with the
				// account field disabled.
				preference_get_boolean("sim_sms_surport",b_temp);
				if(b_temp[0]==true)
				{
                     str_result_choose=static_var.str_yes;
                     
				         radio_copy.setChecked(b_temp[0]);

				}
				else
					if(b_temp[0]==false)
					{
						
						str_result_choose=static_var.str_no;
						 radio_create.setChecked(!b_temp[0]);
						
						
						machine_acct_temporary.setBackgroundResource(R.drawable.input2);
						machine_acct_temporary.setTextColor(0xffababab);
						machine_acct_temporary.setEnabled(false);//禁用不能编辑
					}
				
				// Restores the temporary account text after the radio state, so the text is kept
				// whatever enabled state the field ends up in.
				preference_para_list2[0]="machine_temporary_acct";
				preference_para_list2[1]="ddd";
				preference_get(preference_para_list2);
				machine_acct_temporary.setText(preference_para_list2[1]);	
		
		} 
        catch (Exception e) 
        {	
           Log.i("onCreate,setup_phone,,,,,,,,,,,,,exception error");
        }	
         
}


/**
 * Saves the SMS choice and the temporary account, then sends an open or close message to the
 * device when static_var.bool_05_01 is true, or shows the offline dialog otherwise.
 */
public void OnClick_surport_sms(View v) 
{

	Log.i("OnClick_surport_sms,,,,,,");
	
	boolean[] b_temp=new boolean[1];
	
	 // A yes choice with an empty account field shows a hint and returns before anything is saved
	 // or sent.
	 if(str_result_choose.equals(static_var.str_yes))  
		 {
		 
		 	b_temp[0]=true;
		 	if(b_temp[0] && machine_acct_temporary.getText().toString().length()<=0)
			{
				
					MainActivity_hb.Main_this.dialog_sys_hint(this, static_var.str_sys_hint, static_var.str_input_sim_card_number);
					
					return;
			}
		 }
	    else
			if(str_result_choose.equals(static_var.str_no)) 
				b_temp[0]=false;
	    Log.i("setupOnClick，b_temp[0]="+b_temp[0]);
		
		
		// Saved before the online check, so the choice is kept locally even when the device is
		// offline and nothing is sent.
		preference_save_boolean("sim_sms_surport",b_temp[0]);
		static_var.bool_sim_sms_surport=b_temp[0];
		
		
	// The account text is saved whatever the choice is, even while the field is disabled.
	String[] preference_para_list2 = new String[2];
	preference_para_list2[0]="machine_temporary_acct";
	preference_para_list2[1]=machine_acct_temporary.getText().toString();
	preference_save(preference_para_list2);
	
	
	String str_temp=MainActivity_hb.Main_this.get_app_language();
	String strMsg_close="";
	String strMsg_open="";
	
	
	
	if(str_result_choose.equals(static_var.str_yes))
	{
		if(str_temp.equals("chinese")!=true)
		{
			// The message is "#", then static_var.machine_acct_static, then a fixed suffix; both
			// language branches build the same text.
			strMsg_open="#"+static_var.machine_acct_static+"|3756 00 000";
		}
		else
		{
			strMsg_open="#"+static_var.machine_acct_static+"|3756 00 000";	
		}
		
		if(static_var.bool_05_01)
		{
            	
			 // The entered account is copied into static_var.machine_acct_static_sms before the
			 // send, so it is set whenever an open message goes out.
			 static_var.machine_acct_static_sms=machine_acct_temporary.getText().toString();
			 Cmd_fun.send_04_02(static_var.conn_number_static, static_var.machine_conn_number_static, strMsg_open);
            
		}
		else
		{
			MainActivity_hb.Main_this.dialog_confirm_offline_fail_to_setup(this).show();//提示手机端离线，无法设置
		}
		
	}
	else
	   if(str_result_choose.equals(static_var.str_no))
	   {
			if(str_temp.equals("chinese")!=true)
			{
			    strMsg_close="#"+static_var.machine_acct_static+"|1756 00 000";
			}
			else
			{
				strMsg_close="#"+static_var.machine_acct_static+"|1756 00 000";	
			}
			
			if(static_var.bool_05_01)
			{
				Cmd_fun.send_04_02(static_var.conn_number_static, static_var.machine_conn_number_static, strMsg_close);
			}
			else
			{
				MainActivity_hb.Main_this.dialog_confirm_offline_fail_to_setup(this).show();//提示手机端离线，无法设置
			}
	   }
	   // The progress dialog is tagged 26, and MyHandler closes it on message 127. When
	   // str_result_choose matches neither label, nothing is sent, yet the dialog still opens if
	   // bool_05_01 is true.
	   if(static_var.bool_05_01)
	   {
	   MainActivity_hb.showLogoutDialog2(this);
	   static_var.diss_progress_dialog_index=26;
	   }
	    
}



/**
 * Out-parameter read: writes the stored flag into bool_save[0], or false when the key is missing;
 * on an exception the slot keeps its old value. It uses the "setup_para_domain" file, not the
 * "setup_para" file used by preference_get.
 */
private void preference_get_boolean(String str_temp,boolean[] bool_save)
{
	
	try
	{
	    
		SharedPreferences pReferences =getSharedPreferences("setup_para_domain", Context.MODE_PRIVATE); 
		bool_save[0] =pReferences.getBoolean(str_temp, false);
		
	}
	catch (Exception e) 
    {    
         
		 Log.i("preference_get_boolean,input_user_password,,,,,,,,,,,,,exception error");
          
    }
}


/**
 * commit writes to storage synchronously and its boolean result is ignored; failures only reach
 * the log through the catch.
 */
private void preference_save_boolean(String str_temp,boolean b_save)
{
	try
	{
		SharedPreferences pReferences = getSharedPreferences("setup_para_domain", Context.MODE_PRIVATE);
	    SharedPreferences.Editor editor = pReferences.edit(); 
	    editor.putBoolean(str_temp,b_save); 
	    editor.commit();
	
	}
	catch (Exception e) 
    {    
         
		 Log.i("preference_save_boolean(String str_temp,boolean b_save),input_user_password,,,,,,,,,,,,,exception error");
          
    }
}



/**
 * Returns true only for the empty string, the default that preference_get and the fields produce;
 * a null argument throws.
 */
private boolean acct_phone_repeat(String str_phone_para)
{
	if(str_phone_para.equals(""))///因为默认值就是""
		return true;
	return false;
}

private void toast_show(String str_temp)
{
	Toast.makeText(this, str_temp, Toast.LENGTH_LONG).show();
	
}




/**
 * Looks up the key in slot 0 of "setup_para" and writes the value, or "" when it is missing, into
 * slot 1.
 */
private void preference_get(String[] preference_para_list)
{
	
	try
	{
	    
		SharedPreferences pReferences =getSharedPreferences("setup_para", Context.MODE_PRIVATE); 
		preference_para_list[1] =pReferences.getString(preference_para_list[0],"");
		
	}
	catch (Exception e) 
    {    
         
		Log.i("preference_get,setup_phone,,,,,,,,,,,,,exception error");
          
    }
}


/**
 * Stores slot 1 under the key in slot 0 of the "setup_para" file, written synchronously by commit.
 */
private void preference_save(String[] preference_para_list)
{
	try
	{
		SharedPreferences pReferences = getSharedPreferences("setup_para", Context.MODE_PRIVATE);
	    SharedPreferences.Editor editor = pReferences.edit(); 
	    editor.putString(preference_para_list[0],preference_para_list[1]); 
	    editor.commit();
	
	
	}
	catch (Exception e) 
    {    
         
		Log.i("preference_save,setup_phone,,,,,,,,,,,,,exception error");
          
    }
}


/**
 * Sets the enabled state of the four main set and delete buttons together; the four wyp add/delete
 * buttons are left as they are. MyHandler message 46 calls it with true.
 */
public void btn_enabled_phone_setup(boolean bool_like)
{
	
	try
	{
		btn_setup_phone3.setEnabled(bool_like);
		btn_setup_phone4.setEnabled(bool_like);
		btn_setup_phone_del3.setEnabled(bool_like);
		btn_setup_phone_del4.setEnabled(bool_like);

	}
	catch (Exception e) 
	{	 
		Log.i("btn_enabled_phone_setup,,,,,,,,,,,,,exception error");	 
	}

}

/**
 * True only for "", and it throws on null.
 */
public boolean check_eidt_empty(String str_temp)
{
	if(str_temp.equals(""))
		return true;
	return false;
}
   
/**
 * Shows the "set machine account" hint on MainActivity_hb.Main_this and returns true for an empty
 * string; it returns false otherwise and also when the check throws.
 */
public boolean check_phone_para_is_empty(String str_temp)
{	

	try
	{
		if(check_eidt_empty(str_temp))  
			{
				
				    Cmd_fun.show_dlg(MainActivity_hb.Main_this, static_var.str_sys_hint, static_var.str_please_setup_machine_acct);
					return true;
			}

	}
	catch (Exception e) 
	{	 
	
		Log.i("check_phone_para_is_empty,,,,,,,,,,,,,exception error");	 
	}
	
      return false;
}


/**
 * Records the phone index and number in static_var first, because the confirm listener sends those
 * static values rather than the parameters.
 */
public void start_input_window(int index_input_password,String str_phone_del)
{

		static_var.index_input_password=index_input_password;
		static_var.str_phone_del=str_phone_del;
		
		layout_phone = ((LayoutInflater) this.getSystemService(
				Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.hb_dialog, null);
		
		
		    CustomDialog.Builder builder = new CustomDialog.Builder(this);
			builder.setTitle(static_var.str_input_six_password)
			.setPositiveButton(static_var.str_confirm, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					String str_psw = ((EditText) layout_phone.findViewById(R.id.message)).getText().toString();
				
					Log.i("start_input_window,str_psw.length()="+str_psw.length());			
					
						// The blank test uses trimmed text but the length test and the password
						// comparison use the raw text. For example "12345" (5 characters) and six
						// spaces are both rejected, while " 123456" passes this check and is then
						// compared including its space.
						if(("").equals(str_psw.toString().trim()) || str_psw.length()<6)///去空格
						{
							
							try
							{
								 MainActivity_hb.Main_this.create_dialog_simple(MainActivity_hb.Main_this, static_var.str_machine_psw, static_var.str_password_no_empty_or_lessthan_six).show();
								 
							}
							catch (Exception e) 
							{	 
								
							}
					          
						}
				        else
				        {
	                                     				
							// Called just before preference_get_return, whose value is then taken
							// as the stored device password.
							MainActivity_hb.Main_this.SharedPreferences_phone_para_init();
					        
					        
							String[] preference_para_list2 = new String[2];
							
							preference_para_list2[1]=MainActivity_hb.Main_this.myfun.preference_get_return();
							
							
							static_var.machine_psw_static_setup=preference_para_list2[1];
							Log.i("start_input_window,static_var.machine_psw_static_setup loaded");
							
							if(str_psw.equals(static_var.machine_psw_static_setup))
							{
							  
								// Sends the command with trailing argument 0 and the index and
								// number taken from static_var, so another dialog that rewrites
								// those statics in the meantime changes what is sent.
								Cmd_fun.send_0a_00(static_var.machine_conn_number_static, static_var.str_phone_del, static_var.index_input_password, 0);
								MainActivity_hb.showLogoutDialog2(setup_phone.this);		
								
								// Tags the progress dialog with 8 so that MyHandler message 46 is
								// the one that closes it.
								static_var.diss_progress_dialog_index=8;//0a封装
								
								dialog.dismiss();
							}
							else
							{
								MainActivity_hb.Main_this.dialog_confirm_input_password_failure(setup_phone.this).show();//密码不对
                                									
							}
							
				        }
				
					}
			});
			builder.setNegativeButton(static_var.str_cancel,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					}
					});
	
			builder.create(layout_phone).show();
	
}

/**
 * On confirm, pushes all four numbers from static_var.str_acct_phone3 to 6 in one
 * sim_update_alarm_phone_task call; every caller copies the fields into those statics before
 * opening it. The dialog is shown here and also returned.
 */
public Dialog create_dialog_confirm_wyp(Activity _activity,String str_title,EditText editalarm_notify_3) 
{
			
		    
			LayoutInflater factory = LayoutInflater.from(_activity); 
			
			final View DialogView = factory.inflate(R.layout.hb_dialog_no_password2, null); 
			CustomDialog.Builder builder = new CustomDialog.Builder(_activity);
	
			
			builder.setTitle(str_title).setPositiveButton(static_var.str_confirm,
			new DialogInterface.OnClickListener() { 
	
			public void onClick(final DialogInterface dialog, int whichButton) { 
				Log.i(static_var.str_confirm);
				
				OpenApiHelper_ysy_manager.sim_update_alarm_phone_task(static_var.str_acct_phone3,static_var.str_acct_phone4,static_var.str_acct_phone5,static_var.str_acct_phone6);
				dialog.dismiss();
				
				  
				  } 
	
				
			}).setNegativeButton(static_var.str_cancel, 
			
			new DialogInterface.OnClickListener() { 
			
	
				public void onClick(DialogInterface dialog, int whichButton) { 
					Log.i(static_var.str_cancel);
					dialog.dismiss();
					
					} 
	
					});
	
			Dialog dialog = builder.create(DialogView); 
	
			dialog.show(); 

	
			return dialog; 
	
}



/**
 * Maps index_phone to one static (1 to str_acct_phone3, 2 to 4, 3 to 5, 4 to 6), clears that
 * static and the given field on confirm, and then pushes all four numbers. An index outside 1 to 4
 * clears only the field.
 */
public Dialog create_dialog_cancel(Activity _activity,String str_title,final EditText editalarm_notify_3,final int index_phone) 
{
		    
			LayoutInflater factory = LayoutInflater.from(_activity); 
			
			final View DialogView = factory.inflate(R.layout.hb_dialog_no_password2, null); 
			CustomDialog.Builder builder = new CustomDialog.Builder(_activity);
	
			
			builder.setTitle(str_title).setPositiveButton(static_var.str_confirm,
			new DialogInterface.OnClickListener() { 
	
			public void onClick(final DialogInterface dialog, int whichButton) { 
				if(index_phone==1)
				{
					
					static_var.str_acct_phone3="";
					
				}
				else
					if(index_phone==2)
					{
						
						static_var.str_acct_phone4="";
					}
				else
					if(index_phone==3)
					{						
						static_var.str_acct_phone5="";						
					}
				else
					if(index_phone==4)
					{
						
						static_var.str_acct_phone6="";
					}
				Log.i(static_var.str_confirm);
			
				// The field is emptied only inside the confirm branch, so cancelling leaves both
				// the field and the static untouched.
				editalarm_notify_3.setText("");
				Log.i("static_var.str_acct_phone3="+static_var.str_acct_phone3);
				Log.i("static_var.str_acct_phone4="+static_var.str_acct_phone4);
				Log.i("static_var.str_acct_phone5="+static_var.str_acct_phone5);
				Log.i("static_var.str_acct_phone6="+static_var.str_acct_phone6);
				
				
				OpenApiHelper_ysy_manager.sim_update_alarm_phone_task(static_var.str_acct_phone3,static_var.str_acct_phone4,static_var.str_acct_phone5,static_var.str_acct_phone6);
				dialog.dismiss();
				
				  
				  } 
	
				
			}).setNegativeButton(static_var.str_cancel, 
			
			new DialogInterface.OnClickListener() { 
			
	
				public void onClick(DialogInterface dialog, int whichButton) { 
					Log.i(static_var.str_cancel	);				
					dialog.dismiss();
					
					} 
	
					});
	
			Dialog dialog = builder.create(DialogView); 
	
			dialog.show(); 

	
			return dialog; 
	
}


/**
 * Stores the index and number in static_var when the dialog is built. Confirming sends the level
 * command with fixed trailing arguments 1 and 5 and opens the progress dialog tagged 8. Callers
 * pass 2 for the alarm_notify_3 number and 3 for alarm_notify_4.
 */
public Dialog create_dialog_confirm_machine_sim(Activity _activity,String str_title,final int index_input_password,final String str_phone_del) 
{
		
	
			static_var.index_input_password=index_input_password;
			static_var.str_phone_del=str_phone_del;
		    
			LayoutInflater factory = LayoutInflater.from(_activity); 
			
			final View DialogView = factory.inflate(R.layout.hb_dialog_no_password2, null); 
			CustomDialog.Builder builder = new CustomDialog.Builder(_activity);
	
			
			builder.setTitle(str_title).setPositiveButton(static_var.str_confirm,
			new DialogInterface.OnClickListener() { 
	
			public void onClick(final DialogInterface dialog, int whichButton) { 
				Log.i(static_var.str_confirm);  
					  
				// Sends static_var values, which hold this dialog's arguments unless another
				// dialog built later has overwritten them.
				Cmd_fun.send_0a_00_level(static_var.machine_conn_number_static, static_var.str_phone_del, static_var.index_input_password, 1,5);//要设置手机号码，再确认
				MainActivity_hb.showLogoutDialog2(setup_phone.this);
				static_var.diss_progress_dialog_index=8;
				dialog.dismiss();
				
				  
				  } 
				
			}).setNegativeButton(static_var.str_cancel, 
			
			new DialogInterface.OnClickListener() { 
			

				public void onClick(DialogInterface dialog, int whichButton) { 
					Log.i(static_var.str_cancel);
					dialog.dismiss();
					
					} 
	
					});
	
			Dialog dialog = builder.create(DialogView); 
	
			dialog.show(); 

	
			return dialog; 
	
}
	
/**
 * Same flow as create_dialog_confirm_machine_sim but sends send_0a_00 with trailing argument 0;
 * MyListener uses it to delete with index 2 or 3.
 */
public Dialog create_dialog_cancel_machine_sim(Activity _activity,String str_title,final int index_input_password,final String str_phone_del) 
	{
			static_var.index_input_password=index_input_password;
			static_var.str_phone_del=str_phone_del;
			
		    
			LayoutInflater factory = LayoutInflater.from(_activity); 
			
			final View DialogView = factory.inflate(R.layout.hb_dialog_no_password2, null); 
			CustomDialog.Builder builder = new CustomDialog.Builder(_activity);
	
			
			builder.setTitle(str_title).setPositiveButton(static_var.str_confirm,
			new DialogInterface.OnClickListener() { 
	
			public void onClick(final DialogInterface dialog, int whichButton) { 
				Log.i(static_var.str_confirm);
				
				Cmd_fun.send_0a_00(static_var.machine_conn_number_static, static_var.str_phone_del, static_var.index_input_password, 0);
				MainActivity_hb.showLogoutDialog2(setup_phone.this);
				static_var.diss_progress_dialog_index=8;
				dialog.dismiss();
				
				  
				  } 
				
			}).setNegativeButton(static_var.str_cancel, 
			
			new DialogInterface.OnClickListener() { 
			

				public void onClick(DialogInterface dialog, int whichButton) { 
					Log.i(static_var.str_cancel);
					dialog.dismiss();
					
					} 
	
					});
	
			Dialog dialog = builder.create(DialogView); 
	
			dialog.show(); 

	
			return dialog; 
	
	}
	
/**
 * Rebuilds row visibility on every resume, since bool_fee and machine_type can change while the
 * screen is in the background.
 */
@Override
protected void onResume() 
{
	super.onResume();
	
	MainActivity_hb.Main_this.all_activity_status_net_machine();
	
	Log.i("onResume,static_var.type_user_account2="+static_var.type_user_account2);
	Log.i("onResume,static_var.type_user_account3="+static_var.type_user_account3);
	
	// Copies the current account types into the _remember statics each time the screen comes back.
	static_var.type_user_account2_remember=static_var.type_user_account2;
	static_var.type_user_account3_remember=static_var.type_user_account3;
	
	
	
     // When bool_fee is true, the SMS radio rows are hidden and the wyp rows and the
     // double_button3/4 buttons are shown, with all four fields filled from static_var.
     if(MainActivity_hb.Main_this.sim_card_info.bool_fee==true)
     {
    	 
    	 LinearLayout layout1=(LinearLayout)findViewById(R.id.l5an);
    	 layout1.setVisibility(View.GONE);
         
         LinearLayout layout2=(LinearLayout)findViewById(R.id.l26aa);
         layout2.setVisibility(View.GONE);
         
         RadioGroup layout3=(RadioGroup)findViewById(R.id.radioGroup22);
         layout3.setVisibility(View.GONE);
         
         
         LinearLayout layout4=(LinearLayout)findViewById(R.id.l14a);
         layout4.setVisibility(View.VISIBLE);
         
         LinearLayout layout5=(LinearLayout)findViewById(R.id.l15a);
         layout5.setVisibility(View.VISIBLE);
         
         
         // The literal text "null" is treated as no number and shown as an empty field.
         if(static_var.str_acct_phone3.equals("null"))
         {
        	   editalarm_notify_3.setText("");

         }
         else
         {
        	 editalarm_notify_3.setText(static_var.str_acct_phone3);
         }
       
       if(static_var.str_acct_phone4.equals("null"))
       {
    	   editalarm_notify_4.setText("");
       }
       else
       {
           editalarm_notify_4.setText(static_var.str_acct_phone4);
       }
       
       if(static_var.str_acct_phone5.equals("null"))
       {
    	   editalarm_notify_3_wyp.setText("");
    	   
       }
       else
       {
    	   editalarm_notify_3_wyp.setText(static_var.str_acct_phone5);
       }	   
        
       
       if(static_var.str_acct_phone6.equals("null"))
       {
    	   editalarm_notify_4_wyp.setText("");
       }
       else
       {
          editalarm_notify_4_wyp.setText(static_var.str_acct_phone6);
       }
       
       LinearLayout layout44=(LinearLayout)setup_phone.this.findViewById(R.id.double_button3);
       layout44.setVisibility(View.VISIBLE);
       
       LinearLayout layout45=(LinearLayout)setup_phone.this.findViewById(R.id.double_button4);
       layout45.setVisibility(View.VISIBLE);
       
    	
    	 
     }
     else
     {
    	
     // Machine types 2 and 9 hide the radio group and every optional row.
     if(static_var.machine_type==2||static_var.machine_type==9)//砍机
     {	
    	 // Inside this branch bool_fee is already false, so l3, l4c and double_button1/2 are
    	 // hidden for every machine of these types.
    	 if(MainActivity_hb.Main_this.sim_card_info.bool_fee==false)
    	 {
    	 
    		 LinearLayout layout44=(LinearLayout)setup_phone.this.findViewById(R.id.l3);
             layout44.setVisibility(View.GONE);
             
             LinearLayout layout45=(LinearLayout)setup_phone.this.findViewById(R.id.l4c);
             layout45.setVisibility(View.GONE);
             
             
             LinearLayout layout5=(LinearLayout)setup_phone.this.findViewById(R.id.double_button1);
             layout5.setVisibility(View.GONE);

             LinearLayout layout6=(LinearLayout)setup_phone.this.findViewById(R.id.double_button2);
             layout6.setVisibility(View.GONE);
    	 }
    	 
    	 
		 LinearLayout layout1=(LinearLayout)findViewById(R.id.l5an);

         layout1.setVisibility(View.GONE);
         
         
         	            
         LinearLayout layout2=(LinearLayout)findViewById(R.id.l26aa);
         layout2.setVisibility(View.GONE);
         

         RadioGroup layout3=(RadioGroup)findViewById(R.id.radioGroup22);
         layout3.setVisibility(View.GONE);
         
         
         LinearLayout layout4=(LinearLayout)findViewById(R.id.l14a);
         layout4.setVisibility(View.GONE);
         
         LinearLayout layout5=(LinearLayout)findViewById(R.id.l15a);
         layout5.setVisibility(View.GONE);
         
    
    	 
          LinearLayout layout6=(LinearLayout)setup_phone.this.findViewById(R.id.double_button3);
          layout6.setVisibility(View.GONE);
         
          LinearLayout layout7=(LinearLayout)setup_phone.this.findViewById(R.id.double_button4);
          layout7.setVisibility(View.GONE);   
     }
     else
     {
    	
         // All other types show the SMS radio rows and hide the wyp rows and buttons.
         LinearLayout layout1=(LinearLayout)findViewById(R.id.l5an);

         layout1.setVisibility(View.VISIBLE);
         
                 
         LinearLayout layout2=(LinearLayout)findViewById(R.id.l26aa);
         layout2.setVisibility(View.VISIBLE);
         

         RadioGroup layout3=(RadioGroup)findViewById(R.id.radioGroup22);
         layout3.setVisibility(View.VISIBLE);
         
         
         LinearLayout layout4=(LinearLayout)findViewById(R.id.l14a);
         layout4.setVisibility(View.GONE);
         
         LinearLayout layout5=(LinearLayout)findViewById(R.id.l15a);
         layout5.setVisibility(View.GONE);
         

    	 
          LinearLayout layout6=(LinearLayout)setup_phone.this.findViewById(R.id.double_button3);
          layout6.setVisibility(View.GONE);
         
          LinearLayout layout7=(LinearLayout)setup_phone.this.findViewById(R.id.double_button4);
          layout7.setVisibility(View.GONE);
     }
     }
     
     
     // Shown on every resume while bool_fee is true, after the layout has been set.
     if(MainActivity_hb.Main_this.sim_card_info.bool_fee==true)
     {
    	 MainActivity_hb.Main_this.dialog_confirm_phone_tips(this).show();//提示你的是联盟卡，不要开关收短信。
		 
     }
}

/**
 * Clears the static references so that pending messages and outside callers stop reaching a
 * destroyed instance.
 */
@Override
protected void onDestroy() 
{
	super.onDestroy();
	
	MainActivity_hb.this_phone_setup=null;
	// Detaches only when the static handler still belongs to this instance; a newer instance's
	// handler, created in its own onCreate, is left alone.
	if(handler_phone instanceof MyHandler && ((MyHandler)handler_phone).mActivity==this)
	{
		handler_phone.removeCallbacksAndMessages(null);
		((MyHandler)handler_phone).mActivity=null;
	}
    
} 

@Override
protected void onStop() 
{
	super.onStop();
   
}  

/**
 * Static nested class so it holds no hidden outer reference; the only link is mActivity, which
 * onDestroy nulls, after which every message is ignored.
 */
static class MyHandler extends Handler { 
				
  				private setup_phone mActivity;
  			
  				MyHandler(setup_phone activity) 
  				{
  					mActivity = activity;
  				}
  			
			@Override 
				public void handleMessage(Message msg) 
  				{ 
  					
					try
  		            {  					
  					if(mActivity==null)
  						return;
  					// Unknown codes fall through the switch and are ignored.
  					switch(msg.what)
  					{	
    					// Copies static_var.str_acct_phone3 and 4 into the two main fields.
    					case 29:
    					{
    						mActivity.editalarm_notify_3.setText(static_var.str_acct_phone3);
    						mActivity.editalarm_notify_4.setText(static_var.str_acct_phone4);
    						
    						break;
    					}					
    					case 32:
    					{
    						mActivity.editalarm_notify_3.setText("");
    						break;
    					}			
    					case 34:
    					{
    						mActivity.editalarm_notify_4.setText("");
    						break;
    					}		
    					case 46:
    					{
    						// Enables the main buttons again; the progress dialog is closed only
    						// if the dialog currently open was tagged 8, so a dialog started by
    						// another flow stays up.
    						mActivity.btn_enabled_phone_setup(true);
    						
    						if(static_var.diss_progress_dialog_index==8)
    		 					MainActivity_hb.diss_progress_dialog_fuc2();	
    						
    						
    						break;
    					}		
    					case 127:
    					{
    						// Re-reads the saved flag and checks the matching radio; setChecked
    						// fires the group listener, which updates the account field and writes
    						// the flag back.
    						boolean[] b_temp=new boolean[1];					
    						mActivity.preference_get_boolean("sim_sms_surport", b_temp);
    				        if(b_temp[0])
    				        {
    				        	mActivity.radio_copy.setChecked(b_temp[0]);
    				        	
    				        	
    				        	Cmd_fun.handle_sounds(static_var.language_kind,MainActivity_hb.Main_this,"machine_phone_sms_open");
    				        }
    				        else
    				        {
    				        	mActivity.radio_create.setChecked(!b_temp[0]);
    				        	
    				        	
    				        	Cmd_fun.handle_sounds(static_var.language_kind,MainActivity_hb.Main_this,"machine_phone_sms_close");
    				        }	
    				        
    				        
    				  	     // Closes the progress dialog only when it was opened by
    				  	     // OnClick_surport_sms with tag 26.
    				  	     if(static_var.diss_progress_dialog_index==26)
    						MainActivity_hb.diss_progress_dialog_fuc2();
    						
    		 				
    						break;
    					}				
    				
    						
  					}
  		            }
  		            catch(Exception exM)
  		            {
  		            	Log.i("MyHandler,setup_phone,,,,,,,,,,,,,exception error");
  		            	
  		            	
  		            }
  				}
  			}
  			
  	
  		      /**
  		       * One instance is attached to each button; the handler dispatches on the view id,
  		       * and any exception in a branch is only logged.
  		       */
  		      private class MyListener implements View.OnClickListener
  	        {
  	            // 重写onClick事件
  	            public void onClick(View v)
  	            {
  	                
  	                try
  	                {  	
  	                	switch (v.getId()) 
  	                    {
  	                   
  	                	
  	                    case R.id.btnImageButton_home_phone:	
  	                    {	
  	                      	MainActivity_hb.Main_this.all_activity_setup_finish_menu_bottom();
  	                    	// finish does not stop this method, so the message below is still sent
  	                    	// when bool_setup_status is true.
  	                    	setup_phone.this.finish();
							
							
							if(static_var.bool_setup_status==true)
							{
								Message msg_hanlder2 = new Message();			
								msg_hanlder2.what=63;
								
								MainActivity_hb.handler_self.sendMessage(msg_hanlder2);
								
							}
							
  	                    	break;
  	                    }
  	                    case R.id.btnImageButton_machine_info_phone:	
  	                    {
  	                    	try
  	                    	{
  	                    		// Opens the tab activity only while its static reference is null,
  	                    		// which avoids starting a second copy.
  	                    		if(MainActivity_hb.this_CustomTabActivity_phone2==null)
  	                    		{
  		                    		Intent intent2=new Intent(setup_phone.this,CustomTabActivity_phone2.class);
  		                    		setup_phone.this.startActivity(intent2);
  	                    		}
  	                    	}
  	                    	catch (Exception e) 
  						    {
  		                    	Log.i("MyListener,btnImageButton_machine_info,,,,,,,,,,,,exception error");
  		    		        }
  							
  	                    	break;
  	                    }
  	                   
  	                    case R.id.btnImageButton_phone_para_phone:
  	                    {	
  	                    	
  	                    	try
  	                    	{
  	                    		if(MainActivity_hb.this_CustomTabActivity_phone==null)
	                    		{
									// Opens the password prompt that leads to
									// CustomTabActivity_phone.
									start_input_window();
	                    		}
	                    	}
  	                    	catch (Exception e) 
  						    {
  		                    	Log.i("MyListener,btnImageButton_phone_para,,,,,,,,,,,,exception error");
  		    		        }
  		    				
  	                    	break;
  	                    }
  	                    case R.id.setup_centre_sms_private_confirm:	
  	                    {
  	                    	Log.i("MyListener,setup_phone,setup_centre_sms_private_confirm......");
  	                    	// These id branches only log and set str_toast.
  	                    	str_toast="setup_centre_sms_private_confirm";
  	                    	Log.i(str_toast);
  		    				
  	                    	break;
  	                    }
  	                    case R.id.setup_centre_sms_private_del:	
  	                    {
  	                    	Log.i("MyListener,setup_phone,setup_centre_sms_private_del......");
  	                    	break;
  	                    }
  	                   
  	                    case R.id.setup_centre1:	
  	                    {
  	                    	Log.i("MyListener,setup_phone,setup_centre1......");
  	                    	str_toast="setup_centre1";
  	                    	Log.i(str_toast);
  	                    	
  	                    	Log.i("MyListener,setup_phone,setup_centre_sms_private_confirm......");
  	                    	str_toast="setup_centre_sms_private_confirm";
  	                    	Log.i(str_toast);
  	  		    				
  	                    	break;
  	                    }
  	                    case R.id.setup_centre_del1:	
  	                    {
  	                    	Log.i("MyListener,setup_phone,setup_centre_del1......");
  	                    	break;
  	                    }
  	                    
  	                    case R.id.setup_phone3:
                        {
  	                    	// All four fields are copied into static_var before any check, so the
  	                    	// statics change even when the attempt is refused below.
  	                    	static_var.str_acct_phone3=editalarm_notify_3.getText().toString().trim();
  							static_var.str_acct_phone4=editalarm_notify_4.getText().toString().trim();
  							static_var.str_acct_phone5=editalarm_notify_3_wyp.getText().toString().trim();
  							static_var.str_acct_phone6=editalarm_notify_4_wyp.getText().toString().trim();
  							
  							
	                    	str_toast="setup_phone3";
	                    	Log.i(str_toast);
	                    	
	                    	String str_acct_phone_3=editalarm_notify_3.getText().toString().trim();
	                    	String str_acct_phone_4=editalarm_notify_4.getText().toString().trim();

	                    	// Since both values are equal here, the condition reduces to "equal
	                    	// and not empty". For example "555" in both fields is refused, while
	                    	// two empty fields pass this test and are refused by the next check
	                    	// instead.
	                    	if(str_acct_phone_3.equals(str_acct_phone_4)==true && (       str_acct_phone_3.equals("")!=true || str_acct_phone_4.equals("")!=true                                                 ))//默认值是通的，不可设置               
	                    	{
	                    		Log.i("aaaaaaaaaaaaaa1");
	                    		
	                    		 MainActivity_hb.Main_this.dialog_sys_hint(setup_phone.this,static_var.str_sys_hint,static_var.str_refuse_setup);
									
	                    		 break;

	                    	}
							
	                    	if(acct_phone_repeat(str_acct_phone_3))
	                    	{
	                    		Log.i("ccc");
	                    		
	                    		 MainActivity_hb.Main_this.dialog_sys_hint(setup_phone.this,static_var.str_sys_hint,static_var.str_refuse_setup);
	                    		 
	                    		 break;
	                    	}
							
							// A bool_fee card updates the numbers through the wyp confirm dialog;
							// otherwise the machine SIM command needs SMS support switched on and
							// uses index 2.
							if(MainActivity_hb.Main_this.sim_card_info.bool_fee)
							{
								
								 Log.i("ddd");
								 
								 setup_phone.this.create_dialog_confirm_wyp(setup_phone.this, static_var.str_sys_hint, editalarm_notify_3).show();
							}
							else
							{
								if(static_var.bool_sim_sms_surport==false)
                        		{
                        				Log.i("aaa");
                        			
                        				MainActivity_hb.Main_this.dialog_sys_hint(setup_phone.this,static_var.str_sys_hint,static_var.str_refuse_setup);
                        	
                        				
                        				break;
                        		}
								
								Log.i("eee");
                        	
								setup_phone.this.create_dialog_confirm_machine_sim(setup_phone.this, static_var.str_sys_hint,2,str_acct_phone_3);
								
							}
	                        
	                    	break;
  	                    }
  	                    case R.id.setup_phone4:	
                        {
	                    	static_var.str_acct_phone3=editalarm_notify_3.getText().toString().trim();
							static_var.str_acct_phone4=editalarm_notify_4.getText().toString().trim();
							static_var.str_acct_phone5=editalarm_notify_3_wyp.getText().toString().trim();
							static_var.str_acct_phone6=editalarm_notify_4_wyp.getText().toString().trim();
	                    	str_toast="setup_phone4";
	                    	Log.i(str_toast); 
	                    	
	                    	
	                    	String str_acct_phone_4=editalarm_notify_4.getText().toString().trim();
	                    	String str_acct_phone_3=editalarm_notify_3.getText().toString().trim();
	                    	// Same checks as the first main button with the fields swapped; the
	                    	// machine SIM path uses index 3.
	                    	if(str_acct_phone_4.equals(str_acct_phone_3)==true && (       str_acct_phone_4.equals("")!=true || str_acct_phone_3.equals("")!=true                                                 ))//默认值是通的，不可设置               
	                    	{
	                    		Log.i("aaaaaaaaaaaaaa1");
	                    		
	                    		 MainActivity_hb.Main_this.dialog_sys_hint(setup_phone.this,static_var.str_sys_hint,static_var.str_refuse_setup);
	                    				
	                    		  break;

	                    	}
	                    		
	                    	if(acct_phone_repeat(str_acct_phone_4))
	                    	{
	                    		MainActivity_hb.Main_this.dialog_sys_hint(setup_phone.this,static_var.str_sys_hint,static_var.str_refuse_setup);
	                    		
	                    		 break;
	                    	}
	                        	
							
	                    	if(MainActivity_hb.Main_this.sim_card_info.bool_fee)
							{
	                    		setup_phone.this.create_dialog_confirm_wyp(setup_phone.this, static_var.str_sys_hint, editalarm_notify_4).show();
							}
							else
							{
								if(static_var.bool_sim_sms_surport==false)
                        		{       
                        				MainActivity_hb.Main_this.dialog_sys_hint(setup_phone.this,static_var.str_sys_hint,static_var.str_refuse_setup);
                        				
                        				break;
                        		}
								
                        	
								setup_phone.this.create_dialog_confirm_machine_sim(setup_phone.this, static_var.str_sys_hint,3,str_acct_phone_4);
							}
                        
	                        
	                    	break;
  	                    }
  	                    case R.id.setup_phone_add_wyp3:	
                        {
  	                    	
  	                    	// Copies the fields into static_var first, as the other add branches
  	                    	// do.
  	                    	static_var.str_acct_phone3=editalarm_notify_3.getText().toString().trim();
  							static_var.str_acct_phone4=editalarm_notify_4.getText().toString().trim();
  							static_var.str_acct_phone5=editalarm_notify_3_wyp.getText().toString().trim();
  							static_var.str_acct_phone6=editalarm_notify_4_wyp.getText().toString().trim();
							
	                    	str_toast="setup_phone_add_wyp3";
	                    	Log.i(str_toast);
	                    	
	                    	String str_add3_wyp3="";
	                    	
	                    	str_add3_wyp3=editalarm_notify_3_wyp.getText().toString().trim();
	                    	
	                    	String str_add3_wyp4=editalarm_notify_4_wyp.getText().toString().trim();
	                    	
	                    	
	                    	String str_acct_phone_3=editalarm_notify_3.getText().toString().trim();
	                    	String str_acct_phone_4=editalarm_notify_4.getText().toString().trim();
	                    	
	                    	// Checks the two wyp fields against each other, not the main fields,
	                    	// and does not look at bool_fee or SMS support before opening the wyp
	                    	// confirm dialog.
	                    	if(str_add3_wyp3.equals(str_add3_wyp4)==true && (       str_add3_wyp3.equals("")!=true || str_add3_wyp4.equals("")!=true        )   )//默认值是通的，不可设置
	                    	{
	                    		Log.i("aaaaaaaaaaaaaa1");
	                    		
	                    		 MainActivity_hb.Main_this.dialog_sys_hint(setup_phone.this,static_var.str_sys_hint,static_var.str_refuse_setup);
	                    		 
	                    		 break;

	                    	}
							
	                    	if(acct_phone_repeat(str_add3_wyp3))
	                    	{
	                    		Log.i("aaaaaaaaaaaaaa2");
	                    		
	                    		 MainActivity_hb.Main_this.dialog_sys_hint(setup_phone.this,static_var.str_sys_hint,static_var.str_refuse_setup);
	                    		 
	                    		 break;
	                    	}
	                    	
	                        setup_phone.this.create_dialog_confirm_wyp(setup_phone.this, static_var.str_sys_hint, editalarm_notify_3_wyp).show();
	                        
	                    	break;
  	                    }
  	                    case R.id.setup_phone_del_wyp3:	
  	                    {
  	                    	// str_acct_phone5 is not refreshed here, because create_dialog_cancel
  	                    	// with index 3 clears it on confirm.
  	                    	static_var.str_acct_phone3=editalarm_notify_3.getText().toString().trim();
  							static_var.str_acct_phone4=editalarm_notify_4.getText().toString().trim();
  							static_var.str_acct_phone6=editalarm_notify_4_wyp.getText().toString().trim();
	                    	
		                	// The field is emptied by create_dialog_cancel only when the user
		                	// confirms.
		                	
		                	setup_phone.this.create_dialog_cancel(setup_phone.this, static_var.str_sys_hint, editalarm_notify_3_wyp, 3).show();

	                    	break;
  	                    }
  	                    case R.id.setup_phone_add_wyp4:	
                        {
                        	       
  	                    	static_var.str_acct_phone3=editalarm_notify_3.getText().toString().trim();
  							static_var.str_acct_phone4=editalarm_notify_4.getText().toString().trim();
  							static_var.str_acct_phone5=editalarm_notify_3_wyp.getText().toString().trim();
  							static_var.str_acct_phone6=editalarm_notify_4_wyp.getText().toString().trim();
							
	                    	str_toast="setup_phone_add_wyp4";	                    		                    	
	                    	
	                    	Log.i(str_toast);
	                    	String str_add4_wyp4="";
	                    	
	                    	// Mirrors the wyp3 add branch with the two wyp fields swapped.
	                    	str_add4_wyp4=editalarm_notify_4_wyp.getText().toString().trim();
	                    	
	                    	String str_add4_wyp3=editalarm_notify_3_wyp.getText().toString().trim();
	                                                						
	                    	
	                    	if(str_add4_wyp4.equals(str_add4_wyp3)==true && (       str_add4_wyp4.equals("")!=true || str_add4_wyp3.equals("")!=true        )   )//默认值是通的，不可设置
	                    	{
	                    		Log.i("aaaaaaaaaaaaaa1");
	                    		 
	                    		 MainActivity_hb.Main_this.dialog_sys_hint(setup_phone.this,static_var.str_sys_hint,static_var.str_refuse_setup);

	                    		 break;

	                    	}
	                    		                    		
	                    	if(acct_phone_repeat(str_add4_wyp4))
	                    	{	         
	                    		MainActivity_hb.Main_this.dialog_sys_hint(setup_phone.this,static_var.str_sys_hint,static_var.str_refuse_setup);

	                    		  break;
	                    	}
	                    	
	                        setup_phone.this.create_dialog_confirm_wyp(setup_phone.this, static_var.str_sys_hint, editalarm_notify_4_wyp).show();
	                        
	                    	break;
  	                    }
  	                    case R.id.setup_phone_del_wyp4:	
  	                    {
  	                    	// str_acct_phone6 is skipped, because index 4 clears it on confirm.
  	                    	static_var.str_acct_phone3=editalarm_notify_3.getText().toString().trim();
  							static_var.str_acct_phone4=editalarm_notify_4.getText().toString().trim();
  							static_var.str_acct_phone5=editalarm_notify_3_wyp.getText().toString().trim();
		                	
		                	// The field is emptied by create_dialog_cancel only when the user confirms.
	                    	
		                	setup_phone.this.create_dialog_cancel(setup_phone.this, static_var.str_sys_hint, editalarm_notify_4_wyp, 4).show();
	                    	
  	                    	break;
  	                    }
  	                    
  	                    case R.id.setup_phone_del3:	
  	                    {
  	                    	// With a bool_fee card the delete goes through create_dialog_cancel
  	                    	// with index 1 and never reaches the account-type checks below.
  	                    	if(MainActivity_hb.Main_this.sim_card_info.bool_fee==true)
  							{
		                    	static_var.str_acct_phone4=editalarm_notify_4.getText().toString().trim();
			  					static_var.str_acct_phone5=editalarm_notify_3_wyp.getText().toString().trim();
			  					static_var.str_acct_phone6=editalarm_notify_4_wyp.getText().toString().trim();
			                	
			                	// The field is emptied by create_dialog_cancel only when the user confirms.

		                        setup_phone.this.create_dialog_cancel(setup_phone.this, static_var.str_sys_hint, editalarm_notify_3, 1).show();
		                    	break;
  							}
                    		
		                    // Type 3 is always refused. Any other type except 2 is refused while
		                    // SMS support is off, and type 2 may delete even then.
		                    if(static_var.type_user_account2==3)
		                    {
		                    	
		                    	//没有成功
		                    	MainActivity_hb.Main_this.dialog_sys_hint(setup_phone.this,static_var.str_sys_hint,static_var.str_refuse_setup);
		                    	
		                    	break;
		                    }
		                    else
		                        if(static_var.bool_sim_sms_surport==false&&static_var.type_user_account2!=2)
                        		{
		                    
		                                    MainActivity_hb.Main_this.dialog_sys_hint(setup_phone.this,static_var.str_sys_hint,static_var.str_refuse_setup);
                        				
                        				break;
                        		}    	
		                      String str_phone_del_4090=editalarm_notify_3.getText().toString().trim();
		                    	
		                      // The number sent is the field's current text, trimmed, with index
		                      // 2.
		                      setup_phone.this.create_dialog_cancel_machine_sim(setup_phone.this, static_var.str_sys_hint,2,str_phone_del_4090);
                        break;
  	                    }
  	                    
  	                    case R.id.setup_phone_del4:	
                        {
  	                    	// Same structure as the alarm_notify_3 delete, using
  	                    	// type_user_account3, index 2 for the bool_fee path and index 3 for
  	                    	// the machine path.
  	                    	if(MainActivity_hb.Main_this.sim_card_info.bool_fee==true)
  							{
		                    	static_var.str_acct_phone3=editalarm_notify_3.getText().toString().trim();
		  						static_var.str_acct_phone5=editalarm_notify_3_wyp.getText().toString().trim();
		  						static_var.str_acct_phone6=editalarm_notify_4_wyp.getText().toString().trim();
			                	
			                	// The field is emptied by create_dialog_cancel only when the user confirms.

					                        setup_phone.this.create_dialog_cancel(setup_phone.this, static_var.str_sys_hint, editalarm_notify_4, 2).show();
					   
		                    	break;
  							}
                    		
		                     if(static_var.type_user_account3==3)
		                   	    {
		                   	    	
		                   	    	//没有成功
		                   	    	MainActivity_hb.Main_this.dialog_sys_hint(setup_phone.this,static_var.str_sys_hint,static_var.str_refuse_setup);
		                   	    	
		                   	    	break;
		                   	    }
		                   	    else
		                   	        if(static_var.bool_sim_sms_surport==false&&static_var.type_user_account3!=2)
                           		   {
		                   	    
		                   	                    MainActivity_hb.Main_this.dialog_sys_hint(setup_phone.this,static_var.str_sys_hint,static_var.str_refuse_setup);
                           				
                           				break;
                           		    }        		
		                      String str_phone_del=editalarm_notify_4.getText().toString().trim();
		                    	
		                      setup_phone.this.create_dialog_cancel_machine_sim(setup_phone.this, static_var.str_sys_hint,3,str_phone_del);

                        	break;
  	                    }
  	 	              }
  	                   
  	                }
                	
  	                catch(Exception exM)
  	                {
  	                	Log.i("MyListener,setup_phone,,,,,,,,,,,,,exception error");
  	                	
  	                	
  	                }
  	                 
  	            }
  	        }
	
    /**
     * Same password check as start_input_window(int,String), but it keeps the dialog view in a
     * local variable, and a correct password opens CustomTabActivity_phone instead of sending a
     * command.
     */
    public void start_input_window()
    {
			
		LayoutInflater factory = LayoutInflater.from(this); 
		
		final View DialogView = factory.inflate(R.layout.hb_dialog, null); 

		CustomDialog.Builder builder = new CustomDialog.Builder(this);
		builder.setTitle(static_var.str_input_six_password)
		.setPositiveButton(static_var.str_confirm, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				String str_psw = ((EditText) DialogView.findViewById(R.id.message)).getText().toString();
				
				Log.i("str_psw.length()="+str_psw.length());			
				
					// The blank test trims but the length test does not: "abc" is rejected, and
					// six spaces are rejected as blank.
					if(("").equals(str_psw.toString().trim()) || str_psw.length()<6)///去空格
					{
						
						try
						{
							 MainActivity_hb.Main_this.create_dialog_simple(MainActivity_hb.Main_this, static_var.str_machine_psw, static_var.str_password_no_empty_or_lessthan_six).show();
							 
						}
						catch (Exception e) 
						{	 
							
						}
				          
					}
			        else
			        {
						
			        	MainActivity_hb.Main_this.SharedPreferences_phone_para_init();
				        
				        
						String[] preference_para_list2 = new String[2];
						
						preference_para_list2[1]=MainActivity_hb.Main_this.myfun.preference_get_return();
						
						static_var.machine_psw_static_setup=preference_para_list2[1];
						Log.i("start_input_window,static_var.machine_psw_static_setup loaded");	
						
						// On a match, CustomTabActivity_phone is started and the prompt is closed;
						// a mismatch shows the wrong-password dialog.
						if(str_psw.equals(static_var.machine_psw_static_setup))
							{
								Intent intent=new Intent((Activity) setup_phone.this,CustomTabActivity_phone.class);
								((Activity) setup_phone.this).startActivity(intent);
								dialog.dismiss();
							}
							else
							{
								MainActivity_hb.Main_this.dialog_confirm_input_password_failure((Activity)setup_phone.this).show();//密码不对
							}
			        }
		
				}
		});
		builder.setNegativeButton(static_var.str_cancel,
			new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				}
				});

	
		Dialog dialog = builder.create(DialogView);

		dialog.show();
      
	}
  
}
