package com.melmetro;
import android.content.Context;
import android.os.Message;

import com.fcm.MyFirebaseMessagingService;
import com.lanvarix.phone.Log;
import com.lanvarix.phone.MainActivity_hb;
import com.lanvarix.phone.ScreenSplash;
import com.lanvarix.phone.setup_phone;
import com.lanvarix.phone.udp_cmd;
import com.lanvarix.setup.SectioningListViewActivity;
import com.ixroro.business.util.OpenApiHelper_ysy_manager;
import com.huawei_push.MyPushService;
import com.oppo.AppParam;
import com.zalvodor.static_var;
import com.videogo.EzvizApplication;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import mars.sqlite3.db.DBService;

public class Cmd_fun {
	
	/**
	 * desc : 读取主机返回的服务器IP与端口并保存
	 * @param buffer 收到的指令
	 * @param activity_hb MainActivity_hb 实例
	 */
	public static void handle_cmd_05_12(byte[] buffer,MainActivity_hb activity_hb) 
	{
		try
		{			
			
			final  byte[] temp = new byte[5];
			for (int i = 0; i < temp.length; i++) 
			{
				temp[i] = 0x00;
			}
			// Bytes 7 and 8 are two ASCII hex digits giving the length of the variable login
			// field, and every later offset shifts by it. '0'-'9' give 0-9, 'A'-'F' give 10-15,
			// and lower-case letters give 0. Example: "1A" gives 1*16 + 10 = 26.
			int i_login_flag = (buffer[5+2]<0x3a?buffer[5+2]-0x30:
				(buffer[5+2]>=0x41&&buffer[5+2]<=0x46?buffer[5+2] - (0x41-0x0a):0x00))*0x10+
				(buffer[5+3]<0x3a?buffer[5+3]-0x30:
					(buffer[5+3]>=0x41&&buffer[5+2]<=0x46?buffer[5+3] - (0x41-0x0a):0x00));
			int len_temp =  5 + i_login_flag;
			byte len_high = buffer[len_temp+5];
			byte len_low = buffer[len_temp+5+1];
			
			// Fixed fields start 0x1a bytes past the login field. Example: with login length 26,
			// big_class is at 5 + 26 + 26 + 10 = 67.
			len_temp =  5 + 0x1a + i_login_flag;
			byte big_class = buffer[len_temp + 10];
			byte small_class = buffer[len_temp + 10 + 1];
			// These statics keep 255 until a 05 12 or 05 13 frame is parsed.
			Cmd_fun.big_class_2 = big_class;
			Cmd_fun.small_class_2 = small_class;

			byte arm_times_max_low = buffer[len_temp + 10 + 2];
			byte arm_times_max_high = buffer[len_temp + 10 + 3];
			byte disarm_times_max_low = buffer[len_temp + 10 + 4];
			
			//服务器IP地址
			String str_ip_server_1= String.valueOf((buffer[len_temp+5 + 8 + 5] & 0xff))
					+String.valueOf(buffer[len_temp+5 + 9 + 5]  & 0xff)
					+String.valueOf((buffer[len_temp+5 + 10 + 5] & 0xff))
					+String.valueOf((buffer[len_temp+5 + 11 + 5]& 0xff));

			String str_ip_server_2 = String.valueOf((buffer[len_temp+5 + 14 + 5] & 0xff))
					+String.valueOf(buffer[len_temp+5 + 15 + 5]  & 0xff)
					+String.valueOf((buffer[len_temp+5 + 16 + 5] & 0xff))
					+String.valueOf((buffer[len_temp+5 + 17 + 5]& 0xff));
			
			String str_ip_server_3 = String.valueOf((buffer[len_temp+5 + 20 + 5] & 0xff))
					+String.valueOf(buffer[len_temp+5 + 21 + 5]  & 0xff)
					+String.valueOf((buffer[len_temp+5 + 22 + 5] & 0xff))
					+String.valueOf((buffer[len_temp+5 + 23 + 5]& 0xff));
			Log.i("str_ip_server_1="+str_ip_server_1);
			Log.i("str_ip_server_2="+str_ip_server_2);
			Log.i("str_ip_server_3="+str_ip_server_3);
			//服务器端口
			int port_server_1 = (buffer[len_temp+5 + 12 + 5]  & 0xff) * 256
					+ (buffer[len_temp+5 + 13 + 5] & 0xff);
			int port_server_2 = (buffer[len_temp+5 + 18 + 5]  & 0xff) * 256
					+ (buffer[len_temp+5 + 19 + 5] & 0xff);
			
			int aaaaaaaaaaa = buffer[len_temp+5 + 57 + 5]  & 0xff;
			Log.i("aaaaaaaaaaa="+Integer.toHexString(aaaaaaaaaaa));

			int bbbbbbbbbbb = buffer[len_temp+5 + 58 + 5]  & 0xff;
			Log.i("bbbbbbbbbbb="+Integer.toHexString(bbbbbbbbbbb));
			
			
			//中心端口
			int port_server_center = (buffer[len_temp+5 + 24 + 5]  & 0xff) * 256
					+ (buffer[len_temp+5 + 25 + 5] & 0xff);
			
			Log.i("port_server_1="+port_server_1);
			Log.i("port_server_2="+port_server_2);
			Log.i("port_server_center="+port_server_center);
					
			// Every index is read before this point, so a short frame throws before any value is
			// saved.
			preference_save(new String[] {"setup_edit_ip_nat1", str_ip_server_1});
			preference_save(new String[] {"setup_edit_ip_port1", Integer.valueOf(port_server_1).toString()});
			
			preference_save(new String[] {"setup_edit_ip_nat2", str_ip_server_2});
			preference_save(new String[] {"setup_edit_ip_port2", Integer.valueOf(port_server_2).toString()});
					
			preference_save(new String[] {"setup_edit_ip_centre", str_ip_server_3});
			preference_save(new String[] {"setup_edit_port_centre", Integer.valueOf(port_server_center).toString()});
			
			// The zone-number handler is told only after all six values are saved. If it is null,
			// the exception is caught after saving.
			Message message = new Message();
			message.what = 85;
			SectioningListViewActivity.handler_zone_number.sendMessage(message);
		}catch(Exception e)
		{
			Log.i("handle_cmd_05_12,,,,,,,,,,,,,exception error");
		}
	}
	
