/*
 * Edits one zone that already has a detector code on an alarm host. The zone number and position
 * come from static_var, the attribute spinner lists alarm kinds chosen by static_var.machine_type,
 * and a second spinner holds the lose-detector setting. Click handlers either write the position
 * remark to the local SQLite table or send 0xa3 or 0xaa commands through Cmd_fun, then set
 * flag_calc. That flag makes the one-second TimerTask post messages 40 and 41 to the static
 * handler_zone, which keeps the action buttons disabled for one countdown. get_index_from_attr
 * turns attribute text into a spinner position and get_value_from_attr into the number sent;
 * onResume reapplies the version and zone-number rules to the status spinner and delete button.
 */
package com.lanvarix.phone;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.melmetro.Cmd_fun;
import com.lanvarix.progress.CustomDialog;
import com.lanvarix.progress.CustomDialog_no_password;
import com.ixroro.business.util.Print_log;
import com.zalvodor.static_var;

import java.util.Timer;
import java.util.TimerTask;

import mars.sqlite3.db.DBService;

public class zone_position_update_already_code extends Activity {

	/**
	 * Runs timerTask_calc_time every second from onCreate until onDestroy cancels it; the task
	 * does nothing while flag_calc is false.
	 */
	private Timer timer_calc_time;
	private TimerTask_reverse_calc_time timerTask_calc_time;

	/**
	 * Countdown value shared with the timer task: starts at 6, drops by one per tick while
	 * flag_calc is set, and is put back to 6 when it reaches -1.
	 */
	public int i_nums = 6;
	
	/**
	 * Static so other screens can post to the current instance; onCreate replaces it each time
	 * this activity is created, so the newest instance receives everything. This class itself
	 * posts only codes 40 and 41; the other codes the handler accepts are not posted anywhere in
	 * this class.
	 */
	public static Handler  handler_zone;
	
	/**
	 * Static and public, so it keeps pointing at the last created instance's spinner until the
	 * next onCreate reassigns it; handler case 47 resets it to position 0.
	 */
	static public Spinner spinner_zone_cid;
	
	/**
	 * Position 0 is the str_sms_disable entry and 1 the str_sms_enable entry, matching the status
	 * 0 or 1 that setup_confirm_lose_detector_OnClick sends.
	 */
	static public Spinner spinner_lose_detector_status;
	/**
	 * Last attribute text read from spinner_zone_cid; each click handler overwrites it before use,
	 * so it carries nothing from one click to the next.
	 */
	private   String str_zone_attr = "";

    public TextView online_net_status_zone_delete;

    /**
     * Enabled in onCreate and never disabled here; the lose-detector handler repeats the version
     * check itself, so a click on an old host returns without sending.
     */
    public Button btn_detector_lose;

