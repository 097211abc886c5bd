/*
 * Switches the app between Chinese and English; two other buttons only close the screen. A
 * language choice sets the resource locale, records it in static_var.language_kind and in a saved
 * preference (0 Chinese, 1 English), posts message 98 to the main activity, then refreshes strings
 * through Cmd_fun, the database and the main screen.
 */
package com.lanvarix.phone;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.melmetro.Cmd_fun;
import com.zalvodor.static_var;

import java.util.Locale;

import mars.sqlite3.db.DBService;

public class language_switch  extends Activity{
	
public Configuration config;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.hb_language_switch);
     
    }
	
	public void language_switch_onclick(View v)
	{
	
		try
		{
		  // finish() only schedules closing, so the code after these branches still runs for every
		  // button, including both exit buttons.
		  config = getResources().getConfiguration();//获得配置对象
		 		 
		  if(v.getId()==R.id.button_chinese)
		    {
			  config.locale = Locale.SIMPLIFIED_CHINESE;
			  static_var.language_kind = 0;
			  
			  Message msg_confirm = new Message();
          	  msg_confirm.what = 98;
          	
          	  MainActivity_hb.Main_this.handler_self.sendMessage(msg_confirm);
          	  Cmd_fun.preference_save_int_language("b_app_language", 0); //0 中文 1英文
          	  
          	  finish();
		    }
		  else if(v.getId()==R.id.button_english)
		    { 
			  config.locale = Locale.ENGLISH;
			  static_var.language_kind = 1;
			  
			  Message msg_confirm = new Message();
          	  msg_confirm.what = 98;
          	
          	  MainActivity_hb.Main_this.handler_self.sendMessage(msg_confirm);
          	  Cmd_fun.preference_save_int_language("b_app_language", 1);
          	  
          	  finish();
		    }
		  else if(v.getId()==R.id.button_chinese_exit)
		    { 
          	  finish();
		    }
		  else if(v.getId()==R.id.button_english_exit)
		    { 
          	  finish();
		    }
		  
		  
		  // Also runs for the exit buttons, where it re-applies the unchanged configuration.
		  getResources().updateConfiguration(config, getResources().getDisplayMetrics() );//更新配置
		  
		  Cmd_fun.strings_update();
		   if(v.getId()==R.id.button_chinese || v.getId()==R.id.button_english )
		   {
			   
			   // DBService is given the main activity as its context rather than this finishing
			   // one.
			   DBService  mDbService = new  DBService (MainActivity_hb.Main_this);  
			   mDbService.strings_update_database();
			   MainActivity_hb.Main_this.strings_update_main_interface();
			   
		   }
			  
	}catch(Exception d)
    {
    	
    	Log.i("language_switch_onclick,,,,,,,,,,,,,exception error");
    }

		
		
	}
	
			

	}
