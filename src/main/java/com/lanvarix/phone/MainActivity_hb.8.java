package com.lanvarix.phone;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.widget.Button;
import android.widget.TextView;
import com.melmetro.Cmd_fun;
import com.lanvarix.auto_update.UpdateInfo;
import com.lanvarix.progress.CustomDialog_simple;
import com.lanvarix.progress.CustomProgressDialog;
import com.zalvodor.static_var;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;

import mars.sqlite3.db.DBService;

public class MainActivity_hb extends Activity
{
    private UpdateInfo info;

    public	TextView online_net_status;
	public static MainActivity_hb Main_this;
	public 	Button imageButton_vedio;//监视异常或者录相异常，关闭监视按钮

    public	  Dialog dialog=null; 
	private CustomProgressDialog progressDialog_custom=null;
	private CustomProgressDialog progressDialog_custom2=null;
	private CustomProgressDialog progressDialog_custom_zone=null;
    static HandlerThread thread_net,thread_net2,thread_net_conn;
    public ping_ip_from_domain[] m_ping_ip2;
    public ping_ip_from_domain[] m_ping_ip;
    public  cid_event_info cid_info[];

    public  Handler mHandler_thread_net = null,mHandler_thread_net2=null,mHandler_thread_net_conn=null;

    public static Myfun myfun;

	static public Handler handler_self;
	/**
	 * The length fields are filled only after every string is set, so both strings of all 19
	 * entries must be non-null. The leading ">" in entries 8 and 13 counts toward their lengths.
	 */
	public void init_cid_info()
	{
		cid_info=new cid_event_info[19];
	    for(int index=0;index<cid_info.length;index++)
	    	{
	    		cid_info[index]=new cid_event_info();
	    		cid_info[0].len_cid_chinese=0;
	    		cid_info[0].len_cid_english=0;
	    	}
	    

	    	cid_info[0].str_cid_chinese="市电掉电";
	    	cid_info[0].str_cid_english="City power off";

	    	cid_info[1].str_cid_chinese="市电恢复"; 
	    	cid_info[1].str_cid_english="City Power Recovery"; 

	    	cid_info[2].str_cid_chinese="备用电池低电";
	    	cid_info[2].str_cid_english="Backup battery low power";

	    	cid_info[3].str_cid_chinese="备用电池恢复";
	    	cid_info[3].str_cid_english="Backup battery recovery";

	    	cid_info[4].str_cid_chinese="火警";
	    	cid_info[4].str_cid_english="Fire";

	    	cid_info[5].str_cid_chinese="周界报警"; 
	    	cid_info[5].str_cid_english="Perimeter"; 

	    	cid_info[6].str_cid_chinese="紧急呼叫";
	    	cid_info[6].str_cid_english="Emergency";

	    	cid_info[7].str_cid_chinese="盗警"; 
	    	cid_info[7].str_cid_english="Burglar"; 

	    	cid_info[8].str_cid_chinese=">胁迫"; 
	    	cid_info[8].str_cid_english="Help"; 

	    	cid_info[9].str_cid_chinese="煤气";
	    	cid_info[9].str_cid_english="Gas";

	    	cid_info[10].str_cid_chinese="进水"; 
	    	cid_info[10].str_cid_english="Water"; 

	    	cid_info[11].str_cid_chinese="功能异常";
	    	cid_info[11].str_cid_english="Abnormal Detector";		

	    	cid_info[12].str_cid_chinese="电源故障";
	    	cid_info[12].str_cid_english="Low Battery"; 

	    	cid_info[13].str_cid_chinese=">防拆";
	    	cid_info[13].str_cid_english="Tamper"; 

	    	cid_info[14].str_cid_chinese="医疗";
	    	cid_info[14].str_cid_english="Medical";

	    	cid_info[15].str_cid_chinese="匪警普通";
	    	cid_info[15].str_cid_english="Normal";	

	    	cid_info[16].str_cid_chinese="匪警紧急";
	    	cid_info[16].str_cid_english="Emergency";

	    	cid_info[17].str_cid_chinese="匪警半局";
	    	cid_info[17].str_cid_english="Part";


	    	cid_info[18].str_cid_chinese="屏蔽";
	    	cid_info[18].str_cid_english="Shield";

	    for(int index=0;index<cid_info.length;index++)
	    	{
	    		cid_info[index].len_cid_chinese=cid_info[index].str_cid_chinese.length();
	    		cid_info[index].len_cid_english=cid_info[index].str_cid_english.length();
	    	}
	}	


    
	/**
	 * A true stored preference wins. Otherwise static_var.bool_05_01 decides, and a missing key
	 * reads as false, which falls through to it.
	 */
	public Boolean sms_surport()
	{
		Boolean result=true;
		boolean[] sim_sms_surport=new boolean[1];
		preference_get_boolean("sim_sms_surport",sim_sms_surport);		
 		if(sim_sms_surport[0]==true)
 			result=true;
 		else
 			{
 				if(static_var.bool_05_01==false)
 					result=false;
 				else
 					result=true;
 			}
		return result;
	}
	/**
	 * Any language code ending in "zh" gives "chinese". Every other language gives "english".
	 */
	public String get_app_language()
    {
		String result="";
		Locale locale = getResources().getConfiguration().locale;     
		String language = locale.getLanguage();    
		if (language.endsWith("zh"))    
		    {   
		    	result="chinese";
		    }    
		else
			{
				result="english";
			}
		

    	return result;
    }
	/**
	 * The null check keeps a second call from stacking another dialog. The stop method nulls the
	 * field so the next start creates a fresh one.
	 */
	private void startProgressDialog2(Activity activity)
    {
        if (progressDialog_custom2 == null)
        	{
        		progressDialog_custom2 = CustomProgressDialog.createDialog(activity,1);
                progressDialog_custom2.show();
        	}
    }
	private void startProgressDialog_zone(Activity activity)
    {
        if (progressDialog_custom_zone == null)
        	{
        		progressDialog_custom_zone = CustomProgressDialog.createDialog(activity,0);
        		progressDialog_custom_zone.setMessage(static_var.str_please_wait);
        		progressDialog_custom_zone.show();
        	}
    }
	private void startProgressDialog(Activity activity)
    {
        if (progressDialog_custom == null)
        	{
        		progressDialog_custom = CustomProgressDialog.createDialog(activity,0);
        		// In SMS mode the dialog is shown without the wait text.
        		if(myfun.get_sms_mode_real()==false)
        			progressDialog_custom.setMessage(static_var.str_please_wait);
        		progressDialog_custom.show();
        	}
    }

