/*
 * Keeps program-wide settings, runtime flags, counters, cached interface text and integer codes in
 * public static fields of one class, which other classes read and write directly instead of
 * passing values around. There are no methods, so the only ordering rule is initialization: the
 * first access to any field runs every static initializer from top to bottom. The text fields
 * among them call MainActivity_hb.Main_this.getResources().getString(...) at that moment. Because
 * almost nothing is final, a write from any class changes the value every reader sees, and the
 * fields carry no locking of their own.
 */
package com.zalvodor;

import com.lanvarix.phone.MainActivity_hb;
import com.lanvarix.phone.R;

/**
 * Main_this must already refer to a live object when static_var is first touched. If it is null,
 * the first getResources() call throws a NullPointerException, which the JVM wraps in
 * ExceptionInInitializerError, and every later use of the class then fails with
 * NoClassDefFoundError. A resource id missing from the string resources fails the same way,
 * through Resources.NotFoundException.
 */
public class static_var {
	/**
	 * Both start as the same six-digit string but are separate non-final fields, so assigning a
	 * new value to one leaves the other untouched.
	 */
	public static String init_psw_setup = "123456";
	public static String init_psw_user = "123456";
	/**
	 * A compile-time constant: Java copies its value into every class that reads it, so changing
	 * it means rebuilding those classes as well as this one.
	 */
	public final static boolean IP_ADDRESS_INIT_DEBUG = false;
	
	//服务器静态IP
	public final static String server_net_ip1_static = "203.0.113.1";
	public final static String server_net_ip2_static = "203.0.113.2";
	public static String server_net_ip_static = "";
	/**
	 * The address that the ping and login code fall back to when a domain yields none, and the panel's own
	 * address and port in Wi-Fi (AP) mode. A run or test points them at this machine.
	 */
	public static String str_ip_fallback = "203.0.113.10";
	public static String str_wifi_panel_ip = "10.10.100.254";
	/**
	 * A plain int, not final, so a new port takes effect for any code that reads the field after
	 * the change. Values outside 0 to 65535 are not valid TCP or UDP ports.
	 */
	public static int wifi_panel_port = 9876;
	public static String server_net_prot_machine_static = "";
	//公用变量
	public static String phone_acct_static = "";//标志手机账户
	public static String phone_level_static = "";
	public static String machine_acct_static = "";//标志机器账户
	public static String machine_psw_static = "";
	public static String machine_acct_static_sms = "";//标志机器账户
	public static String machine_psw_static_setup = "";
	public static String machine_psw_static_setup_update_before = "";
	
	/**
	 * Session status strings, all empty until set. str_control_source2 is a separate field from
	 * str_control_source, which holds resource text.
	 */
	public static String str_control_source2 = "";
	public static String str_net_status = "";
	public static String str_version_machine = "";
	/**
	 * Both are long fields that start at 255, also the value of full_scr (0xff), and they are
	 * changed independently of each other.
	 */
	public static long conn_number_static = 255;
	public static long machine_conn_number_static = 255;
	
	/* 机器状态 */
	public final static int machine_status_all_arm = 0;
	public final static int machine_status_harf_arm = 1;
	public final static int machine_status_remove_arm = 2;
	public final static int machine_status_clear_alarm = 3;
	
	/**
	 * screenWidth and screenHeight stay 0 until measured, and integer division by either before
	 * then throws ArithmeticException. The float sizes further down give Infinity or NaN instead
	 * of throwing.
	 */
	public static int full_scr = 0xff;
	public static int screenWidth = 0, screenHeight = 0;
	
	/* 标志域名 */
	public static String zone_match_status = "";//标志域名匹配
	public static String zone_lose_detector_status = "";//标志失联探测器
	public static String zone_position_update_str_zone_number = "";//标志位置更改zone转换
	public static String zone_position_update_str_attr_info = "";//标志位置更改属性
	public static String zone_position_update_str_position_info = "";//标志位置更改位置信息
	
	/* 验证信息 */
	public static String str_acct_center_standard_sms = "";//机器短信标准中心
	public static String str_acct_center_private_sms = "";//机器短信转接中心
	public static String str_acct_center_standard_phone = "";//机器GPRS标准中心
	public static String str_acct_center_private_phone = "";//机器GPRS转接中心
	public static String str_acct_phone1 = "";//用户账户
	public static String str_acct_phone2 = "";//用户账户短信1
	public static String str_acct_phone3 = "";//用户账户短信2
	public static String str_acct_phone4 = "";//用户账户短信3
	public static String str_acct_phone5 = "";//用户账户短信4
	public static String str_acct_phone6 = "";//用户账户短信5
	public static String str_acct_phone_ysy = "";//用户账户
	public static String str_phone_status = "";//标志手机号码
	public static String str_content_sms = "";//标志短信内容
	public static String str_phone_sms = "";//标志短信手机号码
	/**
	 * From here on most text fields are looked up once, when the class initializes, in whatever
	 * language the resources resolve to at that moment. Each is a plain assignment that runs once,
	 * so a later language switch leaves the field holding the old text unless code assigns it
	 * again.
	 */
	public static String str_bypass = MainActivity_hb.Main_this.getResources().getString(R.string.res_bypass); //"克防";//标志布防状态
	
	/**
	 * Several fields carry numbers in their names, such as str_1393_var; each reads the resource
	 * with the matching number, here res_1393.
	 */
	public static String str_1393_var = MainActivity_hb.Main_this.getResources().getString(R.string.res_1393);  //"定时外出布防";
	public static String str_3393_var = MainActivity_hb.Main_this.getResources().getString(R.string.res_3393); //"定时报告状态";
	public static String str_please_enter_timing_time = MainActivity_hb.Main_this.getResources().getString(R.string.res_please_enter_timing_time); //"请输入定时时间(小时:分钟)";
	public static String str_ask_for_detector_lose = MainActivity_hb.Main_this.getResources().getString(R.string.res_ask_for_detector_lose); //"查询失连探测器";
	public static String str_last_two_numbers = MainActivity_hb.Main_this.getResources().getString(R.string.res_last_two_numbers);  //"尾两位数";
	public static String str_mobile_number = MainActivity_hb.Main_this.getResources().getString(R.string.res_mobile_number); //"手机号码";
	public static String str_control_source = MainActivity_hb.Main_this.getResources().getString(R.string.res_control_source);  //"控制来源";
	public static String str_wechat = MainActivity_hb.Main_this.getResources().getString(R.string.res_wechat); //"微信";
	public static String str_open =  MainActivity_hb.Main_this.getResources().getString(R.string.res_open);   //"打开";
	public static String str_close =  MainActivity_hb.Main_this.getResources().getString(R.string.res_close);  //"关闭";
	
	//监控中心
	public static String str_standard_alarm_center_sms =  MainActivity_hb.Main_this.getResources().getString(R.string.alarm_centre_res1); //"当前使用的是标准报警中心";
	public static String str_tarnsfer_alarm_center_sms =  MainActivity_hb.Main_this.getResources().getString(R.string.alarm_centre_res_sms_private); //"当前使用的是转接报警中心";
	public static String str_center_transfer_setup =  MainActivity_hb.Main_this.getResources().getString(R.string.res_center_transfer_setup);  //"转接监控中心设置";
	public static String str_center_standard_setup =  MainActivity_hb.Main_this.getResources().getString(R.string.res_center_standard_setup); //"标准监控中心设置";
	public static String str_center_ip_address_setup =  MainActivity_hb.Main_this.getResources().getString(R.string.res_center_ip_address_setup);  //"远程服务器IP地址设置";
	/**
	 * str_3756 and str_1756 read different resource ids, res_3756 and res_1756, so their text can
	 * differ even though their trailing notes match.
	 */
	public static String str_3756 = MainActivity_hb.Main_this.getResources().getString(R.string.res_3756); //"切换监控中心";
	public static String str_1756 =  MainActivity_hb.Main_this.getResources().getString(R.string.res_1756); //"切换监控中心";
	/**
	 * Version thresholds split into front and back numbers. The current values in
	 * machine_version_front and machine_version_back start at -1, below every threshold, so a
	 * check such as machine_version_front >= VERSION_06_FRONT is false until a real version is
	 * stored.
	 */
	public final static int VERSION_04_FRONT = 5;
	public final static int VERSION_06_FRONT = 1;
	public final static int VERSION_04_BACK = 41;
	public final static int VERSION_06_BACK = 21;
	public static int machine_version_front = -1;
	public static int machine_version_back = -1;
	
