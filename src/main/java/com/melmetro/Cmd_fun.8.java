package com.melmetro;
import android.os.Message;
import com.lanvarix.phone.Log;
import com.lanvarix.phone.MainActivity_hb;
import com.lanvarix.phone.udp_cmd;
import com.lanvarix.setup.SectioningListViewActivity;
import com.zalvodor.static_var;

public class Cmd_fun {
	/**
	 * Both start at 255 and are overwritten by every handle_cmd_0d_01 call that gets past the
	 * offset parse.
	 */
	public static int big_class_2 = 255;
	public static int small_class_2 =255;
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

}