    private void stopProgressDialog_zone()
    {
        if (progressDialog_custom_zone != null)
        	{	
        		progressDialog_custom_zone.dismiss();
        		progressDialog_custom_zone=null;
        	}
    }
    private void stopProgressDialog()
    {
        if (progressDialog_custom != null)
        	{	
        		progressDialog_custom.dismiss();
        		progressDialog_custom=null;
        	}
    }
    private void stopProgressDialog2()
    {
        if (progressDialog_custom2 != null)
        	{	
        		progressDialog_custom2.dismiss();
        		progressDialog_custom2=null;
        	}
    }
	
	/**
	 * The created dialog also replaces the public dialog field.
	 */
	public Dialog create_dialog_simple(Activity activity,String title,String strMessage)
	{
			CustomDialog_simple.Builder builder = new CustomDialog_simple.Builder(activity);
			String str_title=title;
			String str_message=strMessage;
	
			builder.setTitle(str_title)
			.setMessage(str_message)
			.setPositiveButton(static_var.str_confirm, new DialogInterface.OnClickListener(){
				public void onClick(DialogInterface dialog,
						int which) {
					dialog.dismiss();
				}
			});
	
			dialog = builder.create();
			Log.i("onCreateDialog..................................");
	
			return dialog;
	}
	/**
	 * Each call starts a new thread and overwrites the static field and handler. The runnable is
	 * posted once.
	 */
	public void thread_create_net()
	{
		try 
		{
			thread_net = new HandlerThread("thread_create_net");
			thread_net.start();
	        mHandler_thread_net = new Handler(thread_net.getLooper());
	        mHandler_thread_net.post(thread_runnable_net);
		} 
		catch (Exception e) 
		{
			Log.i("thread_create_net,,,,,,,,,,,,,exception error");
		}
	}
	public void thread_create_net2()
	{
		try 
		{
			thread_net2 = new HandlerThread("thread_create_net2");
			thread_net2.start();
	        mHandler_thread_net2 = new Handler(thread_net2.getLooper());
	        mHandler_thread_net2.post(thread_runnable_net2);
		} 
		catch (Exception e) 
		{
			Log.i("thread_create_net,,,,,,,,,,,,,exception error");
		}
	}
	public void thread_create_net_conn()
	{
		try 
		{
			thread_net_conn = new HandlerThread("thread_create_net2");
			thread_net_conn.start();
	        mHandler_thread_net_conn = new Handler(thread_net_conn.getLooper());
	        mHandler_thread_net_conn.post(thread_runnable_net_conn);
		} 
		catch (Exception e) 
		{
			Log.i("thread_create_net,,,,,,,,,,,,,exception error");
		}
	}
	private void handle_message_MESSAGE_SOUND_EXCEPTION_DONGDONG_RECOVERY()
	{
		alarm_info_write();
	}
	
