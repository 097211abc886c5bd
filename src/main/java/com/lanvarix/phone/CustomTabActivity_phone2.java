/*
 * Hosts a tab screen whose tabs each launch an activity taken from parallel arrays in
 * Constant_phone2.ConValue_phone2, and lets the user change tabs by tapping or by horizontal
 * flings on a ViewFlipper. onCreate registers this instance in a static field of MainActivity_hb,
 * builds the tabs in init, then wires three bottom buttons; onDestroy clears that field. A fling
 * steps myMenuSettingTag with wraparound and hands it to animateChangeTab, which plays slide
 * animations around setCurrentTab, while onTabChanged keeps myMenuSettingTag equal to the shown
 * tab. One button opens a password dialog that starts CustomTabActivity_phone when the typed
 * password matches the stored one.
 */
package com.lanvarix.phone;

import android.app.Activity;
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
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.lanvarix.progress.CustomDialog;
import com.zalvodor.static_var;

public class CustomTabActivity_phone2 extends TabActivity implements TabHost.OnTabChangeListener, View.OnTouchListener, GestureDetector.OnGestureListener{
protected Menu myMenu;
/**
 * Index of the tab the next fling starts from; onFling's wraparound keeps it in 0..tabSize-1 and
 * onTabChanged resets it to the shown tab.
 */
protected int myMenuSettingTag=0;

private TabHost m_tabHost;
public Button btn_first_page;
public Button btn_history_record;
public Button btn_phone_init_para;
public TextView online_net_status_detector;

private LayoutInflater mLayoutInflater;

/*
 * 手势识别
 ****************************/
private static final int FLING_MIN_DISTANCE = 100; 
/**
 * A fling counts only when the horizontal travel exceeds FLING_MIN_DISTANCE pixels and the
 * horizontal speed exceeds this value in pixels per second, in either direction.
 */
private static final int FLING_MIN_VELOCITY = 50; 
private GestureDetector mGestureDetector;
private ViewFlipper mFlipper;   
private int tabSize = 0;  //标签页总的个数
/**
 * Stays -1 until the first animated change, so the first call always takes the newIndex > oldTabId
 * branch; only animateChangeTab writes it, so a tab chosen by tapping does not update it.
 */
private int oldTabId = -1;  //原始的标签页

@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.hb_main_tab_layout_phone_history);
	
	// Set before init so other screens can tell this one is open; onDestroy sets it back to null.
	MainActivity_hb.this_CustomTabActivity_phone2 = this;
	
	init();
	
	btn_first_page =  (Button)findViewById(R.id.btnImageButton_home_detetor_listory);
	btn_first_page.setOnClickListener(new MyListener());   //btn注册监听对象  	
	
	btn_history_record =  (Button)findViewById(R.id.btnImageButton_machine_info_detetor_listory);
	btn_history_record.setOnClickListener(new MyListener());   //btn注册监听对象  	
	
	btn_phone_init_para =  (Button)findViewById(R.id.btnImageButton_phone_para_detetor_listory);
	btn_phone_init_para.setOnClickListener(new MyListener());   //btn注册监听对象  	
	
	online_net_status_detector=(TextView)findViewById(R.id.textView_net_status_detector);
}