	public static String str_offline_no_setup = MainActivity_hb.Main_this.getResources().getString(R.string.res_offline_no_setup);//离线未设置
	public static String str_sms_phone_mode = MainActivity_hb.Main_this.getResources().getString(R.string.res_sms_phone_mode);
	public static String str_please_input_control_panel_password = MainActivity_hb.Main_this.getResources().getString(R.string.res_please_input_control_panel_password);
	public static String str_please_input_control_panel_account = MainActivity_hb.Main_this.getResources().getString(R.string.res_please_input_control_panel_account);
	public static String str_input_sim_card_number = MainActivity_hb.Main_this.getResources().getString(R.string.res_input_sim_card_number);
	
	public static String str_sim_surport_sms_no = MainActivity_hb.Main_this.getResources().getString(R.string.res_sim_surport_sms_no);
	/**
	 * Starts at -1, like many int state fields below. -1 differs from every 0-based code defined
	 * in this class, so it cannot be mistaken for one of them.
	 */
	public static int machine_para_setup_for_phone = -1;
	
	/* 辅助变量 */
	public static int oper_code = -1;
	public static int nums_event_no_response = 0;//事件响应次数
	/**
	 * bool_setup_status and bool_imanig_land_status start false, and language_kind starts at 0.
	 */
	public static boolean bool_setup_status = false;
	public static boolean bool_imanig_land_status = false;
	public static int language_kind = 0; 
	
	/**
	 * Six int status fields, each starting at 0 rather than -1, so until a writer records a
	 * status, 0 here cannot be told apart from a real status of 0.
	 */
	public static int machine_status_bc_af_para1 = 0; 
	public static int machine_status_bc_af_para_allarm = 0;
	public static int machine_status_bc_af_para_disarm = 0; 
	public static int machine_status_bc_af_para_harfarm = 0; 
	public static int machine_status_current_segment_number = 0;
	public static int machine_status_bc_b1 = 0;
	/**
	 * The float sizes start at 0.0f. A ratio such as width_main_interface / width_full_screen
	 * taken before both are set gives NaN (0/0) rather than an exception.
	 */
	public static float width_main_interface = 0.0f;
	public static float height_main_interface = 0.0f;
	public static float width_full_screen = 0.0f;
	public static float height_full_screen = 0.0f;
	/**
	 * Three fields that together record one time result. Both long times start at 0, and only the
	 * boolean tells whether they have been filled, since 0 on its own is a legal long.
	 */
	public static long time_success_from_ntp_server_ntp = 0l;
	public static long time_success_from_ntp_server_local = 0l;
	public static boolean time_success_from_ntp_server_bool = false;
	/**
	 * bool_05_01 starts false, while the five flags after it start true and read true until some
	 * code clears them.
	 */
	public static boolean bool_05_01 = false;
	public static boolean bool_heart_beat = true;
	public static boolean bool_thread_recv = true;
	public static boolean bool_thread_ntp = true;
	public static boolean bool_thread_recvdata_read = true;
	public static boolean bool_thread_net_check = true;
	
	/**
	 * Connection and mode flags, all starting false except bool_auto_update, which starts true.
	 */
	public static boolean bool_ipnet_fine = false;
	public static boolean bool_ipnet_fine_domain1 = false;
	public static boolean bool_ipnet_fine_domain2 = false;
	public static boolean bool_app_foreground = false;
	public static boolean bool_connected = false;
	public static boolean bool_05_01_domain1 = false;
	public static boolean bool_05_01_domain2 = false;
	public static boolean bool_sms_mode = false;
	public static boolean bool_setup_status_far_exit = false;
	public static boolean bool_auto_update = true;//防止服务端多次下发更新指令
	public static boolean bool_sms_alarm = false;//取消接收防区号码
	public static boolean bool_sim_sms_surport = false;//SIM卡支持短信攻能
	public static boolean bool_sos_action_up = false;//SOS点击事件是否被响应
	
	/**
	 * bool_get_ip_failure_from_domain starts true, the only flag in this group that does; every
	 * other flag here starts false.
	 */
	public static boolean bool_get_ip_failure_from_domain = true;//域名IP地址是否获取成功
	public static boolean bool_input_user_password = false;//是否输入user 密码(详见设防/撤防响应代码中的使用)
	public static boolean bool_setup_status_no_response = false;//面板未进入设置状态原因为无应答
	public static boolean bool_progressing =false;//防止进入设置密码时，同时进入设置选项界面
	/**
	 * The four m_05_04_ flags start false and are separate fields, so each one is set or cleared
	 * without touching the others.
	 */
	public static boolean m_05_04_reform_horizontal = false; //通过05_04判断是否改造卧式
	public static boolean m_05_04_liquid_crystal = false;//通过05_04判断是否带液晶
	public static boolean m_05_04_wifi = false;//通过05_04判断是否带无线遥控
	public static boolean m_05_04_module = false;//通过05_04判断是否带网络模块
	public static boolean bool_04_05_send = false;
	public static boolean bool_status_lock_screen = false;
	
	/**
	 * count_ninety_minutes and count_put_home are plain ints with no bound here, so any reset is
	 * up to the code that increments them.
	 */
	public static int detector_signal_intensity = 0;
	public static int conn_six_times = 0;
	public static int count_ninety_minutes = 0;//90分钟计数
	public static int count_put_home = 0;//断网切换到WiFi计数
	/**
	 * The two match_or_delete fields and the state fields after them start at -1, so an untouched
	 * field stays distinguishable from a result of 0.
	 */
	public static int match_or_delete_match = -1;//已匹配无线
	public static int match_or_delete_already_match = -1;//删除及匹配无线
	public static int machine_status_exception_dongdong = -1;//防止无线设备咚咚声,缓存异常咚咚声控制,提高用户体验
	public static int nums_rat_rat = 0;//判断BC-B1
	public static int machine_status_05_04 = -1;//判断05-04
	public static int machine_status_arm_or_disarm = -1;//判断设防或撤防
	public static int machine_status_event = -1;//判断事件
	public static int machine_status_remove_urgent = -1;//判断紧急撤防
	public static int machine_type = -1;//判断是否是4.0主机
	public static int machine_type_offline = -1;//判断当前机器型号
	/**
	 * first_heart_beat starts at 0, unlike the -1 fields around it.
	 */
	public static int first_heart_beat = 0;//第一次收到心跳
	//SMS相关变量
	public static int machine_urgent_alarm_event = -1;//紧急报警事件
	public static int machine_status_setup = -1;//设置按键
	public static int ip_event_alarm = -1;//防持拆响应多次
	public static int machine_zone_setup_show = -1;//防区设置
	public static int machine_zone_setup_show_1 = -1;
	public static int machine_zone_setup_show_2 = -1;
	public static int machine_zone_setup_show_3 = -1;

	/**
	 * diss_progress_dialog_index starts at -1, outside the DISS_PROGRESS_ range of 0 to 30 defined
	 * further down, so it equals none of those codes until one is stored.
	 */
	public static int diss_progress_dialog_index = -1;
	public static int machine_zone_setup_end_match_code = -1;
	public static int machine_zone_tab_index = -1;
	public static int sound_type = -1;//SOS时不响应
	public static int position_vedio = -1;//防止发送正在请求视频返回值 (跳转到监控)
	public static int reconn_nums = 0;
	/**
	 * urgent_alarm_event is 0, the same int as machine_status_all_arm and DISS_PROGRESS_TIME_ASK.
	 * These families share plain int values, so comparing a field with a constant from the wrong
	 * family compiles and can match by accident.
	 */
	public final static int urgent_alarm_event = 0;
	/**
	 * Not final. dateString, at the end of the class, copies this reference during initialization,
	 * so a later assignment to either field does not change the other.
	 */
	public static String dateString_const = "_01:01:26,04-30-2015";
	
