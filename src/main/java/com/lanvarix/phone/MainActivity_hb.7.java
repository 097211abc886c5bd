package com.lanvarix.phone;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;
import android.widget.Toast;
import com.melmetro.Cmd_fun;
import com.lanvarix.auto_update.UpdateInfo;
import com.lanvarix.auto_update.UpdateInfoService;
import com.lanvarix.progress.CustomDialog_no_password;
import com.lanvarix.setup.SectioningListViewActivity;
import com.zalvodor.static_var;

public class MainActivity_hb extends Activity
{
	/**
	 * Static handles to open screens. A null field means that screen is skipped by the status and
	 * finish methods below.
	 */
	public static MainActivity_hb Main_this = null;
	public TextView online_net_status ; 
	public static input_user_password_setup this_input_user_password_setup = null;
	public static input_user_password this_input_user_password_user = null;
	
	
	public static setup_domain_port this_setup_domain_port = null;
	public static setup_sms_choose_for_event this_setup_sms_choose_for_event = null;
	public static SectioningListViewActivity this_machine_para = null;
	public static setup_phone this_phone_setup = null;
	public static setup_phone_standard this_phone_setup_standard = null;
	public static setup_phone_transfer this_phone_setup_transfer = null;
	public static setup_alarm_center this_setup_alarm_center = null;
	public static setup_alarm_center_standard this_setup_alarm_center_standard = null;
	public static setup_alarm_center_transfer this_setup_alarm_center_transfer = null;
	public static CustomTabActivity_phone this_CustomTabActivity_phone = null;
	public static CustomTabActivity_phone2 this_CustomTabActivity_phone2 = null;
	public static CustomTabActivity_phone3 this_CustomTabActivity_phone3 = null;
	public static setup_wifi this_setup_wifi = null;
	public static setup_password this_password_setup = null;

