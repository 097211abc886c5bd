package com.lanvarix.phone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.melmetro.Cmd_fun;
import com.zalvodor.static_var;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import mars.sqlite3.db.DBService;

public class MainActivity_hb extends Activity{

	public static Handler handler_self;
	public Configuration config;
	
	public static Myfun myfun;
	public class ping_ip_from_domain
	{
		boolean b_ping_net;
		long time_ping;
		String ip;
	}
	public ping_ip_from_domain []m_ping_ip;
	public ping_ip_from_domain []m_ping_ip2;
	
	public MusicPlay m_MusicPlay=new MusicPlay();
	public static MainActivity_hb Main_this;
	public Intent serviceIntent = null;
	
	/**
	 * Rounds to the nearest pixel, e.g. 7dp at density 1.5 gives 10.5 + 0.5 = 11px.
	 */
	public int Dp2Px(Context context, float dp){  
	    final float scale = context.getResources().getDisplayMetrics().density;  
	    return (int) (dp * scale + 0.5f);  
	}
	
	public int Px2Dp(Context context, int px){
		   final float scale = context.getResources().getDisplayMetrics().density;  

		   // The offset follows the sign because the int cast truncates toward zero, so halves
		   // round away from zero: 5px at density 2 gives 3dp and -5px gives -3dp.
		   return (int) (px / scale + (px >= 0 ? 0.5f : -0.5f));  
		}
	
	/**
	 * Scales pt against a design width of dp units, using the smaller screen side in dp. For
	 * example, 1080x1920 at density 3 is 360x640dp, so 360 is used, and pt=10 with dp=360 gives
	 * 10*360/360*3 + 0.5 = 30px.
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
			screenWidth1=screenHeight1;
		}
		int dp1=(int) (pt*screenWidth1/dp*density+0.5f);
		return dp1;
	}
	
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
	 * The caller must pass an array of at least 5 elements. They are filled in the order status,
	 * button, edittext, advertisement, menu. The returned text is for logging only.
	 */
	private String getMainInterfaceControllerParams(Integer [] heights){
		LinearLayout linearlayout = (LinearLayout)findViewById(R.id.ll_textview_status);
		// UNSPECIFIED in both directions measures each layout at its natural size, so the heights
		// are available even before the first layout pass.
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
	 * The caller must pass an array of at least 1 element. Slot 0 gets the density truncated to
	 * int, so 2.75 becomes 2 and 0.75 becomes 0.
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
		integers[0]=(int) density;
		return str;
	}
	