	//静态变量为了界面自适应(字符串)
	public static String str_1301_var = MainActivity_hb.Main_this.getResources().getString(R.string.res_1301);  //"火警";
	public static String str_3301_var = MainActivity_hb.Main_this.getResources().getString(R.string.res_3301); //"火警恢复";
	public static String str_1302_var = MainActivity_hb.Main_this.getResources().getString(R.string.res_1302); //"重点火灾";
	public static String str_3302_var = MainActivity_hb.Main_this.getResources().getString(R.string.res_3302); //"重点火灾恢复";
	/**
	 * str_110_var is read again further down by str_fire_alarm, so it must stay declared above
	 * that field.
	 */
	public static String str_110_var = MainActivity_hb.Main_this.getResources().getString(R.string.res_fire_alarm);//"火警"
	public static String str_131_var = MainActivity_hb.Main_this.getResources().getString(R.string.res_perimeter_alarm);//"周界防盗";
	public static String str_3400_var = MainActivity_hb.Main_this.getResources().getString(R.string.res_all_arm); //"设防";
	public static String str_1400_var = MainActivity_hb.Main_this.getResources().getString(R.string.res_disarm);//"撤防";
	public static String str_456_var = MainActivity_hb.Main_this.getResources().getString(R.string.res_harf_arm); //"留守";
	public static String str_120_var = MainActivity_hb.Main_this.getResources().getString(R.string.res_urgent_alarm);//"紧急报警";
	public static String str_130_var = MainActivity_hb.Main_this.getResources().getString(R.string.res_rob_alarm); //"防盗报警";
	/**
	 * str_121_var and str_151_var also back later alias fields, str_force and str_coal_gas, and
	 * carry the same ordering rule.
	 */
	public static String str_121_var = MainActivity_hb.Main_this.getResources().getString(R.string.res_force_alarm);//"胁迫报警"
	public static String str_151_var =  MainActivity_hb.Main_this.getResources().getString(R.string.res_coal_gas_alarm); //"煤气Gas报警";
	public static String str_113_var =  MainActivity_hb.Main_this.getResources().getString(R.string.res_water_alarm); //"水浸报警";
	public static String str_380_var =  MainActivity_hb.Main_this.getResources().getString(R.string.res_detector_exception); //"探测器异常";
	public static String str_384_var =  MainActivity_hb.Main_this.getResources().getString(R.string.res_power_trouble_low_battery); //"电源故障/备电电池低电压";
	public static String str_383_var =  MainActivity_hb.Main_this.getResources().getString(R.string.res_anti_dismantle); //"防拆";
	public static String str_100_var = MainActivity_hb.Main_this.getResources().getString(R.string.res_medical_treatment); //"医疗";
	public static String str_1710_var = MainActivity_hb.Main_this.getResources().getString(R.string.res_restore_factory_setup); //"恢复出厂值";
	public static String str_1711_var =  MainActivity_hb.Main_this.getResources().getString(R.string.res_clear_alarm); //"清除报警";
	public static String str_make_call = MainActivity_hb.Main_this.getResources().getString(R.string.make_call_res);  //"电话";
	public static String str_sms = MainActivity_hb.Main_this.getResources().getString(R.string.sms_res); //"短信";
	public static String str_Tourist = MainActivity_hb.Main_this.getResources().getString(R.string.Tourist_res); //"游客";
	public static String str_only_network = MainActivity_hb.Main_this.getResources().getString(R.string.only_network_res); //"只有网络";
	public static String str_wifi_name_no_empty = MainActivity_hb.Main_this.getResources().getString(R.string.res_wifi_name_no_empty);
	public static String str_wifi_no_empty_or_morethan_sixteen = MainActivity_hb.Main_this.getResources().getString(R.string.res_wifi_no_empty_or_morethan_sixteen);
	public static String str_wifi_setup = MainActivity_hb.Main_this.getResources().getString(R.string.setWiFi);//设置WiFi
	public static String str_delete = MainActivity_hb.Main_this.getResources().getString(R.string.res_delete);  //删除
	public static String str_save = MainActivity_hb.Main_this.getResources().getString(R.string.res_save);  //保存
	public static String str_match_code = MainActivity_hb.Main_this.getResources().getString(R.string.res_match_code); //"匹配码";
	public static String str_remote_control_setup2 = MainActivity_hb.Main_this.getResources().getString(R.string.res_remote_control_setup2); //"遥控器设置";
	public static String str_door_bell = MainActivity_hb.Main_this.getResources().getString(R.string.res_door_bell);  //"门铃";
	public static String str_refuse_setup  = MainActivity_hb.Main_this.getResources().getString(R.string.res_refuse_setup);  //"拒绝设置";
	public static String str_detector_exception_recovery = MainActivity_hb.Main_this.getResources().getString(R.string.res_detector_exception_recovery); //"探测器异常恢复";
	public static String str_version = MainActivity_hb.Main_this.getResources().getString(R.string.version); //"版本";
	public static String str_center_domain_or_ip_address_setup  = MainActivity_hb.Main_this.getResources().getString(R.string.res_center_domain_or_ip_address_setup); //"域名或者IP地址设置";
	
	/**
	 * str_yes and str_no read res_yes and res_no. The confirm and cancel captions further down
	 * read res_confirm and res_cancel, which are separate ids.
	 */
	public static String str_yes =  MainActivity_hb.Main_this.getResources().getString(R.string.res_yes); //"确定";
	public static String str_no =  MainActivity_hb.Main_this.getResources().getString(R.string.res_no); //"取消";
	
	public static String str_delete_all  = MainActivity_hb.Main_this.getResources().getString(R.string.res_delete_all); //"删除所有"
	public static String str_zhongweishiji  = MainActivity_hb.Main_this.getResources().getString(R.string.res_zhongweishiji); //"中维世纪"
	public static String str_haikang =  MainActivity_hb.Main_this.getResources().getString(R.string.res_haikang); //"海康威视"
	public static String str_self_config_break =  MainActivity_hb.Main_this.getResources().getString(R.string.res_self_config_break); //"自定义"
	public static String str_machine_break =  MainActivity_hb.Main_this.getResources().getString(R.string.res_machine_break); //"报警主机更改IP"
	
	public static String str_msg_lost_connect = MainActivity_hb.Main_this.getResources().getString(R.string.error_msg_lost_connect);   //"与服务器断开连接";
	/**
	 * str_domain_name and str_domain, declared a few fields apart, both read domain_res. They
	 * start with equal text but are separate fields that can later diverge.
	 */
	public static String str_domain_name =  MainActivity_hb.Main_this.getResources().getString(R.string.domain_res);//域名
	public static String str_zone_number_2 = MainActivity_hb.Main_this.getResources().getString(R.string.zone_number_res_2); //防区
	public static String str_sos_success =  MainActivity_hb.Main_this.getResources().getString(R.string.res_sos_success);//"报警中..";
	public static String str_sos_failure =  MainActivity_hb.Main_this.getResources().getString(R.string.res_sos_failure);//"请使用电话报警";
	public static String str_app_version =  MainActivity_hb.Main_this.getResources().getString(R.string.res_app_version);//"当前版本";
	public static String str_domain =  MainActivity_hb.Main_this.getResources().getString(R.string.domain_res);
	public static String str_IP_Address = MainActivity_hb.Main_this.getResources().getString(R.string.res_IP_Address);
	public static String str_copy = MainActivity_hb.Main_this.getResources().getString(R.string.res_copy);
	public static String str_create = MainActivity_hb.Main_this.getResources().getString(R.string.res_create);//创建防区
	public static String str_language =   MainActivity_hb.Main_this.getResources().getString(R.string.date_language);//语言
	public static String str_chinese =   MainActivity_hb.Main_this.getResources().getString(R.string.chinese);//中文
	public static String str_english =   MainActivity_hb.Main_this.getResources().getString(R.string.english);//"英文"
	public static String str_server_domain_no_empty = MainActivity_hb.Main_this.getResources().getString(R.string.res_server_domain_no_empty);//请输入服务器域名地址
	