	public static setup_remote_controller this_setup_remote_controller = null;
	public static hb_TimeActivity this_hb_TimeActivity = null;
	public static setup_id_cid this_setup_id_cid = null;
	public static setup_id_cid_transfer this_setup_id_cid_transfer = null;
	public static setup_ip_prot this_setup_ip_prot = null;
	public static zone_position_update this_zone_position_update = null;
	public static zone_position_update_already_code this_zone_position_update_already_code = null;
	
	
    UpdateInfoService updateInfoService;
    private ProgressDialog progressDialog;
    private UpdateInfo info;
    public Intent serviceIntent = null;
    
    
    /**
     * Pushes one "phone status,net status" text to this screen and to every registered screen
     * whose field is not null. For example, statuses "A" and "B" show as "A,B". setText must run
     * on the UI thread, and online_net_status must already be bound.
     */
    public void all_activity_status_net_machine()
    {
    	color_online_netgood();
    	online_net_status.setText(static_var.str_phone_status+","+static_var.str_net_status);
    	
    	if(this_setup_alarm_center_transfer!=null)
    	{
    		this_setup_alarm_center_transfer.online_net_status_machine_para.setText(static_var.str_phone_status+","+static_var.str_net_status);
    	}
    	if(this_setup_alarm_center_standard!=null)
    	{
    		this_setup_alarm_center_standard.online_net_status_machine_para.setText(static_var.str_phone_status+","+static_var.str_net_status);
    	}	
    	if(this_setup_alarm_center!=null)
		{
			this_setup_alarm_center.online_net_status_machine_para.setText(static_var.str_phone_status+","+static_var.str_net_status);
		}
    	if(this_CustomTabActivity_phone2!=null)
    	{
    		this_CustomTabActivity_phone2.online_net_status_detector.setText(static_var.str_phone_status+","+static_var.str_net_status);
    	}
    	
    	if(this_CustomTabActivity_phone3!=null)
		{
			this_CustomTabActivity_phone3.online_net_status_detector.setText(static_var.str_phone_status+","+static_var.str_net_status);
		}
    	if(this_CustomTabActivity_phone!=null)
		{
			this_CustomTabActivity_phone.online_net_status_detector.setText(static_var.str_phone_status+","+static_var.str_net_status);
		}
    	if(this_password_setup!=null)
    	{
    		this_password_setup.online_net_status_password.setText(static_var.str_phone_status+","+static_var.str_net_status);
    	}
    	if(this_setup_domain_port!=null)
    	{
    		this_setup_domain_port.online_net_status_server_domain.setText(static_var.str_phone_status+","+static_var.str_net_status);
    	}
    	if(this_setup_sms_choose_for_event!=null)
    	{
    		this_setup_sms_choose_for_event.online_net_status_sms_choose.setText(static_var.str_phone_status+","+static_var.str_net_status);
    	}
    	
    	if(this_machine_para!=null)
    	{
    		this_machine_para.online_net_status_machine_para.setText(static_var.str_phone_status+","+static_var.str_net_status);
    	}
    	if(this_phone_setup_standard!=null)
		{
    		this_phone_setup_standard.online_net_status_phone.setText(static_var.str_phone_status+","+static_var.str_net_status);
		}
    	if(this_phone_setup_transfer!=null)
		{
			this_phone_setup_transfer.online_net_status_phone.setText(static_var.str_phone_status+","+static_var.str_net_status);
		}
    	if(this_phone_setup!=null)
		{
			this_phone_setup.online_net_status_phone.setText(static_var.str_phone_status+","+static_var.str_net_status);
		}
    	if(this_zone_position_update!=null)
		{
			this_zone_position_update.online_net_status_zone_match.setText(static_var.str_phone_status+","+static_var.str_net_status);
		}
    	if(this_zone_position_update_already_code!=null)
		{
			this_zone_position_update_already_code.online_net_status_zone_delete.setText(static_var.str_phone_status+","+static_var.str_net_status);
		}
    	if(this_setup_remote_controller!=null)
		{
			this_setup_remote_controller.online_net_status_remote.setText(static_var.str_phone_status+","+static_var.str_net_status);
		}
    	if(this_hb_TimeActivity!=null)
		{
			this_hb_TimeActivity.online_net_status_time_setup.setText(static_var.str_phone_status+","+static_var.str_net_status);
		}
    	if(this_setup_id_cid!=null)
		{
    		this_setup_id_cid.online_net_status_adb_id.setText(static_var.str_phone_status+","+static_var.str_net_status);
		}
    	if(this_setup_id_cid_transfer!=null)
		{
			this_setup_id_cid_transfer.online_net_status_adb_id.setText(static_var.str_phone_status+","+static_var.str_net_status);
		}
    	if(this_setup_ip_prot!=null)
		{
    		this_setup_ip_prot.online_net_status_server_ip.setText(static_var.str_phone_status+","+static_var.str_net_status);
		}
    	if(this_input_user_password_setup!=null)
		{
    		this_input_user_password_setup.online_net_status_input_password_setup.setText(static_var.str_phone_status+","+static_var.str_net_status);
		}
    	if(this_input_user_password_user!=null)
		{
    		this_input_user_password_user.online_net_status_input_password_user.setText(static_var.str_phone_status+","+static_var.str_net_status);
		}
    	if(this_setup_wifi!=null)
		{
    		this_setup_wifi.online_net_status_wifi.setText(static_var.str_phone_status+","+static_var.str_net_status);
		}
    }
    /**
     * Closes only the machine parameter list, if it is open.
     */
    public void machine_para_activity_finish()
    {
    	if(this_machine_para!=null)
    	{
    		this_machine_para.finish();
    	}
    }
    
