/*
 * Runs the remote-controller setup screen, with four slots that each have a match button, a delete
 * button and a status text. A click first passes a short anti-repeat check in
 * limit_reverse_control, then sends a setup command through Cmd_fun, records the pending operation
 * in static_var.oper_code, shows a progress dialog and sets flag_calc. A Timer thread ticks once a
 * second while flag_calc is set and posts messages to handler_remote, which disables the eight
 * slot buttons during a countdown and re-enables them when it ends. The same handler applies slot
 * result messages and dismisses the progress dialog. The back key opens a confirm dialog that
 * sends a closing command and finishes the screen.
 */
package com.lanvarix.phone;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.melmetro.Cmd_fun;
import com.lanvarix.progress.CustomDialog;
import com.lanvarix.progress.CustomDialog_no_password;
import com.zalvodor.static_var;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

// 内容：遥控器设置 Activity实现，快速按钮生效与否机制，界面内容和处理应答，匹配或删除遥控器机制

public class setup_remote_controller extends Activity implements View.OnClickListener{
	private Button btn_remote_match_1 ;
	private Button btn_remote_match_2 ;	
	private Button btn_remote_match_3 ;
	private Button btn_remote_match_4 ;
	
	private Button btn_remote_delete_1 ;
	private Button btn_remote_delete_2 ;
	private Button btn_remote_delete_3 ;
	private Button btn_remote_delete_4 ;
	

	private TextView view_match_or_not_1 ;;
	private TextView view_match_or_not_2 ;;
	private TextView view_match_or_not_3 ;;
	private TextView view_match_or_not_4 ;;
	
	private ListView listview_remote ;	
	private int position = 0;
	private Drawable defaultSelector;
	
    /**
     * Public and static, so code outside this instance can post slot results and dialog-dismiss
     * requests to it; onDestroy detaches the activity from it.
     */
    public static Handler handler_remote;
    
    /**
     * The task and its timer are created in onCreate; the timer is cancelled in onDestroy and the
     * task in the exit dialog.
     */
    private TimerTask_reverse_calc_time timerTask_calc_time ;
    private Timer timer_calc_time ;

	/**
	 * Guards against repeated clicks: a click is ignored while the most recently accepted click is
	 * younger than static_var.init_frequent_click_remote milliseconds.
	 */
	public class limit_reverse_control {		// 

		/**
		 * Eight records, but the click handlers only mark indexes 0 to 3, one per slot.
		 */
		private alarm_reverse_control_limit[] reverse_control_limit=new alarm_reverse_control_limit[8];

		public class alarm_reverse_control_limit {
			public String event_type_reverse_control; // 事件类型

			public long time_msec__reverse_control; // 记录时间
			boolean clicked__reverse_control;// 是否已经点击
			boolean response__reverse_control;// 是否有反应，true有反应
		}

		/**
		 * Must run before any click, because the check and the reset both dereference every array
		 * element and would throw on null entries.
		 */
		public void reverse_control_limit_init() {

			Log.i("reverse_control_limit's size=" + reverse_control_limit.length);
			for (int i = 0; i < 8; i++) {
				reverse_control_limit[i] = new alarm_reverse_control_limit();
			}
			reverse_control_limit_init2() ;
		}
		
		/**
		 * Stamps every record with the current time and clears both flags; the click handlers call
		 * it on each accepted click, so only the newest click's time matters.
		 */
		public void reverse_control_limit_init2() {
			Date startT = new Date();									
			for (int k_ = 0; k_ < 8; k_++) {
				Long time_msec_ = startT.getTime();
				reverse_control_limit[k_].time_msec__reverse_control = time_msec_;
				reverse_control_limit[k_].clicked__reverse_control = false;
				reverse_control_limit[k_].response__reverse_control = false;
			}
		}
		
