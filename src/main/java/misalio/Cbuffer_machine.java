/*
 * Buffers incoming bytes in the static ring held by buf_machine and extracts one framed message at
 * a time from it. buffer_save appends a chunk at the tail and sets bflag_synchronized. buffer_get
 * runs only while that flag is set and needs at least 97 buffered bytes. It then hands off to
 * handel_cmd_wifi or handel_cmd_net, depending on MainActivity_hb.Main_this.get_wifi_wzq(). On
 * success, either parser copies a tagged frame read from the head into the caller's array,
 * advances the head past it and clears the flag, so buffer_save takes no new chunk until a parse
 * attempt has run. Unrecognized tags, bad lengths, oversized frames and exceptions reset the ring
 * through buffer_init, discarding everything buffered.
 */
package misalio;

import com.melmetro.Cmd_fun;
import com.lanvarix.phone.Log;
import com.lanvarix.phone.MainActivity_hb;
import com.lanvarix.phone.udp_cmd;

import java.util.Arrays;

public class Cbuffer_machine {

	/**
	 * Returns true only when one whole frame was parsed into buffer. False means no new data since
	 * the last attempt, too little buffered, an incomplete frame, or a discarded buffer.
	 */
	public static synchronized boolean buffer_get( byte[] buffer){
		
		boolean flag = false;
		int[] num_len =new int[1];
		int[] num = new int[1];
		
		
	try{	
		// only read after buffer_save has stored new data
		if(buf_machine.bflag_synchronized==false)
			return false;
		
		// Bytes buffered between head and tail. When the tail has wrapped, e.g. head 65500 and
		// tail 40 in a 65536-byte ring, this gives 65536-65500+40 = 76.
		if(buf_machine.nHead_machine<=buf_machine.nTail_machine){
			num[0]=buf_machine.nTail_machine-buf_machine.nHead_machine;
		}else{
			num[0]=buf_machine.BUF_SIZE-buf_machine.nHead_machine+buf_machine.nTail_machine;
		}
		// The head is left untouched and the flag is cleared, so buffer_save can append more
		// before the next attempt.
		if(num[0]<97){
			buf_machine.bflag_synchronized=false;
			return false;
		}	
		else{

			// The wifi path reads a hex-text payload length and converts the payload; the net path
			// reads a binary length and copies the frame as is.
			if(MainActivity_hb.Main_this.get_wifi_wzq()){
				num_len[0]=0;
				flag=handel_cmd_wifi(buffer,num_len);	
				if(flag==false){
					return false;
				}else{
					return true;
				}	
			}else{
				num_len[0]=0;
				flag=handel_cmd_net(buffer,num_len);	
				if(flag==false){
					return false;
				}else{
					return true;
				}
			}
		}
	}catch(Exception e){
		// Clearing the flag lets buffer_save resume after a failure.
		buf_machine.bflag_synchronized=false;
		Log.i("buffer_get,,,,,,,,,,,,,exception error");
		return false;
	}
		


	}
	