    /**
     * Finishes the setup screens but leaves tabs 1 and 2, the machine parameter list and the wifi
     * screen open. Screens whose field is null are skipped.
     */
    public void all_activity_setup_finish()
    {
    	if(this_setup_domain_port!=null)
		{
			Log.i("all_activity_setup_finish,aaaaaaaaaaaaa,,,,,,,,,,,,,,,");
			this_setup_domain_port.finish();
		}
    	
    	if(this_setup_alarm_center_transfer!=null)
		{
			Log.i("all_activity_setup_finish,aaaaaaaaaaaaa,,,,,,,,,,,,,,,");
			this_setup_alarm_center_transfer.finish();
		}
		if(this_setup_alarm_center_standard!=null)
		{
			Log.i("all_activity_setup_finish,aaaaaaaaaaaaa,,,,,,,,,,,,,,,");
			this_setup_alarm_center_standard.finish();
		}
		if(this_setup_alarm_center!=null)
		{
			Log.i("all_activity_setup_finish,aaaaaaaaaaaaa,,,,,,,,,,,,,,,");
			this_setup_alarm_center.finish();
		}
		
    	// If the zone screen is open, it is finished and tab 3 gets message 102 instead of being
    	// finished. The next block repeats this for the other zone screen on its own, so tab 3 is
    	// finished whenever either zone screen is absent, and it can get 102 twice.
    	if(this_zone_position_update_already_code!=null)
    	{
    		this_zone_position_update_already_code.finish();
    		
    		Message message = new Message();
    		message.what = 102;
    		
    		CustomTabActivity_phone3.handler_CustomTabActivity_phone3.sendMessage(message);
    	}
    	else
    	{
    		if(this_CustomTabActivity_phone3!=null)
    		{
    			this_CustomTabActivity_phone3.finish();
    		}
    	}
    	
    	if(this_zone_position_update!=null)
    	{
    		this_zone_position_update.finish();
    		
    		Message message = new Message();
    		message.what = 102;
    		
    		CustomTabActivity_phone3.handler_CustomTabActivity_phone3.sendMessage(message);
    	}
    	else
    	{
    		if(this_CustomTabActivity_phone3!=null)
    		{
    			this_CustomTabActivity_phone3.finish();
    		}
    	}
    	
    	if(this_setup_sms_choose_for_event!=null)
    	{
    		this_setup_sms_choose_for_event.finish();
    	}
		
	    	if(this_phone_setup_standard!=null)
			{
	    		this_phone_setup_standard.finish();
			}
	    	if(this_phone_setup_transfer!=null)
			{
				this_phone_setup_transfer.finish();
				
			}
	    	if(this_phone_setup!=null)
			{
				this_phone_setup.finish();
				
			}
	    	if(this_password_setup!=null)
	    	{
	    		this_password_setup.finish();
	    		
	    	}
	    	if(this_setup_remote_controller!=null)
			{
	    		this_setup_remote_controller.finish();
				
			}
	    	if(this_hb_TimeActivity!=null)
			{
	    		this_hb_TimeActivity.finish();
				
			}
	    	if(this_setup_id_cid!=null)
			{
	    		this_setup_id_cid.finish();
				
			}
	    	if(this_setup_id_cid_transfer!=null)
			{
				this_setup_id_cid_transfer.finish();
				
			}
	    	if(this_setup_ip_prot!=null)
			{
	    		this_setup_ip_prot.finish();
				
			}
    }
    /**
     * This closes everything all_activity_setup_finish does, plus the three tab activities, the
     * machine parameter list and the wifi screen. Tab 3 is finished near the top, before any 102
     * message is sent to its static handler.
     */
    public void all_activity_setup_finish_menu_bottom()
    {
    	Log.i("all_activity_setup_finish_menu_bottom,,,,,,,,,,,,,,,,");
    	if(this_setup_domain_port!=null)
		{
			Log.i("all_activity_setup_finish_menu_bottom,aaaaaaaaaaaaa,,,,,,,,,,,,,,,");
			this_setup_domain_port.finish();
		}
    	
    	if(this_setup_alarm_center_transfer!=null)
		{
			Log.i("all_activity_setup_finish_menu_bottom,aaaaaaaaaaaaa,,,,,,,,,,,,,,,");
			this_setup_alarm_center_transfer.finish();
		}
		if(this_setup_alarm_center_standard!=null)
		{
			Log.i("all_activity_setup_finish_menu_bottom,aaaaaaaaaaaaa,,,,,,,,,,,,,,,");
			this_setup_alarm_center_standard.finish();
		}
		if(this_setup_alarm_center!=null)
		{
			Log.i("all_activity_setup_finish_menu_bottom,aaaaaaaaaaaaa,,,,,,,,,,,,,,,");
			this_setup_alarm_center.finish();
		}
		if(this_CustomTabActivity_phone!=null)
		{
			Log.i("all_activity_setup_finish_menu_bottom,aaaaaaaaaaaaa,,,,,,,,,,,,,,,");
			this_CustomTabActivity_phone.finish();
		}
		if(this_CustomTabActivity_phone2!=null)
		{
			Log.i("all_activity_setup_finish_menu_bottom,bbbbbbbbbbbbbbbbbbb,,,,,,,,,,,,,,,");
			this_CustomTabActivity_phone2.finish();
		}
		if(this_CustomTabActivity_phone3!=null)
		{
			Log.i("all_activity_setup_finish_menu_bottom,ccccccccccccccccccccc,,,,,,,,,,,,,,,");
			this_CustomTabActivity_phone3.finish();
		}
		if(this_machine_para!=null)
    	{
    		this_machine_para.finish();
    	}
		// Same zone and tab 3 handling as in all_activity_setup_finish.
		if(this_zone_position_update_already_code!=null)
    	{
    		this_zone_position_update_already_code.finish();
    		
    		Message message = new Message();
    		message.what = 102;
    		
    		CustomTabActivity_phone3.handler_CustomTabActivity_phone3.sendMessage(message);
    		
    	}
    	else
    	{
    		if(this_CustomTabActivity_phone3!=null)
    		{
    			this_CustomTabActivity_phone3.finish();
    		}
    	}
    	
    	if(this_zone_position_update!=null)
    	{
    		this_zone_position_update.finish();
    		
    		Message message = new Message();
    		message.what = 102;
    		
    		CustomTabActivity_phone3.handler_CustomTabActivity_phone3.sendMessage(message);
    		
    	}
    	else
    	{
    		if(this_CustomTabActivity_phone3!=null)
    		{
    			this_CustomTabActivity_phone3.finish();
    		}
    	}
    	
    	if(this_setup_sms_choose_for_event!=null)
    	{
    		this_setup_sms_choose_for_event.finish();
    	}
		
	    if(this_phone_setup_standard!=null)
		{
	    	this_phone_setup_standard.finish();
		}
    	if(this_phone_setup_transfer!=null)
		{
			this_phone_setup_transfer.finish();
		}
    	if(this_phone_setup!=null)
		{
			this_phone_setup.finish();
		}
    	if(this_password_setup!=null)
    	{
    		this_password_setup.finish();
    	}
    	if(this_setup_remote_controller!=null)
		{
    		this_setup_remote_controller.finish();
		}
    	if(this_hb_TimeActivity!=null)
		{
    		this_hb_TimeActivity.finish();
		}
    	if(this_setup_id_cid!=null)
		{
    		this_setup_id_cid.finish();
		}
    	if(this_setup_id_cid_transfer!=null)
		{
			this_setup_id_cid_transfer.finish();
		}
    	if(this_setup_ip_prot!=null)
		{
    		this_setup_ip_prot.finish();
		}
    	if(this_setup_wifi!=null)
    	{
    		this_setup_wifi.finish();
    	}
    }
    