	public static String str_network_mobile = MainActivity_hb.Main_this.getResources().getString(R.string.network_mobile); //"有网络时不使用手机数据";
	//swipe list items
	public static String str_phone_para = MainActivity_hb.Main_this.getResources().getString(R.string.res_phone_para);//管理员 或 用户密码
	public static String str_machine_info = MainActivity_hb.Main_this.getResources().getString(R.string.res_machine_info);//主机信息
	public static String str_vedio = MainActivity_hb.Main_this.getResources().getString(R.string.res_vedio);
	public static String str_machine_para = MainActivity_hb.Main_this.getResources().getString(R.string.res_machine_para);
	
	
	/**
	 * str_9999_var reads res_enter_setup_status, so unlike the other numbered fields its number
	 * does not appear in its resource id.
	 */
	public static String str_9999_var = MainActivity_hb.Main_this.getResources().getString(R.string.res_enter_setup_status); //"进入在线设置状态";
	public static String str_common_robber_alarm = MainActivity_hb.Main_this.getResources().getString(R.string.res_robber_alarm_common); //"普通防盗报警";
	public static String str_urgent_robber_alarm = MainActivity_hb.Main_this.getResources().getString(R.string.res_robber_alarm_urgent);  //"紧急防盗报警";
	//公用字符串<状态/报警/防区>
	public static String str_fire_alarm = static_var.str_110_var;  //"火警";
	public static String str_force = static_var.str_121_var;  //"胁迫报警";
	public static String str_coal_gas = static_var.str_151_var; //"煤气Gas报警";
	/**
	 * str_water is not an alias: it reads res_water_alarm2, while str_113_var reads
	 * res_water_alarm.
	 */
	public static String str_water = MainActivity_hb.Main_this.getResources().getString(R.string.res_water_alarm2);//"水浸";
	
	public static String str_part_machine = MainActivity_hb.Main_this.getResources().getString(R.string.res_part_machine); //"部分报警";
	public static String str_robber_alarm_harf = MainActivity_hb.Main_this.getResources().getString(R.string.res_robber_alarm_harf);  //"防盗报警(留守)";
	public static String str_shield = MainActivity_hb.Main_this.getResources().getString(R.string.res_shield); //"旁路";
	public static String str_remoter = MainActivity_hb.Main_this.getResources().getString(R.string.res_remote_control);  //"无线遥控";   00 : 01   bc : af
	//监控中心
	public static String str_center_acct_setup  = MainActivity_hb.Main_this.getResources().getString(R.string.res_center_acct_setup); //"监控中心账户设置";
	public static String str_center_acct_limit =  MainActivity_hb.Main_this.getResources().getString(R.string.res_center_acct_limit);
	public static String str_confirm =  MainActivity_hb.Main_this.getResources().getString(R.string.res_confirm);
	public static String str_machine_acct_password_setup =  MainActivity_hb.Main_this.getResources().getString(R.string.res_machine_acct_password_setup);
	public static String str_confirm_send_sms =  MainActivity_hb.Main_this.getResources().getString(R.string.res_confirm_send_sms);
	public static String str_cancel =  MainActivity_hb.Main_this.getResources().getString(R.string.res_cancel);
	public static String str_sms_machine_acct_password_setup =  MainActivity_hb.Main_this.getResources().getString(R.string.res_sms_machine_acct_password_setup);
	
	//新设置界面相关
	public static String str_IP_setup =  MainActivity_hb.Main_this.getResources().getString(R.string.res_IP_setup);
	public static String str_land_setup =  MainActivity_hb.Main_this.getResources().getString(R.string.res_land_setup);
	public static String str_acct_setup =  MainActivity_hb.Main_this.getResources().getString(R.string.res_acct_setup_center);//"监控中心账户设置";
	public static String str_acct_setup_machine =  MainActivity_hb.Main_this.getResources().getString(R.string.res_acct_setup);//"账户设置";
	public static String str_domain_setup =  MainActivity_hb.Main_this.getResources().getString(R.string.res_domain_setup);
	public static String str_machine_setup =  MainActivity_hb.Main_this.getResources().getString(R.string.res_machine_setup);
	public static String str_center_setup =  MainActivity_hb.Main_this.getResources().getString(R.string.res_center_setup);
	public static String str_time_setup2 =  MainActivity_hb.Main_this.getResources().getString(R.string.res_time_setup2);
	public static String str_adm_id_setup =  MainActivity_hb.Main_this.getResources().getString(R.string.res_adm_id_setup);
	public static String str_id_cid =  MainActivity_hb.Main_this.getResources().getString(R.string.id_cid_res);
	public static String str_machine_time_setup =  MainActivity_hb.Main_this.getResources().getString(R.string.res_machine_time_setup);
	public static String str_phone_setup =  MainActivity_hb.Main_this.getResources().getString(R.string.res_phone_setup);
	public static String str_alarm_mode_setup =  MainActivity_hb.Main_this.getResources().getString(R.string.res_alarm_mode_setup);
	public static String str_password_setup =  MainActivity_hb.Main_this.getResources().getString(R.string.res_password_setup);
	public static String str_zone_setup =  MainActivity_hb.Main_this.getResources().getString(R.string.res_zone_setup);
	
	public static String str_center_standard =  MainActivity_hb.Main_this.getResources().getString(R.string.alarm_centre_standard_res);
	public static String str_center_transfer =  MainActivity_hb.Main_this.getResources().getString(R.string.alarm_centre_transfer_res);
	public static String str_alarm_history =  MainActivity_hb.Main_this.getResources().getString(R.string.res_alarm_history);//"报警记录";
	public static String str_zone_look =  MainActivity_hb.Main_this.getResources().getString(R.string.res_zone_look);//"查询";
	
	/**
	 * str_user_password_no_empty_or_lessthan_six and str_password_no_empty_or_lessthan_six,
	 * further down, read different resource ids even though their notes are the same.
	 */
	public static String str_user_password_no_empty_or_lessthan_six  = MainActivity_hb.Main_this.getResources().getString(R.string.res_user_password_no_empty_or_lessthan_six);//使用默认密码或请输入六位密码
	public static String str_setup_password =  MainActivity_hb.Main_this.getResources().getString(R.string.res_setup_password);//设置密码
	public static String str_password_remember_res =  MainActivity_hb.Main_this.getResources().getString(R.string.user_password_remember_res);
	public static String str_look_all_zone =  MainActivity_hb.Main_this.getResources().getString(R.string.res_look_all_zone);//查看所有防区；
	public static String str_look_already_match_zone =  MainActivity_hb.Main_this.getResources().getString(R.string.res_look_already_match_zone);//查看已登录防区；
	public static String str_look_no_match_zone =  MainActivity_hb.Main_this.getResources().getString(R.string.res_look_no_match_zone);//查看未登录防区；
	public static String str_already_match =  MainActivity_hb.Main_this.getResources().getString(R.string.res_already_match);
	public static String str_no_match =  MainActivity_hb.Main_this.getResources().getString(R.string.res_no_match);

	public static String str_sys_info =  MainActivity_hb.Main_this.getResources().getString(R.string.res_sys_info);
	public static String str_confirm_exit_app =  MainActivity_hb.Main_this.getResources().getString(R.string.res_confirm_exit_app);
	public static String str_exit =  MainActivity_hb.Main_this.getResources().getString(R.string.res_exit);
	public static String str_para_setup =  MainActivity_hb.Main_this.getResources().getString(R.string.res_para_setup);
	public static String str_whether_remember_user_password =  MainActivity_hb.Main_this.getResources().getString(R.string.res_whether_remember_user_password);
	/**
	 * str_number_res reads zone_number_res, while str_zone_number_2, declared earlier, reads
	 * zone_number_res_2: similar names, different ids.
	 */
	public static String str_number_res = MainActivity_hb.Main_this.getResources().getString(R.string.zone_number_res);
	public static String str_zone_number2 =  MainActivity_hb.Main_this.getResources().getString(R.string.res_zone_number2);
	public static String str_time2 =  MainActivity_hb.Main_this.getResources().getString(R.string.res_time2);
	public static String str_break_line =  MainActivity_hb.Main_this.getResources().getString(R.string.res_break_line);
	public static String str_on_line =  MainActivity_hb.Main_this.getResources().getString(R.string.res_on_line);
	public static String str_lanvarix_six_point =  MainActivity_hb.Main_this.getResources().getString(R.string.res_lanvarix_six_point);
	public static String str_number_zone_point =  MainActivity_hb.Main_this.getResources().getString(R.string.res_number_zone_point);
	public static String str_lanvarix_have_alarm =  MainActivity_hb.Main_this.getResources().getString(R.string.res_lanvarix_have_alarm);
	public static String str_lanvarix_new_alarm =  MainActivity_hb.Main_this.getResources().getString(R.string.res_lanvarix_new_alarm);
	
