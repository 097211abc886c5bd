/*
 * Zone list screen whose row data lives in MainActivity_hb.Main_this.list_zone_1. Both refresh
 * paths rebuild that list in cursor order, and the click handler looks rows up in it by position,
 * so the list and the displayed rows must stay aligned. Refreshes come from the static methods and
 * from MyHandler messages: 27 loads zones in an _id range, 57 uses SQL supplied by
 * MainActivity_hb, and 58 loads matched zones. A tap stores the zone's fields in static_var and
 * starts zone_position_update. onCreate registers the activity with MainActivity_hb, and onDestroy
 * clears that registration and the static references this instance owns.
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
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.Toast;

import com.melmetro.Cmd_fun;
import com.zalvodor.static_var;

import java.util.HashMap;
import java.util.Map;

import mars.sqlite3.db.DBService;

public class list_zone_number_1 extends Activity {
	
	/**
	 * Replaced with a new DBService on every refresh call.
	 */
	public static DBService dbService;
	public static Context ct_this = null;
	private Intent intent_zone = null;	
	private SQLiteDatabase db;
	public static Handler handler_zone;
	public static ListView list;
	ArrayAdapter<String> adapter;
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hb_zone_number_setup_1);
				
		try
		{
			// Lets MainActivity_hb reach this screen; onDestroy clears it again.
			MainActivity_hb.this_list_zone_number_1 = this;
			
			Log.i("list_zone_number_1,,MainActivity_hb.this_list_zone_number_1=" + MainActivity_hb.this_list_zone_number_1);
			
			list = (ListView) this.findViewById(R.id.zone_number_List_1);	
				
			list.setSelector(R.drawable.green);
				
		     // This flag is 0 while the screen is shown; onKeyDown sets it to -1 on back and
		     // onResume restores 0.
		     static_var.machine_zone_setup_show_1 = 0;   
		    
			ct_this = this;
			// ct_this must be set first because the refresh builds its DBService from it.
			renderContactList2();				
			handler_zone = new MyHandler(this);
			dbService = new DBService(this);
			db = dbService.getReadableDatabase();
			// Built once here and reused for every tap.
			intent_zone = new Intent(this, zone_position_update.class);

			list.setOnItemClickListener(new AdapterView.OnItemClickListener(){
	
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int arg2, long arg3) 
				{
					try
					{
					Log.i("list_zone_number_1,onListItemClick " + arg3 +" "+ arg2);
					
					// The row comes from list_zone_1, not from the adapter, so arg2 is right only
					// while list_zone_1 holds the rows in displayed order; a position past its end
					// throws, and the catch below only logs it.
					Map<String, Object> item = MainActivity_hb.Main_this.list_zone_1.get(arg2);				
					String str_zone_number_temp = item.get("zone_number").toString();
				
					Log.i("str_zone_number_temp=" + str_zone_number_temp + "......................");	

					String str_zone_number_temp2 = item.get("zone_number").toString();
				
					Log.i("str_zone_number_temp=" + str_zone_number_temp2 + "......................");	
				
					// Zone 0 shows a dialog and opens nothing.
					if(str_zone_number_temp2.equals("0"))
					{
						  Cmd_fun.show_dlg_context(list_zone_number_1.this, static_var.str_sys_hint, static_var.str_0_number_zone_no_match);  
						  return;				
					}	
					
					// cursor.getString returns null for a SQL NULL, so a NULL column makes
					// toString throw here; the catch logs it and no screen opens.
					String str_position_info_temp = item.get("remark_info").toString();
					
					String str_attr_info_temp = item.get("alarm_cid").toString();
				
					String str_zone_match_status_temp = item.get("match_code").toString();
					
					Log.i(str_position_info_temp + "......................");
					Log.i(str_zone_number_temp2 + "......................");
									
					Toast.makeText(list_zone_number_1.this, 
							str_zone_number_temp2 + "\n"
							+ str_position_info_temp, 
							Toast.LENGTH_LONG)
							.show();			

					static_var.
					zone_position_update_str_zone_number = str_zone_number_temp2;
					
					static_var.
					zone_position_update_str_position_info = str_position_info_temp;
					
					static_var.
					zone_position_update_str_attr_info = str_attr_info_temp;
				
					static_var.
					zone_match_status = str_zone_match_status_temp;
					
					Log.i("static_var.zone_position_update_str_zone_number=" + static_var.zone_position_update_str_zone_number);
					Log.i("static_var.zone_position_update_str_position_info=" + 
					static_var.zone_position_update_str_position_info);
					
					Log.i("static_var.zone_position_update_str_attr_info=" + 
                      static_var.zone_position_update_str_attr_info);
					Log.i("static_var.zone_match_status=" + 
		              static_var.zone_match_status);
					
					
					// For an unmatched zone, str_common_robber_alarm replaces the stored alarm_cid
					// as the attribute passed on.
					if(static_var.zone_match_status.equals(static_var.str_no_match))
					{
					Log.i("aaaaaaa...");
					static_var.zone_position_update_str_attr_info = static_var.str_common_robber_alarm;
					}
					
					Log.i("static_var.zone_position_update_str_attr_info2=" + 
		              static_var.zone_position_update_str_attr_info);
			       startActivity(intent_zone);
					} 
				  catch (Exception e) 
					{					
					Log.i("list_zone_number_1,setOnItemClickListener"
				+ ",,,,,,,,,,,,,exception error");
					}
				}
			});
	
			 String[] templates = {
					 static_var.str_look_all_zone,
					 static_var.str_look_already_match_zone,
					 static_var.str_look_no_match_zone
					 };        
				         
			adapter = new ArrayAdapter<String>(this, 
				     android.R.layout.simple_spinner_dropdown_item, templates);
			
		    static_var.machine_zone_tab_index = 0;

            ViewGroup.LayoutParams lp = list.getLayoutParams();       
           
           // Same height bands as the event history list, and they cover every value: above 1920
           // uses 560dp, 1281 to 1920 uses 440dp, and 1280 or less uses 430dp.
           if(MainActivity_hb.screenHeight>1920)
           {                           	       
        	   lp.height = Cmd_fun.Dp2Px(this, 560);
               list.setLayoutParams(lp);
           }
           else if ((MainActivity_hb.screenHeight>1280) && (MainActivity_hb.screenHeight<=1920))
           {
           lp.height = Cmd_fun.Dp2Px(this, 440); 
           list.setLayoutParams(lp);
           }
                   else if (MainActivity_hb.screenHeight<=1280)
                       {
                       lp.height = Cmd_fun.Dp2Px(this, 430); 
                       list.setLayoutParams(lp);
                                	
                       }
		}		
		catch(Exception e)
		{				
			Log.i("onCreate,list_zone_number,,,,,,,,,,,,,exception error"); 	
			return;
		}
	  	return;
	}	
	
	static class MyHandler extends Handler {
	    private list_zone_number_1 mActivity;
	    
	    MyHandler(list_zone_number_1 activity) {
	        mActivity = activity;
	    }
	    
	    @Override
	    public void handleMessage(Message msg) {
	        
	        try
	        {
		      // Once onDestroy has detached the activity, late messages are dropped instead of
		      // refreshing a destroyed screen.
		      if (mActivity == null) return;
		      Log.i("list_zone_number_1,msg.what=" + msg.what);
		      switch(msg.what)
		      {			        		  
			  case 58:		        	  			
			      renderContactList3();				    
		          Log.i("MESSAGE_LIST_ZONE_NUMBER_FRESH_DELETE............list_zone_number.");		        		  
		          break;
			   case 27:	
			      renderContactList();
		          break;  	
		    case 57:	
		          renderContactList2();		      		                	    		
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
	 * Takes its SQL from defence_area_quantity_for_many_type(0). An empty string means there is
	 * nothing to query, and the list is left as it is. Otherwise the SQL must hold one
	 * placeholder, which is filled with str_no_match.
	 */
	public static void renderContactList2() {
		 String str_sql;
		 str_sql = MainActivity_hb.Main_this.defence_area_quantity_for_many_type(0);

		 if(str_sql.equals(""))
		 {
			 return;
		 }	
		list_zone_refresh2(str_sql,
				static_var.str_no_match);
		    return;		
	}
	
	public static void renderContactList3() {
		
		list_zone_refresh2("select * from zone_number_info  where match_code=?",
				static_var.str_already_match);		
        return;
    }
	
	public static void renderContactList() {				
		// Keeps rows whose _id is strictly between 1 and 101. The bounds are quoted, but when _id
		// has integer affinity SQLite converts them to numbers, which gives ids 2 to 100.
		list_zone_refresh("select * from zone_number_info"
                + " where _id > '1' and _id < '101'");		

		return;
	} 	
   public static void list_zone_refresh(String str_sql)
   {
		try
		{	
		dbService = new DBService(ct_this);
		
	    // This path binds the cursor directly and also copies its rows into list_zone_1 for clicks.
	    Cursor cursor = dbService.query(str_sql, null);
	    // Cleared only after the query has returned, then refilled in cursor order so that click
	    // positions match the rows the adapter shows.
	    MainActivity_hb.Main_this.list_zone_1.clear();
	    // A fresh cursor sits before the first row, so moveToNext visits every row; the adapter
	    // moves the cursor to each position itself when drawing.
	    while (cursor.moveToNext()) {
	    	HashMap<String, Object> map = new HashMap<String, Object>();
	    	for (String col : new String[] { "zone_number", "remark_info", "match_code", "alarm_cid", "lose_detector_status" }) {
	    		map.put(col, cursor.getString(cursor.getColumnIndex(col)));
	    	}
	    	MainActivity_hb.Main_this.list_zone_1.add(map);
	    }
	    Log.i("list_event_alarm_1,list_zone_refresh,cursor.getCount()=" + cursor.getCount());
	    // Five columns, including lose_detector_status, map in order to the five row views.
	    SimpleCursorAdapter adapter = new SimpleCursorAdapter(
				ct_this,
				R.layout.hb_list_row_zone_number,

				cursor,
				new String[] { "zone_number", "remark_info", 
						       "match_code", "alarm_cid",
							    "lose_detector_status"},

				new int[] { R.id.zone_number,
						R.id.remark_info,
						R.id.match_code,
						R.id.alarm_event,
						R.id.label_lose_status});
	     // The old cursor is closed only after the new adapter is installed, so the list never
	     // reads a closed cursor.
	     ListAdapter old_adapter = list.getAdapter();
	     list.setAdapter(adapter);	
	     if (old_adapter instanceof SimpleCursorAdapter && ((SimpleCursorAdapter) old_adapter).getCursor() != null) {
	    	 ((SimpleCursorAdapter) old_adapter).getCursor().close();
	     }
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
		// Cleared before the query runs, unlike in list_zone_refresh.
		MainActivity_hb.Main_this.list_zone_1.clear();
			
		Log.i("str_sql=" + str_sql + str_name);
		dbService = new DBService(ct_this);
		
	    Cursor cursor = dbService.query(str_sql,	
	    		new String[] {
                str_name
        });	
	    Log.i("list_event_alarm_1,list_zone_refresh2,cursor.getCount()=" + cursor.getCount());
	    
        // The loop runs getCount times starting from the first row, so an empty result leaves
        // list_zone_1 empty without reading any column.
        cursor.moveToFirst();	
        for (int i = 0; i < cursor.getCount(); i++)
	    {
        	HashMap<String, Object> map= new HashMap<String, Object>();
        	
            map.put("zone_number", cursor.getString(cursor
    				.getColumnIndex("zone_number")));
    		
    		map.put("remark_info", cursor.getString(cursor
    				.getColumnIndex("remark_info")));
    		
    		map.put("match_code", cursor.getString(cursor
    				.getColumnIndex("match_code")));
    		
    		map.put("alarm_cid", cursor.getString(cursor
    				.getColumnIndex("alarm_cid")));
		
    		map.put("lose_detector_status", cursor.getString(cursor
    				.getColumnIndex("lose_detector_status")));			
        	
            MainActivity_hb.Main_this.list_zone_1.add(map);     	        	
        	   
            cursor.moveToNext(); 
		    }
        // The rows now live in the maps, and the adapter below is built from list_zone_1 rather
        // than the cursor, so the cursor can be closed here.
        cursor.close();
        
        for (int j = 0; j < MainActivity_hb.Main_this.list_zone_1.size(); j++) {	

          Log.i("zone_number=" + MainActivity_hb.Main_this.list_zone_1.get(j).get("zone_number").toString());        
          }
        // The adapter receives list_zone_1 itself, the same list the click handler indexes by
        // position.
        ThreeSectionAdapter3 adapter = new ThreeSectionAdapter3(ct_this, R.layout.hb_list_row_zone_number,
        		MainActivity_hb.Main_this.list_zone_1);        
	    
	     list.setAdapter(adapter); 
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
        // Only the first back-press event sets the flag to -1; repeats are ignored, and the event
        // still reaches the superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK )&& event.getRepeatCount() == 0) { 	        	  

        Log.i("KEYCODE_BACK............list_zone_number_1.");
        static_var.machine_zone_setup_show_1 = -1; 
        
        Log.i("list_zone_number_1,onKeyDown,static_var.machine_zone_setup_show_1=" + static_var.machine_zone_setup_show_1);
       } 
      return super.onKeyDown(keyCode, event);
   }
    
    @Override 
    protected void onResume() {
           super.onResume();
           // Restores the flag each time the screen comes back to the front, such as when
           // zone_position_update closes.
           static_var.machine_zone_setup_show_1 = 0;   
    }
    
    @Override 
    protected void onDestroy() {
           super.onDestroy();
           MainActivity_hb.this_list_zone_number_1 = null;          
           // Only while the static handler still belongs to this instance are its pending messages
           // removed and the activity detached, so a newer instance's handler is left alone.
           if (handler_zone instanceof MyHandler && ((MyHandler) handler_zone).mActivity == this) {
               handler_zone.removeCallbacksAndMessages(null);
               ((MyHandler) handler_zone).mActivity = null;
           }
           // ct_this and list are cleared only if a newer instance has not already replaced them.
           if (ct_this == this) {
               ct_this = null;
               list = null;
           }
    } 
    @Override 
    protected void onStop() {
           super.onStop();
    }     
    
}
