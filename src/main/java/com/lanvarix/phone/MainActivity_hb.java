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

public class MainActivity_hb extends Activity {

	/**
	 * The handler keeps the activity passed in and acts only on message 2. Every other what value
	 * is ignored.
	 */
	static class MyHandler_sms extends Handler
	{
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
						// A null str_content_sms throws here, so the catch swallows it and
						// sms_handle_exist_chinese is never called.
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


	public Button imageButton_machine_info;
	public Button imageButton_parasetup;
	public Button imageButton_harfarm;
	public Button imageButton_disarm;
	public Button imageButton_allarm;
	public Button imageButton_urgentalarm;
	public Button imageButton_clearalarm;



	public Button imageButton_phone_para;
	public Button imageButton_vedio;
	public EditText edit_alarm_info;
	public TextView online_net_status;

	public static Handler handler_sms;
	public cid_event_info[] cid_info;

	public sim_card_info sim_card_info;


	public static Handler handler_self;
	private Handler handler_net_status;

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


	public MusicPlay m_MusicPlay=new MusicPlay();
	public MusicPlay m_MusicPlay2=new MusicPlay();

	public limit_reverse_control reverse_ctrl_limit=new limit_reverse_control();

	public Timer timer_reconn_server=null;
	public TimerTask_conn_server_self timerTask_conn_server=null;


	public Timer timer_heart_beat=null;
	public TimerTask_heart_beat  timerTask_heart_beat=null;

	public Timer timer_one_second=null;
	public TimerTask_one_second timerTask_one_second=null;


	public class ping_ip_from_domain
	{
		String ip;
		long time_ping;
		boolean b_ping_net;
	}
	public ping_ip_from_domain[] m_ping_ip;
	public ping_ip_from_domain[] m_ping_ip2;

	public net_check m_net_check=new net_check();

	int index=-1;
	int index2=-1;

	Intent intent_splash=null;

	public Configuration	config;

	public ScrollView scroll_view_mainScrollView=null;
	public Handler mHandler_thread_net=null;
	public Handler mHandler_thread_net2=null;
	public Handler mHandler_thread_net_conn=null;

	static HandlerThread thread_net;
	static HandlerThread thread_net2;
	static HandlerThread thread_net_conn;
	public List<Map<String, Object>> list_zone_1=new ArrayList<Map<String,Object>>();

