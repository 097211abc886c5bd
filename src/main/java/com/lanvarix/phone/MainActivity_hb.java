/*
 * Runs the main screen of an alarm-panel client and the background logic around it. onCreate
 * stores this instance in Main_this, builds myfun and the handlers, and starts MyService. Unless
 * the phone is on one fixed Wi-Fi network, it also starts three endless worker threads that check
 * links and ping the configured servers. Workers, timers, server frames parsed in
 * command_handle_machine2 and other screens report through numbered messages to MyHandler_self.
 * That handler updates status labels, buttons, sounds, progress dialogs and offline cleanup on the
 * main thread. Most state sits in static_var and static fields, so onCreate must finish before
 * threads, timers or handlers use it.
 */
package com.lanvarix.phone;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.custom_class.sim_card_info;
import com.melmetro.Cmd_fun;
import com.lanvarix.auto_update.UpdateInfo;
import com.lanvarix.auto_update.UpdateInfoService;
import com.lanvarix.progress.CustomProgressDialog;
import com.lanvarix.setup.SectioningListViewActivity;
import com.huawei_push.MyPushService;
import com.zalvodor.static_var;
import com.videogo.EzvizApplication;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import com.ixroro.business.util.Print_log;
import com.lanvarix.progress.CustomDialog_no_password;
import com.lanvarix.progress.CustomDialog_simple;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.TimeZone;
import mars.sqlite3.db.DBService;
import misalio.Cbuffer_machine;

/**
 * Static methods such as diss_progress_dialog_fuc2, showLogoutDialog2 and the ping_ip_* helpers
 * reach instance state only through Main_this, handler_self and myfun. Calling them before
 * onCreate has assigned those fields throws a NullPointerException, which most of them catch and
 * log.
 */
public class MainActivity_hb extends Activity {

	/**
	 * Handles SMS events. Message 2 reads the text from static_var.str_content_sms, not from the
	 * message, so that field must be filled before posting.
	 * The handler keeps the activity passed in and acts only on message 2. Every other what value
	 * is ignored.
	 */
	static class MyHandler_sms extends Handler
	{
		/**
		 * The handler keeps a strong reference to the activity, so the activity stays reachable
		 * for as long as handler_sms holds this handler.
		 */
		private MainActivity_hb mActivity;
		int i_nums=0;
		MyHandler_sms(MainActivity_hb activity)
		{
			mActivity=activity;
		}
		@Override
		public void handleMessage(Message msg) {
			try
			{
				switch(msg.what)
				{
					case 2:
					{
						Log.i("MyHandler_sms,str_phone_sms="+static_var.str_phone_sms+",str_content_sms="+static_var.str_content_sms);
						String str_1=static_var.str_content_sms;
						Log.i("str_1="+str_1);
						// When static_var.str_content_sms is null, length() throws. The catch
						// below only logs it, so that SMS never reaches sms_handle_exist_chinese.
						Log.i("MyHandler_sms,Len_sms="+str_1.length());
						mActivity.sms_handle_exist_chinese();
					}
					break;
				}
			}
			catch(Exception e)
			{
				Log.i("MyHandler_sms,,,,,,,,,,,,,exception error");
			}
		}
	}


	/**
	 * Static handles to open screens. A null field means that screen is skipped by the status and
	 * finish methods below.
	 * Each screen field is null until that screen assigns itself. textview_set_text_color skips
	 * the null ones.
	 */
	public static hb_TimeActivity this_hb_TimeActivity;
	public static list_zone_number_1 this_list_zone_number_1;
	public static zone_position_update this_zone_position_update;
	public static zone_position_update_already_code this_zone_position_update_already_code;
	public static alarm_machine_para this_alarm_machine_para;


	public static SectioningListViewActivity this_machine_para;
	public static CustomTabActivity_phone this_CustomTabActivity_phone;
	public static CustomTabActivity_phone2 this_CustomTabActivity_phone2;
	public static CustomTabActivity_phone3 this_CustomTabActivity_phone3;

	public static input_user_password_setup this_input_user_password_setup;
	public static input_user_password this_input_user_password_user;
	public static setup_password this_password_setup;

	public static setup_phone_transfer this_phone_setup_transfer;
	public static setup_phone_standard this_phone_setup_standard;
	public static setup_phone this_phone_setup;

	public static setup_id_cid_transfer this_setup_id_cid_transfer;
	public static setup_id_cid this_setup_id_cid;

	public static setup_alarm_center_transfer this_setup_alarm_center_transfer;
	public static setup_alarm_center_standard this_setup_alarm_center_standard;
	public static setup_alarm_center this_setup_alarm_center;

	public static setup_sms_choose_for_event this_setup_sms_choose_for_event;
	public static setup_domain_port this_setup_domain_port;
	public static setup_ip_prot this_setup_ip_prot;

	public static setup_wifi this_setup_wifi;
	public static setup_remote_controller this_setup_remote_controller;


	/**
	 * These views are public so that Myfun, which holds this activity as mActivity, can wire and
	 * restyle them. main_interface_layout reaches edit_alarm_info through that same reference.
	 */
	public Button imageButton_machine_info;
	public Button imageButton_parasetup;
	public Button imageButton_harfarm;
	public Button imageButton_disarm;
	public Button imageButton_allarm;
	public Button imageButton_urgentalarm;
	public Button imageButton_clearalarm;



	public Button imageButton_phone_para;
	public Button imageButton_vedio;
	/**
	 * Read-only event log with the newest entry first. Every writer prepends its block and first
	 * calls edit_alarm_info_clear, which empties the box once it holds more than 90 characters.
	 */
	public EditText edit_alarm_info;
	public TextView online_net_status;

	/**
	 * Set in onCreate. Posting message 2 runs the SMS text parser on the main thread.
	 */
	public static Handler handler_sms;
	/**
	 * Table of 19 event names in two languages, filled by init_cid_info and searched in order by
	 * sms_handle_exist_chinese.
	 */
	public cid_event_info[] cid_info;

	public sim_card_info sim_card_info;


	/**
	 * Main-thread message hub, created in onCreate. Worker threads, the timer tasks and other
	 * screens send numbered messages to it, so a send before it exists throws and is caught by the
	 * sender's own catch.
	 */
	public static Handler handler_self;
	private Handler handler_net_status;

	/**
	 * Built in onCreate around this activity. Static code and the timer tasks call it without
	 * checks, so it must be set before the worker threads or timers run.
	 */
	public static Myfun myfun;
	public static ProgressDialog myDialog;
	public static int screenHeight;
	public static OutputStream writer;
	public static MainActivity_hb Main_this;

	private static final int MY_REQUEST_CODE = 9999;
	public static final int PING_TIMEOUT = 10;
	public static final int PING_COUNT=10;


	public static ProgressDialog myDialog_no_response;
	public static ProgressDialog myDialog_no_response_zone;

	public String[] sms_alarm_event={"",""};
	public  long sms_alarm_event_time=System.currentTimeMillis();
	public String[] cstate_code;

	public Intent serviceIntent=null;


	/**
	 * Each MusicPlay owns its own MediaPlayer. m_MusicPlay plays the looping alarm sounds that the
	 * arm and disarm handlers stop; m_MusicPlay2 is a separate player.
	 */
	public MusicPlay m_MusicPlay=new MusicPlay();
	public MusicPlay m_MusicPlay2=new MusicPlay();

	/**
	 * Throttle for repeated control clicks. onCreate initialises its six slots before the buttons
	 * are wired, because the getters dereference every slot.
	 */
	public limit_reverse_control reverse_ctrl_limit=new limit_reverse_control();

	/**
	 * Each Timer is paired with its task. The close_timer_* methods cancel and null both, and
	 * connserver_heartbeat_timer_adjust and command_handle_machine2 rebuild them.
	 */
	public Timer timer_reconn_server=null;
	public TimerTask_conn_server_self timerTask_conn_server=null;


	public Timer timer_heart_beat=null;
	public TimerTask_heart_beat  timerTask_heart_beat=null;

	public Timer timer_one_second=null;
	public TimerTask_one_second timerTask_one_second=null;


	/**
	 * One ping sample: the address tried, the elapsed time in milliseconds and whether the ping
	 * answered. get_domain1_best_ip and get_domain2_best_ip compare these samples.
	 */
	public class ping_ip_from_domain
	{
		String ip;
		long time_ping;
		boolean b_ping_net;
	}
	/**
	 * Six samples per domain. Slots 0-2 hold rounds that pinged the first resolved address and
	 * slots 3-5 rounds that pinged the second, indexed by nums_ping_threee_for_ip_good1 and
	 * nums_ping_threee_for_ip_good2.
	 */
	public ping_ip_from_domain[] m_ping_ip;
	public ping_ip_from_domain[] m_ping_ip2;

	int index=-1;
	int index2=-1;

	Intent intent_splash=null;

	/**
	 * Read in onCreate. vedio_forbid reads Main_this.config, so onResume depends on onCreate
	 * having set it first.
	 */
	public Configuration	config;

	public ScrollView scroll_view_mainScrollView=null;
	public Handler mHandler_thread_net=null;
	public Handler mHandler_thread_net2=null;
	public Handler mHandler_thread_net_conn=null;

	/**
	 * Each HandlerThread runs one endless runnable, which occupies its looper for good.
	 */
	static HandlerThread thread_net;
	static HandlerThread thread_net2;
	static HandlerThread thread_net_conn;
	public List<Map<String, Object>> list_zone_1=new ArrayList<Map<String,Object>>();

	//网络检查线程
	Runnable thread_runnable_net= new Runnable() {
		@Override
		public void run() {
			// The loop never exits and sleeps one second per pass. Any exception in a pass is
			// logged and the next pass starts, so one failed lookup or ping does not stop the
			// probing.
			while (true) {
				try
				{
					Thread.sleep(1000);//停止1秒

					// Only the Wi-Fi and mobile links count. With neither connected, message 115
					// marks the phone offline, clears both domain flags and sets
					// bool_get_ip_failure_from_domain, which makes the domain branch below skip
					// pinging.
					boolean bool=checkNetworkConnection(Main_this);
					if(bool==false)
					{
						static_var.str_net_status=static_var.str_net_exception;
						static_var.bool_ipnet_fine=false;
						Message msg=new Message();
						msg.what=115;

						handler_self.sendMessage(msg);
					}
					else
					{
						//状态为域名获取 IP
						if(static_var.type_domain_ip_choose==0)
						{
							String[] str_ip={"","","",""};
							String[] ip_tmp = { "", "", "", "" };
							// The return value chooses which configured domains to resolve: 0
							// resolves ip_tmp[1] only, 1 resolves ip_tmp[0] only and 3 resolves
							// both. Any other value resolves nothing. The resolution outcome is
							// read afterwards from the shared failure flag, not from str_ip.
							int num=myfun.get_domain_from_xml("Thread_net_status", ip_tmp);
							switch(num)
							{
								case 0:
									//提取IP
									myfun.get_ip_from_domain_more(str_ip, ip_tmp[1]);
									break;
								case 1:
									myfun.get_ip_from_domain_more(str_ip, ip_tmp[0]);
									break;
								case 3:
									myfun.get_ip_from_domain_more(str_ip, ip_tmp[0]);
									myfun.get_ip_from_domain_more(str_ip, ip_tmp[1]);
									break;
							}//switch(num)
							if(static_var.bool_get_ip_failure_from_domain)
							{
								Log.i("thread_runnable_net1,,,,,,,,,,,,,static_var.bool_get_ip_failure_from_domain="+static_var.bool_get_ip_failure_from_domain);

							}
							else//获取IP成功,开始ping 网络
							{
								// The loop pings only while no server connection is up. This
								// thread handles domain 1 (cases 1 and 3) and thread_runnable_net2
								// handles domain 2 (cases 0 and 3), so the two loops split the
								// work by domain and do not ping the same one.
								if(static_var.bool_connected==false)
								{

									int num_ip=myfun.get_domain_from_xml("Thread_net_status", ip_tmp);
									switch(num_ip)
									{
										case 0:
											break;
										case 1:
											ping_ip_domain1_check_ip_good(ip_tmp[0],1);
											break;
										case 3:
											ping_ip_domain1_check_ip_good(ip_tmp[0],1);
											break;

									}

								}


							}

						}//if(static_var.type_domain_ip_choose==0)
						else if(static_var.type_domain_ip_choose==1)//状态为IP配置直接连接
						{
							// Direct IP mode reads both server addresses from the
							// setup_para_domain store on every pass. preference_get_domain
							// overwrites the "ddd" entry with the stored value, or with "" when
							// the key is missing.
							String[] ip_str={"setup_edit_ip_nat1_self","ddd"};
							preference_get_domain(ip_str);
							String ip_prefer1=ip_str[1];
							String[] ip_str2={"setup_edit_ip_nat2_self","ddd"};
							preference_get_domain(ip_str2);
							String ip_prefer2=ip_str2[1];

							if(static_var.bool_connected==false)
							{
								// get_server_ip_is_empty_one decides which addresses ping_ip_real
								// receives. Result 1 passes the first address with post type 1, 0
								// passes the second with post type 2, and 3 passes both with post
								// type 3. Any other result pings nothing on this pass.
								int ip_empty=myfun.get_server_ip_is_empty_one();
								if(ip_empty==1)
								{
									ping_ip_real(ip_prefer1,"",1);
								}
								if(ip_empty==0)
								{
									ping_ip_real("",ip_prefer2,2);
								}
								if(ip_empty==3)
								{
									ping_ip_real(ip_prefer1,ip_prefer2,3);
								}

							}

						}// if(static_var.type_domain_ip_choose==1)

					}


				}
				catch(Exception e)
				{
					Log.i("Thread_net_status,,,,,,,,,,,,,exception error");
				}

			}
		}
	};
	//网络检查线程
	Runnable thread_runnable_net2= new Runnable() {
		@Override
		public void run() {
			// Same structure as thread_runnable_net but for domain 2. When no link is up it sends
			// 113 instead of 115, which also refreshes other screens, may turn on mobile data and
			// may bring the app to the front.
			while (true) {
				try
				{
					Thread.sleep(1000);//停止1秒

					boolean bool=checkNetworkConnection(Main_this);
					if(bool==false)
					{
						static_var.str_net_status=static_var.str_net_exception;
						static_var.bool_ipnet_fine=false;
						Message msg=new Message();
						msg.what=113;

						handler_self.sendMessage(msg);
					}
					else
					{ //状态为域名获取 IP
						if(static_var.type_domain_ip_choose==0)
						{
							String[] str_ip={"","","",""};
							String[] ip_tmp = { "", "", "", "" };
							int num=myfun.get_domain_from_xml("Thread_net_status", ip_tmp);
							switch(num)
							{
								case 0:
									//提取IP
									myfun.get_ip_from_domain_more(str_ip, ip_tmp[1]);

									break;
								case 1:
									myfun.get_ip_from_domain_more(str_ip, ip_tmp[0]);

									break;
								case 3:
									myfun.get_ip_from_domain_more(str_ip, ip_tmp[0]);
									myfun.get_ip_from_domain_more(str_ip, ip_tmp[1]);
									break;
							}//switch(num)
							if(static_var.bool_get_ip_failure_from_domain)
							{
								Log.i("thread_runnable_net2,,,,,,,,,,,,,static_var.bool_get_ip_failure_from_domain="+static_var.bool_get_ip_failure_from_domain);

							}
							else//获取IP成功,开始ping 网络
							{
								if(static_var.bool_connected==false)
								{

									// Domain 2 is pinged for cases 0 and 3; case 1 configures only
									// domain 1, so this loop has nothing to ping for it.
									int num_ip=myfun.get_domain_from_xml("Thread_net_status", ip_tmp);
									switch(num_ip)
									{
										case 0:
											ping_ip_domain2_check_ip_good(ip_tmp[1],2);
											break;
										case 1:
											break;
										case 3:
											ping_ip_domain2_check_ip_good(ip_tmp[1],2);
											break;

									}

								}


							}

						}//if(static_var.type_domain_ip_choose==0)
						else if(static_var.type_domain_ip_choose==1)//状态为IP配置直接连接
						{
							String[] ip_str={"setup_edit_ip_nat1_self","ddd"};
							preference_get_domain(ip_str);
							String ip_prefer1=ip_str[1];

							String[] ip_str2={"setup_edit_ip_nat2_self","ddd"};
							preference_get_domain(ip_str2);
							String ip_prefer2=ip_str2[1];

							if(static_var.bool_connected==false)
							{
								int ip_empty=myfun.get_server_ip_is_empty_one();
								if(ip_empty==1)
								{
									ping_ip_real(ip_prefer1,"",1);
								}
								if(ip_empty==0)
								{
									ping_ip_real("",ip_prefer2,2);
								}
								if(ip_empty==3)
								{
									ping_ip_real(ip_prefer1,ip_prefer2,3);
								}

							}

						}// if(static_var.type_domain_ip_choose==1)

					}
				}
				catch(Exception e)
				{
					Log.i("thread_runnable_net2,,,,,,,,,,,,,exception error");
				}

			}
		}
	};


	private  static int 	nums_setup_status;
	//断线时重新连接服务器的线程
	Runnable thread_runnable_net_conn= new Runnable() {
		@Override
		public void run() {
			// Runs every three seconds and only acts while the net status is good but the phone
			// status shows the break-line text.
			while (true) {
				try
				{
					Thread.sleep(3000);//停止3秒
					if(static_var.str_net_status==static_var.str_net_good)
					{
						if(static_var.str_phone_status.equals(static_var.str_break_line))
						{
							// get_phone_init_para returns true when the machine account, machine
							// password or phone account is empty. A reconnect through
							// initClientSocket is therefore tried only when all three are filled,
							// and it also clears the IP and setup flags.
							if(get_phone_init_para()==false)
							{
								if(get_phone_init_para()==false)
								{
									myfun.initClientSocket();
									static_var.bool_ipnet_fine=false;
									static_var.bool_setup_status=false;
								}
							}
						}

					}

				}
				catch(Exception e)
				{
					Log.i("thread_runnable_net_conn,,,,,,,,,,,,,exception error");

				}

			}
		}
	};


	public static class TimerTask_conn_server_self extends TimerTask
	{
		private MainActivity_hb mActivity;

		TimerTask_conn_server_self(MainActivity_hb activity)
		{
			mActivity=activity;
		}

		/**
		 * Scheduled by connserver_heartbeat_timer_adjust with a 9001 ms period and cancelled by
		 * close_timer_conn_server.
		 */
		@Override
		public void run() {

		}

	}


	private MyService myService;


	/**
	 * Update description, read by showUpdateDialog for the message and download URL and by
	 * resetup_apk_download for the expected file name.
	 */
	private UpdateInfo info;
	private ProgressDialog progressDialog;
	public Dialog dialog=null;
	UpdateInfoService updateInfoService;
	/**
	 * Three separate progress dialogs. Each start method creates its dialog only while its field
	 * is null and each stop method dismisses and nulls it, so at most one of each kind is shown.
	 * TimerTask_heart_beat also dismisses progressDialog_custom and progressDialog_custom_zone
	 * after 20 seconds without an answer.
	 */
	private CustomProgressDialog progressDialog_custom=null;
	private CustomProgressDialog progressDialog_custom2=null;
	private CustomProgressDialog progressDialog_custom_zone=null;
	public  long boot_first_ten_sencond_delay=System.currentTimeMillis();

