/*
 * Edits two address/port pairs kept in the ip_para table through DBService. onCreate reads columns
 * 0 to 4 of the first row and fills four fields. setupOnClick writes all four fields back, then
 * save_ip_land copies the first pair into ip_using and port_using. exitOnClick just closes the
 * screen.
 */
package com.lanvarix.phone;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import mars.sqlite3.db.DBService;


public class ip_para extends Activity{

	
    @Override
    public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
        setContentView(R.layout.hb_ip_para_setup);
        
        try
        {
        	Button setup =( Button ) this.findViewById(R.id.setup);
        	
        	//读出本地的数据库中存放着的参数，供修改
        	DBService mDbService = new  DBService (this);
        	String sql = "select * from ip_para";
        	Cursor c = mDbService.query(sql, null);
        	// Only the first row is read. On an empty table getString throws, and the catch leaves
        	// all fields empty.
        	c.moveToFirst();
        	
        	String ip1 = c.getString(1);
        	String port1 = c.getString(2);
        	String ip2 = c.getString(3);
        	String port2 = c.getString(4);
        	// A non-numeric column 0 throws here, before any field is filled.
        	Integer  temp=  Integer.parseInt(c.getString(0));
        	Integer index  =  temp+1  ;
        	c.close();
        	mDbService.close();
        	
        	EditText ed_ip1 = ( EditText ) this.findViewById(R.id.ip_1);
        	ed_ip1.setText(ip1);
        	EditText ed_port1 = ( EditText ) this.findViewById(R.id.port_1);
        	ed_port1.setText(port1);
        	
        	EditText ed_ip2 = ( EditText ) this.findViewById(R.id.ip_2);
        	ed_ip2.setText(ip2);
        	EditText ed_port2 = ( EditText ) this.findViewById(R.id.port_2);
        	ed_port2.setText(port2);
        }catch(Exception d)
    	{
    		Log.i("onCreate,ip_para,,,,,,,,,,,,,exception error");
    	}
       
    }  

    public void setupOnClick(View v)
    { 
    	try{
            String ip_1 =((EditText) findViewById(R.id.ip_1)).getText().toString().trim(); 
            String port_1 =((EditText) findViewById(R.id.port_1)).getText().toString().trim(); 
            String ip_2 =((EditText) findViewById(R.id.ip_2)).getText().toString().trim(); 
            String port_2 =((EditText) findViewById(R.id.port_2)).getText().toString().trim(); 
	           
            DBService mDbService = new  DBService (this);
            SQLiteDatabase db = mDbService.getReadableDatabase();
         	// There is no WHERE clause, so every row gets the same values. The inputs are bound as
         	// parameters.
         	String sql = "update ip_para set ip1=?,port1=?,ip2=?,port2=?";
        	db.execSQL(sql,new Object[]{ip_1,port_1,ip_2,port_2});
        	
        	// Runs only if the update above did not throw.
        	save_ip_land();
        	
        }catch(Exception d)
    		{
    			Log.i("setupOnClick,ip_para,,,,,,,,,,,,,exception error");
    		
    	} 
    }
    
    public void exitOnClick(View v)
    {	finish();
    }
    /**
     * 保存当前使用的ip地址和端口
     */
    private void save_ip_land()
    {
    	try{
            String ip_1 =((EditText) findViewById(R.id.ip_1)).getText().toString().trim(); 
            String port_1 =((EditText) findViewById(R.id.port_1)).getText().toString().trim(); 
           
	           
            DBService mDbService = new  DBService (this);
            SQLiteDatabase db = mDbService.getReadableDatabase();
         	// Re-reads pair 1 from the fields, so after a save the active address always equals
         	// ip1/port1.
         	String sql = "update ip_para set ip_using=?,port_using=?";
        	db.execSQL(sql,new Object[]{ip_1,port_1 });
        	
        	
        }catch(Exception d)
    		{
    			Log.i("save_ip_land,,,,,,,,,,,,,exception error");
    		
    	} 
    }
  

}