	/**
	 * desc : 恢复出厂设置
	 * @param buffer 收到的指令
	 * @param activity_hb MainActivity_hb 实例
	 */
	public static void handle_cmd_05_13(byte[] buffer,final MainActivity_hb activity_hb) 
	{
		try
		{
			
			final  byte[] temp = new byte[5];
			for (int i = 0; i < temp.length; i++) 
			{
				temp[i] = 0x00;
			}
			
			int i_login_flag = (buffer[5+2]<0x3a?buffer[5+2]-0x30:
				(buffer[5+2]>=0x41&&buffer[5+2]<=0x46?buffer[5+2] - (0x41-0x0a):0x00))*0x10+
				(buffer[5+3]<0x3a?buffer[5+3]-0x30:
					(buffer[5+3]>=0x41&&buffer[5+2]<=0x46?buffer[5+3] - (0x41-0x0a):0x00));
			int len_temp =  5 + i_login_flag;
			byte len_high = buffer[len_temp+5];
			byte len_low = buffer[len_temp+5+1];
			
			len_temp =  5 + 0x1a + i_login_flag;
			byte big_class = buffer[len_temp + 10];
			byte small_class = buffer[len_temp + 10 + 1];
			Cmd_fun.big_class_2 = big_class;
			Cmd_fun.small_class_2 = small_class;
			
			byte arm_times_max_low = buffer[len_temp + 10 + 2];
			byte arm_times_max_high = buffer[len_temp + 10 + 3];
			byte disarm_times_max_low = buffer[len_temp + 10 + 4];
			
			// Account fields are cleared, the password is reset to init_psw_setup and the level to
			// 2, before the sound plays and message 62 is sent.
			final DBService db_helper = new DBService(activity_hb);
			//机身账号、机身密码、手机账号、权限等级设置成默认
			db_helper.getReadableDatabase().execSQL("update machine_para set machine_acct=?,machine_psw=?,phone_acct=?,phone_level=?",
					new Object[]{"",static_var.init_psw_setup,"",2});  
			
			//语音播报	
			handle_sounds(static_var.language_kind,activity_hb,"machine_restore_factory_setup");
			
			Message message = new Message();
			message.what = 62;
			MainActivity_hb.handler_self.sendMessage(message);
		}catch(Exception e)
		{
			Log.i("handle_cmd_0b_setup_0b,,,,,,,,,,,,,exception error");
		}
	}
	
	
	
