/*
 * An Android screen for setting the alarm-centre and private SMS numbers on a connected machine,
 * with edit boxes filled from the "setup_para" preferences when the screen is created. Buttons
 * check the entered number and then open a confirm dialog or a password dialog. Before that dialog
 * opens, the target slot index and the phone number are stored in static_var, and the dialog's
 * confirm listener sends the command through Cmd_fun. That listener also shows a progress dialog
 * and sets diss_progress_dialog_index to 8. Message 46 sent to the static handler later re-enables
 * the buttons and dismisses that progress dialog, and messages 76–79 clear single edit boxes.
 */
package com.lanvarix.phone;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.ref.WeakReference;

import com.melmetro.Cmd_fun;
import com.lanvarix.progress.CustomDialog;
import com.zalvodor.static_var;

public class setup_phone_transfer extends Activity {
	/**
	 * Static so code outside this class can post messages to the screen. Each onCreate replaces it
	 * with a new MyHandler bound to the current instance, so messages reach the most recently
	 * created screen.
	 */
	public static Handler handler_phone_transfer;

	/**
	 * Only set and logged in the click handler; no other code here reads it.
	 */
	private String str_toast;

	private Button btn_setup_centre1,btn_setup_centre2;
	private Button btn_setup_centre_sms_private_confirm;
	private Button btn_setup_centre_phone_private_confirm;
	private Button btn_setup_centre_del1,btn_setup_centre_del2;
	private Button btn_setup_centre_sms_private_del;
	private Button btn_setup_centre_phone_private_del;
	//控件
    private EditText editalarm_centre_1;
    private EditText editalarm_centre_2;
    private EditText editalarm_centre_sms_private;
    private EditText editalarm_centre_phone_private;
    private TextView view_center_statard,view_center_private;
    /**
     * Public, unlike the other views, so code outside this class can reach it; onCreate only looks
     * it up.
     */
    public TextView online_net_status_phone;
    //下面导航菜单
    public Button btn_first_page;
	public Button btn_history_record;
	public Button btn_phone_init_para;
    
