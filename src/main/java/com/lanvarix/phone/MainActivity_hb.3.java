package com.lanvarix.phone;

import android.app.Activity;
import android.database.Cursor;
import android.os.Handler;
import android.os.Message;
import android.widget.EditText;
import com.melmetro.Cmd_fun;
import com.lanvarix.setup.SectioningListViewActivity;
import com.zalvodor.static_var;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import mars.sqlite3.db.DBService;

public class MainActivity_hb extends Activity {
	public static MainActivity_hb Main_this;
	public static Handler handler_self;
	public static Myfun myfun;
	public static alarm_machine_para this_alarm_machine_para=null;
	public EditText edit_alarm_info;
	public  MusicPlay m_MusicPlay=new MusicPlay();
     
     private void handle_message_MESSAGE_MACHINE_OFFLINE_PARA_CONFIG_BREAK_LINE(){
     	static_var.str_phone_status=static_var.str_break_line;
 		settitle_main_interface();
 		Main_this.all_activity_status_net_machine(); 
 		static_var.bool_ipnet_fine=false;
 		static_var.bool_setup_status=false;
 		
 		// The flag is cleared before the socket is released, so a repeated offline message does
 		// not release it twice.
 		if(static_var.bool_connected){
	 		static_var.bool_connected=false;
	 		Log.i("handle_message_MESSAGE_MACHINE_OFFLINE...................");
	 		myfun.conn_server_socket_release();
 		}
 		static_var.diss_progress_dialog_index=-1;
 		MainActivity_hb.diss_progress_dialog_fuc2();
 		myfun.init_status_button_wzq(255);
 		myfun.thread_buffer_init_no_heartbeat();
     }
     
     /**
      * Resets sound_type to 0 before the alarm sound and the log entry.
      */
     private void handle_message_MESSAGE_SOUND_ALARM(){
     	static_var.sound_type=0;
		m_MusicPlay.PlayMusic("hb_52.wav");
		alarm_info_write();
		call_main_interface();
     }
     
     private void handle_message_MESSAGE_SOUND_EXCEPTION_DONGDONG(){
     	static_var.machine_status_exception_dongdong=0;
     		m_MusicPlay.PlayMusic3("rat_rat2.wav");
     	alarm_info_write();
     	call_main_interface();
     }
     
     /**
      * Drops the session: stops threads and heartbeat, clears the stored accounts and passwords,
      * and sets the setup password back to its initial value.
      */
     private void handle_message_MESSAGE_1710(){
     	Log.i("7777777777777777777777777777777777777777777777777777");
 		myfun.thread_obj_release();
 		
 		close_timer_heart_beat();
 		init_zone_info_remarks();
 		
 		Main_this.myfun.set_button_png(255);
 		// The parameter screen is told to clear only when it exists.
 		if(this_alarm_machine_para!=null){
 			Log.i("MainActivity_hb.this_alarm_machine_para="+this_alarm_machine_para);
 			send_message_to_alarm_machine_para_clear();
 		}
 		static_var.machine_acct_static="";
 		static_var.machine_psw_static="";
 		static_var.phone_acct_static="";
 		static_var.machine_psw_static_setup=static_var.init_psw_setup;
 		
 		static_var.str_phone_status=static_var.str_break_line;
 		settitle_main_interface();
 		Log.i("handle_message_MESSAGE_1710,static_var.str_phone_status="+static_var.str_phone_status);
 		static_var.bool_ipnet_fine=false;
 		static_var.bool_setup_status=false;
 		Log.i("MESSAGE_1710,static_var.bool_setup_status="+static_var.bool_setup_status);

 		myfun.thread_buffer_init();
 		clear_machine_info_history_event();
 	}

 	private void handle_message_MESSAGE_HARF_ARM_EVENT(){
 		static_var.nums_dis_progress=0;

 		if(static_var.machine_status_event==-1){
 			alarm_info_write();
 			Main_this.myfun.set_button_png(1);
 			Main_this.m_MusicPlay.Stop();
 		}else if(static_var.machine_status_event==1){
 			alarm_info_write();
 			Main_this.myfun.set_button_png(1);
 			Cmd_fun.handle_sounds(static_var.language_kind,Main_this,"status_control_half_success");
 			// Only the dialog opened for the half-arm command (index 12) is closed.
 			if(static_var.diss_progress_dialog_index==12){
 				Log.i("jjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjj");
 				static_var.diss_progress_dialog_index=-1;
 				diss_progress_dialog_fuc2();
 			}
 			static_var.machine_status_event=-1;
 		}
 	}
 	