	public static String str_other_machine_is_setup_status =  MainActivity_hb.Main_this.getResources().getString(R.string.res_other_machine_is_setup_status);
	public static String str_alarm_mode_res1 =  MainActivity_hb.Main_this.getResources().getString(R.string.alarm_mode_res1);
	public static String str_alarm_mode_res2 =  MainActivity_hb.Main_this.getResources().getString(R.string.alarm_mode_res2);
	public static String str_user_password_setup =  MainActivity_hb.Main_this.getResources().getString(R.string.res_user_password_setup);
	public static String str_init_password_no_empty =  MainActivity_hb.Main_this.getResources().getString(R.string.res_init_password_no_empty);
	
	public static String str_new_password_confirm_no_same =  MainActivity_hb.Main_this.getResources().getString(R.string.res_new_password_confirm_no_same);
	public static String str_init_password_wrong =  MainActivity_hb.Main_this.getResources().getString(R.string.res_init_password_wrong);
	public static String str_new_password_init_no_same =  MainActivity_hb.Main_this.getResources().getString(R.string.res_new_password_init_no_same);
	public static String str_setup_password_setup =  MainActivity_hb.Main_this.getResources().getString(R.string.res_setup_password_setup);
	public static String str_new_password_no_empty =  MainActivity_hb.Main_this.getResources().getString(R.string.res_new_password_no_empty);
	
	public static String str_confirmed_password_no_empty =  MainActivity_hb.Main_this.getResources().getString(R.string.res_confirmed_password_no_empty);
	/**
	 * Remote-control captions numbered 0 to 4, like their resource ids res_remote_control_0 to
	 * res_remote_control_4.
	 */
	public static String str_remote_control_0 =  MainActivity_hb.Main_this.getResources().getString(R.string.res_remote_control_0);//"无线遥控报警";
	public static String str_remote_control_1 =  MainActivity_hb.Main_this.getResources().getString(R.string.res_remote_control_1);//"家";
	public static String str_remote_control_2 =  MainActivity_hb.Main_this.getResources().getString(R.string.res_remote_control_2);//"拒绝布防(满足音)";
	public static String str_remote_control_3 =  MainActivity_hb.Main_this.getResources().getString(R.string.res_remote_control_3);//"布防";
	public static String str_remote_control_4 =  MainActivity_hb.Main_this.getResources().getString(R.string.res_remote_control_4);//"撤防";
	public static String str_remote_control_setup =  MainActivity_hb.Main_this.getResources().getString(R.string.res_remote_control_setup);//"无线遥控器设置";
	public static String str_confirm_delete_all_remote =  MainActivity_hb.Main_this.getResources().getString(R.string.res_confirm_delete_all_remote);
	
	public static String str_24_hours_zone =  MainActivity_hb.Main_this.getResources().getString(R.string.res_24_hours_zone);
	public static String str_all_zone =  MainActivity_hb.Main_this.getResources().getString(R.string.res_all_zone);
	public static String str_all_zone2 =  MainActivity_hb.Main_this.getResources().getString(R.string.res_all_zone2);
	public static String str_harf_zone =  MainActivity_hb.Main_this.getResources().getString(R.string.res_harf_zone);
	public static String str_shield_zone =  MainActivity_hb.Main_this.getResources().getString(R.string.res_shield_zone);
	public static String str_end_mtche =  MainActivity_hb.Main_this.getResources().getString(R.string.res_end_mtche);
	/**
	 * All four start as the very same String object as str_no_match, which is declared earlier, so
	 * they must stay below it. Reassigning one of them later leaves the other three and
	 * str_no_match unchanged.
	 */
	public static String str_remote_match1_or_not = str_no_match;
	public static String str_remote_match2_or_not = str_no_match;
	public static String str_remote_match3_or_not = str_no_match;
	public static String str_remote_match4_or_not = str_no_match;
	
	public static String str_no_remark_info =  MainActivity_hb.Main_this.getResources().getString(R.string.res_no_remark_info);
	public static String str_please_setup_machine_acct = MainActivity_hb.Main_this.getResources().getString(R.string.please_setup_machine_acct_res);
	public static String str_please_setup_machine_password = MainActivity_hb.Main_this.getResources().getString(R.string.please_setup_machine_password_res);
	public static String str_please_setup_phone_acct =  MainActivity_hb.Main_this.getResources().getString(R.string.please_setup_phone_acct_res);
	public static String str_sys_hint = MainActivity_hb.Main_this.getResources().getString(R.string.sys_hint_res);
	public static String str_please_wait = MainActivity_hb.Main_this.getResources().getString(R.string.please_wait_res);
	
	public static String str_entering_setup = MainActivity_hb.Main_this.getResources().getString(R.string.entering_res);
	public static String str_alarming_no_enter_setup = MainActivity_hb.Main_this.getResources().getString(R.string.alarming_no_enter_setup_res);//"机器正在报警,不能进入在线设置"
	public static String str_please_input_ip_address = MainActivity_hb.Main_this.getResources().getString(R.string.res_please_input_ip_address);
	public static String str_please_input_ip_port = MainActivity_hb.Main_this.getResources().getString(R.string.res_please_input_ip_port);
	public static String str_machine = MainActivity_hb.Main_this.getResources().getString(R.string.res_machine);
	
	public static String str_zone_position =  MainActivity_hb.Main_this.getResources().getString(R.string.zone_position_res);
	public static String str_net_good = MainActivity_hb.Main_this.getResources().getString(R.string.res_net_good);
	public static String str_net_exception =  MainActivity_hb.Main_this.getResources().getString(R.string.res_net_exception);
	public static String str_baidu_search =  MainActivity_hb.Main_this.getResources().getString(R.string.res_baidu_search);
	public static String str_baidu_one =  MainActivity_hb.Main_this.getResources().getString(R.string.res_baidu_one);
	
	
	public static String str_0_number_zone_no_match = MainActivity_hb.Main_this.getResources().getString(R.string.res_0_number_zone_no_match);
	/**
	 * str_hint_res reads sys_hint_res, the same id as str_sys_hint above, so both start with equal
	 * text.
	 */
	public static String str_hint_res =  MainActivity_hb.Main_this.getResources().getString(R.string.sys_hint_res);//提示；
	public static String str_confirm_success =  MainActivity_hb.Main_this.getResources().getString(R.string.res_confirm_success);
    public static String str_setup_status_hints =  MainActivity_hb.Main_this.getResources().getString(R.string.res_setup_status_hints);
    public static String str_no_zone_info = MainActivity_hb.Main_this.getResources().getString(R.string.res_no_zone_info);
    public static String str_remark_save = MainActivity_hb.Main_this.getResources().getString(R.string.res_remark_save);
	
	public static String str_offline_no_enter_setup = MainActivity_hb.Main_this.getResources().getString(R.string.offline_no_enter_setup_res);
	public static String str_machine_psw = MainActivity_hb.Main_this.getResources().getString(R.string.machine_psw_res);
    public static String str_setuping =  MainActivity_hb.Main_this.getResources().getString(R.string.res_setuping);//正在设置中，不可以离开设置界面；
    public static String str_is_not_sms_send = MainActivity_hb.Main_this.getResources().getString(R.string.res_is_not_sms_send);
    public static String str_title_activity_sys = MainActivity_hb.Main_this.getResources().getString(R.string.title_activity_sys);
    public static String str_sms_mode = MainActivity_hb.Main_this.getResources().getString(R.string.res_sms_mode);
    public static String str_sms_mode_no_setup = MainActivity_hb.Main_this.getResources().getString(R.string.res_sms_mode_no_setup);
    public static String str_please_choose_sms_setup =  MainActivity_hb.Main_this.getResources().getString(R.string.res_please_choose_sms_setup);//请选择短信设置;
    public static String str_please_choose_sms_setup2 = MainActivity_hb.Main_this.getResources().getString(R.string.res_please_choose_sms_setup2);
    public static String str_all_sms =  MainActivity_hb.Main_this.getResources().getString(R.string.res_all_sms);//所有短信;
    public static String str_only_alarm = MainActivity_hb.Main_this.getResources().getString(R.string.res_only_alarm);
    public static String str_sms_enable =  MainActivity_hb.Main_this.getResources().getString(R.string.res_sms_enable);
    public static String str_sms_disable = MainActivity_hb.Main_this.getResources().getString(R.string.res_sms_disable);
    public static String str_event_alarm_sms_choose_setup =  MainActivity_hb.Main_this.getResources().getString(R.string.res_event_alarm_sms_choose_setup);//请选择是否进行紧急事件报警短信功能设置;
    public static String str_event_alarm_sms_choose_setup2 =  MainActivity_hb.Main_this.getResources().getString(R.string.res_event_alarm_sms_choose_setup2);//设置成功;
    public static String str_event_alarm_sms_choose_setup3 =  MainActivity_hb.Main_this.getResources().getString(R.string.res_event_alarm_sms_choose_setup3);//设置失败(可能是因为机器账户错误);
    public static String str_machine_type_hints =  MainActivity_hb.Main_this.getResources().getString(R.string.res_machine_type_hints);
    public static String str_password_input_error =  MainActivity_hb.Main_this.getResources().getString(R.string.res_password_input_error);//"密码错误，重新输入"
    public static String str_input_six_password =  MainActivity_hb.Main_this.getResources().getString(R.string.res_input_six_password);//"请输入六位密码"
    