private class MyListener implements View.OnClickListener{
    public void onClick(View v) {           // 方法名不能随便写，必须是这个	    	

    	try{
    		switch (v.getId()) {
	          case  R.id.btnImageButton_home_detetor_listory :	     

	        	  MainActivity_hb.Main_this.all_activity_setup_finish_menu_bottom();
	        	  finish();  //退出本页面	        	  
	        	  // After this screen finishes, the main activity's handler gets message 63 only
	        	  // when the shared setup flag is set.
	        	  if(static_var.bool_setup_status){
						Message msg_connet_setup = new Message();
						msg_connet_setup.what = 63;
						MainActivity_hb.handler_self.sendMessage(msg_connet_setup);		        	  
		        	}    	        	  
	        	  break;
	          case  R.id.btnImageButton_machine_info_detetor_listory :	     	        	  
	        	  try{         		
	                	if(MainActivity_hb.this_CustomTabActivity_phone2 == null){
	                		Intent intent = new Intent(CustomTabActivity_phone2.this, CustomTabActivity_phone2.class);	                	
	                		CustomTabActivity_phone2.this.startActivity(intent);	
	                	}          		
	        		}catch(Exception e){
	        			Log.i("wyh","MyListener,btnImageButton_machine_info,,,,,,,,,,,,exception error");
	        		}     	        		     	        		   	        		    	        		  
	        	  break;
	          case  R.id.btnImageButton_phone_para_detetor_listory :	 	        	  
	        	  
	        	  try{   
	        		 // The password dialog opens only while MainActivity_hb holds no
	        		 // CustomTabActivity_phone instance.
	        		 if(MainActivity_hb.this_CustomTabActivity_phone  == null)  {
	   	        		start_input_window();   //启动输入密码的窗口	        	    		
	        		 }        		
	        	  }catch(Exception e){
	        			Log.i("wyh","MyListener,btnImageButton_phone_para,,,,,,,,,,,,exception error");
	        	  } 	        	  	        	  
	        	  break;        	  
      		}	
         }catch(Exception e){
    		Log.i("wyh","MyListener,setup_ip_port,,,,,,,,,,,,,exception error");
	 	 } 
      }	
}

private void init()
{
	
	m_tabHost = getTabHost();
	// Attaches the tab content layout to the TabHost's content area before any tab is added.
	LayoutInflater.from(this).inflate(R.layout.hb_main_tab_layout_phone, m_tabHost.getTabContentView(), true);	
	m_tabHost.setBackgroundColor(Color.argb(150, 22, 70, 150));
	
	int iTab=Constant_phone2.ConValue_phone2.mTabClassArray.length;
	tabSize = 0;
	// Tab i uses entry i of the name, label and class arrays, so the name and label arrays need at
	// least as many entries as the class array; tabSize ends equal to that length.
	for(int i=0;i < iTab; i++)
	{
		m_tabHost.addTab(m_tabHost.newTabSpec(Constant_phone2.ConValue_phone2.mNameArray[tabSize])
		 .setIndicator(Constant_phone2.ConValue_phone2.mTextviewArray[tabSize],null)
		.setContent(getTabItemIntent(tabSize)));   //设置子窗口
		Log.i("wyh"," tabsize="+tabSize);
		Log.i("wyh"," i="+i);
		tabSize++;

	}
	// Only the first tab's indicator gets this background resource.
	m_tabHost.getTabWidget().getChildAt(0).setBackgroundResource(R.drawable.hb_selector_tab_background2);  //设置激活部分的颜色
	m_tabHost.setOnTabChangedListener(this);
	
	//手势实现左右滑动
	/*****************************************************/
	mFlipper = (ViewFlipper)this.findViewById(R.id.flipper); 
	
	mGestureDetector = new GestureDetector(this);  // 扫描屏幕，确定是否有手势  
	// With onTouch returning the detector's result and onDown returning false, long-clickable lets
	// the flipper's own onTouchEvent consume ACTION_DOWN, so the later move and up events still
	// reach the detector and onFling can fire.
	mFlipper.setOnTouchListener(this);  
	mFlipper.setLongClickable(true); 
	/****************************************************/
}
    
private View getTabItemView(int index)
{
    View view = mLayoutInflater.inflate(R.layout.hb_tab_item_view, null);

       ImageView imageView = (ImageView) view.findViewById(R.id.imageview);
       if (imageView != null)
       {
              imageView.setImageResource(Constant_phone2.ConValue_phone2.mImageViewArray[index]);
       }

       TextView textView = (TextView) view.findViewById(R.id.textview);
       textView.setText(Constant_phone2.ConValue_phone2.mTextviewArray[index]);

       return view;	
}
    
private Intent getTabItemIntent(int index)
{
    Intent intent = new Intent(this, Constant_phone2.ConValue_phone2.mTabClassArray[index]);

    return intent;
}

@Override
public void onTabChanged(String tabId) 
{
	// Fires for taps on indicators and for setCurrentTab in animateChangeTab, so a later fling
	// starts from the tab actually shown.
	int iIndex = m_tabHost.getCurrentTab();
	Log.i("wyh","iIndex="+iIndex);
	myMenuSettingTag = iIndex;
}

