/*
 * Shows rows of the zone_number_info table in a list and opens an editing screen for a tapped
 * zone. onCreate stores ct_this and list in static fields before the first refresh, because every
 * static render method reads them. A MyHandler then lets other code ask for one of three refreshes
 * by message code. list_zone_refresh2 rebuilds the shared MainActivity_hb.Main_this.list_zone_1,
 * and the click listener reads that same list by position, so it relies on the rows on screen
 * being the ones list_zone_refresh2 put there. static_var.machine_zone_setup_show_2 is 0 after
 * create and resume and -1 after back.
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
import android.widget.SimpleCursorAdapter;
import android.widget.Toast;

import com.melmetro.Cmd_fun;
import com.zalvodor.static_var;

import java.util.HashMap;
import java.util.Map;

import mars.sqlite3.db.DBService;

public class list_zone_number_2 extends Activity {
    private SQLiteDatabase db;
    public static ListView list;

    private Intent intent_zone = null;

    /**
     * Created in onCreate after the first render. Other code sends what codes 27, 57 or 58 here to
     * refresh the list, and onDestroy detaches the activity from it.
     */
    public static Handler handler_zone;

    /**
     * Context that the static refresh methods use for DBService and the adapters, so it must be
     * set before any of them runs.
     */
    public static Context ct_this;
    public static DBService dbService;

    ArrayAdapter<String> adapter;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.hb_zone_number_setup_2);
            try
            {

            	list = (ListView) findViewById(R.id.zone_number_List_2);
                list.setSelector(R.drawable.green);
                
             	static_var.machine_zone_setup_show_2=0;

            	Log.i("list_zone_number_2,onCreate,static_var.machine_zone_setup_show_2="+static_var.machine_zone_setup_show_2);

                // This must come before renderContactList3, since list_zone_refresh2 builds its
                // DBService and adapter from ct_this and writes into list, which was found above.
                ct_this = this;
                // The first view shows the rows returned by the SQL from
                // defence_area_quantity_for_many_type(0), with static_var.str_already_match as the
                // bind argument; if that SQL is empty, nothing is shown.
                renderContactList3();

                // handler_zone is static, so before this line it is null or still the handler of
                // an earlier instance.
                handler_zone = new MyHandler(this);
     			
     			dbService =new DBService(this);  
     			db=dbService.getReadableDatabase();
            	
     			intent_zone =new Intent(this, zone_position_update_already_code.class);
     			
     			list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

     				
     				@Override
     				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
     					try 
     		            { 
     				    Log.i("onListItemClick "+id +" "+position);
     				
     					// position indexes the shared list_zone_1, which list_zone_refresh2 fills
     					// row for row in the order the adapter shows them.
     					Map<String, ?> map = MainActivity_hb.Main_this.list_zone_1.get(position);
     					
     				    Log.i("str_zone_number_temp=" + map.get("zone_number").toString()+"......................");

                        // toString throws if the key is missing or its value is null; the catch
                        // below then only logs and no screen opens.
                        String str_zone_number_temp ="" + map.get("zone_number").toString();
                        Log.i("str_zone_number_temp=" + str_zone_number_temp+"......................");
                        // zone 0 cannot be edited
                        while(str_zone_number_temp.equals("0"))
                        {
                            // The while body always returns, so it acts as a single check: zone
                            // "0" gets a hint dialog and the edit screen is not started.
                            Cmd_fun.show_dlg_context(list_zone_number_2.this, static_var.str_sys_hint, static_var.str_0_number_zone_no_match);
                            return;
                        }

                        String str_position_info_temp ="" + map.get("remark_info").toString();

     					String str_attr_info_temp ="" + map.get("alarm_cid").toString();

                        String str_match_status_temp ="" + map.get("match_code").toString();

                        String str_lose_detector_status_temp ="" + map.get("lose_detector_status").toString();

                        Log.i("str_zone_number_temp=" + str_zone_number_temp);
                        Log.i("str_position_info_temp=" + str_position_info_temp);
                        Log.i("str_attr_info_temp=" + str_attr_info_temp);
                        Log.i("str_match_status_temp=" + str_match_status_temp);
                        Log.i("str_lose_detector_status_temp=" + str_lose_detector_status_temp);

                        Log.i(str_position_info_temp +"......................");
                        Log.i(str_zone_number_temp+"......................");

                        Toast.makeText(list_zone_number_2.this, str_zone_number_temp + "\n" + str_position_info_temp, Toast.LENGTH_LONG).show();

                        // The chosen zone is passed on only through these static_var fields,
                        // written before startActivity; intent_zone carries no extras.
                        static_var.zone_position_update_str_zone_number = str_zone_number_temp;
                        static_var.zone_position_update_str_position_info = str_position_info_temp;
                        static_var.zone_position_update_str_attr_info = str_attr_info_temp;
                        static_var.zone_match_status = str_match_status_temp;
                        static_var.zone_lose_detector_status = str_lose_detector_status_temp;

                        list_zone_number_2.this.startActivity(intent_zone);

     		            } 
     		            catch (Exception e) 
     		            { 
     		    	    Log.i("list_zone_number_2,setOnItemClickListener,,,,,,,,,,,,,exception error") ;
     		            }
     				}
     			}
     			);
     			
     			
     			String[] arr={static_var.str_look_all_zone,static_var.str_look_already_match_zone,static_var.str_look_no_match_zone};    	   
			    adapter = new ArrayAdapter<String>(this,
						   android.R.layout.simple_spinner_dropdown_item,arr);

                ViewGroup.LayoutParams para;
                para = list.getLayoutParams();
                // Picks the list height from MainActivity_hb.screenHeight: above 1920 gives 560
                // dp, 1281 to 1920 gives 440 dp, and 1280 or less gives 430 dp. For example, 1920
                // takes the middle branch. Dp2Px converts the dp figure for this device.
                if (MainActivity_hb.screenHeight>1920)
                {
                    para.height =Cmd_fun.Dp2Px(list_zone_number_2.this, 560);
                    list.setLayoutParams(para);
                }
                else if((MainActivity_hb.screenHeight>1280)&&(MainActivity_hb.screenHeight<=1920))
                {
                    para.height =Cmd_fun.Dp2Px(list_zone_number_2.this, 440);
                    list.setLayoutParams(para);
                }
                else if(MainActivity_hb.screenHeight<=1280)
                {
                    para.height =Cmd_fun.Dp2Px(list_zone_number_2.this, 430);
                    list.setLayoutParams(para);
                }
   			 					
            } 
           catch (Exception e) 
           {    
            	// Any failure above is only logged, so the screen can stay up with a partly set
            	// list or without the click listener.
            	Log.i("onCreate,list_zone_number,,,,,,,,,,,,,exception error") ;
           }

        }
        

    /**
     * Holds its activity in mActivity, which onDestroy clears; handleMessage calls only static
     * methods and never reads it.
     */
    static class MyHandler extends Handler {
        private list_zone_number_2 mActivity;

        MyHandler(list_zone_number_2 activity) {
            mActivity = activity;
        }


        @Override
        public void handleMessage(Message msg) 
        {
        	try 
            {  
        	Log.i("list_zone_number_1,msg.what="+msg.what);
            // Code 27 shows every row from a cursor, 57 shows rows whose match_code equals
            // static_var.str_no_match, and 58 repeats the view from onCreate; other codes do
            // nothing.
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

    /**
     * Shows only rows whose match_code equals static_var.str_no_match, bound to the one
     * placeholder.
     */
    public static void renderContactList2() 
    {

    	list_zone_refresh2("select * from zone_number_info  where match_code=?",static_var.str_no_match);

    }
    
    
    /**
     * Asks MainActivity_hb for SQL with argument 0. An empty string leaves the current list as it
     * is; otherwise static_var.str_already_match is passed as the single bind argument.
     */
    public static void renderContactList3() 
    {

        String str_sql=MainActivity_hb.Main_this.defence_area_quantity_for_many_type(0);

        if(str_sql.equals(""))
        {
            return ;
        }

        list_zone_refresh2(str_sql,static_var.str_already_match);


    }

    
    public static void renderContactList() 
    {

    	list_zone_refresh("select * from zone_number_info");

    }
    

    /**
     * Binds the cursor straight to the rows through SimpleCursorAdapter, mapping five columns to
     * five view ids in the same order. It does not touch list_zone_1, so after this refresh the
     * click positions refer to whatever list_zone_1 last held.
     */
    public static void list_zone_refresh(String str_sql)    
    {    
        
    	   try 
           {      
    	        // A new DBService is made on each refresh and replaces the one stored in onCreate.
    	        dbService =new DBService(ct_this);
    	        Cursor cursor = dbService.query(str_sql, null);
        

			    SimpleCursorAdapter listAdapter =new SimpleCursorAdapter(ct_this, R.layout.hb_list_row_zone_number, cursor, 

					new String[] { "zone_number","remark_info","match_code","alarm_cid","lose_detector_status" }, 

						new int[] { R.id.zone_number,R.id.remark_info,R.id.match_code,R.id.alarm_event,R.id.label_lose_status }); 

				list.setAdapter(listAdapter); 

				
    	    } 
   		    catch (Exception e) 
   		    {
   		    Log.i("list_zone_refresh,,,,,,,,,,,,,exception error") ;
   		    }

    }    

    
    /**
     * Copies the query rows into list_zone_1 and shows them with ThreeSectionAdapter3. Any
     * exception is only logged.
     */
    public static void list_zone_refresh2(String str_sql, String str_state)
    {

        try
        {

        // Cleared before the query, so a failure below leaves list_zone_1 empty while the view may
        // still show the previous adapter.
        MainActivity_hb.Main_this.list_zone_1.clear();



            Log.i("str_sql=" + str_sql+str_state);

            dbService =new DBService(ct_this);
            Cursor cursor = dbService.query(str_sql, new String[]{str_state});


            Log.i("list_event_alarm_1,list_zone_refresh2,cursor.getCount()=" + cursor.getCount());
            // moveToFirst followed by getCount steps of moveToNext visits each row once; with zero
            // rows the loop is skipped and an empty adapter is set.
            cursor.moveToFirst();

             for (int i=0; i<cursor.getCount();i++)
             {
                 Map<String, Object> map = new HashMap<String, Object>();
                 // Each row becomes a map under the five keys that the click listener reads back.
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


           // The adapter is built over the same shared list_zone_1 that the click listener
           // indexes.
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
		// Only the first back event is handled, not auto-repeats. The flag becomes -1 and the key
		// still goes on to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)
		{
			Log.i("KEYCODE_BACK............list_zone_number_2.");
           static_var.machine_zone_setup_show_2=-1;
            Log.i("list_zone_number_2,onKeyDown,static_var.machine_zone_setup_show_2="+static_var.machine_zone_setup_show_2);
	   } 
		return super.onKeyDown(keyCode, event);
	  }
    
    @Override
    protected void onResume() {
		super.onResume();

     	// Restores the flag to 0 whenever the screen comes back to the front, undoing the -1 set
     	// on back.
     	static_var.machine_zone_setup_show_2=0;
		}
     
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Detaches only when the static handler was made by this instance, so a newer instance's
		// handler keeps its activity.
		if (handler_zone instanceof MyHandler && ((MyHandler) handler_zone).mActivity == this)
			((MyHandler) handler_zone).mActivity = null;
	}
}
