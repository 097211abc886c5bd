/*
 * Lists rows of zone_number_info under a spinner filter (all, already matched, not matched) and
 * opens zone_position_update for a tapped zone. The ListView, spinner, Context, DBService and
 * Handler are static fields. Because of this, the static refresh methods and MyHandler can be used
 * from outside the activity, but only after onCreate has stored those fields. A tap hands the
 * zone's fields over through static_var before zone_position_update starts.
 */
package com.lanvarix.phone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import com.melmetro.Cmd_fun;
import com.zalvodor.static_var;

import mars.sqlite3.db.DBService;

public class list_zone_number extends Activity {
	
	/**
	 * Shared by both refresh methods, which create it themselves if it is still null.
	 */
	public static DBService dbService;
	public static Context ct_this = null;
	private Intent intent_zone = null;	
	private SQLiteDatabase db;
	public static String str_zone_number = "";
	public static String str_position_info = "";
	public static String str_attr_info = "";
	/**
	 * Public and static so that other code can post messages 27, 57 and 58 to this screen.
	 */
	public static Handler handler_zone;
	public static ListView list;
	public static Spinner spinner_zone;
	ArrayAdapter<String> adapter;
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hb_zone_number_setup);
				
		try
		{
			spinner_zone = (Spinner)this.findViewById(R.id.spinner_zone);
			
			list = (ListView) this.findViewById(R.id.zone_number_List);	
				
			list.setSelector(R.drawable.green);
				
		    // This flag is 0 while the screen is open; onKeyDown sets it to -1 on back.
		    static_var.machine_zone_setup_show = 0;
		    Log.i("list_zone_number,onCreate,static_var.machine_zone_setup_show=" + static_var.machine_zone_setup_show);    
		    
			ct_this = this;
			// This runs before dbService is assigned below, so list_zone_refresh2 creates one from
			// ct_this, which is why ct_this is set first; the next assignment then replaces that
			// DBService.
			renderContactList2();				
			handler_zone = new MyHandler(this);
			dbService = new DBService(this);
			db = dbService.getReadableDatabase();

			list.setOnItemClickListener(new AdapterView.OnItemClickListener(){
	
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int arg2, long arg3) 
				{
					Log.i("onListItemClick " + arg3 +" "+ arg2);
					
					ListView listView = (ListView) parent;
			
					Cursor contactItem = (Cursor) listView.getItemAtPosition(arg2);
					
					String str_zone_number_temp = String.valueOf(contactItem.getString(contactItem
							.getColumnIndex("zone_number")));

					// Zone 0 cannot be edited: a dialog is shown and no screen opens.
					if(str_zone_number_temp.equals("0"))
					{
						  Cmd_fun.show_dlg_context(list_zone_number.this, static_var.str_sys_hint, static_var.str_0_number_zone_no_match);  
						  return;				
					}	

					String str_position_info_temp = String.valueOf(contactItem.getString(contactItem
							.getColumnIndex("remark_info")));
					
					String str_attr_info_temp = String.valueOf(contactItem.getString(contactItem
							.getColumnIndex("alarm_cid")));
					
					Log.i(str_position_info_temp + "......................");
					Log.i(str_zone_number_temp + "......................");
									
					Toast.makeText(list_zone_number.this, 
							str_zone_number_temp + "\n"
							+ str_position_info_temp, 
							Toast.LENGTH_LONG)
							.show();			

					// The three values reach zone_position_update only through these static_var
					// fields, so they must be set before startActivity.
					static_var.
					zone_position_update_str_zone_number = str_zone_number_temp;
					
					static_var.
					zone_position_update_str_position_info = str_position_info_temp;
					
					static_var.
					zone_position_update_str_attr_info = str_attr_info_temp;
				
					intent_zone =
							new Intent(list_zone_number.this, zone_position_update.class);	
			       startActivity(intent_zone);
				}
			});
	
			 // The option order must match the listener's switch: 0 loads all zones, 1 already
			 // matched zones, 2 unmatched zones.
			 String[] templates = {
					 static_var.str_look_all_zone,
					 static_var.str_look_already_match_zone,
					 static_var.str_look_no_match_zone
					 };        
				         
			adapter = new ArrayAdapter<String>(this, 
				     android.R.layout.simple_spinner_dropdown_item, templates);
			spinner_zone.setAdapter(adapter);
			// Index 2 is the unmatched filter, the same one renderContactList2 has just loaded, so
			// the spinner and the list start out in step.
			spinner_zone.setSelection(2);
			spinner_zone
			.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {     
	
				public void onItemSelected(AdapterView<?> parent,   
				View view, int position, long id) {   
				String temp = parent.getItemAtPosition(position).toString();  
				Log.i("position=" + position);

				switch(position)
				{
				case 0:
				list_zone_refresh("select * from zone_number_info");
				break;
				case 1:
				list_zone_refresh2("select * from zone_number_info "
				+ " where match_code=?", 
				static_var.str_already_match);
				break;
				case 2:
				list_zone_refresh2("select * from zone_number_info "
				+ " where match_code=?", 
				static_var.str_no_match);
				break;
				default:
				break;				
				}
				}
			                  
				public void onNothingSelected(AdapterView<?> parent) 
				{  			       
				}
			});		
		}	
		catch(Exception e)
		{				
			Log.i("onCreate,list_zone_number,,,,,,,,,,,,,exception error"); 	
			return;
		}
	  	return;
	}	
	
	/**
	 * Keeps the activity only to reach its spinner adapter; the spinner itself is read from the
	 * static field.
	 */
	static class MyHandler extends Handler {
	    private list_zone_number mActivity;
	    
	    MyHandler(list_zone_number activity) {
	        mActivity = activity;
	    }
	    
	    @Override
	    public void handleMessage(Message msg) {
	        
	        try
	        {
		        switch(msg.what)
				{	       
		                // Message 27 is accepted but does nothing on this screen.
		                case 27:	
							 break;  	
		               // Messages 57 and 58 reset the spinner adapter and select the unmatched (2)
		               // or matched (1) option, and the listener's case for that index reloads the
		               // list.
		               case 57:	
			                spinner_zone.setAdapter(mActivity.adapter);
			                spinner_zone.setSelection(2);
						break;  

		  case 58:		        	  
		        	spinner_zone.setAdapter(mActivity.adapter);
			spinner_zone.setSelection(1);   
			Log.i("MESSAGE_LIST_ZONE_NUMBER_FRESH_DELETE............list_zone_number.");		        		  
			break;
		        }         
		        }
	        catch(Exception e)
			{	
				Log.i("MyHandler,list_zone_number,,,,,,,,,,,,,exception error"); 	
				return;			
			}
	        return;  
	    }  
	}  	
	/**
	 * The three render methods fix the filter: this one binds str_no_match and renderContactList3
	 * binds str_already_match to match_code, while renderContactList loads every row.
	 */
	public static void renderContactList2() {
		
		list_zone_refresh2("select * from zone_number_info  where match_code=?",
				static_var.str_no_match);
		    return;		
	}
	
	public static void renderContactList3() {
		
		list_zone_refresh2("select * from zone_number_info  where match_code=?",
				static_var.str_already_match);		
        return;
    }
	
	public static void renderContactList() {		
		list_zone_refresh("select * from zone_number_info");
		return;
	} 	
   /**
    * Reads the old cursor before swapping adapters and closes it afterwards, unless the new
    * adapter holds the same cursor. This way the list never reads a closed cursor, and each
    * replaced query is released.
    */
   private static void swap_list_adapter(SimpleCursorAdapter adapter)
   {
	   Cursor old_cursor = null;
	   if (list.getAdapter() instanceof SimpleCursorAdapter)
		   old_cursor = ((SimpleCursorAdapter) list.getAdapter()).getCursor();
	   list.setAdapter(adapter);
	   if (old_cursor != null && old_cursor != adapter.getCursor())
		   old_cursor.close();
   }

   /**
    * Opens a DBService on ct_this if none is open yet, so it needs onCreate to have run first.
    */
   public static void list_zone_refresh(String str_sql)
   {
		try
		{	
		if (dbService == null) dbService = new DBService(ct_this);
		
	    // A null argument array fits SQL with no placeholders; the new cursor belongs to the
	    // adapter until the next swap closes it.
	    Cursor cursor = dbService.query(str_sql, null);
	    
	    SimpleCursorAdapter adapter = new SimpleCursorAdapter(
				ct_this,
				R.layout.hb_list_row_zone_number,

				cursor,
				new String[] { "zone_number", "remark_info", "match_code", "alarm_cid"},

				new int[] { R.id.zone_number,
						R.id.remark_info,
						R.id.match_code,
						R.id.alarm_event});
	     swap_list_adapter(adapter);	
		}
		catch(Exception e)
		{	
			Log.i("list_zone_refresh,,,,,,,,,,,,,exception error"); 	
			return;			
		}
		return;
   }		
     public static void list_zone_refresh2(String str_sql, String str_name)
   {
		try
		{	
		Log.i("str_sql=" + str_sql + str_name);
		if (dbService == null) dbService = new DBService(ct_this);
		
	    // str_name fills the single ? in str_sql, so callers must pass SQL with exactly one
	    // placeholder.
	    Cursor cursor = dbService.query(str_sql,	
	    		new String[] {
                str_name
        });	
	    
	    SimpleCursorAdapter adapter = new SimpleCursorAdapter(
				ct_this,
				R.layout.hb_list_row_zone_number,

				cursor,
				new String[] { "zone_number", "remark_info", "match_code", "alarm_cid"},

				new int[] { R.id.zone_number,
						R.id.remark_info,
						R.id.match_code,
						R.id.alarm_event});

	     swap_list_adapter(adapter);	
	     adapter.notifyDataSetChanged();		
		}
		catch(Exception e)
		{	
			Log.i("list_zone_refresh2,,,,,,,,,,,,,exception error"); 	
			return;			
		}
		return;
   }		
  	
    public boolean onKeyDown(int keyCode, KeyEvent event) { 
        // Only the first event of a back press sets the flag, since auto-repeats while the key is
        // held have a non-zero count; the event always reaches the superclass, so back still
        // closes the screen.
        if ((keyCode == KeyEvent.KEYCODE_BACK )&& event.getRepeatCount() == 0) { 	        	  

        Log.i("KEYCODE_BACK............list_zone_number.");
        static_var.machine_zone_setup_show = -1; 
        
        Log.i("onKeyDown,static_var.machine_zone_setup_show=" + static_var.machine_zone_setup_show);
       } 
      return super.onKeyDown(keyCode, event);
   }

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// handler_zone is static and may already belong to a newer instance, so the handler is
		// detached only if it still points at this one.
		if (handler_zone instanceof MyHandler && ((MyHandler) handler_zone).mActivity == this)
			((MyHandler) handler_zone).mActivity = null;
	}
}
