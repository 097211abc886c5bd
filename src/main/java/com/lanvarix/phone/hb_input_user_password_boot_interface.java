/*
 * Startup password screen. onCreate first seeds default passwords in the private "setup_para"
 * preferences. It then reads the expected password through MainActivity_hb.Main_this.myfun and
 * finds the controls, which depends on Main_this being set before this activity is created.
 * setup_user_password_OnClick checks the input for length and for an exact match with that
 * password, and shows a simple dialog on failure. On success it saves the remember checkbox,
 * closes this screen and starts MainActivity_hb.
 */
package com.lanvarix.phone;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.melmetro.Cmd_fun;
import com.lanvarix.progress.CustomDialog_simple;

public class hb_input_user_password_boot_interface extends Activity{

	
	private Button btn_setup_user_password;
	private EditText edit_user_password;
	private CheckBox check_password_remember;
	private String str_toast;
	String machine_psw_static_setup;
	public Dialog dialog=null;
	public static int input_type=255;
	public TextView online_net_status_input_password_user;

	
	
@Override
public void onCreate(Bundle savedInstanceState) { 
	super.onCreate(savedInstanceState); 
	// Keeps the display on while the password screen is shown.
	this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,   WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	//去除标题
	requestWindowFeature(Window.FEATURE_NO_TITLE);
	setContentView(R.layout.activity_hb_input_user_password_boot_interface);   

	// If any step in this block throws, the error is only logged and later fields stay unassigned.
	try{
	//1.变量初始化
	SharedPreferences_phone_para_init();

	//2.从设置文件中读取变量保存至静态变量
	MainActivity_hb Mian_this;
	Mian_this=MainActivity_hb.Main_this;
	machine_psw_static_setup=Mian_this.myfun.preference_get_return();
	Log.i("start_input_window,machine_psw_static_setup="+machine_psw_static_setup);

	//4.初始化控件显示
	//显示网络情况
	online_net_status_input_password_user=(TextView)findViewById(R.id.textView_net_status_input_password_user);
	
	//5.控件初始化
	//多选控件
	check_password_remember=(CheckBox)findViewById(R.id.checkbox_remember);
	check_password_remember.setChecked(true);
	//按钮
	btn_setup_user_password = (Button) findViewById(R.id.setup_user_password);
	//文本框
	edit_user_password=(EditText)findViewById(R.id.edit_user_password);

	
	//清空用户密码输入框
	boolean b[]={false};
	// The restored value is overwritten by setChecked(true) below, so the box always starts
	// checked when setup succeeds.
	preference_get("check_password_remember",b);
	check_password_remember.setChecked(b[0]);
	edit_user_password.setText("");
	
	check_password_remember.setChecked(true);
	}
	catch(Exception e){
		Log.i("onCreate,input_user_password,,,,,,,,,,,,,exception error");
	}
	} 

public void setup_user_password_OnClick(View v){
	str_toast="setup_user_password_remember";
	Log.i(str_toast);
	
	String str_input=edit_user_password.getText().toString().trim();
	
	
	// The length test alone rejects empty input as well; for example "12345" (5 characters) gets
	// the warning dialog.
	if ("".equals(str_input.toString().trim()) || str_input.length()<6){
		try{
		create_dialog_simple(this,"是否记住用户密码：","用户密码不得为空！").show();
		}
        catch (Exception e) {
    }
	}
	else if (!machine_psw_static_setup.equals(str_input)) {
		
		Dialog dlg=dialog_confirm_input_password_failure(hb_input_user_password_boot_interface.this);
		dlg.show();
	}
	else {


		// The checkbox state is saved only after a correct password.
		boolean b[]={check_password_remember.isChecked()};
		preference_save("check_password_remember",b[0]);

		// finish() only marks the activity to close, so the following startActivity still runs;
		// the main screen then replaces this one.
		finish();
		
		Intent intent = new Intent(hb_input_user_password_boot_interface.this,MainActivity_hb.class);
		startActivity(intent);

	}

	
}


