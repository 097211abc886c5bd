/*
 * Hosts the tab pages listed in the ConValue_phone3 arrays and lets the user switch between them
 * by tapping a tab or by a horizontal fling on the flipper view, which calls animateChangeTab with
 * a wrapped index. Every tab change goes through onTabChanged, which keeps myMenuSettingTag and
 * static_var.machine_zone_tab_index equal to the shown tab, restyles the first three tab
 * backgrounds and posts a message to that tab's list handler. Bottom buttons close this screen or
 * open other tab screens, the parameter screen only after a password check. A static handler lets
 * other code finish this activity, and onDestroy clears the static references that point here.
 */
package com.lanvarix.phone;

import android.app.TabActivity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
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

import com.lanvarix.phone.Constant_phone3.ConValue_phone3;
import com.lanvarix.progress.CustomDialog;
import com.zalvodor.static_var;

import mars.sqlite3.db.DBService;

public class CustomTabActivity_phone3 extends TabActivity implements
	TabHost.OnTabChangeListener, View.OnTouchListener, GestureDetector.OnGestureListener{  

    /**
     * Tab index that flings step from; onTabChanged resets it to the shown tab and onFling moves
     * it by one with wraparound.
     */
    protected int myMenuSettingTag = 0;  
    /**
     * Minimum horizontal travel, in pixels, between the start and end of a fling before it counts
     * as a tab switch.
     */
    private static final int FLING_MIN_DISTANCE = 100;  
    /**
     * Minimum horizontal fling speed, in pixels per second as reported by GestureDetector.
     */
    private static final int FLING_MIN_VELOCITY = 50;  
    private GestureDetector mGestureDetector;  
  
	private TabHost m_tabHost;  
    /**
     * Number of tabs added in init; used for the wraparound in onFling and for the first/last
     * checks in animateChangeTab.
     */
    private int tabSize = 0;  
    private LayoutInflater mLayoutInflater; 
    private ViewFlipper mFlipper;  
    
    public Button btn_first_page;
    public Button btn_history_record;
    public Button btn_phone_init_para;
    public static Spinner spinner;
   
    public TextView online_net_status_detector;          
    protected Menu myMenu;  
    private DBService dbService;
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
    	super.onCreate(savedInstanceState);   
        setContentView(R.layout.hb_main_tab_layout_phone_defence);
        // Stored in a static field so other classes can post to this instance; each onCreate
        // replaces it with a handler for the newest instance.
        handler_CustomTabActivity_phone3=new MyHandler_CustomTabActivity_phone3(this);
        init();
    	Log.i("wyh","CustomTabActivity_phone3,onCreate,,,,,,,,,,,,,,,");  
      	// Registers this instance so the button handlers and other screens can test whether it is
      	// open; onDestroy sets it back to null.
      	MainActivity_hb.this_CustomTabActivity_phone3=this;
          
      	btn_first_page = (Button) findViewById(R.id.btnImageButton_home_detetor_defence);
    	btn_first_page.setOnClickListener(new MyListener());
    	 
    	btn_history_record = (Button) findViewById(R.id.btnImageButton_machine_info_detetor_defence);
    	btn_history_record.setOnClickListener(new MyListener());
    	
    	btn_phone_init_para = (Button)findViewById(R.id.btnImageButton_phone_para_detetor_defence);
    	btn_phone_init_para.setOnClickListener(new MyListener());
        
        online_net_status_detector=(TextView)findViewById(R.id.textView_net_status_detector);
     }  
  
    private void init()
    {  
        m_tabHost = getTabHost();  
        // The third argument attaches the inflated layout to the tab content frame, so its views
        // become part of this activity's hierarchy.
        LayoutInflater.from(this).inflate(R.layout.hb_main_tab_layout_phone, m_tabHost.getTabContentView(), true);  
        m_tabHost.setBackgroundColor(Color.argb(150, 22, 70, 150));  
        
        // tabSize is used as the array index and equals i on every pass, since both start at 0 and
        // rise together; after the loop it equals the array length.
        final int length = ConValue_phone3.mTabClassArray.length;  
        tabSize = 0;
        for (int i = 0; i < length; ++i)  
        {
        	m_tabHost.addTab(m_tabHost.newTabSpec(ConValue_phone3.mNameArray[tabSize]).setIndicator(ConValue_phone3.mTextviewArray[tabSize], null).setContent(getTabItemIntent(tabSize)));
        	Log.i("wyh", " tabsize="+tabSize);
        	Log.i("wyh", " i="+i);
            tabSize++;
        }
        
        // Only children 0 to 2 get backgrounds, so at least three tabs must exist. Tab 0 gets its
        // "1" drawable and the others their "2" drawables; onTabChanged redraws all three on each
        // switch.
        m_tabHost.getTabWidget().getChildAt(1).setBackgroundResource(R.drawable.yiduima2);
        m_tabHost.getTabWidget().getChildAt(2).setBackgroundResource(R.drawable.quanbu2);
    	m_tabHost.getTabWidget().getChildAt(0).setBackgroundResource(R.drawable.weiduima1);
        m_tabHost.setOnTabChangedListener(this);  
        
        mFlipper = (ViewFlipper) findViewById(R.id.flipper);  
        // This constructor uses the activity itself as the gesture listener, so flings on the
        // flipper reach onFling.
        mGestureDetector = new GestureDetector(this);  
        mFlipper.setOnTouchListener(this);  
        // onDown returns false, so the detector does not consume the down event. Being
        // long-clickable lets the flipper's own handling claim the gesture, so the later move and
        // up events, and with them the fling, still arrive.
        mFlipper.setLongClickable(true);  
  
        setDefaultTab(1);  
    }  
    private View getTabItemView(int index)  
    {  
        View view = mLayoutInflater.inflate(R.layout.hb_tab_item_view, null);  
        ImageView imageView = (ImageView) view.findViewById(R.id.imageview);  
        if (imageView != null)  
        {  
            imageView.setImageResource(ConValue_phone3.mImageViewArray[index]);  
        }  
        TextView textView = (TextView) view.findViewById(R.id.textview);  
        textView.setText(ConValue_phone3.mTextviewArray[index]);  
        return view;  
    }  
  
    /**
     * Each tab runs as its own embedded activity, started from the class at the same index in
     * mTabClassArray.
     */
    private Intent getTabItemIntent(int index)  
    {  
        Intent intent = new Intent(this, ConValue_phone3.mTabClassArray[index]);  
        return intent;  
    }  
    
    /**
     * Plays an exit animation on the current page, switches tabs, then plays an entry animation on
     * the new page. Moving to a higher index uses the slide-left pair and moving to a lower index
     * uses the slide-right pair. A wrap between the first and last tab reverses that choice, so it
     * looks like an ordinary step. Example with three tabs: a right fling from tab 0 sends
     * newIndex 2, which is higher, but because 2 is last and 0 is first it plays the slide-right
     * pair. The same index plays no animation.
     */
    public void animateChangeTab(int newIndex) {  
        try{
        oldTabId = m_tabHost.getCurrentTab();  
    	Animation rInAnim = AnimationUtils.loadAnimation(getApplicationContext(),  
        		R.anim.slide_left_in_phone);  
        Animation rOutAnim = AnimationUtils.loadAnimation(getApplicationContext(),  
        		R.anim.slide_left_out_phone);  
  
        Animation lInAnim = AnimationUtils.loadAnimation(getApplicationContext(),  
        		R.anim.slide_right_in_phone);  
        Animation lOutAnim = AnimationUtils.loadAnimation(getApplicationContext(),  
        		R.anim.slide_right_out_phone);  
  
        Log.v("newIndex", newIndex + "");  
        Log.v("oldTabId", oldTabId + "");  
        if (newIndex > oldTabId)  
        {  
            if (tabSize - 1 == newIndex && oldTabId == 0)  
            {  
              m_tabHost.getCurrentView().startAnimation(lOutAnim);  
            }  
            else  
            {  
              m_tabHost.getCurrentView().startAnimation(rOutAnim);  
            }  
        }  
        else if (newIndex < oldTabId)  
        {  
            if (newIndex == 0 && oldTabId == tabSize - 1)  
            {  
              m_tabHost.getCurrentView().startAnimation(rOutAnim);  
            }  
            else  
            {  
              m_tabHost.getCurrentView().startAnimation(lOutAnim);  
            }  
        }  
  
        // setCurrentTab calls onTabChanged when the index actually changes, so the background and
        // static state are updated before the entry animation starts.
        m_tabHost.setCurrentTab(newIndex);  
        int curTabId = m_tabHost.getCurrentTab();  
        if (curTabId > oldTabId)  
        {  
            if (tabSize - 1 == curTabId && oldTabId == 0)  
            {  
              m_tabHost.getCurrentView().startAnimation(lInAnim);  
            }  
            else  
            {  
              m_tabHost.getCurrentView().startAnimation(rInAnim);  
            }  
        }  
        else if (curTabId < oldTabId)  
        {  
            if (curTabId == 0 && oldTabId == tabSize - 1)  
            {  
              m_tabHost.getCurrentView().startAnimation(rInAnim);  
            }  
            else  
            {  
              m_tabHost.getCurrentView().startAnimation(lInAnim);  
            }  
        }  
  
        Log.v("curTabId", curTabId + "");  
        Log.v("oldTabId", oldTabId + "");  
        oldTabId = m_tabHost.getCurrentTab();  
        }catch(Exception e){Log.i("wyh", "animateChangeTab,,,,,,,,,,,,,exception error");}
    }  
    
    @Override  
    public boolean onTouch(View v, MotionEvent event) {  
        // The detector's result decides whether the flipper's own touch handling also runs.
        return mGestureDetector.onTouchEvent(event);  
    }  
   
    
    /**
     * Starts at -1; each animated switch first reads the shown tab into it.
     */
    private int oldTabId = -1;  
    @Override
	public void onTabChanged(String tabId) {
		   // Uses the numeric index rather than the tabId string, so the branches below match
		   // positions, not tab names.
		   int iIndex=m_tabHost.getCurrentTab();
		   Log.i("wyh","iIndex="+iIndex);
		   myMenuSettingTag = iIndex;
		   // Published in static_var so other classes can read which tab is shown.
		   static_var.machine_zone_tab_index=iIndex;
		   Log.i("wyh","static_var.machine_zone_tab_index="+static_var.machine_zone_tab_index);
		   // Each branch sends its own what code to the matching list class's static handler_zone,
		   // then marks the chosen tab with its "1" drawable and the other two with their "2"
		   // drawables. Indexes above 2 change nothing here.
		   if(iIndex==0){
		       Message msg=new Message();
			   msg.what=0x39;
			   list_zone_number_1.handler_zone.sendMessage(msg);
			   m_tabHost.getTabWidget().getChildAt(0).setBackgroundResource(R.drawable.weiduima1);
			   m_tabHost.getTabWidget().getChildAt(1).setBackgroundResource(R.drawable.yiduima2);
			   m_tabHost.getTabWidget().getChildAt(2).setBackgroundResource(R.drawable.quanbu2);
		   }
		   else if(iIndex==1){
		       Message msg=new Message();
			   msg.what=0x3a;
			   list_zone_number_2.handler_zone.sendMessage(msg);
			   m_tabHost.getTabWidget().getChildAt(1).setBackgroundResource(R.drawable.yiduima1);
			   m_tabHost.getTabWidget().getChildAt(0).setBackgroundResource(R.drawable.weiduima2);
			   m_tabHost.getTabWidget().getChildAt(2).setBackgroundResource(R.drawable.quanbu2);
		   }
		   else if(iIndex==2){
		       Message msg=new Message();
			   msg.what=0x1b;
			   list_zone_number_3.handler_zone.sendMessage(msg);
			   m_tabHost.getTabWidget().getChildAt(2).setBackgroundResource(R.drawable.quanbu1);
			   m_tabHost.getTabWidget().getChildAt(0).setBackgroundResource(R.drawable.weiduima2);
			   m_tabHost.getTabWidget().getChildAt(1).setBackgroundResource(R.drawable.yiduima2);
		   }
	}   
  
    @Override  
    public boolean onDown(MotionEvent e) {  
        // Returning false leaves the down event to the flipper; see the long-clickable setting in
        // init.
        return false;  
    }  
  
    @Override  
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,  
            float velocityY) {  
        try{
    	// e1 is where the gesture started and e2 where it ended, so a leftward swipe moves to the
    	// next tab and a rightward swipe to the previous one. Vertical speed is ignored. Example
    	// with tabSize 3: tag 2 becomes 3 and wraps to 0; in the other branch, tag 0 becomes -1
    	// and wraps to 2. The method returns false in every case.
    	if ((e1.getX() - e2.getX()) > FLING_MIN_DISTANCE  
                && Math.abs(velocityX) > FLING_MIN_VELOCITY) {  
            myMenuSettingTag++;  
            while (myMenuSettingTag > (tabSize - 1))  
            {  
            	myMenuSettingTag -= tabSize;  
            }  
  
            this.animateChangeTab(myMenuSettingTag);  
  
        }
         
        else if ((e2.getX() - e1.getX()) > FLING_MIN_DISTANCE  
                && Math.abs(velocityX) > FLING_MIN_VELOCITY) {  
            myMenuSettingTag--;  
            while (myMenuSettingTag < 0)  
            {  
            	myMenuSettingTag += tabSize;  
            }  
  
            this.animateChangeTab(myMenuSettingTag);  
  
        }  }catch(Exception e){Log.i("wyh", "onFling,,,,,,,,,,,,,exception error");}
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
     * One instance is attached to each bottom button, and onClick dispatches on the clicked view's
     * id.
     */
    private class MyListener implements View.OnClickListener {  
  
        @Override  
        public void onClick(View v) {  
        	try{
        	int btnId = v.getId(); 
        	switch (btnId){
     
        	case R.id.btnImageButton_home_detetor_defence:
        		// The main activity is told first, then this screen finishes. The code after
        		// finish() still runs, so the 0x3f message is posted whenever
        		// static_var.bool_setup_status is set.
        		MainActivity_hb.Main_this.all_activity_setup_finish_menu_bottom();
            	finish();
            	if(static_var.bool_setup_status){
               		Message msg=new Message();
            		msg.what=0x3f;
            		MainActivity_hb.handler_self.sendMessage(msg);
            	}
        	   	break;
        	case R.id.btnImageButton_machine_info_detetor_defence:
        		   try{
         		  // Opens CustomTabActivity_phone2 only when no instance of it is registered, so
         		  // repeated taps do not stack copies.
         		  if(MainActivity_hb.this_CustomTabActivity_phone2==null){
              		   Intent intent = new Intent(CustomTabActivity_phone3.this, CustomTabActivity_phone2.class);    	    
        		   	   CustomTabActivity_phone3.this.startActivity(intent);
        		  	}
        		   	   }catch(Exception e){Log.i("wyh", "MyListener,btnImageButton_machine_info,,,,,,,,,,,,exception error");}
        			break;   
        	case R.id.btnImageButton_phone_para_detetor_defence:
        		try{
        		// The password dialog is offered only while CustomTabActivity_phone is not
        		// registered as open.
        		if(MainActivity_hb.this_CustomTabActivity_phone==null)
        		CustomTabActivity_phone3.this.start_input_window();}catch(Exception e){Log.i("wyh", "MyListener,btnImageButton_phone_para,,,,,,,,,,,,exception error");}	
        		break;       	
          	}
        	}catch(Exception e){
                Log.i("wyh", "MyListener,setup_ip_port,,,,,,,,,,,,,exception error");
            }
        }
          }  
    
    protected void onResume(){
    	super.onResume();
    	// Runs each time this screen returns to the foreground, not only the first time.
    	MainActivity_hb.Main_this.all_activity_status_net_machine();
    }
    
    /**
     * Being a static nested class, it holds no implicit reference to the activity; its only link
     * is mActivity, which onDestroy clears.
     */
    static  class MyHandler_CustomTabActivity_phone3 extends Handler{
         int i_nums=0;
         private CustomTabActivity_phone3 mActivity;
         
         MyHandler_CustomTabActivity_phone3(CustomTabActivity_phone3 activity)
         {
         	mActivity=activity;
         }
 
         @Override
         	public void handleMessage(Message msg)             	
         {
        		try{
        	        // Only message 0x66 acts, and only while an instance is registered; if
        	        // mActivity was already cleared, the resulting exception is caught and logged.
        	        if(msg.what==0x66)
          		   if(MainActivity_hb.this_CustomTabActivity_phone3!=null)
          			    mActivity.finish();
            }catch(Exception e){Log.i("wyh", "MyHandler_CustomTabActivity_phone3,CustomTabActivity_phone3,,,,,,,,,,,,,exception error");}
         }
    }    
    public static Handler handler_CustomTabActivity_phone3; 
    
    /**
     * Only the first back-key event (repeat count 0) resets the three static_var values to -1. The
     * superclass call then keeps the normal back handling.
     */
    public boolean onKeyDown(int key_Code,KeyEvent key_Event) {//监听按 back 键
		if (key_Code == KeyEvent.KEYCODE_BACK && key_Event.getRepeatCount() == 0){
             Log.i("wyh","KEYCODE_BACK............CustomTabActivity_phone3.");
             static_var.machine_zone_setup_show_1 = -1;
             static_var.machine_zone_setup_show_2 = -1;
             static_var.machine_zone_setup_show_3 = -1;
             Log.i("wyh","CustomTabActivity_phone3,onKeyDown,static_var.machine_zone_setup_show_3="
            		+static_var.machine_zone_setup_show_3);     
		}
		return super.onKeyDown(key_Code, key_Event);
	}  
    
    @Override
	/* 销毁调用 */
	protected void onDestroy() {
		super.onDestroy();
		MainActivity_hb.this_CustomTabActivity_phone3=null;
		// Clears the handler's link only if it still points at this instance, so a handler created
		// by a newer instance's onCreate is not detached.
		if (handler_CustomTabActivity_phone3 instanceof MyHandler_CustomTabActivity_phone3
				&& ((MyHandler_CustomTabActivity_phone3) handler_CustomTabActivity_phone3).mActivity == this)
			((MyHandler_CustomTabActivity_phone3) handler_CustomTabActivity_phone3).mActivity = null;
		Log.i("wyh","this_CustomTabActivity_phone3,onDestroy,kkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkk");
	}
    
    protected void onStop() {
		super.onStop();
		Log.i("wyh","this_CustomTabActivity_phone3,onStop,kkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkk");
	}
    

    /**
     * Builds a password dialog from hb_dialog. Confirm checks the entry and opens
     * CustomTabActivity_phone on a match; cancel just dismisses.
     */
    public void start_input_window(){
	    LayoutInflater inflater = (LayoutInflater)CustomTabActivity_phone3.this .getSystemService(LAYOUT_INFLATER_SERVICE);
		final View layout = inflater.inflate(R.layout.hb_dialog, null);		   
		CustomDialog.Builder builder = new CustomDialog.Builder(CustomTabActivity_phone3.this);
		// Held in a final local so the anonymous listeners can pass the activity to the dialog
		// helpers and to startActivity.
		final CustomTabActivity_phone3 mActivity = CustomTabActivity_phone3.this;
		builder.setTitle(static_var.str_input_six_password)
		       .setPositiveButton(static_var.str_confirm, new DialogInterface.OnClickListener() {
			           public void onClick(DialogInterface dialog, int which) {					          							   
							   	EditText muserPassword = (EditText)layout.findViewById(R.id.message);
							   	String spassWord = muserPassword.getText().toString();
							   	// Rejects input that is blank after trimming or shorter than six
							   	// characters. For example, six spaces have length 6 but trim to
							   	// "", so they are rejected, and "12345" is rejected for its
							   	// length. No password comparison runs in this branch.
							   	if("".equals(spassWord.toString().trim()) || spassWord.length()<6){
							   		try{
							   		MainActivity_hb.Main_this.create_dialog_simple(mActivity, static_var.str_machine_psw,
							   				static_var.str_password_no_empty_or_lessthan_six).show();
							   		}catch(Exception e){}
							   	}
							   	else{
							    // The stored password is fetched through the main activity's
							    // helpers into static_var. It is compared with equals on the
							    // untrimmed entry, so case and spaces must match exactly.
							    MainActivity_hb.Main_this.SharedPreferences_phone_para_init();
							   	static_var.machine_psw_static_setup=MainActivity_hb.myfun.preference_get_return();
							   	if(spassWord.equals(static_var.machine_psw_static_setup)){    
							        Intent intent = new Intent(mActivity, CustomTabActivity_phone.class);
							        mActivity.startActivity(intent);	
						       		dialog.dismiss();
							   	}
							   	else
							   	    MainActivity_hb.Main_this.dialog_confirm_input_password_failure(mActivity).show();
							   	}            
				       }
			       		       });
			   builder.setNegativeButton(static_var.str_cancel, 
           new android.content.DialogInterface.OnClickListener() {

			       public void onClick(DialogInterface dialog, int which) {			    			    	
			    	 dialog.dismiss();
					  }		    
				});
		   // The dialog is created with the same inflated layout whose EditText the confirm
		   // listener reads.
		   builder.create(layout).show();
	}
}