    /**
     * Password and domain prompts. Length rules such as six digits or sixteen characters appear
     * only in the field names and text; this class has no methods and checks nothing.
     */
    public static String str_password_no_empty_or_lessthan_six =  MainActivity_hb.Main_this.getResources().getString(R.string.res_password_no_empty_or_lessthan_six);//使用默认密码或请输入六位密码
    public static String str_two_domain_no_empty =  MainActivity_hb.Main_this.getResources().getString(R.string.res_two_domain_no_empty);//请输入两个域名;
    public static String str_two_ip_no_empty =  MainActivity_hb.Main_this.getResources().getString(R.string.res_two_ip_no_empty);//请输入两个IP地址;
    public static String str_confirm_domain_ip =  MainActivity_hb.Main_this.getResources().getString(R.string.res_confirm_domain_ip);//请确认域名或IP地址是否正确
    public static String str_delete_phone_no_self =  MainActivity_hb.Main_this.getResources().getString(R.string.res_delete_phone_no_self);
    
    public static String str_ip_address_no_empty =  MainActivity_hb.Main_this.getResources().getString(R.string.res_ip_address_no_empty);//"请输入IP地址"
    public static String str_get_accToken_success =  MainActivity_hb.Main_this.getResources().getString(R.string.res_get_accToken_success);// "您已连接到服务器"
    public static String str_server_domain_address = MainActivity_hb.Main_this.getResources().getString(R.string.res_server_domain_address);//服务器域名地址
    public static String str_server_domain_port = MainActivity_hb.Main_this.getResources().getString(R.string.res_server_domain_port);//服务器域名端口
    public static String str_password_no_empty_or_morethan_sixteen =  MainActivity_hb.Main_this.getResources().getString(R.string.res_password_no_empty_or_morethan_sixteen);
    public static String str_empty = MainActivity_hb.Main_this.getResources().getString(R.string.res_empty);
    public static String str_updating =  MainActivity_hb.Main_this.getResources().getString(R.string.res_updating);
    public static String str_already_download =  MainActivity_hb.Main_this.getResources().getString(R.string.res_already_download);
    
    public static String str_server_domain_address_menu =  MainActivity_hb.Main_this.getResources().getString(R.string.res_server_domain_address_menu);
    public static String str_server_ip_address_menu =  MainActivity_hb.Main_this.getResources().getString(R.string.res_server_ip_address_menu);

	
	/* 所有Message前台后台都适用 */
	//正常消息
	public final static int MESSAGE_APP_BACKGROUND = 0x3b;//在线程recv中检测 
	public final static int MESSAGE_APP_FOREGROUND = 0x3c;//接每次开启SMSActivity时变为前台
	public final static int MESSAGE_00_00 = 0x44;
	//05-04
	public final static int MESSAGE_05_04_net_module = 0x45;
	public final static int MESSAGE_05_04_reform_horizontal = 0x48;
	public final static int MESSAGE_05_04_liquid_crystal = 0x79;
	public final static int MESSAGE_05_04_true_color = 0x83;
	//0B-0C
	public final static int MESSAGE_0B_0C_B1 = 0x80;
	public final static int MESSAGE_0B_0C_AF = 0x81;
	
	//防区管理ID计算使用
	public final static int MESSAGE_ZONE_LISTVIEW_FINISH = 0x66;
	public final static int MESSAGE_PHONE_NUMBER_DEL_SELF = 0x6c;
	
	
	//服务器返回
	public final static int MESSAGE_ALL_ARM_EVENT = 0x02;//取消紧急报警设防提示
	public final static int MESSAGE_CONN_SERVER = 0x08;
	public final static int MESSAGE_PHONE_OFFLINE = 0x09;
	public final static int MESSAGE_PHONE_ONLINE = 0x0a;
	public final static int MESSAGE_SHOW_FLOAT_DLG = 0x0b;
	public final static int MESSAGE_FLOAT = 0x13;
	public final static int MESSAGE_ALARM_EVENT = 0x42;
	public final static int MESSAGE_ALL_ARM_NET = 0x0e;
	public final static int MESSAGE_REMOVE_ARM_NET = 0x0f;
	public final static int MESSAGE_HARF_ARM_NET = 0x10;
	public final static int MESSAGE_SOS_SUCCESS = 0x75;//SMS点击SOS点击成功返回
	
	public final static int MESSAGE_ASK_WIFI = 0x7b;
	public final static int MESSAGE_ALLCMD_FOR_SERVER = 0x57;
	
	public final static int MESSAGE_SIM_SURPORT = 0x7f;
	public final static int MESSAGE_DETECTOR_LOSE_ASK = 0x82;
	//进入设置状态成功
	public final static int MESSAGE_ENTER_SETUP_STATUS_SUCCESS = 0x12;
	public final static int MESSAGE_ENTER_SETUP_STATUS_SUCCESS_FORBID_SCREEN = 0x49;//进入设置状态需要
	public final static int MESSAGE_ENTER_SETUP_STATUS_SUCCESS_0D_01 = 0x40;//进入设置状态需要
	public final static int MESSAGE_EXIT_SETUP_CLICK = 0x64;
	public final static int MESSAGE_EXIT_SETUP_FAR = 0x65;
	public final static int MESSAGE_EXIT_SETUP_STATUS_0D_01 = 0x7e;//机器自动退出
	//设置界面命令下发成功
	public final static int MESSAGE_MACHINE_TIME_SETUP = 0x14;
	public final static int MESSAGE_MACHINE_ZONE_MATCH = 0x15;
	public final static int MESSAGE_MACHINE_ZONE_DELETE = 0x16;
	public final static int MESSAGE_MACHINE_ZONE_UPDATE_ATTR = 0x17;
	public final static int MESSAGE_MACHINE_REMOTE_MATCH = 0x18;
	public final static int MESSAGE_MACHINE_REMOTE_DELETE = 0x19;
	public final static int MESSAGE_MACHINE_REMOTE_ALL = 0x1a;
	public final static int MESSAGE_MACHINE_ZONE_FINISH = 0x1b;
	public final static int MESSAGE_MACHINE_REFUSE_SETUP = 0x1c;
	public final static int MESSAGE_MACHINE_PHONE_OR_CENTER_ACCT = 0x1d;
	public final static int MESSAGE_MACHINE_PHONE1_DELETE = 0x1e;
	public final static int MESSAGE_MACHINE_PHONE2_DELETE = 0x1f;
	public final static int MESSAGE_MACHINE_PHONE3_DELETE = 0x20;
	public final static int MESSAGE_MACHINE_PHONE4_DELETE = 0x22;
	public final static int MESSAGE_MACHINE_REMOTE1_MATCH_OR_NOT = 0x23;
	public final static int MESSAGE_MACHINE_REMOTE2_MATCH_OR_NOT = 0x24;
	public final static int MESSAGE_MACHINE_REMOTE3_MATCH_OR_NOT = 0x25;
	public final static int MESSAGE_MACHINE_REMOTE4_MATCH_OR_NOT = 0x26;
	/**
	 * The REVERSE_CALC_TIME pairs are not in declaration order: the remote pair is 0x27 and 0x2a,
	 * and the zone pair is 0x28 and 0x29.
	 */
	public final static int MESSAGE_MACHINE_REMOTE_REVERSE_CALC_TIME = 0x27;
	public final static int MESSAGE_MACHINE_REMOTE_REVERSE_CALC_TIME_TRUE = 0x2a;
	public final static int MESSAGE_MACHINE_ZONE_REVERSE_CALC_TIME = 0x28;
	public final static int MESSAGE_MACHINE_ZONE_REVERSE_CALC_TIME_TRUE = 0x29;
	public final static int MESSAGE_MACHINE_OFFLINE_PARA_CONFIG = 0x62;
	public final static int MESSAGE_MACHINE_OFFLINE_PARA_CONFIG_BREAK_LINE = 0x78;
	public final static int MESSAGE_MACHINE_OFFLINE_PARA_CONFIG2 = 0x76;//主动断开链接
	/**
	 * The center delete codes 0x4c to 0x4f are consecutive, one for each of centers 1 to 4, unlike
	 * the phone delete codes, which skip 0x21.
	 */
	public final static int MESSAGE_MACHINE_CENTER1_DELETE = 0x4c;
	public final static int MESSAGE_MACHINE_CENTER2_DELETE = 0x4d;
	public final static int MESSAGE_MACHINE_CENTER3_DELETE = 0x4e;
	public final static int MESSAGE_MACHINE_CENTER4_DELETE = 0x4f;
	public final static int MESSAGE_MATCH_REPEAT_CODE = 0x7a;

