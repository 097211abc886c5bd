package com.melmetro;
import com.lanvarix.phone.Log;
import com.lanvarix.phone.MainActivity_hb;
import com.lanvarix.phone.udp_cmd;

/**
 * Static builders for the command frames. Every frame follows one layout. A header builder fills
 * head_length[0], and the body starts at offset = head_length[0]+20. Type and index sit at
 * offset+32 and offset+33, and a 3-byte id follows. Then comes the payload, then a 4-byte CRC over
 * data_len bytes taken from offset+3.
 */
public class Cmd_fun {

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



}
