/*
 * Holds parallel arrays describing the tabs of CustomTabActivity_phone. The tab count comes from
 * mTabClassArray, and tab i reads entry i of mNameArray and mTextviewArray, so those arrays must
 * be at least as long.
 */
package com.lanvarix.phone;

import com.zalvodor.static_var;

public class Constant_phone {

	public static final class ConValue_phone {

		/* 
		 * TAB 导航图片定义
		 */  
		public static int[] mImageViewArray = { R.drawable.yuming11,
				R.drawable.zhanghao22,R.drawable.tab_icon3 };
		/* 
		 * TAB 导航图片上文字定义
		 */  
		public static String[] mTextviewArray = {static_var.str_acct_setup_machine };
		/* TAB名字定义*/
		public static String[] mNameArray = { "one", "two", "three", "four", "five" };

		/* TAB访问Activity定义*/
		public static Class[] mTabClassArray = {alarm_machine_para.class};

	}
	
}
