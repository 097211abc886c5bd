/*
 * Lets the user edit one centre server domain and two NAT domains, each with a port, and sends
 * each pair to the connected machine. onCreate fills the six fields from the "setup_para"
 * SharedPreferences file, using keys that match the view id names. Each send button checks its
 * input, passes the values to Cmd_fun.send_0a_0e, shows a progress dialog and sets
 * static_var.diss_progress_dialog_index to 22. The static handler handle_domain closes that dialog
 * when a message with what 104 arrives while the index is still 22. Navigation buttons at the
 * bottom go home, open the machine info screen, or open a password dialog that guards the phone
 * parameter screen.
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

/**
 * Registers itself in MainActivity_hb.this_setup_domain_port while alive so other code can reach
 * it; onDestroy clears that reference again.
 */
public class setup_domain_port extends Activity
{
	/**
	 * Static, so other classes can post messages here; each onCreate replaces it with a handler
	 * bound to the newest instance.
	 */
	public static Handler handle_domain;
	public Button btn_first_page;
	public Button btn_history_record;
	public Button btn_phone_init_para;
	/**
	 * Public and only looked up here, so code elsewhere can set the network status text while this
	 * screen exists.
	 */
	public TextView online_net_status_server_domain;

	private Button btn_setup_centre;
	private Button btn_setup_nat1;
	private Button btn_setup_nat2;