	/**
	 * Returns null on any exception, so callers must check. context must be an Activity or the
	 * cast throws.
	 */
	public Dialog dialog_confirm_refuse_set(Context context)
	{
		try
		{	
			Dialog dialog_del_phone_no;
			dialog_del_phone_no=Main_this.create_dialog_simple((Activity) context,static_var.str_hint_res,static_var.str_delete_phone_no_self);
			return dialog_del_phone_no;
		} 
		catch (Exception e) 
		{
			Log.i("dialog_confirm_refuse_set,,,,,,,,,,,,,exception error");
			return null;
		}
	}

	public void dialog_sys_hint(Context context,String sys_info,String strMessage)
	{
		try 
		{
			Dialog dialog_del_phone_no;
			dialog_del_phone_no=Main_this.create_dialog_simple((Activity) context,sys_info,strMessage);
			dialog_del_phone_no.show();
		} 
		catch (Exception e) 
		{
			Log.i("dialog_sys_hint,,,,,,,,,,,,,exception error");
		}
	}

	// Builds the zone query for the current machine type; type_flag picks the variant, other flags give ""
	public String defence_area_quantity_for_many_type(int type_flag)
	{
		String str_sql="";

			if(type_flag==0)
			{
				if(static_var.machine_type==3)
	        		{
						str_sql="select * from zone_number_info  where _id > '1' " +
						"and match_code=?";
	        		}
				else if(static_var.machine_type==5)
					{
						str_sql="select * from zone_number_info  where _id > '1' and _id < '251' and match_code=?";
					}
				else if(static_var.machine_type==7)
				{
					str_sql="select * from zone_number_info  where _id > '1' and _id < '70'" +
							" and match_code=?";
				}
				else if((static_var.machine_type==10)
							||(static_var.machine_type==9))
				{
					str_sql="select * from zone_number_info  where _id > '1' and _id < '62'" +
							" and match_code=?";
				}
				else if((static_var.machine_type==2)
						||(static_var.machine_type==4)
						||(static_var.machine_type==6))
    				{
						str_sql="select * from zone_number_info  where _id > '1' and _id < '101'" +
								" and match_code=?";
    				}
				else if(static_var.machine_type==0)
					{
						str_sql="select * from zone_number_info  where _id > '1' and _id < '34'" +
								" and match_code=?";
					}
				else if(static_var.machine_type==8)
					{
						str_sql="select * from zone_number_info  where _id > '1' and _id < '193'" +
								" and match_code=?";
					}
				else
					{
						str_sql="select * from zone_number_info" +
								"  where _id > '1' and _id < '101'" +
								" and match_code=?";
					}
			}
			else if(type_flag==1)
			{
				if(static_var.machine_type==3)
	        		{
						str_sql="select * from zone_number_info  where _id > '1' " +
						"and match_code=?";
	        		}
				else if(static_var.machine_type==5)
					{
						str_sql="select * from zone_number_info  where _id > '1' and _id < '251' and match_code=?";
					}
				else if((static_var.machine_type==7)
						||(static_var.machine_type==10))
				{
					str_sql="select * from zone_number_info" +
							"  where _id > '1' and _id < '62'" +
							" and match_code=?";
				}
				else if((static_var.machine_type==2)
						||(static_var.machine_type==4)
						||(static_var.machine_type==6))
    				{
						str_sql="select * from zone_number_info" +
							"  where _id > '1' and _id < '101' and" +
							" match_code=?";
    				}
				else if(static_var.machine_type==0)
					{
						str_sql="select * from zone_number_info" +
							"  where _id > '1' and _id < '34' and" +
							" match_code=?";
					}
				else if(static_var.machine_type==8)
					{
						str_sql="select * from zone_number_info" +
							"  where _id > '1' and _id < '193' and" +
							" match_code=?";
					}
				else
					{
						str_sql="select * from zone_number_info" +
								"  where _id > '1' and _id < '101' and" +
								" match_code=?";
					}
			}
			else if(type_flag==2)
			{
				if(static_var.machine_type==3)
	        		{
						str_sql="select * from zone_number_info  where _id > '1' " +
						"and match_code=?";
	        		}
				else if(static_var.machine_type==5)
					{
						str_sql="select * from zone_number_info  where _id > '1' and _id < '251'";
					}
				
				else if((static_var.machine_type==7)
						||(static_var.machine_type==10)
						||(static_var.machine_type==9))
				{
					str_sql="select * from zone_number_info" +
							"  where _id > '1' and _id < '62'";
				}
				else if((static_var.machine_type==2)
						||(static_var.machine_type==4)
						||(static_var.machine_type==6))
    				{
						str_sql="select * from zone_number_info" +
							"  where _id > '1' and _id < '101'";
    				}
				else if(static_var.machine_type==0)
					{
						str_sql="select * from zone_number_info" +
							"  where _id > '1' and _id < '34'";
					}
				else if(static_var.machine_type==8)
					{
						str_sql="select * from zone_number_info" +
							"  where _id > '1' and _id < '193'";
					}
				else
					{
						str_sql="select * from zone_number_info" +
								"  where _id > '1' and _id < '101' and" +
								" match_code=?";
					}
			}
			
			Log.i("defence_area_quantity_for_many_type,str_sql="+str_sql);
		if(str_sql.equals(""))
			str_sql="";
		return str_sql;
	}

