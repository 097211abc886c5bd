/*
 * Shows rows of zone_number_info with a spinner that switches between three views: all zones, rows
 * whose match_code equals static_var.str_already_match, and rows whose match_code equals
 * static_var.str_no_match. Cursors are bound straight to the list through SimpleCursorAdapter with
 * four columns, so this screen does not use list_zone_1. onCreate stores ct_this and list before
 * the first render, because the static refresh methods use them. Tapping a row does nothing.
 */
package com.lanvarix.phone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.Spinner;

import com.zalvodor.static_var;

import mars.sqlite3.db.DBService;

public class list_zone_number_look extends Activity {
    private SQLiteDatabase db;
    public static ListView list;

    public static Spinner spinner_zone_look;
    private Intent intent_zone = null;

    public static Context ct_this;
    public static DBService dbService;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The layout is inflated through the parent activity's inflater, so this screen
            // expects to be hosted inside a parent activity.
            LayoutInflater inflater = LayoutInflater.from(getParent());
   	        final View setupView = inflater.inflate(R.layout.hb_zone_number_setup_look,null);
   	        setContentView(setupView);				
            try
            {

                spinner_zone_look = (Spinner) findViewById(R.id.spinner_zone_look);

            	list = (ListView) findViewById(R.id.zone_number_List);
                list.setSelector(R.drawable.green);


                // This must come before renderContactList, which creates its DBService and adapter
                // from ct_this.
                ct_this = this;
                renderContactList();
 			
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
			    ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
						   android.R.layout.simple_spinner_dropdown_item,arr);	   
 			    spinner_zone_look.setAdapter(adapter);
 			   // Position 0 is the all-zones view, the same query renderContactList has already
 			   // shown.
 			   spinner_zone_look.setSelection(0);				 			

 			    //事件Spinner选择监听器
 			   spinner_zone_look.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) 
					{
						String str_query_temp;
						
						String str_selected=arg0.getItemAtPosition(arg2).toString();
                        Log.i("position="+arg2);

						// arg2 is the spinner position in the order of arr: 0 is all zones, 1 is
						// already matched, 2 is not matched.
						switch(arg2)
						{
						    
						case 0:	
							//查询防区
                            if((static_var.machine_type==2)||(static_var.machine_type==4)) {
                                str_query_temp = "select * from zone_number_info where _id > '1' and _id < '101'";
                            }
                            else
                            {
                                str_query_temp = "select * from zone_number_info where _id > '1'";
                            }

						    list_zone_refresh(str_query_temp);
						    
						break;
						
							
						case 1:
						    // The placeholder is filled from static_var.str_already_match by
						    // list_zone_refresh2.
						    str_query_temp="select * from zone_number_info  where match_code=?";
						    list_zone_refresh2(str_query_temp,static_var.str_already_match);
						
							break;
						
							
						case 2:
						    str_query_temp="select * from zone_number_info  where match_code=?";
						    list_zone_refresh2(str_query_temp,static_var.str_no_match);
							
						break;
						
						}
						
						
					}



					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
				   }
			
			
				}
 			);
 			   
            }             
           catch (Exception e) 
           {    
            	Log.i("onCreate,list_zone_number_look,,,,,,,,,,,,,exception error") ;
           }


        }
        
        
    /**
     * Builds the same all-zones query as spinner position 0, chosen by static_var.machine_type,
     * and shows it.
     */
    public static void renderContactList() 
    {
    	String str_sql_temp;

        if((static_var.machine_type==2)||(static_var.machine_type==4))
        {
            str_sql_temp="select * from zone_number_info where _id > '1' and _id < '101'";
        }
        else
        {
            str_sql_temp="select * from zone_number_info where _id > '1'";
        }

    	list_zone_refresh(str_sql_temp);

    }
    

    /**
     * Binds zone_number, remark_info, match_code and alarm_cid, in that order, to the four view
     * ids. SimpleCursorAdapter needs an _id column, which select * supplies here, since the
     * queries filter on _id.
     */
    public static void list_zone_refresh(String str_sql)    
    {    
        
    	   try 
           {      
    	        // A new DBService is made on each refresh and replaces the one stored in onCreate.
    	        dbService =new DBService(ct_this);
    	        Cursor cursor = dbService.query(str_sql, null);
        

			    SimpleCursorAdapter listAdapter =new SimpleCursorAdapter(ct_this, R.layout.hb_list_row_zone_number, cursor, 

					new String[] { "zone_number","remark_info","match_code","alarm_cid" }, 

						new int[] { R.id.zone_number,R.id.remark_info,R.id.match_code,R.id.alarm_event }); 

				list.setAdapter(listAdapter); 

				
    	    } 
   		    catch (Exception e) 
   		    {
   		    Log.i("list_zone_refresh,list_zone_number_look,,,,,,,,,,,,,exception error") ;
   		    }

    }    

    
    /**
     * Binds rows the same way as list_zone_refresh, with str_state as the one bind argument for
     * the placeholder in str_sql. A failure is only logged and the previous adapter stays.
     */
    public static void list_zone_refresh2(String str_sql, String str_state)
    {
    	   try 
           {  
    	        dbService =new DBService(ct_this);  

    	        Cursor cursor = dbService.query(str_sql,new String[] {str_state});
        

			    SimpleCursorAdapter listAdapter =new SimpleCursorAdapter(ct_this, R.layout.hb_list_row_zone_number, cursor, 

					new String[] { "zone_number","remark_info","match_code","alarm_cid" }, 

						new int[] { R.id.zone_number,R.id.remark_info,R.id.match_code,R.id.alarm_event }); 

				list.setAdapter(listAdapter); 

				
    	    } 
   		    catch (Exception e) 
   		    {
   		    Log.i("list_zone_refresh2,list_zone_number_look,,,,,,,,,,,,,exception error") ;
   		    }
    }
     
}