    /**
     * Builds the views, the shared handler and the timer, then fills both spinners from
     * static_var; onResume runs afterwards and may disable parts of what is enabled here.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow();
		// Must run before setContentView, because Android rejects window features requested after
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.hb_zone_position_update_already_code);
		
		// All of onCreate's setup shares this one catch, so a failure at any step only logs and
		// leaves later fields unset; set_btn_enable and the click handlers would then throw
		// NullPointerException inside their own catches.
		try{
			
			btn_detector_lose = (Button)findViewById(R.id. setup_confirm_detector_lose);

		btn_first_page = (Button) findViewById(R.id.btnImageButton_home_zone_delete);
		btn_first_page.setOnClickListener(new MyListener());
		
		btn_history_record = (Button) findViewById(R.id.btnImageButton_machine_info_zone_delete);
		btn_history_record.setOnClickListener(new MyListener());

		btn_phone_init_para = (Button) findViewById(R.id.btnImageButton_phone_para_zone_delete);
		btn_phone_init_para.setOnClickListener(new MyListener());

        online_net_status_zone_delete = (TextView) findViewById(R.id.textView_net_status_zone_delete);
        

			
		// Registers this instance in a static of MainActivity_hb; onDestroy sets it back to null.
		MainActivity_hb.this_zone_position_update_already_code = this;
		
	    btn_match = (Button)findViewById(R.id. setup_match_code);
	    btn_delete = (Button)findViewById(R.id. setup_delete);
	    
	    btn_update_attr = (Button)findViewById(R.id.setup_confirm_attribute2);
                 
	    // Created on the main thread, so messages posted from the Timer's thread are handled on
	    // the main thread, where views may be touched.
	    handler_zone = new MyHandler_zone(this);
	    
		  Button btn_zone_remark = (Button)findViewById(R.id.setup);
		
		  view_reverse_calc_time_zone2 = (TextView)findViewById(R.id.remote_reverse_calc_time2);
	      view_reverse_calc_time_zone  = (TextView)findViewById(R.id.remote_reverse_calc_time_zone);
	    
	      // Shows the initial 6, but reverse_calc_time_hide_zone then sets both countdown views to
	      // GONE, so the number this class keeps updating stays hidden.
	      view_reverse_calc_time_zone.setText(String.valueOf(i_nums));
	    
	      reverse_calc_time_hide_zone();
	      timerTask_calc_time = new TimerTask_reverse_calc_time(this);
	      timer_calc_time = new Timer();
	      // First run after 2000 ms, then every 1000 ms for the life of the activity; the
	      // countdown only advances once a click handler sets flag_calc.
	      timer_calc_time.schedule(timerTask_calc_time, 2000, 1000);
		   
		    EditText edit_zone_number = (EditText) findViewById(R.id.zone_number);
		    // Display-only; the SQL update reads this field, while every command parses
		    // static_var.zone_position_update_str_zone_number with Integer.valueOf, so that string
		    // must hold a decimal integer.
		    edit_zone_number.setText(static_var.zone_position_update_str_zone_number);
		    edit_zone_number.setEnabled(false);
		    
		    EditText edit_zone_position = (EditText) findViewById(R.id.zone_position);
		    edit_zone_position.setText(static_var.zone_position_update_str_position_info);
		    
		    spinner_zone_cid = (Spinner)findViewById(R.id.spinner_zone_cid);
            spinner_lose_detector_status = (Spinner)findViewById(R.id.spinner_lose_detector_status);

		    // Types 2, 4 and 6 get six kinds, 5 and 0 get eleven, and 7, 8, 9 and 10 get the same
		    // ten ending with bypass. Any other type keeps this eight-slot array, whose entries
		    // are null. The order here must match the positions returned by get_index_from_attr.
		    String[] tcs = new String[8];
		    
			 if(static_var.machine_type == 2 || static_var.machine_type == 4 || static_var.machine_type == 6)
			      tcs = new String[]{static_var.str_common_robber_alarm,
						 static_var.str_urgent_robber_alarm,
						 static_var.str_fire_alarm,
						 static_var.str_force,//挟持报警
						 static_var.str_coal_gas,
						 static_var.str_water};
			 else  if(static_var.machine_type == 5 || static_var.machine_type == 0 ){
				  tcs = new String[]{static_var.str_common_robber_alarm,
							 static_var.str_urgent_robber_alarm,
							 static_var.str_fire_alarm,
							 static_var.str_force,//挟持报警
							 static_var.str_coal_gas,
							 static_var.str_water,
							 static_var.str_part_machine,
							 static_var.str_remoter,
							 static_var.str_robber_alarm_harf,
							 static_var.str_shield,//屏蔽
							 static_var.str_door_bell};
			 }else if(static_var.machine_type == 7){
				 // Types 7, 8, 9 and 10 build identical lists, so each entry's position is the
				 // same on all four, e.g. remoter at 6 and bypass at 9.
				 tcs = new String[]{static_var.str_common_robber_alarm,
						 static_var.str_urgent_robber_alarm,
						 static_var.str_fire_alarm,
						 static_var.str_force,//挟持报警
						 static_var.str_coal_gas,
						 static_var.str_water,						 
						 static_var.str_remoter,
						 static_var.str_shield,//屏蔽
						 static_var.str_door_bell,
						 static_var.str_bypass};//旁路
			 }else if(static_var.machine_type == 10){
				 tcs = new String[]{static_var.str_common_robber_alarm,
						 static_var.str_urgent_robber_alarm,
						 static_var.str_fire_alarm,
						 static_var.str_force,//挟持报警
						 static_var.str_coal_gas,
						 static_var.str_water,						 
						 static_var.str_remoter,
						 static_var.str_shield,//屏蔽
						 static_var.str_door_bell,
						 static_var.str_bypass};//旁路
			 }else if(static_var.machine_type == 9){
				 tcs = new String[]{static_var.str_common_robber_alarm,
						 static_var.str_urgent_robber_alarm,
						 static_var.str_fire_alarm,
						 static_var.str_force,//挟持报警
						 static_var.str_coal_gas,
						 static_var.str_water,						 
						 static_var.str_remoter,
						 static_var.str_shield,//屏蔽
						 static_var.str_door_bell,
						 static_var.str_bypass};//旁路
			 }else if(static_var.machine_type == 8){
				 tcs = new String[]{static_var.str_common_robber_alarm,
						 static_var.str_urgent_robber_alarm,
						 static_var.str_fire_alarm,
						 static_var.str_force,//挟持报警
						 static_var.str_coal_gas,
						 static_var.str_water,						 
						 static_var.str_remoter,
						 static_var.str_shield,//屏蔽
						 static_var.str_door_bell,
						 static_var.str_bypass};//旁路
			 }
		      	
		    	//用于定义选择的样式
		    	ArrayAdapter<String>  adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, tcs);
		    	//绑定adaper到spinner上
		    	spinner_zone_cid.setAdapter(adapter);
		    	adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		    	// Selects the stored attribute by position, not by protocol value: on type 7 the
		    	// remoter entry sits at position 6 while get_value_from_attr sends 7 for it.
		    	// Unknown text yields -1.
		    	spinner_zone_cid.setSelection(get_index_from_attr(static_var.zone_position_update_str_attr_info));

//spinner_lose_detector_status
              String[] lose_status = new String[]{
                      static_var.str_sms_disable,//禁用
                      static_var.str_sms_enable};//启用

            //用于定义选择的样式
            ArrayAdapter<String>  adapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, lose_status);
            spinner_lose_detector_status.setAdapter(adapter2);
            adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            // The stored status is str_close or str_open (as the 0xAB/0xAD replies write it);
            // anything else leaves position 0.
            if(static_var.zone_lose_detector_status.equals(static_var.str_close))
                spinner_lose_detector_status.setSelection(0);
            else if(static_var.zone_lose_detector_status.equals(static_var.str_open))
                spinner_lose_detector_status.setSelection(1);
            Log.i("hhhhhhhhhhhhhhhhhhhhh,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,");
             // Enabled here unconditionally; onResume, which runs after onCreate, disables the
             // spinner again when the host version is below the threshold.
             spinner_lose_detector_status.setEnabled(true);
             btn_detector_lose.setEnabled(true);


		}catch(Exception e){ 
			 Log.i("onCreate,zone_position_update,,,,,,,,,,,,,exception error");
		}
	}
	
	/**
	 * Saves only the position text and sends no command to the host. It updates remark_info of the
	 * zone_number_info row whose zone_number equals the trimmed field, passing both values as
	 * bound arguments rather than building them into the SQL string. When no row matches, nothing
	 * is inserted.
	 */
	public void setup_remark_save_OnClick(View v) {
	 	try{
	  		Log.i("setup_remark_save_OnClick="+v.getId());
	  		EditText edit_zone_number =  (EditText) findViewById(R.id.zone_number);
	  		String str_zone_number   =  edit_zone_number.getText().toString().trim();//防区号
		  		
	  		EditText edit_zone_position =  (EditText) findViewById(R.id.zone_position);
	  		String str_zone_position   =  edit_zone_position.getText().toString().trim();//防区位置
	  		DBService myDBService = new DBService(this);     
	  	    SQLiteDatabase myDatabase = myDBService.getReadableDatabase();
            myDatabase.execSQL("update zone_number_info set remark_info=? where zone_number=?",
                    new Object[]{str_zone_position,str_zone_number});
            myDBService.close();

            Log.i("setup_remark_save_OnClick.static_var.machine_zone_tab_index="+static_var.machine_zone_tab_index);

       // Tells the list on the current tab to refresh: tab 0 sends code 57 to list_zone_number_1,
       // tab 1 sends 58 to list_zone_number_2, and tab 2 sends 27 to list_zone_number_3. Any other
       // index notifies nobody, but the hint dialog still shows.
       if(static_var.machine_zone_tab_index == 0){
           Message message = new Message();
           message.what = 57;
           list_zone_number_1.handler_zone.sendMessage(message);
       }else  if(static_var.machine_zone_tab_index == 1){
           Message message = new Message();
           message.what = 58;
           list_zone_number_2.handler_zone.sendMessage(message);
       }else  if(static_var.machine_zone_tab_index == 2){
           Message message = new Message();
           message.what = 27;
           list_zone_number_3.handler_zone.sendMessage(message);
       }

            // Reached only when the update and notification did not throw; an exception above
            // skips this dialog and leaves only a log line.
            Cmd_fun.show_dlg_context(zone_position_update_already_code.this, static_var.str_sys_hint, static_var.str_remark_save);
        }catch(Exception e){
            Log.i("setup_remark_save_OnClick,,,,,,,,,,,,,exception error");
        }
         
	}
	