	/**
	 * Shows both status strings comma-separated, then refreshes the other screens.
	 */
	public void settitle_main_interface()
	{
		String str_var="";
		
		str_var=static_var.str_phone_status+","+static_var.str_net_status;
		online_net_status.setText(str_var);
		all_activity_status_net_machine();
	}
	public void write_history(String name,String event_info,String defence_area_number,String phone_acct,String machine_acct)
	{
		String str_time = "";

		//手机当前系统时间
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd_HH:mm:ss");
		Date date = new Date();
		str_time = simpleDateFormat.format(date);

		DBService dbservice;
		dbservice = new DBService(Main_this);

		String remark_info="";
		Cursor cursor1=dbservice.query("select remark_info from zone_number_info " +
				" where zone_number=?",new String[]{defence_area_number});
		// Nothing is written unless exactly one zone row matches. Zero or several matches drop the
		// event.
		if(cursor1.getCount()==1)
			{
				cursor1.moveToFirst();
				remark_info=cursor1.getString(0);

				SQLiteDatabase sqlitedatabase = dbservice.getReadableDatabase();	  
				// The zone lookup above runs with "0" itself. Only the stored defence_area_number
				// is replaced by the machine label.
				if(defence_area_number.equals("0"))
					defence_area_number=static_var.str_machine;

				// Event name "3" with this event text is stored under the recovery text instead,
				// and message 119 is posted to handler_self.
				if((name.equals("3"))&&(static_var.str_380_var.equals(event_info)))
					{
						static_var.stc_str_alarm_event=static_var.str_detector_exception_recovery;
						event_info=static_var.stc_str_alarm_event;
						Message msg = new Message();
						msg.what = 119;
						handler_self.sendMessage(msg);
					}

				// Empty event text is never inserted.
				if(!((event_info.equals(""))
					||(!(event_info.length()>0))))
				{
					sqlitedatabase.execSQL("insert into event_alarm_info" +
							"(event_type,event_date," +
							"phone_acct,machine_acct,defence_area_number,remark_info)"
        			+ " values(?,?,?,?,?,?)",new Object[]{event_info,str_time,phone_acct,machine_acct,defence_area_number,remark_info});
				}
			}
	}

