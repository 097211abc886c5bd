package com.melmetro;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Message;
import com.lanvarix.phone.Log;
import com.lanvarix.phone.MainActivity_hb;
import com.lanvarix.phone.float_dlg;
import com.lanvarix.phone.setup_phone;
import com.zalvodor.static_var;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import mars.sqlite3.db.DBService;

public class Cmd_fun {
	/**
	 * These hold the class bytes of the latest 0d 01 CID event. 255 means none has arrived yet.
	 */
	public static int big_class_2=255,small_class_2=255;
	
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
}
