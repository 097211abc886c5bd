/*
 * Sends three numeric settings to the connected machine and keeps each one in the "setup_para"
 * preferences. onCreate refills the first three fields from preferences under keys named after the
 * fields. Each of the first three buttons parses its field and sends the number with slot index 0,
 * 1 or 2 through Cmd_fun.send_0a_02. It then saves the text it sent. Fields and buttons 4 and 5
 * are disabled, and their buttons only log.
 */
package com.lanvarix.phone;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.melmetro.Cmd_fun;
import com.zalvodor.static_var;

public class setup_time  extends Activity {

	private  EditText edit_time_1;
	private  EditText edit_time_2;
	private  EditText edit_time_3;
	private  EditText edit_time_4;
	private  EditText edit_time_5;

	private  Button btn_time_1;
	private  Button btn_time_2;
	private  Button btn_time_3;
	private  Button btn_time_4;
	private  Button btn_time_5;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.hb_setup_time);
		
		edit_time_1= (EditText) this.findViewById(R.id.edit_time_1);
		edit_time_2= (EditText) this.findViewById(R.id.edit_time_2);
		edit_time_3 = (EditText) this.findViewById(R.id.edit_time_3);
		edit_time_4= (EditText) this.findViewById(R.id.edit_time_4);
		edit_time_5 = (EditText) this.findViewById(R.id.edit_time_5);
		
		edit_time_4.setEnabled(false);
		edit_time_5.setEnabled(false);
		
		// The second array slot is an output: preference_get overwrites "ddd" with the stored
		// value, or "" when the key is missing.
		String get_string[] = { "edit_time_1","ddd"};
		this.preference_get(get_string);
		String get_string1[] = { "edit_time_2","ddd"};
		this.preference_get(get_string1);
		String get_string2[] = { "edit_time_3","ddd"};
		this.preference_get(get_string2);
		
		edit_time_1.setText(get_string[1]);
		edit_time_2.setText(get_string1[1]);
		edit_time_3.setText(get_string2[1]);
		
		btn_time_1= (Button) this.findViewById(R.id.btn_time_1);
		btn_time_2= (Button) this.findViewById(R.id.btn_time_2);
		btn_time_3 = (Button) this.findViewById(R.id.btn_time_3);
		btn_time_4= (Button) this.findViewById(R.id.btn_time_4);
		btn_time_5 = (Button) this.findViewById(R.id.btn_time_5);
		
		btn_time_4.setEnabled(false);
		btn_time_5.setEnabled(false);
		
		// Entering "30" sends 30 for slot 0 and then stores "30" under "edit_time_1".
		btn_time_1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				int para;
				String get;
				String get_string[] = { "edit_time_1","ddd"};
				
				Log.i("btn_time_1");
				
				get = edit_time_1.getText().toString().trim();
				// Empty or non-numeric text, such as "" or "1a", throws, and the early return
				// skips both the send and the save.
				try {
					para = Integer.valueOf(get);
				} catch (NumberFormatException e) {
					return;
				}
				Cmd_fun.send_0a_02(static_var.machine_conn_number_static,0,para);
				
				// Saves the trimmed text rather than the parsed number, so "007" is stored as
				// typed while 7 is sent.
				get_string[1] = get;
				setup_time.this.preference_save(get_string);
			}    
			
			});
		
		btn_time_2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				int para;
				String get;
				String get_string[] = { "edit_time_2","ddd"};
				
				Log.i("btn_time_2");
				
				get = edit_time_2.getText().toString().trim();
				try {
					para = Integer.valueOf(get);
				} catch (NumberFormatException e) {
					return;
				}
				Cmd_fun.send_0a_02(static_var.machine_conn_number_static,1,para);
				
				get_string[1] = get;
				setup_time.this.preference_save(get_string);
			}    
			
			});
		
		btn_time_3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				int para;
				String get;
				String get_string[] = { "edit_time_3","ddd"};
				
				Log.i("btn_time_3");
				
				get = edit_time_3.getText().toString().trim();
				try {
					para = Integer.valueOf(get);
				} catch (NumberFormatException e) {
					return;
				}
				Cmd_fun.send_0a_02(static_var.machine_conn_number_static,2,para);
				
				get_string[1] = get;
				setup_time.this.preference_save(get_string);
			}    
			
			});
		
		btn_time_4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Log.i("btn_time_4");
			}    
			
			});
		
		btn_time_5.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Log.i("btn_time_5");
				
			}    
			
			});
		
		
	}
	
	/**
	 * Writes one key/value pair into "setup_para" and commits synchronously, so the value is on
	 * disk before the click handler returns.
	 */
	private void preference_save(String get_string[]){
		
		SharedPreferences preferences= getSharedPreferences("setup_para",MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		
		editor.putString(get_string[0], get_string[1]);
		editor.commit();

 	}
	
	/**
	 * Reads get_string[0] from "setup_para" into get_string[1], defaulting to "".
	 */
	private void preference_get(String get_string[]){
	 
		SharedPreferences settings = getSharedPreferences("setup_para", MODE_PRIVATE);
		   
		get_string[1] = settings.getString(get_string[0], "");
		 
		
	 } 
}