	/**
	 * Set by every command handler and cleared by the timer task on the tick where i_nums reaches
	 * -1; while it is true, each tick disables the three action buttons through message 40.
	 */
	public boolean flag_calc = false;
	/**
	 * Sends the selected attribute for the current zone with last argument 3, the same number
	 * stored in oper_code. Example on type 7: choosing fire alarm sends attribute 2, while
	 * choosing remoter yields 7 and returns before anything is sent. Unmatched text (-1) also
	 * returns.
	 */
	public void setup_confirm_attribute_OnClick(View v) {
	try{
		
		str_zone_attr = spinner_zone_cid.getSelectedItem().toString();
		
		int i_attr = get_value_from_attr(str_zone_attr);
		
    	android.util.Log.i("wyh",Print_log.GetMethodName()[0]+","+Print_log.GetMethodName()[1]+","+Print_log.getLineNumber(new Exception())+",i_attr="+i_attr);


        if(i_attr == -1)
        	
        	return;
       else if(i_attr == 7){
    	   return;
       }
       // Integer.valueOf throws for a non-numeric zone string; the catch below then also skips the
       // countdown and the dialog.
       Cmd_fun.send_0a_0c_setup_A3(static_var.machine_conn_number_static,0xa3, static_var.machine_psw_static_setup,
        		Integer.valueOf(static_var.zone_position_update_str_zone_number),i_attr,3);
        // oper_code mirrors the last argument just sent; handler case 122 or 47 sets it back to
        // -1.
        static_var.oper_code = 3;
        flag_calc = true;
        Cmd_fun.handle_sounds(static_var.language_kind, MainActivity_hb.Main_this,"updating_zone_property");
        Cmd_fun.print_trace_phone_operator(13);
        
        // Shows MainActivity_hb's zone dialog for this activity. Handler cases 122 and 47 close it
        // only when diss_progress_dialog_index is 10, which is set two lines below.
        MainActivity_hb.showLogoutDialog_zone(this);
       
        static_var.diss_progress_dialog_index = 10;
	}catch(Exception e){
       Log.i("setup_confirm_attribute_OnClick,,,,,,,,,,,,,exception error");
	}
    }
	
	/**
	 * One button serves two commands, chosen by its current label. str_delete sends last argument
	 * 0, str_match_code sends 1, and any other label does nothing. Handler case 47 swaps the label
	 * after the reply, so the button alternates between delete and match.
	 */
	public void setup_delete_OnClick(View v) {
		try{
			String text = (String)btn_delete.getText();
			Log.i("setup_delete_OnClick,static_var.str_delete="+static_var.str_delete);
			if(text.equals(static_var.str_delete)){//删除代码
				
			Log.i("setup_delete_OnClick="+v.getId());
			str_zone_attr = spinner_zone_cid.getSelectedItem().toString();
			int i_attr = get_value_from_attr(str_zone_attr);
			// -1 means the text matched none of the kinds known for this machine type, so nothing
			// is sent.
			if(i_attr == -1)
             return;
			Cmd_fun.send_0a_0c_setup_A3(static_var.machine_conn_number_static,0xa3, static_var.machine_psw_static_setup,
					Integer.valueOf(static_var.zone_position_update_str_zone_number),i_attr,0);
			static_var.oper_code = 0;
			flag_calc = true;
	      	
			Cmd_fun.handle_sounds(static_var.language_kind, MainActivity_hb.Main_this,"deleting");
	      	Cmd_fun.print_trace_phone_operator(12);
	      	
	        MainActivity_hb.showLogoutDialog_zone(this);
	        
	        static_var.diss_progress_dialog_index = 10;
				
			}else if(text.equals(static_var.str_match_code)){//匹配代码
				Log.i("setup_match_code_OnClick="+ v.getId());
				str_zone_attr = spinner_zone_cid.getSelectedItem().toString();
				int i_attr = get_value_from_attr(str_zone_attr);
				if(i_attr == -1)
		         return;
		    	Cmd_fun.send_0a_0c_setup_A3(static_var.machine_conn_number_static,0xa3, static_var.machine_psw_static_setup,
		    			Integer.valueOf(static_var.zone_position_update_str_zone_number),i_attr,1);
		    	
		    	// Here the index is set before the dialog shows, the reverse of the delete branch.
		    	// Either way it is 10 before any reply is handled, because handler messages wait
		    	// until this main-thread method returns.
		    	static_var.diss_progress_dialog_index = 10;
		    	static_var.oper_code = 1;
		    	flag_calc = true;
		    	Cmd_fun.handle_sounds(static_var.language_kind, MainActivity_hb.Main_this,"matching_detector");
		    	Cmd_fun.print_trace_phone_operator(11);
		    	
              MainActivity_hb.showLogoutDialog_zone(this);
			}
		}catch(Exception e){ 
			 Log.i("setup_delete_OnClick,,,,,,,,,,,,,exception error");
		}
    }
	
