package com.melmetro;
import android.os.Message;
import com.lanvarix.phone.Log;
import com.lanvarix.phone.MainActivity_hb;
import com.lanvarix.phone.setup_id_cid;
import com.lanvarix.phone.setup_id_cid_transfer;
import com.lanvarix.phone.setup_phone;
import com.lanvarix.phone.setup_phone_standard;
import com.lanvarix.phone.setup_phone_transfer;
import com.lanvarix.phone.udp_cmd;
import com.ixroro.business.util.Print_log;
import com.zalvodor.static_var;

import mars.sqlite3.db.DBService;

public class Cmd_fun {

	public static int big_class_2=0xff;
	public static int small_class_2=0xff;
	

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
	
		}
