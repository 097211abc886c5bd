package com.lanvarix.phone;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import com.melmetro.Cmd_fun;
import com.lanvarix.setup.SectioningListViewActivity;
import com.ixroro.business.util.Print_log;
import com.zalvodor.static_var;
import java.util.Timer;

public class MainActivity_hb extends Activity {
	public static Handler handler_self;
	public  static SectioningListViewActivity this_machine_para;
	public  ping_ip_from_domain  m_ping_ip[];

	public static Myfun myfun;//公共方法的对象类
	public static MainActivity_hb Main_this;


	public void  command_handle_machine2(byte []bytes_recv)//中心机的分层之后的4076端口命令的处理
	{
		try {
			byte byte300[]=new byte[5];
			for(int i=0;i<5; i++)  byte300[i]=0x00;

			//标准长度--由bytes_recv[7]和bytes_recv[8]两位ASCII十六进制字符给出，单位字节
			byte sz_high=bytes_recv[7];
			byte sz_low=bytes_recv[8];
			// Payload length comes from two ASCII hex characters at bytes 7 and 8, in bytes. For
			// example, "1","4" gives 1*16+4 = 20 and "2","A" gives 42. Every later offset shifts
			// by this value.
			int len_standard=(sz_high<0x3a ? sz_high-0x30 : (sz_high>=0x41&&sz_high<=0x46) ? sz_high-0x37 : 0)*16
					+(sz_low<0x3a ? sz_low-0x30 : (sz_low>=0x41&&sz_high<=0x46) ? sz_low-0x37 : 0);

			//总长度 4076
			int len_total=bytes_recv[10+len_standard]*256+ (bytes_recv[10+len_standard+1]&0x000000ff)+len_standard+10+2+4;

			long conn_number=0;
			//主动连接中心服务器的连接号 就是本地发送的连接号
			conn_number =(long)(bytes_recv[31+len_standard+10+2]&0x000000ff)*65536+(long)(bytes_recv[31+len_standard+10+3]&0x000000ff)*256 +(bytes_recv[31+len_standard+10+4]&0x000000ff);

			// The two command bytes sit at 31+len_standard+10. The connection number is the three
			// big-endian bytes that follow them. With len_standard 20 these are bytes 63..65, and
			// 0x01 0x02 0x03 gives 65536+512+3 = 66051.
			byte cmd_1=bytes_recv[31+len_standard+10];
			byte cmd_2=bytes_recv[31+len_standard+10+1];


			//开始解析命令
			if ((((cmd_1==0x01)||(cmd_1==0x02)||(cmd_1==0x44)||(cmd_1==0x0b))&&((cmd_2==0x00)||(cmd_2==0x01)||(cmd_2==0x02)||(cmd_2==0x04)||(cmd_2==0x06)))) //
			{
			}
			else
			{
				// Only cmd_1 in {01,02,44,0b} with cmd_2 in {00,01,02,04,06} skips this check.
				// Every other packet must carry the stored 9-byte host account at len_standard+12
				// and the 4-byte password right after it at len_standard+21. On a mismatch it is
				// logged and dropped.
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





			// cmd_1 is a signed byte, so each case value must be written as a byte.
			switch (cmd_1) {

				case (byte)0x05://命令0x05

					if (cmd_2==0x00)
					{
						Cmd_fun.print_cmd(bytes_recv,Main_this);
						// An alarm upload is only handled while the phone status is online.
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

						Cmd_fun.handle_cmd_05_01(bytes_recv,Main_this);

						if (static_var.bool_app_foreground==false)
						{//App进入后台
							// Each heartbeat reply schedules a new heartbeat task, first after 1 s
							// and then every 3 s, whether the app is in the foreground or not.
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


						// The one-second timer is closed before it is recreated, so repeated
						// heartbeat replies leave one such timer.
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
						// Name-change confirmations are ignored for machine type 0, while 0x12
						// below is handled only for machine type 0.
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

				case (byte)0x01:
					if (cmd_2==0x00)
					{					//application 心跳测试之用0x01 0x00,现在是心跳应答
						// The receive time is refreshed before the mode comparison, so every
						// heartbeat reply counts as alive even when the mode is unchanged.
						myfun.time_beat_recv=System.currentTimeMillis();//心跳包返回数据了就及时更新时间数值
						// The SMS mode is the byte just before cmd_1. Values other than 0 and 1
						// leave the state as it is.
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
						// The connection number is kept for later sends. 04 03 is requested only
						// outside SMS mode.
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
					if (cmd_2==0x06)//网络断开，网络恢复
					{
						// Here the SMS mode is the byte after the three connection-number bytes.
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
				case (byte)0x44://回家留守模式
					if (cmd_2==0x04)//处理报警记录的 新的服务器记录的模式,将丢失的数据再次上传
					{
						Cmd_fun.print_cmd(bytes_recv,Main_this);
						Log.i("history_record,0x"+Integer.toHexString(cmd_1)+" 0x"+Integer.toHexString(cmd_2)+",conn_number="+conn_number+",len_total="+len_total+" ,len_standard="+len_standard);

						// The record count is one unsigned byte, 0..255. Each record is 38
						// characters. For example, 3 records copy 114 bytes starting 6 past cmd_1.
						// A shorter packet makes the copy throw, and the whole packet is dropped
						// by the outer catch.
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
							// Within a record, characters 0-5 are skipped, 6-18 hold the
							// 13-character event data and 19-37 hold the 19-character date and
							// time. These indices assume one character per byte.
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

				// Only the 0x01 host push is handled, and only while online.
				case 0x0d://主机推送数据
					switch (cmd_2)
					{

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
			// Any exception, including index errors from short packets, drops the packet after
			// this log line.
			Log.i("command_handle_machine2,,,,,,,,,,,,,exception error" );
		}
	}
	/**
	 * The record count is one decimal digit at index 8, so 0..9. A non-digit throws
	 * NumberFormatException. Record i starts at 9+i*12, and its first character is skipped. For
	 * i=0 this is substring(10,21). str_temp must hold at least nums_sms entries.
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
	 * This form has a fixed single record starting at 7, so it reads substring(8,19).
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
	@Override
    public void onBackPressed()
	{
		put_home();
	}
	protected void onRestart() {
		super.onRestart();
	}
	public void onResume()//新手机必然会执行到这里,每次执行到onResume都会执行到onPause
	{
		super.onResume();
		try {
			// The foreground flag is set before message 60 is posted. The heartbeat handler and
			// onStop read and write this same flag.
			static_var.bool_app_foreground=true;
			Message msg = new Message();
			msg.what=60;
			handler_self.sendMessage(msg);
			boolean []b_app_download_complete=new boolean[1];
			Cmd_fun.preference_get_boolean("b_app_download_complete",b_app_download_complete);
			// A download completed earlier is installed again on the next resume.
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

	public void setup_status_show()
	{
		if (this_machine_para==null)
			startActivity(new Intent(this, SectioningListViewActivity.class));
	}

	public static void machine_enter_setup_input_password()
	{

		Intent intent = new Intent(Main_this, input_user_password_setup.class);
		// The result returns with request code 2.
		Main_this.startActivityForResult(intent, 2);//KEY_SUB_2

	}

	public static void showLogoutDialog(Activity context) {//创建较新的progressdialog对象
		try {
			// This starts the dialog before posting 45. showLogoutDialog2 posts first and then
			// starts it.
			Main_this.startProgressDialog2(context);
			Message msg = new Message();msg.what=45;	handler_self.sendMessage(msg);
		}catch (Exception e)
		{
			Log.i("showLogoutDialog,,,,,,,,,,,,,exception error" );
		}

	}
	public static void showLogoutDialog2(Activity context) {//创建较新的progressdialog对象
		try {
			Message msg = new Message();msg.what=45;	handler_self.sendMessage(msg);
			Main_this.startProgressDialog(context);
		}catch (Exception e)
		{
			Log.i("showLogoutDialog2,,,,,,,,,,,,,exception error" );
		}

	}
	public static void showLogoutDialog_zone(Activity context) {//创建较新的progressdialog对象
		try {
			Message msg = new Message();msg.what=110;	handler_self.sendMessage(msg);
			Main_this.startProgressDialog_zone(context);
		}catch (Exception e)
		{
			Log.i("showLogoutDialog2,,,,,,,,,,,,,exception error" );
		}

	}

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
	 * The counter chooses the target. Values 0..2 ping the first resolved address, 3 and above the
	 * second. At 6 it restarts from 0. It indexes m_ping_ip before each increment, so that array
	 * needs at least 6 entries.
	 */
	public static void ping_ip_domain1_check_ip_good(String domain1,int type)//0,2是domain2,1是domain1
	{
		String str_temp[]={"","","",""};
		int n=  myfun.get_ip_from_domain_more(str_temp, domain1);
		// When nothing resolves, the method returns before the counter or any status changes.
		if (n==0) {	Log.i("error,ping_ip_domain,get_ip_from_domain_more is failure.........................");return;}
		for (int j=0; j<n;j++)
		{
		}

		try {

			String first_domain1_best_ip= Main_this.get_domain1_best_ip();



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
					// Result 0 marks domain2 down, 1 marks domain1 down and 3 marks both. Any
					// other value leaves the status untouched.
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

			String str_check_test="";
			if (static_var.nums_ping_threee_for_ip_good1>=0&&static_var.nums_ping_threee_for_ip_good1<=2)
				str_check_test=str_temp[0];
			else if (static_var.nums_ping_threee_for_ip_good1>=3)//不能老是这个域名下面
				str_check_test=str_temp[1];//不超过6个

			//开始执行对ip的测试功能
			long time1 = System.currentTimeMillis();
			// An empty entry means fewer addresses resolved than the counter expects, so the fixed
			// fallback address is pinged.
			if (str_check_test.equals(""))	str_check_test="203.0.113.10";

			// Sends one echo request. waitFor blocks the calling thread until ping exits, and exit
			// code 0 means a reply arrived.
			int result2=Runtime.getRuntime().exec("ping -c 1 " + str_check_test).waitFor();
			if (result2 ==0) //ping  ok----
			{
				static_var.str_net_status=static_var.str_net_good;
				static_var.bool_ipnet_fine=true;
				Message msg = new Message();msg.what=56;handler_self.sendMessage(msg);
                Main_this.m_ping_ip[static_var.nums_ping_threee_for_ip_good1].ip=str_check_test;
                Main_this.m_ping_ip[static_var.nums_ping_threee_for_ip_good1].time_ping=System.currentTimeMillis()-time1;
                Main_this.m_ping_ip[static_var.nums_ping_threee_for_ip_good1].b_ping_net=true;
				static_var.nums_ping_threee_for_ip_good1++;
				// The domain1 login address changes on success only for type 1. The failure branch
				// below sets it to the tested address for any type.
				if (type==1)
				{
					if (first_domain1_best_ip.equals("")==false)
					{
						myfun.stc_str_ip_login_domain1	=first_domain1_best_ip;		static_var.bool_ipnet_fine_domain1	=true;
					}
					else
					{
						myfun.stc_str_ip_login_domain1="203.0.113.10";				static_var.bool_ipnet_fine_domain1	=true;
					}
				}
			}
			else //ping not ok
			{
				myfun.stc_str_ip_login_domain1=str_check_test;

				android.util.Log.i("wyh",Print_log.GetMethodName()[0] + "," + Print_log.GetMethodName()[1] + ","+ Print_log.getLineNumber(new Exception()) + " result2=failed");
				Main_this.m_ping_ip[static_var.nums_ping_threee_for_ip_good1].ip="203.0.113.10";
				Main_this.m_ping_ip[static_var.nums_ping_threee_for_ip_good1].time_ping=System.currentTimeMillis()-time1;
				Main_this.m_ping_ip[static_var.nums_ping_threee_for_ip_good1].b_ping_net=false;
				static_var.nums_ping_threee_for_ip_good1++;

			}

		} catch (Exception e) {

			Log.i("ping_ip_domain1_check_ip_good,,,,,,,,,,,,,exception error" );

		}
	}



}