	/**
	 * Empties the ring by making head equal tail, clears the handoff flag and wrap counter, and
	 * zero-fills buf_m from a fresh array. It takes no lock, unlike buffer_save and buffer_get.
	 */
	public static void buffer_init(){
		
	try{
		buf_machine.bflag_synchronized=false;
		buf_machine.nums_circle=0;
		buf_machine.nTail_machine=0;
		buf_machine.nHead_machine=0;
		byte[] buffer = new byte[buf_machine.BUF_SIZE]; 
		System.arraycopy(buffer, 0, buf_machine.buf_m, 0, buf_machine.BUF_SIZE);
	}catch(Exception e){
		Log.i("buffer_init,,,,,,,,,,,,,exception error");
		
	}

		
	}
	/**
	 * Appends len_buffer_tmp bytes at the tail, but only while the flag is false. The chunk is
	 * written only if free space is strictly greater than its length, so the tail never reaches
	 * the head and head == tail keeps meaning empty. A chunk that does not fit is dropped, yet the
	 * flag is still set.
	 */
	public static synchronized void buffer_save(int len_buffer_tmp,byte[] buffer_tmp){
	try{
			if(buf_machine.bflag_synchronized!=false)
				return;
			int sizeOfData1=buf_machine.BUF_SIZE - buf_machine.nTail_machine;
			int sizeOfData2=buf_machine.nHead_machine;
			
			if(buf_machine.nHead_machine<=buf_machine.nTail_machine){	
				sizeOfData1=buf_machine.BUF_SIZE - buf_machine.nTail_machine;
				sizeOfData2=buf_machine.nHead_machine;					
			}else{
				sizeOfData1=buf_machine.nHead_machine-buf_machine.nTail_machine;
				sizeOfData2=0;
			}	
							
			int size_remain=0;
			
			// Free space: head 100 and tail 200 in a 65536-byte ring leave 65536-200+100 = 65436
			// bytes.
			if((buf_machine.nHead_machine<=buf_machine.nTail_machine)){
				size_remain=buf_machine.BUF_SIZE-buf_machine.nTail_machine+buf_machine.nHead_machine;
			}else{
				size_remain=buf_machine.nHead_machine-buf_machine.nTail_machine;
			}
			
			if(size_remain>len_buffer_tmp){
				 // Split write across the array end: tail 65530 and 10 bytes give j_q = 4 and j_z
				 // = 6, so 6 bytes go to 65530..65535, 4 go to 0..3, and the tail becomes 4.
				 if(buf_machine.nTail_machine+len_buffer_tmp>buf_machine.BUF_SIZE){
					 int j_q = (buf_machine.nTail_machine+len_buffer_tmp)- buf_machine.BUF_SIZE;
					 int j_z = len_buffer_tmp -j_q ;
					 System.arraycopy(buffer_tmp, 0, buf_machine.buf_m, buf_machine.nTail_machine, j_z);
					 System.arraycopy(buffer_tmp, j_z, buf_machine.buf_m, 0, j_q);
					 buf_machine.nTail_machine=j_q;
					 buf_machine.nTail_machine=buf_machine.nTail_machine%buf_machine.BUF_SIZE;				
				 }else{				 
					 System.arraycopy(buffer_tmp, 0, buf_machine.buf_m, buf_machine.nTail_machine, len_buffer_tmp);
					 buf_machine.nTail_machine+=len_buffer_tmp;
					 buf_machine.nTail_machine=buf_machine.nTail_machine%buf_machine.BUF_SIZE;
	     		}		 
			}
		
		// Setting the flag enables buffer_get and blocks further saves until a parse attempt
		// clears it.
		buf_machine.bflag_synchronized=true;
	}catch(Exception e){
			buf_machine.bflag_synchronized=true;
			Log.i("buffer_save,,,,,,,,,,,,,exception error");		
		}
	}
	
