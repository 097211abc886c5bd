/*
 * Binds each map in the list to a newly inflated row, copying its zone number, remark, match code,
 * alarm cid and lost-detector status into text views. When static_var.machine_type is 8, it also
 * sets a section label from the zone number. For any other machine type, that label is hidden.
 */
package com.lanvarix.phone;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zalvodor.static_var;

import java.util.List;
import java.util.Map;

//用于map数据的绑定
public class ThreeSectionAdapter3 extends ArrayAdapter {
	/**
	 * Layout id for each row; it is passed to the superclass and reused by getView to inflate
	 * rows.
	 */
	private final int resourceId;
	public ThreeSectionAdapter3(Context context, int textViewResourceId, List<Map<String, Object>> objects) {
		super(context, textViewResourceId, objects);
		resourceId = textViewResourceId;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Every item must hold the keys read below; a missing key gives null and toString throws.
		Map<String, Object> detail_friend_list = (Map<String, Object>) getItem(position); 
		// A new row is inflated on each call; convertView is not reused.
		View view = LayoutInflater.from(getContext()).inflate(resourceId, null);
        ((TextView)view.findViewById(R.id.zone_number)).setText(detail_friend_list.get("zone_number").toString());
        ((TextView)view.findViewById(R.id.remark_info)).setText(detail_friend_list.get("remark_info").toString());
        
        ((TextView)view.findViewById(R.id.match_code)).setText(detail_friend_list.get("match_code").toString());
        ((TextView)view.findViewById(R.id.alarm_event)).setText(detail_friend_list.get("alarm_cid").toString());
        ((TextView)view.findViewById(R.id.label_lose_status)).setText(detail_friend_list.get("lose_detector_status").toString());
        
        TextView textView_zone_which = (TextView)view.findViewById(R.id.section_name);
        // The zone_number value must parse as an integer, or Integer.valueOf throws.
        int zone_number = Integer.valueOf(detail_friend_list.get("zone_number").toString());
        // Each section covers 64 zones: 0–63 is section 1, 64–127 section 2, 128–191 section 3.
        // For example, zone 70 shows ":2区段", and 192 or above sets no text.
        if(static_var.machine_type == 8){
	        if(zone_number < 64){
	        	textView_zone_which.setText(":1区段");
	        } else if(zone_number>63 && zone_number<128){
	        	textView_zone_which.setText(":2区段");
	        } else if(zone_number>127 && zone_number<192){
	        	textView_zone_which.setText(":3区段");
	        }
        } else {
        	textView_zone_which.setVisibility(View.GONE);
        }
        
        return view;
	}
	
}
