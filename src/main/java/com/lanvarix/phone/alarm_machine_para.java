/*
 * Settings screen for the control-panel account, password, phone account and phone level. onCreate
 * fills the fields from the first row of the machine_para table and publishes this instance and a
 * handler through static fields. setupOnClick validates the fields and writes them back to the
 * table, static_var and SharedPreferences, and notifies the main handler when an account changes.
 * onResume chooses whether to show the domain label or the IP label from stored preferences.
 * onDestroy clears the static references only while they still point to this instance.
 */
package com.lanvarix.phone;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.melmetro.Cmd_fun;
import com.lanvarix.progress.CustomDialog_no_password;
import com.lanvarix.two_dimension.activity.CaptureActivity;
import com.zalvodor.static_var;

import mars.sqlite3.db.DBService;

/**
 * Other code reaches this activity through MainActivity_hb.this_alarm_machine_para and the static
 * handler below.
 */
public class alarm_machine_para extends Activity {
	
	
	/**
	 * SMS setup button; onCreate hides it for machine types 0, 3 and 6.
	 */
	private Button btn_msg_send;
	/**
	 * Compared against static_var.str_yes and str_no in OnClick_surport_sms to pick the command
	 * sent.
	 */
	private String str_result_choose = "";
	public TextView textview_ip, textview_version_alarm_machine_para;
	
