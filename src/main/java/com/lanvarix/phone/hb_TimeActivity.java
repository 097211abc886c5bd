/*
 * Shows and edits four daily time slots for a remote machine, named arm1, disarm1, arm2 and
 * disarm2, each with an on/off switch, and exchanges them with the machine through Cmd_fun. On
 * resume, and from the ask button, it sends a query command with code 165. The static handler_time
 * then handles message 20 by filling the fields from static_var, which it treats as GMT and
 * converts to local time, and message 49 by saving the field texts into the "setup_para"
 * preferences. Edits leave as a set command with code 167, sent from the confirm button, from any
 * switch change or from the back key. Each of these paths turns local text into GMT and marks a
 * slot as off by sending hour 25, minute 00. static_var.diss_progress_dialog_index records which
 * command is pending, so the handler calls diss_progress_dialog_fuc2 only for the matching reply.
 */
package com.lanvarix.phone;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.melmetro.Cmd_fun;
import com.lanvarix.progress.CustomDialog;
import com.zalvodor.static_var;

import java.util.Calendar;

/**
 * Holds the view references, the four slot switches and the hb_TimeSetup helper that owns the
 * picker state and the listeners the date and time dialogs use.
 */
public class hb_TimeActivity extends Activity {
	
	/**
	 * Shared picker state: onCreate and setTimeOfDay write mYear to mMinute into it, the dialogs
	 * read those values, and the pick buttons post to its dateandtimeHandler.
	 */
	hb_TimeSetup time_setup;
	private EditText txt_showDate=null;
	private Button btn_pickDate=null;
	private EditText txt_showTime=null;
	private EditText txt_showTime_remove_1=null;
	private Button btn_pickTime=null;
	private Button btn_pickTime_remove_1=null;
	private EditText txt_showTime2=null;
	private EditText txt_showTime_remove_2=null;
	private Button btn_pickTime2=null;
	private Button btn_pickTime_remove_2=null;
	private Button btn_machine_time_setup=null;
	private Button btn_machine_time_setup_ask=null;
	
	private DrawableSwitch drawableSwitch;
	/**
	 * Switches 1 to 4 belong to the arm1, disarm1, arm2 and disarm2 slots in that order.
	 * send_cmd_0a_0c_A7 reads all four to decide which slots go out as hour 25.
	 */
	private DrawableSwitch drawableSwitch1;
	private DrawableSwitch drawableSwitch2;
	private DrawableSwitch drawableSwitch3;
	private DrawableSwitch drawableSwitch4;
	
	/**
	 * Static so other classes can post to it. Each new instance replaces it in onCreate, and
	 * onDestroy empties it only while it still belongs to this instance.
	 */
	public static Handler handler_time=null;
	
	public Button btn_first_page,btn_history_record,btn_phone_init_para;
	public TextView online_net_status_time_setup;
	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow();
		// requestWindowFeature has to run before setContentView, because Android rejects window
		// features once content has been added.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.hb_setup_time_wzq);
        