	/**
	 * Same command as the match branch of setup_delete_OnClick, with last argument 1, differing
	 * only in the sound key it plays. Unlike setup_confirm_attribute_OnClick, it does not stop on
	 * value 7.
	 */
	public void setup_match_code_OnClick(View v) {
	try{	
		Log.i("setup_match_code_OnClick="+ v.getId());
		str_zone_attr = spinner_zone_cid.getSelectedItem().toString();
		int i_attr = get_value_from_attr(str_zone_attr);
		if(i_attr == -1)
         return;
    	Cmd_fun.send_0a_0c_setup_A3(static_var.machine_conn_number_static,0xa3, static_var.machine_psw_static_setup,Integer.valueOf(static_var.zone_position_update_str_zone_number),i_attr,1);
    	
    	static_var.diss_progress_dialog_index = 10;
    	static_var.oper_code = 1;
    	flag_calc = true;
    	Cmd_fun.handle_sounds(static_var.language_kind, MainActivity_hb.Main_this,"matching");
    	Cmd_fun.print_trace_phone_operator(11);
    	
          MainActivity_hb.showLogoutDialog_zone(this);
	}catch(Exception e){ 
		 Log.i("setup_match_code_OnClick,,,,,,,,,,,,,exception error");
	}
    }
	
	/**
	 * Turns spinner text into the number sent to the host. Types 7, 10, 9 and 8 share one table
	 * that skips 6 and 8 and maps remoter to 7, shield to 9, door bell to 10 and bypass to 15.
	 * Every other type uses a table with str_part_machine as 6 and str_robber_alarm_harf as 8 but
	 * no bypass, so bypass gives -1 there. Empty or unmatched text gives -1; a null argument
	 * throws.
	 */
	public int get_value_from_attr(String str_attr){
		int i_attr = -1;
		if(!str_attr.equals("")){
			if(static_var.machine_type == 7){
				if (str_attr.equals(static_var.str_common_robber_alarm))
	        		i_attr = 0;
		        else  if (str_attr.equals(static_var.str_urgent_robber_alarm))
		        	i_attr = 1;
		        else  if (str_attr.equals(static_var.str_fire_alarm))
		        	i_attr = 2;
		        else  if (str_attr.equals(static_var.str_force))//挟持报警
		        	i_attr = 3;
		        else  if (str_attr.equals(static_var.str_coal_gas))
		        	i_attr = 4;
		        else  if (str_attr.equals(static_var.str_water))
		        	i_attr = 5;
		        else  if (str_attr.equals(static_var.str_remoter))
		        	i_attr = 7;
		        else  if(str_attr.equals(static_var.str_shield))
	        	    i_attr = 9;
		        else  if(str_attr.equals(static_var.str_door_bell))
		            i_attr = 10;
		        else  if(str_attr.equals(static_var.str_bypass))
		            i_attr = 15;
			}else  if(static_var.machine_type == 10){
				if (str_attr.equals(static_var.str_common_robber_alarm))
	        		i_attr = 0;
		        else  if (str_attr.equals(static_var.str_urgent_robber_alarm))
		        	i_attr = 1;
		        else  if (str_attr.equals(static_var.str_fire_alarm))
		        	i_attr = 2;
		        else  if (str_attr.equals(static_var.str_force))//挟持报警
		        	i_attr = 3;
		        else  if (str_attr.equals(static_var.str_coal_gas))
		        	i_attr = 4;
		        else  if (str_attr.equals(static_var.str_water))
		        	i_attr = 5;
		        else  if (str_attr.equals(static_var.str_remoter))
		        	i_attr = 7;
		        else  if(str_attr.equals(static_var.str_shield))
	        	    i_attr = 9;
		        else  if(str_attr.equals(static_var.str_door_bell))
		            i_attr = 10;
		        else  if(str_attr.equals(static_var.str_bypass))
		            i_attr = 15;
			}else  if(static_var.machine_type == 9){
				if (str_attr.equals(static_var.str_common_robber_alarm))
	        		i_attr = 0;
		        else  if (str_attr.equals(static_var.str_urgent_robber_alarm))
		        	i_attr = 1;
		        else  if (str_attr.equals(static_var.str_fire_alarm))
		        	i_attr = 2;
		        else  if (str_attr.equals(static_var.str_force))//挟持报警
		        	i_attr = 3;
		        else  if (str_attr.equals(static_var.str_coal_gas))
		        	i_attr = 4;
		        else  if (str_attr.equals(static_var.str_water))
		        	i_attr = 5;
		        else  if (str_attr.equals(static_var.str_remoter))
		        	i_attr = 7;
		        else  if(str_attr.equals(static_var.str_shield))
	        	    i_attr = 9;
		        else  if(str_attr.equals(static_var.str_door_bell))
		            i_attr = 10;
		        else  if(str_attr.equals(static_var.str_bypass))
		            i_attr = 15;
			}else  if(static_var.machine_type == 8){
				if (str_attr.equals(static_var.str_common_robber_alarm))
	        		i_attr = 0;
		        else  if (str_attr.equals(static_var.str_urgent_robber_alarm))
		        	i_attr = 1;
		        else  if (str_attr.equals(static_var.str_fire_alarm))
		        	i_attr = 2;
		        else  if (str_attr.equals(static_var.str_force))//挟持报警
		        	i_attr = 3;
		        else  if (str_attr.equals(static_var.str_coal_gas))
		        	i_attr = 4;
		        else  if (str_attr.equals(static_var.str_water))
		        	i_attr = 5;
		        else  if (str_attr.equals(static_var.str_remoter))
		        	i_attr = 7;
		        else  if(str_attr.equals(static_var.str_shield))
	        	    i_attr = 9;
		        else  if(str_attr.equals(static_var.str_door_bell))
		            i_attr = 10;
		        else  if(str_attr.equals(static_var.str_bypass))
		            i_attr = 15;
			}else{
				// Default table; its values equal the positions in the eleven-entry list built for
				// types 5 and 0.
				if (str_attr.equals(static_var.str_common_robber_alarm))
	        		i_attr = 0;
		        else  if (str_attr.equals(static_var.str_urgent_robber_alarm))
		        	i_attr = 1;
		        else  if (str_attr.equals(static_var.str_fire_alarm))
		        	i_attr = 2;
		        else  if (str_attr.equals(static_var.str_force))//挟持报警
		        	i_attr = 3;
		        else  if (str_attr.equals(static_var.str_coal_gas))
		        	i_attr = 4;
		        else  if (str_attr.equals(static_var.str_water))
		        	i_attr = 5;
		        else  if (str_attr.equals(static_var.str_part_machine))
		        	i_attr = 6;
		        else  if (str_attr.equals(static_var.str_remoter))
		        	i_attr = 7;
		        else  if(str_attr.equals(static_var.str_robber_alarm_harf))
	        	    i_attr = 8;
		        else  if(str_attr.equals(static_var.str_shield))
	        	    i_attr = 9;
		        else  if(str_attr.equals(static_var.str_door_bell))
		            i_attr = 10;
			}
		}
        return i_attr;
	}
	