    /**
     * All setup runs in one try block. If any lookup or call throws, the rest of the setup is
     * skipped and only a log line is written, so later fields may stay null.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.hb_setup_phone_transfer);
		try{
			//传递当前的Activity
			MainActivity_hb.this_phone_setup_transfer=setup_phone_transfer.this;			
			//处理按钮状态和清空编辑框的消息
			handler_phone_transfer=new MyHandler(setup_phone_transfer.this);
			
	    	//获得按钮
	    	btn_setup_centre1 = (Button) findViewById(R.id.setup_centre1);
	    	btn_setup_centre2 = (Button) findViewById(R.id.setup_centre2);
	    	btn_setup_centre_sms_private_confirm = (Button) findViewById(R.id.setup_centre_sms_private_confirm);
	    	btn_setup_centre_phone_private_confirm = (Button) findViewById(R.id.setup_centre_phone_private_confirm);
	    	btn_first_page = (Button) findViewById(R.id.btnImageButton_home_phone);
			btn_first_page.setOnClickListener(new MyListener());	
			btn_history_record = (Button) findViewById(R.id.btnImageButton_machine_info_phone);
			btn_history_record.setOnClickListener(new MyListener());
			btn_phone_init_para = (Button) findViewById(R.id.btnImageButton_phone_para_phone);
			btn_phone_init_para.setOnClickListener(new MyListener());
	    	btn_setup_centre1.setOnClickListener(new MyListener());
	    	btn_setup_centre2.setOnClickListener(new MyListener());
	    	btn_setup_centre_sms_private_confirm.setOnClickListener(new MyListener());
	    	btn_setup_centre_phone_private_confirm.setOnClickListener(new MyListener());
	    	
	    	btn_setup_centre_del1 = (Button) findViewById(R.id.setup_centre_del1);	    	
	    	btn_setup_centre_del2 = (Button) findViewById(R.id.setup_centre_del2);
	    	btn_setup_centre_sms_private_del = (Button) findViewById(R.id.setup_centre_sms_private_del);
	    	btn_setup_centre_phone_private_del = (Button) findViewById(R.id.setup_centre_phone_private_del);
	    	btn_setup_centre_del1.setOnClickListener(new MyListener());
	    	btn_setup_centre_del2.setOnClickListener(new MyListener());
	    	btn_setup_centre_sms_private_del.setOnClickListener(new MyListener());
	    	btn_setup_centre_phone_private_del.setOnClickListener(new MyListener());	    	
	    		    	
	    	//编辑框			
			editalarm_centre_1=(EditText)findViewById(R.id.alarm_centre_1);			
			editalarm_centre_2=(EditText)findViewById(R.id.alarm_centre_2);
		
			view_center_statard = (TextView) findViewById(R.id.alarm_centre_2_label);			
			view_center_private = (TextView) findViewById(R.id.alarm_centre_phone_private_label);
			online_net_status_phone = (TextView) findViewById(R.id.textView_net_status_phone);
			
			view_center_statard.setTextColor(Color.WHITE);
			view_center_private.setTextColor(Color.WHITE);
			// The second centre row and the private-phone row start disabled, leaving only centre
			// 1 and the private SMS number editable. btn_enabled_phone_setup(true) later
			// re-enables the buttons of these rows but not their edit boxes.
			editalarm_centre_2.setEnabled(false);
			btn_setup_centre_del2.setEnabled(false);
			btn_setup_centre2.setEnabled(false);
			
			editalarm_centre_sms_private=(EditText)findViewById(R.id.alarm_centre_sms_private);
			editalarm_centre_phone_private=(EditText)findViewById(R.id.alarm_centre_phone_private);
			editalarm_centre_phone_private.setEnabled(false);
			btn_setup_centre_phone_private_del.setEnabled(false);
			btn_setup_centre_phone_private_confirm.setEnabled(false);
			    	
	    	//获得上次保存的值
	    	preference_get(new String[]{"setup_phone_notify1","ddd"});
	    	preference_get(new String[]{"setup_phone_notify2","ddd"});
	    	preference_get(new String[]{"setup_phone_notify3","ddd"});
	    	preference_get(new String[]{"setup_phone_notify4","ddd"});
	    	// preference_get overwrites index 1 with the stored string, or with "" when the key is
	    	// absent. For example, {"alarm_centre_1","ddd"} with nothing saved becomes
	    	// {"alarm_centre_1",""}, and the box shows empty. "ddd" is left only if the read
	    	// throws.
	    	String []pairs = new String[]{"alarm_centre_1","ddd"};preference_get(pairs);
	    	String []pairs2 = new String[]{"alarm_centre_2","ddd"};preference_get(pairs2);
	    	String []pairs3 = new String[]{"alarm_centre_sms_private_confirm","ddd"};preference_get(pairs3);
	    	String []pairs4 = new String[]{"alarm_centre_phone_private_confirm","ddd"};preference_get(pairs4);
	    	
	    	//显示上次保存的值
	        editalarm_centre_1.setText(pairs[1]);
	        editalarm_centre_2.setText(pairs2[1]);
	        editalarm_centre_sms_private.setText(pairs3[1]);
	        editalarm_centre_phone_private.setText(pairs4[1]);		
	    }
		catch (Exception e) {
			Log.i("onCreate,setup_phone,,,,,,,,,,,,,exception error");
		}
	}
	
	
    /**
     * Public with a single View parameter, the signature Android needs for a click handler named
     * in a layout; it only logs.
     */
    public void OnClick_surport_sms(View v){
    	Log.i("OnClick_surport_sms,,,,,,");
    }


    /**
	 * 获得boolean型
	 * @param str_key setup_para_domain中的键
	 * @param str_value_out
	 */
	private void preference_get_boolean(String str_key ,boolean []str_value_out) {
		try{
			SharedPreferences preference21=getSharedPreferences("setup_para_domain",MODE_PRIVATE);
			str_value_out[0]= preference21.getBoolean(str_key, false);	 
		}		
		catch (Exception e) {
			Log.i("preference_get_boolean,input_user_password,,,,,,,,,,,,,exception error");
		}
		
	}