/*
 * 进行手势识别的部分处理
 * 实现滑动监听
*********************************************/	
@Override
public boolean onDown(MotionEvent e) {
	return false;
}

public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
    // 当用户手指在屏幕上迅速移动，并松开的时候,向左滑动时，e1.getX() > e2.getX() 
	try{
	   // Leftward swipe, start point more than 100 px right of the end: with tabSize 3 and tag 2
	   // the tag becomes 3, which the loop wraps to 0.
	   if ( (e1.getX()- e2.getX() > FLING_MIN_DISTANCE) && Math.abs(velocityX) > FLING_MIN_VELOCITY ) { 										
			++myMenuSettingTag;
			while(myMenuSettingTag > (tabSize - 1))
		   {
		    	myMenuSettingTag -= tabSize;
		   }
			animateChangeTab(myMenuSettingTag);			           
	   }
	   else if ( ( e2.getX() - e1.getX()) > FLING_MIN_DISTANCE && Math.abs(velocityX) > FLING_MIN_VELOCITY ) { 
		--myMenuSettingTag;			
        while(myMenuSettingTag < 0)
        {
        	myMenuSettingTag += tabSize;
        }	       
		animateChangeTab(myMenuSettingTag);			 		            
	   }
	  }catch(Exception e){
		  Log.i("wyh","onFling,,,,,,,,,,,,,exception error");
	  }  
    return false;    
}

//用于实现标签页的切换动画效果.
public void animateChangeTab(int newIndex){
	try{
		Animation slideLeftIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_left_in);
	    Animation slideLeftOut = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_left_out);
	    Animation slideRightIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_right_in);
	    Animation slideRightOut = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_right_out);
	    Log.v("newIndex", String.valueOf( newIndex ));
	    Log.v("oldTabId", String.valueOf( oldTabId ));
	    // The outgoing view animates before setCurrentTab and the incoming one after it, because
	    // getCurrentView returns a different view once the index changes.
	    if(newIndex > oldTabId) // 当前页面索引比以前的大，表示从右向左切换
	    {
	    	// Wrapping from the first tab to the last, a rightward fling from 0, raises the index
	    	// but plays the rightward slide so the motion follows the finger.
	    	if (tabSize-1 == newIndex && oldTabId==0) // 特殊处理第一页和最后一页
	    	{
	    		m_tabHost.getCurrentView().startAnimation(slideRightOut);
	    	}
	    	else
	    	{
	    		m_tabHost.getCurrentView().startAnimation(slideLeftOut);
	    	}
	    	
	    }
	    else if(newIndex < oldTabId) // 表示从左向右切换
	    {
	    	// Wrapping from the last tab to the first, a leftward fling, lowers the index but
	    	// plays the leftward slide.
	    	if (newIndex == 0 && oldTabId == tabSize-1) // 特殊处理第一页和最后一页，直接跳至第一页
			{
				m_tabHost.getCurrentView().startAnimation(slideLeftOut);
			}
	    	else
	    	{
	    		m_tabHost.getCurrentView().startAnimation(slideRightOut);
	    	}
	    }
	    m_tabHost.setCurrentTab(newIndex); //设置当前标签页为newIndex
        int curTabId = m_tabHost.getCurrentTab();
        // The same wraparound checks, applied to the index read back from the TabHost, choose the
        // matching slide-in.
        if(curTabId > oldTabId)
        {
        	if (tabSize-1 == curTabId && oldTabId==0)// 特殊处理第一页和最后一页
        	{
        		m_tabHost.getCurrentView().startAnimation(slideRightIn);
        	}
        	else
        	{
        		m_tabHost.getCurrentView().startAnimation(slideLeftIn);
        	} 	
        }
        else if(curTabId < oldTabId)
        {
        	if (curTabId == 0 && oldTabId == tabSize-1)// 特殊处理第一页和最后一页
			{
        		m_tabHost.getCurrentView().startAnimation(slideLeftIn);
			}
        	else
        	{
        		m_tabHost.getCurrentView().startAnimation(slideRightIn);
        	}	
        }
        Log.v("curTabId", String.valueOf( curTabId ));
        Log.v("oldTabId", String.valueOf( oldTabId ));
        
        // Recorded after both animations so the next call compares against the tab now shown.
        oldTabId = m_tabHost.getCurrentTab();
	}catch(Exception e){
		Log.i("wyh","animateChangeTab,,,,,,,,,,,,,exception error");
	}				  
}

