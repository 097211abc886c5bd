/*
 * Shows the rows of the event_alarm_info table as a list, highest _id first, with a long-press
 * menu that deletes every row. renderContactList re-queries the table and swaps in a new
 * SimpleCursorAdapter, then closes the previous cursor. It runs from onCreate, again on every
 * onResume, and after a delete. The list height is set once in onCreate from
 * MainActivity_hb.screenHeight.
 */
package com.lanvarix.phone;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import com.zalvodor.static_var;

import mars.sqlite3.db.DBService;

public class list_event_alarm_history extends Activity {
	/**
	 * Bound in onCreate and read by every other method, so none of them may run before onCreate
	 * has found the view.
	 */
	private ListView list;
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hb_listview_event_alarm_history);	
		try
		{
		list = (ListView) this.findViewById(R.id.event_alarm_List);
		// Rendering here and again in onResume means the table is queried twice when the screen
		// first appears.
		renderContactList();
		
		list.setOnItemClickListener(new AdapterView.OnItemClickListener(){

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int arg2, long arg3) {
				
				ListView listView = (ListView) parent;
				Cursor contactItem = (Cursor)listView.getItemAtPosition(arg2);		
				String str_1;									
				String str_2;
				
				str_1 = String.valueOf(contactItem.getString(contactItem.getColumnIndex("event_type")));			
				str_2 = String.valueOf(contactItem.getString(contactItem.getColumnIndex("event_date")));
		}
		});	
		
		// Registers the long-press menu whose only item, id 2, is handled in
		// onContextItemSelected.
		ItemOnLongClick1();
        ViewGroup.LayoutParams lp = list.getLayoutParams();       
       
       // The three ranges cover every height, so exactly one branch runs: above 1920 gets 560dp,
       // 1281 to 1920 gets 440dp, and 1280 or less gets 430dp.
       if(MainActivity_hb.screenHeight>1920)
       {                           	       
    	   lp.height = Dp2Px(this, 560);
           list.setLayoutParams(lp);
       }
       else if ((MainActivity_hb.screenHeight>1280) && (MainActivity_hb.screenHeight<=1920))
       {
       lp.height = Dp2Px(this, 440); 
       list.setLayoutParams(lp);
       }
               else if (MainActivity_hb.screenHeight<=1280)
                   {               	
                   lp.height = Dp2Px(this, 430); 
                   list.setLayoutParams(lp);                            	
                   }
       
		}
		
		catch(Exception e)
		{	
			Log.i("onCreate,list_event_alarm_history,,,,,,,,,,,,,exception error"); 	
			return;			
		}
		return;
	}	
/**
 * Multiplies dp by the screen density and adds 0.5 before the int cast truncates, which rounds to
 * the nearest pixel; at density 2.75, 430dp gives 1182.5, plus 0.5 is 1183.0, and the method
 * returns 1183.
 */
public int Dp2Px(Context context, float dp) {
        
	       final float scale = context.getResources().getDisplayMetrics().density;
	          
	           return (int) (dp * scale + 0.5f);		       
	   }
	  
	 private void ItemOnLongClick1()
		{
				list.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener () {				
					@Override
					public void onCreateContextMenu(ContextMenu arg0, View arg1,
							ContextMenu.ContextMenuInfo arg2) {
							
						arg0.add(0, 2, 0, static_var.str_delete_all);						
						return;
					}				
				});				
			return;
		}
	
	@Override
	public boolean onContextItemSelected(MenuItem item) {

		// Only item 2, the delete-all entry, does any work; any other id goes straight to the
		// superclass.
		if(item.getItemId() == 2)
		{
			try
			{
				DBService service = new DBService(this);
				SQLiteDatabase database = service.getReadableDatabase();
				long int_index = 0;
				Cursor cursor = service.query("select * from event_alarm_info", null);
			    // int_index stays 0 on an empty table, so "_id <= 0" matches nothing. Otherwise
			    // every row is deleted.
			    if(cursor.getCount() > 0)
			    {
			    	int_index = Long.MAX_VALUE;	    		
			    }
			    cursor.close();
				// The bound index is passed as a selection argument instead of being concatenated
				// into the SQL.
				database.execSQL("delete from event_alarm_info where _id <= ?", 
						new Object[]{String.valueOf(int_index)});		
				
				 // Re-query at once so the list stops showing the deleted rows.
				 renderContactList();
				 return super.onContextItemSelected(item);	
			}
			catch(Exception e)
			{		
				Log.i("onContextItemSelected,list_event_alarm_history,,,,,,,,,,,,,exception error"); 	
				return super.onContextItemSelected(item);	
			}
		}
		else
		{	
			return super.onContextItemSelected(item);	
		}
	}
	
	  @Override
	  protected void onResume() {
		  // Re-rendering on every resume picks up rows written while the screen was hidden.
		  renderContactList();			
		  super.onResume(); 		  
	  } 

	private void renderContactList() {
		
		try
		{		
		DBService service = new DBService(this);
		
		SQLiteDatabase database = service.getReadableDatabase();
				
	    String int_sql = "select * from event_alarm_info order by _id desc";   
		
	    Cursor cursor2 = service.query(int_sql, null);	
	    
		Log.i("list_event_alarm_history,renderContactList,cursor2.getCount()=" + cursor2.getCount());
		
		// The four columns map in order to the four row views; a cursor adapter also needs an _id
		// column, which select * includes.
		SimpleCursorAdapter adapter = new SimpleCursorAdapter(
				this,
				R.layout.hb_list_row_event_alarm,

				cursor2,
				new String[] { "event_type", "defence_area_number", "event_date", "remark_info"},

				new int[] { R.id.list_item_contact_name2,
						R.id.list_item_contact_phone2,
						R.id.list_item_contact_phone22,
						R.id.list_item_contact_phone222});

		// The old cursor is closed only after the new adapter is installed, so the list never
		// draws from a closed cursor; on the first call there is no old adapter and nothing is
		// closed.
		ListAdapter oldAdapter = list.getAdapter();
		list.setAdapter(adapter);	
		if(oldAdapter instanceof SimpleCursorAdapter && ((SimpleCursorAdapter) oldAdapter).getCursor() != null)
		{
			((SimpleCursorAdapter) oldAdapter).getCursor().close();
		}
		}
		catch(Exception e)
		{	
			Log.i("renderContactList,list_event_alarm_history,,,,,,,,,,,,,exception error"); 	
			return;			
		}
	}		
}
