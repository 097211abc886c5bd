package com.melmetro;
import android.content.Context;
import com.lanvarix.phone.Log;
import com.lanvarix.phone.MainActivity_hb;
import com.lanvarix.phone.udp_cmd;
import com.zalvodor.static_var;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Each builder fills a 1460-byte scratch buffer and copies out only the used part. Every exception
 * is caught and logged, leaving any output array not yet written as the caller passed it.
 */
public class Cmd_fun {

	public static Context ct_this;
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

		
		
	
	
}
