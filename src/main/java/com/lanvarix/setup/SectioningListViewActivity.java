/*
 * Shows the device-setup menu for the machine type held in static_var.machine_type, as a list of
 * buttons whose labels and icons depend on that type. Tapping a row either opens a setup screen at
 * once or sends a query through Cmd_fun and shows a progress dialog. The reply then comes back
 * through the static handler_zone_number, which opens the matching screen. Two shared values
 * connect the request to its reply. static_var.diss_progress_dialog_index records which dialog is
 * open, and position_record records which screen to open after the shared zone reply.
 */
package com.lanvarix.setup;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.melmetro.Cmd_fun;
import com.lanvarix.phone.CustomTabActivity_phone;
import com.lanvarix.phone.CustomTabActivity_phone2;
import com.lanvarix.phone.CustomTabActivity_phone3;
import com.lanvarix.phone.Log;
import com.lanvarix.phone.MainActivity_hb;
import com.lanvarix.phone.R;
import com.lanvarix.phone.hb_TimeActivity;
import com.lanvarix.phone.setup_alarm_center;
import com.lanvarix.phone.setup_domain_port;
import com.lanvarix.phone.setup_id_cid;
import com.lanvarix.phone.setup_ip_prot;
import com.lanvarix.phone.setup_password;
import com.lanvarix.phone.setup_phone;
import com.lanvarix.phone.setup_remote_controller;
import com.lanvarix.phone.setup_sms_choose_for_event;
import com.lanvarix.phone.setup_wifi;
import com.lanvarix.progress.CustomDialog;
import com.zalvodor.static_var;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SectioningListViewActivity extends Activity {
	/**
	 * Static, so if machine_type matches none of the branches in onCreate, the array keeps
	 * whatever an earlier instance assigned. Row position N is title[N], and the showInfo_xx
	 * method for the same type must use the same case numbering.
	 */
	public static String[] title;
	
	private List<Map<String, Object>> mData; 	//数据容器
	private ListView listView;					//数据View
	
	/**
	 * Static entry point that other code posts machine replies to; onCreate replaces it with a
	 * handler bound to the newest instance.
	 */
	public static Handler handler_zone_number;//接受电话号码信息

	private int flag;
	
	/**
	 * getData reads info[i] for every title index, so no title array may be longer than these ten
	 * entries.
	 */
	public static String info[] = new String[] { "￥：28",  "￥：28", "￥：28", "￥：28", "￥：28",
		"￥：28", "￥：28", "￥：28", "￥：28", "￥：28"};
	
	public Button btn_first_page;		//第一页
	public Button btn_history_record;	//历史记录；
	public Button btn_phone_init_para;	//电话初始化

	public TextView online_net_status_machine_para;//显示网络状态
	/**
	 * Set to 4 or 5 just before the shared query sent with argument 161. Handler case 54 reads it
	 * to choose the next screen and resets it to -1; -1 means nothing is pending.
	 */
	int position_record = -1;
	/**
	 * Stays null unless a machine_type branch below loads an image array; the null check after the
	 * branches supplies the default.
	 */
	public TypedArray ar=null;
	/**
	 * Filled from the image array in onCreate and indexed by row position in getView. The array
	 * must therefore have at most 16 entries and at least as many as the title array.
	 */
	int[] resIds = new int[16];
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); //去除标题   
		setContentView(R.layout.hb_setup);
		
		online_net_status_machine_para=(TextView)findViewById(R.id.textView_net_status_machine_para);
		
		btn_first_page = (Button) findViewById(R.id.btnImageButton_home_machine_para);
		btn_first_page.setOnClickListener(new MyListener_machine_para(
				SectioningListViewActivity.this)); 
		btn_history_record = (Button) findViewById(R.id.btnImageButton_machine_info_machine_para);
		btn_history_record.setOnClickListener(new MyListener_machine_para(
				SectioningListViewActivity.this)); 
		btn_phone_init_para = (Button) findViewById(R.id.btnImageButton_phone_para_machine_para);
		btn_phone_init_para.setOnClickListener(new MyListener_machine_para(
				SectioningListViewActivity.this)); 

		// Picks the menu rows for each supported type. For example, type 6 has no phone row, so
		// its five rows start with the password row, and types 2 and 4 add a remote-control row.
		if (static_var.machine_type == 0) {			//第一代主机
			title = new String[] {static_var.str_phone_setup,static_var.str_password_setup,static_var.str_zone_setup,
					static_var.str_machine_time_setup,static_var.str_adm_id_setup,static_var.str_server_domain_address_menu,
					static_var.str_wifi_setup};
		} else if (static_var.machine_type == 5) {		//第五代手机主机
			title = new String[] {static_var.str_phone_setup,static_var.str_password_setup,static_var.str_zone_setup,
					static_var.str_machine_time_setup,static_var.str_center_setup};
		} else if (static_var.machine_type == 2) {		//第二代手机主机
			title = new String[] {static_var.str_phone_setup,static_var.str_password_setup,static_var.str_zone_setup,
				static_var.str_remote_control_setup,static_var.str_machine_time_setup,
				static_var.str_center_setup};
		} else if (static_var.machine_type == 4) {		//第四代手机主机
			title = new String[] {static_var.str_phone_setup,static_var.str_password_setup,static_var.str_zone_setup,
				static_var.str_remote_control_setup,static_var.str_machine_time_setup,
				static_var.str_center_setup};
		} else if (static_var.machine_type == 6) {	//第六代DTMF主机
			title = new String[] {static_var.str_password_setup,static_var.str_zone_setup,
					static_var.str_remote_control_setup,static_var.str_machine_time_setup,
					static_var.str_center_setup};
		} else if (static_var.machine_type == 7) {		//第七代wifi主机
			title = new String[] {static_var.str_phone_setup,static_var.str_password_setup,static_var.str_zone_setup,
					static_var.str_machine_time_setup,static_var.str_center_setup};
		} else if (static_var.machine_type == 10) {		//第十代wifi_gsm主机
			title = new String[] {static_var.str_phone_setup,static_var.str_password_setup,static_var.str_zone_setup,
					static_var.str_machine_time_setup,static_var.str_center_setup};
		} else if (static_var.machine_type == 9) {		//第09代主机
			title = new String[] {static_var.str_phone_setup,static_var.str_password_setup,static_var.str_zone_setup,
					static_var.str_machine_time_setup,static_var.str_center_setup};
		} else if (static_var.machine_type == 8) {		//第08代接警中心DTMF
			title = new String[] {static_var.str_phone_setup,static_var.str_password_setup,static_var.str_zone_setup,
					static_var.str_machine_time_setup,static_var.str_center_setup};
		}
		// Types 0, 2, 4 and 6 use actions_images; types 5, 7, 8, 9 and 10 use actions_images_05.
		if (static_var.machine_type == 0) {	//第一代主机
			ar = this.getResources().obtainTypedArray(R.array.actions_images);
		}
		
		if (static_var.machine_type == 6) {	//第六代主机
			ar = this.getResources().obtainTypedArray(R.array.actions_images);
		}
		if (static_var.machine_type == 2) {	//第二代主机
			ar = this.getResources().obtainTypedArray(R.array.actions_images);
		}
		if (static_var.machine_type == 4) {	//第四代主机
			ar = this.getResources().obtainTypedArray(R.array.actions_images);
		}
		if (static_var.machine_type == 5) {	//第五代主机
			ar = this.getResources().obtainTypedArray(R.array.actions_images_05);
			}
		if (static_var.machine_type == 7) {	//第七代wifi主机
			ar = this.getResources().obtainTypedArray(R.array.actions_images_05);
		}
		if (static_var.machine_type == 10) {	//第十代wifi_gsm主机
			ar = this.getResources().obtainTypedArray(R.array.actions_images_05);
		}
		
		if (static_var.machine_type == 9) {	//第09代主机
			ar = this.getResources().obtainTypedArray(R.array.actions_images_05);
		}
		
		if (static_var.machine_type == 8) {	//第08代接警中心
			ar = this.getResources().obtainTypedArray(R.array.actions_images_05);
		}
		// Any other machine_type falls back to the default image set so the loop below has an
		// array to read.
		if (ar == null) {
			ar = this.getResources().obtainTypedArray(R.array.actions_images);
		}
		
		// Copies the resource ids out so the TypedArray can be recycled right away; a missing
		// entry yields 0.
		int len = ar.length();  
		  
        for(int i=0; i<len; ++i)  
        {  
        	resIds[i] = ar.getResourceId(i, 0);  
        }  
        ar.recycle(); //回收    
		
		// Any exception here is only logged, and the list may then be left without an adapter.
		try {
		
			MainActivity_hb.Main_this.SharedPreferences_phone_para_init();
			
			static_var.machine_setup_window_out=0;
			
			// Registers this instance with MainActivity_hb; onDestroy clears it again.
			MainActivity_hb.this_machine_para=SectioningListViewActivity.this;
			
			listView = (ListView) findViewById(R.id.event_alarm_List);
			listView.setCacheColorHint(0);
			listView.setAlwaysDrawnWithCacheEnabled(true);
			
			// Created before the adapter so replies to queries sent from row taps always have a
			// handler bound to this instance.
			handler_zone_number = new MyHandler_zone_number(SectioningListViewActivity.this);
			
			mData = getData();
			MyAdapter adapter = new MyAdapter(this);
			listView.setAdapter(adapter);
		} catch (Exception e) {
			  Log.i("onCreate,SectioningListViewActivity,,,,,,,,,,,,,exception error");
		}
		
	}

	
	@Override
	protected void onResume() {
		super.onResume();
		
		// Reset on every return to the screen, then the shared network-status display is
		// refreshed.
		static_var.machine_setup_window_out=0;
		
		MainActivity_hb.Main_this.all_activity_status_net_machine();
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unbinds the static handler only if it still points at this instance, so a newer
		// instance's handler is left alone.
		if (handler_zone_number instanceof MyHandler_zone_number && ((MyHandler_zone_number) handler_zone_number).mActivity == this)
			((MyHandler_zone_number) handler_zone_number).mActivity = null;
		MainActivity_hb.this_machine_para=null;
	}


	@Override
	protected void onStop() {
		super.onStop();
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		try {
		// Handles only the first back press, ignoring auto-repeats. If
		// static_var.bool_setup_status is true, it shows the progress dialog, sets index 21 and
		// posts message 63 to the main handler; handler case 100 later finishes this screen only
		// when index 21 is still set. Otherwise the screen finishes at once.
		if ((keyCode == KeyEvent.KEYCODE_BACK)  && (event.getRepeatCount() == 0) ){
			Log.i("KEYCODE_BACK............para_setup.");
			
			if (static_var.bool_setup_status==true) {		//存在下载线程，退出时编程
				MainActivity_hb.showLogoutDialog2(SectioningListViewActivity.this);
				static_var.diss_progress_dialog_index = 21;
				
				Message msg = new Message();
				msg.what = 63;
				MainActivity_hb.handler_self.sendMessage(msg);
				
			}
			else {
				finish();
			}
			
			// The back press is consumed here and not passed to super.
			return false;
		}
		} catch (Exception e) {
			  Log.i("onKeyDown,SectioningListViewActivity,,,,,,,,,,,,,exception error");
			  return super.onKeyDown(keyCode, event);
		}
		return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * Builds one map per title, keyed "title" and "info"; the adapter reads only "title". With the
	 * five-row title of type 5, this gives five maps.
	 */
	private List<Map<String, Object>> getData() {
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		Map<String, Object> map;
		for (int i = 0; i < title.length; i++) {
			map = new HashMap<String, Object>();
			map.put("title", title[i]);
			map.put("info", info[i]);
			list.add(map);
		}

		return list;

	}



	/**
	 * 描述：处理相应菜单事件
	 */
	public void showInfo_05(int what_request) {
		
		// Type 5 rows are phone, password, zone, time and center, so position equals case number.
		// Cases 0 and 2 send a query and set the dialog index that the handler checks before
		// dismissing: 13 for the reply to case 0 and 11 for the reply to case 2.
		switch (what_request) {
		case 0:
			Cmd_fun.send_04_08(static_var.conn_number_static,static_var.machine_conn_number_static);
			Cmd_fun.print_trace_phone_operator(7);
			MainActivity_hb.showLogoutDialog2(SectioningListViewActivity.this);
			static_var.diss_progress_dialog_index=13;	
			break;
		case 1:
			Intent myIntent_2 = new Intent(SectioningListViewActivity.this,setup_password.class);
			startActivity(myIntent_2);
			break;
		case 2:
			// Tells handler case 54 to open CustomTabActivity_phone3 when the zone reply arrives.
			position_record = 4;
			Cmd_fun.send_0a_0c_setup_A1(static_var.machine_conn_number_static, 161,
					static_var.machine_psw_static_setup);
			Cmd_fun.print_trace_phone_operator(10);
			MainActivity_hb.showLogoutDialog2(SectioningListViewActivity.this);
			static_var.diss_progress_dialog_index=11;	
			
			break;	
			
		case 3:
			Intent myIntent_hb_TimeActivity = new Intent(SectioningListViewActivity.this,hb_TimeActivity.class);
			startActivity(myIntent_hb_TimeActivity);
			break;
		case 4:
			Intent myIntent_5 = new Intent(SectioningListViewActivity.this,setup_alarm_center.class);
			startActivity(myIntent_5); 
			break;

		default:
			break;
		}
	}
	

	/**
	 * Shared by types 7, 8, 9 and 10, all of which have the same five rows as type 5, so the cases
	 * match showInfo_05.
	 */
	public void showInfo_07(int what_request) {
		Log.i("showInfo_07,position="+what_request);
		switch (what_request) {
		case 0:
			Cmd_fun.send_04_08(static_var.conn_number_static,static_var.machine_conn_number_static);
			Cmd_fun.print_trace_phone_operator(7);
			MainActivity_hb.showLogoutDialog2(SectioningListViewActivity.this);
			static_var.diss_progress_dialog_index=13;	
			break;
		case 1:
			Intent myIntent_2 = new Intent(SectioningListViewActivity.this,setup_password.class);
			startActivity(myIntent_2);
			break;
		case 2:
			position_record = 4;
			Cmd_fun.send_0a_0c_setup_A1(static_var.machine_conn_number_static, 161,
					static_var.machine_psw_static_setup);
			Cmd_fun.print_trace_phone_operator(10);
			MainActivity_hb.showLogoutDialog2(SectioningListViewActivity.this);
			static_var.diss_progress_dialog_index=11;	
			
			break;	
			
		case 3:
			Intent myIntent_hb_TimeActivity = new Intent(SectioningListViewActivity.this,hb_TimeActivity.class);
			startActivity(myIntent_hb_TimeActivity);
			break;
		case 4:
			Intent myIntent_5 = new Intent(SectioningListViewActivity.this,setup_alarm_center.class);
			startActivity(myIntent_5); 
			break;

		default:
			break;
		}
	}
	

	/**
	 * Shared by types 2 and 4, whose six rows add remote control at position 3; time and center
	 * therefore move to cases 4 and 5.
	 */
	public void showInfo_04(int what_request) {
	
		switch (what_request) {
		case 0:
			Cmd_fun.send_04_08(static_var.conn_number_static,static_var.machine_conn_number_static);
			Cmd_fun.print_trace_phone_operator(7);
			MainActivity_hb.showLogoutDialog2(SectioningListViewActivity.this);
			static_var.diss_progress_dialog_index=13;	
			break;
		case 1:
			Intent myIntent_2 = new Intent(SectioningListViewActivity.this,setup_password.class);
			startActivity(myIntent_2);
			break;
		case 2:
			position_record = 4;
			Cmd_fun.send_0a_0c_setup_A1(static_var.machine_conn_number_static, 161,
					static_var.machine_psw_static_setup);
			Cmd_fun.print_trace_phone_operator(10);
			MainActivity_hb.showLogoutDialog2(SectioningListViewActivity.this);
			static_var.diss_progress_dialog_index=11;	
			
			break;	
			
		case 3:
			// Only types 2 and 4 act here. Before the query is sent, all four remote match strings
			// are reset to str_no_match, and position_record 5 makes the zone reply open
			// setup_remote_controller.
			if (static_var.machine_type == 5 || static_var.machine_type == 0) {
				
			}
			else if (static_var.machine_type == 2) {
				static_var.str_remote_match1_or_not = static_var.str_no_match;
				static_var.str_remote_match2_or_not = static_var.str_no_match;
				static_var.str_remote_match3_or_not = static_var.str_no_match;
				static_var.str_remote_match4_or_not = static_var.str_no_match;
				
				position_record = 5;
				Cmd_fun.send_0a_0c_setup_A1(static_var.machine_conn_number_static, 161,
						static_var.machine_psw_static_setup);
				
				Cmd_fun.print_trace_phone_operator(14);
				
				MainActivity_hb.showLogoutDialog2(SectioningListViewActivity.this);
				static_var.diss_progress_dialog_index = 11;	
			}
			else if (static_var.machine_type == 4) {
				static_var.str_remote_match1_or_not = static_var.str_no_match;
				static_var.str_remote_match2_or_not = static_var.str_no_match;
				static_var.str_remote_match3_or_not = static_var.str_no_match;
				static_var.str_remote_match4_or_not = static_var.str_no_match;
				
				position_record = 5;
				Cmd_fun.send_0a_0c_setup_A1(static_var.machine_conn_number_static, 161,
						static_var.machine_psw_static_setup);
				
				Cmd_fun.print_trace_phone_operator(14);
				
				MainActivity_hb.showLogoutDialog2(SectioningListViewActivity.this);
				static_var.diss_progress_dialog_index = 11;	
			}
			break;
			
		case 4:
			
			Intent myIntent_hb_TimeActivity = new Intent(SectioningListViewActivity.this,hb_TimeActivity.class);
			startActivity(myIntent_hb_TimeActivity);
			break;
		case 5:
			
			Intent myIntent_5 = new Intent(SectioningListViewActivity.this,setup_alarm_center.class);
			startActivity(myIntent_5); 
			break;

		default:
			break;
		}
	}
	
	/**
	 * Type 0 has seven rows. Cases 4 and 5 set dialog indexes 15 and 23, which handler cases 86
	 * and 105 check before opening setup_id_cid and setup_domain_port. Case 6 shows no dialog and
	 * sets no index.
	 */
	public void showInfo_00(int what_request) {
		switch (what_request) {
		case 0:
			Cmd_fun.send_04_08(static_var.conn_number_static,static_var.machine_conn_number_static);
			Cmd_fun.print_trace_phone_operator(7);
			MainActivity_hb.showLogoutDialog2(SectioningListViewActivity.this);
			static_var.diss_progress_dialog_index=13;	
			break;
		case 1:
			Intent myIntent_2 = new Intent(SectioningListViewActivity.this,setup_password.class);
			startActivity(myIntent_2);
			break;
		case 2:
			position_record = 4;
			Cmd_fun.send_0a_0c_setup_A1(static_var.machine_conn_number_static, 161,
					static_var.machine_psw_static_setup);
			Cmd_fun.print_trace_phone_operator(10);
			MainActivity_hb.showLogoutDialog2(SectioningListViewActivity.this);
			static_var.diss_progress_dialog_index=11;	
			
			break;
		case 3:
			Intent myIntent_hb_TimeActivity = new Intent(SectioningListViewActivity.this,hb_TimeActivity.class);
			startActivity(myIntent_hb_TimeActivity);
			break;
		case 4:	
			//查询住处的绑定情况
			Cmd_fun.send_04_0a(static_var.conn_number_static,static_var.machine_conn_number_static);
			Cmd_fun.print_trace_phone_operator(19);
			MainActivity_hb.showLogoutDialog2(SectioningListViewActivity.this);
			static_var.diss_progress_dialog_index=15;	
			break;
		case 5:	
			// This method is reached only for type 0, so the send_04_0e branch is the one taken
			// from the adapter.
			if (static_var.machine_type != 0 ) { 
			Cmd_fun.send_04_09(static_var.conn_number_static,static_var.machine_conn_number_static);
			} else {
				//第一代主机
				Cmd_fun.send_04_0e(static_var.conn_number_static,static_var.machine_conn_number_static);
			}
			Cmd_fun.print_trace_phone_operator(22);
			MainActivity_hb.showLogoutDialog2(SectioningListViewActivity.this);
			
			static_var.diss_progress_dialog_index = 23;//主机返回时关闭对话框
			break;
		case 6:
			//暂时更用
			Cmd_fun.send_04_11(static_var.conn_number_static,static_var.machine_conn_number_static);
			break;
		}
	}
	
	public void showInfo_06(int what_request) {
		// Type 6 has no phone row, so the position is shifted by one to reuse the shared
		// numbering. Position 0 becomes case 1 (password), and position 4 becomes case 5 (center).
		switch (what_request+1) {
		case 1:
			Intent myIntent_2 = new Intent(SectioningListViewActivity.this,setup_password.class);
			startActivity(myIntent_2);
			break;
		case 2:
			position_record = 4;
			Cmd_fun.send_0a_0c_setup_A1(static_var.machine_conn_number_static, 161,
					static_var.machine_psw_static_setup);
			Cmd_fun.print_trace_phone_operator(10);
			MainActivity_hb.showLogoutDialog2(SectioningListViewActivity.this);
			static_var.diss_progress_dialog_index=11;	
			
			break;	
		case 3:
			// For the type 6 path, the inner test passes for type 6 itself, so the remote-control
			// query is sent.
			if (static_var.machine_type != 5 && static_var.machine_type != 0) {
				if (static_var.machine_type == 2 || static_var.machine_type == 4 || static_var.machine_type == 6) {
					static_var.str_remote_match1_or_not = static_var.str_no_match;
					static_var.str_remote_match2_or_not = static_var.str_no_match;
					static_var.str_remote_match3_or_not = static_var.str_no_match;
					static_var.str_remote_match4_or_not = static_var.str_no_match;
					
					position_record = 5;
					Cmd_fun.send_0a_0c_setup_A1(static_var.machine_conn_number_static, 161,
							static_var.machine_psw_static_setup);
					
					Cmd_fun.print_trace_phone_operator(14);
					
					MainActivity_hb.showLogoutDialog2(SectioningListViewActivity.this);
					static_var.diss_progress_dialog_index = 11;		
				}
			}
			break;
			
		case 4:
			
			Intent myIntent_hb_TimeActivity = new Intent(SectioningListViewActivity.this,hb_TimeActivity.class);
			startActivity(myIntent_hb_TimeActivity);
			break;
		case 5:
			
			Intent myIntent_5 = new Intent(SectioningListViewActivity.this,setup_alarm_center.class);
			startActivity(myIntent_5); 
			break;
		}
	}
	
	/**
	 * Every message falls through to the empty default, so this handler does nothing with what it
	 * receives.
	 */
	static class MyHandler_machine_para extends Handler {
		int i_nums = 0;
		private SectioningListViewActivity mActivity;

		MyHandler_machine_para(SectioningListViewActivity activity) {
			mActivity = activity;
		}

		@Override
		public void handleMessage(Message msg) {
			try {
				switch (msg.what) {
				default:
					break;
				}
			} catch (Exception e) {
				Log.i("MyHandler_adm_id,,,,,,,,,,,,,exception error");
			}
		}
	}
	
	/**
	 * One instance is attached to each of the three bottom buttons, and the view id decides the
	 * action.
	 */
	private class MyListener_machine_para implements View.OnClickListener {
		int i_nums = 0;
		private SectioningListViewActivity mActivity;

		MyListener_machine_para(SectioningListViewActivity activity) {
			mActivity = activity;

		}

		@Override
		public void onClick(View v) {
			try {
				int id = v.getId();
				switch (id) {

				// Closes all setup screens and this one. While bool_setup_status is true, it also
				// posts message 63 to the main handler, as the back key does.
				case R.id.btnImageButton_home_machine_para:
					MainActivity_hb.Main_this.all_activity_setup_finish_menu_bottom(); // 结束所以有活动；
					mActivity.finish();
					if(static_var.bool_setup_status==true)	{
						Message msg = new Message();
						msg.what = 63;
						MainActivity_hb.handler_self.sendMessage(msg);					
					}
					break;

				case R.id.btnImageButton_machine_info_machine_para:
		
					try {
						// A non-null static reference means that screen is already open, so a
						// second copy is not started.
						if (MainActivity_hb.this_CustomTabActivity_phone2 != null) {
							return;
						} else {
							Intent myIntent_book = new Intent(mActivity,CustomTabActivity_phone2.class);
							mActivity.startActivity(myIntent_book);
						}
					} catch (Exception e) {
						Log.i("MyListener,btnImageButton_machine_info,,,,,,,,,,,,exception error");
					}
					break;

				case R.id.btnImageButton_phone_para_machine_para:

					try {
						// Opens the password prompt only when CustomTabActivity_phone is not
						// already registered as open.
						if (MainActivity_hb.this_CustomTabActivity_phone != null) {
							return;
						} else {
							
							mActivity.start_input_window();
							

						}
					} catch (Exception e) {
						Log.i("MyListener,btnImageButton_phone_para,,,,,,,,,,,,exception error");
					}
					
					break;
				
				
				default:
					break;
				}
			} catch (Exception e) {
				Log.i("MyListener_machine_para,,,,,,,,,,,,,,exception error");
			}

		}

	}
	/**
	 * Receives machine replies by message code. Most cases dismiss the progress dialog only if the
	 * dialog index matches the request that opened it, then open the screen for that reply.
	 * mActivity is cleared in onDestroy, so a message after that reaches finish or startActivity
	 * on null and is caught and logged.
	 */
	static class MyHandler_zone_number extends Handler {
		int i_nums = 0;
		private SectioningListViewActivity mActivity;

		MyHandler_zone_number(SectioningListViewActivity activity) {
			mActivity = activity;
		}

		@Override
		public void handleMessage(Message msg) {
			try {
				Intent myIntent;
				switch (msg.what) {
				// Cases 126 and 101 close every setup screen through MainActivity_hb and then this
				// one, regardless of the dialog index.
				case 126://MESSAGE_EXIT_SETUP_STATUS_0D_01
					Log.i("MESSAGE_EXIT_SETUP_STATUS_0D_01,..........................");
					MainActivity_hb.diss_progress_dialog_fuc2();
					MainActivity_hb.Main_this.all_activity_setup_finish(); // 结束所以有活动；
					mActivity.finish();
					break;
				case 100://返回
					Log.i("MESSAGE_EXIT_SETUP_CLICK,..........................");
					// Index 21 is set only by the back-key path in onKeyDown, so this reply
					// finishes the screen only after a back press during setup.
					if (static_var.diss_progress_dialog_index == 21)	{
						MainActivity_hb.diss_progress_dialog_fuc2();
						mActivity.finish();
					}
					break;
				case 101://远程
					Log.i("MESSAGE_EXIT_SETUP_FAR,..........................");
					MainActivity_hb.Main_this.all_activity_setup_finish(); // 结束所以有活动；
					mActivity.finish();
					
					break;
				case 84://电话
					// setup_phone opens even when the index is not 13; only the dismissal depends
					// on the index.
					if (static_var.diss_progress_dialog_index == 13)	{
						MainActivity_hb.diss_progress_dialog_fuc2();
					}
					myIntent = new Intent(mActivity,setup_phone.class);
					mActivity.startActivity(myIntent);	
					Cmd_fun.print_trace_machine_response(7);
					Cmd_fun.handle_sounds(static_var.language_kind,MainActivity_hb.Main_this,"alarm_notify_phone_ask_complete");// ,"警号通知电话获取成功"
					break;
				case 54://防区
					if (static_var.diss_progress_dialog_index == 11)	{
						MainActivity_hb.diss_progress_dialog_fuc2();
					}
					// Before opening the next screen, newer firmware is also asked for network
					// status. Types 2, 4, 5, 7, 8, 9 and 10 need version 5.41 or later; type 6
					// needs 1.21 or later, so 1.20 sends nothing and 2.00 does.
					if (static_var.machine_type == 2 || static_var.machine_type == 4 
							|| static_var.machine_type == 5
							|| static_var.machine_type == 7
							|| static_var.machine_type == 10
							|| static_var.machine_type == 8
							|| static_var.machine_type == 9) {
						// Front and back are compared as one version, so 5.41, 6.40 and 6.50
						// all pass. The AC (172) network-status query is sent only from 5.41
						// onwards.
						if (static_var.machine_version_front > 5 || (static_var.machine_version_front == 5
								&& static_var.machine_version_back >= 41)) {//查询主机网络状态
							Cmd_fun.send_0a_0c_setup_AC(static_var.machine_conn_number_static, 172,
									static_var.machine_psw_static_setup);
						}
					}
					else if (static_var.machine_type == 6) {
						if (static_var.machine_version_front > 1 || (static_var.machine_version_front == 1
								&& static_var.machine_version_back >= 21)) {//查询主机网络状态
							Cmd_fun.send_0a_0c_setup_AC(static_var.machine_conn_number_static, 172,
									static_var.machine_psw_static_setup);
						}
					}
					// position_record is cleared before the screen starts, so a later zone reply
					// with no pending row opens nothing.
					if (mActivity.position_record == 4) {
						mActivity.position_record = -1;
						myIntent = new Intent(mActivity,CustomTabActivity_phone3.class);
						mActivity.startActivity(myIntent);	
					} else {
						if (mActivity.position_record == 5) {
							mActivity.position_record = -1;
							Intent myIntent_hb_TimeActivity = new Intent(mActivity,setup_remote_controller.class);
							mActivity.startActivity(myIntent_hb_TimeActivity);
						}			
					}
					break;	
				case 123://询问WIFI
					
					Log.i("MESSAGE_ASK_WIFI,..........................");
					// Dialog index 25 is not set by any row in this class, so the dismissal
					// depends on another sender having set it.
					if (static_var.diss_progress_dialog_index == 25)	{
						MainActivity_hb.diss_progress_dialog_fuc2();
					}
					myIntent = new Intent(mActivity,setup_wifi.class);
					mActivity.startActivity(myIntent);	
					
					Cmd_fun.handle_sounds(static_var.language_kind,MainActivity_hb.Main_this,"wifi_ask_success");// ,"获取无线参数成功"	
					break;	
				case 105://"询问域名完成"	
					
					Log.i("MESSAGE_SETUP_DOMAIN_ASK,..........................");
					// Matches index 23, set by type 0 row 5 in showInfo_00.
					if (static_var.diss_progress_dialog_index == 23)	{
						MainActivity_hb.diss_progress_dialog_fuc2();
					}
					myIntent = new Intent(mActivity,setup_domain_port.class);
					mActivity.startActivity(myIntent);	
					
					Cmd_fun.handle_sounds(static_var.language_kind,MainActivity_hb.Main_this,"ask_finish_server_domain");// ,"查询服务器完成"
					Cmd_fun.print_trace_machine_response(22);
					break;	
					
				case 85://"询问服务器IP完成"	
					if (static_var.diss_progress_dialog_index == 14)	{
						MainActivity_hb.diss_progress_dialog_fuc2();
					}
					myIntent = new Intent(mActivity,setup_ip_prot.class);
					mActivity.startActivity(myIntent);	
				
					Cmd_fun.handle_sounds(static_var.language_kind,MainActivity_hb.Main_this,"ask_finish_server_ip");// ,"查询服务器完成"
					Cmd_fun.print_trace_machine_response(22);
					break;	
				case 86://"查询用户完成"	
					if (static_var.diss_progress_dialog_index == 15)	{
						MainActivity_hb.diss_progress_dialog_fuc2();
					}
					myIntent = new Intent(mActivity,setup_id_cid.class);
					mActivity.startActivity(myIntent);	
					
					Cmd_fun.handle_sounds(static_var.language_kind,MainActivity_hb.Main_this,"ask_finish_adm");// ,"查询用户完成"
					Cmd_fun.print_trace_machine_response(19);
					break;	
					
				case 130: {//"开启失联检测成功"	
					
					// Both the dismissal and the sound happen only while dialog index 30 is set;
					// otherwise the reply is ignored.
					if (static_var.diss_progress_dialog_index == 30)	{
						MainActivity_hb.diss_progress_dialog_fuc2();
						Cmd_fun.handle_sounds(static_var.language_kind,MainActivity_hb.Main_this,"ask_lose_detector_open_success");
					}
					
					break;
				}	
				case 92://短信触发选择
					// Unlike the other cases, the screen opens only when index 17 matches, and the
					// dialog is closed with diss_progress_dialog_fuc instead of the fuc2 variant.
					if (static_var.diss_progress_dialog_index == 17)	{
						MainActivity_hb.diss_progress_dialog_fuc();
						myIntent = new Intent(mActivity,setup_sms_choose_for_event.class);
						mActivity.startActivity(myIntent);	
						
						Cmd_fun.handle_sounds(static_var.language_kind,MainActivity_hb.Main_this,"ask_sms_choose_success");
					}
					break;	
					
				default:
					break;
				}
			} catch (Exception e) {
				Log.i("MyHandler_zone_number,SectioningListViewActivity,,,,,,,,,,,,,exception error");
			}
		}
	}
	
	
	/**
	 * Holds a title and content pair; the getters return the values given to the constructor.
	 */
	class ItemEntity {
		private String mTitle;
		private String mContent;
		
		public ItemEntity(String title, String content) {
			mTitle = title;
			mContent =content;
		}
		
		public String getTitle() {
			return mTitle;
		}

		public String getContent() {
			return mContent;
		}
	}
	
	
	/**
	 * Cached in the row's tag, so a recycled row reuses its button without calling findViewById
	 * again.
	 */
	public final class ViewHolder {
		public Button viewBtn;
	}

	/**
	 * Produces one button per entry in mData. Each button's label, background and click action
	 * depend on its position and the current machine_type.
	 */
	public class MyAdapter extends BaseAdapter {

		private LayoutInflater mInflater;

		public MyAdapter(Context context) {
			this.mInflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return mData.size();
		}

		@Override
		public Object getItem(int position) {
			// Items are never looked up through the adapter; rows read mData directly by position.
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {

			ViewHolder holder = null;
			// A new row is inflated only when no recycled view is given; otherwise the cached
			// holder is reused.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = mInflater.inflate(R.layout.hb_vlist, null);

				holder.viewBtn = (Button) convertView
						.findViewById(R.id.view_btn);

				convertView.setTag(holder);

			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			holder.viewBtn.setText((String) mData.get(position).get("title"));
		
			// The first row alone is given a fixed width of 350. Every row takes its background
			// from resIds at its own position.
			if (position == 0) {
				holder.viewBtn.setBackgroundResource(resIds[0]);
				holder.viewBtn.setWidth(350);
			}else {
				holder.viewBtn.setBackgroundResource(resIds[position]);
			}

			holder.viewBtn.setTag(position);

			// A new listener is set on every bind, so a recycled button always acts for its
			// current position. Types 2 and 4 share showInfo_04, and types 7, 8, 9 and 10 share
			// showInfo_07; no other type has a handler.
			holder.viewBtn.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (static_var.machine_type == 0) {//第一代主机
						showInfo_00(position);	
					}
					if (static_var.machine_type == 6) {//第六代主机
						showInfo_06(position);
					}
					if (static_var.machine_type == 2) {//第二代主机
						showInfo_04(position);
					}
					if (static_var.machine_type == 4) {//第四代主机
						showInfo_04(position);
					}
					if (static_var.machine_type == 5) {//第五代主机
						showInfo_05(position);
					}
					if (static_var.machine_type == 7) {//第七代主机
						showInfo_07(position);
					}
					if (static_var.machine_type == 10) {//第十代主机
						showInfo_07(position);
					}
					if (static_var.machine_type == 9) {//第09代主机
						showInfo_07(position);
					}
					if (static_var.machine_type == 8) {//第08代主机
						showInfo_07(position);
					}
				}
			});

			return convertView;
		}
	}

	
	/**
	 * Asks for the machine password before opening CustomTabActivity_phone. The typed text is
	 * compared with the value stored in preferences at the moment of confirmation.
	 */
	public void start_input_window() {
		LayoutInflater inflater = (LayoutInflater) SectioningListViewActivity.this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final View layout = inflater.inflate(R.layout.hb_dialog,
				null);
		final SectioningListViewActivity mActivity = this;
		CustomDialog.Builder builder1 = new CustomDialog.Builder(this);
		builder1.setTitle(static_var.str_input_six_password)
				.setPositiveButton(static_var.str_confirm,
						new DialogInterface.OnClickListener() {
	
							@Override
							public void onClick(DialogInterface dialog, int which) {
								EditText numView = (EditText) layout
										.findViewById(R.id.message);
								String str_get = numView.getText().toString();
								
								// Rejects input that is empty after trimming or shorter than six
								// characters. For example, "12345" fails the length test and six
								// spaces fail the trim test, and both show the simple error
								// dialog.
								if (!"".equals(str_get.toString().trim()) && str_get.length() >= 6) {
									// Reloaded on each confirm, so a password saved elsewhere
									// since this screen opened is used. A match requires exact
									// equality with the untrimmed input.
									static_var.machine_psw_static_setup = 
											MainActivity_hb.myfun.preference_get_return();
									// The dialog is dismissed only on a match; on a mismatch the
									// failure dialog is shown from MainActivity_hb.
									if (str_get.equals(static_var.machine_psw_static_setup) ) {
										Intent myIntent = new Intent((Activity) mActivity,
												CustomTabActivity_phone.class);
										((Activity) mActivity).startActivity(myIntent);
										dialog.dismiss();
									}
									else {
										MainActivity_hb.Main_this.dialog_confirm_input_password_failure((Activity) mActivity).show();
									}
								} else {
									try {
										MainActivity_hb.Main_this.create_dialog_simple(MainActivity_hb.Main_this,
												static_var.str_machine_psw, static_var.str_password_no_empty_or_lessthan_six)
												.show();
									} catch (Exception e) {
									}
								}
								
							}
						});
		
		// Cancel only dismisses the dialog and changes no shared state.
		builder1.setNegativeButton(static_var.str_cancel,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		builder1.create(layout).show();
	}
	
	
}
