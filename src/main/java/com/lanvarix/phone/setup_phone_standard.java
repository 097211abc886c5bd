/*
 * Manages alarm centre phone numbers. onCreate loads saved numbers from the "setup_para"
 * preferences into the edit fields. Button taps check the entry, then open either a confirm dialog
 * or a password dialog. Once that dialog is accepted, a command goes out through Cmd_fun and a
 * progress dialog is shown. Every dialog builder first stores its slot index and number in
 * static_var.index_input_password and static_var.str_phone_del, and the confirm callback reads
 * them back from there, so opening another dialog in between overwrites them. Replies arrive as
 * messages on the static handler_phone_transfer, which clears fields or restores the buttons.
 */
package com.lanvarix.phone;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.melmetro.Cmd_fun;
import com.lanvarix.progress.CustomDialog;
import com.zalvodor.static_var;

/**
 * The activity registers itself in MainActivity_hb.this_phone_setup_standard in onCreate and
 * clears that reference in onDestroy, so other code can tell whether this screen is open.
 */
public class setup_phone_standard extends Activity  {
	/**
	 * The four number fields: centre 1, centre 2, SMS private and phone private. onCreate disables
	 * centre 2 and phone private, so only centre 1 and SMS private can be edited at first.
	 */
	private EditText editalarm_centre_1,editalarm_centre_2,editalarm_centre_sms_private,
	editalarm_centre_phone_private;
	private TextView view_center_statard,view_center_private;
	private String str_toast;
	 /**
	  * Static so other classes can post reply messages here. Each onCreate replaces it, and
	  * onDestroy clears it only if it still belongs to the instance being destroyed.
	  */
	 public static Handler handler_phone_transfer;
	private Button btn_setup_centre1,btn_setup_centre2,
	btn_setup_centre_sms_private_confirm,btn_setup_centre_phone_private_confirm;
	private Button btn_setup_centre_del1,btn_setup_centre_del2,
	btn_setup_centre_sms_private_del,btn_setup_centre_phone_private_del;
	public Button btn_first_page,btn_history_record,btn_phone_init_para;
	public TextView online_net_status_phone;
	/**
	 * Static view of the current password dialog. Confirm callbacks read the typed password from
	 * it, so a later dialog replaces the view that an earlier dialog still reads.
	 */
	public static View layout_phone;
	 @Override
	public void onCreate(Bundle savedInstanceState) 
	 {
	 /**
	  * 在oncreate开始先去掉TITLE
	  */
				super.onCreate(savedInstanceState);
				getWindow();
				// requestWindowFeature must run before setContentView; the platform throws if it
				// is called after content has been set.
				requestWindowFeature(Window.FEATURE_NO_TITLE);
				setContentView(R.layout.hb_setup_phone_standard);
				try {
					// The activity and handler are published before any view is looked up, so
					// replies can reach this instance even if a later lookup throws.
					MainActivity_hb.this_phone_setup_standard=setup_phone_standard.this;
					handler_phone_transfer = new MyHandler(this);
		btn_setup_centre1=(Button)findViewById(R.id.setup_centre1);
		btn_setup_centre2=(Button)findViewById(R.id.setup_centre2);
		
		btn_setup_centre_sms_private_confirm=(Button)findViewById(R.id.setup_centre_sms_private_confirm);
		btn_setup_centre_phone_private_confirm=(Button)findViewById(R.id.setup_centre_phone_private_confirm);
		btn_first_page=(Button)findViewById(R.id.btnImageButton_home_phone);
		btn_first_page.setOnClickListener(new MyListener());
		btn_history_record=(Button)findViewById(R.id.btnImageButton_machine_info_phone);
		btn_history_record.setOnClickListener(new MyListener());
		btn_phone_init_para=(Button)findViewById(R.id.btnImageButton_phone_para_phone);
		btn_phone_init_para.setOnClickListener(new MyListener());
		btn_setup_centre1.setOnClickListener(new MyListener());
		btn_setup_centre2.setOnClickListener(new MyListener());
		
		btn_setup_centre_sms_private_confirm.setOnClickListener(new MyListener());
		btn_setup_centre_phone_private_confirm.setOnClickListener(new MyListener());
		
		btn_setup_centre_del1=(Button)findViewById(R.id.setup_centre_del1);
		btn_setup_centre_del2=(Button)findViewById(R.id.setup_centre_del2);
		
		btn_setup_centre_sms_private_del=(Button)findViewById(R.id.setup_centre_sms_private_del);
		btn_setup_centre_phone_private_del=(Button)findViewById(R.id.setup_centre_phone_private_del);
		
		btn_setup_centre_del1.setOnClickListener(new MyListener());
		btn_setup_centre_del2.setOnClickListener(new MyListener());
		
		btn_setup_centre_sms_private_del.setOnClickListener(new MyListener());
		btn_setup_centre_phone_private_del.setOnClickListener(new MyListener());
		editalarm_centre_1=(EditText)findViewById(R.id.alarm_centre_1);
		editalarm_centre_2=(EditText)findViewById(R.id.alarm_centre_2);
		
		view_center_statard=(TextView)findViewById(R.id.alarm_centre_2_label);
		view_center_private=(TextView)findViewById(R.id.alarm_centre_phone_private_label);
		
		online_net_status_phone=(TextView)findViewById(R.id.textView_net_status_phone);
		view_center_statard.setTextColor(Color.WHITE);
		view_center_private.setTextColor(Color.WHITE);
		
		// Centre 2 and phone private controls start disabled; btn_enabled_phone_setup(true) turns
		// their buttons back on.
		editalarm_centre_2.setEnabled(false);
		btn_setup_centre_del2.setEnabled(false);
		btn_setup_centre2.setEnabled(false);
		editalarm_centre_sms_private=(EditText)findViewById(R.id.alarm_centre_sms_private);
		editalarm_centre_phone_private=(EditText)findViewById(R.id.alarm_centre_phone_private);
		editalarm_centre_phone_private.setEnabled(false);
		btn_setup_centre_phone_private_del.setEnabled(false);
		btn_setup_centre_phone_private_confirm.setEnabled(false);
		
		// preference_get treats the array as in and out: index 0 is the key and index 1 receives
		// the stored value. The placeholder "ddd" is overwritten by that value, or by "" when the
		// key is missing. Reusing one array and changing only index 0 reads the four keys in turn.
		String[] str_pararm_number={"setup_phone_notify1","ddd"};
		preference_get(str_pararm_number);
		str_pararm_number[0]="setup_phone_notify2";
		preference_get(str_pararm_number);
		str_pararm_number[0]="setup_phone_notify3";
		preference_get(str_pararm_number);
		str_pararm_number[0]="setup_phone_notify4";
		preference_get(str_pararm_number);
		String[] str_pararm_number_alarm_center_1={"alarm_centre_1","ddd"};
		preference_get(str_pararm_number_alarm_center_1);
		String[] str_pararm_number_alarm_center_2={"alarm_centre_2","ddd"};
		preference_get(str_pararm_number_alarm_center_2);
		
		String[] str_pararm_number_alarm_sms_phone={"alarm_centre_sms_private_confirm","ddd"};
		preference_get(str_pararm_number_alarm_sms_phone);
		String[] str_pararm_number_alarm_phone_private={"alarm_centre_phone_private_confirm","ddd"};
		preference_get(str_pararm_number_alarm_phone_private);
		// Each field gets its stored number, or "" when nothing was saved.
		editalarm_centre_1.setText(str_pararm_number_alarm_center_1[1]);
		editalarm_centre_2.setText(str_pararm_number_alarm_center_2[1]);
		editalarm_centre_sms_private.setText(str_pararm_number_alarm_sms_phone[1]);
		editalarm_centre_phone_private.setText(str_pararm_number_alarm_phone_private[1]);
				} catch (Exception e) {
					Log.i("onCreate,setup_phone,,,,,,,,,,,,,exception error");
				}
	 }	
	 public void OnClick_surport_sms(View v) 
	 {
		 Log.i("OnClick_surport_sms,,,,,,");
	 }
/**
 * Reads from a separate preference file, "setup_para_domain", and returns the value through
 * boo_temp[0]. A missing key gives false, and an exception leaves the element unchanged.
 */
private void preference_get_boolean(String str_temp,boolean[] boo_temp)
{
	try
	{
		SharedPreferences preferences = this.getSharedPreferences("setup_para_domain",
				MODE_PRIVATE);
		boo_temp[0] = preferences.getBoolean(str_temp,
				false);
	}
	catch(Exception ex)
	{
		Log.i("preference_get_boolean,input_user_password,,,,,,,,,,,,,exception error");
	}
}
/**
 * commit() writes synchronously before returning, so a read right after this call sees the new
 * value.
 */
private void preference_save_boolean(String str_temp,boolean boo_temp)
{
	try
	{
		 SharedPreferences preferences = this.getSharedPreferences("setup_para_domain",
				 MODE_PRIVATE);
		 SharedPreferences.Editor editor = preferences.edit();
		 editor.putBoolean(str_temp,boo_temp);
		 // 提交数据存入到xml文件中
		 editor.commit();
	}
	catch(Exception ex)
	{
		Log.i("preference_save_boolean(String str_temp,boolean b_save),input_user_password,,,,,,,,,,,,,exception error");
	}
	 
}


/**
 * Returns true only for the exact empty string; a null argument throws NullPointerException.
 */
private boolean acct_phone_repeat(String str_phone)
{
	if(str_phone.equals(""))
	{
		 return true;
	}
	return false;
}

private void toast_show(String str_toast)
{
	Toast toast = Toast.makeText(this, str_toast, Toast.LENGTH_LONG);
    toast.show();
}

/**
 * Fills str_pararm_number[1] from the "setup_para" file, the same file preference_save writes. An
 * exception leaves index 1 as it was.
 */
private void preference_get(String[] str_pararm_number)
{
	try
	 {
       SharedPreferences preferences = this.getSharedPreferences("setup_para",
		MODE_PRIVATE);
       str_pararm_number[1] = preferences.getString(str_pararm_number[0],
			"");
     }
	catch(Exception ex)
	{
		Log.i("preference_get,setup_phone,,,,,,,,,,,,,exception error");
	}
	 
}
/**
 * Stores index 1 under the key in index 0. A null value is allowed by putString, and a later
 * getString then returns the "" default.
 */
private void preference_save(String[] str_pararm_number)
{
	try
	{
		 SharedPreferences preferences = this.getSharedPreferences("setup_para",
				 MODE_PRIVATE);
		 SharedPreferences.Editor editor = preferences.edit();
		 editor.putString(str_pararm_number[0],str_pararm_number[1]);
		 // 提交数据存入到xml文件中
		 editor.commit();
	}
	catch(Exception ex)
	{
		Log.i("preference_save,setup_phone,,,,,,,,,,,,,exception error");
	}
}



/**
 * Sets all eight centre buttons at once, including the ones onCreate disabled, so passing true
 * also enables centre 2 and the phone private buttons. Called from handler case 46.
 */
public void btn_enabled_phone_setup(boolean bool_input)
{
	try
	{
		btn_setup_centre1.setEnabled(bool_input);
		btn_setup_centre2.setEnabled(bool_input);
		btn_setup_centre_sms_private_confirm.setEnabled(bool_input);
		btn_setup_centre_phone_private_confirm.setEnabled(bool_input);
		btn_setup_centre_del1.setEnabled(bool_input);
		btn_setup_centre_del2.setEnabled(bool_input);
		btn_setup_centre_sms_private_del.setEnabled(bool_input);
		btn_setup_centre_phone_private_del.setEnabled(bool_input);
	}
	catch(Exception ex)
	{
		Log.i("btn_enabled_phone_setup,,,,,,,,,,,,,exception error");
	}
	
}
/**
 * Only "" counts as empty; a string of spaces is not empty, and null throws.
 */
public boolean check_eidt_empty(String str_local)
{
	if(str_local.equals(""))
		return true;
	return false;
}

/**
 * When the value is empty it shows the "please set up machine account" hint on the main activity
 * and returns true. It returns false for a non-empty value, and also when the hint itself throws.
 */
public boolean check_phone_para_is_empty(String str_local)
{
	try {
		if (check_eidt_empty(str_local)) {
			Cmd_fun.show_dlg(MainActivity_hb.Main_this, static_var.str_sys_hint,
					static_var.str_please_setup_machine_acct);
			return true;
		}
	} catch (Exception ex) {
		Log.i("check_phone_para_is_empty,,,,,,,,,,,,,exception error");
	}
	return false;
}
 