	/**
	 * Parses one frame with a hex-text payload. buffer_data receives the raw header, two
	 * big-endian length bytes, the converted payload and a four-byte CRC; len_buffer[0] receives
	 * that output length.
	 */
	public static Boolean handel_cmd_wifi(byte[] buffer_data,int[] len_buffer){
		boolean flag=false;
		
	try{
		byte[] buffer_tmp5 = new byte[5];
		byte[] buffer_tmp9 = new byte[9];
		byte[] buffer_tmp = new byte[420];
		byte[] buffer_tmp_temp = new byte[1024];
		String tag="\"HENG-BO\"";
		String tag_ack="\"ACK\"";
		byte[] buffer_tmp_data= new byte[1024];
		byte[] buffer_data_tmp= new byte[1024];
		int hight = 0;
		int low = 0;
		byte[] crc = new byte[5];
		int crc_buf=0;
		
		
		int index_data = 0;
		int size_data_all = 0;
		int num_data_buffer = 0;
		
		if(buf_machine.nHead_machine<=buf_machine.nTail_machine){		
				size_data_all=buf_machine.nTail_machine-buf_machine.nHead_machine;
		}else{
				size_data_all=buf_machine.BUF_SIZE-buf_machine.nHead_machine+buf_machine.nTail_machine;
		}
		
	// Looks for a 0x22 (double quote) byte from the head onward; once one is found, the frame is
	// read at fixed offsets from the head.
	for(int j=0;j<buf_machine.BUF_SIZE;j++){
		num_data_buffer = (buf_machine.nHead_machine+j)%buf_machine.BUF_SIZE; 
		if(buf_machine.buf_m[num_data_buffer]==(byte)0x22){
			for(int i=0;i<9;i++){
				index_data = (buf_machine.nHead_machine+9+i)%buf_machine.BUF_SIZE;
				buffer_tmp9[i]=buf_machine.buf_m[index_data];
			}
			for(int i=0;i<9;i++){
				num_data_buffer = (buf_machine.nHead_machine+i)%buf_machine.BUF_SIZE; 
				buffer_tmp[i]=buf_machine.buf_m[num_data_buffer];
			}
			String str_buffer_tmp=new String(buffer_tmp9);
			// A match of either the nine-byte tag or the five-byte ACK tag at head+9 accepts the
			// frame.
			flag= Arrays.equals(buffer_tmp9, tag.getBytes());
			if(flag==false){
				System.arraycopy(buffer_tmp9, 0, buffer_tmp5, 0, 5);
				flag= Arrays.equals(buffer_tmp5, tag_ack.getBytes());
			}
			
			if(flag){
				// header length: two ASCII hex digits at offset 7 and 8
				int udp_len=0;
				hight=buffer_tmp[7];
				low=buffer_tmp[8];
				
				// ASCII hex digits: '0'-'9' (48-57) map to 0-9 and 'A'-'F' (65-70) map to 10-15,
				// so "1A" yields 1*16+10 = 26.
				if(hight<58)
					udp_len+=(hight-48)*16;
				else if(hight>=65&&hight<=70)
					udp_len+=(hight-55)*16;
				if(low<58)
					udp_len+=(low-48);
				else if(low>=65&&low<=70)
					udp_len+=(low-55);				
				
				// A digit byte below '0' makes the sum negative, and the whole ring is then
				// discarded.
				if(udp_len<0){
					buffer_init();
					Log.i("buffer_get,data exception,,,,,,,,,,,,");
					buf_machine.bflag_synchronized=false;
					return false;
				}
				
				// Two hex digits cap udp_len at 255, so this read of at most 269 bytes fits
				// buffer_tmp.
				int num = udp_len+10+4;
				
				for(int i=0;i<num;i++){
					num_data_buffer = (buf_machine.nHead_machine+i)%buf_machine.BUF_SIZE; 
					buffer_tmp[i]=buf_machine.buf_m[num_data_buffer];
				}
				
				// payload length: two ASCII hex digits after the header
				int byte_hight=buffer_tmp[udp_len+10+2];
				int byte_low=buffer_tmp[udp_len+10+3];
				
				int byte_len=0;
				if(byte_hight<58)
					byte_len+=(byte_hight-48)*16;
				else if(byte_hight>=65&&byte_hight<=70)
					byte_len+=(byte_hight-55)*16;
				if(byte_low<58)
					byte_len+=(byte_low-48);
				else if(byte_low>=65&&byte_low<=70)
					byte_len+=(byte_low-55);
				
				// Rejects a frame whose output (header, two length bytes, byte_len/2 payload
				// bytes, four CRC bytes) would overrun buffer_data.
				if(byte_len<0 || udp_len+12+byte_len/2+4>buffer_data.length){
					buffer_init();
					Log.i("buffer_get,data exception,,,,,,,,,,,,");
					buf_machine.bflag_synchronized=false;
					return false;
				}
				
				// Ring bytes the frame occupies: header, four length digits, byte_len payload
				// characters and four trailing bytes. For example, udp_len 26 and byte_len 20 give
				// 64.
				int len_total = udp_len+byte_len+10+4+4;
				// An incomplete frame leaves the head in place, so it is parsed again after
				// buffer_save adds the rest.
				if(len_total>size_data_all){
					Log.i("buffer_get,no enough data,waiting next data,len_total="+len_total+" ,availability_len="+size_data_all);
					buf_machine.bflag_synchronized=false;
					return false;
				}
				
				for(int i=0;i<len_total;i++){
					num_data_buffer = (buf_machine.nHead_machine+i)%buf_machine.BUF_SIZE; 
					buffer_tmp_temp[i]=buf_machine.buf_m[num_data_buffer];
				}
				
				System.arraycopy(buffer_tmp_temp, udp_len+10, buffer_data_tmp, 0, byte_len+4);	
				Cmd_fun.gsmString2Bytes(buffer_data_tmp, buffer_tmp_data, byte_len+4);
				
				// The payload byte count is half the character count, e.g. 20 characters give 10
				// bytes.
				int data_len = byte_len/2;
				
				for(int i=0;i<udp_len+10;i++){
					num_data_buffer = (buf_machine.nHead_machine+i)%buf_machine.BUF_SIZE; 
					buffer_data[i]=buf_machine.buf_m[num_data_buffer];
				}
				System.arraycopy(buffer_tmp_data, 0, buffer_data, udp_len+10, data_len+2);
				// Overwrites the two length bytes with data_len big-endian, e.g. 10 becomes 0x00
				// 0x0A.
				buffer_data[udp_len+10]=(byte) (data_len>>8&0xff);
				buffer_data[udp_len+11]=(byte) (data_len&0xff);
				// crc over the decoded payload that follows the two length bytes
				byte[] crc_buffer = new byte[data_len];
				System.arraycopy(buffer_data, udp_len+12, crc_buffer, 0, data_len);
				
				crc_buf=udp_cmd.calcCRC_buf(crc_buffer, data_len);
				udp_cmd.NumToHex_4(crc_buf,crc);
				// The four-byte form of the checksum follows the payload.
				System.arraycopy(crc, 0, buffer_data, udp_len+12+data_len, 4);
				// Example: udp_len 26 and data_len 10 give 26+12+10+4 = 52 output bytes.
				len_buffer[0]=udp_len+12+data_len+4;


				// Consumes the frame by moving the head len_total bytes forward with wrap-around.
				// nums_circle is bumped each time the head lands on 8191.
				for(int i=0;i<len_total;i++){	
					buf_machine.nHead_machine+=1;
					buf_machine.nHead_machine=buf_machine.nHead_machine%buf_machine.BUF_SIZE;
					if(buf_machine.nHead_machine==8191)
						buf_machine.nums_circle+=1;
				}

				buf_machine.bflag_synchronized=false;
				return true;		
			}else{
				// A quote byte without a recognized tag discards the whole ring rather than
				// skipping ahead.
				buffer_init();
				Log.i("buffer_get,data exception,,,,,,,,,,,,");
				
				buf_machine.bflag_synchronized=false;
				return false;
			}						
		}
	}
	
	// No quote byte in the ring: nothing is consumed, and the flag is cleared for the next save.
	buf_machine.bflag_synchronized=false;
	return false;
	}catch(Exception e){
		buffer_init();
		Log.i("handel_cmd_wifi,,,,,,,,,,,,,exception error");
		
		return false;
	}
}
	/**
	 * Same framing as handel_cmd_wifi, except that a six-byte NULL tag is also accepted, the
	 * payload length is two binary bytes, and the frame is copied into buffer_data unchanged.
	 */
	public static Boolean handel_cmd_net(byte[] buffer_data,int[] len_buffer){
		boolean flag=false;
		
	try{
		byte[] buffer_tmp5 = new byte[5];
		byte[] buffer_tmp6 = new byte[6];
		byte[] buffer_tmp9 = new byte[9];
		byte[] buffer_tmp = new byte[420];
		String tag="\"HENG-BO\"";
		String tag_ack="\"ACK\"";
		String tag_null="\"NULL\"";
		
		int hight = 0;
		int low = 0;
		
		int index_data = 0;
		int size_data_all = 0;
		int num_data_buffer = 0;
		
		if(buf_machine.nHead_machine<=buf_machine.nTail_machine){		
				size_data_all=buf_machine.nTail_machine-buf_machine.nHead_machine;
		}else{
				size_data_all=buf_machine.BUF_SIZE-buf_machine.nHead_machine+buf_machine.nTail_machine;
		}
			
	for(int j=0;j<buf_machine.BUF_SIZE;j++){
		num_data_buffer = (buf_machine.nHead_machine+j)%buf_machine.BUF_SIZE; 
		if(buf_machine.buf_m[num_data_buffer]==(byte)0x22){
			for(int i=0;i<9;i++){
				index_data = (buf_machine.nHead_machine+9+i)%buf_machine.BUF_SIZE; 
				buffer_tmp9[i]=buf_machine.buf_m[index_data];
			}
			for(int i=0;i<9;i++){
				num_data_buffer = (buf_machine.nHead_machine+i)%buf_machine.BUF_SIZE; 
				buffer_tmp[i]=buf_machine.buf_m[num_data_buffer];
			}
			String str_buffer_tmp=new String(buffer_tmp9);
			flag= Arrays.equals(buffer_tmp9, tag.getBytes());
			if(flag==false){
				System.arraycopy(buffer_tmp9, 0, buffer_tmp5, 0, 5);
				flag= Arrays.equals(buffer_tmp5, tag_ack.getBytes());
			}
			if(flag==false){
				System.arraycopy(buffer_tmp9, 0, buffer_tmp6, 0, 6);
				flag= Arrays.equals(buffer_tmp6, tag_null.getBytes());
			}
			if(flag){
				// header length: two ASCII hex digits at offset 7 and 8
				int udp_len=0;
				hight=buffer_tmp[7];
				low=buffer_tmp[8];
				
				if(hight<58)
					udp_len+=(hight-48)*16;
				else if(hight>=65&&hight<=70)
					udp_len+=(hight-55)*16;
				
				if(low<58)
					udp_len+=(low-48);
				else if(low>=65&&low<=70)
					udp_len+=(low-55);
				
				if(udp_len<0){
					buffer_init();
					Log.i("buffer_get，handel_cmd_net,data exception,,,,,,,,,,,,");
					buf_machine.bflag_synchronized=false;
					return false;
				}
				
				// Reads the header plus the two binary length bytes, at most 267 bytes since
				// udp_len is at most 255.
				int num = udp_len+10+2;

				for(int i=0;i<num;i++){
					num_data_buffer = (buf_machine.nHead_machine+i)%buf_machine.BUF_SIZE; 
					buffer_tmp[i]=buf_machine.buf_m[num_data_buffer];
				}
			
				// payload length: two binary bytes after the header
				int byte_hight=buffer_tmp[udp_len+10];
				int byte_low=buffer_tmp[udp_len+10+1];
				
				int byte_len=0;
				// Big-endian: the high byte stays signed, so a value of 0x80 or more makes
				// byte_len negative and the ring is discarded below. The low byte is made
				// unsigned, e.g. 0x01 0x2C gives 256+44 = 300.
				byte_len+=byte_hight*256;
				if(byte_low<0)
					byte_len+=(byte_low+256);
				else
					byte_len+=byte_low;
				
				// Total frame size: header, two length bytes, payload and four trailing bytes. For
				// example, udp_len 26 and byte_len 300 give 342.
				num = udp_len+10+byte_len+2+4;
				
				if(byte_len<0 || num>buffer_data.length){
					buffer_init();
					Log.i("buffer_get，handel_cmd_net,data exception,,,,,,,,,,,,");
					buf_machine.bflag_synchronized=false;
					return false;
				}
				
				// Too few bytes yet: the head stays put, and the frame is retried after the next
				// save.
				if(num>size_data_all){
					Log.i("buffer_get,no enough data,waiting next data,len_total="+num+" ,availability_len="+size_data_all);
					buf_machine.bflag_synchronized=false;
					return false;
				}

				for(int i=0;i<num;i++){
					num_data_buffer = (buf_machine.nHead_machine+i)%buf_machine.BUF_SIZE; 
					buffer_data[i]=buf_machine.buf_m[num_data_buffer];
				}
				
				for(int i=0;i<num;i++){	
					buf_machine.nHead_machine+=1;
					num_data_buffer = (buf_machine.nHead_machine)%buf_machine.BUF_SIZE; 
					buf_machine.nHead_machine=num_data_buffer;
					if(buf_machine.nHead_machine==8191)
						buf_machine.nums_circle+=1;
				}
				
				buf_machine.bflag_synchronized=false;
				return true;
			}else{
				buffer_init();
				Log.i("buffer_get，handel_cmd_net,data exception,,,,,,,,,,,,");
				
				buf_machine.bflag_synchronized=false;
				return false;
			}						
		}
	}
	
	buf_machine.bflag_synchronized=false;
	return false;
	}catch(Exception e){
		buffer_init();
		Log.i("handel_cmd_net,,,,,,,,,,,,,exception error");
		
		return false;
	}
}
	
}