	private String getConnectWifiSsid(){  
		WifiManager wifiManager = (WifiManager)  
		 getApplicationContext().getSystemService(WIFI_SERVICE);  
		WifiInfo wifiInfo = wifiManager.getConnectionInfo();  
		// getSSID returns the name in double quotes when it is valid UTF-8, so the comparison
		// below includes the quotes.
		return wifiInfo.getSSID();  
}  
		
	public Boolean get_wifi_wzq()
	{
			Boolean tmp_bd=false;
			String str_wifi_name_back;
			str_wifi_name_back=new String(getConnectWifiSsid()); 
	
			if(str_wifi_name_back.equals("\"HB-WIFI-04660\""))
			{
				tmp_bd=true;
				Log.i("get_wifi_wzq,str_wifi_name_back="+str_wifi_name_back);
			}
			
			return tmp_bd;
		}
	
	/**
	 * Reads "setup_para" in private mode. A missing key gives false, and on an exception
	 * input_var[0] keeps its old value.
	 */
	private void preference_get(String str_temp,boolean[] input_var)
	{
		try 
		{
			SharedPreferences sp = getSharedPreferences("setup_para", 0);
			input_var[0]=sp.getBoolean(str_temp,false);
		} 
		catch (Exception e1) 
		{
			Log.i("preference_get,input_user_password,,,,,,,,,,,,,exception error");
		}
	}
	private void preference_save(String str_temp,boolean b_save)
	{
		try 
		{
			SharedPreferences sp = getSharedPreferences("setup_para", 0);
			SharedPreferences.Editor editor = sp.edit();
			editor.putBoolean(str_temp, b_save);
			// commit writes synchronously, so the value is on disk before the method returns.
			editor.commit();
		} 
		catch (Exception e1) 
		{
			Log.i("preference_save(String str_temp,boolean b_save),input_user_password,,,,,,,,,,,,,exception error");
		}
	}

