/*
 * Lets the user store an IP address and port for a central server and for two NAT entries, and
 * passes each pair to Cmd_fun.send_0a_09. onCreate loads the six fields from the "setup_para"
 * SharedPreferences, publishes this instance in MainActivity_hb and creates the static handler.
 * Each setup button validates its pair with check_ip_format and check_port_format, saves it under
 * the keys onCreate reads, sends it with slot 0, 1 or 2, and sets
 * static_var.diss_progress_dialog_index to 6. When handle_ip later gets message 51 while that
 * index is still 6, it calls MainActivity_hb.diss_progress_dialog_fuc2. The bottom buttons go
 * home, open the machine-info tab, or open the phone-parameter tab after a password dialog.
 */
package com.lanvarix.phone;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.melmetro.Cmd_fun;
import com.lanvarix.progress.CustomDialog;
import com.zalvodor.static_var;

public class setup_ip_prot extends Activity  
{
    public Button btn_first_page,btn_history_record,btn_phone_init_para;
    public TextView online_net_status_server_ip;
    /**
     * Static so code outside this activity can post to it; each new instance replaces it in
     * onCreate, and onDestroy only unhooks it when it still points at the closing instance.
     */
    public static Handler handle_ip;
    private String str_toast;
	private Button btn_setup_centre,btn_setup_nat1,btn_setup_nat2;
	private EditText edit_ip_centre,edit_ip_port,edit_ip_nat1,edit_ip_nat2,edit_ip_port1,edit_ip_port2;
	
	
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
				
		getWindow();
		// Android requires window features to be requested before setContentView, otherwise it
		// throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		
        
       
		setContentView(R.layout.hb_setup_ip_port);
		