	//网络检查线程
	Runnable thread_runnable_net= new Runnable() {
		@Override
		public void run() {
			// The loop never ends and each round begins with a one-second sleep. Any exception,
			// including a handler_self that is still null, is logged in the catch below and the
			// loop simply tries again next round.
			while (true) {
				try
				{
					Thread.sleep(1000);//停止1秒

					boolean bool=m_net_check.isNetwordAvaliable(Main_this);
					if(bool==false)
					{
						static_var.str_net_status=static_var.str_net_exception;
						static_var.bool_ipnet_fine=false;
						Message msg=new Message();
						// This thread reports no network with 115 and the second thread uses 113,
						// so handler_self can tell which checker sent the message.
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
							// The return value picks which domain slots to resolve: 0 resolves
							// only ip_tmp[1], 1 only ip_tmp[0], and 3 both. Any other value
							// resolves nothing.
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
							// Success or failure of the lookup is read from this shared flag, not
							// from the switch above.
							if(static_var.bool_get_ip_failure_from_domain)
							{
								Log.i("thread_runnable_net1,,,,,,,,,,,,,static_var.bool_get_ip_failure_from_domain="+static_var.bool_get_ip_failure_from_domain);

							}
							else//获取IP成功,开始ping 网络
							{
								if(static_var.bool_connected==false)
								{

									// In domain mode this thread pings only the first domain, on
									// results 1 or 3. The second thread takes ip_tmp[1], on
									// results 0 or 3, so the two threads split the domains between
									// them.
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
							// Slot 0 holds the preference key and slot 1 is read back afterwards
							// as its value. "ddd" remains if nothing is written there.
							String[] ip_str={"setup_edit_ip_nat1_self","ddd"};
							preference_get_domain(ip_str);
							String ip_prefer1=ip_str[1];
							String[] ip_str2={"setup_edit_ip_nat2_self","ddd"};
							preference_get_domain(ip_str2);
							String ip_prefer2=ip_str2[1];

							if(static_var.bool_connected==false)
							{
								// 1 pings only the first stored IP, 0 only the second, and 3 both.
								// Any other value sends no ping this round.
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
			while (true) {
				try
				{
					Thread.sleep(1000);//停止1秒

					boolean bool=m_net_check.isNetwordAvaliable(Main_this);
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
			while (true) {
				try
				{
					Thread.sleep(3000);//停止3秒
					// The status is compared by reference, so this branch runs only when
					// str_net_status holds the very object static_var.str_net_good, as assigned
					// elsewhere.
					if(static_var.str_net_status==static_var.str_net_good)
					{
						if(static_var.str_phone_status.equals(static_var.str_break_line))
						{
							// Initialisation gets a second try before the socket is rebuilt. Only
							// when both calls return false is the client socket recreated and the
							// net and setup flags cleared.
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

		@Override
		public void run() {

		}

	}


	private MyService myService;


	private UpdateInfo info;
	private ProgressDialog progressDialog;
	public Dialog dialog=null;
	UpdateInfoService updateInfoService;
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
		// The screen is kept on for as long as this window is visible.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,   
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// 无标题
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.hb_main);// 指定该Activity显示 hb_main界面 

		// This must be set before the language calls and getStr_brand below, which go through
		// EzvizApplication.application.
		EzvizApplication.application=(EzvizApplication)getApplication();
		//测试使用
		sim_card_info=new sim_card_info();
		sim_card_info.str_sim_card_number="00000000000000000000000";
		sim_card_info.str_machine_account="000000000000000000";
		sim_card_info.str_password="000000";
		sim_card_info.str_phone_account="13800000000";
		init_state_code();
		get_str_from_state_code();
		init_cid_info();

		Log.create_file();

		// Main_this is set before myfun and the threads are created, since the network threads and
		// later steps reach the activity through it.
		Main_this=this;

		myfun=new Myfun(this);
		handler_sms= new MyHandler_sms(this);
		//测试使用
		static_var.machine_type=4;

		// On this branch the network checker threads are not started. Only the else branch creates
		// them.
		if(get_wifi_wzq())
		{
			static_var.str_phone_status=static_var.str_break_line;
			static_var.str_net_status=static_var.str_net_good;

			// This overrides the assignment two lines up, so the branch starts with the net status
			// set to exception.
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
			myfun.thread_init();
			myfun.init_button_click();
			reverse_ctrl_limit.reverse_control_limit_init();
			handler_net_status=new Handler();
			static_var.str_phone_status=static_var.str_break_line;
			static_var.str_net_status=static_var.str_net_exception;
			settitle_main_interface();
			// These threads start before handler_self is assigned further down. Their first
			// message comes only after the one-second sleep.
			thread_create_net();
			thread_create_net2();
			thread_create_net_conn();

			if(BootCompletedReceiver.bool_reboot)
			{
				put_home();
				// The reboot flag is cleared after put_home, so one boot leads to at most one
				// put_home.
				BootCompletedReceiver.bool_reboot=false;
			}



			set_edit_readonly();


			// The start time is taken again just before the service starts, so the delay is
			// measured from service startup.
			boot_first_ten_sencond_delay=System.currentTimeMillis();
			service_startup();
			Main_this.SharedPreferences_phone_para_init_domain();

			//状态为域名状态查询
			Main_this.myfun.status_domain_or_ip_choose();
			//创建静态hander 供服务及客户端使用
			handler_self=new MyHandler_self(this);
			Main_this.myfun.init_acct_psw();
			init_ping_ip_form_domain();
			config= getResources().getConfiguration();

			Log.i("onCreate,language="+config.locale.toString());
			// en_US must match exactly, while zh_CN is matched as a substring, so variants that
			// merely contain it also count. Any other locale leaves the language flag unchanged
			// and shows no splash.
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

		// The heartbeat receive time starts at launch, so heartbeat timing is measured from here.
		myfun.time_beat_recv=System.currentTimeMillis();

		main_interface_layout();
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
			// Only a message with exactly one colon is handled. For example, "x:y" yields "y",
			// while text with no colon or with two colons is ignored. A null message throws here.
			String[] str_array=str_event.split(":");
			String str_event_info="";
			if(str_array.length==2)
			{
				str_event_info=str_array[1];
				Log.i("str_event_info="+str_event_info);

				String strRcvClientEvent=str_event_info;
				// The converter fills slot 0 with the event, slot 1 with the zone number and slot
				// 2 with the Q code. Slot 3 is not read here.
				String[]  tmp=  new String[4];
				//获取 防区数据
				Cmd_fun.event_cid_tostring_event_code_complete_huawei_push(strRcvClientEvent, tmp);//转换cid-》event,并提取区号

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
	 * An FCM push arrives as a CID event string that is converted and then handled the same way as
	 * the other vendor pushes.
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

}
