/*
 * Takes the setup password, requires the trimmed input to be at least six characters and equal to
 * static_var.machine_psw_static_setup, and returns it to the caller with result code 2 under the
 * extra "value". Its flow matches input_user_password, but its remember checkbox is hidden.
 * Because the user cannot change the box, the flag saved under "check_password_remember_setup" in
 * "setup_para" is just the value onCreate loaded. The instance is published in
 * MainActivity_hb.this_input_user_password_setup from onCreate until onDestroy. onKeyDown only
 * logs the back key before the default handling runs.
 */
package com.lanvarix.phone;

import android.app.Activity;
import android.app.AlertDialog.Builder;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.zalvodor.static_var;

public class input_user_password_setup extends Activity {

	private Button btn_setup_user_password;
	private EditText edit_setup_password; 
	private String str_toast;
	
	 public TextView online_net_status_input_password_setup;

	 private CheckBox  check_password_remember_setup;            //记得用户密码选择框
	 
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow();
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		//Window.FEATURE_NO_TITLE,窗口没有标题，需要放在setContentView前面  否则的话,会出现一个标题栏出来.
		this.setContentView(R.layout.hb_input_user_password_setup);
		
		// Exceptions while binding the views are logged and swallowed, so the activity still
		// appears.
		try {
			  MainActivity_hb.this_input_user_password_setup = this;
			  
			  online_net_status_input_password_setup = (TextView) this.findViewById(R.id.textView_net_status_input_password_setup);
			
			  btn_setup_user_password = (Button)   this.findViewById(R.id.setup_setup_password);
			  edit_setup_password     = (EditText) this.findViewById(R.id.edit_setup_password);  //密码框
			  edit_setup_password.setText("");
			
			  check_password_remember_setup      	= (CheckBox)    this.findViewById(R.id.checkbox_remember_setup);
			  // This true is replaced straight away by the stored value, which is false when the
			  // key is absent.
			  check_password_remember_setup.setChecked(true);
			 
			  boolean[] temp_array_setup=new boolean[1];
			  preference_get("check_password_remember_setup", temp_array_setup ); //读取保存的记忆选择
			  check_password_remember_setup.setChecked(temp_array_setup[0]);       //根据开机时储存的密码记忆,来确定 开机时的记忆选择框的  	  
			  // With the box gone the user cannot toggle it. On a first run nothing is stored, the
			  // box becomes false, and a successful entry saves false again.
			  check_password_remember_setup.setVisibility(View.GONE);       //隐藏记忆选择框
			  
      } catch (Exception e) {
			  Log.i("onCreate,input_user_password_setup,,,,,,,,,,,,,exception error");
	  }
 }

    public void setup_user_password_OnClick(View view) {

    	
    	str_toast="setup_user_password_remember";
    	Log.i(str_toast);
    	
    	 String to_pw   = edit_setup_password.getText().toString();  //输入的密码
    	 to_pw          = to_pw.trim();    //去掉前后空格 
    	 
    	 Intent intent=new Intent();
        
         boolean boo=false;
         // For example, "12345" trims to length 5, which is below 6, so the warning dialog appears
         // and the method returns before any comparison.
         if ( "".equals(to_pw.toString().trim()) || (to_pw.length() < 6) ) {
    	        try {
    	        	// Shows the setup-password title; any exception while making or showing the
    	        	// dialog is ignored, and the method still returns without a result.
    	        	Dialog builder=MainActivity_hb.Main_this.create_dialog_simple(input_user_password_setup.this, static_var.str_setup_password, static_var.str_user_password_no_empty_or_lessthan_six);
    	        	builder.show(); 
    	        } catch (Exception e) {
    	        }
    	        return;
         }
         
         // Requires an exact, case-sensitive match; any mismatch shows the failure dialog and
         // leaves the preferences untouched.
         if( !(static_var.machine_psw_static_setup.equals(to_pw)) ) 
         {
    	        Dialog dialog_tip=MainActivity_hb.Main_this.dialog_confirm_input_password_failure(input_user_password_setup.this);
    	        dialog_tip.show(); 
    	        return;
    	 } 
         
         
         // Reads the hidden box, so this is the value loaded in onCreate.
         boo=check_password_remember_setup.isChecked();   
         boolean[] boolean_array=new boolean[1];        //新建一个数组
		 boolean_array[0]=boo;   
		 preference_save("check_password_remember_setup", boolean_array[0]);     //保存 记忆选择框的  存储 Y/N
         
         
         intent.putExtra("value", to_pw);    //intent中 放入的数据
         // Result code 2 with the trimmed password tells the caller the entry succeeded; finish()
         // then closes the screen.
         this.setResult(2, intent);           //返回到第一个界面, intent是放在intent里，并返回到上一个界面，
         this.finish();  
    }
    
    @Override
    public  boolean     onKeyDown(int keyCode, KeyEvent event)
    {
   	 boolean bback;
   	 
   	 // Only the first key-down of a held back key is logged (repeat count 0); auto-repeats are
   	 // not.
   	 if(keyCode == KeyEvent.KEYCODE_BACK)
			 {
   		       if (event.getRepeatCount() == 0) {
   		        	Log.i("KEYCODE_BACK............input_user_password_setup.");
				}
			}
   	 
   	 // Always delegates, so the default back handling runs. It finishes the activity, and because
   	 // setResult was never called, the caller gets RESULT_CANCELED.
   	 bback = super.onKeyDown(keyCode, event);
   	 
   	 return bback;
    }
    
    /**
     * Leaves b_get[0] false when the key was never stored; a thrown exception leaves the array as
     * the caller filled it.
     */
    private void preference_get(String str_temp, boolean[] b_get) {
  		String prefKey = "setup_para";
  		try {
  		    SharedPreferences settings = getSharedPreferences(prefKey, 0);	    
  			b_get[0]=settings.getBoolean(str_temp, false);
  		 } catch (Exception e) {
 			Log.i("preference_get,input_user_password_setup,,,,,,,,,,,,,exception error");
 		 }
  	}
    
    /**
     * commit() writes synchronously; failures are only logged.
     */
    private void preference_save(String str_temp, boolean b_save) {
   		String prefKey = "setup_para";
   		try {
   		    SharedPreferences settings = getSharedPreferences(prefKey, 0);
   		    SharedPreferences.Editor editor = settings.edit();
   	        editor.putBoolean(str_temp,b_save);
   	        editor.commit();	
   		 } catch (Exception e) {
  			Log.i("preference_save,input_user_password_setup,,,,,,,,,,,,,exception error");
  		 }
   	}
    
    /**
     * Needs an array of at least two entries, key at index 0 and value at index 1; a shorter one
     * throws and is caught and logged.
     */
    private void preference_save(String[] es_companyname) {
 		String prefKey = "setup_para";
 		try {
 		    SharedPreferences settings = getSharedPreferences(prefKey, 0);
 		    SharedPreferences.Editor editor = settings.edit();
 	        editor.putString(es_companyname[0], es_companyname[1]);
 	        editor.commit();	
 		 } catch (Exception e) {
			Log.i("preference_save2,input_user_password_setup,,,,,,,,,,,,,exception error");
		 }
 	}
    
	@Override
	protected void onResume() {
		super.onResume();
		// Each resume asks the main activity to refresh its network and machine status.
		MainActivity_hb.Main_this.all_activity_status_net_machine();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the assignment in onCreate, dropping the static reference once this screen is
		// destroyed.
		MainActivity_hb.this_input_user_password_setup = null;
	}
	
	@Override
	protected void onStop() {
		super.onStop();
	}
}