		try
		{
    		//3.底部第一个按钮界面设置
	        btn_first_page = (Button) this.findViewById( R.id.btnImageButton_home_server_ip);
	        btn_first_page.setOnClickListener( new MyListener2());
	        
	        btn_history_record = (Button) this.findViewById( R.id.btnImageButton_machine_info_server_ip);
	        btn_history_record.setOnClickListener( new MyListener2());
	        
	        btn_phone_init_para = (Button) this.findViewById( R.id.btnImageButton_phone_para_server_ip);
	        btn_phone_init_para.setOnClickListener( new MyListener2());
	        online_net_status_server_ip = (TextView) this.findViewById(R.id.textView_net_status_server_ip);
	        
	        
	        // Lets MainActivity_hb reach the open screen; onDestroy sets it back to null.
	        MainActivity_hb.this_setup_ip_prot = this;
	        
			
			btn_setup_centre = (Button) this.findViewById( R.id.setup_ip_centre_btn);
			btn_setup_nat1= (Button) this.findViewById( R.id.setup_ip_nat_btn1);
			btn_setup_nat2= (Button) this.findViewById( R.id.setup_ip_nat_btn2);
			
			btn_setup_centre.setOnClickListener( new MyListener());
			btn_setup_nat1.setOnClickListener( new MyListener());
			btn_setup_nat2.setOnClickListener( new MyListener());
			
			
			edit_ip_centre = (EditText) this.findViewById(R.id.setup_edit_ip_centre);
			edit_ip_port = (EditText) this.findViewById(R.id.setup_edit_port_centre);
			
			edit_ip_nat1 = (EditText) this.findViewById(R.id.setup_edit_ip_nat1);
			edit_ip_port1 = (EditText) this.findViewById(R.id.setup_edit_ip_port1);
			edit_ip_nat2 = (EditText) this.findViewById(R.id.setup_edit_ip_nat2);
			edit_ip_port2 = (EditText) this.findViewById(R.id.setup_edit_ip_port2);
			
			// preference_get overwrites slot 1 in place with the stored value, or with "" when the
			// key was never saved; "ddd" stays only if the read itself throws.
			String str_para_save[] =new String[]
		          {
						"setup_edit_ip_centre","ddd"
		          };
			this.preference_get(str_para_save);
			String str_para_save2[] =new String[]
			          {
							"setup_edit_port_centre","ddd"
			          };
			this.preference_get(str_para_save2);
			String str_para_save3[] =new String[]
	  		          {
	  						"setup_edit_ip_nat1","ddd"
	  		          };
			this.preference_get(str_para_save3);
			String str_para_save4[] =new String[]
			  		          {
			  						"setup_edit_ip_port1","ddd"
			  		          };
			this.preference_get(str_para_save4);
			String str_para_save5[] =new String[]
			  		          {
			  						"setup_edit_ip_nat2","ddd"
			  		          };
			this.preference_get(str_para_save5);
			String str_para_save6[] =new String[]
			  		          {
			  						"setup_edit_ip_port2","ddd"
			  		          };
			this.preference_get(str_para_save6);
			edit_ip_centre.setText(str_para_save[1]);
			edit_ip_port.setText(str_para_save2[1]);
			
			edit_ip_nat1.setText(str_para_save3[1]);
			edit_ip_nat2.setText(str_para_save5[1]);
			edit_ip_port1.setText(str_para_save4[1]);
			edit_ip_port2.setText(str_para_save6[1]);
			
			// Created on the UI thread, so handleMessage runs on the main looper, the same thread
			// as the button clicks.
			handle_ip =new MyHandler_ip(this);
		}
		catch(Exception ee)
		{
			Log.i("onCreate,setup_ip_port,,,,,,,,,,,,,exception error");
		}
		
	}	
	
	
	
	
	

	/**
	 * Takes a key in element 0 and writes the stored string into element 1 of the same array, from
	 * the private (mode 0) "setup_para" file; an array shorter than two elements throws, and the
	 * exception is only logged.
	 */
	private void preference_get(String str_save_temp[])
	{
		try
		{
			
			SharedPreferences preferences;
		    //获得对象
		    preferences =this.getSharedPreferences("setup_para", 0);
		    str_save_temp[1] = preferences.getString(str_save_temp[0], "");
	
		}
		catch(Exception ee)
		{
			Log.i("preference_get,setup_ip_port,,,,,,,,,,,,,exception error");
		}
	}
	
	/**
	 * commit() writes synchronously, so the value is on disk before the caller goes on to send the
	 * command.
	 */
	private void preference_save(String str_save_temp[])
	{
		try
		{
			 SharedPreferences preferences;
			    //获得对象
			    preferences =this.getSharedPreferences("setup_para", 0);
			    SharedPreferences.Editor editor = preferences.edit();
			    editor.putString(str_save_temp[0], str_save_temp[1]);
			    
			    editor.commit();
		
		}
		catch(Exception ee)
		{
			Log.i("preference_save,setup_ip_port,,,,,,,,,,,,,exception error");
		}
	}	
	/**
	 * Returns true when the port is invalid. "8080" passes and gives false. "0" fails the lower
	 * bound. "70000" has five characters, so it gets past the length test, parses to 70000 and
	 * fails the upper bound. "abc" or null throw inside the try, and the catch also returns true.
	 */
	public static boolean check_port_format(String str_port_temp)
	{
		int i_temp;
		boolean bool_error=false;
		try
		{
			
			if(str_port_temp.equals(""))
			{
				
				bool_error =true;
				return bool_error ;
			}
			
			// Anything longer than five characters is rejected before parsing, which also keeps
			// Integer.valueOf away from values too large for an int.
			if(str_port_temp.length()>5)
			{
				bool_error =true;
				return bool_error ;
			}
			i_temp =Integer.valueOf(str_port_temp);
			if(i_temp >65535)
			{
				bool_error =true;
				return bool_error ;
			}
			if(i_temp <1)
			{
				bool_error =true;
				return bool_error ;
			}
				
		}
		catch(Exception ee)
		{
			bool_error =true;
			Log.i("check_port_format,,,,,,,,,,,,,exception error");
		}
		return bool_error;
	}

	public static boolean check_ip_format(String str_ip_temp)
	{
		
		boolean bool_error = false;
		try
		{
			if(str_ip_temp.equals(""))
			{
				
				bool_error =true;
				return bool_error ;
			}
			
			int i_segment_value[]=new int[4];
			
			Log.i(str_ip_temp);
			//1.含有几个段
			int i_len = str_ip_temp.length();
			int i_segment_num;
			// Counts up to three dots, counting one only when it is not at index 0. When there is
			// no first dot, the later searches restart from index 0, also find nothing, and the
			// count stays 0.
			int i_dot_first = str_ip_temp.indexOf(".");
			if(i_dot_first>0 && i_dot_first<i_len)
				i_segment_num=1;
			else
				i_segment_num=0;
			int i_dot_second = str_ip_temp.indexOf(".", i_dot_first+1);
			if(i_dot_second>0 && i_dot_second<i_len)
				i_segment_num++;
			int i_dot_third = str_ip_temp.indexOf(".", i_dot_second+1);
			if(i_dot_third>0 && i_dot_third<i_len)
				i_segment_num++;
			
			// Fewer than three dots is rejected here, e.g. "10.0.1" gives a count of 2.
			if(i_segment_num<3)
			{
				
				bool_error = true;
				return bool_error;
			}
			
			//2，逐段取出，每段不能大于255
			String str_ip_temp2[] =new String[4];
			int i_first_index = str_ip_temp.indexOf(".");
			Log.i("i_first_index=" + i_first_index);
			if(i_first_index == -1)
			{
				bool_error = true;
				return bool_error;
			}
			str_ip_temp2[0] = str_ip_temp.substring(0, i_first_index);
			Log.i("str_ip_temp[0] =" + str_ip_temp2[0]);
			i_segment_value[0] = Integer.valueOf(str_ip_temp2[0]);
			if(i_segment_value[0] > 255 || i_segment_value[0] < 0)
			{
				bool_error = true;
				return bool_error;
			}
			
			int i_middle_start = i_first_index + 1;
			int i_middle_index = str_ip_temp.indexOf(".", i_middle_start);
			Log.i("i_middle_index=" + i_middle_index);
			if(i_middle_index <= i_first_index)
			{
				bool_error = true;
				return bool_error;
			}
			if(i_middle_index == -1)
			{
				bool_error = true;
				return bool_error;
			}
			str_ip_temp2[1] = str_ip_temp.substring(i_middle_start, i_middle_index);
			Log.i("str_ip_temp[1] =" + str_ip_temp2[1]);
			i_segment_value[1] = Integer.valueOf(str_ip_temp2[1]);
			if(i_segment_value[1] > 255 || i_segment_value[1] < 0)
			{
				bool_error = true;
				return bool_error;
			}
			
			// The third segment runs from the second dot to the last dot. With extra dots, as in
			// "1.2.3.4.5", it becomes "3.4", Integer.valueOf throws, and the catch returns true.
			int i_last_index = str_ip_temp.lastIndexOf(".");
			Log.i("i_last_index=" + i_middle_index);
			if(i_last_index <= i_first_index)
			{
				bool_error = true;
				return bool_error;
			}
			if(i_last_index == -1)
			{
				bool_error = true;
				return bool_error;
			}
			str_ip_temp2[2] = str_ip_temp.substring(i_middle_index + 1, i_last_index);
			Log.i("str_ip_temp[2] =" + str_ip_temp2[2]);
			i_segment_value[2] = Integer.valueOf(str_ip_temp2[2]);
			if(i_segment_value[2] > 255 || i_segment_value[2] < 0)
			{
				bool_error = true;
				return bool_error;
			}
			
			str_ip_temp2[3] = str_ip_temp.substring(i_last_index + 1, i_len);
			Log.i("str_ip_temp[3] =" + str_ip_temp2[3]);
			i_segment_value[3] = Integer.valueOf(str_ip_temp2[3]);
			if(i_segment_value[3] > 255 || i_segment_value[3] < 0)
			{
				bool_error = true;
				return bool_error;
			}
			
		}
		catch(Exception ee)
		{
			bool_error = true;
			Log.i("check_ip_format,,,,,,,,,,,,,exception error");
		}
		return bool_error;
		
	}
	
	
	@Override
	protected void onResume()
	{
		super.onResume();
		//1，状态显示——通用刷新
		MainActivity_hb.Main_this.all_activity_status_net_machine();
	}
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		MainActivity_hb.this_setup_ip_prot = null;
		// The handler is cleared only when it still belongs to this instance, so a newer instance
		// that has already replaced handle_ip keeps its link.
		if(handle_ip instanceof MyHandler_ip && ((MyHandler_ip) handle_ip).mActivity == this)
			((MyHandler_ip) handle_ip).mActivity = null;
	}

	@Override
	protected void onStop()
	{
		super.onStop();
	}
	private class MyListener2 implements View.OnClickListener
	 {  
	     public void onClick(View v) 
	     { 
	    	 try
	    	 {
	    		 
		    	 switch (v.getId()) 
		         {  
		             // Closes this screen first; message 63 is then sent to the main handler only
		             // while static_var.bool_setup_status is true.
		             case R.id.btnImageButton_home_server_ip:  
		            	 
		            	 MainActivity_hb.Main_this.all_activity_setup_finish_menu_bottom();
		                 finish();
		                 
		                 
		                 if(static_var.bool_setup_status==true)
		                 {
		                	 Message msg1 = new Message();
			                 msg1.what = 63;
			                 
			 				MainActivity_hb.handler_self.sendMessage(msg1);
		                 }
		                 break; 
		              
		                 
		             case R.id.btnImageButton_phone_para_server_ip:  
		            	 //话机参数界面未打开时才弹出密码窗
		            	 try
		            	 {
			            	 if (MainActivity_hb.this_CustomTabActivity_phone == null)
			            	 	start_input_window();
		            	 }
		            	 catch(Exception ee)
		            	 {
		            		Log.i("MyListener,btnImageButton_phone_para,,,,,,,,,,,,exception error"); 
		            	 }
		                 break;
		              
		             case R.id.btnImageButton_machine_info_server_ip:
		            	 try
		            	 {
		            		 // Starts the machine-info tab only when MainActivity_hb holds no open
		            		 // instance of it, so a second copy is not stacked.
		            		 if(MainActivity_hb.this_CustomTabActivity_phone2 == null)
		            		 {
				            	 Intent intent = new Intent(setup_ip_prot.this,CustomTabActivity_phone2.class);
				     			 setup_ip_prot.this.startActivity(intent);
		            		 }
		            			 
		            	 }
			            	 catch(Exception ee)
			            	 {
			            		Log.i("MyListener,btnImageButton_machine_info,,,,,,,,,,,,exception error"); 
			            	 }
		                 break;
		         }  
	    	 }
	    	 catch(Exception ee)
	    	 {
	    		 Log.i("MyListener,setup_ip_port,,,,,,,,,,,,,exception error");
	    	 }
	     }  
	     
	 } 
	
	
	//设备回应处理，关闭进度窗
	static class MyHandler_ip extends Handler
	{
		int i_nums = 0;
		private setup_ip_prot mActivity;
		
		/**
		 * Keeps a reference to the owning screen; onDestroy nulls it through the check in that
		 * method.
		 */
		MyHandler_ip(setup_ip_prot mActivity)
		{
			this.mActivity = mActivity;
		}
		
		@Override
		public void handleMessage(Message msg)
		{
			try
			{
				// Message 51 is logged as machine response 23. The dialog is closed only when the
				// index is 6, which is the value the setup buttons set after sending, so a
				// response meant for another screen's dialog does not close it.
				if(msg.what == 51)
				{
					Cmd_fun.print_trace_machine_response(23);
					if(static_var.diss_progress_dialog_index == 6)
					{
						MainActivity_hb.diss_progress_dialog_fuc2();
					}
				}
			}
			catch(Exception ee)
			{
				Log.i("MyHandler_ip,,,,,,,,,,,,,exception error");
			}
		}
	}
	
	
	//中心服务器及两个NAT的IP、端口设置
	private class MyListener implements View.OnClickListener
	{
		public void onClick(View v)
		{
			try
			{
				switch (v.getId())
				{
					case R.id.setup_ip_centre_btn:
					{
						str_toast = "setup_ip_centre_btn";
						Log.i(str_toast);
						String str_ip = edit_ip_centre.getText().toString().trim();
						// A true result means invalid; the hint dialog is shown and the click
						// returns before anything is saved or sent.
						if(check_ip_format(str_ip))
						{
							Cmd_fun.show_dlg_context(setup_ip_prot.this, static_var.str_sys_hint,
									static_var.str_please_input_ip_address);
							return;
						}
						String str_para_save[] = new String[]
								{
									"setup_edit_ip_centre", str_ip
								};
						// The IP is stored before the port is checked, so when the port is then
						// rejected the new IP is already saved but no command is sent.
						preference_save(str_para_save);
						String str_port = edit_ip_port.getText().toString().trim();
						if(check_port_format(str_port))
						{
							Cmd_fun.show_dlg_context(setup_ip_prot.this, static_var.str_sys_hint,
									static_var.str_please_input_ip_port);
							return;
						}
						String str_para_save2[] = new String[]
								{
									"setup_edit_port_centre", str_port
								};
						preference_save(str_para_save2);
						// Slot 0 is the central server; the NAT buttons below use slots 1 and 2
						// with their own preference keys.
						Cmd_fun.send_0a_09(static_var.machine_conn_number_static, 0, str_ip, str_port);
						Cmd_fun.print_trace_phone_operator(23);
						MainActivity_hb.showLogoutDialog2(setup_ip_prot.this);
						// Set after the send. Clicks and handleMessage share the main thread, so
						// no response can be handled before this value is in place.
						static_var.diss_progress_dialog_index = 6;
						break;
					}
					case R.id.setup_ip_nat_btn1:
					{
						str_toast = "setup_ip_nat_btn1";
						Log.i(str_toast);
						String str_ip = edit_ip_nat1.getText().toString().trim();
						if(check_ip_format(str_ip))
						{
							Cmd_fun.show_dlg_context(setup_ip_prot.this, static_var.str_sys_hint,
									static_var.str_please_input_ip_address);
							return;
						}
						String str_para_save[] = new String[]
								{
									"setup_edit_ip_nat1", str_ip
								};
						preference_save(str_para_save);
						String str_port = edit_ip_port1.getText().toString().trim();
						if(check_port_format(str_port))
						{
							Cmd_fun.show_dlg_context(setup_ip_prot.this, static_var.str_sys_hint,
									static_var.str_please_input_ip_port);
							return;
						}
						String str_para_save2[] = new String[]
								{
									"setup_edit_ip_port1", str_port
								};
						preference_save(str_para_save2);
						Cmd_fun.send_0a_09(static_var.machine_conn_number_static, 1, str_ip, str_port);
						MainActivity_hb.showLogoutDialog2(setup_ip_prot.this);
						static_var.diss_progress_dialog_index = 6;
						break;
					}
					case R.id.setup_ip_nat_btn2:
					{
						str_toast = "setup_ip_nat_btn2";
						Log.i(str_toast);
						String str_ip = edit_ip_nat2.getText().toString().trim();
						if(check_ip_format(str_ip))
						{
							Cmd_fun.show_dlg_context(setup_ip_prot.this, static_var.str_sys_hint,
									static_var.str_please_input_ip_address);
							return;
						}
						String str_para_save[] = new String[]
								{
									"setup_edit_ip_nat2", str_ip
								};
						preference_save(str_para_save);
						String str_port = edit_ip_port2.getText().toString().trim();
						if(check_port_format(str_port))
						{
							Cmd_fun.show_dlg_context(setup_ip_prot.this, static_var.str_sys_hint,
									static_var.str_please_input_ip_port);
							return;
						}
						String str_para_save2[] = new String[]
								{
									"setup_edit_ip_port2", str_port
								};
						preference_save(str_para_save2);
						Cmd_fun.send_0a_09(static_var.machine_conn_number_static, 2, str_ip, str_port);
						MainActivity_hb.showLogoutDialog2(setup_ip_prot.this);
						static_var.diss_progress_dialog_index = 6;
						break;
					}
					default:
						break;
				}
			}
			catch(Exception ee)
			{
				Log.i("MyListener,setup_ip_port,,,,,,,,,,,,,exception error");
			}
		}
	}
	
	
	//输入密码窗口，密码正确后进入话机参数界面
	public void start_input_window()
	{
		
		// The inflated view is captured by the confirm listener, which reads the typed password
		// from its R.id.message field.
		View layout_inactivity = ((LayoutInflater) getSystemService("layout_inflater")).inflate(R.layout.hb_dialog, null);

		
		CustomDialog.Builder dialog_ok_or_no = new CustomDialog.Builder(this);
		
			setup_ip_prot inactivity_context= setup_ip_prot.this;
			dialog_ok_or_no.setTitle(static_var.str_input_six_password)
			.setPositiveButton(static_var.str_confirm, 
	               		  new DialogInterface.OnClickListener()
			{
				public void onClick(DialogInterface dialog,int which)
				{
					String str_input_six_password2_temp=null;
					EditText edittext_edit = (EditText) layout_inactivity.findViewById(R.id.message);
					
					str_input_six_password2_temp = edittext_edit.getText().toString();
					// Rejected when the text is empty after trimming or shorter than six
					// characters; the length test uses the untrimmed text, so six spaces fail only
					// the first test.
					if ("".equals(str_input_six_password2_temp.toString()
							.trim())
							|| (str_input_six_password2_temp.length() < 6))
					{
						try
						{
							// 显示对话框
							MainActivity_hb.Main_this.create_dialog_simple(MainActivity_hb.Main_this,
									static_var.str_machine_psw,
									static_var.str_password_no_empty_or_lessthan_six).show();
						} catch (Exception ex)
						{
						}
						
					} else
					{
						// The phone-parameter preferences are reloaded first, so the stored
						// password read next reflects any recent change.
						MainActivity_hb.Main_this.SharedPreferences_phone_para_init();
						String str_save_temp[] =new String[2];
						str_save_temp[1] = MainActivity_hb.myfun.preference_get_return();
						static_var.machine_psw_static_setup=str_save_temp[1];
						
						
						
						// The comparison uses the untrimmed input, and dismiss() is called only on
						// a match; on a mismatch only the failure dialog is shown.
						if(str_input_six_password2_temp.equals(static_var.machine_psw_static_setup))
						{
							Intent intent = new Intent(inactivity_context,CustomTabActivity_phone.class);
				 			inactivity_context.startActivity(intent);
				 			// 关闭对话框
							dialog.dismiss();
							
						}
						else
						{
							MainActivity_hb.Main_this.dialog_confirm_input_password_failure(inactivity_context).show();
						}
						
					}
				}
			});

			// 这个是关闭当前dialog对话框
			dialog_ok_or_no.setNegativeButton(static_var.str_cancel,
					new DialogInterface.OnClickListener()
					{
						@Override
						public void onClick(DialogInterface dialog, int which)
						{
							// Cancel only dismisses the dialog; nothing is read or saved.
							dialog.dismiss();

						}
					});
			// 创建dialog对话框
			dialog_ok_or_no.create(layout_inactivity).show();
			
	}
	
}