 	/**
 	 * Stores status_124 into the field picked by index (1, 2 or 3; other values store nothing) and
 	 * always posts message 129. A sound plays only when temp is true and the machine type is 8;
 	 * status 0 plays arm, 1 plays disarm, and any other status only stops the current music.
 	 */
 	public void handle_three_segment_btn_sound(int index,int status_124,boolean temp){
 		static_var.machine_status_bc_af_para1=index;
 		if(index==1){
 			static_var.machine_status_bc_af_para_allarm=status_124;
 		}else if(index==2){
 			static_var.machine_status_bc_af_para_disarm=status_124;
 		}else if(index==3){
 			static_var.machine_status_bc_af_para_harfarm=status_124;
 		}
 		Message message = new Message();
 		message.what = 129;
 		MainActivity_hb.handler_self.sendMessage(message);  
 		if(temp&&(static_var.machine_type==8)){
 			if(static_var.machine_status_current_segment_number==1){
 				Main_this.m_MusicPlay.Stop();
 				if(status_124==0){
 					Cmd_fun.handle_sounds(static_var.language_kind, Main_this, "segment_one_arm");
 				}else if(status_124==1){
 					Cmd_fun.handle_sounds(static_var.language_kind, Main_this, "segment_one_disarm");
 				}
 			}else if(static_var.machine_status_current_segment_number==2){
 				Main_this.m_MusicPlay.Stop();
 				if(status_124==0){
 					Cmd_fun.handle_sounds(static_var.language_kind, Main_this, "segment_two_arm");
 				}else if(status_124==1){
 					Cmd_fun.handle_sounds(static_var.language_kind, Main_this, "segment_two_disarm");
 				}
 			}else if(static_var.machine_status_current_segment_number==3){
 				Main_this.m_MusicPlay.Stop();
 				if(status_124==0){
 					Cmd_fun.handle_sounds(static_var.language_kind, Main_this, "segment_three_arm");
 				}else if(status_124==1){
 					Cmd_fun.handle_sounds(static_var.language_kind, Main_this, "segment_three_disarm");
 				}
 			}
 		}
 	}
 	
 	/**
 	 * Event -1 updates the display silently and always closes the progress dialog. Event 0 plays
 	 * the confirmation and closes the dialog only when its index is 2, then goes back to -1.
 	 */
 	private void handle_message_MESSAGE_ALL_ARM_EVENT(){
 		static_var.nums_dis_progress=0;
 		if(static_var.machine_status_event==-1){
 			alarm_info_write();
 			if(static_var.machine_type==8){
 				if(static_var.machine_status_current_segment_number==1){
 					handle_three_segment_btn_sound(static_var.machine_status_current_segment_number,0,false);
 				}else if(static_var.machine_status_current_segment_number==2){
 					handle_three_segment_btn_sound(static_var.machine_status_current_segment_number,0,false);
 				}else if(static_var.machine_status_current_segment_number==3){
 					handle_three_segment_btn_sound(static_var.machine_status_current_segment_number,0,false);
 				}
 			}else{
 				Main_this.myfun.set_button_png(0);
 			}
 			MainActivity_hb.diss_progress_dialog_fuc2();
 		}else if(static_var.machine_status_event==0){
 			alarm_info_write();
 			
 			if(static_var.machine_type==8){
 				if(static_var.machine_status_current_segment_number==1){
 					handle_three_segment_btn_sound(static_var.machine_status_current_segment_number,0,true);
 				}else if(static_var.machine_status_current_segment_number==2){
 					handle_three_segment_btn_sound(static_var.machine_status_current_segment_number,0,true);
 				}else if(static_var.machine_status_current_segment_number==3){
 					handle_three_segment_btn_sound(static_var.machine_status_current_segment_number,0,true);
 				}
 			}else{
 				Main_this.myfun.set_button_png(0);
 				Cmd_fun.handle_sounds(static_var.language_kind, Main_this, "status_control_global");
 			}
 			if(static_var.diss_progress_dialog_index==2){
 				static_var.diss_progress_dialog_index=-1;
 				diss_progress_dialog_fuc2();
 			}
 			static_var.machine_status_event=-1;
 		}
 	}
 	
