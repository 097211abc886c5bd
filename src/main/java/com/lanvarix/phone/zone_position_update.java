/*
 * Lets the user pick a zone from a spinner filled by a database query, edit its remark and
 * attribute, and send match, delete or attribute commands for it through
 * Cmd_fun.send_0a_0c_setup_A3. The last argument of that call is 1 for match, 0 for delete, 3 for
 * an attribute change, and 2 when leaving through the exit dialog. Each command sets flag_calc,
 * which the Timer-driven TimerTask_reverse_calc_time turns into a countdown posted to the static
 * handler_zone as messages 40 and 41; MyHandler_zone greys the match and delete buttons during it
 * and restores them after. Messages 47 and 122 close the progress dialog, but only while
 * static_var.diss_progress_dialog_index is 10, the value each command handler sets. State is
 * shared with other screens through static_var, MainActivity_hb and the static handler, spinners
 * and edit field, and onDestroy detaches the handler and cancels the timer.
 */
package com.lanvarix.phone;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.melmetro.Cmd_fun;
import com.lanvarix.progress.CustomDialog;
import com.lanvarix.progress.CustomDialog_no_password;
import com.zalvodor.static_var;

import java.util.Timer;
import java.util.TimerTask;

import mars.sqlite3.db.DBService;

public class zone_position_update extends Activity{
	/**
	 * Its label is either static_var.str_match_code or static_var.str_delete. The zone spinner
	 * listener and message 47 set that label, and setup_match_code_OnClick picks its action from
	 * it.
	 */
	private Button btn_match = null;
	private Button btn_delete = null;
	/**
	 * Disabled at the end of onCreate and enabled again only when handler_zone receives message
	 * 23.
	 */
	private Button btn_update_attr = null;

	public  static EditText	edit_zone_position;

	/**
	 * Text of the attribute spinner's selection, stored by each command handler just before
	 * get_value_from_attr converts it to a protocol value.
	 */
	private String  str_zone_attr = "";

	public  Button    btn_first_page;
	public  Button    btn_history_record;
	public  Button    btn_phone_init_para;
	public  TextView 		online_net_status_zone_match;	

	/**
	 * Runs once a second after a two second delay from onCreate until onDestroy cancels the timer;
	 * a run does nothing while flag_calc is false.
	 */
	private TimerTask_reverse_calc_time       timerTask_calc_time;
	private Timer                             timer_calc_time; 

	/**
	 * Static so TimerTask_reverse_calc_time can post to it through the class name. Each new
	 * instance replaces it in onCreate, which is why onDestroy only detaches the handler when it
	 * still belongs to that instance.
	 */
	public  static Handler            		handler_zone; 
	/**
	 * Shows the countdown number; this view and view_reverse_calc_time_zone2 start as GONE through
	 * reverse_calc_time_hide_zone.
	 */
	public  TextView                        view_reverse_calc_time_zone;
	public  TextView                        view_reverse_calc_time_zone2;
	//countdown value
	public  int                 i_nums = 6;	

	/**
	 * Set by each command handler. While it is true, every timer run posts a tick and decrements
	 * i_nums, and the run that brings i_nums to -1 clears it again.
	 */
	public  boolean             flag_calc = false;

	/**
	 * Its entries are the str_attr list built in onCreate, and get_index_from_attr returns
	 * positions in that list, so both must list attributes in the same order for each machine
	 * type.
	 */
	public  static Spinner		spinner_zone_cid;
	/**
	 * Filled with zone number text from the database; the selected text is parsed with
	 * Integer.valueOf before each command is sent.
	 */
	public  static Spinner		spinner_zone_number;