	//需要更新时弹出更新对话框
	private Handler handler1 = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			Log.i("cccccccccccccccccccccccccccccccccc");
			if(updateInfoService.isNeedUpdate())
			{
				showUpdateDialog();
			}
		}
	};

	@Override   
	public void onCreate(Bundle savedInstanceState){   
		super.onCreate(savedInstanceState);  
		// Keeps the screen on while this window is visible. requestWindowFeature must run before
		// setContentView, as the platform requires.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,   
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// 无标题
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.hb_main);// 指定该Activity显示 hb_main界面 

		EzvizApplication.application=(EzvizApplication)getApplication();
		//测试使用
		sim_card_info=new sim_card_info();
		sim_card_info.str_sim_card_number="00000000000000000000000";
		sim_card_info.str_machine_account="000000000000000000";
		sim_card_info.str_password="000000";
		sim_card_info.str_phone_account="13800000000";
		// init_state_code must run before get_str_from_state_code, which indexes cstate_code. The
		// code string returned here is discarded.
		init_state_code();
		get_str_from_state_code();
		init_cid_info();

		Log.create_file();

		// Main_this is set before Myfun and the handlers are built, so code reached from here on
		// can use Main_this.
		Main_this=this;

		myfun=new Myfun(this);
		handler_sms= new MyHandler_sms(this);
		//测试使用
		static_var.machine_type=4;

		// get_wifi_wzq is true only when the connected Wi-Fi SSID equals one fixed name. In that
		// case no probe threads start, the status is set to offline with a network exception and
		// Wi-Fi is set up through conn_wifi. The other branch starts the three probe threads.
		if(get_wifi_wzq())
		{
			static_var.str_phone_status=static_var.str_break_line;
			static_var.str_net_status=static_var.str_net_good;

			static_var.str_net_status=static_var.str_net_exception;
			myfun.thread_init();
			myfun.init_button_click();
			reverse_ctrl_limit.reverse_control_limit_init();
			handler_net_status=new Handler();
			settitle_main_interface();
			set_edit_readonly();

			boot_first_ten_sencond_delay=System.currentTimeMillis();
			service_startup();

			//创建静态hander 供服务及客户端使用

			handler_self=new MyHandler_self(this);
			Main_this.myfun.init_acct_psw();
			Main_this.myfun.thread_create_ntp();
			Main_this.myfun.thread_create_data_read();

			// Only a zh_CN locale opens ScreenSplash; en_US and every other locale skip it. This
			// branch does not set the application's language flag, unlike the branch below.
			config= getResources().getConfiguration();
			if (config.locale.toString().equals("en_US"))
			{

			}
			else if (config.locale.toString().contains("zh_CN"))
			{

				intent_splash=new Intent(this,ScreenSplash.class);
				startActivity(intent_splash);


			}
			Main_this.myfun.conn_wifi();//wifi 初始化
		}
		else
		{
			// The threads start before handler_self is created further down. Each loop sleeps
			// first (1 s or 3 s) before it may send to handler_self.
			myfun.thread_init();
			myfun.init_button_click();
			reverse_ctrl_limit.reverse_control_limit_init();
			handler_net_status=new Handler();
			static_var.str_phone_status=static_var.str_break_line;
			static_var.str_net_status=static_var.str_net_exception;
			settitle_main_interface();
			thread_create_net();
			thread_create_net2();
			thread_create_net_conn();

			// After a boot the app moves itself to the home screen and clears the receiver flag,
			// so later onCreate calls in the same process do not repeat it.
			if(BootCompletedReceiver.bool_reboot)
			{
				put_home();
				BootCompletedReceiver.bool_reboot=false;
			}



			set_edit_readonly();


			boot_first_ten_sencond_delay=System.currentTimeMillis();
			service_startup();
			// Writes the default domain and server keys when Cmd_fun.file_exit_domain reports
			// true. The probe threads read these keys through preference_get_domain on every pass.
			Main_this.SharedPreferences_phone_para_init_domain();

			//状态为域名状态查询
			Main_this.myfun.status_domain_or_ip_choose();
			//创建静态hander 供服务及客户端使用
			handler_self=new MyHandler_self(this);
			Main_this.myfun.init_acct_psw();
			// The sample arrays are built only in this branch. ping_ip_domain1_check_ip_good and
			// ping_ip_domain2_check_ip_good index them, and those run only from threads started in
			// this branch.
			init_ping_ip_form_domain();
			config= getResources().getConfiguration();

			Log.i("onCreate,language="+config.locale.toString());
			// The application's language flag is false for en_US and true for zh_CN. Other locales
			// leave it unchanged and show no splash.
			if (config.locale.toString().equals("en_US"))
			{
				EzvizApplication.application.setBool_language(false);

			}//if (config.locale.toString().equals("en_US"))
			else if (config.locale.toString().contains("zh_CN"))
			{
				Log.i("language contains zh_CN");
				EzvizApplication.application.setBool_language(true);

				intent_splash=new Intent(this,ScreenSplash.class);
				startActivity(intent_splash);
			}

			Main_this.myfun.thread_create_ntp();
			Main_this.myfun.thread_create_data_read();
		}//if(get_wifi_wzq())else

		// Starts the heartbeat clock. TimerTask_one_second sends message 12 (offline, no
		// heartbeat) once the time since this stamp reaches heart_beat_time_interval_max while
		// bool_05_01 is set.
		myfun.time_beat_recv=System.currentTimeMillis();

		// Runs after setContentView, because it measures and resizes views from the inflated
		// layout.
		main_interface_layout();
		// Push payloads are read differently per device brand string. One brand group fetches a
		// token first and then reads the launch intent. Another reads a static notification text
		// in "prefix:payload" form. The rest read the event_info extra of the launch intent
		// through getIntentData, getIntentData_oppo or getIntentData_fcm.
		String str_brand= EzvizApplication.application.getStr_brand();
		Log.i("MainActivity_hb,onCreawte,str_brand="+str_brand);

		//判断相应的厂商，再根据不同的厂商获取 push
		if(str_brand.equals("HONOR"))
		{
			MyPushService.getToken();
			getIntentData(getIntent());
		}
		if(str_brand.equals("Xiaomi")||str_brand.equals("Redmi"))
		{
			Log.i("MainActivity_hb,onCreawte,EzvizApplication.str_notify_msg="+ EzvizApplication.str_notify_msg);
			String str_event=EzvizApplication.str_notify_msg;
			// split(":") gives exactly two parts only when the text holds one colon: "evt:ABC"
			// yields the payload "ABC", while "a:b:c" or text with no colon is ignored.
			String[] str_array=str_event.split(":");
			String str_event_info="";
			if(str_array.length==2)
			{
				str_event_info=str_array[1];
				Log.i("str_event_info="+str_event_info);

				String strRcvClientEvent=str_event_info;
				// The converter fills tmp[0] with the event text, tmp[1] with the zone number and
				// tmp[2] with a qualifier, as read below; tmp[3] is not read here.
				String[]  tmp=  new String[4];
				//获取 防区数据
				Cmd_fun.event_cid_tostring_event_code_complete_huawei_push(strRcvClientEvent, tmp);//转换cid-》event,并提取区号

				// handle_0d_01_single processes this event as if it had arrived live, under the
				// current phone and machine accounts.
				String str_event_alarm= tmp[0];
				String str_zone_number_final= tmp[1];
				String str_event_Q1= tmp[2];

				Log.i("getIntentData, str_zone_number_final = " + str_zone_number_final);
				Log.i("getIntentData, str_event_alarm = " + str_event_alarm);
				Log.i("getIntentData, str_event_Q = " + str_event_Q1);
				//事件信息处理
				Cmd_fun.handle_0d_01_single(str_event_Q1,str_event_alarm,str_zone_number_final,Main_this, static_var.phone_acct_static, static_var.machine_acct_static);

			}// if(str_array.length==2)

		}//if(str_brand.equals("Xiaomi"))
		if(str_brand.equals("vivo")||str_brand.equals("Vivo"))
		{
			android.util.Log.d("MainActivity","onCreate,name="+getIntent().getStringExtra("name"));
			android.util.Log.d("MainActivity","onCreate,age="+getIntent().getStringExtra("age"));
			getIntentData(getIntent());
		}
		if(str_brand.equals("OPPO")||str_brand.equals("oppo")||str_brand.equals("Oppo"))
		{
			android.util.Log.i("wyh","onCreate,name="+getIntent().getStringExtra("name"));
			android.util.Log.i("wyh","onCreate,age="+getIntent().getStringExtra("age"));
			getIntentData_oppo(getIntent());
		}
		if(str_brand.equals("SAMSUMG")||str_brand.equals("samsung")||str_brand.equals("Samsung"))
		{
			android.util.Log.i("wyh","onCreate,samsang,name="+getIntent().getStringExtra("name"));
			android.util.Log.i("wyh","onCreate,sanxing,age="+getIntent().getStringExtra("age"));
			getIntentData_fcm(getIntent());
		}
	}
	/**
	 * Reads the extras from getIntent() rather than from the intent argument, so it always sees
	 * the intent that launched the activity.
	 */
	private void getIntentData_fcm(Intent intent) {
		Log.i("str_machine_account="+getIntent().getStringExtra("machine_account"));
		String str_event_info=getIntent().getStringExtra("event_info");
		Log.i("str_event_info="+str_event_info);
		String strRcvClientEvent=str_event_info;
		String[]  tmp=  new String[4];
		//获取 防区数据
		Cmd_fun.event_cid_tostring_event_code_complete_huawei_push(strRcvClientEvent, tmp);//转换cid-》event,并提取区号

		String str_event_alarm= tmp[0];
		String str_zone_number_final= tmp[1];
		String str_event_Q1= tmp[2];
		Log.i("getIntentData_fcm, str_zone_number_final = " + str_zone_number_final);
		Log.i("getIntentData_fcm, str_event_alarm = " + str_event_alarm);
		Log.i("getIntentData_fcm, str_event_Q = " + str_event_Q1);

		//事件信息处理
		Cmd_fun.handle_0d_01_single(str_event_Q1,str_event_alarm,str_zone_number_final,Main_this, static_var.phone_acct_static, static_var.machine_acct_static);
	}

	/**
	 * Rounds half up for non-negative input: 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px after
	 * truncation.
	 */
	public int Dp2Px(Context context, float dp){  
	    final float scale = context.getResources().getDisplayMetrics().density;  
	    return (int) (dp * scale + 0.5f);  
	}
	
	/**
	 * Rounds half away from zero: 28 px at density 2.75 gives 10.18 + 0.5, truncated to 10, and
	 * -28 px gives -10.18 - 0.5, truncated to -10.
	 */
	public int Px2Dp(Context context, int px){
		   final float scale = context.getResources().getDisplayMetrics().density;  

		   return (int) (px / scale + (px >= 0 ? 0.5f : -0.5f));  
		}
	
	/**
	 * Scales pt by the ratio of the screen's shorter side in dp to the reference dp, then converts
	 * back to px.
	 */
	public int Dp2Px2(Activity context, float pt, float dp){
		int screenWidth, screenHeight;
		float density, screenWidth1, screenHeight1;
		DisplayMetrics metric = new DisplayMetrics();
		context.getWindowManager().getDefaultDisplay().getMetrics(metric);
		screenHeight = metric.heightPixels;
		screenWidth = metric.widthPixels;
		density = metric.density;
		screenHeight1= screenHeight/density;
		screenWidth1= screenWidth/density; 
		//取宽高中较小的dp值
		if(screenWidth1>screenHeight1)
		{
			// Keeps the shorter side, so landscape and portrait give the same result.
			screenWidth1=screenHeight1;
		}
		// Example: 1080 by 2340 px at density 3 gives a 360 dp short side; pt 10 with dp 360
		// yields 10*360/360*3 + 0.5 = 30.5, truncated to 30 px.
		int dp1=(int) (pt*screenWidth1/dp*density+0.5f);
		return dp1;
	}
	
	/**
	 * Same path as getIntentData but without the null check. The machine account is only logged,
	 * and the event text goes through the push converter into handle_0d_01_single.
	 */
	private void getIntentData_oppo(Intent intent) {
		String str_machine_account = getIntent().getStringExtra("machine_account");
		Log.i("str_machine_account="+str_machine_account);
		String str_event_info = getIntent().getStringExtra("event_info");
		Log.i("str_event_info="+str_event_info);
		String[] str_event_alarm_zone_status = new String[4];
		Cmd_fun.event_cid_tostring_event_code_complete_huawei_push(str_event_info, str_event_alarm_zone_status);
		String str_event_alarm=str_event_alarm_zone_status[0];
		String str_zone_number_final=str_event_alarm_zone_status[1];
		String str_event_Q=str_event_alarm_zone_status[2];
		Log.i("getIntentData_oppo, str_zone_number_final = " + str_zone_number_final);
        Log.i("getIntentData_oppo, str_event_alarm = " + str_event_alarm);
        Log.i("getIntentData_oppo, str_event_Q = " + str_event_Q);

        Cmd_fun.handle_0d_01_single(str_event_Q, str_event_alarm, str_zone_number_final, Main_this, static_var.phone_acct_static, static_var.machine_acct_static);

	}
	
	/**
	 * Measures five layout blocks with UNSPECIFIED specs, which gives each block's preferred
	 * height without screen limits. It stores them in heights[0..4] in order: status text,
	 * buttons, edit box, advertisement and menu bar. heights needs at least five slots. The
	 * returned text only serves the log.
	 */
	private String getMainInterfaceControllerParams(Integer [] heights){
		LinearLayout linearlayout = (LinearLayout)findViewById(R.id.ll_textview_status);
		linearlayout.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		int height_ll_textview_status=linearlayout.getMeasuredHeight();
		Log.i("getMainInterfaceControllerParams,height_ll_textview_status="+height_ll_textview_status);
		
		LinearLayout linearlayout2 = (LinearLayout)findViewById(R.id.ll_button);
		linearlayout2.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		int height_ll_button=linearlayout2.getMeasuredHeight();
		Log.i("getMainInterfaceControllerParams,height_ll_button="+height_ll_button);
		
		LinearLayout linearlayout3 = (LinearLayout)findViewById(R.id.ll_edittext);
		linearlayout3.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		int height_ll_edittext=linearlayout3.getMeasuredHeight();
		Log.i("getMainInterfaceControllerParams,height_ll_edittext="+height_ll_edittext);
		
		LinearLayout linearlayout4 = (LinearLayout)findViewById(R.id.ll_textview_advertisement);
		linearlayout4.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		int height_ll_textview_advertisement=linearlayout4.getMeasuredHeight();
		Log.i("getMainInterfaceControllerParams,height_ll_textview_advertisement="+height_ll_textview_advertisement);
		
		RelativeLayout relativelayout5 = (RelativeLayout)findViewById(R.id.rl_menu_button);
		relativelayout5.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		int height_rl_menu_button=relativelayout5.getMeasuredHeight();
		Log.i("getMainInterfaceControllerParams,height_rl_menu_button="+height_rl_menu_button);
		String str="";
		heights[0]=height_ll_textview_status;
		heights[1]=height_ll_button;
		heights[2]=height_ll_edittext;
		heights[3]=height_ll_textview_advertisement;
		heights[4]=height_rl_menu_button;
		str="height_ll_textview_status: "+height_ll_textview_status+"px";
		str+="\n"+"height_ll_button: "+height_ll_button;
		str+="\n"+"height_ll_edittext: "+height_ll_edittext;
		str+="\n"+"height_ll_textview_advertisement: "+height_ll_textview_advertisement;
		str+="\n"+"height_rl_menu_button: "+height_rl_menu_button;
		return str;
	}
	
	/**
	 * Reads the display metrics of the default display and formats them for the log.
	 */
	private String getScreenParams(Integer [] integers){
		 DisplayMetrics dMetrics = new DisplayMetrics();    
		 this.getWindowManager().getDefaultDisplay().getMetrics(dMetrics);
		int screenWidth, screenHeight, dpi;
		float x, y, density, scaledDensity;
		 
		screenHeight = dMetrics.heightPixels;
		screenWidth = dMetrics.widthPixels;
		dpi = dMetrics.densityDpi;
		x = dMetrics.xdpi;
		y = dMetrics.ydpi;
		density = dMetrics.density;
		scaledDensity = dMetrics.scaledDensity;
		 
		String str="";
		str="heightPixels: "+screenHeight+"px";
		str+="\n"+"widthPixels: "+screenWidth+"px";
		str+="\n"+"densityDpi: "+dpi+"dpi";
		str+="\n"+"xdpi: "+x+"dpi";
		str+="\n"+"ydpi: "+y+"dpi";
		str+="\n"+"density: "+density;
		str+="\n"+"scaledDensity: "+scaledDensity;
		str+="\n"+"heightDP: "+(screenHeight/density)+"dp";
		str+="\n"+"widthDP: "+(screenWidth/density)+"dp";
		// Truncates density to an int, so 2.75 becomes 2 and 1.5 becomes 1. main_interface_layout
		// derives a height correction from this value.
		integers[0]=(int) density;
		return str;
	}
	
	/**
	 * A null intent is ignored. Otherwise the event_info extra is converted and handled like a
	 * live event; the other extras are only logged.
	 */
	private void getIntentData(Intent intent){

		if(intent!=null)
		{
		String str_name = intent.getStringExtra("name");
		Log.i("str_name="+str_name);
		String str_age = intent.getStringExtra("age");
		Log.i("str_age="+str_age);
		String str_machine_info = intent.getStringExtra("machine_info");
		Log.i("str_machine_info="+str_machine_info);
		String str_machine_account = intent.getStringExtra("machine_account");
		Log.i("str_machine_account="+str_machine_account);
		String str_event_info = intent.getStringExtra("event_info");
		Log.i("str_event_info="+str_event_info);
		String[] str_event_alarm_zone_status = new String[4];
		Cmd_fun.event_cid_tostring_event_code_complete_huawei_push(str_event_info, str_event_alarm_zone_status);
		String str_event_alarm=str_event_alarm_zone_status[0];
		String str_zone_number_final=str_event_alarm_zone_status[1];
		String str_event_Q=str_event_alarm_zone_status[2];
		Log.i("getIntentData, str_zone_number_final = " + str_zone_number_final);
        Log.i("getIntentData, str_event_alarm = " + str_event_alarm);
        Log.i("getIntentData, str_event_Q = " + str_event_Q);

        Cmd_fun.handle_0d_01_single(str_event_Q, str_event_alarm, str_zone_number_final, Main_this, static_var.phone_acct_static, static_var.machine_acct_static);
		}
		
	}
	
	/**
	 * Restarts MyService if this activity started it before, otherwise starts it. Both paths use
	 * the application context, and any exception is logged and swallowed.
	 */
	private void service_startup(){
		try
		{
		if(serviceIntent!=null){
			getApplicationContext().stopService(serviceIntent);
			serviceIntent = null;
			serviceIntent = new Intent(this, MyService.class);
			getApplicationContext().startService(serviceIntent); 	
		}
		else{
			 serviceIntent = new Intent(this, MyService.class);
			 getApplicationContext().startService(serviceIntent); 
		}
		}catch(Exception ex){Log.i("service_startup,,,,,,,,,,,,,exception error");}
	}

	/**
	 * Request 1 returns from the password screen and request 2 from the setup-password screen
	 * opened by machine_enter_setup_input_password. Only result code 2 carries the typed password
	 * in the "value" extra; every other result code returns without sending.
	 */
	@Override  
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		try
		{
		switch (requestCode) {
		case 1:  //调用密码输入activity
			// input_user_password.input_type picks the command string and machine_status_event: 0,
			// 1 or 2. Any other type leaves the command empty and the event unchanged.
			if(resultCode !=2)
			{
				return;
			}
			String str_value2=data.getStringExtra("value");
			Log.i("remember later......"+str_value2);
			String machine_remember_command="";
			if(input_user_password.input_type==0)
			{
				machine_remember_command= "#" + static_var.machine_acct_static + "|3400 00 000";
				static_var.machine_status_event=0;
			}
			else if(input_user_password.input_type==1)
			{
				machine_remember_command= "#" + static_var.machine_acct_static + "|3456 00 000";
				static_var.machine_status_event=1;
			}
			else if (input_user_password.input_type == 2) {
				machine_remember_command = "#" + static_var.machine_acct_static + "|1400 00 000";
				static_var.machine_status_event = 2;
			}
			
			// The command goes out together with the typed password before message 44 is queued.
			// 44 then stops the alarm sound, shows the progress dialog and sets
			// diss_progress_dialog_index to 3 whatever the input type.
			Cmd_fun.send_04_02_remember_password(static_var.conn_number_static, static_var.machine_conn_number_static,
					machine_remember_command, str_value2);
			static_var.machine_status_setup=0;
			Message msg_machine_remember_password=new Message();
			msg_machine_remember_password.what=44;
			handler_self.sendMessage(msg_machine_remember_password);
			break;
		case 2:  //调用密码输入activity
			Log.i("tttttttttttttttttttttttttttttttt..........");
			
			if(resultCode !=2)
			{
				return;
			}
			String str_value=data.getStringExtra("value");
			Log.i("remember later......"+str_value);
			// Sends the setup request with flag 1; handle_message_MESSAGE_SETUP_STATUS_EXIT_SELF
			// later sends flag 0. Index 4 lets the enter-setup success or failure handler close
			// the dialog opened here.
			Cmd_fun.send_0a_0b_setup(static_var.machine_conn_number_static, 1, str_value);
			Cmd_fun.print_trace_phone_operator(3);
			MainActivity_hb.showLogoutDialog2(MainActivity_hb.Main_this);
			static_var.diss_progress_dialog_index=4;
			break;
		default:
			break;
		}
		}catch(Exception ex){Log.i("onActivityResult,MainActivity_hb,,,,,,,,,,,,,exception error");}
	}
	
	
	/**
	 * All twelve samples start as reachable with time 0 and no address. get_domain_six_ping
	 * therefore stays true until real failures have overwritten every slot.
	 */
	public void init_ping_ip_form_domain()
	{
		m_ping_ip=new ping_ip_from_domain[6];
		for(int i=0;i<6;i++)
		{
			m_ping_ip[i]=new ping_ip_from_domain();
			m_ping_ip[i].ip="";
			m_ping_ip[i].time_ping=0;
			m_ping_ip[i].b_ping_net=true;
		}
		
		m_ping_ip2=new ping_ip_from_domain[6];
		for(int i=0;i<6;i++)
		{
			m_ping_ip2[i]=new ping_ip_from_domain();
			m_ping_ip2[i].ip="";
			m_ping_ip2[i].time_ping=0;
			m_ping_ip2[i].b_ping_net=true;
		}
	}
	

	/**
	 * Runs every time the menu opens. After clearing, only item 3 (exit) is added, so the other
	 * ids handled in onMenuItemSelected do not appear in this menu.
	 */
	@Override
	public boolean onPrepareOptionsMenu(Menu menu)//菜单准备好后回调.
	{
	    menu.clear(); 
	    menu.add(0, 3, 3,static_var.str_exit);
	    
	    return super.onPrepareOptionsMenu(menu);
		
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu)//在选 项卡第一次调用的时候，对应的Menu也将会第一次被加载。
	{
	    return super.onCreateOptionsMenu(menu);
	}
	
	/**
	 * Parses the year, month and day pattern with Chinese unit characters in the default time
	 * zone. On a parse failure date keeps the current time, so the method returns the current time
	 * rather than an error.
	 */
	public static long getStringToDate(String dateString) { 
	    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
	    Date date = new Date();
	    try{   
	        date = dateFormat.parse(dateString);
	    } catch(Exception e) { 
	        e.printStackTrace();
	    }   
	    return date.getTime();
	}

	/**
	 * Unlike init_language_en it leaves static_var.language_kind unchanged. Message 98 is only
	 * queued here; it runs after this method returns, finishes the setup screens and takes the
	 * offline path.
	 */
	public void init_language_ch(){
	config=getResources().getConfiguration();
	config.locale=Locale.SIMPLIFIED_CHINESE;
	Message msg=new Message();
	msg.what=98;
	handler_self.sendMessage(msg);
	getResources().updateConfiguration(config,getResources().getDisplayMetrics() );
	Cmd_fun.strings_update();   //初始化相关字符串
	DBService db=new DBService(this);
	db.strings_update_database();
	strings_update_main_interface();     //刷新主界面的所有不断改变的字符串
	}
	//切换语言
	public void init_language_en(){
		// Sets language_kind 1 before the strings are rebuilt, so Cmd_fun.strings_update and the
		// database update run with the English setting.
		config=getResources().getConfiguration();
		config.locale=Locale.ENGLISH;
		static_var.language_kind=1;  //英文
		Message msg=new Message();
		msg.what=98;
		handler_self.sendMessage(msg);
		getResources().updateConfiguration(config,getResources().getDisplayMetrics() );
		Cmd_fun.strings_update();   //初始化相关字符串
		DBService db=new DBService(this);
		db.strings_update_database();
		strings_update_main_interface();     //刷新主界面的所有不断改变的字符串
	}
	/**
	 * updateConfiguration and Cmd_fun.strings_update run for every item. The database strings are
	 * rebuilt only for the language items 4 and 5. Both language items also queue 98, which
	 * finishes the setup screens and runs the offline path, and they persist the choice as 1 for
	 * English or 0 for Chinese.
	 */
	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item)//菜单项被单击后的事件响应方法
	{
		config = getResources().getConfiguration();
		switch (item.getItemId()) {
			case 3:
			myfun.ExitDialog(this).show();
			break;
			case 4:
				config.locale = Locale.ENGLISH;
				static_var.language_kind=1;  //英文
				Message msg2=new Message();
				msg2.what=98;
				handler_self.sendMessage(msg2);
				Cmd_fun.preference_save_int_language("b_app_language",1);
			break;
			case 5:
				config.locale = Locale.SIMPLIFIED_CHINESE;
				static_var.language_kind=0;  //中文
				Message msg3=new Message();
				msg3.what=98;
				handler_self.sendMessage(msg3);
				Cmd_fun.preference_save_int_language("b_app_language",0);
			break;
			case 6:  //设置 防区号--短信提示
				Intent intent6 = new Intent(this, setup_sms_choose_for_event.class);
				this.startActivity(intent6);	
			break;
			case 7:
				Intent intent7 = new Intent(this, ip_para.class);
				this.startActivity(intent7);			
			break;
			case 11: //防区设置
				Intent intent = new Intent(this, list_zone_number.class);
				this.startActivity(intent);
			break;
			case 13: //事件查询
				
				Intent intent10 = new Intent(this, CustomTabActivity_phone.class);
				this.startActivity(intent10);
			break;
			case 14:
				Intent intent2 = new Intent(this, input_user_password.class);
				this.startActivity(intent2);
			break;
			case 15: //防区查看
				Intent intent3 = new Intent(this, list_zone_number_look.class);
				this.startActivity(intent3);
			break;
			default:
			break;
		}
		//切换到原来界面之前，都要做的一些事情
		getResources().updateConfiguration(config,getResources().getDisplayMetrics() );
			
		//更新对应的字符串全局变量值（所有！！！）
		Cmd_fun.strings_update();	
		// Only the two language items rebuild the database strings and the main-screen strings.
		if(item.getItemId()==4||item.getItemId()==5)				
		{
		DBService db=new DBService(this);
		db.strings_update_database();
		strings_update_main_interface();   //刷新主界面的所有不断改变的字符串
		}
		
		return super.onMenuItemSelected(featureId, item);
	}
	
		/*
	强行机器之前首先要调用该函数，防止表示机器的参数为空！！！！！
	*/
	public int check_acct_or_password_is_empty(
			String machine_acct_static,
			String password_machine_static,
			String phone_acct_static
			){
		
		
		// Checks in fixed order and returns the first empty field: 0 for the machine account, 1
		// for the machine password, 2 for the phone account, -1 when all are filled. A null
		// argument throws, because equals is called on it.
		if(check_acct_is_or_psw_empty(machine_acct_static))
			return 0;
		
		if(check_acct_is_or_psw_empty(password_machine_static))
			return 1;         //机器密码为空
		
		if(check_acct_is_or_psw_empty(phone_acct_static))
			return 2;            //手机账号为空
		
		return -1;    
	}
	/**
	 * Empty means exactly ""; a string of spaces counts as filled, and null throws.
	 */
	public boolean check_acct_is_or_psw_empty(String acct_or_psw_string){
		boolean bool_empty=false;
		if(acct_or_psw_string.equals(""))
		{
			bool_empty=true;
		}
		return bool_empty;
	}
	
	/**
	 * Runs the check up to four times. The first matching branch shows a hint dialog for that
	 * field and returns true, so callers stop whenever this returns true.
	 */
	public boolean check_phone_para_is_empty()
	{
		Log.i("static_var.machine_acct_static="+static_var.machine_acct_static);
		Log.i("static_var.phone_acct_static="+static_var.phone_acct_static);
		Log.i("check_acct_or_password_is_empty="+check_acct_or_password_is_empty(static_var.machine_acct_static,
					static_var.machine_psw_static,static_var.phone_acct_static));
		if(check_acct_or_password_is_empty(
				static_var.machine_acct_static,
					static_var.machine_psw_static,static_var.phone_acct_static)==0)
		{
			Cmd_fun.show_dlg(MainActivity_hb.Main_this, static_var.str_sys_hint, static_var.str_please_setup_machine_acct);
			return true;
		}
		if(1==check_acct_or_password_is_empty(
				static_var.machine_acct_static,
					static_var.machine_psw_static,static_var.phone_acct_static))
		{
			Cmd_fun.show_dlg(MainActivity_hb.Main_this, static_var.str_sys_hint, static_var.str_please_setup_machine_password);
			return true;
		}
		if(2==check_acct_or_password_is_empty(
				static_var.machine_acct_static,
					static_var.machine_psw_static,static_var.phone_acct_static))
		{
			Cmd_fun.show_dlg(MainActivity_hb.Main_this, static_var.str_sys_hint, static_var.str_please_setup_phone_acct);
			return true;
		}
		return false;
	}
	
	//清除报警取消按钮
	public void handle_message_MESSAGE_1711()
	{
		
		// Logs the event first, while the zone and event statics still describe it, then stops the
		// alarm sound.
		alarm_info_write();   //写报警信息数据库

		m_MusicPlay.Stop();
		Cmd_fun.handle_sounds(static_var.language_kind,Main_this,"clear_alarm_success");   //Clear Alarm Success
		//清除所有对应所有报警的变量！！！！！
		static_var.nums_dis_progress=0;
		static_var.machine_urgent_alarm_event=-1; 
		static_var.ip_event_alarm=-1; 
		static_var.machine_status_event=-1;
		// sound_type -1 stops the replay: the MusicPlay completion listener picks its next sound
		// from sound_type, and Stop only clears it when the player is playing.
		static_var.sound_type=-1;
		Log.i("handle_message_MESSAGE_1711,iiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiii");
		static_var.diss_progress_dialog_index=-1;
		diss_progress_dialog_fuc2();
		
	}
	
	/**
	 * Does nothing outside setup status. Otherwise it sends the leave-setup request with the
	 * stored setup password. bool_setup_status itself is cleared elsewhere, for example by message
	 * 53 or by the offline handlers.
	 */
	public void handle_message_MESSAGE_SETUP_STATUS_EXIT_SELF()
	{
		if(!static_var.bool_setup_status)
		{   
			return;
		}	
		Cmd_fun.send_0a_0b_setup(static_var.machine_conn_number_static,0,static_var.machine_psw_static_setup); 
		Log.i("MESSAGE_SETUP_STATUS_EXIT_SELF,static_var.bool_setup_status="+(static_var.bool_setup_status));
		static_var.machine_status_setup=-1;		
	}

	
	//收到了远程设置的 成功密码！
	private void handle_message_MESSAGE_ENTER_SETUP_STATUS_SUCCESS()
	{
		// Opens the setup list only when it is not already open, marks every zone unmatched, and
		// closes the progress dialog only when index 4 shows it was opened for entering setup.
		setup_status_show();   //设置状态显示相关参数。。。
		static_var.bool_setup_status=true;
		
		init_zone_info();
		
		static_var.machine_status_setup=-1;
		
		if(static_var.diss_progress_dialog_index==4)   
		{
			diss_progress_dialog_fuc2();
		}
		
	}
	
	
	/**
	 * Plays the failure sound and closes the dialog only when index 4 shows the dialog was opened
	 * for entering setup. Otherwise only the pending setup state is reset.
	 */
	private void handle_message_MESSAGE_ENTER_SETUP_STATUS_FAILURE()
	{
		static_var.machine_status_setup=-1;
		Log.i("MESSAGE_ENTER_SETUP_STATUS_FAILURE,static_var.bool_setup_status="+(static_var.bool_setup_status));
		if(static_var.diss_progress_dialog_index==4)   
		{
			Cmd_fun.handle_sounds(static_var.language_kind,Main_this,"machine_enter_setup_status_failure");   //Machine Enter Setup Status Failure
			diss_progress_dialog_fuc2();		
		}
	}
	
	/**
	 * The status string must change before settitle_main_interface and
	 * all_activity_status_net_machine read it to redraw every open screen. The handler also clears
	 * setup status and the setup-window marker.
	 */
	private void handle_message_MESSAGE_PHONE_ONLINE()
	{
		static_var.str_phone_status=static_var.str_on_line;
		static_var.str_net_no_using_self=static_var.str_phone_status+","+static_var.str_net_status;
		settitle_main_interface();
		Main_this.all_activity_status_net_machine();
		String str_status= static_var.str_phone_status+","+static_var.str_net_status;;
		SimpleDateFormat formatter=new SimpleDateFormat("yyyy-MM-dd_HH:mm:ss");
		String datetime=formatter.format(new Date());
		
		static_var.bool_ipnet_fine=true;
		static_var.bool_setup_status=false;
		
		static_var.machine_setup_window_out=-1;
	}
	
	private void handle_message_MESSAGE_MACHINE_OFFLINE_BECAUSE_MACHINE()
	{
		try
		{
		// Marks offline, prepends an offline line to the log and resets the buffers. The socket is
		// released only when bool_connected was set, and it is cleared first, so a repeated call
		// skips the release.
		static_var.str_phone_status=static_var.str_break_line;
		Log.i("handle_message_MESSAGE_MACHINE_OFFLINE_BECAUSE_MACHINE,static_var.str_phone_status="+static_var.str_phone_status);
		settitle_main_interface();
		Main_this.all_activity_status_net_machine();
		String str_status= static_var.str_machine+static_var.str_phone_status+","+static_var.str_net_status;;
		SimpleDateFormat formatter=new SimpleDateFormat("yyyy-MM-dd_HH:mm:ss");
		String datetime=formatter.format(new Date());
		
		static_var.bool_ipnet_fine=false;
		
		write_edit_info_01_02();
		
		// Uses the plain buffer reset; the no-heartbeat variant below calls
		// thread_buffer_init_no_heartbeat instead.
		myfun.thread_buffer_init();
		
		if(static_var.bool_connected)
		{
			static_var.bool_connected=false;
			Log.i("MESSAGE_MACHINE_OFFLINE_BECAUSE_MACHINE...................");
			myfun.conn_server_socket_release();
		}
		static_var.diss_progress_dialog_index=-1;
		diss_progress_dialog_fuc2();
		}catch(Exception ex)
		{Log.i("handle_message_MESSAGE_MACHINE_OFFLINE,setup_id_cid,,,,,,,,,,,,,exception error");}
	}
	
	/**
	 * Reached through message 12 from TimerTask_one_second. Besides the offline marking it clears
	 * setup status, which the machine-caused variant above leaves unchanged.
	 */
	private void handle_message_MESSAGE_MACHINE_OFFLINE_NO_HEARTBEAT()
	{
		try
		{
		static_var.str_phone_status=static_var.str_break_line;
		Log.i("handle_message_MESSAGE_MACHINE_OFFLINE_NO_HEARTBEAT,static_var.str_phone_status="+static_var.str_phone_status);
		settitle_main_interface();
		all_activity_status_net_machine();
		Log.i("handle_message_MESSAGE_MACHINE_OFFLINE,static_var.str_phone_status="+static_var.str_phone_status);
		String str_status= static_var.str_phone_status+","+static_var.str_net_status;;
		SimpleDateFormat formatter=new SimpleDateFormat("yyyy-MM-dd_HH:mm:ss");
		String datetime=formatter.format(new Date());
		static_var.bool_ipnet_fine=false;
		static_var.bool_setup_status=false;
		
		// The buffer reset runs before the socket release, the reverse of the config variants
		// below.
		myfun.thread_buffer_init_no_heartbeat();
		if(static_var.bool_connected)
		{
			static_var.bool_connected=false;
			Log.i("handle_message_MESSAGE_MACHINE_OFFLINE...................");
			myfun.conn_server_socket_release();
		}
		static_var.diss_progress_dialog_index=-1;
		diss_progress_dialog_fuc2();
		}catch(Exception ex)
		{Log.i("handle_message_MESSAGE_MACHINE_OFFLINE,setup_id_cid,,,,,,,,,,,,,exception error");}
	}
	/**
	 * Reached through message 98, sent by the language menu items and by the heartbeat task after
	 * 15 seconds without a status answer. Unlike the other offline variants it also resets the
	 * buttons through init_status_button_wzq(255).
	 */
	private void handle_message_MESSAGE_MACHINE_OFFLINE_PARA_CONFIG()
	{
		static_var.str_phone_status=static_var.str_break_line;
		settitle_main_interface();
		Log.i("handle_message_MESSAGE_MACHINE_OFFLINE,static_var.str_phone_status="+static_var.str_phone_status);
		Main_this.all_activity_status_net_machine();
		static_var.bool_ipnet_fine=false;
		static_var.bool_setup_status=false;
		
		if(static_var.bool_connected)
		{
			static_var.bool_connected=false;
			Log.i("handle_message_MESSAGE_MACHINE_OFFLINE...................");
			myfun.conn_server_socket_release();
		}
		static_var.diss_progress_dialog_index=-1;
		diss_progress_dialog_fuc2();
		myfun.init_status_button_wzq(255);
		
		myfun.thread_buffer_init_no_heartbeat();
	}
	
	/**
	 * Reached through message 118 when a probe reports a network exception; it does not reset the
	 * buttons.
	 */
	private void handle_message_MESSAGE_MACHINE_OFFLINE_PARA_CONFIG2()
	{
		static_var.str_phone_status=static_var.str_break_line;
		settitle_main_interface();
		Main_this.all_activity_status_net_machine();
		static_var.bool_ipnet_fine=false;
		static_var.bool_setup_status=false;
		
		if(static_var.bool_connected)
		{
			static_var.bool_connected=false;
			Log.i("handle_message_MESSAGE_MACHINE_OFFLINE...................");
			myfun.conn_server_socket_release();
		}
		static_var.diss_progress_dialog_index=-1;
		diss_progress_dialog_fuc2();
		
		myfun.thread_buffer_init_no_heartbeat();
	}

     /**
      * Reached through message 120. Same steps as the config variant, including the button reset.
      */
     private void handle_message_MESSAGE_MACHINE_OFFLINE_PARA_CONFIG_BREAK_LINE(){
     	static_var.str_phone_status=static_var.str_break_line;
 		settitle_main_interface();
 		Main_this.all_activity_status_net_machine(); 
 		static_var.bool_ipnet_fine=false;
 		static_var.bool_setup_status=false;
 		
 		if(static_var.bool_connected){
	 		static_var.bool_connected=false;
	 		Log.i("handle_message_MESSAGE_MACHINE_OFFLINE...................");
	 		myfun.conn_server_socket_release();
 		}
 		static_var.diss_progress_dialog_index=-1;
 		MainActivity_hb.diss_progress_dialog_fuc2();
 		myfun.init_status_button_wzq(255);
 		myfun.thread_buffer_init_no_heartbeat();
     }
     
     /**
      * sound_type 0 makes the completion listener replay hb_52.wav until a handler sets another
      * sound type or setup status starts. The log entry is written and the main screen is brought
      * to the front.
      */
     private void handle_message_MESSAGE_SOUND_ALARM(){
     	static_var.sound_type=0;
		m_MusicPlay.PlayMusic("hb_52.wav");
		alarm_info_write();
		call_main_interface();
     }
     
     /**
      * Dongdong state 0 lets PlayMusic3's completion listener repeat the sound a fixed number of
      * times before it sets the state back to -1.
      */
     private void handle_message_MESSAGE_SOUND_EXCEPTION_DONGDONG(){
     	static_var.machine_status_exception_dongdong=0;
     		m_MusicPlay.PlayMusic3("rat_rat2.wav");
     	alarm_info_write();
     	call_main_interface();
     }
     
     /**
      * Clears the machine binding: it releases thread objects, stops the heartbeat timer, clears
      * zone remarks and matches, resets the buttons and tells the open parameter screen through
      * message 65. Reached through messages 62 and 108.
      */
     private void handle_message_MESSAGE_1710(){
     	Log.i("7777777777777777777777777777777777777777777777777777");
 		myfun.thread_obj_release();
 		
 		close_timer_heart_beat();
 		init_zone_info_remarks();
 		
 		Main_this.myfun.set_button_png(255);
 		if(this_alarm_machine_para!=null){
 			Log.i("MainActivity_hb.this_alarm_machine_para="+this_alarm_machine_para);
 			send_message_to_alarm_machine_para_clear();
 		}
 		// The account fields become empty, so get_phone_init_para turns true and
 		// thread_runnable_net_conn stops trying to reconnect. The setup password goes back to
 		// init_psw_setup.
 		static_var.machine_acct_static="";
 		static_var.machine_psw_static="";
 		static_var.phone_acct_static="";
 		static_var.machine_psw_static_setup=static_var.init_psw_setup;
 		
 		static_var.str_phone_status=static_var.str_break_line;
 		settitle_main_interface();
 		Log.i("handle_message_MESSAGE_1710,static_var.str_phone_status="+static_var.str_phone_status);
 		static_var.bool_ipnet_fine=false;
 		static_var.bool_setup_status=false;
 		Log.i("MESSAGE_1710,static_var.bool_setup_status="+static_var.bool_setup_status);

 		myfun.thread_buffer_init();
 		clear_machine_info_history_event();
 	}

 	/**
 	 * Event -1 means no control request from this app is pending: the button image changes and the
 	 * sound stops silently. Event 1, set when this app sent the request, also plays the
 	 * confirmation sound and closes the dialog opened with index 12. Other event values change
 	 * nothing.
 	 */
 	private void handle_message_MESSAGE_HARF_ARM_EVENT(){
 		static_var.nums_dis_progress=0;

 		if(static_var.machine_status_event==-1){
 			alarm_info_write();
 			Main_this.myfun.set_button_png(1);
 			Main_this.m_MusicPlay.Stop();
 		}else if(static_var.machine_status_event==1){
 			alarm_info_write();
 			Main_this.myfun.set_button_png(1);
 			Cmd_fun.handle_sounds(static_var.language_kind,Main_this,"status_control_half_success");
 			if(static_var.diss_progress_dialog_index==12){
 				Log.i("jjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjj");
 				static_var.diss_progress_dialog_index=-1;
 				diss_progress_dialog_fuc2();
 			}
 			static_var.machine_status_event=-1;
 		}
 	}
 	
 	/**
 	 * index chooses which segment's status is stored (1, 2 or 3; other values store none) and
 	 * message 129 redraws that segment's button. The sound plays only when temp is true and
 	 * machine_type is 8. It is chosen by the current segment number, not by index; status_124 0
 	 * and 1 pick the two sound names and other values play nothing.
 	 */
 	public void handle_three_segment_btn_sound(int index,int status_124,boolean temp){
 		static_var.machine_status_bc_af_para1=index;
 		if(index==1){
 			static_var.machine_status_bc_af_para_allarm=status_124;
 		}else if(index==2){
 			static_var.machine_status_bc_af_para_disarm=status_124;
 		}else if(index==3){
 			static_var.machine_status_bc_af_para_harfarm=status_124;
 		}
 		Message message = new Message();
 		message.what = 129;
 		MainActivity_hb.handler_self.sendMessage(message);  
 		// Example: current segment 2 with status_124 1 stops the player and plays the
 		// segment_two_disarm sound.
 		if(temp&&(static_var.machine_type==8)){
 			if(static_var.machine_status_current_segment_number==1){
 				Main_this.m_MusicPlay.Stop();
 				if(status_124==0){
 					Cmd_fun.handle_sounds(static_var.language_kind, Main_this, "segment_one_arm");
 				}else if(status_124==1){
 					Cmd_fun.handle_sounds(static_var.language_kind, Main_this, "segment_one_disarm");
 				}
 			}else if(static_var.machine_status_current_segment_number==2){
 				Main_this.m_MusicPlay.Stop();
 				if(status_124==0){
 					Cmd_fun.handle_sounds(static_var.language_kind, Main_this, "segment_two_arm");
 				}else if(status_124==1){
 					Cmd_fun.handle_sounds(static_var.language_kind, Main_this, "segment_two_disarm");
 				}
 			}else if(static_var.machine_status_current_segment_number==3){
 				Main_this.m_MusicPlay.Stop();
 				if(status_124==0){
 					Cmd_fun.handle_sounds(static_var.language_kind, Main_this, "segment_three_arm");
 				}else if(status_124==1){
 					Cmd_fun.handle_sounds(static_var.language_kind, Main_this, "segment_three_disarm");
 				}
 			}
 		}
 	}
 	
 	/**
 	 * Event -1 updates the button and closes the dialog without a sound. Event 0 is the reply to
 	 * this app's request: it plays the sound and closes the dialog only when index 2 shows it was
 	 * opened for this request. Type 8 routes the current segment (1-3) through
 	 * handle_three_segment_btn_sound; a segment number outside 1-3 updates nothing.
 	 */
 	private void handle_message_MESSAGE_ALL_ARM_EVENT(){
 		static_var.nums_dis_progress=0;
 		if(static_var.machine_status_event==-1){
 			alarm_info_write();
 			if(static_var.machine_type==8){
 				if(static_var.machine_status_current_segment_number==1){
 					handle_three_segment_btn_sound(static_var.machine_status_current_segment_number,0,false);
 				}else if(static_var.machine_status_current_segment_number==2){
 					handle_three_segment_btn_sound(static_var.machine_status_current_segment_number,0,false);
 				}else if(static_var.machine_status_current_segment_number==3){
 					handle_three_segment_btn_sound(static_var.machine_status_current_segment_number,0,false);
 				}
 			}else{
 				Main_this.myfun.set_button_png(0);
 			}
 			MainActivity_hb.diss_progress_dialog_fuc2();
 		}else if(static_var.machine_status_event==0){
 			alarm_info_write();
 			
 			if(static_var.machine_type==8){
 				if(static_var.machine_status_current_segment_number==1){
 					handle_three_segment_btn_sound(static_var.machine_status_current_segment_number,0,true);
 				}else if(static_var.machine_status_current_segment_number==2){
 					handle_three_segment_btn_sound(static_var.machine_status_current_segment_number,0,true);
 				}else if(static_var.machine_status_current_segment_number==3){
 					handle_three_segment_btn_sound(static_var.machine_status_current_segment_number,0,true);
 				}
 			}else{
 				Main_this.myfun.set_button_png(0);
 				Cmd_fun.handle_sounds(static_var.language_kind, Main_this, "status_control_global");
 			}
 			if(static_var.diss_progress_dialog_index==2){
 				static_var.diss_progress_dialog_index=-1;
 				diss_progress_dialog_fuc2();
 			}
 			static_var.machine_status_event=-1;
 		}
 	}
 	
 	/**
 	 * Acts only for machine type 0 while in setup status. It announces leaving setup, records when
 	 * the far exit started, queues message 53, sends 100 to the setup list and closes all three
 	 * progress dialogs.
 	 */
 	private void handle_message_MESSAGE_ALL_ARM_NET(){
 		try {
	 		if(static_var.machine_type==0){
	 			if(static_var.bool_setup_status){
		 			Log.i("handle_message_MESSAGE_ALL_ARM_NET,iiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiii");
		 			Cmd_fun.print_trace_machine_response(4);
		 			Cmd_fun.handle_sounds(static_var.language_kind,Main_this,"machine_enter_exit_status");
		 			
		 			static_var.bool_setup_status=false;
		 			static_var.bool_setup_status_far_exit=true;
		 			// The exit start time is stored in milliseconds since the epoch, the same unit
		 			// as System.currentTimeMillis.
		 			static_var.time_status_setup_exit_start=new Date().getTime();
		 			Message message = new Message();
		 			message.what = 53;
		 			handler_self.sendMessage(message);
		 			Message msg=new Message();
		 			msg.what=100;
		 			SectioningListViewActivity.handler_zone_number.sendMessage(msg);
		 			
		 			MainActivity_hb.diss_progress_dialog_fuc_zone();
	 				MainActivity_hb.diss_progress_dialog_fuc2();
	 				MainActivity_hb.diss_progress_dialog_fuc();
	 			}
	 		}else{
	 			return;
	 		}
 		} catch (Exception ex) {
 			Log.i("handle_message_MESSAGE_ALL_ARM_NET,,,,,,,,,,,,,exception error");
 		}
 	}
 	
 	/**
 	 * Always clears the urgent event, the SMS alarm flag, the sound type and the IP alarm event,
 	 * so any looping alarm ends. Event -1 updates silently. Event 2 plays the removal sound and
 	 * closes the dialog opened with index 3.
 	 */
 	private void handle_message_MESSAGE_REMOVE_ARM_EVENT(){
 		static_var.nums_dis_progress=0;
		static_var.machine_urgent_alarm_event=-1;
		static_var.bool_sms_alarm=false;
		Main_this.m_MusicPlay.Stop();
		static_var.ip_event_alarm=-1;
		static_var.sound_type=-1;
		if(static_var.machine_status_event==-1){
			Log.i("MESSAGE_REMOVE_ARM_EVENT1,iiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiii");
			alarm_info_write();
			if(static_var.machine_type==8){
 				if(static_var.machine_status_current_segment_number==1){
 					handle_three_segment_btn_sound(static_var.machine_status_current_segment_number,1,false);
 				}else if(static_var.machine_status_current_segment_number==2){
 					handle_three_segment_btn_sound(static_var.machine_status_current_segment_number,1,false);
 				}else if(static_var.machine_status_current_segment_number==3){
 					handle_three_segment_btn_sound(static_var.machine_status_current_segment_number,1,false);
 				}
 			}else{
 				Main_this.myfun.set_button_png(2);
 			}
			Main_this.m_MusicPlay.Stop();
			static_var.ip_event_alarm=-1;
			static_var.sound_type=-1;
			MainActivity_hb.diss_progress_dialog_fuc2();
		}else if(static_var.machine_status_event==2){
			alarm_info_write();
			
			if(static_var.machine_type==8){
 				if(static_var.machine_status_current_segment_number==1){
 					handle_three_segment_btn_sound(static_var.machine_status_current_segment_number,1,true);
 				}else if(static_var.machine_status_current_segment_number==2){
 					handle_three_segment_btn_sound(static_var.machine_status_current_segment_number,1,true);
 				}else if(static_var.machine_status_current_segment_number==3){
 					handle_three_segment_btn_sound(static_var.machine_status_current_segment_number,1,true);
 				}
 			}else{
 				Main_this.myfun.set_button_png(2);
 					Main_this.m_MusicPlay.Stop();
 					Cmd_fun.handle_sounds(static_var.language_kind, Main_this, "status_control_remove_success");
 			}
			if(static_var.diss_progress_dialog_index==3){
				Log.i("handle_message_MESSAGE_REMOVE_ARM_EVENT,iiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiii");
				static_var.diss_progress_dialog_index=-1;
				diss_progress_dialog_fuc2();
			}
			static_var.ip_event_alarm=-1;
			static_var.machine_status_event=-1;
		}
	}

 	/**
 	 * Replays the pending control request once SMS hosting ends. With bool_ipnet_fine set the
 	 * command goes to the server, otherwise it is sent by SMS to the machine account. A pending
 	 * urgent event sends one more command. Both the pending event and SMS mode are cleared at the
 	 * end, so each request is replayed only once.
 	 */
 	private void handle_message_MESSAGE_SMS_MODE_END(){
 			Log.i("handle_message_MESSAGE_SMS_MODE_END......,static_var.machine_status_event="+static_var.machine_status_event);
 			if(static_var.machine_status_event==0){
 				input_user_password.input_type=0;
				String str_temp="#"+static_var.machine_acct_static+"|3400 00 000";
				if(static_var.bool_ipnet_fine){
					Cmd_fun.send_04_02(static_var.conn_number_static,static_var.machine_conn_number_static,str_temp);
				}else{
					Log.i("machine_acct_static...........................,static_var.machine_acct_static="+static_var.machine_acct_static);
					Cmd_fun.sms_send(str_temp,static_var.machine_acct_static);
				}
				
			}else if(static_var.machine_status_event==2){
				String str_temp="#"+static_var.machine_acct_static+"|1400 00 000";
				// The SMS form appends the setup password in brackets. With machine account 12345
				// and setup password 6666 the text is "#12345|1400 00 000[6666]".
				String str_temp2="#"+static_var.machine_acct_static+"|1400 00 000["+static_var.machine_psw_static_setup+"]";
				static_var.machine_status_remove_urgent=0;
				if(static_var.bool_ipnet_fine){
					input_user_password.input_type=2;
					boolean[] b_temp2=new boolean[1];
					 // Over the network, event 2 is sent only when the remembered-password
					 // preference is true. Otherwise nothing goes out for it here.
					 myfun.preference_get("check_password_remember", b_temp2);
					 Log.i("b_temp2[0]="+b_temp2[0]);
					 if(b_temp2[0]){//如果选中，直接发送指令;
						 Cmd_fun.send_04_02(static_var.conn_number_static,static_var.machine_conn_number_static,str_temp);
					 }
				}else{
					Cmd_fun.sms_send(str_temp2,static_var.machine_acct_static);
				}
			}else if(static_var.machine_status_event==1){
				input_user_password.input_type=1;
				String str_temp="#"+static_var.machine_acct_static+"|3456 00 000";
				if(static_var.bool_ipnet_fine){
					Cmd_fun.send_04_02(static_var.conn_number_static,static_var.machine_conn_number_static,str_temp);
				}else{
					Log.i("machine_acct_static...........................,static_var.machine_acct_static="+static_var.machine_acct_static);
					Cmd_fun.sms_send(str_temp,static_var.machine_acct_static);
				}
			}else if(static_var.machine_status_event==3){
				String str_temp="#"+static_var.machine_acct_static+"|1711 00 000";
				if(static_var.bool_ipnet_fine){
					Cmd_fun.send_04_02(static_var.conn_number_static,static_var.machine_conn_number_static,str_temp);
				}else{
					Cmd_fun.sms_send(str_temp,static_var.machine_acct_static);
				}
				
			}
			// The urgent flag is reset before sending, so a failing send is not retried by a later
			// call.
			if(static_var.machine_urgent_alarm_event==0){//紧急报警时，再发送一条紧急报警指令;
				String str_temp="#"+static_var.machine_acct_static+"|1120 00 000";
				static_var.machine_urgent_alarm_event=-1;
				if(static_var.bool_ipnet_fine){
					Cmd_fun.send_04_02(static_var.conn_number_static,static_var.machine_conn_number_static,str_temp);
				}else{
					Cmd_fun.sms_send(str_temp,static_var.machine_acct_static);
				}
			}
			static_var.machine_status_event=-1;
			static_var.bool_sms_mode=false;
	}
 	
 	
     /**
      * Looks up the remark of static_var.stc_str_zone_number and builds a text block from the
      * zone, event and time statics. Nothing is written unless exactly one zone row matches. Any
      * exception, including a missing zone row or view, is logged and swallowed.
      */
     private void alarm_info_write(){
     	try {
     		Log.i("aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa222");
     		Calendar cal = Calendar.getInstance();
	        long time = cal.getTimeInMillis();
	        String _time  = new SimpleDateFormat("yyyy-MM-dd_HH:mm:ss").format(new Date(time));
	        DBService m_dbService=new DBService(Main_this);
			String sql_alarm_info="select remark_info from zone_number_info  where zone_number=?";
			Cursor cursor_msg= m_dbService.query(sql_alarm_info,new String[]{static_var.stc_str_zone_number});
			if(cursor_msg.getCount()==1){//如果有记录，显示detail
				cursor_msg.moveToFirst();
				String str_temp=cursor_msg.getString(0);
				m_dbService.getReadableDatabase();
				String str_info="";
				
				// Zone "0" shows a machine-level line. Type 8 adds the segment number to every
				// kind of block.
				if(static_var.stc_str_zone_number.equals("0")){//如果防区号为0，显示报警类型以及时间;
					String str_machine_temp=static_var.str_machine;
				    if(static_var.machine_type==8){
				    	str_info=str_machine_temp+":"+static_var.stc_str_alarm_event+"\n"
								+static_var.stc_str_segment_number+"区段"+"\n"+static_var.str_time2+_time+"\n";
				    }else{
						 str_info=str_machine_temp+":"+static_var.stc_str_alarm_event+"\n"
						+static_var.str_time2+_time+"\n";
				    }
				    
				}else{//如果防区号不为0，显示;
					// Control events show their control source. Any other event shows the zone
					// number, the event and the zone's remark.
					if(static_var.stc_str_alarm_event.equals(static_var.str_1400_var)
							  ||static_var.stc_str_alarm_event.equals(static_var.str_456_var)
							  ||static_var.stc_str_alarm_event.equals(static_var.str_3400_var)
							  ||static_var.stc_str_alarm_event.equals(static_var.str_120_var)
							  ||static_var.stc_str_alarm_event.equals(static_var.str_1711_var)){//如果为布防1400等字样，显示控制源;
						
						String zone_number_temp=static_var.stc_str_zone_number;
						// Pads a two-digit zone with a leading zero, e.g. "42" becomes "042";
						// get_controller_source parses that as 42, a remote-control source.
						if(zone_number_temp.length()==2){
				 			zone_number_temp="0"+zone_number_temp;
				 		 }
						if(static_var.machine_type==8){
							str_info=static_var.stc_str_alarm_event+"\n"+static_var.stc_str_segment_number+"区段"+"\n"+static_var.str_time2+_time+"\n"
							+static_var.str_control_source+
							get_controller_source(zone_number_temp)+"\n";
						}else{
							str_info=static_var.stc_str_alarm_event+"\n"+static_var.str_time2+_time+"\n"
									+static_var.str_control_source+
									get_controller_source(zone_number_temp)+"\n";
						}
						
					}else{
						 str_info=static_var.str_zone_number_2+static_var.stc_str_zone_number+"   "+"("+static_var.stc_str_alarm_event+")"+"\n"
									+static_var.str_time2+_time+"\n"+
									static_var.str_zone_position+str_temp+"\n";
					}
				}

				// The box is cleared only when it holds more than 90 characters. The new block
				// then goes in front of the old text and the cursor moves to the start, so the
				// newest entry stays on top.
				edit_alarm_info_clear();
				Log.i("str_info="+str_info);
				String str_alarm_info=edit_alarm_info.getText().toString();
				edit_alarm_info.setText(str_info);
				edit_alarm_info.append(str_alarm_info);
				edit_alarm_info.setSelection(0,0);
			}
			cursor_msg.close();
			m_dbService.close();
		}catch (Exception ex) {
			Log.i("alarm_info_write,,,,,,,,,,,,,exception error");
		}
     }

	/**
	 * Parses one frame from the server. Offsets depend on a variable header whose length
	 * len_standard comes from two ASCII hex digits at bytes 7 and 8. The two command bytes sit at
	 * 41+len_standard and 42+len_standard. Frames with a wrong machine account or password are
	 * dropped unless their command pair is exempt from the check. An out-of-range index throws and
	 * is only logged.
	 */
	public void  command_handle_machine2(byte []bytes_recv)//中心机的分层之后的4076端口命令的处理
	{
		try {
			byte byte300[]=new byte[5];
			for(int i=0;i<5; i++)  byte300[i]=0x00;

			//标准长度--由bytes_recv[7]和bytes_recv[8]两位ASCII十六进制字符给出，单位字节
			byte sz_high=bytes_recv[7];
			// Each hex digit maps '0'-'9' to 0-9 and 'A'-'F' to 10-15: "14" gives 1*16+4 = 20 and
			// "1A" gives 26. A lowercase high digit counts as 0.
			byte sz_low=bytes_recv[8];
			int len_standard=(sz_high<0x3a ? sz_high-0x30 : (sz_high>=0x41&&sz_high<=0x46) ? sz_high-0x37 : 0)*16
					+(sz_low<0x3a ? sz_low-0x30 : (sz_low>=0x41&&sz_high<=0x46) ? sz_low-0x37 : 0);

			//总长度 4076
			int len_total=bytes_recv[10+len_standard]*256+ (bytes_recv[10+len_standard+1]&0x000000ff)+len_standard+10+2+4;

			// len_total adds the two-byte length field after the header (high byte signed, low
			// byte unsigned) to the header, the 2 length bytes and 4 more. With len_standard 20
			// and length bytes 0x00 0x40 it is 64+20+10+2+4 = 100; only log lines use it. The
			// connection number combines three unsigned bytes big-endian: 0x01 0x02 0x03 gives
			// 65536+512+3 = 66051.
			long conn_number=0;
			//主动连接中心服务器的连接号 就是本地发送的连接号
			conn_number =(long)(bytes_recv[31+len_standard+10+2]&0x000000ff)*65536+(long)(bytes_recv[31+len_standard+10+3]&0x000000ff)*256 +(bytes_recv[31+len_standard+10+4]&0x000000ff);

			byte cmd_1=bytes_recv[31+len_standard+10];
			byte cmd_2=bytes_recv[31+len_standard+10+1];


			//开始解析命令
			if ((((cmd_1==0x01)||(cmd_1==0x02)||(cmd_1==0x44)||(cmd_1==0x0b))&&((cmd_2==0x00)||(cmd_2==0x01)||(cmd_2==0x02)||(cmd_2==0x04)||(cmd_2==0x06)))) //
			{
			}
			else
			{
				// The 9 bytes right after the length field must convert to this phone's machine
				// account, and the next 4 to the machine password. A mismatch logs the command and
				// returns before the switch.
				byte byte12[]=new byte[9]; //主机帐号的校验
				System.arraycopy(bytes_recv, len_standard+10+2,  byte12,  0, byte12.length);
				String machine_acct = Cmd_fun.HexByteToNumString(byte12, (byte)byte12.length);
				if (!machine_acct.equals(static_var.machine_acct_static))
				{
					Log.i("0x"+Integer.toHexString(cmd_1)+" 0x"+Integer.toHexString(cmd_2)+",machine_acct error,conn_number="+conn_number+",len_total="+len_total+" ,len_standard="+len_standard);
					return;
				}

				byte byte_HexArray_Psw[]=new byte[4];  //将4个bytes数组中的值存入一个byte数组中
				System.arraycopy(bytes_recv, len_standard+10+2+9, byte_HexArray_Psw, 0, byte_HexArray_Psw.length);
				String str_output= Cmd_fun.HexByteToNumString(byte_HexArray_Psw, (byte)byte_HexArray_Psw.length);
				if (!str_output.equals(static_var.machine_psw_static))
				{
					Log.i("0x"+Integer.toHexString(cmd_1)+" 0x"+Integer.toHexString(cmd_2)+",psw error,conn_number="+conn_number+",len_total="+len_total+" ,len_standard="+len_standard);
					return;
				}
			}





			switch (cmd_1) {

				// 0x05 frames answer this phone's requests or push machine events. Sub-command
				// 0x00 events are handled only while the phone status shows online.
				case (byte)0x05://命令0x05

					if (cmd_2==0x00)
					{
						Cmd_fun.print_cmd(bytes_recv,Main_this);
						if (static_var.str_phone_status.equals(static_var.str_on_line))
						{

							//处理上传的报警事件
							Cmd_fun.handle_cmd_05_00(bytes_recv,this);
							String []str_event_zone_number2= new String[4];
							Cmd_fun.event_cid_tostring_event_code_complete(bytes_recv,str_event_zone_number2);

							String	str_zone_number_final		=str_event_zone_number2[1];
							String	str_event_alarm				=str_event_zone_number2[0];
						}
					}
					else if (cmd_2==0x01)//0x01 心跳包应答
					{

						Cmd_fun.print_cmd(bytes_recv,Main_this);

						// Each 05 01 reply restarts both timers: the heartbeat every 3 s after 1 s
						// and the one-second task after 1 s. Closing first keeps a single timer of
						// each kind; foreground and background use the same schedule here.
						Cmd_fun.handle_cmd_05_01(bytes_recv,Main_this);

						Main_this.close_timer_heart_beat();
						if (static_var.bool_app_foreground==false)
						{//App进入后台
							Main_this.timerTask_heart_beat=new TimerTask_heart_beat(Main_this);//每3秒定时心跳
							Main_this.timer_heart_beat   =new Timer();
							Main_this.timer_heart_beat.schedule(Main_this.timerTask_heart_beat, 1000, 3000);
						}
						else//App进入前台
						{
							Main_this.timerTask_heart_beat=new TimerTask_heart_beat(Main_this);//每3秒定时心跳
							Main_this.timer_heart_beat   =new Timer();
							Main_this.timer_heart_beat.schedule(Main_this.timerTask_heart_beat, 1000, 3000);

						}


						Main_this.close_timer_one_second();
						Main_this.timerTask_one_second=new TimerTask_one_second(Main_this);//每1秒定时执行
						Main_this.timer_one_second   =new Timer();
						Main_this.timer_one_second.schedule(Main_this.timerTask_one_second, 1000,1000);
					}
					else if (cmd_2==0x03)//0x03 表示心跳应答
					{
					}
					else if (cmd_2==0x04)//0x04 表示上传表格的应答成功
					{
						Cmd_fun.handle_cmd_05_04(bytes_recv,this);
					}
					else if (cmd_2==0x06)//0x06 表示撤防指令的应答
					{
						Cmd_fun.print_cmd(bytes_recv,Main_this);
						Cmd_fun.handle_cmd_05_06(bytes_recv,this);
						return;
					}
					else if(cmd_2==0x07)//机器名称更改的确认
					{
						// Sub-command 0x07 is skipped for machine type 0, while 0x12 further down
						// is handled only for type 0.
						if (static_var.machine_type==0) //主机类型为0时不处理
							break;
						Log.i("ttttttttttttttttttttttttttttttttttttt0x07....................");
						Cmd_fun.handle_cmd_05_07(bytes_recv,this);
					}
					else if (cmd_2==0x08)//0x08 分机修改密码
					{
						Log.i("ttttttttttttttttttttttttttttttttttttt0x08....................");
						Cmd_fun.handle_cmd_05_08(bytes_recv,this);

					}
					else if (cmd_2==0x0c)//0x0c 分机修改密码
					{
						Log.i("ttttttttttttttttttttttttttttttttttttt0x0c....................");
						Cmd_fun.handle_cmd_05_0c(bytes_recv,this);

					}
					else if (cmd_2==0x0e)//0x0e 主机关闭。
					{
						Cmd_fun.print_cmd(bytes_recv,Main_this);
						Log.i("ttttttttttttttttttttttttttttttttttttt0x0e....................");
						Cmd_fun.handle_cmd_05_0e(bytes_recv,this);

					}
					else if (cmd_2==0x10)//0x10 情景设置
					{
						Log.i("ttttttttttttttttttttttttttttttttttttt0x10....................");
						Cmd_fun.handle_cmd_05_10(bytes_recv,this);

					}
					else if (cmd_2==0x11)//0x11 情景添加页面打开
					{
						Log.i("ttttttttttttttttttttttttttttttttttttt0x11....................");
						Cmd_fun.handle_cmd_05_11(bytes_recv,this);

					}
					else if(cmd_2==0x12)//防区和主机电池电压上传
					{
						if (static_var.machine_type!=0) break;
						Log.i("ttttttttttttttttttttttttttttttttttttt0x12....................");
						Cmd_fun.handle_cmd_05_12(bytes_recv,this);
					}
					else if(cmd_2==0x13)//防区和主机电池电压上传
					{
						Log.i("ttttttttttttttttttttttttttttttttttttt0x13....................");
						Cmd_fun.handle_cmd_05_13(bytes_recv,this);
					}

					break;

				// 01 00 is the heartbeat reply. It refreshes time_beat_recv, which keeps
				// TimerTask_one_second from sending 12, and reads the SMS-mode byte just before
				// the command bytes. An unchanged mode does nothing.
				case (byte)0x01:
					if (cmd_2==0x00)
					{					//application 心跳测试之用0x01 0x00,现在是心跳应答
						myfun.time_beat_recv=System.currentTimeMillis();//心跳包返回数据了就及时更新时间数值
						// A change to 1 enters SMS mode and sends 106, which closes the progress
						// dialog. A change to 0 sends 91, which replays the pending request when
						// myfun reports real SMS mode.
						int sms_mode=(int)(bytes_recv[31+len_standard+10-1]);
						if (static_var.sms_mode==sms_mode)//模式没有变化就不做处理
							break;
						else if (sms_mode==0x01) //application 读到sms状态为1的时候
						{
							static_var.bool_sms_mode=true;
							static_var.sms_mode=1;//短信
							Message msg = new Message();msg.what=106;handler_self.sendMessage(msg);
						}
						else if (sms_mode==0x00) //application 读到sms状态为0的时候
						{
							static_var.sms_mode=0;
							//显示短信托管的连接正在建立--
							Message msg = new Message();msg.what=91;handler_self.sendMessage(msg);
						}
					}
					else if (cmd_2==0x01)
					{
						// Stores the server's connection number for every later send; the
						// follow-up 04 03 request is skipped while in SMS mode.
						static_var.conn_number_static= conn_number;
						if (static_var.bool_sms_mode==false) //application 短信模式之下，就不去读取
							Cmd_fun.send_04_03(conn_number);
					}
					else if (cmd_2==0x02)//来客通知
					{
						if (static_var.bool_05_01==true)
						{
							Message msg = new Message();msg.what=61;handler_self.sendMessage(msg);
						}
					}
					else if (cmd_2==0x04)//监听指令
					{
						Message msg = new Message();msg.what=87;handler_self.sendMessage(msg);
					}

					break;

				case (byte)0x02:
					Log.i("bbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbb");
					// 02 06 reports the SMS-mode change in the byte five after the command bytes
					// and sends the same messages as the heartbeat reply. It does not update
					// static_var.sms_mode.
					if (cmd_2==0x06)//网络断开，网络恢复
					{
						int para_sms_mode=(int)(bytes_recv[31+len_standard+10+5]);
						if (para_sms_mode==0x01) //application 读到sms状态为1的时候
						{
							static_var.bool_sms_mode=true;
							Message msg = new Message();msg.what=106;handler_self.sendMessage(msg);
						}
						else if (para_sms_mode==0x00) //application 读到sms状态为 0的时候
						{
							//显示短信托管的连接正在建立--
							Message msg = new Message();msg.what=91;handler_self.sendMessage(msg);
						}
						Log.i("0x02 0x06....................,para_sms_mode="+para_sms_mode);

					}
					break;
				// 44 04 replays missed alarm records. The byte five after the command bytes gives
				// the record count, followed by count × 38 bytes of text, so a count of 2 copies
				// 76 bytes and loops twice.
				case (byte)0x44://回家留守模式
					if (cmd_2==0x04)//处理报警记录的 新的服务器记录的模式,将丢失的数据再次上传
					{
						Cmd_fun.print_cmd(bytes_recv,Main_this);
						Log.i("history_record,0x"+Integer.toHexString(cmd_1)+" 0x"+Integer.toHexString(cmd_2)+",conn_number="+conn_number+",len_total="+len_total+" ,len_standard="+len_standard);

						int nums_alarm_event=Integer.valueOf(bytes_recv[31+len_standard+10+5]&0x000000ff);
						Log.i("nums_alarm_event="+nums_alarm_event);
						byte str_event_and_time_temp[]=new byte[nums_alarm_event*38];//
						System.arraycopy(bytes_recv, 31+len_standard+10+6, str_event_and_time_temp, 0, str_event_and_time_temp.length);
						String str_event_and_time=new String(str_event_and_time_temp);
						Log.i("str_event_and_time = " + str_event_and_time);
						String str_temp;
						String str_pure_data;
						String str_zone_number_final;
						String str_event_alarm,date_time;


						for( int i=0 ; i<nums_alarm_event; i++ )
						{
							// Each 38-character record holds the event data in characters 6-18 and
							// a GMT date-time in 19-37. The date-time is converted to local time
							// before the record is stored.
							str_temp=str_event_and_time.substring(i*38,(i+1)*38);	//每一次撷取38位
							Log.i("str_temp="+str_temp);
							date_time=str_temp.substring(19,38);Log.i("str_time="+date_time);
							str_pure_data=str_temp.substring(6,19);Log.i("str_pure_data="+str_pure_data);
							String temp[]=new String[4];
							Cmd_fun.event_cid_tostring_event_code_complete_huawei_push(str_pure_data,temp);
							str_event_alarm=temp[0];Log.i("str_event_alarm="+str_event_alarm);
							str_zone_number_final=temp[1];	Log.i("str_zone_number_final="+str_zone_number_final);

							//添加报警记录
							Cmd_fun.handle_0d_01_single_history_record_push(Cmd_fun.GMT_to_local(date_time),str_event_alarm,str_zone_number_final,Main_this, static_var.phone_acct_static,static_var.machine_acct_static);
						}

					}
					break;

				case 0x0d://主机推送数据
					switch (cmd_2)
					{

						// Handled only while online. Other 0x0d sub-commands are ignored.
						case 0x01://01主机推送 短信模式的变化
							Cmd_fun.print_cmd(bytes_recv,Main_this);
							if (static_var.str_phone_status.equals(static_var.str_on_line))
								Cmd_fun.handle_cmd_0d_01(bytes_recv,this);
							break;


					}

					break;

				case 0x0b://返回的是自己设置另外的一台主机的情况，apn，ddns，nps分别是http的内网，外网和服务器
				{
					if (static_var.str_phone_status.equals(static_var.str_on_line))
					{
						Cmd_fun.print_cmd(bytes_recv,Main_this);
						Cmd_fun.handle_cmd_0b_setup(bytes_recv,this);
					}
				}
				break;

				default:
					break;

			}
		}
		catch(Exception e)
		{
			Log.i("command_handle_machine2,,,,,,,,,,,,,exception error" );
		}
	}
	/**
	 * The digit at index 8 gives the record count. Record i starts at 9+12i, and characters 10+12i
	 * to 20+12i (11 characters) go to str_temp[i]. With 2 records, str_temp[0] gets characters
	 * 10-20 and str_temp[1] characters 22-32. str_temp must have room for the count, and a
	 * non-digit at index 8 throws.
	 */
	public void get_sms_cid(String []str_temp , String str_receive)
	{
		int len=str_receive.length();

		int nums_sms	=Integer.valueOf(str_receive.substring(8,9)); //获得接下去的个数，一个就是一轮啦
		Log.i("get_sms_cid,nums_sms="+nums_sms);

		int str_index[]=new int[nums_sms];
		String str_sms[]=new String[nums_sms];

		for(int i=0;i<nums_sms; i++)  str_index[i]=9+(i)*12;

		for(int i=nums_sms-1; i>-1; --i)
		{
			str_temp[i]= str_receive.substring(9+(i)*12+ 0+1, 9+(i)*12+12);//From几点到几点
		}
		for(int i=0;i<nums_sms; i++) Log.i("str_temp["+i+"]="+str_temp[i]);
	}
	/**
	 * Always reads one record starting at index 7: str_temp[0] gets characters 8 to 18.
	 */
	public void get_sms_cid_1710(String []str_temp , String str_receive)
	{
		int len=str_receive.length();

		int nums_sms	=1; //获得接下去的个数，一个就是一轮啦
		Log.i("get_sms_cid_1710,get_sms_cid,nums_sms="+nums_sms);

		int str_index[]=new int[nums_sms];
		String str_sms[]=new String[nums_sms];

		for(int i=0;i<nums_sms; i++)  str_index[i]=7+(i)*12;

		for(int i=nums_sms-1; i>-1; --i)
		{
			str_temp[i]= str_receive.substring(7+(i)*12+ 0+1, 7+(i)*12+12);//From几点到几点
		}
		for(int i=0;i<nums_sms; i++) Log.i("get_sms_cid_1710,str_temp["+i+"]="+str_temp[i]);
	}
	/**
	 * Back never finishes this activity. It moves the task to the home screen, so the worker
	 * threads and timers keep running.
	 */
	@Override
    public void onBackPressed()
	{
		put_home();
	}
	protected void onRestart() {
		super.onRestart();
	}
	/**
	 * Marks the app as in the foreground and queues 60, which resets the machine buffer and
	 * rebuilds the timers in foreground mode. Off the fixed Wi-Fi network the first reconnect run
	 * then comes after 4 s.
	 */
	public void onResume()//新手机必然会执行到这里,每次执行到onResume都会执行到onPause
	{
		super.onResume();
		try {
			static_var.bool_app_foreground=true;
			Message msg = new Message();
			msg.what=60;
			handler_self.sendMessage(msg);
			// A stored download-complete flag triggers the version check and a possible install of
			// the downloaded package.
			boolean []b_app_download_complete=new boolean[1];
			Cmd_fun.preference_get_boolean("b_app_download_complete",b_app_download_complete);
			if (b_app_download_complete[0]==true)	{//覆盖网络下载并安装
				resetup_apk_download();
			}
			vedio_forbid();
		}
		catch (Exception e)
		{
			Log.i("onResume,MainActivty_hb,,,,,,,,,,,,,exception error" );
		}	
	}
	/**
	 * Marks the app as in the background and queues 59, which finishes the setup screens and
	 * rebuilds the timers in background mode, with the first reconnect run after 1 s.
	 */
	@Override
    public void onStop()//退出程序会执行---其他程序切换到后台也会执行
	{
		super.onStop();
		try {
			static_var.bool_app_foreground=false;
			Message msg = new Message();
			msg.what=59;
			handler_self.sendMessage(msg);
		}
		catch (Exception e)
		{
			Log.i("onStop,MainActivty_hb,,,,,,,,,,,,,exception error" );
		}

	}

	@Override
    public void onPause() {
		super.onPause();
	}
	@Override
    public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * The setup list is started only while its static handle is null, so an open list is not
	 * started again.
	 */
	public void setup_status_show()
	{
		if (this_machine_para==null)
			startActivity(new Intent(this, SectioningListViewActivity.class));
	}

	/**
	 * Request code 2 routes the typed password to the second case of onActivityResult.
	 */
	public static void machine_enter_setup_input_password()
	{

		Intent intent = new Intent(Main_this, input_user_password_setup.class);
		Main_this.startActivityForResult(intent, 2);//KEY_SUB_2

	}

	/**
	 * Shows the second progress dialog and stamps time_progress_start through message 45. The
	 * heartbeat task's 20-second timeout covers only progressDialog_custom and the zone dialog,
	 * not this one.
	 */
	public static void showLogoutDialog(Activity context) {//创建较新的progressdialog对象
		try {
			Main_this.startProgressDialog2(context);
			Message msg = new Message();msg.what=45;	handler_self.sendMessage(msg);
		}catch (Exception e)
		{
			Log.i("showLogoutDialog,,,,,,,,,,,,,exception error" );
		}

	}
	/**
	 * Message 45 is queued before the dialog appears and stamps time_progress_start when handled.
	 * That starts the 20-second timeout TimerTask_heart_beat applies to this dialog.
	 */
	public static void showLogoutDialog2(Activity context) {//创建较新的progressdialog对象
		try {
			Message msg = new Message();msg.what=45;	handler_self.sendMessage(msg);
			Main_this.startProgressDialog(context);
		}catch (Exception e)
		{
			Log.i("showLogoutDialog2,,,,,,,,,,,,,exception error" );
		}

	}
	/**
	 * Message 110 stamps time_progress_start_zone, the start of the zone dialog's separate
	 * 20-second timeout.
	 */
	public static void showLogoutDialog_zone(Activity context) {//创建较新的progressdialog对象
		try {
			Message msg = new Message();msg.what=110;	handler_self.sendMessage(msg);
			Main_this.startProgressDialog_zone(context);
		}catch (Exception e)
		{
			Log.i("showLogoutDialog2,,,,,,,,,,,,,exception error" );
		}

	}

	/**
	 * The names cross over: this closes the dialog from showLogoutDialog,
	 * diss_progress_dialog_fuc2 closes the one from showLogoutDialog2, and
	 * diss_progress_dialog_fuc_zone the zone dialog.
	 */
	public static void diss_progress_dialog_fuc()
	{
		Main_this.stopProgressDialog2();

	}
	public static void diss_progress_dialog_fuc2()
	{
		Main_this.stopProgressDialog();

	}
	public static void diss_progress_dialog_fuc_zone()
	{
		Main_this.stopProgressDialog_zone();

	}
	/**
	 * Starts the home launcher, which sends this task to the background without finishing it.
	 */
	public void put_home()
	{
		try
		{
			//回到Home
			Intent mHomeIntent = new Intent(Intent.ACTION_MAIN);
			mHomeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			mHomeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			mHomeIntent.addCategory(Intent.CATEGORY_HOME);
			startActivity(mHomeIntent);

		}
		catch(Exception e)
		{
			Log.i("put_home,,,,,,,,,,,,,exception error" );
		}
	}



	/**
	 * Runs one ping round for domain 1 on the calling worker thread. It resolves up to four
	 * addresses, pings one of them and stores the result in m_ping_ip at slot
	 * nums_ping_threee_for_ip_good1, then advances that counter. After six rounds the counter
	 * returns to 0 and, when no slot of either domain answered, the net is marked down through
	 * message 56.
	 */
	public static void ping_ip_domain1_check_ip_good(String domain1,int type)//0,2是domain2,1是domain1
	{
		String str_temp[]={"","","",""};
		int n=  myfun.get_ip_from_domain_more(str_temp, domain1);
		// When nothing resolves, the round ends without touching the counter or the samples.
		if (n==0) {	Log.i("error,ping_ip_domain,get_ip_from_domain_more is failure.........................");return;}
		for (int j=0; j<n;j++)
		{
		}

		try {

			// The best address is taken from earlier rounds, before this round's sample is
			// written.
			String first_domain1_best_ip= Main_this.get_domain1_best_ip();



			// The check runs before the ping, so at count 6 the counter returns to 0 and this
			// round writes slot 0, which keeps the index within 0..5.
			if (static_var.nums_ping_threee_for_ip_good1>=6)//测试的次数
			{
				static_var.nums_ping_threee_for_ip_good1=0;// 重新ping一次再说。
				if (Main_this.get_domain_six_ping()==true)
				{
				}
				else
				{
					String str_temp_8g_domain2[]={"","","",""};
					int ping8g_result=	myfun.get_domain_from_xml("ping_ip_domain1_check_ip_good",str_temp_8g_domain2 );
					Message msg;
					// The configured domains decide which flags drop: 0 clears domain 2, 1 clears
					// domain 1 and 3 clears both. Each path sets the net exception and sends 56.
					switch (ping8g_result)
					{
						case 0:
						case 1:
							static_var.str_net_status=static_var.str_net_exception;
							static_var.bool_ipnet_fine=false;
							msg = new Message();msg.what=56;handler_self.sendMessage(msg);
							if (ping8g_result==0)

								static_var.bool_ipnet_fine_domain2=false;
							else if  (ping8g_result==1)

								static_var.bool_ipnet_fine_domain1=false;
							break;
						case 3:
							static_var.bool_ipnet_fine_domain1=false;
							static_var.bool_ipnet_fine_domain2=false;
							static_var.str_net_status=static_var.str_net_exception;
							static_var.bool_ipnet_fine=false;
							msg = new Message();msg.what=56;handler_self.sendMessage(msg);
							break;
					}
				}
			}

			// Rounds 0-2 ping the first resolved address and rounds 3-5 the second. An empty
			// choice falls back to str_ip_fallback.
			String str_check_test="";
			if (static_var.nums_ping_threee_for_ip_good1>=0&&static_var.nums_ping_threee_for_ip_good1<=2)
				str_check_test=str_temp[0];
			else if (static_var.nums_ping_threee_for_ip_good1>=3)//不能老是这个域名下面
				str_check_test=str_temp[1];//不超过6个

			//开始执行对ip的测试功能
			long time1 = System.currentTimeMillis();
			if (str_check_test.equals(""))	str_check_test=static_var.str_ip_fallback;

			// Uses the system ping with one packet; exit status 0 means a reply arrived. waitFor
			// blocks this worker until ping ends.
			int result2=Runtime.getRuntime().exec("ping -c 1 " + str_check_test).waitFor();
			if (result2 ==0) //ping  ok----
			{
				static_var.str_net_status=static_var.str_net_good;
				static_var.bool_ipnet_fine=true;
				Message msg = new Message();msg.what=56;handler_self.sendMessage(msg);
                // time_ping is the elapsed time of the whole ping process, start-up included, e.g.
                // 84 when the call returned 84 ms after it began.
                Main_this.m_ping_ip[static_var.nums_ping_threee_for_ip_good1].ip=str_check_test;
                Main_this.m_ping_ip[static_var.nums_ping_threee_for_ip_good1].time_ping=System.currentTimeMillis()-time1;
                Main_this.m_ping_ip[static_var.nums_ping_threee_for_ip_good1].b_ping_net=true;
				static_var.nums_ping_threee_for_ip_good1++;
				// Only type 1 sets the domain 1 login address: the best earlier address, or
				// str_ip_fallback when get_domain1_best_ip found none.
				if (type==1)
				{
					if (first_domain1_best_ip.equals("")==false)
					{
						myfun.stc_str_ip_login_domain1	=first_domain1_best_ip;		static_var.bool_ipnet_fine_domain1	=true;
					}
					else
					{
						myfun.stc_str_ip_login_domain1=static_var.str_ip_fallback;				static_var.bool_ipnet_fine_domain1	=true;
					}
				}
			}
			else //ping not ok
			{
				// On a failed ping the tested address still becomes the domain 1 login address,
				// while the sample records the fallback as unreachable and the counter advances.
				myfun.stc_str_ip_login_domain1=str_check_test;

				android.util.Log.i("wyh",Print_log.GetMethodName()[0] + "," + Print_log.GetMethodName()[1] + ","+ Print_log.getLineNumber(new Exception()) + " result2=failed");
				Main_this.m_ping_ip[static_var.nums_ping_threee_for_ip_good1].ip=static_var.str_ip_fallback;
				Main_this.m_ping_ip[static_var.nums_ping_threee_for_ip_good1].time_ping=System.currentTimeMillis()-time1;
				Main_this.m_ping_ip[static_var.nums_ping_threee_for_ip_good1].b_ping_net=false;
				static_var.nums_ping_threee_for_ip_good1++;

			}

		} catch (Exception e) {

			Log.i("ping_ip_domain1_check_ip_good,,,,,,,,,,,,,exception error" );

		}
	}

	/**
	 * Marks every zone row as unmatched; errors are logged and swallowed.
	 */
	public void init_zone_info()
	{
		try
		{
		 DBService dbService = new DBService(Main_this);
		 SQLiteDatabase sdb = dbService.getReadableDatabase();
	   	 sdb.execSQL("update zone_number_info set match_code=?",new Object[]{static_var.str_no_match});
		}
		catch(Exception e)
		{
			Log.i("init_zone_info,,,,,,,,,,,,,exception error");
		}
	}
	/**
	 * Clears both the match state and the remark of every zone row.
	 */
	public void init_zone_info_remarks()
	{
		try
		{
		 DBService dbService = new DBService(Main_this);
		 SQLiteDatabase sdb = dbService.getReadableDatabase();
	   	 sdb.execSQL("update zone_number_info set match_code=?,remark_info=?",new Object[]{static_var.str_no_match,static_var.str_no_remark_info});
		}
		catch(Exception e)
		{
			Log.i("init_zone_info,,,,,,,,,,,,,exception error");
		}
	}
	
	
	
	/**
	 * Domain 2 counterpart of ping_ip_domain1_check_ip_good. It uses m_ping_ip2 and
	 * nums_ping_threee_for_ip_good2, and the login address is set only when ip_value is 2.
	 * Exceptions end the round without logging.
	 */
	public static void ping_ip_domain2_check_ip_good(String str_domain,int ip_value)
	{
	    String ip1= "";
	    String ip2= "";
	    String ip3= "";
	    String ip4= "";
	    String[] ip_arry ={ip1,ip2,ip3,ip4};
	    int host_num=myfun.get_ip_from_domain_more(ip_arry,str_domain);
	    if(host_num==0)
		{
			Log.i("error,ping_ip_domain,get_ip_from_domain_more is failure.........................");
			return;
		}
		else
		{
			for (int ii=0; ii<host_num;ii++)
				{
				}			    	
		}
		
	    try
		{
		  	
	    	// Best address from earlier rounds of domain 2, read before this round's sample is
	    	// stored.
	    	String str_best_ip=Main_this.get_domain2_best_ip();
	    	String str_temp;
	    	// Resets the counter after six rounds, before choosing the address; if no sample in
	    	// either domain answered, the configured domains decide which flags drop and message
	    	// 56 reports the exception.
	    	if (static_var.nums_ping_threee_for_ip_good2>=6)
				{
					static_var.nums_ping_threee_for_ip_good2=0;
					
					if(Main_this.get_domain_six_ping()==false)
					{
						ip1= "";
					    ip2= "";
						String[] str_arry ={ip1,ip2,ip3,ip4};
						 int int_ping=myfun.get_domain_from_xml("ping_ip_domain1_check_ip_good", str_arry);
						 if ((int_ping==0)||(int_ping==1))
							{
							 static_var.str_net_status=static_var.str_net_exception;
							 static_var.bool_ipnet_fine=false;
							 Message msg1 = new Message();
							 msg1.what=56;
							 handler_self.sendMessage(msg1);
							 if (int_ping==0)
								 	 static_var.bool_ipnet_fine_domain2=false;
							 else if (int_ping==1)
								 	static_var.bool_ipnet_fine_domain1=false;
							}
						else if(int_ping==3)
							 {
							 static_var.bool_ipnet_fine_domain1=false;
							 static_var.bool_ipnet_fine_domain2=false;
							 static_var.str_net_status=static_var.str_net_exception;
							 static_var.bool_ipnet_fine=false;
							 Message msg1 = new Message();
							 msg1.what=56;
							 handler_self.sendMessage(msg1);
							 }
					}
					
									
				}
			// A negative counter leaves str_temp empty, which then falls back to str_ip_fallback.
			if ((static_var.nums_ping_threee_for_ip_good2>=0)&&(static_var.nums_ping_threee_for_ip_good2<=2))
		    	str_temp=ip_arry[0];
		    else if (static_var.nums_ping_threee_for_ip_good2>=3)
		    	str_temp=ip_arry[1];
		    else
		    	str_temp="";
	    	
	    	
	    	final Long after_time;
			long begin_time = System.currentTimeMillis(); 
	    	if(str_temp.equals(""))
	    		str_temp=static_var.str_ip_fallback;		    	
	    	// after_time measures the whole ping process, start-up included.
	    	Process process  =Runtime.getRuntime().exec("ping -c 1 " + str_temp);
        	int status = process.waitFor();	
        	after_time = System.currentTimeMillis() - begin_time;
		    if (status  == 0)
			{
			  static_var.str_net_status=static_var.str_net_good;
			  static_var.bool_ipnet_fine=true;
			  Message msg1 = new Message();
		      msg1.what=56;
		      handler_self.sendMessage(msg1);
		      
		      Main_this.m_ping_ip2[static_var.nums_ping_threee_for_ip_good2].ip=str_temp;
		      Main_this.m_ping_ip2[static_var.nums_ping_threee_for_ip_good2].time_ping=after_time;
		      Main_this.m_ping_ip2[static_var.nums_ping_threee_for_ip_good2].b_ping_net=true;
		      
		      static_var.nums_ping_threee_for_ip_good2++;		      
		      
		      // Only ip_value 2 sets the login address: the best earlier address, or the fallback
		      // when there is none.
		      if (ip_value==2)
		      {
		    	   if(str_best_ip.equals(""))
		    		   myfun.stc_str_ip_login_domain2=static_var.str_ip_fallback;
		    	   else
		    		   myfun.stc_str_ip_login_domain2=str_best_ip;
		    	   static_var.bool_ipnet_fine_domain2=true;
		      }		      
			}
		    else
			{
			  // On failure the slot keeps the fallback address with b_ping_net false. The
			  // counter still advances, so failed and good pings use the same six slots.
			  myfun.stc_str_ip_login_domain2=str_temp;
			  Main_this.m_ping_ip2[static_var.nums_ping_threee_for_ip_good2].ip=static_var.str_ip_fallback;
		      Main_this.m_ping_ip2[static_var.nums_ping_threee_for_ip_good2].time_ping=after_time;
		      Main_this.m_ping_ip2[static_var.nums_ping_threee_for_ip_good2].b_ping_net=false;
		      
		      static_var.nums_ping_threee_for_ip_good2++;	
			}				
	    	
	    }
	    catch(Exception e)
	    {
			return ;
	    }
	}
	/**
	 * Pings the directly configured addresses in IP mode. Counter value 0 tries str_domain, 3 or
	 * more tries str_ip_real, and 1 or 2 leave the target empty. A success resets the counter,
	 * marks the net good, stores the login address by int_post and sends 56. Each failure adds
	 * one.
	 */
	public static void ping_ip_real(String str_domain,String str_ip_real,int int_post)
	{
		try
		{
			String str_temp="";
			
			String ip1= "";
		    String ip2= "";
		    String ip3= "";
		    String[] ip_arry ={ip1,ip2,ip3};
		   
			if (static_var.nums_ping_threee==0)
		    	str_temp=str_domain;
		    else if (static_var.nums_ping_threee>=3)
		    	str_temp=str_ip_real;;
		    	
		     // waitFor blocks the worker thread; destroy afterwards releases the finished process.
		     Process process  =Runtime.getRuntime().exec("ping -c 1 " + str_temp);
        	 int status = process.waitFor();	
        	 
			 process.destroy();
			 if (status  == 0)
				{
				   static_var.nums_ping_threee=0;
				   static_var.str_net_status=static_var.str_net_good;
				   static_var.bool_ipnet_fine=true;
				  // int_post 1 stores the first address and 2 the second. With 3, whichever target
				  // answered is stored in its own slot.
				  if (int_post==1)
				    	{
					     myfun.stc_str_ip_login_domain1=str_temp;
				    	}
				   else if (int_post==2)
				    	{
					     myfun.stc_str_ip_login_domain2=str_temp;
					    }
				   else if (int_post==3)
				    	{
					     if (str_temp.equals(str_domain))
					       {
					    	 myfun.stc_str_ip_login_domain1=str_domain;
					       }
					     else
					       {
					    	 myfun.stc_str_ip_login_domain2=str_ip_real;
					       }
					    }
				    Message msg1 = new Message();
					msg1.what=56;
					handler_self.sendMessage(msg1);
				}
			else
			{
			  static_var.nums_ping_threee++;
			}
			
			// At six failures the counter resets and the network exception is reported through 56.
			// Failures move the counter 0→1→2→3, so the fourth round tries str_ip_real. Handling
			// 56 also sets the counter to 0.
			if (static_var.nums_ping_threee>=6)
			{
				static_var.nums_ping_threee=0;
				
			    static_var.str_net_status=static_var.str_net_exception;
			    
   			    ip_arry[2]= "";
   			 	static_var.bool_ipnet_fine=false;
   			 	Message msg1 = new Message();
   			 	msg1.what=56;
   			 	handler_self.sendMessage(msg1);
			    
			}
		}
		catch(Exception e)
		{
			Log.i("ping_ip,,,,,,,,,,,,,exception error");
		}
	}
	/**
	 * Checks reachability with InetAddress.isReachable instead of the ping binary, on the caller's
	 * thread.
	 */
	private void pingJava(String ip) 
	{
	    int numPackets = 10;
	    //ping 10个包，一个包一个包的ping
	    ArrayList<Double> times = new ArrayList<Double>();
	    try 
	    {
	        // Each probe waits up to 1000 ms, so ten unanswered probes take about ten seconds. An
	        // unknown host throws at the first lookup and ends the loop.
	        for (int i = 0; i < numPackets; i++) 
	        {
	            long start = System.currentTimeMillis();
	            boolean pingResult = InetAddress.getByName(ip).isReachable(1000); 
	            //直接调用对应IP的isReachable(1000)，就能返回单次ping是否成功
	            //1000就是1000ms超时时间
	            long elapsed = System.currentTimeMillis() - start;
	            if (pingResult)
	            {
	                times.add(Double.valueOf(elapsed));
	            }
	        }
	        times.size();
	    } 
	    catch (UnknownHostException e) 
	    {
	        e.printStackTrace();
	        //IP地址不存在
	    } 
	    catch (IOException e) 
	    {
	        e.printStackTrace();
	        //其他网络异常
	    }
	}
	
	/**
	 * Rebuilds the timers for the foreground (0) or the background (1). The one-second task always
	 * restarts. The 3-second heartbeat restarts only with bool_05_01 set. The reconnect task runs
	 * every 9001 ms, first after 4 s in the foreground and after 1 s in the background. Other
	 * int_type values restart only the one-second task.
	 */
	public void connserver_heartbeat_timer_adjust(int int_type)
	{
		try
		{
			close_timer_one_second();
			timerTask_one_second = new TimerTask_one_second(MainActivity_hb.this);
			timer_one_second = new Timer();
			timer_one_second.schedule(timerTask_one_second, 1000,1000);//1 second
			
			if(int_type==0)//前台
			{				
				// The heartbeat timer is left as it is when bool_05_01 is off, so a heartbeat
				// started earlier keeps running.
				if (static_var.bool_05_01==true)//心跳开启时才启动心跳定时
				{
					if (timer_heart_beat==null)
					{
						timerTask_heart_beat = new TimerTask_heart_beat(MainActivity_hb.this);
						timer_heart_beat = new Timer();
						timer_heart_beat.schedule(timerTask_heart_beat, 1000,3000);//3 second
					}			
				else
				{//已存在则取消后重建
					// Both the task and its Timer are cancelled; a cancelled Timer cannot schedule
					// again, so a new one is built.
					timerTask_heart_beat.cancel();
					timer_heart_beat.cancel();
					timerTask_heart_beat = new TimerTask_heart_beat(MainActivity_hb.this);
					timer_heart_beat = new Timer();
					timer_heart_beat.schedule(timerTask_heart_beat, 1000,3000);//3 second						
				}
				}
				//定时重连
				if (timer_reconn_server==null)
				{
					// The reconnect timer is rebuilt on every call whether or not the heartbeat is
					// on.
					timerTask_conn_server = new TimerTask_conn_server_self(MainActivity_hb.this);
					timer_reconn_server = new Timer();
					timer_reconn_server.schedule(timerTask_conn_server, 4000,9001);
				}			
				else
				{//已存在则取消后重建
					timerTask_conn_server.cancel();
					timer_reconn_server.cancel();
					timerTask_conn_server = new TimerTask_conn_server_self(MainActivity_hb.this);
					timer_reconn_server = new Timer();
					timer_reconn_server.schedule(timerTask_conn_server, 4000,9001);
				}
			}
			else if (int_type==1)//后台
			{
				if (static_var.bool_05_01==true)//心跳开启时才启动心跳定时
				{
				if (timer_heart_beat==null)
				{
					Log.i("background,ddddddddddddddddddddddddddddddddd");
					timerTask_heart_beat = new TimerTask_heart_beat(MainActivity_hb.this);
					timer_heart_beat = new Timer();
					timer_heart_beat.schedule(timerTask_heart_beat, 1000,3000);//3 second
				}			
				else
				{//已存在则取消后重建
					Log.i("background,eeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee");
					timerTask_heart_beat.cancel();
					timer_heart_beat.cancel();
					timerTask_heart_beat = new TimerTask_heart_beat(MainActivity_hb.this);
					timer_heart_beat = new Timer();
					timer_heart_beat.schedule(timerTask_heart_beat, 1000,3000);//3 second
				}
				}
				if (timer_reconn_server==null)
				{
					Log.i("background,fffffffffffffffffffffffffffffffffff");
					timerTask_conn_server = new TimerTask_conn_server_self(MainActivity_hb.this);
					timer_reconn_server = new Timer();
					timer_reconn_server.schedule(timerTask_conn_server, 1000,9001);
				}			
				else
				{//已存在则取消后重建
					timerTask_conn_server.cancel();
					timer_reconn_server.cancel();
					timerTask_conn_server = new TimerTask_conn_server_self(MainActivity_hb.this);
					timer_reconn_server = new Timer();
					timer_reconn_server.schedule(timerTask_conn_server, 1000,9001);
				}
				
			}
		}
		catch(Exception e)
		{
			Log.i("connserver_heartbeat_timer_adjust,,,,,,,,,,,,,exception error");
		}
	}
	/**
	 * Prepends a heartbeat line stamped with the current time, after the 90-character clear check.
	 */
	public void write_edit_info_heart_beat()
	{
		long lngSystemTime = Calendar.getInstance().getTimeInMillis();
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd_HH:mm:ss");
		Date curDate = new Date(lngSystemTime);
		try 
		{
			curDate = formatter.parse(formatter.toPattern());
		} catch (Exception e) {
			e.printStackTrace();
		}
		String str = formatter.format(curDate);
		MainActivity_hb.this.edit_alarm_info_clear();
		String str_temp="heart_breat"+"\n"+static_var.str_time2+str+"\n";
		String str_before = edit_alarm_info.getText().toString();
	    edit_alarm_info.setText(str_temp);
	    edit_alarm_info.append(str_before);
	    edit_alarm_info.setSelection(0, 0);
	}
	/**
	 * Prepends a line for the 00 00 frame; message 68 calls it.
	 */
	public void write_edit_info_00_00()
	{
		long lngSystemTime = Calendar.getInstance().getTimeInMillis();
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd_HH:mm:ss");
		Date curDate = new Date(lngSystemTime);
		try 
		{
			curDate = formatter.parse(formatter.toPattern());
		} catch (Exception e) {
			e.printStackTrace();
		}
		String str = formatter.format(curDate);
		MainActivity_hb.this.edit_alarm_info_clear();
		String str_temp="00_00"+"\n"+static_var.str_time2+str+"\n";
		String str_before = edit_alarm_info.getText().toString();
	    edit_alarm_info.setText(str_temp);
	    edit_alarm_info.append(str_before);
	    edit_alarm_info.setSelection(0, 0);
	}
	/**
	 * Keeps the log box from taking focus or showing a cursor, so touches cannot edit it.
	 */
	public void set_edit_readonly()
	{
		edit_alarm_info.setCursorVisible(false);
		edit_alarm_info.setFocusable(false);
		edit_alarm_info.setFocusableInTouchMode(false);
	}
	/**
	 * Prepends an offline line; the machine-caused offline handler calls it.
	 */
	public void write_edit_info_01_02()
	{
	  long lngSystemTime = Calendar.getInstance().getTimeInMillis();
	  SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd_HH:mm:ss");
	  Date curDate = new Date(lngSystemTime);
	  try 
	  {
	     curDate = formatter.parse(formatter.toPattern());
	  } catch (Exception e) {
		e.printStackTrace();
	  }
	  String str = formatter.format(curDate);
	  MainActivity_hb.this.edit_alarm_info_clear();
	  String str_temp="01_02"+"，"+static_var.str_break_line+"\n"+static_var.str_time2+str+"\n";
	  Log.i("write_edit_info_01_02,str_info="+str_temp);
	  String str_before = edit_alarm_info.getText().toString();
	  edit_alarm_info.setText(str_temp);
	  edit_alarm_info.append(str_before);
	  edit_alarm_info.setSelection(0, 0);
	}
	/**
	 * Prepends an online line with the same layout as the offline line.
	 */
	public void write_edit_info_05_01()
	{
		long lngSystemTime = Calendar.getInstance().getTimeInMillis();
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd_HH:mm:ss");
		Date curDate = new Date(lngSystemTime);
		try 
		{
			curDate = formatter.parse(formatter.toPattern());
		} catch (Exception e) {
			e.printStackTrace();
		}
		String str = formatter.format(curDate);
		MainActivity_hb.this.edit_alarm_info_clear();
		String str_temp="05_01"+","+static_var.str_on_line+"\n"+static_var.str_time2+str+"\n";
		String str_before = edit_alarm_info.getText().toString();
	    edit_alarm_info.setText(str_temp);
	    edit_alarm_info.append(str_before);
	    edit_alarm_info.setSelection(0, 0);

	}	
  //切换到主界面
  public void call_main_interface()
  {
	  try
	  {
		  // Bringing the app forward also restarts the 90-minute window: with the flag true and
		  // the counter at 0, message 113 may bring the app forward again.
		  static_var.bool_net_exception_ninety_minutes=true;
		  static_var.count_ninety_minutes=0;
		  Intent intent = new Intent(Intent.ACTION_MAIN); 
		  intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); 
		  intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); 
		  intent.addCategory(Intent.CATEGORY_LAUNCHER); 
		  intent.setClass(Main_this, MainActivity_hb.class);
		  Main_this.startActivity(intent);
		  Log.i("call_main_interface,aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa");
	  }
	  catch(Exception e)
	  {
		  Log.i("call_main_interface,,,,,,,,,,,,,exception error");
	  }
  }
  /**
   * Message 65 asks the open parameter screen to clear itself. A null handler there throws and is
   * logged.
   */
  public void send_message_to_alarm_machine_para_clear()
	{
		try
		{
			Message msg1 = new Message();
   		    msg1.what = 65;
   			alarm_machine_para.handler_alarm_machine_para.sendMessage(msg1);

		}
		catch(Exception e)
		{
			Log.i("send_message_to_alarm_machine_para_clear,,,,,,,,,,,,,exception error");
		}
		
	}
	
	//心跳帧关闭
	public void close_timer_heart_beat()
	{
		// Only the Timer is checked, because every place that sets one of the pair also sets the
		// other.
		if (timer_heart_beat!=null)
		{
			timerTask_heart_beat.cancel();
			timer_heart_beat.cancel();
			timer_heart_beat=null;
			timerTask_heart_beat=null;
		}
	}
	//重连关闭
	public void close_timer_conn_server()
	{
		
		// Cancels and nulls the reconnect pair, so connserver_heartbeat_timer_adjust later builds
		// a fresh one.
		if (timer_reconn_server!=null)
		{
			timerTask_conn_server.cancel();
			timer_reconn_server.cancel();
			timer_reconn_server=null;
			timerTask_conn_server=null;		
		}
	}
	//每秒定时关闭
	public void close_timer_one_second()
	{
		// Cancels and nulls the one-second pair, which ends the offline and heartbeat checks of
		// TimerTask_one_second.
		if (timer_one_second!=null)
		{
			timerTask_one_second.cancel();
			timer_one_second.cancel();
			timer_one_second=null;
			timerTask_one_second=null;
		}
	}
	
	//填写电话参数
       public boolean get_phone_init_para()
        {
        	// True when at least one of machine account, machine password or phone account is
        	// empty; null fields throw.
        	boolean bool=false;
        	
        	bool = bool || (static_var.machine_acct_static.equals(""));//主机帐户
        	bool = bool || (static_var.machine_psw_static.equals(""));//主机密码
        	bool = bool || (static_var.phone_acct_static.equals(""));//用户帐户
        	return bool;
        }
       /**
        * true disables the parameter-setup button. The white text and the fixed background are
        * applied either way.
        */
       public void handle_message_05_04_net_module(boolean str_star)
		{
			//关闭上次的状态或者恢复上次的状态
			imageButton_parasetup.setTextColor(Color.WHITE);
			imageButton_parasetup.setEnabled(!str_star);
			int resID = R.drawable.zhuji44;
			imageButton_parasetup.setBackgroundResource(resID);
		}
       /**
        * Applies the greyed half-arm look whatever the argument.
        */
       public void handle_message_05_04_reform_horizontal(boolean str_star)
       {
			imageButton_harfarm.setTextColor(Color.WHITE);
			int resID = R.drawable.buttonbg_harf_arm_disable3;
			imageButton_harfarm.setBackgroundResource(resID);
       }
       
       public void handle_message_05_04_true_color(boolean str_star)
       {
			imageButton_harfarm.setTextColor(Color.WHITE);
			int resID = R.drawable.buttonbg_harf_arm_disable3;//素材
			imageButton_harfarm.setBackgroundResource(resID);  
			Log.i("handle_message_05_04_true_color......");
       }
       
       /**
        * Restores the default text colours and enables both buttons; message 67 calls it.
        */
       public void btn_init()
       {
    	    imageButton_harfarm.setTextColor(Color.BLACK);
    		imageButton_parasetup.setTextColor(Color.WHITE);
    	    
    	    imageButton_harfarm.setEnabled(true);
    	    imageButton_parasetup.setEnabled(true);
       }
       
      
       /**
        * Each dialog_* method here builds a one-button dialog through create_dialog_simple without
        * showing it; callers call show(). On failure some return a fallback dialog and others
        * return null, so callers must check for null.
        */
       public Dialog dialog_confirm_offline_fail_to_setup(Context context)
       {
   		try
   		{
   			return Main_this.create_dialog_simple((Activity) context,static_var.str_hint_res,static_var.str_offline_no_setup);
   		}
   		catch(Exception e)
   		{
   			Log.i("ExitDialog,alarm_machine_para,,,,,,,,,,,,,exception error");	
   			return Main_this.create_dialog_simple((Activity) context,static_var.str_hint_res,static_var.str_confirm_success);
   		}
       }
       public Dialog dialog_confirm_object_card_exception(Context context)
       {
   		try
   		{
   			return Main_this.create_dialog_simple((Activity) context,static_var.str_hint_res,"电话短信号码长度异常");
   		}
   		catch(Exception e)
   		{
   			Log.i("ExitDialog,alarm_machine_para,,,,,,,,,,,,,exception error");	
   			return Main_this.create_dialog_simple((Activity) context,static_var.str_hint_res,static_var.str_confirm_success);
   		}
       }   
      public Dialog dialog_confirm_surport_sms(Context context)
        {
    		try
    		{
    			return Main_this.create_dialog_simple((Activity) context,static_var.str_hint_res,static_var.str_confirm_success);
    		}
    		catch(Exception e)
    		{
    			Log.i("ExitDialog,alarm_machine_para,,,,,,,,,,,,,exception error");	
    			return Main_this.create_dialog_simple((Activity) context,static_var.str_hint_res,static_var.str_confirm_success);
    		}
        }
      public Dialog dialog_confirm_ip_no_empty(Context context)
      {	
   		try
   		{
   			return Main_this.create_dialog_simple((Activity) context,static_var.str_hint_res,static_var.str_ip_address_no_empty);
   		}
   		catch(Exception e)
   		{
   			Log.i("dialog_confirm_ip_no_empty,,,,,,,,,,,,,exception error");	
   			return null;
   		}
      }
      public Dialog dialog_confirm(Context context)
      {
	    	try
	    	{
	    		return Main_this.create_dialog_simple((Activity) context,static_var.str_hint_res,static_var.str_confirm_success);
	    	}
			catch(Exception e)
			{
				Log.i("ExitDialog,alarm_machine_para,,,,,,,,,,,,,exception error");	
				return Main_this.create_dialog_simple((Activity) context,static_var.str_hint_res,static_var.str_confirm_success);
    		}
      }
     public Dialog dialog_confirm_phone_tips(Context context)
     {
	    	try
	    	{
	    		return Main_this.create_dialog_simple((Activity) context,static_var.str_hint_res,"请确保已关注微信公众号：示例公司，并已绑定该主机，未执行该操作，电话报警功能无法启动。");
	    	}
			catch(Exception e)
			{
				Log.i("ExitDialog,alarm_machine_para,,,,,,,,,,,,,exception error");	
				return Main_this.create_dialog_simple((Activity) context,static_var.str_hint_res,static_var.str_confirm_success);
    		}
     }
     public Dialog dialog_confirm_app_update_ip_is_empty(Context context)
     {
	    	try
	    	{
	    		return Main_this.create_dialog_simple((Activity) context,static_var.str_hint_res,static_var.str_ip_address_no_empty);
	    	}
			catch(Exception e)
			{
				Log.i("ExitDialog,alarm_machine_para,,,,,,,,,,,,,exception error");	
				return Main_this.create_dialog_simple((Activity) context,static_var.str_hint_res,static_var.str_ip_address_no_empty);
    		}
     }
     public Dialog dialog_confirm_input_password_failure(Context context)
     {
	    	try
	    	{
	    		return Main_this.create_dialog_simple((Activity) context,static_var.str_hint_res,static_var.str_password_input_error);
	    	}
			catch(Exception e)
			{
				Log.i("dialog_confirm_input_password_failure,,,,,,,,,,,,,exception error");	
				return null;
    		}
     }
     public Dialog dialog_confirm_offline(Context context)
     {
	    	try
	    	{
	    		return Main_this.create_dialog_simple((Activity) context,static_var.str_hint_res,static_var.str_break_line);
	    	}
			catch(Exception e)
			{
				Log.i("dialog_confirm_offline,,,,,,,,,,,,,exception error");	
				return null;
    		}
     }
     public Dialog dialog_forbid_screen(Context context)
     {
	    	try
	    	{
	    		return Main_this.create_dialog_simple((Activity) context,static_var.str_hint_res,static_var.str_setup_status_hints);
	    	}
			catch(Exception e)
			{
				Log.i("dialog_forbid_screen,,,,,,,,,,,,,exception error");	
				return null;
    		}
     }

	/**
	 * Same pattern with the machine-type hint text; null on failure.
	 */
	public Dialog dialog_forbid_screen_no_04_05(Context context) {
		
		   Dialog     dialog0;
	        try{
	                    MainActivity_hb  activity_MainActivity_hb = Main_this;
	                      dialog0  = activity_MainActivity_hb.create_dialog_simple((Activity) context, static_var.str_hint_res,static_var.str_machine_type_hints);
	                       return  dialog0;
	            } catch (Exception e) {
	            Log.i( "dialog_forbid_screen_no_04_05,,,,,,,,,,,,,exception error");
	                return null;
	            }
	}

	public Dialog dialog_forbid_screen_sms_mode(Context context) {
		
		   Dialog     dialog0;
	        try{
	                    MainActivity_hb  activity_MainActivity_hb = Main_this;
	                      dialog0  = activity_MainActivity_hb.create_dialog_simple((Activity) context, static_var.str_hint_res,static_var.str_sms_mode_no_setup);
	                       return  dialog0;
	            } catch (Exception e) {
	            Log.i( "dialog_forbid_screen_sms_mode,,,,,,,,,,,,,exception error");
	                return null;
	            }
	}

	
	/**
	 * Empties the box only when it holds more than 90 characters. Writers call it before
	 * prepending, so the text is emptied rather than trimmed: 91 characters become none before the
	 * new entry.
	 */
	public void edit_alarm_info_clear(){
		
		String  str_current_event_info = edit_alarm_info.getText().toString();
		int   i_length_current_event_info   =   str_current_event_info.length();
		if (i_length_current_event_info>90){
			edit_alarm_info.setText("");
		}
		
	}
	
	
	   /**
	    * Writes the new machine password to every machine_para row together with the current
	    * account fields and updates both in-memory password copies.
	    */
	   public void setupOnClick_for_psw_update(String str_psw ) {
         
		   String   machine_psw_static_setup = str_psw;
		   
	       try{
			          SQLiteDatabase  db_machine_para = new DBService(MainActivity_hb.this).getReadableDatabase();
			          db_machine_para.execSQL("update machine_para set machine_acct=?,machine_psw=?,phone_acct=?,phone_level=?",new Object[]{static_var.machine_acct_static,machine_psw_static_setup,static_var.phone_acct_static,static_var.phone_level_static});
			   
			          static_var.machine_psw_static = machine_psw_static_setup; 
			          static_var.machine_psw_static_setup = machine_psw_static_setup;
			          boolean  b_default = false;
			          Log.i( "setupOnClick_for_psw_update,str_psw="+str_psw);
			          boolean[] b = { b_default};
			          // Sets check_password_remember to false in setup_para;
			          // handle_message_MESSAGE_SMS_MODE_END checks it before resending an event 2
			          // command over the network.
			          preference_save("check_password_remember", b[0]);
			   
		    } catch (Exception e) {
		    	    Log.i( "setupOnClick_for_psw_update,MainActivity_hb,,,,,,,,,,,,,exception error");
		    } 
	        
	    }
	   
		@Override
		public void onConfigurationChanged(Configuration newConfig)
		{
			super.onConfigurationChanged(newConfig);
			//检测屏幕的方向：纵向或横向
			if (this.getResources().getConfiguration().orientation
					== Configuration.ORIENTATION_LANDSCAPE)
			{
			}
			else if (this.getResources().getConfiguration().orientation
					== Configuration.ORIENTATION_PORTRAIT)
			{
			}
		}

	// Hidden ConnectivityManager API, reached through reflection
	public static void setMobileData(Context pContext, boolean enabled) {
		try {
			final ConnectivityManager conman = (ConnectivityManager) pContext
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			Class<?> conmanClass = conman.getClass();
			// getMethod throws when the platform lacks this method. The catch prints the error and
			// the call has no effect.
			Method setMobileDataEnabledMethod = conmanClass
					.getMethod("setMobileDataEnabled", boolean.class);
			setMobileDataEnabledMethod
					.invoke(conman, enabled);

		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("移动数据设置错误: " + e.toString());
		}
	}

	/**
	 * A null arg looks up the method with no parameters and invokes it without arguments. Any
	 * failure returns false.
	 */
	public static boolean getMobileDataState(Context pContext, Object[] arg) {
		try {
			ConnectivityManager connectivityManager = (ConnectivityManager) pContext
					.getSystemService(Context.CONNECTIVITY_SERVICE);

			Class<?> connectivityManagerClass = connectivityManager.getClass();
			Method getMobileDataEnabledMethod = connectivityManagerClass
					.getMethod("getMobileDataEnabled",
							(arg == null ? null : new Class[] { arg.getClass() }));

			return ((Boolean)getMobileDataEnabledMethod.invoke(connectivityManager, arg)).booleanValue();
		} catch (Exception e) {
			System.out.println("得到移动数据状态出错");
		}
		return false;
	}
	
	   public void open_wifi_net( boolean bool_wifi ) {
		   
		  WifiManager   wifi   =   (WifiManager)Main_this.getApplicationContext().getSystemService(Context.WIFI_SERVICE); 
		   
		   // Wi-Fi is switched only when its current state differs from the requested one.
		   if (!bool_wifi) {
			   if ( wifi.isWifiEnabled()) {
				   wifi.setWifiEnabled(bool_wifi);
			   }
			  
		   } else {
			   if (!wifi.isWifiEnabled()) {
				   Log.i( "MESSAGE_NO_USING_NET,bbbbbbbbbbbbbbbbbbbbbbbbbbbbb");
				   wifi.setWifiEnabled(bool_wifi);  
			   }
			   
		   }
		   
	    }
	   
	   /**
	    * Turns mobile data on and clears the SMS alarm flag, so message 56 and 113 do not turn it
	    * on again.
	    */
	   public void open_mobile_net( ) {
		   
			  setMobileData(Main_this, true);
			  
			  static_var.bool_sms_alarm = false;
			  
	   }
	   
	   /**
	    * Takes a local "HH:mm" clock time and returns the same moment as "HH:mm" in GMT, using the
	    * raw zone offset without daylight saving. At an offset of +8 h, "08:30" becomes "00:30".
	    * Input that does not parse as HH:mm returns "".
	    */
	   public String  str_local_to_gmt(String str_local){
       	
		   Calendar ca = Calendar.getInstance();    
		   long currentTimeInLong = ca.getTimeInMillis()-TimeZone.getDefault().getRawOffset(); 
		   String str_format = "yyyy-MM-dd HH:mm:ss";
		   final DateFormat format = new SimpleDateFormat(str_format);
		   final Date date = new Date(currentTimeInLong);

		   try {
			   format.parse(str_format);
		   } catch (Exception e) {
			   e.printStackTrace();
		   }
			  
			   String t0 = "";
			   t0 = format.format(date);
			   // Replaces the HH:mm part of a current date-time string with str_local and keeps
			   // the last three characters, the seconds, e.g. "...12:45:07" with "08:30" becomes
			   // "...08:30:07".
			   String t003 = t0.substring(0, t0.length()-8); 
			   t0=	 t003+str_local+t0.substring(t0.length()-3, t0.length()) ;
			    
			 			       try
			        {
			            SimpleDateFormat sfd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			            // Parsed in the default zone, shifted back by the raw offset and
			            // reformatted, so the substring below is the GMT hour and minute.
			            Date date3 = sfd.parse(t0);
			            //真正时钟归0的时间
			            long reset_time_actual = date3.getTime()-TimeZone.getDefault().getRawOffset();
			            currentTimeInLong =  reset_time_actual ;
			   			   final DateFormat format0 = new SimpleDateFormat(str_format);
			   			   final Date date00 = new Date(currentTimeInLong);

			   			   try {
			   				   format0.parse(str_format);
			   			   } catch (Exception e) {
			   				   e.printStackTrace();
			   			   }
			        
			                  String date_reset0 = format0.format(date00);
			                  String str_result1 = date_reset0.substring(date_reset0.length()-8, date_reset0.length()-3) ;
			            return   str_result1 ;
			        }
			        catch (Exception e)
			        {

			            e.printStackTrace();
			            return "";
			        }
	     
	       }
	   
	 /**
	  * Inverse of str_local_to_gmt: the parsed time is shifted forward by the raw offset, so at +8
	  * h "00:30" becomes "08:30".
	  */
	 public String  str_gmt_to_local(String str_local){
	       	
		   Calendar ca = Calendar.getInstance();    
		   long currentTimeInLong = ca.getTimeInMillis()-TimeZone.getDefault().getRawOffset(); 
		   String str_format = "yyyy-MM-dd HH:mm:ss";
		   final DateFormat format = new SimpleDateFormat(str_format);
		   final Date date = new Date(currentTimeInLong);

		   try {
			   format.parse(str_format);
		   } catch (Exception e) {
			   e.printStackTrace();
		   }
			  
			   String t0 = "";
			   t0 = format.format(date);
			   String t003 = t0.substring(0, t0.length()-8); 
			   t0=	 t003+str_local+t0.substring(t0.length()-3, t0.length()) ;
			    
			 			       try
			        {
			            SimpleDateFormat sfd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			            Date date3 = sfd.parse(t0);
			            //真正时钟归0的时间
			            long reset_time_actual = date3.getTime()+TimeZone.getDefault().getRawOffset();
			            currentTimeInLong =  reset_time_actual ;
			   			   final DateFormat format0 = new SimpleDateFormat(str_format);
			   			   final Date date00 = new Date(currentTimeInLong);

			   			   try {
			   				   format0.parse(str_format);
			   			   } catch (Exception e) {
			   				   e.printStackTrace();
			   			   }
			        
			                  String date_reset0 = format0.format(date00);
			                  String str_result1 = date_reset0.substring(date_reset0.length()-8, date_reset0.length()-3) ;
			            return   str_result1 ;
			        }
			        catch (Exception e)
			        {

			            e.printStackTrace();
			            return "";
			        }
	     
	       }
	 
	 /**
	  * Sends a media-scan broadcast for the log file path so the file gets indexed.
	  */
	 public void fileScan() { 
		   Intent intent =  new  Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);  
		   Uri uri = Uri.parse("file://" +"/" + Log.str_file_name);   
		   intent.setData(uri);  
		   sendBroadcast(intent);  
	 } 
	   
	 /**
	  * Deletes every alarm-history row, not only those of the current machine.
	  */
	 public void clear_machine_info_history_event() {
		   try {
			 
			   SQLiteDatabase db_machine_para = new DBService(MainActivity_hb.this).getReadableDatabase();
			   db_machine_para.execSQL("delete from event_alarm_info");
		   }catch( Exception e){
				Log.i("clear_machine_info_history_event,list_event_alarm_history,,,,,,,,,,,,,exception error" );
			}
	   
	   }
	   
	   /**
	    * Inserts one alarm-history row unless the event type is empty. A null type throws on
	    * equals, and the exception is logged and swallowed.
	    */
	   public void write_history_record( String  str_online_or_offline  , String  str_event_date , String str_phone_acct , String  str_machine_acct ,String str_defence_area,String str_remark_info  ) {
		   try {
			   Log.i("write_history_record,str_online_or_offline="+str_online_or_offline);
			   SQLiteDatabase db_machine_para = new DBService(MainActivity_hb.this).getReadableDatabase();
			   if (!str_online_or_offline.equals("")){
				   if (str_online_or_offline.length()>0) {
					   db_machine_para.execSQL("insert into event_alarm_info(event_type,event_date,phone_acct,machine_acct,defence_area_number,remark_info) values(?,?,?,?,?,?)", new Object[]{str_online_or_offline, str_event_date,str_phone_acct,str_machine_acct,str_defence_area,str_remark_info});
				   }
				      
			   }
		   }catch( Exception e){
				Log.i("write_history_record,list_event_alarm_history,,,,,,,,,,,,,exception error" );
			}
	   }
	   
	   /**
	    * str is an in/out pair: str[0] is the key and str[1] receives the stored value, or "" when
	    * absent. This pair works on the setup_para_domain store; preference_get and
	    * preference_save below use setup_para.
	    */
	   private void preference_get_domain(String[] str) {
	         
	        try{
	             
	             SharedPreferences  preferences = getSharedPreferences("setup_para_domain", MODE_PRIVATE);
	             str[1]=preferences.getString(str[0], ""); 
	   
	        } catch (Exception e) {
	            Log.i( "preference_get,setup_password,,,,,,,,,,,,exception error");
	        } 
	        
	    }
	   
	    private void preference_save_domain(String[] str) {
	         
	        try{
	                SharedPreferences  preferences = getSharedPreferences("setup_para_domain", MODE_PRIVATE);
	                SharedPreferences.Editor  editor = preferences.edit();
	                editor.putString(str[0], str[1]);
	                editor.commit();
	   
	        } catch (Exception e) {
	            Log.i( "preference_save,setup_id_cid,,,,,,,,,,,,,exception error");
	        } 
	        
	    }
	    
	    private void preference_get(String[] str) {
	        
	        try{
	                
	                SharedPreferences  preferences = getSharedPreferences("setup_para", MODE_PRIVATE);
	                str[1]=preferences.getString(str[0], ""); 
	                
	        } catch (Exception e) {
	            Log.i( "preference_get,setup_password,,,,,,,,,,,,exception error");
	        } 
	        
	    }
	    
	    private void preference_save(String[] str) {
	        
	        try{
	                SharedPreferences  preferences = getSharedPreferences("setup_para", MODE_PRIVATE);
	                SharedPreferences.Editor  editor = preferences.edit();
	                editor.putString(str[0], str[1]);
	                editor.commit();
	                
	        } catch (Exception e) {
	            Log.i( "preference_save,setup_id_cid,,,,,,,,,,,,,exception error");
	        } 
	        
	    }
	   
     /**
      * Writes the default user and setup passwords when Cmd_fun.file_exit reports true, or when
      * the value returned by myfun.preference_get_return is empty.
      */
     public void SharedPreferences_phone_para_init( ) {
        
   	       boolean bool_init = Cmd_fun.file_exit();
   	      Log.i( "SharedPreferences_phone_para_init,111111111111111111111111111111111");
   	       if (bool_init) {
   	    	Log.i( "SharedPreferences_phone_para_init,aaaaaaaaaaaaaaaaaaaaa");
               preference_save(new String[]{"edit_original_psw_user",static_var.init_psw_user});
               preference_save(new String[]{"edit_original_psw_setup",static_var.init_psw_setup});
   	    
   	       } else {
   	    	Log.i( "SharedPreferences_phone_para_init,bbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbb");
   	    	    Myfun   myfun0 = Main_this.myfun;
		        String[]  str_myfun = new String[2];
		        String str_user = myfun0.preference_get_return();	
                str_myfun[1] = str_user ;
	             if ( str_myfun[1].equals("")){
	            	 Log.i( "SharedPreferences_phone_para_init,ccccccccccccccccccccccccccccccccccc");
                     preference_save(new String[]{"edit_original_psw_user",static_var.init_psw_user});
                     preference_save(new String[]{"edit_original_psw_setup",static_var.init_psw_setup});
	             }
              
   	       }
   	    
       }
     
     /**
      * With file_exit_domain true it writes the default domain and server keys, a video choice and
      * a cleared download-complete flag. Otherwise it restores the default domains only when both
      * are empty, while still clearing the download flag. Both paths copy the sim_sms_surport flag
      * into static_var.
      */
     public void SharedPreferences_phone_para_init_domain( ) {
         
     	       boolean bool_init = Cmd_fun.file_exit_domain();
     	       if (bool_init) {
     	    	      preference_save_domain(new String[]{"edit_domain","server1.example"});
                      preference_save_domain(new String[]{"edit_domain2","server2.example"});
                      preference_save_domain(new String[]{"setup_edit_ip_nat1_self","203.0.113.10"});
                      preference_save_domain(new String[]{"setup_edit_ip_nat2_self","203.0.113.20"});
                      boolean  b_app_download_complete = false;
                     Cmd_fun.preference_save_boolean("b_app_download_complete",b_app_download_complete);
                     preference_save_domain(new String[]{"choose_vedio","vedio"});
                     boolean[]  bool_sim_sms_surport = new boolean[1];
                     preference_get_boolean("sim_sms_surport",bool_sim_sms_surport);
                     static_var.bool_sim_sms_surport = bool_sim_sms_surport[0]; 
                    
     	       } else {
     	    	 Log.i( "SharedPreferences_phone_para_init_domain,bbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbb");
     	         String[] str_myfun0 = { "edit_domain","ddd"};
		         preference_get_domain(str_myfun0);
		         String str_myfun = str_myfun0[1];
                 String[] str_myfun01 = { "edit_domain2","ddd"};
                 preference_get_domain(str_myfun01);
                 String str_myfun2 = str_myfun01[1];
	             if ( str_myfun.equals("")&& str_myfun2.equals("") ){
                    Log.i( "SharedPreferences_phone_para_init,ccccccccccccccccccccccccccccccccccc");
	                preference_save_domain(new String[]{"edit_domain","server1.example"});
                    preference_save_domain(new String[]{"edit_domain2","server2.example"});
                   
	             }
	             boolean  b_app_download_complete = false;
                 Cmd_fun.preference_save_boolean("b_app_download_complete",b_app_download_complete);
                 boolean[]  bool_sim_sms_surport = new boolean[1];
                 preference_get_boolean("sim_sms_surport",bool_sim_sms_surport);
                 static_var.bool_sim_sms_surport = bool_sim_sms_surport[0]; 
         	     
     	       }
     	    
         }
     
     /**
      * Reads from setup_para_domain with a default of false; preference_get(String, boolean[])
      * reads the setup_para store instead.
      */
     private void preference_get_boolean(String str_temp ,boolean[] b) {
         
         try{
         
              SharedPreferences  preferences = getSharedPreferences("setup_para_domain", MODE_PRIVATE);
              b[0]=preferences.getBoolean(str_temp,false);
         
         } catch (Exception e) {
         Log.i( "preference_get_boolean,input_user_password,,,,,,,,,,,,,exception error");
         } 
     
     }
     
     private void preference_save_boolean(String str_temp, boolean b_save) {
         
         try{
                 SharedPreferences  preferences = getSharedPreferences("setup_para_domain", MODE_PRIVATE);
                 SharedPreferences.Editor  editor = preferences.edit();
                 editor.putBoolean(str_temp, b_save);
                 editor.commit();
         
          } catch (Exception e) {
              Log.i( "preference_save_boolean(String str_temp,boolean b_save),input_user_password,,,,,,,,,,,,,exception error");
          } 
         
     }
	   
	   /**
	    * Applies one colour to this screen's status label and to the status label of each open
	    * screen that has a static handle. Each screen names its label differently.
	    */
	   public void textview_set_text_color( int   int_color) {
		   
			   online_net_status.setTextColor(int_color);
			   
			//setup_alarm_center_transfer
			   if (this_setup_alarm_center_transfer!=null)	{
				   this_setup_alarm_center_transfer.online_net_status_machine_para.setTextColor(int_color);
			   }	
			   
			   if (this_setup_alarm_center_standard!=null)	{
				   this_setup_alarm_center_standard.online_net_status_machine_para.setTextColor(int_color);
			   }	
			 
			   if (this_setup_alarm_center!=null)	{
				   this_setup_alarm_center.online_net_status_machine_para.setTextColor(int_color);
			   }	
			   
			   
	            if (this_CustomTabActivity_phone2!=null)	{
	            	this_CustomTabActivity_phone2.online_net_status_detector.setTextColor(int_color);
				   }	
			   
	            if (this_CustomTabActivity_phone3!=null)	{
	            	this_CustomTabActivity_phone3.online_net_status_detector.setTextColor(int_color);
				   }	
	            
	            if (this_CustomTabActivity_phone!=null)	{
	            	this_CustomTabActivity_phone.online_net_status_detector.setTextColor(int_color);
				   }	
			   
	            
	            if (this_password_setup!=null)	{
	            	this_password_setup.online_net_status_password.setTextColor(int_color);
				   }	
			   
	            if (this_setup_domain_port!=null)	{
	            	this_setup_domain_port.online_net_status_server_domain.setTextColor(int_color);
				   }	
			   
	            if (this_setup_sms_choose_for_event!=null)	{
	            	this_setup_sms_choose_for_event.online_net_status_sms_choose.setTextColor(int_color);
				   }	
			   
	            if (this_machine_para!=null)	{
	            	this_machine_para.online_net_status_machine_para.setTextColor(int_color);
				   }	
			   
	            
	            if (this_phone_setup_standard!=null)	{
	            	this_phone_setup_standard.online_net_status_phone.setTextColor(int_color);
				}	
	            
	            if (this_phone_setup_transfer!=null)	{
	            	this_phone_setup_transfer.online_net_status_phone.setTextColor(int_color);
				}	
	            
	            
	            if (this_phone_setup!=null)	{
	            	this_phone_setup.online_net_status_phone.setTextColor(int_color);
				}	
	            
	            if (this_zone_position_update!=null)	{
	            	this_zone_position_update.online_net_status_zone_match.setTextColor(int_color);
				}	
	          
	            if (this_zone_position_update_already_code!=null)	{
	            	this_zone_position_update_already_code.online_net_status_zone_delete.setTextColor(int_color);
				}	
		   
	            if (this_setup_remote_controller!=null)	{
	            	this_setup_remote_controller.online_net_status_remote.setTextColor(int_color);
				}	
		          
	            
	            if (this_hb_TimeActivity!=null)	{
	            	this_hb_TimeActivity.online_net_status_time_setup.setTextColor(int_color);
				}	
		      
	            
	            if (this_setup_id_cid!=null){
	            	this_setup_id_cid.online_net_status_adb_id.setTextColor(int_color);
	            }
	            if (this_setup_id_cid_transfer!=null){
	            	this_setup_id_cid_transfer.online_net_status_adb_id.setTextColor(int_color);
	            }
	            
      	        if (this_setup_ip_prot!=null){
	            		 
	            	this_setup_ip_prot.online_net_status_server_ip.setTextColor(int_color);
	            		 
	            }
      	        
      	      if (this_input_user_password_setup!=null) {
      	    	this_input_user_password_setup.online_net_status_input_password_setup.setTextColor(int_color);
      	     }
      	    if (this_input_user_password_user!=null) {
      	    	this_input_user_password_user.online_net_status_input_password_user.setTextColor(int_color);
      	     }
      	    
      	    if(this_setup_wifi !=null){
      	    	this_setup_wifi.online_net_status_wifi.setTextColor(int_color);
      	    }
      	    
	   }
		
	   /**
	    * Three of the four status combinations get a colour: offline with no network red, offline
	    * with network orange (255, 97, 0), online with network green. Online with no network keeps
	    * the previous colour.
	    */
	   public void color_online_netgood(){
		   
		   String   str_online_style  = static_var.str_phone_status+","+static_var.str_net_status;
		   Main_this.get_app_language();
		   
	                  if (  static_var.str_phone_status.equals(static_var.str_break_line)&&
	        			    static_var.str_net_status.equals(static_var.str_net_exception)) {
	        		   textview_set_text_color(Color.rgb(  255,0, 0));
	        		   
	        	   }
	        	  
	        	   if (  static_var.str_phone_status.equals(static_var.str_break_line)&&
	        			     static_var.str_net_status.equals(static_var.str_net_good)) {
	        		   textview_set_text_color(Color.rgb(  255,97,0));
	        		   
	        	   }
	        	   
	        	   if (  static_var.str_phone_status.equals(static_var.str_on_line)&&
	        			   static_var.str_net_status.equals(static_var.str_net_good)) {
	        		   textview_set_text_color(Color.rgb(  0,255, 0));
	        		   
	        	   }
	        	   
	        	   
		   
	   }

    /**
     * Call after changing either status string. It recolours first, then writes "phone status,net
     * status" to the same labels, so all open screens show the same text.
     */
    public void all_activity_status_net_machine()
    {
    	color_online_netgood();
    	online_net_status.setText(static_var.str_phone_status+","+static_var.str_net_status);
    	
    	if(this_setup_alarm_center_transfer!=null)
    	{
    		this_setup_alarm_center_transfer.online_net_status_machine_para.setText(static_var.str_phone_status+","+static_var.str_net_status);
    	}
    	if(this_setup_alarm_center_standard!=null)
    	{
    		this_setup_alarm_center_standard.online_net_status_machine_para.setText(static_var.str_phone_status+","+static_var.str_net_status);
    	}	
    	if(this_setup_alarm_center!=null)
		{
			this_setup_alarm_center.online_net_status_machine_para.setText(static_var.str_phone_status+","+static_var.str_net_status);
		}
    	if(this_CustomTabActivity_phone2!=null)
    	{
    		this_CustomTabActivity_phone2.online_net_status_detector.setText(static_var.str_phone_status+","+static_var.str_net_status);
    	}
    	
    	if(this_CustomTabActivity_phone3!=null)
		{
			this_CustomTabActivity_phone3.online_net_status_detector.setText(static_var.str_phone_status+","+static_var.str_net_status);
		}
    	if(this_CustomTabActivity_phone!=null)
		{
			this_CustomTabActivity_phone.online_net_status_detector.setText(static_var.str_phone_status+","+static_var.str_net_status);
		}
    	if(this_password_setup!=null)
    	{
    		this_password_setup.online_net_status_password.setText(static_var.str_phone_status+","+static_var.str_net_status);
    	}
    	if(this_setup_domain_port!=null)
    	{
    		this_setup_domain_port.online_net_status_server_domain.setText(static_var.str_phone_status+","+static_var.str_net_status);
    	}
    	if(this_setup_sms_choose_for_event!=null)
    	{
    		this_setup_sms_choose_for_event.online_net_status_sms_choose.setText(static_var.str_phone_status+","+static_var.str_net_status);
    	}
    	
    	if(this_machine_para!=null)
    	{
    		this_machine_para.online_net_status_machine_para.setText(static_var.str_phone_status+","+static_var.str_net_status);
    	}
    	if(this_phone_setup_standard!=null)
		{
    		this_phone_setup_standard.online_net_status_phone.setText(static_var.str_phone_status+","+static_var.str_net_status);
		}
    	if(this_phone_setup_transfer!=null)
		{
			this_phone_setup_transfer.online_net_status_phone.setText(static_var.str_phone_status+","+static_var.str_net_status);
		}
    	if(this_phone_setup!=null)
		{
			this_phone_setup.online_net_status_phone.setText(static_var.str_phone_status+","+static_var.str_net_status);
		}
    	if(this_zone_position_update!=null)
		{
			this_zone_position_update.online_net_status_zone_match.setText(static_var.str_phone_status+","+static_var.str_net_status);
		}
    	if(this_zone_position_update_already_code!=null)
		{
			this_zone_position_update_already_code.online_net_status_zone_delete.setText(static_var.str_phone_status+","+static_var.str_net_status);
		}
    	if(this_setup_remote_controller!=null)
		{
			this_setup_remote_controller.online_net_status_remote.setText(static_var.str_phone_status+","+static_var.str_net_status);
		}
    	if(this_hb_TimeActivity!=null)
		{
			this_hb_TimeActivity.online_net_status_time_setup.setText(static_var.str_phone_status+","+static_var.str_net_status);
		}
    	if(this_setup_id_cid!=null)
		{
    		this_setup_id_cid.online_net_status_adb_id.setText(static_var.str_phone_status+","+static_var.str_net_status);
		}
    	if(this_setup_id_cid_transfer!=null)
		{
			this_setup_id_cid_transfer.online_net_status_adb_id.setText(static_var.str_phone_status+","+static_var.str_net_status);
		}
    	if(this_setup_ip_prot!=null)
		{
    		this_setup_ip_prot.online_net_status_server_ip.setText(static_var.str_phone_status+","+static_var.str_net_status);
		}
    	if(this_input_user_password_setup!=null)
		{
    		this_input_user_password_setup.online_net_status_input_password_setup.setText(static_var.str_phone_status+","+static_var.str_net_status);
		}
    	if(this_input_user_password_user!=null)
		{
    		this_input_user_password_user.online_net_status_input_password_user.setText(static_var.str_phone_status+","+static_var.str_net_status);
		}
    	if(this_setup_wifi!=null)
		{
    		this_setup_wifi.online_net_status_wifi.setText(static_var.str_phone_status+","+static_var.str_net_status);
		}
    }
    public void machine_para_activity_finish()
    {
    	if(this_machine_para!=null)
    	{
    		this_machine_para.finish();
    	}
    }
    
    /**
     * Finishes every open setup screen. Each of the two zone-edit blocks either finishes its zone
     * screen and sends 102 to the third tab screen, or finishes the third tab screen directly when
     * that zone screen is absent. Unlike the menu-bottom variant it leaves the first two tab
     * screens, the setup list and the Wi-Fi screen open.
     */
    public void all_activity_setup_finish()
    {
    	if(this_setup_domain_port!=null)
		{
			Log.i("all_activity_setup_finish,aaaaaaaaaaaaa,,,,,,,,,,,,,,,");
			this_setup_domain_port.finish();
		}
    	
    	if(this_setup_alarm_center_transfer!=null)
		{
			Log.i("all_activity_setup_finish,aaaaaaaaaaaaa,,,,,,,,,,,,,,,");
			this_setup_alarm_center_transfer.finish();
		}
		if(this_setup_alarm_center_standard!=null)
		{
			Log.i("all_activity_setup_finish,aaaaaaaaaaaaa,,,,,,,,,,,,,,,");
			this_setup_alarm_center_standard.finish();
		}
		if(this_setup_alarm_center!=null)
		{
			Log.i("all_activity_setup_finish,aaaaaaaaaaaaa,,,,,,,,,,,,,,,");
			this_setup_alarm_center.finish();
		}
		
    	// Sending 102 needs CustomTabActivity_phone3's handler to exist whenever a zone screen is
    	// open; otherwise the throw propagates to the caller.
    	if(this_zone_position_update_already_code!=null)
    	{
    		this_zone_position_update_already_code.finish();
    		
    		Message message = new Message();
    		message.what = 102;
    		
    		CustomTabActivity_phone3.handler_CustomTabActivity_phone3.sendMessage(message);
    	}
    	else
    	{
    		if(this_CustomTabActivity_phone3!=null)
    		{
    			this_CustomTabActivity_phone3.finish();
    		}
    	}
    	
    	if(this_zone_position_update!=null)
    	{
    		this_zone_position_update.finish();
    		
    		Message message = new Message();
    		message.what = 102;
    		
    		CustomTabActivity_phone3.handler_CustomTabActivity_phone3.sendMessage(message);
    	}
    	else
    	{
    		if(this_CustomTabActivity_phone3!=null)
    		{
    			this_CustomTabActivity_phone3.finish();
    		}
    	}
    	
    	if(this_setup_sms_choose_for_event!=null)
    	{
    		this_setup_sms_choose_for_event.finish();
    	}
		
	    	if(this_phone_setup_standard!=null)
			{
	    		this_phone_setup_standard.finish();
			}
	    	if(this_phone_setup_transfer!=null)
			{
				this_phone_setup_transfer.finish();
				
			}
	    	if(this_phone_setup!=null)
			{
				this_phone_setup.finish();
				
			}
	    	if(this_password_setup!=null)
	    	{
	    		this_password_setup.finish();
	    		
	    	}
	    	if(this_setup_remote_controller!=null)
			{
	    		this_setup_remote_controller.finish();
				
			}
	    	if(this_hb_TimeActivity!=null)
			{
	    		this_hb_TimeActivity.finish();
				
			}
	    	if(this_setup_id_cid!=null)
			{
	    		this_setup_id_cid.finish();
				
			}
	    	if(this_setup_id_cid_transfer!=null)
			{
				this_setup_id_cid_transfer.finish();
				
			}
	    	if(this_setup_ip_prot!=null)
			{
	    		this_setup_ip_prot.finish();
				
			}
    }
    /**
     * Like all_activity_setup_finish but also finishes the three tab screens, the setup list and
     * the Wi-Fi screen. The third tab may be finished before the 102 messages are sent.
     */
    public void all_activity_setup_finish_menu_bottom()
    {
    	Log.i("all_activity_setup_finish_menu_bottom,,,,,,,,,,,,,,,,");
    	if(this_setup_domain_port!=null)
		{
			Log.i("all_activity_setup_finish_menu_bottom,aaaaaaaaaaaaa,,,,,,,,,,,,,,,");
			this_setup_domain_port.finish();
		}
    	
    	if(this_setup_alarm_center_transfer!=null)
		{
			Log.i("all_activity_setup_finish_menu_bottom,aaaaaaaaaaaaa,,,,,,,,,,,,,,,");
			this_setup_alarm_center_transfer.finish();
		}
		if(this_setup_alarm_center_standard!=null)
		{
			Log.i("all_activity_setup_finish_menu_bottom,aaaaaaaaaaaaa,,,,,,,,,,,,,,,");
			this_setup_alarm_center_standard.finish();
		}
		if(this_setup_alarm_center!=null)
		{
			Log.i("all_activity_setup_finish_menu_bottom,aaaaaaaaaaaaa,,,,,,,,,,,,,,,");
			this_setup_alarm_center.finish();
		}
		if(this_CustomTabActivity_phone!=null)
		{
			Log.i("all_activity_setup_finish_menu_bottom,aaaaaaaaaaaaa,,,,,,,,,,,,,,,");
			this_CustomTabActivity_phone.finish();
		}
		if(this_CustomTabActivity_phone2!=null)
		{
			Log.i("all_activity_setup_finish_menu_bottom,bbbbbbbbbbbbbbbbbbb,,,,,,,,,,,,,,,");
			this_CustomTabActivity_phone2.finish();
		}
		if(this_CustomTabActivity_phone3!=null)
		{
			Log.i("all_activity_setup_finish_menu_bottom,ccccccccccccccccccccc,,,,,,,,,,,,,,,");
			this_CustomTabActivity_phone3.finish();
		}
		if(this_machine_para!=null)
    	{
    		this_machine_para.finish();
    	}
		if(this_zone_position_update_already_code!=null)
    	{
    		this_zone_position_update_already_code.finish();
    		
    		Message message = new Message();
    		message.what = 102;
    		
    		CustomTabActivity_phone3.handler_CustomTabActivity_phone3.sendMessage(message);
    		
    	}
    	else
    	{
    		if(this_CustomTabActivity_phone3!=null)
    		{
    			this_CustomTabActivity_phone3.finish();
    		}
    	}
    	
    	if(this_zone_position_update!=null)
    	{
    		this_zone_position_update.finish();
    		
    		Message message = new Message();
    		message.what = 102;
    		
    		CustomTabActivity_phone3.handler_CustomTabActivity_phone3.sendMessage(message);
    		
    	}
    	else
    	{
    		if(this_CustomTabActivity_phone3!=null)
    		{
    			this_CustomTabActivity_phone3.finish();
    		}
    	}
    	
    	if(this_setup_sms_choose_for_event!=null)
    	{
    		this_setup_sms_choose_for_event.finish();
    	}
		
	    if(this_phone_setup_standard!=null)
		{
	    	this_phone_setup_standard.finish();
		}
    	if(this_phone_setup_transfer!=null)
		{
			this_phone_setup_transfer.finish();
		}
    	if(this_phone_setup!=null)
		{
			this_phone_setup.finish();
		}
    	if(this_password_setup!=null)
    	{
    		this_password_setup.finish();
    	}
    	if(this_setup_remote_controller!=null)
		{
    		this_setup_remote_controller.finish();
		}
    	if(this_hb_TimeActivity!=null)
		{
    		this_hb_TimeActivity.finish();
		}
    	if(this_setup_id_cid!=null)
		{
    		this_setup_id_cid.finish();
		}
    	if(this_setup_id_cid_transfer!=null)
		{
			this_setup_id_cid_transfer.finish();
		}
    	if(this_setup_ip_prot!=null)
		{
    		this_setup_ip_prot.finish();
		}
    	if(this_setup_wifi!=null)
    	{
    		this_setup_wifi.finish();
    	}
    }
    
    /**
     * Posts an empty message from a short-lived thread. handler1 then runs on the main thread and
     * shows the dialog when isNeedUpdate is true.
     */
    private void checkUpdate()
    {
    	new Thread()
    			{
    				@Override
    				public void run()
    				{
    					try
    					{
    						handler1.sendEmptyMessage(0);
    					}
    					catch (Exception e)
    					{
    						e.printStackTrace();
    					}
    				}
    			}.start();
    }


    
    /**
     * Builds the update dialog from info. Any exception, such as a null info, is logged and no
     * dialog appears.
     */
    private void showUpdateDialog()
    {
    	try
    	{
	        CustomDialog_no_password.Builder builder = new CustomDialog_no_password.Builder(Main_this);
	
	        builder.setTitle(static_var.str_app_version);
	        builder.setMessage(info.getDescription());
	        builder.setPositiveButton(static_var.str_confirm,
	                new DialogInterface.OnClickListener()
	                {
	                    @Override
	                    public void onClick(DialogInterface dialog, int which)
	                    {
	                        // Downloads only with external storage mounted. The completion flag is
	                        // reset, so onResume does not act on an older download until it is set
	                        // again.
	                        if (android.os.Environment.getExternalStorageState().equals(
	                                android.os.Environment.MEDIA_MOUNTED))
	                        {
	                            downFile(info.getUrl());
	                            
	                            boolean[] bool_static = {false};
	                            
	                            Cmd_fun.preference_save_boolean("b_app_download_complete", bool_static[0]);
	                        }
	                        else
	                        {
	                            Toast.makeText(MainActivity_hb.this,
	                                    "SD卡不可用，请插入SD卡", Toast.LENGTH_SHORT).show();
	                         
	                        }
	                        dialog.dismiss();
	                       
	                    }
	                });
	        builder.setNegativeButton(static_var.str_cancel,
	                new DialogInterface.OnClickListener()
	                {
	                    @Override
	                    public void onClick(DialogInterface dialog, int which)
	                    {
	                        dialog.dismiss();
	                    }
	                });
	        
	        builder.create().show();
    	}
    	catch(Exception e)
    	{
    		Log.i("ExitDialog2,setup_remote_controller,,,,,,,,,,,,,exception error");
    	}
	
    }

    
    /**
     * Horizontal progress dialog that the back key cannot cancel. downLoadFile receives the dialog
     * and handler1.
     */
    public void downFile(final String url)
    {
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        //下载标题
        progressDialog.setTitle("正在下载");
        //提示信息
        progressDialog.setMessage("请稍候...");
        //当前下载进度
        progressDialog.setProgress(0);
        //进度对话框不是通过返回按钮来取消
        progressDialog.setCancelable(false);

        Log.i("url=" + url);
        updateInfoService.downLoadFile(url, progressDialog,handler1);

    }
    
    
	/**
	 * Finishes the setup screens, clears the net-check flag and stops MyService, then kills its
	 * own process, which also ends the endless probe threads.
	 */
	public void app_exit()
	{
		all_activity_setup_finish();
		
		//set net thread
		static_var.bool_thread_net_check = false;
		
		if(serviceIntent!=null)
		{
			stopService(serviceIntent);
		}
		
        android.os.Process.killProcess(android.os.Process.myPid());
		System.exit(0);
	}

	public void init_cid_info()
	{
		// Nineteen entries whose order decides search order in sms_handle_exist_chinese. Entries 6
		// and 16 share the English name, so in English mode both find the same text.
		cid_info=new cid_event_info[19];
	    for(int index=0;index<cid_info.length;index++)
	    	{
	    		cid_info[index]=new cid_event_info();
	    		cid_info[0].len_cid_chinese=0;
	    		cid_info[0].len_cid_english=0;
	    	}
	    

	    	cid_info[0].str_cid_chinese="市电掉电";
	    	cid_info[0].str_cid_english="City power off";

	    	cid_info[1].str_cid_chinese="市电恢复"; 
	    	cid_info[1].str_cid_english="City Power Recovery"; 

	    	cid_info[2].str_cid_chinese="备用电池低电";
	    	cid_info[2].str_cid_english="Backup battery low power";

	    	cid_info[3].str_cid_chinese="备用电池恢复";
	    	cid_info[3].str_cid_english="Backup battery recovery";

	    	cid_info[4].str_cid_chinese="火警";
	    	cid_info[4].str_cid_english="Fire";

	    	cid_info[5].str_cid_chinese="周界报警"; 
	    	cid_info[5].str_cid_english="Perimeter"; 

	    	cid_info[6].str_cid_chinese="紧急呼叫";
	    	cid_info[6].str_cid_english="Emergency";

	    	cid_info[7].str_cid_chinese="盗警"; 
	    	cid_info[7].str_cid_english="Burglar"; 

	    	cid_info[8].str_cid_chinese=">胁迫"; 
	    	cid_info[8].str_cid_english="Help"; 

	    	cid_info[9].str_cid_chinese="煤气";
	    	cid_info[9].str_cid_english="Gas";

	    	cid_info[10].str_cid_chinese="进水"; 
	    	cid_info[10].str_cid_english="Water"; 

	    	cid_info[11].str_cid_chinese="功能异常";
	    	cid_info[11].str_cid_english="Abnormal Detector";		

	    	cid_info[12].str_cid_chinese="电源故障";
	    	cid_info[12].str_cid_english="Low Battery"; 

	    	cid_info[13].str_cid_chinese=">防拆";
	    	cid_info[13].str_cid_english="Tamper"; 

	    	cid_info[14].str_cid_chinese="医疗";
	    	cid_info[14].str_cid_english="Medical";

	    	cid_info[15].str_cid_chinese="匪警普通";
	    	cid_info[15].str_cid_english="Normal";	

	    	cid_info[16].str_cid_chinese="匪警紧急";
	    	cid_info[16].str_cid_english="Emergency";

	    	cid_info[17].str_cid_chinese="匪警半局";
	    	cid_info[17].str_cid_english="Part";


	    	cid_info[18].str_cid_chinese="屏蔽";
	    	cid_info[18].str_cid_english="Shield";

	    // The lengths are stored so sms_handle_exist_chinese can cut the matched name out of the
	    // SMS and find the zone after it.
	    for(int index=0;index<cid_info.length;index++)
	    	{
	    		cid_info[index].len_cid_chinese=cid_info[index].str_cid_chinese.length();
	    		cid_info[index].len_cid_english=cid_info[index].str_cid_english.length();
	    	}
	}	


    
	/**
	 * True when the stored sim_sms_surport flag is set; otherwise it follows bool_05_01.
	 */
	public Boolean sms_surport()
	{
		Boolean result=true;
		boolean[] sim_sms_surport=new boolean[1];
		preference_get_boolean("sim_sms_surport",sim_sms_surport);		
 		if(sim_sms_surport[0]==true)
 			result=true;
 		else
 			{
 				if(static_var.bool_05_01==false)
 					result=false;
 				else
 					result=true;
 			}
		return result;
	}
	/**
	 * Any language code ending in "zh" counts as Chinese; every other code, including an empty
	 * one, counts as English.
	 */
	public String get_app_language()
    {
		String result="";
		Locale locale = getResources().getConfiguration().locale;     
		String language = locale.getLanguage();    
		if (language.endsWith("zh"))    
		    {   
		    	result="chinese";
		    }    
		else
			{
				result="english";
			}
		

    	return result;
    }
	/**
	 * Creates a dialog only while none is showing, so repeated calls keep the first one; this
	 * dialog is built with style argument 1.
	 */
	private void startProgressDialog2(Activity activity)
    {
        if (progressDialog_custom2 == null)
        	{
        		progressDialog_custom2 = CustomProgressDialog.createDialog(activity,1);
                progressDialog_custom2.show();
        	}
    }
	private void startProgressDialog_zone(Activity activity)
    {
        if (progressDialog_custom_zone == null)
        	{
        		progressDialog_custom_zone = CustomProgressDialog.createDialog(activity,0);
        		progressDialog_custom_zone.setMessage(static_var.str_please_wait);
        		progressDialog_custom_zone.show();
        	}
    }
	/**
	 * The wait text is set only when myfun reports no real SMS mode.
	 */
	private void startProgressDialog(Activity activity)
    {
        if (progressDialog_custom == null)
        	{
        		progressDialog_custom = CustomProgressDialog.createDialog(activity,0);
        		if(myfun.get_sms_mode_real()==false)
        			progressDialog_custom.setMessage(static_var.str_please_wait);
        		progressDialog_custom.show();
        	}
    }

    private void stopProgressDialog_zone()
    {
        if (progressDialog_custom_zone != null)
        	{	
        		progressDialog_custom_zone.dismiss();
        		progressDialog_custom_zone=null;
        	}
    }
    private void stopProgressDialog()
    {
        if (progressDialog_custom != null)
        	{	
        		progressDialog_custom.dismiss();
        		progressDialog_custom=null;
        	}
    }
    private void stopProgressDialog2()
    {
        if (progressDialog_custom2 != null)
        	{	
        		progressDialog_custom2.dismiss();
        		progressDialog_custom2=null;
        	}
    }
	
	/**
	 * Also stores the built dialog in the public field dialog, which always holds the most
	 * recently built one.
	 */
	public Dialog create_dialog_simple(Activity activity,String title,String strMessage)
	{
			CustomDialog_simple.Builder builder = new CustomDialog_simple.Builder(activity);
			String str_title=title;
			String str_message=strMessage;
	
			builder.setTitle(str_title)
			.setMessage(str_message)
			.setPositiveButton(static_var.str_confirm, new DialogInterface.OnClickListener(){
				public void onClick(DialogInterface dialog,
						int which) {
					dialog.dismiss();
				}
			});
	
			dialog = builder.create();
			Log.i("onCreateDialog..................................");
	
			return dialog;
	}
	/**
	 * Every call starts a new HandlerThread and posts the endless loop to it, so calling twice
	 * runs two loops side by side.
	 */
	public void thread_create_net()
	{
		try 
		{
			thread_net = new HandlerThread("thread_create_net");
			thread_net.start();
	        mHandler_thread_net = new Handler(thread_net.getLooper());
	        mHandler_thread_net.post(thread_runnable_net);
		} 
		catch (Exception e) 
		{
			Log.i("thread_create_net,,,,,,,,,,,,,exception error");
		}
	}
	/**
	 * Starts the domain 2 probe loop on its own HandlerThread.
	 */
	public void thread_create_net2()
	{
		try 
		{
			thread_net2 = new HandlerThread("thread_create_net2");
			thread_net2.start();
	        mHandler_thread_net2 = new Handler(thread_net2.getLooper());
	        mHandler_thread_net2.post(thread_runnable_net2);
		} 
		catch (Exception e) 
		{
			Log.i("thread_create_net,,,,,,,,,,,,,exception error");
		}
	}
	/**
	 * Starts the reconnect loop; this thread reuses the name of the second probe thread.
	 */
	public void thread_create_net_conn()
	{
		try 
		{
			thread_net_conn = new HandlerThread("thread_create_net2");
			thread_net_conn.start();
	        mHandler_thread_net_conn = new Handler(thread_net_conn.getLooper());
	        mHandler_thread_net_conn.post(thread_runnable_net_conn);
		} 
		catch (Exception e) 
		{
			Log.i("thread_create_net,,,,,,,,,,,,,exception error");
		}
	}
	private void handle_message_MESSAGE_SOUND_EXCEPTION_DONGDONG_RECOVERY()
	{
		alarm_info_write();
	}
	
	public Dialog dialog_confirm_refuse_set(Context context)
	{
		try
		{	
			Dialog dialog_del_phone_no;
			dialog_del_phone_no=Main_this.create_dialog_simple((Activity) context,static_var.str_hint_res,static_var.str_delete_phone_no_self);
			return dialog_del_phone_no;
		} 
		catch (Exception e) 
		{
			Log.i("dialog_confirm_refuse_set,,,,,,,,,,,,,exception error");
			return null;
		}
	}

	/**
	 * Unlike the dialog_* builders it shows the dialog at once.
	 */
	public void dialog_sys_hint(Context context,String sys_info,String strMessage)
	{
		try 
		{
			Dialog dialog_del_phone_no;
			dialog_del_phone_no=Main_this.create_dialog_simple((Activity) context,sys_info,strMessage);
			dialog_del_phone_no.show();
		} 
		catch (Exception e) 
		{
			Log.i("dialog_sys_hint,,,,,,,,,,,,,exception error");
		}
	}

	// Builds the zone query for the current machine type; type_flag picks the variant, other flags give ""
	public String defence_area_quantity_for_many_type(int type_flag)
	{
		// Flag 0 ranges by machine type: 0 below 34, types 2, 4 and 6 below 101, 7 below 70, 9 and
		// 10 below 62, 8 below 193, 5 below 251 and 3 with no upper bound, all above 1. Other
		// types use the 2..100 range.
		String str_sql="";

			if(type_flag==0)
			{
				if(static_var.machine_type==3)
	        		{
						str_sql="select * from zone_number_info  where _id > '1' " +
						"and match_code=?";
	        		}
				else if(static_var.machine_type==5)
					{
						str_sql="select * from zone_number_info  where _id > '1' and _id < '251' and match_code=?";
					}
				else if(static_var.machine_type==7)
				{
					str_sql="select * from zone_number_info  where _id > '1' and _id < '70'" +
							" and match_code=?";
				}
				else if((static_var.machine_type==10)
							||(static_var.machine_type==9))
				{
					str_sql="select * from zone_number_info  where _id > '1' and _id < '62'" +
							" and match_code=?";
				}
				else if((static_var.machine_type==2)
						||(static_var.machine_type==4)
						||(static_var.machine_type==6))
    				{
						str_sql="select * from zone_number_info  where _id > '1' and _id < '101'" +
								" and match_code=?";
    				}
				else if(static_var.machine_type==0)
					{
						str_sql="select * from zone_number_info  where _id > '1' and _id < '34'" +
								" and match_code=?";
					}
				else if(static_var.machine_type==8)
					{
						str_sql="select * from zone_number_info  where _id > '1' and _id < '193'" +
								" and match_code=?";
					}
				else
					{
						str_sql="select * from zone_number_info" +
								"  where _id > '1' and _id < '101'" +
								" and match_code=?";
					}
			}
			else if(type_flag==1)
			{
				// Flag 1 differs from flag 0 only for type 7, which gets the range below 62, and
				// type 9, which falls to the default range.
				if(static_var.machine_type==3)
	        		{
						str_sql="select * from zone_number_info  where _id > '1' " +
						"and match_code=?";
	        		}
				else if(static_var.machine_type==5)
					{
						str_sql="select * from zone_number_info  where _id > '1' and _id < '251' and match_code=?";
					}
				else if((static_var.machine_type==7)
						||(static_var.machine_type==10))
				{
					str_sql="select * from zone_number_info" +
							"  where _id > '1' and _id < '62'" +
							" and match_code=?";
				}
				else if((static_var.machine_type==2)
						||(static_var.machine_type==4)
						||(static_var.machine_type==6))
    				{
						str_sql="select * from zone_number_info" +
							"  where _id > '1' and _id < '101' and" +
							" match_code=?";
    				}
				else if(static_var.machine_type==0)
					{
						str_sql="select * from zone_number_info" +
							"  where _id > '1' and _id < '34' and" +
							" match_code=?";
					}
				else if(static_var.machine_type==8)
					{
						str_sql="select * from zone_number_info" +
							"  where _id > '1' and _id < '193' and" +
							" match_code=?";
					}
				else
					{
						str_sql="select * from zone_number_info" +
								"  where _id > '1' and _id < '101' and" +
								" match_code=?";
					}
			}
			else if(type_flag==2)
			{
				// Flag 2 drops the match_code condition, except for type 3 and the default case,
				// which keep the placeholder. Callers must bind an argument only in those two
				// cases.
				if(static_var.machine_type==3)
	        		{
						str_sql="select * from zone_number_info  where _id > '1' " +
						"and match_code=?";
	        		}
				else if(static_var.machine_type==5)
					{
						str_sql="select * from zone_number_info  where _id > '1' and _id < '251'";
					}
				
				else if((static_var.machine_type==7)
						||(static_var.machine_type==10)
						||(static_var.machine_type==9))
				{
					str_sql="select * from zone_number_info" +
							"  where _id > '1' and _id < '62'";
				}
				else if((static_var.machine_type==2)
						||(static_var.machine_type==4)
						||(static_var.machine_type==6))
    				{
						str_sql="select * from zone_number_info" +
							"  where _id > '1' and _id < '101'";
    				}
				else if(static_var.machine_type==0)
					{
						str_sql="select * from zone_number_info" +
							"  where _id > '1' and _id < '34'";
					}
				else if(static_var.machine_type==8)
					{
						str_sql="select * from zone_number_info" +
							"  where _id > '1' and _id < '193'";
					}
				else
					{
						str_sql="select * from zone_number_info" +
								"  where _id > '1' and _id < '101' and" +
								" match_code=?";
					}
			}
			
			Log.i("defence_area_quantity_for_many_type,str_sql="+str_sql);
		if(str_sql.equals(""))
			str_sql="";
		return str_sql;
	}

	/**
	 * all_activity_status_net_machine writes this same label again; both read the same two status
	 * strings.
	 */
	public void settitle_main_interface()
	{
		String str_var="";
		
		str_var=static_var.str_phone_status+","+static_var.str_net_status;
		online_net_status.setText(str_var);
		all_activity_status_net_machine();
	}
	/**
	 * Stores an event only when the zone exists exactly once in zone_number_info, taking its
	 * remark. Zone "0" is stored under the machine label.
	 */
	public void write_history(String name,String event_info,String defence_area_number,String phone_acct,String machine_acct)
	{
		String str_time = "";

		//手机当前系统时间
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd_HH:mm:ss");
		Date date = new Date();
		str_time = simpleDateFormat.format(date);

		DBService dbservice;
		dbservice = new DBService(Main_this);

		String remark_info="";
		Cursor cursor1=dbservice.query("select remark_info from zone_number_info " +
				" where zone_number=?",new String[]{defence_area_number});
		if(cursor1.getCount()==1)
			{
				cursor1.moveToFirst();
				remark_info=cursor1.getString(0);

				SQLiteDatabase sqlitedatabase = dbservice.getReadableDatabase();	  
				if(defence_area_number.equals("0"))
					defence_area_number=static_var.str_machine;

				// Type "3" with the str_380_var event is rewritten to the recovery text and also
				// sends 119, which writes it to the screen log.
				if((name.equals("3"))&&(static_var.str_380_var.equals(event_info)))
					{
						static_var.stc_str_alarm_event=static_var.str_detector_exception_recovery;
						event_info=static_var.stc_str_alarm_event;
						Message msg = new Message();
						msg.what = 119;
						handler_self.sendMessage(msg);
					}

				// Stores only non-empty event text; a null event text throws.
				if(!((event_info.equals(""))
					||(!(event_info.length()>0))))
				{
					sqlitedatabase.execSQL("insert into event_alarm_info" +
							"(event_type,event_date," +
							"phone_acct,machine_acct,defence_area_number,remark_info)"
        			+ " values(?,?,?,?,?,?)",new Object[]{event_info,str_time,phone_acct,machine_acct,defence_area_number,remark_info});
				}
			}
		cursor1.close();
	}

	/**
	 * getSSID returns the name wrapped in double quotes when it decodes as UTF-8, which is why
	 * get_wifi_wzq compares against a quoted string.
	 */
	private String getConnectWifiSsid(){  
		WifiManager wifiManager = (WifiManager)  
		 getApplicationContext().getSystemService(WIFI_SERVICE);  
		WifiInfo wifiInfo = wifiManager.getConnectionInfo();  
		return wifiInfo.getSSID();  
}  
		
	/**
	 * Checked in onCreate and again by messages 59 and 60, which skip the timer rebuild on that
	 * network.
	 */
	public Boolean get_wifi_wzq()
	{
			Boolean tmp_bd=false;
			String str_wifi_name_back;
			str_wifi_name_back=new String(getConnectWifiSsid()); 
	
			if(str_wifi_name_back.equals("\"HB-WIFI-04660\""))
			{
				tmp_bd=true;
				Log.i("get_wifi_wzq,str_wifi_name_back="+str_wifi_name_back);
			}
			
			return tmp_bd;
		}
	
	/**
	 * Mode 0 equals MODE_PRIVATE. This reads the setup_para store, unlike preference_get_boolean.
	 */
	private void preference_get(String str_temp,boolean[] input_var)
	{
		try 
		{
			SharedPreferences sp = getSharedPreferences("setup_para", 0);
			input_var[0]=sp.getBoolean(str_temp,false);
		} 
		catch (Exception e1) 
		{
			Log.i("preference_get,input_user_password,,,,,,,,,,,,,exception error");
		}
	}
	private void preference_save(String str_temp,boolean b_save)
	{
		try 
		{
			SharedPreferences sp = getSharedPreferences("setup_para", 0);
			SharedPreferences.Editor editor = sp.edit();
			editor.putBoolean(str_temp, b_save);
			editor.commit();
		} 
		catch (Exception e1) 
		{
			Log.i("preference_save(String str_temp,boolean b_save),input_user_password,,,,,,,,,,,,,exception error");
		}
	}

	/**
	 * True when Wi-Fi or mobile reports connected; other link types such as Ethernet count as
	 * offline.
	 */
	public boolean checkNetworkConnection(Context context)
	{
		ConnectivityManager cm =(ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// getNetworkInfo returns null for a link type the device lacks. isConnected then throws,
		// and the probe loops catch and log it.
		NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

		// Check for network connections
		return wifi.isConnected() || mobile.isConnected();
	}

	/**
	 * Message 114 calls this. It resets static variables through myfun and points the app-update
	 * address at the fallback.
	 */
	public void init_net()
	{
		try 
		{
			myfun.init_static_var();	
			myfun.init_static_var_reconn();

			static_var.str_ip_app_update=static_var.str_ip_fallback;
			Log.i("onCreate,static_var.str_ip_app_update="+static_var.str_ip_app_update);

			if(static_var.str_ip_app_update.equals(""))
			{
				return;
			}
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}

	/**
	 * Message 120 runs the break-line offline variant, including the button reset.
	 */
	public void send_message_self_break()
	{
		Message msg3 = new Message();
		msg3.what=120;
		Main_this.handler_self.sendMessage(msg3);
	}
	/**
	 * Message 118 finishes the setup screens and runs the config offline variant without the
	 * button reset.
	 */
	public void send_message_self_break_net()
	{
		Message msg3 = new Message();
		msg3.what=118;
		Main_this.handler_self.sendMessage(msg3);
	}

	/**
	 * Returns the last path segment, or "" for a directory. A file that does not exist is not a
	 * directory, so its name is still returned.
	 */
	public String getFileName(File dir)
	{
		if (dir.isDirectory())  
        {  
             return ""; 
        } else {  

                 String name = dir.getAbsolutePath();  
                 String path = name.substring(name.lastIndexOf("/") + 1);  
                 return path;  
         }  
	}
	 /**
	  * Compares the downloaded package name with the installed versionName. The name is
	  * info.getDescription()+".apk" cut to five characters, e.g. "1.2.7.apk" gives "1.2.7". Parts
	  * 0 and 2 after splitting on dots are compared with the same parts of versionName. A shorter
	  * name or non-numeric parts throw, which onResume catches.
	  */
	 public void resetup_apk_download()
	    {
	    	String str_file_name="";
	    	String str_file_name2="";
	    	File sd = Environment.getExternalStorageDirectory();  
	    	File file = new File(sd, info.getDescription()+".apk");
	    	  
	        str_file_name=getFileName(file);
	        Log.i("resetup_apk_download,str_file_name="+str_file_name);
	    	
	    	if(str_file_name.equals(""))
	    	    return;
	    	
	    	str_file_name2=str_file_name.substring(0,5);
	        Log.i("resetup_apk_download,str_file_name2="+str_file_name2);
	        
	        String str_file_name_tmp=str_file_name2.split("\\.")[2];
	        String str_file_name_tmp0=str_file_name2.split("\\.")[0];

	        Log.i("resetup_apk_download,version_apk_download="+str_file_name_tmp);
	        
	        String str_local_version_name_tmp0="";
	        String local_version="";
		
			PackageManager packageManager = Main_this.getPackageManager();
    		// getPackageName()是你当前类的包名，0代表是获取版本信息
    		PackageInfo packInfo = null;
			try {
				packInfo = packageManager.getPackageInfo(Main_this.getPackageName(),0);
				str_local_version_name_tmp0 = packInfo.versionName.split("\\.")[0];
				
	    		local_version = packInfo.versionName.split("\\.")[2];
	    		
	    		Log.i("resetup_apk_download,local_version="+local_version);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}

	    		String str_version_apk_download=str_file_name_tmp;
	    		int value_version_apk_download=Integer.valueOf(str_version_apk_download);
	    		
	    		
	    		String str_version_apk_download0_over0=str_file_name_tmp0;
	    		int value_version_apk_download0_over0=Integer.valueOf(str_version_apk_download0_over0);
	    		
	    		
	    		int value_local=Integer.valueOf(local_version);
	    		int value_local0=Integer.valueOf(str_local_version_name_tmp0);
	    		
	    		Log.i("resetup_apk_download,value_version_apk_download="+value_version_apk_download);
	    		Log.i("resetup_apk_download,value_version_apk_download0="+value_version_apk_download0_over0);
	    		Log.i("resetup_apk_download,value_local="+value_local);
	    		Log.i("resetup_apk_download,value_local0="+value_local0);
				
				// With a first number not lower than the installed one, a higher third number and
				// a set completion flag clear the flag and install. Any other case asks the server
				// again through checkUpdate. A lower first number does nothing.
				if(value_version_apk_download0_over0>=value_local0)
					{
						// set when no finished download can be installed, so the server is asked again
						boolean b_b=false;
						if(value_version_apk_download>value_local)
						{
						    boolean[] b_app_download_complete_var=new boolean[1];
						    Cmd_fun.preference_get_boolean("b_app_download_complete",b_app_download_complete_var);
						    	
						    if(b_app_download_complete_var[0])
						    	{
						    		b_app_download_complete_var[0]=false;
							    	Cmd_fun.preference_save_boolean("b_app_download_complete",b_app_download_complete_var[0]);
							    	update(str_file_name2);
						    	}
						    else
						    	b_b=true;
						}
						else
							b_b=true;

						if(b_b)
				    	   {			
								checkUpdate();
				    	   }
					}
	    }
	/**
	 * Opens the package installer only when apk_signed_as_installed confirms the file, looked up
	 * on external storage by name.
	 */
	void update(String str_file_name2)
	{
		File apk_file=new File(Environment.getExternalStorageDirectory(), str_file_name2+".apk");
		if(!apk_signed_as_installed(apk_file))
		{
			Log.i("update,apk signature mismatch,str_file_name2="+str_file_name2);
			return;
		}
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(apk_file), "application/vnd.android.package-archive");
		Main_this.startActivity(intent);
	}

	/**
	 * Requires this app's package name and the same full signer set as the installed app. The sets
	 * are compared as HashSets, so order does not matter but every signer must match. A missing or
	 * unreadable archive, absent signatures or any exception yields false.
	 */
	private boolean apk_signed_as_installed(File apk_file)
	{
		try
		{
			PackageManager pm = Main_this.getPackageManager();
			PackageInfo archive = pm.getPackageArchiveInfo(apk_file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
			PackageInfo self = pm.getPackageInfo(Main_this.getPackageName(), PackageManager.GET_SIGNATURES);
			if(archive==null||archive.signatures==null||archive.signatures.length==0
				||self==null||self.signatures==null||self.signatures.length==0)
				return false;
			if(!Main_this.getPackageName().equals(archive.packageName))
				return false;
			return new HashSet<Signature>(Arrays.asList(archive.signatures))
				.equals(new HashSet<Signature>(Arrays.asList(self.signatures)));
		}
		catch (Exception e)
		{
			Log.i("apk_signed_as_installed,,,,,,,,,,,,,exception error");
			return false;
		}
	}

/**
 * True when any of the twelve samples in either domain answered. With the initial arrays it stays
 * true until every slot has been overwritten by a failed ping.
 */
public boolean get_domain_six_ping()
{
	boolean tmp_b=false;

	for(int index=0;index<6;index++)
	{
		if(m_ping_ip[index].b_ping_net)
		tmp_b=true;
	}
	
	for(int index=0;index<6;index++)
	{
		if(m_ping_ip2[index].b_ping_net)
		tmp_b=true;
	}
	
	return tmp_b;
}
/**
 * Splits the six samples into the first address (slots 0-2) and the second (slots 3-5). A group
 * counts as good unless one of its slots failed while its first slot holds an address.
 */
public String get_domain1_best_ip()
{
	long time_ping1=0;
	long time_ping2=0;

	boolean info_ip_21=true;
	boolean info_ip_22=true;

	String tmp_ip_name="";

	for(int index=0;index<3;index++)
	{
		time_ping1=time_ping1+m_ping_ip[index].time_ping;
		if(	(!m_ping_ip[index].b_ping_net)
			&&(!m_ping_ip[0].ip.equals("")))
			info_ip_21=false;
	}

	for(int index=3;index<6;index++)
	{
		time_ping2=time_ping2+m_ping_ip[index].time_ping;
		if(	(!m_ping_ip[index].b_ping_net)
			&&(!m_ping_ip[3].ip.equals("")))
			info_ip_22=false;
	}


// With both groups good, the first address is chosen when its average time exceeds the second's,
// otherwise the second. Totals 300 and 150 ms give averages 100 and 50, so slot 0's address is
// returned. With only one group good its address is returned; with neither, "".
if((info_ip_21)&&(info_ip_22))
{
	if((time_ping1/3)>(time_ping2/3))
		tmp_ip_name=m_ping_ip[0].ip;
	else if((time_ping1/3)<=(time_ping2/3))
		tmp_ip_name=m_ping_ip[3].ip;
}
else if((info_ip_21))
{
	if(!info_ip_22)
		tmp_ip_name=m_ping_ip[0].ip;
}
else
{
	if((info_ip_22)&&(!info_ip_21))
		tmp_ip_name=m_ping_ip[3].ip;
}
	
	return tmp_ip_name;
}
/**
 * Same rule as get_domain1_best_ip applied to the domain 2 samples.
 */
public String get_domain2_best_ip()
{
	long time_ping1=0;
	long time_ping2=0;

	boolean info_ip_21=true;
	boolean info_ip_22=true;

	String tmp_ip_name="";

	for(int index=0;index<3;index++)
	{
		time_ping1=time_ping1+m_ping_ip2[index].time_ping;
		if(	(!m_ping_ip2[index].b_ping_net)
			&&(!m_ping_ip2[0].ip.equals("")))
			info_ip_21=false;
	}

	for(int index=3;index<6;index++)
	{
		time_ping2=time_ping2+m_ping_ip2[index].time_ping;
		if(	(!m_ping_ip2[index].b_ping_net)
			&&(!m_ping_ip2[3].ip.equals("")))
			info_ip_22=false;
	}


if((info_ip_21)&&(info_ip_22))
{
	if((time_ping1/3)>(time_ping2/3))
		tmp_ip_name=m_ping_ip2[0].ip;
	else if((time_ping1/3)<=(time_ping2/3))
		tmp_ip_name=m_ping_ip2[3].ip;
}
else if((info_ip_21))
{
	if(!info_ip_22)
		tmp_ip_name=m_ping_ip2[0].ip;
}
else
{
	if((info_ip_22)&&(!info_ip_21))
		tmp_ip_name=m_ping_ip2[3].ip;
}
	
	return tmp_ip_name;
}
	/**
	 * en_US gives the video button white text and another background without disabling it. zh_CN
	 * restores the default look and enables it. Other locales leave the button unchanged.
	 */
	public void vedio_forbid()
	{
	    if (Main_this.config.locale.toString().equals("en_US"))
		{
				Log.i("english..........................................");
				imageButton_vedio.setTextColor(Color.WHITE);
				imageButton_vedio.setBackgroundResource(R.drawable.buttonbg_vedio_default3);
		}
		else if(Main_this.config.locale.toString().contains("zh_CN"))
			{
				imageButton_vedio.setTextColor(Color.BLACK);
				imageButton_vedio.setBackgroundResource(R.drawable.buttonbg_vedio_default);					
				imageButton_vedio.setEnabled(true);
			}
	}

    /**
     * Parses a status SMS held in static_var.str_content_sms. The digit at index 8 gives the
     * number of reported events. For each cid_info name in the app's language the first occurrence
     * is located, the code and zone around it are cut out and myfun.handle_cid_event handles the
     * event. Parsing stops once that many names were found.
     */
    public void sms_handle_exist_chinese() {

        Log.i("sms_handle_exist_chinese,str_phone_sms="+static_var.str_phone_sms + ",str_content_sms=" + static_var.str_content_sms);
        String str_1 = static_var.str_content_sms;
        Log.i("sms_handle_exist_chinese,str_1="+str_1);
        int Len_sms = str_1.length();
        Log.i("sms_handle_exist_chinese,Len_sms="+Len_sms);
        byte[] bytes =new byte[Len_sms];

        byte[] temp = str_1.getBytes();
        System.arraycopy(temp, 0, bytes, 0, bytes.length);

        int index_0 = 7;
        Log.i("sms_handle_multi,index_244="+index_0);
        // the number of events reported in the SMS is the digit at position 8
        String str_nums_sms = str_1.substring(8, 9);

        int nums_sms = Integer.valueOf(str_nums_sms);
        Log.i("sms_handle_exist_chinese,nums_sms="+nums_sms);

        int index;
        int index_cid_chinese=0;
        String str_code = "";
        String str_cid_defence_number = "";
        String str_cid_chinese_or_english = "";
        String str_zone_number="";
        String str_cid_event = "";
        int nums_look_for = 0;
        String[] str_array = new String[nums_sms];

        Log.i("sms_handle_multi,cid_info.length="+cid_info.length);
        // Only the first occurrence of each name is found, so two events of the same kind in one
        // SMS count once.
        for (index = 0; index < cid_info.length; index++) {
            String str_result_language = Main_this.get_app_language();
            if (str_result_language.equals("chinese")) {

                index_cid_chinese = str_1.indexOf(cid_info[index].str_cid_chinese);
            } else if (str_result_language.equals("english")) {

                index_cid_chinese = str_1.indexOf(cid_info[index].str_cid_english);
            }
            Log.i("sms_handle_exist_chinese,index_cid_chinese="+index_cid_chinese);
            if(index_cid_chinese != -1) {
                nums_look_for++;
                if (str_result_language.equals("chinese")) {
                    str_cid_chinese_or_english = str_1.substring(index_cid_chinese, index_cid_chinese+cid_info[index].len_cid_chinese );
                    Log.i("sms_handle_exist_chinese,str_cid_chinese_or_english="+str_cid_chinese_or_english);
                } else if (str_result_language.equals("english")) {
                    str_cid_chinese_or_english = str_1.substring(index_cid_chinese, index_cid_chinese+cid_info[index].len_cid_english );
                    Log.i("sms_handle_exist_chinese,str_cid_chinese_or_english="+str_cid_chinese_or_english);
                }

                if (str_result_language.equals("chinese")) {
                    // The event code is the four characters starting five before the name, which
                    // leaves one separator character before the name.
                    str_code = str_1.substring(index_cid_chinese - 5, index_cid_chinese - 1);
                    Log.i("sms_handle_exist_chinese,str_cid_code="+str_code);

                    // The zone runs from three characters past the name's end up to nine past its
                    // start. For a two-character name at index i it is characters i+5 to i+8; for
                    // the four-letter "Fire" it is i+7 to i+8.
                    str_cid_defence_number = str_1.substring(index_cid_chinese+cid_info[index].len_cid_chinese + 3, index_cid_chinese+9);
                    Log.i("sms_handle_exist_chinese,str_cid_defence_number="+str_cid_defence_number);
                } else   if (str_result_language.equals("english")) {
                    str_code = str_1.substring(index_cid_chinese - 5, index_cid_chinese - 1);
                    Log.i("sms_handle_exist_chinese,str_cid_code="+str_code);

                    str_cid_defence_number = str_1.substring(index_cid_chinese+cid_info[index].len_cid_english + 3, index_cid_chinese+9);
                    Log.i("sms_handle_exist_chinese,str_cid_defence_number="+str_cid_defence_number);
                }

                // Rebuilds the "|CODE 00 ZONE" layout the Cmd_fun converters read: code "1234"
                // with zone "003" gives "|1234 00 003".
                String str_temp = "|" + str_code + " 00 " + str_cid_defence_number ;
                Log.i("sms_handle_exist_chinese,str_temp="+str_temp);
                str_cid_event= Cmd_fun.event_cid_tostring_event_code_sms(str_temp.getBytes());
                Log.i("sms_handle_exist_chinese,str_cid_event="+str_cid_event);

                str_zone_number= Cmd_fun.event_cid_tostring_zone_number2(str_temp.getBytes());
                Log.i("sms_handle_exist_chinese,str_zone_number="+str_zone_number);
                // The integer round trip drops leading zeros, so "003" becomes "3"; a non-numeric
                // zone throws.
                int zone=Integer.valueOf(str_zone_number);

                str_zone_number=String.valueOf(zone);
                Cmd_fun.event_cid_tostring_event_Q(str_temp.getBytes());
                myfun.handle_cid_event(str_cid_event,static_var.phone_acct_static,static_var.machine_acct_static,str_zone_number);
                // Stops as soon as the reported count is reached, even if more names would match.
                if(nums_look_for >= nums_sms){
                    Log.i("sms_handle_exist_chinese,nums_look_for="+nums_look_for);
                    return ;
                }
            }
        }

    }




    /**
     * Position of the first '+', or -1 when there is none.
     */
    private int get_index_from_state_code(String str_state) {
        int index1=-1;
        try {
            index1 = str_state.indexOf("+");
            if (index1 != -1) {
                return index1;
            } else {
                return -1;
            }
        } catch (Exception e) {
            Log.i("get_index_from_state_code,,,,,,,,,,,,exception error");

            return -1;
        }
    }

    /**
     * Returns the dialling code after '+' for the stored index, e.g. index 0 gives "86".
     * preference_get_int gives 0 when nothing is stored, so the first entry is used by default; -1
     * comes only from a read failure. An index past the table end throws.
     */
    public String get_str_from_state_code() {
        int index_state_code,index2;
        int state_code=preference_get_int("state_code");
        if(state_code != -1) {
            index_state_code=get_index_from_state_code(cstate_code[state_code]);
            index2=cstate_code[state_code].length();
            return (cstate_code[state_code].substring(index_state_code+1,index2));
        }else{
            return "";
        }
    }


    public void init_state_code() {
        // Entries are "name+code" and the saved preference is an index into this array, so
        // inserting or reordering entries changes what saved indexes mean.
        cstate_code = new String[]{
                "中国(China)+86",
                "美国(United States)+1",
                "加拿大+1",
                "日本(Japan)+81",
                "亚美尼亚+374",
                "马来西亚+60",
                "菲律宾+63",
                "新加坡+65",
                "泰国+66",
                "东帝汶+670",
                "文莱+673",
                "塔吉克斯坦+7",
                "哈萨克斯坦+7",
                "韩国+82",
                "越南+84",
                "朝鲜+850",
                "香港+852",
                "澳门+853",
                "柬埔寨+855",
                "老挝+856",
                "孟加拉国+880",
                "台湾+886",
                "土耳其+90",
                "印度+91",
                "巴基斯坦+92",
                "阿富汗+93",
                "斯里兰卡+94",
                "缅甸+95",
                "马尔代夫+960",
                "黎巴嫩+960",
                "约旦+962",
                "叙利亚+963",
                "伊拉克+964",
                "科威特+965",
                "沙特阿拉伯+966",
                "也门+967",
                "阿曼+968",
                "巴勒斯坦+970",
                "阿联酋+971",
                "以色列+972",
                "巴林+973",
                "卡塔尔+974",
                "不丹+975",
                "蒙古+976",
                "尼泊尔+977",
                "伊朗+98",
                "俄罗斯+7",
                "希腊+30",
                "荷兰+31",
                "比利时+32",
                "法国+33",
                "匈牙利+336",
                "南斯拉夫+338",
                "西班牙+34",
                "直布罗陀+350",
                "葡萄牙+351",
                "卢森堡+352",
                "爱尔兰+353",
                "冰岛+354",
                "阿尔巴尼亚+355",
                "马耳他+356",
                "塞浦路斯+357",
                "芬兰+358",
                "保加利亚+359",
                "匈牙利+36",
                "立陶宛+370",
                "拉脱维亚+371",
                "爱沙尼亚+372",
                "摩尔多瓦+373",
                "安道尔共和国+376",
                "乌克兰+380",
                "南斯拉夫+381",
                "克罗地亚+385",
                "斯洛文尼亚+386",
                "波黑+387",
                "马其顿+389",
                "意大利+39",
                "梵蒂冈+396",
                "罗马尼亚+40",
                "瑞士+41",
                "捷克+420",
                "斯洛伐克+421",
                "列士敦士登+423",
                "奥地利+43",
                "英国+44",
                "丹麦+45",
                "瑞典+46",
                "挪威+47",
                "波兰+48",
                "德国+49",
                "圣马力诺+223",
                "埃及+20",
                "南非+27",
                "摩洛哥+212",
                "阿尔及利亚+213",
                "突尼斯+216",
                "利比亚+218",
                "冈比亚+220",
                "塞内加尔+221",
                "毛里塔尼亚+222",
                "马里+223",
                "几内亚+224",
                "科特迪瓦+225",
                "布加拉法索+226",
                "尼日尔+227",
                "多哥+228",
                "贝宁+229",
                "毛里求斯+230",
                "利比里亚+231",
                "塞拉利昂+232",
                "加纳+233",
                "尼日利亚+234",
                "乍得+235",
                "中非+236",
                "喀麦隆+237",
                "佛得角+238",
                "普林西比+239",
                "圣多美+239",
                "赤道几内亚+240",
                "加蓬+241",
                "刚过+242",
                "扎伊尔+243",
                "安哥拉+244",
                "几内亚比绍+245",
                "阿森松+247",
                "塞舌尔+248",
                "苏丹+249",
                "卢旺达+250",
                "埃塞俄比亚+251",
                "索马里+252",
                "吉布提+253",
                "肯尼亚+254",
                "摩纳哥+377",
                "乌干达+256",
                "布隆迪+257",
                "莫桑比亚+258",
                "澳大利亚+61",
                "新西兰+64",
                "伯利兹+501",
                "危地马拉+502",
                "萨尔瓦多+503",
                "洪都拉斯+504",
                "哥斯达黎加+505",
                "巴拿马+506",
                "巴拿马+507",
                "圣比埃尔+508",
                "海地+509",
                "秘鲁+51",
                "墨西哥+52",
                "古巴+53",
                "阿根廷+54",
                "巴西+55",
                "智利+56",
                "哥伦比亚+57",
                "委内瑞拉+58",
                "瓜德罗普+590",
                "玻利维亚+591",
                "圭亚那+592",
                "厄瓜多尔+593",
                "法属圭亚那+594",
                "巴拉圭+595",
                "马提尼亚+596",
                "苏里南+597",
                "乌拉圭+598"
        };

    }

    public void strings_update_main_interface() {

    }

    private void preference_save_int(String key, int value) {
        try {
            //获取preferences编辑器
            SharedPreferences.Editor mEditor = getSharedPreferences("setup_para", MODE_PRIVATE).edit();
            mEditor.putInt(key, value);
            mEditor.commit();

        } catch (Exception e) {
            Log.i("preference_save,setup_password,,,,,,,,,,,,exception error");

        }
    }

    /**
     * Default 0 when the key is absent; -1 only when reading the store throws.
     */
    private int preference_get_int(String key) {
        try {
            return getSharedPreferences("setup_para", MODE_PRIVATE).getInt(key, 0);

        } catch (Exception e) {
            Log.i("preference_get,setup_password,,,,,,,,,,,,exception error");

            return -1;
        }
    }


    /**
     * Message 129 runs this. For type 8 it redraws the segment last stored in
     * machine_status_bc_af_para1.
     */
    private void handle_message_MESSAGE_0B_0C_AF() {
        Log.i( Thread.currentThread().getStackTrace()[2].getMethodName());
        if (static_var.machine_type == 8){ //三段式
            myfun.init_status_button_three_segment(static_var.machine_status_bc_af_para1);
        }
    }

    /**
     * Redraws all three segments in order 1, 2, 3 and leaves machine_status_bc_af_para1 at 3.
     */
    private void handle_message_MESSAGE_0B_0C_B1() {
        if (static_var.machine_type == 8){ //三段式
            static_var.machine_status_bc_af_para1 = 0x01;
            myfun.init_status_button_three_segment(static_var.machine_status_bc_af_para1);
            static_var.machine_status_bc_af_para1 = 0x02;
            myfun.init_status_button_three_segment(static_var.machine_status_bc_af_para1);
            static_var.machine_status_bc_af_para1 = 0x03;
            myfun.init_status_button_three_segment(static_var.machine_status_bc_af_para1);

        }
    }


    /**
     * Runs every second on its Timer thread, changes only static_var counters and posts work to
     * handler_self. It puts the app home six ticks after message 113 brought it forward. It counts
     * the 90-minute window once six connection attempts are reached. It sends 12 when no heartbeat
     * reply arrived in time.
     */
    public static class TimerTask_one_second extends TimerTask {
        private MainActivity_hb mActivity;
        int i_nums = 0;

        TimerTask_one_second(MainActivity_hb activity) {
            mActivity = activity;
        }

        @Override
        public void run() {
            Message message;
            try {
                if(static_var.bool_net_exception_app_to_foreground == true) {
                    static_var.count_put_home++;
                }
                // The counter moves only while the flag is set, so six ticks after message 113
                // sets the flag, message 125 sends the app home.
                if(static_var.count_put_home == 6) {
                    static_var.count_put_home = 0;
                    static_var.bool_net_exception_app_to_foreground = false;
                    message = new Message();
                    message.what = 125;
                    MainActivity_hb.handler_self.sendMessage(message);
                    Log.i("TimerTask_one_second,static_var.count_put_home="+static_var.count_put_home);
                    Log.i("TimerTask_one_second,static_var.count_ninety_minutes="+static_var.count_ninety_minutes);
                }
                // While conn_six_times stays at 6 or more the flag is forced false on every tick,
                // so the window reopens for only one tick every 5400 seconds.
                if(static_var.conn_six_times >= 6){
                    static_var.bool_net_exception_ninety_minutes = false;
                }
                if(static_var.bool_net_exception_ninety_minutes == false) {
                    static_var.count_ninety_minutes++;
                    // 60*90 = 5400 ticks of one second each.
                    if(static_var.count_ninety_minutes == (60*90)) { // 90 minutes, counted in one-second ticks
                        static_var.bool_net_exception_ninety_minutes = true;
                        static_var.count_ninety_minutes = 0;
                    }
                }
                long current = System.currentTimeMillis();
                // Repeats on every tick while the gap lasts, so 12 goes out once per second until
                // a heartbeat reply or message 96 refreshes time_beat_recv.
                if((current - mActivity.myfun.time_beat_recv) >= static_var.heart_beat_time_interval_max){
                    if(static_var.bool_05_01 == true) {
                        message = new Message();
                        message.what = 12;
                        MainActivity_hb.handler_self.sendMessage(message);
                    }
                }
            } catch (Exception e) {
                Log.i("TimerTask_one_second,,,,,,,,,,,,,exception error");
            }

        }
    }
    private void handle_message_MESSAGE_FLOAT(){

    }

    private void command_handle_ipc_vedio(byte [] trans_Buffer){

    }

    public void handle_message_05_04_liquid_crystal(boolean ts) {

    }


    /**
     * Maps a numeric source code to a label: 1-97 the remote with its number, 98 and 99 two fixed
     * center labels, 100-199 "APP:" plus a label and the last two digits, 200-255 another channel
     * with its number. Other values give "". "105" gives "APP:" + label + "05". Non-numeric text
     * throws.
     */
    public static String get_controller_source(String str) {
        int controller = Integer.valueOf(str);
        String str_result_controller = "";
        if (1 <= controller && controller <= 97) {
            str_result_controller = static_var.str_remoter + ":" + str;
        } else if (controller == 98) {
            str_result_controller = static_var.str_center_transfer;
        } else if (controller == 99) {
            str_result_controller = static_var.str_center_standard;
        } else if (100 <= controller && controller <= 199) {
            String str_last_two = str.substring(1, 3);
            str_result_controller = "APP:" + static_var.str_last_two_numbers + str_last_two;
        } else if (200 <= controller && controller <= 255) {
            str_result_controller = static_var.str_wechat + ":" + str;
        }
        return str_result_controller;
    }

    /**
     * Sizes the event box to fill the height left by the other blocks. The measured edit-box
     * height is not used. Heights of 720 or less that are not in the list below keep the layout's
     * own size.
     */
    private void main_interface_layout(){
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        screenHeight = dm.heightPixels;
        // integer_share_para[0] is the truncated density, so density/2*50 is 50 px at density 2 or
        // 3 and 100 px at density 4.
        Integer[] integer_share_para = new Integer[1];
        String str_screen_params = "";
        Log.i("onCreate,MainActivity_hb.screenHeight="+MainActivity_hb.screenHeight);
        android.view.ViewGroup.LayoutParams params_edit_alarm_info= myfun.mActivity.edit_alarm_info.getLayoutParams();
        str_screen_params = getScreenParams(integer_share_para);
        Log.i("onCreate,str_screen_params="+str_screen_params);

        String str_mian_interface_controller_params = "";
        Integer[] integer_main_interface_controller_params = new Integer[5];
        str_mian_interface_controller_params =  getMainInterfaceControllerParams(integer_main_interface_controller_params) ;
        Log.i("onCreate,str_MainInterfaceControllerParams="+str_mian_interface_controller_params);
        int height_edittext = 0;
        // Listed heights subtract the status, button, advertisement and menu heights plus the
        // density term. For 2340 px at density 3 with blocks 100, 600, 80 and 150 that is
        // 2340-930-50 = 1360.
        if(MainActivity_hb.screenHeight == 720 || MainActivity_hb.screenHeight == 960 || MainActivity_hb.screenHeight == 1024 
                || MainActivity_hb.screenHeight == 1280 || MainActivity_hb.screenHeight == 1776
                || MainActivity_hb.screenHeight == 1920
                || MainActivity_hb.screenHeight == 2016 || MainActivity_hb.screenHeight == 2160
                || MainActivity_hb.screenHeight == 2560 || MainActivity_hb.screenHeight == 2880
                || MainActivity_hb.screenHeight == 2960 || MainActivity_hb.screenHeight == 3840) {

                height_edittext = (MainActivity_hb.screenHeight - integer_main_interface_controller_params[0] - integer_main_interface_controller_params[1] 
                - integer_main_interface_controller_params[3]-integer_main_interface_controller_params[4] - integer_share_para[0]/2*50);
                Log.i("onCreate,height_edittext="+height_edittext);
            
                android.widget.LinearLayout layout = (LinearLayout) findViewById(R.id.ll_edittext);

                android.view.ViewGroup.LayoutParams params3 = layout.getLayoutParams();
                params3.height = height_edittext;

            
                layout.setLayoutParams(params3);
                
                params_edit_alarm_info.height = height_edittext;
                myfun.mActivity.edit_alarm_info.setLayoutParams(params_edit_alarm_info);
            
        }

        // This chain runs after the list and recomputes without the density term. Only 720, 1280
        // and 2560 keep the list's result, since none of the ranges below include them.
        if(MainActivity_hb.screenHeight > 2560){

            height_edittext = (MainActivity_hb.screenHeight - integer_main_interface_controller_params[0] - integer_main_interface_controller_params[1] - integer_main_interface_controller_params[3] - integer_main_interface_controller_params[4] );
            Log.i("onCreate,height_edittext="+height_edittext);
            
            android.widget.LinearLayout layout = (LinearLayout) findViewById(R.id.ll_edittext);

            android.view.ViewGroup.LayoutParams params3 = layout.getLayoutParams();
            params3.height = height_edittext;

            
            layout.setLayoutParams(params3);

            params_edit_alarm_info.height = height_edittext;
            myfun.mActivity.edit_alarm_info.setLayoutParams(params_edit_alarm_info);
            
        }else if((MainActivity_hb.screenHeight > 1920) && (MainActivity_hb.screenHeight < 2560)){

            height_edittext = (MainActivity_hb.screenHeight - integer_main_interface_controller_params[0] - integer_main_interface_controller_params[1] - integer_main_interface_controller_params[3] - integer_main_interface_controller_params[4] );
            Log.i("onCreate,height_edittext="+height_edittext);
            
            android.widget.LinearLayout layout = (LinearLayout) findViewById(R.id.ll_edittext);

            android.view.ViewGroup.LayoutParams params3 = layout.getLayoutParams();
            params3.height = height_edittext;

            
            layout.setLayoutParams(params3);
            
            params_edit_alarm_info.height = height_edittext;
            myfun.mActivity.edit_alarm_info.setLayoutParams(params_edit_alarm_info);
            
        }else if((MainActivity_hb.screenHeight > 1500) && (MainActivity_hb.screenHeight <= 1920)){

            height_edittext = (MainActivity_hb.screenHeight - integer_main_interface_controller_params[0] - integer_main_interface_controller_params[1] - integer_main_interface_controller_params[3] - integer_main_interface_controller_params[4] );
            Log.i("onCreate,height_edittext="+height_edittext);
            
            android.widget.LinearLayout layout = (LinearLayout) findViewById(R.id.ll_edittext);

            android.view.ViewGroup.LayoutParams params3 = layout.getLayoutParams();
            params3.height = height_edittext;

            
            layout.setLayoutParams(params3);
            
            params_edit_alarm_info.height = height_edittext;
            myfun.mActivity.edit_alarm_info.setLayoutParams(params_edit_alarm_info);
            
        }else if((MainActivity_hb.screenHeight > 1280) && (MainActivity_hb.screenHeight <= 1500)){
            // Heights 1281-1500 get 50 px more than the plain remainder.
            height_edittext = (MainActivity_hb.screenHeight - integer_main_interface_controller_params[0] - integer_main_interface_controller_params[1] - integer_main_interface_controller_params[3] - integer_main_interface_controller_params[4] + 50);
            Log.i("onCreate,height_edittext="+height_edittext);

            android.widget.LinearLayout layout = (LinearLayout) findViewById(R.id.ll_edittext);

            android.view.ViewGroup.LayoutParams params3 = layout.getLayoutParams();
            params3.height = height_edittext;


            layout.setLayoutParams(params3);

            params_edit_alarm_info.height = height_edittext;
            myfun.mActivity.edit_alarm_info.setLayoutParams(params_edit_alarm_info);
        }else if((MainActivity_hb.screenHeight > 720) && (MainActivity_hb.screenHeight < 1280)){
            
            height_edittext = (MainActivity_hb.screenHeight - integer_main_interface_controller_params[0] - integer_main_interface_controller_params[1] - integer_main_interface_controller_params[3] - integer_main_interface_controller_params[4] );
            Log.i("onCreate,height_edittext="+height_edittext);
            
            android.widget.LinearLayout layout = (LinearLayout) findViewById(R.id.ll_edittext);

            android.view.ViewGroup.LayoutParams params3 = layout.getLayoutParams();
            params3.height = height_edittext;

            
            layout.setLayoutParams(params3);
            
            params_edit_alarm_info.height = height_edittext;
            myfun.mActivity.edit_alarm_info.setLayoutParams(params_edit_alarm_info);
            
        }
    }
    public void forbit_screen(boolean b){
    }

    /**
     * Central dispatcher on the main thread; each what value maps to one action. Threads, timers,
     * other screens and command_handle_machine2 all send these numbers, so renumbering a case must
     * be matched at every sender. Exceptions are logged and the message dropped.
     */
    public static class MyHandler_self extends Handler {

        int i_nums = 0;
        private MainActivity_hb mActivity;

        MyHandler_self(MainActivity_hb activity) {
            mActivity = activity;
        }

        @Override
        public void handleMessage(Message msg) {

            try {

                switch (msg.what) {

                    case 94:
                        Cmd_fun.print_trace_phone_operator(6);
                        break;

                    // Sent after every ping verdict. It resets the IP-mode failure counter and
                    // refreshes all labels. On a network exception it sends 118 and, with
                    // bool_sms_alarm set, turns mobile data on.
                    case 56:
                        static_var.nums_ping_threee = 0;
                        mActivity.settitle_main_interface();
                        Main_this.all_activity_status_net_machine();

                        WifiManager wifiManager = (WifiManager) Main_this
                                .getApplicationContext().getSystemService(
                                        Context.WIFI_SERVICE);
                        if (static_var.str_net_status
                                .equals(static_var.str_net_exception)) {

                            mActivity.send_message_self_break_net();
                            if (static_var.bool_sms_alarm) {
                                mActivity
                                        .open_mobile_net();

                            } else {

                                wifiManager.isWifiEnabled();

                            }

                        } else if (static_var.str_net_status
                                .equals(static_var.str_net_good)) {

                            static_var.str_net_no_using = static_var.str_phone_status
                                    + ","
                                    + static_var.str_net_status;

                        }

                        break;

                    case 63:
                        Cmd_fun.print_trace_phone_operator(4);
                        mActivity
                                .handle_message_MESSAGE_SETUP_STATUS_EXIT_SELF();

                        break;

                    // Control requests each show the progress dialog and record which reply may
                    // close it. 12 is checked by the half-arm handler, 2 by the all-arm handler
                    // and 3 by the remove handler; 16 is not checked in this file.
                    case 70:
                        Cmd_fun.print_trace_phone_operator(1);
                        showLogoutDialog2(mActivity);
                        static_var.diss_progress_dialog_index = 12;
                        break;
                    case 43:
                        Cmd_fun.print_trace_phone_operator(0);
                        showLogoutDialog2(mActivity);
                        static_var.diss_progress_dialog_index = 2;
                        break;
                    case 44:
                        Cmd_fun.print_trace_phone_operator(2);
                        static_var.machine_urgent_alarm_event = -1;
                        mActivity.m_MusicPlay.Stop();
                        showLogoutDialog2(mActivity);
                        static_var.diss_progress_dialog_index = 3;
                        break;

                    case 2:
                        Cmd_fun.print_trace_machine_response(0);
                        mActivity.handle_message_MESSAGE_ALL_ARM_EVENT();
                        break;

                    case 16:
                        myfun.set_button_png(1);

                        break;
                    case 71:
                        Cmd_fun.print_trace_machine_response(6);
                        mActivity.handle_message_MESSAGE_1711();

                        break;

                    // Sets the button, then runs the arm-event handler and the setup-exit path
                    // that only type 0 in setup status takes.
                    case 14:

                        myfun.set_button_png(0);

                        mActivity.handle_message_MESSAGE_ALL_ARM_EVENT();
                        mActivity.handle_message_MESSAGE_ALL_ARM_NET();

                        break;

                    case 89:
                        Cmd_fun.print_trace_phone_operator(5);
                        showLogoutDialog2(mActivity);
                        static_var.diss_progress_dialog_index = 16;

                        break;
                    case 64:
                        mActivity.call_main_interface();
                        break;

                    case 62:
                        mActivity.handle_message_MESSAGE_1710();
                        break;

                    case 106:

                        diss_progress_dialog_fuc2();

                        break;

                    case 15:
                        myfun.set_button_png(2);
                        mActivity.handle_message_MESSAGE_REMOVE_ARM_EVENT();
                        break;
                    case 3:
                        Cmd_fun.print_trace_machine_response(1);
                        mActivity.handle_message_MESSAGE_HARF_ARM_EVENT();
                        break;

                    case 10:
                        mActivity.handle_message_MESSAGE_PHONE_ONLINE();
                        break;
                    case 4:
                        Cmd_fun.print_trace_machine_response(2);
                        mActivity.handle_message_MESSAGE_REMOVE_ARM_EVENT();
                        break;
                    case 18:

                        mActivity
                                .handle_message_MESSAGE_ENTER_SETUP_STATUS_SUCCESS();

                        break;

                    case 6:
                        mActivity
                                .handle_message_MESSAGE_ENTER_SETUP_STATUS_FAILURE();
                        break;
                    case 80:
                        mActivity.handle_message_MESSAGE_SOUND_ALARM();
                        break;
                    case 81:
                        static_var.sound_type = 1;

                        Log.d("MESSAGE_SOUND_GAS,,,,,,,,,,,,,,,,,,,,,,,,,,");
                        mActivity.m_MusicPlay.PlayMusic("sound_gas.wav");

                        mActivity.alarm_info_write();
                        mActivity.call_main_interface();

                        break;
                    case 82:
                        static_var.sound_type = 2;
                        mActivity.m_MusicPlay.PlayMusic("sound_water.wav");
                        mActivity.alarm_info_write();
                        mActivity.call_main_interface();

                        break;
                    case 83:
                        static_var.sound_type = 3;
                        mActivity.m_MusicPlay.PlayMusic("sound_fire.wav");
                        mActivity.alarm_info_write();
                        mActivity.call_main_interface();
                        break;

                    // The SOS sound starts only while no urgent event is pending. The dialog
                    // closes either way.
                    case 90:

                        Cmd_fun.print_trace_machine_response(5);

                        if (static_var.machine_urgent_alarm_event == -1) {
                            static_var.sound_type = 4;
                            mActivity.m_MusicPlay.PlayMusic("sos.wav");

                        }

                        static_var.nums_dis_progress = 0;
                        diss_progress_dialog_fuc2();
                        mActivity.alarm_info_write();
                        mActivity.call_main_interface();
                        break;

                    // Sent when no link is up. It marks offline, sends 118, may turn on mobile
                    // data and, within the 90-minute window and with the lock-screen flag set,
                    // brings the app forward and arms the six-tick return home.
                    case 113:
                        static_var.str_phone_status = static_var.str_break_line;
                        mActivity.settitle_main_interface();

                        mActivity.send_message_self_break_net();
                        Main_this.all_activity_status_net_machine();

                        if (static_var.bool_sms_alarm) {

                            mActivity.open_mobile_net();

                        }

                        String str_net = static_var.str_phone_status + ","
                                + static_var.str_net_status;

                        if (str_net.equalsIgnoreCase(static_var.str_break_line
                                + "," + static_var.str_net_exception)) {
                            if (static_var.bool_net_exception_ninety_minutes
                                    && static_var.bool_status_lock_screen) {

                                Main_this.call_main_interface();

                                static_var.count_put_home = 0;
                                static_var.bool_net_exception_app_to_foreground = true;
                            }

                        }

                        // str_net_no_using remembers the last combined status, so only a change is
                        // noted.
                        if (!static_var.str_net_no_using.equals(str_net)) {
                            Log.i("MESSAGE_NO_USING_NET,aaaaaaaaaaaaaaaaaaaaaaaaa");

                            static_var.str_net_no_using = static_var.str_phone_status
                                    + ","
                                    + static_var.str_net_status;

                            SimpleDateFormat sdf0 = new SimpleDateFormat(
                                    "yyyy-MM-dd_HH:mm:ss");
                            Date curDate0 = new Date(System.currentTimeMillis());// 获取当前时间
                            String str_time = sdf0.format(curDate0);
                        }

                        break;

                    case 114:
                        mActivity.init_net();
                        break;

                    // Clears both domain flags and sets bool_get_ip_failure_from_domain, which
                    // makes the domain probe branches skip pinging.
                    case 115:
                        Log.i("MESSAGE_NO_USING_NET2,aaaaaaaaaaaaaaaaaaaaaaaaa");
                        static_var.str_phone_status = static_var.str_break_line;
                        static_var.bool_ipnet_fine_domain1 = false;
                        static_var.bool_ipnet_fine_domain2 = false;
                        static_var.str_net_status = static_var.str_net_exception;
                        static_var.bool_ipnet_fine = false;
                        mActivity.settitle_main_interface();

                        Main_this.all_activity_status_net_machine();
                        static_var.bool_get_ip_failure_from_domain = true;

                        break;

                    case 117:

                        Main_this
                                .dialog_sys_hint(mActivity,
                                        static_var.str_sys_hint,
                                        static_var.str_sos_success);

                        break;

                    case 125:
                        Log.i("MESSAGE_NET_EXCEPTION_PUT_HOME,,,,,,");
                        mActivity.put_home();
                        break;

                    // 98, 118, 120, 12 and 61 all finish the setup screens first and then run one
                    // offline variant. 98 and 120 also reset the buttons.
                    case 98:
                        Log.i("MyHandler_self,MESSAGE_MACHINE_OFFLINE_PARA_CONFIG");
                        mActivity.all_activity_setup_finish();
                        mActivity
                                .handle_message_MESSAGE_MACHINE_OFFLINE_PARA_CONFIG();
                        break;

                    case 118:

                        mActivity.all_activity_setup_finish();
                        mActivity
                                .handle_message_MESSAGE_MACHINE_OFFLINE_PARA_CONFIG2();
                        break;

                    case 120:

                        mActivity.all_activity_setup_finish();
                        mActivity
                                .handle_message_MESSAGE_MACHINE_OFFLINE_PARA_CONFIG_BREAK_LINE();
                        break;

                    case 12:

                        mActivity.all_activity_setup_finish();
                        mActivity
                                .handle_message_MESSAGE_MACHINE_OFFLINE_NO_HEARTBEAT();
                        break;

                    // Messages 59 and 60 rebuild the timers for the background or the foreground,
                    // except on the fixed Wi-Fi network.
                    case 59:

                        mActivity.all_activity_setup_finish();
                        if (!mActivity.get_wifi_wzq()) {
                            mActivity.connserver_heartbeat_timer_adjust(1);

                        }
                        break;
                    case 61:

                        mActivity.all_activity_setup_finish();
                        mActivity
                                .handle_message_MESSAGE_MACHINE_OFFLINE_BECAUSE_MACHINE();

                        break;
                    // msg.obj must hold the SIM card number string. The number and bool_fee are
                    // updated, and with the heartbeat on the fixed 2756 command is sent.
                    case 0:

                        String str_0091 = (String) msg.obj;
                        Print_log.print_my_log3(Print_log.getLineNumber(new Exception()),
                                Print_log.GetClassName(), Print_log.GetFunName(),
                                ",str_sim_card_number=", str_0091);

                        MainActivity_hb.Main_this.sim_card_info.str_sim_card_number = str_0091;
                        MainActivity_hb.Main_this.sim_card_info.bool_fee = true;
                        Log.i("MainActivity_hb.Main_this.sim_card_info.bool_fee = "
                                + MainActivity_hb.Main_this.sim_card_info.bool_fee);

                        String str = (new StringBuilder()).append("#")
                                .append(static_var.machine_acct_static)
                                .append("|").append("2756 00 000").toString();
                        if (static_var.bool_05_01) {
                            Cmd_fun.send_04_02(static_var.conn_number_static,
                                    static_var.machine_conn_number_static, str);
                        }

                        break;

                    case 99:
                        MainActivity_hb.Main_this.sim_card_info.bool_fee = false;
                        break;

                    // Stores the password saved before the update request as the current machine
                    // password.
                    case 95:

                        mActivity
                                .setupOnClick_for_psw_update(static_var.machine_psw_static_setup_update_before);

                        break;

                    case 129:
                        mActivity.handle_message_MESSAGE_0B_0C_AF();

                        break;

                    case 128:
                        mActivity.handle_message_MESSAGE_0B_0C_B1();

                        break;
                    // Refreshes the heartbeat clock without a frame, which postpones message 12.
                    case 96:

                        myfun.time_beat_recv = System.currentTimeMillis();
                        break;
                    case 45:

                        static_var.time_progress_start = System
                                .currentTimeMillis();
                        break;

                    case 110:
                        static_var.time_progress_start_zone = System
                                .currentTimeMillis();
                        break;

                    // Marks offline, sends 120 and, when the net is also down, sends 56.
                    case 111:
                        static_var.str_phone_status = static_var.str_break_line;
                        mActivity.settitle_main_interface();

                        mActivity.send_message_self_break();
                        Main_this.all_activity_status_net_machine();

                        if (static_var.str_net_status
                                .equals(static_var.str_net_exception)) {

                            static_var.bool_ipnet_fine = false;

                            Message msg_self23 = new Message();
                            msg_self23.what = 56;
                            handler_self.sendMessage(msg_self23);

                        }

                        break;

                    case 116:
                        mActivity
                                .handle_message_MESSAGE_SOUND_EXCEPTION_DONGDONG();
                        break;

                    case 119:

                        mActivity
                                .handle_message_MESSAGE_SOUND_EXCEPTION_DONGDONG_RECOVERY();
                        break;

                    case 88:

                        diss_progress_dialog_fuc2();
                        static_var.nums_dis_progress = 0;
                        static_var.machine_status_event = -1;
                        break;

                    // Replays the pending request only when myfun reports real SMS mode.
                    case 91:

                        if (myfun.get_sms_mode_real()) {

                            mActivity.handle_message_MESSAGE_SMS_MODE_END();

                        }

                        break;

                    // Resets the machine buffer on every return to the foreground;
                    // checkNetworkConnection's result is not used here.
                    case 60:

                        Cbuffer_machine.buffer_init();
                        mActivity.checkNetworkConnection(Main_this);
                        if (!mActivity.get_wifi_wzq()) {
                            mActivity.connserver_heartbeat_timer_adjust(0);

                        }

                        break;

                    case 19:

                        mActivity.handle_message_MESSAGE_FLOAT();

                        break;

                    // Blanks every machine_para row, runs the 1710 teardown, closes the dialog and
                    // the setup screens and brings the main screen forward.
                    case 108:

                        DBService mybasehelper = new DBService(mActivity);
                        DBService mybasehelper2 = new DBService(mActivity);
                        SQLiteDatabase db = mybasehelper.getReadableDatabase();
                        db.execSQL(
                                "update machine_para set machine_acct=?,machine_psw=?,phone_acct=?,phone_level=?",
                                new Object[]{"", "", "", 2});

                        mActivity.handle_message_MESSAGE_1710();

                        diss_progress_dialog_fuc2();
                        mActivity.all_activity_setup_finish();
                        mActivity.call_main_interface();

                        break;

                    // Leaves setup status; when machine_setup_window_out is 0 the setup list also
                    // gets 101.
                    case 53:

                        mActivity.forbit_screen(true);
                        static_var.bool_setup_status = false;
                        static_var.machine_status_setup = -1;
                        Log.i("MESSAGE_SETUP_STATUS_EXIT_FAR,static_var.machine_setup_window_out="
                                + static_var.machine_setup_window_out);
                        if (static_var.machine_setup_window_out == 0) {
                            Message msg_zone23 = new Message();
                            msg_zone23.what = 101;
                            SectioningListViewActivity.handler_zone_number
                                    .sendMessage(msg_zone23);
                        }

                        break;
                    case 200:
                        Log.i("sim card phone update success...");
                        Cmd_fun.handle_sounds(static_var.language_kind,
                                Main_this, "phone_update_success");
                        break;

                    case 69:
                        diss_progress_dialog_fuc2();
                        mActivity.handle_message_05_04_net_module(true);

                        break;

                    case 72:
                        diss_progress_dialog_fuc2();
                        mActivity.handle_message_05_04_reform_horizontal(true);
                        break;

                    case 121:
                        diss_progress_dialog_fuc2();
                        mActivity.handle_message_05_04_liquid_crystal(true);
                        break;

                    case 131:
                        diss_progress_dialog_fuc2();
                        mActivity.handle_message_05_04_true_color(true);
                        break;

                    case 67:
                        mActivity.btn_init();
                        static_var.bool_setup_status = false;
                        mActivity.vedio_forbid();
                        break;

                    case 68:
                        mActivity.write_edit_info_00_00();
                        break;

                    // These codes are accepted and ignored, like any code without a case.
                    case 1:
                    case 8:
                    case 87:
                    case 97:

                        break;

                    default:
                        break;

                }

            } catch (Exception e) {
                Log.i("MyHandler_self,,,,,,,,,,,,,exception error");
            }
        }
    }

	// Periodic heart beat: handles pending SOS, status queries, dialog timeouts and the keep-alive command
	public static class TimerTask_heart_beat extends TimerTask {
		/**
		 * Timers hold the task, and the task holds the activity, so the activity stays reachable
		 * while the task is scheduled.
		 */
		private MainActivity_hb mActivity;
		int i_nums=0;

		TimerTask_heart_beat(MainActivity_hb activity) {
			mActivity = activity;
		}
		
		
		@Override
		public void run() {	
			
			try{	
				
				// A pending SOS release triggers the urgent-alarm action once, three seconds after
				// time_machine_sos, then shows the SOS hint through message 117.
				if(static_var.bool_sos_action_up)
				{
					if(System.currentTimeMillis()- static_var.time_machine_sos>3000)
					{
						static_var.bool_sos_action_up=false;
						
						MainActivity_hb.Main_this.myfun.btn_click_urgentalarm(mActivity);
						MainActivity_hb.Main_this.diss_progress_dialog_fuc2();
						
						Log.i("bool_sos_action_up,sos,,,,,,,,,,,,,,,,,,,,,");
						
						final Message message = new Message();
						message.what = 117;
						handler_self.sendMessage(message);
					}
				}
				
				// Fifteen seconds after a dialog timeout started a status re-query with no answer
				// clearing the flag, message 98 forces the offline path.
				if(static_var.bool_setup_status_no_response)
				{
					if(System.currentTimeMillis()- static_var.time_machine_status_ask_start_no_response>15000)
					{
						static_var.bool_setup_status_no_response=false;
						final Message message = new Message();
						message.what = 98;
						handler_self.sendMessage(message);
					}
				}
				
				long curr_time = System.currentTimeMillis();
				// -1 means no status is known. After 15 seconds one status query (04 06) goes out
				// and 99 marks it as asked, so it is not repeated on every tick. Type 8 never
				// sends it, so its value stays -1.
				if ((static_var.machine_status_arm_or_disarm==-1)&&(static_var.bool_05_01)) {					
					if ((curr_time - static_var.time_machine_status_ask_start) > 15000) {
						if(static_var.machine_type!=8)
						{
							Cmd_fun.send_04_06(static_var.conn_number_static, static_var.machine_conn_number_static);
						
							static_var.machine_status_arm_or_disarm=99;
						}
					 
					}
				}
				
				long curr_time_05_04 = System.currentTimeMillis();
				// Same one-shot rule for the 04 05 query, without the type 8 exception.
				if ((static_var.machine_status_05_04==-1)&&(static_var.bool_05_01)) {
					if ((curr_time_05_04 - static_var.time_machine_04_05) > 15000) {							
						Cmd_fun.send_04_05(static_var.conn_number_static, static_var.machine_conn_number_static);						
						static_var.machine_status_05_04=99;
					}															
				}
				
				// Dismiss the progress dialog when no response arrived within 20 seconds
				static_var.time_progress_end = System.currentTimeMillis();
				long hb_value = static_var.time_progress_end - static_var.time_progress_start;
				
				// Applies only with the heartbeat on. Dismissing here nulls the same field
				// stopProgressDialog uses, so a later diss_progress_dialog_fuc2 does nothing. Both
				// stamps reset, the no-response check is armed and, except for type 8, status is
				// queried again.
				if ((hb_value > 20000)&&(mActivity.progressDialog_custom != null)&&(static_var.bool_05_01)) {
					mActivity.progressDialog_custom.dismiss();
					mActivity.progressDialog_custom=null;
					static_var.time_progress_start=System.currentTimeMillis();
					static_var.time_progress_end=System.currentTimeMillis();
					
					static_var.bool_setup_status_no_response=true;
					if(static_var.machine_type!=8)
					{
						Cmd_fun.send_04_06(static_var.conn_number_static, static_var.machine_conn_number_static);						
						long curr_time_machine_status_ask_start_no_response = System.currentTimeMillis();
						static_var.time_machine_status_ask_start_no_response=curr_time_machine_status_ask_start_no_response;
					}
				}
				
				static_var.time_progress_end_zone = System.currentTimeMillis();
				long hb_value_zone = static_var.time_progress_end_zone - static_var.time_progress_start_zone;
				
				// The zone dialog times out after 20 seconds whether or not the heartbeat is on.
				if ((hb_value_zone > 20000)&&(mActivity.progressDialog_custom_zone != null)) {
					mActivity.progressDialog_custom_zone.dismiss();
					mActivity.progressDialog_custom_zone=null;
					static_var.time_progress_start_zone=System.currentTimeMillis();
					static_var.time_progress_end_zone=System.currentTimeMillis();
					
				}
				
				
				// The 00 00 keep-alive goes out only while connected and online. In SMS mode each
				// tick counts, and after 31 ticks, about 93 seconds at 3-second periods, SMS mode
				// is cleared.
				if (static_var.bool_connected == true) {
					
					if (static_var.str_phone_status.equals(static_var.str_break_line)) {
						return;
					}
					
					Cmd_fun.send_00_00(static_var.conn_number_static);
					
					if(static_var.bool_sms_mode)
					{
						static_var.nums_sms_enter++;
						if(static_var.nums_sms_enter>30)
						{
							static_var.bool_sms_mode=false;
							static_var.nums_sms_enter=0;
						}
					}
				} 	
				
			}catch (Exception e) {
				Log.i("TimerTask_heart_beat,,,,,,,,,,,,,exception error");
			}	
		}
	}
	
	/**
	 * Wraps one MediaPlayer that plays asset files. PlayMusic and PlayMusic3 install completion
	 * listeners that start the next play, so a loop lasts until its state field changes or setup
	 * status turns on.
	 */
	public class MusicPlay{
	    private static final String TAG = "MusicPlay";

	    private MediaPlayer m_MediaPlayer = new MediaPlayer();
	 
	    private int m_iCurrentIndex = 0;

	    private String m_strErrMsg = "";

	    public void SetCurrentIndex(int index)
	    {
	        m_iCurrentIndex = index;
	    }
	 
	    public int GetCurrentIndex()
	    {
	        return m_iCurrentIndex;
	    }
	 
	    public String GetErrMsg()
	    {
	        return m_strErrMsg;
	    }
	 
	    /**
	     * After Destroy the player is null and every other method throws a NullPointerException.
	     */
	    public void Destroy()
	    {
	        if (m_MediaPlayer != null)
	        {
	            m_MediaPlayer.reset();
	            m_MediaPlayer.release();
	            m_MediaPlayer = null;
	        }
	    }
	    
	    /**
	     * Toggles: a playing player pauses, any other state tries start.
	     */
	    public void Pause()
	    {
	        if (m_MediaPlayer.isPlaying())
	        {
	            m_MediaPlayer.pause();
	        }
	        else
	        {
	        	m_MediaPlayer.start();
	        }
	    }
	    
	    /**
	     * A player that is not playing is left alone and sound_type keeps its value.
	     */
	    public void Stop()
	    {
	    	Log.i("Stop..........................................");
	        if (m_MediaPlayer.isPlaying())
	        {
	        	static_var.sound_type=-1;
	        	m_MediaPlayer.reset();
	        }
	    }
	 
	    /**
	     * Plays the given asset file and, when it finishes, repeats the sound for the current sound type
	     */
	    public void PlayMusic(String name)
	    {
	        try
	        {
	            if (m_MediaPlayer.isPlaying())
	            {
	            	m_MediaPlayer.reset();
	            }
	            
	            if(!"rat_rat.wav".equals(name))
	            {
	            	Log.i(name);
	            }
	            
	            // The player must be reset to idle before setDataSource; prepare then loads
	            // synchronously on the calling thread.
	            m_MediaPlayer.reset();
	            AssetFileDescriptor afd;
	            afd = getAssets().openFd(name);
	            	            
	            m_MediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
	            afd.close();
	        	m_MediaPlayer.prepare();
	            m_MediaPlayer.start();

					MediaPlayer.OnCompletionListener finish = new MediaPlayer.OnCompletionListener() {

						@Override
						public void onCompletion(MediaPlayer mp) {
							// The listener calls PlayMusic again, which installs a fresh listener.
							// sound_type -1 or any value above 4 ends the loop, and so does setup
							// status.
							if (!static_var.bool_setup_status) {
								if(static_var.sound_type==0){
									MainActivity_hb.this.m_MusicPlay.PlayMusic("hb_52.wav");
								}else if(static_var.sound_type==1){
									MainActivity_hb.this.m_MusicPlay.PlayMusic("sound_gas.wav"); 
								}
								else if(static_var.sound_type==2){
									MainActivity_hb.this.m_MusicPlay.PlayMusic("sound_water.wav"); 
								}
								else if(static_var.sound_type==3){
									MainActivity_hb.this.m_MusicPlay.PlayMusic("sound_fire.wav"); 
								}
								else if(static_var.sound_type==4){
									MainActivity_hb.this.m_MusicPlay.PlayMusic("sos.wav");
								}
							}
						}
					};
					m_MediaPlayer.setOnCompletionListener(finish);
	        }
	        catch (IOException e)
	        {
	            m_strErrMsg = "PlayMusic,Error: " + e.getMessage();
	            Log.i(m_strErrMsg);
	        }
	        catch (Exception e)
	        {
	            m_strErrMsg = "PlayMusic,Error: " + e.getMessage();
	            Log.i(m_strErrMsg);
	        }
	    }
	    

	    /**
	     * Plays once; its empty listener replaces any replay listener left by PlayMusic.
	     */
	    public void PlayMusic2(String name)
	    {
	        try
	        {
	            if (m_MediaPlayer.isPlaying())
	            {
	            	m_MediaPlayer.reset();
	            }
	            
	            if(!"rat_rat.wav".equals(name))
	            {
	            	Log.i(name);
	            }
	            
	            m_MediaPlayer.reset();
	            AssetFileDescriptor afd;
	            afd = getAssets().openFd(name);
	            	            
	            m_MediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
	        	m_MediaPlayer.prepare();
	            m_MediaPlayer.start();

					MediaPlayer.OnCompletionListener finish = new MediaPlayer.OnCompletionListener() {

						@Override
						public void onCompletion(MediaPlayer mp) {
						}
					};
					m_MediaPlayer.setOnCompletionListener(finish);
	            
	        }
	        catch (IOException e)
	        {
	            m_strErrMsg = "PlayMusic2,Error: " + e.getMessage();
	            Log.i(m_strErrMsg);
	        }
	        catch (Exception e)
	        {
	            m_strErrMsg = "PlayMusic2,Error: " + e.getMessage();
	            Log.i(m_strErrMsg);
	        }
	    }
	    
	    /**
	     * Replays only while the dongdong state is 0. Starting from a count of 0, completions
	     * raise it to 1, 2 and 3. The third replay is stopped at once by the >=3 branch, which
	     * resets the count and the state to -1. The sound is heard in full three times.
	     */
	    public void PlayMusic3(String name)
	    {
	        try
	        {
	            if (m_MediaPlayer.isPlaying())
	            {
	            	m_MediaPlayer.reset();
	            }
	            
	            if(!"rat_rat.wav".equals(name))
	            {
	            	Log.i(name);
	            }
	            
	            m_MediaPlayer.reset();
	            AssetFileDescriptor afd;
	            afd = getAssets().openFd(name);
	            	            
	            m_MediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
	        	m_MediaPlayer.prepare();
	            m_MediaPlayer.start();

					MediaPlayer.OnCompletionListener finish = new MediaPlayer.OnCompletionListener() {

						@Override
						public void onCompletion(MediaPlayer mp) {
							if (!static_var.bool_setup_status) {
								Log.i("PlayMusic3,static_var.nums_rat_rat=" + static_var.nums_rat_rat);
		
								if(static_var.machine_status_exception_dongdong==0)
								{
									if (static_var.nums_rat_rat <= 3) {
										static_var.nums_rat_rat++;
										MainActivity_hb.this.m_MusicPlay.PlayMusic3("rat_rat2.wav");
									}								
								
									if (static_var.nums_rat_rat >= 3) {
										static_var.nums_rat_rat=0;
										Stop();		
										static_var.machine_status_exception_dongdong=-1;
									}							
								}
							}
						}
					};
					m_MediaPlayer.setOnCompletionListener(finish);        	            
	        }
	        catch (IOException e)
	        {
	            m_strErrMsg = "PlayMusic3,Error: " + e.getMessage();
	            Log.i(m_strErrMsg);
	        }
	        catch (Exception e)
	        {
	            m_strErrMsg = "PlayMusic3,Error: " + e.getMessage();
	            Log.i(m_strErrMsg);
	        }
	    }
	    
	}
	

/**
 * Click throttle with six slots, keyed by event type: 3400, 1400 and 456 in slots 0-2, 120 in slot
 * 3, 9999 in slot 4 and 1711 in slot 5. Each init method stamps the current time and clears the
 * flags for its slots. The getters report true while a clicked slot is younger than its interval.
 */
public class limit_reverse_control{

	public class alarm_reverse_control_limit{
		boolean clicked__reverse_control;
		public String event_type_reverse_control;
		public long time_msec__reverse_control;
		boolean response__reverse_control;
	}
	
	public alarm_reverse_control_limit[] reverse_control_limit=new alarm_reverse_control_limit[6];
		
public void reverse_control_limit_init()
{
	// Slots must be created before the init helpers run, since they dereference every slot.
	for(int i=0;i<reverse_control_limit.length;i++)
	{
		reverse_control_limit[i]=new alarm_reverse_control_limit();
	}
	reverse_control_limit[0].event_type_reverse_control=static_var.str_3400_var;
	reverse_control_limit[1].event_type_reverse_control=static_var.str_1400_var;
	reverse_control_limit[2].event_type_reverse_control=static_var.str_456_var;
	reverse_control_limit[3].event_type_reverse_control=static_var.str_120_var;
	reverse_control_limit[4].event_type_reverse_control=static_var.str_9999_var;
	reverse_control_limit[5].event_type_reverse_control=static_var.str_1711_var;
	reverse_control_limit_init2();
	reverse_control_limit_init3();
	reverse_control_limit_init4();
	reverse_control_limit_init_clear_alarm();
}

public void reverse_control_limit_init2()
{
	Date date = new Date();
	// length-3 is 3, so this covers slots 0-2; init3 covers slot 3, init4 slot 4 and the
	// clear-alarm init slot 5.
	for(int i=0;i<reverse_control_limit.length-3;i++)
	{
		Long time_msec=date.getTime();
		reverse_control_limit[i].time_msec__reverse_control=time_msec;
		reverse_control_limit[i].clicked__reverse_control=false;
		reverse_control_limit[i].response__reverse_control=false;
	}
}

public void reverse_control_limit_init3()
{
	Date date = new Date();
	for(int i=3;i<reverse_control_limit.length-2;i++)
	{
		Long time_msec=date.getTime();
		reverse_control_limit[i].time_msec__reverse_control=time_msec;
		reverse_control_limit[i].clicked__reverse_control=false;
		reverse_control_limit[i].response__reverse_control=false;
	}
}

public void reverse_control_limit_init4()
{
	Date date = new Date();
	for(int i=4;i<reverse_control_limit.length-1;i++)
	{
		Long time_msec=date.getTime();
		reverse_control_limit[i].time_msec__reverse_control=time_msec;
		reverse_control_limit[i].clicked__reverse_control=false;
		reverse_control_limit[i].response__reverse_control=false;
	}
}

public void reverse_control_limit_init_clear_alarm()
{
	Date date = new Date();
	for(int i=5;i<reverse_control_limit.length;i++)
	{
		Long time_msec=date.getTime();
		reverse_control_limit[i].time_msec__reverse_control=time_msec;
		reverse_control_limit[i].clicked__reverse_control=false;
		reverse_control_limit[i].response__reverse_control=false;
	}
}
//get boolean   reverse_control_limit
public boolean get_reverse_control_limit_boolean()
{
	// True if any of slots 0-2 was clicked less than init_frequent_click ms ago. With a limit of
	// 5000, a click 3000 ms ago blocks and one 6000 ms ago does not.
	Date date = new Date();
	Long time_msec=date.getTime();
	boolean b_true=false;
	for(int i=0;i<reverse_control_limit.length-3;i++)
	{
		if(reverse_control_limit[i].clicked__reverse_control==true)
		{
			Long time_value=time_msec-reverse_control_limit[i].time_msec__reverse_control;
			if(time_value<static_var.init_frequent_click)
			{
				b_true=true;
			}
		}
	}
	return b_true;
}

/**
 * Checks slot 3 alone against init_frequent_click.
 */
public boolean get_reverse_control_limit_boolean_urgentalarm()
{
	Date date = new Date();
	Long time_msec=date.getTime();
	//panic
	int i=3;		
	if(reverse_control_limit[i].clicked__reverse_control==true)
	{
		Long time_value=time_msec-reverse_control_limit[i].time_msec__reverse_control;
		if(time_value<static_var.init_frequent_click)
			return true;				
	}
	return false;
}

//get boolean   enter into setup
public boolean get_enter_setup_limit_boolean()
{
	// Checks slot 4 alone against init_frequent_click.
	Date date = new Date();
	Long time_msec=date.getTime();
	int i=4;		
	if(reverse_control_limit[i].clicked__reverse_control==true)
	{
		Long time_value=time_msec-reverse_control_limit[i].time_msec__reverse_control;
		if(time_value<static_var.init_frequent_click)
			return true;				
	}
	return false;
}

//get boolean   clear alarm
public boolean get_clear_alarm_limit_boolean()
{
	// Slot 5 uses its own interval, init_frequent_click_clear_alarm, instead of the shared one.
	Date date = new Date();
	Long time_msec=date.getTime();
	int i=5;		
	if(reverse_control_limit[i].clicked__reverse_control==true)
	{
		Long time_value=time_msec-reverse_control_limit[i].time_msec__reverse_control;
		if(time_value<static_var.init_frequent_click_clear_alarm)
			return true;				
	}
	return false;
}

}

}