	private EditText edit_domain_centre;
	private EditText edit_domain_port;
	private EditText edit_domain_nat1;
	private EditText edit_domain_port1;
	private EditText edit_domain_nat2;
	private EditText edit_domain_port2;
	private String str_toast;

	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate (savedInstanceState);
		Window window = getWindow(); // 得到当前界面窗口对象
		// requestWindowFeature has to run before setContentView; Android throws if a window
		// feature is requested after content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE); // 无标题栏
		setContentView (R.layout.hb_setup_domain_port);
		try
		{
			MainActivity_hb.this_setup_domain_port = this;
			
			online_net_status_server_domain = (TextView)findViewById(R.id.textView_net_status_server_domain);
			
			btn_setup_centre = (Button)findViewById(R.id.setup_domain_centre_btn);
			btn_setup_nat1 =(Button)findViewById(R.id.setup_domain_nat_btn1);
			btn_setup_nat2 =(Button)findViewById(R.id.setup_domain_nat_btn2);
			// One stateless listener serves all three send buttons; onClick tells them apart by
			// view id.
			MyListener myListener=new MyListener();
			btn_setup_centre.setOnClickListener(myListener);
			btn_setup_nat1.setOnClickListener(myListener);
			btn_setup_nat2.setOnClickListener(myListener);

			edit_domain_centre = (EditText)findViewById(R.id.setup_edit_domain_centre);
			edit_domain_port = (EditText)findViewById(R.id.setup_edit_port_centre_domain);	
			edit_domain_nat1 = (EditText)findViewById(R.id.setup_edit_domain_nat1);
			edit_domain_port1 = (EditText)findViewById(R.id.setup_edit_domain_port1);	
			edit_domain_nat2 = (EditText)findViewById(R.id.setup_edit_domain_nat2);
			edit_domain_port2 = (EditText)findViewById(R.id.setup_edit_domain_port2);	
			
			// Each array holds the preference key in slot 0, and preference_get writes the stored
			// value into slot 1; slot 1 starts as "" so a failed read still leaves an empty
			// string.
			String[] str_port_centre = {null,""} ;
			str_port_centre[0] = "setup_edit_port_centre_domain";
			preference_get(str_port_centre);
			String[] str_domain_centre = {null,""} ;
			str_domain_centre[0] = "setup_edit_domain_centre";
			preference_get(str_domain_centre);		
			
			String[] str_port1 = {null,""} ;
			str_port1[0] = "setup_edit_domain_port1";
			preference_get(str_port1);
			String[] str_domain_nat1 = {null,""} ;
			str_domain_nat1[0] = "setup_edit_domain_nat1";
			preference_get(str_domain_nat1);	
			
			String[] str_port2 = {null,""} ;
			str_port2[0] = "setup_edit_domain_port2";
			preference_get(str_port2);
			String[] str_domain_nat2 = {null,""} ;
			str_domain_nat2[0] = "setup_edit_domain_nat2";
			preference_get(str_domain_nat2);	
					
			// A key never saved reads back as "", so on first use every field starts empty.
			edit_domain_centre.setText(str_domain_centre[1]);
			edit_domain_port.setText(str_port_centre[1]);
			edit_domain_nat1.setText(str_domain_nat1[1]);
			edit_domain_nat2.setText(str_domain_nat2[1]);
			edit_domain_port1.setText(str_port1[1]);
			edit_domain_port2.setText(str_port2[1]);			
			
			handle_domain = new MyHandler_domain(this);
			
		    btn_first_page =(Button)findViewById(R.id.btnImageButton_home_server_domain);
		    btn_first_page.setOnClickListener(new MyListener());	
		    
		    btn_history_record =(Button)findViewById(R.id.btnImageButton_machine_info_server_domain);
		    btn_history_record.setOnClickListener(new MyListener());    

		    btn_phone_init_para =(Button)findViewById(R.id.btnImageButton_phone_para_server_domain);
		    btn_phone_init_para.setOnClickListener(new MyListener());			
	}
		catch(Exception e)
		{
			// Any failure above is only logged, so the screen can stay up with some fields or
			// listeners not set.
			Log.i ("onCreate,setup_ip_port,,,,,,,,,,,,,exception error");						
		}	
	}
	/**
	 * 从SharedPreferences读取参数：parameter1[0]为键，读取结果写入parameter1[1]
	 */
	private void preference_get(String [] parameter1) 
	{
		try
		{
		 //第一个参数文件名，第二个为模式就写0就好
		  SharedPreferences setting = getSharedPreferences("setup_para", 0);
		  // Mode 0 is MODE_PRIVATE; a missing key gives the default "".
		  parameter1[1] = setting.getString(parameter1[0], "");
		}
		catch(Exception e)
		{
			Log.i ("preference_get,setup_ip_port,,,,,,,,,,,,,exception error");						
		}	
	}
	
	/**
	 * 保存数据
	 * 获得一个编辑器Editor，编辑者
	 * 声明一个编辑者
	 * @param str_ip_total [0]为键，[1]为值
	 */
	private void preference_save(String [] str_ip_total) 
	{	
	   try
	   {
			SharedPreferences mySharedPreferences= getSharedPreferences("setup_para", 
			Activity.MODE_PRIVATE); 
		//实例化SharedPreferences.Editor对象 
		SharedPreferences.Editor editor = mySharedPreferences.edit();		
		// Writes under the same "setup_para" file and key scheme that preference_get reads, so a
		// saved value shows up in the field on the next onCreate.
		editor.putString(str_ip_total[0], str_ip_total[1]); 			
		// 提交	
		editor.commit();
	   }
	   catch(Exception e)
	   {
			Log.i ("preference_save,setup_ip_port,,,,,,,,,,,,,exception error");						
	   }	
	}	
	 /**
	  * Returns true when the port is rejected and false when it is accepted. For example "8080"
	  * parses to 8080, which lies in 1..65535, so the result is false; "70000" parses above 65535
	  * and gives true; "abc" throws while parsing and also gives true.
	  */
	 public static boolean check_port_format(String bUffer)
	 {	
			try
			{			
				if (bUffer.equals("")) 
				{
					return true;
				}				
				
				// More than five characters cannot be a port of at most 65535, so the string is
				// rejected before parsing.
				if (bUffer.length() > 5)
				{
					return true;
				}
				else
				{
					int iPort = Integer.valueOf(bUffer);
					if ((iPort <= 65535)&&(iPort >= 1))
					{
						return false;
					}
					return true;
				}			
			}
		    catch(Exception e)
		    {
				     Log.i ("check_port_format,,,,,,,,,,,,,exception error");								    	
				     return true;
		     }
	 }
	 public static boolean check_ip_format(String bUffer)
	 {
		
	      	try
	      	{		      		
	      		if (bUffer.equals("")) 
				{
					return true;
				}
				int[] ip = new int[4];
				Log.i(bUffer);
				int len=bUffer.length();
	    		
				int i_dot_number = 0;
	    		// Counts up to three dots with chained indexOf calls; ret > 0 means a dot at index
	    		// 0 is not counted. With no dot, all three searches return -1 and the count stays
	    		// 0.
	    		int ret = bUffer.indexOf(".");
	    		if ((ret > 0)&&(ret < len))
	    		{
	    			i_dot_number = i_dot_number + 1;
	    		}
	    		int ret2 = bUffer.indexOf(".", ret + 1);
	    		if ((ret2 > 0)&&(ret2 < len))
	    		{
	    			i_dot_number = i_dot_number + 1;
	    		}
	    		int ret3 = bUffer.indexOf(".", ret2 + 1);
	    		if ((ret3 > 0)&&(ret3 < len))
	    		{
	    			i_dot_number = i_dot_number + 1;
	    		}
	    		if (i_dot_number < 3)
	    		{
	    			return true;		    			
	    		}

				int i_middle_index=0;
				int i_last_index=0;
				int i_first_index=0;	
				String[] str_ip_temp = {null,null,null,null} ;
				
				// 查找ip中的`.`,把ip地址各个字段从中截取出来
				
				i_first_index=bUffer.indexOf(".");
				Log.i("i_first_index=" + i_first_index);
				if (i_first_index ==-1)
				{	
					return true;
				}
				// Any part that is empty or not a number makes Integer.valueOf throw, and the
				// catch returns true.
				str_ip_temp[0] = bUffer.substring(0, i_first_index);
				Log.i("str_ip_temp[0] =" + str_ip_temp[0]);	
				ip[0] =Integer.valueOf(str_ip_temp[0]);	
				if (ip[0] > 255)
				{
					return true;
				}
				// 截取第二段，在第一个'.'和第二个'.'之间			
				i_middle_index=bUffer.indexOf(".", i_first_index+1);		
				Log.i("i_middle_index=" + i_middle_index);	
				if (i_middle_index <= i_first_index)
				{	
					return true;
				}
				if (i_middle_index == -1)
				{	
					return true;
				}
				str_ip_temp[1] = bUffer.substring(i_first_index+1, i_middle_index);
				Log.i("str_ip_temp[1] =" + str_ip_temp[1]);		
				
				ip[1] =Integer.valueOf(str_ip_temp[1]);	
				if (ip[1] > 255)
				{
					return true;
				}
				
			  	// 截取第三段，在第二个'.'和最后一个'.'之间			
				i_last_index=bUffer.lastIndexOf(".");
				Log.i("i_last_index=" + i_middle_index);	
				if (i_last_index <= i_first_index)
				{	
					return true;
				}	
				if (i_last_index == -1)
				{	
					return true;
				}
				str_ip_temp[2] = bUffer.substring(i_middle_index + 1, i_last_index);	
				Log.i("str_ip_temp[2] =" + str_ip_temp[2]);		
				ip[2] =Integer.valueOf(str_ip_temp[2]);	
				if (ip[2] > 255)
				{
					return true;
				}
				str_ip_temp[3] = bUffer.substring(i_last_index + 1, len);	
				Log.i("str_ip_temp[3] =" + str_ip_temp[3]);		
				ip[3] =Integer.valueOf(str_ip_temp[3]);	
				if (ip[3] > 255)
				{
					return true;
				}
			}
		    catch(Exception e)
		    {
				     Log.i ("check_ip_format,,,,,,,,,,,,,exception error");								    	
				     return true;
		     }
	         // Reached only when all four parts parsed and none was above 255.
	         return false;
	 }
    @Override
    protected void onResume()
    {
    	super.onResume();
    	    	// Each time the screen comes to the front, the main activity is asked to refresh
    	    	// its network and machine status.
    	    	MainActivity_hb.Main_this.all_activity_status_net_machine();
    
    }

    @Override
    protected void onDestroy()
    {
    	super.onDestroy ();
    	MainActivity_hb.this_setup_domain_port= null;
    	// Detaches the static handler only if it still points at this instance, so a newer
    	// instance's handler is not cleared.
    	if ((handle_domain instanceof MyHandler_domain) && (((MyHandler_domain)handle_domain).mActivity == this))
    	{
    		((MyHandler_domain)handle_domain).mActivity = null;
    	}
    }    
    protected void onStop()
    {
    	super.onStop();


    }	
	/**
	 * Shows a password dialog built from hb_dialog; the correct password opens
	 * CustomTabActivity_phone.
	 */
	public void start_input_window()
	{

		LayoutInflater inflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
		final View layout = inflater.inflate(R.layout.hb_dialog, null);
		
		CustomDialog.Builder builder = new CustomDialog.Builder(setup_domain_port.this);
		builder.setTitle(static_var.str_input_six_password);			
		builder.setPositiveButton(static_var.str_confirm,
			new DialogInterface.OnClickListener()
			{
				public void onClick(DialogInterface dialog,	int which)
				{
					String str_comment = ((EditText)layout.findViewById(R.id.message)).getText().toString(); 
				
					// Whitespace-only input is caught by trim, but the length check counts the
					// untrimmed text, so " 12345" passes with six characters and is compared as
					// typed.
					if ("".equals(str_comment.toString().trim()) || (str_comment.length() < 6 ))//检查密码不能为空或少于6位
					{
						try
						{						
							 MainActivity_hb.Main_this.create_dialog_simple(MainActivity_hb.Main_this,static_var.str_machine_psw,
				    				 static_var.str_password_no_empty_or_lessthan_six).show();
						}
				    	catch(Exception e)
				    	{
				    		 Log.i ("sms_machine_acct_psw_setupOnClick,,,,,,,,,,,,,exception error");
				    	}	    		
					}
					else
					{	
						// Reloads the stored password before each comparison, so a password
						// changed elsewhere takes effect here too.
						MainActivity_hb.Main_this.SharedPreferences_phone_para_init();			
						String [] str_machine_psw = {null,""} ;	
						str_machine_psw[1] = MainActivity_hb.myfun.preference_get_return();
						static_var.machine_psw_static_setup = str_machine_psw[1];
						
						// The match is exact and case-sensitive; only a match dismisses the input
						// dialog.
						if (str_comment.equals(static_var.machine_psw_static_setup))
						{
							Intent intent_CustomTabActivity_phone = new Intent();  
						    intent_CustomTabActivity_phone.setClass(setup_domain_port.this, CustomTabActivity_phone.class);  
		
						    startActivity(intent_CustomTabActivity_phone);
							dialog.dismiss();
						}
						else
						{
							// On a mismatch the input dialog stays open behind the failure dialog,
							// so the user can try again.
							MainActivity_hb.Main_this.dialog_confirm_input_password_failure(setup_domain_port.this).show();
						}
						
					}	
				}
			});
	
		builder.setNegativeButton(static_var.str_cancel,
			new android.content.DialogInterface.OnClickListener()
			{
				public void onClick(DialogInterface dialog,int which)
				{

					dialog.dismiss();

				}

			});

	builder.create(layout).show();		

	}
	/**
	 * Returns 0 for a dotted quad whose four parts are all below 256, and -1 when a part starts at
	 * or after "A" in string order or a value is 256 or more. It returns 1 when fewer than three
	 * dots are found and 2 when an exception occurs.
	 */
	public int get_ip_or_domain(String bUffer)
	 {
	      	try
	      	{
	      		int len=bUffer.length();
	      		
	      		Log.i("get_ip_or_domain,len=" + len);
	      		
	      		// The search starts at index 1, so a leading dot is not taken as the first
	      		// separator.
	      		int ret = bUffer.indexOf(".", 1);
	      		Log.i("get_ip_or_domain,ret=" + ret);
	      		int ret2 = bUffer.indexOf(".", ret + 1);
	      		Log.i("get_ip_or_domain,ret2=" + ret2);
	      		int ret3 = bUffer.indexOf(".", ret2 + 1);	      			      		
	      		Log.i("get_ip_or_domain,ret3=" + ret3);
	      		
	      		// Each search starts after the previous hit; a -1 earlier on restarts the next
	      		// search from 0, and the three -1 checks together still reject strings with fewer
	      		// than three dots.
	      		if ((ret == -1)||(ret2 == -1)||(ret3 == -1))
	      		{
	      			return 1; 		
	      		}
	      		String str1 = bUffer.substring(0, ret);	
	      		String str2 = bUffer.substring(ret+1, ret2);	
	      		String str3 = bUffer.substring(ret2+1, ret3);	
	      		String str4 = bUffer.substring(ret3+1, len);	
		      		
	      		Log.i("get_ip_or_domain,str1=" + str1);
	      		Log.i("get_ip_or_domain,str2=" + str2);
	      		Log.i("get_ip_or_domain,str3=" + str3);
	      		Log.i("get_ip_or_domain,str4=" + str4);		      			
	      			
	      		int www1 = str1.compareTo("A");	      			
	      		int www2 = str2.compareTo("A");	      			
	      		int www3 = str3.compareTo("A");	      			
	      		int www4 = str4.compareTo("A");
		      		
	      		Log.i("get_ip_or_domain,www1=" + www1);
	      		Log.i("get_ip_or_domain,www2=" + www2);
	      		Log.i("get_ip_or_domain,www3=" + www3);
	      		Log.i("get_ip_or_domain,www4=" + www4);
		      		
	      		if ((www1 < 0)&&(www2 < 0)&&(www3 < 0)&&(www4 < 0))
	      		{
	      			// A part such as "1a" passes the compareTo test but fails here, which leads to
	      			// the return of 2.
	      			int iPort1 = Integer.valueOf(str1);
	      			int iPort2 = Integer.valueOf(str2);
	      			int iPort3 = Integer.valueOf(str3);
	      			int iPort4 = Integer.valueOf(str4);
	      			if ((iPort1 < 256)&&(iPort2 < 256)&&(iPort3 < 256)&&(iPort4 < 256))
	      		     {
	      				return 0;
	      		     }
	      		     else
	      		     {
	      			     return -1;
	      		     }
	      		}
	      		else
	      		{
	      			return -1;
	      		}
			}
		    catch(Exception e)
		    {
				     Log.i ("setup_domain_port,get_ip_or_domain,,,,,,,,,,,,,exception error");						
				     return 2;					    	
		     }
	 }
    /**
     * Handles the three send buttons and the three bottom navigation buttons; any exception is
     * only logged.
     */
    private class MyListener implements View.OnClickListener
    {
    	public void onClick(View v)
    	{    
        	try
        	{
			switch(v.getId())
			{
			    case R.id.btnImageButton_home_server_domain:			    

				    // Finishes this screen first; message 63 goes to the main handler only when
				    // static_var.bool_setup_status is true.
				    MainActivity_hb.Main_this.all_activity_setup_finish_menu_bottom();
			    	setup_domain_port.this.finish();
			    	if (static_var.bool_setup_status == true)
			    	{
			    	    Message msg1 = new Message();
			    	    msg1.what = 63;
			    	    MainActivity_hb.handler_self.sendMessage(msg1);
			    	}		
			    	break;
			
			    case R.id.btnImageButton_machine_info_server_domain:
			    	try
			        {
			    		// The machine info screen is started only while no instance of it is
			    		// registered in MainActivity_hb, which avoids stacking a second one.
			    		if (MainActivity_hb.this_CustomTabActivity_phone2 == null)
			    		{
							Intent intent_1 = new Intent();  
						    intent_1.setClass(setup_domain_port.this, CustomTabActivity_phone2.class);  
		
						    startActivity(intent_1);
			    		}
			        }
			    	catch(Exception e)
			    	{
			    		 Log.i ("MyListener,btnImageButton_machine_info,,,,,,,,,,,,exception error");
			    	}
			    	break;
			        
			    case R.id.btnImageButton_phone_para_server_domain:
			    	try
			        {
			    		// Likewise, the password dialog opens only while no phone parameter screen
			    		// is registered.
			    		if (MainActivity_hb.this_CustomTabActivity_phone == null)
			    		{
			    			start_input_window();
			    		}

			        }
			    	catch(Exception e)
			    	{
			    		 Log.i ("MyListener,btnImageButton_phone_para,,,,,,,,,,,,exception error");
			    	}		    		    		
			  	
	    		    break;		
	    		    
				    case R.id.setup_domain_centre_btn:				    	
				     	str_toast = "setup_domain_centre_btn";
				     	Log.i(str_toast);	
				     	// Only lowercase letters, digits and '.' are allowed, so "Example.com"
				     	// stops at 'E' with a hint dialog. An empty domain passes the loop, and
				     	// the port text is passed as typed.
				     	String hexString = edit_domain_centre.getText().toString().trim();
				     	
				     	// 域名只允许小写字母、数字和'.'
				     	for(int i=0;i<hexString.length();i++)   
				     	{   
					           int j=i+1;					           
					           String name=hexString.substring(i, j);			           
						       if("abcdefghijklmnopqrstuvwxyz1234567890.".indexOf(name)<0)   
						       {   
								     
						    	   Cmd_fun.show_dlg_context(setup_domain_port.this,
				         				static_var.str_sys_hint,"存在非法字符，请重新输入！");
						    	   return;		    	       	  
						       }   
				        }
				     	
				     	String str_port_domain = edit_domain_port.getText().toString().trim();		
				     	// The type argument is 2 when static_var.machine_type is 0 and 0
				     	// otherwise; the NAT buttons always pass 1 and 2.
				     	int iptype = 2;	
				     	if (static_var.machine_type == 0)
				     	{
				     		iptype = 2;
				     	}
				     	else
				     	{
				     		iptype = 0;
				     	}
				     	int ret_temp = 1;
				     	Log.i("MyListener,ret_temp=" + ret_temp);
				     	{
							Cmd_fun.send_0a_0e(static_var.machine_conn_number_static,iptype, 
								hexString,str_port_domain);	
							
							Cmd_fun.print_trace_phone_operator(24);
								
					     	MainActivity_hb.showLogoutDialog2(setup_domain_port.this);
					     	// Set after the progress dialog is shown; the handler's case 104
					     	// closes the dialog only while this value is 22.
					     	static_var.diss_progress_dialog_index = 22;
				     	}
					    	
						break;
				
				    case R.id.setup_domain_nat_btn1:
				     	str_toast = "setup_ip_nat_btn1";
				     	Log.i(str_toast);
				     	String str_domain_nat1 = edit_domain_nat1.getText().toString().trim();
				     	// Unlike the centre domain, the NAT domain text has no character check
				     	// here, only a check that it is not empty.
				     	if (str_domain_nat1.length() <= 0)
				     	{			   	    	
				     		Cmd_fun.show_dlg_context(setup_domain_port.this,
			         				static_var.str_sys_hint,
			         				static_var.str_server_domain_no_empty);
			  	    	   return;
				     	}
				     	String str_port_domain1 = edit_domain_port1.getText().toString().trim();
						// check_port_format returns true for a bad port, so true shows the hint
						// and stops before anything is sent.
						if (check_port_format(str_port_domain1))
				     	{				 			   	    	
				     		Cmd_fun.show_dlg_context(setup_domain_port.this,
			         				static_var.str_sys_hint,
			         				static_var.str_please_input_ip_port);
			  	    	   return;
				     	}
						Cmd_fun.send_0a_0e(static_var.machine_conn_number_static,1, 
								str_domain_nat1,str_port_domain1);	
						MainActivity_hb.showLogoutDialog2(setup_domain_port.this);
				     	static_var.diss_progress_dialog_index = 22;
						break;
				     	
				    case R.id.setup_domain_nat_btn2:
					     	str_toast = "setup_ip_nat_btn2";
					     	Log.i(str_toast);
					     	String str_domain_nat2 = edit_domain_nat2.getText().toString().trim();
					     	if (str_domain_nat2.length() <= 0)
					     	{			   	    	
					     		Cmd_fun.show_dlg_context(setup_domain_port.this,
				         				static_var.str_sys_hint,
				         				static_var.str_server_domain_no_empty);
				  	    	   return;
					     	}
					     	String str_port_domain2 = edit_domain_port2.getText().toString().trim();
							if (check_port_format(str_port_domain2))
					     	{				 			   	    	
					     		Cmd_fun.show_dlg_context(setup_domain_port.this,
				         				static_var.str_sys_hint,
				         				static_var.str_please_input_ip_port);
				  	    	   return;
					     	}
							// Same flow as NAT 1, with type 2 and the second pair of fields.
							Cmd_fun.send_0a_0e(static_var.machine_conn_number_static,2, 
									str_domain_nat2,str_port_domain2);	
							MainActivity_hb.showLogoutDialog2(setup_domain_port.this);
					     	static_var.diss_progress_dialog_index = 22;
							break;	     	
				default:
					break;
			}
    	}
	  	catch(Exception e)
	  	{
			     Log.i ("MyListener,setup_ip_port,,,,,,,,,,,,,exception error");						
	  	}    	
    }
  }
    /**
     * Static nested class, so it holds no hidden reference to the activity; mActivity is the only
     * link, and onDestroy sets it to null.
     */
    static class MyHandler_domain extends Handler
	{
    	private setup_domain_port mActivity;

    	/**
    	 * Starts at zero in the constructor.
    	 */
    	int i_nums;
    	
    	MyHandler_domain(setup_domain_port activity) 
    	{
    		i_nums = 0;    		
    		mActivity = activity;
    	}
    	
    	@Override
    	public void handleMessage(Message msg) 
    	{
		  try
		  {	
			 	switch (msg.what)
			 	{   
				 	// The progress dialog is closed only when index 22 is set, so a 104 arriving
				 	// while a different index is set leaves the dialog alone.
				 	case 104:
				 		Cmd_fun.print_trace_machine_response(23);
				 		if (static_var.diss_progress_dialog_index == 22)
				 		{
				 			MainActivity_hb.diss_progress_dialog_fuc2();
				 		}				 		
				 		break;
				    default:
				    	break;
		 	}
		  }
		  catch (Exception e)
		  {
		      Log.i("MyHandler_ip,,,,,,,,,,,,,exception error");		   		
		  }	
    	}
	}
}