        // Every setup step sits in this one try, so an exception stops the later steps and is only
        // logged; for example, handler_time would then not be reassigned to this instance.
        try
		{
    		// Each switch listener passes its own number and new state to send_cmd_0a_0c_A7, which
    		// resends the whole schedule rather than just the flipped slot.
    		drawableSwitch1 = (DrawableSwitch) this
    				.findViewById(R.id.drawableSwitch1);
    		drawableSwitch1
    				.setListener(new DrawableSwitch.MySwitchStateChangeListener() {
    					@Override
    					public void mySwitchStateChanged(boolean isSwitchOn) {
    						Log.i("mySwitch1,StateChanged：isSwitchOn="
    								+ isSwitchOn);
    						send_cmd_0a_0c_A7(isSwitchOn,1);
    					}
    				});
    		
    		drawableSwitch2 = (DrawableSwitch) this
    				.findViewById(R.id.drawableSwitch2);
    		drawableSwitch2
    				.setListener(new DrawableSwitch.MySwitchStateChangeListener() {
    					@Override
    					public void mySwitchStateChanged(boolean isSwitchOn) {
    						Log.i("mySwitch2,StateChanged：isSwitchOn="
    								+ isSwitchOn);
    						send_cmd_0a_0c_A7(isSwitchOn,2);
    					}
    				});
    		
    		drawableSwitch3 = (DrawableSwitch) this
    				.findViewById(R.id.drawableSwitch3);
    		drawableSwitch3
    				.setListener(new DrawableSwitch.MySwitchStateChangeListener() {
    					@Override
    					public void mySwitchStateChanged(boolean isSwitchOn) {
    						Log.i("mySwitch3,StateChanged：isSwitchOn="
    								+ isSwitchOn);
    						send_cmd_0a_0c_A7(isSwitchOn,3);
    					}
    				});
    		
    		drawableSwitch4 = (DrawableSwitch) this
    				.findViewById(R.id.drawableSwitch4);
    		drawableSwitch4
    				.setListener(new DrawableSwitch.MySwitchStateChangeListener() {
    					@Override
    					public void mySwitchStateChanged(boolean isSwitchOn) {
    						Log.i("mySwitch4,StateChanged：isSwitchOn="
    								+ isSwitchOn);
    						send_cmd_0a_0c_A7(isSwitchOn,4);
    					}
    				});
    		
			// All three navigation buttons share the MyListener logic, which branches on the
			// clicked view's id.
			btn_first_page=(Button)findViewById(R.id.btnImageButton_home_time_setup);
			btn_first_page.setOnClickListener(new MyListener());
			
			btn_history_record=(Button)findViewById(R.id.btnImageButton_machine_info_time_setup);
			btn_history_record.setOnClickListener(new MyListener());
			
			btn_phone_init_para=(Button)findViewById(R.id.btnImageButton_phone_para_time_setup);
			btn_phone_init_para.setOnClickListener(new MyListener());
			
			online_net_status_time_setup=(TextView)findViewById(R.id.textView_net_status_time_setup);
			
			// Publishes this instance so MainActivity_hb can reach it; onDestroy sets the
			// reference back to null.
			MainActivity_hb.this_hb_TimeActivity=this;
			
			// time_setup is created before setTimeOfDay runs, because that method writes its hour
			// and minute fields.
			time_setup = new hb_TimeSetup(this);
	        initializeViews();
	        final Calendar c = Calendar.getInstance();
	        
			// The date fields are seeded here for the date picker; hour and minute are set again
			// by setTimeOfDay right after.
			time_setup.mYear = c.get(Calendar.YEAR);
			time_setup.mMonth = c.get(Calendar.MONTH);
			time_setup.mDay = c.get(Calendar.DAY_OF_MONTH);
			time_setup.mHour = c.get(Calendar.HOUR_OF_DAY);
			time_setup.mMinute =c.get(Calendar.MINUTE);
			
			// Fills all four time fields with the current local time, so at 7:05 each shows
			// "07:05" until message 20 replaces them with the machine's schedule.
			setTimeOfDay();
			
			
			// Created last, so a message can only reach this instance after the views exist.
			handler_time=new MyHandler_time(this);

	    }
		catch (Exception e1) {
			Log.i("onCreate,hb_timeactivity,,,,,,,,,,,,,exception error");
		}
        
    }
    
    /**
     * Bound to one activity through mActivity rather than as an inner class. onDestroy nulls
     * mActivity, so any message handled after that throws inside the try and is only logged.
     */
    static class MyHandler_time extends Handler {
		private hb_TimeActivity mActivity;
		MyHandler_time(hb_TimeActivity activity) {
			mActivity = activity;
		}
		int i_nums = 0;

		@Override
		public void handleMessage(Message check_msg) {

			try {
				switch (check_msg.what) {
				
				
				// Query reply: redraws all four slots from static_var, then closes the pending
				// dialog only if index 0 (query) is set, which onResume and the ask button do.
				case 20:
					
					mActivity.updateTimeDisplay_all();
					
					if (static_var.diss_progress_dialog_index == 0) {
						MainActivity_hb.diss_progress_dialog_fuc2();
					}
					
					break;
					
				// After a set command, stores each field's current local text under its own key.
				// updateTimeDisplay_all reads these back for slots the machine reports as off, and
				// index 1 (set) decides whether the dialog closes.
				case 49:
					
					String[] para_setup_phone_time_arm1 = new String[] { "setup_phone_time_arm1", mActivity.txt_showTime.getText().toString().trim() };
					mActivity.preference_save(para_setup_phone_time_arm1);
					
					String[] para_setup_phone_time_disarm1 = new String[] { "setup_phone_time_disarm1", mActivity.txt_showTime_remove_1.getText().toString().trim() };
					mActivity.preference_save(para_setup_phone_time_disarm1);
					
					String[] para_setup_phone_time_arm2 = new String[] { "setup_phone_time_arm2", mActivity.txt_showTime2.getText().toString().trim() };
					mActivity.preference_save(para_setup_phone_time_arm2);
					
					
					String[] para_setup_phone_time_disarm2 = new String[] { "setup_phone_time_disarm2", mActivity.txt_showTime_remove_2.getText().toString().trim() };
					mActivity.preference_save(para_setup_phone_time_disarm2);

					if (static_var.diss_progress_dialog_index == 1) {
						MainActivity_hb.diss_progress_dialog_fuc2();
					}
				
					break;
					
					

				default:
					break;
				}
			} catch (Exception e) {
				Log.i("MyHandler_time,,,,,,,,,,,,,exception error");
			}
		}
}
    
    private class MyListener implements View.OnClickListener{
		@Override
		public void onClick(View v) {
			try {
				switch (v.getId()) {
				// Home: asks the main screen to tidy its bottom menu, then finishes this screen.
				// The method keeps running after finish(), so the message below is still sent.
				case R.id.btnImageButton_home_time_setup:
					
					MainActivity_hb.Main_this.all_activity_setup_finish_menu_bottom();
					finish();
					
					// Message 63 goes to the main screen's handler only when the shared
					// bool_setup_status flag is true.
					if(static_var.bool_setup_status)
					{
						Message msg=new Message();
						msg.what =63;
						MainActivity_hb.handler_self.sendMessage(msg);
					}
						
					
					break;
				case R.id.btnImageButton_machine_info_time_setup:
					// Opens the second tab screen only while MainActivity_hb holds no instance of
					// it, so a second copy is not stacked.
					try {
						if(MainActivity_hb.this_CustomTabActivity_phone2==null)
						{
							Intent i = new Intent(hb_TimeActivity.this, CustomTabActivity_phone2.class);
							hb_TimeActivity.this.startActivity(i);
						}
					} catch (Exception e) {
						Log.i("MyListener,btnImageButton_machine_info,,,,,,,,,,,,exception error");
					}
					break;
				case R.id.btnImageButton_phone_para_time_setup:
					try {
						// The parameter screen is reached through start_input_window, which opens
						// it only after the entered password matches the stored one.
						if(MainActivity_hb.this_CustomTabActivity_phone==null)
						{

							start_input_window();
							
						}
					} catch (Exception e) {
						Log.i("MyListener,btnImageButton_phone_para,,,,,,,,,,,,exception error");
					}
					break;
				}
			} catch (Exception e) {
				Log.i("MyListener,setup_ip_port,,,,,,,,,,,,,exception error");
			}
			
		}
	}
    
    /**
     * Looks up the views and wires their listeners. The four time fields are disabled so the user
     * cannot type into them; their text comes from the pickers or from updateTimeDisplay_all.
     */
    private void initializeViews() {
		try
		{
			txt_showDate=(EditText)this.findViewById(R.id.showdate);
			btn_pickDate=(Button)this.findViewById(R.id.pickdate);
			txt_showTime=(EditText)this.findViewById(R.id.showtime);
			txt_showTime_remove_1=(EditText)this.findViewById(R.id.showtime_remove_1);
			btn_pickTime=(Button)this.findViewById(R.id.picktime);
			btn_pickTime_remove_1=(Button)this.findViewById(R.id.picktime_remove_1);
			txt_showTime2=(EditText)this.findViewById(R.id.showtime2);
			txt_showTime_remove_2=(EditText)this.findViewById(R.id.showtime_remove_2);
			btn_pickTime2=(Button)this.findViewById(R.id.picktime2);
			btn_pickTime_remove_2=(Button)this.findViewById(R.id.picktime_remove_2);
			txt_showTime.setEnabled(false);
			txt_showTime_remove_1.setEnabled(false);
			txt_showTime2.setEnabled(false);
			txt_showTime_remove_2.setEnabled(false);
			btn_machine_time_setup=(Button)this.findViewById(R.id.confirm_time_setup);
			btn_machine_time_setup_ask=(Button)this.findViewById(R.id.ask_time_setup);
			
			// Same query as onResume: code 165 with the connection number and setup password,
			// followed by the wait dialog with index 0, so message 20 closes it.
			btn_machine_time_setup_ask.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {
					try {
						Cmd_fun.send_0a_0c_setup_A5(
								static_var.machine_conn_number_static,
								165,
								static_var.machine_psw_static_setup);
						MainActivity_hb.showLogoutDialog2(hb_TimeActivity.this);
						static_var.diss_progress_dialog_index = 0;
					} catch (Exception e) {
						Log.i("btn_machine_time_setup_ask.setOnClickListener,,,,,,,,,,,,,exception error");
					}

				}
			});

			// Sends all four slots as the fields show them and ignores the switches, unlike
			// send_cmd_0a_0c_A7. Each slot becomes "HH:MM" in GMT, or 25:00 when off.
			btn_machine_time_setup.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {
					try {
						String str_hour_arm1="";
						String str_minute_arm1="";	
						String str_hour_arm2="";
						String str_minute_arm2="";
						String str_hour_disarm1="";
						String str_minute_disarm1="";
						String str_hour_disarm2="";
						String str_minute_disarm2="";
						
						String str_edit_time_arm1;
						String str_edit_time_arm2;
						String str_edit_time_disarm1;
						String str_edit_time_disarm2;
						
						
						// An empty field is sent as 25:00. It is tested first, because
						// substring(1, 3) throws on text shorter than three characters.
						if(txt_showTime.getText().toString().trim().length()<=0)
						{
							str_edit_time_arm1="25:00";
						}
						else if(txt_showTime.getText().toString().trim().substring(1, 3).equals("25"))
						{
							// Taken when the two characters at indexes 1 and 2 are "25": the
							// result is "25" plus characters 3 and 4, used as they stand without
							// GMT conversion.
							str_edit_time_arm1="25"+txt_showTime.getText().toString().trim().substring(3, 5);
						}
						else
						{
							// Otherwise MainActivity_hb converts the local text to GMT. The later
							// substring(0,2) and substring(3,5) split its result as "HH:MM".
							str_edit_time_arm1=MainActivity_hb.Main_this.str_local_to_gmt(txt_showTime.getText().toString().trim());
						}
						Log.i("str_edit_time_arm1="+str_edit_time_arm1);
						
						
						
						if(txt_showTime_remove_1.getText().toString().trim().length()<=0)
						{
							str_edit_time_disarm1="25:00";
						}
						else if(txt_showTime_remove_1.getText().toString().trim().substring(1, 3).equals("25"))
						{
							str_edit_time_disarm1="25"+txt_showTime_remove_1.getText().toString().trim().substring(3, 5);
						}
						else
						{
							str_edit_time_disarm1=MainActivity_hb.Main_this.str_local_to_gmt(txt_showTime_remove_1.getText().toString().trim());
						}
						Log.i("str_edit_time_disarm1="+str_edit_time_disarm1);
						
						
						if(txt_showTime2.getText().toString().trim().length()<=0)
						{
							str_edit_time_arm2="25:00";
						}
						else if(txt_showTime2.getText().toString().trim().substring(1, 3).equals("25"))
						{
							str_edit_time_arm2="25"+txt_showTime2.getText().toString().trim().substring(3, 5);
						}
						else
						{
							str_edit_time_arm2=MainActivity_hb.Main_this.str_local_to_gmt(txt_showTime2.getText().toString().trim());
						}
						Log.i("str_edit_time_arm2="+str_edit_time_arm2);
						
						
						if(txt_showTime_remove_2.getText().toString().trim().length()<=0)
						{
							str_edit_time_disarm2="25:00";
						}
						else if(txt_showTime_remove_2.getText().toString().trim().substring(1, 3).equals("25"))
						{
							str_edit_time_disarm2="25"+txt_showTime_remove_2.getText().toString().trim().substring(3, 5);
						}
						else
						{
							str_edit_time_disarm2=MainActivity_hb.Main_this.str_local_to_gmt(txt_showTime_remove_2.getText().toString().trim());
						}
						Log.i("str_edit_time_disarm2="+str_edit_time_disarm2);
						
						
						// A slot whose local text equals any other field's text is sent as off.
						// Both sides of a match are hit, so arm1 "08:00" with disarm1 "08:00"
						// turns both into 25:00. The test compares field texts, not the converted
						// values.
						if(txt_showTime.getText().toString().trim().equals(txt_showTime_remove_1.getText().toString().trim())
								||txt_showTime.getText().toString().trim().equals(txt_showTime2.getText().toString().trim())
								||txt_showTime.getText().toString().trim().equals(txt_showTime_remove_2.getText().toString().trim())	)
						{
							str_edit_time_arm1="25:00";
						}
						
						if(txt_showTime2.getText().toString().trim().equals(txt_showTime_remove_1.getText().toString().trim())
								||txt_showTime2.getText().toString().trim().equals(txt_showTime.getText().toString().trim())
								||txt_showTime2.getText().toString().trim().equals(txt_showTime_remove_2.getText().toString().trim())	)
						{
							str_edit_time_arm2="25:00";
						}
						
						if(txt_showTime_remove_1.getText().toString().trim().equals(txt_showTime2.getText().toString().trim())
								||txt_showTime_remove_1.getText().toString().trim().equals(txt_showTime.getText().toString().trim())
								||txt_showTime_remove_1.getText().toString().trim().equals(txt_showTime_remove_2.getText().toString().trim())	)
						{
							str_edit_time_disarm1="25:00";
						}
						
						if(txt_showTime_remove_2.getText().toString().trim().equals(txt_showTime.getText().toString().trim())
								||txt_showTime_remove_2.getText().toString().trim().equals(txt_showTime2.getText().toString().trim())
								||txt_showTime_remove_2.getText().toString().trim().equals(txt_showTime_remove_1.getText().toString().trim())	)
						{
							str_edit_time_disarm2="25:00";
						}
						
						// Splits each "HH:MM" into hour (indexes 0 and 1) and minute (3 and 4), so
						// "25:00" gives "25" and "00". A piece that cannot be cut comes back as
						// "", Integer.valueOf("") then throws, and the catch only logs, so nothing
						// is sent.
						str_hour_arm1=get_twostr_from_string_left(str_edit_time_arm1);
						Log.i("str_hour_arm1="+str_hour_arm1);
						
						
						str_minute_arm1=get_twostr_from_string_right(str_edit_time_arm1);
						Log.i("str_minute_arm1="+str_minute_arm1);
						
						str_hour_arm2=get_twostr_from_string_left(str_edit_time_arm2);
						Log.i("str_hour_arm2="+str_hour_arm2);

						
						str_minute_arm2=get_twostr_from_string_right(str_edit_time_arm2);
						Log.i("str_minute_arm2="+str_minute_arm2);
						
						str_hour_disarm1=get_twostr_from_string_left(str_edit_time_disarm1);
						Log.i("str_hour_disarm1="+str_hour_disarm1);
						
						str_minute_disarm1=get_twostr_from_string_right(str_edit_time_disarm1);
						Log.i("str_minute_disarm1="+str_minute_disarm1);
						
						str_hour_disarm2=get_twostr_from_string_left(str_edit_time_disarm2);
						Log.i("str_hour_disarm2="+str_hour_disarm2);
						
						str_minute_disarm2=get_twostr_from_string_right(str_edit_time_disarm2);
						Log.i("str_minute_disarm2="+str_minute_disarm2);
						
						// After the connection number, code 167 and the setup password, the pairs
						// follow in the order arm1, disarm1, arm2, disarm2, each as hour then
						// minute.
						Cmd_fun.send_0a_0c_setup_A7(
								static_var.machine_conn_number_static,
								167, 
								static_var.machine_psw_static_setup,
								Integer.valueOf(str_hour_arm1), 
								Integer.valueOf(str_minute_arm1),
								Integer.valueOf(str_hour_disarm1), 
								Integer.valueOf(str_minute_disarm1),
								Integer.valueOf(str_hour_arm2), 
								Integer.valueOf(str_minute_arm2),
								Integer.valueOf(str_hour_disarm2), 
								Integer.valueOf(str_minute_disarm2));
				
						Cmd_fun.print_trace_phone_operator(18);

						MainActivity_hb.showLogoutDialog2(hb_TimeActivity.this);
						// Index 1 marks the set command as pending, so only message 49 closes the
						// dialog.
						static_var.diss_progress_dialog_index = 1;

					} catch (Exception e) {
						Log.i(" btn_machine_time_setup.setOnClickListener,,,,,,,,,,,,,exception error");
					}
						
				}
			});
			// Each pick button only posts a message code (0, 2, 5, 6 or 7) to time_setup's
			// handler. Which dialog that opens is decided there; onCreateDialog builds it from the
			// ids it serves.
			btn_pickDate.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {
					try {
						Message msg=new Message();
						if(btn_pickDate.equals((Button)v))
							msg.what=0;
						time_setup.dateandtimeHandler.sendMessage(msg);
					} catch (Exception e) {
						Log.i("btn_pickDate.setOnClickListener,,,,,,,,,,,,,exception error");
					}
						
				}
			});

			btn_pickTime.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {
					try {
						Message msg=new Message();
						if(btn_pickTime.equals((Button)v))
							msg.what=2;
						time_setup.dateandtimeHandler.sendMessage(msg);

					} catch (Exception e) {
						Log.i("btn_pickTime.setOnClickListener,,,,,,,,,,,,,exception error");
					}
						
				}
			});
			
			btn_pickTime_remove_1.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {
					try {
						Message msg=new Message();
						if(btn_pickTime_remove_1.equals((Button)v))
							msg.what=5;
						time_setup.dateandtimeHandler.sendMessage(msg);

					} catch (Exception e) {
						Log.i("btn_pickTime_remove_1.setOnClickListener,,,,,,,,,,,,,exception error");
					}
						
				}
			});
			
			btn_pickTime2.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {
					try {
						Message msg=new Message();
						if(btn_pickTime2.equals((Button)v))
							msg.what=6;
						time_setup.dateandtimeHandler.sendMessage(msg);
						
					} catch (Exception e) {
						Log.i("btn_pickTime2.setOnClickListener,,,,,,,,,,,,,exception error");
					}
						
				}
			});
			
			btn_pickTime_remove_2.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {
					Message msg=new Message();
					if(btn_pickTime_remove_2.equals((Button)v))
						msg.what=7;
					time_setup.dateandtimeHandler.sendMessage(msg);
						
				}
			});
		}
		catch (Exception e1) {
			Log.i("initializeViews,,,,,,,,,,,,,exception error");
		}
	}
    
    /**
     * Returns the first two characters, so "08:30" gives "08". Null or one-character input throws
     * inside the try and yields "".
     */
    private String get_twostr_from_string_left(String str)
    {
    	try
		{
		    /**
			 * 截取字符串str的前两个字符（小时）
			 */
    		String str_get = str.substring(0,2);
			if (str_get != null && !str_get.equals("")) {
				return str_get;
			}
		}
		catch(Exception e)
		{
			Log.i("get_twostr_from_string_left,,,,,,,,,,,,,exception error");
		}
		return "";

    }
    
    /**
     * Returns characters 3 and 4, so "08:30" gives "30". Input shorter than five characters yields
     * "".
     */
    private String get_twostr_from_string_right(String str)
    {
    	try
		{
		    /**
			 * 截取字符串str第3到第5个字符（分钟）
			 */
    		String str_get = str.substring(3,5);
			
			if (str_get != null && !str_get.equals("")) {
				return str_get;
			}
		}
		catch(Exception e)
		{
			Log.i("get_twostr_from_string_right,,,,,,,,,,,,,exception error");
		}
		return "";
    	
    }
    
    
    /**
	 * 读取当前系统日期并显示
	 */
	private void setDateTime() {
		try
		{
			final Calendar c = Calendar.getInstance();
			time_setup.mYear = c.get(Calendar.YEAR);
			time_setup.mMonth = c.get(Calendar.MONTH);
			time_setup.mDay = c.get(Calendar.DAY_OF_MONTH);
	
			updateDateDisplay();
		}
		catch (Exception e1) {
			Log.i("setDateTime,,,,,,,,,,,,,exception error");
		}
		
	}
	/**
	 * 通过给定值显示日期
	 */
	public void updateDateDisplay() {
		try
		{
			String str_month;
			String str_day;
			// Month is 0 based, just add 1
			if((time_setup.mMonth+1)<10)
			{
				// Pads month and day to two digits: mMonth 8 and mDay 5 end the text with
				// "-09-05".
				str_month="0"+(time_setup.mMonth+1);
			}
			else
				str_month=""+(time_setup.mMonth+1);
			
			if(time_setup.mDay<10)
			{
				str_day="0"+(time_setup.mDay);
			}
			else
				str_day=""+(time_setup.mDay);
			
			txt_showDate.setText(
					new StringBuilder()
							.append(time_setup.mYear).append("-")
							.append( str_month).append("-")
							.append( str_day));
							
		}
		catch(Exception e)
		{
			Log.i("updateDateDisplay,,,,,,,,,,,,,exception error");
		}
			
	}
	/**
	 * 读取当前系统时间，并显示在四个时间区域
	 */
	private void setTimeOfDay() {
		try
		{
			final Calendar c = Calendar.getInstance();
			
			time_setup.mHour = c.get(Calendar.HOUR_OF_DAY);
			time_setup.mMinute =c.get(Calendar.MINUTE);
			// All four fields get the same value, because each update method formats the shared
			// mHour and mMinute.
			updateTimeDisplay();
			updateTimeDisplay_remove_1();
			
			updateTimeDisplay2();
			updateTimeDisplay_remove_2();
		}
		catch(Exception e)
		{
			Log.i("setTimeOfDay,,,,,,,,,,,,,exception error");
		}
		
	}
	
	/**
	 * 通过给定值显示时间
	 */
	public void updateTimeDisplay_all() {
		
		
		try
		{
			
			// static_var holds the machine's schedule as hour and minute strings, passed to
			// str_gmt_to_local as GMT; an hour of "25" marks the slot as off.
			String str_txt_showTime=static_var.str_hour_arm1+":"+static_var.str_minute_arm1;
			Log.i("updateTimeDisplay_all,str_txt_showTime="+str_txt_showTime);
			
			// Off slot: the field shows the text preference_save last stored for it, or "" if
			// none, and its switch is set off, so the previously chosen time stays visible.
			if(static_var.str_hour_arm1.equals("25"))
			{
				String[] para_setup_phone_time_arm1 = new String[] { "setup_phone_time_arm1", "ddd" };
				preference_get(para_setup_phone_time_arm1);
				txt_showTime.setText(para_setup_phone_time_arm1[1]);
				
				drawableSwitch1.setSwitchOn(false);
				drawableSwitch1.postInvalidate();
			}
			else
			{
				// On slot: the GMT time is converted to local for display and the switch is set
				// on; postInvalidate requests a redraw of the switch.
				txt_showTime.setText(MainActivity_hb.Main_this.str_gmt_to_local(str_txt_showTime));
				
				drawableSwitch1.setSwitchOn(true);
				drawableSwitch1.postInvalidate();
				Log.i("updateTimeDisplay_all,drawableSwitch1......");
			}
			
			
			String str_txt_showTime_remove_1=static_var.str_hour_disarm1+":"+static_var.str_minute_disarm1;
			Log.i("updateTimeDisplay_all,str_txt_showTime_remove_1="+str_txt_showTime_remove_1);
			
			if(static_var.str_hour_disarm1.equals("25"))
			{
				String[] para_setup_phone_time_disarm1 = new String[] { "setup_phone_time_disarm1", "ddd" };
				preference_get(para_setup_phone_time_disarm1);
				txt_showTime_remove_1.setText(para_setup_phone_time_disarm1[1]);
				drawableSwitch2.setSwitchOn(false);
				drawableSwitch2.postInvalidate();
			}
			else
			{
				txt_showTime_remove_1.setText(MainActivity_hb.Main_this.str_gmt_to_local(str_txt_showTime_remove_1));
				drawableSwitch2.setSwitchOn(true);
				drawableSwitch2.postInvalidate();
				Log.i("updateTimeDisplay_all,drawableSwitch2......");
			}
			
			
			String str_txt_showTime2=static_var.str_hour_arm2+":"+static_var.str_minute_arm2;
			Log.i("updateTimeDisplay_all,str_txt_showTime2="+str_txt_showTime2);
			
			if(static_var.str_hour_arm2.equals("25"))
			{
				String[] para_setup_phone_time_arm2 = new String[] { "setup_phone_time_arm2", "ddd" };
				preference_get(para_setup_phone_time_arm2);
				txt_showTime2.setText(para_setup_phone_time_arm2[1]);
				drawableSwitch3.setSwitchOn(false);
				drawableSwitch3.postInvalidate();
			}
			else
			{
				txt_showTime2.setText(MainActivity_hb.Main_this.str_gmt_to_local(str_txt_showTime2));
				drawableSwitch3.setSwitchOn(true);
				drawableSwitch3.postInvalidate();
				Log.i("updateTimeDisplay_all,drawableSwitch3......");
				
			}
			
			
			
			String str_txt_showTime_remove_2=static_var.str_hour_disarm2+":"+static_var.str_minute_disarm2;
			Log.i("updateTimeDisplay_all,str_txt_showTime_remove_2="+str_txt_showTime_remove_2);
			
			if(static_var.str_hour_disarm2.equals("25"))
			{
				String[] para_setup_phone_time_disarm2 = new String[] { "setup_phone_time_disarm2", "ddd" };
				preference_get(para_setup_phone_time_disarm2);
				txt_showTime_remove_2.setText(para_setup_phone_time_disarm2[1]);
				drawableSwitch4.setSwitchOn(false);
				drawableSwitch4.postInvalidate();
			}
			else
			{
				txt_showTime_remove_2.setText(MainActivity_hb.Main_this.str_gmt_to_local(str_txt_showTime_remove_2));
				drawableSwitch4.setSwitchOn(true);
				drawableSwitch4.postInvalidate();
				Log.i("updateTimeDisplay_all,drawableSwitch4......");
				
			}
		}
		catch(Exception e)
		{
			Log.i("updateTimeDisplay_all,,,,,,,,,,,,,exception error");
		}
		
	}
	
	/**
	 * 通过给定值显示时间
	 */
	public void updateTimeDisplay() {
		
		
		try
		{
			// get_complete_data pads both parts, so hour 9 and minute 5 show as "09:05". The other
			// three update methods do the same for their own field.
			String str_time=get_complete_data(time_setup.mHour,time_setup.mMinute);
			txt_showTime.setText(str_time);
			Log.i("updateTimeDisplay,str_time="+str_time);
			
		}
		catch(Exception e)
		{
			Log.i("updateTimeDisplay,,,,,,,,,,,,,exception error");
		}
		
		
	}
	
	public void updateTimeDisplay_remove_1() {
		try
		{
			String str_time=get_complete_data(time_setup.mHour,time_setup.mMinute);
			txt_showTime_remove_1.setText(str_time);
			Log.i("updateTimeDisplay_remove_1,str_time="+str_time);
		}
		catch(Exception e)
		{
			Log.i("updateTimeDisplay_remove_1,,,,,,,,,,,,,exception error");
		}
		
	}
	
	public void updateTimeDisplay2() {
		
		try
		{
			String str_time=get_complete_data(time_setup.mHour,time_setup.mMinute);
			txt_showTime2.setText(str_time);
			Log.i("updateTimeDisplay2,str_time="+str_time);
		}
		catch(Exception e)
		{
			Log.i("updateTimeDisplay2,,,,,,,,,,,,,exception error");
		}
	}
	
	public void updateTimeDisplay_remove_2() {
		try
		{
			String str_time=get_complete_data(time_setup.mHour,time_setup.mMinute);
			txt_showTime_remove_2.setText(str_time);
			Log.i("updateTimeDisplay_remove_2,str_time="+str_time);
		}
		catch(Exception e)
		{
			Log.i("updateTimeDisplay_remove_2,,,,,,,,,,,,,exception error");
		}
	}
	
	/**
	 * 创建DatePickerDialog和TimePickerDialog
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		// Builds a picker for ids 1, 3, 4, 8 and 9, and returns null for any other id or if
		// construction throws. Ids 3, 4, 8 and 9 each use a different time listener of time_setup
		// in 24-hour mode.
		switch (id) {
		case 1:
			try
			{
				return new DatePickerDialog(this, time_setup.mDateSetListener, time_setup.mYear, time_setup.mMonth,
						time_setup.mDay);
			}
			catch (Exception e1) {
				Log.i("onCreateDialog,,,,,,,,,,,,,exception error");
			}
			break;
		case 3:
			try
			{
				return new TimePickerDialog(this, time_setup.mTimeSetListener, time_setup.mHour, time_setup.mMinute,
						true);
			}
			catch (Exception e1) {
				Log.i("onCreateDialog,,,,,,,,,,,,,exception error");
			}
			break;
		case 4:
			try
			{
				Log.i("onCreateDialog");
				
				return new TimePickerDialog(this, time_setup.mTimeSetListener_remove_1, time_setup.mHour, time_setup.mMinute,
						true);
			}
			catch (Exception e1) {
				Log.i("onCreateDialog,,,,,,,,,,,,,exception error");
			}
			break;
		case 8:
			try
			{
				return new TimePickerDialog(this, time_setup.mTimeSetListener2, time_setup.mHour, time_setup.mMinute,
						true);
			}
			catch (Exception e1) {
				Log.i("onCreateDialog,,,,,,,,,,,,,exception error");
			}
			break;
		case 9:
			try
			{
				Log.i("onCreateDialog");
				return new TimePickerDialog(this, time_setup.mTimeSetListener_remove_2, time_setup.mHour, time_setup.mMinute,
						true);
			}
			catch (Exception e1) {
				Log.i("onCreateDialog,,,,,,,,,,,,,exception error");
			}
			break;
		}
		return null;
	}

	/**
	 * 对话框显示前更新其日期或时间
	 */
	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		// Android reuses a dialog created once for an id, so this resets it to the current mYear
		// to mMinute before each showing; without it, a reopened picker would keep its previous
		// value.
		switch (id) {
		case 1:
			try
			{
				((DatePickerDialog) dialog).updateDate(time_setup.mYear, time_setup.mMonth, time_setup.mDay);
			}
			catch (Exception e1) {
				Log.i("onPrepareDialog,,,,,,,,,,,,,exception error");
			}
			break;
		case 3:
			try
			{
				((TimePickerDialog) dialog).updateTime(time_setup.mHour, time_setup.mMinute);
			}
			catch (Exception e1) {
				Log.i("onPrepareDialog,,,,,,,,,,,,,exception error");
			}
			break;
		case 4:
			try
			{
				Log.i("onPrepareDialog");
				((TimePickerDialog) dialog).updateTime(time_setup.mHour, time_setup.mMinute);
			}
			catch (Exception e1) {
				Log.i("onPrepareDialog,,,,,,,,,,,,,exception error");
			}
			break;
		case 8:
			try
			{
				((TimePickerDialog) dialog).updateTime(time_setup.mHour, time_setup.mMinute);
			}
			catch (Exception e1) {
				Log.i("onPrepareDialog,,,,,,,,,,,,,exception error");
			}
			break;
		case 9:
			try
			{
				Log.i("onPrepareDialog");
				((TimePickerDialog) dialog).updateTime(time_setup.mHour, time_setup.mMinute);
			}
			catch (Exception e1) {
				Log.i("onPrepareDialog,,,,,,,,,,,,,exception error");
			}
			break;
		}
	}

	//小时小于10和分钟小于10的时候在前面补0
    public String get_complete_data(int int_hour,int int_minute)
    {
    	try
		{
    		
    		String str_time="";
    		// Each branch pads any part below 10 with one zero, so (7, 45) gives "07:45" and (14,
    		// 3) gives "14:03". Together the branches cover every pair, so str_time is never empty
    		// here.
    		if(int_hour<10&&int_minute<10)
    		{
    			str_time="0"+int_hour+":0"+int_minute;
    		}
    		else if(int_hour<10&&int_minute>=10)
    		{
    			str_time="0"+int_hour+":"+int_minute;
    		}
    		else if(int_hour>=10&&int_minute<10)
    		{
    			str_time=int_hour+":0"+int_minute;
    		}
    		else if(int_hour>=10&&int_minute>=10)
    		{
    			str_time=int_hour+":"+int_minute;
    		}
    		if(!str_time.equals(""))
    			return str_time;
		}
		catch(Exception e)
		{
			Log.i("get_complete_data,,,,,,,,,,,,,exception error");
		}
    	
    	return "";
    	
    }
	
	@Override
	protected void onResume(){
		super.onResume();    
		// Each time the screen returns to the front it refreshes the network and machine status,
		// then queries the schedule with index 0, so message 20 closes the dialog.
		MainActivity_hb.Main_this.all_activity_status_net_machine();
		
		try {
			Cmd_fun.send_0a_0c_setup_A5(
					static_var.machine_conn_number_static,
					165,
					static_var.machine_psw_static_setup);
			MainActivity_hb.showLogoutDialog2(hb_TimeActivity.this);
			static_var.diss_progress_dialog_index = 0;
		} catch (Exception e) {
			Log.i("btn_machine_time_setup_ask.setOnClickListener,,,,,,,,,,,,,exception error");
		}
        
    }         

	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		MainActivity_hb.this_hb_TimeActivity=null;
		// Only the handler this instance created is emptied and detached. A newer instance may
		// already have stored its own handler in the static field, and that one must stay live.
		if(handler_time instanceof MyHandler_time && ((MyHandler_time)handler_time).mActivity==this)
		{
			handler_time.removeCallbacksAndMessages(null);
			((MyHandler_time)handler_time).mActivity=null;
		}
	}
	
	@Override
	protected void onStop() {
		super.onStop();
	}
	
	/**
	 * Shows a password dialog built from the hb_dialog layout. Its confirm button checks the
	 * entered text against the stored setup password and opens CustomTabActivity_phone on a match.
	 */
	public  void start_input_window() {
		/**
		 * 动态加载一个layout xml文件
		 */
				final hb_TimeActivity mActivity=this;
				LayoutInflater factory = LayoutInflater.from(this);
				final View layout = factory.inflate(R.layout.hb_dialog, null);
				CustomDialog.Builder builder = new CustomDialog.Builder(this);
				builder.setTitle(static_var.str_input_six_password)
						.setPositiveButton(static_var.str_confirm,
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										EditText t = (EditText) layout
												.findViewById(R.id.message);

										/**
										 * 通过toString得到一个字符串
										 */
										String str = t.getText().toString();
										
										/**
										 * 密码不能为空且不少于6位
										 */
											if ("".equals(str.toString().trim())
													|| (str.length() < 6)) {
												// The length test counts untrimmed text, so six
												// spaces pass it but fail the blank test; either
												// failure shows an error dialog and returns.
												try {
													MainActivity_hb.Main_this.create_dialog_simple(
															mActivity,
															static_var.str_machine_psw,
															static_var.str_password_no_empty_or_lessthan_six)
															.show();
												} catch (Exception e) {

												}

												return;

											} else {
												// Reloads the phone parameters, then reads the
												// stored password; the same value replaces
												// static_var.machine_psw_static_setup, which this
												// screen's commands send.
												MainActivity_hb.Main_this.SharedPreferences_phone_para_init();
												String[] para_phone = new String[2];
												static_var.machine_psw_static_setup = para_phone[1] = MainActivity_hb.myfun
														.preference_get_return();
												
												// Exact, case-sensitive comparison: a match opens
												// the parameter screen and dismisses this dialog,
												// otherwise a failure dialog is shown.
												if(str.equals(static_var.machine_psw_static_setup))
												{
													Intent i = new Intent(mActivity,
															CustomTabActivity_phone.class);
													mActivity.startActivity(i);
													dialog.dismiss();
												}
												else
												{
													MainActivity_hb.Main_this.dialog_confirm_input_password_failure((Activity)mActivity).show();
												}
												
											}

									}
								});
				builder.setNegativeButton(static_var.str_cancel,
						new android.content.DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								/**
								 * 了结此对话框
								 */
								dialog.dismiss();
							}
						});
				builder.create(layout).show();
	}
	
	/**
	 * Rebuilds all four slots from the fields by the confirm button's rules, then applies the
	 * switches and sends code 167. switch_number 1 to 4 names the switch just flipped and
	 * isSwitchOn is its new state; 5, sent by the back key, only applies the current switch
	 * states.
	 */
	private void send_cmd_0a_0c_A7(boolean isSwitchOn, int switch_number)
    {
    	try
		{
    		  
			String str_hour_arm1;
			String str_minute_arm1;	
			String str_hour_arm2;
			String str_minute_arm2;
			String str_hour_disarm1;
			String str_minute_disarm1;
			String str_hour_disarm2;
			String str_minute_disarm2;
			
			String str_edit_time_arm1;
			String str_edit_time_arm2;
			String str_edit_time_disarm1;
			String str_edit_time_disarm2;
			
			// Same rules as the confirm button: empty gives 25:00, "25" at indexes 1 and 2 keeps
			// "25" plus the minutes, and anything else is converted to GMT.
			if(txt_showTime.getText().toString().trim().length()<=0)
				{
					str_edit_time_arm1="25:00";
				}
			else if(txt_showTime.getText().toString().trim().substring(1, 3).equals("25"))
			{
				str_edit_time_arm1="25"+txt_showTime.getText().toString().trim().substring(3, 5);
			}
			else
			{
				str_edit_time_arm1=MainActivity_hb.Main_this.str_local_to_gmt(txt_showTime.getText().toString().trim());
			}
			Log.i("str_edit_time_arm1="+str_edit_time_arm1);
			
			
			if(txt_showTime_remove_1.getText().toString().trim().length()<=0)
			{
				str_edit_time_disarm1="25:00";
			}
			else if(txt_showTime_remove_1.getText().toString().trim().substring(1, 3).equals("25"))
			{
				str_edit_time_disarm1="25"+txt_showTime_remove_1.getText().toString().trim().substring(3, 5);
			}
			else
			{
				str_edit_time_disarm1=MainActivity_hb.Main_this.str_local_to_gmt(txt_showTime_remove_1.getText().toString().trim());
			}
			Log.i("str_edit_time_disarm1="+str_edit_time_disarm1);
			
			
			if(txt_showTime2.getText().toString().trim().length()<=0)
			{
				str_edit_time_arm2="25:00";
			}
			else if(txt_showTime2.getText().toString().trim().substring(1, 3).equals("25"))
			{
				str_edit_time_arm2="25"+txt_showTime2.getText().toString().trim().substring(3, 5);
			}
			else
			{
				str_edit_time_arm2=MainActivity_hb.Main_this.str_local_to_gmt(txt_showTime2.getText().toString().trim());
			}
			Log.i("str_edit_time_arm2="+str_edit_time_arm2);
			

			if(txt_showTime_remove_2.getText().toString().trim().length()<=0)
			{
				str_edit_time_disarm2="25:00";
			}
			else if(txt_showTime_remove_2.getText().toString().trim().substring(1, 3).equals("25"))
			{
				str_edit_time_disarm2="25"+txt_showTime_remove_2.getText().toString().trim().substring(3, 5);
			}
			else
			{
				str_edit_time_disarm2=MainActivity_hb.Main_this.str_local_to_gmt(txt_showTime_remove_2.getText().toString().trim());
			}
			Log.i("str_edit_time_disarm2="+str_edit_time_disarm2);
			
	
			
			
			// Identical texts across fields turn every slot involved off, as in the confirm
			// button.
			if(txt_showTime.getText().toString().trim().equals(txt_showTime_remove_1.getText().toString().trim())
					||txt_showTime.getText().toString().trim().equals(txt_showTime2.getText().toString().trim())
					||txt_showTime.getText().toString().trim().equals(txt_showTime_remove_2.getText().toString().trim())	)
			{
				str_edit_time_arm1="25:00";
			}
			
			if(txt_showTime2.getText().toString().trim().equals(txt_showTime_remove_1.getText().toString().trim())
					||txt_showTime2.getText().toString().trim().equals(txt_showTime.getText().toString().trim())
					||txt_showTime2.getText().toString().trim().equals(txt_showTime_remove_2.getText().toString().trim())	)
			{
				str_edit_time_arm2="25:00";
			}
			
			if(txt_showTime_remove_1.getText().toString().trim().equals(txt_showTime2.getText().toString().trim())
					||txt_showTime_remove_1.getText().toString().trim().equals(txt_showTime.getText().toString().trim())
					||txt_showTime_remove_1.getText().toString().trim().equals(txt_showTime_remove_2.getText().toString().trim())	)
			{
				str_edit_time_disarm1="25:00";
			}
			
			if(txt_showTime_remove_2.getText().toString().trim().equals(txt_showTime.getText().toString().trim())
					||txt_showTime_remove_2.getText().toString().trim().equals(txt_showTime2.getText().toString().trim())
					||txt_showTime_remove_2.getText().toString().trim().equals(txt_showTime_remove_1.getText().toString().trim())	)
			{
				str_edit_time_disarm2="25:00";
			}
			
			str_hour_arm1=get_twostr_from_string_left(str_edit_time_arm1);
			Log.i("str_hour_arm1="+str_hour_arm1);
			
			
			str_minute_arm1=get_twostr_from_string_right(str_edit_time_arm1);
			Log.i("str_minute_arm1="+str_minute_arm1);
			
			str_hour_arm2=get_twostr_from_string_left(str_edit_time_arm2);
			Log.i("str_hour_arm2="+str_hour_arm2);

			
			str_minute_arm2=get_twostr_from_string_right(str_edit_time_arm2);
			Log.i("str_minute_arm2="+str_minute_arm2);
			
			str_hour_disarm1=get_twostr_from_string_left(str_edit_time_disarm1);
			Log.i("str_hour_disarm1="+str_hour_disarm1);
			
			str_minute_disarm1=get_twostr_from_string_right(str_edit_time_disarm1);
			Log.i("str_minute_disarm1="+str_minute_disarm1);
			
			str_hour_disarm2=get_twostr_from_string_left(str_edit_time_disarm2);
			Log.i("str_hour_disarm2="+str_hour_disarm2);
			
			str_minute_disarm2=get_twostr_from_string_right(str_edit_time_disarm2);
			Log.i("str_minute_disarm2="+str_minute_disarm2);
			
			
			// The first else pairs with the hour test and the second with if(isSwitchOn). Switched
			// on without a usable time: a hint is shown, the switch goes back off, and nothing is
			// sent. Switched on with a time: the time is kept. Switched off: 25:00 is forced.
			if(switch_number==1)
			{
				if(isSwitchOn)
				if(str_hour_arm1.equals("25"))
				{
					MainActivity_hb.Main_this.dialog_sys_hint(this, 
							static_var.str_sys_hint, static_var.str_please_enter_timing_time);
					drawableSwitch1.setSwitchOn(false);
					return;
				}
				else
				{
					
				}
				else
				{
					str_hour_arm1="25";
					str_minute_arm1="00";
				}
				
				// The other slots use each switch's current isSwitchOn(), while the flipped slot
				// uses the argument, so every slot whose switch is off goes out as 25:00.
				if(!drawableSwitch2.isSwitchOn())
				{
					str_hour_disarm1="25";
					str_minute_disarm1="00";
				}
				
				if(!drawableSwitch3.isSwitchOn())
				{
					str_hour_arm2="25";
					str_minute_arm2="00";
				}
				
				if(!drawableSwitch4.isSwitchOn())
				{
					str_hour_disarm2="25";
					str_minute_disarm2="00";
				}
			
			}
			else if(switch_number==2)
			{
				// Same pattern for switch 2 and the disarm1 slot; the other three switches are
				// then applied as before.
				if(isSwitchOn)
				if(str_hour_disarm1.equals("25"))
				{
					MainActivity_hb.Main_this.dialog_sys_hint(this, 
							static_var.str_sys_hint, static_var.str_please_enter_timing_time);
					drawableSwitch2.setSwitchOn(false);
					
					return;
				}
				else
				{
					
				}
				else
				{
					str_hour_disarm1="25";
					str_minute_disarm1="00";
				}
				
				if(!drawableSwitch1.isSwitchOn())
				{
					str_hour_arm1="25";
					str_minute_arm1="00";
				}
				
				if(!drawableSwitch3.isSwitchOn())
				{
					Log.i("drawableSwitch3.isSwitchOn="+drawableSwitch3.isSwitchOn());
					str_hour_arm2="25";
					str_minute_arm2="00";
				}
				
				if(!drawableSwitch4.isSwitchOn())
				{
					str_hour_disarm2="25";
					str_minute_disarm2="00";
				}
			}
			else if(switch_number==3)
			{
				// Same pattern for switch 3 and the arm2 slot.
				if(isSwitchOn)
				if(str_hour_arm2.equals("25"))
				{
					MainActivity_hb.Main_this.dialog_sys_hint(this, 
							static_var.str_sys_hint, static_var.str_please_enter_timing_time);
					drawableSwitch3.setSwitchOn(false);
					return;
				}
				else
				{
					
				}
				else
				{
					str_hour_arm2="25";
					str_minute_arm2="00";
				}
				
				if(!drawableSwitch2.isSwitchOn())
				{
					str_hour_disarm1="25";
					str_minute_disarm1="00";
				}
				
				if(!drawableSwitch1.isSwitchOn())
				{
					str_hour_arm1="25";
					str_minute_arm1="00";
				}
				
				if(!drawableSwitch4.isSwitchOn())
				{
					str_hour_disarm2="25";
					str_minute_disarm2="00";
				}
			
			}
			else if(switch_number==4)
			{
				// Same pattern for switch 4 and the disarm2 slot.
				if(isSwitchOn)
				if(str_hour_disarm2.equals("25"))
				{
					MainActivity_hb.Main_this.dialog_sys_hint(this, 
							static_var.str_sys_hint, static_var.str_please_enter_timing_time);
					drawableSwitch4.setSwitchOn(false);
					return;
				}
				else
				{
					
				}
				else
				{
					str_hour_disarm2="25";
					str_minute_disarm2="00";
				}
				
				if(!drawableSwitch2.isSwitchOn())
				{
					str_hour_disarm1="25";
					str_minute_disarm1="00";
				}
				
				if(!drawableSwitch3.isSwitchOn())
				{
					str_hour_arm2="25";
					str_minute_arm2="00";
				}
				
				if(!drawableSwitch1.isSwitchOn())
				{
					str_hour_arm1="25";
					str_minute_arm1="00";
				}
				
			}
			else if(switch_number==5)
			{
				// Case 5 checks no time; it only forces off the slots whose switches are off.
				if(!drawableSwitch1.isSwitchOn())
				{
					str_hour_arm1="25";
					str_minute_arm1="00";
				}
				
				if(!drawableSwitch2.isSwitchOn())
				{
					str_hour_disarm1="25";
					str_minute_disarm1="00";
				}
				
				if(!drawableSwitch3.isSwitchOn())
				{
					str_hour_arm2="25";
					str_minute_arm2="00";
				}
				
				if(!drawableSwitch4.isSwitchOn())
				{
					str_hour_disarm2="25";
					str_minute_disarm2="00";
				}
				
			}
			
			
			
			// Reached unless a hint caused an early return. A switch_number outside 1 to 5 sends
			// the computed values with no switch applied.
			Cmd_fun.send_0a_0c_setup_A7(
					static_var.machine_conn_number_static,
					167, 
					static_var.machine_psw_static_setup,
					Integer.valueOf(str_hour_arm1), 
					Integer.valueOf(str_minute_arm1),
					Integer.valueOf(str_hour_disarm1), 
					Integer.valueOf(str_minute_disarm1),
					Integer.valueOf(str_hour_arm2), 
					Integer.valueOf(str_minute_arm2),
					Integer.valueOf(str_hour_disarm2), 
					Integer.valueOf(str_minute_disarm2));
	
			Cmd_fun.print_trace_phone_operator(18);

			MainActivity_hb.showLogoutDialog2(hb_TimeActivity.this);
			// Index 1 marks the set command as pending, so message 49 closes the dialog.
			static_var.diss_progress_dialog_index = 1;

		} catch (Exception e) {
			Log.i(" btn_machine_time_setup.setOnClickListener,,,,,,,,,,,,,exception error");
		}
    	
    
	}
	
	
	/**
	 * In-out array: para[0] is the key in the private "setup_para" file, and para[1] receives the
	 * stored string, or "" when the key is missing. If reading throws, para[1] keeps the caller's
	 * value.
	 */
	private void preference_get(String[] para) 
	{
		try
		{
			 // 获取指定文件的内容
			SharedPreferences settings = getSharedPreferences("setup_para",Activity.MODE_PRIVATE);
			para[1] = settings.getString(para[0], "");
		}
		catch(Exception e)
		{
			Log.i("preference_get,setup_password,,,,,,,,,,,,exception error");
		}
        
	}
	
	/**
	 * Writes para[1] under key para[0] in the same file. commit() writes synchronously, so each of
	 * the four saves in message 49 reaches storage before the next starts.
	 */
	private void preference_save(String[] para)
    {
		try
		{
			SharedPreferences settings = getSharedPreferences("setup_para",Activity.MODE_PRIVATE);
			SharedPreferences.Editor editor = settings.edit();
	        editor.putString(para[0], para[1]);
			editor.commit();
		}
		catch(Exception e)
		{
			Log.i("preference_save,setup_password,,,,,,,,,,,,exception error");
		}
		
    }
	
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
		try
		{
			int KEYCODE_BACK=event.KEYCODE_BACK;
			
			// A first back press, with no auto-repeat, sends the schedule with the current switch
			// states, finishes the screen and returns false without calling the superclass.
			// Repeats and other keys get the default handling.
			if (keyCode == KEYCODE_BACK && event.getRepeatCount() == 0) {
				Log.i("KEYCODE_BACK............para_setup.");
				send_cmd_0a_0c_A7(true,5);
				finish();
				return false;
			}
		}catch(Exception e)
		{
			Log.i("onKeyDown,SectioningListViewActivity,,,,,,,,,,,,,exception error");
		}
		
		return super.onKeyDown(keyCode, event);
	}
    
}