	public static int big_class_2 = 255;
	public static int small_class_2 = 255;
	
	
	/*
		dp转px
		@param context Context
		@param dp 输入大小
	*/	
	public static int Dp2Px(Context context, float dp) 
	{
	    final float scale = context.getResources().getDisplayMetrics().density;
	    // Adding 0.5 rounds half up for positive sizes. Example: 10dp at density 2.75 gives 27.5 +
	    // 0.5, so 28.
	    return (int) (dp * scale + 0.5f);     
	}
	
	
    /**
	 * desc : 处理主机登录应答，上报推送token、保存主机版本与sim卡信息
	 * @param ip_return 收到的指令
	 * @param activity_hb MainActivity_hb 实例
	 */
    public  static void handle_cmd_05_01(byte[] ip_return,
			final MainActivity_hb activity_hb)
	{
    	try
    	{
    		byte[] temp_05_01 = new byte[5];
			for (int i = 0; i < temp_05_01.length; i++) 
			{
				temp_05_01[i] = 0x00;
			}

    		int i_login_flag = (ip_return[5+2]<0x3a?ip_return[5+2]-0x30:
    			(ip_return[5+2]>=0x41&&ip_return[5+2]<=0x46?ip_return[5+2] - (0x41-0x0a):0x00))*0x10+
    			(ip_return[5+3]<0x3a?ip_return[5+3]-0x30:
    				(ip_return[5+3]>=0x41&&ip_return[5+2]<=0x46?ip_return[5+3] - (0x41-0x0a):0x00));

    		int len_temp =  5 + i_login_flag;
    		
    		//获取一帧的实际长度
    		int len_total = ip_return[len_temp+5] * 256 + (ip_return[len_temp+5+1] & 0xff)
    				+ i_login_flag + 10 + 2 + 4;
    		
    		len_temp = i_login_flag + 31 + 10;
    		// 24-bit big-endian connection number. Example: 0x01,0x02,0x03 gives 65536 + 512 + 3 =
    		// 66051.
    		long machine_conn_number = ((ip_return[len_temp+2] & 0xff) * 65536)
    				+((ip_return[len_temp+3] & 0xff) * 256)+(ip_return[len_temp+4] & 0xff);
    		byte status_1 = ip_return[len_temp+5];
    		byte status_2 = ip_return[len_temp+6];
    		byte status_3 = ip_return[len_temp+7];
    		byte status_4 = ip_return[len_temp];
    		int len_identity = len_temp + 1;
    		byte status_5 = ip_return[len_identity];
    		static_var.machine_conn_number_static = machine_conn_number;
    		activity_hb.close_timer_heart_beat();
			
			// The high nibble 1 allows SMS and 0 denies it. Any other value leaves the array
			// default, false.
			int push_sms_permission_int = (byte) (ip_return[len_temp-4]&0xff);			
			push_sms_permission_int = (push_sms_permission_int>>4) & 0x0f;
			
			
			boolean[] boo_push_sms_permission = new boolean[1];

			if (push_sms_permission_int == 0x01 )
			{
				boo_push_sms_permission[0] = true;
			}else if (push_sms_permission_int == 0x00  ) 
			{
				boo_push_sms_permission[0] = false;
			}
			
			preference_save_boolean("sim_sms_surport", boo_push_sms_permission[0]);
			// The phone setup screen is signalled only while an instance exists.
			if (MainActivity_hb.this_phone_setup!=null) {
				
				Message msg = new Message();
				msg.what = 127;
				setup_phone.handler_phone.sendMessage(msg);		
			}
			static_var.bool_05_01 = true;
			if (activity_hb.get_wifi_wzq()) {
						
				static_var.machine_type = 0;
				static_var.machine_type_offline = 0;
			}
			
			
	    	// A successful login reply clears the reconnect counter for either domain.
	    	if (static_var.bool_05_01_domain1) {
				static_var.reconn_nums = 0; 
			}
	    	if (static_var.bool_05_01_domain2) {
				static_var.reconn_nums = 0;
			}
	    	
	    	static_var.bool_net_exception_ninety_minutes = true;
	    	static_var.count_ninety_minutes = 0;
	    	static_var.conn_six_times = 0;
	    	
	    	int len_push_info = len_temp - 7;
			// A 0xdd marker at len_temp-7 selects the full path: status, push token, version and
			// zone reset. Otherwise only 04 05 is sent, plus 04 06 unless machine_type is 8.
			if ((ip_return[len_push_info] & 0xff) == 0xdd) 
			{
				byte bt_machine_status = (byte) (ip_return[len_temp-6] & 0xff);
				// The high nibble of the status byte is the machine type. The low nibble, used
				// below, is the arm/disarm state.
				int i_machine_type2 = (bt_machine_status >> 4) & 0x0f;
				Log.i("05 01,i_machine_type2="+i_machine_type2);
				static_var.machine_status_05_04 = i_machine_type2;
				handle_cmd_05_04_for_para(i_machine_type2, MainActivity_hb.Main_this);
				
				//根据手机品牌获取推送token并上报服务器
				String str_brand = EzvizApplication.application.getStr_brand();
				
				// Brands must match one of the listed spellings exactly. Any other brand reports
				// no token here, though send_00_03 tests HONOR with contains.
				if (str_brand.equals("HONOR")) {
					if (!MyPushService.pushtoken.equals("") && MyPushService.pushtoken.length() > 0
							&& !MyPushService.pushtoken.equals(null)) {
						String pushtoken = MyPushService.pushtoken;
						byte[] temp_push_info = new byte[7];
						for (int i = 0; i < temp_push_info.length; i++) 
						{
							temp_push_info[i] = 0x00;
						}
						// The 7 bytes starting at the 0xdd marker are forwarded. Byte 1 becomes
						// machine_type in its high nibble with a zero low nibble, so type 8 gives
						// 0x80.
						System.arraycopy(ip_return, len_push_info, temp_push_info, 0, 7);
						temp_push_info[1] = (byte) (((static_var.machine_type & 0x0f) << 4) & 0xf0);
						print_cmd_hex(temp_push_info, MainActivity_hb.Main_this, 7);
						send_00_03(static_var.conn_number_static, pushtoken, temp_push_info);
						Log.i("handle_cmd_05_04,send_00_03 is succesful......");
					}
				}else if (str_brand.equals("Xiaomi")||str_brand.equals("Redmi")) {
					String regId = MiPushClient.getRegId(MainActivity_hb.Main_this);
					byte[] temp_push_info = new byte[7];
					for (int i = 0; i < temp_push_info.length; i++) 
					{
						temp_push_info[i] = 0x00;
					}
					System.arraycopy(ip_return, len_push_info, temp_push_info, 0, 7);
					temp_push_info[1] = (byte) (((static_var.machine_type & 0x0f) << 4) & 0xf0);
					print_cmd_hex(temp_push_info, MainActivity_hb.Main_this, 7);
					send_00_03(static_var.conn_number_static, regId, temp_push_info);
					Log.i("handle_cmd_05_04,send_00_03 is succesful......");
				}else if (str_brand.equals("vivo")||str_brand.equals("Vivo")) {
					String regId = PushClient.getInstance(MainActivity_hb.Main_this).getRegId();
					android.util.Log.d("handle_cmd_05_04,", " regId= " + regId);
					byte[] temp_push_info = new byte[7];
					for (int i = 0; i < temp_push_info.length; i++) 
					{
						temp_push_info[i] = 0x00;
					}
					System.arraycopy(ip_return, len_push_info, temp_push_info, 0, 7);
					temp_push_info[1] = (byte) (((static_var.machine_type & 0x0f) << 4) & 0xf0);
					print_cmd_hex(temp_push_info, MainActivity_hb.Main_this, 7);
					send_00_03(static_var.conn_number_static, regId, temp_push_info);
					Log.i("handle_cmd_05_04,send_00_03 is succesful......");
				}else if (str_brand.equals("OPPO")||str_brand.equals("oppo")||str_brand.equals("Oppo")) {
					// OPPO and Samsung skip reporting when their token is empty. Xiaomi and vivo
					// send whatever regId is returned.
					if (AppParam.regId_oppo.equals("") || AppParam.regId_oppo.length() <= 0) {
						Log.i("AppParam.regId_oppo=" + AppParam.regId_oppo);
						Log.i("error,AppParam.regId_oppo is empty!");
					}else
					{
						String regId_oppo = AppParam.regId_oppo;
						android.util.Log.d("handle_cmd_05_04,", " regId= " + regId_oppo);
						byte[] temp_push_info = new byte[7];
						for (int i = 0; i < temp_push_info.length; i++) 
						{
							temp_push_info[i] = 0x00;
						}
						System.arraycopy(ip_return, len_push_info, temp_push_info, 0, 7);
						temp_push_info[1] = (byte) (((static_var.machine_type & 0x0f) << 4) & 0xf0);
						print_cmd_hex(temp_push_info, MainActivity_hb.Main_this, 7);
						send_00_03(static_var.conn_number_static, regId_oppo, temp_push_info);
						Log.i("handle_cmd_05_04,send_00_03 is succesful......");
					}
				}else if (str_brand.equals("SAMSUMG")||
							str_brand.equals("samsung")||
							str_brand.equals("Samsung")) {
					if (!MyFirebaseMessagingService.fcm_token.equals("")
							&& MyFirebaseMessagingService.fcm_token.length() > 0) {
						String fcm_token = MyFirebaseMessagingService.fcm_token;
						android.util.Log.d("handle_cmd_05_04,",
								" MyFirebaseMessagingService.fcm_token= "
								+ MyFirebaseMessagingService.fcm_token);
						byte[] temp_push_info = new byte[7];
						for (int i = 0; i < temp_push_info.length; i++) 
						{
							temp_push_info[i] = 0x00;
						}
						System.arraycopy(ip_return, len_push_info, temp_push_info, 0, 7);
						temp_push_info[1] = (byte) (((static_var.machine_type & 0x0f) << 4) & 0xf0);
						print_cmd_hex(temp_push_info, MainActivity_hb.Main_this, 7);
						send_00_03(static_var.conn_number_static, fcm_token, temp_push_info);
						Log.i("handle_cmd_05_04,send_00_03 is succesful......");
					}else
					{
						Log.i("MyFirebaseMessagingService.fcm_token=" + MyFirebaseMessagingService.fcm_token);
						Log.i("error,MyFirebaseMessagingService.fcm_token is empty!");
					}
				}
				
				//主机版本号
				int version_front = ip_return[len_temp-2] & 0xff;
				String str_version_front = Integer.toHexString(version_front);
				String str_version_back = Integer.toHexString(ip_return[len_temp-1] & 0xff);
				static_var.machine_version_front = version_front;
				static_var.machine_version_back = Integer.valueOf(str_version_back);
				static_var.str_version_machine = str_version_front + "." + str_version_back;
				
				// Every login reply with the marker resets lose_detector_status for all zones.
				new DBService(activity_hb).getReadableDatabase()
						.execSQL("update zone_number_info set lose_detector_status=?",
						new Object[]{static_var.str_close});
				
				int machine_status_arm_or_disarm = static_var.machine_status_arm_or_disarm = bt_machine_status & 0x0f;
				// Type 8 sends the 0A 0C B0 setup command instead of the signature handling.
				if (static_var.machine_type == 8) {
					send_0a_0c_setup_B0(static_var.machine_conn_number_static, 0xB0, static_var.machine_psw_static_setup);
				}else
				{
					handle_cmd_0d_01_for_signature(machine_status_arm_or_disarm, MainActivity_hb.Main_this);
				}
			}else
			{
				// Timestamps are taken just before each request is sent.
				static_var.time_machine_04_05 = System.currentTimeMillis();
				
				send_04_05(static_var.conn_number_static,static_var.machine_conn_number_static);
				
				static_var.time_machine_status_ask_start = System.currentTimeMillis();
				if (!(static_var.machine_type == 8)) {
					
					send_04_06(static_var.conn_number_static,
							static_var.machine_conn_number_static);
				}
			}
			
    		Log.i("len_total="+len_total+",len_temp="+len_temp);
    		len_identity = len_identity + 6;
    		int len_identity_status = len_identity + 1;
    		Log.i("len_identity_status="+len_identity_status+",len_temp="+len_temp);
    		// The SIM block is read only when more than 12 bytes remain after the identity status
    		// byte at len_temp+8.
    		if ((len_total - len_identity_status + 1)>12) 
    		{
    			//sim卡信息长度
    			byte len_sim_high = ip_return[len_identity_status + 1];
    			Log.i("len_sim="+len_sim_high+",len_temp="+len_temp);
    			
    			
    			//sim卡号码
    			byte[] temp_sim_number = new byte[len_sim_high];
        		for (int i = 0; i < temp_sim_number.length; i++) 
    			{
    				temp_sim_number[i] = 0x00;
    			}
        		len_identity_status = len_identity_status + 2;
        		System.arraycopy(ip_return, len_identity_status, temp_sim_number, 0, temp_sim_number.length);
        		
            	String sim_card_number = new String(temp_sim_number);
            	MainActivity_hb.Main_this.sim_card_info.str_sim_card_number = sim_card_number;
            	
            	//sim卡密码(4个字节)
            	byte[] temp_sim_psw = new byte[4];
        		// The SIM password and machine account use fixed offsets from i_login_flag, not
        		// from len_temp.
        		System.arraycopy(ip_return, i_login_flag+21, temp_sim_psw, 0, temp_sim_psw.length);
        		
        		String str_sim_psw =HexByteToNumString(temp_sim_psw,
        				(byte)temp_sim_psw.length);
            	MainActivity_hb.Main_this.sim_card_info.str_password = str_sim_psw;
            	
            	//本机账号(9个字节)
            	byte[] temp_machine_account = new byte[9];
        		System.arraycopy(ip_return, i_login_flag+12, temp_machine_account, 0, temp_machine_account.length);
        		
        		String str_machine_account =HexByteToNumString(temp_machine_account,
        				(byte)temp_machine_account.length);
            	MainActivity_hb.Main_this.sim_card_info.str_machine_account = str_machine_account;
            	
            	OpenApiHelper_ysy_manager.sim_query_task();
    		}

			// These three notifications go out only when nothing above threw.
			Message message=new Message();
	 		message.what = 10;
	 		MainActivity_hb.handler_self.sendMessage(message);
	 		
	 		Message msg = new Message();
	 		msg.what = 67;
	 		MainActivity_hb.handler_self.sendMessage(msg);
	 		
	 		Message msg2 = new Message();
	 		msg2.what = 112;
	 		ScreenSplash.handler_splash.sendMessage(msg2);
    	}catch(Exception e)
    	{
    		e.printStackTrace();
			Log.i("handle_cmd_05_01_setup,,,,,,,,,,,,,exception error");
    	}
	}
    