    ///////////////////////////////
    private Handler handler1 = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
		
			Log.i("cccccccccccccccccccccccccccccccccc");
			
			// Every message that reaches handler1 runs the update check, whatever its what value;
			// downFile also hands this handler to the download, so messages it sends land here
			// too.
			if (updateInfoService.isNeedUpdate())
			{
				showUpdateDialog();
			}
		}
	};
    
    
    private void checkUpdate()
    {
    	// The thread only posts an empty message. handler1 was created with the activity, so it is
    	// bound to the main looper, and isNeedUpdate and the dialog run on the UI thread.
    	new Thread()
    			{
    				@Override
    				public void run()
    				{
    					try
    					{
    						handler1.sendEmptyMessage(0);
    					}
    					catch (Exception e)
    					{
    						e.printStackTrace();
    					}
    				}
    			}.start();
    }


    
    /**
     * Uses Main_this as the dialog context and reads info for the text. Any exception while
     * building or showing the dialog is logged and dropped, so no dialog appears.
     */
    private void showUpdateDialog()
    {
    	try
    	{
	        CustomDialog_no_password.Builder builder = new CustomDialog_no_password.Builder(Main_this);
	
	        builder.setTitle(static_var.str_app_version);
	        builder.setMessage(info.getDescription());
	        builder.setPositiveButton(static_var.str_confirm,
	                new DialogInterface.OnClickListener()
	                {
	                    @Override
	                    public void onClick(DialogInterface dialog, int which)
	                    {
	                        // The download starts only when external storage is mounted. Otherwise
	                        // a toast asks for an SD card, and the dialog closes either way.
	                        if (android.os.Environment.getExternalStorageState().equals(
	                                android.os.Environment.MEDIA_MOUNTED))
	                        {
	                            downFile(info.getUrl());
	                            
	                            // The completion flag is stored as false right after the download
	                            // starts, so anything reading it sees an unfinished download until
	                            // it is set again.
	                            boolean[] bool_static = {false};
	                            
	                            Cmd_fun.preference_save_boolean("b_app_download_complete", bool_static[0]);
	                        }
	                        else
	                        {
	                            Toast.makeText(MainActivity_hb.this,
	                                    "SD卡不可用，请插入SD卡", Toast.LENGTH_SHORT).show();
	                         
	                        }
	                        dialog.dismiss();
	                       
	                    }
	                });
	        builder.setNegativeButton(static_var.str_cancel,
	                new DialogInterface.OnClickListener()
	                {
	                    @Override
	                    public void onClick(DialogInterface dialog, int which)
	                    {
	                        dialog.dismiss();
	                    }
	                });
	        
	        builder.create().show();
    	}
    	catch(Exception e)
    	{
    		Log.i("ExitDialog2,setup_remote_controller,,,,,,,,,,,,,exception error");
    	}
	
    }

    
    public void downFile(final String url)
    {
        // A new dialog is created on every call. It starts at 0, and with setCancelable(false) the
        // back button cannot dismiss it while the download runs.
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        //下载标题
        progressDialog.setTitle("正在下载");
        //提示信息
        progressDialog.setMessage("请稍候...");
        //当前下载进度
        progressDialog.setProgress(0);
        //进度对话框不是通过返回按钮来取消
        progressDialog.setCancelable(false);

        Log.i("url=" + url);
        // The download gets handler1, so its messages also go through the update check.
        updateInfoService.downLoadFile(url, progressDialog,handler1);

    }
    
    
	/**
	 * The order matters. Setup screens are finished first, then the net check loop flag is cleared
	 * and the service is stopped, all before the process is killed, so nothing keeps running
	 * afterwards.
	 */
	public void app_exit()
	{
		all_activity_setup_finish();
		
		//set net thread
		static_var.bool_thread_net_check = false;
		
		if(serviceIntent!=null)
		{
			stopService(serviceIntent);
		}
		
        // Killing its own pid ends the process at once. System.exit only runs if that call
        // returns.
        android.os.Process.killProcess(android.os.Process.myPid());
		System.exit(0);
	}

}