	public boolean checkNetworkConnection(Context context)
	{
		ConnectivityManager cm =(ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

		// Check for network connections
		return wifi.isConnected() || mobile.isConnected();
	}

	public void init_net()
	{
		try 
		{
			myfun.init_static_var();	
			myfun.init_static_var_reconn();

			static_var.str_ip_app_update="203.0.113.10";
			Log.i("onCreate,static_var.str_ip_app_update="+static_var.str_ip_app_update);

			if(static_var.str_ip_app_update.equals(""))
			{
				return;
			}
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}

	/**
	 * handler_self dispatches on msg.what, so these codes must match its cases.
	 */
	public void send_message_self_break()
	{
		Message msg3 = new Message();
		msg3.what=120;
		Main_this.handler_self.sendMessage(msg3);
	}
	public void send_message_self_break_net()
	{
		Message msg3 = new Message();
		msg3.what=118;
		Main_this.handler_self.sendMessage(msg3);
	}

	public String getFileName(File dir)
	{
		// Returns "" only for a directory. A path that does not exist still yields its last
		// segment, so "/sdcard/1.2.3.apk" gives "1.2.3.apk".
		if (dir.isDirectory())  
        {  
             return ""; 
        } else {  

                 String name = dir.getAbsolutePath();  
                 String path = name.substring(name.lastIndexOf("/") + 1);  
                 return path;  
         }  
	}
	 /**
	  * The local versionName also needs at least three numeric dotted parts. If the package lookup
	  * fails, local_version stays "" and Integer.valueOf throws further down.
	  */
	 public void resetup_apk_download()
	    {
	    	String str_file_name="";
	    	String str_file_name2="";
	    	File sd = Environment.getExternalStorageDirectory();  
	    	File file = new File(sd, info.getDescription()+".apk");
	    	  
	        str_file_name=getFileName(file);
	        Log.i("resetup_apk_download,str_file_name="+str_file_name);
	    	
	    	if(str_file_name.equals(""))
	    	    return;
	    	
	    	str_file_name2=str_file_name.substring(0,5);
	        Log.i("resetup_apk_download,str_file_name2="+str_file_name2);
	        
	        String str_file_name_tmp=str_file_name2.split("\\.")[2];
	        String str_file_name_tmp0=str_file_name2.split("\\.")[0];

	        Log.i("resetup_apk_download,version_apk_download="+str_file_name_tmp);
	        
	        String str_local_version_name_tmp0="";
	        String local_version="";
		
			PackageManager packageManager = Main_this.getPackageManager();
    		// getPackageName()是你当前类的包名，0代表是获取版本信息
    		PackageInfo packInfo = null;
			try {
				packInfo = packageManager.getPackageInfo(Main_this.getPackageName(),0);
				str_local_version_name_tmp0 = packInfo.versionName.split("\\.")[0];
				
	    		local_version = packInfo.versionName.split("\\.")[2];
	    		
	    		Log.i("resetup_apk_download,local_version="+local_version);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}

	    		String str_version_apk_download=str_file_name_tmp;
	    		int value_version_apk_download=Integer.valueOf(str_version_apk_download);
	    		
	    		
	    		String str_version_apk_download0_over0=str_file_name_tmp0;
	    		int value_version_apk_download0_over0=Integer.valueOf(str_version_apk_download0_over0);
	    		
	    		
	    		int value_local=Integer.valueOf(local_version);
	    		int value_local0=Integer.valueOf(str_local_version_name_tmp0);
	    		
	    		Log.i("resetup_apk_download,value_version_apk_download="+value_version_apk_download);
	    		Log.i("resetup_apk_download,value_version_apk_download0="+value_version_apk_download0_over0);
	    		Log.i("resetup_apk_download,value_local="+value_local);
	    		Log.i("resetup_apk_download,value_local0="+value_local0);
				
				// The download must have a major version of at least the installed one. Only then
				// is the third part compared. When major < local, neither an install nor
				// checkUpdate happens.
				if(value_version_apk_download0_over0>=value_local0)
					{
						// set when no finished download can be installed, so the server is asked again
						boolean b_b=false;
						if(value_version_apk_download>value_local)
						{
						    boolean[] b_app_download_complete_var=new boolean[1];
						    Cmd_fun.preference_get_boolean("b_app_download_complete",b_app_download_complete_var);
						    	
						    // The flag is cleared before the installer starts, so one completed
						    // download is offered only once.
						    if(b_app_download_complete_var[0])
						    	{
						    		b_app_download_complete_var[0]=false;
							    	Cmd_fun.preference_save_boolean("b_app_download_complete",b_app_download_complete_var[0]);
							    	// The installer gets the truncated name plus ".apk", not the
							    	// file looked up above.
							    	update(str_file_name2);
						    	}
						    else
						    	b_b=true;
						}
						else
							b_b=true;

						if(b_b)
				    	   {			
								checkUpdate();
				    	   }
					}
	    }
	/**
	 * Launches the system installer only after the archive's package name and signers match the
	 * running app.
	 */
	void update(String str_file_name2)
	{
		File apk_file=new File(Environment.getExternalStorageDirectory(), str_file_name2+".apk");
		if(!apk_signed_as_installed(apk_file))
		{
			Log.i("update,apk signature mismatch,str_file_name2="+str_file_name2);
			return;
		}
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(apk_file), "application/vnd.android.package-archive");
		Main_this.startActivity(intent);
	}

	/**
	 * Any missing archive info, missing signatures or exception counts as a mismatch. Signers are
	 * compared as sets, so order and duplicates do not matter but every signer must match.
	 */
	private boolean apk_signed_as_installed(File apk_file)
	{
		try
		{
			PackageManager pm = Main_this.getPackageManager();
			PackageInfo archive = pm.getPackageArchiveInfo(apk_file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
			PackageInfo self = pm.getPackageInfo(Main_this.getPackageName(), PackageManager.GET_SIGNATURES);
			if(archive==null||archive.signatures==null||archive.signatures.length==0
				||self==null||self.signatures==null||self.signatures.length==0)
				return false;
			if(!Main_this.getPackageName().equals(archive.packageName))
				return false;
			return new HashSet<Signature>(Arrays.asList(archive.signatures))
				.equals(new HashSet<Signature>(Arrays.asList(self.signatures)));
		}
		catch (Exception e)
		{
			Log.i("apk_signed_as_installed,,,,,,,,,,,,,exception error");
			return false;
		}
	}

/**
 * True if any of the first six entries in either array answered. Both arrays need at least six
 * entries.
 */
public boolean get_domain_six_ping()
{
	boolean tmp_b=false;

	for(int index=0;index<6;index++)
	{
		if(m_ping_ip[index].b_ping_net)
		tmp_b=true;
	}
	
	for(int index=0;index<6;index++)
	{
		if(m_ping_ip2[index].b_ping_net)
		tmp_b=true;
	}
	
	return tmp_b;
}
/**
 * The six entries form two groups: indexes 0-2 and 3-5. A group fails when any member did not
 * answer, but only if that group's first ip is non-empty. An empty first ip lets the group pass.
 */
public String get_domain1_best_ip()
{
	long time_ping1=0;
	long time_ping2=0;

	boolean info_ip_21=true;
	boolean info_ip_22=true;

	String tmp_ip_name="";

	for(int index=0;index<3;index++)
	{
		time_ping1=time_ping1+m_ping_ip[index].time_ping;
		if(	(!m_ping_ip[index].b_ping_net)
			&&(!m_ping_ip[0].ip.equals("")))
			info_ip_21=false;
	}

	for(int index=3;index<6;index++)
	{
		time_ping2=time_ping2+m_ping_ip[index].time_ping;
		if(	(!m_ping_ip[index].b_ping_net)
			&&(!m_ping_ip[3].ip.equals("")))
			info_ip_22=false;
	}


// With both groups passing, the sums are compared after integer division. Sums 10 and 11 both
// become 3, and a tie returns index 3. Index 0 is returned only when group one's value is strictly
// larger.
if((info_ip_21)&&(info_ip_22))
{
	if((time_ping1/3)>(time_ping2/3))
		tmp_ip_name=m_ping_ip[0].ip;
	else if((time_ping1/3)<=(time_ping2/3))
		tmp_ip_name=m_ping_ip[3].ip;
}
else if((info_ip_21))
{
	if(!info_ip_22)
		tmp_ip_name=m_ping_ip[0].ip;
}
else
{
	if((info_ip_22)&&(!info_ip_21))
		tmp_ip_name=m_ping_ip[3].ip;
}
	
	return tmp_ip_name;
}
/**
 * Same selection rule as get_domain1_best_ip, applied to m_ping_ip2.
 */
public String get_domain2_best_ip()
{
	long time_ping1=0;
	long time_ping2=0;

	boolean info_ip_21=true;
	boolean info_ip_22=true;

	String tmp_ip_name="";

	for(int index=0;index<3;index++)
	{
		time_ping1=time_ping1+m_ping_ip2[index].time_ping;
		if(	(!m_ping_ip2[index].b_ping_net)
			&&(!m_ping_ip2[0].ip.equals("")))
			info_ip_21=false;
	}

	for(int index=3;index<6;index++)
	{
		time_ping2=time_ping2+m_ping_ip2[index].time_ping;
		if(	(!m_ping_ip2[index].b_ping_net)
			&&(!m_ping_ip2[3].ip.equals("")))
			info_ip_22=false;
	}


if((info_ip_21)&&(info_ip_22))
{
	if((time_ping1/3)>(time_ping2/3))
		tmp_ip_name=m_ping_ip2[0].ip;
	else if((time_ping1/3)<=(time_ping2/3))
		tmp_ip_name=m_ping_ip2[3].ip;
}
else if((info_ip_21))
{
	if(!info_ip_22)
		tmp_ip_name=m_ping_ip2[0].ip;
}
else
{
	if((info_ip_22)&&(!info_ip_21))
		tmp_ip_name=m_ping_ip2[3].ip;
}
	
	return tmp_ip_name;
}
	/**
	 * Only an exact "en_US" locale or one containing "zh_CN" changes the button. Only the Chinese
	 * branch re-enables it, and other locales leave it unchanged.
	 */
	public void vedio_forbid()
	{
	    if (Main_this.config.locale.toString().equals("en_US"))
		{
				Log.i("english..........................................");
				imageButton_vedio.setTextColor(Color.WHITE);
				imageButton_vedio.setBackgroundResource(R.drawable.buttonbg_vedio_default3);
		}
		else if(Main_this.config.locale.toString().contains("zh_CN"))
			{
				imageButton_vedio.setTextColor(Color.BLACK);
				imageButton_vedio.setBackgroundResource(R.drawable.buttonbg_vedio_default);					
				imageButton_vedio.setEnabled(true);
			}
	}
}