    /**
	 * desc : 向服务器上报推送token
	 * @param conn_number 手机端/服务器指令流水号
	 * @param str_token 推送token
	 * @param push_info 主机返回的推送信息(7个字节)
	 */
	public  static void send_00_03(final long conn_number,final String str_token,final byte[] push_info)
	{
		try
		{
			int push_type = 2;
			int[] len_num = new int[2];  //校验码和包头占用的字节
			byte[] buf_crc32 = new byte[5];
			// len_num[1] holds the 198-byte body length for build_ipevent_publc. The code then
			// reads len_num[0] as the header offset.
			byte[] alarm_server_cmd = new byte[1460];
			len_num[1] = 198;
			Cmd_fun.build_ipevent_publc(len_num,alarm_server_cmd);
			
			int len_temp = len_num[0] + 20;
			int len_cmd = len_temp + 31 - 7;
			// The 7 push-info bytes land at len_cmd+1..len_cmd+7. The byte at len_cmd+5 is
			// replaced below by the push type and channel.
			System.arraycopy(push_info, 0, alarm_server_cmd, len_cmd + 1, 7);
			
			// Channel is 0 when getBool_language() is true, otherwise 1. Samsung below always gets
			// 1.
			int i_channel_local = EzvizApplication.application.getBool_language() ? 0x00 : 0x01;
			
			String str_brand = EzvizApplication.application.getStr_brand();
			Log.i("str_brand="+str_brand);
			
			//推送类型：0华为/其他，1小米，2 OPPO，3 vivo，4三星
			if (str_brand.contains("HONOR")) {
				push_type = 0;
			}else if (str_brand.equals("Xiaomi")||str_brand.equals("Redmi")) {
				push_type = 1;
			}else if (str_brand.equals("OPPO")||str_brand.equals("oppo")||str_brand.equals("Oppo")) {
				push_type = 2;
			}else if (str_brand.equals("vivo")||str_brand.equals("Vivo")) {
				push_type = 3;
			}else if (str_brand.equals("SAMSUMG")||
						str_brand.equals("samsung")||
						str_brand.equals("Samsung")) {
				push_type = 4;
				i_channel_local = 0x01;
			}else
			{
				push_type = 0;
			}
			
			// The low nibble is the push type and the high nibble is the channel. Example: vivo
			// with channel 1 gives 0x13.
			alarm_server_cmd[len_cmd + 5] = (byte) ((push_type & 0x0f) | ((i_channel_local << 4) & 0xf0));
			alarm_server_cmd[len_cmd + 8] = (byte)0x00;
			alarm_server_cmd[len_cmd + 9] = (byte)0x03;
			
			//控制端用户管理的流水号
			alarm_server_cmd[len_cmd + 10] = (byte)((conn_number>>16)&0xff);
			alarm_server_cmd[len_cmd + 11] = (byte)((conn_number>>8)&0xff);
			alarm_server_cmd[len_cmd + 12] = (byte)(conn_number&0xff);
			
			//token补0到163个字节
			int len_token = str_token.length();
			Log.i("len_deviceToken="+len_token);
			String str_zero = "";
			for (int i = 0; i < 163 - len_token; i++) 
			{
				str_zero = str_zero + "0";
			}
			byte[] bt_token = (str_token + str_zero).getBytes();
			len_cmd = len_cmd + 13;
			System.arraycopy(bt_token, 0, alarm_server_cmd, len_cmd, 163);
			
			int len_token_pos = len_cmd + 163;
			alarm_server_cmd[len_token_pos] = (byte) (len_token & 0xff);
			Log.i("aaa="+(alarm_server_cmd[len_token_pos]&0xff));
			
			//获取校验码
			byte[] temp_array = new byte[198];
			// The CRC covers 198 bytes, from len_temp+3 up to and including the token length byte
			// at len_temp+200 (24 + 13 + 163). The 4 CRC bytes follow that length byte.
			System.arraycopy(alarm_server_cmd, len_temp + 3, temp_array, 0, 198);
			udp_cmd.NumToHex_4(udp_cmd.calcCRC_buf(temp_array, 198), buf_crc32);
			
			//校验码长度为4
			for (int i = 0; i < 4; i++) 
			{
				alarm_server_cmd[len_token_pos + 1 + i] = buf_crc32[i];
			}
			
			// A send failure only prints the stack trace and leaves the outer catch unreached.
			try
			{
				print_cmd(alarm_server_cmd, MainActivity_hb.Main_this);
				send_cmd_to_server(alarm_server_cmd);
			}catch(Exception e)
			{
				e.printStackTrace();
			}
		}catch(Exception e)
		{
			Log.i("send_00_00,,,,,,,,,,,,,exception error");
		}
	}
	
