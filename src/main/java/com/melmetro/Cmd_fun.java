package com.melmetro;
import android.content.Context;
import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Message;
import android.telephony.SmsManager;
import com.lanvarix.phone.Log;
import com.lanvarix.phone.MainActivity_hb;
import com.lanvarix.phone.udp_cmd;
import com.zalvodor.static_var;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import com.fcm.MyFirebaseMessagingService;
import com.huawei_push.MyPushService;
import com.ixroro.business.util.AsynchronousTaskPool;
import com.ixroro.business.util.OpenApiHelper_ysy_manager;
import com.ixroro.business.util.Print_log;
import com.lanvarix.phone.R;
import com.lanvarix.phone.ScreenSplash;
import com.lanvarix.phone.float_dlg;
import com.lanvarix.phone.hb_TimeActivity;
import com.lanvarix.phone.list_zone_number_1;
import com.lanvarix.phone.list_zone_number_2;
import com.lanvarix.phone.setup_alarm_center_standard;
import com.lanvarix.phone.setup_alarm_center_transfer;
import com.lanvarix.phone.setup_domain_port;
import com.lanvarix.phone.setup_id_cid;
import com.lanvarix.phone.setup_id_cid_transfer;
import com.lanvarix.phone.setup_ip_prot;
import com.lanvarix.phone.setup_password;
import com.lanvarix.phone.setup_phone;
import com.lanvarix.phone.setup_phone_standard;
import com.lanvarix.phone.setup_phone_transfer;
import com.lanvarix.phone.setup_remote_controller;
import com.lanvarix.phone.setup_sms_choose_for_event;
import com.lanvarix.phone.zone_position_update;
import com.lanvarix.phone.zone_position_update_already_code;
import com.lanvarix.setup.SectioningListViewActivity;
import com.oppo.AppParam;
import com.videogo.EzvizApplication;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;
import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.GregorianCalendar;
import java.util.List;
import mars.sqlite3.db.DBService;

/**
 * Each builder fills a 1460-byte scratch buffer and copies out only the used part. Every exception
 * is caught and logged, leaving any output array not yet written as the caller passed it.
 * <p>
 * Static builders for the command frames. Every frame follows one layout. A header builder fills
 * head_length[0], and the body starts at offset = head_length[0]+20. Type and index sit at
 * offset+32 and offset+33, and a 3-byte id follows. Then comes the payload, then a 4-byte CRC over
 * data_len bytes taken from offset+3.
 * <p>
 * Static helpers that build outgoing command frames and decode incoming event frames. All frame
 * offsets are relative to cmd_length[0], the base offset read back after the header builder has
 * run.
 * <p>
 * Static handlers for incoming parameter frames. They write shared state in static_var and post
 * messages to UI handlers.
 * <p>
 * Static handlers for setup replies held in a byte frame. Results go to static_var, the
 * zone_number_info table, sounds and screen handlers.
 * <p>
 * Builds the 0a/0c setup frames sent to the server and reads fields back from received frames. All
 * state is static, so big_class_2 and small_class_2 are shared by every caller.
 * <p>
 * Parses fields from 05 xx replies and builds 04 xx request packets. big_class_2 and small_class_2
 * hold the classes from the last 05 07, 05 08, 05 09 or 05 0e reply. Parsed values come from
 * signed bytes and lie in -128..127, so the initial 0xff (255) never equals one.
 */
public class Cmd_fun {

	public static Context ct_this;
	/**
	 * Start at 255 and hold the big and small class bytes of the most recent reply parsed by
	 * any handler in this class. Each parsed event stores a signed byte here, so a received
	 * 0xff reads back as -1.
	 */
	public static int big_class_2 = 255;
	public static int small_class_2 = 255;

	String www = "dfd";


	/**
	 * Frame layout: [0]=10, [1..4] CRC, [5..8] length, [9..17] quoted header, then fixed text at
	 * [18..21], [22..28] and [29..36]. From [37] come the account and bracketed content, then a
	 * 20-char time stamp and a closing 13. strLen_version_send[0] receives the time stamp offset,
	 * and buf_send_server must hold the whole frame.
	 */
	public static void build_ip_event_04_04( int[] strLen_version_send, byte[] buf_send_server, String dateString_client_year2 ) {
		try {

			int strLen_version = 0;

			byte[] strLenHex_4_send = new byte[5];
			for (int j = 0; j < 5; j++)
				strLenHex_4_send[j] = 0;
			;
			byte[] buf_local = new byte[1460];

			String str_head_local = "\"HENG-BO\"";
			strLen_version = str_head_local.length();
			buf_local[0] = (byte)(10);
			// strLen_version tracks the next free offset. It is 18 here, and the fixed copies
			// below advance it to 37.
			System.arraycopy(str_head_local.getBytes(), 0, buf_local, 9,strLen_version);
			strLen_version += 9;
			
			String buf_local22 = ( "1111" );
			System.arraycopy(buf_local22.getBytes(), 0, buf_local, 18,4);
			String buf_local33 = ( "R123ABC" );
			strLen_version = strLen_version + 4;
			System.arraycopy(buf_local33.getBytes(), 0, buf_local, 22,7);
			
			String buf_local44 = ( "L456DEF#" );
			strLen_version = strLen_version + 7;
			System.arraycopy(buf_local44.getBytes(), 0, buf_local, 29,8);
			
			String str_content_local = static_var.machine_acct_static + dateString_client_year2;
			int num_content_local = str_content_local.length();
			byte[] buf_local2 = new byte[num_content_local];
			strLen_version = strLen_version + 8; // 37
			// The count is in chars while the bytes come from getBytes(), so the offsets hold only
			// when every char encodes to one byte. Offset 37 plus content plus 21 must stay within
			// 1460.
			System.arraycopy(	str_content_local.getBytes(), 0, buf_local, 37,num_content_local );
		
			strLen_version = strLen_version + num_content_local;
			
			// offset where the time stamp starts, handed back to the caller
			int time_index = strLen_version;
			
			// While dateString still equals dateString_const the current time is formatted.
			// Otherwise the stored string is sent as is, and it must have at least 20 chars.
			if( static_var.dateString.equals( static_var.dateString_const ) ) {
				final long timeStampSec = Calendar.getInstance().getTimeInMillis();
				// Subtracting the raw offset makes the default-zone formatter print UTC clock
				// time, daylight saving aside. At UTC+8, 12:00 local prints as 04:00.
				final long need_time = timeStampSec - TimeZone.getDefault().getRawOffset();

				final SimpleDateFormat simpleDateFormat = new SimpleDateFormat( "_HH:mm:ss,MM-dd-yyyy" );
				final String timeString = simpleDateFormat.format( new java.util.Date(need_time) );
				// The pattern is 1 + 8 + 1 + 10 = 20 chars, the fixed width this copy and the
				// 20-byte step rely on.
				System.arraycopy( timeString.getBytes(), 0, buf_local, strLen_version , 20 );
				strLen_version += 20;
				}
			else {
				System.arraycopy( static_var.dateString.getBytes(), 0, buf_local, strLen_version , 20 );
				strLen_version += 20;
			}
			
			// The length counts bytes from 9 up to the end of the time stamp, leaving out the
			// first 9 bytes and the closing 13. A 10-char content gives time offset 47, end 67 and
			// length 58.
			int strLen_version_tmp = strLen_version - 9;
			udp_cmd.NumToHex_4( strLen_version_tmp, strLenHex_4_send );
			for (int j = 0; j < 4; j++)
				buf_local[5 + j] = strLenHex_4_send[j];
			byte[] buf_local2222 = new byte[strLen_version_tmp];
			System.arraycopy( buf_local, 9, buf_local2222, 0, strLen_version_tmp);
			// The CRC covers the same range from byte 9, so neither the length nor the CRC field
			// is part of it. Writing the length first therefore does not change the CRC.
			int crc_num = udp_cmd.calcCRC_buf( buf_local2222,strLen_version_tmp);
			udp_cmd.NumToHex_4(crc_num, strLenHex_4_send);
			for (int j = 0; j < 4; j++)
				buf_local[1 + j] = strLenHex_4_send[j];

			// The 13 sits at time offset + 20; the wrappers start the public block one byte later.
			buf_local[strLen_version] = (byte)( 13 );
			strLen_version = strLen_version + 1;
			System.arraycopy( buf_local, 0, buf_send_server, 0, strLen_version);
			// Set last, so after any exception the caller's value is left unchanged.
			strLen_version_send[0] = time_index;
		} catch (Exception e) {
			Log.i("build_ip_event_04_04,,,,,,,,,,,,,exception error" ); 
		}

	}

	
	/**
	 * Same frame as build_ip_event_04_04 with content "[]". The time stamp comes from the local
	 * clock until an NTP sync has succeeded.
	 */
	public static void build_ip_event( int[] strLen_version_send, byte[] buf_send_server ) {
		try {

			int strLen_version = 0;

			byte[] strLenHex_4_send = new byte[5];
			for (int j = 0; j < 5; j++)
				strLenHex_4_send[j] = 0;
			;
			byte[] buf_local = new byte[1460];

			String str_head_local = "\"HENG-BO\"";
			strLen_version = str_head_local.length();
			buf_local[0] = (byte)(10);
			System.arraycopy(str_head_local.getBytes(), 0, buf_local, 9,strLen_version);
			strLen_version += 9;
			
			String buf_local22 = ( "1111" );
			System.arraycopy(buf_local22.getBytes(), 0, buf_local, 18,4);
			String buf_local33 = ( "R123ABC" );
			strLen_version = strLen_version + 4;
			System.arraycopy(buf_local33.getBytes(), 0, buf_local, 22,7);
			
			String buf_local44 = ( "L456DEF#" );
			strLen_version = strLen_version + 7;
			System.arraycopy(buf_local44.getBytes(), 0, buf_local, 29,8);
			
			String str_content_local = static_var.machine_acct_static + "[]";
			int num_content_local = str_content_local.length();
			byte[] buf_local2 = new byte[num_content_local];
			strLen_version = strLen_version + 8; // 37
			System.arraycopy(	str_content_local.getBytes(), 0, buf_local, 37,num_content_local );
		
			strLen_version = strLen_version + num_content_local;
			
			// offset where the time stamp starts, handed back to the caller
			int time_index = strLen_version;
			
if( static_var.time_success_from_ntp_server_bool == false ) {
				
				Date dt = new Date();
				SimpleDateFormat sdf = new SimpleDateFormat("_HH:mm:ss,MM-dd-yyyy");    
				System.out.println("当前时间："+sdf.format(dt));
				String timeString = sdf.format(dt);
				System.arraycopy( timeString.getBytes(), 0, buf_local, strLen_version , 20 );
				strLen_version += 20;
			}
else {
				
				final long timeStampSec = System.currentTimeMillis();
				long timeStampSec_recv = static_var.time_success_from_ntp_server_ntp; 
				long timeStampSec_recv2 = static_var.time_success_from_ntp_server_local; 
				SimpleDateFormat sdf = new SimpleDateFormat("_HH:mm:ss,MM-dd-yyyy");       
				// NTP time shifted by the local time elapsed since the sync
				Date date=new Date(timeStampSec+timeStampSec_recv-timeStampSec_recv2);	
				
				// Stored here so the other builders, which copy dateString as is once it differs
				// from dateString_const, send this same string.
				static_var.dateString = sdf.format(date);
				System.arraycopy( static_var.dateString.getBytes(), 0, buf_local, strLen_version , 20 );
				strLen_version += 20;
				}
			
			int strLen_version_tmp = strLen_version - 9;
			udp_cmd.NumToHex_4( strLen_version_tmp, strLenHex_4_send );
			for (int j = 0; j < 4; j++)
				buf_local[5 + j] = strLenHex_4_send[j];
			byte[] buf_local2222 = new byte[strLen_version_tmp];
			System.arraycopy( buf_local, 9, buf_local2222, 0, strLen_version_tmp);
			int crc_num = udp_cmd.calcCRC_buf( buf_local2222,strLen_version_tmp);
			udp_cmd.NumToHex_4(crc_num, strLenHex_4_send);
			for (int j = 0; j < 4; j++)
				buf_local[1 + j] = strLenHex_4_send[j];

			buf_local[strLen_version] = (byte)( 13 );
			strLen_version = strLen_version + 1;
			System.arraycopy( buf_local, 0, buf_send_server, 0, strLen_version);
			strLen_version_send[0] = time_index;
		} catch (Exception e) {
			Log.i("build_ip_event,,,,,,,,,,,,,exception error" ); 
		}

	}
	
	
	
	/**
	 * Same frame, with the prefix placed inside brackets after the machine account.
	 */
	public static void build_ip_event2( int[] strLen_version_send, byte[] buf_send_server, String str_content_prefix  ) {
		try {

			int strLen_version = 0;

			byte[] strLenHex_4_send = new byte[5];
			for (int j = 0; j < 5; j++)
				strLenHex_4_send[j] = 0;
			;
			byte[] buf_local = new byte[1460];

			String str_head_local = "\"HENG-BO\"";
			strLen_version = str_head_local.length();
			buf_local[0] = (byte)(10);
			System.arraycopy(str_head_local.getBytes(), 0, buf_local, 9,strLen_version);
			strLen_version += 9;
			
			String buf_local22 = ( "1111" );
			System.arraycopy(buf_local22.getBytes(), 0, buf_local, 18,4);
			String buf_local33 = ( "R123ABC" );
			strLen_version = strLen_version + 4;
			System.arraycopy(buf_local33.getBytes(), 0, buf_local, 22,7);
			
			String buf_local44 = ( "L456DEF#" );
			strLen_version = strLen_version + 7;
			System.arraycopy(buf_local44.getBytes(), 0, buf_local, 29,8);
			
			String str_content_local = static_var.machine_acct_static + "[" + str_content_prefix + "]";
			int num_content_local = str_content_local.length();
			byte[] buf_local2 = new byte[num_content_local];
			strLen_version = strLen_version + 8; // 37
			System.arraycopy(	str_content_local.getBytes(), 0, buf_local, 37,num_content_local );
		
			strLen_version = strLen_version + num_content_local;
			
			// offset where the time stamp starts, handed back to the caller
			int time_index = strLen_version;
			
 			if( static_var.dateString.equals( static_var.dateString_const ) ) {

 				Date dt = new Date();
				SimpleDateFormat sdf = new SimpleDateFormat("_HH:mm:ss,MM-dd-yyyy");    
				System.out.println("当前时间："+sdf.format(dt));
				String str_time2 = sdf.format(dt);
				Log.i("build_ip_event,str_time2=" + str_time2);
				// This copy is overwritten by the one at the same offset below, so only the
				// offset-shifted time ends up in the frame.
				System.arraycopy( str_time2.getBytes(), 0, buf_local, strLen_version , 20 );
				
				
				final long timeStampSec = Calendar.getInstance().getTimeInMillis();
				final long need_time = timeStampSec - TimeZone.getDefault().getRawOffset();

				final SimpleDateFormat simpleDateFormat = new SimpleDateFormat( "_HH:mm:ss,MM-dd-yyyy" );
				final String timeString = simpleDateFormat.format( new java.util.Date(need_time) );
				Log.i("build_ip_event,str_time=" + timeString);
				System.arraycopy( timeString.getBytes(), 0, buf_local, strLen_version , 20 );
				strLen_version += 20;
				}
			else {
				System.arraycopy( static_var.dateString.getBytes(), 0, buf_local, strLen_version , 20 );
				strLen_version += 20;
			}
			
			int strLen_version_tmp = strLen_version - 9;
			udp_cmd.NumToHex_4( strLen_version_tmp, strLenHex_4_send );
			for (int j = 0; j < 4; j++)
				buf_local[5 + j] = strLenHex_4_send[j];
			byte[] buf_local2222 = new byte[strLen_version_tmp];
			System.arraycopy( buf_local, 9, buf_local2222, 0, strLen_version_tmp);
			int crc_num = udp_cmd.calcCRC_buf( buf_local2222,strLen_version_tmp);
			udp_cmd.NumToHex_4(crc_num, strLenHex_4_send);
			for (int j = 0; j < 4; j++)
				buf_local[1 + j] = strLenHex_4_send[j];

			buf_local[strLen_version] = (byte)( 13 );
			strLen_version = strLen_version + 1;
			System.arraycopy( buf_local, 0, buf_send_server, 0, strLen_version);
			strLen_version_send[0] = time_index;
		} catch (Exception e) {
			Log.i("build_ip_event2,,,,,,,,,,,,,exception error" ); 
		}

	}
	
	
	/**
	 * Before framing, the last 3 chars of the argument are replaced by 1 plus the last 2 chars of
	 * the phone account, so "AB999" with a phone account ending in 45 becomes "AB145". The
	 * argument needs at least 3 chars and the phone account at least 2; otherwise the exception is
	 * logged and nothing is written.
	 */
	public static void build_ip_event_controll_source( int[] strLen_version_send, byte[] buf_send_server, String str_ipevent_controll_source  ) {
		try {
			
			
			String str_phone_two_back_char = static_var.phone_acct_static.substring( static_var.phone_acct_static.length()-2, static_var.phone_acct_static.length() ); 
			Log.i("build_ip_event_controll_source,str_phone_two_back_char=" + str_phone_two_back_char);
			
			
			String str_ipevent_controll_source1 = str_ipevent_controll_source.substring( 0, str_ipevent_controll_source.length() - 3 );
			Log.i("build_ip_event_controll_source,str_ipevent_controll_source=" + str_ipevent_controll_source1);
			
			String str_ipevent_controll_source2 = str_ipevent_controll_source1 + "1" + str_phone_two_back_char; 
			Log.i("build_ip_event_controll_source,str_ipevent_controll_source2=" + str_ipevent_controll_source2);
			

			int strLen_version = 0;

			byte[] strLenHex_4_send = new byte[5];
			for (int j = 0; j < 5; j++)
				strLenHex_4_send[j] = 0;
			;
			byte[] buf_local = new byte[1460];

			String str_head_local = "\"HENG-BO\"";
			strLen_version = str_head_local.length();
			buf_local[0] = (byte)(10);
			System.arraycopy(str_head_local.getBytes(), 0, buf_local, 9,strLen_version);
			strLen_version += 9;
			
			String buf_local22 = ( "1111" );
			System.arraycopy(buf_local22.getBytes(), 0, buf_local, 18,4);
			String buf_local33 = ( "R123ABC" );
			strLen_version = strLen_version + 4;
			System.arraycopy(buf_local33.getBytes(), 0, buf_local, 22,7);
			
			String buf_local44 = ( "L456DEF#" );
			strLen_version = strLen_version + 7;
			System.arraycopy(buf_local44.getBytes(), 0, buf_local, 29,8);
			
			String str_content_local = static_var.machine_acct_static + "[" + str_ipevent_controll_source2 + "]";
			int num_content_local = str_content_local.length();
			byte[] buf_local2 = new byte[num_content_local];
			strLen_version = strLen_version + 8; // 37
			System.arraycopy(	str_content_local.getBytes(), 0, buf_local, 37,num_content_local );
		
			strLen_version = strLen_version + num_content_local;
			
			// offset where the time stamp starts, handed back to the caller
			int time_index = strLen_version;
			
 			if( static_var.dateString.equals( static_var.dateString_const ) ) {

				final long timeStampSec = Calendar.getInstance().getTimeInMillis();
				final long need_time = timeStampSec - TimeZone.getDefault().getRawOffset();

				final SimpleDateFormat simpleDateFormat = new SimpleDateFormat( "_HH:mm:ss,MM-dd-yyyy" );
				
				// dt keeps this shifted time if the parse below throws.
				Date dt = new Date( need_time );
				try
				{
					dt = simpleDateFormat.parse("_HH:mm:ss,MM-dd-yyyy");
				}
				catch(Exception ee)
				{
					ee.printStackTrace();
				}
				
				
				final String timeString = simpleDateFormat.format( dt );
				Log.i("build_ip_event,str_time=" + timeString);
				System.arraycopy( timeString.getBytes(), 0, buf_local, strLen_version , 20 );
				strLen_version += 20;
				}
			else {
				System.arraycopy( static_var.dateString.getBytes(), 0, buf_local, strLen_version , 20 );
				strLen_version += 20;
			}
			
			int strLen_version_tmp = strLen_version - 9;
			udp_cmd.NumToHex_4( strLen_version_tmp, strLenHex_4_send );
			for (int j = 0; j < 4; j++)
				buf_local[5 + j] = strLenHex_4_send[j];
			byte[] buf_local2222 = new byte[strLen_version_tmp];
			System.arraycopy( buf_local, 9, buf_local2222, 0, strLen_version_tmp);
			int crc_num = udp_cmd.calcCRC_buf( buf_local2222,strLen_version_tmp);
			udp_cmd.NumToHex_4(crc_num, strLenHex_4_send);
			for (int j = 0; j < 4; j++)
				buf_local[1 + j] = strLenHex_4_send[j];

			buf_local[strLen_version] = (byte)( 13 );
			strLen_version = strLen_version + 1;
			System.arraycopy( buf_local, 0, buf_send_server, 0, strLen_version);
			strLen_version_send[0] = time_index;
		} catch (Exception e) {
			Log.i("build_ip_event2,,,,,,,,,,,,,exception error" ); 
		}

	}
	
	

	// Public block: 2 length bytes, machine account, machine password, phone account, 7 tail bytes
	public static void build_public( final int[] strLen_version, byte[] buf_source )
	{
		try
		{
			byte[] buf_local = new byte[1460];
			
			// strLen_version[1] goes out big-endian in 2 bytes, so 300 gives 0x01 0x2C and only
			// the low 16 bits are kept. The offset strLen_version[0] + 21 only positions the block
			// in scratch, so strLen_version[0] + 52 must not exceed 1460.
			buf_local[ strLen_version[0] + 21 ] = (byte)( ( strLen_version[1] >> 8 ) & 0xff );
			buf_local[ strLen_version[0] + 22 ] = (byte)( strLen_version[1] & 0xff );
			
			byte[] bufff = new byte[9];
			NumCStringToHexByte( static_var.machine_acct_static, bufff );
			System.arraycopy( bufff, 0, buf_local, strLen_version[0] + 23, 9 );	
			
			byte[] bufff2 = new byte[4];
			NumCStringToHexByte_8( static_var.machine_psw_static, bufff2 );
			System.arraycopy( bufff2, 0, buf_local, strLen_version[0] + 23 + 9, 4 );
			
			byte[] bufff3 = new byte[9];
			NumCStringToHexByte( static_var.phone_acct_static, bufff3 );
			System.arraycopy( bufff3, 0, buf_local, strLen_version[0] + 23 + 9 + 4, 9 );
			
			byte[] bufff4 = new byte[7];
			// The default tail is 2 followed by six zero bytes.
			bufff4[0] = (byte)( 2 );
				
			byte bz = 0;
			bufff4[1] = bz;
			bufff4[2] = bz;
			bufff4[3] = bz;
			bufff4[4] = bz;
			bufff4[5] = bz;
			bufff4[6] = bz;
			System.arraycopy( bufff4, 0, buf_local, strLen_version[0] + 23 + 9 + 4 + 9, 7 );
			
			
			
			// buf_source receives the 31 bytes from index 0 and must hold at least that many.
			System.arraycopy(buf_local, strLen_version[0] + 21, buf_source, 0, 2 + 9 + 4 + 9 + 7 );
			
			
		}
		catch( Exception e )
		{
			Log.i("build_public,,,,,,,,,,,,,exception error" ); 
		}
		
		
	}
	
	
	
	/**
	 * Like build_public, but the 7-byte tail is taken from _00_03_value, which must hold at least
	 * 7 bytes.
	 */
	public static void build_public_00_03( final int[] strLen_version, byte[] buf_source, final byte[] _00_03_value )
	{
		try
		{
			byte[] buf_local = new byte[1460];
			
			buf_local[ strLen_version[0] + 21 ] = (byte)( ( strLen_version[1] >> 8 ) & 0xff );
			buf_local[ strLen_version[0] + 22 ] = (byte)( strLen_version[1] & 0xff );
			
			
			byte[] bufff = new byte[9];
			NumCStringToHexByte( static_var.machine_acct_static, bufff );
			System.arraycopy( bufff, 0, buf_local, strLen_version[0] + 23, 9 );	
			
			byte[] bufff2 = new byte[4];
			NumCStringToHexByte_8( static_var.machine_psw_static, bufff2 );
			System.arraycopy( bufff2, 0, buf_local, strLen_version[0] + 23 + 9, 4 );
			
			byte[] bufff3 = new byte[9];
			NumCStringToHexByte( static_var.phone_acct_static, bufff3 );
			System.arraycopy( bufff3,
							  0, 
							  buf_local, 
							  strLen_version[0] + 23 + 9 + 4, 
							  9 );
			
			byte[] bufff4 = new byte[7];
			bufff4[0] = (byte)( 2 );
			
			Log.i("build_public_00_03,static_var.machine_type=" + static_var.machine_type);
				
			byte bz = 0;
			bufff4[1] = bz;
			bufff4[2] = bz;
			bufff4[3] = bz;
			bufff4[4] = bz;
			bufff4[5] = bz;
			bufff4[6] = bz;
			System.arraycopy( bufff4, 0, 
								buf_local, 
								strLen_version[0] + 23 + 9 + 4 + 9, 
								7 );
			// the caller's 7 bytes replace the default tail
			System.arraycopy( _00_03_value, 0, 
								buf_local, 
								strLen_version[0] + 23 + 9 + 4 + 9, 
								7 );
			
			
			
			System.arraycopy(buf_local, strLen_version[0] + 21, buf_source, 0, 2 + 9 + 4 + 9 + 7 );
			print_cmd_hex( buf_source,  MainActivity_hb.Main_this , 2 + 9 + 4 + 9 + 7 );
			
			
		}
		catch( Exception e )
		{
			Log.i("build_public,,,,,,,,,,,,,exception error" ); 
		}
		
		
	}

	
	
	/**
	 * Like build_public, except the 4 password bytes come from _00_03_value or its fallbacks. A
	 * null argument throws, and buf_source is left untouched.
	 */
	public static void build_public_remember_password( final int[] strLen_version, byte[] buf_source, final String _00_03_value )
	{
		try
		{
			byte[] buf_local = new byte[1460];
			
			buf_local[ strLen_version[0] + 21 ] = (byte)( ( strLen_version[1] >> 8 ) & 0xff );
			buf_local[ strLen_version[0] + 22 ] = (byte)( strLen_version[1] & 0xff );
			
			byte[] bufff = new byte[9];
			NumCStringToHexByte( static_var.machine_acct_static, bufff );
			System.arraycopy( bufff, 0, buf_local, strLen_version[0] + 23, 9 );	
			
			byte[] bufff2 = new byte[4];
			// an empty password falls back to the stored one, then to the initial one
			String machine_psw_tmp = _00_03_value;
			if( machine_psw_tmp.trim().equals("") ) {
				machine_psw_tmp = get_machine_password();
				}
			
			if( machine_psw_tmp.trim().equals("") )
				machine_psw_tmp = static_var.init_psw_setup;
			
			NumCStringToHexByte_8( machine_psw_tmp, bufff2 );
			System.arraycopy( bufff2, 0, buf_local, strLen_version[0] + 23 + 9, 4 );
			
			byte[] bufff3 = new byte[9];
			NumCStringToHexByte( static_var.phone_acct_static, bufff3 );
			System.arraycopy( bufff3,
							  0, 
							  buf_local, 
							  strLen_version[0] + 23 + 9 + 4, 
							  9 );
			
			byte[] bufff4 = new byte[7];
			bufff4[0] = (byte)( 2 );
				
			byte bz = 0;
			bufff4[1] = bz;
			bufff4[2] = bz;
			bufff4[3] = bz;
			bufff4[4] = bz;
			bufff4[5] = bz;
			bufff4[6] = bz;
			System.arraycopy( bufff4, 0, 
								buf_local, 
								strLen_version[0] + 23 + 9 + 4 + 9, 
								7 );
			
			
			
			System.arraycopy(buf_local, strLen_version[0] + 21, buf_source, 0, 2 + 9 + 4 + 9 + 7 );
			
			
		}
		catch( Exception e )
		{
			Log.i("build_public_remember_password,,,,,,,,,,,,,exception error" ); 
		}
		
		
	}

	/**
	 * strLen_version[1] is read as the public block's length value, and strLen_version[0] is
	 * overwritten with the time stamp offset, so the array needs two slots. The public block goes
	 * at offset + 21, right after the closing 13. With offset 47 the time stamp fills 47..66, the
	 * 13 sits at 67 and the block starts at 68.
	 */
	public static void build_ipevent_publc_04_04( final int[] strLen_version, byte[] buf_source, final String dateString_client_year2  )
	{
		try
		{
			byte[] buf_local = new byte[1460];
			byte[] strLenHex_4_send = new byte[1460];
			
			
			int[] strLen_version_recv = new int[1];
			
			// If the frame builder throws, the offset stays 0 and the public block is copied in at
			// 21.
			build_ip_event_04_04( strLen_version_recv, buf_local, dateString_client_year2 );
			
			
			int[] strLen_version_recv2 = new int[2];
			strLen_version_recv2[0] = strLen_version_recv[0];
			strLen_version_recv2[1] = strLen_version[1];
			
			
			build_public( strLen_version_recv2, strLenHex_4_send );
			
			
			System.arraycopy( strLenHex_4_send, 0, buf_local, 21 + strLen_version_recv[0], 2 + 9 + 4 + 9 + 7 );
			
			strLen_version[0] = strLen_version_recv[0];
			
			
			System.arraycopy( buf_local, 0, buf_source, 0, 
									strLen_version_recv[0] + 20 + ( 2 + 9 + 4 + 9 + 7 ) );
		}
		catch( Exception e )
		{
			Log.i("build_ipevent_publc_04_04,,,,,,,,,,,,,exception error" ); 
		}
		
		
	}
	
	
	
	
	
	
	/**
	 * Same assembly as build_ipevent_publc_04_04, with the frame from build_ip_event.
	 */
	public static void build_ipevent_publc( final int[] strLen_version, byte[] buf_source )
	{
		try
		{
			byte[] buf_local = new byte[1460];
			byte[] strLenHex_4_send = new byte[1460];
			
			
			int[] strLen_version_recv = new int[1];
			
			build_ip_event( strLen_version_recv, buf_local );
			
			
			int[] strLen_version_recv2 = new int[2];
			strLen_version_recv2[0] = strLen_version_recv[0];
			strLen_version_recv2[1] = strLen_version[1];
			
			
			build_public( strLen_version_recv2, strLenHex_4_send );
			
			
			System.arraycopy( strLenHex_4_send, 0, buf_local, 21 + strLen_version_recv[0], 2 + 9 + 4 + 9 + 7 );
			
			strLen_version[0] = strLen_version_recv[0];
			
			
			System.arraycopy( buf_local, 0, buf_source, 0, 
									strLen_version_recv[0] + 20 + ( 2 + 9 + 4 + 9 + 7 ) );
		}
		catch( Exception e )
		{
			Log.i("build_ipevent_publc,,,,,,,,,,,,,exception error" ); 
		}
		
		
	}
	
	
	
	/**
	 * Same assembly with the frame from build_ip_event, and a public block whose 7-byte tail comes
	 * from _00_03_value.
	 */
	public static void build_ipevent_publc_00_03( final int[] strLen_version, byte[] buf_source, byte[] _00_03_value )
	{
		try
		{
			byte[] buf_local = new byte[1460];
			byte[] strLenHex_4_send = new byte[1460];
			
			
			int[] strLen_version_recv = new int[1];
			
			build_ip_event( strLen_version_recv, buf_local );
			
			
			int[] strLen_version_recv2 = new int[2];
			strLen_version_recv2[0] = strLen_version_recv[0];
			strLen_version_recv2[1] = strLen_version[1];
			
			
			build_public_00_03( strLen_version_recv2, strLenHex_4_send, _00_03_value );
			
			
			System.arraycopy( strLenHex_4_send, 0, buf_local, 21 + strLen_version_recv[0], 2 + 9 + 4 + 9 + 7 );
			
			strLen_version[0] = strLen_version_recv[0];
			
			
			System.arraycopy( buf_local, 0, buf_source, 0, 
									strLen_version_recv[0] + 20 + ( 2 + 9 + 4 + 9 + 7 ) );
		}
		catch( Exception e )
		{
			Log.i("build_ipevent_publc,,,,,,,,,,,,,exception error" ); 
		}
		
		
	}
	
	
	
	/**
	 * Same assembly with the frame from build_ip_event2 carrying str_ipevent_controll.
	 */
	public static void build_ipevent_publc2( final int[] strLen_version, byte[] buf_source, final String str_ipevent_controll  )
	{
		try
		{
			byte[] buf_local = new byte[1460];
			byte[] strLenHex_4_send = new byte[1460];
			
			
			int[] strLen_version_recv = new int[1];
			
			build_ip_event2( strLen_version_recv, buf_local, str_ipevent_controll );
			
			
			int[] strLen_version_recv2 = new int[2];
			strLen_version_recv2[0] = strLen_version_recv[0];
			strLen_version_recv2[1] = strLen_version[1];
			
			
			build_public( strLen_version_recv2, strLenHex_4_send );
			
			
			System.arraycopy( strLenHex_4_send, 0, buf_local, 21 + strLen_version_recv[0], 2 + 9 + 4 + 9 + 7 );
			
			strLen_version[0] = strLen_version_recv[0];
			
			
			System.arraycopy( buf_local, 0, buf_source, 0, 
									strLen_version_recv[0] + 20 + ( 2 + 9 + 4 + 9 + 7 ) );
		}
		catch( Exception e )
		{
			Log.i("build_ipevent_publc2,,,,,,,,,,,,,exception error" ); 
		}
		
		
	}
	
	
	
	/**
	 * Same assembly with the frame from build_ip_event_controll_source, which rewrites the last 3
	 * chars of str_ipevent_controll.
	 */
	public static void build_ipevent_publc_controll_source( final int[] strLen_version, byte[] buf_source, final String str_ipevent_controll  )
	{
		try
		{
			byte[] buf_local = new byte[1460];
			byte[] strLenHex_4_send = new byte[1460];
			
			
			int[] strLen_version_recv = new int[1];
			
			build_ip_event_controll_source( strLen_version_recv, buf_local, str_ipevent_controll );
			
			
			int[] strLen_version_recv2 = new int[2];
			strLen_version_recv2[0] = strLen_version_recv[0];
			strLen_version_recv2[1] = strLen_version[1];
			
			
			build_public( strLen_version_recv2, strLenHex_4_send );
			
			
			System.arraycopy( strLenHex_4_send, 0, buf_local, 21 + strLen_version_recv[0], 2 + 9 + 4 + 9 + 7 );
			
			strLen_version[0] = strLen_version_recv[0];
			
			
			System.arraycopy( buf_local, 0, buf_source, 0, 
									strLen_version_recv[0] + 20 + ( 2 + 9 + 4 + 9 + 7 ) );
		}
		catch( Exception e )
		{
			Log.i("build_ipevent_publc2,,,,,,,,,,,,,exception error" ); 
		}
		
		
	}
	
	
	
	
	
	
	
	/**
	 * Same assembly with the frame from build_ip_event2, and a public block whose password comes
	 * from _00_03_value or its fallbacks.
	 */
	public static void build_ipevent_publc_remember_password( final int[] strLen_version, final byte[] buf_source, final String str_ipevent_controll, final String _00_03_value )
	{
		try
		{
			byte[] buf_local = new byte[1460];
			byte[] strLenHex_4_send = new byte[1460];
			
			
			int[] strLen_version_recv = new int[1];
			
			build_ip_event2( strLen_version_recv, buf_local, str_ipevent_controll );
			
			
			int[] strLen_version_recv2 = new int[2];
			strLen_version_recv2[0] = strLen_version_recv[0];
			strLen_version_recv2[1] = strLen_version[1];
			
			
			build_public_remember_password( strLen_version_recv2, strLenHex_4_send, _00_03_value );
			
			
			System.arraycopy( strLenHex_4_send, 0, buf_local, 21 + strLen_version_recv[0], 2 + 9 + 4 + 9 + 7 );
			
			strLen_version[0] = strLen_version_recv[0];
			
			
			System.arraycopy( buf_local, 0, buf_source, 0, 
									strLen_version_recv[0] + 20 + ( 2 + 9 + 4 + 9 + 7 ) );
		}
		catch( Exception e )
		{
			Log.i("build_ipevent_publc_remember_password,,,,,,,,,,,,,exception error" ); 
		}
		
		
	}
	
	
	
	
	
		/**
		 * Writes the low 16 bits of num as 4 uppercase ASCII hex digits, most significant first.
		 * Digits above 9 add 55, so 10 maps to 'A'. 58 gives "003A", and 70000 (0x11170) gives
		 * "1170". numHexStr needs 4 slots; a shorter array gets a partial write and a logged
		 * exception.
		 */
		public static void NumToHex_4( int num, byte[] numHexStr ) {
			byte tmp = (byte) ( ( num & 0xF000 ) >> 12 );
			if ( tmp > 9 ) {
				tmp = (byte) ( tmp + 55 );
			}
			else {
				tmp = (byte) ( tmp + 48 );
			}

			try
			{
				numHexStr[0] = tmp;
				tmp = (byte) ( ( num & 0xF00 ) >> 8 );
				if ( tmp > 9 ) {
					tmp = (byte) ( tmp + 55 );
				}
				else {
					tmp = (byte) ( tmp + 48 );
				}
				numHexStr[1] = tmp;
				tmp = (byte) ( ( num & 0xF0 ) >> 4 );
				if ( tmp > 9 ) {
					tmp = (byte) ( tmp + 55 );
				}
				else {
					tmp = (byte) ( tmp + 48 );
				}

				numHexStr[2] = tmp;
				tmp = (byte) ( num & 0xF );
				if ( tmp > 9 ) {
					tmp = (byte) ( tmp + 55 );
				}
				else {
					tmp = (byte) ( tmp + 48 );
				}

				numHexStr[3] = tmp;
			}
			catch( Exception e )
			{
				Log.i("NumToHex_4,,,,,,,,,,,,,exception error"); 
			}

		}

	/**
	 * Sends type 0x04 index 3 with one flag byte and a 2-byte state code. Any exception while
	 * building is caught and logged, and then nothing is sent.
	 */
	public static void send_04_03(long id)
	{
		try{	
		int data_len=34;			
		// Slot 1 carries the body length into the header builder. Slot 0 comes back filled in, so
		// the builder must run before offset is read.
		int[] head_length=new int[2];
		head_length[1]=data_len;
		int command_head_length=31;
		int data_to_crc_offset=command_head_length-7;
		byte[] crc=new byte[5];		
		byte[]cmd=new byte[1460];
		build_ipevent_publc(head_length,cmd);
		int offset=head_length[0]+20;//head_length[0] is filled in by build_ipevent_publc
		int cmd_type=0x04;
		int cmd_index=3;
				
		int devive_type_offset=offset+data_to_crc_offset;
		cmd[devive_type_offset+8]=(byte)cmd_type;
		cmd[devive_type_offset+9]=(byte)cmd_index;
		// Only the low 24 bits of id go out, high byte first. For example, id 0x123456 becomes
		// 0x12, 0x34, 0x56, and anything above bit 23 is dropped.
		cmd[devive_type_offset+10]=(byte)((id>>16)&0xff);	
		cmd[devive_type_offset+11]=(byte)((id>>8)&0xff);
		
		cmd[devive_type_offset+12]=(byte)(id&0xff);	
		
		int data_offset=offset+data_to_crc_offset+4;
		// The flag byte sits at offset+28, four bytes ahead of the type byte. Clearing it first
		// leaves only the bits ORed in below.
		cmd[data_offset]=0;
		//flag byte: 0x10 when sim sms is not supported, 0x01 for english
        boolean [] preference_sim_sms_surport= new boolean[1];
		Cmd_fun.preference_get_boolean("sim_sms_surport",preference_sim_sms_surport);
		if(preference_sim_sms_surport[0])
		{
			cmd[data_offset]|=0x00;			
		}else{
			cmd[data_offset]|=0x10;
		}


		String str_local_language= MainActivity_hb.Main_this.get_app_language();
		// Languages other than chinese and english leave bit 0 clear, the same as chinese. A null
		// language throws here, and the outer catch drops the whole command.
		if(str_local_language.equals("chinese")){
			cmd[data_offset]|=0x00;			
		}else if(str_local_language.equals("english")){
			cmd[data_offset]|=0x01;
		}
		String str_state_code=MainActivity_hb.Main_this.get_str_from_state_code();
		byte [] ba_str_state_code=new byte[2];
		NumCStringToHexByte_4(str_state_code,ba_str_state_code);
		// The two state code bytes land at offset+30 and offset+31.
		System.arraycopy(ba_str_state_code,0,cmd,data_offset+2,ba_str_state_code.length);


		byte[] tmp_data=new byte[data_len];
		// The CRC covers data_len bytes starting at offset+3, so data_len must reach the last
		// payload byte. Here 34 bytes from offset+3 end at offset+36, and the CRC goes to
		// offset+37.
		System.arraycopy(cmd,offset+3,tmp_data,0,data_len);
		int crc_val=udp_cmd.calcCRC_buf(tmp_data,data_len);				
		udp_cmd.NumToHex_4(crc_val, crc);

		// Only 4 of the 5 crc bytes go into the frame.
		System.arraycopy(crc,0,cmd,data_to_crc_offset+offset+8+5,4);		

		try {
			print_cmd(cmd,MainActivity_hb.Main_this);
			send_cmd_to_server(cmd);
				
		} catch (Exception e) {
    		e.printStackTrace();
			}
		}catch(Exception exce07){
	    	Log.i("send_04_03,,,,,,,,,,,,,exception error");
		}
	}

	/**
	 * Same frame as send_0a_00, except the last payload byte carries status_level instead of 0xff.
	 */
	public static void send_0a_00_level(long id,final String str_password,
										int button_status,int fingger,int status_level)
	{
		try{						    	    
		int data_len=46;			
		int[] head_length=new int[2];
		head_length[1]=data_len;
		int command_head_length=31;
		int data_to_crc_offset=command_head_length-7;
		byte[] crc=new byte[5];		
		byte[]cmd=new byte[1460];
		build_ipevent_publc(head_length,cmd);
		int offset=head_length[0]+20;//head_length[0] is filled in by build_ipevent_publc
		int cmd_type=0x0a;
		int cmd_index=0x00;
				
		int devive_type_offset=offset+data_to_crc_offset;
		cmd[devive_type_offset+8]=(byte)cmd_type;
		cmd[devive_type_offset+9]=(byte)cmd_index;
		cmd[devive_type_offset+10]=(byte)((id>>16)&0xff);	
		cmd[devive_type_offset+11]=(byte)((id>>8)&0xff);
		
		cmd[devive_type_offset+12]=(byte)(id&0xff);	
		

		int password_offset=offset+data_to_crc_offset+13;
		byte[]password=new byte[9];
		NumCStringToHexByte(str_password,password);
		// All 9 bytes are copied, filling password_offset through password_offset+8. The three
		// bytes after them hold the button status, fingger and the level.
		System.arraycopy(password,0,cmd,password_offset,password.length);
		
		cmd[password_offset+4+4+1]=(byte)(button_status&0xff);
		cmd[password_offset+4+4+1+1]=(byte)(fingger);
		// Only the low 4 bits are sent, so status_level 0x23 goes out as 3.
		int noti_level=status_level&0x0f;
		
		cmd[password_offset+4+4+1+1+1]=(byte)noti_level;
		
	
		byte[] tmp_data=new byte[data_len];
		System.arraycopy(cmd,offset+3,tmp_data,0,data_len);
		int crc_val=udp_cmd.calcCRC_buf(tmp_data,data_len);				
		udp_cmd.NumToHex_4(crc_val, crc);

		System.arraycopy(crc,0,cmd,password_offset+4+4+1+1+1+1,4);		

			try {	 
				// fingger 1 and 0 pick different trace codes. Any other value logs no trace, but
				// the command is still sent.
				if(fingger==1)
		    	{
				print_trace_phone_operator(8);
				}else if(fingger==0)
				{
					print_trace_phone_operator(9);
				}
					send_cmd_to_server(cmd);   	 			
				} catch (Exception e) {
	    		e.printStackTrace();
				}
		}catch(Exception exce08){
	    	Log.i("send_0a_00_level,,,,,,,,,,,,,exception error");
		}
	}

	/**
	 * Sends type 0x0a index 0 with a password, the button status, fingger and a fixed 0xff in the
	 * last payload byte.
	 */
	public static void send_0a_00(long id,final String str_password,int button_status,int fingger)
	{
		try{						    	    
		int data_len=46;			
		int[] head_length=new int[2];
		head_length[1]=data_len;
		int command_head_length=31;
		int data_to_crc_offset=command_head_length-7;
		byte[] crc=new byte[5];		
		byte[]cmd=new byte[1460];
		build_ipevent_publc(head_length,cmd);
		int offset=head_length[0]+20;//head_length[0] is filled in by build_ipevent_publc
		int cmd_type=0x0a;
		int cmd_index=0x00;
				
		int devive_type_offset=offset+data_to_crc_offset;
		cmd[devive_type_offset+8]=(byte)cmd_type;
		cmd[devive_type_offset+9]=(byte)cmd_index;
		cmd[devive_type_offset+10]=(byte)((id>>16)&0xff);	
		cmd[devive_type_offset+11]=(byte)((id>>8)&0xff);
		
		cmd[devive_type_offset+12]=(byte)(id&0xff);	
		

		int password_offset=offset+data_to_crc_offset+13;
		byte[]password=new byte[9];
		NumCStringToHexByte(str_password,password);
		System.arraycopy(password,0,cmd,password_offset,password.length);
		
		cmd[password_offset+4+4+1]=(byte)(button_status);
		cmd[password_offset+4+4+1+1]=(byte)fingger;
		cmd[password_offset+4+4+1+1+1]=(byte)0xff;
		
	
		byte[] tmp_data=new byte[data_len];
		System.arraycopy(cmd,offset+3,tmp_data,0,data_len);
		int crc_val=udp_cmd.calcCRC_buf(tmp_data,data_len);				
		udp_cmd.NumToHex_4(crc_val, crc);

		System.arraycopy(crc,0,cmd,password_offset+4+4+1+1+1+1,4);		

			try {	 
				if(fingger==1)
		    	{
				print_trace_phone_operator(8);
				}else if(fingger==0)
				{
					print_trace_phone_operator(9);
				}
					send_cmd_to_server(cmd);   	 			
				} catch (Exception e) {
	    		e.printStackTrace();
				}
		}catch(Exception exce08){
	    	Log.i("send_0a_00,,,,,,,,,,,,,exception error");
		}
	}

	/**
	 * Sends type 0x0a index 2 with a password length byte and an error byte, each cut to its low 8
	 * bits.
	 */
	public static void send_0a_02(long id,int password_len,int password_err)
	{
		try{
			Log.i("para="+password_len);
		int data_len=36;			
		int[] head_length=new int[2];
		head_length[1]=data_len;
		int command_head_length=31;
		int data_to_crc_offset=command_head_length-7;
		byte[] crc=new byte[5];		
		byte[]cmd=new byte[1460];
		build_ipevent_publc(head_length,cmd);
		int offset=head_length[0]+20;//head_length[0] is filled in by build_ipevent_publc
		int cmd_type=0x0a;
		int cmd_index=0x02;
				
		int devive_type_offset=offset+data_to_crc_offset;
		cmd[devive_type_offset+8]=(byte)cmd_type;
		cmd[devive_type_offset+9]=(byte)cmd_index;
		cmd[devive_type_offset+10]=(byte)((id>>16)&0xff);	
		cmd[devive_type_offset+11]=(byte)((id>>8)&0xff);
		cmd[devive_type_offset+12]=(byte)(id&0xff);	


		int password_length_offset=offset+data_to_crc_offset+13;
		cmd[password_length_offset]=(byte)(password_len&0xff);
		
		cmd[password_length_offset+1]=(byte)(password_err&0xff);
		
	
		byte[] tmp_data=new byte[data_len];
		System.arraycopy(cmd,offset+3,tmp_data,0,data_len);
		int crc_val=udp_cmd.calcCRC_buf(tmp_data,data_len);				
		udp_cmd.NumToHex_4(crc_val, crc);

		System.arraycopy(crc,0,cmd,password_length_offset+2,4);		

		// The length ends right after the CRC. With data_len 36 the CRC fills offset+39 to
		// offset+42, so offset+43 bytes are written.
		int cmd_total_len=offset+1+data_len+4+2;
			
			try {
				// Written straight to the writer with this exact length, not through
				// send_cmd_to_server. A failure here is only printed.
				MainActivity_hb.writer.
					write(cmd, 0, cmd_total_len);   	 			
				} catch (Exception e) {
	    		e.printStackTrace();
				}
		}catch(Exception exce08){
	    	Log.i("send_0a_02,,,,,,,,,,,,,exception error");
		}
	}


	/**
	 * Same payload shape as send_0a_02: disarm mode, then alarm state mode, one byte each.
	 */
	public static void send_0a_03(long id,int disarm_mode,int alarm_state_mode)
	{
		try{

			Log.i("para="+disarm_mode);
		int data_len=36;			
		int[] head_length=new int[2];
		head_length[1]=data_len;
		int command_head_length=31;
		int data_to_crc_offset=command_head_length-7;
		byte[] crc=new byte[5];		
		byte[]cmd=new byte[1460];
		build_ipevent_publc(head_length,cmd);
		int offset=head_length[0]+20;//head_length[0] is filled in by build_ipevent_publc
		int cmd_type=0x0a;
		int cmd_index=0x03;
				
		int devive_type_offset=offset+data_to_crc_offset;
		cmd[devive_type_offset+8]=(byte)cmd_type;
		cmd[devive_type_offset+9]=(byte)cmd_index;
		cmd[devive_type_offset+10]=(byte)((id>>16)&0xff);	
		cmd[devive_type_offset+11]=(byte)((id>>8)&0xff);
		cmd[devive_type_offset+12]=(byte)((id)&0xff);


		int password_length_offset=offset+data_to_crc_offset+13;
		cmd[password_length_offset]=(byte)(disarm_mode&0xff);

		cmd[password_length_offset+1]=(byte)(alarm_state_mode&0xff);


		byte[] tmp_data=new byte[data_len];
		System.arraycopy(cmd,offset+3,tmp_data,0,data_len);
		int crc_val=udp_cmd.calcCRC_buf(tmp_data,data_len);
		udp_cmd.NumToHex_4(crc_val, crc);

		System.arraycopy(crc,0,cmd,password_length_offset+2,4);

		int cmd_total_len=offset+1+data_len+4+2;

			try {
					MainActivity_hb.writer.
					write(cmd, 0, cmd_total_len);
				} catch (Exception e) {
	    		e.printStackTrace();
			}
	}catch(Exception exce08){
	    	Log.i("send_0a_03,,,,,,,,,,,,,exception error");
		}
	}



	/**
	 * Sends type 0x0a index 4. The channel byte is at offset+37, the old password at offset+38 to
	 * offset+41 and the new password at offset+42 to offset+45. The CRC follows at offset+46.
	 */
	public static void send_0a_04(long id,int channel_int,final String old_psw,final String new_psw)
	{
		try{
			Log.i("str_new_psw="+new_psw);
		int data_len=43;			
		int[] head_length=new int[2];
		head_length[1]=data_len;
		int command_head_length=31;
		int data_to_crc_offset=command_head_length-7;
		byte[] crc=new byte[5];		
		byte[]cmd=new byte[1460];
		build_ipevent_publc(head_length,cmd);
		int offset=head_length[0]+20;//head_length[0] is filled in by build_ipevent_publc
		int cmd_type=0x0a;
		int cmd_index=0x04;
				
		int devive_type_offset=offset+data_to_crc_offset;
		cmd[devive_type_offset+8]=(byte)cmd_type;
		cmd[devive_type_offset+9]=(byte)cmd_index;
		cmd[devive_type_offset+10]=(byte)((id>>16)&0xff);	
		cmd[devive_type_offset+11]=(byte)((id>>8)&0xff);
		cmd[devive_type_offset+12]=(byte)(id&0xff);	

			
		
		//channel
		cmd[offset+data_to_crc_offset+13]=(byte) (channel_int&0xff);
		
		
		//old psw
		int old_psw_offset=offset+data_to_crc_offset+14;
		byte[]old_password=new byte[4];
		// Each password is packed into exactly 4 bytes.
		NumCStringToHexByte_8(old_psw,old_password);
		System.arraycopy(old_password,0,cmd,old_psw_offset,old_password.length);


		//new psw
		int new_psw_offset=offset+data_to_crc_offset+18;
		byte[]new_password=new byte[4];
		NumCStringToHexByte_8(new_psw,new_password);
		System.arraycopy(new_password,0,cmd,new_psw_offset,new_password.length);
		
	
		byte[] tmp_data=new byte[data_len];
		System.arraycopy(cmd,offset+3,tmp_data,0,data_len);
		int crc_val=udp_cmd.calcCRC_buf(tmp_data,data_len);				
		udp_cmd.NumToHex_4(crc_val, crc);

		System.arraycopy(crc,0,cmd,new_psw_offset+4,4);		


		try {
			
			send_cmd_to_server(cmd);  
			
			} catch (Exception e) {
	    		e.printStackTrace();
			}
		}catch(Exception exce08){
	    	Log.i("send_0a_04,,,,,,,,,,,,,exception error");
		}
	}

	/**
	 * Sends type 0x0a index 5 with a 16-bit zone number and an enable byte.
	 */
	public static void send_0a_05(long id,int zone_number,int zone_enable)
	{
		try{
			Log.i("zone_number="+zone_number);
		int data_len=37;			
		int[] head_length=new int[2];
		head_length[1]=data_len;
		int command_head_length=31;
		int data_to_crc_offset=command_head_length-7;
		byte[] crc=new byte[5];		
		byte[]cmd=new byte[1460];
		build_ipevent_publc(head_length,cmd);
		int offset=head_length[0]+20;//head_length[0] is filled in by build_ipevent_publc
		int cmd_type=0x0a;
		int cmd_index=0x05;
				
		int devive_type_offset=offset+data_to_crc_offset;
		cmd[devive_type_offset+8]=(byte)cmd_type;
		cmd[devive_type_offset+9]=(byte)cmd_index;
		cmd[devive_type_offset+10]=(byte)((id>>16)&0xff);	
		cmd[devive_type_offset+11]=(byte)((id>>8)&0xff);
		
		cmd[devive_type_offset+12]=(byte)(id&0xff);	
		

		int password_length_offset=offset+data_to_crc_offset+13;
		// The zone number is sent high byte first, so 300 (0x012C) becomes 0x01, 0x2C.
		cmd[password_length_offset]=(byte)((zone_number>>8)&0xff);		
		cmd[password_length_offset+1]=(byte)((zone_number)&0xff);
		
		cmd[password_length_offset+2]=(byte)(zone_enable&0xff);
		
	
		byte[] tmp_data=new byte[data_len];
		System.arraycopy(cmd,offset+3,tmp_data,0,data_len);
		int crc_val=udp_cmd.calcCRC_buf(tmp_data,data_len);				
		udp_cmd.NumToHex_4(crc_val, crc);

		System.arraycopy(crc,0,cmd,password_length_offset+3,4);		

		int cmd_total_len=offset+1+data_len+4+2;
			
			try {
				MainActivity_hb.writer.
					write(cmd, 0, cmd_total_len);   	 			
				} catch (Exception e) {
	    		e.printStackTrace();
			}
		}catch(Exception exce08){
	    	Log.i("send_0a_05,,,,,,,,,,,,,exception error");
		}
	}

	/**
	 * Sends type 0x0a index 6 with the zone number, a 3-byte name and the zone type.
	 */
	public static void send_0a_06(long id,int zone_number,final String alarm_name,int zone_type)
	{
		try{
			Log.i("zone_number="+zone_number);
		int data_len=40;			
		int[] head_length=new int[2];
		head_length[1]=data_len;
		int command_head_length=31;
		int data_to_crc_offset=command_head_length-7;
		byte[] crc=new byte[5];		
		byte[]cmd=new byte[1460];
		build_ipevent_publc(head_length,cmd);
		int offset=head_length[0]+20;//head_length[0] is filled in by build_ipevent_publc
		int cmd_type=0x0a;
		int cmd_index=0x06;
				
		int devive_type_offset=offset+data_to_crc_offset;
		cmd[devive_type_offset+8]=(byte)cmd_type;
		cmd[devive_type_offset+9]=(byte)cmd_index;
		cmd[devive_type_offset+10]=(byte)((id>>16)&0xff);	
		cmd[devive_type_offset+11]=(byte)((id>>8)&0xff);
		
		cmd[devive_type_offset+12]=(byte)(id&0xff);	
		

		int password_length_offset=offset+data_to_crc_offset+13;
		cmd[password_length_offset]=cmd[devive_type_offset+10];		
		// Only the low 8 bits of the zone number are sent in this byte, so 300 goes out as 0x2C.
		cmd[password_length_offset+1]=(byte)((zone_number)&0xff);

		// getBytes uses the platform default charset, so a non-ASCII character can take more than
		// one of the three bytes.
		byte[] alarm_name_byte=alarm_name.getBytes();
		
		// Exactly 3 bytes are taken. A longer name is cut, while a shorter one throws and the
		// outer catch drops the command.
		System.arraycopy(alarm_name_byte,0,cmd,password_length_offset+2,3);
		
		cmd[password_length_offset+5]=(byte)(zone_type&0xff);

	
		byte[] tmp_data=new byte[data_len];
		System.arraycopy(cmd,offset+3,tmp_data,0,data_len);
		int crc_val=udp_cmd.calcCRC_buf(tmp_data,data_len);				
		udp_cmd.NumToHex_4(crc_val, crc);

		System.arraycopy(crc,0,cmd,password_length_offset+6,4);		

		int cmd_total_len=offset+1+data_len+4+2;
			
			try {
				MainActivity_hb.writer.
					write(cmd, 0, cmd_total_len);   	 			
				} catch (Exception e) {
	    		e.printStackTrace();
			}
		}catch(Exception exce08){
	    	Log.i("send_0a_06,,,,,,,,,,,,,exception error");
		}
	}

	/**
	 * Sends type 0x0a index 7 with a channel byte and a remote controller number byte.
	 */
	public static void send_0a_07(long id,int channel_int,int remote_controller_number)
	{
		try{
			Log.i("remote_controller_number="+remote_controller_number);
		int data_len=36;			
		int[] head_length=new int[2];
		head_length[1]=data_len;
		int command_head_length=31;
		int data_to_crc_offset=command_head_length-7;
		byte[] crc=new byte[5];		
		byte[]cmd=new byte[1460];
		build_ipevent_publc(head_length,cmd);
		int offset=head_length[0]+20;//head_length[0] is filled in by build_ipevent_publc
		int cmd_type=0x0a;
		int cmd_index=0x07;
				
		int devive_type_offset=offset+data_to_crc_offset;
		cmd[devive_type_offset+8]=(byte)cmd_type;
		cmd[devive_type_offset+9]=(byte)cmd_index;
		cmd[devive_type_offset+10]=(byte)((id>>16)&0xff);	
		cmd[devive_type_offset+11]=(byte)((id>>8)&0xff);		
		cmd[devive_type_offset+12]=(byte)(id&0xff);	

			
		
		//channel
		cmd[offset+data_to_crc_offset+13]=(byte) (channel_int&0xff);
		cmd[offset+data_to_crc_offset+14]=(byte) (remote_controller_number&0xff);
		
	
		byte[] tmp_data=new byte[data_len];
		System.arraycopy(cmd,offset+3,tmp_data,0,data_len);
		int crc_val=udp_cmd.calcCRC_buf(tmp_data,data_len);				
		udp_cmd.NumToHex_4(crc_val, crc);

		System.arraycopy(crc,0,cmd,offset+data_to_crc_offset+15,4);		

		int cmd_total_len=offset+1+data_len+4+2;
			
			try {
				MainActivity_hb.writer.
					write(cmd, 0, cmd_total_len);   	 			
				} catch (Exception e) {
	    		e.printStackTrace();
			}
		}catch(Exception exce08){
	    	Log.i("send_0a_07,,,,,,,,,,,,,exception error");
		}
	}

	
	/**
	 * Sends type 0x0a index 1 with a 6-character id and a digit count byte.
	 */
	public static void send_0a_01(long id,final String str_id_cid,int num_4_6_digit_on_key)
	{
		try{
			Log.i("str_id_cid="+str_id_cid);
		int data_len=41;			
		int[] head_length=new int[2];
		head_length[1]=data_len;
		int command_head_length=31;
		int data_to_crc_offset=command_head_length-7;
		byte[] crc=new byte[5];		
		byte[]cmd=new byte[1460];
		build_ipevent_publc(head_length,cmd);
		int offset=head_length[0]+20;//head_length[0] is filled in by build_ipevent_publc
		int cmd_type=0x0a;
		int cmd_index=0x01;
				
		int devive_type_offset=offset+data_to_crc_offset;
		cmd[devive_type_offset+8]=(byte)cmd_type;
		cmd[devive_type_offset+9]=(byte)cmd_index;
		cmd[devive_type_offset+10]=(byte)((id>>16)&0xff);	
		cmd[devive_type_offset+11]=(byte)((id>>8)&0xff);	
		cmd[devive_type_offset+12]=(byte)(id&0xff);	

			
		
		//id cid, a 4 digit id is padded to 6 digits
		String str_new_id_cid;
    	 if(str_id_cid.length()==4){
    		 str_new_id_cid="00"+str_id_cid;
    	 }else{
    		 str_new_id_cid=str_id_cid;
    	 }
		int id_cid_offset=offset+data_to_crc_offset+13;
		// Exactly 6 bytes are copied, so "1234" goes out as "001234". An id of 5 characters, or of
		// fewer than 4, throws and the command is dropped. Longer ids are cut to 6.
		System.arraycopy(str_new_id_cid.getBytes(),0,cmd,id_cid_offset,6);
		// The digit count byte follows the id at offset+43, and the CRC comes after it at
		// offset+44.
		cmd[offset+data_to_crc_offset+19]=(byte)(num_4_6_digit_on_key&0xff);
	
	
		byte[] tmp_data=new byte[data_len];
		System.arraycopy(cmd,offset+3,tmp_data,0,data_len);
		int crc_val=udp_cmd.calcCRC_buf(tmp_data,data_len);				
		udp_cmd.NumToHex_4(crc_val, crc);

		System.arraycopy(crc,0,cmd,id_cid_offset+7,4);		
			
			try {
				send_cmd_to_server(cmd);   	 			
				} catch (Exception e) {
	    		e.printStackTrace();
				}
		}catch(Exception exce08){
	    	Log.i("send_0a_01,,,,,,,,,,,,,exception error");
		}
	}

	/**
	 * Sends type 0x04 index 2 carrying two 3-byte ids, master first, each high byte first. The
	 * header builder also takes the password.
	 */
	public  static void send_04_02(long master_id,long dev_id,final String str_communite_password){
		try{
		int data_len=37;			
		int[] head_length=new int[2];
		head_length[1]=data_len;
		int command_head_length=31;
		int data_to_crc_offset=command_head_length-7;
		byte[] crc=new byte[5];		
		byte[]cmd=new byte[1460];
		build_ipevent_publc2(head_length,cmd,str_communite_password);
		int offset=head_length[0]+20;//head_length[0] is filled in by build_ipevent_publc2
		int cmd_type=0x04;
		int cmd_index=2;
				
		int devive_type_offset=offset+data_to_crc_offset;
		cmd[devive_type_offset+8]=(byte)cmd_type;
		cmd[devive_type_offset+9]=(byte)cmd_index;
		cmd[devive_type_offset+10]=(byte)((master_id>>16)&0xff);	
		cmd[devive_type_offset+11]=(byte)((master_id>>8)&0xff);
		
		cmd[devive_type_offset+12]=(byte)(master_id&0xff);	
		
		// dev_id follows master_id directly, with the same 24-bit truncation.
		cmd[devive_type_offset+13]=(byte)((dev_id>>16)&0xff);	
		cmd[devive_type_offset+14]=(byte)((dev_id>>8)&0xff);
		cmd[devive_type_offset+15]=(byte)(dev_id&0xff);	
	
		byte[] tmp_data=new byte[data_len];
		System.arraycopy(cmd,offset+3,tmp_data,0,data_len);
		int crc_val=udp_cmd.calcCRC_buf(tmp_data,data_len);				
		udp_cmd.NumToHex_4(crc_val, crc);

		System.arraycopy(crc,0,cmd,devive_type_offset+16,4);		

		
		try {
			print_cmd(cmd,MainActivity_hb.Main_this);
			send_cmd_to_server(cmd);
				
		} catch (Exception e) {
    		e.printStackTrace();
			}
		}catch(Exception exce07){
	    	Log.i("send_04_02,,,,,,,,,,,,,exception error");
		}
	}

	/**
	 * Same frame as send_04_02 but with its header from build_ipevent_publc_controll_source. Its
	 * failure log also reads send_04_02, so the two look alike in the log.
	 */
	public  static void send_04_02_controll_source(long master_id,long dev_id,final String str_communite_password){
		try{
		int data_len=37;			
		int[] head_length=new int[2];
		head_length[1]=data_len;
		int command_head_length=31;
		int data_to_crc_offset=command_head_length-7;
		byte[] crc=new byte[5];		
		byte[]cmd=new byte[1460];
		build_ipevent_publc_controll_source(head_length,cmd,str_communite_password);
		int offset=head_length[0]+20;//head_length[0] is filled in by build_ipevent_publc_controll_source
		int cmd_type=0x04;
		int cmd_index=2;
				
		int devive_type_offset=offset+data_to_crc_offset;
		cmd[devive_type_offset+8]=(byte)cmd_type;
		cmd[devive_type_offset+9]=(byte)cmd_index;
		cmd[devive_type_offset+10]=(byte)((master_id>>16)&0xff);	
		cmd[devive_type_offset+11]=(byte)((master_id>>8)&0xff);
		
		cmd[devive_type_offset+12]=(byte)(master_id&0xff);	
		
		cmd[devive_type_offset+13]=(byte)((dev_id>>16)&0xff);	
		cmd[devive_type_offset+14]=(byte)((dev_id>>8)&0xff);
		cmd[devive_type_offset+15]=(byte)(dev_id&0xff);	
	
		byte[] tmp_data=new byte[data_len];
		System.arraycopy(cmd,offset+3,tmp_data,0,data_len);
		int crc_val=udp_cmd.calcCRC_buf(tmp_data,data_len);				
		udp_cmd.NumToHex_4(crc_val, crc);

		System.arraycopy(crc,0,cmd,devive_type_offset+16,4);		

		
		try {
			print_cmd(cmd,MainActivity_hb.Main_this);
			send_cmd_to_server(cmd);
				
		} catch (Exception e) {
    		e.printStackTrace();
			}
		}catch(Exception exce07){
	    	Log.i("send_04_02,,,,,,,,,,,,,exception error");
		}
	}

	/**
	 * Same frame as send_04_02, with a header built from both passwords. Unlike the other two, it
	 * does not print the frame before sending.
	 */
	public  static void send_04_02_remember_password(long master_id,long dev_id,
							final String str_communite_password,final String str_org_password_from_file){
		try{
		int data_len=37;			
		int[] head_length=new int[2];
		head_length[1]=data_len;
		int command_head_length=31;
		int data_to_crc_offset=command_head_length-7;
		byte[] crc=new byte[5];		
		byte[]cmd=new byte[1460];
		build_ipevent_publc_remember_password(head_length,cmd,
				str_communite_password,str_org_password_from_file);
		int offset=head_length[0]+20;//head_length[0] is filled in by build_ipevent_publc_remember_password
		int cmd_type=0x04;
		int cmd_index=2;
				
		int devive_type_offset=offset+data_to_crc_offset;
		cmd[devive_type_offset+8]=(byte)cmd_type;
		cmd[devive_type_offset+9]=(byte)cmd_index;
		cmd[devive_type_offset+10]=(byte)((master_id>>16)&0xff);	
		cmd[devive_type_offset+11]=(byte)((master_id>>8)&0xff);
		
		cmd[devive_type_offset+12]=(byte)(master_id&0xff);	
		
		cmd[devive_type_offset+13]=(byte)((dev_id>>16)&0xff);	
		cmd[devive_type_offset+14]=(byte)((dev_id>>8)&0xff);
		cmd[devive_type_offset+15]=(byte)(dev_id&0xff);	
	
		byte[] tmp_data=new byte[data_len];
		System.arraycopy(cmd,offset+3,tmp_data,0,data_len);
		int crc_val=udp_cmd.calcCRC_buf(tmp_data,data_len);				
		udp_cmd.NumToHex_4(crc_val, crc);

		System.arraycopy(crc,0,cmd,devive_type_offset+16,4);		

		
		try {
			send_cmd_to_server(cmd);
				
		} catch (Exception e) {
    		e.printStackTrace();
			}
		}catch(Exception exce07){
	    	Log.i("send_04_02_remember_password,,,,,,,,,,,,,exception error");
		}
	}

	public static void send_cmd_to_server(byte[] data) {
		int int_len = 0;

		try {
			byte[] len = data;

			// bytes 7 and 8 hold the standard header length as two hex digits
			int a = 0;

			// ASCII '0'–'9' (48–57) become 0–9 and 'A'–'F' become 10–15. Lowercase letters and
			// other bytes of 58 or more become 0, and bytes below 48 give a negative digit that is
			// rejected below.
			if (len[7] < 58)
				a = len[7] - 48;
			else if ((len[7] >= 65) && (len[7] <= 70))
				a = len[7] - 65 + 10;
			else
				a = 0;

			int b = 0;
			if (len[8] < 58)
				b = len[8] - 48;
			else if ((len[8] >= 65) && (len[7] <= 70))
				b = len[8] - 65 + 10;
			else
				b = 0;

			// For example, '3' 'F' gives 3 * 16 + 15 = 63.
			int len_standard = a * 16 + b;

			// The private length is two bytes at len_standard + 10 and + 11, high byte first. The
			// high byte stays signed, so a value of 0x80 or more makes len_pri negative and the
			// range check rejects it. For example, 0x01 0x20 gives 288.
			byte len_pri_a = len[len_standard + 11 - 1];

			int len_pri_b = len[len_standard + 11];

			int len_pri = len_pri_a * 256 + (len_pri_b & 0xff);

			boolean bool_error_cmd = false;

			if (a < 0) {
				Log.i("len_std_a=" + a);
				Log.i("send_cmd_to_server," +
						"error cmd,.....................................!");
				bool_error_cmd = true;
			}


			if (b < 0) {
				Log.i("len_std_b=" + b);
				Log.i("error cmd,.....................................!");
				bool_error_cmd = true;
			}

			// On any failed check, message 0x60 goes to MainActivity_hb.handler_self and nothing
			// is written.
			if ((len_standard > 115) || (len_standard < 50)) {
				Log.i("send_cmd_to_server,len_standard=" + len_standard);
				Log.i("send_cmd_to_server," +
						"error cmd,.....................................!");
				bool_error_cmd = true;
			}

			if ((len_pri > 1024) || (len_pri < 31)) {
				Log.i("send_cmd_to_server,len_pri=" + len_pri);
				Log.i("send_cmd_to_server," +
						"error cmd,.....................................!");
				bool_error_cmd = true;
			}


			if (bool_error_cmd == true) {
				Message msg_toast = new Message();

				msg_toast.what = 0x60;
				MainActivity_hb.handler_self.sendMessage(msg_toast);
				return;
			}

			// Bytes written = standard length + private length + 16; for example 63 + 288 + 16 =
			// 367. If that runs past the end of data, the write fails inside the pool task and
			// nothing is logged.
			int_len = (len_standard + len_pri + 10 + 2 + 4);
			final int int_len_total = int_len;
			// The connection number is 24 bits, high byte first, at header + 2..+4, where the
			// header is at len_standard + 41. For example, 0x00 0x01 0x02 gives 258. It is only
			// logged, and only when the two bytes before it are 0x00 0x03.
			int int_head = (len_standard + 31 + 10);
			long long_commdata_1 = (long) ((len[int_head + 2] & 0xff) * 256 * 256);
			long long_commdata_2 = (long) ((len[int_head + 3] & 0xff) * 256);
			long long_commdata_3 = (long) (len[int_head + 4] & 0xff);
			long long_conn_id = long_commdata_1 + long_commdata_2 + long_commdata_3;


			byte value_byte_HH = len[int_head];

			byte value_byte_LL = len[int_head + 1];

			if ((value_byte_HH == 0) && (value_byte_LL == 3)) {
				Log.i("0x" + Integer.toHexString(value_byte_HH) +
						" 0x" + Integer.toHexString(value_byte_LL) +
						",conn_number=" + long_conn_id +
						",send cmd to server,len_total=" + int_len_total);
			}

			final byte[] str_cmd = data;

			// The write runs later on a pool task, so this method returns before anything is sent.
			// The task keeps a reference to data, so the caller must not refill that array
			// afterwards.
			AsynchronousTaskPool.addTask(new AsynchronousTaskPool.RunnableTask("real") {
				public void run() {
					try {
						MainActivity_hb.writer.write(str_cmd, 0, int_len_total);
					} catch (Exception e) {
					}
				}
			});
		} catch (Exception ex) {
			Log.e("send_cmd_to_server=" + ex.toString());
			Log.i("send_cmd_to_server,len_total=" + int_len);
			Log.i("send_cmd_to_server,,,,,,,,,,,,,exception error");
		}
	}

	public static void send_0b_00(long number) {
		try {
			byte[] str_len_hexstring = new byte[5];

			for (int i = 0; i < str_len_hexstring.length; i++)
				str_len_hexstring[i] = (byte) 0x00;

			byte[] byte_cmd = new byte[1460];

			byte_cmd[0] = (byte) 0x0a;
			byte[] cmd_1 = new byte[9];

			System.arraycopy(byte_cmd, 9, cmd_1, 0, 9);
			byte[] cmd_2 = new byte[4];

			System.arraycopy(byte_cmd, 18, cmd_2, 0, 4);
			byte[] cmd_3 = new byte[7];

			System.arraycopy(byte_cmd, 22, cmd_3, 0, 7);
			byte[] cmd_4 = new byte[7];

			System.arraycopy(byte_cmd, 29, cmd_4, 0, 7);
			byte[] cmd_5 = new byte[14];

			System.arraycopy(byte_cmd, 36, cmd_5, 0, 14);
			byte[] cmd_6 = new byte[20];

			for (int i = 0; i < cmd_6.length; i++)
				cmd_6[i] = (byte) 0x00;

			for (int i = 0; i < cmd_6.length; i++)
				byte_cmd[50 + i] = cmd_6[i];

			// The encoded form of 61 is placed at bytes 5–8, 1–4 and 107–110.
			int int_len_day_write = 61;

			udp_cmd.NumToHex_4(int_len_day_write, str_len_hexstring);

			for (int i = 0; i < 4; i++)
				byte_cmd[5 + i] = str_len_hexstring[i];

			for (int i = 0; i < 4; i++)
				byte_cmd[i + 1] = str_len_hexstring[i];

			byte_cmd[70] = (byte) 0x0d;
			byte_cmd[71] = (byte) 0x00;
			byte_cmd[72] = (byte) 0x22;
			byte_cmd[82] = (byte) 0x30;
			byte_cmd[83] = (byte) 0x30;
			byte_cmd[84] = (byte) 0x30;
			byte_cmd[84 + 1] = (byte) 0x30;

			byte_cmd[84 + 1 + 10] = (byte) 0x02;


			byte_cmd[96] = (byte) 0x00;
			byte_cmd[97] = (byte) 0x00;
			byte_cmd[98] = (byte) 0x00;
			byte_cmd[99] = (byte) 0x00;
			byte_cmd[100] = (byte) 0x00;
			byte_cmd[101] = (byte) 0x00;
			byte_cmd[102] = (byte) 0x0b;
			byte_cmd[103] = (byte) 0x00;


			// Only the low 24 bits of number are kept, high byte first, at bytes 104–106.
			byte a = (byte) ((number >> 16) & 0xff);
			byte b = (byte) ((number >> 8) & 0xff);
			byte c = (byte) (number & 0xff);

			byte_cmd[104] = a;
			byte_cmd[105] = b;
			byte_cmd[106] = c;

			for (int i = 0; i < 4; i++)
				byte_cmd[107 + i] = str_len_hexstring[i];

			// 111 bytes are written directly on the calling thread, not through the task pool as
			// in send_cmd_to_server.
			int int_length = 70 + 32 + 9;

			try {
				MainActivity_hb.writer.write(byte_cmd, 0, int_length);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} catch (Exception e1) {
			Log.i("send_0b_00" +
					",,,,,,,,,,,,,exception error");
		}
	}

	public static void send_00_00(long number) {
		try {
			int[] len = new int[2];
			len[1] = 0x22;

			byte[] byte_cmd = new byte[1460];

			build_ipevent_publc(len, byte_cmd);

			int int_h = len[0];
			final int int_len = int_h + 20;

			// This equals len[0] + 44, so the frame layout depends on the header length set by
			// build_ipevent_publc.
			int int_conn_index = int_len + 31 - 7;

			int int_conn_number_1 = 0x00;
			int int_conn_number_2 = 0x00;

			byte_cmd[int_conn_index + 8] = ((byte) int_conn_number_1);
			byte_cmd[int_conn_index + 9] = ((byte) int_conn_number_2);

			// Only the low 24 bits of number are sent, high byte first; for example, 0x012345
			// becomes 01 23 45.
			byte a = (byte) ((number >> 16) & 0xff);
			byte b = (byte) ((number >> 8) & 0xff);
			byte c = (byte) (number & 0xff);

			byte_cmd[int_conn_index + 10] = a;
			byte_cmd[int_conn_index + 11] = b;
			byte_cmd[int_conn_index + 12] = c;


			byte[] byte_com_data = new byte[34];

			// The CRC covers the 34 bytes from len[0] + 23, which include the connection bytes
			// just written. Those must therefore be set before this copy.
			System.arraycopy(byte_cmd, int_len + 3, byte_com_data, 0, byte_com_data.length);

			int int_crc = udp_cmd.calcCRC_buf(byte_com_data, byte_com_data.length);

			byte[] byte_crc = new byte[5];

			udp_cmd.NumToHex_4(int_crc, byte_crc);


			// Only the first four of the five encoded CRC bytes are copied, to int_conn_index +
			// 13..+16. That is just past the range the CRC covers.
			for (int i = 0; i < byte_crc.length - 1; i++)
				byte_cmd[int_conn_index + 8 + 1 + 4 + i] = byte_crc[i];

			try {
				send_cmd_to_server(byte_cmd);
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		} catch (Exception e) {
			Log.i("send_00_00" +
					",,,,,,,,,,,,,exception error");
		}
	}

	public static void get_ip_byte(String str_ip, int[] int_ip) {
		try {
			Log.i(str_ip);
			int i_first_index = str_ip.indexOf(".");
			Log.i("i_first_index=" + i_first_index);

			int i_middle_index = str_ip.indexOf(".", i_first_index + 1);
			Log.i("i_middle_index=" + i_middle_index);

			int i_last_index = str_ip.lastIndexOf(".");
			Log.i("i_last_index=" + i_last_index);

			int i_ip_end_index = str_ip.length();

			String[] str_ip_temp = new String[4];

			str_ip_temp[0] = str_ip.substring(0, i_first_index);
			Log.i("str_ip_temp[0] =" + str_ip_temp[0]);

			str_ip_temp[1] = str_ip.substring(i_first_index + 1, i_middle_index);
			Log.i("str_ip_temp[1] =" + str_ip_temp[1]);

			str_ip_temp[2] = str_ip.substring(i_middle_index + 1, i_last_index);
			Log.i("str_ip_temp[2] =" + str_ip_temp[2]);

			str_ip_temp[3] = str_ip.substring(i_last_index + 1, i_ip_end_index);
			Log.i("str_ip_temp[3] =" + str_ip_temp[3]);

			int_ip[0] = Integer.valueOf(str_ip_temp[0]).intValue();
			int_ip[1] = Integer.valueOf(str_ip_temp[1]).intValue();
			int_ip[2] = Integer.valueOf(str_ip_temp[2]).intValue();
			int_ip[3] = Integer.valueOf(str_ip_temp[3]).intValue();
		} catch (Exception e) {
			Log.i("send_0a_09" +
					",,,,,,,,,,,,,exception error");
		}
	}

	/**
	 * Packs up to 18 decimal digits into 9 bytes, two per byte, padding with 0xF nibbles. For
	 * example, "123" gives 0x12 0x3F 0xFF…. Input longer than 18 characters throws, and byte_out
	 * is left untouched. byte_out needs at least 9 bytes.
	 */
	public static void NumCStringToHexByte(String str_12, byte[] byte_out) {
		try {
			String str = String.copyValueOf(str_12.toCharArray());

			int count = str.length();

			byte[] byte_temp = new byte[18];

			System.arraycopy(str.getBytes(), 0, byte_temp, 0, str.length());
			boolean bool = true;

			for (int i = 0; i < count; i++) {
				// 48 - '0' + 0x39 is 0x39, so only '0'–'9' pass. An empty string passes and packs
				// to all 0xFF.
				if ((byte_temp[i] < 48) || (48-'0'+0x39 < byte_temp[i])) {
					bool = false;
					break;
				}
			}

			if (bool) {
				while (count < 18) {
					String _str_12 = str + "f";
					str = _str_12;
					count = str.length();
				}
			} else {
				// non-digit input: output the ASCII text "fffffffff"
				System.arraycopy("fffffffff".getBytes(), 0, byte_out, 0, 9);
				return;
			}

			byte_temp = new byte[18];

			System.arraycopy(str.getBytes(), 0, byte_temp, 0, str.length());


			byte[] int_12 = new byte[9];

			int index = 0;
			int int_temp = 0;

			// pack two decimal digits per byte, 'f' as the 0xF filler nibble
			for (int i = 0; i < count; i++) {
				byte b = byte_temp[i];

				if (b == 102) {
					int_temp = 0x0F;
				} else {
					int_temp = b - 48;
				}

				if (i % 2 == 0) {
					int_temp <<= 4;
					int_temp &= 0xF0;
					index = i / 2;

					byte b_$ = (byte) int_temp;

					int_12[index] = b_$;
				} else {
					int_temp &= 0x0F;
					index = i / 2;

					byte b_$ = (byte) int_12[index];
					b_$ = (byte) (b_$ | int_temp);
					int_12[index] = b_$;
				}
			}

			System.arraycopy(int_12, 0, byte_out, 0, int_12.length);
		} catch (Exception e) {
			Log.i("NumCStringToHexByte" +
					",,,,,,,,,,,,,exception error");
		}
	}


	/**
	 * Reads at most int_len bytes and stops at the first 0xF nibble, so "123" packed as 0x12 0x3F
	 * gives back "123". Nibbles 0xA–0xE are appended as "10"–"14". Reading past the array returns
	 * "".
	 */
	public static String HexByteToNumString(byte[] str_12, int int_len) {
		int int_i = 0;
		byte byte_out = 0;
		byte byte_out_1 = 0;
		String str = "";

		// unpack digits until the first 0xF filler nibble
		while (int_i < int_len) {
			try {
				byte_out = (byte) (str_12[int_i] >> 4 & 0x0f);
				byte_out_1 = (byte) (str_12[int_i] & 0x0f);

				if (byte_out == 15)
					break;
				str = str + String.valueOf(byte_out);

				if (byte_out_1 == 15)
					break;
				str = str + String.valueOf(byte_out_1);

				int_i++;
			} catch (Exception e) {
				Log.i("HexByteToNumString" +
						",,,,,,,,,,,,,exception error");
				return "";
			}
		}

		return str;
	}

	/**
	 * Same packing as NumCStringToHexByte, for up to 8 digits into 4 bytes. The non-digit path
	 * writes four ASCII 'f' bytes.
	 */
	public static void NumCStringToHexByte_8(String str_8, byte[] byte_out_4) {
		try {
			String str = String.copyValueOf(str_8.toCharArray());

			int count = str.length();

			byte[] byte_temp = new byte[8];

			System.arraycopy(str.getBytes(), 0, byte_temp, 0, str.length());

			boolean bool = true;
			byte a = 0;
			byte b = 0;
			for (int i = 0; i < count; i++) {
				a = byte_temp[i];
				b = '0';
				b = (byte) (b - '0' + '9');

				if ((a < 48) || (a > b)) {
					bool = false;
					break;
				}
			}

			if (bool) {
				while (count < 8) {
					String _str_8 = str + "f";
					str = _str_8;
					count = str.length();
				}
			} else {
				System.arraycopy("fffffffff".getBytes(), 0, byte_out_4, 0, 4);
				return;
			}

			byte_temp = new byte[8];

			System.arraycopy(str.getBytes(), 0, byte_temp, 0, str.length());

			byte[] int_8 = new byte[4];

			int index = 0;
			int int_temp = 0;

			for (int i = 0; i < count; i++) {
				byte b_ = byte_temp[i];
				byte b_$ = 0;
				if (b_ == 102)
					b_$ = (byte) 0x0F;
				else
					b_$ = (byte) (b_ - '0');

				int_temp = b_$;

				if (i % 2 == 0) {
					int_temp <<= 4;
					int_temp &= 0xF0;
					index = i / 2;
					int_8[index] = (byte) int_temp;
				} else {
					int_temp &= 0x0F;
					index = i / 2;
					int_8[index] = (byte) (int_8[index] | int_temp);
				}
			}

			System.arraycopy(int_8, 0, byte_out_4, 0, int_8.length);
		} catch (Exception e) {
			Log.i("NumCStringToHexByte_8" +
					",,,,,,,,,,,,,exception error");
		}

	}

	/**
	 * Same packing for up to 6 digits into 3 bytes.
	 */
	public static void NumCStringToHexByte_6(String str_6, byte[] byte_out_4) {
		try {
			String str = String.copyValueOf(str_6.toCharArray());

			int count = str.length();

			byte[] byte_temp = new byte[6];

			System.arraycopy(str.getBytes(), 0, byte_temp, 0, str.length());
			boolean bool = true;
			byte a = 0;
			byte b = 0;
			for (int i = 0; i < count; i++) {
				a = byte_temp[i];
				b = '0';
				b = (byte) (b - '0' + '9');

				if ((a < 48) || (a > b)) {
					bool = false;
					break;
				}
			}

			if (bool) {
				while (count < 6) {
					String _str_6 = str + "f";
					str = _str_6;
					count = str.length();
				}
			} else {
				System.arraycopy("fffffffff".getBytes(), 0, byte_out_4, 0, 3);
				return;
			}

			byte_temp = new byte[6];

			System.arraycopy(str.getBytes(), 0, byte_temp, 0, str.length());

			byte[] int_8 = new byte[3];

			int index = 0;
			int int_temp = 0;

			for (int i = 0; i < count; i++) {
				byte b_ = byte_temp[i];
				byte b_$ = 0;

				if (b_ == 102) {
					b_$ = (byte) 15;
				} else
					b_$ = (byte) (b_ - '0');

				int_temp = b_$;

				if (i % 2 == 0) {
					int_temp <<= 4;
					int_temp &= 0xF0;
					index = i / 2;
					int_8[index] = (byte) int_temp;
				} else {
					int_temp &= 0x0F;
					index = i / 2;
					int_8[index] = (byte) (int_8[index] | int_temp);
				}
			}

			System.arraycopy(int_8, 0, byte_out_4, 0, int_8.length);
		} catch (Exception e) {
			Log.i("NumCStringToHexByte_6" +
					",,,,,,,,,,,,,exception error");
		}

	}

	/**
	 * Same packing for up to 4 digits into 2 bytes. The non-digit path writes 3 bytes, so
	 * byte_out_4 needs room for 3.
	 */
	public static void NumCStringToHexByte_4(String str_4, byte[] byte_out_4) {
		try {
			String str = String.copyValueOf(str_4.toCharArray());

			int count = str.length();

			byte[] byte_temp = new byte[4];

			System.arraycopy(str.getBytes(), 0, byte_temp, 0, str.length());

			boolean bool = true;
			byte a = 0;
			byte b = 0;
			for (int i = 0; i < count; i++) {
				a = byte_temp[i];
				b = '0';
				b = (byte) (b - '0' + '9');

				if ((a < 48) || (a > b)) {
					bool = false;
					break;
				}
			}

			if (bool) {
				while (count < 4) {
					String _str_4 = str + "f";
					str = _str_4;
					count = str.length();
				}
			} else {
				System.arraycopy("fffffffff".getBytes(), 0, byte_out_4, 0, 3);
				return;
			}

			byte_temp = new byte[4];

			System.arraycopy(str.getBytes(), 0, byte_temp, 0, str.length());

			byte[] int_4 = new byte[2];

			int index = 0;
			int int_temp = 0;

			for (int i = 0; i < count; i++) {
				byte b_ = byte_temp[i];

				byte b_$ = 0;
				if (b_ == 102) {
					b_$ = (byte) 15;
				} else
					b_$ = (byte) (b_ - '0');

				int_temp = b_$;

				if (i % 2 == 0) {
					int_temp <<= 4;
					int_temp &= 0xF0;
					index = i / 2;
					int_4[index] = (byte) int_temp;
				} else {
					int_temp &= 0x0F;
					index = i / 2;
					int_4[index] = (byte) (int_4[index] | int_temp);
				}
			}

			System.arraycopy(int_4, 0, byte_out_4, 0, int_4.length);
		} catch (Exception e) {
			Log.i("NumCStringToHexByte_4" +
					",,,,,,,,,,,,,exception error");
		}
	}

	/**
	 * Always two lowercase hex digits; for example, -1 gives "ff" and 5 gives "05".
	 */
	public static String bytesToHexString(byte byteValue) {
		StringBuilder stringBuilder = new StringBuilder("");
		try {

			int i = byteValue & 0xff;
			String hexString = Integer.toHexString(i);
			if (hexString.length() < 2) {
				stringBuilder.append(0);
			}
			stringBuilder.append(hexString);

			return stringBuilder.toString();
		} catch (Exception e) {
			Log.i("bytesToHexString" +
					",,,,,,,,,,,,,exception error");
		}

		return "";
	}

	/**
	 * Returns character 1 only when it is "1" or "3", otherwise "". Input shorter than 5 bytes
	 * returns "".
	 */
	public static String event_cid_tostring_event_Q(byte[] byte_event) {
		String str_event_cid = "";
		try {
			String str = new String(byte_event);


			String str_code = str.substring(2, 5);
			String str_Q = str.substring(1, 2);
			String str_ = str.substring(0, 1);

			if (str_Q.equals("1") || str_Q.equals("3")) {
				str_event_cid = str_Q;
			}

			return str_event_cid;
		} catch (Exception e) {
			Log.i("build_ip_event_04_04" +
					",,,,,,,,,,,,,exception error");
			return "";
		}
	}

	/**
	 * Only input starting with '|' is mapped, with the code in characters 2–4. For codes that
	 * depend on character 1, any value other than "1" or "3" gives "".
	 */
	public static String event_cid_tostring_event_code(byte[] byte_event) {
		String str_event_cid = "";
		try {
			String str = new String(byte_event);


			String str_code = str.substring(2, 5);
			String str_Q = str.substring(1, 2);
			String str_ = str.substring(0, 1);

			if (str_.equals("|")) {

				if ((str_code.equals("110"))) {
					str_event_cid = static_var.str_110_var;
				} else if ((str_code.equals("131"))) {
					str_event_cid = static_var.str_131_var;
				} else if ((str_code.equals("120"))) {
					str_event_cid = static_var.str_120_var;
				} else if ((str_code.equals("130"))) {
					str_event_cid = static_var.str_130_var;
				} else if ((str_code.equals("121"))) {
					str_event_cid = static_var.str_121_var;
				} else if ((str_code.equals("151"))) {
					str_event_cid = static_var.str_151_var;
				} else if ((str_code.equals("113"))) {
					str_event_cid = static_var.str_113_var;
				} else if ((str_code.equals("456"))) {
					str_event_cid = static_var.str_456_var;
				} else if ((str_code.equals("380"))) {
					str_event_cid = static_var.str_380_var;
				} else if ((str_code.equals("384"))) {
					str_event_cid = static_var.str_384_var;
				} else if ((str_code.equals("383"))) {
					str_event_cid = static_var.str_383_var;
				} else if ((str_code.equals("710"))) {
					str_event_cid = static_var.str_1710_var;
				} else if ((str_code.equals("711"))) {
					str_event_cid = static_var.str_1711_var;
				} else if ((str_code.equals("400"))) {
					if (str_Q.equals("1")) {
						str_event_cid = static_var.str_1400_var;
					} else if (str_Q.equals("3")) {
						str_event_cid = static_var.str_3400_var;
					}
				} else if ((str_code.equals("301"))) {
					if (str_Q.equals("1")) {
						str_event_cid = static_var.str_1301_var;
					} else if (str_Q.equals("3")) {
						str_event_cid = static_var.str_3301_var;
					}
				} else if ((str_code.equals("302"))) {
					if (str_Q.equals("1")) {
						str_event_cid = static_var.str_1302_var;
					} else if (str_Q.equals("3")) {
						str_event_cid = static_var.str_3302_var;
					}
				} else if ((str_code.equals("756"))) {
					if (str_Q.equals("1")) {
						str_event_cid = static_var.str_1756;
					} else if (str_Q.equals("3")) {
						str_event_cid = static_var.str_3756;
					}
				} else if ((str_code.equals("393"))) {
					if (str_Q.equals("1")) {
						str_event_cid = static_var.str_1393_var;
					} else if (str_Q.equals("3")) {
						str_event_cid = static_var.str_3393_var;
					}
				} else
					str_event_cid = "";
			} else
				str_event_cid = "";

			return str_event_cid;
		} catch (Exception e) {
			Log.i("event_cid_tostring_event_code" +
					",,,,,,,,,,,,,exception error");
			return "";
		}
	}


	/**
	 * Unlike event_cid_tostring_event_code, input not starting with '|' returns the raw
	 * three-character code. This version also maps "100" but not "711" or "756".
	 */
	public static String event_cid_tostring_event_code_sms(byte[] byte_event) {
		String str_event_cid = "";
		try {
			String str = new String(byte_event);

			byte[] byte_temp = new byte[3];
			System.arraycopy(byte_event, 2, byte_temp, 0, byte_temp.length);
			String str_code = new String(byte_temp);

			byte_temp = new byte[1];
			System.arraycopy(byte_event, 1, byte_temp, 0, byte_temp.length);
			String str_Q = new String(byte_temp);


			byte byte_temp_1 = byte_event[0];

			if (byte_temp_1 == 124) {

				if ((str_code.equals("110"))) {
					str_event_cid = static_var.str_110_var;
				} else if ((str_code.equals("131"))) {
					str_event_cid = static_var.str_131_var;
				} else if ((str_code.equals("120"))) {
					str_event_cid = static_var.str_120_var;
				} else if ((str_code.equals("130"))) {
					str_event_cid = static_var.str_130_var;
				} else if ((str_code.equals("121"))) {
					str_event_cid = static_var.str_121_var;
				} else if ((str_code.equals("151"))) {
					str_event_cid = static_var.str_151_var;
				} else if ((str_code.equals("113"))) {
					str_event_cid = static_var.str_113_var;
				} else if ((str_code.equals("456"))) {
					str_event_cid = static_var.str_456_var;
				} else if ((str_code.equals("380"))) {
					str_event_cid = static_var.str_380_var;
				} else if ((str_code.equals("384"))) {
					str_event_cid = static_var.str_384_var;
				} else if ((str_code.equals("383"))) {
					str_event_cid = static_var.str_383_var;
				} else if ((str_code.equals("100"))) {
					str_event_cid = static_var.str_100_var;
				} else if ((str_code.equals("710"))) {
					str_event_cid = static_var.str_1710_var;
				} else if ((str_code.equals("400"))) {
					if (str_Q.equals("1")) {
						str_event_cid = static_var.str_1400_var;
					} else if (str_Q.equals("3")) {
						str_event_cid = static_var.str_3400_var;
					}
				} else if ((str_code.equals("301"))) {
					if (str_Q.equals("1")) {
						str_event_cid = static_var.str_1301_var;
					} else if (str_Q.equals("3")) {
						str_event_cid = static_var.str_3301_var;
					}
				} else if ((str_code.equals("302"))) {
					if (str_Q.equals("1")) {
						str_event_cid = static_var.str_1302_var;
					} else if (str_Q.equals("3")) {
						str_event_cid = static_var.str_3302_var;
					}
				} else if ((str_code.equals("393"))) {
					if (str_Q.equals("1")) {
						str_event_cid = static_var.str_1393_var;
					} else if (str_Q.equals("3")) {
						str_event_cid = static_var.str_3393_var;
					}
				} else
					str_event_cid = "";
			} else
				str_event_cid = str_code;

			return str_event_cid;
		} catch (Exception e) {
			Log.i("event_cid_tostring_event_code_sms" +
					",,,,,,,,,,,,,exception error");
			return "";
		}
	}


	/**
	 * The zone is bytes 9–11, returned only when byte 0 is '|'. Input shorter than 12 bytes
	 * returns "".
	 */
	public static String event_cid_tostring_zone_number2(byte[] byte_event) {
		String str_event_cid = "";
		try {
			String str = new String(byte_event);


			byte[] byte_temp = new byte[3];
			System.arraycopy(byte_event, 9, byte_temp, 0, byte_temp.length);
			String str_zone = new String(byte_temp);

			byte byte_temp_1 = byte_event[0];

			if (byte_temp_1 == 124) {
				String _str_zone = str_zone;
				str_event_cid = _str_zone;
			} else
				str_event_cid = "";

			return str_event_cid;
		} catch (Exception e) {
			Log.i("event_cid_tostring_zone_number2" +
					",,,,,,,,,,,,,exception error");
		}

		return "";
	}

	public static void sms_send(String str_sms_notify, String str_phone_number) {
		try {
			Log.i("sms_send" +
					",message=" + str_sms_notify +
					",str_phone=" + str_phone_number);

			// No SMS is sent when SIM SMS support is off or machine_type is 0, 3 or 6.
			if (!static_var.bool_sim_sms_surport) {
				Log.i("sms_send" +
						",static_var.bool_sim_sms_surport=" + static_var.bool_sim_sms_surport);
				return;
			}

			if ((static_var.machine_type == 3) || (static_var.machine_type == 0) || (static_var.machine_type == 6))
				return;

			SmsManager sm = SmsManager.getDefault();

			// 70 characters is the limit for a single UCS-2 SMS segment. Longer text is sent as
			// separate parts.
			if (str_sms_notify.length() > 70) {
				List<String> texts = sm.divideMessage(str_sms_notify);

				for (String text : texts) {
					// No sent or delivery intents are given, so the outcome is never reported.
					sm.sendTextMessage(str_phone_number, null, text, null, null);
				}
			} else {
				sm.sendTextMessage(str_phone_number, null, str_sms_notify, null, null);
			}
		} catch (Exception e) {
			Log.i("sms_send" +
					",,,,,,,,,,,,,exception error");
		}
	}

    /**
     * Builds a 0a 09 frame. The 41 CRC-covered bytes run from cmd_length[0]+23 to
     * cmd_length[0]+63, and the 4-byte CRC follows at cmd_length[0]+64.
     */
    public static void send_0a_09(long key_index_CPE, int struct_index ,String str_ip ,String str_port ) {
        try {
            Log.i("str_ip=" + str_ip);
            // A non-numeric port throws NumberFormatException. The outer catch only logs it, so no
            // frame is sent.
            int ip_port_int = Integer.valueOf(str_port);

            int[] cmd_length = new int[2];
            byte[] cmd = new byte[5];
            byte[] udp_temp_tcp_packet = new byte[1460];
            // cmd_length[1] passes the CRC-covered length into the builder, and cmd_length[0] is
            // read back afterwards as the base offset.
            cmd_length[1] = 41;
            build_ipevent_publc(cmd_length, udp_temp_tcp_packet);
            // index_para ends up as the base plus 44 (20 + 24), so the command word at
            // index_para+8 sits at base+52.
            int index_para = cmd_length[0]  + 20;
            //数据内容
            index_para += (31 - 3 - 4);


            udp_temp_tcp_packet[index_para + 8] = 0x0a;//命令字
            udp_temp_tcp_packet[index_para + 9] = 0x09;//命令字
            // Only the low 24 bits of the key index are sent, most significant byte first.
            udp_temp_tcp_packet[index_para + 10] = (byte) ((key_index_CPE >> 16) & 0xff);//密钥索引
            udp_temp_tcp_packet[index_para + 11] = (byte) ((key_index_CPE >> 8) & 0xff);
            udp_temp_tcp_packet[index_para + 12] = (byte) (key_index_CPE & 0xff);
            int[] temp_int = new int[4];
            // The four entries of temp_int are written in order as the four address bytes.
            get_ip_byte(str_ip, temp_int);
            udp_temp_tcp_packet[index_para + 13] = (byte) (temp_int[0] & 0xff);//IP地址
            udp_temp_tcp_packet[index_para + 14] = (byte) (temp_int[1] & 0xff);
            udp_temp_tcp_packet[index_para + 15] = (byte) (temp_int[2] & 0xff);
            udp_temp_tcp_packet[index_para + 16] = (byte) (temp_int[3] & 0xff);
            // Only the low 16 bits of the port are sent, high byte first.
            udp_temp_tcp_packet[index_para + 17] = (byte) ((ip_port_int >> 8) & 0xff);//端口
            udp_temp_tcp_packet[index_para + 18] = (byte) ((ip_port_int ) & 0xff);
            udp_temp_tcp_packet[index_para + 19] = (byte) ((struct_index) & 0xff);

            byte[] cmd_content_temp = new byte[41];
            // The copy starts at base+23, past the header, so the CRC covers the command word
            // through struct_index. For example, with base 10 it covers bytes 33 to 73.
            System.arraycopy(udp_temp_tcp_packet, cmd_length[0] + 20 + 3,  cmd_content_temp, 0,41);
            udp_cmd.NumToHex_4(udp_cmd.calcCRC_buf(cmd_content_temp, 41), cmd);
            //填入CRC检验
            for (int j = 0; j < 4; j++)
                udp_temp_tcp_packet[index_para + 20 + j] = cmd[j];

            try {
                send_cmd_to_server(udp_temp_tcp_packet);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            Log.i("send_0a_09,,,,,,,,,,,,,exception error");
        }


    }


    /**
     * Builds a 0a 0e frame carrying the IP as text. The 53 CRC-covered bytes run from base+23 to
     * base+75, and the CRC follows at base+76.
     */
    public static void send_0a_0e(long key_index_CPE, int struct_index, String str_ip, String str_port ) {

        try {

            Log.i("str_ip=" + str_ip);

            // An empty IP or port is replaced with the all-ones broadcast address or 65535 before
            // encoding.
            if(str_ip.length() <= 0)
                str_ip = "255.255.255.255";

            if(str_port.length() <= 0)
                str_port = "65535";
            int ip_port_int = Integer.valueOf(str_port);

            int[] cmd_length = new int[2];
            byte[] cmd = new byte[5];
            byte[] udp_temp_tcp_packet = new byte[1460];
            cmd_length[1] = 53;
            build_ipevent_publc(cmd_length, udp_temp_tcp_packet);
            int index_para = cmd_length[0]  + 20;
            //数据内容
            index_para += (31 - 3 - 4);


            udp_temp_tcp_packet[index_para + 8] = 0x0a;//命令字
            udp_temp_tcp_packet[index_para + 9] = 0x0e;//命令字
            udp_temp_tcp_packet[index_para + 10] = (byte) ((key_index_CPE >> 16) & 0xff);//密钥索引
            udp_temp_tcp_packet[index_para + 11] = (byte) ((key_index_CPE >> 8) & 0xff);
            udp_temp_tcp_packet[index_para + 12] = (byte) (key_index_CPE & 0xff);

            //IP字符串用'#'补足16字节
            int str_ip_len = str_ip.length();
            // Pads to 16 characters with '#'. Only the first 16 bytes are copied, so a longer
            // string is cut off.
            for(int i_temp=str_ip_len;i_temp<16;i_temp++)
                str_ip += "#";
            byte[] temp_byte = str_ip.getBytes();
            System.arraycopy(temp_byte, 0, udp_temp_tcp_packet, index_para + 13, 16);

            udp_temp_tcp_packet[index_para + 29] = (byte) ((ip_port_int >> 8) & 0xff);//端口
            udp_temp_tcp_packet[index_para + 30] = (byte) ((ip_port_int ) & 0xff);
            udp_temp_tcp_packet[index_para + 31] = (byte) ((struct_index) & 0xff);

            byte[] cmd_content_temp = new byte[53];
            // This span ends at struct_index (index_para+31 = base+75), the last byte before the
            // CRC.
            System.arraycopy(udp_temp_tcp_packet, cmd_length[0] + 20 + 3,  cmd_content_temp, 0,53);
            udp_cmd.NumToHex_4(udp_cmd.calcCRC_buf(cmd_content_temp, 53), cmd);
            //填入CRC检验
            for (int j = 0; j < 4; j++)
                udp_temp_tcp_packet[index_para + 32 + j] = cmd[j];

            try {
                // The frame is logged before sending. If print_cmd throws, the send is skipped.
                print_cmd(udp_temp_tcp_packet, MainActivity_hb.Main_this);
                send_cmd_to_server(udp_temp_tcp_packet);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            Log.i("send_0a_0e,,,,,,,,,,,,,exception error");
        }
    }


    /**
     * Builds a 0a 0a frame with a 32-byte center account. The CRC covers base+23 to base+88 and is
     * written at base+89.
     */
    public static void send_0a_0a(long key_index_CPE, String str_center_acct ) {

        try {

            Log.i("str_center_acct=" + str_center_acct);

            int[] cmd_length = new int[2];
            byte[] cmd = new byte[5];
            byte[] udp_temp_tcp_packet = new byte[1460];
            cmd_length[1] = 66;
            build_ipevent_publc(cmd_length, udp_temp_tcp_packet);
            int index_para = cmd_length[0]  + 20;
            //数据内容
            index_para += (31 - 3 - 4);

            udp_temp_tcp_packet[index_para + 8] = 0x0a;//命令字
            udp_temp_tcp_packet[index_para + 9] = 0x0a;//命令字
            udp_temp_tcp_packet[index_para + 10] = (byte) ((key_index_CPE >> 16) & 0xff);//密钥索引
            udp_temp_tcp_packet[index_para + 11] = (byte) ((key_index_CPE >> 8) & 0xff);
            udp_temp_tcp_packet[index_para + 12] = (byte) (key_index_CPE & 0xff);

            byte[] temp_byte = str_center_acct.getBytes();
            // The account must encode to at least 32 bytes. Only the first 32 are sent, and a
            // shorter value makes the copy throw, so nothing is written.
            System.arraycopy(temp_byte, 0, udp_temp_tcp_packet, index_para + 13, 32);

            byte[] cmd_content_temp = new byte[66];
            System.arraycopy(udp_temp_tcp_packet, cmd_length[0] + 20 + 3,  cmd_content_temp, 0,66);
            udp_cmd.NumToHex_4(udp_cmd.calcCRC_buf(cmd_content_temp, 66), cmd);
            //填入CRC检验
            for (int j = 0; j < 4; j++)
                udp_temp_tcp_packet[index_para + 45 + j] = cmd[j];

            try {
                // Writes directly to the writer rather than through send_cmd_to_server. The length
                // base+93 ends exactly after the CRC at base+89 to base+92.
                MainActivity_hb.writer.write(udp_temp_tcp_packet, 0, cmd_length[0]  + 21 + 66 + 2 + 4);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            Log.i("send_0a_0a,,,,,,,,,,,,,exception error");
        }

    }

    /**
     * Returns true when the file is absent. An exception gives false, the same result as when the
     * file is present.
     */
    public static boolean file_exit() {//配置文件不存在时返回true
        try {

            File file = new File(MainActivity_hb.Main_this.getApplicationInfo().dataDir + "/shared_prefs/setup_para.xml");
            boolean exists_bool = file.exists();
            // XOR with true negates the existence flag.
            exists_bool = true ^ exists_bool;
            return exists_bool;
        } catch (Exception e) {
            Log.i("file_exit,,,,,,,,,,,,,exception error");
            return false;
        }
    }

    public static boolean file_exit_domain() {//域名配置文件不存在时返回true
        try {
            File file = new File(MainActivity_hb.Main_this.getApplicationInfo().dataDir + "/shared_prefs/setup_para_domain.xml");
            boolean exists_bool = file.exists();
            exists_bool = true ^ exists_bool;
            return exists_bool;
        } catch (Exception e) {
            Log.i("file_exit,,,,,,,,,,,,,exception error");
            return false;
        }
    }

    /**
     * Builds a 04 04 reply whose header also carries str. The 38 CRC-covered bytes end with the
     * status byte at base+60, and the CRC follows at base+61.
     */
    public static void send_04_04(long key_index_CPE, long key_index_device, int str_status, String str) {

        try {

            int[] cmd_length = new int[2];
            byte[] cmd = new byte[5];
            byte[] udp_temp_tcp_packet = new byte[1460];
            cmd_length[1] = 38;
            build_ipevent_publc_04_04(cmd_length, udp_temp_tcp_packet, str);
            int index_para = cmd_length[0]  + 20;
            //数据内容
            index_para += (31 - 3 - 4);

            udp_temp_tcp_packet[index_para + 8] = 0x04;//命令字
            udp_temp_tcp_packet[index_para + 9] = 0x04;//命令字
            udp_temp_tcp_packet[index_para + 10] = (byte) ((key_index_CPE >> 16) & 0xff);//客户端设备索引
            udp_temp_tcp_packet[index_para + 11] = (byte) ((key_index_CPE >> 8) & 0xff);
            udp_temp_tcp_packet[index_para + 12] = (byte) (key_index_CPE & 0xff);

            // The destination index is packed the same way as the client index, as the low 24
            // bits, high byte first.
            udp_temp_tcp_packet[index_para + 12 + 1] = (byte) ((key_index_device >> 16) & 0xff);//目的设备索引
            udp_temp_tcp_packet[index_para + 12 + 2] = (byte) ((key_index_device >> 8) & 0xff);
            udp_temp_tcp_packet[index_para + 12 + 3] = (byte) (key_index_device & 0xff);
            udp_temp_tcp_packet[index_para + 12 + 4] = (byte) (str_status & 0xff);

            byte[] cmd_content_temp = new byte[38];
            System.arraycopy(udp_temp_tcp_packet, cmd_length[0] + 20 + 3,  cmd_content_temp, 0,38);
            udp_cmd.NumToHex_4(udp_cmd.calcCRC_buf(cmd_content_temp, 38), cmd);
            //填入CRC检验
            for (int j = 0; j < 4; j++)
                udp_temp_tcp_packet[index_para + 17 + j] = cmd[j];

            try {
                print_cmd(udp_temp_tcp_packet, MainActivity_hb.Main_this);
                send_cmd_to_server(udp_temp_tcp_packet);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            Log.i("send_04_04,,,,,,,,,,,,,exception error");
        }
    }

    /**
     * Decodes the CID event inside a received frame into str_return: [0] event code, [1] zone, [2]
     * Q. On any exception these slots are left unchanged.
     */
    public static void event_cid_tostring_event_code_complete(byte[] bytes_event, String[] str_return) {

        try {

            byte[] cmd = new byte[5];
            for(int i=0;i<5;i++)
                cmd[i]=0x00;
            //第7、8字节为两位十六进制字符表示的长度
            int str_cmd_len_int = 0;
            // Bytes 7 and 8 hold the length as two hex characters, '0'-'9' or uppercase 'A'-'F'.
            // For example, "2A" gives 2*16 + 10 = 42. Lowercase letters add nothing.
            if(bytes_event[7]<58)
                str_cmd_len_int = str_cmd_len_int + (bytes_event[7]-48)*16;
            else if(bytes_event[7]>=65 && bytes_event[7]<=70)
                str_cmd_len_int = str_cmd_len_int + (bytes_event[7]-55)*16;

            if(bytes_event[8]<58)
                str_cmd_len_int += (bytes_event[8]-48);
            else if(bytes_event[8]>=65 && bytes_event[7]<=70)
                str_cmd_len_int += (bytes_event[8]-55);

            byte event_head_0 = bytes_event[10 + str_cmd_len_int];
            byte event_head_1 = bytes_event[11 + str_cmd_len_int];

            // The class bytes sit 41 bytes past the length. For example, with length 42 the big
            // class is read from byte 83.
            big_class_2 = bytes_event[0   + str_cmd_len_int   + 31 + 10];	//大分类
            small_class_2 = bytes_event[1 + str_cmd_len_int  + 31 + 10];		//小分类
            int temp_class = bytes_event[2 + str_cmd_len_int +  31   + 10];
            temp_class +=  (bytes_event[3 + str_cmd_len_int  + 31 + 10] << 8);
            temp_class +=  (bytes_event[4 + str_cmd_len_int + 31 + 10] << 16);

            //取出以'|'开头的13字节事件数据
            byte[] bytes_data = new byte[19];
            // The 19-byte window starts at length - 30. For example, with length 42 it covers
            // bytes 12 to 30.
            System.arraycopy(bytes_event, 10 + str_cmd_len_int - 20 - bytes_data.length - 1, bytes_data, 0, bytes_data.length);
            int pos = new String(bytes_data).indexOf("|");
            byte[] bytes_data_pure = new byte[13];
            // The '|' must fall within the first 7 bytes of the window. If it is missing or later,
            // the 13-byte copy throws and nothing is returned.
            System.arraycopy(bytes_data, pos, bytes_data_pure, 0, bytes_data_pure.length);
            Log.i("str_data_pure =" + new String(bytes_data_pure));

            String str_zone_number = event_cid_tostring_zone_number(bytes_data_pure);
            int temp_int_zone=0;
            // Parsing and reprinting drops leading zeros, so "007" becomes "7". An empty zone
            // string throws here.
            temp_int_zone = Integer.valueOf(str_zone_number);
            str_zone_number = String.valueOf( temp_int_zone );

            String str_event_alarm = event_cid_tostring_event_code(bytes_data_pure);
            String str_event_Q = event_cid_tostring_event_Q(bytes_data_pure);

            str_return[0] = str_event_alarm;
            str_return[1] = str_zone_number;
            str_return[2] = str_event_Q;

            static_var.stc_str_segment_number = event_cid_tostring_segment_number(bytes_data_pure);
            Log.i("static_var.stc_str_segment_number=" + static_var.stc_str_segment_number);
            // Only segments "01" to "03" update the current segment number, to 1, 2 or 3. Other
            // values are logged and ignored.
            if(static_var.stc_str_segment_number.equals("01") || static_var.stc_str_segment_number.equals("02") || static_var.stc_str_segment_number.equals("03"))
            {
                static_var.machine_status_current_segment_number = Integer.valueOf(static_var.stc_str_segment_number);
                Log.i("static_var.machine_status_current_segment_number=" + static_var.machine_status_current_segment_number);
            }

        } catch (Exception e) {
            Log.i("event_cid_tostring_event_code_complete,,,,,,,,,,,,,exception error");
        }

    }

    /**
     * Takes the event data already as text. Its first 13 bytes are used as the '|'-prefixed event
     * block, and a shorter string throws.
     */
    public static void event_cid_tostring_event_code_complete_huawei_push(String bytes_event, String[] str_return) {

        try {

            byte[] bytes_data_pure = new byte[13];
            System.arraycopy(bytes_event.getBytes(), 0, bytes_data_pure, 0, bytes_data_pure.length);

            String str_zone_number = event_cid_tostring_zone_number(bytes_data_pure);
            int temp_int_zone = 0;
            temp_int_zone = Integer.valueOf(str_zone_number);
            str_zone_number = String.valueOf( temp_int_zone );

            String str_event_alarm = event_cid_tostring_event_code(bytes_data_pure);
            String str_event_Q = event_cid_tostring_event_Q(bytes_data_pure);
            str_return[0] = str_event_alarm;
            str_return[1] = str_zone_number;
            str_return[2] = str_event_Q;

        } catch (Exception e) {
            Log.i("event_cid_tostring_event_code_complete_huawei_push,,,,,,,,,,,,,exception error");
        }

    }

    /**
     * Leaves setup mode. The flags and start time are set before message 0x35 is posted.
     */
    public static void exit_setup_status(MainActivity_hb Main_this, String str_phone_acct){
        //退出设防模式

        print_trace_machine_response(4);
        handle_sounds(static_var.language_kind, Main_this, "machine_enter_exit_status");

        static_var.bool_setup_status = false;
        static_var.bool_setup_status_far_exit = true;
        // The start time is stored in epoch milliseconds.
        static_var.time_status_setup_exit_start = new Date().getTime();
        Message msg_58 = new Message();
        msg_58.what = 0x35;
        MainActivity_hb.handler_self.sendMessage(msg_58);

        // The zone list is refreshed only for the account stored in phone_acct_static. A null
        // account throws, and this method has no catch.
        if(str_phone_acct.equals(static_var.phone_acct_static))
        {
            Message msg_1 = new Message();
            msg_1.what = 100;
            SectioningListViewActivity.handler_zone_number.sendMessage(msg_1);
        }

    }

    /**
     * Handles a 05 00 event frame. It first answers with the brace value, then decodes the CID
     * event and passes it to handle_0d_01_single.
     */
    public static void handle_cmd_05_00(byte[] bytes_backup, MainActivity_hb Main_this) {

        try {

            byte[] cmd = new byte[5];
            for(int i=0;i<5;i++)
                cmd[i]=0x00;
            //第7、8字节为两位十六进制字符表示的长度
            int str_cmd_len_int = 0;
            if(bytes_backup[7]<58)
                str_cmd_len_int = str_cmd_len_int + (bytes_backup[7]-48)*16;
            else if(bytes_backup[7]>=65 && bytes_backup[7]<=70)
                str_cmd_len_int = str_cmd_len_int + (bytes_backup[7]-55)*16;

            if(bytes_backup[8]<58)
                str_cmd_len_int += (bytes_backup[8]-48);
            else if(bytes_backup[8]>=65 && bytes_backup[7]<=70)
                str_cmd_len_int += (bytes_backup[8]-55);

            byte event_head_0 = bytes_backup[10 + str_cmd_len_int];
            byte event_head_1 = bytes_backup[11 + str_cmd_len_int];

            big_class_2 = bytes_backup[0   + str_cmd_len_int  + 31 + 10];	//大分类
            small_class_2 = bytes_backup[1 + str_cmd_len_int  + 31 + 10];		//小分类
            int temp_class = bytes_backup[2 + str_cmd_len_int   + 31   + 10];
            temp_class +=  (bytes_backup[3 + str_cmd_len_int   + 31 + 10] << 8);
            temp_class +=  (bytes_backup[4 + str_cmd_len_int  + 31 + 10] << 16);

            String brace_return_value;
            brace_return_value = return_value_two_brace(bytes_backup);

            // The result of return_value_two_brace is echoed back in a 04 04 reply with status
            // 0x01, before the event is decoded.
            if(brace_return_value != "")
            {
                send_04_04(static_var.conn_number_static, static_var.machine_conn_number_static, 0x01, brace_return_value);
            }

            if(static_var.machine_type == 0)
            {
                // Only slots 0 to 2 are filled by the decoder.
                String[] str_return = new String[4];
                event_cid_tostring_event_code_complete(bytes_backup, str_return);
                String str_event_alarm = str_return[0];
                String str_zone_number_final = str_return[1];
                String str_event_Q = str_return[2];
                Log.i("handle_cmd_05_00, str_zone_number_final = " + str_zone_number_final);
                Log.i("handle_cmd_05_00, str_event_alarm = " + str_event_alarm);
                Log.i("handle_cmd_05_00, str_event_Q = " + str_event_Q);
                handle_0d_01_single(str_event_Q, str_event_alarm, str_zone_number_final, Main_this, static_var.phone_acct_static, static_var.machine_acct_static);
            }
            else
            {
                String[] str_return = new String[4];
                event_cid_tostring_event_code_complete(bytes_backup, str_return);
                String str_event_alarm = str_return[0];
                String str_zone_number_final = str_return[1];
                String str_event_Q = str_return[2];
                Log.i("handle_cmd_05_00, str_zone_number_final = " + str_zone_number_final);
                Log.i("handle_cmd_05_00, str_event_alarm = " + str_event_alarm);
                Log.i("handle_cmd_05_00, str_event_Q = " + str_event_Q);
                handle_0d_01_single(str_event_Q, str_event_alarm, str_zone_number_final, Main_this, static_var.phone_acct_static, static_var.machine_acct_static);
            }
        }
        catch (Exception e) {
            Log.i("handle_cmd_05_00,,,,,,,,,,,,,exception error");
        }
    }

    /**
     * Returns the 3 characters at offsets 9 to 11 of the event block. It returns "" when the block
     * does not start with '|' or is too short.
     */
    public static String event_cid_tostring_zone_number(byte[] bytes_event) {

        try {
            new String(bytes_event);
            byte[] bytes_til =new byte[3];
            System.arraycopy(bytes_event, 9, bytes_til, 0,bytes_til.length);
            String str_til = new String(bytes_til);
            if(bytes_event[0] == 0x7c)
                return str_til;

        } catch (Exception e) {
            Log.i("build_ip_event_04_04,,,,,,,,,,,,,exception error");
        }
        return "";

    }

    /**
     * Returns the 2 characters at offsets 6 and 7. The same '|' and length rules apply.
     */
    public static String event_cid_tostring_segment_number(byte[] bytes_event) {

        try {
            new String(bytes_event);
            byte[] bytes_til =new byte[2];
            System.arraycopy(bytes_event, 6, bytes_til, 0,bytes_til.length);
            String str_til = new String(bytes_til);
            if(bytes_event[0] == 0x7c)
                return str_til;

        } catch (Exception e) {
            Log.i("build_ip_event_04_04,,,,,,,,,,,,,exception error");
        }
        return "";

    }

    /**
     * Its only lasting effect is updating big_class_2 and small_class_2 from the frame.
     */
    public static void handle_cmd_05_03(byte[] bytes_backup, MainActivity_hb Main_this) {

        try {

            byte[] cmd = new byte[5];
            for(int i=0;i<5;i++)
                cmd[i]=0x00;
            //第7、8字节为两位十六进制字符表示的长度
            int str_cmd_len_int = 0;
            if(bytes_backup[7]<58)
                str_cmd_len_int = str_cmd_len_int + (bytes_backup[7]-48)*16;
            else if(bytes_backup[7]>=65 && bytes_backup[7]<=70)
                str_cmd_len_int = str_cmd_len_int + (bytes_backup[7]-55)*16;

            if(bytes_backup[8]<58)
                str_cmd_len_int += (bytes_backup[8]-48);
            else if(bytes_backup[8]>=65 && bytes_backup[7]<=70)
                str_cmd_len_int += (bytes_backup[8]-55);

            byte event_head_0 = bytes_backup[10 + str_cmd_len_int];
            byte event_head_1 = bytes_backup[11 + str_cmd_len_int];

            big_class_2 = bytes_backup[0    + str_cmd_len_int   + 31 + 10];	//大分类
            small_class_2 = bytes_backup[1 + str_cmd_len_int    + 31 + 10];		//小分类
            int temp_class = bytes_backup[2 + str_cmd_len_int  + 31   + 10];
            temp_class +=  (bytes_backup[3 + str_cmd_len_int   + 31 + 10] << 8);
            temp_class +=  (bytes_backup[4 + str_cmd_len_int   + 31 + 10] << 16);

            int event_flag = bytes_backup[8 + str_cmd_len_int  + 31 + 10];

        } catch (Exception e) {
            Log.i("handle_cmd_05_03,,,,,,,,,,,,,exception error");
        }
    }

	/**
	 * Parses a 05_04 frame: it records the machine status and notifies the UI. For supported phone
	 * brands it then replies with send_00_03, carrying the push token and 7 bytes echoed from the
	 * frame.
	 */
	public static void handle_cmd_05_04(byte[] str_buf, MainActivity_hb parent) {
		try {
			byte class_1 = 0;
			byte class_2 = 0;
			byte package_subtype = 0;
			byte[] gsm_acct = new byte[5];

			for (int i = 0; i < 5; i++) {
				gsm_acct[i] = 0;
			}

			// 包长度由第7、8字节的两位十六进制ASCII字符给出
			int package_len = 0;

			// Each length character is an uppercase hex ASCII digit: '0'-'9' subtract 0x30 and
			// 'A'-'F' subtract 0x37 (0x41 - 0x37 = 10). For example "1A" gives 1*16 + 10 = 26. A
			// character outside these ranges adds nothing.
			if (str_buf[7] < 0x3a) {
				package_len += (str_buf[7] - 0x30) * 16;
			} else if (str_buf[7] >= 0x41 && str_buf[7] <= 0x46) {
				package_len += (str_buf[7] - 0x37) * 16;
			}
			if (str_buf[8] < 0x3a) {
				package_len += str_buf[8] - 0x30;
			} else if (str_buf[8] >= 0x41 && str_buf[7] <= 0x46) {
				package_len += str_buf[8] - 0x37;
			}

			// The header is found at 10 + package_len. With package_len 26 the header is at 36-37
			// and class_1 is at 36 + 31 = 67. Every later offset in this method is relative to
			// that n.
			int n = 10;
			n += package_len;

			byte head_1 = str_buf[n];
			byte head_2 = str_buf[n + 1];

			n += 31;

			class_1 = str_buf[n];
			class_2 = str_buf[n + 1];

			// These shared statics are overwritten by both 05_04 and 05_06, so they hold whichever
			// message was parsed last. They start at 255 until the first parse.
			big_class_2 = class_1;
			small_class_2 = class_2;

			package_subtype = str_buf[n + 2];
			byte reserved_1 = str_buf[n + 3];
			byte reserved_2 = str_buf[n + 4];

			byte para_status = str_buf[n + 8];

			Log.i("handle_cmd_05_04,para_status=" + para_status);

			// All three statics are set before any handler message is posted, so a handler reading
			// machine_type sees the new value.
			static_var.machine_type = para_status;
			static_var.machine_type_offline = para_status;
			static_var.machine_status_05_04 = para_status;

			Log.i("handle_cmd_05_04,static_var.machine_type=" + static_var.machine_type);

			// Statuses 0-2 post nothing. 4 and 6 share one message. Any value outside 0-7 is
			// stored above but posts nothing.
			if (para_status == 0 || para_status == 1 || para_status == 2) {

			} else if (para_status == 3) {
				Message msg = new Message();
				msg.what = 69;
				MainActivity_hb.handler_self.sendMessage(msg);
			} else if (para_status == 4 || para_status == 6) {
				Message msg = new Message();
				msg.what = 72;
				MainActivity_hb.handler_self.sendMessage(msg);
			} else if (para_status == 5) {
				Message msg = new Message();
				msg.what = 121;
				MainActivity_hb.handler_self.sendMessage(msg);
			} else if (para_status == 7) {
				Message msg = new Message();
				msg.what = 131;
				MainActivity_hb.handler_self.sendMessage(msg);
			}

			String str_push_token = "";
			String str_brand = EzvizApplication.application.getStr_brand();
			byte[] out_buf = null;

			// The brand branches differ only in where the push token comes from. An unrecognised
			// brand sends nothing. HONOR with an empty token also sends nothing and falls through
			// silently, while OPPO and Samsung log and return.
			if (str_brand.equals("HONOR")) {
				if (!MyPushService.pushtoken.equals("") && MyPushService.pushtoken.length() > 0 && !MyPushService.pushtoken.equals(null)) {
					str_push_token = MyPushService.pushtoken;

					out_buf = new byte[7];
					for (int i = 0; i < out_buf.length; i++) {
						out_buf[i] = 0;
					}

					// Copies the 7 bytes that end just before class_1, starting at header + 24.
					// Only byte 1 of the copy is then replaced; the other six go out as received.
					System.arraycopy(str_buf, n - 7, out_buf, 0, out_buf.length);

					// Byte 1 takes the low nibble of machine_type in its high nibble, and its low
					// nibble is always zero. For example, machine_type 6 gives 0x60 and 0x1B gives
					// 0xB0.
					int len = (static_var.machine_type & 0x0f) << 4;
					len &= 0x00ff;
					len &= 0x00f0;

					out_buf[1] = (byte) len;

					print_cmd_hex(out_buf, MainActivity_hb.Main_this, 7);

					send_00_03(static_var.conn_number_static, str_push_token, out_buf);

					Log.i("handle_cmd_05_04,send_00_03 is succesful......");
				}
			} else if (str_brand.equals("Xiaomi") || str_brand.equals("Redmi")) {
				// The token is not checked here, so whatever the registration id call returns is
				// sent as is.
				str_push_token = MiPushClient.getRegId(MainActivity_hb.Main_this);

				out_buf = new byte[7];
				for (int i = 0; i < out_buf.length; i++) {
					out_buf[i] = 0;
				}

				System.arraycopy(str_buf, n - 7, out_buf, 0, out_buf.length);

				int len = (static_var.machine_type & 0x0f) << 4;
				len &= 0x00ff;
				len &= 0x00f0;

				out_buf[1] = (byte) len;

				print_cmd_hex(out_buf, MainActivity_hb.Main_this, 7);

				send_00_03(static_var.conn_number_static, str_push_token, out_buf);

				Log.i("handle_cmd_05_04,send_00_03 is succesful......");
			} else if (str_brand.equals("vivo") || str_brand.equals("Vivo")) {
				String regId = PushClient.getInstance(MainActivity_hb.Main_this).getRegId();
				android.util.Log.d("handle_cmd_05_04,", " regId= " + regId);

				str_push_token = regId;

				out_buf = new byte[7];
				for (int i = 0; i < out_buf.length; i++) {
					out_buf[i] = 0;
				}

				System.arraycopy(str_buf, n - 7, out_buf, 0, out_buf.length);

				int len = (static_var.machine_type & 0x0f) << 4;
				len &= 0x00ff;
				len &= 0x00f0;

				out_buf[1] = (byte) len;

				print_cmd_hex(out_buf, MainActivity_hb.Main_this, 7);

				send_00_03(static_var.conn_number_static, str_push_token, out_buf);

				Log.i("handle_cmd_05_04,send_00_03 is succesful......");
			} else if (str_brand.equals("OPPO") || str_brand.equals("oppo") || str_brand.equals("Oppo")) {
				if (AppParam.regId_oppo.equals("") || AppParam.regId_oppo.length() <= 0) {
					Log.i("AppParam.regId_oppo=" + AppParam.regId_oppo);
					Log.i("error,AppParam.regId_oppo is empty!");
					return;
				}

				String regId = AppParam.regId_oppo;
				android.util.Log.d("handle_cmd_05_04,", " regId= " + regId);

				str_push_token = regId;

				out_buf = new byte[7];
				for (int i = 0; i < out_buf.length; i++) {
					out_buf[i] = 0;
				}

				System.arraycopy(str_buf, n - 7, out_buf, 0, out_buf.length);

				int len = (static_var.machine_type & 0x0f) << 4;
				len &= 0x00ff;
				len &= 0x00f0;

				out_buf[1] = (byte) len;

				print_cmd_hex(out_buf, MainActivity_hb.Main_this, 7);

				send_00_03(static_var.conn_number_static, str_push_token, out_buf);

				Log.i("handle_cmd_05_04,send_00_03 is succesful......");
			} else if (str_brand.equals("SAMSUMG") || str_brand.equals("samsung") || str_brand.equals("Samsung")) {
				if (MyFirebaseMessagingService.fcm_token.equals("") || MyFirebaseMessagingService.fcm_token.length() <= 0) {
					Log.i("MyFirebaseMessagingService.fcm_token=" + MyFirebaseMessagingService.fcm_token);
					Log.i("error,MyFirebaseMessagingService.fcm_token is empty!");
					return;
				}

				str_push_token = MyFirebaseMessagingService.fcm_token;
				android.util.Log.d("handle_cmd_05_04,", " MyFirebaseMessagingService.fcm_token= " + MyFirebaseMessagingService.fcm_token);

				out_buf = new byte[7];
				for (int i = 0; i < out_buf.length; i++) {
					out_buf[i] = 0;
				}

				System.arraycopy(str_buf, n - 7, out_buf, 0, out_buf.length);

				int len = (static_var.machine_type & 0x0f) << 4;
				len &= 0x00ff;
				len &= 0x00f0;

				out_buf[1] = (byte) len;

				print_cmd_hex(out_buf, MainActivity_hb.Main_this, 7);

				send_00_03(static_var.conn_number_static, str_push_token, out_buf);

				Log.i("handle_cmd_05_04,send_00_03 is succesful......");
			}
		} catch (Exception ex) {
			Log.i("handle_cmd_05_04,,,,,,,,,,,,,exception error");
		}
	}

	/**
	 * Applies a machine type that is already known, with the same status-to-message mapping as
	 * handle_cmd_05_04. It leaves machine_status_05_04 untouched and sends no push token.
	 */
	public static void handle_cmd_05_04_for_para(int machine_type, MainActivity_hb parent) {
		try {
			int para_status = machine_type;

			Log.i("handle_cmd_05_04,para_status=" + para_status);

			static_var.machine_type = para_status;
			static_var.machine_type_offline = para_status;

			if (para_status == 0 || para_status == 1 || para_status == 2) {

			} else if (para_status == 3) {
				Message msg = new Message();
				msg.what = 69;
				MainActivity_hb.handler_self.sendMessage(msg);
			} else if (para_status == 4 || para_status == 6) {
				Message msg = new Message();
				msg.what = 72;
				MainActivity_hb.handler_self.sendMessage(msg);
			} else if (para_status == 5) {
				Message msg = new Message();
				msg.what = 121;
				MainActivity_hb.handler_self.sendMessage(msg);
			} else if (para_status == 7) {
				Message msg = new Message();
				msg.what = 131;
				MainActivity_hb.handler_self.sendMessage(msg);
			}
		} catch (Exception ex) {
			Log.i("handle_cmd_05_04,,,,,,,,,,,,,exception error");
		}
	}

	/**
	 * Parses a 05_06 frame. It stores either the four notify phone numbers (para 0) or the alarm
	 * centre numbers (para 1) into statics and preferences.
	 */
	public static void handle_cmd_05_06(byte[] str_buf, MainActivity_hb parent) {
		try {
			byte class_1 = 0;
			byte class_2 = 0;
			byte para_type = 0;
			byte[] gsm_acct = new byte[5];

			for (int i = 0; i < 5; i++) {
				gsm_acct[i] = 0;
			}

			// 包长度由第7、8字节的两位十六进制ASCII字符给出
			int package_len = 0;

			if (str_buf[7] < 0x3a) {
				package_len += (str_buf[7] - 0x30) * 16;
			} else if (str_buf[7] >= 0x41 && str_buf[7] <= 0x46) {
				package_len += (str_buf[7] - 0x37) * 16;
			}
			if (str_buf[8] < 0x3a) {
				package_len += str_buf[8] - 0x30;
			} else if (str_buf[8] >= 0x41 && str_buf[7] <= 0x46) {
				package_len += str_buf[8] - 0x37;
			}

			int n = 10;
			n += package_len;

			byte head_1 = str_buf[n];
			byte head_2 = str_buf[n + 1];

			n += 31;

			class_1 = str_buf[n];
			class_2 = str_buf[n + 1];

			big_class_2 = class_1;
			small_class_2 = class_2;

			para_type = str_buf[n + 2];
			byte reserved_1 = str_buf[n + 3];
			byte reserved_2 = str_buf[n + 4];

			// para selects the layout of the four 9-byte fields at n+8, n+17, n+26 and n+35.
			// Values other than 0 or 1 store nothing and post nothing.
			byte para = str_buf[n + 44];
			Log.i("dddddddddddddddddddddd,para=" + para);

			if (para == 0) {
				byte[] bt_product_id = new byte[9];

				System.arraycopy(str_buf, n + 8, bt_product_id, 0, bt_product_id.length);

				static_var.str_acct_phone1 = HexByteToNumString(bt_product_id, (byte) (bt_product_id.length));

				System.arraycopy(str_buf, n + 17, bt_product_id, 0, bt_product_id.length);

				static_var.str_acct_phone2 = HexByteToNumString(bt_product_id, (byte) (bt_product_id.length));

				// When bool_fee is true, phones 3 and 4 are not re-read. Their previous values are
				// still copied into the response array and saved below.
				if (!MainActivity_hb.Main_this.sim_card_info.bool_fee) {
					System.arraycopy(str_buf, n + 26, bt_product_id, 0, bt_product_id.length);

					static_var.str_acct_phone3 = HexByteToNumString(bt_product_id, (byte) (bt_product_id.length));

					System.arraycopy(str_buf, n + 35, bt_product_id, 0, bt_product_id.length);

					static_var.str_acct_phone4 = HexByteToNumString(bt_product_id, (byte) (bt_product_id.length));
				}

				Log.i("str_acct_phone1=" + static_var.str_acct_phone1);
				Log.i("str_acct_phone2=" + static_var.str_acct_phone2);
				Log.i("str_acct_phone3=" + static_var.str_acct_phone3);
				Log.i("str_acct_phone4=" + static_var.str_acct_phone4);

				static_var.str_phone_setup_ask_response[0] = static_var.str_acct_phone1;
				static_var.str_phone_setup_ask_response[1] = static_var.str_acct_phone2;
				static_var.str_phone_setup_ask_response[2] = static_var.str_acct_phone3;
				static_var.str_phone_setup_ask_response[3] = static_var.str_acct_phone4;

				String str_name = "setup_phone_notify1";
				String str_value = static_var.str_acct_phone1;

				preference_save(new String[] { str_name, str_value });

				str_name = "setup_phone_notify2";
				str_value = static_var.str_acct_phone2;
				preference_save(new String[] { str_name, str_value });

				str_name = "setup_phone_notify3";
				str_value = static_var.str_acct_phone3;
				preference_save(new String[] { str_name, str_value });

				str_name = "setup_phone_notify4";
				str_value = static_var.str_acct_phone4;
				preference_save(new String[] { str_name, str_value });

				{
					// 每个字节的高四位为序号，低四位为账户类型
					int bt_support_protocol_one = (int) str_buf[n + 45];
					// Masking to 0-255 first stops a negative byte from sign-extending before the
					// shift. 0xA5 splits into 10 and 5.
					bt_support_protocol_one &= 0xff;
					byte order_number_one_high_four = (byte) ((bt_support_protocol_one >> 4) & 0x0f);
					byte order_number_one_low_four = (byte) (bt_support_protocol_one & 0x0f);

					int bt_support_protocol_two = (int) str_buf[n + 46];
					bt_support_protocol_two &= 0xff;
					byte order_number_two_high_four = (byte) ((bt_support_protocol_two >> 4) & 0x0f);
					byte order_number_two_low_four = (byte) (bt_support_protocol_two & 0x0f);

					int bt_support_three = (int) str_buf[n + 47];
					bt_support_three &= 0xff;
					byte order_number_three_high_four = (byte) ((bt_support_three >> 4) & 0x0f);
					byte order_number_three_low_four = (byte) (bt_support_three & 0x0f);

					int bt_support_four = (int) str_buf[n + 48];
					bt_support_four &= 0xff;
					byte order_number_four_high_four = (byte) ((bt_support_four >> 4) & 0x0f);
					byte order_number_four_low_four = (byte) (bt_support_four & 0x0f);

					Log.i("handle_cmd_05_06,order_number1=" + bt_support_protocol_one);
					Log.i("handle_cmd_05_06,order_number_one_high_four=" + order_number_one_high_four);
					Log.i("handle_cmd_05_06,order_number_one_low_four=" + order_number_one_low_four);

					Log.i("handle_cmd_05_06,order_number2=" + bt_support_protocol_two);
					Log.i("handle_cmd_05_06,order_number_two_high_four=" + order_number_two_high_four);
					Log.i("handle_cmd_05_06,order_number_two_low_four=" + order_number_two_low_four);

					Log.i("handle_cmd_05_06,order_number3=" + bt_support_three);
					Log.i("handle_cmd_05_06,order_number_three_high_four=" + order_number_three_high_four);
					Log.i("handle_cmd_05_06,order_number_three_low_four=" + order_number_three_low_four);

					Log.i("handle_cmd_05_06,order_number4=" + bt_support_four);
					Log.i("handle_cmd_05_06,order_number_four_high_four=" + order_number_four_high_four);
					Log.i("handle_cmd_05_06,order_number_four_low_four=" + order_number_four_low_four);

					// Only the third and fourth bytes are acted on, and only when their sequence
					// nibble is 2 or 3 respectively. If both match and bool_fee is set, phone 4
					// overwrites phone 3 as str_phone_account.
					if (order_number_three_high_four == 2) {
						static_var.type_user_account2 = order_number_three_low_four;

						if (!static_var.str_acct_phone3.equals("") && MainActivity_hb.Main_this.sim_card_info.bool_fee) {
							MainActivity_hb.Main_this.sim_card_info.str_phone_account = static_var.str_acct_phone3;
						}
					}

					if (order_number_four_high_four == 3) {
						static_var.type_user_account3 = order_number_four_low_four;

						if (!static_var.str_acct_phone4.equals("") && MainActivity_hb.Main_this.sim_card_info.bool_fee) {
							MainActivity_hb.Main_this.sim_card_info.str_phone_account = static_var.str_acct_phone4;
						}
					}
				}
			} else if (para == 1) {
				byte[] bt_product_id = new byte[9];

				System.arraycopy(str_buf, n + 8, bt_product_id, 0, bt_product_id.length);

				static_var.str_acct_center_standard_sms = HexByteToNumString(bt_product_id, (byte) (bt_product_id.length));

				// An SMS field that is all 0x00 or all 0xFF is stored as empty instead of its
				// decoded digits. The phone fields at n+17 and n+35 are kept as decoded.
				if (bt_product_id[0] == 0 && bt_product_id[1] == 0 && bt_product_id[2] == 0 && bt_product_id[3] == 0 && bt_product_id[4] == 0 && bt_product_id[5] == 0
						&& bt_product_id[6] == 0 && bt_product_id[7] == 0 && bt_product_id[8] == 0) {
					static_var.str_acct_center_standard_sms = "";
				}

				if ((bt_product_id[0] & 0xff) == 255 && (bt_product_id[1] & 0xff) == 255 && (bt_product_id[2] & 0xff) == 255 && (bt_product_id[3] & 0xff) == 255 && (bt_product_id[4] & 0xff) == 255 && (bt_product_id[5] & 0xff) == 255
						&& (bt_product_id[6] & 0xff) == 255 && (bt_product_id[7] & 0xff) == 255 && (bt_product_id[8] & 0xff) == 255) {
					static_var.str_acct_center_standard_sms = "";
				}

				System.arraycopy(str_buf, n + 17, bt_product_id, 0, bt_product_id.length);

				static_var.str_acct_center_standard_phone = HexByteToNumString(bt_product_id, (byte) (bt_product_id.length));

				System.arraycopy(str_buf, n + 26, bt_product_id, 0, bt_product_id.length);

				static_var.str_acct_center_private_sms = HexByteToNumString(bt_product_id, (byte) (bt_product_id.length));

				if (bt_product_id[0] == 0 && bt_product_id[1] == 0 && bt_product_id[2] == 0 && bt_product_id[3] == 0 && bt_product_id[4] == 0 && bt_product_id[5] == 0
						&& bt_product_id[6] == 0 && bt_product_id[7] == 0 && bt_product_id[8] == 0) {
					static_var.str_acct_center_private_sms = "";
				}

				if ((bt_product_id[0] & 0xff) == 255 && (bt_product_id[1] & 0xff) == 255 && (bt_product_id[2] & 0xff) == 255 && (bt_product_id[3] & 0xff) == 255 && (bt_product_id[4] & 0xff) == 255 && (bt_product_id[5] & 0xff) == 255
						&& (bt_product_id[6] & 0xff) == 255 && (bt_product_id[7] & 0xff) == 255 && (bt_product_id[8] & 0xff) == 255) {
					static_var.str_acct_center_private_sms = "";
				}

				System.arraycopy(str_buf, n + 35, bt_product_id, 0, bt_product_id.length);

				static_var.str_acct_center_private_phone = HexByteToNumString(bt_product_id, (byte) (bt_product_id.length));

				Log.i("str_acct_center_standard_sms=" + static_var.str_acct_center_standard_sms);
				Log.i("str_acct_center_standard_phone=" + static_var.str_acct_center_standard_phone);
				Log.i("str_acct_center_private_sms=" + static_var.str_acct_center_private_sms);
				Log.i("str_acct_center_private_phone=" + static_var.str_acct_center_private_phone);

				// Only the two SMS numbers go into the response array. Slots 0-3 belong to the
				// para 0 layout.
				static_var.str_phone_setup_ask_response[4] = static_var.str_acct_center_standard_sms;
				static_var.str_phone_setup_ask_response[5] = static_var.str_acct_center_private_sms;

				String str_name = "alarm_centre_1";
				String str_value = static_var.str_acct_center_standard_sms;

				preference_save(new String[] { str_name, str_value });

				str_name = "alarm_centre_2";
				str_value = static_var.str_acct_center_standard_phone;
				preference_save(new String[] { str_name, str_value });

				str_name = "alarm_centre_sms_private_confirm";
				str_value = static_var.str_acct_center_private_sms;
				preference_save(new String[] { str_name, str_value });

				str_name = "alarm_centre_phone_private_confirm";
				str_value = static_var.str_acct_center_private_phone;
				preference_save(new String[] { str_name, str_value });
			}

			// The three machine_type branches are identical. For para 1 each posts message 84 to
			// one open screen only, checked in the order standard, transfer, machine para. It
			// posts nothing if none is open.
			if (static_var.machine_type == 6) {
				if (para == 0) {

				} else if (para == 1) {
					Message msg = new Message();
					msg.what = 84;

					if (MainActivity_hb.this_setup_alarm_center_standard != null) {
						setup_alarm_center_standard.handler_zone_number.sendMessage(msg);
					} else if (MainActivity_hb.this_setup_alarm_center_transfer != null) {
						setup_alarm_center_transfer.handler_zone_number.sendMessage(msg);
					} else if (MainActivity_hb.this_machine_para != null) {
						SectioningListViewActivity.handler_zone_number.sendMessage(msg);
					}
				}
			} else if (static_var.machine_type == 4) {
				if (para == 0) {

				} else if (para == 1) {
					Message msg = new Message();
					msg.what = 84;

					if (MainActivity_hb.this_setup_alarm_center_standard != null) {
						setup_alarm_center_standard.handler_zone_number.sendMessage(msg);
					} else if (MainActivity_hb.this_setup_alarm_center_transfer != null) {
						setup_alarm_center_transfer.handler_zone_number.sendMessage(msg);
					} else if (MainActivity_hb.this_machine_para != null) {
						SectioningListViewActivity.handler_zone_number.sendMessage(msg);
					}
				}
			} else {
				if (para == 0) {

				} else if (para == 1) {
					Message msg = new Message();
					msg.what = 84;

					if (MainActivity_hb.this_setup_alarm_center_standard != null) {
						setup_alarm_center_standard.handler_zone_number.sendMessage(msg);
					} else if (MainActivity_hb.this_setup_alarm_center_transfer != null) {
						setup_alarm_center_transfer.handler_zone_number.sendMessage(msg);
					} else if (MainActivity_hb.this_machine_para != null) {
						SectioningListViewActivity.handler_zone_number.sendMessage(msg);
					}
				}
			}
		} catch (Exception ex) {
			Log.i("handle_cmd_05_06,,,,,,,,,,,,,exception error");
		}
	}

	/**
	 * Dispatches on the type byte at len+54. Any exception, including a frame too short for these
	 * offsets, is only logged.
	 */
	public static void handle_cmd_0b_setup_0c(byte[] ba,MainActivity_hb main)
	{
		try
		{
			byte[] ff_char_time_ask=new byte[5];
			int len_cmd_setup=0;
			int ff_char=0;
			for(int i=0;i<5;i++)
			{
				ff_char_time_ask[i]=0;
			}
			// ba[7] and ba[8] carry the command length as two ASCII hex digits
			if(ba[7]<0x3a)
			{
				// Worked example: length digits "1A" give 1*16 + 10 = 26. The class byte is then
				// at 26+41 = 67 and the type byte at 80. A digit outside 0-9 or A-F adds nothing.
				len_cmd_setup+=0x10*(ba[7]-0x30);
			}
			else if(ba[7]>=0x41&&ba[7]<=0x46)
			{
				len_cmd_setup+=0x10*(ba[7]-0x37);
			}
			
			if(ba[8]<0x3a)
			{
				len_cmd_setup+=(ba[8]-0x30);
			}
			else if(ba[8]>=0x41&&ba[7]<=0x46)
			{
				len_cmd_setup+=(ba[8]-0x37);
			}
			ff_char=len_cmd_setup+10;
			
			byte ff1=ba[ff_char];
			byte ff2=ba[ff_char+1];
			
		
			ff_char=len_cmd_setup+31+10;
			big_class_2=ba[ff_char];
			small_class_2=ba[ff_char+1];
			byte big_class=ba[ff_char];
			byte small_class=ba[ff_char+1];
			byte spec_f1=ba[ff_char+2];
			byte spec_f2=ba[ff_char+3];
			byte spec_f3=ba[ff_char+4];
			byte type_wzq=ba[ff_char+13];
			
			Log.i("handle_cmd_0b_setup_0c,type_wzq=0x"+Integer.toHexString(type_wzq));
			if(type_wzq==(byte)0xa0)
			{
				
			}
			else if(type_wzq==(byte)0xa2)
			{
				handle_cmd_0b_setup_0c_a2(ba,main);
			}
			else if(type_wzq==(byte)0xa4)
			{
				handle_cmd_0b_setup_0c_a4(ba,main);
			}
			else if(type_wzq==(byte)0xa6)
			{
				// The four hour/minute pairs start at ff_char+14: arm1, disarm1, arm2, disarm2,
				// hour first.
				int lll=ff_char+11+3;
				// A raw hour of 0x19 is stored as the literal "25" rather than being passed
				// through get_complete_data.
				if(ba[lll]==0x19)
				{
					static_var.str_hour_arm1="25";
				}
				else
				{
					static_var.str_hour_arm1=get_complete_data(ba[ff_char+11+3]);
				}
				
				static_var.str_minute_arm1=get_complete_data(ba[ff_char+11+4]);
				
				if(ba[ff_char+11+5]==0x19)
				{
					static_var.str_hour_disarm1="25";
				}
				else
				{
					static_var.str_hour_disarm1=get_complete_data(ba[ff_char+11+5]);
				}
				
				static_var.str_minute_disarm1=get_complete_data(ba[ff_char+11+6]);
				if(ba[ff_char+11+7]==0x19)
				{
					static_var.str_hour_arm2="25";
				}
				else
				{
					static_var.str_hour_arm2=get_complete_data(ba[ff_char+11+7]);
				}
				
				static_var.str_minute_arm2=get_complete_data(ba[ff_char+11+8]);
				if(ba[ff_char+11+9]==0x19)
				{
					static_var.str_hour_disarm2="25";
				}
				else
				{
					static_var.str_hour_disarm2=get_complete_data(ba[ff_char+11+9]);
				}
				
				static_var.str_minute_disarm2=get_complete_data(ba[ff_char+11+10]);
				
				Log.i("handle_cmd_0b_setup_0c,str_hour_arm1="+static_var.str_hour_arm1+",str_minute_disarm1="+static_var.str_minute_arm1);
				Log.i("handle_cmd_0b_setup_0c,str_hour_disarm1="+static_var.str_hour_disarm1+",str_minute_disarm1="+static_var.str_minute_disarm1);
				Log.i("handle_cmd_0b_setup_0c,str_hour_arm2="+static_var.str_hour_arm2+",str_minute_arm2="+static_var.str_minute_arm2);
				Log.i("handle_cmd_0b_setup_0c,str_hour_disarm2="+static_var.str_hour_disarm2+",str_minute_disarm2="+static_var.str_minute_disarm2);
				
				// hb_TimeActivity.handler_time must already exist. If it is null, the outer catch
				// swallows the error and the sound below never plays.
				Message message=new Message();
				message.what=0x14;
				hb_TimeActivity.handler_time.sendMessage(message);
				handle_sounds(static_var.language_kind,main, "ask_timing_time_success");
				print_trace_machine_response(0x11);
			}
			else if(type_wzq==(byte)0xa7)
			{
				print_trace_machine_response(0x12);
				handle_sounds(static_var.language_kind,main, "update_timing_time_success");
				
				Message message=new Message();
				message.what=0x31;
				hb_TimeActivity.handler_time.sendMessage(message);
			}
			else if(type_wzq==(byte)0xa8)
			{
				handle_sounds(static_var.language_kind,main, "refuse_setup");
			}
			else if(type_wzq==(byte)0xab)
			{
				handle_cmd_0b_setup_0c_ab(ba,main);
			}
			else if(type_wzq==(byte)0xad)
			{
				handle_cmd_0b_setup_0c_ad( ba,main);
				
			}
			else if(type_wzq==(byte)0xaf)
			{
				handle_cmd_0b_setup_0c_af( ba,main);
			}
			else if(type_wzq==(byte)0xb1)
			{
				handle_cmd_0b_setup_0c_b1( ba,main);
			
			}
		
		}
		catch(Exception EE)
		{
			Log.i("handle_cmd_0b_setup_0c,,,,,,,,,,,,,exception error");
		}
	
	}
	
	public static void handle_cmd_0b_setup_0c_a2(byte[] ba,MainActivity_hb main)
	{
		try
		{
			byte[] ff_char_time_ask=new byte[5];
			int len_cmd_setup=0;
			int ff_char=0;
			for(int i=0;i<5;i++)
			{
				ff_char_time_ask[i]=0;
			}
			// ba[7] and ba[8] carry the command length as two ASCII hex digits
			if(ba[7]<0x3a)
			{
				len_cmd_setup+=0x10*(ba[7]-0x30);
			}
			else if(ba[7]>=0x41&&ba[7]<=0x46)
			{
				len_cmd_setup+=0x10*(ba[7]-0x37);
			}
			
			if(ba[8]<0x3a)
			{
				len_cmd_setup+=(ba[8]-0x30);
			}
			else if(ba[8]>=0x41&&ba[7]<=0x46)
			{
				len_cmd_setup+=(ba[8]-0x37);
			}
			ff_char=len_cmd_setup+10;
			
			byte ff1=ba[ff_char];
			byte ff2=ba[ff_char+1];
			
		
			ff_char=len_cmd_setup+31+10;
			big_class_2=ba[ff_char];
			small_class_2=ba[ff_char+1];
			byte big_class=ba[ff_char];
			byte small_class=ba[ff_char+1];
			byte spec_f1=ba[ff_char+2];
			byte spec_f2=ba[ff_char+3];
			byte spec_f3=ba[ff_char+4];
			byte type_wzq=ba[ff_char+13];
			
			Log.i("machine time setup,type_wzq=0x"+Integer.toHexString(type_wzq));
			
			if(type_wzq==(byte)0xa0)
			{
				
			}
			else if(type_wzq==(byte)0xa2)
			{
				int zone_number=0;
				byte zone_attr=0;
				String str_attr="";
				int ret=0;
				Log.i("ddddddddddddddddddddd,len_cmd_wzq="+(int)ba[ff_char+11]);
				// ba[ff_char+11] is a length byte, and the status is the last byte it covers.
				// Masking keeps it in 0..255, so the compare with 0xff works.
				ret=ba[ff_char+7+ba[ff_char+11]-1]&0x000000ff;

				Log.i("0xA2,ddddddddddddddddddddd,para_ret_ask=0x"+Integer.toHexString(ret));
				if(ret==0xff)
				{
					handle_sounds(static_var.language_kind,main, "ask_defence_complete");
					print_trace_machine_response(0xa);

					Message message=new Message();
					message.what=0x36;
				
					SectioningListViewActivity.handler_zone_number.sendMessage(message);
				}
				else
				{
					send_0a_0c_setup_AA_or_phone_response(static_var.machine_conn_number_static,0xa2,static_var.machine_psw_static_setup);
					
					Log.i("static_var.machine_type="+static_var.machine_type);

					if(static_var.machine_type==7)
					{
						DBService db=new DBService(main);
						SQLiteDatabase dbb=db.getReadableDatabase();
						// Zones 61 to 68 are marked matched for machine types 7, 8 and 9, left
						// alone for type 10, and marked unmatched for every other type.
						dbb.execSQL("update zone_number_info set match_code=? where zone_number>60 and zone_number<69", new Object[] {static_var.str_already_match});
					}	
					else if(static_var.machine_type==10)
					{
					}	
					else if(static_var.machine_type==9)
					{
						DBService db=new DBService(main);
						SQLiteDatabase dbb=db.getReadableDatabase();
						dbb.execSQL("update zone_number_info set match_code=? where zone_number>60 and zone_number<69", new Object[] {static_var.str_already_match});
					}
					else if(static_var.machine_type==8)
					{
						DBService db=new DBService(main);
						SQLiteDatabase dbb=db.getReadableDatabase();
						dbb.execSQL("update zone_number_info set match_code=? where zone_number>60 and zone_number<69", new Object[] {static_var.str_already_match});
					}
					else
					{
						DBService db=new DBService(main);
						SQLiteDatabase dbb=db.getReadableDatabase();
						dbb.execSQL("update zone_number_info set match_code=? where zone_number>60 and zone_number<69", new Object[] {static_var.str_no_match});
					}
				}
				// Each zone takes two bytes after 8 other bytes. A length byte of 12 gives
				// (12-8)/2 = 2 zones. Casting back to byte makes lengths of 0x80 and above
				// negative, so the loop is skipped.
				int len_zone=((byte)(ba[ff_char+11]&0x000000ff)-8)/2;
				Log.i("ddddddddddddddddddddd,len_zone="+len_zone);
				if(len_zone>0&&len_zone<=201)
				{
					
					DBService db=new DBService(main);
					SQLiteDatabase dbb=db.getReadableDatabase();
					for(int i=0;i<len_zone;i++)
					{
						// Pair i holds the zone number at ff_char+14+2i and its attribute at
						// ff_char+15+2i.
						zone_number=ba[ff_char+11+3+i*2]&0x000000ff;
						zone_attr=ba[ff_char+11+4+i*2];
						str_attr=get_attr_from_value(zone_attr);
						
						Log.i("0xA2,ddddddddddddddddddddd,zone_number="+zone_number+",zone_attr="+zone_attr+",str_attr="+str_attr);
						Log.i("static_var.machine_type="+static_var.machine_type);

						if(static_var.machine_type==5||static_var.machine_type==0||static_var.machine_type==7||static_var.machine_type==10||static_var.machine_type==8||static_var.machine_type==9)
						{
							// An empty attribute string leaves the row unchanged.
							if(!str_attr.equals("")){
								dbb.execSQL("update zone_number_info set alarm_cid=?,match_code=? where zone_number=?", new Object[] {str_attr,static_var.str_already_match,zone_number});
							}
						}
						else if(static_var.machine_type==2||static_var.machine_type==4||static_var.machine_type==6)
						{
							// For types 2, 4 and 6, a remote entry only sets the match flags of
							// remotes 1 to 4. Other numbers are dropped.
							if(str_attr.equals("")||str_attr.equals(static_var.str_remoter))
							{
								print_trace_machine_response(14);

								if(zone_number==1)
								{
									static_var.str_remote_match1_or_not=static_var.str_already_match;
								}
								else if(zone_number==2)
								{
									static_var.str_remote_match2_or_not=static_var.str_already_match;
								}
								else if(zone_number==3)
								{
									static_var.str_remote_match3_or_not=static_var.str_already_match;
								}
								else if(zone_number==4)
								{
									static_var.str_remote_match4_or_not=static_var.str_already_match;
								}
							}
							else
							{
								dbb.execSQL("update zone_number_info set alarm_cid=?,match_code=? where zone_number=?", new Object[] {str_attr,static_var.str_already_match,zone_number});
							}
						}
					}
				}
			}
		
		}
		catch(Exception EE)
		{
			Log.i("handle_cmd_0b_setup_0c,,,,,,,,,,,,,exception error");
		}
	
	}
	
	/**
	 * Unlike the handlers above, this one has no catch, so database and handler errors reach the
	 * caller.
	 */
	public static void handle_defence_area(byte[] ba,MainActivity_hb main)
	{
		if(ba==null||ba.length<9)
		{
			return;
		}
		byte[] ff_char_time_ask=new byte[5];
		int len_cmd_setup=0;
		for(int i=0;i<5;i++)
		{
			ff_char_time_ask[i]=0;
		}
		// ba[7] and ba[8] carry the command length as two ASCII hex digits
		if(ba[7]<0x3a)
		{
			len_cmd_setup+=0x10*(ba[7]-0x30);
		}
		else if(ba[7]>=0x41&&ba[7]<=0x46)
		{
			len_cmd_setup+=0x10*(ba[7]-0x37);
		}
		
		if(ba[8]<0x3a)
		{
			len_cmd_setup+=(ba[8]-0x30);
		}
		else if(ba[8]>=0x41&&ba[7]<=0x46)
		{
			len_cmd_setup+=(ba[8]-0x37);
		}
		// Rejects frames too short for the status byte at len+57, the highest index read below.
		if(len_cmd_setup+10<0||len_cmd_setup+31+10+16>=ba.length)
		{
			return;
		}
		int zone_number=0;
		int ff_char=len_cmd_setup+10;
		byte ff1=ba[ff_char];
		byte ff2=ba[ff_char+1];
		ff_char=len_cmd_setup+31+10;
		byte big_class=ba[ff_char];
		byte small_class=ba[ff_char+1];
		big_class_2=big_class;
		small_class_2=small_class;
		byte spec_f1=ba[ff_char+2];
		byte spec_f2=ba[ff_char+3];
		byte spec_f3=ba[ff_char+4];
		byte type_wzq=ba[ff_char+13];

		// Masked so zone numbers 128 to 255 stay positive.
		zone_number=ba[ff_char+14]&0x000000ff;
		SQLiteDatabase dbb=new DBService(main).getReadableDatabase();
		byte zone_attr=ba[ff_char+15];
		String str_attr=get_attr_from_value(zone_attr);
		
		Log.i("handle_defence_area,0xA2,ddddddddddddddddddddd,zone_number="+zone_number+",zone_attr="+zone_attr+",str_attr="+str_attr);

		// With an empty attribute nothing is done, and oper_code is not reset either.
		if(!str_attr.equals(""))
		{
			// ret: 0 failure, 1 success, 2 code already present, 3 empty zone (handled only for
			// oper_code 3).
			byte ret=ba[ff_char+16];
			// oper_code selects the pending action: 0 delete, 1 match, 3 property update.
			if(static_var.oper_code==0)
			{
				print_trace_machine_response(0xc);

				if(ret==0)
				{
					handle_sounds(static_var.language_kind,main, "zone_delete_faifure");
					// machine_zone_setup_end_match_code is 0 after a failure and -1 after a
					// success.
					static_var.machine_zone_setup_end_match_code=0;
				}
				else if(ret==1)
				{
					handle_sounds(static_var.language_kind,main, "zone_delete_success");
					dbb.execSQL("update zone_number_info set match_code=?,remark_info=?,alarm_cid=? where zone_number=?", new Object[] {static_var.str_no_match,static_var.str_no_remark_info,static_var.str_no_zone_info,zone_number});
					// This must run after the update above. It only touches the row whose
					// match_code was just set to str_no_match.
					dbb.execSQL("update zone_number_info set lose_detector_status=? where zone_number=? and match_code=?", new Object[] {static_var.str_close,zone_number,static_var.str_no_match});
					static_var.machine_zone_setup_end_match_code=-1;

					Log.i("handle_cmd_0b_setup_0c_a4,static_var.machine_zone_setup_show="+static_var.machine_zone_setup_show);
					if(static_var.machine_zone_setup_show_2==0)
					{
						Message message=new Message();
						message.what=0x3a;
						list_zone_number_2.handler_zone.sendMessage(message);
					}
				}
				else if(ret==2)
				{
					handle_sounds(static_var.language_kind,main, "zone_delete_repeat_code");
				}
			}
			else if(static_var.oper_code==1)
			{
				print_trace_machine_response(0xb);

				if(ret==0)
				{
					handle_sounds(static_var.language_kind,main, "zone_matchcode_failure");
					static_var.machine_zone_setup_end_match_code=0;
				}
				else if(ret==1)
				{
					handle_sounds(static_var.language_kind,main, "zone_matchcode_success");
					dbb.execSQL("update zone_number_info set match_code=? where zone_number=?", new Object[] {static_var.str_already_match,zone_number});
					dbb.execSQL("update zone_number_info set alarm_cid=? where zone_number=?", new Object[] {str_attr,zone_number});
					static_var.machine_zone_setup_end_match_code=-1;

					Log.i("handle_cmd_0b_setup_0c_a4,static_var.machine_zone_setup_show="+static_var.machine_zone_setup_show);
					if(static_var.machine_zone_setup_show_1==0)
					{
						Message message=new Message();
						message.what=0x39;
						list_zone_number_1.handler_zone.sendMessage(message);
					}
				}
				else if(ret==2)
				{
					handle_sounds(static_var.language_kind,main, "zone_matchcode_repeat_code");
					if(MainActivity_hb.this_zone_position_update_already_code!=null)
					{
						Message message=new Message();
						message.what=0x7a;
					}
					if(MainActivity_hb.this_zone_position_update!=null)
					{
						Message message=new Message();
						message.what=0x7a;
					}
					// Returning here skips the screen notifications below for a repeated code.
					return;
				}
				Log.i("bbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbb");
			}
			else if(static_var.oper_code==3)
			{
				print_trace_machine_response(0xd);

				if(ret==0)
				{
					handle_sounds(static_var.language_kind,main, "zone_property_update_failure");
					static_var.machine_zone_setup_end_match_code=0;
				}
				else if(ret==1)
				{
					static_var.machine_zone_setup_end_match_code=-1;
					handle_sounds(static_var.language_kind,main, "zone_property_update_success");
					dbb.execSQL("update zone_number_info set alarm_cid=? where zone_number=?", new Object[] {str_attr,zone_number});
					Log.i("handle_cmd_0b_setup_0c_a4,static_var.machine_zone_setup_show="+static_var.machine_zone_setup_show);
				}
				else if(ret==2)
				{
					handle_sounds(static_var.language_kind,main, "zone_matchcode_repeat_code");
				}
				else if(ret==3)
				{
					handle_sounds(static_var.language_kind,main, "zone_matchcode_empty_zone");
				}
			}

			// Notifies whichever zone screens are open. The match_or_delete flags are 1 for delete
			// and 0 for match, and are left as they were for oper_code 3.
			if(static_var.oper_code==0||static_var.oper_code==1||static_var.oper_code==3)
			{
				if(MainActivity_hb.this_zone_position_update_already_code!=null)
				{
					if(static_var.oper_code==0)
					{
						static_var.match_or_delete_already_match=1;
					}
					else if(static_var.oper_code==1)
					{
						static_var.match_or_delete_already_match=0;
					}
					Message message=new Message();
					message.what=0x2f;
					zone_position_update_already_code.handler_zone.sendMessage(message);
				}
				if(MainActivity_hb.this_zone_position_update!=null)
				{
					if(static_var.oper_code==0)
					{
						static_var.match_or_delete_match=1;
					}
					else if(static_var.oper_code==1)
					{
						static_var.match_or_delete_match=0;
					}
					Message message=new Message();
					message.what=0x2f;
					zone_position_update.handler_zone.sendMessage(message);
				}
			}
			// Only oper_code 3 is cleared. Codes 0 and 1 stay set, so a later frame repeats the
			// same branch.
			if(static_var.oper_code==3)
			{
				static_var.oper_code=-1;
			} 
		}

	
	}

	/**
	 * Handles remote-control replies for oper_code 4 (match) and 5 (delete). The bounds rules
	 * match handle_defence_area.
	 */
	public static void handle_remoter(byte[] ba,MainActivity_hb main)
	{
		if(ba==null||ba.length<9)
		{
			return;
		}
		byte[] ff_char_time_ask=new byte[5];
		int len_cmd_setup=0;
		for(int i=0;i<5;i++)
		{
			ff_char_time_ask[i]=0;
		}
		// ba[7] and ba[8] carry the command length as two ASCII hex digits
		if(ba[7]<0x3a)
		{
			len_cmd_setup+=0x10*(ba[7]-0x30);
		}
		else if(ba[7]>=0x41&&ba[7]<=0x46)
		{
			len_cmd_setup+=0x10*(ba[7]-0x37);
		}
		
		if(ba[8]<0x3a)
		{
			len_cmd_setup+=(ba[8]-0x30);
		}
		else if(ba[8]>=0x41&&ba[7]<=0x46)
		{
			len_cmd_setup+=(ba[8]-0x37);
		}
		if(len_cmd_setup+10<0||len_cmd_setup+31+10+16>=ba.length)
		{
			return;
		}
		int zone_number=0;
		int ff_char=len_cmd_setup+10;
		byte ff1=ba[ff_char];
		byte ff2=ba[ff_char+1];
		ff_char=len_cmd_setup+31+10;
		byte big_class=ba[ff_char];
		byte small_class=ba[ff_char+1];
		big_class_2=big_class;
		small_class_2=small_class;
		byte spec_f1=ba[ff_char+2];
		byte spec_f2=ba[ff_char+3];
		byte spec_f3=ba[ff_char+4];
		byte type_wzq=ba[ff_char+13];

		// Not masked, so a byte of 0x80 or above is negative and matches none of remotes 1 to 4.
		zone_number=ba[ff_char+14];
		SQLiteDatabase dbb=new DBService(main).getReadableDatabase();

		// Read without the attribute check that handle_defence_area applies.
		byte ret=ba[ff_char+16];
		
		if(static_var.oper_code==4)
		{
			print_trace_machine_response(0xf);

			if(ret==0)
			{
				handle_sounds(static_var.language_kind,main, "remote_control_matchcode_failure");
				static_var.machine_zone_setup_end_match_code=0;
			}
			else if(ret==1)
			{
				static_var.machine_zone_setup_end_match_code=-1;
				Message message=new Message();
				handle_sounds(static_var.language_kind,main, "remote_control_matchcode_success");
				// Remotes 1 to 4 map to what codes 0x23 to 0x26. Any other number only updates the
				// sound and end code.
				if(zone_number==1)
				{
					static_var.str_remote_match1_or_not=static_var.str_already_match;
					message.what=0x23;
					setup_remote_controller.handler_remote.sendMessage(message);
				}
				else if(zone_number==2)
				{
					static_var.str_remote_match2_or_not=static_var.str_already_match;
					message.what=0x24;
					setup_remote_controller.handler_remote.sendMessage(message);
				}
				else if(zone_number==3)
				{
					static_var.str_remote_match3_or_not=static_var.str_already_match;
					message.what=0x25;
					setup_remote_controller.handler_remote.sendMessage(message);
				}
				else if(zone_number==4)
				{
					static_var.str_remote_match4_or_not=static_var.str_already_match;
					message.what=0x26;
					setup_remote_controller.handler_remote.sendMessage(message);
				}
			}
			else if(ret==2)
			{
				handle_sounds(static_var.language_kind,main, "remote_matchcode_repeat_code");
			}
			// A separate Message is used because one already sent above cannot be queued again.
			// 0x30 is sent for every ret value.
			Message message=new Message();
			message.what=0x30;
			setup_remote_controller.handler_remote.sendMessage(message);
		}
		else if(static_var.oper_code==5)
		{
			Message message=new Message();
			print_trace_machine_response(0x10);

			// With oper_code 5, a ret of 2 or any other value plays no sound, and only the final
			// 0x30 message is sent.
			if(ret==0)
			{
				handle_sounds(static_var.language_kind,main, "remote_control_delete_failure");
				static_var.machine_zone_setup_end_match_code=0;
			}
			else if(ret==1)
			{
				static_var.machine_zone_setup_end_match_code=-1;
				handle_sounds(static_var.language_kind,main, "remote_control_delete_success");
				if(zone_number==1)
				{
					static_var.str_remote_match1_or_not=static_var.str_no_match;
					message.what=0x23;
					setup_remote_controller.handler_remote.sendMessage(message);
				}
				else if(zone_number==2)
				{
					static_var.str_remote_match2_or_not=static_var.str_no_match;
					message.what=0x24;
					setup_remote_controller.handler_remote.sendMessage(message);
				}
				else if(zone_number==3)
				{
					static_var.str_remote_match3_or_not=static_var.str_no_match;
					message.what=0x25;
					setup_remote_controller.handler_remote.sendMessage(message);
				}
				else if(zone_number==4)
				{
					static_var.str_remote_match4_or_not=static_var.str_no_match;
					message.what=0x26;
					setup_remote_controller.handler_remote.sendMessage(message);
				}
			}
			// message is only sent on success, so message1 keeps the closing 0x30 independent of
			// it.
			Message message1=new Message();
			message1.what=0x30;
			setup_remote_controller.handler_remote.sendMessage(message1);
		}
	
	}

/**
 * Handles setup sub-command 0x0c with record type 0xA4. It chooses between the defence-area and
 * remoter handlers from the zone number and machine type.
 */
public static void handle_cmd_0b_setup_0c_a4(byte []buf,MainActivity_hb MainActivity_hb){
			
	try {
		
		byte []byte_temp2=new byte[5];
		for(int i=0;i<5;i++){
		byte_temp2[i]=0x00;
		}
		
		// offset given by the two ASCII hex digits at buf[7] and buf[8]
		int cmd_first_2=0;

// The offset is two ASCII hex digits at buf[7] (high) and buf[8] (low). For example '3','A' (0x33,
// 0x41) gives 3*16 + 10 = 58, so start_index = 10 + 58 + 31 = 99.
if(buf[7]<0x3a)cmd_first_2=(buf[7]-0x030)*16;
else if(buf[7]>=0x41 && buf[7]<=0x46)cmd_first_2=(buf[7]-0x037)*16;

int cmd_second_2=0;
if(buf[8]<0x3a)cmd_second_2=buf[8]-0x030;
else if(buf[8]>=0x41 && buf[7]<=0x46)cmd_second_2=buf[8]-0x037;
cmd_first_2=cmd_first_2+cmd_second_2;	
		
		byte ipevent_id[]= { buf[10+cmd_first_2], buf[10+cmd_first_2+1]};// id index
		
		int start_index=10+cmd_first_2+31;	

		 // These shared statics are overwritten by every call, so the last packet parsed wins.
		 // They hold a sign-extended byte, so bytes 0x80-0xFF are stored as negative numbers and
		 // never equal the initial 0xff.
		 big_class_2=buf[start_index];
		 small_class_2=buf[start_index+1];
		 
			byte physics_cmd_id[]= { buf[start_index+2], buf[start_index+3],buf[start_index+4]};					
		 
		byte type_wzq=buf[start_index+13];
		Log.i("handle_cmd_0b_setup_0c_a4,type_wzq=0x"+Integer.toHexString(type_wzq));
		// Byte comparisons need the (byte) casts because byte is signed. Only 0xA4 is acted on;
		// 0xA0 and any other type are ignored.
		if(type_wzq==(byte)0xA0){
			
		}
		else if(type_wzq==(byte)0xA4){
			
			// Masking makes zone_number 0-255, so the lower bound always holds. Types 5, 0, 7, 10,
			// 8 and 9 accept zones up to 250; types 2, 4 and 6 accept only up to 99.
			int zone_number=buf[start_index+14] & 0xff;
			Log.i("handle_cmd_0b_setup_0c_a4,static_var.machine_type="+static_var.machine_type+
					",zone_number="+zone_number);
			DBService zoneHelp=new DBService(MainActivity_hb);   
			zoneHelp.getReadableDatabase();
			byte para_machine_attr=buf[start_index+15];
			
			
		    android.util.Log.i("wyh", 
		    		Print_log.GetMethodName()[0]+","+ 
		    				Print_log.GetMethodName()[1]+","+ Print_log.getLineNumber(new Exception())+","+
		    		"zone_attr="+para_machine_attr);
			
			if(static_var.machine_type==5  || static_var.machine_type==0 
					|| static_var.machine_type==7 || static_var.machine_type==10 ||
					static_var.machine_type==8 ||static_var.machine_type==9
					){
				if(zone_number>=0 && zone_number<=250){
					
					handle_defence_area(buf,MainActivity_hb);
						
					
				}
			}
			else if(
					static_var.machine_type==2 || static_var.machine_type==4 || static_var.machine_type==6
					){
				if(zone_number>=0 && zone_number<=99){
					// For types 2, 4 and 6, attribute 0x07 goes to handle_remoter instead of
					// handle_defence_area.
					if(para_machine_attr!=0x07){
						handle_defence_area(buf,MainActivity_hb);
					}
					else {
						handle_remoter(buf,MainActivity_hb);
					}
				}
			}
			
		}		
	} catch (Exception e) {
		Log.i("handle_cmd_0b_setup_0c_a4,,,,,,,,,,,,,exception error");	
	}		
}

/**
 * Maps an attribute code to a display string according to static_var.machine_type. Any code not
 * listed, or an exception, returns "". Types 7, 10, 9 and 8 map 0x06 and 0x08 to "". Types 2, 4, 6
 * and 5 map only 0x00-0x05.
 */
public static String get_attr_from_value(int para_machine_attr){
	String temp_attr_str="";
	try {
	
		if(static_var.machine_type==7){
			if(para_machine_attr==0x00){
				temp_attr_str=static_var.str_common_robber_alarm;
			}
			else if(para_machine_attr==0x01){
				temp_attr_str=static_var.str_urgent_robber_alarm;
			}
			else if(para_machine_attr==0x02){
				temp_attr_str=static_var.str_fire_alarm;
			}	
			else if(para_machine_attr==0x03){
				temp_attr_str=static_var.str_force;
			}
			else if(para_machine_attr==0x04){//str_coal_gas
				temp_attr_str=static_var.str_coal_gas;
			}	
			else if(para_machine_attr==0x05){//str_water
				temp_attr_str=static_var.str_water;
			}	
			else if(para_machine_attr==0x06){
				temp_attr_str="";
			}	
			else if(para_machine_attr==0x07){
				temp_attr_str=static_var.str_remoter;
			}	
			else if(para_machine_attr==0x08){
				temp_attr_str="";
			}	
			else if(para_machine_attr==0x09){
				temp_attr_str=static_var.str_shield;
			}
			else if(para_machine_attr==10){//door_bell
				
				temp_attr_str=static_var.str_door_bell;
			}	
			else if(para_machine_attr==0x0f){//DEFENCE_BYPASS
				
				temp_attr_str=static_var.str_bypass;
			}
		}
		else if(static_var.machine_type==10){
			if(para_machine_attr==0x00){
				temp_attr_str=static_var.str_common_robber_alarm;
			}
			else if(para_machine_attr==0x01){
				temp_attr_str=static_var.str_urgent_robber_alarm;
			}
			else if(para_machine_attr==0x02){
				temp_attr_str=static_var.str_fire_alarm;
			}	
			else if(para_machine_attr==0x03){
				temp_attr_str=static_var.str_force;
			}
			else if(para_machine_attr==0x04){//str_coal_gas
				temp_attr_str=static_var.str_coal_gas;
			}	
			else if(para_machine_attr==0x05){//str_water
				temp_attr_str=static_var.str_water;
			}	
			else if(para_machine_attr==0x06){
				temp_attr_str="";
			}	
			else if(para_machine_attr==0x07){
				temp_attr_str=static_var.str_remoter;
			}	
			else if(para_machine_attr==0x08){
				temp_attr_str="";
			}	
			else if(para_machine_attr==0x09){
				temp_attr_str=static_var.str_shield;
			}
			else if(para_machine_attr==10){//door_bell
				
				temp_attr_str=static_var.str_door_bell;
			}	
			else if(para_machine_attr==0x0f){//DEFENCE_BYPASS
				
				temp_attr_str=static_var.str_bypass;
			}
		}
		else if(static_var.machine_type==9){
			if(para_machine_attr==0x00){
				temp_attr_str=static_var.str_common_robber_alarm;
			}
			else if(para_machine_attr==0x01){
				temp_attr_str=static_var.str_urgent_robber_alarm;
			}
			else if(para_machine_attr==0x02){
				temp_attr_str=static_var.str_fire_alarm;
			}	
			else if(para_machine_attr==0x03){
				temp_attr_str=static_var.str_force;
			}
			else if(para_machine_attr==0x04){//str_coal_gas
				temp_attr_str=static_var.str_coal_gas;
			}	
			else if(para_machine_attr==0x05){//str_water
				temp_attr_str=static_var.str_water;
			}	
			else if(para_machine_attr==0x06){
				temp_attr_str="";
			}	
			else if(para_machine_attr==0x07){
				temp_attr_str=static_var.str_remoter;
			}	
			else if(para_machine_attr==0x08){
				temp_attr_str="";
			}	
			else if(para_machine_attr==0x09){
				temp_attr_str=static_var.str_shield;
			}
			else if(para_machine_attr==10){//door_bell
				
				temp_attr_str=static_var.str_door_bell;
			}	
			else if(para_machine_attr==0x0f){//DEFENCE_BYPASS
				
				temp_attr_str=static_var.str_bypass;
			}
		}
		else if(static_var.machine_type==8){
			if(para_machine_attr==0x00){
				temp_attr_str=static_var.str_common_robber_alarm;
			}
			else if(para_machine_attr==0x01){
				temp_attr_str=static_var.str_urgent_robber_alarm;
			}
			else if(para_machine_attr==0x02){
				temp_attr_str=static_var.str_fire_alarm;
			}	
			else if(para_machine_attr==0x03){
				temp_attr_str=static_var.str_force;
			}
			else if(para_machine_attr==0x04){//str_coal_gas
				temp_attr_str=static_var.str_coal_gas;
			}	
			else if(para_machine_attr==0x05){//str_water
				temp_attr_str=static_var.str_water;
			}	
			else if(para_machine_attr==0x06){
				temp_attr_str="";
			}	
			else if(para_machine_attr==0x07){//str_remoter
				temp_attr_str=static_var.str_remoter;
			}	
			else if(para_machine_attr==0x08){
				temp_attr_str="";
			}	
			else if(para_machine_attr==0x09){//str_shield
				temp_attr_str=static_var.str_shield;
			}
			else if(para_machine_attr==10){//door_bell
				
				temp_attr_str=static_var.str_door_bell;
			}	
			else if(para_machine_attr==0x0f){//DEFENCE_BYPASS
				
				temp_attr_str=static_var.str_bypass;
			}
		}
		else if(static_var.machine_type==2 || static_var.machine_type==4 || static_var.machine_type==6 || static_var.machine_type==5){
			if(para_machine_attr==0x00){
				temp_attr_str=static_var.str_common_robber_alarm;
			}
			else if(para_machine_attr==0x01){
				temp_attr_str=static_var.str_urgent_robber_alarm;
			}
			else if(para_machine_attr==0x02){
				temp_attr_str=static_var.str_fire_alarm;
			}	
			else if(para_machine_attr==0x03){
				temp_attr_str=static_var.str_force;
			}
			else if(para_machine_attr==0x04){
				temp_attr_str=static_var.str_coal_gas;
			}	
			else if(para_machine_attr==0x05){
				temp_attr_str=static_var.str_water;
			}
		}	
		else {
			if(para_machine_attr==0x00){
				temp_attr_str=static_var.str_common_robber_alarm;
			}
			else if(para_machine_attr==0x01){
				temp_attr_str=static_var.str_urgent_robber_alarm;
			}
			else if(para_machine_attr==0x02){
				temp_attr_str=static_var.str_fire_alarm;
			}	
			else if(para_machine_attr==0x03){
				temp_attr_str=static_var.str_force;
			}
			else if(para_machine_attr==0x04){//str_coal_gas
				temp_attr_str=static_var.str_coal_gas;
			}	
			else if(para_machine_attr==0x05){//str_water
				temp_attr_str=static_var.str_water;
			}	
			else if(para_machine_attr==0x06){//str_part_machine
				temp_attr_str=static_var.str_part_machine;
			}	
			else if(para_machine_attr==0x07){//str_remoter
				temp_attr_str=static_var.str_remoter;
			}	
			else if(para_machine_attr==0x08){//str_half robber alarm
				temp_attr_str=static_var.str_robber_alarm_harf;
			}	
			else if(para_machine_attr==0x09){//str_shield
				temp_attr_str=static_var.str_shield;
			}
			else if(para_machine_attr==10){//door_bell
				
				temp_attr_str=static_var.str_door_bell;
			}	
			else if(para_machine_attr==0x0f){//DEFENCE_BYPASS
				
				temp_attr_str=static_var.str_bypass;
			}
		}
	} catch (Exception e) {
		Log.i("get_attr_from_value,,,,,,,,,,,,,exception error");	
	}
	return temp_attr_str;
}

/**
 * Dispatches a setup reply by the small class byte at start_index+1. It also sets big_class_2 and
 * small_class_2 for other readers. Any exception, including a short buffer, is only logged.
 */
public static void handle_cmd_0b_setup(byte []buf,MainActivity_hb MainActivity_hb){
		
		try {
			
			byte []byte_temp2=new byte[5];
			for(int i=0;i<5;i++){
			byte_temp2[i]=0x00;
			}
			
			// offset given by the two ASCII hex digits at buf[7] and buf[8]
			int cmd_first_2=0;
		
if(buf[7]<0x3a)cmd_first_2=(buf[7]-0x030)*16;
else if(buf[7]>=0x41 && buf[7]<=0x46)cmd_first_2=(buf[7]-0x037)*16;

int cmd_second_2=0;
if(buf[8]<0x3a)cmd_second_2=buf[8]-0x030;
else if(buf[8]>=0x41 && buf[7]<=0x46)cmd_second_2=buf[8]-0x037;
cmd_first_2=cmd_first_2+cmd_second_2;	
			
			
			int start_index=10+cmd_first_2+31;
			
			 big_class_2=buf[start_index];
			 small_class_2=buf[start_index+1];
			byte physics_cmd_id[]= { buf[start_index+2], buf[start_index+3],buf[start_index+4]};					
		
		
		if(small_class_2==0){//主机手机号码设置
			Message msg = new Message();
							msg.what = 46;
							
		// Only screens whose instance reference is non-null are notified.
		if(MainActivity_hb.this_phone_setup_standard!=null){
					setup_phone_standard.handler_phone_transfer.sendMessage(msg);		
		}
		if(MainActivity_hb.this_phone_setup_transfer!=null){
					setup_phone_transfer.handler_phone_transfer.sendMessage(msg);		
		}	
							
		if(MainActivity_hb.this_phone_setup!=null){
			 setup_phone.handler_phone.sendMessage(msg);	
		}	
			
			
			byte sdf=0;

		
			// Reply fields sit after start_index+7. The low nibble of +17 is the slot number. +18
			// is 1 for a set and 0 for a delete. +19 is 1 for success and 0 for failure. The low
			// nibble of +20 is the user type.
			byte confirm_or_delete=buf[start_index+7+11];
			sdf=buf[start_index+7+12];
		int para_order_number=(buf[start_index+7+10] & 0x0ff)&0x0f;
		
		int user_type=(buf[start_index+7+13] & 0x0ff)&0x0f;
		
		Log.i("handle_cmd_0b_setup,0b 00,para_order_number = "+para_order_number);
		Log.i("handle_cmd_0b_setup,0b 00,user_type = "+user_type);
		if(confirm_or_delete==1){						
				print_trace_machine_response(8);	
			}			
			else if(confirm_or_delete==0){					
				print_trace_machine_response(9);						
			}
			
			
			
			if(sdf==1 && confirm_or_delete==1){
				handle_sounds(static_var.language_kind,MainActivity_hb,"phone_setup_success");
			}
			else if(sdf==0 && confirm_or_delete==1){
				handle_sounds(static_var.language_kind,MainActivity_hb,"phone_setup_failure");
			}
			
			
			
			if(sdf==1 && confirm_or_delete==0){
				handle_sounds(static_var.language_kind,MainActivity_hb,"phone_delete_success");
			}
			else if(sdf==0 && confirm_or_delete==0){
				handle_sounds(static_var.language_kind,MainActivity_hb,"phone_delete_failure");
			}
			
			byte []byte_temp=null;

			if(confirm_or_delete==1){
				 byte_temp=new byte[9];
								// The phone number is the 9 bytes starting at start_index+8.
								System.arraycopy(buf, start_index+8, byte_temp, 0, byte_temp.length);
				String str_temp_phone=HexByteToNumString(byte_temp,(byte)byte_temp.length);
				Log.i("handle_cmd_0b_setup,str_temp_phone = "+str_temp_phone+",para_phone_index2="+buf[start_index+7+10]);
				Log.i("handle_cmd_0b_setup,confirm_or_delete = "+confirm_or_delete);
				// This compares the raw byte, not the masked para_order_number. Set replies fill
				// slots 0-3 from codes 0-3, slot 4 from code 8 and slot 5 from code 11. For codes
				// 8 and 11, user_type 4 stores an empty string instead of the number.
				if(buf[start_index+7+10]==0){
					static_var.str_phone_setup_ask_response[0]=str_temp_phone;
				}
				else if(buf[start_index+7+10]==1){
					static_var.str_phone_setup_ask_response[1]=str_temp_phone;
				}
				else if(buf[start_index+7+10]==2){
					static_var.str_phone_setup_ask_response[2]=str_temp_phone;
				}
				else if(buf[start_index+7+10]==3){
					static_var.str_phone_setup_ask_response[3]=str_temp_phone;
				}
				else if(buf[start_index+7+10]==8){
					if(user_type==4) {
						static_var.str_phone_setup_ask_response[4]="";
					}else {
						static_var.str_phone_setup_ask_response[4]=str_temp_phone;
					}
				}
				else if(buf[start_index+7+10]==11){
					if(user_type==4){
						static_var.str_phone_setup_ask_response[5]="";
					}
					
					else static_var.str_phone_setup_ask_response[5]=str_temp_phone;
				}
			}
			
			if(confirm_or_delete==0){
				
				// Delete replies clear the matching slot and notify the UI. Codes 0, 1, 2, 3, 8,
				// 9, 11 and 12 send 30, 31, 32, 34, 76, 77, 78 and 79. Code 9 and code 12 clear no
				// slot.
				if(buf[start_index+7+10] ==0){
					static_var.str_phone_setup_ask_response[0]="";
					Message msg2 = new Message();
					msg2.what = 30;
					setup_phone.handler_phone.sendMessage(msg2);
					
				}
				else if(buf[start_index+7+10] ==1){
					static_var.str_phone_setup_ask_response[1]="";
					Message msg2 = new Message();
					msg2.what = 31;
					setup_phone.handler_phone.sendMessage(msg2);
					
				}
				else if(buf[start_index+7+10] ==2){
					static_var.str_phone_setup_ask_response[2]="";
					Message msg2 = new Message();
					msg2.what = 32;
					setup_phone.handler_phone.sendMessage(msg2);
					
				}
				
				
				else if(buf[start_index+7+10] ==3){
					static_var.str_phone_setup_ask_response[3]="";
					
					
					
					Message msg2 = new Message();
					msg2.what = 34;
					
					
					setup_phone.handler_phone.sendMessage(msg2);
					
				}
				else if(buf[start_index+7+10] ==8){
					static_var.str_phone_setup_ask_response[4]="";
					
					
					Message msg2 = new Message();
					msg2.what = 76;
					
				if(MainActivity_hb.this_phone_setup_standard!=null){
							setup_phone_standard.handler_phone_transfer.sendMessage(msg2);		
				}
				if(MainActivity_hb.this_phone_setup_transfer!=null){
							setup_phone_transfer.handler_phone_transfer.sendMessage(msg2);		
				}	
									
				if(MainActivity_hb.this_phone_setup!=null){
					 setup_phone.handler_phone.sendMessage(msg2);	
				}
					
					
				}	
				
				else if(buf[start_index+7+10] ==9){
					
					
					Message msg2 = new Message();
					msg2.what = 77;
					setup_phone.handler_phone.sendMessage(msg2);
					
				}
				else if(buf[start_index+7+10] ==11){
					static_var.str_phone_setup_ask_response[5]="";
					
					
					Message msg2 = new Message();
					msg2.what = 78;
					
					
	if(MainActivity_hb.this_phone_setup_standard!=null){
							setup_phone_standard.handler_phone_transfer.sendMessage(msg2);		
				}
				if(MainActivity_hb.this_phone_setup_transfer!=null){
							setup_phone_transfer.handler_phone_transfer.sendMessage(msg2);		
				}	
									
				if(MainActivity_hb.this_phone_setup!=null){
					 setup_phone.handler_phone.sendMessage(msg2);	
				}
					
					
				}	
				else if(buf[start_index+7+10] ==12){
					
					
					Message msg2 = new Message();
					msg2.what = 79;
					setup_phone.handler_phone.sendMessage(msg2);
					
				}
			}
			
		
			
			// user_type is a nibble (0-15). Values 0-4 are kept for slots 2 and 3; anything else
			// falls back to 0x02.
			if(user_type>=0 && user_type<=4){
				if(para_order_number==2) {
					static_var.type_user_account2=user_type;
				}
				if(para_order_number==3) {
					static_var.type_user_account3=user_type;
				}
			}
			else {
				Log.i("error......,handle_cmd_0b_setup,0b 00,user_type = "+user_type);
				if(para_order_number==2) {
					static_var.type_user_account2=0x02;
				}
				if(para_order_number==3) {
					static_var.type_user_account3=0x02;
				}
			}
		}
		else if(small_class_2==1){
			
			// For class 1, +8 is 0 for a delete and 1 for a set, and +9 is the result flag.
			byte sdf=buf[start_index+7+2];
			byte confirm_or_delete=buf[start_index+7+1];	
			
			if(confirm_or_delete==0){
				print_trace_machine_response(20);
			}
			else if(confirm_or_delete==1){
				print_trace_machine_response(21);
			}
			
		
			Message msg = new Message();
							msg.what = 50;
		if(MainActivity_hb.this_setup_id_cid!=null){
					setup_id_cid.handler_adm_id.sendMessage(msg);		
		}
		if(MainActivity_hb.this_setup_id_cid_transfer!=null){
					setup_id_cid_transfer.handler_adm_id.sendMessage(msg);		
		}			
					
				
			
			if(sdf==1 ){
				handle_sounds(static_var.language_kind,MainActivity_hb,"ademco_id_setup_success");
			}
			else if(sdf==0 ){
				handle_sounds(static_var.language_kind,MainActivity_hb,"ademco_id_setup_failure");
			}
			
			
		}
		else if(small_class_2==2){
			
			handle_cmd_0b_setup_02(buf,MainActivity_hb);
			
			
		
		}	
		else if(small_class_2==3){	
			byte sdf=buf[start_index+7+1];
		}	
		else if(small_class_2==4){
			
			handle_cmd_0b_setup_04(buf,MainActivity_hb);
		}	
		else if(small_class_2==5){
			
			handle_cmd_0b_setup_05(buf,MainActivity_hb);
	
		
		
		}	
		else if(small_class_2==6){
			
			
			handle_cmd_0b_setup_06(buf,MainActivity_hb);
	
			
			
			
		
		}	
		else if(small_class_2==7){
			
			handle_cmd_0b_setup_07(buf,MainActivity_hb);
			
			
		}	
		else if(small_class_2==9){
			handle_cmd_0b_setup_09(buf,MainActivity_hb);
		}	
		else if(small_class_2==0x0a){
			
			
			// For class 0x0a, the result flag is at +8: 1 is success and 0 is failure.
			byte sdf=buf[start_index+7+1];
		
			if(sdf==1 ){
				handle_sounds(static_var.language_kind,MainActivity_hb,"center_account_success");
			}
			else if(sdf==0 ){
				handle_sounds(static_var.language_kind,MainActivity_hb,"center_account_failure");
			}
		}	
		else if(small_class_2==0x0b){
			
			handle_cmd_0b_setup_0b(buf,MainActivity_hb);
			
			
		}	
		else if(small_class_2==0x0c){
			
			handle_cmd_0b_setup_0c(buf,MainActivity_hb);
			
			
		}	
		else if(small_class_2==0x0e){
			
			handle_cmd_0b_setup_0e(buf,MainActivity_hb);
	
			
			
			
		
		}	
		else if(small_class_2==0x0f){
			
			
			handle_cmd_0b_setup_0f(buf,MainActivity_hb);
	
			
			
			
		
		}	
		else if(small_class_2==0x10){
			
			handle_cmd_0b_setup_10(buf,MainActivity_hb);
			
			
		}	
		
		} catch (Exception e) {
			Log.i("handle_cmd_0b_setup,,,,,,,,,,,,,exception error");	
		}		
	}





//04_06
public static void send_04_06(long deal_id_long,long WAN){
	
	try {
		int []byte_temp=new int[2];
			byte []byte_temp_2=new byte[5];
		
		byte []buf=new byte[1460];
		    
	// Payload length. It must match the CRC span below.
	byte_temp[1]=0x25;
	build_ipevent_publc(byte_temp,buf);	
	
	// first_index depends on byte_temp[0] as it stands after build_ipevent_publc. The command and
	// data offsets below are relative to it.
	int first_index=byte_temp[0]+16+4;
	
	
	buf[first_index+0x20]=0x04;
	buf[first_index+0x21]=0x06;
 
	
	// Only the low 24 bits of deal_id_long go out, big-endian: 0x012345 becomes 01 23 45 at
	// offsets 0x22-0x24. Any higher bits are dropped.
	buf[first_index+0x22]=(byte)((deal_id_long>>16) & 0xff);
	buf[first_index+0x23]=(byte)((deal_id_long>>8) & 0xff);
	buf[first_index+0x24]=(byte)(deal_id_long & 0xff);
	
	buf[first_index+0x25]=(byte)((WAN>>16) & 0xff);
	buf[first_index+0x26]=(byte)((WAN>>8) & 0xff);
	buf[first_index+0x27]=(byte)(WAN & 0xff);
		

		// The CRC covers 0x25 (37) bytes, from first_index+3 up to first_index+0x27. That span
		// ends exactly at the last WAN byte, so changing the payload length means changing both
		// this size and byte_temp[1].
		byte []byte_temp_5=new byte[0x25];
		System.arraycopy(buf, first_index+3, byte_temp_5, 0, byte_temp_5.length);
//CRC
		udp_cmd.NumToHex_4(udp_cmd.calcCRC_buf(byte_temp_5,(byte)byte_temp_5.length),byte_temp_2);

		for(int i=0;i<4;i++){
			buf[first_index+0x28+i]=byte_temp_2[i];
		}
// A send failure only prints a stack trace here and does not reach the outer log.
try {
	send_cmd_to_server(buf);
	

} catch (Exception e) {
	e.printStackTrace();
}


	} catch (Exception e) {
			Log.i("send_04_06,,,,,,,,,,,,,exception error");	
	}
}

//04_05
public static void send_04_05(long deal_id_long,long WAN){
	try {
		int []byte_temp=new int[2];
			byte []byte_temp_2=new byte[5];
		
		byte []buf=new byte[1460];
		    
	byte_temp[1]=0x25;
	build_ipevent_publc(byte_temp,buf);	
	
	int first_index=byte_temp[0]+16+4;
	
	
	buf[first_index+0x20]=0x04;
	buf[first_index+0x21]=0x05;
 
	
	buf[first_index+0x22]=(byte)((deal_id_long>>16) & 0xff);
	buf[first_index+0x23]=(byte)((deal_id_long>>8) & 0xff);
	buf[first_index+0x24]=(byte)(deal_id_long & 0xff);
	
	buf[first_index+0x25]=(byte)((WAN>>16) & 0xff);
	buf[first_index+0x26]=(byte)((WAN>>8) & 0xff);
	buf[first_index+0x27]=(byte)(WAN & 0xff);
		

		byte []byte_temp_5=new byte[0x25];
		System.arraycopy(buf, first_index+3, byte_temp_5, 0, byte_temp_5.length);
//CRC
		udp_cmd.NumToHex_4(udp_cmd.calcCRC_buf(byte_temp_5,(byte)byte_temp_5.length),byte_temp_2);

		for(int i=0;i<4;i++){
			buf[first_index+0x28+i]=byte_temp_2[i];
		}
	
try {
	send_cmd_to_server(buf);
	

} catch (Exception e) {
	e.printStackTrace();
}

		} catch (Exception e) {
			Log.i("send_04_05,,,,,,,,,,,,,exception error");	
		}
}

//04_07
public static void send_04_07(long deal_id_long,long WAN,int GPRS_connect_flag){
	try {
		int []byte_temp=new int[2];
			byte []byte_temp_2=new byte[5];
		
		byte []buf=new byte[1460];
		    
	byte_temp[1]=0x26;//38
	build_ipevent_publc(byte_temp,buf);	
	
	int first_index=byte_temp[0]+16+4;
	
	
	buf[first_index+0x20]=0x04;
	buf[first_index+0x21]=0x07;
 
	
	buf[first_index+0x22]=(byte)((deal_id_long>>16) & 0xff);
	buf[first_index+0x23]=(byte)((deal_id_long>>8) & 0xff);
	buf[first_index+0x24]=(byte)(deal_id_long & 0xff);
	
	buf[first_index+0x25]=(byte)((WAN>>16) & 0xff);
	buf[first_index+0x26]=(byte)((WAN>>8) & 0xff);
	buf[first_index+0x27]=(byte)(WAN & 0xff);
		
	buf[first_index+0x28]=(byte)(GPRS_connect_flag & 0xff);
	

		// 0x26 (38) bytes, from first_index+3 through first_index+0x28, so the GPRS flag is
		// covered by the CRC.
		byte []byte_temp_5=new byte[0x26];
		System.arraycopy(buf, first_index+3, byte_temp_5, 0, byte_temp_5.length);
//CRC
		udp_cmd.NumToHex_4(udp_cmd.calcCRC_buf(byte_temp_5,(byte)byte_temp_5.length),byte_temp_2);

		// The 4 CRC bytes follow the GPRS flag at 0x28, one byte later than in send_04_05 and
		// send_04_06. Only the first 4 of byte_temp_2's 5 bytes are copied.
		for(int i=0;i<4;i++){
			buf[first_index+0x29+i]=byte_temp_2[i];
		}
	
	
try {
	send_cmd_to_server(buf);
	

} catch (Exception e) {
	e.printStackTrace();
}

		} catch (Exception e) {
			Log.i("send_04_07,,,,,,,,,,,,,exception error");	
		}
}

	public static void send_04_08(long conn_number_static2,long machine_conn_number_static2)
	{
		try{			
		int[] size = new int[2];
		byte[] byte1 = new byte[5];
			byte[] packet_cmd=new byte[1460];
			  
			
			size[1]=37;
			
		build_ipevent_publc(size,packet_cmd);			

		  byte[] byte_result = new byte[37];
		
		 // Fields are placed from size[0]+44 (20+31-7). The command bytes sit at size[0]+52 and
		 // size[0]+53, and each connection number takes 3 big-endian bytes at
		 // size[0]+54..size[0]+59, so only the low 24 bits of each long are sent.
		 packet_cmd[size[0]+20+31-7+8]=0x04;
		 packet_cmd[size[0]+20+31-7+9]=0x08;
		 
		 packet_cmd[size[0]+20+31-7+10]=(byte)((conn_number_static2>>16)&0xff);
		 packet_cmd[size[0]+20+31-7+11]=(byte)((conn_number_static2>>8)&0xff);
		 packet_cmd[size[0]+20+31-7+12]=(byte)((conn_number_static2)&0xff);
		 
		 packet_cmd[size[0]+20+31-7+13]=(byte)((machine_conn_number_static2>>16)&0xff);
		 packet_cmd[size[0]+20+31-7+14]=(byte)((machine_conn_number_static2>>8)&0xff);
		 packet_cmd[size[0]+20+31-7+15]=(byte)((machine_conn_number_static2)&0xff);		

			 // The CRC covers 37 bytes from size[0]+23 (size[0]+23..size[0]+59), ending on the
			 // last machine connection byte. The 4 CRC bytes go at size[0]+60..size[0]+63, so
			 // size[1], the byte_result length and the field offsets must change together.
			 System.arraycopy(packet_cmd, size[0]+ 20+3, byte_result, 0, byte_result.length);
				int crc=udp_cmd.calcCRC_buf(byte_result, byte_result.length);
				udp_cmd.NumToHex_4(crc, byte1);
				for (int i=0;i<4;i++)
				{packet_cmd[size[0]+20+31-7+16+i]= (byte)byte1[i];
					}
try {
send_cmd_to_server(packet_cmd);
}
catch (Exception e) {
e.printStackTrace();
}
// This runs whether or not send_cmd_to_server threw, since that exception is caught just above.
phone_acct_cleat();
        }
        catch(Exception e){
       	 Log.i("send_04_08,,,,,,,,,,,,,exception error");
        }
	}
	
	
	/**
	 * Blanks the eight notification and alarm-centre preference entries; a failure on one key
	 * skips the remaining keys.
	 */
	public static void phone_acct_cleat()
	{
		try{
			preference_save(new String[]{"setup_phone_notify1",""});
			preference_save(new String[]{"setup_phone_notify2",""});
			preference_save(new String[]{"setup_phone_notify3",""});
			preference_save(new String[]{"setup_phone_notify4",""});
			preference_save(new String[]{"alarm_centre_1",""});
			preference_save(new String[]{"alarm_centre_2",""});
			preference_save(new String[]{"alarm_centre_sms_private_confirm",""});
			preference_save(new String[]{"alarm_centre_phone_private_confirm",""});
        }
        catch(Exception e){
       	 Log.i("phone_acct_cleat,,,,,,,,,,,,,exception error");
        }
	}
	
	public static void handle_cmd_0d_01(byte[] value,MainActivity_hb this_MainActivity_hb)
	{
		try{	
		 // Below, value[7] and value[8] are read as two uppercase ASCII hex digits giving the
		 // offset i. For example '2','A' gives 2*16+10 = 42, and every later field is read
		 // relative to i.
		 byte[] byte_result=new byte[5];
		 for (int i=0;i<5;i++)
	        {
	     	   byte_result[i]=0;
	        }
		   //包总长
	        int i=(value[7]<='9'?(value[7]-'0'):((value[7]>='A'&&value[7]<='F')?(value[7]-'A'+10):0))*16
	        +(value[7+1]<='9'?(value[7+1]-'0'):((value[7+1]>='A'&&value[7]<='F')?(value[7+1]-'A'+10):0));	 
	        
	        //源事件号
	        byte_result[0]=value[i+10];			
	        byte_result[1]=value[i+1+10];
	        
	        // Array bytes are signed, so these statics are replaced by values in -128..127. The
	        // small_class_2 == 1 test passes only for a byte of exactly 1.
	        big_class_2 =value[i+31+10];
	        small_class_2 =value[i+31+10+1];
	        		byte big_class_value_1 =value[i+31+10];
	        		byte small_class_value_1 =value[i+31+10+1];
	        		byte big_class_value_2 =value[i+31+10+2];
	        		byte small_class_value_2 =value[i+31+10+3];
	        		byte big_class_value_3 =value[i+31+10+4];

	        if(small_class_2==1)
	        	    {
	        	try{
    			byte[] machine_acct = new byte[9];
 	        		// The machine account is the 9 bytes at i+12. A mismatch with
 	        		// machine_acct_static returns quietly, so nothing changes and no send_04_07
 	        		// reply goes out.
 	        		System.arraycopy(value,i+12,machine_acct,0,machine_acct.length);
 	        		
 	        		if(!HexByteToNumString(machine_acct,(byte) machine_acct.length).equals(static_var.machine_acct_static))
 	        		{
 	        			return;
 	        		}
	        		//0-2 布防、撤防、旁路
	        		byte 设防级别=value[i+31+10+9];
	        		// The arm state byte is at i+49.
	        		byte 设防状态=value[i+31+10+8];
	        		
	        		if(设防状态>=0&&设防状态<=2)
		        		{
	        			if(static_var.bool_setup_status_no_response)
	        				static_var.bool_setup_status_no_response=false;
	        			static_var.machine_status_arm_or_disarm=设防状态;
	        			static_var.stc_str_zone_number="0";
	        			if((static_var.machine_type==2||static_var.machine_type==6||static_var.machine_type==4)&&MainActivity_hb.this_machine_para!=null)
	        			{
	        			    //判断主机符号是否匹配
	        				byte[] phone_acct = new byte[9];
	     	        		// The phone account is the 9 bytes at i+25, and message 126 goes out
	     	        		// only when it matches phone_acct_static.
	     	        		System.arraycopy(value,i+25,phone_acct,0,phone_acct.length);
	     	        		if(HexByteToNumString(phone_acct,(byte) phone_acct.length).equals(static_var.phone_acct_static))
	     	        		{
	        				Message msg = new Message(); 
	         				msg.what = 126;  			
	         				SectioningListViewActivity.handler_zone_number.sendMessage(msg);
	     	        		}
	        			}
	        		}
	        		
	        		if(设防状态==0)
	        		{
	 	        		static_var.stc_str_alarm_event=static_var.str_3400_var;
	 	           		Message msg = new Message(); 
	 	              msg.what = 14;  
	 	              MainActivity_hb.handler_self.sendMessage(msg);
	 	              if(static_var.machine_type==2||static_var.machine_type==4||static_var.machine_type==6||static_var.machine_type==5||static_var.machine_type==7||static_var.machine_type==10||static_var.machine_type==8||static_var.machine_type==9)
	 		           this_MainActivity_hb.write_history("3", static_var.stc_str_alarm_event,"0",static_var.phone_acct_static,static_var.machine_acct_static);
	        		}
	        		else
	        		if(static_var.machine_type!=2&&static_var.machine_type!=4&&static_var.machine_type!=6&&static_var.machine_type!=5&&static_var.machine_type!=7&&static_var.machine_type!=10&&static_var.machine_type!=8&&static_var.machine_type!=9)
	        		{
	        			if(static_var.machine_type!=2&&static_var.machine_type!=4&&static_var.machine_type!=6&&static_var.machine_type!=5&&static_var.machine_type!=7&&static_var.machine_type!=10&&static_var.machine_type!=8&&static_var.machine_type!=9)
	        			{
	        				if(static_var.machine_type==2||static_var.machine_type==4||static_var.machine_type==6||static_var.machine_type==5||static_var.machine_type==7||static_var.machine_type==10||static_var.machine_type==8||static_var.machine_type==9)
	        				{
		        		byte[] phone_acct = new byte[9];
		 	        		System.arraycopy(value,i+25,phone_acct,0,phone_acct.length);
		 	        		
		 	        		Log.i("handle_cmd_0d_01,str_acct_phone="+HexByteToNumString(phone_acct,(byte) phone_acct.length));
		 	        	
						static_var.bool_setup_status = true;
						
						handle_sounds(static_var.language_kind, this_MainActivity_hb,"now_is_setup_status");						
	        				}
	        			}
	        			else
						{
	 	        		static_var.stc_str_alarm_event=static_var.str_1400_var;
	 	           		Message msg = new Message(); 
	 	              msg.what = 15;  
	 	              MainActivity_hb.handler_self.sendMessage(msg);
	 	              if(static_var.machine_type==0)
	 		           this_MainActivity_hb.write_history("1", static_var.stc_str_alarm_event,"0",static_var.phone_acct_static,static_var.machine_acct_static);
						}
	        		}
	        		else
	        		{
	 	        		// This branch is reached for any nonzero state when machine_type is one of
	 	        		// 2, 4, 5, 6, 7, 8, 9 or 10, including states outside 0..2.
	 	        		static_var.stc_str_alarm_event=static_var.str_456_var;
	 	           		Message msg = new Message(); 
	 	              msg.what = 16;  
	 	              MainActivity_hb.handler_self.sendMessage(msg);
	 	              if(static_var.machine_type==0)
	 		           this_MainActivity_hb.write_history("1", static_var.stc_str_alarm_event,"0",static_var.phone_acct_static,static_var.machine_acct_static);
	        		}

	        	
	        		// For these types, the reply send_04_07(...,1) and the CID event handling run
	        		// for every state value once the machine account has matched.
	        		if(static_var.machine_type==2||static_var.machine_type==4||static_var.machine_type==6||static_var.machine_type==5||static_var.machine_type==7||static_var.machine_type==10||static_var.machine_type==8||static_var.machine_type==9)
	        		{
	        			send_04_07(static_var.conn_number_static,static_var.machine_conn_number_static,1);
		          	    	handle_0d_01_cid_event(value,this_MainActivity_hb);	
	        		}
	        	}
	        	catch(Exception e){
	        		// An index beyond the end of value lands here. Statics assigned before the
	        		// throw, such as machine_status_arm_or_disarm, keep their new values.
	        		Log.i("handle_cmd_0d,,,,,,,,,,,,,exception error,,,");
	        	}
	        	}
          
        }
        catch(Exception e){
       	 Log.i("handle_cmd_0d,,,,,,,,,,,,,exception error");
        }
	}
	/**
	 * This applies the same arm-state handling as handle_cmd_0d_01, but from an int and without
	 * any account checks. 0 gives str_3400_var with message 14, 1 gives str_456_var with 16, 2
	 * gives str_1400_var with 15, and 3 sets bool_setup_status and plays the setup sound. Any
	 * other value changes nothing.
	 */
	public static void handle_cmd_0d_01_for_signature(int 设防状态,MainActivity_hb this_MainActivity_hb)
	{
		try{		            			 		      
	        		if(设防状态>=0&&设防状态<=2)
		        		{
	        			if(static_var.bool_setup_status_no_response)
	        				static_var.bool_setup_status_no_response=false;
	        			static_var.machine_status_arm_or_disarm=设防状态;		
	        			static_var.stc_str_zone_number="0";
	        			// Message 126 is sent here without the phone-account match.
	        			if((static_var.machine_type==2||static_var.machine_type==6||static_var.machine_type==4)&&MainActivity_hb.this_machine_para!=null)
	        			{
	        				Message msg = new Message(); 
	         				msg.what = 126;  			
	         				SectioningListViewActivity.handler_zone_number.sendMessage(msg);
	        			}
	        		}
	        		
	        		if(设防状态==0)
	        		{
	 	        		static_var.stc_str_alarm_event=static_var.str_3400_var;
	 	           		Message msg = new Message(); 
	 	              msg.what = 14;  
	 	              MainActivity_hb.handler_self.sendMessage(msg);
	 	              if(static_var.machine_type!=2&&static_var.machine_type!=4&&static_var.machine_type!=6&&static_var.machine_type!=5&&static_var.machine_type!=7&&static_var.machine_type!=10&&static_var.machine_type!=8)
	        		{
	 	        int machine_type=static_var.machine_type;
	        		}
	 	              
	        		}
	        		else
	        		if(设防状态==1)
	        		{
	 	        		static_var.stc_str_alarm_event=static_var.str_456_var;
	 	           		Message msg = new Message(); 
	 	              msg.what = 16;  
	 	              MainActivity_hb.handler_self.sendMessage(msg);
	 	              if(static_var.machine_type!=2&&static_var.machine_type!=4&&static_var.machine_type!=6&&static_var.machine_type!=5&&static_var.machine_type!=7&&static_var.machine_type!=10&&static_var.machine_type!=8)
	        		{
	 	        int machine_type=static_var.machine_type;
	        		}
	 	              
	        		}
	        		else
	        		if(设防状态==2)
					{
	 	        		static_var.stc_str_alarm_event=static_var.str_1400_var;
	 	           		Message msg = new Message(); 
	 	              msg.what = 15;  
	 	              MainActivity_hb.handler_self.sendMessage(msg);
	 	              if(static_var.machine_type!=2&&static_var.machine_type!=4&&static_var.machine_type!=6&&static_var.machine_type!=5&&static_var.machine_type!=7&&static_var.machine_type!=10&&static_var.machine_type!=8)
	        		{
	 	        int machine_type=static_var.machine_type;
	        		}
					}
	        		else
	        		if(设防状态==3)
	        		{
					static_var.bool_setup_status = true;
					
					handle_sounds(static_var.language_kind, this_MainActivity_hb,"now_is_setup_status");						
					}//0:布防，1：撤防，2：家居，3：设置，

	        		
        }
        catch(Exception e){
       	 Log.i("handle_cmd_0d,,,,,,,,,,,,,exception error,,,");
        }
	}
	/**
	 * The input holds a prefix at char 0, the zone at chars 1..3 and the event code at chars 4..6.
	 * For example "3012400" maps to str_3400_var. A string shorter than 7 chars throws inside and
	 * yields "".
	 */
	public static String event_cid_tostring_event_code_machine_status(String string)
	{
		try{
			String event_code = string.substring(4,4+3);
			String event_code_perfix = string.substring(0,1);
			Log.i(event_code);
			Log.i(event_code_perfix);
			if(event_code.equals("110"))
			{
				return static_var.str_110_var;
			}
			else
			if(event_code.equals("131"))
			{
				return static_var.str_131_var;
			}
			else
			if(event_code.equals("120"))
			{
				return static_var.str_120_var;
			}
			else
			if(event_code.equals("130"))
			{
				return static_var.str_130_var;
			}
			else
			if(event_code.equals("121"))
			{
				return static_var.str_121_var;
			}
			else
			if(event_code.equals("151"))
			{
				return static_var.str_151_var;
			}
			else
			if(event_code.equals("113"))
			{
				return static_var.str_113_var;
			}
			else
			if(event_code.equals("456"))
			{
				return static_var.str_456_var;
			}
			else
			if(event_code.equals("380"))
			{
				return static_var.str_380_var;
			}
			else
				if(event_code.equals("384"))
				{
					return static_var.str_384_var;
				}
				else
				if(event_code.equals("383"))
				{
					return static_var.str_383_var;
				}
				else
				if(event_code.equals("100"))
				{
					return static_var.str_100_var;
				}
				else
				if(event_code.equals("400"))
				{
					// For code 400, a prefix other than 1 or 3 falls through to the empty-string
					// return, as unknown codes do.
					if(event_code_perfix.equals("1"))
					return static_var.str_1400_var;
					else
					if(event_code_perfix.equals("3"))
						return static_var.str_3400_var;
				}
        }
        catch(Exception e){
       	 Log.i("event_cid_tostring_event_code_machine_status,,,,,,,,,,,,,exception error");
       	 return "";
        }
		return "";
	}
	public static String event_cid_tostring_zone_number_machine_status(String string)
	{
		try{
			 
			// substring(1,4) is always three characters, so only an input shorter than 4 chars (or
			// null) yields "".
			String zone_number = string.substring(1,1+3);
		    
			if(!zone_number.equals(""))
			{
				return zone_number;
			}
        }
        catch(Exception e){
       	 Log.i("event_cid_tostring_zone_number_machine_status,,,,,,,,,,,,,exception error");
       	 return "";
        }
		return "";
	}
	
	/**
	 * Returns the index of the first '|' (124), or -1 when there is none or arg is null.
	 */
	public static int get_7c(byte[] arg)
	{
		try{
			for(int i=0;i<arg.length;i++)
			{
				if(arg[i]==124)
					return i;
				}
        }
        catch(Exception e){
       	 Log.i("get_7c,,,,,,,,,,,,,exception error");
        }
		return -1;
	}
	/**
	 * Unlike get_7c, a missing '#' returns 65535, not -1, and callers must test for that value.
	 */
	public static int get_23(byte[] arg)
	{
		try{
			for(int i=0;i<arg.length;i++)
			{
				if(arg[i]==0x23)
					return i;
				}
        }
        catch(Exception e){
       	 Log.i("get_7c,,,,,,,,,,,,,exception error");
        }
		return 65535;
	}
	/**
	 * Uses the same 65535 result as get_23 when no '$' is present.
	 */
	public static int get_24(byte[] arg)
	{
		try{
			for(int i=0;i<arg.length;i++)
			{
				if(arg[i]==0x24)
					return i;
				}
        }
        catch(Exception e){
       	 Log.i("get_7c,,,,,,,,,,,,,exception error");
        }
		return 65535;
	}
	
	

	public static void send_0a_0b(long conn_number,int para)
	{
		try{
		 					Log.i("para="+para);
		int[] size = new int[2];
		byte[] byte1 = new byte[5];
			byte[] packet_cmd=new byte[1460];			  
			
			size[1]=35;
			
		build_ipevent_publc(size,packet_cmd);			

		  byte[] byte_result = new byte[35];
		
		 packet_cmd[size[0]+20+31-7+8]=10;
		 packet_cmd[size[0]+20+31-7+9]=11;
		 
		 packet_cmd[size[0]+20+31-7+10]=(byte)((conn_number>>16)&0xff);
		 packet_cmd[size[0]+20+31-7+11]=(byte)((conn_number>>8)&0xff);
		 packet_cmd[size[0]+20+31-7+12]=(byte)((conn_number)&0xff);	
		 
		 // Only the low 8 bits of para are sent.
		 packet_cmd[size[0]+20+31-7+13]=(byte)((para)&0xff);	

		 
			 // Here the CRC spans 35 bytes, size[0]+23..size[0]+57, ending on the para byte. The 4
			 // CRC bytes follow at size[0]+58..size[0]+61.
			 System.arraycopy(packet_cmd, size[0]+ 20+3, byte_result, 0, byte_result.length);
				int crc=udp_cmd.calcCRC_buf(byte_result, byte_result.length);
				udp_cmd.NumToHex_4(crc, byte1);
				for (int i=0;i<4;i++)
				{packet_cmd[size[0]+20+31-7+14+i]= (byte)byte1[i];
					}
try {
send_cmd_to_server(packet_cmd);

}
catch (Exception e) {
e.printStackTrace();
}
		}
		catch(Exception e){
			Log.i("send_0a_0b,,,,,,,,,,,,,exception error");
		}

	}
/**
 * This differs from send_0a_0b only in building the header with the password.
 */
public static void send_0a_0b_setup(long conn_number,int para,String password)
	{
		try{
		 					Log.i("para="+para);
		int[] size = new int[2];
		byte[] byte1 = new byte[5];
			byte[] packet_cmd=new byte[1460];			  
			
			size[1]=35;
			
		build_ipevent_publc_setup_password(size,packet_cmd,password);			

		  byte[] byte_result = new byte[35];
		
		 packet_cmd[size[0]+20+31-7+8]=10;
		 packet_cmd[size[0]+20+31-7+9]=11;
		 
		 packet_cmd[size[0]+20+31-7+10]=(byte)((conn_number>>16)&0xff);
		 packet_cmd[size[0]+20+31-7+11]=(byte)((conn_number>>8)&0xff);
		 packet_cmd[size[0]+20+31-7+12]=(byte)((conn_number)&0xff);	
		 
		 packet_cmd[size[0]+20+31-7+13]=(byte)((para)&0xff);	

		 
			 System.arraycopy(packet_cmd, size[0]+ 20+3, byte_result, 0, byte_result.length);
				int crc=udp_cmd.calcCRC_buf(byte_result, byte_result.length);
				udp_cmd.NumToHex_4(crc, byte1);
				for (int i=0;i<4;i++)
				{packet_cmd[size[0]+20+31-7+14+i]= (byte)byte1[i];
					}
try {
send_cmd_to_server(packet_cmd);

}
catch (Exception e) {
e.printStackTrace();
}
		}
		catch(Exception e){
			Log.i("send_0a_0b_setup,,,,,,,,,,,,,exception error");
		}

	}

	public static void send_0a_0c_setup_A7(long conn_number_static2,int userid,String password_usr,int para3,		
			int para4,	int para5,int para6,	int para7,int para8,int para9,int para10)
	{
		try{			
			int[] size = new int[2];
			byte[] byte1 = new byte[5];
			byte[] packet_cmd=new byte[1460];			  
			size[1]=48;
			build_ipevent_publc_setup_password(size,packet_cmd,password_usr);			
			byte[] byte_result = new byte[48];
			packet_cmd[size[0]+20+31-7+8]=10;
			packet_cmd[size[0]+20+31-7+9]=12;		 
			packet_cmd[size[0]+20+31-7+10]=(byte)((conn_number_static2>>16)&0xff);
			packet_cmd[size[0]+20+31-7+11]=(byte)((conn_number_static2>>8)&0xff);
			packet_cmd[size[0]+20+31-7+12]=(byte)((conn_number_static2)&0xff);		 
			packet_cmd[size[0]+20+31-7+13]=(byte)((0xEB)&0xff);
			packet_cmd[size[0]+20+31-7+15]=(byte)((0x3F)&0xff);
			// Only userid 0xa7 fills size[0]+58 and size[0]+60..size[0]+70. For 0xa0 or any other
			// userid those bytes are not written here, but the CRC is still taken over them and
			// the packet is still sent.
			if(userid==0xa0)
			{
				
			}
			else
			if(userid==0xa7)
			{
				packet_cmd[size[0]+20+31-7+14]=(byte)((0xCB)&0xff);
				packet_cmd[size[0]+20+31-7+16]=(byte)((0x0E));
				packet_cmd[size[0]+20+31-7+17]=(byte)((userid)&0xff);
				packet_cmd[size[0]+20+31-7+18]=(byte)((para3)&0xff);
				packet_cmd[size[0]+20+31-7+19]=(byte)((para4)&0xff);
				packet_cmd[size[0]+20+31-7+20]=(byte)((para5)&0xff);
				packet_cmd[size[0]+20+31-7+21]=(byte)((para6)&0xff);
				packet_cmd[size[0]+20+31-7+22]=(byte)((para7)&0xff);
				packet_cmd[size[0]+20+31-7+23]=(byte)((para8)&0xff);
				packet_cmd[size[0]+20+31-7+24]=(byte)((para9)&0xff);
				packet_cmd[size[0]+20+31-7+25]=(byte)((para10)&0xff);
				byte[] byte_send=new byte[1460];	
				byte length=13;
				// The one-byte sum covers the 13 bytes size[0]+57..size[0]+69 (0xEB through
				// para10). It lands at size[0]+70, the last byte of the 48-byte CRC range
				// size[0]+23..size[0]+70, and the CRC follows at size[0]+71..size[0]+74.
				System.arraycopy(packet_cmd, size[0]+20+31-7+13, byte_send, 0, length);
				packet_cmd[size[0]+20+31-7+26]=(byte)send_0a_0c_sum(byte_send,length);
			}	 
			
			
			
			 System.arraycopy(packet_cmd, size[0]+ 20+3, byte_result, 0, 48);
			 int crc=udp_cmd.calcCRC_buf(byte_result, byte_result.length);
				udp_cmd.NumToHex_4(crc, byte1);

				for (int i=0;i<4;i++)
				{packet_cmd[size[0]+20+31-7+27+i]= (byte)byte1[i];
				}
			try {
			send_cmd_to_server(packet_cmd);
			}
			catch (Exception e) {
			e.printStackTrace();
			}

			}
			catch(Exception e){
			Log.i("send_0a_0c_setup_A7,,,,,,,,,,,,,exception error");
			}
	}
	public static void send_0a_0c_setup_A3(long conn_number_static2,int userid,String password_usr,int para3,		
			int para4,	int para5)	
	{
		try{			
			int[] size = new int[2];
			byte[] byte1 = new byte[5];
			byte[] packet_cmd=new byte[1460];			  
			size[1]=0x2b;
			// A para5 of 0, 1, 3 or any negative value resets machine_zone_setup_end_match_code to
			// 0. A para5 of 2 or anything above 3 leaves it unchanged.
			if(para5==2||para5>3)
			{
			}
			else
			{
				
				static_var.machine_zone_setup_end_match_code=0;
			}
			 
			build_ipevent_publc_setup_password(size,packet_cmd,password_usr);			
			byte[] byte_result = new byte[43];
			packet_cmd[size[0]+20+31-7+8]=10;
			packet_cmd[size[0]+20+31-7+9]=12;		 
			packet_cmd[size[0]+20+31-7+10]=(byte)((conn_number_static2>>16)&0xff);
			packet_cmd[size[0]+20+31-7+11]=(byte)((conn_number_static2>>8)&0xff);
			packet_cmd[size[0]+20+31-7+12]=(byte)((conn_number_static2)&0xff);			 
			packet_cmd[size[0]+20+31-7+13]=(byte)((0xEB)&0xff);
			packet_cmd[size[0]+20+31-7+14]=(byte)((0xCB)&0xff);
			packet_cmd[size[0]+20+31-7+15]=(byte)((0x3F)&0xff);
			packet_cmd[size[0]+20+31-7+16]=(byte)((0x09)&0xff);
			packet_cmd[size[0]+20+31-7+17]=(byte)((userid)&0xff);
			packet_cmd[size[0]+20+31-7+18]=(byte)((para3)&0xff);
			packet_cmd[size[0]+20+31-7+19]=(byte)((para4)&0xff);
			packet_cmd[size[0]+20+31-7+20]=(byte)((para5)&0xff);
			byte[] byte_send=new byte[1460];	
			byte length=8;
			// The sum covers the 8 bytes size[0]+57..size[0]+64 and is stored at size[0]+65, the
			// end of the 43-byte (0x2b) CRC range. The CRC goes to size[0]+66..size[0]+69.
			System.arraycopy(packet_cmd, size[0]+20+31-7+13, byte_send, 0, length);
			packet_cmd[size[0]+20+31-7+21]=(byte)send_0a_0c_sum(byte_send,length);
			
			 System.arraycopy(packet_cmd, size[0]+ 20+3, byte_result, 0, 43);
				int crc=udp_cmd.calcCRC_buf(byte_result, byte_result.length);
				udp_cmd.NumToHex_4(crc, byte1);

				for (int i=0;i<4;i++)
				{packet_cmd[size[0]+20+31-7+22+i]= (byte)byte1[i];
				}
			try {
			// The trace runs inside the same try as the send, so an exception thrown by
			// print_trace_phone_operator skips the send. para5 1 traces 15, para5 0 traces 16, and
			// other values are not traced.
			if(para5==1)
			{print_trace_phone_operator(15);}
			else
			if(para5==0)
			{print_trace_phone_operator(16);}
			send_cmd_to_server(packet_cmd);
			}
			catch (Exception e) {
			e.printStackTrace();
			}

			}
			catch(Exception e){
			Log.i("send_0a_0c_setup_A3,,,,,,,,,,,,,exception error");
			}
	}

	public static void send_0a_0c_setup_A5(long conn_number_static2,int userid,String password_usr)	
	{
		try{			
			int[] size = new int[2];
			byte[] byte1 = new byte[5];
			byte[] packet_cmd=new byte[1460];			  
			size[1]=0x27;
			build_ipevent_publc_setup_password(size,packet_cmd,password_usr);			
			byte[] byte_result = new byte[39];
			packet_cmd[size[0]+20+31-7+8]=10;
			packet_cmd[size[0]+20+31-7+9]=12;		 
			packet_cmd[size[0]+20+31-7+10]=(byte)((conn_number_static2>>16)&0xff);
			packet_cmd[size[0]+20+31-7+11]=(byte)((conn_number_static2>>8)&0xff);
			packet_cmd[size[0]+20+31-7+12]=(byte)((conn_number_static2)&0xff);	
			 
			packet_cmd[size[0]+20+31-7+13]=(byte)((0xEB)&0xff);
			packet_cmd[size[0]+20+31-7+14]=(byte)((0xaB)&0xff);
			packet_cmd[size[0]+20+31-7+15]=(byte)((0x3F)&0xff);
			packet_cmd[size[0]+20+31-7+16]=(byte)((userid)&0xff);
			 byte[] byte_send=new byte[1460];	
			byte length=4;
			// The sum covers the 4 bytes size[0]+57..size[0]+60 and is stored at size[0]+61, the
			// end of the 39-byte (0x27) CRC range. The CRC goes to size[0]+62..size[0]+65.
			System.arraycopy(packet_cmd, size[0]+20+31-7+13, byte_send, 0, length);
			packet_cmd[size[0]+20+31-7+17]=(byte)send_0a_0c_sum(byte_send,length);
			 
			 System.arraycopy(packet_cmd, size[0]+ 20+3, byte_result, 0, 39);
				int crc=udp_cmd.calcCRC_buf(byte_result, byte_result.length);
				udp_cmd.NumToHex_4(crc, byte1);

				for (int i=0;i<4;i++)
				{packet_cmd[size[0]+20+31-7+18+i]= (byte)byte1[i];
				}
			try {
			print_trace_phone_operator(17);
			send_cmd_to_server(packet_cmd);
			}
			catch (Exception e) {
			e.printStackTrace();
			}

			}
			catch(Exception e){
			Log.i("send_0a_0c_setup_A5,,,,,,,,,,,,,exception error");
			}
	}

    //发送区域代码配置A3

    public static void send_0a_0c_setup_AA(long serial_num, int operate_num, String Password, int
            para1, int para2) {
        try {
            // Resets the stored match code for every para2 up to 3 except 2. So 0, 1, 3 and
            // negative values reset it, while 2 and anything above 3 leave it alone.
            if (para2 != 2 && para2 <= 3) {
                static_var.machine_zone_setup_end_match_code = 0;
            }

            int[] head = new int[2];
            byte[] out = new byte[5];
            byte[] cmd = new byte[1460];

            head[1] = 42;
            // Fills cmd from index 0 with the IP event (head[0] bytes) followed by the password
            // block, and returns the event length in head[0]. Every offset below is relative to
            // it. head[1] must equal the CRC span length used further down.
            build_ipevent_publc_setup_password(head, cmd, Password);

            int length_total = head[0] + 31 + 20;
            // 6 + length_cmd_temp + k equals head[0] + 50 + k, so the 0x0a marker lands at head[0]
            // + 52, just past the head[0] + 51 bytes copied in.
            int length_cmd_temp = length_total - 7;


            cmd[6 + length_cmd_temp + 2] = (byte) (0x0a);
            cmd[6 + length_cmd_temp + 3] = (byte) (0x0c);

            //自带的序列号
            cmd[6 + length_cmd_temp + 4] = (byte) ((serial_num >> 16) & 0xff);
            // With the byte above, only the low 24 bits of serial_num are sent, high byte first.
            // For example, 0x123456 goes out as 12 34 56, and any higher bits are dropped.
            cmd[6 + length_cmd_temp + 5] = (byte) ((serial_num >> 8) & 0xff);
            cmd[6 + length_cmd_temp + 6] = (byte) ((serial_num) & 0xff);

            // The checksum starts at this byte, so the 0a/0c marker and the serial number are
            // outside it.
            cmd[6 + length_cmd_temp + 7] = (byte) (0xeb);

            cmd[6 + length_cmd_temp + 8] = (byte) (0xcb);
            cmd[6 + length_cmd_temp + 9] = (byte) (0x3f);
            cmd[6 + length_cmd_temp + 10] = (byte) (0x08);

            cmd[6 + length_cmd_temp + 11] = (byte) operate_num;
            cmd[6 + length_cmd_temp + 12] = (byte) para1;
            Log.i("operate_code=" + para2);
            cmd[6 + length_cmd_temp + 13] = (byte) para2;
            Log.i("buf[len_tolevel + 19]=" + cmd[6 + length_cmd_temp + 13]);

            //命令校验和

            byte[] ud = new byte[1460];
            // Sums the seven bytes eb cb 3f 08 operate_num para1 para2. Changing the payload size
            // means changing this count together with the checksum and CRC offsets.
            System.arraycopy(cmd, 6 + length_cmd_temp + 7, ud, 0, 7);

            byte sum = send_0a_0c_sum(ud, 7);


            // The checksum sits at head[0] + 64, the last byte covered by the 42-byte CRC.
            cmd[6 + length_cmd_temp + 14] = (byte) sum;

            byte[] crc_buf = new byte[42];
            // The CRC runs from head[0] + 23 through the checksum byte: 42 bytes here, matching
            // head[1]. Adding a payload byte requires raising head[1], this length and the CRC
            // position together.
            System.arraycopy(cmd, head[0] + 20 + 3, crc_buf, 0, 42);

            udp_cmd.NumToHex_4(udp_cmd.calcCRC_buf(crc_buf, 42), out);

            for (int i = 0; i < 4; i++) {
                // The CRC fills head[0] + 65 to + 68. out has room for five bytes, but only four
                // are copied.
                cmd[6 + length_cmd_temp + 15 + i] = out[i];
            }

            //打印命令
            try {

                //发送命令
                print_cmd(cmd, MainActivity_hb.Main_this);

                // The print_cmd call above also overwrites big_class_2 and small_class_2 from this
                // outgoing frame. A send failure is only printed and is not retried.
                send_cmd_to_server(cmd);

            } catch (Exception e1) {
                e1.printStackTrace();
            }

        } catch (Exception e) {
            // Any exception while building leaves the frame unsent, and the caller sees nothing
            // but this log line.
            Log.i("send_0a_0c_setup_A3,,,,,,,,,,,,,exception error");
        }
    }

    //发送区域代码配置AE

    public static void send_0a_0c_setup_AE(long serial_num, int operate_num, String Password, int
            para1, int para2) {
        try {
            Log.i("para1 = " + para1);
            Log.i("para2 = " + para2);
            Log.i("type=" + operate_num);
            int[] head = new int[2];
            byte[] out = new byte[5];
            byte[] cmd = new byte[1460];

            head[1] = 42;
            build_ipevent_publc_setup_password(head, cmd, Password);

            int length_total = head[0] + 31 + 20;
            int length_cmd_temp = length_total - 7;


            cmd[6 + length_cmd_temp + 2] = (byte) (0x0a);
            cmd[6 + length_cmd_temp + 3] = (byte) (0x0c);

            //自带的序列号
            cmd[6 + length_cmd_temp + 4] = (byte) ((serial_num >> 16) & 0xff);
            cmd[6 + length_cmd_temp + 5] = (byte) ((serial_num >> 8) & 0xff);
            cmd[6 + length_cmd_temp + 6] = (byte) ((serial_num) & 0xff);

            cmd[6 + length_cmd_temp + 7] = (byte) (0xeb);

            cmd[6 + length_cmd_temp + 8] = (byte) (0xcb);
            cmd[6 + length_cmd_temp + 9] = (byte) (0x3f);
            cmd[6 + length_cmd_temp + 10] = (byte) (0x08);

            cmd[6 + length_cmd_temp + 11] = (byte) operate_num;
            cmd[6 + length_cmd_temp + 12] = (byte) para1;
            cmd[6 + length_cmd_temp + 13] = (byte) para2;


            //命令校验和

            byte[] ud = new byte[1460];
            System.arraycopy(cmd, 6 + length_cmd_temp + 7, ud, 0, 7);

            byte sum = send_0a_0c_sum(ud, 7);


            cmd[6 + length_cmd_temp + 14] = (byte) sum;

            byte[] crc_buf = new byte[42];
            System.arraycopy(cmd, head[0] + 20 + 3, crc_buf, 0, 42);

            udp_cmd.NumToHex_4(udp_cmd.calcCRC_buf(crc_buf, 42), out);

            for (int i = 0; i < 4; i++) {
                cmd[6 + length_cmd_temp + 15 + i] = out[i];
            }

            //打印命令
            try {

                //发送命令
                print_cmd(cmd, MainActivity_hb.Main_this);

                send_cmd_to_server(cmd);

            } catch (Exception e1) {
                e1.printStackTrace();
            }

        } catch (Exception e) {
            Log.i("send_0a_0c_setup_AE,,,,,,,,,,,,,exception error");
        }
    }

    //发送配置B0

    public static void send_0a_0c_setup_B0(long serial_num, int operate_num, String Password) {

        try {
            int[] head = new int[2];
            byte[] out = new byte[5];
            byte[] cmd = new byte[1460];

            head[1] = 40;
            build_ipevent_publc_setup_password(head, cmd, Password);

            int length_total = head[0] + 31 + 20;
            int length_cmd_temp = length_total - 7;


            cmd[6 + length_cmd_temp + 2] = (byte) (0x0a);
            cmd[6 + length_cmd_temp + 3] = (byte) (0x0c);

            //自带的序列号
            cmd[6 + length_cmd_temp + 4] = (byte) ((serial_num >> 16) & 0xff);
            cmd[6 + length_cmd_temp + 5] = (byte) ((serial_num >> 8) & 0xff);
            cmd[6 + length_cmd_temp + 6] = (byte) ((serial_num) & 0xff);

            cmd[6 + length_cmd_temp + 7] = (byte) (0xeb);

            cmd[6 + length_cmd_temp + 8] = (byte) (0xcb);
            cmd[6 + length_cmd_temp + 9] = (byte) (0x3f);
            // This frame carries 0x06 here and only operate_num after it, with no para bytes.
            cmd[6 + length_cmd_temp + 10] = (byte) (0x06);

            cmd[6 + length_cmd_temp + 11] = (byte) operate_num;

            //命令校验和

            byte[] ud = new byte[1460];
            // Five checksummed bytes: eb cb 3f 06 operate_num. With operate_num 1 the sum is 0xeb
            // + 0xcb + 0x3f + 0x06 + 0x01 = 0x1fc, stored as 0xfc.
            System.arraycopy(cmd, 6 + length_cmd_temp + 7, ud, 0, 5);

            byte sum = send_0a_0c_sum(ud, 5);


            // The checksum is at head[0] + 62, the end of the 40-byte CRC span, which is why
            // head[1] is 40 here.
            cmd[6 + length_cmd_temp + 12] = (byte) sum;

            byte[] crc_buf = new byte[40];
            System.arraycopy(cmd, head[0] + 20 + 3, crc_buf, 0, 40);

            udp_cmd.NumToHex_4(udp_cmd.calcCRC_buf(crc_buf, 40),
                    out);

            for (int i = 0; i < 4; i++) {
                cmd[6 + length_cmd_temp + 13 + i] = out[i];
            }

            //打印命令
            try {

                //发送命令
                print_cmd(cmd, MainActivity_hb.Main_this);

                send_cmd_to_server(cmd);

            } catch (Exception e1) {
                e1.printStackTrace();
            }

        } catch (Exception e) {
            Log.i("send_0a_0c_setup_B0,,,,,,,,,,,,,exception error");
        }
    }

    //发送回应手机命令

    public static void send_0a_0c_setup_AA_or_phone_response(long serial_num, int operate_num,
                                                             String Password) {

        try {

            int[] head = new int[2];
            byte[] out = new byte[5];
            byte[] cmd = new byte[1460];

            head[1] = 39;
            build_ipevent_publc_setup_password(head, cmd, Password);

            int length_total = head[0] + 31 + 20;
            int length_cmd_temp = length_total - 7;


            cmd[6 + length_cmd_temp + 2] = (byte) (0x0a);
            cmd[6 + length_cmd_temp + 3] = (byte) (0x0c);

            //自带的序列号
            cmd[6 + length_cmd_temp + 4] = (byte) ((serial_num >> 16) & 0xff);
            cmd[6 + length_cmd_temp + 5] = (byte) ((serial_num >> 8) & 0xff);
            cmd[6 + length_cmd_temp + 6] = (byte) ((serial_num) & 0xff);

            cmd[6 + length_cmd_temp + 7] = (byte) (0xeb);

            // 0xab here instead of 0xcb, and operate_num follows 0x3f directly, giving a four-byte
            // checksummed payload.
            cmd[6 + length_cmd_temp + 8] = (byte) (0xab);
            cmd[6 + length_cmd_temp + 9] = (byte) (0x3f);
            cmd[6 + length_cmd_temp + 10] = (byte) (operate_num);
            //命令校验和

            byte[] ud = new byte[1460];
            System.arraycopy(cmd, 6 + length_cmd_temp + 7, ud, 0, 4);

            byte sum = send_0a_0c_sum(ud, 4);


            cmd[6 + length_cmd_temp + 11] = (byte) sum;

            byte[] crc_buf = new byte[39];
            // 39 bytes from head[0] + 23 end at the checksum at head[0] + 61. The CRC follows at +
            // 62 to + 65.
            System.arraycopy(cmd, head[0] + 20 + 3, crc_buf, 0, 39);

            udp_cmd.NumToHex_4(udp_cmd.calcCRC_buf(crc_buf, 39),
                    out);

            for (int i = 0; i < 4; i++) {
                cmd[6 + length_cmd_temp + 12 + i] = out[i];
            }

            // This frame is sent without print_cmd, so big_class_2 and small_class_2 keep their
            // previous values.
            try {

                //发送命令
                send_cmd_to_server(cmd);

            } catch (Exception e1) {
                e1.printStackTrace();
            }

        } catch (Exception e) {
            Log.i("send_0a_0c_setup_AA_or_phone_response,,,,,,,,,,,,,exception error");
        }
    }

    //发送配置A1

    public static void send_0a_0c_setup_A1(long serial_num, int operate_num, String Password) {

        try {
            int[] head = new int[2];
            byte[] out = new byte[5];
            byte[] cmd = new byte[1460];

            head[1] = 39;
            build_ipevent_publc_setup_password(head, cmd, Password);

            int length_total = head[0] + 31 + 20;
            int length_cmd_temp = length_total - 7;


            cmd[6 + length_cmd_temp + 2] = (byte) (0x0a);
            cmd[6 + length_cmd_temp + 3] = (byte) (0x0c);

            //自带的序列号
            cmd[6 + length_cmd_temp + 4] = (byte) ((serial_num >> 16) & 0xff);
            cmd[6 + length_cmd_temp + 5] = (byte) ((serial_num >> 8) & 0xff);
            cmd[6 + length_cmd_temp + 6] = (byte) ((serial_num) & 0xff);

            cmd[6 + length_cmd_temp + 7] = (byte) (0xeb);

            cmd[6 + length_cmd_temp + 8] = (byte) (0xab);
            cmd[6 + length_cmd_temp + 9] = (byte) (0x3f);
            // Same layout as send_0a_0c_setup_AA_or_phone_response: four checksummed bytes and a
            // 39-byte CRC span.
            cmd[6 + length_cmd_temp + 10] = (byte) (operate_num);
            //命令校验和

            byte[] ud = new byte[1460];
            System.arraycopy(cmd, 6 + length_cmd_temp + 7, ud, 0, 4);

            byte sum = send_0a_0c_sum(ud, 4);


            cmd[6 + length_cmd_temp + 11] = (byte) sum;

            byte[] crc_buf = new byte[39];
            System.arraycopy(cmd, head[0] + 20 + 3, crc_buf, 0, 39);

            udp_cmd.NumToHex_4(udp_cmd.calcCRC_buf(crc_buf, 39),
                    out);

            for (int i = 0; i < 4; i++) {
                cmd[6 + length_cmd_temp + 12 + i] = out[i];
            }

            try {

                //发送命令
                send_cmd_to_server(cmd);

            } catch (Exception e1) {
                e1.printStackTrace();
            }

        } catch (Exception e) {
            Log.i("send_0a_0c_setup_A1,,,,,,,,,,,,,exception error");
        }
    }

    //发送配置AC

    public static void send_0a_0c_setup_AC(long serial_num, int operate_num, String Password) {

        try {
            int[] head = new int[2];
            byte[] out = new byte[5];
            byte[] cmd = new byte[1460];

            head[1] = 39;
            build_ipevent_publc_setup_password(head, cmd, Password);

            int length_total = head[0] + 31 + 20;
            int length_cmd_temp = length_total - 7;


            cmd[6 + length_cmd_temp + 2] = (byte) (0x0a);
            cmd[6 + length_cmd_temp + 3] = (byte) (0x0c);

            //自带的序列号
            cmd[6 + length_cmd_temp + 4] = (byte) ((serial_num >> 16) & 0xff);
            cmd[6 + length_cmd_temp + 5] = (byte) ((serial_num >> 8) & 0xff);
            cmd[6 + length_cmd_temp + 6] = (byte) ((serial_num) & 0xff);

            cmd[6 + length_cmd_temp + 7] = (byte) (0xeb);

            cmd[6 + length_cmd_temp + 8] = (byte) (0xab);
            cmd[6 + length_cmd_temp + 9] = (byte) (0x3f);
            // Same layout as send_0a_0c_setup_A1.
            cmd[6 + length_cmd_temp + 10] = (byte) (operate_num);
            //命令校验和

            byte[] ud = new byte[1460];
            System.arraycopy(cmd, 6 + length_cmd_temp + 7, ud, 0, 4);

            byte sum = send_0a_0c_sum(ud, 4);

            cmd[6 + length_cmd_temp + 11] = (byte) sum;

            byte[] crc_buf = new byte[39];
            System.arraycopy(cmd, head[0] + 20 + 3, crc_buf, 0, 39);

            udp_cmd.NumToHex_4(udp_cmd.calcCRC_buf(crc_buf, 39),
                    out);

            for (int i = 0; i < 4; i++) {
                cmd[6 + length_cmd_temp + 12 + i] = out[i];
            }

            try {

                //发送命令
                send_cmd_to_server(cmd);

            } catch (Exception e1) {
                e1.printStackTrace();
            }

        } catch (Exception e) {
            Log.i("send_0a_0c_setup_AC,,,,,,,,,,,,,exception error");
        }
    }

    /**
     * Byte addition wraps modulo 256. For example, 0xeb + 0xcb + 0x3f + 0x08 = 0x1fd gives 0xfd.
     * The & 0xff changes nothing once the result is narrowed back to a byte. On an exception it
     * returns -1, the same byte as a genuine sum of 0xff.
     */
    public static byte send_0a_0c_sum(byte[] cmd, int len) {
        byte sum = 0;

        try {
            for (int i = 0; i < len; i++) {

                sum = (byte) (sum + (int) cmd[i]);
            }

            sum = (byte) (sum & 0xff);
        } catch (Exception e) {

            Log.i("send_0a_0c_sum,,,,,,,,,,,,,exception error");
            return -1;
        }

        return sum;
    }

    /**
     * Takes an int serial, but as in the other senders only its low 24 bits go out.
     */
    public static void send_0a_0c_setup_A0(int serial_num, int operate_num, String Password) {
        try {
            int[] head = new int[2];

            byte[] out = new byte[5];
            byte[] cmd = new byte[1460];

            head[1] = 39;
            build_ipevent_publc_setup_password(head, cmd, Password);

            int length_total = head[0] + 31 + 20;
            int length_cmd_temp = length_total - 7;


            cmd[6 + length_cmd_temp + 2] = (byte) (0x0a);
            cmd[6 + length_cmd_temp + 3] = (byte) (0x0c);

            //自带的序列号
            cmd[6 + length_cmd_temp + 4] = (byte) ((serial_num >> 16) & 0xff);
            cmd[6 + length_cmd_temp + 5] = (byte) ((serial_num >> 8) & 0xff);
            cmd[6 + length_cmd_temp + 6] = (byte) ((serial_num) & 0xff);

            cmd[6 + length_cmd_temp + 7] = (byte) (0xeb);

            cmd[6 + length_cmd_temp + 8] = (byte) (0xab);
            cmd[6 + length_cmd_temp + 9] = (byte) (0x3f);
            // Same layout as send_0a_0c_setup_A1.
            cmd[6 + length_cmd_temp + 10] = (byte) (operate_num);
            //命令校验和

            byte[] ud = new byte[1460];
            System.arraycopy(cmd, 6 + length_cmd_temp + 7, ud, 0, 4);

            byte sum = send_0a_0c_sum(ud, 4);


            cmd[6 + length_cmd_temp + 11] = (byte) sum;

            byte[] crc_buf = new byte[39];
            System.arraycopy(cmd, head[0] + 20 + 3, crc_buf, 0, 39);

            udp_cmd.NumToHex_4(udp_cmd.calcCRC_buf(crc_buf, 39),
                    out);

            for (int i = 0; i < 4; i++) {
                cmd[6 + length_cmd_temp + 12 + i] = out[i];
            }

            try {

                //发送命令
                send_cmd_to_server(cmd);

            } catch (Exception e1) {
                e1.printStackTrace();
            }

        } catch (Exception e) {
            Log.i("send_0a_0c_setup_A0,,,,,,,,,,,,,exception error");
        }
    }


    /**
     * head[1] is an input and head[0] is an output. On success cmd holds len1 + 51 bytes.
     */
    public static void build_ipevent_publc_setup_password(int[] head, byte[]
            cmd, String Password) {
        try {
            byte[] cmd_temp1 = new byte[1460];
            byte[] cmd_temp2 = new byte[1460];
            int[] ip_len = new int[1];

            build_ip_event(ip_len, cmd_temp1);

            int len1 = ip_len[0];

            int[] head1 = new int[2];
            head1[0] = len1;
            head1[1] = head[1];

            build_public_remember_password(head1, cmd_temp2, Password);


            // The password block is placed at len1 + 21. Bytes len1 to len1 + 20 stay as
            // build_ip_event left them.
            System.arraycopy(cmd_temp2, 0, cmd_temp1, len1 + 21, (31));

            head[0] = len1;

            // Copies len1 + 51 bytes, so only the first 30 of the 31 password-block bytes reach
            // cmd.
            System.arraycopy(cmd_temp1, 0, cmd, 0, (len1 + 20 + 31));
        } catch (Exception e) {
            // On an exception head[0] keeps its old value (0 for a fresh array) and cmd may be
            // only partly filled. The callers still compute offsets and send.
            Log.i("build_ipevent_publc_setup_password,,,,,,,,,,,,,exception error");
        }
    }

    //gsm字符串

    public static int gsmString2Bytes(byte[] pSrc, byte[] pDst, int nSrcLength) {
        int i, j;
        j = 0;

        // Packs pairs of ASCII hex characters into bytes, so "3F" becomes 0x3F. Only digits and
        // uppercase A-F map correctly. An odd nSrcLength reads pSrc[nSrcLength]. Returns the
        // number of bytes written.
        for (i = 0; i < nSrcLength; i += 2) {
            // 输出高4位 (Output high 4)
            if ((pSrc[i] >= 48) && (pSrc[i] <= 57))
                pDst[j] = (byte) ((byte) (pSrc[i] - 48) << 4);
            else {
                pDst[j] = (byte) ((byte) (pSrc[i] - 65 + 10) << 4);
            }
            // 输出低4位 (Output low 4)
            if ((pSrc[i + 1] >= 48) && (pSrc[i + 1] <= 57))
                pDst[j] |= (byte) (pSrc[i + 1] - 48);
            else {
                pDst[j] |= (byte) (pSrc[i + 1] - 65 + 10);
            }


            j++;
        }

        return nSrcLength / 2;

    }

    //接收到的asc数据

    public static void print_cmd_asc(byte[] cmd, MainActivity_hb Main, int num) {
        try {
            byte[] data_temp1 = new byte[5];

            for (int i = 0; i < 5; i++)
                data_temp1[i] = 0;


            String data_all = "";

            // Each byte is cast to char. Bytes above 0x7f sign-extend, so 0x80 appears as U+FF80
            // rather than a Latin-1 character.
            for (int i = 0; i < num; i++) {
                data_all += (char) cmd[i];
            }
            Log.i("data_all=" + data_all);
        } catch (Exception e) {
            Log.i("print_cmd,,,,,,,,,,,,,exception error");
        }
    }

    public static void print_cmd_machine(byte[] cmd, MainActivity_hb Main, int num) {
        try {
            byte[] data_temp1 = new byte[5];

            for (int i = 0; i < 5; i++)
                data_temp1[i] = 0;

            // 头部长度的两位十六进制字符

            int nSrcLength;
            // cmd[7] and cmd[8] hold the header length as two ASCII hex digits, high digit first.
            // For example, "2A" gives 2 * 16 + 10 = 42.
            if (cmd[7] < 0x3a)
                nSrcLength = cmd[7] - 0x30;
            else {
                if (cmd[7] >= 0x41 && cmd[7] <= 0x46)
                    nSrcLength = cmd[7] - 0x37;
                else
                    nSrcLength = 0;
            }

            int nSrcLength2;
            if (cmd[8] < 0x3a)
                nSrcLength2 = cmd[8] - 0x30;
            else {
                if (cmd[8] >= 0x41 && cmd[7] <= 0x46)
                    nSrcLength2 = cmd[8] - 0x37;
                else
                    nSrcLength2 = 0;
            }

            // The first header length + 10 bytes are shown as text, and everything from there up
            // to num as hex.
            byte[] outdata = new byte[nSrcLength * 16 + nSrcLength2 + 10];


            String data_all = "";

            System.arraycopy(cmd, 1 - 1, outdata, 0, outdata.length);
            for (int i = 0; i < outdata.length; i++)
                data_all += (char) outdata[i];

            for (int i = outdata.length; i < num; i++)
                data_all += bytesToHexString(cmd[i]) + " ";

            Log.i("data_all=" + data_all);
        } catch (Exception e) {
            Log.i("print_cmd,,,,,,,,,,,,,exception error");
        }
    }

    public static void print_cmd(byte[] cmd, MainActivity_hb Main) {
        try {
            byte[] data_temp1 = new byte[5];

            for (int i = 0; i < 5; i++)
                data_temp1[i] = 0;

            // 头部长度的两位十六进制字符

            int nSrcLength;
            if (cmd[7] < 0x3a)
                nSrcLength = cmd[7] - 0x30;
            else {
                if (cmd[7] >= 0x41 && cmd[7] <= 0x46)
                    nSrcLength = cmd[7] - 0x37;
                else
                    nSrcLength = 0;
            }

            int nSrcLength2;
            if (cmd[8] < 0x3a)
                nSrcLength2 = cmd[8] - 0x30;
            else {
                if (cmd[8] >= 0x41 && cmd[7] <= 0x46)
                    nSrcLength2 = cmd[8] - 0x37;
                else
                    nSrcLength2 = 0;
            }

            int leng_temp = ((nSrcLength * 16) + (nSrcLength2));

            // The body length is the two-byte big-endian value at L + 10, and cmd_end adds L + 16
            // for the header, length field and trailer. With L = 42 and length bytes 00 20, the
            // end is 32 + 42 + 16 = 90.
            int leng_temp2 = leng_temp + 10;

            // 数据区长度加上头部、长度字段和校验
            int cmd_end = (cmd[leng_temp2]) * 256 + (cmd[leng_temp2 + 1] & 0xff) + leng_temp + 10 + 2 + 4;

            int machine = leng_temp + 10 + 31;

            // Side effect: updates the shared class bytes from offsets L + 41 and L + 42.
            big_class_2 = cmd[machine];
            small_class_2 = cmd[machine + 1];

            byte[] outdata = new byte[leng_temp2];
            String data_all = "";

            System.arraycopy(cmd, 1 - 1, outdata, 0, outdata.length);
            // The last header byte, at L + 9, is left out of the text part.
            for (int i = 0; i < outdata.length - 1; i++)
                data_all += (char) outdata[i];

            for (int i = leng_temp2; i < cmd_end; i++)
                data_all += bytesToHexString(cmd[i]) + " ";

            Log.i("data_all=" + data_all);
        } catch (Exception e) {
            Log.i("print_cmd,,,,,,,,,,,,,exception error");
        }
    }

    public static void print_cmd_hex(byte[] cmd, MainActivity_hb Main, int num) {
        try {
            String data_all = "";

            for (int i = 0; i < num; i++) {
                data_all += bytesToHexString(cmd[i]) + " ";
            }
            Log.i("data_hex=" + data_all);
        } catch (Exception e) {
            Log.i("print_cmd_hex,,,,,,,,,,,,,exception error");
        }
    }

    /**
     * length is not used: the whole buffer is searched from index 0 for '#' (35). Returns -1 if
     * there is none.
     */
    public static int find_well_number(byte[] buf, int length) {
        try {
            for (int i = 0; i < buf.length; i++)
                if (buf[i] == 35)
                    return i;
        } catch (Exception e) {
            Log.i("find_well_number,,,,,,,,,,,,,exception error");
        }
        return -1;
    }

    /**
     * Like find_well_number, but for '[' (91); length is ignored.
     */
    public static int find_brace_left(byte[] buf, int length) {
        try {
            for (int i = 0; i < buf.length; i++)
                if (buf[i] == 91)
                    return i;
        } catch (Exception e) {
            Log.i("find_brace_left,,,,,,,,,,,,,exception error");
        }
        return -1;
    }

    /**
     * Like find_well_number, but for ']' (93); length is ignored.
     */
    public static int find_brace_right(byte[] buf, int length) {

        try {
            for (int i = 0; i < buf.length; i++)
                if (buf[i] == 93)
                    return i;
        } catch (Exception e) {
            Log.i("find_brace_right,,,,,,,,,,,,,exception error");
        }
        return -1;
    }

    /**
     * Returns the text from the first '[' to the first ']' in the whole buffer, brackets included,
     * decoded with the platform default charset. The header-based start position does not limit
     * the search. Returns "" when either bracket is missing or ']' comes before '['.
     */
    public static String return_value_two_brace(byte[] cmd) {

        try {
            byte[] buf = new byte[5];
            for (int i = 0; i < 5; i++)
                buf[i] = 0;

            // 头部长度的两位十六进制字符

            int nSrcLength;
            if (cmd[7] < 0x3a)
                nSrcLength = cmd[7] - 0x30;
            else {
                if (cmd[7] >= 0x41 && cmd[7] <= 0x46)
                    nSrcLength = cmd[7] - 0x37;
                else
                    nSrcLength = 0;
            }

            int nSrcLength2;
            if (cmd[8] < 0x3a)
                nSrcLength2 = cmd[8] - 0x30;
            else {
                if (cmd[8] >= 0x41 && cmd[7] <= 0x46)
                    nSrcLength2 = cmd[8] - 0x37;
                else
                    nSrcLength2 = 0;
            }

            int leng_temp = ((nSrcLength * 16) + (nSrcLength2));

            int start_position = leng_temp + 10;

            int address_left = find_brace_left(cmd, start_position);

            if (address_left == -1) return "";

            int address_right = find_brace_right(cmd, start_position);

            if (address_right == -1) return "";

            int inter_length = address_right - address_left + 1;

            byte[] serial = new byte[inter_length];

            for (int i = 0; i < serial.length; i++)
                serial[i] = 0;

            System.arraycopy(cmd, address_left, serial, 0, inter_length);

            String serial_string = new String(serial);

            return serial_string;
        } catch (Exception e) {
            Log.i("return_value_two_brace,,,,,,,,,,,,,exception error");
        }
        return "";
    }

    /**
     * Reports a zone setup result. para1 at L + 49 selects add (0) or delete (1), and para2 at L +
     * 52 is 1 for success or 0 for failure. Any other value plays no sound.
     */
    public static void handle_cmd_0b_setup_05(byte[] cmd, MainActivity_hb Main) {
        try {
            byte[] buf = new byte[5];
            for (int i = 0; i < 5; i++)
                buf[i] = 0;

            int nSrcLength;
            if (cmd[7] < 0x3a)
                nSrcLength = cmd[7] - 0x30;
            else {
                if (cmd[7] >= 0x41 && cmd[7] <= 0x46)
                    nSrcLength = cmd[7] - 0x37;
                else
                    nSrcLength = 0;
            }

            int nSrcLength2;
            if (cmd[8] < 0x3a)
                nSrcLength2 = cmd[8] - 0x30;
            else {
                if (cmd[8] >= 0x41 && cmd[7] <= 0x46)
                    nSrcLength2 = cmd[8] - 0x37;
                else
                    nSrcLength2 = 0;
            }

            int leng_temp = ((nSrcLength * 16) + (nSrcLength2));

            int leng_temp2 = leng_temp + 10;

            byte UA_Num = cmd[leng_temp2];
            byte UA_NumAll = cmd[leng_temp2 + 1];


            int machine = leng_temp + 10 + 31;

            big_class_2 = cmd[machine];
            small_class_2 = cmd[machine + 1];
            byte type = cmd[machine + 2];
            byte password_type = cmd[machine + 3];
            byte language = cmd[machine + 4];


            byte para1 = cmd[machine + 8];
            byte para2 = cmd[machine + 11];


            if (para1 == 0) {//加入配置系列区域数据
                if (para2 == 1) {
                    handle_sounds(static_var.language_kind, Main, "zone_matchcode_success");
                } else if (para2 == 0) {
                    handle_sounds(static_var.language_kind, Main, "zone_matchcode_failure");

                }
            } else if (para1 == 1) {//删除系列区域数据
                if (para2 == 1) {
                    handle_sounds(static_var.language_kind, Main, "zone_delete_success");


                } else if (para2 == 0) {
                    handle_sounds(static_var.language_kind, Main, "zone_delete_failure");

                }
            }
        } catch (Exception e) {
            Log.i("handle_cmd_0b_setup_05,,,,,,,,,,,,,exception error");
        }

    }

    /**
     * Shows a simple dialog through the main activity's instance. If that instance is unset, the
     * exception is caught and only logged.
     */
    public static void show_dlg(Activity activity_this, String cmd_custom_response_content, String cmd_custom_detail) {
        try {
            String str_title_temp = cmd_custom_response_content;
            String str_message_temp = cmd_custom_detail;
            MainActivity_hb.Main_this.create_dialog_simple(activity_this, str_title_temp, str_message_temp).show(); //普通对话框

        } catch (Exception exception) {
            Log.i("show_dlg,,,,,,,,,,,,,exception error");
        }
    }

    /**
     * The context must be an Activity. Any other Context throws on the cast, and nothing is shown.
     */
    public static void show_dlg_context(Context context_this, String cmd_custom_response_content, String cmd_custom_detail) {
        try {
            String str_title_temp = cmd_custom_response_content;
            String str_message_temp = cmd_custom_detail;
            MainActivity_hb.Main_this.create_dialog_simple(((Activity) context_this), str_title_temp, str_message_temp).show(); //普通对话框
        } catch (Exception exception) {
            Log.i("dialog_forbid_screen_sms_mode,,,,,,,,,,,,,exception error");
        }
    }

    /**
     * str_list[0] is the key and str_list[1] the value, stored in the private "setup_para"
     * preferences. With fewer than two entries the index throws and nothing is saved.
     */
    public static void preference_save(String str_list[]) {
        SharedPreferences preferences;
        SharedPreferences.Editor editor;
        try {
            preferences = MainActivity_hb.Main_this.getSharedPreferences("setup_para",
                    MainActivity_hb.Main_this.MODE_PRIVATE);
            editor = preferences.edit();
            editor.putString(str_list[0], str_list[1]);
            // commit() writes synchronously on the calling thread; its boolean result is ignored.
            editor.commit();
        } catch (Exception exception) {
            Log.i("cmd_fun,preference_save,,,,,,,,,,,,,exception error");
        }
    }

    /**
     * Offsets worked for a header of "1A" (advanced_len 26): ack at 36, len at 37, bigclass at 67,
     * small_class at 68, password mode at 75 and result at 76. A frame too short for these offsets
     * throws, and the catch below only logs, so no sound plays and message 52 is not sent.
     */
    public static void handle_cmd_0b_setup_04(byte buf_receive[], MainActivity_hb Main_this) {
        try {
            int i = 0;
            byte para_temp = 0;
            byte para_temp_setup_0d=0;
            int temp_hight = 0;
            int temp_lower = 0;
            byte bigclass = 0;
            byte small_class = 0;
            int advanced_len = 0;
            byte ack = 0;
            byte len = 0;
            int len_temp = 0;

            
            byte byte_temp[] = new byte[5];
            for (i = 0; i < 5; i++)
                byte_temp[i] = 0;
            temp_hight = 0;
            
            // Bytes 7 and 8 are two ASCII hex digits giving the length of the variable part. For
            // example '1','A' gives 1*16+10 = 26. Only '0'-'9' and upper-case 'A'-'F' are decoded,
            // and a lower-case letter leaves that nibble at 0.
            if (buf_receive[7] < 0x3a)
                temp_hight = buf_receive[7] - 0x30;
            else if ((buf_receive[7] >= 0x41) && (buf_receive[7] <= 0x46))
                temp_hight = buf_receive[7] - 0x41 + 10;

            temp_lower = 0;
            if (buf_receive[8] < 0x3a)
                temp_lower = buf_receive[8] - 0x30;
            else if ((buf_receive[8] >= 0x41) && (buf_receive[7] <= 0x46))
                temp_lower = buf_receive[8] - 0x41 + 10;

            temp_hight <<= 4;

            temp_hight += temp_lower;

            advanced_len = temp_hight;

            ack = buf_receive[advanced_len + 7 + 3];
            
            len = buf_receive[advanced_len + 7 + 4];

            // class bytes sit 31 bytes behind the variable-length part
            len_temp = advanced_len + 31;
            bigclass = buf_receive[7 + 3 + len_temp];
            small_class = buf_receive[7 + 3 + len_temp + 1];
            // These statics are overwritten by every handler before its status bytes are read, so
            // they keep the latest classes even when later parsing throws. They hold sign-extended
            // bytes, so a class byte of 0xFF is stored as -1, not 255.
            big_class_2=bigclass;
            small_class_2=small_class;
            byte extra_1 = buf_receive[7 + 3 + len_temp + 2];
            byte extra_2 = buf_receive[7 + 3 + len_temp + 3];
            byte extra_3 = buf_receive[7 + 3 + len_temp + 4];

            Log.i("phone handle_cmd_0b_setup_04, bigclass="+bigclass+",small_class="+small_class);

            // Result byte: 1 means success and 0 means failure. Any other value plays nothing, but
            // message 52 is still sent below.
            para_temp = buf_receive[7 + 3 + len_temp + 7 + 2];
            // Password mode byte; only 0 and 1 are acted on.
            para_temp_setup_0d = buf_receive[7 + 3 + len_temp + 7 + 1];

            Log.i("static_var.machine_psw_static_setup_update_before="+static_var.machine_psw_static_setup_update_before);
            if (para_temp_setup_0d == 0) {
                if (para_temp == 1) {
                    handle_sounds(static_var.language_kind,Main_this,"password_setup_success");
                                        
                    // The pending password is written to preferences first and only then copied
                    // into machine_psw_static_setup. Message 95 follows once both hold the new
                    // value.
                    String str_list_temp[]={
                        "edit_original_psw_setup",  
                        static_var.machine_psw_static_setup_update_before};
                    preference_save(str_list_temp);
                    
                    static_var.machine_psw_static_setup =static_var.machine_psw_static_setup_update_before ;

                    Message msg_psw_setup = new Message();
                    msg_psw_setup.what = 95;
                    MainActivity_hb.handler_self.sendMessage(msg_psw_setup);
                } else if (para_temp == 0) {
                    handle_sounds(static_var.language_kind,Main_this,"password_setup_failure");
                }
            } else if (para_temp_setup_0d == 1) {
                if (para_temp == 1) {
                    handle_sounds(static_var.language_kind,Main_this,"password_setup_success");
                    
                    String str_list_temp[]={
                        "edit_original_psw_setup", 
                        static_var.machine_psw_static_setup_update_before};
                    preference_save(str_list_temp);
                    
                    static_var.machine_psw_static_setup =static_var.machine_psw_static_setup_update_before ;
                    Log.i("static_var.machine_psw_static_setup="+static_var.machine_psw_static_setup);
                    
                    String str_original_psw_setup_temp[] = new String[2];
                    str_original_psw_setup_temp[1] = MainActivity_hb.myfun.preference_get_return();
                    Log.i("str_original_psw_setup_temp[1]="+str_original_psw_setup_temp[1]);

                    Message msg_psw_setup = new Message();
                    msg_psw_setup.what = 95;
                    MainActivity_hb.handler_self.sendMessage(msg_psw_setup);
                } else if (para_temp == 0) {
                    handle_sounds(static_var.language_kind,Main_this,"password_setup_failure");
                }
            }
            
                    // Sent to the password screen after every parsed reply, whether it succeeded,
                    // failed or had an unknown mode.
                    Message msg = new Message();
                    msg.what = 52;
                    setup_password.handle_password.sendMessage(msg);
            
        } catch (Exception exception) {
            Log.i("handle_cmd_0b_setup_04,,,,,,,,,,,,,exception error");
        }
    }

    
    /**
     * Parses the reply like the other handlers, but its only lasting effect is updating
     * big_class_2 and small_class_2.
     */
    public static void handle_cmd_0b_setup_02(byte buf_receive[], MainActivity_hb Main_this) {
        try {
            int i = 0;
            byte para_temp = 0;
            byte para_temp_setup_0d=0;
            int temp_hight = 0;
            int temp_lower = 0;
            byte bigclass = 0;
            byte small_class = 0;
            int advanced_len = 0;
            byte ack = 0;
            byte len = 0;
            int len_temp = 0;
            byte byte_temp[] = new byte[5];
            for (i = 0; i < 5; i++)
                byte_temp[i] = 0;
            temp_hight = 0;
            
            if (buf_receive[7] < 0x3a)
                temp_hight = buf_receive[7] - 0x30;
            else if ((buf_receive[7] >= 0x41) && (buf_receive[7] <= 0x46))
                temp_hight = buf_receive[7] - 0x41 + 10;
            temp_lower = 0;
            
            if (buf_receive[8] < 0x3a)
                temp_lower = buf_receive[8] - 0x30;
            else if ((buf_receive[8] >= 0x41) && (buf_receive[7] <= 0x46))
                temp_lower = buf_receive[8] - 0x41 + 10;
            
            temp_hight <<= 4;
            
            temp_hight += temp_lower;
            advanced_len = temp_hight;
            
            ack = buf_receive[advanced_len + 7 + 3];
            len = buf_receive[advanced_len + 7 + 4];

            // class bytes sit 31 bytes behind the variable-length part
            len_temp = advanced_len + 31;
            bigclass = buf_receive[7 + 3 + len_temp];
            small_class = buf_receive[7 + 3 + len_temp + 1];
            
            big_class_2=bigclass;
            small_class_2=small_class;
            byte extra_1 = buf_receive[7 + 3 + len_temp + 2];
            byte extra_2 = buf_receive[7 + 3 + len_temp + 3];
            byte extra_3 = buf_receive[7 + 3 + len_temp + 4];
            para_temp = buf_receive[7 + 3 + len_temp + 7 + 2];
            para_temp_setup_0d = buf_receive[7 + 3 + len_temp + 7 + 1];
            
            
        } catch (Exception exception) {
            Log.i("handle_cmd_0b_setup_02,,,,,,,,,,,,,exception error");
        }
    }
    /**
     * Handles the remote-control pairing or deletion reply by playing the matching sound.
     */
    public static void handle_cmd_0b_setup_07(byte buf_receive[], MainActivity_hb Main_this) {
        try {
            int i = 0;
            byte para_temp = 0;
            byte para_temp_setup_0d=0;
            int temp_hight = 0;
            int temp_lower = 0;
            byte bigclass = 0;
            byte small_class = 0;
            int advanced_len = 0;
            byte ack = 0;
            byte len = 0;
            int len_temp = 0;
            byte byte_temp[] = new byte[5];
            for (i = 0; i < 5; i++)
                byte_temp[i] = 0;
            temp_hight = 0;
            
            if (buf_receive[7] < 0x3a)
                temp_hight = buf_receive[7] - 0x30;
            else if ((buf_receive[7] >= 0x41) && (buf_receive[7] <= 0x46))
                temp_hight = buf_receive[7] - 0x41 + 10;
            temp_lower = 0;
            
            if (buf_receive[8] < 0x3a)
                temp_lower = buf_receive[8] - 0x30;
            else if ((buf_receive[8] >= 0x41) && (buf_receive[7] <= 0x46))
                temp_lower = buf_receive[8] - 0x41 + 10;
            
            temp_hight <<= 4;
            
            temp_hight += temp_lower;
            advanced_len = temp_hight;
            
            ack = buf_receive[advanced_len + 7 + 3];
            len = buf_receive[advanced_len + 7 + 4];

            // class bytes sit 31 bytes behind the variable-length part
            len_temp = advanced_len + 31;
            bigclass = buf_receive[7 + 3 + len_temp];
            small_class = buf_receive[7 + 3 + len_temp + 1];
            
            big_class_2=bigclass;
            small_class_2=small_class;
            byte extra_1 = buf_receive[7 + 3 + len_temp + 2];
            byte extra_2 = buf_receive[7 + 3 + len_temp + 3];
            byte extra_3 = buf_receive[7 + 3 + len_temp + 4];
            // This reply carries its result one byte further on (+10) than the password and server
            // replies (+9).
            para_temp = buf_receive[7 + 3 + len_temp + 7 + 3];
            para_temp_setup_0d = buf_receive[7 + 3 + len_temp + 7 + 1];

            Log.i("para_temp="+para_temp_setup_0d);
            // Mode 0 reports pairing a remote and mode 1 reports deleting one. Other modes play no
            // sound.
            if (para_temp_setup_0d == 0) {
                if (para_temp == 1) {
                    handle_sounds(static_var.language_kind,Main_this,"remote_control_matchcode_success");
                } else if (para_temp == 0) {
                    handle_sounds(static_var.language_kind,Main_this,"remote_control_matchcode_failure");
                }
            } else if (para_temp_setup_0d == 1) {
                if (para_temp == 1) {
                    handle_sounds(static_var.language_kind,Main_this,"remote_control_delete_success");
                } else if (para_temp == 0) {
                    handle_sounds(static_var.language_kind,Main_this,"remote_control_delete_failure");
                }
            }
        } catch (Exception exception) {
            Log.i("handle_cmd_0b_setup_07,,,,,,,,,,,,,exception error");
        }
    }
    

    
    /**
     * Handles the enter/exit setup-status reply. It updates the shared setup flags and notifies
     * the main and zone screens.
     */
    public static void handle_cmd_0b_setup_0b(byte buf_receive[], MainActivity_hb Main_this) {
        try {
            int i = 0;
            byte para_temp = 0;
            byte para_temp_setup_0d =0;
            int temp_hight = 0;
            int temp_lower = 0;
            byte bigclass = 0;
            byte small_class = 0;
            int advanced_len = 0;
            byte ack = 0;
            byte len = 0;
            int len_temp = 0;
            int charge_kind=0;
            
            byte byte_temp[] = new byte[5];
            for (i = 0; i < 5; i++)byte_temp[i] = 0;

            temp_hight = 0;
            if (buf_receive[7] < 0x3a)
                temp_hight = buf_receive[7] - 0x30;
            else if ((buf_receive[7] >= 0x41) && (buf_receive[7] <= 0x46))
                temp_hight = buf_receive[7] - 0x41 + 10;
            temp_lower = 0;

            if (buf_receive[8] < 0x3a)
                temp_lower = buf_receive[8] - 0x30;
            else if ((buf_receive[8] >= 0x41) && (buf_receive[7] <= 0x46))
                temp_lower = buf_receive[8] - 0x41 + 10;
            temp_hight <<= 4;
            temp_hight += temp_lower;
            advanced_len = temp_hight;
            ack = buf_receive[advanced_len + 7 + 3];
            len = buf_receive[advanced_len + 7 + 4];

            // class bytes sit 31 bytes behind the variable-length part
            len_temp = advanced_len + 31;
            bigclass = buf_receive[7 + 3 + len_temp];
            small_class = buf_receive[7 + 3 + len_temp + 1];
            big_class_2=bigclass;
            small_class_2=small_class;
            byte extra_1 = buf_receive[7 + 3 + len_temp + 2];
            byte extra_2 = buf_receive[7 + 3 + len_temp + 3];
            byte extra_3 = buf_receive[7 + 3 + len_temp + 4];
            
            // Masked with 0xff so a byte of 0x80 or more compares as 128..255 instead of as a
            // negative value.
            charge_kind = buf_receive[7 + 3 + len_temp + 5] & 0xff;

            // on this connection type the position of the status bytes depends on charge_kind
            int small_class_index = 7 + 3 + len_temp + 1;
            if(Main_this.get_wifi_wzq() == true){
                if (charge_kind == 0) {
                    para_temp = buf_receive[small_class_index + 4];
                    para_temp_setup_0d = buf_receive[small_class_index + 5];
                } else if (charge_kind == 1) {
                    para_temp = buf_receive[small_class_index + 8];
                    para_temp_setup_0d = buf_receive[small_class_index + 9];
                } else if (charge_kind == 2) {
                    para_temp = buf_receive[small_class_index + 11];
                    para_temp_setup_0d = buf_receive[small_class_index + 12];
                } else if (charge_kind == 3) {
                    para_temp = buf_receive[small_class_index + 14];
                    para_temp_setup_0d = buf_receive[small_class_index + 15];
                } else if (charge_kind == 4) {
                    para_temp = buf_receive[small_class_index + 17];
                    para_temp_setup_0d = buf_receive[small_class_index + 18];
                } else {
                    para_temp = 0;
                    para_temp_setup_0d = 0;
                }
            }else{
                para_temp = buf_receive[small_class_index + 4];
                para_temp_setup_0d = buf_receive[small_class_index + 5];
            }

            if (para_temp == 1) {
                if (para_temp_setup_0d == 0) {
                    print_trace_machine_response(32);

                    //*******get   mobile phone number
                    byte byte_phone_temp[] = new byte[9];
                    System.arraycopy(buf_receive, advanced_len + 25, byte_phone_temp, 0, byte_phone_temp.length);
                    String str_acct_phone = HexByteToNumString(byte_phone_temp, byte_phone_temp.length);

                    Log.i("handle_cmd_0b_setup_0b,str_acct_phone="+str_acct_phone);
                    if (str_acct_phone.equals(static_var.phone_acct_static)) {
                        Message msg = new Message();
                        msg.what = 6;
                        MainActivity_hb.handler_self.sendMessage(msg);
                    }
                } else if (para_temp_setup_0d == 1) {
                    print_trace_machine_response(31);

                    //*******get   mobile phone number
                    byte byte_phone_temp[] = new byte[9];
                    System.arraycopy(buf_receive, advanced_len + 25, byte_phone_temp, 0, byte_phone_temp.length);
                    String str_acct_phone = HexByteToNumString(byte_phone_temp, byte_phone_temp.length);

                    Log.i("handle_cmd_0b_setup_0b,str_acct_phone="+str_acct_phone);
                    Log.i("handle_cmd_0b_setup_0b,static_var.phone_acct_static="+static_var.phone_acct_static);

                    // Both flags are reset before the account check, so a reply for another phone
                    // also restarts the setup timer.
                    static_var.bool_setup_status_far_exit = false;

                    init_time_status_setup();
                    if (str_acct_phone.equals(static_var.phone_acct_static)) {
                        handle_sounds(static_var.language_kind,Main_this,"machine_enter_setup_status_success");

                        Log.i("handle_cmd_0b_setup_0b,dddddddddddddddddddddddddddddddddddddddddddddd");

                        Message msg = new Message();
                        msg.what = 18;
                        MainActivity_hb.handler_self.sendMessage(msg);
                    } else {
                        static_var.bool_setup_status = true;
                        handle_sounds(static_var.language_kind,Main_this,"machine_enter_setup_status_success");
                    }
                }
            } else if (para_temp == 0) {
                print_trace_machine_response(4);
                handle_sounds(static_var.language_kind,Main_this,"machine_enter_exit_status");

                // The exit time is recorded in epoch milliseconds. Message 53 is sent whatever
                // account the reply names, and message 100 only when it matches this phone.
                static_var.bool_setup_status = false;
                static_var.bool_setup_status_far_exit = true;
                static_var.time_status_setup_exit_start = new Date().getTime();

                Message message= new Message();
                message.what = 53;
                MainActivity_hb.handler_self.sendMessage(message);

                //*******get   mobile phone number
                byte byte_phone_temp[] = new byte[9];
                System.arraycopy(buf_receive, advanced_len + 25, byte_phone_temp, 0, byte_phone_temp.length);
                String str_acct_phone = HexByteToNumString(byte_phone_temp, byte_phone_temp.length);

                if (str_acct_phone.equals(static_var.phone_acct_static)) {
                    Message msg_info_9_lanvarix_button = new Message();
                    msg_info_9_lanvarix_button.what = 100;
                    SectioningListViewActivity.handler_zone_number.sendMessage(msg_info_9_lanvarix_button);
                }
            }                          

            // Runs only if nothing above threw. An exception skips the dismissal and only logs.
            MainActivity_hb.diss_progress_dialog_fuc_zone();
        } catch (Exception exception) {
            Log.i("handle_cmd_0b_setup_0b,,,,,,,,,,,,,exception error");
        }
    }
    
    /**
     * Handles the server IP parameter reply, then refreshes whichever domain or IP screen is open.
     */
    public static void handle_cmd_0b_setup_09(byte buf_receive[], MainActivity_hb Main_this) {
        try {
            int i = 0;
            byte para_temp = 0;
            byte para_temp_setup_0d=0;
            int temp_hight = 0;
            int temp_lower = 0;
            byte bigclass = 0;
            byte small_class = 0;
            int advanced_len = 0;
            byte ack = 0;
            byte len = 0;
            int len_temp = 0;

            byte byte_temp[] = new byte[5];
            for (i = 0; i < 5; i++)
                byte_temp[i] = 0;
            temp_hight = 0;
            
            if (buf_receive[7] < 0x3a)
                temp_hight = buf_receive[7] - 0x30;
            else if ((buf_receive[7] >= 0x41) && (buf_receive[7] <= 0x46))
                temp_hight = buf_receive[7] - 0x41 + 10;

            temp_lower = 0;
            if (buf_receive[8] < 0x3a)
                temp_lower = buf_receive[8] - 0x30;
            else if ((buf_receive[8] >= 0x41) && (buf_receive[7] <= 0x46))
                temp_lower = buf_receive[8] - 0x41 + 10;

            temp_hight <<= 4;

            temp_hight += temp_lower;

            advanced_len = temp_hight;

            ack = buf_receive[advanced_len + 7 + 3];
            
            len = buf_receive[advanced_len + 7 + 4];

            // class bytes sit 31 bytes behind the variable-length part
            len_temp = advanced_len + 31;
            bigclass = buf_receive[7 + 3 + len_temp];
            small_class = buf_receive[7 + 3 + len_temp + 1];
            
            big_class_2=bigclass;
            small_class_2=small_class;
            byte extra_1 = buf_receive[7 + 3 + len_temp + 2];
            byte extra_2 = buf_receive[7 + 3 + len_temp + 3];
            byte extra_3 = buf_receive[7 + 3 + len_temp + 4];
            // Result at +9 and mode at +8. Modes 0, 1 and 2 select the center, first and second
            // server; other modes play no sound.
            para_temp = buf_receive[7 + 3 + len_temp + 7 + 2];
            para_temp_setup_0d = buf_receive[7 + 3 + len_temp + 7 + 1];

            Log.i("para_temp="+para_temp_setup_0d);
            if (para_temp_setup_0d == 0) {
                if (para_temp == 1) {
                    handle_sounds(static_var.language_kind,Main_this,"server_center_ippara_success");
                } else if (para_temp == 0) {
                    handle_sounds(static_var.language_kind,Main_this,"server_center_ippara_failure");
                }
            } else if (para_temp_setup_0d == 1) {
                if (para_temp == 1) {
                    handle_sounds(static_var.language_kind,Main_this,"server_first_ippara_success");
                } else if (para_temp == 0) {
                    handle_sounds(static_var.language_kind,Main_this,"server_first_ippara_failure");
                }
            } else if (para_temp_setup_0d == 2) {
                if (para_temp == 1) {
                    handle_sounds(static_var.language_kind,Main_this,"server_second_ippara_success");
                } else if (para_temp == 0) {
                    handle_sounds(static_var.language_kind,Main_this,"server_second_ippara_success");
                }
            }
            // Each screen's handler is messaged only while its instance reference is set, so a
            // closed screen gets nothing.
            if (MainActivity_hb.this_setup_domain_port != null) {
                Message msg = new Message();
                msg.what = 104;
                setup_domain_port.handle_domain.sendMessage(msg);
            }
            if (MainActivity_hb.this_setup_ip_prot != null) {
                Message msg = new Message();
                msg.what = 51;
                setup_ip_prot.handle_ip.sendMessage(msg);
            }
        } catch (Exception exception) {
            Log.i("handle_cmd_0b_setup_09,,,,,,,,,,,,,exception error");
        }
    }
    /**
     * Handles the server domain reply and always refreshes the domain screen.
     */
    public static void handle_cmd_0b_setup_0e(byte buf_receive[], MainActivity_hb Main_this) {
        try {
            int i = 0;
            byte para_temp = 0;
            byte para_temp_setup_0d=0;
            int temp_hight = 0;
            int temp_lower = 0;
            byte bigclass = 0;
            byte small_class = 0;
            int advanced_len = 0;
            byte ack = 0;
            byte len = 0;
            int len_temp = 0;

            byte byte_temp[] = new byte[5];
            for (i = 0; i < 5; i++)
                byte_temp[i] = 0;
            temp_hight = 0;
            
            if (buf_receive[7] < 0x3a)
                temp_hight = buf_receive[7] - 0x30;
            else if ((buf_receive[7] >= 0x41) && (buf_receive[7] <= 0x46))
                temp_hight = buf_receive[7] - 0x41 + 10;

            temp_lower = 0;
            if (buf_receive[8] < 0x3a)
                temp_lower = buf_receive[8] - 0x30;
            else if ((buf_receive[8] >= 0x41) && (buf_receive[7] <= 0x46))
                temp_lower = buf_receive[8] - 0x41 + 10;

            temp_hight <<= 4;

            temp_hight += temp_lower;

            advanced_len = temp_hight;

            ack = buf_receive[advanced_len + 7 + 3];
            
            len = buf_receive[advanced_len + 7 + 4];

            // class bytes sit 31 bytes behind the variable-length part
            len_temp = advanced_len + 31;
            bigclass = buf_receive[7 + 3 + len_temp];
            small_class = buf_receive[7 + 3 + len_temp + 1];
            big_class_2=bigclass;
            small_class_2=small_class;
            byte extra_1 = buf_receive[7 + 3 + len_temp + 2];
            byte extra_2 = buf_receive[7 + 3 + len_temp + 3];
            byte extra_3 = buf_receive[7 + 3 + len_temp + 4];
            
            
            para_temp = buf_receive[7 + 3 + len_temp + 7 + 2];
            para_temp_setup_0d = buf_receive[7 + 3 + len_temp + 7 + 1];
            Log.i("para_temp="+para_temp_setup_0d);
            
            // Mode 0 is the center domain; modes 1 and 2 both play the nat domain sounds.
            if (para_temp_setup_0d == 0) {
                if (para_temp == 1) {
                    handle_sounds(static_var.language_kind,Main_this,"server_center_domain_success");
                } else if (para_temp == 0) {
                    handle_sounds(static_var.language_kind,Main_this,"server_center_domain_failure");
                }
            } else if (para_temp_setup_0d == 1) {
                if (para_temp == 1) {
                    handle_sounds(static_var.language_kind,Main_this,"server_nat_domain_success");
                } else if (para_temp == 0) {
                    handle_sounds(static_var.language_kind,Main_this,"server_nat_domain_failure");
                }
            } else if (para_temp_setup_0d == 2) {
                if (para_temp == 1) {
                    handle_sounds(static_var.language_kind,Main_this,"server_nat_domain_success");
                } else if (para_temp == 0) {
                    handle_sounds(static_var.language_kind,Main_this,"server_nat_domain_failure");
                }
            }

            // Sent after every parsed reply, regardless of mode or result.
            Message msg = new Message();
            msg.what = 104;
            setup_domain_port.handle_domain.sendMessage(msg);
        } catch (Exception exception) {
            Log.i("handle_cmd_0b_setup_09,,,,,,,,,,,,,exception error");
        }
    }
    
    /**
     * Handles the SMS-choice reply. It stores the chosen type and tells the SMS choice screen.
     */
    public static void handle_cmd_0b_setup_0f(byte buf_receive[], MainActivity_hb Main_this) {
        try {
            int i = 0;
            byte para_temp = 0;
            int temp_hight = 0;
            int temp_lower = 0;
            byte bigclass = 0;
            byte small_class = 0;
            int advanced_len = 0;
            byte ack = 0;
            byte len = 0;
            int len_temp = 0;

            byte byte_temp[] = new byte[5];
            for (i = 0; i < 5; i++)
                byte_temp[i] = 0;
            temp_hight = 0;
            
            if (buf_receive[7] < 0x3a)
                temp_hight = buf_receive[7] - 0x30;
            else if ((buf_receive[7] >= 0x41) && (buf_receive[7] <= 0x46))
                temp_hight = buf_receive[7] - 0x41 + 10;

            temp_lower = 0;
            if (buf_receive[8] < 0x3a)
                temp_lower = buf_receive[8] - 0x30;
            else if ((buf_receive[8] >= 0x41) && (buf_receive[7] <= 0x46))
                temp_lower = buf_receive[8] - 0x41 + 10;

            temp_hight <<= 4;

            temp_hight += temp_lower;

            advanced_len = temp_hight;

            ack = buf_receive[advanced_len + 7 + 3];
            
            len = buf_receive[advanced_len + 7 + 4];

            // class bytes sit 31 bytes behind the variable-length part
            len_temp = advanced_len + 31;
            bigclass = buf_receive[7 + 3 + len_temp];
            small_class = buf_receive[7 + 3 + len_temp + 1];
            big_class_2=bigclass;
            small_class_2=small_class;
            byte extra_1 = buf_receive[7 + 3 + len_temp + 2];
            byte extra_2 = buf_receive[7 + 3 + len_temp + 3];
            byte extra_3 = buf_receive[7 + 3 + len_temp + 4];
           
            // A single byte at +8 holds the chosen SMS type.
            para_temp = buf_receive[7 + 3 + len_temp + 7 + 1];

            Log.i("para_temp="+para_temp);
            // Only 0 and 1 are stored and acknowledged. Any other value leaves
            // type_sms_choose_for_event unchanged and sends no message.
            if (para_temp >= 0 && para_temp <= 1) {
                static_var.type_sms_choose_for_event = para_temp;
                handle_sounds(static_var.language_kind,Main_this,"sms_choose_setup_success");
            }
            if (para_temp == 1) {
                Message msg = new Message();
                msg.what = 93;
                setup_sms_choose_for_event.handler_sms_choose.sendMessage(msg);
            } else if (para_temp == 0) {
                Message msg = new Message();
                msg.what = 93;
                setup_sms_choose_for_event.handler_sms_choose.sendMessage(msg);
            }
        } catch (Exception exception) {
            Log.i("handle_cmd_0b_setup_0d,,,,,,,,,,,,,exception error");
        }
    }
    
    /**
     * Handles the zone property reply by playing the sound for the property and result.
     */
    public static void handle_cmd_0b_setup_06(byte buf_receive[], MainActivity_hb Main_this) {
        try {
            int i = 0;
            byte para_temp = 0;
            byte para_temp_setup_0d = 0;
            int temp_hight = 0;
            int temp_lower = 0;
            byte bigclass = 0;
            byte small_class = 0;
            int advanced_len = 0;
            byte ack = 0;
            byte len = 0;
            int len_temp = 0;
            byte byte_temp[] = new byte[5];
            for (i = 0; i < 5; i++)
                byte_temp[i] = 0;
            temp_hight = 0;

            if (buf_receive[7] < 0x3a)
                temp_hight = buf_receive[7] - 0x30;
            else if ((buf_receive[7] >= 0x41) && (buf_receive[7] <= 0x46))
                temp_hight = buf_receive[7] - 0x41 + 10;

            temp_lower = 0;
            if (buf_receive[8] < 0x3a)
                temp_lower = buf_receive[8] - 0x30;
            else if ((buf_receive[8] >= 0x41) && (buf_receive[7] <= 0x46))
                temp_lower = buf_receive[8] - 0x41 + 10;

            temp_hight <<= 4;

            temp_hight += temp_lower;

            advanced_len = temp_hight;

            ack = buf_receive[advanced_len + 7 + 3];

            len = buf_receive[advanced_len + 7 + 4];

            // class bytes sit 31 bytes behind the variable-length part
            len_temp = advanced_len + 31;
            bigclass = buf_receive[7 + 3 + len_temp];
            small_class = buf_receive[7 + 3 + len_temp + 1];
            big_class_2=bigclass;
            small_class_2=small_class;
            byte extra_1 = buf_receive[7 + 3 + len_temp + 2];
            byte extra_2 = buf_receive[7 + 3 + len_temp + 3];
            byte extra_3 = buf_receive[7 + 3 + len_temp + 4];
            
            // The zone property reply places mode at +11 and result at +12, later than the other
            // replies.
            para_temp_setup_0d = buf_receive[7 + 3 + len_temp + 7 + 4];
            
            para_temp = buf_receive[7 + 3 + len_temp + 7 + 5];
            Log.i("zone_property="+para_temp_setup_0d);
            // Modes 0..4 map to global, half, urgent, shield and doorbell. Other modes play no
            // sound.
            if (para_temp_setup_0d == 0) {
                if (para_temp == 1) {
                    handle_sounds(static_var.language_kind,Main_this,"zone_property_global_success");
                } else if (para_temp == 0) {
                    handle_sounds(static_var.language_kind,Main_this,"zone_property_global_failure");
                }
            } else if (para_temp_setup_0d == 1) {
                if (para_temp == 1) {
                    handle_sounds(static_var.language_kind,Main_this,"zone_property_half_success");
                } else if (para_temp == 0) {
                    handle_sounds(static_var.language_kind,Main_this,"zone_property_half_failure");
                }
            } else if (para_temp_setup_0d == 2) {
                if (para_temp == 1) {
                    handle_sounds(static_var.language_kind,Main_this,"zone_property_urgent_success");
                } else if (para_temp == 0) {
                    handle_sounds(static_var.language_kind,Main_this,"zone_property_urgent_failure");
                }
            } else if (para_temp_setup_0d == 3) {
                if (para_temp == 1) {
                    handle_sounds(static_var.language_kind,Main_this,"zone_property_shield_success");
                } else if (para_temp == 0) {
                    handle_sounds(static_var.language_kind,Main_this,"zone_property_shield_failure");
                }
            }else if (para_temp_setup_0d == 4) {
                if (para_temp == 1) {
                    handle_sounds(static_var.language_kind,Main_this,"zone_property_doorbell_success");
                } else if (para_temp == 0) {
                    handle_sounds(static_var.language_kind,Main_this,"zone_property_doorbell_failure");
                }
            }
            
        } catch (Exception exception) {
            Log.i("handle_cmd_0b_setup_06,,,,,,,,,,,,,exception error");
        }
    }

	//从数据库中取出或分配在本地内存中machine_password
	public static String get_machine_password(){
        //生成DBService对象
		try{
	    	// Reads columns 1 to 4 of the first machine_para row into static_var. An empty table
	    	// makes getString throw, and the method then returns "".
	    	DBService dbService = new DBService(MainActivity_hb.Main_this);
	    	String sql = "select * from machine_para";
	        Cursor cursor = dbService.query(sql,null);
	        cursor.moveToFirst();
	        static_var.machine_acct_static = cursor.getString(1); 
	        static_var.machine_psw_static= cursor.getString(2); 
	        static_var.phone_acct_static= cursor.getString(3); 
	        static_var.phone_level_static= cursor.getString(4); 
	        // The stored password is trimmed, and an all-blank one falls back to init_psw_setup.
	        static_var.machine_psw_static_setup=static_var.machine_psw_static.trim();
	        //------------启用默认密码--------------------
	        if(static_var.machine_psw_static_setup.equals("")){
	        	static_var.machine_psw_static_setup=static_var.init_psw_setup;
	        }
	        return static_var.machine_psw_static_setup;
		}
		catch (Exception e) {
			Log.i("get_machine_password,,,,,,,,,,,,,exception error");
            return "";
		}
 }
	
	//由一个数字获取完整的字串,"2"->"02"
	public static String get_complete_data(int index12){
		String stt;
		try{
			// Values below 10 get a leading zero, so 2 becomes "02" and 12 stays "12". stt is
			// never empty, so the trailing return "" is not reached.
			if(index12<10){//序号小于10
				stt="0"+index12;
			}
			else{
				stt=index12+"";
			}
			if(!stt.equals("")){
				return stt;
			}
		}
		catch (Exception e) {
			Log.i("get_complete_data,,,,,,,,,,,,,exception error");
			return "";
		}
		return "";
	}
	
	//由一个地址缓存数组，获取结束符号，例如"0"；没有结束符号时返回15
	public static int get_index_from_ip_buf(byte[] buf0){
		int rang;
		for(rang=0;rang<15;rang++){
			if(buf0[rang]==0){
				return rang;
			}
		}
		if(rang==15){
			return rang;
		}
		else{
			return -1;
		}
	}
	
	//由一个地址缓存数组，获取结束符号，例如"#"
	public static int get_index_from_domain_buf(byte[] buf0){
		// Scans indices 0 to 15, so buf0 needs at least 16 bytes. Returns the index of the first
		// '#', or -1 when there is none.
		for(int i0=0;i0<=15;i0++){
			if(buf0[i0]=='#'){
				return i0;
			}
		}
		return -1;
	}
	//解析地址数值，由实时命令来解析
	public static void handle_cmd_05_07(byte[] nat_buf,MainActivity_hb MainActivity_hbthis){
		try{
	    	byte[] packet_head0=new byte[5];
	    	
	    	packet_head0[0]=0;
	    	packet_head0[1]=0;
	    	packet_head0[2]=0;
	    	packet_head0[3]=0;
	    	packet_head0[4]=0;
	    	
	    	//事件包的长度
	        int ipevent_index0=7;
	        int length_log12=0;
	        // Offsets 7 and 8 hold the event length as two ASCII hex characters, high digit first.
	        // For example, "1A" gives 1*16+10 = 26, so the payload starts at 26+10 = 36. In the
	        // first character any byte below ':' counts as a decimal digit, and only uppercase A-F
	        // count as letters.
	        if(nat_buf[ipevent_index0]<'0'+10){
	        	length_log12=(nat_buf[ipevent_index0]-'0');
	        }
	        else if((nat_buf[ipevent_index0]>='A')&&(nat_buf[ipevent_index0]<='F')){
	        	length_log12=(nat_buf[ipevent_index0]-'A'+10);
	        }
	        length_log12=length_log12*0x10;
	        if(nat_buf[ipevent_index0+1]<'0'+10){
	        	length_log12=length_log12+(nat_buf[ipevent_index0+1]-'0');
	        }
	        else if((nat_buf[ipevent_index0+1]>='A')&&(nat_buf[ipevent_index0]<='F')){
	        	length_log12=length_log12+(nat_buf[ipevent_index0+1]-'A'+10);
	        }
	        //跳到有效数据
	        ipevent_index0=length_log12+10;
	        if(true){
	        	//序号
		        int itemid0=nat_buf[ipevent_index0];
		        int itemid1=nat_buf[ipevent_index0+1];
		        //大类、小类位于序号之后31字节处
		        ipevent_index0=ipevent_index0+31;
		        int big_class=nat_buf[ipevent_index0];
		        int small_class=nat_buf[ipevent_index0+1];
		        // The class statics are written before any later read, so a buffer too short for
		        // the payload still updates them before the exception is caught.
		        big_class_2=big_class;
		        small_class_2=small_class;
		        int lenConfData=nat_buf[ipevent_index0+2];
		        int num_data=nat_buf[ipevent_index0+3];
		        int pmode=nat_buf[ipevent_index0+4];
	        	ipevent_index0=ipevent_index0+8;
	        	int ip_data_index=ipevent_index0;
	        	//处理IP地址和端口--1 2 3
	        	byte[] ip_server_1=new byte[15];
	        	System.arraycopy(nat_buf,ipevent_index0,ip_server_1,0,ip_server_1.length);
	        	// Each address slot is 17 bytes, 15 for the address text and 2 for its port, so
	        	// the next address starts 17 bytes on.
	        	ipevent_index0=ipevent_index0+17;
	        	int index_ip1=get_index_from_ip_buf(ip_server_1);
	        	Log.i("index_ip1="+index_ip1);
	        	String str_ip_server_1="";
	            // get_index_from_ip_buf returns only 0..15, so this branch always runs. A slot
	            // with no zero byte yields all 15 bytes, and one starting with zero yields "".
	            if(index_ip1!=-1){
	            	byte[] ip_server_11=new byte[index_ip1];
	            	System.arraycopy(ip_server_1,0,ip_server_11,0,ip_server_11.length);
	            	// new String(byte[]) decodes with the platform default charset.
	            	str_ip_server_1=new String(ip_server_11);
	            	
	            	Log.i("str_ip_server_1="+str_ip_server_1);
	            }
	            
	        	byte[] ip_server_2=new byte[15];
	        	System.arraycopy(nat_buf,ipevent_index0,ip_server_2,0,ip_server_2.length);
	        	ipevent_index0=ipevent_index0+17;
	        	int index_ip2=get_index_from_ip_buf(ip_server_2);
	        	Log.i("index_ip2="+index_ip2);
	        	String str_ip_server_2="";
	            if(index_ip2!=-1){
	            	byte[] ip_server_22=new byte[index_ip2];
	            	System.arraycopy(ip_server_2,0,ip_server_22,0,ip_server_22.length);
	            	str_ip_server_2=new String(ip_server_22);
	            	Log.i("str_ip_server_2="+str_ip_server_2);
	            }
	            
	            
	        	byte[] ip_server_3=new byte[15];
	        	System.arraycopy(nat_buf,ipevent_index0,ip_server_3,0,ip_server_3.length);
	        	int index_ip3=get_index_from_ip_buf(ip_server_3);
	        	Log.i("index_ip3="+index_ip3);
	        	String str_ip_server_3="";
	            if(index_ip3!=-1){
	            	byte[] ip_server_33=new byte[index_ip3];
	            	System.arraycopy(ip_server_3,0,ip_server_33,0,ip_server_33.length);
	            	str_ip_server_3=new String(ip_server_33);
	            	
	            	Log.i("str_ip_server_3="+str_ip_server_3);
	            }
	            Log.i("str_ip_server_1="+str_ip_server_1);
	            Log.i("str_ip_server_2="+str_ip_server_2);
	            Log.i("str_ip_server_3="+str_ip_server_3);
	            //每个端口紧跟在对应的15字节地址之后
	            ipevent_index0=ip_data_index+15;
	            // Ports are big-endian pairs right after each 15-byte address, read at
	            // ip_data_index+15, +32 and +49. Bytes 0x1F 0x90 give 31*256+144 = 8080, and the
	            // &0xff keeps bytes above 0x7F from turning negative.
	            int port_server_1=(nat_buf[ipevent_index0]&0xff)*256+(nat_buf[ipevent_index0+1]&0xff);
	        	ipevent_index0=ipevent_index0+17;
	            int port_server_2=(nat_buf[ipevent_index0]&0xff)*256+(nat_buf[ipevent_index0+1]&0xff);
	        	ipevent_index0=ipevent_index0+17;
	        	 Log.i("aaaaaaaaaaa="+Integer.toHexString(nat_buf[ipevent_index0]&0xff));
	     	    
	        	 Log.i("bbbbbbbbbbb="+Integer.toHexString(nat_buf[ipevent_index0+1]&0xff));
	     	    
	            int port_server_3=(nat_buf[ipevent_index0]&0xff)*256+(nat_buf[ipevent_index0+1]&0xff);
	            Log.i("port_server_1="+port_server_1);
	            Log.i("port_server_2="+port_server_2);
	            Log.i("port_server_center="+port_server_3);
	            
		        // Preferences are saved only after all three addresses and ports were read, so an
		        // out-of-range read saves none of them.
		        preference_save(new String[]{"setup_edit_ip_nat1",str_ip_server_1});
		        preference_save(new String[]{"setup_edit_ip_port1",Integer.valueOf(port_server_1).toString()});
		        preference_save(new String[]{"setup_edit_ip_nat2",str_ip_server_2});
		        preference_save(new String[]{"setup_edit_ip_port2",Integer.valueOf(port_server_2).toString()});
		        preference_save(new String[]{"setup_edit_ip_centre",str_ip_server_3});
		        preference_save(new String[]{"setup_edit_port_centre",Integer.valueOf(port_server_3).toString()});
		        //向页面发送管理命令（终端相关）
		        Message msg_number = new Message();
				msg_number.what = 0x55;
				// The handler is not null-checked here. If it is null, the exception is caught
				// after the preferences were already saved.
				setup_alarm_center_standard.handler_zone_number.sendMessage(msg_number);
	        }
		}
		catch (Exception e) {
			Log.i("handle_cmd_05_07,,,,,,,,,,,,,exception error");
		}
}
	//解析域名数值，由实时命令来解析
	public static void handle_cmd_05_0e(byte[] nat_buf,MainActivity_hb MainActivity_hbthis){
		try{
	    	byte[] packet_head0=new byte[5];
	    	
	    	packet_head0[0]=0;
	    	packet_head0[1]=0;
	    	packet_head0[2]=0;
	    	packet_head0[3]=0;
	    	packet_head0[4]=0;
	    	
	    	//事件包的长度
	        int ipevent_index0=7;
	        int length_log12=0;
	        // Same two-character hex length encoding as handle_cmd_05_07.
	        if(nat_buf[ipevent_index0]<'0'+10){
	        	length_log12=(nat_buf[ipevent_index0]-'0');
	        }
	        else if((nat_buf[ipevent_index0]>='A')&&(nat_buf[ipevent_index0]<='F')){
	        	length_log12=(nat_buf[ipevent_index0]-'A'+10);
	        }
	        length_log12=length_log12*0x10;
	        if(nat_buf[ipevent_index0+1]<'0'+10){
	        	length_log12=length_log12+(nat_buf[ipevent_index0+1]-'0');
	        }
	        else if((nat_buf[ipevent_index0+1]>='A')&&(nat_buf[ipevent_index0]<='F')){
	        	length_log12=length_log12+(nat_buf[ipevent_index0+1]-'A'+10);
	        }
	        //跳到有效数据
	        ipevent_index0=length_log12+10;
	        if(true){
	        	//序号
		        int itemid0=nat_buf[ipevent_index0];
		        int itemid1=nat_buf[ipevent_index0+1];
		        //大类、小类位于序号之后31字节处
		        ipevent_index0=ipevent_index0+31;
		        int big_class=nat_buf[ipevent_index0];
		        int small_class=nat_buf[ipevent_index0+1];
		        big_class_2=big_class;
		        small_class_2=small_class;
		        int lenConfData=nat_buf[ipevent_index0+2];
		        int num_data=nat_buf[ipevent_index0+3];
		        int pmode=nat_buf[ipevent_index0+4];
	        	ipevent_index0=ipevent_index0+8;
	        	int ip_data_index=ipevent_index0;
	        	//处理域名和端口--1 2 3
	        	byte[] ip_server_1=new byte[16];
	        	System.arraycopy(nat_buf,ipevent_index0,ip_server_1,0,ip_server_1.length);
	        	// Each domain slot is 18 bytes, 16 for the name and 2 for its port, so the next
	        	// name starts 18 bytes on.
	        	ipevent_index0=ipevent_index0+18;
	        	int index_ip1=get_index_from_domain_buf(ip_server_1);
	        	Log.i("index_domain1="+index_ip1);
	        	String str_ip_server_1="";
	            // Without a '#' in the 16 bytes the name stays "", and that empty string is saved.
	            if(index_ip1!=-1){
	            	byte[] ip_server_11=new byte[index_ip1];
	            	System.arraycopy(ip_server_1,0,ip_server_11,0,ip_server_11.length);
	            	str_ip_server_1=new String(ip_server_11);
	            	
	            	Log.i("str_domain_server_1="+str_ip_server_1);
	            }
	            
	        	byte[] ip_server_2=new byte[16];
	        	System.arraycopy(nat_buf,ipevent_index0,ip_server_2,0,ip_server_2.length);
	        	ipevent_index0=ipevent_index0+18;
	        	int index_ip2=get_index_from_domain_buf(ip_server_2);
	        	Log.i("index_domain2="+index_ip2);
	        	String str_ip_server_2="";
	            if(index_ip2!=-1){
	            	byte[] ip_server_22=new byte[index_ip2];
	            	System.arraycopy(ip_server_2,0,ip_server_22,0,ip_server_22.length);
	            	str_ip_server_2=new String(ip_server_22);
	            	Log.i("str_domain_server_2="+str_ip_server_2);
	            }
	            
	            
	        	byte[] ip_server_3=new byte[16];
	        	System.arraycopy(nat_buf,ipevent_index0,ip_server_3,0,ip_server_3.length);
	        	int index_ip3=get_index_from_domain_buf(ip_server_3);
	        	Log.i("index_domain3="+index_ip3);
	        	String str_ip_server_3="";
	            if(index_ip3!=-1){
	            	byte[] ip_server_33=new byte[index_ip3];
	            	System.arraycopy(ip_server_3,0,ip_server_33,0,ip_server_33.length);
	            	str_ip_server_3=new String(ip_server_33);
	            	
	            	Log.i("str_domain_server_3="+str_ip_server_3);
	            }
	            Log.i("str_domain_server_1="+str_ip_server_1);
	            Log.i("str_domain_server_2="+str_ip_server_2);
	            Log.i("str_domain_server_3="+str_ip_server_3);
	            //每个端口紧跟在对应的16字节域名之后
	            ipevent_index0=ip_data_index+16;
	            // Port 1 is at ip_data_index+16 and port 2 is 18 bytes further, at +34.
	            int port_server_1=(nat_buf[ipevent_index0]&0xff)*256+(nat_buf[ipevent_index0+1]&0xff);
	        	ipevent_index0=ipevent_index0+18;
	            int port_server_2=(nat_buf[ipevent_index0]&0xff)*256+(nat_buf[ipevent_index0+1]&0xff);
	        	ipevent_index0=ipevent_index0+15;
	        	 Log.i("aaaaaaaaaaa="+Integer.toHexString(nat_buf[ipevent_index0]&0xff));
	     	    
	        	 Log.i("bbbbbbbbbbb="+Integer.toHexString(nat_buf[ipevent_index0+1]&0xff));
	        	 ipevent_index0=ipevent_index0+3;
	            // The steps 16+18+15+3 put this read at ip_data_index+52. That is the port of the
	            // third 18-byte slot (2*18+16); the two bytes logged above lie three bytes
	            // earlier.
	            int port_server_3=(nat_buf[ipevent_index0]&0xff)*256+(nat_buf[ipevent_index0+1]&0xff);
	            Log.i("port_server_1="+port_server_1);
	            Log.i("port_server_2="+port_server_2);
	            Log.i("port_server_center="+port_server_3);
	            
		        // As with addresses, nothing is saved unless every read above succeeded.
		        preference_save(new String[]{"setup_edit_domain_nat1",str_ip_server_1});
		        preference_save(new String[]{"setup_edit_domain_port1",Integer.valueOf(port_server_1).toString()});
		        preference_save(new String[]{"setup_edit_domain_nat2",str_ip_server_2});
		        preference_save(new String[]{"setup_edit_domain_port2",Integer.valueOf(port_server_2).toString()});
		        preference_save(new String[]{"setup_edit_domain_centre",str_ip_server_3});
		        preference_save(new String[]{"setup_edit_port_centre_domain",Integer.valueOf(port_server_3).toString()});
		        //向页面发送管理命令（终端相关）
		        Message msg_number = new Message();
				msg_number.what = 0x69;
				setup_alarm_center_standard.handler_zone_number.sendMessage(msg_number);
	        }
		}
		catch (Exception e) {
			Log.i("handle_cmd_05_07,,,,,,,,,,,,,exception error");
		}
}
	//解析实时CID代码
	public static void handle_cmd_05_08(byte[] nat_buf,MainActivity_hb MainActivity_hbthis){
		try{
	    	byte[] packet_head0=new byte[5];
	    	
	    	packet_head0[0]=0;
	    	packet_head0[1]=0;
	    	packet_head0[2]=0;
	    	packet_head0[3]=0;
	    	packet_head0[4]=0;
	    	
	    	//事件包的长度
	        int ipevent_index0=7;
	        int length_log12=0;
	        // Same two-character hex length encoding as handle_cmd_05_07.
	        if(nat_buf[ipevent_index0]<'0'+10){
	        	length_log12=(nat_buf[ipevent_index0]-'0');
	        }
	        else if((nat_buf[ipevent_index0]>='A')&&(nat_buf[ipevent_index0]<='F')){
	        	length_log12=(nat_buf[ipevent_index0]-'A'+10);
	        }
	        length_log12=length_log12*0x10;
	        if(nat_buf[ipevent_index0+1]<'0'+10){
	        	length_log12=length_log12+(nat_buf[ipevent_index0+1]-'0');
	        }
	        else if((nat_buf[ipevent_index0+1]>='A')&&(nat_buf[ipevent_index0]<='F')){
	        	length_log12=length_log12+(nat_buf[ipevent_index0+1]-'A'+10);
	        }
	        //跳到有效数据
	        ipevent_index0=length_log12+10;
	        if(true){
	        	//序号
		        int itemid0=nat_buf[ipevent_index0];
		        int itemid1=nat_buf[ipevent_index0+1];
		        //大类、小类位于序号之后31字节处
		        ipevent_index0=ipevent_index0+31;
		        int big_class=nat_buf[ipevent_index0];
		        int small_class=nat_buf[ipevent_index0+1];
		        big_class_2=big_class;
		        small_class_2=small_class;
		        int lenConfData=nat_buf[ipevent_index0+2];
		        int num_data=nat_buf[ipevent_index0+3];
		        int pmode=nat_buf[ipevent_index0+4];
	        	ipevent_index0=ipevent_index0+8;
	        	//标准码和私有码，各6字节
	        	byte[] id_standard=new byte[6];
	        	int id_standard1=nat_buf[ipevent_index0]&0xff;
	        	int id_standard2=nat_buf[ipevent_index0+1]&0xff;
	        	int id_standard3=nat_buf[ipevent_index0+2]&0xff;
	        	int id_standard4=nat_buf[ipevent_index0+3]&0xff;
	        	int id_standard5=nat_buf[ipevent_index0+4]&0xff;
	        	int id_standard6=nat_buf[ipevent_index0+5]&0xff;
	        	Log.i("handle_cmd_05_08"+",id_standard1="+id_standard1);
	        	Log.i("handle_cmd_05_08"+",id_standard2="+id_standard2);
	        	Log.i("handle_cmd_05_08"+",id_standard3="+id_standard3);
	        	Log.i("handle_cmd_05_08"+",id_standard4="+id_standard4);
	        	Log.i("handle_cmd_05_08"+",id_standard5="+id_standard5);
	        	Log.i("handle_cmd_05_08"+",id_standard6="+id_standard6);
	        	ipevent_index0=ipevent_index0+6;
	        	
	        	byte[] id_private=new byte[6];
	        	int id_private1=nat_buf[ipevent_index0]&0xff;
	        	int id_private2=nat_buf[ipevent_index0+1]&0xff;
	        	int id_private3=nat_buf[ipevent_index0+2]&0xff;
	        	int id_private4=nat_buf[ipevent_index0+3]&0xff;
	        	int id_private5=nat_buf[ipevent_index0+4]&0xff;
	        	int id_private6=nat_buf[ipevent_index0+5]&0xff;
	        	Log.i("handle_cmd_05_08"+",id_private1="+id_private1);
	        	Log.i("handle_cmd_05_08"+",id_private2="+id_private2);
	        	Log.i("handle_cmd_05_08"+",id_private3="+id_private3);
	        	Log.i("handle_cmd_05_08"+",id_private4="+id_private4);
	        	Log.i("handle_cmd_05_08"+",id_private5="+id_private5);
	        	Log.i("handle_cmd_05_08"+",id_private6="+id_private6);
	        	ipevent_index0=ipevent_index0+6;
	            String str_id_standard_dec="";
	            String str_id_private_dec="";
	            Boolean flag_null=false;
	            Boolean flag_null_private=false;
	            // A 0xff in any of the six bytes marks the code as unset, and it is then stored as
	            // "000000" without parsing.
	            if(  (id_standard1!=0xff)&&(id_standard2!=0xff)&&(id_standard3!=0xff)&&(id_standard4!=0xff)&&(id_standard5!=0xff)&&(id_standard6!=0xff)){
		            // ipevent_index0 has already moved past both 6-byte codes, so the standard
		            // code starts 12 bytes back and the private code 6 bytes back.
		            System.arraycopy(nat_buf,ipevent_index0-12,id_standard,0,id_standard.length);
		            String str_id_standard=new String(id_standard);
		            Log.i( "handle_cmd_05_08"+",str_id_standard="+str_id_standard);
		            
		      	    String str_id1_temp=str_id_standard.substring(0,2);
		      	    String str_id2_temp=str_id_standard.substring(2,4);
		      	    String str_id3_temp=str_id_standard.substring(4,6);
		      	    
		      	     // The six bytes are three ASCII hex pairs combined big-endian. "000102" gives
		      	     // 0*65536+1*256+2 = 258, padded to "000258", while "FFFFFF" gives 16777215,
		      	     // which stays eight digits. A non-hex character makes Integer.valueOf throw,
		      	     // and then neither code is saved.
		      	     str_id_standard_dec=""+(Integer.valueOf(str_id1_temp, 16)*256*256+Integer.valueOf(str_id2_temp, 16)*256+Integer.valueOf(str_id3_temp, 16));
		            Log.i( "handle_cmd_05_08"+",str_id_standard_dec="+str_id_standard_dec);
		            str_id_standard_dec=get_six_str_from_str(str_id_standard_dec);
	            }
	            else{
	            	str_id_standard_dec="000000";
	            	flag_null=true;
	            }
	            
	        	if(  (id_private1!=0xff)&&(id_private2!=0xff)&&(id_private3!=0xff)&&(id_private4!=0xff)&&(id_private5!=0xff)&&(id_private6!=0xff)){
		            System.arraycopy(nat_buf,ipevent_index0-6,id_private,0,id_standard.length);
		            String str_id_private=new String(id_private);
		            Log.i( "handle_cmd_05_08"+",str_id_private="+str_id_private);
		            
		            String str_id1_temp=str_id_private.substring(0,2);
		      	    String str_id2_temp=str_id_private.substring(2,4);
		      	    String str_id3_temp=str_id_private.substring(4,6);
		      	    
		            Log.i( "handle_cmd_05_08"+",str_id1_temp="+Integer.valueOf(str_id1_temp, 16));
		      	     str_id_private_dec=""+(Integer.valueOf(str_id1_temp, 16)*256*256+Integer.valueOf(str_id2_temp, 16)*256+Integer.valueOf(str_id3_temp, 16));
		            Log.i( "handle_cmd_05_08"+",str_id_private_dec="+str_id_private_dec);
		            str_id_private_dec=get_six_str_from_str(str_id_private_dec);
		            
	        	}
	        	else{
	        		str_id_private_dec="000000";
	            	flag_null_private=true;
	        	}
	        	//标准码
       	     preference_save(new String[]{"edit_id_cid",str_id_standard_dec});
	            //私有码
       	     preference_save(new String[]{"edit_id_cid_private",str_id_private_dec});
       	     
       	     Message msg_number = new Message();
 			msg_number.what = 0x56;
 			// Each page's handler is signalled only while that page's activity reference is
 			// non-null.
 			if((MainActivity_hb.this_setup_alarm_center_transfer!=null)){
 				setup_alarm_center_transfer.handler_zone_number.sendMessage(msg_number);
 			}
 			if((MainActivity_hb.this_setup_alarm_center_standard!=null)){
 				setup_alarm_center_standard.handler_zone_number.sendMessage(msg_number);
 			}
	        }
		}
		catch (Exception e) {
			Log.i("handle_cmd_05_08,,,,,,,,,,,,,exception error");
		}
}
	
	//将6位以下的字串转化为6位
	public static String get_six_str_from_str(String strid1){
		// Left-pads with zeros to six characters, so "258" becomes "000258". Strings of six or
		// more characters come back unchanged, and null throws with no catch here.
		String strdata=strid1;
		int lendata=strdata.length();
		String strhead="";
		for(int i11=0;i11<6-lendata;i11++){
			strhead=strhead+"0";
		}
		strdata=strhead+strid1;
		return strdata;
	}
	//解析05 09命令，只取出大类和小类
	public static void handle_cmd_05_09(byte[] nat_buf,MainActivity_hb MainActivity_hbthis){
		   
			try{
		    	byte[] packet_head0=new byte[5];
		    	
		    	packet_head0[0]=0;
		    	packet_head0[1]=0;
		    	packet_head0[2]=0;
		    	packet_head0[3]=0;
		    	packet_head0[4]=0;
		    	
		    	//事件包的长度
		        int ipevent_index0=7;
		        int length_log12=0;
		        if(nat_buf[ipevent_index0]<'0'+10){
		        	length_log12=(nat_buf[ipevent_index0]-'0');
		        }
		        else if((nat_buf[ipevent_index0]>='A')&&(nat_buf[ipevent_index0]<='F')){
		        	length_log12=(nat_buf[ipevent_index0]-'A'+10);
		        }
		        length_log12=length_log12*0x10;
		        if(nat_buf[ipevent_index0+1]<'0'+10){
		        	length_log12=length_log12+(nat_buf[ipevent_index0+1]-'0');
		        }
		        else if((nat_buf[ipevent_index0+1]>='A')&&(nat_buf[ipevent_index0]<='F')){
		        	length_log12=length_log12+(nat_buf[ipevent_index0+1]-'A'+10);
		        }
		        //跳到有效数据
		        ipevent_index0=length_log12+10;
		        if(true){
		        	//序号
			        int itemid0=nat_buf[ipevent_index0];
			        int itemid1=nat_buf[ipevent_index0+1];
			        //大类、小类位于序号之后31字节处
			        ipevent_index0=ipevent_index0+31;
			        // For 05 09 only these two bytes are kept, in the shared statics.
			        int big_class=nat_buf[ipevent_index0];
			        int small_class=nat_buf[ipevent_index0+1];
			        
			        Cmd_fun.big_class_2=big_class;
			        Cmd_fun.small_class_2=small_class;
			        
			        int lenConfData=nat_buf[ipevent_index0+2];
			        int num_data=nat_buf[ipevent_index0+3];
			        int pmode=nat_buf[ipevent_index0+4];
			        }
		        }
				catch (Exception e) {
					Log.i("handle_cmd_05_09,,,,,,,,,,,,,exception error");
				}
			
		   
	}
	//05 0C命令处理程序
	public static void handle_cmd_05_0c(byte[] nat_buf,MainActivity_hb MainActivity_hbthis){
		try{
			//提示机器密码错误
			handle_sounds(static_var.language_kind,MainActivity_hbthis,"machine_password_error_resetup_phone_para");
		}
		catch (Exception e) {
			Log.i("handle_cmd_05_0c,,,,,,,,,,,,,exception error");
		}
}
	/**
	 * 发送04 09命令
	 */
	public static void send_04_09(long start_number_far,long end_number_far) {
		try{
    		int[] welcome_bind_packetinflen=new int[2];
    		byte[] _crc_temp=new byte[5];
    		
    		byte[] welcome_bind_packet=new byte[1460];
    		//发送的数据长度
    		welcome_bind_packetinflen[1]=37;
    		//获取IP事件包的包头,包长度
    		build_ipevent_publc(welcome_bind_packetinflen,welcome_bind_packet);
    		int data_len=31;
    		//计算长度
    		int machine_len=welcome_bind_packetinflen[0]+20;
    		
    		// stardata works out to machine_len+23, so the command starts at machine_len+32. It is
    		// two command bytes, then the start and end numbers as 3 big-endian bytes each, ending
    		// at machine_len+39.
    		int stardata=machine_len+data_len-1-7;
    		welcome_bind_packet[stardata+9]=(byte)(4);
    		welcome_bind_packet[stardata+9+1]=(byte)(9 );
    		// Only the low 24 bits of each number are sent. 0x012345 goes out as 01 23 45, and
    		// anything above 0xFFFFFF loses its upper bits.
    		welcome_bind_packet[stardata+9+2]=(byte)((start_number_far>>16)&0xff);
    		welcome_bind_packet[stardata+9+3]=(byte)((start_number_far>>8)&0xff);
    		welcome_bind_packet[stardata+9+4]=(byte)(start_number_far&0xff);
    		welcome_bind_packet[stardata+9+5]=(byte)((end_number_far>>16)&0xff);
    		welcome_bind_packet[stardata+9+6]=(byte)((end_number_far>>8)&0xff);
    		welcome_bind_packet[stardata+9+7]=(byte)(end_number_far&0xff);
    		//計算整塊CRC
    		int data_lenfar=37;
    		byte[] crc_data=new byte[data_lenfar];
    		// The 37 checksummed bytes run from machine_len+3 to machine_len+39, so the eight
    		// command bytes are their tail. The CRC must therefore be computed only after they are
    		// written.
    		System.arraycopy(welcome_bind_packet,machine_len+3,crc_data,0,data_lenfar);
    		int int_crc=udp_cmd.calcCRC_buf(crc_data,data_lenfar);
    		udp_cmd.NumToHex_4(int_crc,_crc_temp);
    		//CRC紧跟在校验数据之后
    		for(int i=0;i<4;i++){
    			// The four CRC bytes go at machine_len+40 to machine_len+43, and only the first
    			// four bytes of _crc_temp are used.
    			welcome_bind_packet[machine_len+3+37+i]=(byte)(_crc_temp[i]);
    		}
    		try{
				// Send failures are caught here so that phone_acct_cleat still runs afterwards.
				send_cmd_to_server(welcome_bind_packet);
			}catch(Exception e) {
				e.printStackTrace();
			}
			phone_acct_cleat();}
		catch (Exception e) {
			Log.i("send_04_09,,,,,,,,,,,,,exception error");
		}
	}
	//将4字节数组转化为IP地址，例如(a,b,c,d)->a.b.c.d
	public static String get_ip_from_hex(byte[] nat_buf){
		String strip="";
		try{
			int a=nat_buf[0]&0xff;
			int b=nat_buf[1]&0xff;
			int c=nat_buf[2]&0xff;
			int d=nat_buf[3]&0xff;
			strip=String.valueOf(a)+"."+String.valueOf(b)+"."+String.valueOf(c)+"."+String.valueOf(d);
		}catch (Exception e) {
			Log.i("get_ip_from_hex,,,,,,,,,,,,,exception error");
			return "";
		}
		
		return strip;
	}
	
	/**
	 * 发送04 0A命令
	 */
	public static void send_04_0a(long start_number_far,long end_number_far) {
		try{
    		int[] welcome_bind_packetinflen=new int[2];
    		byte[] _crc_temp=new byte[5];
    		
    		byte[] welcome_bind_packet=new byte[1460];
    		//发送的数据长度
    		welcome_bind_packetinflen[1]=37;
    		//获取IP事件包的包头,包长度
    		build_ipevent_publc(welcome_bind_packetinflen,welcome_bind_packet);
    		int data_len=31;
    		//计算长度
    		int machine_len=welcome_bind_packetinflen[0]+20;
    		
    		int stardata=machine_len+data_len-1-7;
    		welcome_bind_packet[stardata+9]=(byte)(4);
    		// Same layout as send_04_09; only the second command byte differs, 10 (0x0A).
    		welcome_bind_packet[stardata+9+1]=(byte)(10 );
    		welcome_bind_packet[stardata+9+2]=(byte)((start_number_far>>16)&0xff);
    		welcome_bind_packet[stardata+9+3]=(byte)((start_number_far>>8)&0xff);
    		welcome_bind_packet[stardata+9+4]=(byte)(start_number_far&0xff);
    		welcome_bind_packet[stardata+9+5]=(byte)((end_number_far>>16)&0xff);
    		welcome_bind_packet[stardata+9+6]=(byte)((end_number_far>>8)&0xff);
    		welcome_bind_packet[stardata+9+7]=(byte)(end_number_far&0xff);
    		//計算整塊CRC
    		int data_lenfar=37;
    		byte[] crc_data=new byte[data_lenfar];
    		System.arraycopy(welcome_bind_packet,machine_len+3,crc_data,0,data_lenfar);
    		int int_crc=udp_cmd.calcCRC_buf(crc_data,data_lenfar);
    		udp_cmd.NumToHex_4(int_crc,_crc_temp);
    		//CRC紧跟在校验数据之后
    		for(int i=0;i<4;i++){
    			welcome_bind_packet[machine_len+3+37+i]=(byte)(_crc_temp[i]);
    		}
    		try{
				send_cmd_to_server(welcome_bind_packet);
			}catch(Exception e) {
				e.printStackTrace();
			}
			phone_acct_cleat();}
		catch (Exception e) {
			Log.i("send_04_09,,,,,,,,,,,,,exception error");
		}
	}

	/**
	 * 发送04 0E命令
	 */
	public static void send_04_0e(long start_number_far,long end_number_far) {
		try{
    		int[] welcome_bind_packetinflen=new int[2];
    		byte[] _crc_temp=new byte[5];
    		
    		byte[] welcome_bind_packet=new byte[1460];
    		//发送的数据长度
    		welcome_bind_packetinflen[1]=37;
    		//获取IP事件包的包头,包长度
    		build_ipevent_publc(welcome_bind_packetinflen,welcome_bind_packet);
    		int data_len=31;
    		//计算长度
    		int machine_len=welcome_bind_packetinflen[0]+20;
    		
    		int stardata=machine_len+data_len-1-7;
    		welcome_bind_packet[stardata+9]=(byte)(4);
    		// Same layout as send_04_09; only the second command byte differs, 14 (0x0E).
    		welcome_bind_packet[stardata+9+1]=(byte)(14 );
    		welcome_bind_packet[stardata+9+2]=(byte)((start_number_far>>16)&0xff);
    		welcome_bind_packet[stardata+9+3]=(byte)((start_number_far>>8)&0xff);
    		welcome_bind_packet[stardata+9+4]=(byte)(start_number_far&0xff);
    		welcome_bind_packet[stardata+9+5]=(byte)((end_number_far>>16)&0xff);
    		welcome_bind_packet[stardata+9+6]=(byte)((end_number_far>>8)&0xff);
    		welcome_bind_packet[stardata+9+7]=(byte)(end_number_far&0xff);
    		//計算整塊CRC
    		int data_lenfar=37;
    		byte[] crc_data=new byte[data_lenfar];
    		System.arraycopy(welcome_bind_packet,machine_len+3,crc_data,0,data_lenfar);
    		int int_crc=udp_cmd.calcCRC_buf(crc_data,data_lenfar);
    		udp_cmd.NumToHex_4(int_crc,_crc_temp);
    		//CRC紧跟在校验数据之后
    		for(int i=0;i<4;i++){
    			welcome_bind_packet[machine_len+3+37+i]=(byte)(_crc_temp[i]);
    		}
    		try{
				send_cmd_to_server(welcome_bind_packet);
			}catch(Exception e) {
				e.printStackTrace();
			}
			phone_acct_cleat();}
		catch (Exception e) {
			Log.i("send_04_0e,,,,,,,,,,,,,exception error");
		}
	}

	/**
	 * Sends command 0x0a 0x0f with a 3-byte maintainer id and one yes/no byte. The CRC-covered
	 * span is 35 bytes (0x23), and it must end exactly on the yes/no byte.
	 */
	public static void send_0a_0f(long mantainer_id,int yes_no)
    {
  	   byte[] buf_send=null;
  	   byte[] buf_b = new byte[1460];
  	   int[]  real_len = new int[2];
  	   byte[]  check_buff  = new byte[0x05];
  	   try
       {  
          // Slot 1 carries the CRC span length into build_ipevent_publc. The header length is read
          // back from slot 0 after the call.
          real_len[1]  = 0x23;//len, 35 bytes
          Cmd_fun.build_ipevent_publc(real_len,buf_b);
          int len_standard = real_len[0] ;
          len_standard  = len_standard + 20;  //the len of ip tag
          // Example: with real_len[0] = 50, len_standard = 70 and place_command = 94. The command
          // code lands at 102..103 and yes/no at 107.
          int place_command = len_standard + 31-7;
          
          // The maintainer id is sent as its low 24 bits, big-endian. For example, 0x123456
          // becomes 0x12 0x34 0x56, and any higher bits are dropped.
          buf_b[place_command + 8] = 0x0a;
          buf_b[place_command + 9] = 0x0f;
          
          //mantainer-id
          buf_b[place_command + 10] = (byte)((mantainer_id >> 16) & 0xff);
          buf_b[place_command + 11] = (byte)((mantainer_id >> 8) & 0xff);
          buf_b[place_command + 12] = (byte)(mantainer_id & 0xff);
          
          buf_b[place_command + 13] = (byte)(yes_no &0xff);
          
           buf_send = new byte[0x23];
          
          //calc crc over 0x23 bytes, the 3 head bytes are skipped
          System.arraycopy(buf_b,len_standard+3,buf_send,0,0x23);
          
          // The span starts 3 bytes after len_standard, so 35 bytes cover
          // len_standard+3..len_standard+37. That is through the yes/no byte at place_command+13.
          // Any field added after it needs a larger span here and in real_len[1].
          long ret = udp_cmd.calcCRC_buf( buf_send,0x23);
          udp_cmd.NumToHex_4(ret,check_buff);
          for(int k=0;k<4;k++)
           {
             // The CRC goes right after the covered span, at place_command+14..+17. Only the first
             // 4 of the 5 check_buff bytes are used.
             buf_b[place_command + 14 +k] = check_buff[k];
           }
          try {
      		// A send failure is printed here and does not reach the outer handler, so it is never
      		// written through Log.i.
      		Cmd_fun.send_cmd_to_server(buf_b);
		} catch (Exception e) {
			e.printStackTrace();
		}
      }
      catch(Exception e) 
      {  
          Log.i("send_0a_0f,,,,,,,,,,,,,exception error");
      } 
  }
    
    /**
     * Same layout as send_0a_0f, with a second 3-byte field (conn_number). That makes the CRC span
     * 37 bytes (0x25) and moves the CRC to place_command+16.
     */
    public static void send_04_10(long mantainer_id,long conn_number)
    {
  	   byte[] buf_send=null;
  	   byte[] buf_b = new byte[1460];
  	   int[]  real_len = new int[2];
  	   byte[]  check_buff  = new byte[0x05];
  	  
 	   try
       {  
           real_len[1]  = 0x25;//len, 37 bytes
          Cmd_fun.build_ipevent_publc(real_len,buf_b);
          int len_standard = real_len[0] ;
          len_standard  = len_standard + 20;  //the len of ip tag
          int place_command = len_standard + 31-7;
          
          buf_b[place_command + 8] = 0x04;
          buf_b[place_command + 9] = 0x10;
          
          // Only the low 24 bits of the maintainer id and of conn_number are sent, each
          // big-endian.
          buf_b[place_command + 10] = (byte)((mantainer_id >> 16) & 0xff);
          buf_b[place_command + 11] = (byte)((mantainer_id >> 8) & 0xff);
          buf_b[place_command + 12] = (byte)(mantainer_id & 0xff);
          
          //conn_number
          buf_b[place_command + 13] = (byte)((conn_number >> 16) & 0xff);
          buf_b[place_command + 14] = (byte)((conn_number >> 8) & 0xff);
          buf_b[place_command + 15] = (byte)(conn_number & 0xff);
          
          buf_send = new byte[0x25];
          
          //calc crc over 0x25 bytes, the 3 head bytes are skipped
          System.arraycopy(buf_b,len_standard+3,buf_send,0,0x25);
          
          // 37 bytes from len_standard+3 end at len_standard+39. That is place_command+15, the
          // last conn_number byte.
          long ret = udp_cmd.calcCRC_buf( buf_send,0x25);
          udp_cmd.NumToHex_4(ret,check_buff);
          
          for(int k=0;k<4;k++)
           {
             buf_b[place_command + 16 +k] = check_buff[k];
           }
          try {
      		Cmd_fun.send_cmd_to_server(buf_b);
		} catch (Exception e) {
			e.printStackTrace();
		}
      }
      catch(Exception e) 
      {  
          Log.i("send_04_05,,,,,,,,,,,,,exception error");
      }   
  }
    /*fun: read the sms type choice from the cmd and tell the zone list
    */
    static public void handle_cmd_05_10(byte[] buffer,MainActivity_hb this1)
	{
	   // Reads the choice byte from the private part of an ip_standard command and stores it for
	   // the zone list. A buffer shorter than len+50 bytes ends in the catch and changes nothing
	   // past what was already stored.
	   try
       {
	        byte[] data_to_addr_play = new byte[0x05];
	        
	        int len = 0, i = 0;
	        for ( i = 0; i < 0x05; i++)
	        {
	            data_to_addr_play[i] = 0;
	        }
	        int len_std_a = 0, len_std_b = 0;
	        // The standard-part length is two uppercase ASCII hex digits at buffer[7] and
	        // buffer[8]. For example, '3','A' gives 3*16+10 = 58. Other characters leave that
	        // digit at 0.
	        if (buffer[7] < 0x3a) len_std_a = buffer[7] - 0x30;
	        else if ((buffer[7] >= 0x41) && (buffer[7] <= 0x46)) len_std_a = buffer[7]-0x37;
	        if (buffer[8] < 0x3a) len_std_b = buffer[8] - 0x30;
	        else if ((buffer[8] >= 0x41) && (buffer[7] <= 0x46)) len_std_b = buffer[8]-0x37;
	        len = len_std_a * 16 + len_std_b;
	        
	         int start = len + 10;
	         byte big_class = 0,small_class = 0;
	         big_class = buffer[start];start++;
	         small_class = buffer[start];
	         
	         //the classes of the private part
	       	 start = len + 10 + 31; 
	       	 // A byte stored into an int is sign-extended, so a class byte of 0xff becomes -1
	       	 // here, not 0xff like the initial value.
	       	 big_class_2 = buffer[start];start++;
	         small_class_2 = buffer[start];
	         
	         // The parameter byte sits 7 bytes after the private small class, at len+49.
	         start = start + 7;
	        
	         byte para_get = buffer[start];
	         // Only parameter values up to 1 pass, and 0xff (-1) is rejected. Since byte is
	         // signed, bytes 0x80..0xfe also pass as negative values.
	         if((para_get > 1)||(para_get == -1))
	         {
	        	 Log.i("error,handle_cmd_05_10,para=" + para_get);
		   	     return;
	         }
	         if(para_get != -1)
             {
	        	 static_var.type_sms_choose_for_event = para_get;
	        	 Message msg_con = new Message();
	 			 msg_con.what = 92;
	        	 // What 92 is the code the zone list handler reacts to. If handler_zone_number is
	        	 // not set yet, the exception is caught below and only logged.
	        	 SectioningListViewActivity.handler_zone_number.sendMessage(msg_con);
             }
       }
      catch(Exception e)
      {
          Log.i("handle_cmd_05_0b,,,,,,,,,,,,,exception error");
      }
  }
    
    /*fun: check the format of an ip_standard cmd, true when it is wrong
    */
    static public boolean exception_handle_cmd_format_detail(byte[] buffer,MainActivity_hb this1)
	{
       // Framing checked below: buffer[0] is 0x0a, buffer[7..8] hold the hex length, buffer[9] is
       // a quote, and the standard part of len bytes ends with 0x0d at len+9. The private part
       // follows at 10+len.
       try
       {
	        byte[] data_to_addr_play = new byte[0x05];
	        int len = 0, i = 0;
	        for ( i = 0; i < 0x05; i++)
	        {
	            data_to_addr_play[i] = 0;
	        }
	        int len_std_a1 = 0, len_std_b1 = 0;
	        if (buffer[7] < 0x3a) len_std_a1 = buffer[7] - 0x30;
	        else if ((buffer[7] >= 0x41) && (buffer[7] <= 0x46)) len_std_a1 = buffer[7]-0x37;
	        if (buffer[8] < 0x3a) len_std_b1 = buffer[8] - 0x30;
	        else if ((buffer[8] >= 0x41) && (buffer[7] <= 0x46)) len_std_b1 = buffer[8]-0x37;
	        
	        
	        if(len_std_a1 < 0)
	        {
	           Log.i("len_std_a="+len_std_a1);
	           Log.i("exception_handle_cmd_format_detail,error cmd,.....................................!");
	           return true;
	        }
	        if(len_std_b1 < 0)
	        {
	          Log.i("len_std_b="+len_std_b1);
	          Log.i("exception_handle_cmd_format_detail,error cmd,.....................................!");
	          return true;
	        }
	        len = len_std_a1 * 16 + len_std_b1;
	        
	        // Together with the next check, this limits the standard part to 50..115 bytes.
	        if(len > 115)
	        {
	        	Log.i("exception_handle_cmd_format_detail,len_standard="+len);
	        	Log.i("error cmd,.....................................!");
	        	return true;
	        }
	        
	        //check the len >= 50
	        if(len < 50)
	        {
	        	Log.i("exception_handle_cmd_format_detail,len_standard="+len);
	        	Log.i("error cmd,.....................................!");
	        	return true;
	        }
	        
	         
	        int start = 10 + len + 31;
	        byte big_class = 0,small_class = 0;
	        big_class = buffer[start];start++;
	        small_class = buffer[start];
	        //check the len_pri <= 1460 && len_pri >= 31
	        int  len_pri = buffer[10 + len] * 256 + (int)(buffer[10 + len + 1] & 0xff);
	        // The first two bytes of the private part are its length, high byte first, and must
	        // lie in 31..1460.
	        if((len_pri > 1460) || (len_pri < 31))
	        {
	        	Log.i("exception_handle_cmd_format_detail,len_pri="+len_pri);
	        	Log.i("error cmd,.....................................!");
	        	return true;
	        }
	        // The number is taken from the three bytes after the private small class,
	        // len+43..len+45.
	        long conn_number = (byte)(buffer[start + 1] & 0xff) * 256*256 + (byte)(buffer[start + 2] & 0xff) *256 + (byte)(buffer[start + 3] & 0xff);
	        if(conn_number > 400000)
	        {
	        	Log.i("big_class=0x=" + Integer.toHexString((int)big_class)
						+ " small_class=0x=" + Integer.toHexString((int)small_class));	
	        	Log.i("conn_number="+conn_number+" ,conn_number is too big!");
	        	Log.i("exception_handle_cmd_format_detail,error cmd,.....................................!");
	        	return true;
	        }
	        
	        // All marker searches scan from index 0 up to, but not including, 10+len. The private
	        // part is never searched, while buffer[0..9] are.
	        int place_quote_sencond = find_place_second(buffer,'\"',10 + len);
	        if(place_quote_sencond == -1)
	        {
	            Log.i("big_class=0x=" + Integer.toHexString((int)big_class)
							+ " small_class=0x=" + Integer.toHexString((int)small_class));
	        	Log.i("exception_handle_cmd_format_detail,id_token's sencond quote was not found");
	        	Log.i("exception_handle_cmd_format_detail,error cmd,.....................................!");
	        	return true;
	        }
	        
	        int place_R = find_place(buffer,'R',10 + len);
	        if(place_R == -1)
	        {
	            Log.i("big_class=0x=" + Integer.toHexString((int)big_class)
							+ " small_class=0x=" + Integer.toHexString((int)small_class));
	        	Log.i("Rrecv was not found!");
	        	Log.i("exception_handle_cmd_format_detail,error cmd,.....................................!");
	        	return true;
	        }
	        //when the id token is "NULL", Lpref is looked up as the third 'L'
	        String nvconn_name_parse = null;
			byte [] nvconn_name_tmp = new byte[7];
			byte [] buffer_tmp = new byte[1024];
			System.arraycopy(buffer, 10, buffer_tmp, 0 , len );
			// The id token runs from buffer[10] up to the second quote. If it is longer than 7
			// bytes, arraycopy throws, and the catch reports the command as wrong.
			System.arraycopy(buffer_tmp, 0, nvconn_name_tmp, 0 , place_quote_sencond -10 );
			nvconn_name_parse = new String(nvconn_name_tmp);
	        int place_L = 0;
			if(nvconn_name_parse.equals("NULL"))
			{
		        place_L = find_place_L(buffer,'L',10 + len);
		        if(place_L == -1)
		        {
		        	Log.i("big_class=0x=" + Integer.toHexString((int)big_class)
									+ " small_class=0x=" + Integer.toHexString((int)small_class));
		        	Log.i("Lpref was not found!");
		        	Log.i("exception_handle_cmd_format_detail,error cmd,.....................................!");
		        	return true;
		      	}
			}
			else
			{
			   place_L = find_place(buffer,'L',10 + len);
			   if(place_L == -1)
		       {
			      Log.i("big_class=0x=" + Integer.toHexString((int)big_class)
									+ " small_class=0x=" + Integer.toHexString((int)small_class));
		          Log.i("Lpref was not found!");
		          Log.i("exception_handle_cmd_format_detail,error cmd,.....................................!");
		          return true;
		       }
							
			}
	        
	        int place_well = find_place(buffer,'#',10 + len);
	        if(place_well == -1)
	        {
	            Log.i("big_class=0x=" + Integer.toHexString((int)big_class)
							+ " small_class=0x=" + Integer.toHexString((int)small_class));
	        	Log.i("wellnumber_first was not found!");
	        	Log.i("exception_handle_cmd_format_detail,error cmd,.....................................!");
	        	return true;
	        }
	        int place_bracket_front = find_place(buffer,'[',10 + len);
	        if(place_bracket_front == -1)
	        {
	            Log.i("big_class=0x=" + Integer.toHexString((int)big_class)
							+ " small_class=0x=" + Integer.toHexString((int)small_class));
	        	Log.i("place_bracket_front was not found!");
	        	Log.i("exception_handle_cmd_format_detail,error cmd,.....................................!");
	        	return true;
	        }
	        
	        int place_bracket_back = find_place(buffer,']',10 + len);
	        if(place_bracket_back == -1)
	        {
	            Log.i("big_class=0x=" + Integer.toHexString((int)big_class)
							+ " small_class=0x=" + Integer.toHexString((int)small_class));
	        	Log.i("place_bracket_back was not found!");
	        	Log.i("exception_handle_cmd_format_detail,error cmd,.....................................!");
	        	return true;
	        }
	        if((int)buffer[0] != 0x0a)
	        {
	            Log.i("big_class=0x=" + Integer.toHexString((int)big_class)
							+ " small_class=0x=" + Integer.toHexString((int)small_class));
	        	Log.i("ip standard cmd exception,cmd[0] != 0x0A,0x"+Integer.toHexString((int)big_class)+" 0x"+ Integer.toHexString((int)small_class));
	        	Log.i("exception_handle_cmd_format_detail,error cmd,.....................................!");
	        	return true;
	        }
	        if((int)buffer[len + 9] != 0x0d)
	        {
	            Log.i("big_class=0x=" + Integer.toHexString((int)big_class)
							+ " small_class=0x=" + Integer.toHexString((int)small_class));
	        	Log.i("place_quote_sencond="+place_quote_sencond);
	        	Log.i("place_R="+place_R);
	        	Log.i("place_L="+place_L);
	        	Log.i("place_well="+place_well);
	        	Log.i("place_bracket_front="+place_bracket_front);
	        	Log.i("place_bracket_back="+place_bracket_back);
	        	Log.i("len_standard + 9="+len+"9");
	        	Log.i("cmd[len_standard + 9]=0x" + Integer.toHexString((int)buffer[10 + len])+ " is not 0x0d,this package is error");	
	        	Log.i("exception_handle_cmd_format_detail,error cmd,.....................................!");
	        	return true;
	        }
	        if((int)buffer[9] != 0x22)
	        {
	            Log.i("big_class=0x=" + Integer.toHexString((int)big_class)
							+ " small_class=0x=" + Integer.toHexString((int)small_class));
	        	Log.i("cmd[9]=0x" + Integer.toHexString((int)buffer[9]) + " is not \"_front,this package is error!");
	        	Log.i("exception_handle_cmd_format_detail,error cmd,.....................................!");
	        	return true;
	        }

	        // The markers must appear in this order, each no later than len+9: second quote, 'R',
	        // '#', '[', ']'. Each also has a minimum index: 10, 14, 26, 28, 29.
	        if(!((place_quote_sencond >= 10) && (place_quote_sencond <= place_R) && (place_quote_sencond <= place_well) && 
	        	 (place_quote_sencond <= place_bracket_front) && (place_quote_sencond <= place_bracket_back) && (place_quote_sencond <= (len + 9))))
	        {

	          print_cmd(buffer, MainActivity_hb.Main_this);
	          Log.i("big_class=0x=" + Integer.toHexString((int)big_class)
							+ " small_class=0x=" + Integer.toHexString((int)small_class));
	          Log.i("place_quote_sencond="+place_quote_sencond);
	        	Log.i("place_R="+place_R);
	        	Log.i("place_L="+place_L);
	        	Log.i("place_well="+place_well);
	        	Log.i("place_bracket_front="+place_bracket_front);
	        	Log.i("place_bracket_back="+place_bracket_back);
	        	Log.i("len_standard + 9="+len+"9");
	        	Log.i("place_quote_sencond's position is wrong!");
	        	Log.i("exception_handle_cmd_format_detail,error cmd,.....................................!");
	        	return true;
	            
	        }
	        if(!((place_R >= 14) && (place_quote_sencond <= place_R) && (place_R <= place_well) && (place_R <= place_bracket_front) && (place_R <= place_bracket_back)
	        		&& (place_R <= (len + 9))))
	        {
	          Log.i("big_class=0x=" + Integer.toHexString((int)big_class)
						+ " small_class=0x=" + Integer.toHexString((int)small_class));
	        	Log.i("Rrecv's position is wrong!");
	        	Log.i("exception_handle_cmd_format_detail,error cmd,.....................................!");
	        	return true;
	        }
	        if(!((place_well >= 26) && (place_quote_sencond <= place_well) && (place_R <= place_well) && (place_well <= place_bracket_front) && (place_well <= place_bracket_back)
	        		&& (place_well <= (len + 9))))
	        {
	         
	          Log.i("big_class=0x=" + Integer.toHexString((int)big_class)
						+ " small_class=0x=" + Integer.toHexString((int)small_class));
	        	Log.i("well_number's position is wrong!");
	        	Log.i("exception_handle_cmd_format_detail,error cmd,.....................................!");
	        	return true;
	        }
	        if(!((place_bracket_front >= 28) && (place_quote_sencond <= place_bracket_front) && (place_R <= place_bracket_front) && (place_well <= place_bracket_front) && (place_bracket_front <= place_bracket_back)
	        		&& (place_bracket_front <= (len + 9))))
	        {

	          Log.i("big_class=0x=" + Integer.toHexString((int)big_class)
						+ " small_class=0x=" + Integer.toHexString((int)small_class));
	        	Log.i("place_bracket_front's position is wrong!");
	        	Log.i("exception_handle_cmd_format_detail,error cmd,.....................................!");
	        	return true;
	        }
	        if(!((place_bracket_back >= 29) && (place_quote_sencond <= place_bracket_back) && (place_R <= place_bracket_back) && (place_well <= place_bracket_back) && (place_bracket_front <= place_bracket_back)
	        		&& (place_bracket_back <= (len + 9))))
	        {

	          Log.i("big_class=0x=" + Integer.toHexString((int)big_class)
						+ " small_class=0x=" + Integer.toHexString((int)small_class));
	        	Log.i("place_bracket_back's position is wrong!");
	        	Log.i("exception_handle_cmd_format_detail,error cmd,.....................................!");
	        	return true;
	        }
			
	        // The account between '#' and '[' may be at most 18 bytes.
	        if((place_bracket_front - place_well -1) > 18)
	        {
	          Log.i("big_class=0x=" + Integer.toHexString((int)big_class)
						+ " small_class=0x=" + Integer.toHexString((int)small_class));
	        	Log.i("acct(well_number's back) is too long!");
	        	Log.i("exception_handle_cmd_format_detail,error cmd,.....................................!");
	        	return true;
	        }
			// The bracket content may be at most 32 bytes.
			if((place_bracket_back - place_bracket_front -1) > 32)
	        {
	          Log.i("big_class=0x=" + Integer.toHexString((int)big_class)
						+ " small_class=0x=" + Integer.toHexString((int)small_class));
	        	Log.i("the content in the bracket is too long!");
	        	Log.i("exception_handle_cmd_format_detail,error cmd,.....................................!");
	        	return true;
	        }
		//check phone's big_class wrong!
			if(!(big_class == 0x01||big_class == 0x02 || big_class == 0x44 || big_class == 0x05||big_class == 0x0b||big_class == 0x0d  ) )
	        {
	          Log.i("big_class=0x=" + Integer.toHexString((int)big_class)
						+ " small_class=0x=" + Integer.toHexString((int)small_class));
	        	Log.i("phone's big_class is wrong,big_class=0x" + Integer.toHexString((int)big_class));
	        	Log.i("exception_handle_cmd_format_detail,error cmd,.....................................!");
	        	return true;
	        }
			// Class 0x44 passes without checks on its small class or numbers.
			if(big_class == 0x01)
			{
				// small_class is a signed byte, so values 0x80 and above are negative and pass
				// every "greater than" limit here.
				if(small_class > 0x04)
				{
	        	  Log.i("phone's small_class is wrong,big_class=0x=" + Integer.toHexString((int)big_class)
	        			 + " small_class=0x=" + Integer.toHexString((int)small_class));
					Log.i("exception_handle_cmd_format_detail,error cmd,.....................................!");
					return true;
				}
				conn_number = (byte)(buffer[start + 1] & 0xff) * 256*256 + (byte)(buffer[start + 2] & 0xff) *256 + (byte)(buffer[start + 3] & 0xff);
		        if(conn_number > 400000)
		        {
		        	Log.i("phone's small_class is wrong,big_class=0x=" + Integer.toHexString((int)big_class)
									+ " small_class=0x=" + Integer.toHexString((int)small_class));
		        	Log.i("conn_number_phone="+conn_number+" ,conn_number_phone is too big!");
		        	Log.i("exception_handle_cmd_format_detail,error cmd,.....................................!");
		        	return true;
		        }
			}
			if(big_class == 0x02)
			{
				if(small_class != 0x06)
				{
	        	  Log.i("phone's small_class is wrong,big_class=0x=" + Integer.toHexString((int)big_class)
	        			 + " small_class=0x=" + Integer.toHexString((int)small_class));
					Log.i("exception_handle_cmd_format_detail,error cmd,.....................................!");
					return true;
				}
				conn_number = (byte)(buffer[start + 1] & 0xff) * 256*256 + (byte)(buffer[start + 2] & 0xff) *256 + (byte)(buffer[start + 3] & 0xff);
		        if(conn_number > 100000)
		        {
		        	Log.i("phone's small_class is wrong,big_class=0x=" + Integer.toHexString((int)big_class)
									+ " small_class=0x=" + Integer.toHexString((int)small_class));
		        	Log.i("conn_number_machine="+conn_number+" ,conn_number_machine is too big!");
		        	Log.i("exception_handle_cmd_format_detail,error cmd,.....................................!");
		        	return true;
		        }
			}
			if(big_class == 0x05)
			{
				if(small_class > 0x20)
				{
	        	  Log.i("phone's small_class is wrong,big_class=0x=" + Integer.toHexString((int)big_class)
	        			 + " small_class=0x=" + Integer.toHexString((int)small_class));
					Log.i("exception_handle_cmd_format_detail,error cmd,.....................................!");
					return true;
				}
				else if(small_class == 0x13)
				{
					conn_number = (byte)(buffer[start + 1] & 0xff) * 256*256 + (byte)(buffer[start + 2] & 0xff) *256 + (byte)(buffer[start + 3] & 0xff);
		            if(conn_number > 400000)
		            {
		        	   Log.i("phone's small_class is wrong,big_class=0x=" + Integer.toHexString((int)big_class)
									+ " small_class=0x=" + Integer.toHexString((int)small_class));
		        	   Log.i("conn_number_machine="+conn_number+" ,conn_number_machine is too big!");
		        	   Log.i("exception_handle_cmd_format_detail,error cmd,.....................................!");
		        	   return true;
		            }
				}
				else
				{
					conn_number = (byte)(buffer[start + 1] & 0xff) * 256*256 + (byte)(buffer[start + 2] & 0xff) *256 + (byte)(buffer[start + 3] & 0xff);
		            if(conn_number > 100000)
		            {
		        	   Log.i("phone's small_class is wrong,big_class=0x=" + Integer.toHexString((int)big_class)
									+ " small_class=0x=" + Integer.toHexString((int)small_class));
		        	   Log.i("conn_number_machine="+conn_number+" ,conn_number_machine is too big!");
		        	   Log.i("exception_handle_cmd_format_detail,error cmd,.....................................!");
		        	   return true;
		            }
				 }
				 // Class 0x05 carries a second number right after the first, at len+46..len+48.
				 conn_number = (byte)(buffer[start + 4] & 0xff) * 256*256 + (byte)(buffer[start + 5] & 0xff) * 256 + (byte)(buffer[start + 6] & 0xff);
		         if(conn_number > 400000)
		         {
		        	Log.i("phone's small_class is wrong,big_class=0x=" + Integer.toHexString((int)big_class)
								+ " small_class=0x=" + Integer.toHexString((int)small_class));
		        	Log.i("conn_number_phone="+conn_number+" ,conn_number_phone is too big!");
		        	Log.i("exception_handle_cmd_format_detail,error cmd,.....................................!");
		        	return true;
		         }	
			}
			if(big_class == 0x0b)
			{
				if(small_class > 0x20)
				{
	        	  Log.i("phone's small_class is wrong,big_class=0x=" + Integer.toHexString((int)big_class)
	        			 + " small_class=0x=" + Integer.toHexString((int)small_class));
					Log.i("exception_handle_cmd_format_detail,error cmd,.....................................!");
					return true;
				}
				else
				{
					conn_number = (byte)(buffer[start + 1] & 0xff) * 256*256 + (byte)(buffer[start + 2] & 0xff) * 256 + (byte)(buffer[start + 3] & 0xff);
					if(small_class == 0x0b)
					{
		               if(conn_number > 400000)
		               {
		        	     Log.i("phone's small_class is wrong,big_class=0x=" + Integer.toHexString((int)big_class)
									+ " small_class=0x=" + Integer.toHexString((int)small_class));
		        	     Log.i("conn_number_machine="+conn_number+" ,conn_number_machine is too big!");
		        	     Log.i("exception_handle_cmd_format_detail,error cmd,.....................................!");
		        	     return true;
		               }
					}
					else
					{
				      if(conn_number > 100000)
		              {
		        	    Log.i("phone's small_class is wrong,big_class=0x=" + Integer.toHexString((int)big_class)
									+ " small_class=0x=" + Integer.toHexString((int)small_class));
		        	    Log.i("conn_number_machine="+conn_number+" ,conn_number_machine is too big!");
		        	    Log.i("exception_handle_cmd_format_detail,error cmd,.....................................!");
		        	    return true;
		              }
					}
				}
			}
			if(big_class == 0x0d)
			{
				if(small_class > 0x01)
				{
	        	  Log.i("phone's small_class is wrong,big_class=0x=" + Integer.toHexString((int)big_class)
	        			 + " small_class=0x=" + Integer.toHexString((int)small_class));
					Log.i("exception_handle_cmd_format_detail,error cmd,.....................................!");
					return true;
				}
				else
				{
					conn_number = (byte)(buffer[start + 1] & 0xff) * 256*256 + (byte)(buffer[start + 2] & 0xff) *256 + (byte)(buffer[start + 3] & 0xff);
					
				    if(conn_number > 100000)
		            {
		        	  Log.i("phone's small_class is wrong,big_class=0x=" + Integer.toHexString((int)big_class)
									+ " small_class=0x=" + Integer.toHexString((int)small_class));
		        	  Log.i("conn_number_machine="+conn_number+" ,conn_number_machine is too big!");
		        	  Log.i("exception_handle_cmd_format_detail,error cmd,.....................................!");
		        	  return true;
		            }
					
				}
			}
			return false;
       }
       catch(Exception e) 
       {  
          Log.i("exception_handle_cmd_format_detail,,,,,,,,,,,,,exception error");
          // Any exception, such as an index past the end of a short buffer, counts as a malformed
          // command.
          return true;
       } 
	}
    
    //get the place of the second b_v before len
    public static int find_place_second(byte [] array,char b_v,int len)
	{
		// Returns the index of the second b_v in array[0..len), or -1 if fewer than two occur.
		int count_num = 0;
		for(int i = 0;i < len;i++)
		{
			if(array[i] == b_v)
			{
				count_num++;
				if(count_num == 2)
					return i;
				if(count_num > 2)
					return -1;
			}
		}
		return -1;
	}
    //get the place of the first b_v before len
    public static int find_place(byte [] array,char b_v,int len)
	{
		// Returns the first index of b_v in array[0..len), or -1 if it does not occur.
		for(int i = 0;i < len;i++)
		{
			if(array[i] == b_v)
				return i;
		}
		return -1;
	}
    
    //get the place of the third b_v before len
    public static int find_place_L(byte [] array,char b_v,int len)
	{
		int count_num=0;
		for(int i = 0;i < len;i++)
		{
			if(array[i] == b_v)
				{
				    count_num++;
				   if(count_num == 3) return i;
	        		if(count_num > 2)
					   return -1;
				}
		}
		return -1;
	}

	public static boolean crc_check_std(byte[] data, int display_error) {
		byte[] aa = new byte[256];
		byte[] b2 = new byte[5];
		if (data == null || data.length < 9) {
			return false;
		}
		// Two ASCII hex digits at data[7] and data[8] give the body length, e.g. "1A" is 1*16+10 =
		// 26. Digits '0'-'9' subtract 48 and 'A'-'F' subtract 55, so the largest length is 255.
		int len = (data[7] < 0x3A ? (data[7] - 48)
				: (data[7] >= 0x41 && data[7] <= 0x46 ? (data[7] - 55) : 0))
				* 16
				+ (data[8] < 0x3A ? (data[8] - 48)
						: (data[8] >= 0x41 && data[7] <= 0x46 ? (data[8] - 55)
								: 0));

		// Characters below '0' give a negative length and are rejected. The minimum size covers
		// the five bytes read at 31+len+10 onward.
		if (len < 0 || data.length < 31 + len + 10 + 5) {
			return false;
		}

		byte b = data[len + 10 + 0];
		byte c = data[len + 10 + 1];

		byte[] buf_heart = new byte[1024];
		// Copies len+1 bytes from offset 9. With len at most 255 this stays inside the 1024-byte
		// buffer.
		System.arraycopy(data, 9, buf_heart, 0, len + 1);

		System.arraycopy(buf_heart, 0, aa, 0, 9);

		// The CRC covers only the first len copied bytes.
		udp_cmd.NumToHex_4(udp_cmd.calcCRC_buf(buf_heart, len), b2);

		byte c1 = data[31 + len + 10 + 0];
		byte c2 = data[31 + len + 10 + 1];
		byte c3 = data[31 + len + 10 + 2];
		byte c4 = data[31 + len + 10 + 3];
		byte c5 = data[31 + len + 10 + 4];

		// Only the first four bytes of b2 are compared, against the checksum stored at data[1] to
		// data[4].
		if ((b2[0] == data[1]) && (b2[1] == data[2]) && (b2[2] == data[3])
				&& (b2[3] == data[4])) {
			return true;

		} else {
			// An error is logged only when display_error is 0. Any other value fails silently.
			if (display_error==0)
			Log.i("crc check std error... big_class=" + Integer.toHexString(c1)
					+ ",small_class=" + Integer.toHexString(c2));
			return false;
		}
	}

	/**
	 * Checks a frame whose checksum follows the payload, instead of sitting at the front.
	 */
	public static boolean crc_check_pri(byte[] data_temp, int display_error) {
		byte[] b2 = new byte[5];
		if (data_temp == null || data_temp.length < 9) {
			return false;
		}
		// Uses the same two-hex-digit header length as crc_check_std. Here it only locates the
		// payload length field.
		int len0 = (data_temp[7] < 0x3A ? (data_temp[7] - 48)
				: (data_temp[7] >= 0x41 && data_temp[7] <= 0x46 ? (data_temp[7] - 55)
						: 0))
				* 16
				+ (data_temp[8] < 0x3A ? (data_temp[8] - 48)
						: (data_temp[8] >= 0x41 && data_temp[7] <= 0x46 ? (data_temp[8] - 55)
								: 0));

		if (len0 < 0 || data_temp.length < 31 + len0 + 10 + 5) {
			return false;
		}

		// Big-endian 16-bit payload length, e.g. bytes 0x01 0x2C give 300. The high byte is
		// signed, so 0x80 or more yields a negative length, which is rejected below.
		int len = data_temp[len0 + 10 + 0] * 256
				+ (data_temp[len0 + 10 + 1] & 0xff);

		byte[] buf_heart = new byte[1024];
		// The payload must fit the 1024-byte buffer, and the frame must hold the payload plus four
		// checksum bytes.
		if (len < 0 || len > buf_heart.length
				|| data_temp.length < len0 + 10 + 2 + len + 4) {
			return false;
		}
		System.arraycopy(data_temp, len0 + 10 + 2, buf_heart, 0, len);
		udp_cmd.NumToHex_4(udp_cmd.calcCRC_buf(buf_heart, len), b2);

		byte c1 = data_temp[31 + len0 + 10 + 0];
		byte c2 = data_temp[31 + len0 + 10 + 1];
		byte c3 = data_temp[31 + len0 + 10 + 2];
		byte c4 = data_temp[31 + len0 + 10 + 3];
		byte c5 = data_temp[31 + len0 + 10 + 4];

		// The four checksum bytes start right after the payload, at len0+12+len.
		if ((b2[0] == data_temp[len0 + 10 + 2 + len + 0])
				&& (b2[1] == data_temp[len0 + 10 + 2 + len + 1])
				&& (b2[2] == data_temp[len0 + 10 + 2 + len + 2])
				&& (b2[3] == data_temp[len0 + 10 + 2 + len + 3])) {
			return true;

		} else {
			if (display_error==0)
			Log.i("crc check pri error... big_class=" + Integer.toHexString(c1)
					+ ",small_class=" + Integer.toHexString(c2));
			return false;
		}
	}

	public static void init_time_status_setup() {

		// Start and end are both set to now, so the measured setup interval begins near zero.
		static_var.time_status_setup_exit_start = new Date().getTime();
		static_var.time_status_setup_exit_end = new Date().getTime();

	}

	public static void print_trace_phone_operator(int user_operator) {
		String str_description = "用户操作：";

		// Codes outside 0-27 log only the prefix.
		if (user_operator == 0) {
			str_description = str_description + "全局布防";
		} else if (user_operator == 1) {
			str_description = str_description + "半布防";
		} else if (user_operator == 2) {
			str_description = str_description + "撤防";
		} else if (user_operator == 3) {
			str_description = str_description + "进入设置状态";
		} else if (user_operator == 4) {
			str_description = str_description + "退出设置状态";
		}

		else if (user_operator == 5) {
			str_description = str_description + "sos";
		}

		else if (user_operator == 6) {
			str_description = str_description + "消警";
		} else if (user_operator == 7) {
			str_description = str_description + "索要手机和接警中心帐号";
		} else if (user_operator == 8) {
			str_description = str_description + "电话设置";
		} else if (user_operator == 9) {
			str_description = str_description + "电话删除";
		} else if (user_operator == 10) {
			str_description = str_description + "索取主机防区";
		} else if (user_operator == 11) {
			str_description = str_description + "对吗防区";
		} else if (user_operator == 12) {
			str_description = str_description + "删除防区";
		} else if (user_operator == 13) {
			str_description = str_description + "修改防区属性";
		} else if (user_operator == 14) {
			str_description = str_description + "索取遥控器";
		} else if (user_operator == 15) {
			str_description = str_description + "对吗遥控器";
		} else if (user_operator == 16) {
			str_description = str_description + "删除遥控器";
		} else if (user_operator == 17) {
			str_description = str_description + "索取定时时间";
		} else if (user_operator == 18) {
			str_description = str_description + "修改主机时间";
		} else if (user_operator == 19) {
			str_description = str_description + "索要安定宝id";
		} else if (user_operator == 20) {
			str_description = str_description + "修改标准接警中心安定宝id";
		} else if (user_operator == 21) {
			str_description = str_description + "修改中转接警中心安定宝id";
		} else if (user_operator == 22) {
			str_description = str_description + "索要服务器ip地址";
		} else if (user_operator == 23) {
			str_description = str_description + "修改标准接警中心ip地址";
		}

		else if (user_operator == 24) {
			str_description = str_description + "修改标准接警中心域名";
		}

		else if (user_operator == 25) {
			str_description = str_description + "修改nat服务器域名1";
		}

		else if (user_operator == 26) {
			str_description = str_description + "修改nat服务器域名2";
		}

		else if (user_operator == 27) {
			str_description = str_description + "域名索要";
		}

		Log.i("print_trace_phone_operator,str_description=" + str_description);
	}

	public static void print_trace_machine_response(int user_response) {
		String str_description = "主机回应：";

		// Code 3 and codes 28-30 have no text. Entering setup reports success as 31 and failure as
		// 32.
		if (user_response == 0) {
			str_description = str_description + "全局布防回应";
		} else if (user_response == 1) {
			str_description = str_description + "半布防回应";
		} else if (user_response == 2) {
			str_description = str_description + "撤防回应";
		}

		else if (user_response == 4) {
			str_description = str_description + "退出设置状态回应";
		}

		else if (user_response == 5) {
			str_description = str_description + "sos回应";
		} else if (user_response == 6) {
			str_description = str_description + "消警回应";
		} else if (user_response == 7) {
			str_description = str_description + "索要手机和接警中心帐号回应";
		} else if (user_response == 8) {
			str_description = str_description + "电话设置回应";
		} else if (user_response == 9) {
			str_description = str_description + "电话删除回应";
		} else if (user_response == 10) {
			str_description = str_description + "索取主机防区回应";
		} else if (user_response == 11) {
			str_description = str_description + "对吗防区回应";
		} else if (user_response == 12) {
			str_description = str_description + "删除防区回应";
		} else if (user_response == 13) {
			str_description = str_description + "修改防区属性回应";
		} else if (user_response == 14) {
			str_description = str_description + "索取遥控器回应";
		} else if (user_response == 15) {
			str_description = str_description + "对吗遥控器回应";
		} else if (user_response == 16) {
			str_description = str_description + "删除遥控器回应";
		} else if (user_response == 17) {
			str_description = str_description + "索取定时时间回应";
		} else if (user_response == 18) {
			str_description = str_description + "修改主机时间回应";
		} else if (user_response == 19) {
			str_description = str_description + "索要安定宝id回应";
		} else if (user_response == 20) {
			str_description = str_description + "修改标准接警中心安定宝id回应";
		} else if (user_response == 21) {
			str_description = str_description + "修改中转接警中心安定宝id回应";
		} else if (user_response == 22) {
			str_description = str_description + "索要服务器ip地址回应";
		} else if (user_response == 23) {
			str_description = str_description + "修改标准接警中心ip地址回应";
		}

		else if (user_response == 24) {
			str_description = str_description + "域名1修改";
		}

		else if (user_response == 25) {
			str_description = str_description + "域名2修改";
		}

		else if (user_response == 26) {
			str_description = str_description + "IP1修改";
		}

		else if (user_response == 27) {
			str_description = str_description + "IP2修改";
		}

		else if (user_response == 31) {
			str_description = str_description + "进入设置状态成功回应";
		}

		else if (user_response == 32) {
			str_description = str_description + "进入设置状态失败回应";
		}

		Log.i("print_trace_machine_response,str_description="
				+ str_description);
	}

	// true if less than 3 s have passed since the setup click started
	public static boolean get_machine_all_setup_click() {
		// 防御措施
		try {

			// Stores the end time as a side effect. The start time must already be set elsewhere
			// for the 3-second check to make sense.
			static_var.time_machine_all_setup_click_end = System
					.currentTimeMillis();

			if ((static_var.time_machine_all_setup_click_end - static_var.time_machine_all_setup_click_start) < 3000) {

				return true;
			}

		} catch (Exception e) {

			Log.i("MyListener,btnImageButton_clearalarm,,,,,,,,,,,,exception error");

		}

		return false;

	}

	/**
	 * The result goes into b_temp[0], and an unset key reads as false. On an exception b_temp is
	 * left unchanged.
	 */
	public static void preference_get_boolean(String stc_preference_name,boolean[] b_temp){
		try {		  
			SharedPreferences settings = MainActivity_hb.Main_this.getSharedPreferences("setup_para_domain", Context.MODE_PRIVATE); 
			b_temp[0]=settings.getBoolean(stc_preference_name,false);
		} catch (Exception e) {
			Log.i("preference_get_boolean,Cmd_fun,,,,,,,,,,,,,exception error");
		}	
		
	}
	/**
	 * commit() writes synchronously on the calling thread.
	 */
	public static void preference_save_boolean(String stc_preference_name,boolean bool_setup_value){
		try {		  
			SharedPreferences settings = MainActivity_hb.Main_this.getSharedPreferences("setup_para_domain", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = settings.edit(); 
			editor.putBoolean(stc_preference_name, bool_setup_value);
			editor.commit(); 
		} catch (Exception e) {
			Log.i("preference_save_boolean,Cmd_fun,,,,,,,,,,,,,exception error");
		}
	}	
	public static void handle_sounds(int phone_language_kind, MainActivity_hb this_MainActivity_hb,String sound_kind){
		try {
			// The app language setting overrides the value passed in. Any other language keeps the
			// caller's value.
			String app_language=this_MainActivity_hb.get_app_language();
			if (app_language.equals("chinese")) 
				phone_language_kind=0;
			else if (app_language.equals("english")) 
				phone_language_kind=1;
			if(phone_language_kind==0){	
				this_MainActivity_hb.m_MusicPlay.PlayMusic2(sound_kind+".wav");
			}
			else if(phone_language_kind==1){	
				// These five prompts play nothing in English.
				if(sound_kind.equals("ask_finish_acct")){
					return;
				}
				else if(sound_kind.equals("ask_sms_choose_success")){
					return;
				}
				else if(sound_kind.equals("ask_machine_zone_finish")){
					return;
				}
				else if(sound_kind.equals("ask_finish_adm")){
					return;
				}
				else if(sound_kind.equals("ask_finish_server_domain")){
					return;
				}
				this_MainActivity_hb.m_MusicPlay.PlayMusic2(sound_kind+"_en.wav");
			}
		} catch (Exception e) {
			Log.i("handle_cmd_0b_setup_0c,,,,,,,,,,,,,exception error");
		}
	}
   
    public static void preference_save_int_language(String stc_preference_name,int bool_setup_value){
		try {		  
			SharedPreferences settings = MainActivity_hb.Main_this.getSharedPreferences("setup_para_domain", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = settings.edit(); 
			editor.putInt(stc_preference_name, bool_setup_value);
			editor.commit(); 
		} catch (Exception e) {
			Log.i("preference_save_boolean,Cmd_fun,,,,,,,,,,,,,exception error");
		}
	}	
	/**
	 * Returns -1 on an exception, which cannot be told apart from a stored -1.
	 */
	public static int preference_get_int_language(String stc_preference_name,int def_var){
		try {
			SharedPreferences settings = MainActivity_hb.Main_this.getSharedPreferences("setup_para_domain", Context.MODE_PRIVATE); 
			def_var=settings.getInt(stc_preference_name,def_var);
			return def_var;
		} catch (Exception e) {
			Log.i("preference_get_boolean,Cmd_fun,,,,,,,,,,,,,exception error");
			return -1;
		}	
	}	
    //处理cmd0d 01 中的cid事件
    public static void handle_0d_01_cid_event(byte[] data,MainActivity_hb Main_this){
        try {
        	byte nums_phone,nums_zone;
        	int i,nums_zone_int;
        	int index_start_cid;
            byte[] str_temp1 = new byte[5];
            for(i=0;i<str_temp1.length;i++)
            	str_temp1[i]=0;
            // data[7]、data[8] 两位十六进制字符，给出cid数据的偏移
        	int int_data_4 = (data[7]<0x3a? data[7]-'0':(data[7]>='A' && data[7]<='F'? data[7]-'A'+10:0));
        	int int_data_5 = (data[8]<0x3a? data[8]-'0':(data[8]>='A' && data[7]<='F'? data[8]-'A'+10:0));
        	int index_cid_data=int_data_4*16+int_data_5;		
        	index_cid_data=index_cid_data+10;
        	byte str_ident_high_bt=data[index_cid_data];
        	byte str_ident_low_bt=data[index_cid_data+1];
        	// The two class bytes sit 41 bytes after the ident pair. With the example above they
        	// are at 36+41 = 77 and 78.
        	index_cid_data=31+10+index_cid_data;
        	// A byte widened to int keeps its sign, so stored values fall in -128..127. The
        	// initial 255 therefore only appears while no 0d 01 event has been parsed.
        	big_class_2=data[index_cid_data];
        	small_class_2=data[index_cid_data+1];
                    
        	// The phone count byte is 9 bytes after the class pair, at 86 in the example.
        	index_cid_data=9+index_cid_data;
        	nums_phone=data[index_cid_data];
                    
        	Log.i("handle_0d_01_cid_event, nums_phone = " + nums_phone);
        	// Each phone entry is 3 bytes long, and the zone count byte follows them. With
        	// nums_phone = 2 the zone count is 7 bytes after the phone count byte.
        	index_cid_data=index_cid_data+3*nums_phone;			
        	index_cid_data++;
        	nums_zone=data[index_cid_data];
        	Log.i("handle_0d_01_cid_event, nums_zone = " + nums_zone);
        	nums_zone_int=  nums_zone;
        	index_cid_data++;
        	index_start_cid = index_cid_data;
        	Log.i("handle_0d_01_cid_event, index_start_cid = " + index_start_cid);
        	// At most 99 zone records are handled, each 7 ASCII bytes. A negative count makes the
        	// array allocation throw, and the catch below then drops the whole batch.
        	if(nums_zone_int>99)
        		return;
        	byte[] data_temp = new byte[7*nums_zone_int];
        	System.arraycopy(data,index_start_cid,data_temp,0,data_temp.length);
        	// Records are single-byte ASCII, so character index i*7 matches byte offset i*7.
        	String str_data_pure=new String(data_temp);		
        	Log.i("handle_0d_01_cid_event, str_data_pure = " + str_data_pure);
        	for(i=0;i<nums_zone_int;i++)
        	{
        		// A leading '|' builds the layout the three parsers expect: '|', qualifier,
        		// 3-digit event code, 3-digit zone. For example, "|1130005" gives qualifier "1",
        		// code "130" and zone "5".
        		String str_cid_once="|"+str_data_pure.substring(i*7+0, i*7+7);
        		String str_event_alarm =event_cid_tostring_0d_01_cid_event_code(str_cid_once);
    			String str_event_Q =event_cid_tostring_0d_01_cid_Q(str_cid_once);
    			String str_zone_number_final=event_cid_tostring_0d_01_cid_zone_number(str_cid_once);
                Log.i("handle_0d_01_cid_event, str_zone_number_final = " + str_zone_number_final);
                Log.i("handle_0d_01_cid_event, str_event_alarm = " + str_event_alarm);
                Log.i("handle_0d_01_cid_event, str_event_Q = " + str_event_Q);
                // Any exception inside the loop stops the remaining records, but events already
                // dispatched stay handled.
                handle_0d_01_single(str_event_Q,str_event_alarm,str_zone_number_final,Main_this,static_var.phone_acct_static,static_var.machine_acct_static);
           }
        } catch (Exception e) {
            Log.i("handle_0d_01_cid_event,Cmd_fun,,,,,,,,,,,,,exception error");
        }
    }
    public static void handle_0d_01_single(String str_event_Q,String str_event_alarm,String stc_str_zone_number,MainActivity_hb Main_this,String phone_acct,String machine_acct){
        try {
        	String str_int_event_alarm,str_zone_number_final;
        	str_int_event_alarm =str_event_alarm;
            str_zone_number_final=stc_str_zone_number;
            Log.i("handle_0d_01_single, str_zone_number_final = " + str_zone_number_final);
            Log.i("handle_0d_01_single, str_event_alarm = " + str_int_event_alarm);
            Log.i("handle_0d_01_single, str_event_Q = " + str_event_Q);
    		boolean[] b_temp=new boolean[1];			
    		// These two events switch SIM SMS support on or off, both in preferences and in the
    		// static copy.
    		if(str_event_alarm.equals(static_var.str_3756)){
    			b_temp[0]=true;
    			Log.i("handle_0d_01_single,b_temp[0]="+b_temp[0]);
    			preference_save_boolean("sim_sms_surport",b_temp[0]);	
    			static_var.bool_sim_sms_surport=b_temp[0];
    		}				
    		else if(str_event_alarm.equals(static_var.str_1756)){
    			b_temp[0]=false;
    			Log.i("handle_0d_01_single,b_temp[0]="+b_temp[0]);
    			preference_save_boolean("sim_sms_surport",b_temp[0]);
    			static_var.bool_sim_sms_surport=b_temp[0];
    		}		
    		// Message 127 is sent only while the phone setup screen exists.
    		if(MainActivity_hb.this_phone_setup!=null){
    			Message msg = new Message();
    			msg.what = 127;
    			setup_phone.handler_phone.sendMessage(msg);  
    		}
            // Second resolution in this exact format matters, because the history push
            // deduplicates on event_date text.
            DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd_HH:mm:ss");
            String strDateTime = sdf.format(new Date());
            DBService dbService = new DBService(Main_this);
            Cursor cursor_zone_info = dbService.query("select remark_info from zone_number_info  where zone_number=?", new String[]{stc_str_zone_number});
            String remark_info; 
            SQLiteDatabase db;    		
            // Events are stored only when exactly one zone_number_info row matches. An unknown
            // zone is not logged, yet the UI dispatch below still runs.
            if (cursor_zone_info.getCount() == 1) {
					cursor_zone_info.moveToFirst(); 
					remark_info= cursor_zone_info.getString(0);
					db = dbService.getReadableDatabase();
					// On these firmware versions zone "0" is shown as the machine itself. The zone
					// is the one passed in; no check is made here for the event's own source.
					if((static_var.machine_version_front<5 || static_var.machine_version_back<41) && stc_str_zone_number.equals("0"))
						str_zone_number_final=static_var.str_machine;
    				// For qualifier "3", event 380 is turned into its recovery text, and that text
    				// is both stored and broadcast with what = 119.
    				if(str_event_Q.equals("3")){//与对应的恢复警并存档
    					if(static_var.str_380_var.equals(str_event_alarm)){
    						str_int_event_alarm=static_var.str_detector_exception_recovery;					 
    						static_var.stc_str_alarm_event=str_int_event_alarm;						
    			   			Message msg_work_status = new Message();
    			   			msg_work_status.what = 119;
    			   			MainActivity_hb.handler_self.sendMessage(msg_work_status); 
    					}
    				}
    				// Arm, disarm, stay and related control events are stored only for the listed
    				// machine types. Any other type gets no history row.
    				if(str_int_event_alarm.equals(static_var.str_1400_var) || str_int_event_alarm.equals(static_var.str_456_var) || str_int_event_alarm.equals(static_var.str_3400_var) || str_int_event_alarm.equals(static_var.str_120_var) || str_int_event_alarm.equals(static_var.str_1711_var)){
    	    			Log.i("handle_0d_01_single,str_zone_number_machine="+str_zone_number_final);
    					if(	static_var.machine_type==2 || 
    							static_var.machine_type==4 || 
    							static_var.machine_type==5 ||
    							static_var.machine_type==7 ||
    							static_var.machine_type==10 ||
    							static_var.machine_type==8 ||
    							static_var.machine_type==9 ){
    						if(static_var.machine_version_front<5 || static_var.machine_version_back<41){
    							db.execSQL("insert into event_alarm_info(event_type,event_date,phone_acct,machine_acct,defence_area_number,remark_info) values(?,?,?,?,?,?)",new Object[]{str_int_event_alarm,strDateTime,phone_acct,machine_acct,str_zone_number_final,remark_info});
    						}
    						else{
    							// Newer firmware reports who triggered the control event, so the
    							// zone text becomes a control-source label.
    							str_zone_number_final=static_var.str_control_source+MainActivity_hb.get_controller_source(str_zone_number_final);
    							if(static_var.machine_type==8)
    								str_zone_number_final+=":"+static_var.stc_str_segment_number+"区段";
    							db.execSQL("insert into event_alarm_info(event_type,event_date,phone_acct,machine_acct,defence_area_number,remark_info) values(?,?,?,?,?,?)",new Object[]{str_int_event_alarm,strDateTime,phone_acct,machine_acct,str_zone_number_final,remark_info});
    						}
    					}
    					else if(static_var.machine_type==6){
    						if(static_var.machine_version_front<1 || static_var.machine_version_back<21)
    							db.execSQL("insert into event_alarm_info(event_type,event_date,phone_acct,machine_acct,defence_area_number,remark_info) values(?,?,?,?,?,?)",new Object[]{str_int_event_alarm,strDateTime,phone_acct,machine_acct,str_zone_number_final,remark_info});
        					else{
    							str_zone_number_final=static_var.str_control_source+MainActivity_hb.get_controller_source(str_zone_number_final);
    							db.execSQL("insert into event_alarm_info(event_type,event_date,phone_acct,machine_acct,defence_area_number,remark_info) values(?,?,?,?,?,?)",new Object[]{str_int_event_alarm,strDateTime,phone_acct,machine_acct,str_zone_number_final,remark_info});
        					}
    					}
    				}
    				else{
    					// An unknown code maps to "". The return here also skips every static
    					// update and UI message below.
    					if(str_int_event_alarm.equals("") || str_int_event_alarm.length()<=0)
    						return;
    					db.execSQL("insert into event_alarm_info(event_type,event_date,phone_acct,machine_acct,defence_area_number,remark_info) values(?,?,?,?,?,?)",new Object[]{str_int_event_alarm,strDateTime,phone_acct,machine_acct,str_zone_number_final,remark_info});
    				}
            	}
        	if(str_event_Q.equals("3")){
        		str_int_event_alarm.equals("400");
        	}
        	// Handlers read these statics when the messages below arrive, so they have to be set
        	// before any sendMessage.
        	static_var.stc_str_zone_number=stc_str_zone_number;
        	static_var.stc_str_alarm_event=str_int_event_alarm;			
        	if(	static_var.str_120_var.equals(str_int_event_alarm)	 ||
			static_var.str_130_var.equals(str_int_event_alarm)   ||
			static_var.str_110_var.equals(str_int_event_alarm)   ||
			static_var.str_121_var.equals(str_int_event_alarm)   ||
			static_var.str_151_var.equals(str_int_event_alarm)   ||
			static_var.str_113_var.equals(str_int_event_alarm)   ||
			static_var.str_380_var.equals(str_int_event_alarm)   ||
			static_var.str_383_var.equals(str_int_event_alarm)   ||
			static_var.str_384_var.equals(str_int_event_alarm)   ||
			static_var.str_100_var.equals(str_int_event_alarm)
			){
        		static_var.ip_event_alarm=1;
				Log.i(stc_str_zone_number);
        		float_dlg.stc_str_zone_position=dbService.zone_number_to_zone_position(stc_str_zone_number);
				if(static_var.str_120_var.equals(str_int_event_alarm) || static_var.str_121_var.equals(str_int_event_alarm)){
	   				Message msg = new Message();
	   				msg.what = 90;
	   				MainActivity_hb.handler_self.sendMessage(msg); 	            				
				}
			// When urgent alarm events are off, 120 stops here, after message 90 has already been
			// sent.
			if(static_var.str_120_var.equals(str_int_event_alarm) && static_var.machine_urgent_alarm_event==0)
				return;
			if(static_var.str_380_var.equals(str_int_event_alarm) || static_var.str_384_var.equals(str_int_event_alarm)||static_var.str_100_var.equals(str_int_event_alarm)){
				Message msg_num_change2 = new Message();
				msg_num_change2.what = 116;	
				MainActivity_hb.handler_self.sendMessage(msg_num_change2);
			}
			if(static_var.str_383_var.equals(str_int_event_alarm)){	
				Message msg = new Message();
				msg.what = 80;
				MainActivity_hb.handler_self.sendMessage(msg);	
			}
		 
			else if(static_var.str_130_var.equals(str_int_event_alarm)){	
				Message msg = new Message();
				msg.what = 80;
				MainActivity_hb.handler_self.sendMessage(msg);
			}
			else if(static_var.str_151_var.equals(str_int_event_alarm)){	
				Message msg = new Message();
				msg.what = 81;
				MainActivity_hb.handler_self.sendMessage(msg);
			}
			else if(static_var.str_113_var.equals(str_int_event_alarm)){	
				Message msg = new Message();
				msg.what = 82;
				MainActivity_hb.handler_self.sendMessage(msg);
			}
			else if(static_var.str_110_var.equals(str_int_event_alarm)){	
				Message msg = new Message();
				msg.what = 83;
				MainActivity_hb.handler_self.sendMessage(msg);
			}
        		
        	}	
        	else if(static_var.str_3400_var.equals(str_int_event_alarm)){	
            	// Message 2 is sent only when machine_status_event is neither 2 nor 1. Repeated
            	// 3400 events are otherwise ignored.
            	if(static_var.machine_status_event==2){
            		return;
            	}
            	else if(static_var.machine_status_event==1){
            		return;
            	}				
        		Message msg = new Message();
        		msg.what = 2;
        		MainActivity_hb.handler_self.sendMessage(msg);
    			if(static_var.bool_setup_status){
    				exit_setup_status(Main_this,phone_acct);
    			}
        	}
        	else if(static_var.str_1400_var.equals(str_int_event_alarm)){	
            	// Message 4 is sent only when machine_status_event is neither 0 nor 1.
            	if(static_var.machine_status_event==0){
            		return;
            	}
            	else if(static_var.machine_status_event==1){
            		return;
            	}
				Message msg = new Message();
				msg.what = 4;
				MainActivity_hb.handler_self.sendMessage(msg);
        			if(static_var.bool_setup_status){
        				exit_setup_status(Main_this,phone_acct);
            		}				
        	}
        	else if(static_var.str_456_var.equals(str_int_event_alarm)){	
            	// Message 3 is sent only when machine_status_event is neither 0 nor 2.
            	if(static_var.machine_status_event==0){
            		return;
            	}
            	else if(static_var.machine_status_event==2){
            		return;
            	}
				Message msg = new Message();
				msg.what = 3;
				MainActivity_hb.handler_self.sendMessage(msg);					
        	}
			else if(static_var.str_1710_var.equals(str_int_event_alarm)){//恢复出厂设置
				new DBService(Main_this);
				SQLiteDatabase db_machine = dbService.getReadableDatabase();
				// There is no WHERE clause, so every machine_para row loses its account, password
				// and phone account, and phone_level is set to 2.
				db_machine.execSQL("update machine_para set machine_acct=?,machine_psw=?,phone_acct=?,phone_level=?",new Object[]{"","",""  ,2});	 
				handle_sounds(static_var.language_kind, Main_this, "machine_restore_factory_setup");
				Message msg = new Message();
				msg.what = 62;
				MainActivity_hb.handler_self.sendMessage(msg); 	
			}
			else if(static_var.str_1711_var.equals(str_int_event_alarm)){
				Message msg = new Message();
				msg.what = 71;
				MainActivity_hb.handler_self.sendMessage(msg); 	
			}
        	
		}
	catch (Exception e) {
		Log.i("handle_cmd_05_00,,,,,,,,,,,,,exception error");
	}
}

    public static void handle_0d_01_single_history_record_push(String strDateTime, String str_event_alarm,String stc_str_zone_number,MainActivity_hb Main_this,String phone_acct,String machine_acct) {
	        try {

				String str_zone_number_final;
	        	str_zone_number_final = stc_str_zone_number;
	        	Log.i("handle_0d_01_single_history_record_push, str_zone_number_final = " + str_zone_number_final);
	        	Log.i("handle_0d_01_single_history_record_push, str_event_alarm = " + str_event_alarm);
	        	Log.i("handle_0d_01_single_history_record_push, strDateTime = " + strDateTime);
	    		DBService dbService = new DBService(Main_this);
	    		// Duplicates are keyed only on timestamp text and event type. A second zone
	    		// reporting the same type in the same second is dropped.
	    		Cursor service1= dbService.query("select event_type,event_date from event_alarm_info  where event_date=? and event_type=?", new String[]{strDateTime,str_event_alarm}); 
				int count_history=service1.getCount();
	    		Log.i("handle_0d_01_single_history_record_push, cursor_sql_history.getCount() = " + count_history);
	    		if(count_history>=1)
	    		{
	    			Log.i("handle_0d_01_single_history_record_push, the event_alarm is exist");
	    			return;
	    		}
	            Cursor cursor = dbService.query("select remark_info from zone_number_info  where zone_number=?", new String[]{stc_str_zone_number});
	            String remark_info; 
	            SQLiteDatabase db;
	            if (cursor.getCount() == 1) {
						cursor.moveToFirst(); 
						remark_info= cursor.getString(0);
						db = dbService.getReadableDatabase();
						if((static_var.machine_version_front<5 || static_var.machine_version_back<41) && stc_str_zone_number.equals("0"))
							str_zone_number_final=static_var.str_machine;
		    			// These are the same storage rules as the live path, with no
		    			// qualifier-based recovery mapping and no UI dispatch.
		    			if(str_event_alarm.equals(static_var.str_1400_var) || str_event_alarm.equals(static_var.str_456_var) || str_event_alarm.equals(static_var.str_3400_var) || str_event_alarm.equals(static_var.str_120_var) || str_event_alarm.equals(static_var.str_1711_var)){
		    				Log.i("handle_0d_01_single_history_record_push,str_zone_number_machine="+str_zone_number_final);
		    				if(	static_var.machine_type==2 || 
		    						static_var.machine_type==4 || 
		    						static_var.machine_type==5 ||
		    						static_var.machine_type==7 ||
		    						static_var.machine_type==10 ||
		    						static_var.machine_type==8 ||
		    						static_var.machine_type==9 ){
		    					if(static_var.machine_version_front<5 || static_var.machine_version_back<41){
		    						db.execSQL("insert into event_alarm_info(event_type,event_date,phone_acct,machine_acct,defence_area_number,remark_info) values(?,?,?,?,?,?)",new Object[]{str_event_alarm,strDateTime,phone_acct,machine_acct,str_zone_number_final,remark_info});
		    					}
		    					else{
		    						str_zone_number_final=static_var.str_control_source+MainActivity_hb.get_controller_source(str_zone_number_final);
		    						if(static_var.machine_type==8)
		    							str_zone_number_final+=":"+static_var.stc_str_segment_number+"区段";
		    						db.execSQL("insert into event_alarm_info(event_type,event_date,phone_acct,machine_acct,defence_area_number,remark_info) values(?,?,?,?,?,?)",new Object[]{str_event_alarm,strDateTime,phone_acct,machine_acct,str_zone_number_final,remark_info});
		    					}
		    				}
		    				else if(static_var.machine_type==6){
		    					if(static_var.machine_version_front<1 || static_var.machine_version_back<21)
		    						db.execSQL("insert into event_alarm_info(event_type,event_date,phone_acct,machine_acct,defence_area_number,remark_info) values(?,?,?,?,?,?)",new Object[]{str_event_alarm,strDateTime,phone_acct,machine_acct,str_zone_number_final,remark_info});
		    					else{
		    						str_zone_number_final=static_var.str_control_source+MainActivity_hb.get_controller_source(str_zone_number_final);
		    						db.execSQL("insert into event_alarm_info(event_type,event_date,phone_acct,machine_acct,defence_area_number,remark_info) values(?,?,?,?,?,?)",new Object[]{str_event_alarm,strDateTime,phone_acct,machine_acct,str_zone_number_final,remark_info});
		    					}
		    				}
		    			}
		    			else{
		    				if(str_event_alarm.equals("") || str_event_alarm.length()<=0)
		    					return;
		    				db.execSQL("insert into event_alarm_info(event_type,event_date,phone_acct,machine_acct,defence_area_number,remark_info) values(?,?,?,?,?,?)",new Object[]{str_event_alarm,strDateTime,phone_acct,machine_acct,str_zone_number_final,remark_info});
		    			}
				}
	            
	        } catch (Exception e) {
	            Log.i("handle_0d_01_single_history_record_push,,,,,,,,,,,,,exception error");
	        }
}

	public static String event_cid_tostring_0d_01_cid_event_code(String cid_once_alarm_event){
		String ret_mc_str="";		
			try{
				String event_code,str_temp,str_ret="";
				Log.i("event_cid_tostring_0d_01_cid_event_code   "+cid_once_alarm_event);
				// The input must be at least 5 characters. Shorter input throws, and the method
				// returns "".
				event_code=cid_once_alarm_event.substring(2,5);
				str_temp=cid_once_alarm_event.substring(1,2);
				// Only strings starting with '|' are decoded. Anything else returns "".
				if("|".equals(cid_once_alarm_event.substring(0,1))){	
					if(event_code.equals("110")){
						str_ret=static_var.str_110_var;
					}
					else if(event_code.equals("131")){
						str_ret=static_var.str_131_var;
					}
					else if(event_code.equals("101")){
						// Code 101 maps to the same text as 121.
						str_ret=static_var.str_121_var;
					}
					else if(event_code.equals("120")){
						str_ret=static_var.str_120_var;
					}
					else if(event_code.equals("130")){
						str_ret=static_var.str_130_var;
					}
					else if(event_code.equals("121")){
						str_ret=static_var.str_121_var;
					}
					else if(event_code.equals("151")){
						str_ret=static_var.str_151_var;
					}
					else if(event_code.equals("113")){
						str_ret=static_var.str_113_var;
					}
					else if(event_code.equals("456")){
						str_ret=static_var.str_456_var;
					}
					else if(event_code.equals("380")){
						str_ret=static_var.str_380_var;
					}
					else if(event_code.equals("384")){
						str_ret=static_var.str_384_var;
					}
					else if(event_code.equals("383")){
						str_ret=static_var.str_383_var;
					}
					else if(event_code.equals("710")){//恢复出厂设置
						str_ret=static_var.str_1710_var;
					}
					else if(event_code.equals("711")){
						str_ret=static_var.str_1711_var;
					}
					else if(event_code.equals("400")){
						// For 400, 301, 302 and 393 the qualifier selects the text. A qualifier
						// other than "1" or "3" leaves "". All other codes ignore the qualifier.
						if(str_temp.equals("1"))						
							str_ret=static_var.str_1400_var;
						else if(str_temp.equals("3"))						
							str_ret=static_var.str_3400_var;
					}
					else if(event_code.equals("301")){
						if(str_temp.equals("1"))						
							str_ret=static_var.str_1301_var;
						else if(str_temp.equals("3"))						
							str_ret=static_var.str_3301_var;				
					}
					else if(event_code.equals("302")){
						if(str_temp.equals("1"))						
							str_ret=static_var.str_1302_var;
						else if(str_temp.equals("3"))						
							str_ret=static_var.str_3302_var;					
					}
					else if(event_code.equals("393")){
						if(str_temp.equals("1"))						
							str_ret=static_var.str_1393_var;
						else if(str_temp.equals("3"))						
							str_ret=static_var.str_3393_var;					
					}
					else 
						str_ret="";
					ret_mc_str=str_ret;
				 }
		 }
		 catch(Exception e){
			 Log.i("event_cid_tostring_0d_01_cid_event_code,,,,,,,,,,,,,exception error");
		 }
		 return ret_mc_str;
	} 
	
	/**
	 * Returns the qualifier character at index 1, or "" when the string is shorter than 5
	 * characters.
	 */
	public static String event_cid_tostring_0d_01_cid_Q(String cid_once_alarm_event){
		String ret_mc_str="";		
			try{
				String event_code,str_temp,str_ret;
				event_code=cid_once_alarm_event.substring(2,5);
				str_temp=cid_once_alarm_event.substring(1,2);
				cid_once_alarm_event.substring(0,1);
				str_ret=str_temp;
				ret_mc_str=str_ret;
		 }
		 catch(Exception e){
			 Log.i("event_cid_tostring_0d_01_cid_Q,,,,,,,,,,,,,exception error");
		 }
		 return ret_mc_str;
	} 
	public static String event_cid_tostring_0d_01_cid_zone_number(String cid_once_alarm_event){
		String ret_mc_str="";		
			try{
				String event_code,str_temp,str_ret;
				event_code=cid_once_alarm_event.substring(2,5);
				str_temp=cid_once_alarm_event.substring(1,2);
				cid_once_alarm_event.substring(0,1);
				// Parsing as an integer strips leading zeros ("005" becomes "5"), which is the
				// form used to look up zone_number_info. Non-digits or a string shorter than 8
				// characters give "".
				str_ret= String.valueOf(Integer.valueOf(cid_once_alarm_event.substring(5,8)));
				ret_mc_str=str_ret;
		 }
		 catch(Exception e){
			 Log.i("event_cid_tostring_0d_01_cid_zone_number,,,,,,,,,,,,,exception error");
		 }
		 return ret_mc_str;
	} 

	/**
	 * 
	 * 发送WIFI名称和密码 (命令 0x0A 0x10)
	 * 
	 * 
	 */
	public static void send_0a_10(long long_machine_conn_number,
			String str_wifi_name, String str_wifi_password, char para1,
			char para2) {
		try {
			Log.i("str_wifi_name=" + str_wifi_name);
			Log.i("str_wifi_password=***");
			int[] para_length_cmd = new int[2];
			para_length_cmd[1] = 40 + 28;
			byte[] crc_cmd_ip_event = new byte[4 + 1];
			byte[] arr_cmd_ip_event = new byte[1460];
			build_ipevent_publc(para_length_cmd, arr_cmd_ip_event);
			// para_length_cmd[0] 为 build_ipevent_publc 填入的头部长度
			int index = para_length_cmd[0] + 20 + 31 - 7 + 8;
			// CMD
			arr_cmd_ip_event[index] = 0x0A;
			// CI
			arr_cmd_ip_event[index + 1] = 0x10;
			// union_id
			arr_cmd_ip_event[index + 2] = (byte) ((long_machine_conn_number >> 16) & 0xff);
			arr_cmd_ip_event[index + 3] = (byte) ((long_machine_conn_number >> 8) & 0xff);
			arr_cmd_ip_event[index + 4] = (byte) ((long_machine_conn_number) & 0xff);
			int len_wifi_name = str_wifi_name.length();
			Log.i("len_wifi_name=" + len_wifi_name);
			int len_wifi_password = str_wifi_password.length();
			Log.i("len_wifi_password=" + len_wifi_password);
			// 名称
			byte name_wifi_name_array[] = str_wifi_name.getBytes();
			// The name occupies a 16-byte field at index+5. Its byte length is taken from
			// length(), so the name must fit in 16 bytes and be single-byte characters for the
			// fields after it to stay in place.
			System.arraycopy(name_wifi_name_array, 0, arr_cmd_ip_event,
					index + 5, len_wifi_name);
			arr_cmd_ip_event[index + 5 + 16] = (byte) (para1 & 0xff);
			arr_cmd_ip_event[index + 5 + 16 + 1] = (byte) (para2 & 0xff);
			// 密码
			byte name_wifi_password_array[] = str_wifi_password.getBytes();
			// The password is a 16-byte field at index+23, after the name field and the two para
			// bytes.
			System.arraycopy(name_wifi_password_array, 0, arr_cmd_ip_event,
					index + 5 + 16 + 2, len_wifi_password);
			// This zero-fills the rest of each 16-byte field after the copied text. A value
			// shorter than 16 bytes therefore stays terminated for the reader.
			for (int i = len_wifi_name; i < 16; i++) {
				arr_cmd_ip_event[index + 5 + len_wifi_name + i - len_wifi_name] = (byte) 0x00;
			}
			for (int i = len_wifi_password; i < 16; i++) {
				arr_cmd_ip_event[index + 5 + 16 + 2 + len_wifi_password + i
						- len_wifi_password] = (byte) 0x00;
			}
			// The CRC covers 68 bytes starting at header + 23, which is 29 bytes before CMD. With
			// a header of h it spans h+23 up to h+91 (index+39), ending just before the CRC field,
			// so the CRC itself is never included.
			byte crc_tempbuffer[] = new byte[40 + 28];
			System.arraycopy(arr_cmd_ip_event, para_length_cmd[0] + 20 + 3,
					crc_tempbuffer, 0, 40 + 28);
			udp_cmd.NumToHex_4(
					udp_cmd.calcCRC_buf(crc_tempbuffer, 40 + 28),
					crc_cmd_ip_event);
			for (int i = 0; i < 4; i++) {
				arr_cmd_ip_event[index + 5 + 16 + 2 + 16 + i] = crc_cmd_ip_event[i];
			}
			// h + 95 bytes are written, which ends exactly after the 4 CRC bytes at
			// index+39..index+42. The field layout, para_length_cmd[1], the CRC span and this
			// length must change together.
			int len = para_length_cmd[0] + 21 + 40 + 28 + 2 + 4;
			try {
				MainActivity_hb.writer.write(arr_cmd_ip_event, 0, len);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} catch (Exception e) {
			Log.i("send_0a_10,,,,,,,,,,,,,exception error");
		}

	}

	/**
	 * 
	 * 发送 0x04 0x11 命令
	 */
	public static void send_04_11(long long_machine_conn_number, long para_bind) {
		try {
			int[] para_length_cmd = new int[2];
			para_length_cmd[1] = 6 + 31;
			byte[] crc_cmd_ip_event = new byte[4 + 1];
			byte[] arr_cmd_ip_event = new byte[1460];
			build_ipevent_publc(para_length_cmd, arr_cmd_ip_event);
			// para_length_cmd[0] 为 build_ipevent_publc 填入的头部长度
			int index = para_length_cmd[0] + 20 + 31 - 7 + 8;
			// CMD(1)
			arr_cmd_ip_event[index] = 0x04;
			// CI(1)
			arr_cmd_ip_event[index + 1] = 0x11;
			// union_id(3)
			arr_cmd_ip_event[index + 2] = (byte) ((long_machine_conn_number >> 16) & 0xff);
			arr_cmd_ip_event[index + 3] = (byte) ((long_machine_conn_number >> 8) & 0xff);
			arr_cmd_ip_event[index + 4] = (byte) ((long_machine_conn_number) & 0xff);
			// para_bind(3)
			arr_cmd_ip_event[index + 5] = (byte) ((para_bind >> 16) & 0xff);
			arr_cmd_ip_event[index + 6] = (byte) ((para_bind >> 8) & 0xff);
			arr_cmd_ip_event[index + 7] = (byte) ((para_bind) & 0xff);
			// CRC(4)
			byte crc_tempbuffer[] = new byte[6 + 31];
			System.arraycopy(arr_cmd_ip_event, para_length_cmd[0] + 20 + 3,
					crc_tempbuffer, 0, 6 + 31);
			udp_cmd.NumToHex_4(
					udp_cmd.calcCRC_buf(crc_tempbuffer, 6 + 31),
					crc_cmd_ip_event);
			for (int i = 0; i < 4; i++) {
				arr_cmd_ip_event[index + 5 + 3 + i] = crc_cmd_ip_event[i];
			}
			try {
				send_cmd_to_server(arr_cmd_ip_event);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} catch (Exception e) {
			Log.i("send_04_05,,,,,,,,,,,,,exception error");
		}
	}

	/**
	 * 
	 * 解析应答中的WIFI名称和密码并保存
	 */
	public static void handle_cmd_05_11(byte[] arr_cmd_ip_event,
			MainActivity_hb activity) {
		// Any exception, including an index past the end of a short packet, is only logged. Static
		// fields updated before that point keep their new values.
		try {
			byte[] mac_address = new byte[5];
			mac_address[0] = 0x00;
			mac_address[1] = 0x00;
			mac_address[2] = 0x00;
			mac_address[3] = 0x00;
			mac_address[4] = 0x00;
			// 第7、8字节为两位十六进制ASCII长度
			int temp = 0;
			// Bytes 7 and 8 hold the length as two uppercase ASCII hex digits. For example,
			// '1','A' gives 1*16 + 10 = 26. Any other first digit leaves temp at 0, and any other
			// second digit adds 0.
			if (arr_cmd_ip_event[7] < 0x3a)
				temp = (arr_cmd_ip_event[7] - 0x30);
			else if (arr_cmd_ip_event[7] >= 0x41 && arr_cmd_ip_event[7] <= 0x46)
				temp = (arr_cmd_ip_event[7] - 0x41 + 10);
			int len_data = temp * 16;
			if (arr_cmd_ip_event[8] < 0x3a)
				temp = (arr_cmd_ip_event[8] - 0x30);
			else if (arr_cmd_ip_event[8] >= 0x41 && arr_cmd_ip_event[7] <= 0x46)
				temp = (arr_cmd_ip_event[8] - 0x41 + 10);
			else
				temp = 0;
			len_data += temp;

			byte head_0 = arr_cmd_ip_event[len_data + 10];
			byte head_1 = arr_cmd_ip_event[len_data + 10 + 1];
			// The reply payload starts at len_data + 41. All of the fields below are fixed offsets
			// from it.
			int index = len_data + 31 + 10;

			byte union_type = arr_cmd_ip_event[index + 0];
			byte board_type = arr_cmd_ip_event[index + 1];
			// These bytes are stored sign-extended. A received 0xff therefore reads as -1, unlike
			// the initial 255.
			big_class_2 = union_type;
			small_class_2 = board_type;
			byte zone_max_glag = arr_cmd_ip_event[index + 2];
			byte voice_max = arr_cmd_ip_event[index + 3];
			byte spark_max = arr_cmd_ip_event[index + 4];

			byte[] name_temparr_wifi_name = new byte[16];
			System.arraycopy(arr_cmd_ip_event, index + 8,
					name_temparr_wifi_name, 0, name_temparr_wifi_name.length);
			// The length is the position of the first zero byte. If none of the 16 bytes is zero,
			// the length stays 0 and the string is empty.
			int len_wifi_name = 0;
			for (int i = 0; i < 16; i++) {
				if (name_temparr_wifi_name[i] == 0x00) {
					len_wifi_name = i;
					break;
				}
			}
			byte[] name_arr_wifi_name = new byte[len_wifi_name];
			System.arraycopy(arr_cmd_ip_event, index + 8,
					name_arr_wifi_name, 0, name_arr_wifi_name.length);
			String str_wifi_name = new String(name_arr_wifi_name);
			Log.i("str_wifi_name=" + str_wifi_name);

			byte[] name_temparr_wifi_password = new byte[16];
			// The password field starts at index+26, 16 name bytes plus 2 bytes after the name at
			// index+8.
			System.arraycopy(arr_cmd_ip_event, index + 8 + 16
					+ 2, name_temparr_wifi_password, 0,
					name_temparr_wifi_password.length);
			int len_wifi_password = 0;
			for (int i = 0; i < 16; i++) {
				if (name_temparr_wifi_password[i] == 0x00) {
					len_wifi_password = i;
					break;
				}
			}
			byte[] name_arr_wifi_password = new byte[len_wifi_password];
			System.arraycopy(arr_cmd_ip_event, index + 8 + 16
					+ 2, name_arr_wifi_password, 0,
					name_arr_wifi_password.length);
			String str_wifi_password = new String(name_arr_wifi_password);
			Log.i("str_wifi_password=***");
			preference_save(new String[] { "edit_wifi_name", str_wifi_name });
			preference_save(new String[] { "edit_wifi_password",
					str_wifi_password });

			Message m = new Message();
			m.what = 0x7b;
			SectioningListViewActivity.handler_zone_number.sendMessage(m);
		} catch (Exception e) {
			Log.i("handle_cmd_05_08,,,,,,,,,,,,,exception error");
		}
	}

	/**
	 * 
	 * 解析 0xB1 应答: 布防/撤防/半布防参数
	 */
	public static void handle_cmd_0b_setup_0c_b1(byte[] arr_cmd_ip_event,
			MainActivity_hb activity) {
		try {
			byte[] mac_address = new byte[5];
			mac_address[0] = 0x00;
			mac_address[1] = 0x00;
			mac_address[2] = 0x00;
			mac_address[3] = 0x00;
			mac_address[4] = 0x00;
			// 第7、8字节为两位十六进制ASCII长度
			int temp = 0;
			if (arr_cmd_ip_event[7] < 0x3a)
				temp = (arr_cmd_ip_event[7] - 0x30);
			else if (arr_cmd_ip_event[7] >= 0x41 && arr_cmd_ip_event[7] <= 0x46)
				temp = (arr_cmd_ip_event[7] - 0x41 + 10);
			int len_data = temp * 16;
			if (arr_cmd_ip_event[8] < 0x3a)
				temp = (arr_cmd_ip_event[8] - 0x30);
			else if (arr_cmd_ip_event[8] >= 0x41 && arr_cmd_ip_event[7] <= 0x46)
				temp = (arr_cmd_ip_event[8] - 0x41 + 10);
			else
				temp = 0;
			len_data += temp;
			byte head_0 = arr_cmd_ip_event[len_data + 10];
			byte head_1 = arr_cmd_ip_event[len_data + 10 + 1];
			int index = len_data + 31 + 10;
			byte union_type = arr_cmd_ip_event[index + 0];
			byte board_type = arr_cmd_ip_event[index + 1];
			big_class_2 = union_type;
			small_class_2 = board_type;
			byte zone_max_glag = arr_cmd_ip_event[index + 2];
			byte voice_max = arr_cmd_ip_event[index + 3];
			byte spark_max = arr_cmd_ip_event[index + 4];
			byte type_wzq = arr_cmd_ip_event[index + 13];
			Log.i("handle_cmd_0b_setup_0c_b1,type_wzq=0x"
					+ Integer.toHexString(type_wzq));
			// The byte casts are needed because Java bytes are signed, so 0xa0 and above are
			// negative. A 0xa0 reply is accepted but changes nothing.
			if (type_wzq == (byte) 0xa0) {
			} else if (type_wzq == (byte) 0xb1) {
				byte para = arr_cmd_ip_event[index + 14];
				Log.i("handle_cmd_0b_setup_0c_b1,para=" + para);

				static_var.machine_status_bc_b1 = para;

				// The parameter packs three 2-bit values: bits 5-4, 3-2 and 1-0. For example, 0x26
				// gives allarm = 2, disarm = 1, harfarm = 2.
				static_var.machine_status_bc_af_para_allarm = (para >> 4) & 0x03;
				static_var.machine_status_bc_af_para_disarm = (para >> 2) & 0x03;
				static_var.machine_status_bc_af_para_harfarm = (para >> 0) & 0x03;

				Log.i("static_var.machine_status_bc_af_para_allarm = "
						+ static_var.machine_status_bc_af_para_allarm);
				Log.i("static_var.machine_status_bc_af_para_disarm = "
						+ static_var.machine_status_bc_af_para_disarm);
				Log.i("static_var.machine_status_bc_af_para_harfarm = "
						+ static_var.machine_status_bc_af_para_harfarm);

				Message m = new Message();
				m.what = 0x80;
				MainActivity_hb.handler_self.sendMessage(m);

			}
		} catch (Exception e) {
			Log.i("handle_cmd_0b_setup_0c,,,,,,,,,,,,,exception error");
		}
	}

	/**
	 * 
	 * 解析 0xAF 应答
	 */
	public static void handle_cmd_0b_setup_0c_af(byte[] arr_cmd_ip_event,
			MainActivity_hb activity) {
		try {
			byte[] mac_address = new byte[5];
			mac_address[0] = 0x00;
			mac_address[1] = 0x00;
			mac_address[2] = 0x00;
			mac_address[3] = 0x00;
			mac_address[4] = 0x00;
			// 第7、8字节为两位十六进制ASCII长度
			int temp = 0;
			if (arr_cmd_ip_event[7] < 0x3a)
				temp = (arr_cmd_ip_event[7] - 0x30);
			else if (arr_cmd_ip_event[7] >= 0x41 && arr_cmd_ip_event[7] <= 0x46)
				temp = (arr_cmd_ip_event[7] - 0x41 + 10);
			int len_data = temp * 16;
			if (arr_cmd_ip_event[8] < 0x3a)
				temp = (arr_cmd_ip_event[8] - 0x30);
			else if (arr_cmd_ip_event[8] >= 0x41 && arr_cmd_ip_event[7] <= 0x46)
				temp = (arr_cmd_ip_event[8] - 0x41 + 10);
			else
				temp = 0;
			len_data += temp;

			byte head_0 = arr_cmd_ip_event[len_data + 10];
			byte head_1 = arr_cmd_ip_event[len_data + 10 + 1];
			int index = len_data + 31 + 10;

			byte union_type = arr_cmd_ip_event[index + 0];
			byte board_type = arr_cmd_ip_event[index + 1];
			big_class_2 = union_type;
			small_class_2 = board_type;
			byte zone_max_glag = arr_cmd_ip_event[index + 2];
			byte voice_max = arr_cmd_ip_event[index + 3];
			byte spark_max = arr_cmd_ip_event[index + 4];
			byte type_wzq = arr_cmd_ip_event[index + 13];
			Log.i("handle_cmd_0b_setup_0c_af,type_wzq=0x"
					+ Integer.toHexString(type_wzq));
			if (type_wzq == (byte) 0xa0) {
			} else if (type_wzq == (byte) 0xaf) {
				byte para1 = arr_cmd_ip_event[index + 14];
				byte para2 = arr_cmd_ip_event[index + 15];
				Log.i("handle_cmd_0b_setup_0c_af,para1=" + para1);
				Log.i("handle_cmd_0b_setup_0c_af,para2=" + para2);

				static_var.machine_status_bc_af_para1 = para1;
				// para1 selects which of the three settings para2 replaces. Any other para1 is
				// recorded but updates none of them.
				if (para1 == 0x01) {
					static_var.machine_status_bc_af_para_allarm = para2;
				} else if (para1 == 0x02) {
					static_var.machine_status_bc_af_para_disarm = para2;
				} else if (para1 == 0x03) {
					static_var.machine_status_bc_af_para_harfarm = para2;
				}

				Message m = new Message();
				m.what = 0x81;
				MainActivity_hb.handler_self.sendMessage(m);

			}
		} catch (Exception e) {
			Log.i("handle_cmd_0b_setup_0c,,,,,,,,,,,,,exception error");
		}

	}

	/**
	 * 
	 * 解析 0xAB 应答: 防区失联检测状态
	 */
	public static void handle_cmd_0b_setup_0c_ab(byte[] arr_cmd_ip_event,
			MainActivity_hb activity) {
		try {
			byte[] mac_address = new byte[5];
			mac_address[0] = 0x00;
			mac_address[1] = 0x00;
			mac_address[2] = 0x00;
			mac_address[3] = 0x00;
			mac_address[4] = 0x00;
			// 第7、8字节为两位十六进制ASCII长度
			int temp = 0;
			if (arr_cmd_ip_event[7] < 0x3a)
				temp = (arr_cmd_ip_event[7] - 0x30);
			else if (arr_cmd_ip_event[7] >= 0x41 && arr_cmd_ip_event[7] <= 0x46)
				temp = (arr_cmd_ip_event[7] - 0x41 + 10);
			int len_data = temp * 16;
			if (arr_cmd_ip_event[8] < 0x3a)
				temp = (arr_cmd_ip_event[8] - 0x30);
			else if (arr_cmd_ip_event[8] >= 0x41 && arr_cmd_ip_event[7] <= 0x46)
				temp = (arr_cmd_ip_event[8] - 0x41 + 10);
			else
				temp = 0;
			len_data += temp;
			byte head_0 = arr_cmd_ip_event[len_data + 10];
			byte head_1 = arr_cmd_ip_event[len_data + 10 + 1];
			int index = len_data + 31 + 10;
			byte union_type = arr_cmd_ip_event[index + 0];
			byte board_type = arr_cmd_ip_event[index + 1];
			big_class_2 = union_type;
			small_class_2 = board_type;
			byte zone_max_glag = arr_cmd_ip_event[index + 2];
			byte voice_max = arr_cmd_ip_event[index + 3];
			byte spark_max = arr_cmd_ip_event[index + 4];
			byte type_wzq = arr_cmd_ip_event[index + 13];
			Log.i("handle_cmd_0b_setup_0c_ab,type_wzq=0x"
					+ Integer.toHexString(type_wzq));
			if (type_wzq == (byte) 0xab) {
				int zone_number = arr_cmd_ip_event[index + 14] & 0xff;
				int zone_lose_detector_status = arr_cmd_ip_event[index + 15] & 0xff;

				Log.i("zone_lose_detector_status="
						+ zone_lose_detector_status);
				// 失联表
				String str_lose_detector_status = static_var.str_close;
				Log.i("str_lose_detector_status="
						+ str_lose_detector_status);
				// 0x02 (refused) is stored as closed. Any other value keeps the closed default and
				// plays no sound.
				if (zone_lose_detector_status == 0x00) {
					// The stored text comes from the shared static_var strings, so it must match
					// the values the zone list compares against.
					str_lose_detector_status = static_var.str_close;
					handle_sounds(static_var.language_kind,activity,"lose_detector_close_success");
				} else if (zone_lose_detector_status == 0x01) {
					str_lose_detector_status = static_var.str_open;
					handle_sounds(static_var.language_kind,activity,"lose_detector_open_success");
				} else if (zone_lose_detector_status == 0x02) {
					str_lose_detector_status = static_var.str_close;
					handle_sounds(static_var.language_kind,activity,"lose_detector_refuse_operate");
				}

				Log.i("handle_cmd_0b_setup_0c_ab,static_var.machine_type="
						+ static_var.machine_type + ",zone_number="
						+ zone_number);
				DBService dbService = new DBService(activity);
				SQLiteDatabase db = null;
				db = dbService.getReadableDatabase();
				byte to_detectorOptions = arr_cmd_ip_event[index + 15];
				// Zone numbers are only written for these machine types, up to 250 here and up to
				// 99 for the next group. Other types and out-of-range zones update nothing, though
				// the list refresh below still runs.
				if ((static_var.machine_type == 0x05)
						|| (static_var.machine_type == 0x00)
						|| (static_var.machine_type == 0x07)
						|| (static_var.machine_type == 0x0a)
						|| (static_var.machine_type == 0x08)
						|| (static_var.machine_type == 0x09)) {
					if (zone_number >= 0 && zone_number <= 250) {
						db.execSQL(
								"update zone_number_info set lose_detector_status=? where zone_number=?",
								new Object[] { str_lose_detector_status,
										zone_number });

						Message m_setpassword = new Message();
						m_setpassword.what = 0x2f;
						zone_position_update_already_code.handler_zone
								.sendMessage(m_setpassword);
					}
				} else if ((static_var.machine_type == 0x02)
						|| (static_var.machine_type == 0x04)
						|| (static_var.machine_type == 0x06)) {
					if (zone_number >= 0 && zone_number <= 99) {
						db.execSQL(
								"update zone_number_info set lose_detector_status=? where zone_number=?",
								new Object[] { str_lose_detector_status,
										zone_number });

						Message m_setpassword = new Message();
						m_setpassword.what = 0x2f;
						zone_position_update_already_code.handler_zone
								.sendMessage(m_setpassword);
					}
				}

				if (static_var.machine_zone_setup_show_1 == 0) {
					Message m = new Message();
					m.what = 0x39;
					list_zone_number_1.handler_zone.sendMessage(m);
				}
			}
		} catch (Exception e) {
			Log.i("handle_cmd_0b_setup_0c_a4,,,,,,,,,,,,,exception error");
		}
	}

	/**
	 * 
	 * 解析 0xAD 应答: 开启失联检测的防区
	 */
	public static void handle_cmd_0b_setup_0c_ad(byte[] arr_cmd_ip_event,
			MainActivity_hb activity) {
		try {
			byte[] mac_address = new byte[5];
			mac_address[0] = 0x00;
			mac_address[1] = 0x00;
			mac_address[2] = 0x00;
			mac_address[3] = 0x00;
			mac_address[4] = 0x00;
			// 第7、8字节为两位十六进制ASCII长度
			int temp = 0;
			if (arr_cmd_ip_event[7] < 0x3a)
				temp = (arr_cmd_ip_event[7] - 0x30);
			else if (arr_cmd_ip_event[7] >= 0x41 && arr_cmd_ip_event[7] <= 0x46)
				temp = (arr_cmd_ip_event[7] - 0x41 + 10);
			int len_data = temp * 16;
			if (arr_cmd_ip_event[8] < 0x3a)
				temp = (arr_cmd_ip_event[8] - 0x30);
			else if (arr_cmd_ip_event[8] >= 0x41 && arr_cmd_ip_event[7] <= 0x46)
				temp = (arr_cmd_ip_event[8] - 0x41 + 10);
			else
				temp = 0;
			len_data += temp;
			byte head_0 = arr_cmd_ip_event[len_data + 10];
			byte head_1 = arr_cmd_ip_event[len_data + 10 + 1];
			int index = len_data + 31 + 10;
			byte union_type = arr_cmd_ip_event[index + 0];
			byte board_type = arr_cmd_ip_event[index + 1];
			big_class_2 = union_type;
			small_class_2 = board_type;
			byte zone_max_glag = arr_cmd_ip_event[index + 2];
			byte voice_max = arr_cmd_ip_event[index + 3];
			byte spark_max = arr_cmd_ip_event[index + 4];
			byte type_wzq = arr_cmd_ip_event[index + 13];
			Log.i("handle_cmd_0b_setup_0c_ad,type_wzq=0x"
					+ Integer.toHexString(type_wzq));
			byte para = arr_cmd_ip_event[index + 14];

			if (type_wzq == (byte) 0xa0) {
			} else if (type_wzq == (byte) 0xad) {
				// This length byte is signed, so values of 0x80 and above make len_zone negative,
				// and the zone loop is skipped.
				int len_cmd_wzq = arr_cmd_ip_event[index + 11];
				Log.i("handle_cmd_0b_setup_0c_ad,len_cmd_wzq="
						+ len_cmd_wzq);
				if (para == (byte) 0xf0) {
					// In 0xF0 replies each zone is one byte, so the count is the length minus 9.
					// For example, a length of 14 gives 5 zones. Counts outside 1..64 are ignored.
					int len_zone = len_cmd_wzq - 5 - 4;
					Log.i("handle_cmd_0b_setup_0c_ad,0xF0,len_zone="
							+ len_zone);
					if ((len_zone > 0) && (len_zone <= 64)) {
						DBService dbService = new DBService(activity);
						SQLiteDatabase db = null;
						db = dbService.getReadableDatabase();

						for (int i = 0; i < len_zone; i++) {
							int zone_number = arr_cmd_ip_event[index + 14 + 1 + i] & 0xff;
							Log.i("0xA2,handle_cmd_0b_setup_0c_ad,zone_number="
									+ zone_number);

							// Only zones whose match_code equals str_already_match are marked as
							// open.
							db.execSQL(
									"update zone_number_info set lose_detector_status=? where zone_number=? and match_code=?",
									new Object[] {
											static_var.str_open,
											zone_number,
											static_var.str_already_match });

							// A refresh message is sent once per zone, not once per reply.
							Message m = new Message();
							m.what = 0x82;
							SectioningListViewActivity.handler_zone_number
									.sendMessage(m);
						}
					}
				} else if (para == (byte) 0xf1) {
					// In 0xF1 replies each zone is two bytes, high byte first. The count is
					// (length - 8) / 2, so a length of 14 gives 3 zones.
					int len_zone = (len_cmd_wzq - 4 - 4) / 2;
					Log.i("handle_cmd_0b_setup_0c_ad,0xF1,len_zone="
							+ len_zone);
					if ((len_zone > 0) && (len_zone <= 64)) {
						DBService dbService = new DBService(activity);
						SQLiteDatabase db = null;
						db = dbService.getReadableDatabase();

						for (int i = 0; i < len_zone; i++) {
							int zone_number = (arr_cmd_ip_event[index + 14 + 1 + i * 2] & 0xff);

							if (zone_number >= 0) {
								zone_number = (zone_number * 256)
										+ (arr_cmd_ip_event[index + 14 + 1 + i * 2 + 1] & 0xff);
								if (zone_number >= 0) {
									Log.i("0xAd,handle_cmd_0b_setup_0c_ad,zone_number="
											+ zone_number);
									// Only these machine types mark zones from an 0xF1 reply. The
									// other types read the numbers but store nothing.
									if ((static_var.machine_type == 0x05)
											|| (static_var.machine_type == 0x00)
											|| (static_var.machine_type == 0x07)
											|| (static_var.machine_type == 0x0a)
											|| (static_var.machine_type == 0x08)
											|| (static_var.machine_type == 0x09)) {
										db.execSQL(
												"update zone_number_info set lose_detector_status=? where zone_number=? and match_code=?",
												new Object[] {
														static_var.str_open,
														zone_number,
														static_var.str_already_match });
									} else if ((static_var.machine_type == 0x02)
											|| (static_var.machine_type == 0x04)) {
									} else if ((static_var.machine_type == 0x06)) {
									}
								}
							}
						}
					}
					// 应答数据的最后一个字节
					int ask_zone = arr_cmd_ip_event[index + 8
							+ arr_cmd_ip_event[index + 12] - 1] & 0xff;
					Log.i("0xAd,ddddddddddddddddddddd,para_ret_ask=0x"
							+ Integer.toHexString(ask_zone));
					if (ask_zone == 0xff) {
						handle_sounds(static_var.language_kind,activity,"ask_lose_detector_open_success");
					} else {
						send_0a_0c_setup_AA_or_phone_response(
								static_var.machine_conn_number_static, 0xad,
								static_var.machine_psw_static_setup);
					}
				}
			}
		} catch (Exception e) {
			Log.i("handle_cmd_0b_setup_0c,,,,,,,,,,,,,exception error");
		}
	}

	/**
	 * 
	 * 处理 0x0B 0x10 应答
	 */
	public static void handle_cmd_0b_setup_10(byte[] arr_cmd_ip_event,
			MainActivity_hb activity) {
		try {
			byte[] mac_address = new byte[5];
			mac_address[0] = 0x00;
			mac_address[1] = 0x00;
			mac_address[2] = 0x00;
			mac_address[3] = 0x00;
			mac_address[4] = 0x00;
			// 第7、8字节为两位十六进制ASCII长度
			int temp = 0;
			if (arr_cmd_ip_event[7] < 0x3a)
				temp = (arr_cmd_ip_event[7] - 0x30);
			else if (arr_cmd_ip_event[7] >= 0x41 && arr_cmd_ip_event[7] <= 0x46)
				temp = (arr_cmd_ip_event[7] - 0x41 + 10);
			int len_data = temp * 16;
			if (arr_cmd_ip_event[8] < 0x3a)
				temp = (arr_cmd_ip_event[8] - 0x30);
			else if (arr_cmd_ip_event[8] >= 0x41 && arr_cmd_ip_event[7] <= 0x46)
				temp = (arr_cmd_ip_event[8] - 0x41 + 10);
			else
				temp = 0;
			len_data += temp;

			byte head_0 = arr_cmd_ip_event[len_data + 10];
			byte head_1 = arr_cmd_ip_event[len_data + 10 + 1];
			int index = len_data + 31 + 10;

			byte union_type = arr_cmd_ip_event[index + 0];
			byte board_type = arr_cmd_ip_event[index + 1];
			big_class_2 = union_type;
			small_class_2 = board_type;
			byte zone_max_glag = arr_cmd_ip_event[index + 2];
			byte voice_max = arr_cmd_ip_event[index + 3];
			byte spark_max = arr_cmd_ip_event[index + 4];

			byte para_temp = arr_cmd_ip_event[index + 8];
			Log.i("para_temp=" + para_temp);

			// Only a status of 1 plays the success sound. The 0x7c message is sent whatever the
			// status.
			if (para_temp == 1) {
				handle_sounds(static_var.language_kind,activity,"wifi_setup_success");
			}

			Message m = new Message();
			m.what = 0x7c;
			setup_sms_choose_for_event.handler_sms_choose.sendMessage(m);
		} catch (Exception e) {
			Log.i("handle_cmd_0b_setup_10,,,,,,,,,,,,,exception error");
		}
	}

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

	/**
	 * Reads the resource-backed strings of static_var again, in the order of their initialisers,
	 * so that they follow a language change made with updateConfiguration.
	 */
	public static void strings_update()
	{
		Resources res = MainActivity_hb.Main_this.getResources();
		static_var.str_bypass = res.getString(R.string.res_bypass);
		static_var.str_1393_var = res.getString(R.string.res_1393);
		static_var.str_3393_var = res.getString(R.string.res_3393);
		static_var.str_please_enter_timing_time = res.getString(R.string.res_please_enter_timing_time);
		static_var.str_ask_for_detector_lose = res.getString(R.string.res_ask_for_detector_lose);
		static_var.str_last_two_numbers = res.getString(R.string.res_last_two_numbers);
		static_var.str_mobile_number = res.getString(R.string.res_mobile_number);
		static_var.str_control_source = res.getString(R.string.res_control_source);
		static_var.str_wechat = res.getString(R.string.res_wechat);
		static_var.str_open = res.getString(R.string.res_open);
		static_var.str_close = res.getString(R.string.res_close);
		static_var.str_standard_alarm_center_sms = res.getString(R.string.alarm_centre_res1);
		static_var.str_tarnsfer_alarm_center_sms = res.getString(R.string.alarm_centre_res_sms_private);
		static_var.str_center_transfer_setup = res.getString(R.string.res_center_transfer_setup);
		static_var.str_center_standard_setup = res.getString(R.string.res_center_standard_setup);
		static_var.str_center_ip_address_setup = res.getString(R.string.res_center_ip_address_setup);
		static_var.str_3756 = res.getString(R.string.res_3756);
		static_var.str_1756 = res.getString(R.string.res_1756);
		static_var.str_offline_no_setup = res.getString(R.string.res_offline_no_setup);
		static_var.str_sms_phone_mode = res.getString(R.string.res_sms_phone_mode);
		static_var.str_please_input_control_panel_password = res.getString(R.string.res_please_input_control_panel_password);
		static_var.str_please_input_control_panel_account = res.getString(R.string.res_please_input_control_panel_account);
		static_var.str_input_sim_card_number = res.getString(R.string.res_input_sim_card_number);
		static_var.str_sim_surport_sms_no = res.getString(R.string.res_sim_surport_sms_no);
		static_var.str_1301_var = res.getString(R.string.res_1301);
		static_var.str_3301_var = res.getString(R.string.res_3301);
		static_var.str_1302_var = res.getString(R.string.res_1302);
		static_var.str_3302_var = res.getString(R.string.res_3302);
		static_var.str_110_var = res.getString(R.string.res_fire_alarm);
		static_var.str_131_var = res.getString(R.string.res_perimeter_alarm);
		static_var.str_3400_var = res.getString(R.string.res_all_arm);
		static_var.str_1400_var = res.getString(R.string.res_disarm);
		static_var.str_456_var = res.getString(R.string.res_harf_arm);
		static_var.str_120_var = res.getString(R.string.res_urgent_alarm);
		static_var.str_130_var = res.getString(R.string.res_rob_alarm);
		static_var.str_121_var = res.getString(R.string.res_force_alarm);
		static_var.str_151_var = res.getString(R.string.res_coal_gas_alarm);
		static_var.str_113_var = res.getString(R.string.res_water_alarm);
		static_var.str_380_var = res.getString(R.string.res_detector_exception);
		static_var.str_384_var = res.getString(R.string.res_power_trouble_low_battery);
		static_var.str_383_var = res.getString(R.string.res_anti_dismantle);
		static_var.str_100_var = res.getString(R.string.res_medical_treatment);
		static_var.str_1710_var = res.getString(R.string.res_restore_factory_setup);
		static_var.str_1711_var = res.getString(R.string.res_clear_alarm);
		static_var.str_make_call = res.getString(R.string.make_call_res);
		static_var.str_sms = res.getString(R.string.sms_res);
		static_var.str_Tourist = res.getString(R.string.Tourist_res);
		static_var.str_only_network = res.getString(R.string.only_network_res);
		static_var.str_wifi_name_no_empty = res.getString(R.string.res_wifi_name_no_empty);
		static_var.str_wifi_no_empty_or_morethan_sixteen = res.getString(R.string.res_wifi_no_empty_or_morethan_sixteen);
		static_var.str_wifi_setup = res.getString(R.string.setWiFi);
		static_var.str_delete = res.getString(R.string.res_delete);
		static_var.str_save = res.getString(R.string.res_save);
		static_var.str_match_code = res.getString(R.string.res_match_code);
		static_var.str_remote_control_setup2 = res.getString(R.string.res_remote_control_setup2);
		static_var.str_door_bell = res.getString(R.string.res_door_bell);
		static_var.str_refuse_setup = res.getString(R.string.res_refuse_setup);
		static_var.str_detector_exception_recovery = res.getString(R.string.res_detector_exception_recovery);
		static_var.str_version = res.getString(R.string.version);
		static_var.str_center_domain_or_ip_address_setup = res.getString(R.string.res_center_domain_or_ip_address_setup);
		static_var.str_yes = res.getString(R.string.res_yes);
		static_var.str_no = res.getString(R.string.res_no);
		static_var.str_delete_all = res.getString(R.string.res_delete_all);
		static_var.str_zhongweishiji = res.getString(R.string.res_zhongweishiji);
		static_var.str_haikang = res.getString(R.string.res_haikang);
		static_var.str_self_config_break = res.getString(R.string.res_self_config_break);
		static_var.str_machine_break = res.getString(R.string.res_machine_break);
		static_var.str_msg_lost_connect = res.getString(R.string.error_msg_lost_connect);
		static_var.str_domain_name = res.getString(R.string.domain_res);
		static_var.str_zone_number_2 = res.getString(R.string.zone_number_res_2);
		static_var.str_sos_success = res.getString(R.string.res_sos_success);
		static_var.str_sos_failure = res.getString(R.string.res_sos_failure);
		static_var.str_app_version = res.getString(R.string.res_app_version);
		static_var.str_domain = res.getString(R.string.domain_res);
		static_var.str_IP_Address = res.getString(R.string.res_IP_Address);
		static_var.str_copy = res.getString(R.string.res_copy);
		static_var.str_create = res.getString(R.string.res_create);
		static_var.str_language = res.getString(R.string.date_language);
		static_var.str_chinese = res.getString(R.string.chinese);
		static_var.str_english = res.getString(R.string.english);
		static_var.str_server_domain_no_empty = res.getString(R.string.res_server_domain_no_empty);
		static_var.str_network_mobile = res.getString(R.string.network_mobile);
		static_var.str_phone_para = res.getString(R.string.res_phone_para);
		static_var.str_machine_info = res.getString(R.string.res_machine_info);
		static_var.str_vedio = res.getString(R.string.res_vedio);
		static_var.str_machine_para = res.getString(R.string.res_machine_para);
		static_var.str_9999_var = res.getString(R.string.res_enter_setup_status);
		static_var.str_common_robber_alarm = res.getString(R.string.res_robber_alarm_common);
		static_var.str_urgent_robber_alarm = res.getString(R.string.res_robber_alarm_urgent);
		static_var.str_water = res.getString(R.string.res_water_alarm2);
		static_var.str_part_machine = res.getString(R.string.res_part_machine);
		static_var.str_robber_alarm_harf = res.getString(R.string.res_robber_alarm_harf);
		static_var.str_shield = res.getString(R.string.res_shield);
		static_var.str_remoter = res.getString(R.string.res_remote_control);
		static_var.str_center_acct_setup = res.getString(R.string.res_center_acct_setup);
		static_var.str_center_acct_limit = res.getString(R.string.res_center_acct_limit);
		static_var.str_confirm = res.getString(R.string.res_confirm);
		static_var.str_machine_acct_password_setup = res.getString(R.string.res_machine_acct_password_setup);
		static_var.str_confirm_send_sms = res.getString(R.string.res_confirm_send_sms);
		static_var.str_cancel = res.getString(R.string.res_cancel);
		static_var.str_sms_machine_acct_password_setup = res.getString(R.string.res_sms_machine_acct_password_setup);
		static_var.str_IP_setup = res.getString(R.string.res_IP_setup);
		static_var.str_land_setup = res.getString(R.string.res_land_setup);
		static_var.str_acct_setup = res.getString(R.string.res_acct_setup_center);
		static_var.str_acct_setup_machine = res.getString(R.string.res_acct_setup);
		static_var.str_domain_setup = res.getString(R.string.res_domain_setup);
		static_var.str_machine_setup = res.getString(R.string.res_machine_setup);
		static_var.str_center_setup = res.getString(R.string.res_center_setup);
		static_var.str_time_setup2 = res.getString(R.string.res_time_setup2);
		static_var.str_adm_id_setup = res.getString(R.string.res_adm_id_setup);
		static_var.str_id_cid = res.getString(R.string.id_cid_res);
		static_var.str_machine_time_setup = res.getString(R.string.res_machine_time_setup);
		static_var.str_phone_setup = res.getString(R.string.res_phone_setup);
		static_var.str_alarm_mode_setup = res.getString(R.string.res_alarm_mode_setup);
		static_var.str_password_setup = res.getString(R.string.res_password_setup);
		static_var.str_zone_setup = res.getString(R.string.res_zone_setup);
		static_var.str_center_standard = res.getString(R.string.alarm_centre_standard_res);
		static_var.str_center_transfer = res.getString(R.string.alarm_centre_transfer_res);
		static_var.str_alarm_history = res.getString(R.string.res_alarm_history);
		static_var.str_zone_look = res.getString(R.string.res_zone_look);
		static_var.str_user_password_no_empty_or_lessthan_six = res.getString(R.string.res_user_password_no_empty_or_lessthan_six);
		static_var.str_setup_password = res.getString(R.string.res_setup_password);
		static_var.str_password_remember_res = res.getString(R.string.user_password_remember_res);
		static_var.str_look_all_zone = res.getString(R.string.res_look_all_zone);
		static_var.str_look_already_match_zone = res.getString(R.string.res_look_already_match_zone);
		static_var.str_look_no_match_zone = res.getString(R.string.res_look_no_match_zone);
		static_var.str_already_match = res.getString(R.string.res_already_match);
		static_var.str_no_match = res.getString(R.string.res_no_match);
		static_var.str_sys_info = res.getString(R.string.res_sys_info);
		static_var.str_confirm_exit_app = res.getString(R.string.res_confirm_exit_app);
		static_var.str_exit = res.getString(R.string.res_exit);
		static_var.str_para_setup = res.getString(R.string.res_para_setup);
		static_var.str_whether_remember_user_password = res.getString(R.string.res_whether_remember_user_password);
		static_var.str_number_res = res.getString(R.string.zone_number_res);
		static_var.str_zone_number2 = res.getString(R.string.res_zone_number2);
		static_var.str_time2 = res.getString(R.string.res_time2);
		static_var.str_break_line = res.getString(R.string.res_break_line);
		static_var.str_on_line = res.getString(R.string.res_on_line);
		static_var.str_lanvarix_six_point = res.getString(R.string.res_lanvarix_six_point);
		static_var.str_number_zone_point = res.getString(R.string.res_number_zone_point);
		static_var.str_lanvarix_have_alarm = res.getString(R.string.res_lanvarix_have_alarm);
		static_var.str_lanvarix_new_alarm = res.getString(R.string.res_lanvarix_new_alarm);
		static_var.str_other_machine_is_setup_status = res.getString(R.string.res_other_machine_is_setup_status);
		static_var.str_alarm_mode_res1 = res.getString(R.string.alarm_mode_res1);
		static_var.str_alarm_mode_res2 = res.getString(R.string.alarm_mode_res2);
		static_var.str_user_password_setup = res.getString(R.string.res_user_password_setup);
		static_var.str_init_password_no_empty = res.getString(R.string.res_init_password_no_empty);
		static_var.str_new_password_confirm_no_same = res.getString(R.string.res_new_password_confirm_no_same);
		static_var.str_init_password_wrong = res.getString(R.string.res_init_password_wrong);
		static_var.str_new_password_init_no_same = res.getString(R.string.res_new_password_init_no_same);
		static_var.str_setup_password_setup = res.getString(R.string.res_setup_password_setup);
		static_var.str_new_password_no_empty = res.getString(R.string.res_new_password_no_empty);
		static_var.str_confirmed_password_no_empty = res.getString(R.string.res_confirmed_password_no_empty);
		static_var.str_remote_control_0 = res.getString(R.string.res_remote_control_0);
		static_var.str_remote_control_1 = res.getString(R.string.res_remote_control_1);
		static_var.str_remote_control_2 = res.getString(R.string.res_remote_control_2);
		static_var.str_remote_control_3 = res.getString(R.string.res_remote_control_3);
		static_var.str_remote_control_4 = res.getString(R.string.res_remote_control_4);
		static_var.str_remote_control_setup = res.getString(R.string.res_remote_control_setup);
		static_var.str_confirm_delete_all_remote = res.getString(R.string.res_confirm_delete_all_remote);
		static_var.str_24_hours_zone = res.getString(R.string.res_24_hours_zone);
		static_var.str_all_zone = res.getString(R.string.res_all_zone);
		static_var.str_all_zone2 = res.getString(R.string.res_all_zone2);
		static_var.str_harf_zone = res.getString(R.string.res_harf_zone);
		static_var.str_shield_zone = res.getString(R.string.res_shield_zone);
		static_var.str_end_mtche = res.getString(R.string.res_end_mtche);
		static_var.str_no_remark_info = res.getString(R.string.res_no_remark_info);
		static_var.str_please_setup_machine_acct = res.getString(R.string.please_setup_machine_acct_res);
		static_var.str_please_setup_machine_password = res.getString(R.string.please_setup_machine_password_res);
		static_var.str_please_setup_phone_acct = res.getString(R.string.please_setup_phone_acct_res);
		static_var.str_sys_hint = res.getString(R.string.sys_hint_res);
		static_var.str_please_wait = res.getString(R.string.please_wait_res);
		static_var.str_entering_setup = res.getString(R.string.entering_res);
		static_var.str_alarming_no_enter_setup = res.getString(R.string.alarming_no_enter_setup_res);
		static_var.str_please_input_ip_address = res.getString(R.string.res_please_input_ip_address);
		static_var.str_please_input_ip_port = res.getString(R.string.res_please_input_ip_port);
		static_var.str_machine = res.getString(R.string.res_machine);
		static_var.str_zone_position = res.getString(R.string.zone_position_res);
		static_var.str_net_good = res.getString(R.string.res_net_good);
		static_var.str_net_exception = res.getString(R.string.res_net_exception);
		static_var.str_baidu_search = res.getString(R.string.res_baidu_search);
		static_var.str_baidu_one = res.getString(R.string.res_baidu_one);
		static_var.str_0_number_zone_no_match = res.getString(R.string.res_0_number_zone_no_match);
		static_var.str_hint_res = res.getString(R.string.sys_hint_res);
		static_var.str_confirm_success = res.getString(R.string.res_confirm_success);
		static_var.str_setup_status_hints = res.getString(R.string.res_setup_status_hints);
		static_var.str_no_zone_info = res.getString(R.string.res_no_zone_info);
		static_var.str_remark_save = res.getString(R.string.res_remark_save);
		static_var.str_offline_no_enter_setup = res.getString(R.string.offline_no_enter_setup_res);
		static_var.str_machine_psw = res.getString(R.string.machine_psw_res);
		static_var.str_setuping = res.getString(R.string.res_setuping);
		static_var.str_is_not_sms_send = res.getString(R.string.res_is_not_sms_send);
		static_var.str_title_activity_sys = res.getString(R.string.title_activity_sys);
		static_var.str_sms_mode = res.getString(R.string.res_sms_mode);
		static_var.str_sms_mode_no_setup = res.getString(R.string.res_sms_mode_no_setup);
		static_var.str_please_choose_sms_setup = res.getString(R.string.res_please_choose_sms_setup);
		static_var.str_please_choose_sms_setup2 = res.getString(R.string.res_please_choose_sms_setup2);
		static_var.str_all_sms = res.getString(R.string.res_all_sms);
		static_var.str_only_alarm = res.getString(R.string.res_only_alarm);
		static_var.str_sms_enable = res.getString(R.string.res_sms_enable);
		static_var.str_sms_disable = res.getString(R.string.res_sms_disable);
		static_var.str_event_alarm_sms_choose_setup = res.getString(R.string.res_event_alarm_sms_choose_setup);
		static_var.str_event_alarm_sms_choose_setup2 = res.getString(R.string.res_event_alarm_sms_choose_setup2);
		static_var.str_event_alarm_sms_choose_setup3 = res.getString(R.string.res_event_alarm_sms_choose_setup3);
		static_var.str_machine_type_hints = res.getString(R.string.res_machine_type_hints);
		static_var.str_password_input_error = res.getString(R.string.res_password_input_error);
		static_var.str_input_six_password = res.getString(R.string.res_input_six_password);
		static_var.str_password_no_empty_or_lessthan_six = res.getString(R.string.res_password_no_empty_or_lessthan_six);
		static_var.str_two_domain_no_empty = res.getString(R.string.res_two_domain_no_empty);
		static_var.str_two_ip_no_empty = res.getString(R.string.res_two_ip_no_empty);
		static_var.str_confirm_domain_ip = res.getString(R.string.res_confirm_domain_ip);
		static_var.str_delete_phone_no_self = res.getString(R.string.res_delete_phone_no_self);
		static_var.str_ip_address_no_empty = res.getString(R.string.res_ip_address_no_empty);
		static_var.str_get_accToken_success = res.getString(R.string.res_get_accToken_success);
		static_var.str_server_domain_address = res.getString(R.string.res_server_domain_address);
		static_var.str_server_domain_port = res.getString(R.string.res_server_domain_port);
		static_var.str_password_no_empty_or_morethan_sixteen = res.getString(R.string.res_password_no_empty_or_morethan_sixteen);
		static_var.str_empty = res.getString(R.string.res_empty);
		static_var.str_updating = res.getString(R.string.res_updating);
		static_var.str_already_download = res.getString(R.string.res_already_download);
		static_var.str_server_domain_address_menu = res.getString(R.string.res_server_domain_address_menu);
		static_var.str_server_ip_address_menu = res.getString(R.string.res_server_ip_address_menu);
	}

}