	/**
	 * Builds the whole screen inside one try block: views and listeners, then the countdown timer,
	 * then both spinners. A failure at any step is only logged, and the steps after it are left
	 * undone.
	 */
	@Override  
	public void onCreate(Bundle savedInstanceState){  

		super.onCreate(savedInstanceState);  

		getWindow();
		// Must come before setContentView, because Android rejects window features that are
		// requested after content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.hb_zone_position_update);

		try
		{
			// Publishes this instance for code outside the class; onDestroy sets the reference
			// back to null.
			MainActivity_hb.this_zone_position_update=this;

			btn_first_page=(Button)findViewById(R.id.btnImageButton_home_zone_match);
			btn_first_page.setOnClickListener(new MyListener());

			btn_history_record=(Button)findViewById(R.id.btnImageButton_machine_info_zone_match);
			btn_history_record.setOnClickListener(new MyListener());

			btn_phone_init_para=(Button)findViewById(R.id.btnImageButton_phone_para_zone_match);
			btn_phone_init_para.setOnClickListener(new MyListener());

			online_net_status_zone_match=(TextView)findViewById(R.id.textView_net_status_zone_match);

			btn_match = (Button)findViewById(R.id.setup_match_code);
			btn_delete = (Button)findViewById(R.id.setup_delete);
			btn_update_attr = (Button)findViewById(R.id.setup_confirm_attribute);

			handler_zone=new MyHandler_zone(this);	

			Button btn_setup=(Button)findViewById(R.id.setup);

			view_reverse_calc_time_zone2 = (TextView)findViewById(R.id.remote_reverse_calc_time2);

			view_reverse_calc_time_zone = (TextView)findViewById(R.id.remote_reverse_calc_time_zone);
			view_reverse_calc_time_zone.setText(String.valueOf(i_nums));
			reverse_calc_time_hide_zone();
			timerTask_calc_time = new TimerTask_reverse_calc_time(this);
			timer_calc_time = new Timer();
			// The first run comes after 2000 ms and later runs every 1000 ms, on the timer's own
			// thread; a run only does work once a command has set flag_calc.
			timer_calc_time.schedule(timerTask_calc_time, 2000, 1000);

			edit_zone_position=(EditText)findViewById(R.id.zone_position);
			// Restores the remark text kept in static_var for the zone being edited.
			edit_zone_position.setText(static_var.zone_position_update_str_position_info); 

			spinner_zone_cid=(Spinner)findViewById(R.id.spinner_zone_cid);
			spinner_zone_number=(Spinner)findViewById(R.id.spinner_zone_number);

			DBService              mars_db;

			String str_sql = "";

			// The query text comes from MainActivity_hb. An empty result ends onCreate here, so
			// both spinners are left without adapters.
			str_sql = MainActivity_hb.Main_this.defence_area_quantity_for_many_type(0);
			if(str_sql.equals(""))
				return;
			Log.i("init_spinner_zone_number,str_sql="+str_sql+static_var.str_no_match);

			mars_db = new DBService(this); 

			mars_db.getReadableDatabase(); 

			Cursor cursor; 
			// The single placeholder is bound to static_var.str_no_match; column 1 of each row is
			// read below as the zone number text.
			cursor = mars_db.query(str_sql, new String[]{static_var.str_no_match});


			Log.i("init_spinner_zone_number,list_event_alarm_1,list_zone_refresh2,cursor.getCount()="+cursor.getCount());

			int count_record=0;    

			count_record=cursor.getCount(); 

			Log.i("init_spinner_zone_number,count_record="+count_record);

			// Each slot first gets an empty string, then the column 1 value of row i overwrites
			// slot i; with zero rows the array is empty and the spinner gets no items.
			String[] p_str_arr = new String[count_record];
			int i=0;
			for(i=0;i<count_record;i++)
			{
				p_str_arr[i] = new String();
			}
			if(count_record > 0)
			{
				cursor.moveToFirst();

				for(i=0;i<count_record;i++)
				{

					p_str_arr[i] = cursor.getString(1);
					cursor.moveToNext();
				}
			}
			cursor.close();
			mars_db.close();


			String [] str_attr=new String[8];

			// The attribute list depends on machine_type. Types 2, 4 and 6 offer the first six
			// entries. Types 0 and 5 offer eleven entries in the order of their protocol values 0
			// to 10, so the spinner index equals the value. Types 7, 8, 9 and 10 offer ten
			// entries, and positions 6 to 9 map to values 7, 9, 10 and 15 in get_value_from_attr.
			if(static_var.machine_type == 2 || static_var.machine_type == 4 || static_var.machine_type == 6)
			{
				str_attr = new String[]{static_var.str_common_robber_alarm,static_var.str_urgent_robber_alarm,static_var.str_fire_alarm,static_var.str_force,static_var.str_coal_gas,static_var.str_water};

				if(static_var.zone_position_update_str_attr_info.equals(static_var.str_robber_alarm_harf))
				{
				}
			}

			if(static_var.machine_type == 5 || static_var.machine_type == 0)
			{
				str_attr = new String[]{static_var.str_common_robber_alarm,static_var.str_urgent_robber_alarm,static_var.str_fire_alarm,static_var.str_force,static_var.str_coal_gas,static_var.str_water,static_var.str_part_machine,static_var.str_remoter,static_var.str_robber_alarm_harf,static_var.str_shield,
						static_var.str_door_bell};
			}
			else if(static_var.machine_type == 7)
			{
				str_attr = new String[]{static_var.str_common_robber_alarm,static_var.str_urgent_robber_alarm,static_var.str_fire_alarm,static_var.str_force,static_var.str_coal_gas,static_var.str_water,static_var.str_remoter,static_var.str_shield,
						static_var.str_door_bell,static_var.str_bypass};

			}
			else if(static_var.machine_type == 10)
			{
				str_attr = new String[]{static_var.str_common_robber_alarm,static_var.str_urgent_robber_alarm,static_var.str_fire_alarm,static_var.str_force,static_var.str_coal_gas,static_var.str_water,static_var.str_remoter,static_var.str_shield,
						static_var.str_door_bell,static_var.str_bypass};

			}
			else if(static_var.machine_type == 9)
			{
				str_attr = new String[]{static_var.str_common_robber_alarm,static_var.str_urgent_robber_alarm,static_var.str_fire_alarm,static_var.str_force,static_var.str_coal_gas,static_var.str_water,static_var.str_remoter,static_var.str_shield,static_var.str_door_bell,
						static_var.str_bypass};

			}
			else if(static_var.machine_type == 8)
			{
				str_attr = new String[]{static_var.str_common_robber_alarm,static_var.str_urgent_robber_alarm,static_var.str_fire_alarm,static_var.str_force,static_var.str_coal_gas,static_var.str_water,static_var.str_remoter,static_var.str_shield,
						static_var.str_door_bell,static_var.str_bypass};

			}


			ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_spinner_item, p_str_arr);
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			spinner_zone_number.setAdapter(adapter);

			// Reselects the zone number stored in static_var; if that number is not in the list,
			// position 0 is selected instead.
			int find_index_zone=-1;
			for(i=0;i<count_record;i++)
			{
				if(p_str_arr[i].equals(static_var.zone_position_update_str_zone_number))
				{
					find_index_zone=i;
					break;
				}
			}

			if(find_index_zone != -1)
			{
				spinner_zone_number.setSelection(find_index_zone);
			}
			else  if(find_index_zone == -1)
			{
				spinner_zone_number.setSelection(0);
			}

			// Each selection reloads the remark, the attribute and the match state for that zone
			// from zone_number_info.
			spinner_zone_number.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> parent, View view,
						final int position, long id) {

					final String str_zone_number=parent.getItemAtPosition(position).toString();  

					Log.i("spinner_zone_number,position="+position);
					Log.i("spinner_zone_number,str_zone_number="+str_zone_number);

					DBService  mars_db=new DBService(MainActivity_hb.Main_this); 

					Cursor cursor; 
					cursor = mars_db.query("select remark_info,alarm_cid,match_code from zone_number_info  where zone_number=?",
							                                         new String[]{str_zone_number});


					// Acts only when exactly one row has that zone number; zero rows or several
					// rows leave the fields unchanged.
					if(cursor.getCount() == 1)
					{
						cursor.moveToFirst();

						String str_remark=cursor.getString(0);                         
						String str_alarm_cid=cursor.getString(1);
						String str_match_code=cursor.getString(2);

						Log.i("spinner_zone_number,str_alarm_cid="+str_alarm_cid);

						edit_zone_position.setText(str_remark); 

						// An unmatched zone is shown with the common robber alarm attribute,
						// whatever is stored, and the button offers matching. A matched zone gets
						// the delete label, which makes the same button send a delete.
						if(str_match_code.equals(static_var.str_no_match))//No match code
						{
							str_alarm_cid=static_var.str_common_robber_alarm;

							btn_match.setText(static_var.str_match_code);
						}
						else if(str_match_code.equals(static_var.str_already_match))//already match
						{
							btn_match.setText(static_var.str_delete);   
						}

						// Maps the attribute text to its position in the current machine type's
						// list; for types 7 to 10, unknown text yields -1.
						spinner_zone_cid.setSelection(get_index_from_attr(str_alarm_cid));
					}
					cursor.close();
					mars_db.close();
				}
				@Override
				public void onNothingSelected(AdapterView<?> arg0) {
				}
			});

			//添加适配器   
			ArrayAdapter<String> adapter_attr = new ArrayAdapter<String>(this,
					android.R.layout.simple_spinner_item, str_attr);
			adapter_attr.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			spinner_zone_cid.setAdapter(adapter_attr);

			// The initial attribute comes from static_var and not from the zone's database row.
			spinner_zone_cid.setSelection(get_index_from_attr(static_var.zone_position_update_str_attr_info));

			Log.i("hhhhhhhhhhhhhhhhhhhhh,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,");

			// Stays disabled until message 23 arrives at handler_zone.
			btn_update_attr.setEnabled(false);

		}catch(Exception e)
		{
			// Any failure above is only logged; views that were set up before it stay as they are.
			Log.i("onCreate,zone_position_update,,,,,,,,,,,,,exception error");
		}
	}

	/**
	 * Saves the trimmed remark for the selected zone, tells the zone list for the current tab to
	 * refresh, then shows a confirmation dialog.
	 */
	public void setup_remark_save_OnClick(View v)
	{
		try
		{
			Log.i("setup_remark_save_OnClick="+v.getId());

			String str_zone_number=spinner_zone_number.getSelectedItem().toString();

			DBService              mars_db;

			mars_db = new DBService(this); 

			SQLiteDatabase sqlitedatabase = null; 

			sqlitedatabase = mars_db.getReadableDatabase(); 

			EditText  edit_remark=(EditText) findViewById(R.id.zone_position);
			String str_remark = edit_remark.getText().toString().trim();


			// The values are passed as bound parameters, so quotes in the remark are stored as
			// text; a zone number with no row updates nothing.
			sqlitedatabase.execSQL("update zone_number_info set remark_info=? where zone_number=?",new Object[]{str_remark,str_zone_number}); 
			mars_db.close();

			Log.i("setup_remark_save_OnClick.static_var.machine_zone_tab_index="+static_var.machine_zone_tab_index);

			// Tabs 0, 1 and 2 notify list_zone_number_1, _2 and _3 with codes 57, 58 and 27; any
			// other tab index sends nothing.
			Message message = new Message();            
			if(static_var.machine_zone_tab_index == 0)
			{
				message.what = 57;    
				list_zone_number_1.handler_zone.sendMessage(message); 
			}
			else if(static_var.machine_zone_tab_index == 1)
			{
				message.what = 58;    
				list_zone_number_2.handler_zone.sendMessage(message); 
			}
			else if(static_var.machine_zone_tab_index == 2)
			{
				message.what = 27;    
				list_zone_number_3.handler_zone.sendMessage(message); 
			}

			Cmd_fun.show_dlg_context(this,static_var.str_sys_hint,static_var.str_remark_save);

		}catch(Exception e)
		{
			Log.i("setup_remark_save_OnClick,,,,,,,,,,,,,exception error");
		}
	}

	/**
	 * Sends an attribute change, with last argument 3, for the selected zone, then starts the
	 * countdown and the progress dialog.
	 */
	public void setup_confirm_attribute_OnClick(View v)
	{
		try
		{
			str_zone_attr = spinner_zone_cid.getSelectedItem().toString(); 
			int from_value_2_attr=0;

			from_value_2_attr=get_value_from_attr(str_zone_attr);

			if(from_value_2_attr == -1)//error
				return;
			// Value 7 is the remoter attribute in every table of get_value_from_attr, so choosing
			// remoter sends nothing here. For machine type 7, remoter sits at spinner position 6
			// but still yields 7.
			if(from_value_2_attr == 7)
				return;

			// Integer.valueOf throws on non-numeric text; the catch below then logs the error and
			// nothing is sent.
			String str_zone_number=spinner_zone_number.getSelectedItem().toString();

			// Every command in this class passes 163 in this position; the connection number and
			// the setup password come from static_var.
			Cmd_fun.send_0a_0c_setup_A3(static_var.machine_conn_number_static, 163, static_var.machine_psw_static_setup,
					Integer.valueOf(str_zone_number), from_value_2_attr,3);

			// oper_code mirrors the last argument sent; handling message 47 or 122 resets it to
			// -1.
			static_var.oper_code=3;

			// The next timer run starts the countdown that greys out the match and delete buttons.
			flag_calc = true;

			Cmd_fun.handle_sounds(static_var.language_kind,MainActivity_hb.Main_this,"updating_zone_property");

			Cmd_fun.print_trace_phone_operator(13);

			MainActivity_hb.showLogoutDialog_zone(zone_position_update.this);

			// Marks the pending progress dialog as belonging to this screen, so that messages 47
			// and 122 will dismiss it.
			static_var.diss_progress_dialog_index=10;

		}catch(Exception e)
		{
			Log.i("setup_confirm_attribute_OnClick,,,,,,,,,,,,,exception error");
		}
	}

	/**
	 * Follows the same sequence as setup_confirm_attribute_OnClick but sends last argument 0, and
	 * it does not exclude value 7.
	 */
	public void setup_delete_OnClick(View v)
	{
		try
		{
			Log.i("setup_delete_OnClick="+v.getId());  

			str_zone_attr = spinner_zone_cid.getSelectedItem().toString(); 
			int from_value_2_attr=0;

			from_value_2_attr=get_value_from_attr(str_zone_attr);

			if(from_value_2_attr == -1)//error
				return;

			String str_zone_number=spinner_zone_number.getSelectedItem().toString();

			Cmd_fun.send_0a_0c_setup_A3(static_var.machine_conn_number_static, 163, static_var.machine_psw_static_setup,
					Integer.valueOf(str_zone_number), from_value_2_attr,0);

			static_var.oper_code=0;

			flag_calc = true;

			Cmd_fun.handle_sounds(static_var.language_kind,MainActivity_hb.Main_this,"deleting");

			Cmd_fun.print_trace_phone_operator(12);

			MainActivity_hb.showLogoutDialog_zone(zone_position_update.this);

			static_var.diss_progress_dialog_index=10;

		}catch(Exception e)
		{
			Log.i("setup_delete_OnClick,,,,,,,,,,,,,exception error");
		}
	}

	/**
	 * One button with two actions: its current label decides whether a delete (0) or a match (1)
	 * is sent, and any other label does nothing.
	 */
	public void setup_match_code_OnClick(View v)
	{
		try
		{
			String str_match_type = (String)btn_match.getText();        

			if(str_match_type.equals(static_var.str_delete))
			{                       
				Log.i("setup_delete_OnClick="+v.getId());

				str_zone_attr = spinner_zone_cid.getSelectedItem().toString(); 
				int from_value_2_attr=0;

				from_value_2_attr=get_value_from_attr(str_zone_attr);

				if(from_value_2_attr == -1)//error
					return;

				String str_zone_number=spinner_zone_number.getSelectedItem().toString();

				Log.i("setup_match_code_OnClick,str_zone_number="+str_zone_number);

				// Stored before sending so that init_spinner_zone_number can reselect this zone
				// when the list is rebuilt.
				static_var.zone_position_update_str_zone_number=str_zone_number;

				Cmd_fun.send_0a_0c_setup_A3(static_var.machine_conn_number_static, 
						163, 
						static_var.machine_psw_static_setup,
						Integer.valueOf(static_var.zone_position_update_str_zone_number), 
						from_value_2_attr,0);

				static_var.oper_code=0;

				flag_calc = true;

				Cmd_fun.handle_sounds(static_var.language_kind,MainActivity_hb.Main_this,"deleting");

				Cmd_fun.print_trace_phone_operator(12);

				MainActivity_hb.showLogoutDialog_zone(zone_position_update.this);

				static_var.diss_progress_dialog_index=10;

			}
			else if(str_match_type.equals(static_var.str_match_code))
			{

				Log.i("setup_match_code_OnClick="+v.getId());

				str_zone_attr = spinner_zone_cid.getSelectedItem().toString(); 
				int from_value_2_attr=0;

				from_value_2_attr=get_value_from_attr(str_zone_attr);

				if(from_value_2_attr == -1)//error
					return;

				String str_zone_number=spinner_zone_number.getSelectedItem().toString();

				Log.i("setup_match_code_OnClick,str_zone_number="+str_zone_number);

				// Machine type 8 refuses matching for zones 1 to 8 and shows a hint dialog
				// instead. The check compares exact text, so only the strings "1" to "8" are
				// caught.
				if(static_var.machine_type == 8)
				{
					if(str_zone_number.equals("1")||str_zone_number.equals("2")||str_zone_number.equals("3")
							||str_zone_number.equals("4")||str_zone_number.equals("5")||str_zone_number.equals("6")
							||str_zone_number.equals("7")||str_zone_number.equals("8"))
					{
						Cmd_fun.show_dlg_context(this,static_var.str_sys_hint,"1~8为有线防区，不能对码~");
						return;
					}
				}

				Cmd_fun.send_0a_0c_setup_A3(static_var.machine_conn_number_static, 
						163, 
						static_var.machine_psw_static_setup,
						Integer.valueOf(str_zone_number), 
						from_value_2_attr, 1);

				// Setting this after the send would work the same way: handler_zone runs on this
				// same main thread, so no reply is handled until this click handler returns.
				static_var.diss_progress_dialog_index=10;

				static_var.oper_code=1;

				flag_calc = true;

				Cmd_fun.handle_sounds(static_var.language_kind,MainActivity_hb.Main_this,"matching_detector");

				Cmd_fun.print_trace_phone_operator(11);

				MainActivity_hb.showLogoutDialog_zone(zone_position_update.this);
			}

		}catch(Exception e)
		{
			Log.i("setup_match_code_OnClick,,,,,,,,,,,,,exception error");
		}
	}

	//Get attributes value from its string value
	public int get_value_from_attr(String str_attr)
	{
		// Returns the protocol value for an attribute text; empty or unknown text gives -1. Types
		// 7, 8, 9 and 10 share one table that has no values 6 or 8 but adds bypass as 15. All
		// other types use the table 0 to 10, in which bypass is unknown. Example: for type 9,
		// str_door_bell gives 10.
		if(!str_attr.equals(""))
		{

			if(static_var.machine_type == 7)
			{
				if(str_attr.equals(static_var.str_common_robber_alarm))
				{
					return 0;
				}
				else if(str_attr.equals(static_var.str_urgent_robber_alarm))
				{
					return 1;
				}
				else if(str_attr.equals(static_var.str_fire_alarm))
				{
					return 2;
				}
				else if(str_attr.equals(static_var.str_force))
				{
					return 3;
				}
				else if(str_attr.equals(static_var.str_coal_gas))
				{
					return 4;
				}
				else if(str_attr.equals(static_var.str_water))
				{
					return 5;
				}
				else if(str_attr.equals(static_var.str_remoter))
				{
					return 7;
				}
				else if(str_attr.equals(static_var.str_shield))
				{
					return 9;
				}
				else if(str_attr.equals(static_var.str_door_bell))
				{
					return 10;
				}
				else if(str_attr.equals(static_var.str_bypass))
				{
					return 15;
				}

				// Unknown text gives -1 for these types, and every caller treats -1 as an error
				// and returns without sending.
				return -1;
			}    

			if(static_var.machine_type == 10)
			{
				if(str_attr.equals(static_var.str_common_robber_alarm))
				{
					return 0;
				}
				else if(str_attr.equals(static_var.str_urgent_robber_alarm))
				{
					return 1;
				}
				else if(str_attr.equals(static_var.str_fire_alarm))
				{
					return 2;
				}
				else if(str_attr.equals(static_var.str_force))
				{
					return 3;
				}
				else if(str_attr.equals(static_var.str_coal_gas))
				{
					return 4;
				}
				else if(str_attr.equals(static_var.str_water))
				{
					return 5;
				}
				else if(str_attr.equals(static_var.str_remoter))
				{
					return 7;
				}
				else if(str_attr.equals(static_var.str_shield))
				{
					return 9;
				}
				else if(str_attr.equals(static_var.str_door_bell))
				{
					return 10;
				}
				else if(str_attr.equals(static_var.str_bypass))
				{
					return 15;
				}

				return -1;
			}    

			if(static_var.machine_type == 9)
			{
				if(str_attr.equals(static_var.str_common_robber_alarm))
				{
					return 0;
				}
				else if(str_attr.equals(static_var.str_urgent_robber_alarm))
				{
					return 1;
				}
				else if(str_attr.equals(static_var.str_fire_alarm))
				{
					return 2;
				}
				else if(str_attr.equals(static_var.str_force))
				{
					return 3;
				}
				else if(str_attr.equals(static_var.str_coal_gas))
				{
					return 4;
				}
				else if(str_attr.equals(static_var.str_water))
				{
					return 5;
				}
				else if(str_attr.equals(static_var.str_remoter))
				{
					return 7;
				}
				else if(str_attr.equals(static_var.str_shield))
				{
					return 9;
				}
				else if(str_attr.equals(static_var.str_door_bell))
				{
					return 10;
				}
				else if(str_attr.equals(static_var.str_bypass))
				{
					return 15;
				}

				return -1;
			}  

			if(static_var.machine_type == 8)
			{
				if(str_attr.equals(static_var.str_common_robber_alarm))
				{
					return 0;
				}
				else if(str_attr.equals(static_var.str_urgent_robber_alarm))
				{
					return 1;
				}
				else if(str_attr.equals(static_var.str_fire_alarm))
				{
					return 2;
				}
				else if(str_attr.equals(static_var.str_force))
				{
					return 3;
				}
				else if(str_attr.equals(static_var.str_coal_gas))
				{
					return 4;
				}
				else if(str_attr.equals(static_var.str_water))
				{
					return 5;
				}
				else if(str_attr.equals(static_var.str_remoter))
				{
					return 7;
				}
				else if(str_attr.equals(static_var.str_shield))
				{
					return 9;
				}
				else if(str_attr.equals(static_var.str_door_bell))
				{
					return 10;
				}
				else if(str_attr.equals(static_var.str_bypass))
				{
					return 15;
				}

				return -1;
			}        


			// Fallback table for every other machine type, including 2, 4 and 6, whose spinner
			// holds only the first six of these entries.
			if(str_attr.equals(static_var.str_common_robber_alarm))
			{
				return 0;
			}
			else if(str_attr.equals(static_var.str_urgent_robber_alarm))
			{
				return 1;
			}
			else if(str_attr.equals(static_var.str_fire_alarm))
			{
				return 2;
			}
			else if(str_attr.equals(static_var.str_force))
			{
				return 3;
			}
			else if(str_attr.equals(static_var.str_coal_gas))
			{
				return 4;
			}
			else if(str_attr.equals(static_var.str_water))
			{
				return 5;
			}
			else if(str_attr.equals(static_var.str_part_machine))
			{
				return 6;
			}
			else if(str_attr.equals(static_var.str_remoter))
			{
				return 7;
			}
			else if(str_attr.equals(static_var.str_robber_alarm_harf))
			{
				return 8;
			}
			else if(str_attr.equals(static_var.str_shield))
			{
				return 9;
			}
			else if(str_attr.equals(static_var.str_door_bell))
			{
				return 10;
			}
		}

		return -1;
	}

	//Confirm dialog
	private Dialog ExitDialog2(final Context context) {

		// Builds the leave-setup confirmation. Confirm sends the end command, with zone and
		// attribute 255 and last argument 2, and then finishes the screen; cancel only closes the
		// dialog. Returns null if building the dialog throws.
		try
		{
			CustomDialog_no_password.Builder customBuilder = new CustomDialog_no_password.Builder(context);
			customBuilder.setTitle(static_var.str_zone_setup)
			.setMessage(static_var.str_end_mtche)
			.setPositiveButton(static_var.str_confirm,
					new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					Cmd_fun.send_0a_0c_setup_A3(static_var.machine_conn_number_static,
							163,
							static_var.machine_psw_static_setup,
							255,
							255,
							2);

					zone_position_update.this.finish();
				}
			});

			customBuilder.setNegativeButton(static_var.str_cancel,
					new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});

			return customBuilder.create();

		}catch(Exception e)
		{
			Log.i("ExitDialog2,setup_remote_controller,,,,,,,,,,,,,exception error");
		}

		return null;
	}  

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Only the first back press is handled here; repeats from holding the key go straight to
		// the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {                              
			Log.i("KEYCODE_BACK............zone_setup.");

			try
			{
				// While end_match_code is 0, the back key opens the confirmation instead of
				// leaving; any other value leaves as usual. If ExitDialog2 returned null, show
				// throws, the catch logs it, and the default handling runs.
				if(static_var.machine_zone_setup_end_match_code==0)
				{
					ExitDialog2(zone_position_update.this).show();
					return true;
				}

			}catch(Exception e)
			{
				Log.i("zone_position_update,onKeyDown,,,,,,,,,,,,,exception error");
			}

		}

		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Sets match and delete together; the countdown messages call this with false on each tick and
	 * with true when the countdown ends.
	 */
	public void set_btn_enable(boolean bool_b)
	{
		btn_delete.setEnabled(bool_b);
		btn_match.setEnabled(bool_b);

	}

	public void reverse_calc_time_hide_zone()
    {
    	view_reverse_calc_time_zone.setVisibility(View.GONE);    	
    	view_reverse_calc_time_zone2.setVisibility(View.GONE);
    }

	//Get the spinner index of an attribute string
	public int get_index_from_attr(String str_attr)
	{
		// Returns a spinner position, not a protocol value. For types 0, 2, 4, 5 and 6, unknown or
		// empty text leaves index 0. Types 7 to 10 return -1 for unknown non-empty text and 0 for
		// empty text. Example: for type 10, str_shield gives position 7, while get_value_from_attr
		// gives 9.
		Log.i("get_index_from_attr,static_var.zone_position_update_str_attr_info="+static_var.zone_position_update_str_attr_info);

		int index=0;

		if(static_var.machine_type == 2 || static_var.machine_type == 4 || static_var.machine_type == 6)
		{
			if(str_attr.equals(static_var.str_common_robber_alarm))
			{
				index=0;
			}
			else if(str_attr.equals(static_var.str_urgent_robber_alarm))
			{
				index=1;
			}
			else if(str_attr.equals(static_var.str_fire_alarm))
			{
				index=2;
			}
			else if(str_attr.equals(static_var.str_force))
			{
				index=3;
			}
			else if(str_attr.equals(static_var.str_coal_gas))
			{
				index=4;
			}
			else if(str_attr.equals(static_var.str_water))
			{
				index=5;
			}
		}

		// This check is not chained to the one above, but the two sets of types do not overlap, so
		// at most one of the blocks assigns index.
		if(static_var.machine_type == 5 || static_var.machine_type == 0)
		{
			if(str_attr.equals(static_var.str_common_robber_alarm))
			{
				index=0;
			}
			else if(str_attr.equals(static_var.str_urgent_robber_alarm))
			{
				index=1;
			}
			else if(str_attr.equals(static_var.str_fire_alarm))
			{
				index=2;
			}
			else if(str_attr.equals(static_var.str_force))
			{
				index=3;
			}
			else if(str_attr.equals(static_var.str_coal_gas))
			{
				index=4;
			}
			else if(str_attr.equals(static_var.str_water))
			{
				index=5;
			}
			else if(str_attr.equals(static_var.str_part_machine))
			{
				index=6;
			}
			else if(str_attr.equals(static_var.str_remoter))
			{
				index=7;
			}
			else if(str_attr.equals(static_var.str_robber_alarm_harf))
			{
				index=8;
			}
			else if(str_attr.equals(static_var.str_shield))
			{
				index=9;
			}
			else if(str_attr.equals(static_var.str_door_bell))
			{
				index=10;
			}
		}

		// From here on each branch returns directly, so the final log line is reached only for
		// other types or for empty text.
		if(static_var.machine_type == 7)
		{
			if(!str_attr.equals(""))
			{
				if(str_attr.equals(static_var.str_common_robber_alarm))
				{
					return 0;
				}
				else if(str_attr.equals(static_var.str_urgent_robber_alarm))
				{
					return 1;
				}
				else if(str_attr.equals(static_var.str_fire_alarm))
				{
					return 2;
				}
				else if(str_attr.equals(static_var.str_force))
				{
					return 3;
				}
				else if(str_attr.equals(static_var.str_coal_gas))
				{
					return 4;
				}
				else if(str_attr.equals(static_var.str_water))
				{
					return 5;
				}
				else if(str_attr.equals(static_var.str_remoter))
				{
					return 6;
				}
				else if(str_attr.equals(static_var.str_shield))
				{
					return 7;
				}
				else if(str_attr.equals(static_var.str_door_bell))
				{
					return 8;
				}
				else if(str_attr.equals(static_var.str_bypass))
				{
					return 9;
				}

				return -1;
			}
		}
		else if(static_var.machine_type == 10 && !str_attr.equals(""))
		{
			if(str_attr.equals(static_var.str_common_robber_alarm))
			{
				return 0;
			}
			else if(str_attr.equals(static_var.str_urgent_robber_alarm))
			{
				return 1;
			}
			else if(str_attr.equals(static_var.str_fire_alarm))
			{
				return 2;
			}
			else if(str_attr.equals(static_var.str_force))
			{
				return 3;
			}
			else if(str_attr.equals(static_var.str_coal_gas))
			{
				return 4;
			}
			else if(str_attr.equals(static_var.str_water))
			{
				return 5;
			}
			else if(str_attr.equals(static_var.str_remoter))
			{
				return 6;
			}
			else if(str_attr.equals(static_var.str_shield))
			{
				return 7;
			}
			else if(str_attr.equals(static_var.str_door_bell))
			{
				return 8;
			}
			else if(str_attr.equals(static_var.str_bypass))
			{
				return 9;
			}

			return -1;
		}

		if(static_var.machine_type == 9 && !str_attr.equals(""))
		{
			if(str_attr.equals(static_var.str_common_robber_alarm))
			{
				return 0;
			}
			else if(str_attr.equals(static_var.str_urgent_robber_alarm))
			{
				return 1;
			}
			else if(str_attr.equals(static_var.str_fire_alarm))
			{
				return 2;
			}
			else if(str_attr.equals(static_var.str_force))
			{
				return 3;
			}
			else if(str_attr.equals(static_var.str_coal_gas))
			{
				return 4;
			}
			else if(str_attr.equals(static_var.str_water))
			{
				return 5;
			}
			else if(str_attr.equals(static_var.str_remoter))
			{
				return 6;
			}
			else if(str_attr.equals(static_var.str_shield))
			{
				return 7;
			}
			else if(str_attr.equals(static_var.str_door_bell))
			{
				return 8;
			}
			else if(str_attr.equals(static_var.str_bypass))
			{
				return 9;
			}

			return -1;
		}

		if(static_var.machine_type == 8 && !str_attr.equals(""))
		{
			if(str_attr.equals(static_var.str_common_robber_alarm))
			{
				return 0;
			}
			else if(str_attr.equals(static_var.str_urgent_robber_alarm))
			{
				return 1;
			}
			else if(str_attr.equals(static_var.str_fire_alarm))
			{
				return 2;
			}
			else if(str_attr.equals(static_var.str_force))
			{
				return 3;
			}
			else if(str_attr.equals(static_var.str_coal_gas))
			{
				return 4;
			}
			else if(str_attr.equals(static_var.str_water))
			{
				return 5;
			}
			else if(str_attr.equals(static_var.str_remoter))
			{
				return 6;
			}
			else if(str_attr.equals(static_var.str_shield))
			{
				return 7;
			}
			else if(str_attr.equals(static_var.str_door_bell))
			{
				return 8;
			}
			else if(str_attr.equals(static_var.str_bypass))
			{
				return 9;
			}

			return -1;
		}

		Log.i("get_index_from_attr,index="+index);

		return index;
	}

	//Delete button takes the given state, match button the opposite one
	public void enable_btn_match_and_delete(boolean bool_b)
	{
		// The null checks cover onResume running after onCreate failed before the buttons were
		// found. A null delete button also skips the match button.
		if(btn_delete == null)
			return;
		btn_delete.setEnabled(bool_b);

		if(btn_match == null)
			return;
		btn_match.setEnabled(!bool_b);
	}

	@Override
	protected void onResume()
	{
		// An unmatched zone status enables match and disables delete; any other status does the
		// reverse.
		if(static_var.zone_match_status.equals(static_var.str_no_match))
		{
			enable_btn_match_and_delete(false);
		}
		else
		{
			enable_btn_match_and_delete(true);
		}

		super.onResume();

		MainActivity_hb.Main_this.all_activity_status_net_machine();
	}

	/**
	 * Clears the handler's activity only if handler_zone still belongs to this instance, because a
	 * newer instance replaces the static handler in its own onCreate. Later messages to this
	 * handler then fail inside handleMessage's try and are only logged.
	 */
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		if (handler_zone instanceof MyHandler_zone && ((MyHandler_zone) handler_zone).mActivity == this)
			((MyHandler_zone) handler_zone).mActivity = null;

		// Stops further runs of the countdown task.
		if(timer_calc_time != null)
			timer_calc_time.cancel();

		MainActivity_hb.this_zone_position_update=null;
	}

	@Override
	protected void onStop()
	{
		super.onStop();
	}

	/**
	 * Rebuilds the zone number spinner from the same query as onCreate. It reads count_record rows
	 * into an array of that size, then reselects the stored zone number or falls back to the first
	 * entry.
	 */
	public void init_spinner_zone_number()
	{
		Cursor cursor_zone = null;
		try
		{
			DBService              mars_db;

			String str_sql = "";

			str_sql = MainActivity_hb.Main_this.defence_area_quantity_for_many_type(0);
			if(str_sql.equals(""))
				return;

			mars_db = new DBService(this); 

			mars_db.getReadableDatabase(); 

			Cursor cursor; 
			cursor = mars_db.query(str_sql, new String[]{static_var.str_no_match});

			Log.i("init_spinner_zone_number,list_event_alarm_1,list_zone_refresh2,cursor.getCount()="+cursor.getCount());

			// Kept outside the try so that the finally block closes the cursor even when a later
			// step throws.
			cursor_zone = cursor;
			int count_record=cursor.getCount();

			Log.i("init_spinner_zone_number,count_record="+count_record);

			String[] p_str_arr = new String[count_record];

			Log.i("init_spinner_zone_number,cccccccccccccccccccccccccccccccccccccc");

			// On an empty result moveToFirst just returns false and the loop below does not run,
			// so the spinner gets an empty list.
			cursor.moveToFirst();

			int i=0;
			for(i=0;i<count_record;i++)
			{
				p_str_arr[i] = cursor.getString(1);
				cursor.moveToNext();
			}

			// Uses the dropdown layout for the closed view too, unlike the simple_spinner_item
			// layout used in onCreate.
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_spinner_dropdown_item, p_str_arr);
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			spinner_zone_number.setAdapter(adapter);

			int find_index_zone=-1;
			for(i=0;i<count_record;i++)
			{
				if(p_str_arr[i].equals(static_var.zone_position_update_str_zone_number))
				{
					find_index_zone=i;
					break;
				}
			}

			if(find_index_zone != -1)
			{
				spinner_zone_number.setSelection(find_index_zone);
			}
			else  if(find_index_zone == -1)
			{
				spinner_zone_number.setSelection(0);
			}

		}catch(Exception e)
		{
			Log.i("list_zone_refresh2,,,,,,,,,,,,,exception error");
		}
		finally
		{
			if(cursor_zone != null)
				cursor_zone.close();
		}
	}

	//Ask for the machine password before opening the phone parameter tabs
	public void start_input_window()
	{
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final View layout = inflater.inflate(R.layout.hb_dialog, null);

		CustomDialog.Builder customBuilder = new CustomDialog.Builder(this);
		customBuilder.setTitle(static_var.str_input_six_password)
		.setPositiveButton(static_var.str_confirm,
				new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				String str_psw = ((EditText) layout.findViewById(R.id.message)).getText().toString();

				// The input must not be blank and must have at least six characters; otherwise a
				// hint dialog is shown and this dialog stays open. Only after that is the stored
				// password read back through MainActivity_hb into
				// static_var.machine_psw_static_setup, and the untrimmed input must equal it.
				if(!"".equals(str_psw.trim()) && str_psw.length() >= 6)
				{
					MainActivity_hb.Main_this.SharedPreferences_phone_para_init();

					String[] str_para = new String[2];
					str_para[1] = MainActivity_hb.myfun.preference_get_return();
					static_var.machine_psw_static_setup = str_para[1];

					// A match opens the phone parameter tabs and closes this dialog; a mismatch
					// shows the failure dialog and leaves this one open.
					if(str_psw.equals(static_var.machine_psw_static_setup))
					{
						Intent intent = new Intent(zone_position_update.this, CustomTabActivity_phone.class);
						zone_position_update.this.startActivity(intent);
						dialog.dismiss();
					}
					else
					{
						MainActivity_hb.Main_this.dialog_confirm_input_password_failure(zone_position_update.this).show();
					}
					return;
				}

				try
				{
					MainActivity_hb.Main_this.create_dialog_simple(MainActivity_hb.Main_this,
							static_var.str_machine_psw, static_var.str_password_no_empty_or_lessthan_six).show();
				}catch(Exception e)
				{
					//hint dialog could not be shown
				}
			}
		});

		customBuilder.setNegativeButton(static_var.str_cancel,
				new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});

		// The inflated layout holds the message field that the confirm listener reads.
		customBuilder.create(layout).show();
	}

	/**
	 * Handles the three bottom navigation buttons by view id.
	 */
	private class MyListener implements View.OnClickListener
	{
		@Override
		public void onClick(View v)
		{
			try
			{
				int id = v.getId();

				if(id == R.id.btnImageButton_home_zone_match)
				{
					MainActivity_hb.Main_this.all_activity_setup_finish_menu_bottom();
					zone_position_update.this.finish();

					// Posts 63 to MainActivity_hb's handler only while
					// static_var.bool_setup_status is set; finish above only schedules the close,
					// so this still runs.
					if(static_var.bool_setup_status)
					{
						Message message = new Message();
						message.what = 63;
						MainActivity_hb.handler_self.sendMessage(message);
					}
				}
				else if(id == R.id.btnImageButton_machine_info_zone_match)
				{
					try
					{
						// Starts the machine info tabs only when MainActivity_hb holds no
						// reference to one.
						if(MainActivity_hb.this_CustomTabActivity_phone2 == null)
						{
							Intent intent = new Intent(zone_position_update.this, CustomTabActivity_phone2.class);
							zone_position_update.this.startActivity(intent);
						}
					}catch(Exception e)
					{
						Log.i("MyListener,btnImageButton_machine_info,,,,,,,,,,,,exception error");
					}
				}
				else
				{
					try
					{
						// Asks for the password only when MainActivity_hb holds no reference to
						// the phone parameter tabs.
						if(id == R.id.btnImageButton_phone_para_zone_match
								&& MainActivity_hb.this_CustomTabActivity_phone == null)
						{
							zone_position_update.this.start_input_window();
						}
					}catch(Exception e)
					{
						Log.i("MyListener,btnImageButton_phone_para,,,,,,,,,,,,exception error");
					}
				}
			}catch(Exception e)
			{
				Log.i("MyListener,setup_ip_port,,,,,,,,,,,,,exception error");
			}
		}
	}

	/**
	 * Counts down while flag_calc is set and posts 40 on every run. Starting from 6, seven runs
	 * post 40 (6 down to -1). The seventh also resets i_nums to 6, clears flag_calc and posts 41,
	 * so a later countdown starts from 6 again.
	 */
	static class TimerTask_reverse_calc_time extends TimerTask
	{
		/**
		 * Reference to the activity; runs stop only when onDestroy cancels the timer.
		 */
		private zone_position_update mActivity;

		TimerTask_reverse_calc_time(zone_position_update activity)
		{
			mActivity = activity;
		}

		@Override
		public void run()
		{
			try
			{
				if(mActivity.flag_calc)
				{
					Message message = new Message();
					message.what = 40;
					zone_position_update.handler_zone.sendMessage(message);

					mActivity.i_nums--;

					if(mActivity.i_nums == -1)
					{
						mActivity.i_nums = 6;
						mActivity.flag_calc = false;

						Message message_end = new Message();
						message_end.what = 41;
						zone_position_update.handler_zone.sendMessage(message_end);
					}
				}
			}catch(Exception e)
			{
				Log.i("TimerTask_reverse_calc_time,zone_position_update,,,,,,,,,,,,,exception error");
			}
		}
	}

	/**
	 * Runs on the main thread that created it in onCreate, and applies timer ticks and machine
	 * replies to the screen through mActivity, which onDestroy sets to null.
	 */
	static class MyHandler_zone extends Handler{  

		int i_nums = 0;        

		private zone_position_update mActivity;  

		MyHandler_zone(zone_position_update activity){  
			mActivity = activity;  
		}  

		@Override
		public void handleMessage(Message msg)
		{                                               
			try
			{                            
				switch (msg.what)
				{                                                
				// 21, 22 and 23 each re-enable one button: match, delete and attribute update.
				case 21:
					mActivity.btn_match.setEnabled(true);
					break;

				case 22:
					mActivity.btn_delete.setEnabled(true);
					break;

				case 23:
					mActivity.btn_update_attr.setEnabled(true);
					break;

				//countdown tick
				case 40:
					// Shows the activity's current i_nums and keeps the match and delete buttons
					// disabled on each tick.
					mActivity.view_reverse_calc_time_zone.setText(String.valueOf(mActivity.i_nums));
					
					mActivity.set_btn_enable(false);
					break;

				//countdown finished
				case 41:
					mActivity.view_reverse_calc_time_zone.setText(String.valueOf(mActivity.i_nums));
					mActivity.set_btn_enable(true);
					break;

				case 47:

					Log.i("MyHandler_zone,zone_position_update............................");
					Log.i("MyHandler_zone,zone_position_update,static_var.diss_progress_dialog_index="+static_var.diss_progress_dialog_index);
					Log.i("MyHandler_zone,zone_position_update,static_var.match_or_delete_match="+static_var.match_or_delete_match);			

					// Ignored unless a command from this screen set the index to 10. The reply's
					// match_or_delete_match picks the next button label: 1 offers matching again,
					// 0 offers deletion, and any other value keeps the current label.
					if(static_var.diss_progress_dialog_index==10)
					{
						MainActivity_hb.diss_progress_dialog_fuc_zone();  

						if(static_var.match_or_delete_match == 1)
						{
							mActivity.btn_match.setText(static_var.str_match_code);
						}
						else if(static_var.match_or_delete_match == 0)
						{
							mActivity.btn_match.setText(static_var.str_delete);
						}

						// Both are reset to -1 after each reply that is handled.
						static_var.match_or_delete_already_match=-1;
						static_var.oper_code=-1;   
					}

					break;

				case 122:

					// Closes the progress dialog without changing the button label.
					if(static_var.diss_progress_dialog_index==10)
					{
						MainActivity_hb.diss_progress_dialog_fuc_zone();         
						static_var.oper_code=-1; 
					}

					break;                                 

				default:
					break;
				}                                               

			}catch(Exception e)
			{
				Log.i("MyHandler_zone,,,,,,,,,,,,,exception error");
			}           
		}
	}    
}
