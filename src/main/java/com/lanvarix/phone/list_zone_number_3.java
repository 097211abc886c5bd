/*
 * Shows rows of zone_number_info in a list, with a handler through which other code can switch
 * between three views of the table. onCreate stores ct_this and list in static fields before the
 * first render, since every static refresh method uses them. The first view comes from SQL built
 * by MainActivity_hb with argument 2. Both refresh methods rebuild the shared
 * MainActivity_hb.Main_this.list_zone_1 and show it through ThreeSectionAdapter3, and tapping a
 * row does nothing. static_var.machine_zone_setup_show_3 is set to 0 on create and to -1 on back.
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
import android.widget.ListView;

import com.melmetro.Cmd_fun;
import com.zalvodor.static_var;

import java.util.HashMap;
import java.util.Map;

import mars.sqlite3.db.DBService;

public class list_zone_number_3 extends Activity {
    private SQLiteDatabase db;
    public static ListView list;

    private Intent intent_zone = null;

    /**
     * Set in onCreate after the first render; other code sends what codes 27, 57 or 58 here, and
     * onDestroy detaches the activity.
     */
    public static Handler handler_zone;

    /**
     * Context used by the static refresh methods for DBService and the adapter; it must be set
     * before any of them runs.
     */
    public static Context ct_this;
    public static DBService dbService;

    ArrayAdapter<String> adapter;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.hb_zone_number_setup_3);
            try
            {

            	list = (ListView) findViewById(R.id.zone_number_List_3);
                list.setSelector(R.drawable.green);
                
                 static_var.machine_zone_setup_show_3=0;
                Log.i("list_zone_number_3,onCreate,static_var.machine_zone_setup_show_3="+static_var.machine_zone_setup_show_3);
                // This must come before renderContactList, which creates its DBService and adapter
                // from ct_this and writes into list.
                ct_this = this;
                renderContactList();

                // handler_zone is static, so before this line it is null or still the handler of
                // an earlier instance.
                handler_zone = new MyHandler(this);
     			
     			dbService =new DBService(this);  
     			db=dbService.getReadableDatabase();
            	
     			intent_zone =new Intent(this, zone_position_update.class);
     			
     			list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

     				
     				@Override
     				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
     				}
     			}
     			);
     			
     			
     			String[] arr={static_var.str_look_all_zone,static_var.str_look_already_match_zone,static_var.str_look_no_match_zone};
			    adapter = new ArrayAdapter<String>(this,
						   android.R.layout.simple_spinner_dropdown_item,arr);

                ViewGroup.LayoutParams para;
                para = list.getLayoutParams();
                // Picks the list height from MainActivity_hb.screenHeight: above 1920 gives 560
                // dp, 1281 to 1920 gives 440 dp, and 1280 or less gives 430 dp. For example, 1280
                // takes the last branch.
                if (MainActivity_hb.screenHeight>1920)
                {
                    para.height =Cmd_fun.Dp2Px(list_zone_number_3.this, 560);
                    list.setLayoutParams(para);
                }
                else if((MainActivity_hb.screenHeight>1280)&&(MainActivity_hb.screenHeight<=1920))
                {
                    para.height =Cmd_fun.Dp2Px(list_zone_number_3.this, 440);
                    list.setLayoutParams(para);
                }
                else if(MainActivity_hb.screenHeight<=1280)
                {
                    para.height =Cmd_fun.Dp2Px(list_zone_number_3.this, 430);
                    list.setLayoutParams(para);
                }
   			 					
            } 
           catch (Exception e) 
           {    
            	// Failures are only logged, so the screen can stay up with a partly set list.
            	Log.i("onCreate,list_zone_number,,,,,,,,,,,,,exception error") ;
           }

        }
        

    /**
     * Keeps its activity in mActivity, which onDestroy clears; handleMessage only calls static
     * methods.
     */
    static class MyHandler extends Handler {
        private list_zone_number_3 mActivity;

        MyHandler(list_zone_number_3 activity) {
            mActivity = activity;
        }


        @Override
        public void handleMessage(Message msg) 
        {
        	try 
            {  
            // Code 27 repeats the view from onCreate, 57 shows rows whose match_code equals
            // static_var.str_no_match, and 58 shows rows whose match_code equals
            // static_var.str_already_match; other codes do nothing.
            switch (msg.what) 
            {

                case 27:
                    renderContactList();
            	break ;

                case 57:
                    renderContactList2();
                break ;

                case 58:
                    renderContactList3();
            	Log.i("MESSAGE_LIST_ZONE_NUMBER_FRESH_DELETE............list_zone_number.");
            	break ;

            }
          } 
         catch (Exception e) 
         {    
        	 Log.i("MyHandler,list_zone_number,,,,,,,,,,,,,exception error") ;
         }
        }
    }

    public static void renderContactList2() 
    {

    	list_zone_refresh2("select * from zone_number_info  where match_code=?",static_var.str_no_match);

    }
    
    
    /**
     * Fixed SQL with one placeholder, filled from static_var.str_already_match.
     */
    public static void renderContactList3() 
    {

    	list_zone_refresh2("select * from zone_number_info  where match_code=?",static_var.str_already_match);

    }

    
    /**
     * Gets SQL from MainActivity_hb with argument 2. An empty string keeps the current list;
     * otherwise the SQL runs with no bind arguments, so it must be complete as returned.
     */
    public static void renderContactList() 
    {

        String str_sql=MainActivity_hb.Main_this.defence_area_quantity_for_many_type(2);

        if(str_sql.equals(""))
        {
            return ;
        }

        list_zone_refresh(str_sql);

    }
    

    /**
     * Clears list_zone_1, adds one map per cursor row under the five column keys, then sets a new
     * ThreeSectionAdapter3 over that list.
     */
    public static void list_zone_refresh(String str_sql)
    {

        try
        {

            // Cleared before the query, so a failure below leaves list_zone_1 empty while the view
            // may still show the previous adapter.
            MainActivity_hb.Main_this.list_zone_1.clear();

            Log.i("str_sql=" + str_sql);
            dbService =new DBService(ct_this);
            Cursor cursor = dbService.query(str_sql, null);

            Log.i("list_event_alarm_1,list_zone_refresh2,cursor.getCount()=" + cursor.getCount());
            // moveToFirst followed by getCount steps of moveToNext reads each row once; zero rows
            // give an empty adapter.
            cursor.moveToFirst();

            for (int i=0; i<cursor.getCount();i++)
            {
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("zone_number", cursor.getString(cursor.getColumnIndex("zone_number")));
                map.put("remark_info", cursor.getString(cursor.getColumnIndex("remark_info")));
                map.put("match_code", cursor.getString(cursor.getColumnIndex("match_code")));
                map.put("alarm_cid", cursor.getString(cursor.getColumnIndex("alarm_cid")));
                map.put("lose_detector_status", cursor.getString(cursor.getColumnIndex("lose_detector_status")));


                MainActivity_hb.Main_this.list_zone_1.add(map);

                cursor.moveToNext();
            }


            for(int j=0;j<MainActivity_hb.Main_this.list_zone_1.size();j++) {
                Log.i("zone_number=" + MainActivity_hb.Main_this.list_zone_1.get(j).get("zone_number").toString());

            }


            ThreeSectionAdapter3 listAdapter = new ThreeSectionAdapter3(ct_this, R.layout.hb_list_row_zone_number, MainActivity_hb.Main_this.list_zone_1);
            list.setAdapter(listAdapter);
            listAdapter.notifyDataSetChanged();

    	    } 
   		    catch (Exception e) 
   		    {
   		    Log.i("list_zone_refresh,,,,,,,,,,,,,exception error") ;
   		    }

    }    

    
    /**
     * Rebuilds list_zone_1 in the same way as list_zone_refresh, but passes str_state as the
     * single bind argument for the placeholder in str_sql.
     */
    public static void list_zone_refresh2(String str_sql, String str_state)
    {


        try
        {

        MainActivity_hb.Main_this.list_zone_1.clear();


            Log.i("str_sql=" + str_sql+str_state);

            dbService =new DBService(ct_this);
            // A new DBService replaces the static one on every refresh.
            Cursor cursor = dbService.query(str_sql, new String[]{str_state});


            Log.i("list_event_alarm_1,list_zone_refresh2,cursor.getCount()=" + cursor.getCount());
            cursor.moveToFirst();

             for (int i=0; i<cursor.getCount();i++)
             {
                 Map<String, Object> map = new HashMap<String, Object>();
                 map.put("zone_number", cursor.getString(cursor.getColumnIndex("zone_number")));
                 map.put("remark_info", cursor.getString(cursor.getColumnIndex("remark_info")));
                 map.put("match_code", cursor.getString(cursor.getColumnIndex("match_code")));
                 map.put("alarm_cid", cursor.getString(cursor.getColumnIndex("alarm_cid")));
                 map.put("lose_detector_status", cursor.getString(cursor.getColumnIndex("lose_detector_status")));


                 MainActivity_hb.Main_this.list_zone_1.add(map);

                 cursor.moveToNext();
             }


        for(int j=0;j< MainActivity_hb.Main_this.list_zone_1.size();j++) {
            Log.i("zone_number=" + MainActivity_hb.Main_this.list_zone_1.get(j).get("zone_number").toString());

        }


           ThreeSectionAdapter3 listAdapter = new ThreeSectionAdapter3(ct_this, R.layout.hb_list_row_zone_number, MainActivity_hb.Main_this.list_zone_1);
           list.setAdapter(listAdapter);
            listAdapter.notifyDataSetChanged();



        }
        catch (Exception e)
        {
            Log.i("list_zone_refresh2,,,,,,,,,,,,,exception error") ;
        }

    }

    
  	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Only the first back event is handled; the flag becomes -1 and the key still goes on to
		// the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)
		{
		Log.i("KEYCODE_BACK............list_zone_number_3.");
           static_var.machine_zone_setup_show_3=-1;
            Log.i("list_zone_number_3,onKeyDown,static_var.machine_zone_setup_show_3="+static_var.machine_zone_setup_show_3);
	   } 
		return super.onKeyDown(keyCode, event);
	  }

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Detaches only when the static handler belongs to this instance, so a newer instance's
		// handler is left alone.
		if (handler_zone instanceof MyHandler && ((MyHandler) handler_zone).mActivity == this)
			((MyHandler) handler_zone).mActivity = null;
	}
}
