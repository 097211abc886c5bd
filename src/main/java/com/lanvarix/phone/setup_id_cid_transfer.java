/*
 * An Android screen, using layout hb_setup_id_cid_transfer, that accepts two decimal IDs,
 * validates each and sends it as six-or-more-digit uppercase hex through Cmd_fun.send_0a_01. The
 * flag is 0 for the first field and 1 for the _private field. It reads and writes the same
 * "setup_para" keys as setup_id_cid, so a value saved on either screen is loaded into the other.
 * After a send, diss_progress_dialog_index is set to 5; the static handler acts on message 50 only
 * while that holds. The screen registers itself as MainActivity_hb.this_setup_id_cid_transfer for
 * its lifetime, and its bottom buttons navigate home, to history, or to password-gated phone
 * parameters.
 */
package com.lanvarix.phone;

import android.app.Activity;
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

public class setup_id_cid_transfer extends Activity {
	
	private Button btn_setup_id_cid;
	private Button btn_setup_id_cid_private;
	private EditText edit_id_cid;
	private EditText edit_id_cid_private;
	/**
	 * Reassigned near the end of every onCreate that does not throw first, so posts reach the most
	 * recently created instance.
	 */
	public static Handler handler_adm_id;
	private String str_toast;
	public Button btn_first_page,btn_history_record,btn_phone_init_para;
	public TextView online_net_status_adb_id;
	
