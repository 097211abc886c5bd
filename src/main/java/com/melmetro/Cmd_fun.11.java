package com.melmetro;

import android.database.Cursor;
import android.os.Message;
import com.lanvarix.phone.Log;
import com.lanvarix.phone.MainActivity_hb;
import com.lanvarix.phone.setup_alarm_center_standard;
import com.lanvarix.phone.setup_alarm_center_transfer;
import com.lanvarix.phone.udp_cmd;
import com.zalvodor.static_var;

import mars.sqlite3.db.DBService;

/**
 * Parses fields from 05 xx replies and builds 04 xx request packets. big_class_2 and small_class_2
 * hold the classes from the last 05 07, 05 08, 05 09 or 05 0e reply. Parsed values come from
 * signed bytes and lie in -128..127, so the initial 0xff (255) never equals one.
 */
public class Cmd_fun {
	//用于存放解析到的命令回复--大类和小类
	public static int big_class_2=0xff;
	public static int small_class_2=0xff;
	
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
	
}