	/**
	 * 获取preference boolean参数
	 */
	private void preference_get(String str_temp,final boolean []b_get){
		boolean b_temp;
		final	SharedPreferences sp ;
		try{			
			sp =  getSharedPreferences("setup_para",Context.MODE_PRIVATE);
			// A missing key reads as false.
			b_temp=sp.getBoolean(str_temp, false);
			b_get[0]=b_temp;
		}
		catch(Exception e){
			Log.i("preference_get,input_user_password,,,,,,,,,,,,,exception error");
		}
	}


	/**
	 * 保存preference boolean参数
	 */
	private void preference_save(String str_temp,boolean b_save){
		final	SharedPreferences sp ;
		SharedPreferences.Editor editor; 
		try{
			sp =  getSharedPreferences("setup_para",Context.MODE_PRIVATE); 
			editor= sp.edit(); 
			editor.putBoolean(str_temp,b_save); 
			editor.commit();
		}
			catch(Exception e){
				Log.i("preference_save(String str_temp,boolean b_save),input_user_password,,,,,,,,,,,,,exception error");
			}			
	}
	
	/**
	 * 保存preference参数
	 */
	private void preference_save(String str_save[]){
		final	SharedPreferences sp ;
		SharedPreferences.Editor editor;
		
		try{
			sp =  getSharedPreferences("setup_para",Context.MODE_PRIVATE); 
			editor= sp.edit(); 
			// The array is used as a pair: index 0 is the key and index 1 is the string value.
			editor.putString(str_save[0],str_save[1]); 							
			editor.commit(); 
		}
		catch(Exception e){
			Log.i("preference_save,setup_id_cid,,,,,,,,,,,,,exception error");
		}				
	}


	@Override 
	protected void onResume() { 
		super.onResume();

	}

	
	@Override 
	protected void onDestroy() { 
		super.onDestroy(); 
	
	} 
	
	
	
	@Override 
	protected void onStop() { 
		super.onStop();
				
	}  
	
	
	/**
	 * 获取preference参数
	 */
	private void preference_get(String str_get[]){
		String str_result;
		final	SharedPreferences sp ;
		try{
			sp =  getSharedPreferences("setup_para",Context.MODE_PRIVATE);
			str_result=sp.getString(str_get[0], "");
			str_get[1]=str_result;
		}
		catch(Exception e){
			Log.i("preference_get,setup_phone,,,,,,,,,,,,,exception error");
		}
		
	}
	
	
	/**
	 * 保存preference参数,SharedPreferences_phone_para_init
	 */
	public void SharedPreferences_phone_para_init(){
		// When Cmd_fun.file_exit() is true, both passwords are reset to "123456"; otherwise they
		// are set only when the stored password reads back as empty.
		if(Cmd_fun.file_exit()){
			
			preference_save(new String[]{"edit_original_psw_user","123456"});

			preference_save(new String[]{"edit_original_psw_setup","123456"});
		}
		else{
			Log.i("SharedPreferences_phone_para_init,bbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbb");		
			MainActivity_hb Mian_this;
			Mian_this=MainActivity_hb.Main_this;

			String pwd=Mian_this.myfun.preference_get_return();
			if(pwd.equals("")){
				Log.i("SharedPreferences_phone_para_init,ccccccccccccccccccccccccccccccccccc");
				preference_save(new String[]{"edit_original_psw_user","123456"});
				preference_save(new String[]{"edit_original_psw_setup","123456"});
			}
			
		}
	}





/**
 * Builds the dialog but does not show it, and also keeps it in the dialog field, replacing any
 * earlier reference.
 */
public Dialog create_dialog_simple(Activity activity,String title1,String title2) {

	CustomDialog_simple.Builder customBuilder = new CustomDialog_simple.Builder(activity);
	customBuilder
	.setTitle(title1)
	.setMessage(title2)
	.setPositiveButton("确定",
			new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int which) {
			dialog.dismiss();
		}
	});

	dialog = customBuilder.create();
	Log.i("onCreateDialog..................................");
	return dialog;
}



/**
 * 密码输入错误提示
 */
public Dialog dialog_confirm_input_password_failure(Context con) {
	try{
	// A Context that is not an Activity fails the cast; the exception is logged and null is
	// returned.
	return create_dialog_simple((Activity) con,"系统提示","密码输入错误!");
	}
	catch(Exception e){
		Log.i("dialog_confirm_input_password_failure,,,,,,,,,,,,,exception error");	
		return null;
	}
}





}
