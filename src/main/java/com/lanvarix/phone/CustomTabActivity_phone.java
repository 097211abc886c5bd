/*
 * Shows the alarm-machine parameter screen inside a tab host, with three buttons for going home,
 * opening machine info and entering phone parameters. onCreate builds the tabs from
 * Constant_phone.ConValue_phone and registers the instance in
 * MainActivity_hb.this_CustomTabActivity_phone. onDestroy clears that reference, and the button
 * handlers check it before launching screens. Horizontal flings on the flipper step
 * myMenuSettingTag with wraparound and pass it to animateChangeTab, while tapping a tab resyncs
 * that index in onTabChanged.
 */
package com.lanvarix.phone;

import android.app.TabActivity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.lanvarix.progress.CustomDialog;
import com.zalvodor.static_var;

import mars.sqlite3.db.DBService;

public class CustomTabActivity_phone extends TabActivity implements TabHost.OnTabChangeListener,View.OnTouchListener,GestureDetector.OnGestureListener{
	

	private LayoutInflater mLayoutInflater;
	public Button btn_first_page;  
	public Button btn_history_record;
	public Button btn_phone_init_para;  
	public TextView online_net_status_detector;

	private TabHost m_tabHost;
	

	public static Spinner spinner;

	private DBService dbService ;
	
	
	protected Menu myMenu;
	
	/**
	 * Index of the tab the swipe handlers step from; onTabChanged overwrites it with the last
	 * selected tab, so flings continue from there.
	 */
	protected	int myMenuSettingTag = 0;
	
	private GestureDetector  mGestureDetector;/*手势监听器*/
	
	/**
	 * Minimum horizontal travel in pixels between the down and up events for onFling to treat the
	 * gesture as a swipe.
	 */
	private  final static int  FLING_MIN_DISTANCE = 100;/*移动的最小距离*/
	/**
	 * Minimum horizontal fling speed in pixels per second, compared against the absolute value of
	 * velocityX.
	 */
	private  final static int  FLING_MIN_VELOCITY = 50;/*移动的速度*/
	
	/**
	 * Number of tabs added by init; animateChangeTab and onFling use it as the wrap bound.
	 */
	private int tabSize = 0;
	
	/**
	 * Tab index recorded at the end of the last animateChangeTab call; -1 means none yet, so the
	 * first call always counts as a forward move.
	 */
	private int oldTabId = -1;
	