	/**
	 * One listener per button, with no fields; every tap is dispatched on the view id.
	 */
	private class MyListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			try {
				switch (v.getId()) {
				// Closes the bottom menu and this screen, then, while static_var.bool_setup_status
				// is set, sends message 63 to the main activity's handler.
				case R.id.btnImageButton_home_phone:
					MainActivity_hb.Main_this.all_activity_setup_finish_menu_bottom();
					setup_phone_standard.this.finish();
					if (static_var.bool_setup_status) {
						Message in_msg = new Message();
						in_msg.what = 63;
						MainActivity_hb.handler_self.sendMessage(in_msg);
					}
					break;
				case R.id.btnImageButton_machine_info_phone: {
					try {
						// The tab activity starts only when MainActivity_hb has no instance of it
						// registered, so repeated taps do not stack copies.
						if (MainActivity_hb.this_CustomTabActivity_phone2 == null) {
							Intent intent_machine_info_phone = new Intent(setup_phone_standard.this,
									CustomTabActivity_phone2.class);
							setup_phone_standard.this.startActivity(intent_machine_info_phone);
						}
					} catch (Exception ex) {
						Log.i("MyListener,btnImageButton_machine_info,,,,,,,,,,,,exception error");
					}
				}
					break;
				case R.id.btnImageButton_phone_para_phone:
					try {
						// Opens the password dialog that leads to CustomTabActivity_phone, but
						// only when no instance of it is registered.
						if (MainActivity_hb.this_CustomTabActivity_phone == null) {
							start_input_window();
						}
					} catch (Exception ex) {
						Log.i("MyListener,btnImageButton_phone_para,,,,,,,,,,,,exception error");
					}
					break;
				case R.id.setup_centre1: {
					Log.i("MyListener,setup_phone,setup_centre1......");
					str_toast="setup_centre1";
					Log.i(str_toast);
					
					// Both values are trimmed, so " 123 " and "123" compare equal in the checks
					// below.
					String  str_alarm_centre_1=editalarm_centre_1.getText().toString().trim();
					String  str_alarm_centre_sms_private=editalarm_centre_sms_private.getText().toString().trim();
					/**
					 * 如果客户输入的是空号码，非法.
					 */
					if(str_alarm_centre_1.equals(""))
					{
						MainActivity_hb.Main_this.dialog_sys_hint(setup_phone_standard.this,static_var.str_sys_hint, static_var.str_refuse_setup);
						// return leaves onClick at once; without it the code would fall through to
						// the dialog path.
						return;
					}
					else  if(str_alarm_centre_1.equals(str_alarm_centre_sms_private))
					{
						MainActivity_hb.Main_this.dialog_sys_hint(setup_phone_standard.this,static_var.str_sys_hint, static_var.str_refuse_setup);
						return;
					}
					else
					{
						// Slot 8 and the number go to a confirm-only dialog. No password is asked
						// before the set command is sent.
						create_dialog_phone_standard(setup_phone_standard.this,static_var.str_sys_hint, 8,str_alarm_centre_1);
					}
				}
				break;
				
				case R.id.setup_centre_del1: {
					Log.i("MyListener,setup_phone,setup_centre_del1......");
					// Deleting centre 1 is not validated, so an empty field still reaches the
					// confirm dialog with "".
					String  str_alarm_centre_1=editalarm_centre_1.getText().toString().trim();
					create_dialog_phone_standard_del(setup_phone_standard.this,static_var.str_sys_hint, 8,
							str_alarm_centre_1);
				}
				break;
				
				case R.id.setup_centre_sms_private_confirm: {
					Log.i("MyListener,setup_phone,setup_centre_sms_private_confirm......");
					str_toast="setup_centre_sms_private_confirm";
					Log.i(str_toast);
					
					String  str_alarm_centre_sms_private=editalarm_centre_sms_private.getText().toString().trim();
					/**
					 * 如果客户输入的是空号码，非法.
					 */
					if(str_alarm_centre_sms_private.equals(""))
					{
						MainActivity_hb.Main_this.dialog_sys_hint(setup_phone_standard.this,static_var.str_sys_hint, static_var.str_refuse_setup);
						return;
					}
					/**
					 * 如果客户输入的号码与中心相等
					 */
					String str_alarm_centre_1=editalarm_centre_1.getText().toString().trim();
					// The SMS private number is compared with the trimmed centre 1 text, the
					// mirror of the check in the centre 1 case.
					if(str_alarm_centre_sms_private.equals(str_alarm_centre_1))
					{
						MainActivity_hb.Main_this.dialog_sys_hint(setup_phone_standard.this,static_var.str_sys_hint, static_var.str_refuse_setup);
						return;
					}
					else
					{
						// Slot 11 goes through the password dialog, which sends the set command
						// with send_0a_00_level.
						start_input_window_setup_alarm_center(11,str_alarm_centre_sms_private);
					}
					
				}
				break;
			case R.id.setup_centre_sms_private_del:
				 Log.i("MyListener,setup_phone,setup_centre_sms_private_del......");
				 String str_alarm_centre_sms_private=editalarm_centre_sms_private.getText().toString().trim();
				// Deleting SMS private asks for the password first and then sends send_0a_00 with
				// slot 11.
				start_input_window(11,str_alarm_centre_sms_private);
				break;
			}
		} catch (Exception ex) {
			Log.i("MyListener,setup_phone,,,,,,,,,,,,,exception error");
		}
	}
}
	 /**
	  * Confirm dialog for setting a number. The message field in hb_dialog is hidden, so the
	  * dialog carries only a title and two buttons. It is shown before it is returned.
	  */
	 public Dialog create_dialog_phone_standard(Activity activitys,String str_hint,int index_input_password,final String str_phone_del)
		{
			 static_var.index_input_password=index_input_password;
			 static_var.str_phone_del=str_phone_del;

				final View customeView=((LayoutInflater) activitys.getSystemService(
						Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.hb_dialog,null);
				EditText edt = (EditText) customeView
						.findViewById(R.id.message);
				edt.setVisibility(View.GONE);
				CustomDialog.Builder builder = new CustomDialog.Builder(activitys);
				builder.setTitle(str_hint).setPositiveButton(static_var.str_confirm,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) 
							{
								Log.i(static_var.str_confirm);   
								// The command takes its values from static_var rather than from
								// the parameters. If another dialog was opened between showing
								// this one and tapping confirm, that dialog's slot and number are
								// sent.
								Cmd_fun.send_0a_00_level(static_var.machine_conn_number_static, static_var.str_phone_del,
										static_var.index_input_password,1,1);

								MainActivity_hb.showLogoutDialog2(setup_phone_standard.this);
								// Marks the progress dialog as started from this screen. Handler
								// case 46 dismisses it only while this value is still 8.
								static_var.diss_progress_dialog_index=8;
								dialog.dismiss();
							}
						});
				 builder.setNegativeButton(static_var.str_cancel,
				 new android.content.DialogInterface.OnClickListener() {
				 @Override
				 public void onClick(DialogInterface dialog, int which) {
					 Log.i(static_var.str_cancel);
				 dialog.dismiss();
				 }
				 });

				Dialog dialog = builder.create(customeView);
				dialog.show();
				Log.i("onCreateDialog..................................");
				return dialog;
		}
	 /**
	  * Delete variant of the confirm dialog: the same layout and flow, but it sends send_0a_00
	  * with a final 0 instead of send_0a_00_level.
	  */
	 public Dialog create_dialog_phone_standard_del(Activity activitys,String str_hint,int index_input_password,final String str_phone_del)
		{
			 static_var.index_input_password=index_input_password;
			 static_var.str_phone_del=str_phone_del;

				final View customeView=((LayoutInflater) activitys.getSystemService(
						Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.hb_dialog,null);
				EditText edt = (EditText) customeView
						.findViewById(R.id.message);
				edt.setVisibility(View.GONE);
				CustomDialog.Builder builder = new CustomDialog.Builder(activitys);
				builder.setTitle(str_hint).setPositiveButton(static_var.str_confirm,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) 
							{
								Log.i(static_var.str_confirm);

								Cmd_fun.send_0a_00(static_var.machine_conn_number_static, static_var.str_phone_del,
										static_var.index_input_password,0);

								MainActivity_hb.showLogoutDialog2(setup_phone_standard.this);
								static_var.diss_progress_dialog_index=8;
								dialog.dismiss();
							}
						});
				 builder.setNegativeButton(static_var.str_cancel,
				 new android.content.DialogInterface.OnClickListener() {
				 @Override
				 public void onClick(DialogInterface dialog, int which) {
					 Log.i(static_var.str_cancel);
				 dialog.dismiss();
				 }
				 });

				Dialog dialog = builder.create(customeView);
				dialog.show();
				Log.i("onCreateDialog..................................");
				return dialog;
		}
	/**
	 * Password gate before a delete. On a correct password it sends send_0a_00 for the stored slot
	 * and shows the progress dialog.
	 */
	public void start_input_window(int index_input_password,final String str_phone_del)
	{
		static_var.index_input_password=index_input_password;
		static_var.str_phone_del=str_phone_del;
		layout_phone = LayoutInflater.from(this)
				.inflate(R.layout.hb_dialog, null);
		final CustomDialog.Builder builder=new CustomDialog.Builder(this);
		builder.setTitle(static_var.str_input_six_password).setPositiveButton(static_var.str_confirm,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {

						String str_psw=((EditText)layout_phone.findViewById(R.id.message)).getText()
						               .toString();
						 Log.i("str_psw entered");
						// A blank entry is caught after trimming, but the length check below uses
						// the untrimmed text. For example, "12345" (length 5) is rejected and
						// "1234567" goes on to the comparison.
						if ("".equals(str_psw.toString().trim())) {
							 try
						  { 
						 MainActivity_hb.Main_this.create_dialog_simple
						 (MainActivity_hb.Main_this,
								 static_var.str_machine_psw,static_var.str_password_no_empty_or_lessthan_six).show();
						 } catch (Exception ex) {
						 }
						return;
					}
						int int_psw=str_psw.length();
						if(int_psw<6)
						{
							 try
							  { 
							 MainActivity_hb.Main_this.create_dialog_simple
							 (MainActivity_hb.Main_this,
									 static_var.str_machine_psw,static_var.str_password_no_empty_or_lessthan_six).show();
							 } catch (Exception ex) {
							 }
							return;
						}

						// The stored machine password is reloaded on every confirm tap, so a
						// password changed elsewhere applies at once.
						MainActivity_hb.Main_this.SharedPreferences_phone_para_init();
						String[] setup_para_pararm =new String[2];
						setup_para_pararm[1]=MainActivity_hb.Main_this.myfun.preference_get_return();
						
						static_var.machine_psw_static_setup=setup_para_pararm[1];
						Log.i("start_input_window,static_var.machine_psw_static_setup loaded");
						
						// Exact, case-sensitive match against the reloaded value; surrounding
						// spaces count.
						if(str_psw.equals(static_var.machine_psw_static_setup))
						{
							   
							Cmd_fun.send_0a_00(static_var.machine_conn_number_static, static_var.str_phone_del,
									static_var.index_input_password,0);
							MainActivity_hb.showLogoutDialog2(setup_phone_standard.this);
							static_var.diss_progress_dialog_index=8;
							// The dialog is dismissed only on success. On a mismatch it stays open
							// behind the failure dialog so the user can retry.
							dialog.dismiss();
						}
						else
						{
							MainActivity_hb.Main_this.dialog_confirm_input_password_failure(setup_phone_standard.this).show();
							 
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

		builder.create(layout_phone).show();
	}

	/**
	 * Password gate before setting a number. It has the same checks as the delete gate but sends
	 * send_0a_00_level with trailing arguments 1 and 1.
	 */
	public void start_input_window_setup_alarm_center(int index_input_password,final String str_phone_del)
	{
		static_var.index_input_password=index_input_password;
		static_var.str_phone_del=str_phone_del;
		layout_phone = LayoutInflater.from(this)
				.inflate(R.layout.hb_dialog, null);
		final CustomDialog.Builder builder=new CustomDialog.Builder(this);
		builder.setTitle(static_var.str_input_six_password).setPositiveButton(static_var.str_confirm,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {

						String str_psw=((EditText)layout_phone.findViewById(R.id.message)).getText()
						               .toString();
						 Log.i("str_psw entered");
						if ("".equals(str_psw.toString().trim())) {
							 try
						  { 
						 // Unlike the other two gates, the hint dialogs here are anchored to this
						 // activity rather than to MainActivity_hb.Main_this.
						 MainActivity_hb.Main_this.create_dialog_simple
						 (setup_phone_standard.this,
								 static_var.str_machine_psw,static_var.str_password_no_empty_or_lessthan_six).show();
						 } catch (Exception ex) {
						 }
						return;
					}
						int int_psw=str_psw.length();
						if(int_psw<6)
						{
							 try
							  { 
							 MainActivity_hb.Main_this.create_dialog_simple
							 (setup_phone_standard.this,
									 static_var.str_machine_psw,static_var.str_password_no_empty_or_lessthan_six).show();
							 } catch (Exception ex) {
							 }
							return;
						}

						MainActivity_hb.Main_this.SharedPreferences_phone_para_init();
						String[] setup_para_pararm =new String[2];
						setup_para_pararm[1]=MainActivity_hb.Main_this.myfun.preference_get_return();
						
						static_var.machine_psw_static_setup=setup_para_pararm[1];
						Log.i("start_input_window,static_var.machine_psw_static_setup loaded");
						
						if(str_psw.equals(static_var.machine_psw_static_setup))
						{
							   
							Cmd_fun.send_0a_00_level(static_var.machine_conn_number_static, static_var.str_phone_del,
									static_var.index_input_password,1,1);
							MainActivity_hb.showLogoutDialog2(setup_phone_standard.this);
							static_var.diss_progress_dialog_index=8;
							dialog.dismiss();
						}
						else
						{
							MainActivity_hb.Main_this.dialog_confirm_input_password_failure(setup_phone_standard.this).show();
							 
						}
					}
				});
		 
		 

		// Only a confirm button is set on this dialog.
		builder.create(layout_phone).show();
	
	}
	@Override
    protected void onResume() 
	{
      super.onResume();
      // Refreshes the network and machine status each time the screen comes to the front. It then
      // copies the current account types into the *_remember fields.
      MainActivity_hb.Main_this.all_activity_status_net_machine();
      Log.i("onResume,static_var.type_user_account2="+static_var.type_user_account2);
      Log.i("onResume,static_var.type_user_account3="+static_var.type_user_account3);
      static_var.type_user_account2_remember=static_var.type_user_account2;
      static_var.type_user_account3_remember=static_var.type_user_account3;
      Log.i("setup_phone,onCreate,static_var.type_user_account3_remember="+static_var.type_user_account3_remember);
    }
	@Override
	protected void onDestroy() {
		super.onDestroy();
		MainActivity_hb.this_phone_setup_standard = null;
		// The identity check keeps a newer instance's handler intact if this older one is
		// destroyed after the newer one was created. removeCallbacksAndMessages(null) drops every
		// pending message and callback, so none runs against this destroyed activity.
		if (handler_phone_transfer instanceof MyHandler
				&& ((MyHandler) handler_phone_transfer).mActivity == this) {
			handler_phone_transfer.removeCallbacksAndMessages(null);
			handler_phone_transfer = null;
		}
		// The shared dialog view is released only if this activity inflated it.
		if (layout_phone != null && layout_phone.getContext() == this) {
			layout_phone = null;
		}
	}
	@Override
	protected void onStop() {
		super.onStop();
	 
	}
	/**
	 * Password gate for opening CustomTabActivity_phone. It keeps its own local view instead of
	 * layout_phone, so other dialogs cannot replace the field it reads.
	 */
	public void start_input_window()
	{
			final View customeView=((LayoutInflater) getSystemService(
					Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.hb_dialog,null);
			final CustomDialog.Builder builder=new CustomDialog.Builder(this);
			final Activity activitys=this;

			builder.setTitle(static_var.str_input_six_password).setPositiveButton(static_var.str_confirm,
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {

							String str_psw=((EditText)customeView.findViewById(R.id.message)).getText()
							               .toString();
							 Log.i("str_psw entered");
							if ("".equals(str_psw.toString().trim())) {
								 try
							  { 
							 MainActivity_hb.Main_this.create_dialog_simple
							 (MainActivity_hb.Main_this,
									 static_var.str_machine_psw,static_var.str_password_no_empty_or_lessthan_six).show();
							 } catch (Exception ex) {
							 }
							return;
						}
							int int_psw=str_psw.length();
							if(int_psw<6)
							{
								 try
								  { 
								 MainActivity_hb.Main_this.create_dialog_simple
								 (MainActivity_hb.Main_this,
										 static_var.str_machine_psw,static_var.str_password_no_empty_or_lessthan_six).show();
								 } catch (Exception ex) {
								 }
								return;
							}

							MainActivity_hb.Main_this.SharedPreferences_phone_para_init();
							String[] setup_para_pararm =new String[2];
							setup_para_pararm[1]=MainActivity_hb.Main_this.myfun.preference_get_return();
							
							static_var.machine_psw_static_setup=setup_para_pararm[1];
							Log.i("start_input_window,static_var.machine_psw_static_setup loaded");
							
							if(str_psw.equals(static_var.machine_psw_static_setup))
							{
								// A correct password only launches the tab activity; no command is
								// sent and no progress dialog is shown.
								Intent intent=new Intent(activitys,
										CustomTabActivity_phone.class);
								activitys.startActivity(intent);
								
								dialog.dismiss();
							}
							else
							{
								MainActivity_hb.Main_this.dialog_confirm_input_password_failure(activitys).show();
								 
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
			builder.create(customeView).show();
	} 
	 /**
	  * Being a static nested class, the handler has no implicit link to the activity. Its only
	  * link is mActivity, which is dropped once onDestroy clears handler_phone_transfer.
	  */
	 static class MyHandler extends Handler
	 {
	        
			private setup_phone_standard mActivity;

	        MyHandler(setup_phone_standard activity) 
	        {
	            mActivity = activity;
	        }
			@Override
			public void handleMessage(Message msg)
			{
				try
				{
				switch(msg.what)
				{
				
				// Codes 76 to 79 each clear one number field: centre 1, centre 2, SMS private and
				// phone private, in that order.
				case 76:
			    mActivity.editalarm_centre_1.setText("");
				break;
				case 77:
				 mActivity.editalarm_centre_2.setText("");
				 break;
				case 78:
				mActivity.editalarm_centre_sms_private.setText("");
				break;
				case 79:
				mActivity.editalarm_centre_phone_private.setText("");
				break;
				// 设置完成：恢复按钮并关闭进度框
				case 46:
					// Passing true re-enables every centre button, including those onCreate left
					// disabled.
					mActivity.btn_enabled_phone_setup(true);
					// A progress dialog opened from another screen, with an index other than 8, is
					// left open here.
					if(static_var.diss_progress_dialog_index==8)
					{
						MainActivity_hb.diss_progress_dialog_fuc2();
					}
					break;
				};
				}
				catch(Exception ex)
				{
					Log.i("MyHandler,setup_phone,,,,,,,,,,,,,exception error");
				}
			}
		}

}
