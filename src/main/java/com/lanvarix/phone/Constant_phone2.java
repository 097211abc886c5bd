/*
 * Holds parallel arrays for a single tab: its icon, its alarm-history label from static_var, a tab
 * name, and list_event_alarm_history as the activity shown in it.
 */
package com.lanvarix.phone;

import com.zalvodor.static_var;

public class Constant_phone2 {

	public static final class ConValue_phone2 {

		/* 
		 * TAB 导航图片定义
		 */  
		public static int[] mImageViewArray = { R.drawable.baojing11};
		/* 
		 * TAB 导航图片上文字定义
		 */  
		public static String[] mTextviewArray = {static_var.str_alarm_history};
		/* TAB名字定义*/
		public static String[] mNameArray = { "one", "two", "three", "four", "five" };

		/* TAB访问Activity定义*/
		public static Class[] mTabClassArray = {list_event_alarm_history.class};

	}
	
}
