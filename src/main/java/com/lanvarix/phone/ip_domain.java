/*
 * Lets the user choose a domain-name mode or an IP-address mode and enter two values for each,
 * stored in the "setup_para_domain" preferences. onCreate fills the four fields and the mode
 * radios from saved values. The mode drives enabled_close_or_open, which enables one pair of
 * fields and buttons and greys out the other. Each confirm button in on_click_domain checks its
 * field, saves it, sends a trace code, posts message 98 to MainActivity_hb's handler_self and
 * shows a dialog. The mode is mirrored in static_var.type_domain_ip_choose (0 domain, 1 IP), which
 * onResume and handler_domain read.
 */
package com.lanvarix.phone;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.melmetro.Cmd_fun;
import com.zalvodor.static_var;

public class ip_domain extends Activity{
	/**
	 * Trimmed text of the first domain field, set on each click of its confirm button; public
	 * static, so it outlives this activity.
	 */
	public static   String str_edit_domain  = ""  ;
	
	public static   String str_edit_domain2  = "" ;
	/**
	 * Set on each click of the first IP button before validation, so it can hold text that was
	 * then rejected.
	 */
	public static   String str_edit_ip_nat1_self = "";
	public static   String str_edit_ip_nat2_self = "";
	
/**
 * Trimmed label of the radio button last checked; only the radio listener writes it.
 */
private  String  str_result_choose;
	
	private EditText edit_domain;
	private EditText edit_domain2;
	
	private EditText edit_ip_nat1_self;
	private EditText edit_ip_nat2_self;
	
	
	private Button btn_confirm;
	private Button btn_confirm2;

	
	private Button btn_confirm_ip1;
	private Button btn_confirm_ip2;
	
	private RadioButton radio_domain;
	private RadioButton radio_ip_address;

	TextView textview_version;
	/**
	 * Static so other code can post to the live screen; onCreate replaces it and onDestroy clears
	 * it only while it still belongs to that instance.
	 */
	public static Handler handler_domain = null ;
	
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {    
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hb_domain);
        