		/**
		 * Returns true if any record is marked clicked and its time is younger than the limit.
		 * Example with a limit of 3000 ms: a click accepted at t=0 marks record 0; a click at
		 * t=2000 gives 2000 < 3000, so it is ignored; a click at t=3500 gives false and is
		 * accepted. The clicked flag stays set after the window passes, but the age test then
		 * fails.
		 */
		public boolean get_reverse_control_limit_boolean() {
			boolean rt = false ;
			Long time_msec_ = new Date().getTime();
			for (int k_ = 0; k_ < 8; k_++) {
				if (reverse_control_limit[k_].clicked__reverse_control == true) { 
					if ((time_msec_
							- reverse_control_limit[k_].time_msec__reverse_control) < static_var.init_frequent_click_remote) {
						rt = true ;
					}
				}
			}
			return rt ;
		}

	}

	public limit_reverse_control reverse_ctrl_limit_remote = new limit_reverse_control();
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow();
		// requestWindowFeature has to come before setContentView; Android throws if content is
		// already set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.hb_setup_remote_controller);
		try {
			 // Publishes this instance so MainActivity_hb can reach it; onDestroy clears the
			 // reference.
			 MainActivity_hb.this_setup_remote_controller = this ;
			String[] str_remote_text_array = new String[] { static_var.str_remote_control_1,
					 static_var.str_remote_control_2,
					 static_var.str_remote_control_3,
					 static_var.str_remote_control_4};

			btn_first_page = (Button) findViewById(R.id.btnImageButton_home_remote);
			btn_first_page.setOnClickListener(new MyListener());					
			
            btn_history_record = (Button)findViewById(R.id.btnImageButton_machine_info_remote);
            btn_history_record.setOnClickListener(new MyListener()); 
            
            btn_phone_init_para = (Button)findViewById(R.id.btnImageButton_phone_para_remote);
            btn_phone_init_para.setOnClickListener(new MyListener());   
            
            online_net_status_remote = (TextView)findViewById(R.id.textView_net_status_remote) ;


			view_match_or_not_1 = (TextView) findViewById(R.id.match_or_not_1);
			view_match_or_not_2 = (TextView) findViewById(R.id.match_or_not_2);
			view_match_or_not_3 = (TextView) findViewById(R.id.match_or_not_3);
			view_match_or_not_4 = (TextView) findViewById(R.id.match_or_not_4);

			view_reverse_calc_time_before= (TextView) findViewById(R.id.remote_reverse_calc_time_before);
			view_reverse_calc_time_back= (TextView) findViewById(R.id.remote_reverse_calc_time_back);

			// Starts the countdown text at i_nums, which is 6 before any click.
			view_reverse_calc_time_back.setText(String.valueOf(i_nums)) ;
						
			// The four status texts come from shared state in static_var, so the screen reopens
			// showing the last known match state of each slot.
			view_match_or_not_1.setText(static_var.str_remote_match1_or_not) ;
			view_match_or_not_2.setText(static_var.str_remote_match2_or_not) ;
			view_match_or_not_3.setText(static_var.str_remote_match3_or_not) ;
			view_match_or_not_4.setText(static_var.str_remote_match4_or_not) ;

			btn_remote_match_1 =  (Button)findViewById(R.id.remote_match_1); 
			btn_remote_match_2 =  (Button)findViewById(R.id.remote_match_2); 
			btn_remote_match_3 =  (Button)findViewById(R.id.remote_match_3); 
			btn_remote_match_4 =  (Button)findViewById(R.id.remote_match_4); 
			
			btn_remote_delete_1 =  (Button)findViewById(R.id.remote_delete_1);
			btn_remote_delete_2 =  (Button)findViewById(R.id.remote_delete_2);
			btn_remote_delete_3 =  (Button)findViewById(R.id.remote_delete_3);
			btn_remote_delete_4 =  (Button)findViewById(R.id.remote_delete_4);
			
						
			btn_remote_match_1.setOnClickListener(this);
			btn_remote_match_2.setOnClickListener(this);
			btn_remote_match_3.setOnClickListener(this);
			btn_remote_match_4.setOnClickListener(this);

			// The handler has to exist before the timer starts, because each timer tick
			// dereferences handler_remote.
			handler_remote = new MyHandler_remote(this);

			btn_remote_delete_1.setOnClickListener(this);
			btn_remote_delete_2.setOnClickListener(this);
			btn_remote_delete_3.setOnClickListener(this);
			btn_remote_delete_4.setOnClickListener(this);
			
			handler_remote = new setup_remote_controller.MyHandler_remote(this);
			
		
			// 隐藏倒计时显示，初始化防频繁点击记录
			reverse_calc_time_hide_remote() ;
			// Fills the eight guard records; without it the first click's check would throw, and
			// the outer catch would only log it.
			reverse_ctrl_limit_remote.reverse_control_limit_init() ;

			// 创建TimerTask,设置倒计时定时器任务
			timerTask_calc_time = new TimerTask_reverse_calc_time(this);
			timer_calc_time = new Timer() ;
			// First tick after 2 seconds, then one tick per second, whether or not a countdown is
			// running; ticks do nothing while flag_calc is false.
			timer_calc_time.schedule(timerTask_calc_time, 2000, 1000);

		} catch (Exception e) {
			Log.i("onCreate,setup_remote_controller,,,,,,,,,,,,,exception error");
		}
	}
	
	@Override
	public void onClick(View v) {

		try {
			switch (v.getId()) {
			// Every case below follows one pattern: skip if the guard reports a recent click,
			// otherwise reset the guard and mark this slot. Then send the command for slot n (1 to
			// 4), store the pending operation, start the countdown, play a prompt and show the
			// progress dialog.
			case R.id.remote_delete_1 :
				if (reverse_ctrl_limit_remote.get_reverse_control_limit_boolean() == true){
					return ;
				}
				else{
					reverse_ctrl_limit_remote.reverse_control_limit_init2() ;
					reverse_ctrl_limit_remote.reverse_control_limit[0].clicked__reverse_control = true ;

					Log.i("ddddddddddddddddddddd............delete,remote_match_1");
				    // Slot 1; a final argument of 0 is what the delete cases pass, while the match
				    // cases pass 1.
				    Cmd_fun.send_0a_0c_setup_A3(static_var.machine_conn_number_static,
				    		163, static_var.machine_psw_static_setup, 1, 7,0);
					// 5 marks a pending delete; the handler shows the no-match text when the slot
					// result arrives.
					static_var.oper_code = 5 ;
					// Read by the timer thread, which begins sending countdown ticks on its next
					// run.
					flag_calc = true ;
					Cmd_fun.handle_sounds(static_var.language_kind,  MainActivity_hb.Main_this, "deleting");
					MainActivity_hb.showLogoutDialog_zone(this) ;
					// Index 9 lets message 48 dismiss the progress dialog opened on this screen.
					static_var.diss_progress_dialog_index = 9 ;
				}
				break;
			case R.id.remote_delete_2 :
				if (reverse_ctrl_limit_remote.get_reverse_control_limit_boolean() == true){
					return ;
				}
				else{

					reverse_ctrl_limit_remote.reverse_control_limit_init2() ;
					reverse_ctrl_limit_remote.reverse_control_limit[1].clicked__reverse_control = true ;

					Log.i("ddddddddddddddddddddd............delete,remote_match_2");
				    Cmd_fun.send_0a_0c_setup_A3(static_var.machine_conn_number_static,
				    		163, static_var.machine_psw_static_setup, 2, 7,0);
					static_var.oper_code = 5 ;
					flag_calc = true ;
					Cmd_fun.handle_sounds(static_var.language_kind,  MainActivity_hb.Main_this, "deleting");
					MainActivity_hb.showLogoutDialog_zone(this) ;
					static_var.diss_progress_dialog_index = 9 ;
				}
				break;
			case R.id.remote_delete_3 :
				if (reverse_ctrl_limit_remote.get_reverse_control_limit_boolean() == true){
					return ;
				}
				else{

					reverse_ctrl_limit_remote.reverse_control_limit_init2() ;
					reverse_ctrl_limit_remote.reverse_control_limit[2].clicked__reverse_control = true ;

					Log.i("ddddddddddddddddddddd............delete,remote_match_3");
				    Cmd_fun.send_0a_0c_setup_A3(static_var.machine_conn_number_static,
				    		163, static_var.machine_psw_static_setup, 3, 7,0);
					static_var.oper_code = 5 ;
					flag_calc = true ;
					Cmd_fun.handle_sounds(static_var.language_kind,  MainActivity_hb.Main_this, "deleting");
					MainActivity_hb.showLogoutDialog_zone(this) ;
					static_var.diss_progress_dialog_index = 9 ;
				}
				break;
			case R.id.remote_delete_4 :
				if (reverse_ctrl_limit_remote.get_reverse_control_limit_boolean() == true){
					return ;
				}
				else{

					reverse_ctrl_limit_remote.reverse_control_limit_init2() ;
					reverse_ctrl_limit_remote.reverse_control_limit[3].clicked__reverse_control = true ;
					Log.i("ddddddddddddddddddddd............delete,remote_match_3");
				    Cmd_fun.send_0a_0c_setup_A3(static_var.machine_conn_number_static,
				    		163, static_var.machine_psw_static_setup, 4, 7,0);
					static_var.oper_code = 5 ;
					flag_calc = true ;
					Cmd_fun.handle_sounds(static_var.language_kind,  MainActivity_hb.Main_this, "deleting");
					MainActivity_hb.showLogoutDialog_zone(this) ;
					static_var.diss_progress_dialog_index = 9 ;
				}
				break;
			// The match cases differ from the delete cases only in the final command argument (1),
			// oper_code 4 and the sound prompt.
			case R.id.remote_match_1 :
				if (reverse_ctrl_limit_remote.get_reverse_control_limit_boolean() == true){
					return ;
				}
				else{
					reverse_ctrl_limit_remote.reverse_control_limit_init2() ;
					reverse_ctrl_limit_remote.reverse_control_limit[0].clicked__reverse_control = true ;

					Log.i("ddddddddddddddddddddd............,remote_match_1");
				    Cmd_fun.send_0a_0c_setup_A3(static_var.machine_conn_number_static,
				    		163, static_var.machine_psw_static_setup, 1, 7,1);
					// 4 marks a pending match; the handler turns it into the already-matched text.
					static_var.oper_code = 4 ;
					flag_calc = true ;
					Cmd_fun.handle_sounds(static_var.language_kind,  MainActivity_hb.Main_this, "matching_remoter");
					MainActivity_hb.showLogoutDialog_zone(this) ;
					static_var.diss_progress_dialog_index = 9 ;
				}
				break;
			case R.id.remote_match_2 :
				if (reverse_ctrl_limit_remote.get_reverse_control_limit_boolean() == true){
					return ;
				}
				else{
					reverse_ctrl_limit_remote.reverse_control_limit_init2() ;
					reverse_ctrl_limit_remote.reverse_control_limit[1].clicked__reverse_control = true ;

					Log.i("ddddddddddddddddddddd............,remote_match_2");
				    Cmd_fun.send_0a_0c_setup_A3(static_var.machine_conn_number_static,
				    		163, static_var.machine_psw_static_setup, 2, 7,1);
					static_var.oper_code = 4 ;
					flag_calc = true ;
					Cmd_fun.handle_sounds(static_var.language_kind,  MainActivity_hb.Main_this, "matching_remoter");
					MainActivity_hb.showLogoutDialog_zone(this) ;
					static_var.diss_progress_dialog_index = 9 ;
				}
				break;
			case R.id.remote_match_3 :
				if (reverse_ctrl_limit_remote.get_reverse_control_limit_boolean() == true){
					return ;
				}
				else{
					reverse_ctrl_limit_remote.reverse_control_limit_init2() ;
					reverse_ctrl_limit_remote.reverse_control_limit[2].clicked__reverse_control = true ;

					Log.i("ddddddddddddddddddddd............,remote_match_3");
				    Cmd_fun.send_0a_0c_setup_A3(static_var.machine_conn_number_static,
				    		163, static_var.machine_psw_static_setup, 3, 7,1);
					static_var.oper_code = 4 ;
					flag_calc = true ;
					Cmd_fun.handle_sounds(static_var.language_kind,  MainActivity_hb.Main_this, "matching_remoter");
					MainActivity_hb.showLogoutDialog_zone(this) ;
					static_var.diss_progress_dialog_index = 9 ;
				}
				break;
			case R.id.remote_match_4 :
				if (reverse_ctrl_limit_remote.get_reverse_control_limit_boolean() == true){
					return ;
				}
				else{
					reverse_ctrl_limit_remote.reverse_control_limit_init2() ;
					reverse_ctrl_limit_remote.reverse_control_limit[3].clicked__reverse_control = true ;

					Log.i("ddddddddddddddddddddd............,remote_match_4");
				    Cmd_fun.send_0a_0c_setup_A3(static_var.machine_conn_number_static,
				    		163, static_var.machine_psw_static_setup, 4, 7,1);
					static_var.oper_code = 4 ;
					flag_calc = true ;
					Cmd_fun.handle_sounds(static_var.language_kind,  MainActivity_hb.Main_this, "matching_remoter");
					MainActivity_hb.showLogoutDialog_zone(this) ;
					static_var.diss_progress_dialog_index = 9 ;
				}
				break;
			default:
				break;
				
			}
		} catch (Exception e) {
			Log.i("onClick,setup_remote_controller,,,,,,,,,,,,,exception error");
		}
	}
	
	/**
	 * Toggles only the eight slot buttons; the navigation buttons stay usable during a countdown.
	 */
	public void set_btn_enable(boolean enable_) {	

		try {
			btn_remote_match_1.setEnabled(enable_);
			btn_remote_match_2.setEnabled(enable_);
			btn_remote_match_3.setEnabled(enable_);
			btn_remote_match_4.setEnabled(enable_);			
			
			btn_remote_delete_1.setEnabled(enable_);
			btn_remote_delete_2.setEnabled(enable_);
			btn_remote_delete_3.setEnabled(enable_);
			btn_remote_delete_4.setEnabled(enable_);
		} catch (Exception e) {
			Log.i("set_btn_enable,,,,,,,,,,,,,exception error");
		}

	}

	/**
	 * Handles the three navigation buttons at the bottom of the screen.
	 */
	private class MyListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			try {
				switch (v.getId()) {
				case R.id.btnImageButton_home_remote: //
					// Ends the setup screens before finishing this one; message 63 goes to the
					// main handler only while bool_setup_status is true.
					MainActivity_hb.Main_this.all_activity_setup_finish_menu_bottom();
					finish();
					if (static_var.bool_setup_status==true){
						Message msg1 = new Message();
						msg1.what = 63;
						MainActivity_hb.handler_self.sendMessage(msg1);
					}
					break;
				case R.id.btnImageButton_machine_info_remote: //
					try {
						// Opens the machine-info screen only if MainActivity_hb holds no instance
						// of it, which stops a second copy from starting.
						if (MainActivity_hb.this_CustomTabActivity_phone2 == null) {
							Intent intent = new Intent(setup_remote_controller.this,CustomTabActivity_phone2.class);
							startActivity(intent);
						}
					} catch (Exception e) {
						Log.i("MyListener,btnImageButton_machine_info,,,,,,,,,,,,exception error");
					}
					break;
					
				case R.id.btnImageButton_phone_para_remote: //
					try {				
						// The password prompt opens only when no phone-parameter screen is
						// registered.
						if (MainActivity_hb.this_CustomTabActivity_phone == null) {
							start_input_window()  ;
						}
					} catch (Exception e) {
						Log.i("MyListener,btnImageButton_phone_para,,,,,,,,,,,,exception error");
					}
					break;
				default:
					break;
				}
			} catch (Exception e) {
				Log.i("MyListener,setup_remote_controller,,,,,,,,,,,,,exception error");
			}
		}
	}

    // 输入密码提示，输入正确密码后进入手机参数设置界面
	public void start_input_window(){   					// 基本输入框window		
		LayoutInflater factory = LayoutInflater.from(this);
        final View layout = factory.inflate(R.layout.hb_dialog, null);	
	    // Keeps a reference to the activity for the anonymous listeners, where this would mean the
	    // listener.
	    final Activity handler2 = this;
		CustomDialog.Builder builder = new CustomDialog.Builder(this);
		builder.setTitle(static_var.str_input_six_password)          //设置标题 input_six_password
		       .setPositiveButton(static_var.str_confirm,                //设置对话框'确定'按钮            confirm
	            new DialogInterface.OnClickListener() {		//重写dialog事件
	                public void onClick(DialogInterface dialog, int which) {

						EditText EditText1 = (EditText) layout.findViewById(R.id.message);
						String str = EditText1.getText().toString();

						// Rejects input that is blank after trimming or shorter than six
						// characters. Example: "12345" has length 5 and is rejected; six spaces
						// trim to "" and are rejected; "1234567" passes this test.
						if ("".equals(str.toString().trim()) || str.length()<6) {				//
				    		try {
				      			MainActivity_hb.Main_this.create_dialog_simple(MainActivity_hb.Main_this, static_var.str_machine_psw, static_var.str_password_no_empty_or_lessthan_six).show();
				        	} catch (Exception e) {						}
							return;

						} else {
							// Reloads the stored password into static_var.machine_psw_static_setup
							// before comparing. The same field is later passed to every setup
							// command.
							MainActivity_hb.Main_this.SharedPreferences_phone_para_init() ;
							static_var.machine_psw_static_setup = MainActivity_hb.myfun.preference_get_return() ;

							// On a match the phone-parameter screen opens and the prompt closes;
							// on a mismatch a failure dialog is shown and the prompt stays open.
							if (str.equals(static_var.machine_psw_static_setup)==true){
								Intent intent = new Intent(handler2,CustomTabActivity_phone.class);
								startActivity(intent);									
								dialog.dismiss();
							}
							else{
				    			MainActivity_hb.Main_this.dialog_confirm_input_password_failure(handler2).show() ;
							}
						}
	                }
	            });

		builder.setNegativeButton(static_var.str_cancel,              // cancel
	            new DialogInterface.OnClickListener() {
	                public void onClick(DialogInterface dialog, int which) {
	                    dialog.dismiss();
	                }
	            });
		builder.create(layout).show() ;
	}
		
	/**
	 * Static so it holds no hidden outer reference; it reaches the activity through mActivity. It
	 * runs on the Timer thread, so UI changes go through handler_remote.
	 */
	static class TimerTask_reverse_calc_time extends TimerTask {

		private  setup_remote_controller mActivity;

		TimerTask_reverse_calc_time(setup_remote_controller activity) {
			mActivity = activity;

		}
		@Override
		public void run() {
			try {
				// Example starting at i_nums = 6: ticks post 39 with 6, 5, 4, 3, 2, 1, 0. After
				// the tick that posts 0, i_nums drops to -1, is reset to 6 and flag_calc is
				// cleared, and 42 re-enables the buttons, about seven seconds after the first
				// tick.
				if (mActivity.flag_calc==true) {
					Message message = new Message();
					message.what = 39;
					message.arg1 = mActivity.i_nums ;
					mActivity.handler_remote.sendMessage(message);
				    // 倒计时，计到 -1 时复位并恢复按钮
                    mActivity.i_nums-- ;
				    if (mActivity.i_nums==-1){
				    	mActivity.i_nums=6 ;
						mActivity.flag_calc = false ;			// 点击匹配或删除按钮后置 true
				    	Message message3 = new Message();
				    	message3.what = 42;
				    	mActivity.handler_remote.sendMessage(message3);
				    }
				}
			} catch (Exception e) {
				Log.i("TimerTask_reverse_calc_time,,,,,,,,,,,,,exception error");
			}
		}
	}

    /**
     * Static handler created on the UI thread in onCreate, so every branch runs on the main
     * thread. It reaches the activity through mActivity, which onDestroy clears. After that, the
     * activity fields throw, and the catch only logs.
     */
    static class MyHandler_remote extends Handler {
		int i_nums = 0;
		private  setup_remote_controller mActivity;
		
		MyHandler_remote(setup_remote_controller activity) {
			mActivity = activity;
		}

	    @Override
	    public void handleMessage(Message msg) {

			try {				
			    switch (msg.what) {
				// Messages 35 to 38 set the status text of slots 1 to 4 from the pending
				// operation, then reset oper_code to -1. A later report with no pending click
				// therefore leaves the text unchanged.
				case 35:
					if (static_var.oper_code == 4) {
						mActivity.view_match_or_not_1.setText(static_var.str_already_match);	//  str_already_match
					} else if (static_var.oper_code == 5){
						mActivity.view_match_or_not_1.setText(static_var.str_no_match) ;	//  str_no_match
					}
					static_var.oper_code = -1 ;
					break;

				case 36:
					if (static_var.oper_code == 4) {
						mActivity.view_match_or_not_2.setText(static_var.str_already_match);	//  str_already_match
					} else if (static_var.oper_code == 5){
						mActivity.view_match_or_not_2.setText(static_var.str_no_match) ;	//  str_no_match
					}
					static_var.oper_code = -1 ;
					break;
			
				case 37:
					if (static_var.oper_code == 4) {
						mActivity.view_match_or_not_3.setText(static_var.str_already_match);	//  str_already_match
					} else if (static_var.oper_code == 5){
						mActivity.view_match_or_not_3.setText(static_var.str_no_match) ;	//  str_no_match
					}
					static_var.oper_code = -1 ;
					break;
			
				case 38:
					if (static_var.oper_code == 4) {
						mActivity.view_match_or_not_4.setText(static_var.str_already_match);	//  str_already_match
					} else if (static_var.oper_code == 5){
						mActivity.view_match_or_not_4.setText(static_var.str_no_match) ;	//  str_no_match
					}
					static_var.oper_code = -1 ;
					break;
									
				// Shows the tick value and keeps the slot buttons disabled; the countdown views
				// are hidden in onCreate, so the text changes out of sight.
				case 39:	
			    	mActivity.view_reverse_calc_time_back.setText(String.valueOf(msg.arg1)) ;
			    	mActivity.set_btn_enable(false) ;
					break;					

				// Sent after the timer has reset i_nums to 6, so it shows 6 and re-enables the
				// buttons.
				case 42:	
			    	mActivity.view_reverse_calc_time_back.setText(String.valueOf(mActivity.i_nums)) ;
			    	mActivity.set_btn_enable(true) ;			    	
					break;
					
				case 48:				// 消除进度条。
					// Dismisses only when a click on this screen set index 9.
					if (static_var.diss_progress_dialog_index==9){																					
						MainActivity_hb.diss_progress_dialog_fuc_zone() ;
					}
					break;

				default:
					break;			
			    }
			} catch (Exception e) {
				Log.i("MyHandler_remote,,,,,,,,,,,,,exception error");
			}

		}
	}
	public Button btn_phone_init_para;
	public Button btn_first_page;
    public Button btn_history_record ;       

	public TextView online_net_status_remote;    // 网络在线状态
	public TextView view_reverse_calc_time_before ;
	public TextView view_reverse_calc_time_back ;
	/**
	 * Shared between the Timer thread, which decrements and resets it, and the UI thread, which
	 * reads it; volatile makes each write visible to the other thread.
	 */
	public volatile int i_nums = 6 ;					// 倒计时计数

	/**
	 * Set by the click handlers and cleared by the timer when the countdown ends.
	 */
	public volatile boolean flag_calc = false ;

	
	 /**
	  * Builds the confirm-exit dialog; on any exception it logs and returns null.
	  */
	 private Dialog ExitDialog2(final Context context) 
	  {
	    try {
	      CustomDialog_no_password.Builder builder = new CustomDialog_no_password.Builder(context);
	      builder.setTitle(static_var.str_zone_setup).setMessage(static_var.str_end_mtche).setPositiveButton(static_var.str_confirm, new DialogInterface.OnClickListener() {
	        public void onClick(DialogInterface dialog, int which){
			    // Sends the closing command with slot and parameter 0xff and final argument 2,
			    // then stops countdown ticks and finishes the activity.
			    Cmd_fun.send_0a_0c_setup_A3(static_var.machine_conn_number_static,
			    		163, static_var.machine_psw_static_setup, 0xff, 0xff,2);
	    		timerTask_calc_time.cancel() ;
	        	finish() ;
	        }
	      });
	      builder.setNegativeButton(static_var.str_cancel, new DialogInterface.OnClickListener() {
	        public void onClick(DialogInterface dialog, int which){
	          dialog.dismiss();
	        }
	      });
	      return builder.create();
	    }
	    catch (Exception e) {
	        Log.i("ExitDialog2,setup_remote_controller,,,,,,,,,,,,,exception error");
	    }
	    return null;
	  }

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	  {
	    // Checking for a repeat count of 0 keeps a held key from opening the exit dialog more
	    // than once. The dialog appears only while
	    // machine_zone_setup_end_match_code is 0; otherwise the key is passed on to super.
	    if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0))
	    {
	      Log.i("KEYCODE_BACK............zone_setup.");
	      if (static_var.machine_zone_setup_end_match_code == 0) {
	    	  ExitDialog2(this).show();
	    	  return true;
			}
	    }
	    return super.onKeyDown(keyCode, event);
	  }
	  
	
  /**
   * Both countdown views are set to GONE, so they take no layout space.
   */
  public void reverse_calc_time_hide_remote(){
  	// 隐藏倒计时显示
    view_reverse_calc_time_before.setVisibility(View.GONE) ;
    view_reverse_calc_time_back.setVisibility(View.GONE) ;
  }
  
  @Override
	protected void onResume() {
	      super.onResume();
	      // Each time the screen comes to the front, it asks for a fresh network and machine
	      // status.
	      MainActivity_hb.Main_this.all_activity_status_net_machine() ;			// 所有界面请求一次,查询网络和机器 状态
	}

  @Override
  protected void onDestroy() 
  {
      super.onDestroy();
      // Clears the reference only if the shared handler still points at this instance, so a newer
      // instance that has replaced handler_remote keeps its activity.
      if (handler_remote instanceof MyHandler_remote && ((MyHandler_remote) handler_remote).mActivity == this)
          ((MyHandler_remote) handler_remote).mActivity = null;
      // Stops the timer thread, so no more ticks post to the handler after the screen is gone.
      if (timer_calc_time != null) {
          timer_calc_time.cancel() ;
      }
      // Drops the published reference so MainActivity_hb no longer reaches a destroyed activity.
      MainActivity_hb.this_setup_remote_controller = null ;
  }
  
	 @Override
	protected void onStop() 
	{
	super.onStop();
	}

	 
}
