/*
 * Shows the hb_input_password_window layout when created and does nothing else; its button, text
 * fields and static handler are not assigned in onCreate.
 */
package com.lanvarix.phone;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;

public  class  input_password_window extends Activity {

	private Button btn_msg_send;
	private String str_psw,str_acct;
	public static Handler handler_alarm_machine_para=null;
	public EditText machine_psw,machine_acct,phone_acct;


	public void onCreate(Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState); 
		setContentView(R.layout.hb_input_password_window);    
		

	}

	}