	//设置界面命令下发失败
	public final static int MESSAGE_ENTER_SETUP_STATUS_FAILURE_FORBID_SCREEN = 0x4a;//进入设置状态需要
	public final static int MESSAGE_ENTER_SETUP_STATUS_FAILURE = 0x06;
	public final static int MESSAGE_EVENT_NO_RESPONSE = 0x58;
	public final static int MESSAGE_SETUP_PHONE_ASK = 0x54;
	public final static int MESSAGE_SETUP_IP_ASK = 0x55;
	public final static int MESSAGE_SETUP_ADM_ID_ASK = 0x56;
	//设置界面单点登录控制锁
	public final static int MESSAGE_ALL_ARM_SELF = 0x2b;//在服务器中心登录
	public final static int MESSAGE_HARF_ARM_SELF = 0x46;//在服务器中心登录
	public final static int MESSAGE_REMOVE_ARM_SELF = 0x2c;//在服务器中心登录
	public final static int MESSAGE_LAND_SHOW = 0x0d;//登录界面在开启于完成后显示控制锁
	public final static int MESSAGE_REMOVE_ARM_EVENT = 0x04;//在服务器中心登录
	//设置界面远程升级
	public final static int MESSAGE_SETUP_DOMAIN = 0x68;
	public final static int MESSAGE_SETUP_DOMAIN_ASK = 0x69;
	public final static int MESSAGE_DOMAIN_CHOOSE = 0x63;
	
	public final static int MESSAGE_EVENT_ALARM_SMS_CHOOSE_SETUP = 0x5c;
	public final static int MESSAGE_SMS_CHOOSE_SETUP = 0x5d;
	public final static int MESSAGE_FORBIT_SCREEN_ENABLED = 0x43;
	
	public final static int MESSAGE_SETUP_STATUS_EXIT_SELF = 0x3f;
	public final static int MESSAGE_SETUP_STATUS_EXIT_FAR = 0x35;
	//全部进入设置状态提示
	public final static int MESSAGE_PROGRESS_START = 0x2d;
	public final static int MESSAGE_PROGRESS_START_ZONE = 0x6e;
	
	

	//程序异常判断
	public final static int MESSAGE_NO_THREE_HEARTBEAT = 0x0c;
	
	public final static int MESSAGE_NET_CHECK = 0x38;
	public final static int MESSAGE_LIST_ZONE_NUMBER_FRESH_MATCH = 0x39;
	public final static int MESSAGE_LIST_ZONE_NUMBER_FRESH_DELETE = 0x3a;
	public final static int MESSAGE_MACHINE_OFFLINE_BECAUSE_MACHINE = 0x3d;
	public final static int MESSAGE_SMS_MODE_START = 0x6a;
	public final static int MESSAGE_SMS_MODE_END = 0x5b;
	public final static int MESSAGE_SMS_ALARM = 0x6f;
	public final static int MESSAGE_HAIKANG = 0x67;
	public final static int MESSAGE_SPLASH = 0x70;
	public final static int MESSAGE_NO_USING_NET = 0x71;
	public final static int MESSAGE_NET_STATUS_FIRST = 0x72;
	public final static int MESSAGE_NO_USING_NET2 = 0x73;
	public final static int MESSAGE_NET_EXCEPTION_PUT_HOME = 0x7d;
	
	
	public final static int MESSAGE_CMD_SEND_EXCEPTION = 0x60;
	public final static int MESSAGE_NET_CHECK_EXCEPTION = 0x61;
	
	public final static int MESSAGE_HARF_ARM_EVENT = 0x03;
	
	public final static int MESSAGE_URGENT_HELP = 0x59;
	public final static int MESSAGE_URGENT_HELP_RESPONSE = 0x5a;
	public final static int MESSAGE_DOMAIN_CHOOSE_REAL = 0x6B;
	public final static int MESSAGE_1710 = 0x3e;//恢复出厂
	public final static int MESSAGE_1711 = 0x47;//清除报警
	
	
	public final static int MESSAGE_CLEAR_ALARM = 0x01;
	//统一下发所有设置
	public final static int MESSAGE_SETUP_PHONE = 0x2e;
	public final static int MESSAGE_SETUP_ZONE = 0x2f;
	public final static int MESSAGE_SETUP_REMOTE = 0x30;
	public final static int MESSAGE_SETUP_TIME = 0x31;
	public final static int MESSAGE_SETUP_ADM_ID = 0x32;
	public final static int MESSAGE_SETUP_IP = 0x33;
	public final static int MESSAGE_SETUP_PASSWORD = 0x34;
	public final static int MESSAGE_SETUP_ZONE_ASK = 0x36;
	public final static int MESSAGE_SETUP_ZONE_ASK_REMOTE = 0x37;
	public final static int MESSAGE_SETUP_ALARM_MACHINE_PARA = 0x41;
	public final static int MESSAGE_SETUP_WIFI = 0x7c;
	
	
	public final static int MESSAGE_SETUP_STATUS_EXIT_OVER_TIME = 0x11;
	
	
	public final static int MESSAGE_AUTO_UPDATE_NOTIFICATION = 0x6d;
	
	public final static int MESSAGE_1711_SELF = 0x5e;//判断是否在设置状态下点击清除报警后触发
	
	//新设置界面相关
	public final static int MESSAGE_SETUP_PASSWORD_SUCCESS = 0x5f;
	
	
	/**
	 * Sound codes 0x50 to 0x53 are consecutive; the two exception sounds sit apart, at 0x74 and
	 * 0x77.
	 */
	public final static int MESSAGE_SOUND_ALARM = 0x50;
	public final static int MESSAGE_SOUND_GAS = 0x51;
	public final static int MESSAGE_SOUND_WATER = 0x52;
	public final static int MESSAGE_SOUND_FIRE = 0x53;
	public final static int MESSAGE_SOUND_EXCEPTION_DONGDONG = 0x74;
	public final static int MESSAGE_SOUND_EXCEPTION_DONGDONG_RECOVERY = 0x77;
	
	/* 用户存储移动数据是否自动连接 */
	public static boolean bool_net_exception_app_to_foreground = false;
	public static boolean bool_net_exception_ninety_minutes = true;
	/**
	 * Fixed delays. Unlike the click intervals below, these are final constants.
	 */
	public final static int TIME_DELAY_SEND = 10000;
	public final static int TIME_DELAY_RECV = 1000;
	/**
	 * The click intervals are plain ints, so code can change them at run time. They start at 2000,
	 * 5000 and 6000.
	 */
	public static int init_frequent_click = 2000;
	public static int init_frequent_click_clear_alarm = 5000;
	public static int init_frequent_click_remote = 6000;

