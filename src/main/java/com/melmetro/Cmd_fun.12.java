package com.melmetro;
import android.os.Message;
import com.lanvarix.phone.Log;
import com.lanvarix.phone.MainActivity_hb;
import com.lanvarix.phone.udp_cmd;
import com.lanvarix.setup.SectioningListViewActivity;
import com.zalvodor.static_var;

public class Cmd_fun {
	/**
	 * Hold the private-part classes of the last command seen by handle_cmd_05_10. They stay 0xff
	 * until that method runs.
	 */
	public static int small_class_2 = 0xff;
	public static int big_class_2 = 0xff;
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

}