	private ViewFlipper    mFlipper;  
	
    

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.hb_main_tab_layout_phone_app_para);
		
		// init runs right after setContentView because it looks up the tab host and the flipper in
		// that layout.
		init();

		btn_first_page = (Button) findViewById(R.id.btnImageButton_home_detetor_app_para);
		btn_first_page.setOnClickListener(new MyListener());  
		
		btn_history_record = (Button) findViewById(R.id.btnImageButton_machine_info_detetor_app_para);
		btn_history_record.setOnClickListener(new MyListener());  
		
		btn_phone_init_para = (Button) findViewById(R.id.btnImageButton_phone_para_detetor_app_para);
		btn_phone_init_para.setOnClickListener(new MyListener());  

		online_net_status_detector = (TextView) findViewById(R.id.textView_net_status_detector);
		
		// The button handlers test this static reference for null; onDestroy clears it again.
		MainActivity_hb.this_CustomTabActivity_phone = this;
	}
	
	
	/**
	 * TAB样式初始化
	 */
	private void init() {
		// 初始化
		m_tabHost = getTabHost();
		// TAB界面布局初始化
      LayoutInflater.from(this).inflate(R.layout.hb_main_tab_layout_phone,m_tabHost.getTabContentView(), true);
		// 设置整体tab的背景颜色
		m_tabHost.setBackgroundColor(Color.argb(150, 22, 70, 150));
		// 初始化定义TAB的个数
		int count = Constant_phone.ConValue_phone.mTabClassArray.length;
		// tabSize doubles as the loop index, so tab i reads entry i of the name, label and
		// activity arrays; after the loop it equals the tab count.
		tabSize = 0;

		for (int i = 0; i < count; i++) {
			// The indicator gets text only (null icon), and its content is an intent for the
			// matching activity class.
			TabHost.TabSpec tabSpec = m_tabHost.newTabSpec(
					Constant_phone.ConValue_phone.mNameArray[tabSize]).setIndicator(
					Constant_phone.ConValue_phone.mTextviewArray[tabSize], null)
					.setContent(getTabItemIntent(tabSize));
			m_tabHost.addTab(tabSpec);
			android.util.Log.i("wyh", " tabsize="+tabSize);
			android.util.Log.i("wyh", " i="+i);
			tabSize++;
		}
		
		// Only the first tab's indicator gets an image background; onTabChanged swaps it between
		// two drawables.
		m_tabHost.getTabWidget().getChildAt(0)
				.setBackgroundResource(R.drawable.yuming11);
		m_tabHost.setOnTabChangedListener(this);
		
		
	      mFlipper = (ViewFlipper) findViewById(R.id.flipper);
          /*创建手势监听器*/
          mGestureDetector = new GestureDetector(this);
          // Touches on the flipper go through onTouch to the gesture detector, which calls back
          // onFling.
          mFlipper.setOnTouchListener(this);
          // Because onDown returns false, the long-clickable flipper consumes ACTION_DOWN itself,
          // so the later move and up events still reach onTouch and a fling can be detected.
          mFlipper.setLongClickable(true);

	    

	}

	/*
	 *使用方法
	 *第一个参数id
	 */
	private View getTabItemView(int index) {
		// 初始化布局
		View view = mLayoutInflater.inflate(R.layout.hb_tab_item_view, null);
		// 初始化图片 资源ID
		ImageView imageView = (ImageView) view.findViewById(R.id.imageview);
		if (imageView != null) {
			imageView
					.setImageResource(Constant_phone.ConValue_phone.mImageViewArray[index]);
		}
		// 初始化文字资源ID
		TextView textView = (TextView) view.findViewById(R.id.textview);
		textView.setText(Constant_phone.ConValue_phone.mTextviewArray[index]);

		return view;
	}

	/**
	 * 根据每个TAB定义内容进行绘制
	 *
	 */
	private Intent getTabItemIntent(int index) {
		Intent intent = new Intent(this,
				Constant_phone.ConValue_phone.mTabClassArray[index]);
		return intent;
	}
	
	
	/**
     *   声明动画效果
     * @param newIndex
     */
    public void animateChangeTab(final int newIndex){
    	
    	// Any exception is logged and dropped; if it happens before the last step, oldTabId keeps
    	// its previous value.
    	try
		{
    		 Animation slideLeftIn = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.slide_left_in);
    		  
    	     Animation slideLeftOut = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.slide_left_out);  
    	        
    	     Animation slideRightIn = AnimationUtils.loadAnimation(getApplicationContext(),  
   		     R.anim.slide_right_in);  
    	  
    	     Animation slideRightOut = AnimationUtils.loadAnimation(getApplicationContext(),  
   		     R.anim.slide_right_out);  
    	       
    	     int curTabId;  
    	  
    	     Log.v("newIndex",""+newIndex);  
    	     Log.v("oldTabId",""+oldTabId);  
    	   
    	    // Forward moves slide the old view out to the left, except a wrap from the first tab
    	    // to the last, which is a backward swipe and slides right. With tabSize 3, oldTabId 0
    	    // and newIndex 2 give slideRightOut.
    	    if(newIndex > oldTabId){   
    		 
    	    	if((tabSize-1) == (newIndex) && (oldTabId == 0))
    	    	{
    	    		 m_tabHost.getCurrentView().startAnimation(slideRightOut);
    	    	}
    	    	else
    	    	{
    	    		 m_tabHost.getCurrentView().startAnimation(slideLeftOut);
	    	    }  
    	     
    	     
    	    }   
    	    else if(newIndex < oldTabId){ 
    	    	// Backward moves slide out to the right, except a wrap from the last tab to the
    	    	// first, which is a forward swipe and slides left. With tabSize 3, oldTabId 2 and
    	    	// newIndex 0 give slideLeftOut; equal indices start no animation.
    	    	if((newIndex == 0) && (oldTabId == tabSize-1))
    	    	{
    	    		 m_tabHost.getCurrentView().startAnimation(slideLeftOut);
    	    	}
    	    	else
    	    	{
    	    		 m_tabHost.getCurrentView().startAnimation(slideRightOut);
	    	    }   
    	    }   
    	  
    	    // The new index is read back from the host, so the incoming animation uses the tab
    	    // actually shown and mirrors the same direction rules.
    	    m_tabHost.setCurrentTab(newIndex);  
    	    curTabId =  m_tabHost.getCurrentTab(); 
    	   
    	    if(curTabId > oldTabId){ 
    	    	if((tabSize-1) == curTabId && (oldTabId == 0))
    	    	{
    	    		 m_tabHost. getCurrentView().startAnimation(slideRightIn);
    	    	}
    	    	else
    	    	{
    	    		 m_tabHost. getCurrentView().startAnimation(slideLeftIn); 
    	    	} 
    	    }   
    	    else if(curTabId < oldTabId){ 
    	    	if((curTabId == 0) && (oldTabId == tabSize-1))
    	    	{
    	    		 m_tabHost. getCurrentView().startAnimation(slideLeftIn); 
    	    	}
    	    	else
    	    	{
    	    		 m_tabHost. getCurrentView().startAnimation(slideRightIn); 
	    	    }   
    	    }   

    	   
    	     
    	    Log.v("curTabId",""+curTabId);  
    	    Log.v("oldTabId",""+oldTabId);  
    	    // Saved for the next call's direction comparison.
    	    oldTabId =  m_tabHost.getCurrentTab(); 
    	  	 
		}
		catch(Exception e)
		{
			android.util.Log.i("wyh", "animateChangeTab,,,,,,,,,,,,,exception error");
		}
    	
    } 


	
	
	@Override
    public boolean onTouch(View v, MotionEvent event) {
       // The detector's result decides whether the touch counts as consumed.
       return mGestureDetector .onTouchEvent(event);
    }


	
	@Override
    public void onTabChanged(String tabId) {
		// Index 1 notifies the alarm_machine_para handler with code 99 and gives the first
		// indicator its alternate background; index 0 restores the default.
		int iIndex = m_tabHost.getCurrentTab();
		android.util.Log.i("wyh", "iIndex="+iIndex);
		if(iIndex == 1)
		{   
			Message msg =new Message();   
	        msg.what  =  99;
	        alarm_machine_para.handler_alarm_machine_para.sendMessage(msg);   
		}
		if(iIndex == 0){
			m_tabHost.getTabWidget().getChildAt(0)
					.setBackgroundResource(R.drawable.yuming11);
		}
		else if(iIndex == 1)
		{
			m_tabHost.getTabWidget().getChildAt(0)
			.setBackgroundResource(R.drawable.yuming22);
			
		}
		
		// Keeps the swipe position in step with a tab chosen by tapping.
		myMenuSettingTag = iIndex;
	}
	

	/**
	 * 重写手势监听器的各个方法
	 */
	@Override
	 public boolean onDown(MotionEvent e) {
	   return false;
	 }

	@Override
	 public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
	   float velocityY) {
	       try
	      {
		    // A left swipe means start x minus end x is above 100 pixels and horizontal speed is
		    // above 50. It steps to the next tab, and the loop wraps past the last index: with
		    // tabSize 3, tag 2 becomes 3, then 0.
		    if(e1.getX() - e2.getX() > FLING_MIN_DISTANCE&& Math.abs(velocityX) > FLING_MIN_VELOCITY)
		    {
		        // left
		    myMenuSettingTag++; 
			// The wrap loops need tabSize of at least one to end.
			while (myMenuSettingTag > (tabSize-1))
			{
				myMenuSettingTag -= tabSize;
			}
			    	
		    animateChangeTab(myMenuSettingTag);
			    	
		    }
		    else if(e2.getX() - e1.getX() > FLING_MIN_DISTANCE&& Math.abs(velocityX) > FLING_MIN_VELOCITY)
		    {
		        // right
		    	myMenuSettingTag--;

				// A right swipe steps back and wraps below zero: with tabSize 3, tag 0 becomes -1,
				// then 2.
				while (myMenuSettingTag < 0)
				{
					myMenuSettingTag += tabSize;
				}
					  
			    animateChangeTab(myMenuSettingTag);
				    	
			    }
			
	    
	      }
		    catch(Exception e)
			{
				android.util.Log.i("wyh", "onFling,,,,,,,,,,,,,exception error");
			}
		 // Returns false in every case, swipe or not.
		 return false;
	 }
	@Override
	 public void onLongPress(MotionEvent e) {
	 }
	@Override
	 public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
	   float distanceY) {
	   return false;
	 }
	@Override
	 public void onShowPress(MotionEvent e) {
	 }
	@Override
	 public boolean onSingleTapUp(MotionEvent e) {
	   return false;
	 }
	
	/**
	 * Handles the three bottom buttons; each branch and the whole switch log and swallow
	 * exceptions.
	 */
	private class MyListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			try
			{
			switch (v.getId())
			{

			// Home closes this screen and asks MainActivity_hb to reset its bottom menu. While
			// static_var.bool_setup_status is set, it also sends message 63 to
			// MainActivity_hb.handler_self.
			case R.id.btnImageButton_home_detetor_app_para:
					   finish();
				      
               		MainActivity_hb.Main_this.all_activity_setup_finish_menu_bottom();

                       if(static_var.bool_setup_status)
	            {
		            Message msg = new Message();  
                        msg.what = 63;
                        MainActivity_hb.handler_self.sendMessage(msg); 
	   
	            }
                   
				break;

			case R.id.btnImageButton_phone_para_detetor_app_para:
				try
				{
				// The password prompt is shown only while MainActivity_hb holds no registered
				// instance of this activity.
				if (MainActivity_hb.this_CustomTabActivity_phone == null) {
				 start_input_window();
				}
				}
				catch(Exception e)
				{
					android.util.Log.i("wyh", "MyListener,btnImageButton_phone_para,,,,,,,,,,,,exception error");
				}
				break;
			case R.id.btnImageButton_machine_info_detetor_app_para:
				try
				{
				// Machine info opens CustomTabActivity_phone2 only when MainActivity_hb holds no
				// registered instance of it.
				if (MainActivity_hb.this_CustomTabActivity_phone2 == null) {
				Intent intent2 = new Intent(CustomTabActivity_phone.this,
						CustomTabActivity_phone2.class);
				startActivity(intent2);
				}
				}
				catch(Exception e)
				{
					android.util.Log.i("wyh", "MyListener,btnImageButton_machine_info,,,,,,,,,,,,exception error");
				}
				break;
			}
			}
			catch(Exception e)
			{
				android.util.Log.i("wyh", "MyListener,setup_ip_port,,,,,,,,,,,,,exception error");
			}
		}

	}
	
	
	

	
	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		// Clears the registration made in onCreate, so the null checks see this screen as gone.
		MainActivity_hb.this_CustomTabActivity_phone = null;
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		// Each time the screen returns to the front, MainActivity_hb refreshes the network and
		// machine status.
		MainActivity_hb.Main_this.all_activity_status_net_machine(); 
		
		
		
	}
	
	/**
	 * Builds a password dialog. On confirm, the entry is checked for length, then compared with
	 * the stored machine password, and a match starts CustomTabActivity_phone.
	 */
	public void start_input_window(){

		LayoutInflater inflatere = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);  
		final View layout = inflatere.inflate(R.layout.hb_dialog, null);  

		CustomDialog.Builder builder = new CustomDialog.Builder(CustomTabActivity_phone.this);

		builder.setTitle(static_var.str_input_six_password).setPositiveButton(
				static_var.str_confirm,
				new android.content.DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog,
							int which) {

						// The field is looked up in the inflated layout passed to builder.create,
						// not in the activity's own views.
						EditText name = (EditText)layout.findViewById(R.id.message);

						String str = name.getText().toString();
						// Blank input or fewer than six characters shows an error dialog: "12345"
						// is rejected here, while "123456" goes on to the comparison. Length is
						// counted before trimming, so surrounding spaces count toward the six.
						if("".equals(str.toString().trim()) || str.length() < 6 )
						{
							try
							{
								MainActivity_hb.Main_this.create_dialog_simple(CustomTabActivity_phone.this, 
										static_var.str_machine_psw,
										static_var.str_password_no_empty_or_lessthan_six).show();
							}
							catch (Exception e)
							{

							}
						}
						else
						{

							// The stored value is fetched right after
							// SharedPreferences_phone_para_init and copied into
							// static_var.machine_psw_static_setup before comparing, so that field
							// is refreshed even when the match fails.
							MainActivity_hb.Main_this.SharedPreferences_phone_para_init();
							String storedPassword = MainActivity_hb.myfun.preference_get_return();
							static_var.machine_psw_static_setup = storedPassword;

							if(str.equals(static_var.machine_psw_static_setup))
							{
								Intent intent = new Intent(CustomTabActivity_phone.this,
										CustomTabActivity_phone.class);
								startActivity(intent);
								// The dialog is dismissed only on a match; a mismatch shows a
								// failure dialog instead.
								dialog.dismiss();
							}
							else
							{
								MainActivity_hb.Main_this.dialog_confirm_input_password_failure(CustomTabActivity_phone.this).show();
							}
						}

					}
				});  

		builder.setNegativeButton(static_var.str_cancel,
				new android.content.DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}

				});  
		
		
		// create receives the same layout that the confirm handler reads the password from.
		builder.create(layout).show();  
	}


}
