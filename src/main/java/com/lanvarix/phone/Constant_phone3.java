/*
 * Holds parallel arrays for three zone-listing tabs (no-match, already-matched and all zones),
 * each with its own icon, a static_var label and a list_zone_number activity. Entry i of each
 * array belongs to tab i, and mNameArray has spare names.
 */
package com.lanvarix.phone;

import com.zalvodor.static_var;

public class Constant_phone3 {

	public static final class ConValue_phone3 {

		/* 
		 * TAB 导航图片定义
		 */  
		public static int[] mImageViewArray = { R.drawable.weiduima1,
				R.drawable.yiduima2,R.drawable.quanbu2 };
		/* 
		 * TAB 导航图片上文字定义
		 */  
		public static String[] mTextviewArray = {static_var.str_look_no_match_zone,
			static_var.str_look_already_match_zone,static_var.str_look_all_zone
		};
		/* TAB名字定义*/
		public static String[] mNameArray = { "one", "two", "three", "four", "five" };

		/* TAB访问Activity定义*/
		public static Class[] mTabClassArray = {list_zone_number_1.class,list_zone_number_2.class,list_zone_number_3.class
			};

	}
	
}