 	/**
 	 * Acts only on machine type 0 while in setup: it leaves setup, records the exit start time,
 	 * posts 53 here and 100 to the zone list, then closes all three progress dialogs. Any
 	 * exception is only logged.
 	 */
 	private void handle_message_MESSAGE_ALL_ARM_NET(){
 		try {
	 		if(static_var.machine_type==0){
	 			if(static_var.bool_setup_status){
		 			Log.i("handle_message_MESSAGE_ALL_ARM_NET,iiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiii");
		 			Cmd_fun.print_trace_machine_response(4);
		 			Cmd_fun.handle_sounds(static_var.language_kind,Main_this,"machine_enter_exit_status");
		 			
		 			static_var.bool_setup_status=false;
		 			static_var.bool_setup_status_far_exit=true;
		 			static_var.time_status_setup_exit_start=new Date().getTime();
		 			Message message = new Message();
		 			message.what = 53;
		 			handler_self.sendMessage(message);
		 			Message msg=new Message();
		 			msg.what=100;
		 			SectioningListViewActivity.handler_zone_number.sendMessage(msg);
		 			
		 			MainActivity_hb.diss_progress_dialog_fuc_zone();
	 				MainActivity_hb.diss_progress_dialog_fuc2();
	 				MainActivity_hb.diss_progress_dialog_fuc();
	 			}
	 		}else{
	 			return;
	 		}
 		} catch (Exception ex) {
 			Log.i("handle_message_MESSAGE_ALL_ARM_NET,,,,,,,,,,,,,exception error");
 		}
 	}
 	
 	/**
 	 * Any running alarm sound and the alarm flags are reset first, whatever the event state.
 	 */
 	private void handle_message_MESSAGE_REMOVE_ARM_EVENT(){
 		static_var.nums_dis_progress=0;
		static_var.machine_urgent_alarm_event=-1;
		static_var.bool_sms_alarm=false;
		Main_this.m_MusicPlay.Stop();
		static_var.ip_event_alarm=-1;
		static_var.sound_type=-1;
		if(static_var.machine_status_event==-1){
			Log.i("MESSAGE_REMOVE_ARM_EVENT1,iiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiii");
			alarm_info_write();
			if(static_var.machine_type==8){
 				if(static_var.machine_status_current_segment_number==1){
 					handle_three_segment_btn_sound(static_var.machine_status_current_segment_number,1,false);
 				}else if(static_var.machine_status_current_segment_number==2){
 					handle_three_segment_btn_sound(static_var.machine_status_current_segment_number,1,false);
 				}else if(static_var.machine_status_current_segment_number==3){
 					handle_three_segment_btn_sound(static_var.machine_status_current_segment_number,1,false);
 				}
 			}else{
 				Main_this.myfun.set_button_png(2);
 			}
			Main_this.m_MusicPlay.Stop();
			static_var.ip_event_alarm=-1;
			static_var.sound_type=-1;
			MainActivity_hb.diss_progress_dialog_fuc2();
		}else if(static_var.machine_status_event==2){
			alarm_info_write();
			
			if(static_var.machine_type==8){
 				if(static_var.machine_status_current_segment_number==1){
 					handle_three_segment_btn_sound(static_var.machine_status_current_segment_number,1,true);
 				}else if(static_var.machine_status_current_segment_number==2){
 					handle_three_segment_btn_sound(static_var.machine_status_current_segment_number,1,true);
 				}else if(static_var.machine_status_current_segment_number==3){
 					handle_three_segment_btn_sound(static_var.machine_status_current_segment_number,1,true);
 				}
 			}else{
 				Main_this.myfun.set_button_png(2);
 					Main_this.m_MusicPlay.Stop();
 					Cmd_fun.handle_sounds(static_var.language_kind, Main_this, "status_control_remove_success");
 			}
			// Only the dialog opened for this command (index 3) is closed here.
			if(static_var.diss_progress_dialog_index==3){
				Log.i("handle_message_MESSAGE_REMOVE_ARM_EVENT,iiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiii");
				static_var.diss_progress_dialog_index=-1;
				diss_progress_dialog_fuc2();
			}
			static_var.ip_event_alarm=-1;
			static_var.machine_status_event=-1;
		}
	}