	/*
		GMT时间转为本地时间
		@param str_gmt_time 格式 yyyy-MM-dd HH:mm:ss
	*/
	public static String GMT_to_local(String str_gmt_time)
	{
		try
		{
			// The text is parsed in the default zone. Its fields are then copied into a GMT
			// calendar, so the wall time is read as GMT and formatted back in the default zone.
			// Example: in a UTC+8 zone, 10:00:00 becomes 18:00:00.
			Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(str_gmt_time);
			Calendar calendar_local = Calendar.getInstance();
			calendar_local.setTime(date);
			GregorianCalendar calendar_gmt = new GregorianCalendar(TimeZone.getTimeZone("GMT 00:00"));
			calendar_gmt.set(calendar_local.get(Calendar.YEAR), calendar_local.get(Calendar.MONTH),
					calendar_local.get(Calendar.DAY_OF_MONTH), calendar_local.get(Calendar.HOUR_OF_DAY),
					calendar_local.get(Calendar.MINUTE), calendar_local.get(Calendar.SECOND));
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			format.setTimeZone(TimeZone.getDefault());
			return format.format(calendar_gmt.getTime());
		}catch(ParseException e)
		{
			e.printStackTrace();
			// Unparseable text gives "". A null argument throws instead, because only
			// ParseException is caught.
			return "";
		}
	}
}