	/**
	 * Static, so other code can post messages here without holding the activity. onDestroy removes
	 * it only when it belongs to the instance being destroyed.
	 */
	public static Handler handler_alarm_machine_para ;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hb_alarm_machine_para);
        // Any failure below is only logged, leaving the screen partly filled in.
        try {
        	MainActivity_hb.this_alarm_machine_para = this;
        	// Resets the shared show flag each time the screen is created.
        	static_var.alarm_machine_para_show = 0;
        	
        textview_ip = (TextView)this.findViewById(R.id.text_view_ipaddress);
        btn_msg_send = (Button) this.findViewById(R.id.sms_machine_acct_psw_setup);
        Button button_setup = (Button) this.findViewById(R.id.setup);
        
        //query machine parameters:
    	DBService dbService = new DBService(this);
       	String sql = "select * from machine_para";
       	Cursor cursor = dbService.query(sql,null);
       	// Only the first row is read. With select *, columns are taken by position: 0 sequence, 1
       	// machine account, 2 password, 3 phone account, 4 phone level.
       	cursor.moveToFirst();
       	String query_machine_acct =cursor.getString(1);
       	String query_machine_psw =cursor.getString(2);
       	String query_phone_acct =cursor.getString(3);
       	Integer query_phone_level =cursor.getInt(4);
       	String str = cursor.getString(0);
       	cursor.close();
       	dbService.close();
       	// Column 0 must be an integer string. Otherwise parseInt throws before any field is filled
       	// and the catch ends setup.
       	int i = Integer.parseInt(str);
       	Integer seq_num_temp2=i+1;
       	
        machine_acct_forever = (EditText) this.findViewById(R.id.machine_acct2);
       	machine_acct_forever.setText(query_machine_acct);
        machine_psw = (EditText) this.findViewById(R.id.machine_psw);
       	machine_psw.setText(query_machine_psw);
        phone_acct = (EditText) this.findViewById(R.id.phone_acct);
       	phone_acct.setText(query_phone_acct);
       	
       	EditText phone_level_editText = (EditText)this.findViewById(R.id.phone_level);
       	phone_level_editText.setText(query_phone_level.toString());
        
        textview_version_alarm_machine_para = (TextView)this.findViewById(R.id.view_version_res_alarm_machine_para);
        // The app version text is always shown. The machine part, "     "+label+":"+version, is
        // appended only when str_version_machine is non-empty.
        String str1 = static_var.str_version+static_var.str_network_mobile+":"+MainActivity_hb.myfun.getVersion();
        String str_machine = "     "+static_var.str_machine+":"+static_var.str_version_machine;
        if(static_var.str_version_machine.length()>0){
        	textview_version_alarm_machine_para.setText(str1 + str_machine);
        } else {
        	textview_version_alarm_machine_para.setText(str1);
        }
    	// 0 here and in onResume; the back key sets it to -1.
    	static_var.machine_para_setup_for_phone = 0;
        // Created after the edit fields are assigned, so message 65 can clear them.
        handler_alarm_machine_para = new MyHandler_alarm_machine_para(this);
        
    	if((static_var.machine_type==3) || (static_var.machine_type==0) || (static_var.machine_type==6)) {
		    btn_msg_send.setVisibility(View.GONE);
	     }
        
        } catch (Exception e) {
    		Log.i("onCreate,alarm_machine_para,,,,,,,,,,,,,exception error");
    	}
        
    }
    
    /**
     * Holds the activity that created it; onDestroy compares this reference to decide whether to
     * clear the static handler.
     */
    static class MyHandler_alarm_machine_para extends Handler {
    	  int i_nums = 0;
        private alarm_machine_para mActivity;
        
        MyHandler_alarm_machine_para(alarm_machine_para activity) {
      	  mActivity = activity;
        }

		@Override
        public void handleMessage(Message msg) {
        	try {
          switch (msg.what) {
              
          // Case 99 only logs the current domain/IP choice.
          case 99:
        	  Log.i("MESSAGE_DOMAIN_CHOOSE..........................");
        	  Log.i("MESSAGE_DOMAIN_CHOOSE,static_var.type_domain_ip_choose="+static_var.type_domain_ip_choose);
        	  if(static_var.type_domain_ip_choose == 0){

        	  	} else if(static_var.type_domain_ip_choose == 1){
        	  		
        	  	}
        	  break;
        	  
          // Message 65 empties the account, password and phone-account fields; errors from unset
          // fields are caught and logged.
          case 65:
        	  mActivity.machine_acct_forever.setText("");
        	  mActivity.machine_psw.setText("");
        	  mActivity.phone_acct.setText("");
        	  break;
        	  
          }
        } catch (Exception e) {
      			Log.i("MyHandler_alarm_machine_para,,,,,,,,,,,,,exception error");
            }
        }
        
    
    }
    
    
    /**
     * Runs on every return to the screen, so the registration and label reflect the latest
     * preferences.
     */
    @Override  
    protected void onResume() {  
        super.onResume();  
        //save the activity's handle and running status:
    	MainActivity_hb.this_alarm_machine_para = this;
    	static_var.machine_para_setup_for_phone = 0;
    	// Two-slot array passed to preference_get_domain: slot 0 is the key, slot 1 receives the
    	// value. A missing key yields "", but if reading throws, the placeholder "ddd" stays.
    	String str_temp[] = new String[2];
    	
    	
    	str_temp[0] = "setup_edit_ip_nat1_self";
      	str_temp[1] = "ddd";
      	preference_get_domain(str_temp);
      	String str_nat1 = str_temp[1];
      	
      	str_temp[0] = "setup_edit_ip_nat2_self";
      	str_temp[1] = "ddd";
      	preference_get_domain(str_temp);
      	String str_nat2 = str_temp[1];
      	
      	
    	String str_domain[] = new String[2];
      	str_domain[0] = "edit_domain";
      	str_domain[1] = "ddd";
      	preference_get_domain(str_domain);
      	
      	String str_domain2[] = new String[2];
      	str_domain2[0] = "edit_domain2";
      	str_domain2[1] = "ddd";
      	preference_get_domain(str_domain2);
      	
      	String str_temp_static[] = new String[2];
      	str_temp_static[0] = "";
      	str_temp_static[1] = "";
      	
      	
        // 0 selects the domain pair and domain label, 1 the NAT pair and IP-address label. Any
        // other value leaves the label as it was.
        if(static_var.type_domain_ip_choose == 0){
        	str_temp_static[0] = str_domain[1];
          	str_temp_static[1] = str_domain2[1];
      
        	textview_ip.setText(static_var.str_domain);
      		
      	} else if(static_var.type_domain_ip_choose == 1){
      		str_temp_static[0] = str_nat1;
          	str_temp_static[1] = str_nat2;
      		textview_ip.setText(static_var.str_IP_Address);
      	}
        
        // Lets the main activity refresh status across open screens once this one is registered.
        MainActivity_hb.Main_this.all_activity_status_net_machine();

    }
    
    
    @Override  
    protected void onDestroy() {  
        super.onDestroy();  
        // Also clears the phone-setup reference, not just this screen's.
        MainActivity_hb.this_phone_setup = null;
        MainActivity_hb.this_alarm_machine_para = null;
        // Skips cleanup when a newer instance has already replaced the handler, so its messages
        // are not dropped.
        if (handler_alarm_machine_para instanceof MyHandler_alarm_machine_para
                && ((MyHandler_alarm_machine_para) handler_alarm_machine_para).mActivity == this) {
            handler_alarm_machine_para.removeCallbacksAndMessages(null);
            handler_alarm_machine_para = null;
        }
        // Static view field: cleared only if it still belongs to this activity.
        if (machine_acct_forever != null && machine_acct_forever.getContext() == this) {
            machine_acct_forever = null;
        }
    
    }
    
    @Override  
    protected void onStop() {  
        super.onStop();  
        
        
    }
    /**
     * Static, yet assigned per instance in onCreate; the handler reads it through mActivity.
     */
    public static EditText machine_acct_forever;
    public EditText machine_psw;
    public EditText phone_acct;
    private String str_acct_temporary;
    private String str_acct_forever;
    private String str_psw;
    /**
     * Reads and trims all four fields before any check. The phone level is parsed first, so an
     * empty or non-numeric level (say "a") throws and is caught, and nothing is saved even if the
     * other fields are valid.
     */
    public void setupOnClick(View v) {
        
    	try {
        str_acct_forever = ((EditText) this.findViewById(R.id.machine_acct2)).getText().toString().trim();
        
        str_psw = ((EditText) this.findViewById(R.id.machine_psw)).getText().toString().trim();
        
        String str_phone_acct =((EditText) this.findViewById(R.id.phone_acct)).getText().toString().trim();
        
        EditText phone_level_editText = (EditText)this.findViewById(R.id.phone_level);
        String phone_level =phone_level_editText.getText().toString().trim();
        Integer int_phone_level = Integer.parseInt(phone_level, 10);
        
        // Empty checks run in order: account, password, phone account. The first empty one shows
        // its hint and returns before the database is touched.
        if(str_acct_forever.length()<=0){
        	MainActivity_hb.Main_this.dialog_sys_hint(this, static_var.str_sys_hint, static_var.str_please_input_control_panel_account);
        	return;
        }
        if(str_psw.length()<=0){
        	MainActivity_hb.Main_this.dialog_sys_hint(this, static_var.str_sys_hint, static_var.str_please_input_control_panel_password);
        	return;
        }
        if(str_phone_acct.length()<=0){
        	MainActivity_hb.Main_this.dialog_sys_hint(this, static_var.str_sys_hint, static_var.str_please_setup_phone_acct);
        	return;
        }
        
    	
    	//update data to:
    	  DBService dbService = new DBService(this);
      	// The update has no WHERE clause, so every row in machine_para gets these values.
      	SQLiteDatabase sqLiteDatabase = dbService.getReadableDatabase();
      	String sql = "update machine_para set machine_acct=?,machine_psw=?,phone_acct=?,phone_level=?";
    	sqLiteDatabase.execSQL(sql,new Object[]{
    			str_acct_forever,
    			str_psw,
    			str_phone_acct,
    			int_phone_level
        		});
        
    	// The comparisons use the old static values, so they must run before those are overwritten
    	// below. If both accounts changed, message 98 is sent twice.
    	if(static_var.machine_acct_static.equals(str_acct_forever)){
        	//do nothing.
        } else {
        	Message msg=new Message();
    		msg.what=98;
    		MainActivity_hb.handler_self.sendMessage(msg);
        }
        if(static_var.phone_acct_static.equals(str_phone_acct)){//no change do nothing.
        } else {
        	Message msg=new Message();
    		msg.what=98;
    		MainActivity_hb.handler_self.sendMessage(msg);
        }
        
        static_var.machine_acct_static = str_acct_forever;
        static_var.machine_psw_static = str_psw;
        static_var.machine_psw_static_setup = static_var.machine_psw_static;
        static_var.phone_acct_static = str_phone_acct;
        static_var.phone_level_static = String.valueOf(int_phone_level);
        // Stores the new password under "edit_original_psw_setup" in the "setup_para" preferences.
        String str_original_psw_setup_temp[] = new String[2];
        str_original_psw_setup_temp [0]= "edit_original_psw_setup";
        str_original_psw_setup_temp [1] = str_psw;
        preference_save(str_original_psw_setup_temp);
        static_var.machine_psw_static_setup = str_original_psw_setup_temp[1];
        Log.i("static_var.machine_psw_static_setup="+static_var.machine_psw_static_setup);
        str_original_psw_setup_temp [1] = "";
        // Reads back the value from myfun.preference_get_return; it is only logged.
        str_original_psw_setup_temp[1] = MainActivity_hb.Main_this.myfun.preference_get_return();
        
        Log.i("str_original_psw_setup_temp[1]="+str_original_psw_setup_temp[1]);
        
        //dialog to show: save success.
        MainActivity_hb.Main_this.dialog_confirm(this).show();
        
    	} catch (Exception e) {
			Log.i("setupOnClick,alarm_machine_para,,,,,,,,,,,,,exception error");
      }
    }

	/**
	 * Closes the screen without saving.
	 */
	public void exitOnClick(View v) {
          this.finish();
        }
	
	/**
	 * The password must be at least 6 characters after trimming. For example, "12345" shows the
	 * hint dialog and returns before the confirm dialog.
	 */
	public void sms_machine_acct_psw_setupOnClick(View v) {
		str_psw = ((EditText)findViewById(R.id.machine_psw)).getText().toString().trim();
		if("".equals(str_psw.toString().trim())||str_psw.length()<6){
			try {
				MainActivity_hb.Main_this.create_dialog_simple(alarm_machine_para.this,
						static_var.str_machine_psw, static_var.str_init_password_no_empty).show();
			} catch (Exception e) {
	  			Log.i("sms_machine_acct_psw_setupOnClick,,,,,,,,,,,,,exception error");
		    }
			return;
		}
		Dialog dlg_clear = null;
		dlg_clear = ExitDialog(this);
		dlg_clear.show();
	}
	
	
	/**
	 * Builds a confirm/cancel dialog; confirm calls sms_send_click and then dismisses. If building
	 * throws, null is returned.
	 */
	private Dialog ExitDialog(Context context){
		  Dialog dialog = null;
		  try {
		  CustomDialog_no_password.Builder builder = new CustomDialog_no_password.Builder(
		    (Activity) context);
		  builder.setTitle(static_var.str_machine_acct_password_setup)
		    .setMessage(static_var.str_confirm_send_sms)
		    .setPositiveButton(static_var.str_confirm,
		      new DialogInterface.OnClickListener() {
		       @Override
		       public void onClick(DialogInterface dialog, int which) {
		    	   sms_send_click();
		        dialog.dismiss();
		       }
		      });
		  builder.setNegativeButton(static_var.str_cancel,
		    new DialogInterface.OnClickListener() {
		     @Override
		     public void onClick(DialogInterface dialog, int which) {
		      dialog.dismiss();
		     }
		    });
		  dialog = builder.create();
		  } catch (Exception e) {
	  			Log.i("ExitDialog(Context context),,,,,,,,,,,,,exception error");
		  }
		  return dialog;
		 }
	
	 private void sms_send_click(){
		 try {
		 } catch (Exception e) {
			    Log.i("sms_send_click,,,,,,,,,,,,,exception error");
		 }
		 
		}
	/**
	 * Only the first back press (repeat count 0) sets the flag to -1; normal back handling then
	 * proceeds.
	 */
	@Override  
    public boolean onKeyDown(int keyCode, KeyEvent event) {  
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {  
        	Log.i("KEYCODE_BACK.............");
        	static_var.machine_para_setup_for_phone = -1;
        }  
        return super.onKeyDown(keyCode, event);  
    }
	
	/**
	 * Key/value pair pattern: reads key str_temp[0] from "setup_para_domain" into str_temp[1],
	 * defaulting to "".
	 */
	private void preference_get_domain(String str_temp[]){
     	try {
     		SharedPreferences user_input = getSharedPreferences("setup_para_domain", 0);
     	   	str_temp[1] = user_input.getString(str_temp[0], "");
     		} catch (Exception e) {
     			Log.i("preference_get,setup_password,,,,,,,,,,,,exception error");
           }
     	
     }
     
     /**
      * Writes str_temp[1] under key str_temp[0] in "setup_para_domain"; commit writes
      * synchronously.
      */
     private void preference_save_domain(String str_temp[]){
     	try {
     		SharedPreferences user_input = getSharedPreferences("setup_para_domain", 0);
     		SharedPreferences.Editor editor = user_input.edit();
     		editor.putString(str_temp[0], str_temp[1]);
     		editor.commit();
     	    } catch (Exception e) {
     			Log.i("preference_save,setup_id_cid,,,,,,,,,,,,,exception error");
           }
     }
     
     /**
      * Same pair pattern as preference_get_domain, but against the "setup_para" store.
      */
     private void preference_get(String str_temp[]){
 		
      	try {
      		SharedPreferences user_input = getSharedPreferences("setup_para", 0);
      		str_temp[1] = user_input.getString(str_temp[0], "");
      	     
      		} catch (Exception e) {
      			Log.i("preference_get,setup_password,,,,,,,,,,,,exception error");
            }
      	
      }
      
      /**
       * Writes the pair into "setup_para"; setupOnClick uses this for the password.
       */
      private void preference_save(String str_temp[]){
      	try {
      		SharedPreferences user_input = getSharedPreferences("setup_para", 0);
      		SharedPreferences.Editor editor = user_input.edit();
      		editor.putString(str_temp[0], str_temp[1]);
      		editor.commit();
      	    } catch (Exception e) {
      			Log.i("preference_save,setup_password,,,,,,,,,,,,exception error");
            }
      }
     
    /**
     * Reads a boolean from "setup_para_domain" into b_temp[0], defaulting to false.
     */
    private void preference_get_boolean(String str_temp, boolean b_temp[]) {
		try {
		
			SharedPreferences user_input = getSharedPreferences("setup_para_domain", 0);
			b_temp[0] = user_input.getBoolean(str_temp, false);
	    } catch (Exception e) {
			Log.i("preference_get_boolean,input_user_password,,,,,,,,,,,,,exception error");
        }
	}
    
    /**
     * Stores a boolean in "setup_para_domain"; OnClick_surport_sms uses it for "sim_sms_surport".
     */
    private void preference_save_boolean(String str_temp, boolean b_save) {
    try {
    SharedPreferences user_input = getSharedPreferences("setup_para_domain", 0);//save into xml
    SharedPreferences.Editor editor = user_input.edit();
    editor.putBoolean(str_temp, b_save);
    editor.commit();
		} catch (Exception e) {
			Log.i("preference_save_boolean(String str_temp,boolean b_save),input_user_password,,,,,,,,,,,,,exception error");
	    }
	}
    
    /**
     * Opens the two-dimension code capture screen.
     */
    public void two_dimension_OnClick(View v) {
		try {
			Intent intent = new Intent();
			intent.setClass(alarm_machine_para.this, CaptureActivity.class);
			this.startActivity(intent);
		    
		} catch (Exception e) {
			Log.i("Mtwo_dimension_OnClick,,,,,,,,,,,,exception error");
		}
	}

   
	/**
	 * b_result starts false, so any choice other than yes stores false for "sim_sms_surport". Yes
	 * builds "#"+account+"|3756 00 000" and no uses 1756; for account 1234 and yes, that gives
	 * "#1234|3756 00 000". The command is sent only while static_var.bool_05_01 is true; otherwise
	 * the offline-failure dialog is shown. Any other choice sends nothing.
	 */
	public void OnClick_surport_sms(View v) {
		
		
		boolean b_result[] = new boolean[1];
		
		if (str_result_choose.equals(static_var.str_yes)) {
			b_result[0]= true;
		} 
		
		Log.i("setupOnClick，b_temp[0]="+b_result[0]);
		preference_save_boolean("sim_sms_surport", b_result[0]);
		static_var.bool_sim_sms_surport = b_result[0];
		String str_temp1 = "";
		
		if (str_result_choose.equals(static_var.str_yes)) {
			str_temp1 = "#"+static_var.machine_acct_static+"|"+"3756" + " " + "00" + " " + "000";
			if(static_var.bool_05_01){
				Cmd_fun.send_04_02(static_var.conn_number_static, static_var.machine_conn_number_static, str_temp1);
				MainActivity_hb.Main_this.dialog_confirm_surport_sms(alarm_machine_para.this).show();
			} else { 
				MainActivity_hb.Main_this.dialog_confirm_offline_fail_to_setup(alarm_machine_para.this).show();
			}
			
		} else if (str_result_choose.equals(static_var.str_no)) {
			str_temp1 = "#"+static_var.machine_acct_static+"|"+"1756" + " " + "00" + " " + "000";
			if(static_var.bool_05_01){
				Cmd_fun.send_04_02(static_var.conn_number_static, static_var.machine_conn_number_static, str_temp1);
				MainActivity_hb.Main_this.dialog_confirm_surport_sms(alarm_machine_para.this).show();
			} else { 
				MainActivity_hb.Main_this.dialog_confirm_offline_fail_to_setup(alarm_machine_para.this).show();
			}
		} 

	}

	/**
	 * Stores an int under the given key in "setup_para".
	 */
	private void preference_save_int(String str_temp,int b_save){
     	try {
     		SharedPreferences user_input = getSharedPreferences("setup_para", 0);
     		SharedPreferences.Editor editor = user_input.edit();
     		editor.putInt(str_temp, b_save);
     		editor.commit();
     	    } catch (Exception e) {
     			Log.i("preference_save,setup_password,,,,,,,,,,,,exception error");
           }
     }
     
     /**
      * Returns the stored int, 0 when the key is absent, or -1 if reading throws.
      */
     private int preference_get_int(String str_temp){
      	try {
      		SharedPreferences user_input = getSharedPreferences("setup_para", 0);
      	     int psw_save = user_input.getInt(str_temp, 0);
      		 return psw_save;
      		} catch (Exception e) {
      			Log.i("preference_get,setup_password,,,,,,,,,,,,exception error");
      			return -1;
            }
      	
      }
    
	 /**
	  * Opens the privacy policy screen.
	  */
	 public void setupOnClick1(View v) {
		   
		 Intent intent = new Intent(this,alarm_privacy_policy.class);
		 startActivity(intent);
		  
		  }
	 /**
	  * Opens the feedback screen.
	  */
	 public void setupOnClick2(View v) {
		  
		 Intent intent = new Intent(this,alarm_feedback.class);
		 startActivity(intent);
		  
		  }
 
}