 	/**
 	 * Resends the pending control command, over the network when bool_ipnet_fine is set, otherwise
 	 * by SMS to the machine account. Commands have the form "#<account>|<code>".
 	 */
 	private void handle_message_MESSAGE_SMS_MODE_END(){
 			Log.i("handle_message_MESSAGE_SMS_MODE_END......,static_var.machine_status_event="+static_var.machine_status_event);
 			if(static_var.machine_status_event==0){
 				input_user_password.input_type=0;
				String str_temp="#"+static_var.machine_acct_static+"|3400 00 000";
				if(static_var.bool_ipnet_fine){
					Cmd_fun.send_04_02(static_var.conn_number_static,static_var.machine_conn_number_static,str_temp);
				}else{
					Log.i("machine_acct_static...........................,static_var.machine_acct_static="+static_var.machine_acct_static);
					Cmd_fun.sms_send(str_temp,static_var.machine_acct_static);
				}
				
			}else if(static_var.machine_status_event==2){
				String str_temp="#"+static_var.machine_acct_static+"|1400 00 000";
				String str_temp2="#"+static_var.machine_acct_static+"|1400 00 000["+static_var.machine_psw_static_setup+"]";
				static_var.machine_status_remove_urgent=0;
				// Over the network this command goes out only when the remembered-password
				// preference is set; otherwise nothing is sent here.
				if(static_var.bool_ipnet_fine){
					input_user_password.input_type=2;
					boolean[] b_temp2=new boolean[1];
					 myfun.preference_get("check_password_remember", b_temp2);
					 Log.i("b_temp2[0]="+b_temp2[0]);
					 if(b_temp2[0]){//如果选中，直接发送指令;
						 Cmd_fun.send_04_02(static_var.conn_number_static,static_var.machine_conn_number_static,str_temp);
					 }
				}else{
					// The SMS form carries the setup password in brackets after the code.
					Cmd_fun.sms_send(str_temp2,static_var.machine_acct_static);
				}
			}else if(static_var.machine_status_event==1){
				input_user_password.input_type=1;
				String str_temp="#"+static_var.machine_acct_static+"|3456 00 000";
				if(static_var.bool_ipnet_fine){
					Cmd_fun.send_04_02(static_var.conn_number_static,static_var.machine_conn_number_static,str_temp);
				}else{
					Log.i("machine_acct_static...........................,static_var.machine_acct_static="+static_var.machine_acct_static);
					Cmd_fun.sms_send(str_temp,static_var.machine_acct_static);
				}
			}else if(static_var.machine_status_event==3){
				String str_temp="#"+static_var.machine_acct_static+"|1711 00 000";
				if(static_var.bool_ipnet_fine){
					Cmd_fun.send_04_02(static_var.conn_number_static,static_var.machine_conn_number_static,str_temp);
				}else{
					Cmd_fun.sms_send(str_temp,static_var.machine_acct_static);
				}
				
			}
			// An urgent alarm sends a further command after the status command.
			if(static_var.machine_urgent_alarm_event==0){//紧急报警时，再发送一条紧急报警指令;
				String str_temp="#"+static_var.machine_acct_static+"|1120 00 000";
				static_var.machine_urgent_alarm_event=0;
				if(static_var.bool_ipnet_fine){
					Cmd_fun.send_04_02(static_var.conn_number_static,static_var.machine_conn_number_static,str_temp);
				}else{
					Cmd_fun.sms_send(str_temp,static_var.machine_acct_static);
				}
			}
			// Both flags are reset at the end, so the same pending command is never resent by a
			// later call.
			static_var.machine_status_event=-1;
			static_var.bool_sms_mode=false;
	}
 	
 	
     private void alarm_info_write(){
     	try {
     		Log.i("aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa222");
     		Calendar cal = Calendar.getInstance();
	        long time = cal.getTimeInMillis();
	        // The timestamp uses the device clock and default locale, formatted like
	        // 2024-01-31_08:05:09 with an underscore between date and time.
	        String _time  = new SimpleDateFormat("yyyy-MM-dd_HH:mm:ss").format(new Date(time));
	        DBService m_dbService=new DBService(Main_this);
			String sql_alarm_info="select remark_info from zone_number_info  where zone_number=?";
			Cursor cursor_msg= m_dbService.query(sql_alarm_info,new String[]{static_var.stc_str_zone_number});
			// An entry is written only when exactly one zone row matches; zero or several rows
			// leave the log unchanged.
			if(cursor_msg.getCount()==1){//如果有记录，显示detail
				cursor_msg.moveToFirst();
				String str_temp=cursor_msg.getString(0);
				m_dbService.getReadableDatabase();
				String str_info="";
				
				// Zone "0" is the machine itself, so the entry names the machine instead of a
				// zone; machine type 8 also shows the segment line.
				if(static_var.stc_str_zone_number.equals("0")){//如果防区号为0，显示报警类型以及时间;
					String str_machine_temp=static_var.str_machine;
				    if(static_var.machine_type==8){
				    	str_info=str_machine_temp+":"+static_var.stc_str_alarm_event+"\n"
								+static_var.stc_str_segment_number+"区段"+"\n"+static_var.str_time2+_time+"\n";
				    }else{
						 str_info=str_machine_temp+":"+static_var.stc_str_alarm_event+"\n"
						+static_var.str_time2+_time+"\n";
				    }
				    
				}else{//如果防区号不为0，显示;
					// For control events the entry shows the control source instead of the zone
					// position.
					if(static_var.stc_str_alarm_event.equals(static_var.str_1400_var)
							  ||static_var.stc_str_alarm_event.equals(static_var.str_456_var)
							  ||static_var.stc_str_alarm_event.equals(static_var.str_3400_var)
							  ||static_var.stc_str_alarm_event.equals(static_var.str_120_var)
							  ||static_var.stc_str_alarm_event.equals(static_var.str_1711_var)){//如果为布防1400等字样，显示控制源;
						
						String zone_number_temp=static_var.stc_str_zone_number;
						// A two-digit zone number is padded to three digits before lookup, e.g.
						// "12" becomes "012"; other lengths pass unchanged.
						if(zone_number_temp.length()==2){
				 			zone_number_temp="0"+zone_number_temp;
				 		 }
						if(static_var.machine_type==8){
							str_info=static_var.stc_str_alarm_event+"\n"+static_var.stc_str_segment_number+"区段"+"\n"+static_var.str_time2+_time+"\n"
							+static_var.str_control_source+
							get_controller_source(zone_number_temp)+"\n";
						}else{
							str_info=static_var.stc_str_alarm_event+"\n"+static_var.str_time2+_time+"\n"
									+static_var.str_control_source+
									get_controller_source(zone_number_temp)+"\n";
						}
						
					}else{
						 str_info=static_var.str_zone_number_2+static_var.stc_str_zone_number+"   "+"("+static_var.stc_str_alarm_event+")"+"\n"
									+static_var.str_time2+_time+"\n"+
									static_var.str_zone_position+str_temp+"\n";
					}
				}

				edit_alarm_info_clear();
				Log.i("str_info="+str_info);
				// The existing text is read before the new entry is set and then appended after
				// it, so the newest entry always sits on top of the log.
				String str_alarm_info=edit_alarm_info.getText().toString();
				edit_alarm_info.setText(str_info);
				edit_alarm_info.append(str_alarm_info);
				// Moves the cursor to the start so the view shows the newest entry.
				edit_alarm_info.setSelection(0,0);
			}
		}catch (Exception ex) {
			Log.i("alarm_info_write,,,,,,,,,,,,,exception error");
		}
     }
}