	/*
	 * 联网“ID和CID”设置
	 */
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
		getWindow();//获得窗口
		// Android requires window features to be requested before setContentView is called.
		requestWindowFeature(Window.FEATURE_NO_TITLE);//取消标题
        setContentView(R.layout.hb_setup_id_cid_transfer);
    	try{
    		// Cleared again in onDestroy, so other code can test this static for null to learn
    		// whether the screen is alive.
    		MainActivity_hb.this_setup_id_cid_transfer=this;
    		btn_setup_id_cid=(Button)findViewById(R.id.setup_id_cid);
    		btn_setup_id_cid_private=(Button)findViewById(R.id.setup_id_cid_private);
    		edit_id_cid=(EditText)findViewById(R.id.edit_id_cid);
    		edit_id_cid_private=(EditText)findViewById(R.id.edit_id_cid_private);
    		//首页主页
    		btn_first_page=(Button)findViewById(R.id.btnImageButton_home_adb_id);
    		btn_first_page.setOnClickListener(new MyListener());
    		btn_history_record=(Button)findViewById(R.id.btnImageButton_machine_info_adb_id);
    		btn_history_record.setOnClickListener(new MyListener());
    		btn_phone_init_para=(Button)findViewById(R.id.btnImageButton_phone_para_adb_id);
    		btn_phone_init_para.setOnClickListener(new MyListener());
    		//网络状态
            online_net_status_adb_id=(TextView)findViewById(R.id.textView_net_status_adb_id);
            /**************************************************************/
           	String[] str_id_cid=new String[]{"edit_id_cid","ddd"};
			// The default passed to getString is "", so a first run shows empty fields rather than
			// "ddd".
			preference_get(str_id_cid);
			edit_id_cid.setText(str_id_cid[1]);
        	String[] str_id_cid_private=new String[]{"edit_id_cid_private","ddd"};
			preference_get(str_id_cid_private);
			edit_id_cid_private.setText(str_id_cid_private[1]);
			// If an earlier step in this try block throws, this line is skipped and the old
			// handler stays in place.
			setup_id_cid_transfer.handler_adm_id = new MyHandler_adm_id(setup_id_cid_transfer.this);
    	}catch(Exception e){
    		Log.i("onCreate,setup_id_cid,,,,,,,,,,,,,exception error");
    	}
    }
	
	/**
	 * Both send buttons route here; the view id decides which field is read and which flag is
	 * sent.
	 */
	public void setup_id_cidOnClick(View view) {
    	try{
    		if(view.getId() == R.id.setup_id_cid){//发送页面，开始设置CID
    			str_toast="setup_id_cid";
    			Log.i(str_toast);
    			String str_id_cid=edit_id_cid.getText().toString().trim();
    			// Valid input is at least six characters and is neither "999999" nor "000000"; the
    			// empty check is also covered by the length test.
    			if("999999".equals(str_id_cid) || "000000".equals(str_id_cid) || "".equals(str_id_cid) || (str_id_cid.length()<6)){
    				try{
						MainActivity_hb.Main_this.create_dialog_simple(this,static_var.str_adm_id_setup,static_var.str_id_cid).show();
						}catch(Exception e){}
    			}else{
    				// For example "000255" is parsed to 255, written as "FF" and padded to
    				// "0000FF".
    				str_id_cid=get_hex_from_dec(str_id_cid);
    				Cmd_fun.send_0a_01(static_var.machine_conn_number_static,str_id_cid,0);
    				String[]	para_cache=new String[]{"edit_id_cid",edit_id_cid.getText().toString().trim()};
    			    // The decimal form is persisted, not the hex sent to the device.
    			    preference_save(para_cache);
    			    Cmd_fun.print_trace_phone_operator(20);
    			    MainActivity_hb.showLogoutDialog2(this);
			    	// Set after the progress dialog is shown; the handler's message 50 branch
			    	// checks for this value.
			    	static_var.diss_progress_dialog_index=5;
    			}
    		}
    		else if(view.getId() == R.id.setup_id_cid_private){//发送页面，开始设置CID
    			str_toast="setup_id_cid";
    			Log.i(str_toast);
    			String str_id_cid=edit_id_cid_private.getText().toString().trim();
    			if("999999".equals(str_id_cid) || "000000".equals(str_id_cid) || "".equals(str_id_cid) || (str_id_cid.length()<6)){
    				try{
						MainActivity_hb.Main_this.create_dialog_simple(this,static_var.str_adm_id_setup,static_var.str_id_cid).show();
						}catch(Exception e){}
    			}else{
    				str_id_cid=get_hex_from_dec(str_id_cid);
    				// Flag 1 distinguishes this field from the first one, which sends 0.
    				Cmd_fun.send_0a_01(static_var.machine_conn_number_static,str_id_cid,1);
    				String[]	para_cache=new String[]{"edit_id_cid_private",edit_id_cid_private.getText().toString().trim()};
    			    preference_save(para_cache);
    			    Cmd_fun.print_trace_phone_operator(21);
    			    MainActivity_hb.showLogoutDialog2(this);
			    	static_var.diss_progress_dialog_index=5;
    			}
    		}
    	}catch(Exception e){
    		// Parse failures from get_hex_from_dec end up here, after validation but before the
    		// send and the save.
    		Log.i("setup_id_cidOnClick,,,,,,,,,,,,,exception error");
    	}
    }
	
	private void preference_get(String[] str_id_cid){
		try{
			SharedPreferences settings = getSharedPreferences("setup_para", 0);
			String  store_helper = settings.getString(str_id_cid[0], "");
			// The caller's array is filled in place, so the result comes back through slot 1
			// rather than a return value.
			str_id_cid[1]=store_helper;
		}catch(Exception e){
	    	Log.i("preference_get,setup_id_cid,,,,,,,,,,,,,exception error");
	    }
	}
	
	private void preference_save(String[] str_id_cid_private){
		try{
			SharedPreferences settings = getSharedPreferences("setup_para", 0);
			SharedPreferences.Editor key_editor = settings.edit();
			key_editor.putString(str_id_cid_private[0], str_id_cid_private[1]);
			// Blocks until the write finishes; a failed write is not reported.
			key_editor.commit();
		}catch(Exception e){
	    	Log.i("preference_save,setup_id_cid,,,,,,,,,,,,,exception error");
	    }
	}
	
	/*
	 * 十进制转换成16进制，不足6位前面补0
	 */
	public String get_hex_from_dec(String str)
	{
		String to_str="";
		int to_len=0;
		// Integer.valueOf accepts only a decimal int, so input such as "12a456" or "99999999999"
		// throws NumberFormatException.
		to_str=Integer.toHexString(Integer.valueOf(str)).toUpperCase();
		to_len=6-to_str.length();
		// Prepends one "0" per missing digit; for example "1E240" (5 digits) gets one zero.
		for(int i=0;i<to_len;i++){
			to_str="0"+to_str;
		}
		if(!to_str.equals("")){
			return to_str;
		}else{
			return "";
		}
		
	}
	
	@Override    
	protected void onResume() {
	    super.onResume();
		// Updates the network status display on every resume, including the first one after
		// onCreate.
		MainActivity_hb.Main_this.all_activity_status_net_machine();
	}
	@Override
    protected void onDestroy() {
        super.onDestroy();   
        MainActivity_hb.this_setup_id_cid_transfer=null;
        // The instance check matters because the handler is static: an older instance being
        // destroyed must not detach a newer one's handler.
        if(handler_adm_id instanceof MyHandler_adm_id && ((MyHandler_adm_id)handler_adm_id).mActivity==this){
        	((MyHandler_adm_id)handler_adm_id).mActivity=null;
        }
    }
	@Override
    protected void onStop() {
        super.onStop();   
    }
	
	/**
	 * Builds the password dialog from the hb_dialog layout; the entered text is read from its
	 * R.id.message field.
	 */
	public void start_input_window(){
		LayoutInflater factory = LayoutInflater.from(this);
        final View layout = factory.inflate(R.layout.hb_dialog, null);
		CustomDialog.Builder customBuilder = new CustomDialog.Builder(this);    
		customBuilder.setTitle(static_var.str_input_six_password)
        .setPositiveButton(static_var.str_confirm, new DialogInterface.OnClickListener()
        {
           public void onClick(DialogInterface dialog, int which)
           {
        	  	String str=((EditText)layout.findViewById(R.id.message)).getText().toString();
         		// Whitespace-only input counts as empty; otherwise at least six raw characters are
         		// required.
         		if(("".equals(str.toString().trim()) || str.length()<6))//invalidated input
         		{
             		try {
						MainActivity_hb.Main_this.create_dialog_simple(MainActivity_hb.Main_this,static_var.str_machine_psw,static_var.str_password_no_empty_or_lessthan_six).show();
					} catch (Exception e) {}
         		}
         		else
         		{
         			// The comparison value is fetched again on each confirm press, just before it
         			// is compared.
         			MainActivity_hb.Main_this.SharedPreferences_phone_para_init();
         			static_var.machine_psw_static_setup = MainActivity_hb.myfun.preference_get_return();
         			if(str.equals(static_var.machine_psw_static_setup)==true)
                 	{
                 		Intent intent = new Intent(setup_id_cid_transfer.this,CustomTabActivity_phone.class);
                 		startActivity(intent);
                 		// Dismissed only after the activity is started; a mismatch shows a failure
                 		// dialog on top and leaves this one open.
                 		dialog.dismiss();
                 	}
                 	else
                 	{
                 		MainActivity_hb.Main_this.dialog_confirm_input_password_failure(setup_id_cid_transfer.this).show();
                 	}
         		}
           }
        });
		customBuilder.setNegativeButton(static_var.str_cancel,
		        new DialogInterface.OnClickListener()
		        {
		            public void onClick(DialogInterface dialog, int which)
		            {
		                dialog.dismiss();
		            }
		        });
		customBuilder.create(layout).show();
	}
	
	
	/**
	 * Static, so it keeps no hidden reference to the enclosing activity.
	 */
	static class MyHandler_adm_id extends Handler {
        int i_nums = 0;
        private setup_id_cid_transfer mActivity;

        MyHandler_adm_id(setup_id_cid_transfer activity) {
            mActivity = activity;
        }
        
        public void handleMessage(Message msg) {
	    	try{
	            if(msg.what==50){//关闭读取提示框
	            	// Message 50 closes the progress dialog only while the index is 5, the value
	            	// both send branches set.
	            	if(static_var.diss_progress_dialog_index==5){//处理后续加载提示框
	 					MainActivity_hb.diss_progress_dialog_fuc2();
	            	}
	            }
	    	}catch(Exception e){
	    		Log.i("MyHandler_adm_id,,,,,,,,,,,,,exception error");
	    	}
        }
	}
	
	/**************************************************************
	 * 首页主页，历史记录，手机参数
	 */
	private class MyListener implements View.OnClickListener {
		public void onClick(View arg0) {
			try{
				switch(arg0.getId()){
	    		case R.id.btnImageButton_home_adb_id://首页主页
	    			// The bottom-menu teardown runs before finish; message 63 is then sent only if
	    			// bool_setup_status is set.
	    			MainActivity_hb.Main_this.all_activity_setup_finish_menu_bottom();
    				finish();
	       			if(static_var.bool_setup_status){
	       				Message msg_temp2= new Message();
	       				msg_temp2.what = 63;
	       				MainActivity_hb.handler_self.sendMessage(msg_temp2);
	       			}
	    			break;
	    		case R.id.btnImageButton_machine_info_adb_id://历史记录
	    			try{
	    			// A non-null static reference means the history activity is already open, so
	    			// no new one is started.
	    			if(MainActivity_hb.this_CustomTabActivity_phone2 ==null){
						Intent test_start1 = new Intent(
								setup_id_cid_transfer.this,
								CustomTabActivity_phone2.class);
						startActivity(test_start1);
					}
	    			}catch(Exception e){
	    				Log.i("MyListener,btnImageButton_machine_info,,,,,,,,,,,,exception error");
	    			}
					break;
	    		case R.id.btnImageButton_phone_para_adb_id://手机参数
	    			try{
	    				// The password prompt opens only while no phone-parameter activity is
	    				// registered.
	    				if(MainActivity_hb.this_CustomTabActivity_phone==null){
	    				    start_input_window();
	    				}
	    			}catch(Exception e){
	    				Log.i("MyListener,btnImageButton_phone_para,,,,,,,,,,,,exception error");
	    			}
					break;
				}
			}catch(Exception e){
				Log.i("MyListener,setup_ip_port,,,,,,,,,,,,,exception error");
			}
		}
	}
	/**************************************************************/
}