@Override
public void onLongPress(MotionEvent e) {
	
}

public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,float distanceY) {
	return false;
}

@Override
public void onShowPress(MotionEvent e) {
	
}

@Override
public boolean onSingleTapUp(MotionEvent e) {
	return false;
}

public boolean onTouch(View v, MotionEvent event) {
	// Every touch on the flipper goes through the detector, which calls onFling above.
	return mGestureDetector.onTouchEvent(event);
}
/*******************************************************/
    
/*开启输入密码的窗口*/
//-----------------------------------------------------------------------------   
    public void start_input_window(){    
      LayoutInflater factory=(LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);  //这个factory是装入xml对象的类
      final View layout=factory.inflate(R.layout.hb_dialog,null);	
      
      final CustomTabActivity_phone2 mActivity=this;
      
       CustomDialog.Builder builder = new CustomDialog.Builder(this);
	   builder.setTitle(static_var.str_input_six_password).setPositiveButton(static_var.str_confirm, new DialogInterface.OnClickListener(){
	           public void onClick(DialogInterface dialog, int which) {
	        	   // The EditText comes from the layout passed to builder.create below, so this
	        	   // reads the field in the dialog on screen.
	        	   String enter_psw=((EditText)layout.findViewById(R.id.message)).getText().toString();
	        	   
	        	   // The trim applies only to this emptiness test; the comparison below uses the
	        	   // text as typed, so leading or trailing spaces make it differ from the stored
	        	   // password.
	        	   if( "".equals(enter_psw.toString().trim()) || (enter_psw.length() < 6) ){
	        		   try{
	        			   MainActivity_hb.Main_this.create_dialog_simple(CustomTabActivity_phone2.this, static_var.str_machine_psw, static_var.str_password_no_empty_or_lessthan_six).show();
	        		   }catch(Exception e){
	        			   
	        		   }
	        		   
	        	   }else{
	        		   // Stored settings are reloaded and the stored password copied into
	        		   // static_var on each confirm, so the value compared is the one saved at
	        		   // that moment.
	        		   MainActivity_hb.Main_this.SharedPreferences_phone_para_init();  //从手机中读取配置
	        		   
	            	   static_var.machine_psw_static_setup = MainActivity_hb.myfun.preference_get_return();
  		     		   if ( enter_psw.equals(static_var.machine_psw_static_setup)   ){		     			     
		        			   //新建Activity
		      			       Intent i = new Intent((Activity)mActivity, CustomTabActivity_phone.class);
		      			       ((Activity)mActivity).startActivity(i); 	     
		      			       // dismiss is called only on a match; short input and a wrong
		      			       // password each show a message dialog instead.
		      			       dialog.dismiss();	     			        		    	
	  		     		}else{
	  		     			MainActivity_hb.Main_this.dialog_confirm_input_password_failure((Activity)mActivity).show();	 	  		     			
	  		     		}        		        		
	        	   }
	           }   		   
	   });
	   
	   builder.setNegativeButton(static_var.str_cancel, new DialogInterface.OnClickListener(){           
	        public void onClick(DialogInterface dialog, int which) {
	    	    dialog.dismiss();
	       } 	   
	   });
	   builder.create(layout).show();
	    
    }
//-----------------------------------------------------------------------------     
	
	/*判断是否连接到网络*/
	@Override 
	protected void onResume() { 
		super.onResume();
		
		// Runs on every return to this screen, including right after onCreate.
		MainActivity_hb.Main_this.all_activity_status_net_machine();
	} 
	
	@Override  
	protected void onDestroy() { 
		super.onDestroy();
		// Cleared so the null checks on this field treat the screen as closed.
		MainActivity_hb.this_CustomTabActivity_phone2 = null;
	} 
	
	@Override
	protected void onStop(){    	
		super.onStop();
	} 	
	        
	
}