        try
        {
        	// Created before the views are looked up, so it exists even if a later lookup throws;
        	// handleMessage catches the resulting failures.
        	handler_domain = new MyHandler_domain(this);
        	 btn_confirm = ( Button )findViewById(R.id.btn_confirm_domain1);
             edit_domain    = ( EditText )findViewById(R.id.edit_domain_res1);
            
             btn_confirm2 = ( Button )findViewById(R.id.btn_confirm_domain2);
             edit_domain2    = ( EditText )findViewById(R.id.edit_domain_res2);
          
             edit_ip_nat1_self    = ( EditText )findViewById(R.id.setup_edit_ip_nat1_self);
             edit_ip_nat2_self    = ( EditText )findViewById(R.id.setup_edit_ip_nat2_self);
             
             btn_confirm_ip1  = ( Button )findViewById(R.id.btn_confirm_ip1);
             btn_confirm_ip2   = ( Button )findViewById(R.id.btn_confirm_ip2);
        	
        	   //初始化默认的设置参数
	        MainActivity_hb.Main_this.SharedPreferences_phone_para_init_domain();
        	// Each lookup passes a {key, placeholder} pair. preference_get_domain overwrites slot
        	// 1 with the stored value, or "" when the key is absent. If the read throws, the
        	// placeholder stays in slot 1.
        	String [] edit_domain_pref = new String[] {"edit_domain","ddd"};
        	preference_get_domain(edit_domain_pref);
        	edit_domain.setText(edit_domain_pref[1]);
        	
        	String [] edit_domain_pref2 = new String[] {"edit_domain2","ddd"};
        	preference_get_domain(edit_domain_pref2);
        	edit_domain2.setText(edit_domain_pref2[1]);
        	
        	
        	String [] ip_nat1 = new String[] {"setup_edit_ip_nat1_self", "ddd"};
			preference_get_domain(ip_nat1);
			
        	String [] ip_nat2 = new String[] {"setup_edit_ip_nat2_self","ddd"};
			preference_get_domain(ip_nat2);
			
        	edit_ip_nat1_self.setText(ip_nat1[1]);
        	edit_ip_nat2_self.setText(ip_nat2[1]);
        	
        	
        	textview_version    = ( TextView )findViewById(R.id.view_version_res2);
        	// Shows the version string supplied by the main activity's helper object.
        	String str_version = MainActivity_hb.Main_this.myfun.getVersion();
			textview_version.setText(str_version);
			
			RadioGroup radioGroup =(RadioGroup)findViewById(R.id.radioGroup);
			//获取单选按钮的引用
			radio_domain =(RadioButton)findViewById(R.id.radio_domain);
			radio_ip_address =(RadioButton)findViewById(R.id.radio_ip_address);
			
			 // Restores the saved mode: domain disables the IP pair (false), IP enables it (true).
			 // If the value matches neither, for example "" on first run, no radio is checked, no
			 // fields are toggled and type_domain_ip_choose keeps its previous value.
			 String [] domain_or_ip_mode_choose = new String[] {"domain_or_ip_mode_choose", "ddd"};
			 preference_get_domain(domain_or_ip_mode_choose);
			 
			 if( domain_or_ip_mode_choose[1].equals(static_var.str_domain_setup) )
			 {
				 radio_domain.setChecked(true);
				 enabled_close_or_open( false);
				 	static_var.type_domain_ip_choose = 0;
			 }
			 else if(domain_or_ip_mode_choose[1].equals(static_var.str_IP_setup))
			 {
				 radio_ip_address.setChecked(true);
				 enabled_close_or_open( true);
				 	static_var.type_domain_ip_choose = 1;
			 }
        	
        //对单选按钮进行事件监听 
		        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() { 
		            @Override 
		            //选中事件的改变 
		            public void onCheckedChanged(RadioGroup group, int checkedId) { 
		            //判断事件是哪个单选按钮发生的事件 
		            int radioButtonId =group.getCheckedRadioButtonId(); 
		            // On each change the fields are toggled, the choice is saved under the key
		            // onCreate reads, and the static flag is updated, so onResume and
		            // handler_domain see the new mode.
		            if(radioButtonId == R.id.radio_domain)
		            {
		            	enabled_close_or_open( false);
		            	String [] domain_or_ip_mode_choose  = new String[] {"domain_or_ip_mode_choose",static_var.str_domain_setup};
		            	 preference_save_domain(domain_or_ip_mode_choose );
		            	 	static_var.type_domain_ip_choose = 0;
		            }
		            else if(radioButtonId == R.id.radio_ip_address)
		            {
		            	enabled_close_or_open( true);
		            	String [] domain_or_ip_mode_choose  = new String[] {"domain_or_ip_mode_choose",static_var.str_IP_setup};
		            	 preference_save_domain(domain_or_ip_mode_choose );
		            	 	static_var.type_domain_ip_choose = 1;
		            }
		             
		            //根据ID获取RadioButton的实例 
		            RadioButton radio_check = (RadioButton)findViewById(radioButtonId); 
		            // Keeps the checked button's trimmed label in str_result_choose.
		            str_result_choose = radio_check.getText().toString().trim(); 
		            Log.i("dddddddddddddd="+radio_check.getText());
		            } 
		        });
        	
        }catch(Exception d)
    	{
    		// A throw at any step skips all later setup, including attaching the radio listener.
    		Log.i("onCreate,setup_id_cid,,,,,,,,,,,,,exception error");
    	}
        
    }  
    
    /**
     * 确认,域名和IP地址的设置
     */
    public void on_click_domain(View v)
    { 
    	Log.i("ddddddddddddddddddddddd");
    	// Dispatches on the id of the clicked view; an id that matches none of the four buttons
    	// does nothing.
    	try{
    		//---------设置NAT域名
          	if(v.getId()==R.id.btn_confirm_domain1)
        	{
    	        str_edit_domain  = edit_domain.getText().toString().trim();
        		// Rejected only when both domain fields are blank. With field 1 empty and field 2
        		// "x", field 1 is still saved as empty.
        		boolean bool = get_two_domain_is_empty();
        		if(bool)
        		{
        			try{
        				MainActivity_hb.Main_this.create_dialog_simple(this, static_var.str_domain_setup, static_var.str_two_domain_no_empty).show();
        			}catch(Exception d){}
        			// Returns before saving, so the static already holds the new text while the
        			// preference keeps the old value.
        			return;
        		}
        		
        		try{
        			if("".equals(str_edit_domain))
        				str_edit_domain = "";

	            // Saved under the same key onCreate reads, so the value comes back the next time
	            // the screen opens.
	            String []edit_domain = new String[] {"edit_domain", str_edit_domain};
	            preference_save_domain(edit_domain );
	            
	            // The four buttons use trace codes 24, 25, 26 and 27 in that order.
	            Cmd_fun.print_trace_machine_response(24); //print NAT协议配置
	            
	          	Message msg_confirm = new Message();
            	// Every successful save on this screen, and a language change in language_switch,
            	// posts message 98 to the main activity.
            	msg_confirm.what = 98;
            	MainActivity_hb.Main_this.handler_self.sendMessage(msg_confirm);
	            
            	MainActivity_hb.Main_this.create_dialog_simple(this,  static_var.str_sys_info, static_var.str_confirm_success).show();
        		}catch(Exception d){}
	            
        	}
        	else if(v.getId()==R.id.btn_confirm_domain2)
        	{
        		 str_edit_domain2 = edit_domain2.getText().toString().trim();
        		
        		boolean bool = get_two_domain_is_empty();
        		if(bool)
        		{
        			try{
        				MainActivity_hb.Main_this.create_dialog_simple(this, static_var.str_domain_setup, static_var.str_two_domain_no_empty).show();
        			}catch(Exception d){}
        			return;
        		}
        		
        		try{
        			if("".equals(str_edit_domain2))
        				str_edit_domain2 = "";

	            String []edit_domain = new String[] {"edit_domain2", str_edit_domain2};
	            preference_save_domain(edit_domain );

	            Cmd_fun.print_trace_machine_response(25); //print 域名的信息 NAT2协议
	            
	          	Message msg_confirm = new Message();
            	msg_confirm.what = 98;
            	MainActivity_hb.Main_this.handler_self.sendMessage(msg_confirm);
	            
            	MainActivity_hb.Main_this.create_dialog_simple(this,  static_var.str_sys_info, static_var.str_confirm_success).show();
        		}catch(Exception d){}
	            
        	}
		//----------------------设置IP地址信息	
        	else if(v.getId()==R.id.btn_confirm_ip1)
        	{
        		str_edit_ip_nat1_self = edit_ip_nat1_self.getText().toString().trim();
        		
        		// If both IP fields are blank, the domain-empty message is shown. Otherwise the
        		// clicked field must pass check_ip_format, where true means malformed. An empty
        		// clicked field passes, because check_ip_format returns false for "", and is saved
        		// whenever the other IP field has text.
        		boolean bool = get_two_ip_is_empty();
        		if(!bool)
        		{
        			boolean bool_check_ip1 = check_ip_format(str_edit_ip_nat1_self);
        			if(bool_check_ip1)
        			{
        				
        				Cmd_fun.show_dlg_context(this, static_var.str_sys_hint, static_var.str_please_input_ip_address);
        				
        				return;
        			}
        		    
        		}else{
        			try{
        				MainActivity_hb.Main_this.create_dialog_simple(this, static_var.str_domain_setup, static_var.str_two_domain_no_empty).show();
        			}catch(Exception d){}
        			return;
        		}
        		
        		try{
	            String []edit_domain = new String[] {"setup_edit_ip_nat1_self", str_edit_ip_nat1_self};
	            // Reached only after validation passes; the key matches the one onCreate reads for
	            // this field.
	            preference_save_domain(edit_domain );
	            
	            Cmd_fun.print_trace_machine_response(26); //print NAT IP
	            
	          	Message msg_confirm = new Message();
            	msg_confirm.what = 98;
            	MainActivity_hb.Main_this.handler_self.sendMessage(msg_confirm);
	            
            	MainActivity_hb.Main_this.create_dialog_simple(this,  static_var.str_sys_info, static_var.str_confirm_success).show();
        		}catch(Exception d){}
	            
        	}
        	else if(v.getId()==R.id.btn_confirm_ip2)
        	{
        		str_edit_ip_nat2_self = edit_ip_nat2_self.getText().toString().trim();
        		
        		boolean bool = get_two_ip_is_empty();
        		if(!bool)
        		{
        			boolean bool_check_ip2 = check_ip_format(str_edit_ip_nat2_self);
        			if(bool_check_ip2)
        			{
        				
        				Cmd_fun.show_dlg_context(this, static_var.str_sys_hint, static_var.str_please_input_ip_address);
        				
        				return;
        			}
        		    
        		}else{
        			try{
        				MainActivity_hb.Main_this.create_dialog_simple(this, static_var.str_domain_setup, static_var.str_two_domain_no_empty).show();
        			}catch(Exception d){}
        			return;
        		}
        		
        		try{
	            String []edit_domain = new String[] {"setup_edit_ip_nat2_self", str_edit_ip_nat2_self};
	            preference_save_domain(edit_domain );
	            
	            Cmd_fun.print_trace_machine_response(27);
	            
	          	Message msg_confirm = new Message();
            	msg_confirm.what = 98;
            	MainActivity_hb.Main_this.handler_self.sendMessage(msg_confirm);
	            
            	// Unlike the other three buttons, this one opens two dialogs: dialog_confirm and
            	// then the success dialog.
            	MainActivity_hb.Main_this.dialog_confirm(this).show();
            	MainActivity_hb.Main_this.create_dialog_simple(this,  static_var.str_sys_info, static_var.str_confirm_success).show();
        		}catch(Exception d){}
			           
        	}
            	
    	   }catch(Exception d)
    		{
    			Log.i("setup_id_cidOnClick,,,,,,,,,,,,,exception error");
    			return;
    		
    	   } 
    
    }
    
    /**
     * The array is in/out: k_v[0] is the key, and k_v[1] receives the value, or "" if absent. It
     * reads the private "setup_para_domain" file (mode 0).
     */
    private void preference_get_domain(String[] k_v)
        {
            try
            {
                SharedPreferences settings = getSharedPreferences("setup_para_domain", 0);
                k_v[1] = settings.getString(k_v[0], "");
            }catch(Exception d)
            {Log.i("preference_get,setup_password,,,,,,,,,,,,exception error");
            
            }
        }

    /**
     * Stores k_v[1] under k_v[0]; commit() writes synchronously before returning.
     */
    private void preference_save_domain(String[] k_v)
    {
        try
        {
            SharedPreferences settings = getSharedPreferences("setup_para_domain", 0);
            SharedPreferences.Editor editor = settings.edit();
            editor.putString(k_v[0], k_v[1]);
            editor.commit();
        }catch(Exception d)
        {
            Log.i("preference_save,setup_id_cid,,,,,,,,,,,,,exception error");
        }
    }

    /**
     * Same contract as preference_get_domain, but against the separate "setup_para" file.
     */
    private void preference_get(String[] k_v)
    {
        try
        {
            SharedPreferences settings = getSharedPreferences("setup_para", 0);
            k_v[1] = settings.getString(k_v[0], "");
        }catch(Exception d)
        {
            Log.i("preference_get,setup_id_cid,,,,,,,,,,,,,exception error");

        }
    }

    /**
     * Same contract as preference_save_domain, but against the "setup_para" file.
     */
    private void preference_save(String[] k_v)
    {
        try
        {
            SharedPreferences settings = getSharedPreferences("setup_para", 0);
            SharedPreferences.Editor editor = settings.edit();
            editor.putString(k_v[0], k_v[1]);
            editor.commit();
        }catch(Exception d)
        {
            Log.i("preference_save,setup_id_cid,,,,,,,,,,,,,exception error");
        }
    }
    
    
    /**
     * 返回true表示ip地址格式错误
     */
    public static boolean check_ip_format(String str_ip_temp)
    {
		try{
			// Empty input is reported as valid; on_click_domain separately rejects the case where
			// both IP fields are empty.
			if(str_ip_temp.equals(""))
			return false;
			
		
			int i_result[] = new int[4];
			
			String str_ip_address[] = new String[4];
			
			Log.i(str_ip_temp);
			
			int i = 0;
			int i_point = 0;
			int i_nums = 0;
			int len=str_ip_temp.length();
			 // Each search starts after the previous hit. A miss returns -1, so the next search
			 // restarts at index 0. i_nums reaches 3 only with at least three dots and no dot at
			 // index 0; "1.2" counts 2.
			 i_point = str_ip_temp.indexOf(".");
			if(i_point > 0)
			{
				if(i_point<len)
				i_nums++;
			}
			
			
			 i_point = str_ip_temp.indexOf(".",i_point+1);
			if(i_point > 0)
			{
				if(i_point<len)
				i_nums++;
			}
			
			 i_point = str_ip_temp.indexOf(".",i_point+1);
			if(i_point > 0)
			{
				if(i_point<len)
				i_nums++;
			}
			
			// Fewer than three counted dots means malformed. For example, "1.2.3" counts 2 and
			// returns true.
			if(i_nums<3)
			{
				return true;
			}
			
			int i_begin=0;
			int i_second=0;
			int i_last=0;
		
			i = 0 ;
			i_point = str_ip_temp.indexOf(".");
			Log.i("i_first_index="+i_point);
			
			if(i_point == -1) return true;
			str_ip_address[i] = str_ip_temp.substring(i_begin, i_point);
			Log.i("str_ip_temp["+i+"] ="+str_ip_address[i]);
			i_result[i] = Integer.valueOf(str_ip_address[i]);
			
			if(i_result[i]>255 || i_result[i]<0) return true;
			
			i++;
			i_begin=i_point+1;
			i_second = str_ip_temp.indexOf(".",i_begin);
			Log.i("i_middle_index="+i_second);
			if(i_second<=i_point)	return true;
			if(i_second == -1) return true;
			str_ip_address[i] = str_ip_temp.substring(i_begin,i_second);
			Log.i("str_ip_temp["+i+"] ="+str_ip_address[i]);
			i_result[i] = Integer.valueOf(str_ip_address[i]);
			if(i_result[i]>255 || i_result[i]<0) return true;
			
			i++;	i_begin=i_second+1;
			// The third part ends at the last dot, not the third, so extra dots fall inside it and
			// Integer.valueOf throws. For example, "1.2.3.4.5" gives "3.4", so the result is true.
			i_last = str_ip_temp.lastIndexOf(".");
			Log.i("i_last_index="+i_second);
			if(i_last<=i_point)	return true;
			if(i_last == -1) return true;
			str_ip_address[i] = str_ip_temp.substring(i_begin, i_last);
			Log.i("str_ip_temp["+i+"] ="+str_ip_address[i]);
			i_result[i] = Integer.valueOf(str_ip_address[i]);
			if(i_result[i]>255 || i_result[i]<0) return true;
			
			i++;	i_begin=i_last+1;
			// The fourth part runs from after the last dot to the end; "1.2.3." gives "", which
			// throws, so the result is true.
			str_ip_address[i] = str_ip_temp.substring(i_begin,len);
			Log.i("str_ip_temp["+i+"] ="+str_ip_address[i]);
			i_result[i] = Integer.valueOf(str_ip_address[i]);
			if(i_result[i]>255 || i_result[i]<0) return true;
			
			
		}catch(Exception d){
			// Null input, an empty part or a non-numeric part all end here and count as malformed.
			Log.i("check_ip_format,,,,,,,,,,,,,exception error");
			return true;
			}
		
		
    	
    	return false;
    	
    	
    }
    /**
     * 使能输入框
     */
   public void enabled_close_or_open( boolean enabled )
    { 
    	// true enables the two IP fields and buttons and disables the domain pair; false does the
    	// reverse. Disabled fields get the input2 background and grey 0xffABABAB text; enabled
    	// fields get input1 and white.
    	if( !enabled)
    	{
    		edit_ip_nat1_self.setBackgroundResource(R.drawable.input2);    
    		edit_ip_nat2_self.setBackgroundResource(R.drawable.input2);
    		edit_ip_nat1_self.setTextColor(0xffABABAB);
    		edit_ip_nat2_self.setTextColor(0xffABABAB);

	       
	       edit_domain.setBackgroundResource(R.drawable.input1);    
	       edit_domain2.setBackgroundResource(R.drawable.input1);
	       edit_domain.setTextColor(0xFFFFFFFF);
	       edit_domain2.setTextColor(0xFFFFFFFF);

	    	
    	}
    	else
    	{	
		   edit_ip_nat1_self.setBackgroundResource(R.drawable.input1);    
		   edit_ip_nat2_self.setBackgroundResource(R.drawable.input1);
		   edit_ip_nat1_self.setTextColor(0xFFFFFFFF);
		   edit_ip_nat2_self.setTextColor(0xFFFFFFFF);

	       
	       edit_domain.setBackgroundResource(R.drawable.input2);    
	       edit_domain2.setBackgroundResource(R.drawable.input2);
	       edit_domain.setTextColor(0xffABABAB);
	       edit_domain2.setTextColor(0xffABABAB);

    	}
    	
		    // The domain side always receives the opposite flag, so exactly one pair is editable
		    // after each call.
		    edit_ip_nat1_self.setEnabled(enabled);
		    edit_ip_nat2_self.setEnabled(enabled);
		    
		    btn_confirm_ip1.setEnabled(enabled);
			btn_confirm_ip2.setEnabled(enabled);
    	
		    btn_confirm.setEnabled(!enabled);
		    edit_domain.setEnabled(!enabled);
		    
		    btn_confirm2.setEnabled(!enabled);
		    edit_domain2.setEnabled(!enabled);
   }
   /**
    * 判断两个域名的输入框是否为空白
    */
   public boolean  get_two_domain_is_empty()
   {
	   
		   // Reads the live fields rather than the statics, whose names these locals shadow, so
		   // unsaved edits count. It is true only when both fields are blank after trim.
		   String str_edit_domain  = edit_domain.getText().toString().trim();
		   String str_edit_domain2  = edit_domain2.getText().toString().trim();
		 	if("".equals(str_edit_domain) && "".equals(str_edit_domain2))
		 		return true;
		    else
		    	return false;
	   
   }
   
   
   public boolean  get_two_ip_is_empty()
   {
	   
		   // Same rule as get_two_domain_is_empty, applied to the two IP fields.
		   String str_edit_ip1  = edit_ip_nat1_self.getText().toString().trim();
		   String str_edit_ip2 = edit_ip_nat2_self.getText().toString().trim();
		 	if("".equals(str_edit_ip1) && "".equals(str_edit_ip2))
		 		return true;
		    else
		    	return false;
	   
   }
   /**
    * 确认2次设置的ip地址信息
    */
   public Dialog  ExitDialog_domain_ip_confirm(Context context)
   {
	   
	   try{
		// Builds the dialog without showing it; returns null if building throws.
		return  MainActivity_hb.Main_this.create_dialog_simple((Activity) context, static_var.str_sys_info, static_var.str_confirm_domain_ip);
	   }catch(Exception d){Log.i("ExitDialog_domain_ip_confirm,,,,,,,,,,,,,exception error");} 
	
	   return  null;
   }
   
   /**
    * Static nested handler that holds its activity in a field; onDestroy drops the static
    * reference to it.
    */
   static class MyHandler_domain extends Handler {
		int i_nums =0;
		private ip_domain mActivity;
		MyHandler_domain(ip_domain activity) {
			mActivity = activity;
		}

		@Override
		public void handleMessage(Message msg) {

			try {
				
				// Message 107 re-applies domain mode only while the flag is already 0; in IP mode
				// the message is ignored.
				if (msg.what==107 && static_var.type_domain_ip_choose == 0)
				{
					 mActivity.radio_domain.setChecked(true);
					 mActivity.enabled_close_or_open( false);
				}
			} catch (Exception d) {
				Log.i("MyHandler_domain,,,,,,,,,,,,,exception error");
			}

		}
	}
   
   @Override
	protected void onDestroy() {
		// Clears handler_domain only if it still belongs to this instance, so a newer instance's
		// handler survives. Any pending messages are discarded.
		if (handler_domain instanceof MyHandler_domain
				&& ((MyHandler_domain) handler_domain).mActivity == this) {
			handler_domain.removeCallbacksAndMessages(null);
			handler_domain = null;
		}
		super.onDestroy();
	}

   @Override
	protected void onResume() {
		super.onResume();
		// Re-applies domain mode whenever the flag is 0; IP mode keeps whatever onCreate or the
		// listener set.
		if (static_var.type_domain_ip_choose == 0) {
			this.radio_domain.setChecked(true);
			this.enabled_close_or_open(false);
		}
		
	}
   
}