	/**
	 * 保存boolean型
	 * @param str_key setup_para_domain中的键
	 * @param str_value
	 */
	private void preference_save_boolean(String str_key ,boolean str_value) {
		// commit writes synchronously, and its boolean result is ignored; failures are only
		// logged.
		try{
			SharedPreferences preference22=getSharedPreferences("setup_para_domain",MODE_PRIVATE);//domain
			SharedPreferences.Editor editor=preference22.edit();//获取编辑器			
			editor.putBoolean(str_key, str_value);			
			editor.commit();//提交修改
		}		
		catch (Exception e) {
			Log.i("preference_save_boolean(String str_temp,boolean b_save),input_user_password,,,,,,,,,,,,,exception error");
		}
		
	}

	
	/**
	 * 判断输入的字符串是否为空
	 * @param str_temp
	 * @return true表示为空
	 */
	private boolean acct_phone_repeat(String str_temp){		
		if(str_temp.equals("")){
			return true;
		}
		return false;		
	}
	
	
	/**
	 * 设置对话框
	 */
	public Dialog create_dialog_phone_transfer(Activity activity_temp,String hint_string,int index,String str_phone_temp) {

		static_var.index_input_password=index;
		static_var.str_phone_del=str_phone_temp;

		LayoutInflater factory=(LayoutInflater) activity_temp.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layout0=factory.inflate(R.layout.hb_dialog,null);	
        EditText edit_sdcard=(EditText)layout0.findViewById(R.id.message);
        edit_sdcard.setVisibility(View.GONE);
		CustomDialog.Builder builder = new CustomDialog.Builder(activity_temp);
		
		builder.setTitle(hint_string)
				.setPositiveButton(static_var.str_confirm, new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						Log.i(static_var.str_confirm);	
						
						// Sends send_0a_00_level with trailing arguments 1,1. Setting
						// diss_progress_dialog_index to 8 afterwards lets handler message 46
						// dismiss the progress dialog shown here.
						Cmd_fun.send_0a_00_level(static_var.machine_conn_number_static,static_var.str_phone_del,static_var.index_input_password,1,1);
						MainActivity_hb.showLogoutDialog2(setup_phone_transfer.this);
						static_var.diss_progress_dialog_index=8;
				
						dialog.dismiss();
					}
				});
		builder.setNegativeButton(static_var.str_cancel, new DialogInterface.OnClickListener() {
			
			public void onClick(DialogInterface dialog, int which) {
				Log.i(static_var.str_cancel);
				
				dialog.dismiss();
			}
		});
		
		Dialog dialog_lately = builder.create(layout0);
		dialog_lately.show();
        Log.i("onCreateDialog..................................");
		return dialog_lately;
	}
	
	
	
	/**
	 * 设置对话框
	 */
	public Dialog create_dialog_phone_transfer_del(Activity activity_temp,String hint_string,int index,String str_phone_temp) {

		static_var.index_input_password=index;
		static_var.str_phone_del=str_phone_temp;

		LayoutInflater factory=(LayoutInflater) activity_temp.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layout0=factory.inflate(R.layout.hb_dialog,null);	
        EditText edit_sdcard=(EditText)layout0.findViewById(R.id.message);
        edit_sdcard.setVisibility(View.GONE);
		CustomDialog.Builder builder = new CustomDialog.Builder(activity_temp);
		
		builder.setTitle(hint_string)
				.setPositiveButton(static_var.str_confirm, new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						Log.i(static_var.str_confirm);	
						
						Cmd_fun.send_0a_00(static_var.machine_conn_number_static,static_var.str_phone_del,static_var.index_input_password,0);
						MainActivity_hb.showLogoutDialog2(setup_phone_transfer.this);
						static_var.diss_progress_dialog_index=8;
				
						dialog.dismiss();
					}
				});
		builder.setNegativeButton(static_var.str_cancel, new DialogInterface.OnClickListener() {
			
			public void onClick(DialogInterface dialog, int which) {
				Log.i(static_var.str_cancel);
				
				dialog.dismiss();
			}
		});
		
		Dialog dialog_lately = builder.create(layout0);
		dialog_lately.show();
        Log.i("onCreateDialog..................................");
		return dialog_lately;
	}
	
	
	
	/**
	 * 显示Text
	 * @param hint_temp
	 */
	private void toast_show(String hint_temp){
		Toast.makeText(setup_phone_transfer.this, hint_temp, Toast.LENGTH_LONG).show();		
	}
	
	
	/**
	 * 获得数据,SharedP
	 * @param pairs
	 */
	private void preference_get(String []pairs) {
		try{
			SharedPreferences speedateSettings = getSharedPreferences("setup_para", MODE_PRIVATE);
			pairs[1]=speedateSettings.getString(pairs[0], "");
		}		
		catch (Exception e) {
			Log.i("preference_get,setup_phone,,,,,,,,,,,,,exception error");
		}
	}
	
	
	/**
	 * 保存数据
	 * @param pairs
	 */
	private void preference_save(String []pairs) {
		// Writes pairs[1] under the key pairs[0] in "setup_para", the same file preference_get
		// reads, so a saved value appears in the boxes on the next onCreate.
		try{
			SharedPreferences preferenc_static_var=getSharedPreferences("setup_para",MODE_PRIVATE);
			SharedPreferences.Editor editor=preferenc_static_var.edit();//获取编辑器			
			editor.putString(pairs[0], pairs[1]);			
			editor.commit();
		}		
		catch (Exception e) {
			Log.i("preference_save,setup_phone,,,,,,,,,,,,,exception error");
		}
	}
  	
  	/**
	 * 设置按钮是否可用
	 */
	public void btn_enabled_phone_setup(boolean b_temp){
		// Toggles all eight set and delete buttons together. If a button is still null, the
		// exception stops the loop at that button, and earlier buttons keep the new state.
		try{	
			//控件				
			btn_setup_centre1.setEnabled(b_temp);
			btn_setup_centre2.setEnabled(b_temp);
			btn_setup_centre_sms_private_confirm.setEnabled(b_temp);
			btn_setup_centre_phone_private_confirm.setEnabled(b_temp);
			btn_setup_centre_del1.setEnabled(b_temp);	    	
			btn_setup_centre_del2.setEnabled(b_temp);
			btn_setup_centre_sms_private_del.setEnabled(b_temp);
			btn_setup_centre_phone_private_del.setEnabled(b_temp);		
			
		}		
		catch (Exception e) {
			Log.i("btn_enabled_phone_setup,,,,,,,,,,,,,exception error");
		}
	}
	
	
	/**
	 * 编辑框为空判别
	 * @return true为空
	 */
	public boolean check_eidt_empty(String str_temp){		
		// Same rule as acct_phone_repeat. The caller at the SMS-confirm step passes trimmed text,
		// so there an all-spaces entry counts as empty.
		if(str_temp.equals("")){
			return true;
		}
		else {
			return false;	
		}
	}
	
	/**
	 * 各个参数为空判别
	 * @return true表示为空
	 */
	public boolean check_phone_para_is_empty(String str_temp){
		// The hint dialog is shown on MainActivity_hb.Main_this, not on this screen. If showing it
		// throws, the method returns false even for empty input.
		try{
			if(check_eidt_empty(str_temp)){	
				Cmd_fun.show_dlg(MainActivity_hb.Main_this, static_var.str_sys_hint, static_var.str_please_setup_machine_acct);
				return true;
			}
		}		
		catch (Exception e) {
			Log.i("check_phone_para_is_empty,,,,,,,,,,,,,exception error");
		}
		return false;
	}
	
	
	/**
	 * 软件锁手机密码输入框
	 */
	public static View layout_phone;
	/**
	 * Gates a delete behind the six-character password. The index and number are stored in
	 * static_var for the confirm listener, as in the dialog builders above.
	 */
	public void start_input_window(int index,String str_phone_temp){
		static_var.index_input_password=index;
		static_var.str_phone_del=str_phone_temp;
        LayoutInflater factory= (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        /**
         * 获得布局文件
         */
        layout_phone=factory.inflate(R.layout.hb_dialog,null);	
        
        
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle(static_var.str_input_six_password)
             .setPositiveButton(static_var.str_confirm, new DialogInterface.OnClickListener() {
            
             public void onClick(DialogInterface dialog, int which) {
               EditText edit=(EditText)layout_phone.findViewById(R.id.message);
               String str_psw=edit.getText().toString();
               Log.i("start_input_window,str_psw="+str_psw);
        	   // Rejects input that is blank after trimming or shorter than six characters. For
        	   // example, "12345" fails on length and six spaces fail the trim check. In that case
        	   // only a hint dialog is shown, and this code does not dismiss the input dialog.
        	   if("".equals(str_psw.toString().trim()) || str_psw.length()<6){
				try {						
					MainActivity_hb.Main_this.create_dialog_simple(MainActivity_hb.Main_this, static_var.str_machine_psw, static_var.str_password_no_empty_or_lessthan_six).show();
				} catch (Exception e) {
				}
				
    		   }
               else{
            	   // The init call runs before preference_get_return reads the stored password.
            	   // The result is cached in static_var.machine_psw_static_setup.
            	   MainActivity_hb.Main_this.SharedPreferences_phone_para_init();
            	   String []pairs_psw= new String[2];pairs_psw[1]=MainActivity_hb.myfun.preference_get_return();
       			   static_var.machine_psw_static_setup=pairs_psw[1];
       			   Log.i("start_input_window,static_var.machine_psw_static_setup="+static_var.machine_psw_static_setup );	
	              // Exact, case-sensitive match on the untrimmed input, so "123456 " does not
	              // match a stored "123456". On a match it sends send_0a_00 with a final 0, the
	              // same command the SMS delete dialog sends, then shows the progress dialog and
	              // marks index 8.
	              if(str_psw.equals(static_var.machine_psw_static_setup)){
	            	  Cmd_fun.send_0a_00(static_var.machine_conn_number_static,static_var.str_phone_del,static_var.index_input_password,0);
	            	  MainActivity_hb.showLogoutDialog2(setup_phone_transfer.this);//显示对话框
					  static_var.diss_progress_dialog_index=8;
					  dialog.dismiss();
	              }
	              else {
	                  //输入框的密码错误
	            	  MainActivity_hb.Main_this.dialog_confirm_input_password_failure(setup_phone_transfer.this).show();//显示对话框		
				 }
	          		}
             }
             });
             builder.setNegativeButton(static_var.str_cancel, new DialogInterface.OnClickListener() {
             
             public void onClick(DialogInterface dialog, int which) {
               dialog.dismiss();
             }
             });
          builder.create(layout_phone).show();
	}
	
	
	@Override
	protected void onResume() {  
		super.onResume();  
		// Lets the main activity refresh every screen's network and machine status on each return
		// to this screen, then snapshots both account types into their *_remember fields.
		MainActivity_hb.Main_this.all_activity_status_net_machine();		
		Log.i("onResume,static_var.type_user_account2="+static_var.type_user_account2);
		Log.i("onResume,static_var.type_user_account3="+static_var.type_user_account3);
		static_var.type_user_account2_remember=static_var.type_user_account2;
		static_var.type_user_account3_remember=static_var.type_user_account3;
	   
		Log.i("setup_phone,onCreate,static_var.type_user_account3_remember="+static_var.type_user_account3_remember);
	
	}
	
	
	@Override  
	protected void onDestroy() {  
		super.onDestroy(); 
		// Clears the reference set in onCreate so MainActivity_hb does not keep the destroyed
		// screen.
		MainActivity_hb.this_phone_setup_transfer=null;
	}
	

	/**
	 * 暂时没起作用
	 */
	@Override  
	protected void onStop() {  
		super.onStop();
	}
        
	/**
	* 软件锁手机密码输入框
	*/
	public void start_input_window(){
			  
			  LayoutInflater factory= (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
			  final View layout=factory.inflate(R.layout.hb_dialog,null);	      
			  CustomDialog.Builder builder = new CustomDialog.Builder(this);
			  final Activity mActivity = this;
			  builder.setTitle(static_var.str_input_six_password)
			         .setPositiveButton(static_var.str_confirm, new DialogInterface.OnClickListener() {
			        
			         public void onClick(DialogInterface dialog, int which) {
			           EditText edit=(EditText)layout.findViewById(R.id.message);
			           String str_psw=edit.getText().toString();
			      	   Log.i("str_psw="+str_psw);
					   if("".equals(str_psw.toString().trim()) || str_psw.length()<6){
								try {						
									MainActivity_hb.Main_this.create_dialog_simple(MainActivity_hb.Main_this, static_var.str_machine_psw, static_var.str_password_no_empty_or_lessthan_six).show();
								} catch (Exception e) {
								}
							
					   }
			           else{ 
			        	   MainActivity_hb.Main_this.SharedPreferences_phone_para_init();
			        	   String []pairs_psw= new String[2];pairs_psw[1]=MainActivity_hb.myfun.preference_get_return();
		       			   static_var.machine_psw_static_setup=pairs_psw[1];
		       			   Log.i("start_input_window,static_var.machine_psw_static_setup="+static_var.machine_psw_static_setup );	
		              if(str_psw.equals(static_var.machine_psw_static_setup)){
		      					 Intent intent=new Intent(mActivity,CustomTabActivity_phone.class);							
								 mActivity.startActivity(intent);
								 dialog.dismiss();
		              }
		              else {
		            	  MainActivity_hb.Main_this.dialog_confirm_input_password_failure(mActivity).show();//显示对话框
		            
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
	
	

	/*
	 * 处理本界面的消息: 恢复按钮并关闭进度框, 或清空对应的编辑框
	 */
	static class MyHandler extends Handler{  
	    

	    /**
	     * A weak reference, so the static handler does not keep a finished screen in memory;
	     * handleMessage returns early once the screen has been collected.
	     */
	    private WeakReference<setup_phone_transfer> mActivity;  
	      
	    MyHandler(setup_phone_transfer activity) {  
	    	//获得Activity
	    	mActivity=new WeakReference<setup_phone_transfer>(activity);
	    }  
	    
	    /**
	     * Created in onCreate on the UI thread, so messages run on that thread's looper and may
	     * touch views directly. Unknown what values are ignored.
	     */
	    public void handleMessage(Message msg){     
	    	setup_phone_transfer m = mActivity.get();
	    	if (m == null) return;
	    	try{
		    	switch(msg.what){
				
		    	case 46://恢复按钮, 关闭进度框
		    		m.btn_enabled_phone_setup(true);
					// The progress dialog is dismissed only when one of this screen's commands set
					// the index to 8, so message 46 after another screen's command only re-enables
					// the buttons.
					if(static_var.diss_progress_dialog_index==8){
						MainActivity_hb.diss_progress_dialog_fuc2();
					}
					break;
		    	// Codes 76–79 clear, in order, centre 1, centre 2, the private SMS box and the
		    	// private phone box.
		    	case 76:
		    		m.editalarm_centre_1.setText("");
		    		break;
		    	case 77:
		    		m.editalarm_centre_2.setText("");
		    		break;
		    	case 78:
		    		m.editalarm_centre_sms_private.setText("");
		    		break;
		    	case 79:
		    		m.editalarm_centre_phone_private.setText("");
		    		break;
		    	}
	    	}
			catch (Exception e) {
				Log.i("MyHandler,setup_phone,,,,,,,,,,,,,exception error");
			}
	    	
	    }   
	}

	
	
	
  	/**
  	 * One listener type for every button, choosing the action by view id. Each button gets its own
  	 * instance, which holds no state of its own.
  	 */
  	private class MyListener implements View.OnClickListener{
		@Override
		public void onClick(View v) {
			try{
			switch (v.getId()) {
			case R.id.btnImageButton_home_phone:// 返回
				// Finishes the screen. When bool_setup_status is set, it posts message 63 to
				// MainActivity_hb.handler_self so the main activity re-runs its setup work.
				MainActivity_hb.Main_this.all_activity_setup_finish_menu_bottom();
				setup_phone_transfer.this.finish( );
				//切换回来后重新执行这两个函数HB
				if (static_var.bool_setup_status){
					Message message_activity_group_hb = new Message();
		    		message_activity_group_hb.what=63;
					MainActivity_hb.handler_self.sendMessage(message_activity_group_hb);
				}
								
				break;
			case R.id.btnImageButton_machine_info_phone:// 历史记录
				 try{
	        		 // Starts the history screen only when MainActivity_hb holds no reference to
	        		 // it, which avoids stacking a second copy.
	        		 if(MainActivity_hb.this_CustomTabActivity_phone2==null){
	        			Intent intent = new Intent(setup_phone_transfer.this,CustomTabActivity_phone2.class);// 启动Activity
						startActivity(intent);   
	        		 }	        		 
	        	}
	        	 catch (Exception e) {
					Log.i("MyListener,btnImageButton_machine_info,,,,,,,,,,,,exception error");
	        	 }		
				 break;
			case R.id.btnImageButton_phone_para_phone:// 系统设置					
				 try{
					 // Settings needs the password, and the prompt appears only when
					 // CustomTabActivity_phone is not already registered.
					 if(MainActivity_hb.this_CustomTabActivity_phone==null){
						start_input_window();
	        		 }
					
	        	}
	        	 catch (Exception e) {
					Log.i("MyListener,btnImageButton_phone_para,,,,,,,,,,,,exception error");
	        	 }	
				
			     break;
			    case R.id.setup_centre1: // 设置
			    	
							Log.i("MyListener,setup_phone,setup_centre1......");
							str_toast="setup_centre1";
							Log.i(str_toast);
				    		String str_centre1=editalarm_centre_1.getText().toString().trim();
				    		String str_centre1_sms=editalarm_centre_sms_private.getText().toString().trim();
							
							// Centre 1 is refused when empty or equal to the private SMS number.
							// For example, "12345" in both boxes shows the refusal hint, and the
							// return skips the dialog. Otherwise the confirm dialog uses slot
							// index 8.
							if(str_centre1.equals("")){  //为空
								MainActivity_hb.Main_this.dialog_sys_hint(setup_phone_transfer.this, static_var.str_sys_hint, static_var.str_refuse_setup);
								return;
							}
							
			      			if(str_centre1.equals(str_centre1_sms)){//与短信号码相同
			      				MainActivity_hb.Main_this.dialog_sys_hint(setup_phone_transfer.this, static_var.str_sys_hint, static_var.str_refuse_setup);
					    		return;
					    	}
			      			create_dialog_phone_transfer(setup_phone_transfer.this, static_var.str_sys_hint, 8, str_centre1);
			    	break;
			    	
			    case R.id.setup_centre_del1://需要删除, 需要密码输入框		            
						
							Log.i("MyListener,setup_phone,setup_centre_del1......");
				    		// There is no empty check here: an empty centre 1 is passed as "" to
				    		// the password window, and then to the command.
				    		String str_phone_temp=editalarm_centre_1.getText().toString().trim();							
							
							start_input_window(8,str_phone_temp);
							
															
			    	break;
			    	
			    case R.id.setup_centre_sms_private_confirm: // 设置	,			            
							
							Log.i("MyListener,setup_phone,setup_centre_sms_private_confirm......");
							str_toast="setup_centre_sms_private_confirm";
							Log.i(str_toast);
				    		String str_phone_temp2=editalarm_centre_sms_private.getText().toString().trim();
							
							// Mirror of the centre 1 rule: empty, or equal to centre 1, is
							// refused. Otherwise the confirm dialog uses slot index 11.
							if (check_eidt_empty(str_phone_temp2)) {  //为空
								MainActivity_hb.Main_this.dialog_sys_hint(setup_phone_transfer.this, static_var.str_sys_hint, static_var.str_refuse_setup);
								return;
							}
							
			      			if(str_phone_temp2.equals(editalarm_centre_1.getText().toString().trim())){//与报警号码1相同
			      				MainActivity_hb.Main_this.dialog_sys_hint(setup_phone_transfer.this, static_var.str_sys_hint, static_var.str_refuse_setup);
					    		return;
					    	}
			      			
							create_dialog_phone_transfer(setup_phone_transfer.this,static_var.str_sys_hint,11,str_phone_temp2);//弹出对话框,选择级别																										
					  break;
					  
			    case R.id.setup_centre_sms_private_del://存在手机号,创建对话框		            
						Log.i("MyListener,setup_phone,setup_centre_sms_private_del......");
			    		// Unlike centre 1, deleting the SMS number asks for no password, only a
			    		// yes/no confirm with index 11.
			    		String str_sms_del=editalarm_centre_sms_private.getText().toString().trim();							
			    		create_dialog_phone_transfer_del(setup_phone_transfer.this,static_var.str_sys_hint,11,str_sms_del);//弹出对话框,选择重编程																										
					break;
			    
			  }
		}
		 catch (Exception e) {
				Log.i("MyListener,setup_phone,,,,,,,,,,,,,exception error");
		}
		
	 }
   }
}
