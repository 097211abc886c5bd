/*
 * Asks the user for a password, checks it against static_var.machine_psw_static_setup and, on a
 * match, hands it back to the caller with result code 2. onCreate registers the instance in the
 * static MainActivity_hb.this_input_user_password_user and binds the views, and onDestroy clears
 * that reference. The button handler setup_user_password_OnClick does the checking. After a
 * successful entry it stores the remember checkbox state as a boolean in the "setup_para"
 * preferences, and onCreate reads that value back on the next start.
 */
package com.lanvarix.phone;

import android.app.Activity;
import android.app.AlertDialog.Builder;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.zalvodor.static_var;

public class input_user_password extends Activity{
	
	private Button btn_setup_user_password;
	
	private EditText edit_user_password; 
	
	private String str_toast;
	public TextView online_net_status_input_password_user;
	public static int   input_type   = 0xff;
	private CheckBox  check_password_remember;            //记得用户密码选择框
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow();
		// Must run before setContentView, because requesting a window feature after the content is
		// set throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		//Window.FEATURE_NO_TITLE,窗口没有标题，需要放在setContentView前面  否则的话,会出现一个标题栏出来.
		this.setContentView(R.layout.hb_input_user_password);
		
		// Any exception while binding the views is logged and swallowed, so the screen still opens
		// even if a later view lookup failed.
		try {
			MainActivity_hb.this_input_user_password_user = this;
			
			online_net_status_input_password_user         = (TextView) this.findViewById(R.id.textView_net_status_input_password_user);
			
			check_password_remember      	     = (CheckBox) this.findViewById(R.id.checkbox_remember);
			check_password_remember.setChecked(true);
			
			
			btn_setup_user_password = (Button)   this.findViewById(R.id.setup_user_password);
			edit_user_password      = (EditText) this.findViewById(R.id.edit_user_password);    //输入的用户密码
			
			boolean[] temp_array=new boolean[1];
			// Fills the one-element array with the stored flag, or false if the key was never
			// saved.
			preference_get("check_password_remember", temp_array );   	   //读取保存的记忆选择
			check_password_remember.setChecked(temp_array[0]);       //根据开机时储存的密码记忆,来确定 开机时的记忆选择框的  	   
			
			edit_user_password.setText("");                                   //每次开机的时候，都没有密码
			
			check_password_remember.setChecked(true);
			
      } catch (Exception e) {
			  Log.i("onCreate,input_user_password,,,,,,,,,,,,,exception error");
	  }
  }

    public void setup_user_password_OnClick(View view) {
    	str_toast="setup_user_password_remember";
    	Log.i(str_toast);
    	String to_pw   = edit_user_password.getText().toString();  //输入的密码
    	to_pw          = to_pw.trim();    //去掉前后空格 
    	Intent intent=new Intent();
        boolean boo=false;
        // The length test also covers the empty case: "  abc  " trims to "abc", whose length 3 is
        // below 6, so the too-short dialog is shown and no result is set.
        if ( "".equals(to_pw.toString().trim()) || (to_pw.length() < 6) ) {
    	    try {
   	             Dialog builder=MainActivity_hb.Main_this.create_dialog_simple(input_user_password.this, static_var.str_password_remember_res, static_var.str_user_password_no_empty_or_lessthan_six);
   	             builder.show(); 
    	    } catch (Exception e) {
    	    }
    	    return;
        } 
        
        // Only an exact, case-sensitive match with the stored machine password passes; any other
        // input of six or more characters shows the failure dialog and returns.
        if( !(static_var.machine_psw_static_setup.equals(to_pw)) ) 
        {
    	     Dialog dialog_tip=MainActivity_hb.Main_this.dialog_confirm_input_password_failure(input_user_password.this);
   	        dialog_tip.show(); 
   	        return;
	    } 
        
        // The checkbox state is saved only after a successful check, so failed attempts leave the
        // stored choice as it was.
        boo=check_password_remember.isChecked();  
        
        boolean[] boolean_array=new boolean[1];        //新建一个数组
		boolean_array[0]=boo;   
		preference_save("check_password_remember", boolean_array[0]);     //保存 记忆选择框的  存储 Y/N
        
        intent.putExtra("value", to_pw);    //intent中 放入的数据
        // The caller receives result code 2 and the trimmed password under the extra "value", then
        // finish() closes this screen.
        this.setResult(2, intent);           //返回到第一个界面, intent是放在intent里，并返回到上一个界面，
        this.finish();  
    }
    
    /**
     * Opens the "setup_para" preferences file with mode 0 (private), the same file
     * input_user_password_setup uses under its own key.
     */
    private void preference_get(String str_temp, boolean[] b_get) {
  		String prefKey = "setup_para";
  		try {
  		    SharedPreferences settings = getSharedPreferences(prefKey, 0);	    
  			b_get[0]=settings.getBoolean(str_temp, false);
  		 } catch (Exception e) {
 			Log.i("preference_get,input_user_password,,,,,,,,,,,,,exception error");
 		 }
  	}
    
    /**
     * commit() writes synchronously; a failure is only logged, so the caller cannot tell whether
     * the flag was stored.
     */
    private void preference_save(String str_temp, boolean b_save) {
   		String prefKey = "setup_para";
   		try {
   		    SharedPreferences settings = getSharedPreferences(prefKey, 0);
   		    SharedPreferences.Editor editor = settings.edit();
   	        editor.putBoolean(str_temp,b_save);
   	        editor.commit();	
   		 } catch (Exception e) {
  			Log.i("preference_save(String str_temp,boolean b_save),input_user_password,,,,,,,,,,,,,exception error");
  		 }
   	}
    
    /**
     * Stores es_companyname[1] under the key es_companyname[0]; an array shorter than two throws
     * ArrayIndexOutOfBoundsException, which the catch logs.
     */
    private void preference_save(String[] es_companyname) {
 		String prefKey = "setup_para";
 		try {
 		    SharedPreferences settings = getSharedPreferences(prefKey, 0);
 		    SharedPreferences.Editor editor = settings.edit();
 	        editor.putString(es_companyname[0], es_companyname[1]);
 	        editor.commit();	
 		 } catch (Exception e) {
			Log.i("preference_save,input_user_password,,,,,,,,,,,,,exception error");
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
		// Clears the reference set in onCreate so the main activity no longer points at a
		// destroyed instance.
		MainActivity_hb.this_input_user_password_user = null;
	}
	
	@Override
	protected void onStop() {
		super.onStop();
	}
}