	  public Button btn_phone_init_para; //参数
	    
	    public  Button btn_first_page; //首页 
		
	    public  Button btn_history_record;//设备信息
	
	    /**
	     * Builds the exit prompt shown by onKeyDown. Confirming sends the 0xa3 command with 0xff
	     * for both zone and attribute and last argument 2, then finishes the activity; cancelling
	     * only dismisses. If building throws, it returns null, the show() call in onKeyDown then
	     * throws, and that catch lets the back key fall through to super.
	     */
	    private Dialog ExitDialog2(Context context) {
			try{
		        CustomDialog_no_password.Builder customBuilder = new CustomDialog_no_password.Builder(context);
		        customBuilder
		        .setTitle(static_var.str_zone_setup)
                .setMessage(static_var.str_end_mtche)
		        .setPositiveButton(static_var.str_confirm, new DialogInterface.OnClickListener() {
		            public void onClick(DialogInterface dialog, int which) {
		        		Cmd_fun.send_0a_0c_setup_A3(static_var.machine_conn_number_static,0xa3, static_var.machine_psw_static_setup,
		                			0xff,0xff,2);
			        	zone_position_update_already_code.this.finish();
		            }
		        });

		        customBuilder.setNegativeButton(static_var.str_cancel,
		                new DialogInterface.OnClickListener() {
		            public void onClick(DialogInterface dialog, int which) {


		                dialog.dismiss();
		            }
		        });
		        return customBuilder.create();
			}catch(Exception e){ 
				Log.i("ExitDialog2,setup_remote_controller,,,,,,,,,,,,,exception error");
			 return null;
			}
	    }
	    
	    @Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
		    // Only the first key-down of a back press is handled, so holding the key does not
		    // stack dialogs. The default back handling runs through super unless the exit dialog is shown.
		    if (keyCode == KeyEvent.KEYCODE_BACK&& event.getRepeatCount() == 0) {
		    	Log.i("KEYCODE_BACK............zone_setup.");
		    	try{
		        // While machine_zone_setup_end_match_code is 0, the back key is consumed and the
		        // exit prompt decides whether to leave; any other value lets super handle back.
		        if(static_var.machine_zone_setup_end_match_code == 0){
		        	ExitDialog2(this).show();
		        	return true;
		        }
		    	}catch(Exception e){ 
		        	Log.i("zone_position_update_already_code,onKeyDown,,,,,,,,,,,,,exception error");
		    	}
		    }
		    return super.onKeyDown(keyCode, event);
	    }
	 
	/**
	 * Static nested class with an explicit activity reference. It runs on the Timer's own thread,
	 * so it never touches views and reports through handler_zone instead.
	 */
	static class TimerTask_reverse_calc_time extends TimerTask{
		private zone_position_update_already_code mActivity;
		TimerTask_reverse_calc_time(zone_position_update_already_code activty) { 
              mActivity = activty;
        }  
		@Override
		public void run() {  
			try{
			// On the tick where i_nums reaches -1, message 40 is posted before message 41, so the
			// handler first disables the buttons and then re-enables them.
			if(mActivity.flag_calc){	
				Message message = new Message();
				message.what = 40;  
				// Reads the static field on every tick, so once a newer instance has replaced it,
				// messages go to that instance's handler.
				handler_zone.sendMessage(message);   
				
				// The decrement follows the post, so the value the handler displays depends on
				// when the main thread handles the message.
				mActivity.i_nums --;
				if(mActivity.i_nums == -1){
					// Resets to the initial 6, so every countdown takes 7 ticks (6 down to -1).
					mActivity.i_nums = 6; 
					mActivity.flag_calc = false;
					
					Message message1 = new Message();
					message1.what = 41;  
					handler_zone.sendMessage(message1); 
				}
			}
				
			}catch(Exception e){ 
				Log.i("TimerTask_reverse_calc_time,zone_position_update,,,,,,,,,,,,,exception error");
			}
		}
	}
    
	/**
	 * Applies messages to the activity's views on the main thread. After onDestroy nulls
	 * mActivity, the view cases throw inside the catch below and only log.
	 */
	static class MyHandler_zone extends Handler {
		
		private zone_position_update_already_code mActivity;
		MyHandler_zone(zone_position_update_already_code activty) { 
              mActivity = activty;
        }
		int i_nums = 0;
	    @Override
	    public void handleMessage(Message msg) {
	    	try{
	           switch (msg.what) {
	           case 23:
	        	   // Codes 23 and 21 each re-enable one button without touching the countdown, so
	        	   // a following message 40 can disable it again.
	        	   mActivity.btn_update_attr.setEnabled(true);
	        	   break;
	           case 21:
	        	   mActivity.btn_match.setEnabled(true);
	        	   break;
	           case 122:
	        	      // Index 10 marks a dialog opened by this screen; only then is the dialog
	        	      // closed and oper_code cleared to -1, so replies arriving for other screens
	        	      // are ignored here.
	        	      if(static_var.diss_progress_dialog_index == 10){
	        	    	  MainActivity_hb.diss_progress_dialog_fuc_zone();
	        	    	  static_var.oper_code = -1;
	          	      }
	        	   break;
	           case 47://操作进度
	        	   Log.i("MyHandler_zone,zone_position_update_already_code............................");
	               // After a delete or match reply, the list on tab 1 is always sent code 58,
	               // whatever machine_zone_tab_index is. match_or_delete_already_match 1 relabels
	               // the shared button as match and resets the attribute spinner to position 0; 0
	               // relabels it as delete. The flag is then set to -1, so a repeated 47 without a
	               // new value leaves the label unchanged.
	               if(static_var.diss_progress_dialog_index == 10){
	            	Message  message = new Message();
                    message.what = 58;
                    list_zone_number_2.handler_zone.sendMessage(message);
                    MainActivity_hb.diss_progress_dialog_fuc_zone();
             	    if(static_var.match_or_delete_already_match == 1){
             	    	mActivity.btn_delete.setText(static_var.str_match_code);
             	    	spinner_zone_cid.setSelection(0);

                    }else if(static_var.match_or_delete_already_match == 0){
                    	mActivity.btn_delete.setText(static_var.str_delete);
                    }

                    static_var.match_or_delete_already_match = -1;
          	        static_var.oper_code = -1;
          	      }
	        	   break;
	           case 40:
	        	   // Both countdown codes write i_nums into the hidden countdown view; 40 disables
	        	   // and 41 enables the three action buttons.
	        	   mActivity.view_reverse_calc_time_zone.setText(String.valueOf(mActivity.i_nums));
	        	   mActivity.set_btn_enable(false);
	        	   break;
	           case 41:
	        	   mActivity.view_reverse_calc_time_zone.setText(String.valueOf(mActivity.i_nums));
	        	   mActivity.set_btn_enable(true);
	        	   break;
	           default:
	                break;
	            }
	    	}catch(Exception e){ 
        		Log.i("MyHandler_zone,,,,,,,,,,,,,exception error");
    	    }
	    }
	}
	
    private Button  btn_match = null;
    private Button btn_delete = null;
    private Button btn_update_attr = null;
	
	/**
	 * Requires onCreate to have assigned all three buttons. btn_detector_lose is not included, so
	 * it stays clickable during the countdown.
	 */
	public void set_btn_enable(boolean enable){
		
			   btn_update_attr.setEnabled(enable);
			   btn_delete.setEnabled(enable);
			   btn_match.setEnabled(enable);
	}
	
	public TextView view_reverse_calc_time_zone2;
	public TextView view_reverse_calc_time_zone;
	/**
	 * Called once from onCreate; nothing in this class makes these views visible again.
	 */
	public void reverse_calc_time_hide_zone(){
		
		view_reverse_calc_time_zone.setVisibility(View.GONE);
		view_reverse_calc_time_zone2.setVisibility(View.GONE);
	}
	