	/**
	 * A null intent is ignored. Every extra is read as a string, and missing ones come through as
	 * null.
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
		// Slots 0 to 2 are filled as alarm, zone number and Q. Slot 3 is not read here.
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
	 * If the service was started before, it is stopped and started again, so MyService always
	 * begins from a fresh start request. Any failure is only logged and serviceIntent may then be
	 * left half set.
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
	 * Both request codes treat resultCode 2 as the only accepted result. Every other result
	 * returns before data is read, and any exception in the handling is logged and dropped.
	 */
	@Override  
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		try
		{
		switch (requestCode) {
		case 1:  //调用密码输入activity
			if(resultCode !=2)
			{
				return;
			}
			String str_value2=data.getStringExtra("value");
			Log.i("remember later......"+str_value2);
			String machine_remember_command="";
			// The command prefix is chosen by the mode the password screen was opened in (0, 1 or
			// 2). Any other value sends an empty command.
			if(input_user_password.input_type==0)
			{
				machine_remember_command= "#" + static_var.machine_acct_static + "|3400 00 000";
				static_var.machine_status_event=0;
			}
			else if(input_user_password.input_type==1)
			{
				machine_remember_command= "#" + static_var.machine_acct_static + "|1456 00 000";
				static_var.machine_status_event=1;
			}
			else if (input_user_password.input_type == 2) {
				machine_remember_command = "#" + static_var.machine_acct_static + "|1400 00 000";
				static_var.machine_status_event = 2;
			}
			
			Cmd_fun.send_04_02_remember_password(static_var.conn_number_static, static_var.machine_conn_number_static,
					machine_remember_command, str_value2);
			static_var.machine_status_event=2;
			static_var.machine_status_setup=0;
			// Message 44 is posted only after the password command has been handed to Cmd_fun.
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
			// The second argument 1 asks to enter setup status. The exit path sends 0 with the
			// stored setup password.
			Cmd_fun.send_0a_0b_setup(static_var.machine_conn_number_static, 1, str_value);
			Cmd_fun.print_trace_phone_operator(3);
			MainActivity_hb.showLogoutDialog2(MainActivity_hb.Main_this);
			// Index 4 marks the progress dialog as owned by the setup request. The enter-setup
			// success and failure handlers only dismiss it when it is still 4.
			static_var.diss_progress_dialog_index=4;
			break;
		default:
			break;
		}
		}catch(Exception ex){Log.i("onActivityResult,MainActivity_hb,,,,,,,,,,,,,exception error");}
	}
	
	
	/**
	 * Each table gets 6 fresh entries: empty ip, time 0, and b_ping_net true.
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
	

	@Override
	public boolean onPrepareOptionsMenu(Menu menu)//菜单准备好后回调.
	{
	    // The menu is rebuilt on every opening, so it only ever holds the exit entry, whose id 3
	    // matches the exit branch below.
	    menu.clear(); 
	    menu.add(0, 3, 3,static_var.str_exit);
	    
	    return super.onPrepareOptionsMenu(menu);
		
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu)//在选 项卡第一次调用的时候，对应的Menu也将会第一次被加载。
	{
	    return super.onCreateOptionsMenu(menu);
	}
	
	public static long getStringToDate(String dateString) { 
	    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
	    Date date = new Date();
	    try{   
	        date = dateFormat.parse("yyyy/MM/dd HH/mm/ss");
	    } catch(Exception e) { 
	        e.printStackTrace();
	    }   
	    return date.getTime();
	}

	public void init_language_ch(){
	// config is the live Configuration from getResources(), so setting locale on it takes effect
	// only through updateConfiguration below.
	config=getResources().getConfiguration();
	config.locale=Locale.SIMPLIFIED_CHINESE;
	// Message 98 is the same one the language menu items post. It is sent before the resources and
	// string tables are refreshed.
	Message msg=new Message();
	msg.what=98;
	handler_self.sendMessage(msg);
	getResources().updateConfiguration(config,getResources().getDisplayMetrics() );
	Cmd_fun.strings_update();   //初始化相关字符串
	// The string globals must be rebuilt before the database strings and the main screen text,
	// which read them.
	DBService db=new DBService(this);
	db.strings_update_database();
	strings_update_main_interface();     //刷新主界面的所有不断改变的字符串
	}
	//切换语言
	public void init_language_en(){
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
	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item)//菜单项被单击后的事件响应方法
	{
		// Every item ends in updateConfiguration and Cmd_fun.strings_update(), even items that
		// leave the locale as it is.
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
		// The database strings and the main screen text are only rebuilt when the language
		// actually changed (items 4 and 5).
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
		
		
		if(check_acct_is_or_psw_empty(machine_acct_static))
			return 0;
		
		if(check_acct_is_or_psw_empty(password_machine_static))
			return 1;         //机器密码为空
		
		if(check_acct_is_or_psw_empty(phone_acct_static))
			return 2;            //手机账号为空
		
		return -1;    
	}
	/**
	 * The argument must not be null, because equals is called on it. Only the exact empty string
	 * counts as empty, so whitespace does not.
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
	 * Returns true after showing a dialog for the first empty field only. False means all three
	 * values are set.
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
		
		// The alarm record is written before the state below is reset to -1 ("no event").
		alarm_info_write();   //写报警信息数据库

		m_MusicPlay.Stop();
		Cmd_fun.handle_sounds(static_var.language_kind,Main_this,"clear_alarm_success");   //Clear Alarm Success
		//清除所有对应所有报警的变量！！！！！
		static_var.nums_dis_progress=0;
		static_var.machine_urgent_alarm_event=-1; 
		static_var.ip_event_alarm=-1; 
		static_var.machine_status_event=-1;
		static_var.sound_type=-1;
		Log.i("handle_message_MESSAGE_1711,iiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiii");
		static_var.diss_progress_dialog_index=-1;
		diss_progress_dialog_fuc2();
		
	}
	
	/**
	 * This does nothing unless setup status is active. It does not clear bool_setup_status itself.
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
		setup_status_show();   //设置状态显示相关参数。。。
		static_var.bool_setup_status=true;
		
		init_zone_info();
		
		static_var.machine_status_setup=-1;
		
		// The dialog is only dismissed when it was opened by the enter-setup request (index 4).
		if(static_var.diss_progress_dialog_index==4)   
		{
			diss_progress_dialog_fuc2();
		}
		
	}
	
	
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
	
	private void handle_message_MESSAGE_PHONE_ONLINE()
	{
		static_var.str_phone_status=static_var.str_on_line;
		static_var.str_net_no_using_self=static_var.str_phone_status+","+static_var.str_net_status;
		settitle_main_interface();
		Main_this.all_activity_status_net_machine();
		String str_status= static_var.str_phone_status+","+static_var.str_net_status;;
		SimpleDateFormat formatter=new SimpleDateFormat("yyyy-MM-dd_HH:mm:ss");
		String datetime=formatter.format(new Date());
		
		// Coming online also leaves setup status, so a new setup has to be entered again.
		static_var.bool_ipnet_fine=true;
		static_var.bool_setup_status=false;
		
		static_var.machine_setup_window_out=-1;
	}
	
	private void handle_message_MESSAGE_MACHINE_OFFLINE_BECAUSE_MACHINE()
	{
		try
		{
		static_var.str_phone_status=static_var.str_break_line;
		Log.i("handle_message_MESSAGE_MACHINE_OFFLINE_BECAUSE_MACHINE,static_var.str_phone_status="+static_var.str_phone_status);
		settitle_main_interface();
		Main_this.all_activity_status_net_machine();
		String str_status= static_var.str_machine+static_var.str_phone_status+","+static_var.str_net_status;;
		SimpleDateFormat formatter=new SimpleDateFormat("yyyy-MM-dd_HH:mm:ss");
		String datetime=formatter.format(new Date());
		
		static_var.bool_ipnet_fine=false;
		
		write_edit_info_01_02();
		
		myfun.thread_buffer_init();
		
		// The flag is checked and cleared first, so the socket is released once even if several
		// offline messages arrive.
		if(static_var.bool_connected)
		{
			static_var.bool_connected=false;
			Log.i("MESSAGE_MACHINE_OFFLINE_BECAUSE_MACHINE...................");
			myfun.conn_server_socket_release();
		}
		// Setting -1 first releases the dialog from any pending request before it is dismissed.
		static_var.diss_progress_dialog_index=-1;
		diss_progress_dialog_fuc2();
		}catch(Exception ex)
		{Log.i("handle_message_MESSAGE_MACHINE_OFFLINE,setup_id_cid,,,,,,,,,,,,,exception error");}
	}
	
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
		
		// The offline paths share the same order: mark the state offline, update the UI, release
		// the socket if connected, dismiss the dialog. They differ in buffer reset, setup flag and
		// button state.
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
}
