/*
 * Shows a two-button list for the alarm-center transfer settings and sends the matching device
 * command when a button is tapped. Tapping a row runs showInfo_04, which sends a command through
 * Cmd_fun, opens a progress dialog and stores a dialog index in static_var. The static handler
 * later receives the reply, where 0x54 or 0x56 pairs with that index, and opens the next settings
 * screen. onCreate registers this activity and a new handler in shared static fields, and
 * onDestroy clears them.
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

public class setup_alarm_center_transfer extends Activity {

	int position_record = -1;
	public TypedArray ar = null;
	/**
	 * Background drawable IDs for the list rows, copied from the typed array in onCreate; the
	 * chosen array must hold at most 16 entries, because the copy loop writes one slot per entry.
	 */
	int[] resIds = new int[16];
	public Button btn_first_page;
	public Button btn_history_record;
	public Button btn_phone_init_para;
	public TextView online_net_status_machine_para;
	private int flag;
	private ListView listView;
	private List<Map<String, Object>> mData;
	/**
	 * Filled in onCreate with two labels, so getData builds exactly two rows.
	 */
	public static String[] title = null;
	/**
	 * getData reads info by the same index as title, so title must never be longer than info.
	 */
	public static String[] info = { "￥：28", "￥：28", "￥：28", "￥：28", "￥：28",
			"￥：28", "￥：28", "￥：28", "￥：28", "￥：28" };

	/**
	 * Static so that reply-dispatch code can post device responses here; each onCreate replaces it
	 * with a handler bound to the new instance.
	 */
	public static Handler handler_zone_number;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow();
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.hb_alarm_center_transfer);

		online_net_status_machine_para = (TextView) findViewById(R.id.textView_net_status_machine_para);
		btn_first_page = (Button) findViewById(R.id.btnImageButton_home_machine_para);
		btn_first_page.setOnClickListener(new MyListener_machine_para(this));
		btn_history_record = (Button) findViewById(R.id.btnImageButton_machine_info_machine_para);
		btn_history_record.setOnClickListener(new MyListener_machine_para(this));
		btn_phone_init_para = (Button) findViewById(R.id.btnImageButton_phone_para_machine_para);
		btn_phone_init_para.setOnClickListener(new MyListener_machine_para(this));

		title = new String[] { static_var.str_tarnsfer_alarm_center_sms,
				static_var.str_adm_id_setup };

		// Types 0, 6, 2 and 4 use actions_images, and 5, 7, 10, 9 and 8 use actions_images_05;
		// machine_type must be one of these for ar to be set before it is read below.
		if (static_var.machine_type == 0) {
			ar = getResources().obtainTypedArray(R.array.actions_images);
		}

		if (static_var.machine_type == 6) {
			ar = getResources().obtainTypedArray(R.array.actions_images);
		}

		if (static_var.machine_type == 2) {
			ar = getResources().obtainTypedArray(R.array.actions_images);
		}

		if (static_var.machine_type == 4) {
			ar = getResources().obtainTypedArray(R.array.actions_images);
		}

		if (static_var.machine_type == 5) {
			ar = getResources().obtainTypedArray(R.array.actions_images_05);
		}

		if (static_var.machine_type == 7) {
			ar = getResources().obtainTypedArray(R.array.actions_images_05);
		}

		if (static_var.machine_type == 10) {
			ar = getResources().obtainTypedArray(R.array.actions_images_05);
		}
		if (static_var.machine_type == 9) {
			ar = getResources().obtainTypedArray(R.array.actions_images_05);
		}
		if (static_var.machine_type == 8) {
			ar = getResources().obtainTypedArray(R.array.actions_images_05);
		}

		// The IDs are copied out so the TypedArray can be recycled at once; getView later reads
		// only resIds.
		int length = ar.length();
		for (int i = 0; i < length; i++) {
			resIds[i] = ar.getResourceId(i, 0);
		}
		
		ar.recycle();
		try {
			// The activity registers itself in MainActivity_hb and resets the window-out flag, so
			// shared code can reach this screen while it is open.
			MainActivity_hb.Main_this.SharedPreferences_phone_para_init();
			static_var.machine_setup_window_out = 0;
			MainActivity_hb.this_setup_alarm_center_transfer = this;

			listView = (ListView) findViewById(R.id.event_alarm_List);
			listView.setCacheColorHint(0);
			listView.setAlwaysDrawnWithCacheEnabled(true);

			// The handler is created before the adapter, so a reply to any row click finds this
			// instance.
			handler_zone_number = new MyHandler_zone_number(this);
			mData = getData();
			MyAdapter adapter = new MyAdapter(this);
			listView.setAdapter(adapter);

		} catch (Exception e) {
			Log.i("onCreate,SectioningListViewActivity,,,,,,,,,,,,,exception error");
		}
	}

	/**
	 * Builds one map per title with "title" and "info" keys; for example, two titles give two rows
	 * holding info[0] and info[1].
	 */
	private List<Map<String, Object>> getData() {
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		Map<String, Object> map = null;
		for (int i = 0; i < title.length; i++) {
			map = new HashMap<String, Object>();
			map.put("title", title[i]);
			map.put("info", info[i]);
			list.add(map);
		}
		return list;
	}

	/**
	 * Caches the row button in the view tag so recycled rows skip findViewById.
	 */
	public final class ViewHolder {
		public Button viewBtn;
	}

	public class MyAdapter extends BaseAdapter {
		private LayoutInflater mInflater;

		public MyAdapter(Context context) {
			this.mInflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return mData.size();
		}

		@Override
		public Object getItem(int arg0) {
			return null;
		}

		@Override
		public long getItemId(int arg0) {
			return 0;
		}

		/**
		 * Reuses convertView when given. It sets the label and the background from
		 * resIds[position], and row 0 is also forced to 350 pixels wide. A new click listener is
		 * attached on every bind so that it captures the current position.
		 */
		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			ViewHolder holder = null;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = mInflater.inflate(R.layout.hb_vlist, null);
				holder.viewBtn = (Button) convertView.findViewById(R.id.view_btn);
				convertView.setTag(holder);
				
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			holder.viewBtn.setText((String) mData.get(position).get("title"));
			if (position == 0) {
				holder.viewBtn.setBackgroundResource(resIds[0]);
				holder.viewBtn.setWidth(350);
			} else {
				holder.viewBtn.setBackgroundResource(resIds[position]);
			}
			
			holder.viewBtn.setTag(position);
			holder.viewBtn.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {

					// Machine types 6, 2, 4, 5, 7, 10, 9 and 8 forward the tap; for type 0 a tap
					// does nothing.
					if (static_var.machine_type == 6) {
						showInfo_04(position);
					}

					if (static_var.machine_type == 2) {
						showInfo_04(position);
					}

					if (static_var.machine_type == 4) {
						showInfo_04(position);
					}

					if (static_var.machine_type == 5) {
						showInfo_04(position);
					}

					if (static_var.machine_type == 7) {
						showInfo_04(position);
					}

					if (static_var.machine_type == 10) {
						showInfo_04(position);
					}
					if (static_var.machine_type == 9) {
						showInfo_04(position);
					}
					if (static_var.machine_type == 8) {
						showInfo_04(position);
					}

				}
			});
			return convertView;
		}
	}

	/**
	 * Position 0 sends the 04_08 command and records index 13, and position 1 sends 04_0a and
	 * records index 15. The handler compares this index before dismissing the dialog, and any
	 * other position sends nothing.
	 */
	public void showInfo_04(int position) {
		Log.i("showInfo_04,position=" + position);
		switch (position) {
		case 0:
			Cmd_fun.send_04_08(static_var.conn_number_static,
					static_var.machine_conn_number_static);
			Cmd_fun.print_trace_phone_operator(7);
			MainActivity_hb.showLogoutDialog2(this);
			static_var.diss_progress_dialog_index = 13;
			break;

		case 1:
			Cmd_fun.send_04_0a(static_var.conn_number_static,
					static_var.machine_conn_number_static);
			Cmd_fun.print_trace_phone_operator(19);
			MainActivity_hb.showLogoutDialog2(this);
			static_var.diss_progress_dialog_index = 15;
			break;

		}
	}

	/**
	 * Keeps a reference to its activity, which onDestroy sets to null when this instance is torn
	 * down.
	 */
	static class MyHandler_zone_number extends Handler {
		int i_nums = 0;
		private setup_alarm_center_transfer mActivity;

		MyHandler_zone_number(setup_alarm_center_transfer activity) {
			mActivity = activity;
		}

		@Override
		public void handleMessage(Message msg) {
			try {
				switch (msg.what) {
				// This reply pairs with row 0. The dialog is dismissed only if index 13 is still
				// current, and then the phone-transfer screen opens and a completion sound plays.
				case 0x54:
					if (static_var.diss_progress_dialog_index == 13) {
						MainActivity_hb.diss_progress_dialog_fuc2();
					}
					Intent intent_adm_status = new Intent(mActivity,
							setup_phone_transfer.class);
					mActivity.startActivity(intent_adm_status);
					Cmd_fun.print_trace_machine_response(7);
					Cmd_fun.handle_sounds(static_var.language_kind,
							MainActivity_hb.Main_this,
							"center_account_ask_complete");
					break;

				// This reply pairs with row 1 (index 15) and opens the ID/CID transfer screen.
				case 0x56:
					if (static_var.diss_progress_dialog_index == 15) {
						MainActivity_hb.diss_progress_dialog_fuc2();
					}
					Intent intent_adm_num = new Intent(mActivity,
							setup_id_cid_transfer.class);
					mActivity.startActivity(intent_adm_num);
					Cmd_fun.handle_sounds(static_var.language_kind,
							MainActivity_hb.Main_this, "ask_finish_adm");
					Cmd_fun.print_trace_machine_response(19);

					break;

				default:
					break;
				}// switch
			} catch (Exception e) {
				Log.i("MyHandler_zone_number,setup_id_cid_transfer,,,,,,,,,,,,,exception error");
			}
		}// handleMessage
	}

	/**
	 * One listener class serves all three bottom buttons; btn_phone_init_para has no case below,
	 * so its clicks fall through with no action.
	 */
	private class MyListener_machine_para implements View.OnClickListener {
		private setup_alarm_center_transfer mActivity;
		int i_nums = 0;

		MyListener_machine_para(setup_alarm_center_transfer activity) {
			mActivity = activity;
		}

		public void onClick(View v) {
			try {
				switch (v.getId()) {
				// 首页
				case R.id.btnImageButton_home_machine_para:
					// Home closes every setup screen, finishes this one, and, while a setup
					// session is active, posts 0x3f to the main handler.
					MainActivity_hb.Main_this
							.all_activity_setup_finish_menu_bottom();

					mActivity.finish();
					if (static_var.bool_setup_status) {
						Message msg = new Message();
						msg.what = 0x3f;
						MainActivity_hb.handler_self.sendMessage(msg);
					}
					break;

				// 主机信息
				case R.id.btnImageButton_machine_info_machine_para:
					try {
						// The tab activity is started only when no instance is registered, which
						// avoids stacking duplicates.
						if (MainActivity_hb.this_CustomTabActivity_phone2 == null) {
							Intent intent = new Intent(mActivity,
									CustomTabActivity_phone2.class);
							mActivity.startActivity(intent);
						}
					} catch (Exception e) {
						Log.i("MyListener,btnImageButton_machine_info,,,,,,,,,,,,exception error");
					}
					break;
				}
			} catch (Exception e) {
				Log.i("MyListener_machine_para,,,,,,,,,,,,,,exception error");
			}
		}
	}

	protected void onResume() {
		super.onResume();
		// Clears the window-out flag again and refreshes the network status shown on open screens
		// each time this screen returns to the foreground.
		static_var.machine_setup_window_out = 0;
		MainActivity_hb.Main_this.all_activity_status_net_machine();
	}

	protected void onDestroy() {
		super.onDestroy();
		MainActivity_hb.this_setup_alarm_center_transfer = null;
		// The static handler is cleaned up only while it still belongs to this instance, because a
		// newer instance may already have replaced it. Pending messages are removed and the
		// activity reference is dropped.
		if (handler_zone_number instanceof MyHandler_zone_number
				&& ((MyHandler_zone_number) handler_zone_number).mActivity == this) {
			handler_zone_number.removeCallbacksAndMessages(null);
			((MyHandler_zone_number) handler_zone_number).mActivity = null;
		}
	}

	protected void onStop() {
		super.onStop();
	}
}