/**
 * Gives the spinner position for a stored attribute text, following the array order built in
 * onCreate. Types 7, 10, 9 and 8 number their ten entries 0 to 9, and every other type numbers the
 * eleven-entry list 0 to 10. Empty or unmatched text gives -1.
 */
public int get_index_from_attr(String str_attr){
        int i_attr = -1;
        if(static_var.machine_type == 7){
        	if(!str_attr.equals("")){
    			if (str_attr.equals(static_var.str_common_robber_alarm))
    	        	i_attr = 0;
    		    else  if (str_attr.equals(static_var.str_urgent_robber_alarm))
    		    	i_attr = 1;
    		    else  if (str_attr.equals(static_var.str_fire_alarm))
    		    	i_attr = 2;
    		    else  if (str_attr.equals(static_var.str_force))
    		    	i_attr = 3;
    		    else  if (str_attr.equals(static_var.str_coal_gas))
    		    	i_attr = 4;
    		    else  if (str_attr.equals(static_var.str_water))
    		    	i_attr = 5;
    		    else  if (str_attr.equals(static_var.str_remoter))
    		    	i_attr = 6;
    		    else  if(str_attr.equals(static_var.str_shield))
                	i_attr = 7;
    		    else  if(str_attr.equals(static_var.str_door_bell))
                    i_attr = 8;
    		    else  if(str_attr.equals(static_var.str_bypass))
                    i_attr = 9;//旁路
    		}
        }else if(static_var.machine_type == 10){
        	if(!str_attr.equals("")){
    			if (str_attr.equals(static_var.str_common_robber_alarm))
    	        	i_attr = 0;
    		    else  if (str_attr.equals(static_var.str_urgent_robber_alarm))
    		    	i_attr = 1;
    		    else  if (str_attr.equals(static_var.str_fire_alarm))
    		    	i_attr = 2;
    		    else  if (str_attr.equals(static_var.str_force))
    		    	i_attr = 3;
    		    else  if (str_attr.equals(static_var.str_coal_gas))
    		    	i_attr = 4;
    		    else  if (str_attr.equals(static_var.str_water))
    		    	i_attr = 5;
    		    else  if (str_attr.equals(static_var.str_remoter))
    		    	i_attr = 6;
    		    else  if(str_attr.equals(static_var.str_shield))
                	i_attr = 7;
    		    else  if(str_attr.equals(static_var.str_door_bell))
                    i_attr = 8;
    		    else  if(str_attr.equals(static_var.str_bypass))
                    i_attr = 9;//旁路
    		}
        }else if(static_var.machine_type == 9){
        	if(!str_attr.equals("")){
    			if (str_attr.equals(static_var.str_common_robber_alarm))
    	        	i_attr = 0;
    		    else  if (str_attr.equals(static_var.str_urgent_robber_alarm))
    		    	i_attr = 1;
    		    else  if (str_attr.equals(static_var.str_fire_alarm))
    		    	i_attr = 2;
    		    else  if (str_attr.equals(static_var.str_force))
    		    	i_attr = 3;
    		    else  if (str_attr.equals(static_var.str_coal_gas))
    		    	i_attr = 4;
    		    else  if (str_attr.equals(static_var.str_water))
    		    	i_attr = 5;
    		    else  if (str_attr.equals(static_var.str_remoter))
    		    	i_attr = 6;
    		    else  if(str_attr.equals(static_var.str_shield))
                	i_attr = 7;
    		    else  if(str_attr.equals(static_var.str_door_bell))
                    i_attr = 8;
    		    else  if(str_attr.equals(static_var.str_bypass))
                    i_attr = 9;//旁路
    		}
        }else if(static_var.machine_type == 8){
        	if(!str_attr.equals("")){
    			if (str_attr.equals(static_var.str_common_robber_alarm))
    	        	i_attr = 0;
    		    else  if (str_attr.equals(static_var.str_urgent_robber_alarm))
    		    	i_attr = 1;
    		    else  if (str_attr.equals(static_var.str_fire_alarm))
    		    	i_attr = 2;
    		    else  if (str_attr.equals(static_var.str_force))
    		    	i_attr = 3;
    		    else  if (str_attr.equals(static_var.str_coal_gas))
    		    	i_attr = 4;
    		    else  if (str_attr.equals(static_var.str_water))
    		    	i_attr = 5;
    		    else  if (str_attr.equals(static_var.str_remoter))
    		    	i_attr = 6;
    		    else  if(str_attr.equals(static_var.str_shield))
                	i_attr = 7;
    		    else  if(str_attr.equals(static_var.str_door_bell))
                    i_attr = 8;
    		    else  if(str_attr.equals(static_var.str_bypass))
                    i_attr = 9;//旁路
    		}
        }else{
        	if(!str_attr.equals("")){
    			if (str_attr.equals(static_var.str_common_robber_alarm))
    	        	i_attr = 0;
    		    else  if (str_attr.equals(static_var.str_urgent_robber_alarm))
    		    	i_attr = 1;
    		    else  if (str_attr.equals(static_var.str_fire_alarm))
    		    	i_attr = 2;
    		    else  if (str_attr.equals(static_var.str_force))
    		    	i_attr = 3;
    		    else  if (str_attr.equals(static_var.str_coal_gas))
    		    	i_attr = 4;
    		    else  if (str_attr.equals(static_var.str_water))
    		    	i_attr = 5;
    		    else  if (str_attr.equals(static_var.str_part_machine))
    		    	i_attr = 6;
    		    else  if (str_attr.equals(static_var.str_remoter))
    		    	i_attr = 7;
    		    else  if (str_attr.equals(static_var.str_robber_alarm_harf))
    		    	i_attr = 8;//劫案半警
    		    else  if(str_attr.equals(static_var.str_shield))
                	i_attr = 9;
    		    else  if(str_attr.equals(static_var.str_door_bell))
                    i_attr = 10;
    		}
        }
		return i_attr;
	}
	
	/**
	 * Handles the three bottom-bar buttons wired in onCreate; each branch has its own try, so a
	 * failure in one only logs.
	 */
	private class MyListener implements View.OnClickListener {
		
		@Override
		public void onClick(View v) {  
			try{
				switch (v.getId()) { 
				/* 返回主界面 */
				case R.id.btnImageButton_home_zone_delete:
                     // finish() only schedules the close, so the lines after it still run. Message
                     // 63 goes to MainActivity_hb only when bool_setup_status is set.
                     MainActivity_hb.Main_this.all_activity_setup_finish_menu_bottom();

                     finish();

                     if (static_var.bool_setup_status) {
                         Message message = new Message();
                         message.what = 63;
                         MainActivity_hb.handler_self.sendMessage(message);
                     }

					break;
				/* 返回防区编码信息 */
				case R.id.btnImageButton_machine_info_zone_delete:
					try {
						// Starts the tab activity only when MainActivity_hb holds no instance of
						// it; a press while one is registered does nothing.
						if (MainActivity_hb.this_CustomTabActivity_phone2 == null) {
							Intent intent = new Intent(zone_position_update_already_code.this,
									CustomTabActivity_phone2.class);
							startActivity(intent);
						}
					} catch (Exception e) {
						Log.i("MyListener,btnImageButton_machine_info,,,,,,,,,,,,exception error");
					}
					break;
				/* 返回参数设置信息 */
				case R.id.btnImageButton_phone_para_zone_delete:	
					try{
						// The parameter screen is reached only through the password prompt, and
						// only when MainActivity_hb has none registered.
						if (MainActivity_hb.this_CustomTabActivity_phone == null) {
							
							    start_input_window();
						}
				   }catch(Exception e){ 
					 Log.i("MyListener,btnImageButton_phone_para,,,,,,,,,,,,exception error");
				   }
					break;
				

						default:
						break;	
		   }
	      }catch(Exception e){ 
		    Log.i("MyListener,setup_ip_port,,,,,,,,,,,,,exception error");
		  }
		}
	};
	
	/**
	 * Shows a six-digit password prompt before opening CustomTabActivity_phone. Input that is
	 * blank after trimming, or shorter than six characters, shows an error. Otherwise the stored
	 * password is reloaded into static_var.machine_psw_static_setup, which later commands also
	 * use, and compared with the untrimmed input. Example: "123456 " passes the length check but
	 * fails against a stored "123456". Neither failure dismisses the prompt from this listener.
	 */
	public void start_input_window() {
	        final Activity mActivity = this;
	        LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(LAYOUT_INFLATER_SERVICE);
	        final View layout = inflater.inflate(R.layout.hb_dialog, null);

	        CustomDialog.Builder builder_input_password = new CustomDialog.Builder(mActivity);
	        
	        builder_input_password.setTitle(static_var.str_input_six_password).setPositiveButton(static_var.str_confirm,
	            	new DialogInterface.OnClickListener() {
	                        public void onClick(DialogInterface dialog, int whichButton) {
	                        	EditText edit = (EditText) layout.findViewById(R.id.message);
	                        	String str_input_psw = edit.getText().toString();
	                        	if("".equals(str_input_psw.toString().trim()) || str_input_psw.length() < 6){
									try{//输入密码为空或小于6位数
										MainActivity_hb.Main_this
										.create_dialog_simple(MainActivity_hb.Main_this,
												static_var.str_machine_psw,
												static_var.str_password_no_empty_or_lessthan_six)
												.show();
									}catch(Exception e){ 
									}
	                        		
	                        	}else {
	                        		// The preferences are reloaded first, so the comparison uses
	                        		// the value preference_get_return gives after the reload.
	                        		MainActivity_hb.Main_this.SharedPreferences_phone_para_init();
	                        		static_var.machine_psw_static_setup = MainActivity_hb.myfun.preference_get_return();
	                    	        if(str_input_psw.equals(static_var.machine_psw_static_setup)){
	                	        	Intent intent = new Intent(mActivity,CustomTabActivity_phone.class);
	                				((Activity) mActivity).startActivity(intent);
	                				dialog.dismiss();
	                	        }else {
	                	        	MainActivity_hb.Main_this.dialog_confirm_input_password_failure((Activity)mActivity).show();
	                	        }
	                        	}
	                        }
	                });

	        builder_input_password.setNegativeButton(static_var.str_cancel,
	                new DialogInterface.OnClickListener() {
	        	
	            public void onClick(DialogInterface dialog, int which) {

	            	dialog.dismiss();
	            }
	        });
	        builder_input_password.create(layout).show();
	}

    /**
     * Sends the 0xaa command with the zone number and status 0 or 1. It returns early for fire
     * alarm, coal gas, remoter, shield, door bell and water, and for hosts below the version
     * threshold. Types 2, 4, 5, 7, 8, 9 and 10 need front of at least 5 and back of at least 0x29;
     * type 6 needs front of at least 1 and back of at least 0x15. Example: front 6 with back 0x20
     * returns, because either part alone rejects. Other types skip the version check.
     */
    public void setup_confirm_lose_detector_OnClick(View v){

        try{
            str_zone_attr = spinner_zone_cid.getSelectedItem().toString();
            if(str_zone_attr.equals(static_var.str_fire_alarm))
                return;
           else  if(str_zone_attr.equals(static_var.str_coal_gas))
                return;
            else  if(str_zone_attr.equals(static_var.str_remoter))
                return;
            else  if(str_zone_attr.equals(static_var.str_shield))
                return;
            else  if(str_zone_attr.equals(static_var.str_door_bell))
                return;
            else  if(str_zone_attr.equals(static_var.str_water))
                return;
            Log.i("setup_confirm_lose_detector_OnClick,str_zone_attr="+str_zone_attr);

            if(static_var.machine_type == 2 || static_var.machine_type == 4 || static_var.machine_type == 5
                    || static_var.machine_type == 7 || static_var.machine_type == 10
                    || static_var.machine_type == 8 || static_var.machine_type == 9){
                if(static_var.machine_version_front < 5|| static_var.machine_version_back < 0x29){
                    return;}
            }else  if(static_var.machine_type == 6){
                if(static_var.machine_version_front <1 ||static_var.machine_version_back < 0x15){
                    return;}
            }
            Log.i("setup_confirm_lose_detector_OnClick,,,,,,,,,,,,");
            // Reads the status spinner even though onResume may have disabled it; in that case the
            // same version check above has already returned.
            String str_zone_lose_detector   =  spinner_lose_detector_status.getSelectedItem().toString();
            Log.i("setup_confirm_lose_detector_OnClick,str_zone_lose_detector="+str_zone_lose_detector);
            Log.i("setup_confirm_lose_detector_OnClick,static_var.str_close="+static_var.str_close);
            Log.i("setup_confirm_lose_detector_OnClick,static_var.str_open="+static_var.str_open);
            int index_status = 0;
            // The spinner shows str_sms_disable and str_sms_enable; any other text sends status 0.
            if(str_zone_lose_detector.equals(static_var.str_sms_disable)){
                    index_status = 0;
            }else  if(str_zone_lose_detector.equals(static_var.str_sms_enable)){
                    index_status = 1;
            }
            Log.i("setup_confirm_lose_detector_OnClick,index_status="+index_status);
            Cmd_fun.send_0a_0c_setup_AA(static_var.machine_conn_number_static,0xaa, static_var.machine_psw_static_setup,
                    Integer.valueOf(static_var.zone_position_update_str_zone_number),index_status);

            // Unlike the 0xa3 paths, it sets no oper_code and plays no sound, but it still starts
            // the countdown and sets dialog index 10.
            flag_calc = true;
            Cmd_fun.print_trace_phone_operator(13);

            MainActivity_hb.showLogoutDialog_zone(this);

            static_var.diss_progress_dialog_index = 10;

        }catch(Exception e){
            Log.i("setup_confirm_lose_detector_OnClick,,,,,,,,,,,,,exception error");
        }
    }

    /**
     * Runs after onCreate and on every return to the screen, so these rules are reapplied each
     * time the screen becomes visible.
     */
    @Override
    protected void onResume() {

        super.onResume();

        MainActivity_hb.Main_this.all_activity_status_net_machine();

        // Same version thresholds as setup_confirm_lose_detector_OnClick. The spinner is only ever
        // disabled here, so once a low version is seen, it stays disabled for this instance.
        if(static_var.machine_type == 2 || static_var.machine_type == 4 || static_var.machine_type == 5 ||
              static_var.machine_type == 7 || static_var.machine_type == 10 || static_var.machine_type == 8 ||
              static_var.machine_type == 9){
             if(static_var.machine_version_front < 5 || static_var.machine_version_back < 0x29){
                 spinner_lose_detector_status.setEnabled(false);
             }
         }else  if(static_var.machine_type == 6){//故需单独处理
            if(static_var.machine_version_front <1 || static_var.machine_version_back < 0x15){
                spinner_lose_detector_status.setEnabled(false);
            }
        }

       Log.i("static_var.zone_position_update_str_zone_number="+static_var.zone_position_update_str_zone_number);
        // Types 7, 9 and 8 hide the delete/match button for zones 61 to 68 (strictly between 60
        // and 69) and show it otherwise; other types leave its visibility as it is. There is no
        // catch here, so the zone string must parse with Integer.valueOf.
        if(static_var.machine_type == 7){
            if(Integer.valueOf(static_var.zone_position_update_str_zone_number) > 60 &&
                    Integer.valueOf(static_var.zone_position_update_str_zone_number) < 69){//61~68防区不显示删除按钮
                btn_delete.setVisibility(View.GONE);
            }else
                btn_delete.setVisibility(View.VISIBLE);
        }else  if(static_var.machine_type == 9){
            if(Integer.valueOf(static_var.zone_position_update_str_zone_number) > 60 &&
                    Integer.valueOf(static_var.zone_position_update_str_zone_number) < 69){//61~68防区不显示删除按钮
                btn_delete.setVisibility(View.GONE);
            }else
                btn_delete.setVisibility(View.VISIBLE);
        }else  if(static_var.machine_type == 8){
            if(Integer.valueOf(static_var.zone_position_update_str_zone_number) > 60 &&
                    Integer.valueOf(static_var.zone_position_update_str_zone_number) < 69){//61~68防区不显示删除按钮
                btn_delete.setVisibility(View.GONE);
            }else
                btn_delete.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the shared handler only when it still points at this instance, so a handler
        // belonging to a newer instance keeps working.
        if (handler_zone instanceof MyHandler_zone && ((MyHandler_zone) handler_zone).mActivity == this)
            ((MyHandler_zone) handler_zone).mActivity = null;
        // Null when onCreate threw before creating the timer; cancel stops further ticks, so this
        // instance's task posts no more 40 or 41 messages.
        if (timer_calc_time != null)
            timer_calc_time.cancel();

        MainActivity_hb.this_zone_position_update_already_code =null;

    }

    @Override
    protected void onStop() {
        super.onStop();
    }


}
