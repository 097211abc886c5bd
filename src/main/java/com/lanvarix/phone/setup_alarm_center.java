/*
 * Shows a two-row menu of alarm-center setup choices and opens the next screen for the row tapped.
 * onCreate picks a button-image array by static_var.machine_type, copies its resource ids into
 * resIds, builds mData from the static title and info arrays and hands it to MyAdapter, which
 * draws one button per row and routes clicks to showInfo_04. The header buttons share one
 * MyListener_machine_para. A static MyHandler_zone_number, published through handler_zone_number,
 * handles messages 84 and 54. For each, it dismisses the progress dialog when
 * static_var.diss_progress_dialog_index matches, then may start another activity. onDestroy
 * detaches the handler from this instance.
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

public class setup_alarm_center extends Activity {
	/**
	 * Static, so it outlives the instance; each onCreate assigns a fresh handler, and onDestroy
	 * unlinks it only if it still belongs to that instance.
	 */
	public static Handler handler_zone_number; 
    /**
     * Row labels, rebuilt in every onCreate from static_var strings; getData makes one row per
     * entry, so its length sets the row count.
     */
    public static String[] title;
    
    /**
     * Paired by index with title in getData, so title must have no more than these ten entries.
     */
    public static String[] info =new String[]{
        "￥：28","￥：28","￥：28","￥：28","￥：28","￥：28","￥：28","￥：28","￥：28","￥：28"
    };
    private List<Map<String, Object>> mData;
    private ListView listView;
	public Button btn_first_page,btn_history_record,btn_phone_init_para;
	
	/**
	 * Read when message 54 arrives: 4 opens CustomTabActivity_phone3, 5 opens
	 * setup_remote_controller, and either case resets it to -1.
	 */
	int position_record = -1;
	
	public TypedArray ar = null;
	/**
	 * Background resource ids copied from the chosen TypedArray and indexed by list row in
	 * MyAdapter.
	 */
	int[] resIds = new int[16];
	
	public TextView online_net_status_machine_para;

    private int flag;
	
	
	
	
	/**
	 * One click handler type for the three header buttons, told apart by view id.
	 */
	private class MyListener_machine_para implements View.OnClickListener
	{
		MyListener_machine_para(setup_alarm_center aActivity)
		{
		  mActivity = aActivity;
		}
		public void onClick(View v) 
		{		
			try{
				int j = v.getId();
				// Home calls MainActivity_hb.Main_this.all_activity_setup_finish_menu_bottom,
				// finishes this screen, then posts message 63 to MainActivity_hb.handler_self only
				// while static_var.bool_setup_status is true.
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
					// Ids other than home and machine info, such as the phone-parameter button,
					// match no branch and do nothing.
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
	    private setup_alarm_center mActivity;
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
		setContentView(R.layout.hb_alarm_center);

		online_net_status_machine_para =  (TextView)findViewById(R.id.textView_net_status_machine_para);

		btn_first_page  = (Button)findViewById(R.id.btnImageButton_home_machine_para);
		btn_first_page.setOnClickListener(new MyListener_machine_para(this));
		btn_history_record = (Button)findViewById(R.id.btnImageButton_machine_info_machine_para);
		btn_history_record.setOnClickListener(new MyListener_machine_para(this));	
		btn_phone_init_para = (Button)findViewById(R.id.btnImageButton_phone_para_machine_para);
		btn_phone_init_para.setOnClickListener(new MyListener_machine_para(this));
		// title is static and rebuilt here, before getData reads it below.
		title = new String[]{         //标题文字
		 static_var.str_center_standard_setup,  static_var.str_center_transfer_setup
		}; 

		// Machine types 0, 2, 4 and 6 use actions_images; 5, 7, 8, 9 and 10 use actions_images_05.
		// Each if is tested, but at most one can match.
		if (static_var.machine_type == 0)
		{
			ar = getResources().obtainTypedArray(R.array.actions_images);
		}
		if (static_var.machine_type == 6)
		{      
			ar = getResources().obtainTypedArray(R.array.actions_images);
		}
		if (static_var.machine_type == 2)
		{      
			ar = getResources().obtainTypedArray(R.array.actions_images);
		} 
		if (static_var.machine_type == 4)
		{      
			ar = getResources().obtainTypedArray(R.array.actions_images);
		} 
	    //05
		if (static_var.machine_type == 5)
		{      
			ar = getResources().obtainTypedArray(R.array.actions_images_05);
		}
		if (static_var.machine_type == 7)
		{      
			ar = getResources().obtainTypedArray(R.array.actions_images_05);
		} 
		if (static_var.machine_type == 10)
		{      
			ar = getResources().obtainTypedArray(R.array.actions_images_05);
		} 
		if (static_var.machine_type == 8)
		{      
			ar = getResources().obtainTypedArray(R.array.actions_images_05);
		} 
		if (static_var.machine_type == 9)
		{      
			ar = getResources().obtainTypedArray(R.array.actions_images_05);
		}
        // Copies every image id out of the TypedArray, with 0 for an entry that is not a resource,
        // so ar can be recycled right away; MyAdapter later reads resIds[position].
        int len = ar.length();  
        for (int i = 0; i < len; i++)
        {  
        	 resIds[i] = ar.getResourceId(i, 0);
        }  
		ar.recycle(); // 回收 

		
		try{
			// Everything through setAdapter shares one try, so a failure in any step skips the
			// remaining steps, including binding the adapter, and is only logged.
			MainActivity_hb.Main_this.SharedPreferences_phone_para_init();//初始化
			//上次用户界面退出标志
			static_var.machine_setup_window_out = 0;
			
			// Registers this instance with MainActivity_hb; onDestroy clears it again.
			MainActivity_hb.this_setup_alarm_center = this;

			listView = (ListView) findViewById(R.id.event_alarm_List);

			listView.setCacheColorHint(0);    //把拖动背景色该成透明
			listView.setAlwaysDrawnWithCacheEnabled(true);
			// Replaces the static handler, so messages now reach this newest instance.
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
     * Builds one map per title with keys "title" and "info"; MyAdapter reads only "title". With
     * the two titles set in onCreate, the list has two rows.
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
		MyHandler_zone_number(setup_alarm_center aActivity)
    	{
		  mActivity = aActivity;
	    }
    	@Override
	    public void handleMessage(Message msg)
	    {
			try{
				switch (msg.what)  // process incoming messages here
		         {
			         // Message 84 closes the progress dialog only when diss_progress_dialog_index
			         // is 13, then opens setup_phone, logs trace 7 and plays "ask_finish_acct".
			         case 84:
		                {
			        	   if(static_var.diss_progress_dialog_index == 13)
			        		   MainActivity_hb.diss_progress_dialog_fuc2();
			        	   Intent intent = new Intent(mActivity, setup_phone.class);
				           mActivity.startActivity(intent);
				           //响应报警中心标准
				           Cmd_fun.print_trace_machine_response(7); 
				           Cmd_fun.handle_sounds(static_var.language_kind, MainActivity_hb.Main_this, "ask_finish_acct");
					    }
			    	    break;	 				    	    
				     // Message 54 closes the dialog when the index is 11, then branches on
				     // position_record; any value other than 4 or 5 starts nothing.
				     case 54:
		                {
				    	    if(static_var.diss_progress_dialog_index == 11)
			        		   MainActivity_hb.diss_progress_dialog_fuc2();
			        	    if(mActivity.position_record == 4)
			        	    {
			        	    	// Reset before starting, so a repeated 54 does not open the same
			        	    	// screen a second time.
			        	    	mActivity.position_record = -1;
			        		    Intent intent = new Intent(mActivity, CustomTabActivity_phone3.class);
				                mActivity.startActivity(intent);
			        	    }
			        	    else if(mActivity.position_record == 5)
			        	    {
			        	    	mActivity.position_record = -1;
			        		    Intent intent = new Intent(mActivity, setup_remote_controller.class);
				                mActivity.startActivity(intent);
			        	    }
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
	    private setup_alarm_center mActivity;
	    int  i_nums = 0;
    }
    
    
	/**
	 * Maps a tapped row to its sub-screen: 0 opens setup_alarm_center_standard and 1 opens
	 * setup_alarm_center_transfer. Any other position does nothing.
	 */
	public void showInfo_04(int aposition) 
	{
		Intent intent = null;      
		Log.i("showInfo_04,position=" + aposition);
		switch (aposition) 
		{
            case 0: 
            {        	
        		intent = new Intent(this, setup_alarm_center_standard.class);
        		this.startActivity(intent);
            }
            break;   
            case 1: 
            {        	
        		intent = new Intent(this, setup_alarm_center_transfer.class);
        		this.startActivity(intent);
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
	  // Unlinks the handler only while it still points at this instance. If a newer instance was
	  // created before this one is destroyed, it keeps its link.
	  if (handler_zone_number instanceof MyHandler_zone_number && ((MyHandler_zone_number) handler_zone_number).mActivity == this)
	  	((MyHandler_zone_number) handler_zone_number).mActivity = null;
	  MainActivity_hb.this_setup_alarm_center = null;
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
            	// Only machine types 2, 4, 5, 6, 7, 8, 9 and 10 forward the tap; type 0 or any
            	// other value leaves it ignored. The ifs are separate, but at most one can match.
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