	/**
	 * Both connection times are 9001, so switching between foreground and background gives the
	 * same value. heart_beat_time_interval_max starts at 9001 but, not being final, can be set to
	 * something else. With both heartbeat rates at 3000, 9001 is one more than three rates (3 ×
	 * 3000 = 9000).
	 */
	public final static int TIME_CONN_FOREGROUND = 9001;//前台连接
	public final static int TIME_CONN_BACKGROUND = 9001;//后台连接
	public static int heart_beat_time_interval_max = TIME_CONN_BACKGROUND;
	public final static int HEART_BEAT_RATE_ONE_FOREGROUND = 3000;//单次发送心跳前台
	public final static int HEART_BEAT_RATE_ONE_BACKGROUND = 3000;//单次发送心跳后台

	/**
	 * TIME_PROGRESS_DISSMISS, at 20000, is larger than TIME_MACHINE_STATUS_ASK_RESPONSE, at 15000,
	 * further down.
	 */
	public final static int TIME_MACHINE_CLEAR_ARM = 3000;//机器单次清除报警
	public final static int TIME_PROGRESS_DISSMISS = 20000;//消失
	
	public final static int TIME_MACHINE_STATUS_ASK_RESPONSE = 15000;//机器设置状态返回提示
	
	/**
	 * Final limits of 6 and 8: the _remote variant allows two more than the base one.
	 */
	public final static int alarm_reverse_control_limit_size = 6;
	public final static int alarm_reverse_control_limit_size_remote = 8;
	
	/* 业务写死的变量 */	
	public final static int MSG_OUTBOXCONTENT = 2;
	/** 进度框显示状态码 */
	public final static int DISS_PROGRESS_TIME_ASK = 0;
	/**
	 * The codes run from 0 to 30 with no gap and no repeat, so the next free one is 31.
	 */
	public final static int DISS_PROGRESS_TIME_SETUP = 1;
	public final static int DISS_PROGRESS_ALL_ARM = 2;
	public final static int DISS_PROGRESS_REMOVE_ARM = 3;
	public final static int DISS_PROGRESS_ENTER_SETUP_STATUS = 4;
	public final static int DISS_PROGRESS_ADM_ID_SETUP = 5;
	public final static int DISS_PROGRESS_IP_SETUP = 6;
	public final static int DISS_PROGRESS_PASSWORD_SETUP = 7;
	public final static int DISS_PROGRESS_PHONE_SETUP = 8;
	public final static int DISS_PROGRESS_REMOTE_CONTROLLER_SETUP = 9;
	public final static int DISS_PROGRESS_ZONE_SETUP = 10;
	public final static int DISS_PROGRESS_ZONE_ASK = 11;
	public final static int DISS_PROGRESS_HARF_ARM = 12;
	public final static int DISS_PROGRESS_PHONE_ASK = 13;
	public final static int DISS_PROGRESS_IP_ASK = 14;
	public final static int DISS_PROGRESS_ADM_ID_ASK = 15;

	public final static int DISS_PROGRESS_URGENT_HELP = 16;
	public final static int DISS_PROGRESS_EVENT_ALARM_SMS_CHOOSE_SETUP = 17;
	public final static int DISS_PROGRESS_SMS_CHOOSE_SETUP = 18;
	public final static int DISS_PROGRESS_CLEAR_ALARM = 19;
	public final static int DISS_PROGRESS_TIME_ASK_BEFORE = 20;
	public final static int DISS_PROGRESS_EXIT_SETUP_STATUS = 21;
	public final static int DISS_PROGRESS_DOMAIN_SETUP = 22;
	public final static int DISS_PROGRESS_DOMAIN_ASK = 23;
	public final static int DISS_PROGRESS_WIFI_SETUP = 24;
	public final static int DISS_PROGRESS_WIFI_ASK = 25;
	public final static int DISS_PROGRESS_SIM_SETUP = 26;
	public final static int DISS_PROGRESS_SEGMENT1_SATATUS = 27;
	public final static int DISS_PROGRESS_SEGMENT2_SATATUS = 28;
	public final static int DISS_PROGRESS_SEGMENT3_SATATUS = 29;
	public final static int DISS_PROGRESS_DETCTOR_LOSE_ASK = 30;
	
	/**
	 * Three segment statuses, all 0 at load, kept as separate fields rather than an array indexed
	 * by segment.
	 */
	public static int segment1_status = 0;
	public static int segment2_status = 0;
	public static int segment3_status = 0;
	/**
	 * machine_setup_window_out and index_input_password start at -1, and the two counters between
	 * them start at 0.
	 */
	public static int machine_setup_window_out = -1;
	public static int nums_dis_progress = 0;
	public static int nums_sms_enter = 0;
	public static int index_input_password = -1;
	/**
	 * The four type_user_account fields start at 3 and type_sms_choose_for_event at 1.
	 * type_domain_ip_choose starts at 0 although its note matches the note on the 3s, so the same
	 * note does not mean the same number across these fields.
	 */
	public static int type_user_account2 = 3;//默认域名
	public static int type_user_account3 = 3;//默认域名
	public static int type_user_account2_remember = 3;//默认域名
	public static int type_user_account3_remember = 3;//默认域名
	public static int type_sms_choose_for_event = 1;
	public static int type_domain_ip_choose = 0;//默认域名
	/**
	 * These are boxed Long, not long, so == between two of them compares objects. Arithmetic such
	 * as end - start unboxes automatically, and unboxing a null would throw NullPointerException.
	 */
	public static Long time_status_setup_exit_start = 0l;//防止别人点退出后本机同时进入
	public static Long time_status_setup_exit_end = 0l;//防止别人点退出后本机同时进入
	/**
	 * Each pair is stamped at class load by separate System.currentTimeMillis calls, so end minus
	 * start begins at 0 or a millisecond or so, not at some large gap.
	 */
	public static Long time_progress_start = System.currentTimeMillis();
	public static Long time_progress_end = System.currentTimeMillis();
	public static Long time_progress_start_zone = System.currentTimeMillis();
	public static Long time_progress_end_zone = System.currentTimeMillis();
	public static Long time_machine_all_setup_click_start = System.currentTimeMillis();
	public static Long time_machine_all_setup_click_end = System.currentTimeMillis();
	public static Long time_machine_status_ask_start = System.currentTimeMillis();
	public static Long time_machine_status_ask_start_no_response = System.currentTimeMillis();
	
	/**
	 * Also stamped at class load, so elapsed time measured from them starts at the moment
	 * static_var first initializes.
	 */
	public static Long time_machine_04_05 = System.currentTimeMillis();
	public static Long time_machine_sos = System.currentTimeMillis(); //断网上传

	public static int sms_mode = 0;
	
	/**
	 * Holds whatever password the user last typed, as plain text, until it is overwritten.
	 */
	public static String str_temp_input_password = "";//获取用户输入密码
	/**
	 * Two arm and disarm schedules, 1 and 2, each kept as separate hour and minute strings, all
	 * empty until entered.
	 */
	public static String str_hour_arm1 = "";
	public static String str_minute_arm1 = "";
	public static String str_hour_disarm1 = "";
	public static String str_minute_disarm1 = "";
	public static String str_hour_arm2 = "";
	public static String str_minute_arm2 = "";
	public static String str_hour_disarm2 = "";
	public static String str_minute_disarm2 = "";
	public static String str_phone_del = "";
	public static String str_ip_app_update = "";
	public static String str_auto_update_contentText = "";
	
	/**
	 * Ping counters starting at 0. The good1 and good2 tallies are kept apart from the overall
	 * count.
	 */
	public static int nums_ping_threee = 0;
	public static int nums_ping_threee_for_ip_good1 = 0;
	public static int nums_ping_threee_for_ip_good2 = 0;
	/**
	 * alarm_machine_para_show starts at -1; the five strings after it start empty.
	 */
	public static int alarm_machine_para_show = -1;
	public static String str_net_no_using = "";
	public static String str_net_no_using_self = "";
	public static String stc_str_alarm_event = "";
    public static String stc_str_segment_number = "";
	public static String stc_str_zone_number = "";
	
	/**
	 * Fixed at six slots, indices 0 to 5, so writing index 6 throws
	 * ArrayIndexOutOfBoundsException. The field is not final, so code can also replace the whole
	 * array, and a reader still holding the old array then stops seeing new values.
	 */
	public static String []str_phone_setup_ask_response = {"","","","","",""};
	
	/**
	 * Runs last of all the static initializers and copies the reference in dateString_const,
	 * declared far above. It must stay below that field, or it would read null.
	 */
	public static String dateString = dateString_const;
}
