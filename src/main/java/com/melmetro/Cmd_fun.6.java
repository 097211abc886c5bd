package com.melmetro;
import android.database.sqlite.SQLiteDatabase;
import android.os.Message;
import com.lanvarix.phone.Log;
import com.lanvarix.phone.MainActivity_hb;
import com.lanvarix.phone.hb_TimeActivity;
import com.lanvarix.phone.list_zone_number_1;
import com.lanvarix.phone.list_zone_number_2;
import com.lanvarix.phone.setup_remote_controller;
import com.lanvarix.phone.zone_position_update;
import com.lanvarix.phone.zone_position_update_already_code;
import com.lanvarix.setup.SectioningListViewActivity;
import com.zalvodor.static_var;

import mars.sqlite3.db.DBService;

/**
 * Static handlers for setup replies held in a byte frame. Results go to static_var, the
 * zone_number_info table, sounds and screen handlers.
 */
public class Cmd_fun {
	/**
	 * Holds the class byte of the last parsed frame, 0xff until one is parsed. The byte is
	 * sign-extended when stored, so 0x80 becomes -128.
	 */
	public static int big_class_2=0xff;
	public static int small_class_2=0xff;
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

}
