/*
 * Shows four standard alarm-center setup rows. Tapping one sends a request through Cmd_fun, shows
 * a progress dialog and stores in static_var.diss_progress_dialog_index which reply it waits for.
 * The static MyHandler_zone_number receives replies as messages 84, 85, 86 and 105. For each, it
 * closes the dialog only when the index matches that request, then plays a sound, logs a trace and
 * opens the matching editing screen. onCreate picks button images by static_var.machine_type,
 * builds mData from the title strings and binds MyAdapter, whose row buttons call showInfo_04.
 */
package com.lanvarix.phone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.melmetro.Cmd_fun;
import com.zalvodor.static_var;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class setup_alarm_center_standard extends Activity {
	/**
	 * Static, so it outlives the instance; each onCreate assigns a fresh handler, and onDestroy
	 * unlinks it only if it still belongs to that instance.
	 */
	public static Handler handler_zone_number; 
    /**
     * Four row labels, rebuilt in onCreate. A row's position picks its request in showInfo_04, so
     * their order must match the cases there.
     */
    public static String[] title;
    
    /**
     * Paired with title by index in getData; the four titles use the first four entries.
     */
    public static String[] info =new String[]{
        "￥：28","￥：28","￥：28","￥：28","￥：28","￥：28","￥：28","￥：28","￥：28","￥：28"
    };
    private List<Map<String, Object>> mData;
    private ListView listView;
	public Button btn_first_page,btn_history_record,btn_phone_init_para;
	
	int position_record = -1;
	
	public TypedArray ar = null;
	/**
	 * Image ids per row; with four rows MyAdapter reads resIds[0] through resIds[3].
	 */
	int[] resIds = new int[16];
	
	public TextView online_net_status_machine_para;

    private int flag;
	
	
	
	
	/**
	 * One click handler type for the three header buttons, told apart by view id.
	 */
	private class MyListener_machine_para implements View.OnClickListener
	{
		MyListener_machine_para(setup_alarm_center_standard aActivity)
		{
		  mActivity = aActivity;
		}
		public void onClick(View v) 
		{		
			try{
				int j = v.getId();
				// Home calls MainActivity_hb.Main_this.all_activity_setup_finish_menu_bottom,
				// finishes, then posts message 63 to MainActivity_hb.handler_self only while
				// static_var.bool_setup_status is true.
				if(j == R.id.btnImageButton_home_machine_para)
				{ 
					MainActivity_hb.Main_this.all_activity_setup_finish_menu_bottom();
					mActivity.finish();
					if(static_var.bool_setup_status)
					{
						Message msg = new Message();
						msg.what = 63;
						MainActivity_hb.handler_self.sendMessage(msg);
					}						
				}			
				else 	
				{
					// The phone-parameter button's id matches neither branch, so its clicks do
					// nothing.
					try{
						if(j == R.id.btnImageButton_machine_info_machine_para)
						{
							 // Starts CustomTabActivity_phone2 only while
							 // MainActivity_hb.this_CustomTabActivity_phone2 is null.
							 if(MainActivity_hb.this_CustomTabActivity_phone2 == null)
							 {
								 Intent intent = new Intent(mActivity, CustomTabActivity_phone2.class);
					             mActivity.startActivity(intent);
							 }
						}							
					}catch (Exception e) { 
						Log.i("MyListener,btnImageButton_machine_info,,,,,,,,,,,,exception error");
					}				
				}
			}catch (Exception e) { 
				Log.i("MyListener_machine_para,,,,,,,,,,,,,,exception error");
			}					
		} 
	    private setup_alarm_center_standard mActivity;
	    int  i_nums = 0;
    }  
	
	
	
	/**
	 * Holds the row's button; stored as the row view's tag so a recycled row skips findViewById.
	 */
	public final class ViewHolder{    
	   public Button viewBtn;       
    }
 
    
    
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow();
		// Must come before setContentView, because Android rejects window features requested after
		// content is added.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.hb_alarm_center_standard);

		online_net_status_machine_para =  (TextView)findViewById(R.id.textView_net_status_machine_para);

		btn_first_page  = (Button)findViewById(R.id.btnImageButton_home_machine_para);
		btn_first_page.setOnClickListener(new MyListener_machine_para(this));
		btn_history_record = (Button)findViewById(R.id.btnImageButton_machine_info_machine_para);
		btn_history_record.setOnClickListener(new MyListener_machine_para(this));	
		btn_phone_init_para = (Button)findViewById(R.id.btnImageButton_phone_para_machine_para);
		btn_phone_init_para.setOnClickListener(new MyListener_machine_para(this));
		// title is static and rebuilt here, before getData reads it below.
		title = new String[]{         //标题文字
		static_var.str_standard_alarm_center_sms,static_var.str_adm_id_setup,static_var.str_center_domain_or_ip_address_setup,static_var.str_center_ip_address_setup
		}; 

		// A single else-if chain, so only the first matching type loads. Types 0, 2, 4 and 6 get
		// actions_images; 5, 7, 8, 9 and 10 get actions_images_05.
		if (static_var.machine_type == 0)
		{
			ar = getResources().obtainTypedArray(R.array.actions_images);
		}
		else if (static_var.machine_type == 6)
		{      
			ar = getResources().obtainTypedArray(R.array.actions_images);
		}
		else if (static_var.machine_type == 2)
		{      
			ar = getResources().obtainTypedArray(R.array.actions_images);
		} 
		else if (static_var.machine_type == 4)
		{      
			ar = getResources().obtainTypedArray(R.array.actions_images);
		} 
	    //05
		else if (static_var.machine_type == 5)
		{      
			ar = getResources().obtainTypedArray(R.array.actions_images_05);
		}
		else if (static_var.machine_type == 7)
		{      
			ar = getResources().obtainTypedArray(R.array.actions_images_05);
		} 
		else if (static_var.machine_type == 10)
		{      
			ar = getResources().obtainTypedArray(R.array.actions_images_05);
		} 
		else if (static_var.machine_type == 9)
		{      
			ar = getResources().obtainTypedArray(R.array.actions_images_05);
		} 
	    else if (static_var.machine_type == 8)
		{      
			ar = getResources().obtainTypedArray(R.array.actions_images_05);
		} 
        // Copies every image id out of the TypedArray, with 0 for a non-resource entry, so ar can
        // be recycled at once; MyAdapter reads resIds[position] later.
        int len = ar.length();  
        for (int i = 0; i < len; i++)
        {  
        	 resIds[i] = ar.getResourceId(i, 0);
        }  
		ar.recycle(); // 回收 

		
		// Everything through setAdapter shares one try, so a failure in any step skips the
		// remaining steps, including binding the adapter, and is only logged.
		try{
			MainActivity_hb.Main_this.SharedPreferences_phone_para_init();//初始化
			//上次用户界面退出标志
			static_var.machine_setup_window_out = 0;
			
			// Registers this instance with MainActivity_hb; onDestroy clears it again.
			MainActivity_hb.this_setup_alarm_center_standard = this;

			listView = (ListView) findViewById(R.id.event_alarm_List);

			listView.setCacheColorHint(0);    //把拖动背景色该成透明
			listView.setAlwaysDrawnWithCacheEnabled(true);
			// Replaces the static handler, so replies now reach this newest instance.
			handler_zone_number = new MyHandler_zone_number(this);

			
			mData = getData();
			MyAdapter adapter = new MyAdapter(this);//设置适配器
			listView.setAdapter(adapter);			
		}catch(Exception exception_one) 
		{
			Log.i("onCreate,SectioningListViewActivity,,,,,,,,,,,,,exception error");
		}    
    }
    
    /**
     * Builds one map per title with keys "title" and "info"; MyAdapter reads only "title", so four
     * titles give four rows.
     */
    private List<Map<String, Object>> getData(){           
         List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
         for(int i=0;i<title.length;i++)
         {
        	 Map<String, Object> map = new HashMap<String, Object>();
        	 map.put("title", title[i]);
        	 map.put("info", info[i]);
        	 list.add(map);  
         }
         return list;
    }

    /**
     * Static nested class holding an explicit activity reference, which onDestroy can set to null.
     */
    static class MyHandler_zone_number extends Handler
    {
		MyHandler_zone_number(setup_alarm_center_standard aActivity)
    	{
		  mActivity = aActivity;
	    }
    	@Override
	    public void handleMessage(Message msg)
	    {
			try{
				switch (msg.what)  // process incoming messages here
		         {
	        	     // Reply to the row 0 request: logs trace 7 and plays
	        	     // "center_account_ask_complete" before opening setup_phone_standard.
	        	     case 84:
		                {
			        	   // The index check keeps a reply from closing a dialog opened for a
			        	   // different request. For example, after row 1 sets 15, a stray 84 still
			        	   // opens setup_phone_standard but leaves that dialog up.
			        	   if(static_var.diss_progress_dialog_index == 13)
			        		   MainActivity_hb.diss_progress_dialog_fuc2();
			    	       Cmd_fun.print_trace_machine_response(7); 
			    	       Cmd_fun.handle_sounds(static_var.language_kind, MainActivity_hb.Main_this, "center_account_ask_complete");
			        	   Intent intent = new Intent(mActivity, setup_phone_standard.class);
				           mActivity.startActivity(intent);
					    }
			    	    break;	 
					// Reply to the row 3 request, matched by index 14: opens setup_ip_prot, then
					// plays "ask_finish_server_ip" and logs trace 22.
					case 85:
		                {					 
							if(static_var.diss_progress_dialog_index == 14)
			        		   MainActivity_hb.diss_progress_dialog_fuc2();
				            Intent intent = new Intent(mActivity, setup_ip_prot.class);
				            mActivity.startActivity(intent);	
				            Cmd_fun.handle_sounds(static_var.language_kind, MainActivity_hb.Main_this, "ask_finish_server_ip");
					        Cmd_fun.print_trace_machine_response(22);     
					    }				    	     
			    	    break;     
                    // Reply to the row 1 request, matched by index 15: opens setup_id_cid, plays
                    // "ask_finish_adm" and logs trace 19.
                    case 86:
		                {
			        	  if(static_var.diss_progress_dialog_index == 15)
			        		   MainActivity_hb.diss_progress_dialog_fuc2();
				    	  Intent intent = new Intent(mActivity, setup_id_cid.class);
				          mActivity.startActivity(intent);
				          Cmd_fun.handle_sounds(static_var.language_kind, MainActivity_hb.Main_this, "ask_finish_adm");
				    	  Cmd_fun.print_trace_machine_response(19);     
					    }
			    	    break; 
			   
					// Reply to the row 2 request, matched by index 23: opens setup_domain_port and
					// logs the same trace 22 as message 85.
					case 105:
		                {
			        		Log.i("MESSAGE_SETUP_DOMAIN_ASK,..........................");
				 			if(static_var.diss_progress_dialog_index == 23)
				        		   MainActivity_hb.diss_progress_dialog_fuc2();

				        	Intent intent = new Intent(mActivity, setup_domain_port.class);
				            mActivity.startActivity(intent);	
				            Cmd_fun.handle_sounds(static_var.language_kind, MainActivity_hb.Main_this, "ask_finish_server_domain");
					        Cmd_fun.print_trace_machine_response(22);  
					    }
		    	        break;	
			    	 default:
			    		 break;
		         }
			}catch(Exception exception_one) 
			{
				Log.i("MyHandler_zone_number,SectioningListViewActivity,,,,,,,,,,,,,exception error");
			}
    		
    	}
	    private setup_alarm_center_standard mActivity;
	    int  i_nums = 0;
    }
    
    
	/**
	 * Each row sends one Cmd_fun request with the stored connection numbers, logs an operator
	 * trace, shows the wait dialog and stores the index the reply handler checks. Row 0 stores 13,
	 * row 1 stores 15, row 2 stores 23 and row 3 stores 14.
	 */
	public void showInfo_04(int aposition) 
	{
		Log.i("showInfo_04,position=" + aposition);
		switch (aposition) 
		{
            case 0: 
            {        	
        		Cmd_fun.send_04_08(static_var.conn_number_static, static_var.machine_conn_number_static);
        		Cmd_fun.print_trace_phone_operator(7);  	
        		MainActivity_hb.showLogoutDialog2(this);
        		// Set after the dialog is shown. A later tap on another row overwrites it, and
        		// then only that row's reply closes the dialog.
        		static_var.diss_progress_dialog_index = 13;	
            }
            break;   //报警中心短信
            case 1: 
            {        	
        		Cmd_fun.send_04_0a(static_var.conn_number_static, static_var.machine_conn_number_static);
        		Cmd_fun.print_trace_phone_operator(19); 	
        		MainActivity_hb.showLogoutDialog2(this);
        		static_var.diss_progress_dialog_index = 15;	
            }
            break;     //adm_cid
            case 2: 
            {        	
            	Cmd_fun.send_04_0e(static_var.conn_number_static, static_var.machine_conn_number_static);
        		Cmd_fun.print_trace_phone_operator(22);  	
        		MainActivity_hb.showLogoutDialog2(this);
        		static_var.diss_progress_dialog_index = 23;	
            }
            break; 
            case 3: 
            {        	
            	Cmd_fun.send_04_09(static_var.conn_number_static, static_var.machine_conn_number_static);
        		Cmd_fun.print_trace_phone_operator(22); //同域名一样处理	
        		MainActivity_hb.showLogoutDialog2(this);
        		static_var.diss_progress_dialog_index = 14;		
            }
            break;   
           
		}
	}
    
    
 
	@Override
	protected void onResume()
	{
	  super.onResume();
	  // Resets the same flag as onCreate, because a resumed screen is not always recreated.
	  static_var.machine_setup_window_out = 0;
	  MainActivity_hb.Main_this.all_activity_status_net_machine();
	}	

	@Override
	protected void onDestroy()
	{
	  super.onDestroy();
	  // Unlinks the handler only while it still points at this instance; a newer instance keeps
	  // its own link.
	  if (handler_zone_number instanceof MyHandler_zone_number && ((MyHandler_zone_number) handler_zone_number).mActivity == this)
	  	((MyHandler_zone_number) handler_zone_number).mActivity = null;
	  MainActivity_hb.this_setup_alarm_center_standard = null;
	}	

	@Override
	protected void onStop()
	{
	  super.onStop();
	}	
    
    
    /**
     * getItem and getItemId return placeholders; clicks are handled by each row's button, not by
     * the ListView.
     */
    public class MyAdapter extends BaseAdapter 
    {
        private LayoutInflater mInflater;
        public MyAdapter(Context context)
        {
            mInflater = LayoutInflater.from(context);
        }
        @Override
        public int getCount() 
        {
        return mData.size();          
       }
        @Override
        public Object getItem(int arg0)
        {
            return null;
        } 
        @Override
        public long getItemId(int arg0) 
        {
           return 0;
        }

        @Override
        public View getView(final int position, View convertView,
            ViewGroup parent) 
            {  
        	ViewHolder holder=null;   
            // A null convertView means a fresh row: inflate hb_vlist and cache its button in a
            // ViewHolder tag. Otherwise the cached holder is reused.
            if (convertView == null) 
            {
                holder=new ViewHolder();    
                convertView = mInflater.inflate(R.layout.hb_vlist, null);
                holder.viewBtn = (Button)convertView.findViewById(R.id.view_btn);
                convertView.setTag(holder);
            } 
            else
            {
                holder = (ViewHolder) convertView.getTag();
            }  
            //按钮上要显示的文字
            holder.viewBtn.setText((String)mData.get(position).get("title"));
            //按钮的背景图片       
			if(position == 0)
			{
              // The first row uses resIds[0] and is widened to 2*175 = 350 pixels; other rows take
              // resIds[position] at their default width.
              holder.viewBtn.setBackgroundResource(resIds[0]);
              holder.viewBtn.setWidth(2*175); 
			}
			else
			{
            	holder.viewBtn.setBackgroundResource(resIds[position]);
			}
            
            holder.viewBtn.setTag(position);      
            // A new listener is set on every bind, so the captured position always matches the row
            // currently shown.
            holder.viewBtn.setOnClickListener(new View.OnClickListener()
            {
            @Override
            public void onClick(View v) 
            {            	  
            	// Only machine types 2, 4, 5, 6, 7, 8, 9 and 10 forward the tap to showInfo_04;
            	// type 0 sends no request. At most one of the separate ifs can match.
            	int i_machine_type = static_var.machine_type;;
            	if(static_var.machine_type == 6)	    	
            		  showInfo_04(position);   	
            	if(static_var.machine_type == 2)	    	
            		  showInfo_04(position);    
            	if(static_var.machine_type == 4)	    	
            		  showInfo_04(position);   
            	if(static_var.machine_type == 5)	    	
            		  showInfo_04(position);    
            	if(static_var.machine_type == 7)	    	
            		  showInfo_04(position);    
            	if(static_var.machine_type == 10)	    	
            		  showInfo_04(position);  
            	if(static_var.machine_type == 9)	    	
          		  showInfo_04(position);  
          	   	if(static_var.machine_type == 8)	    	
      		   showInfo_04(position);  
            }
          });     
           return convertView;
        } 
    }
    

}
