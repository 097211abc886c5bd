/*
 * Runs the phone side of an alarm control client: it opens a TCP link to one of two configured
 * servers, or straight to a configured panel address, and serves that link with background loops.
 * One loop copies raw socket bytes into the shared Cbuffer_machine store, a second takes blocks
 * back out, checks them with Cmd_fun and hands good ones to
 * MainActivity_hb.command_handle_machine2, and a third keeps an SNTP-derived clock in static_var.
 * Button handlers build "#account|code" strings and send them over the socket through Cmd_fun, or
 * by SMS when the net or link is down, then report by posting numbered Message objects to the
 * activity's handler_self. handle_cid_event stores incoming events in SQLite and maps their codes
 * onto those same messages. Most state lives in static_var flags, which the reset methods clear
 * and thread_while_bool_init turns back on before new loops start.
 */
package com.lanvarix.phone;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.provider.Telephony;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import misalio.Cbuffer_machine;

import com.melmetro.Cmd_fun;
import com.lanvarix.progress.CustomDialog;
import com.lanvarix.progress.CustomDialog_no_password;
import com.ixroro.business.util.Print_log;
import com.zalvodor.static_var;
import com.videogo.LoginActivity_branch;

import java.io.IOException;
import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import mars.sqlite3.db.DBService;

/**
 * Keeps a back-reference to the activity for its views, handler, preferences and databases. The
 * socket and the HandlerThread fields are static, so every Myfun instance shares one connection
 * and one set of loops rather than owning its own.
 */
public class Myfun {
	/**
	 * Replaced by each conn_server_* and conn_wifi attempt and set to null again by
	 * conn_server_socket_release. Callers such as conn_server_normal use it inside try blocks
	 * whose catch only logs, so a null or stale socket there ends the attempt quietly.
	 */
	public static Socket socket_client;
	int i_nums=0;
	/**
	 * Hold the address strings that init_static_var obtains for the first and second server; the
	 * connect methods pick between them and treat an empty string as a server that is not
	 * configured or did not resolve.
	 */
	public String stc_str_ip_login_domain1="";
	public String stc_str_ip_login_domain2="";
	/**
	 * Starts at 255 and is replaced from column 6 of ip_para by init_static_var.
	 * conn_server_domain overwrites it with a fixed value when both domains are set, and that
	 * value stays in the field for later connects until init_static_var runs again.
	 */
	private  int stc_str_port_login=255;	
	/**
	 * Set from the socket on each successful connect and read only by the receive loop. Closing it
	 * in conn_server_socket_release makes a read blocked in that loop fail with an IOException,
	 * which ends the loop.
	 */
	private InputStream serverReader;//输入流
	public static View layout;//dlg view
	/**
	 * Reused for every read, so Cbuffer_machine.buffer_save must take what it needs from the first
	 * length bytes before the next read overwrites them; bytes past length are left over from
	 * earlier reads.
	 */
	private byte[] buffer=new byte[1460];
	private byte[] tmpBuffer;
	/**
	 * Wall-clock millis of the last connect or of the last block the data loop pulled from the
	 * buffer, counted whether that block passed or failed its checks.
	 */
	public long time_beat_recv=0;
	/**
	 * Each handler is bound to one HandlerThread looper and gets a single long-running Runnable
	 * posted, so that looper stays busy until the Runnable's while flag turns false or it breaks
	 * out.
	 */
	public Handler mHandler_thread_recv=null;
	public Handler mHandler_thread_ntp=null;
	public Handler mHandler_thread_data_read=null;
	/**
	 * Static so the loops are shared across instances. The thread_create_* methods overwrite these
	 * references without quitting an old thread, so for the receive thread thread_obj_release has
	 * to run before a new one is created, as conn_server_normal and conn_wifi do.
	 */
	static HandlerThread thread_recv=null;
	static HandlerThread thread_ntp=null;
	static HandlerThread thread_data_read=null;
	
	private SMSContentObserver smsContentObserver;
	
	public static int SIMPLE_NOTFICATION_ID;
	public static NotificationManager mNotificationManager;
	
	/**
	 * Built once when the class loads, using whatever ticker text static_var holds at that moment;
	 * init_button_click later adds flags and LED settings to this same shared object.
	 */
	public static Notification notifyDetails=new Notification(R.drawable.android, static_var.str_lanvarix_new_alarm, System.currentTimeMillis());
	/**
	 * mActivity must be set before registerContentObservers runs, because registration goes
	 * through the activity's content resolver; the observer is created first so the registration
	 * receives a real object.
	 */
	Myfun(MainActivity_hb activity) {
		this.mActivity = activity;
		smsContentObserver = new SMSContentObserver(activity, null);
		registerContentObservers();
	}
	public MainActivity_hb mActivity;
	/**
	 * Stores one incoming event and then drives the UI. The insert into event_alarm_info happens
	 * only when zone_number_info has exactly one row for the zone, and inside that branch an empty
	 * event code returns before any dispatch; with zero or several rows the insert is skipped but
	 * dispatch still runs. The event code is then compared with static_var codes in a fixed order,
	 * each group posting numbered messages to mActivity.handler_self. Any exception is logged and
	 * the cursor is closed in finally.
	 */
	public void handle_cid_event(String str_event_alarm,String str_event_acct5,String str_event_area,String str_zone_number_temp)
	{
		String sql2="";
		Cursor cr2=null;
		String str_position_info_temp="";
		try{  
			String str_now="";
	        //获取系统时间   
	        SimpleDateFormat df=new SimpleDateFormat("yyyy-MM-dd_HH:mm:ss");   
	        // Zero-padded fields with an underscore between date and time, so values in this one
	        // format sort as text in time order.
	        str_now=df.format(new Date());
	        DBService dbService2 = new DBService(mActivity);
	        //查询防区的备注信息
			sql2="select remark_info from zone_number_info  where zone_number=?";
			cr2 = dbService2.query(sql2,new String[]{str_zone_number_temp});
			if(cr2.getCount()==1)
			{
				cr2.moveToFirst();
				str_position_info_temp=cr2.getString(0);
				Log.i("str_position_info_temp='''''''''''''''"+str_position_info_temp);		
				SQLiteDatabase db = dbService2.getReadableDatabase();
				if(str_zone_number_temp.equals("0"))
				{
					String str_machine=static_var.str_machine;
				}
				
				if((str_event_alarm.equals(""))||(str_event_alarm.length()<=0))
				{
					return;
				}
				// Bound by position against the column list: str_event_acct5 fills phone_acct,
				// str_event_area fills machine_acct, and the remark read above fills remark_info.
				db.execSQL("insert into event_alarm_info(event_type,event_date,phone_acct,machine_acct,defence_area_number,remark_info) values(?,?,?,?,?,?)",
					new Object[]{str_event_alarm,str_now,str_event_acct5,str_event_area,str_zone_number_temp,str_position_info_temp});	
			}
			Log.i("handle_cid_event,str_zone_number_final='''''''''''''''"+str_zone_number_temp);	
			Log.i("handle_cid_event,str_event_alarm='''''''''''''''"+str_event_alarm);	
			// Published before dispatch so the activity code that reacts to the messages below can
			// read the current zone and event code.
			static_var.stc_str_zone_number=str_zone_number_temp;
			static_var.stc_str_alarm_event=str_event_alarm;	
	       	// The alarm group holds ten codes. Each one sets ip_event_alarm to 1, which
	       	// btn_click_parasetup checks to refuse entering setup; the reset methods put it back
	       	// to -1.
	       	if((static_var.str_120_var.equals(str_event_alarm)
	       			||static_var.str_130_var.equals(str_event_alarm)
	       			||static_var.str_110_var.equals(str_event_alarm)
	       			||static_var.str_121_var.equals(str_event_alarm)
	       			||static_var.str_151_var.equals(str_event_alarm)
	       			||static_var.str_113_var.equals(str_event_alarm)
	       			||static_var.str_380_var.equals(str_event_alarm)
	       			||static_var.str_383_var.equals(str_event_alarm)
	       			||static_var.str_384_var.equals(str_event_alarm)
	       			||static_var.str_100_var.equals(str_event_alarm))
	       			)
			{
				static_var.ip_event_alarm=1;
				
				Log.i(str_zone_number_temp);
				float_dlg.stc_str_zone_position=dbService2.zone_number_to_zone_position(str_zone_number_temp);
				// str_120_var and str_121_var post message 90 before the urgent check below, so
				// str_120_var posts it even when that check returns early.
				if(static_var.str_120_var.equals(str_event_alarm)
						||static_var.str_121_var.equals(str_event_alarm))
				{
					Message message=new Message();
					message.what=90;
					mActivity.handler_self.sendMessage(message); 
				}
				
				Log.i("handle_cid_event,static_var.machine_urgent_alarm_event="+static_var.machine_urgent_alarm_event);
				if(static_var.str_120_var.equals(str_event_alarm))
				{
					
					// btn_click_urgentalarm sets machine_urgent_alarm_event to 0 just before
					// sending, so a str_120_var event arriving while it is still 0 stops here and
					// posts neither the per-code messages nor 111.
					if(static_var.machine_urgent_alarm_event==0)//取消
					{
						
						return;
					}
				}
				
				// These are independent ifs: str_380_var, str_384_var and str_100_var each post
				// 116, separately from the else-if chain below, which can add one more message for
				// the same event.
				if((static_var.str_380_var.equals(str_event_alarm))
						||(static_var.str_384_var.equals(str_event_alarm)))
				{
					Message message=new Message();
					message.what=116;
					mActivity.handler_self.sendMessage(message); 
				}
				if((static_var.str_100_var.equals(str_event_alarm)))
				{
					Message message=new Message();
					message.what=116;
					mActivity.handler_self.sendMessage(message); 
				}
				
				
				// At most one branch of this chain fires: str_383_var and str_130_var share 80,
				// str_151_var posts 81, str_113_var posts 82 and str_110_var posts 83; the other
				// group members post nothing here.
				if(static_var.str_383_var.equals(str_event_alarm))
				{
					Message message=new Message();
					message.what=80;
					mActivity.handler_self.sendMessage(message); 
				}
				else if(static_var.str_130_var.equals(str_event_alarm))
				{
					Message message=new Message();
					message.what=80;
					mActivity.handler_self.sendMessage(message); 
				}				
				else if(static_var.str_151_var.equals(str_event_alarm))
				{
					Message message=new Message();
					message.what=81;
					mActivity.handler_self.sendMessage(message); 
				}
				else if(static_var.str_113_var.equals(str_event_alarm))
				{
					Message message=new Message();
					message.what=82;
					mActivity.handler_self.sendMessage(message); 
				}
				else if(static_var.str_110_var.equals(str_event_alarm))
				{
					Message message=new Message();
					message.what=83;
					mActivity.handler_self.sendMessage(message); 
				}
								
				
				// Every alarm-group event that reaches this point posts 111 last and sets
				// bool_sms_alarm, which btn_click_disarm clears again.
				Message message=new Message();
				message.what=111;
				mActivity.handler_self.sendMessage(message);
				
				static_var.bool_sms_alarm=true;	
				
			}
	       	else if(static_var.str_3400_var.equals(str_event_alarm))//布防
	       	{
	       			       		
				// Message 2 is posted only when machine_status_event is neither 2 nor 1, so 0, the
				// reset value -1 or any other value passes; the early returns skip only the
				// message, and finally still closes the cursor.
				if(static_var.machine_status_event==2)//当前事件为撤防
				{
					return;
				}
				else if(static_var.machine_status_event==1)//半布防
				{
					return;
				}
				else
				{
					Message message=new Message();
					message.what=2;
					mActivity.handler_self.sendMessage(message); 
				}						
			}
	       	else if(static_var.str_1400_var.equals(str_event_alarm))//撤防
	       	{
	       			       		
				// Same filter for this code: states 0 and 1 suppress message 4, while 2, -1 and
				// any other value post it.
				if(static_var.machine_status_event==0)//当前事件为布防
				{
					return;
				}
				else if(static_var.machine_status_event==1)//半布防
				{
					return;
				}
				else
				{
					Message message=new Message();
					message.what=4;
					mActivity.handler_self.sendMessage(message); 
				}						
			}	
	       	else if(static_var.str_456_var.equals(str_event_alarm))//半布防
	       	{
				Log.i("static_var.str_456_var,static_var.machine_status_event="+static_var.machine_status_event);	
				// States 0 and 2 suppress message 3; 1, -1 and any other value post it.
				if(static_var.machine_status_event==0)//当前事件为布防
				{
					return;
				}
				else if(static_var.machine_status_event==2)//当前事件为撤防
				{
					return;
				}
				else
				{
					Message message=new Message();
					message.what=3;
					mActivity.handler_self.sendMessage(message); 				
				}						
			}	
	       	else if(static_var.str_1710_var.equals(str_event_alarm))
	       	{
	       			       												
				//恢复出厂设置
				new DBService(mActivity);
				// The update has no WHERE clause, so account, password and phone account are
				// blanked in every machine_para row, and phone_level is set to 2, before the sound
				// plays and message 62 is posted.
				SQLiteDatabase db4 = dbService2.getReadableDatabase();
				db4.execSQL("update machine_para set machine_acct=?,machine_psw=?,phone_acct=?,phone_level=?",
						new Object[]{"","","",2});
				Cmd_fun.handle_sounds(static_var.language_kind, mActivity, "machine_restore_factory_setup");
				Message message=new Message();
				message.what=62;
				mActivity.handler_self.sendMessage(message); 						
			}		        	
	       	else if(static_var.str_1711_var.equals(str_event_alarm))
	       	{
				Message message=new Message();
				message.what=71;
				mActivity.handler_self.sendMessage(message); 
	       	}
		}catch (Exception e) {  
			Log.i("build_ip_event_04_04,,,,,,,,,,,,,exception error");
		}  
		finally {
			// Runs on every exit from the try, including the early returns, so the zone cursor is
			// closed whichever branch ended the method.
			if(cr2!=null)
				cr2.close();
		}

	}
	
	
	  
	  
	/**
	 * Builds the exit confirmation but does not show it; the context argument is not used and the
	 * builder is tied to mActivity. Confirm clears bool_thread_net_check, stops the service if the
	 * activity started one, and then kills the process; cancel only dismisses the dialog.
	 */
	public Dialog ExitDialog(Context context)	
	{		
		
		CustomDialog_no_password.Builder builder = new CustomDialog_no_password.Builder(mActivity);
		
		builder.setTitle(static_var.str_sys_info)
			   .setMessage(static_var.str_confirm_exit_app)
			   .setPositiveButton(static_var.str_confirm, new DialogInterface.OnClickListener() {
			
				   @Override
				   public void onClick(DialogInterface dialog, int which) {
						static_var.bool_thread_net_check=false;
						if(mActivity.serviceIntent!=null)
						  	mActivity.stopService(mActivity.serviceIntent);
						android.os.Process.killProcess(android.os.Process.myPid());//此方法放在最后执行才可以将程序完全关闭。   
					    System.exit(0);
				  }
			   });
			   builder.setNegativeButton(static_var.str_cancel, new DialogInterface.OnClickListener() {
				
			   @Override
			   public void onClick(DialogInterface dialog, int which) {
				   dialog.dismiss();
			   }
			});
		return builder.create();
	 } 
		
	public void conn_server_socket_release()
	{
		// Closes input, output and socket in that order and nulls all three, but only while the
		// socket reports connected. A null socket_client throws here and the catch only logs,
		// leaving serverReader and writer untouched.
		try{
			if(socket_client.isConnected())
			{
				serverReader.close();//输入流
				mActivity.writer.close();//输出流
				socket_client.close();//套接字
				socket_client=null;
				serverReader=null;
				mActivity.writer=null;
			}
		}
		catch (Exception e) {  
			Log.i("conn_server_socket_release,,,,,,,,,,,,,exception error");
		}            		
	}	
	
	/**
	 * Picks the host from get_domain_is_empty_one: with one domain stored only that host is tried,
	 * and with both stored the attempts alternate through static_var.reconn_nums.
	 * Socket(String,int) resolves and connects in the constructor and blocks until it succeeds or
	 * fails, and failures land in the outer catch. Result 2, both domains empty, matches no branch
	 * and leaves socket_client as it was.
	 */
	private void conn_server_domain()
	{
		try{
			int return_domain_empty=-1;
			return_domain_empty=get_domain_is_empty_one("conn_server_domain");
			if(return_domain_empty==0)//domain1 is empty,only domain2 is not empty
			{
				{
					// The preference says domain2 is set, but this field holds the resolved
					// address, which get_ip_from_domain2 leaves empty when the lookup fails; then
					// only a log line results and no socket is made.
					if(stc_str_ip_login_domain2.equals(""))
					{
						Log.i("conn_server_domain,stc_str_ip_login_domain2 is empty");		
					}
					else
					{
						static_var.bool_05_01_domain2=true;
						socket_client=new Socket(stc_str_ip_login_domain2,stc_str_port_login);
					}
				}
			}
			else if(return_domain_empty==1)//domain2 is empty,only domain1 is not empty
			{
					if(stc_str_ip_login_domain1.equals(""))
					{
						Log.i("conn_server_domain,stc_str_ip_login_domain1 is empty");		
					}
					else
					{
						static_var.bool_05_01_domain1=true;
						socket_client=new Socket(stc_str_ip_login_domain1,stc_str_port_login);//连接服务器
					}
			}
			else if(return_domain_empty==3)//domain1&&domain2 is not empty
			{
				// Both-domain mode connects on a fixed port instead of the ip_para one, and the
				// assignment stays in the field after this call.
				stc_str_port_login=7890;
				// An empty resolved address on either side restarts the rotation, so the next
				// attempt begins again with domain1.
				if(stc_str_ip_login_domain2.equals(""))
				{
					static_var.reconn_nums=0;
				}
				if(stc_str_ip_login_domain1.equals(""))
				{
					static_var.reconn_nums=0;
				}
				// Worked rotation: reconn_nums 0 picks domain1 and becomes 1; the next call sees
				// 1, picks domain2, reaches 2 and is reset to 0; so calls go domain1, domain2,
				// domain1. Both branches set a 5000 ms read timeout, which lets an idle read in
				// the receive loop end with a SocketTimeoutException.
				if(static_var.reconn_nums<1)
				{
					
						if(stc_str_ip_login_domain1.equals(""))
						{
							Log.i("conn_server_domain,stc_str_ip_login_domain1 is empty");		
						}
						else
						{
							static_var.reconn_nums++;
							static_var.bool_05_01_domain1=true;				
							Log.i("conn_server_domain,stc_str_ip_login_domain1="+stc_str_ip_login_domain1);	
							socket_client=new Socket(stc_str_ip_login_domain1,stc_str_port_login);
							socket_client.setSoTimeout(5000);
						}
								
				}
				else if(static_var.reconn_nums<2)
				{
					
						if(stc_str_ip_login_domain2.equals(""))
						{
							Log.i("conn_server_domain,stc_str_ip_login_domain2 is empty");		
						}
						else
						{
							Log.i("conn_server_domain,stc_str_ip_login_domain2="+stc_str_ip_login_domain2);	
							static_var.reconn_nums++;
							static_var.bool_05_01_domain2=true;
							if(static_var.reconn_nums==2)
							{
								static_var.reconn_nums=0;
							}						
							Log.i("conn_server_domain,stc_str_ip_login_domain2="+stc_str_ip_login_domain2);			
							socket_client=new Socket(stc_str_ip_login_domain2,stc_str_port_login);
							socket_client.setSoTimeout(5000);
						}
	
				}	
							
			}
			else if(return_domain_empty==-1)
			{
		        try {                 	
		
					MainActivity_hb.Main_this.create_dialog_simple(MainActivity_hb.Main_this, static_var.str_domain_setup, static_var.str_two_domain_no_empty).show();			
                } catch (Exception e) { 
                	Log.i("sms_machine_acct_psw_setupOnClick,,,,,,,,,,,,,exception error");
                }
				return;
			}		
		}
		catch (Exception e)
		{
			Log.i("conn_server_domain,,,,,,,,,,,,,exception error");
		}
	}

	/**
	 * Same host choice as conn_server_domain, driven by get_server_ip_is_empty_one, but each
	 * attempt connects an unbound Socket with a 3000 ms timeout, so an unreachable host fails
	 * after about three seconds. It keeps the ip_para port, sets no read timeout, and in the
	 * single-address cases connects without checking the field for emptiness.
	 */
	private void conn_server_ip()
	{
		try{
			int return_ip_empty=-1;
			return_ip_empty=get_server_ip_is_empty_one();
			if(return_ip_empty==0)//ip1 is empty,only ip2 is not empty
			{
				{
					static_var.bool_05_01_domain2=true;
					socket_client= new Socket();
					// InetSocketAddress resolves the host string when it is built; a literal
					// address needs no lookup.
					SocketAddress socAddress = new InetSocketAddress(stc_str_ip_login_domain2, stc_str_port_login);    
					socket_client.connect(socAddress,3000);
				}
			}
			else if(return_ip_empty==1)//ip2 is empty,only ip1 is not empty
			{
					static_var.bool_05_01_domain1=true;
					socket_client= new Socket();
					SocketAddress socAddress = new InetSocketAddress(stc_str_ip_login_domain1, stc_str_port_login);    
					socket_client.connect(socAddress,3000);		
			}
			else if(return_ip_empty==3)//ip1&&ip2 is not empty
			{
				// As in domain mode, an empty address on either side resets the rotation to start
				// from the first address.
				if(stc_str_ip_login_domain2.equals(""))
				{
					static_var.reconn_nums=0;
				}
				if(stc_str_ip_login_domain1.equals(""))
				{
					static_var.reconn_nums=0;
				}
				Log.i("ffffffffffffffffffconn_server_ip,static_var.reconn_nums = "+static_var.reconn_nums);	
				// Same alternation as in conn_server_domain: 0 picks address 1, 1 picks address 2
				// and wraps the counter back to 0.
				if(static_var.reconn_nums<1)
				{
					{
						Log.i("conn_server_ip,stc_str_ip_login_ip1="+stc_str_ip_login_domain1);	
						Log.i("conn_server_ip,stc_str_port_login="+stc_str_port_login);	
						Log.i("conn_server_ip,static_var.reconn_nums = "+static_var.reconn_nums);	
						static_var.reconn_nums++;
						static_var.bool_05_01_domain1=true;
						socket_client= new Socket();
						SocketAddress socAddress = new InetSocketAddress(stc_str_ip_login_domain1, stc_str_port_login);    
						socket_client.connect(socAddress,3000);		
						
					}								
				}
				else if(static_var.reconn_nums<2)
				{
								
					{
						Log.i("conn_server_ip,stc_str_ip_login_ip2="+stc_str_ip_login_domain2);	
						Log.i("conn_server_ip,stc_str_port_login="+stc_str_port_login);	
						Log.i("conn_server_ip,static_var.reconn_nums = "+static_var.reconn_nums);	
						static_var.reconn_nums++;
						static_var.bool_05_01_domain2=true;
						if(static_var.reconn_nums==2)
						{
							static_var.reconn_nums=0;
							Log.i("conn_server_ip,static_var.reconn_nums == 6,static_var.reconn_nums = "+static_var.reconn_nums);	
						}						
						socket_client= new Socket();
						SocketAddress socAddress = new InetSocketAddress(stc_str_ip_login_domain2, stc_str_port_login);    
						socket_client.connect(socAddress,3000);
					}
	
				}
								
			}
			else if(return_ip_empty==-1)
			{
		        try {                 	
		
					MainActivity_hb.Main_this.create_dialog_simple(MainActivity_hb.Main_this, static_var.str_domain_setup, static_var.str_two_domain_no_empty).show();			
	            } catch (Exception e) { 
	            	Log.i("sms_machine_acct_psw_setupOnClick,,,,,,,,,,,,,exception error");
	            }
				return;
			}		
		}
		catch (Exception e) {  
			Log.i("conn_server_ip,,,,,,,,,,,,,exception error");
		}            		
	}
	
	/**
	 * One reconnect cycle. When the activity reports the panel case it hands off to conn_wifi;
	 * otherwise it stops the heartbeat timer, releases the old socket, quits the receive thread,
	 * clears shared state, turns loop flags back on, refreshes preferences and connects in the
	 * chosen mode. Streams and a new receive thread are set up only when the new socket is
	 * connected and open. conn_six_times counts every non-panel attempt, whatever its outcome.
	 */
	private void conn_server_normal()
	{
		try
		{
			if(MainActivity_hb.Main_this.get_wifi_wzq())//为无主之机
			{
				static_var.str_phone_status=static_var.str_break_line;
				static_var.str_net_status=static_var.str_net_good;
				MainActivity_hb.myfun.conn_wifi();																					
			}
			else
			{
				static_var.conn_six_times++;
				if(static_var.bool_05_01)
				{
					// Timer.cancel ends the timer's own thread, so heartbeats can only resume
					// through a newly created Timer.
					if(mActivity.timer_heart_beat!=null)
					{		            	
						mActivity.timerTask_heart_beat.cancel();
						mActivity.timer_heart_beat.cancel();
					}
	            }
				// Release has to run before thread_buffer_init_no_heartbeat, which clears
				// bool_connected; in the other order the old socket would not be closed here.
				if(static_var.bool_connected)
				{
					conn_server_socket_release();								
				}
				// Order matters: the receive thread is quit, the reset turns bool_thread_recv off,
				// and thread_while_bool_init turns it back on so the thread created after a
				// successful connect will loop.
				thread_obj_release();
				thread_buffer_init_no_heartbeat();
				thread_while_bool_init();
				MainActivity_hb.Main_this.SharedPreferences_phone_para_init_domain();
				if(static_var.type_domain_ip_choose==0)
				{
					static_var.bool_ipnet_fine_domain1=true;
					if((static_var.bool_ipnet_fine_domain1)||(static_var.bool_ipnet_fine_domain2))
					   conn_server_domain();
				}
				else if(static_var.type_domain_ip_choose==1)
				{
					conn_server_ip();
				}				
				// When type_domain_ip_choose is neither 0 nor 1, or no branch made a socket, this
				// check runs on the previous or null socket_client; a null one throws and the
				// catch only logs.
				if((socket_client.isConnected())&&(!socket_client.isClosed()))
				{
					static_var.bool_connected=true;						
			
					serverReader = socket_client.getInputStream();//初始化输入流
							
					mActivity.writer=	socket_client.getOutputStream();//初始化输出流
			
					//初始化数据接收线程
					thread_create_recv(); 
					
					//心跳超时从此时刻开始计时					
					time_beat_recv=System.currentTimeMillis();
				}

			}
		}  
		catch (Exception e) {  
			Log.i("conn_server,,,,,,,,,,,,,exception error");
		}  		
	}
	/**
	 * Entry point for a fresh connection: reloads the domain/ip mode and setup password first,
	 * because conn_server_normal reads type_domain_ip_choose to pick the connect path. Server
	 * addresses are not looked up again; they come from the last init_static_var.
	 */
	public void initClientSocket() {   
		init_static_var_reconn();
		conn_server_normal();
	}
	/**
	 * Drops only the handler references; the HandlerThreads keep running, and their loops still
	 * stop only through the static_var flags.
	 */
	public void thread_init()
	{
		mHandler_thread_recv=null;
		mHandler_thread_ntp=null;
		mHandler_thread_data_read=null;	
	}
	/**
	 * Connects to static_var.str_wifi_panel_ip and wifi_panel_port with a 3000 ms connect timeout
	 * after the same teardown as conn_server_normal. It runs both reset methods, so fields that
	 * only thread_buffer_init clears, such as machine_urgent_alarm_event, are reset here too. On
	 * success it sends an 04_03 frame with connection number 0 at once.
	 */
	public void conn_wifi() 
	{  		
		try{
			if(static_var.bool_05_01)
			{
				if(mActivity.timer_heart_beat!=null)
				{		            	
					mActivity.timerTask_heart_beat.cancel();
					mActivity.timer_heart_beat.cancel();
				}
            }					
			Log.i("conn_server,static_var.bool_connected="+static_var.bool_connected);
			if(static_var.bool_connected)
			{
				conn_server_socket_release();
			}
			thread_buffer_init();
			thread_obj_release();
			thread_buffer_init_no_heartbeat();
			thread_while_bool_init();
			socket_client= new Socket();
			SocketAddress socAddress = new InetSocketAddress(static_var.str_wifi_panel_ip,static_var.wifi_panel_port);    
					
			socket_client.connect(socAddress,3000);
					
			if((socket_client.isConnected())&&(!socket_client.isClosed()))
			{
				static_var.bool_connected=true;
				Log.i("thread_init,new Socket later,socket.isConnected="+socket_client.isConnected());
				Log.i("thread_init,new Socket later,socket.isClosed="+socket_client.isClosed());
				serverReader = socket_client.getInputStream();//初始化输入流
						
				mActivity.writer=	socket_client.getOutputStream();//初始化输出流

				//初始化数据接收线程
				thread_create_recv(); 
				
				//心跳超时从此时刻开始计时					
				time_beat_recv=System.currentTimeMillis();
				// The literal 00 is an octal int literal equal to 0.
				static_var.conn_number_static=00;	
				Cmd_fun.send_04_03(static_var.conn_number_static);
							
			}
					
         }
		catch (Exception e) {  
				Log.i("conn_server,,,,,,,,,,,,,exception error");
         }  		
    }  	
	
	
	  
	//接收线程：读取套接字数据并存入缓冲
	Runnable thread_runnable_recv = new Runnable() {  
			
			@Override  
			public void run() {  
				// Sleeps 100 ms before each pass, so an idle or disconnected link does not spin.
				// While bool_connected is set it blocks in read and passes each positive count,
				// with the whole buffer, to Cbuffer_machine.buffer_save. Any IOException,
				// including a SocketTimeoutException from the 5000 ms read timeout, ends the loop,
				// and only a new thread_create_recv resumes reading; other exceptions are ignored
				// and the loop goes on.
				while (static_var.bool_thread_recv)
				{

				    try {  
				        Thread.sleep(100);
				        if(static_var.bool_connected)
				        {
					        // read returns -1 at end of stream, which skips the save but keeps
					        // looping, so after the peer closes the loop reads -1 every 100 ms
					        // until the flag or bool_connected changes.
					        int length=serverReader.read(buffer);
					        if(length>0)
					        {
			                    tmpBuffer=new byte[length];
			                    System.arraycopy(buffer, 0, tmpBuffer, 0, tmpBuffer.length);

								tmpBuffer=null;
								Cbuffer_machine.buffer_save(length, buffer);			                    
									
						    }
				        }
				    } catch (IOException e) {  
				        e.printStackTrace();  
				        break;
				     }
				    catch(Exception e2)
				    {
				    	
				    }
				}
			}  
			};
			
	Runnable thread_runnable_ntp = new Runnable() {  
					
					@Override  
					public void run() {  
						// Each pass asks pool.ntp.org with a 30000 ms receive timeout and then
						// sleeps 3000 ms, so successes repeat about every three seconds plus the
						// round trip, and a timed-out request comes back after up to 33 seconds.
						// On success the derived time is stored with System.currentTimeMillis()
						// from the same moment, so the pair gives the server time at a known local
						// time.
						while (static_var.bool_thread_ntp)
						{
			
						    try {  
						        SntpClient client = new SntpClient();
						        if (client.requestTime("pool.ntp.org", 30000))
						        {
						            // nanoTime/1000000 minus the reference tick is the time since
						            // the reply arrived; adding it to the server transmit time
						            // gives current server epoch millis, from which the default
						            // zone's raw offset is subtracted, without daylight saving.
						            // Example: transmit 10,000,000, reference 5,000, now 5,200,
						            // offset 3,600,000 gives 10,000,200 - 3,600,000 = 6,400,200.
						            long now = System.nanoTime()/1000000 + client.getNtpTime() - client.getNtpTimeReference() - TimeZone.getDefault().getRawOffset() ;
						            static_var.time_success_from_ntp_server_bool=true;
						            static_var.time_success_from_ntp_server_ntp=now;
						            static_var.time_success_from_ntp_server_local=System.currentTimeMillis();
						        }
						        Thread.sleep(3000);						         		
						    } catch (Exception e) {  
								Log.i("thread_runnable_ntp,,,,,,,,,,,,,exception error");
						     }
					}  
					}
	};					
								
	Runnable thread_runnable_data_read = new Runnable() {  
					
							@Override  
							public void run() {  
								// Polls every 100 ms while bool_thread_recvdata_read holds, and
								// only while connected does it ask Cbuffer_machine for one block.
								// A block taken while get_phone_init_para returns true is dropped
								// unchecked. Otherwise exception_handle_cmd_format_detail must
								// return false, then crc_check_std and crc_check_pri must both
								// pass, before command_handle_machine2 receives it. Any failed
								// check clears the whole store with buffer_init, and every outcome
								// refreshes time_beat_recv.
								while (static_var.bool_thread_recvdata_read)
								{

								    try {  
								    	if(static_var.bool_connected)
								    	{
									    	// A new array each pass, so a block handed on is not
									    	// overwritten by the next buffer_get.
									    	byte[] buffer_clone_life=new byte[1460];
						                    if(Cbuffer_machine.buffer_get(buffer_clone_life))
						                    {
					                            if(!mActivity.get_phone_init_para()) 
					                            {
				                                	if(!Cmd_fun.exception_handle_cmd_format_detail(buffer_clone_life,MainActivity_hb.Main_this))//异常指令解析
				                                	{
					                                	if(Cmd_fun.crc_check_std(buffer_clone_life, 0))
					                		        	{	                		
					                		                //标准属性crc校验
					                		                if(Cmd_fun.crc_check_pri(buffer_clone_life, 0))
					                		                {		     
					                		    				mActivity.command_handle_machine2(buffer_clone_life);
					                		    				MainActivity_hb.myfun.time_beat_recv=System.currentTimeMillis();	
					                		    				
					                		        		}
					                		        		else
					                		        		{
					                		        			Cbuffer_machine.buffer_init();
					                		        			Log.i("thread_runnable_data_read 1,error cmd................................");
					                		        			MainActivity_hb.myfun.time_beat_recv=System.currentTimeMillis();
					                		        		}
					                		        	}
					                		        	else
					                		        	{
					                		        		Cbuffer_machine.buffer_init();
					                		        		Log.i("thread_runnable_data_read 2,error cmd................................");
					                		        		MainActivity_hb.myfun.time_beat_recv=System.currentTimeMillis();
					                		        	}	
					                		    			
				                                	}
				                                	else
				                                	{
				                                		Cbuffer_machine.buffer_init();
				                                		Log.i("thread_runnable_data_read 3,error cmd................................");
				                                		MainActivity_hb.myfun.time_beat_recv=System.currentTimeMillis();
				                                	}
		                        	            
					                            
		                        	        }

					                      					    		                      
						             }

				                }
								    	Thread.sleep(100); 
								} catch (Exception e) {  
									Log.i("thread_runnable_data_read,,,,,,,,,,,,,exception error");
								     }
								}  
					} 
		};
		

	
	
	/**
	 * Maps a status to button images for the panels routed here. Status 1 leaves the half-arm
	 * image unchanged, while 0 and 2 set it to the disable3 image; 255 resets only arm and disarm.
	 * Any value up to 2, negative ones included, sets init_frequent_click to 1000 even when no
	 * image changed, and exceptions such as unbound buttons are swallowed silently.
	 */
	public void init_status_button_wzq(int status_button)
	{
		
		try
		{
			if(status_button==0)
			{
				mActivity.imageButton_allarm.setBackgroundResource(R.drawable.buttonbg_all_arm_enabled);
				mActivity.imageButton_disarm.setBackgroundResource(R.drawable.buttonbg_remove_arm_default);
				mActivity.imageButton_harfarm.setBackgroundResource(R.drawable.buttonbg_harf_arm_disable3);
			}
			else if((status_button==1))
			{
				mActivity.imageButton_allarm.setBackgroundResource(R.drawable.buttonbg_all_arm_default);
				mActivity.imageButton_disarm.setBackgroundResource(R.drawable.buttonbg_remove_arm_default);
			}
			else if(status_button==2)
			{
				mActivity.imageButton_allarm.setBackgroundResource(R.drawable.buttonbg_all_arm_default);
				mActivity.imageButton_disarm.setBackgroundResource(R.drawable.buttonbg_remove_arm_enabled);	
				mActivity.imageButton_harfarm.setBackgroundResource(R.drawable.buttonbg_harf_arm_disable3);
			}
			else if(status_button==255)
			{
				mActivity.imageButton_allarm.setBackgroundResource(R.drawable.buttonbg_all_arm_default);
				mActivity.imageButton_disarm.setBackgroundResource(R.drawable.buttonbg_remove_arm_default);	
			}
				
			if(status_button<=2)
			{
				static_var.init_frequent_click=1000;//1s之内是不允许按动按钮的。
			}
		}
		catch (Exception e) {
		}            		
	}
	
	/**
	 * Sets all three buttons for 0, 1, 2 and 255, with exactly one highlighted for 0 to 2 and none
	 * for 255; other values change no image. The init_frequent_click rule is the same as in
	 * init_status_button_wzq.
	 */
	public void init_status_button_net_module(int status_button)
	{
		
		try
		{
			if(status_button==0)
			{
				mActivity.imageButton_allarm.setBackgroundResource(R.drawable.buttonbg_all_arm_enabled);
				mActivity.imageButton_harfarm.setBackgroundResource(R.drawable.buttonbg_harf_arm_default);
				mActivity.imageButton_disarm.setBackgroundResource(R.drawable.buttonbg_remove_arm_default);
			}
			else if((status_button==1))
			{
				mActivity.imageButton_allarm.setBackgroundResource(R.drawable.buttonbg_all_arm_default);
				mActivity.imageButton_harfarm.setBackgroundResource(R.drawable.buttonbg_harf_arm_enable);
				mActivity.imageButton_disarm.setBackgroundResource(R.drawable.buttonbg_remove_arm_default);
			}
			else if(status_button==2)
			{
				mActivity.imageButton_allarm.setBackgroundResource(R.drawable.buttonbg_all_arm_default);
				mActivity.imageButton_harfarm.setBackgroundResource(R.drawable.buttonbg_harf_arm_default);
				mActivity.imageButton_disarm.setBackgroundResource(R.drawable.buttonbg_remove_arm_enabled);	
			}
			else if(status_button==255)
			{
				mActivity.imageButton_allarm.setBackgroundResource(R.drawable.buttonbg_all_arm_default);
				mActivity.imageButton_harfarm.setBackgroundResource(R.drawable.buttonbg_harf_arm_default);
				mActivity.imageButton_disarm.setBackgroundResource(R.drawable.buttonbg_remove_arm_default);
			}
			if(status_button<=2)
			{
				static_var.init_frequent_click=1000;//1s之内是不允许按动按钮的。
			}
		}
		catch (Exception e) {  
			Log.i("init_status_button_net_module,,,,,,,,,,,,,exception error");
		}            			
	}
	
	/**
	 * Loads the first machine_para row into static_var, reading columns 1 to 4 by position, so a
	 * change in column order changes which field each value lands in. An empty table makes
	 * getString throw, the catch keeps the previous values, and the two preference reads are
	 * skipped. The "ddd" preset is replaced by preference_get with the stored string, or an empty
	 * one when the key is missing.
	 */
	public void init_acct_psw()
	{
		String sql="";
		Cursor cr=null;	
		try{
			String[] str_temp=new String[2];
			
			DBService dbService = new DBService(mActivity);
			sql="select * from machine_para";
			cr = dbService.query(sql,null);
			cr.moveToFirst();
			static_var.machine_acct_static=cr.getString(1);
			static_var.machine_psw_static=cr.getString(2);
			static_var.phone_acct_static=cr.getString(3);
			static_var.phone_level_static=cr.getString(4);
			Log.i("static_var.machine_acct_static="+static_var.machine_acct_static+Print_log.getLineNumber(new Exception()));
			Log.i("static_var.phone_acct_static="+static_var.phone_acct_static+Print_log.getLineNumber(new Exception()));
			Log.i("static_var.phone_level_static="+static_var.phone_level_static+Print_log.getLineNumber(new Exception()));
			str_temp[0]="machine_temporary_acct";
			str_temp[1]="ddd";
			preference_get(str_temp);							
			static_var.machine_acct_static_sms=str_temp[1];
				
			//获取本地机器密码
			str_temp[1]=MainActivity_hb.myfun.preference_get_return();
			static_var.machine_psw_static_setup=str_temp[1];

			                   
        }
		catch (Exception e) {  
			Log.i("init_acct_psw,,,,,,,,,,,,,exception error");
		}    
	}
	/**
	 * Full startup load of server and account data into this object and static_var.
	 * status_domain_or_ip_choose runs first because both get_ip_from_domain methods branch on the
	 * mode it sets, and in domain mode those calls perform DNS lookups that block the calling
	 * thread. Domain2 is resolved before domain1.
	 */
	public void init_static_var()
	{
		String sql="";
		Cursor cr=null;	
		try{
			String[] str_temp=new String[2];
			
			DBService dbService = new DBService(mActivity);
			sql="select * from ip_para";
			cr = dbService.query(sql,null);
			cr.moveToFirst();
			String str_ip=cr.getString(1);
			String str_domain=cr.getString(3);
			String str_ip2="";
			status_domain_or_ip_choose();										
			str_ip2=get_ip_from_domain2();
			Log.i("init_static_var,str_ip2="+str_ip2);
			stc_str_ip_login_domain2=str_ip2;												

			String str_ip1=get_ip_from_domain();
			Log.i("init_static_var,str_ip="+str_ip1);
			stc_str_ip_login_domain1=str_ip1;
			// Column 6 is parsed as an int; a non-numeric value throws, and the catch skips
			// everything after it, including the machine_para load. The machine port string is one
			// more than the login port, so 7000 gives "7001".
			stc_str_port_login=Integer.valueOf(cr.getString(6));
			static_var.server_net_ip_static=stc_str_ip_login_domain1;
			static_var.server_net_prot_machine_static=String.valueOf(stc_str_port_login+1);
			Log.i(str_ip);
			Log.i(str_ip2);														
			// Closed and cleared before the same variable takes the machine_para cursor, so
			// finally only has the second cursor left to close.
			cr.close();
			cr = null;
			DBService dbService2 = new DBService(mActivity);
			sql="select * from machine_para";
			cr = dbService2.query(sql,null);
			cr.moveToFirst();
			static_var.machine_acct_static=cr.getString(1);
			static_var.machine_psw_static=cr.getString(2);
			static_var.phone_acct_static=cr.getString(3);
			static_var.phone_level_static=cr.getString(4);
			Log.i(static_var.machine_acct_static+"..........................");
			Log.i(static_var.phone_acct_static+"..........................");
			Log.i(static_var.phone_level_static+"..........................");
			str_temp[0]="machine_temporary_acct";
			str_temp[1]="ddd";		
			preference_get(str_temp);							
			static_var.machine_acct_static_sms=str_temp[1];
				
			//获取本地机器密码
			str_temp[1]=MainActivity_hb.myfun.preference_get_return();
			static_var.machine_psw_static_setup=str_temp[1];
			                   
        }
		catch (Exception e) {  
			Log.i("init_static_var,,,,,,,,,,,,,exception error");
		}    
		finally {
			if(cr!=null)
				cr.close();
		}
	}	
	//init for conn_server_normal
	public void init_static_var_reconn()
	{
		// Lighter reload for reconnects: only the mode and the stored setup password are
		// refreshed, while the server address fields keep their last values.
		try{

			status_domain_or_ip_choose();												

			String[] str_temp=new String[2];
				
			//获取本地机器密码
			str_temp[1]=MainActivity_hb.myfun.preference_get_return();
			static_var.machine_psw_static_setup=str_temp[1];
			                   
         }
		catch (Exception e) {  
			Log.i("init_static_var_reconn,,,,,,,,,,,,,exception error");
		}    
	}	
	
	public void btn_click_parasetup(Context context)
	{
		try{

   		    // Guards run in order and each one ends the click: SMS mode shows a blocking dialog,
   		    // an active alarm shows a hint, empty phone parameters and the setup limit return
   		    // silently, and offline shows a hint. The else-if(true) branch is reached only when
   		    // all of them pass.
   		    if(get_sms_mode_real())
   		    {  
   		    	mActivity.dialog_forbid_screen_sms_mode(mActivity).show();		         
                return;
                
   		    }

   		    if(static_var.ip_event_alarm==1)
   		    {
   		    	Cmd_fun.show_dlg(MainActivity_hb.Main_this,static_var.str_sys_hint,static_var.str_alarming_no_enter_setup);
   		        return;
   		    }
   		    else if(mActivity.check_phone_para_is_empty()==true)
               {
            	   return;
               }
            else if(mActivity.reverse_ctrl_limit.get_enter_setup_limit_boolean())
               {
            	    return;
              }
               else if(static_var.bool_05_01==false)
               {
               	Cmd_fun.show_dlg(MainActivity_hb.Main_this,static_var.str_sys_hint,static_var.str_offline_no_enter_setup);
               	return;                	
               }	
   		    else if(true)
   		    {
   		    	
   		    	// Re-initialises the setup limit state and marks slot 4 as clicked before any
   		    	// password is asked for.
   		    	mActivity.reverse_ctrl_limit.reverse_control_limit_init4();
   		    	mActivity.reverse_ctrl_limit.reverse_control_limit[4].clicked__reverse_control=true;	            		    	
   		    	// Debounce after a remote setup exit: a click within 1500 ms of
   		    	// time_status_setup_exit_start is ignored. Example: start 10,000, click at 11,200
   		    	// gives 1,200 < 1500, so nothing happens; at 11,600 the click goes on to the
   		    	// password dialog.
   		    	if(static_var.bool_setup_status_far_exit==true)
   		    	{
	       		   	static_var.time_status_setup_exit_end = new Date().getTime();
	       		   	
	       		   	if((static_var.time_status_setup_exit_end-static_var.time_status_setup_exit_start)<1500)
	       		   	{
	       		   		return;
	       		   	}
   		    	}

   		    	boolean boolGet[]=new boolean[1];   		    	
   		    	
   		    	preference_get("check_password_remember_setup", boolGet); 
   			    boolGet[0]=false;
   		    	if(boolGet[0])
            	{
   		    		Cmd_fun.send_0a_0b_setup(static_var.machine_conn_number_static,1,static_var.machine_psw_static_setup);
	                   static_var.machine_status_setup=0;
	                   Cmd_fun.print_trace_phone_operator(3);
	                   mActivity.showLogoutDialog2(mActivity);
	                   static_var.diss_progress_dialog_index=4;
            	}
   		    	else
   		    	{
   		    		input_password_enter_setup_status();
   		    	}
   		    }      
		}
		catch (Exception e) {  
			Log.i("MyListener,btnImageButton_parasetup,,,,,,,,,,,,exception error");
		}   
	
	}
	
	public void btn_click_urgentalarm(Context context)
	{
		try{
               
               Log.i("btn_click_urgentalarm");
            // Sends one urgent-alarm command. The path follows the nesting: with the net fine and
            // online, it sends over the socket only when not in SMS mode, and sends nothing in SMS
            // mode; with the net fine but offline, or the net down, it sends by SMS unless
            // type_sms_choose_for_event is 0.
            if(mActivity.check_phone_para_is_empty()==true)
            {
            	return;
            }
            else if(mActivity.reverse_ctrl_limit.get_reverse_control_limit_boolean_urgentalarm())
            {
	               return;
            }	                
            else if(true)
            {
	               	   mActivity.reverse_ctrl_limit.reverse_control_limit_init3();
	               	   mActivity.reverse_ctrl_limit.reverse_control_limit[3].clicked__reverse_control=true;
	               	   
	                   boolean bsend_buffer=get_sms_mode_real();         			
	               	    // Command format is "#", the machine account, "|", then a fixed code; with
	               	    // account 1234 this gives "#1234|1120 00 000".
	               	    String str_cmd = "#"+static_var.machine_acct_static+"|1120 00 000";							
							// Set before sending so that handle_cid_event drops the matching
							// str_120_var event while the value is still 0.
							static_var.machine_urgent_alarm_event=0;
		                if(static_var.bool_ipnet_fine==true)
		                {
		                	if(static_var.bool_05_01==true)
		                	{	
		                		if(bsend_buffer==false)
		                		{
					                // && binds tighter than ||, so the test reads front > 5, or
					                // front == 5 with back >= 41. Example: 5.41 and 6.0 use
					                // send_04_02_controll_source, 5.40 uses send_04_02; type 6
					                // uses the same rule with 1 and 21.
					                if((static_var.machine_type==2)||(static_var.machine_type==4)||(static_var.machine_type==5)||(static_var.machine_type==7)||(static_var.machine_type==10)||(static_var.machine_type==8)||(static_var.machine_type==9))
					                {
							                  if((static_var.machine_version_front >5)||(static_var.machine_version_front ==5)&&(static_var.machine_version_back >=41))
							                  {
							                	  Cmd_fun.send_04_02_controll_source(static_var.conn_number_static,static_var.machine_conn_number_static, str_cmd);
							              	  }
							                  else
							                  {
							                	  Cmd_fun.send_04_02(static_var.conn_number_static,static_var.machine_conn_number_static, str_cmd);
							                  }
					                }
	                                else if(static_var.machine_type==6)
					                {
							                  if((static_var.machine_version_front >1)||(static_var.machine_version_front ==1)&&(static_var.machine_version_back >=21))
							                  {
							                	  Cmd_fun.send_04_02_controll_source(static_var.conn_number_static,static_var.machine_conn_number_static, str_cmd);
							              	  }
							                  else
							                  {
							                	  Cmd_fun.send_04_02(static_var.conn_number_static,static_var.machine_conn_number_static, str_cmd);
							                  }
					                }
					                // Posted after any socket send, including for machine types in
					                // neither list, which send nothing over the socket.
					                Message message=new Message();
					                message.what=117;
					                MainActivity_hb.Main_this.handler_self.sendMessage(message); 
		                         }
	                     }
		        	else
		        	{	                        			
		                	if(static_var.type_sms_choose_for_event ==0)//any sms rejected
		                	{
		                		return;
		                	}
		                	
		                	Cmd_fun.sms_send(str_cmd,static_var.machine_acct_static);//紧急告警						
		                }		                       		
	                }
		                else
		                {
		                	if(static_var.type_sms_choose_for_event ==0)//any sms rejected
		                	{
		                		return;
		                	}
		                	
		                	Cmd_fun.sms_send(str_cmd,static_var.machine_acct_static);//紧急告警
		                }
            }	
		}
		catch (Exception e) {  
			Log.i("MyListener,btnImageButton_urgentalarm,,,,,,,,,,,,exception error");
		}  
	}
	
	public void btn_click_harfarm(Context context)
	{
		try{
             
            // Sends the half-arm command. With the net fine but offline it returns without sending
            // and without changing state; in SMS mode while online nothing is sent, yet state and
            // message still update below. Type 8 carries segment field 03, every other type 00.
            if(mActivity.check_phone_para_is_empty()==true)
            {
            	return;
            }	                
			else if(mActivity.reverse_ctrl_limit.get_reverse_control_limit_boolean())
            {
	               return;
            }
            else if(true)
            {
	               	mActivity.reverse_ctrl_limit.reverse_control_limit_init2();
	               	mActivity.reverse_ctrl_limit.reverse_control_limit[0].clicked__reverse_control=true;
	               	
	               	boolean bsend_buffer=get_sms_mode_real();
						// Tells the password activity which command the entry is for;
						// btn_click_allarm uses 0 and btn_click_disarm uses 2.
						input_user_password.input_type=1;
						
						String str_cmd;
						if(static_var.machine_type==8)
						{
							str_cmd = "#"+static_var.machine_acct_static+"|3456 03 000";
						}
						else
						{
							str_cmd = "#"+static_var.machine_acct_static+"|3456 00 000";
						}

		                if(static_var.bool_ipnet_fine==true)
		                {
		                	if(static_var.bool_05_01==false)
		                	{
		                		return;
		                	}
	                		if(bsend_buffer==false)
	                		{
				                if((static_var.machine_type==2)||(static_var.machine_type==4)||(static_var.machine_type==5)||(static_var.machine_type==7)||(static_var.machine_type==10)||(static_var.machine_type==8)||(static_var.machine_type==9))
				                {
						                  if((static_var.machine_version_front >5)||(static_var.machine_version_front ==5)&&(static_var.machine_version_back >=41))
						                  {
						                	  Cmd_fun.send_04_02_controll_source(static_var.conn_number_static,static_var.machine_conn_number_static, str_cmd);
						              	  }
						                  else
						                  {
						                	  Cmd_fun.send_04_02(static_var.conn_number_static,static_var.machine_conn_number_static, str_cmd);
						                  }
				                }
                                else if(static_var.machine_type==6)
				                {
						                  if((static_var.machine_version_front >1)||(static_var.machine_version_front ==1)&&(static_var.machine_version_back >=21))
						                  {
						                	  Cmd_fun.send_04_02_controll_source(static_var.conn_number_static,static_var.machine_conn_number_static, str_cmd);
						              	  }
						                  else
						                  {
						                	  Cmd_fun.send_04_02(static_var.conn_number_static,static_var.machine_conn_number_static, str_cmd);
						                  }
				                }
	                         }
	                }
		                else
		                {	 
		                	if(static_var.type_sms_choose_for_event ==0)//any sms rejected
		                	{
		                		return;
		                	}
		                	Log.i("machine_acct_static...........................,static_var.machine_acct_static="+static_var.machine_acct_static);
		                	Cmd_fun.sms_send(str_cmd,static_var.machine_acct_static);
		                }
	           	
	           		// Reached after a socket send, after the SMS-mode case that sends nothing, and
	           		// after an SMS send; the only paths that skip it are the early returns above.
	           		static_var.machine_status_event=1;//half_arm
					Message message=new Message();
			           message.what=70;//half_arm
			           mActivity.handler_self.sendMessage(message);
	       						
            }				
		}
		catch (Exception e) {  
			Log.i("MyListener,btnImageButton_allarm,,,,,,,,,,,,exception error");
		}  
	}
	
	public void btn_click_allarm(Context context)
	{
		try{
                            
            // Sends the arm command. Unlike the other handlers it has no check_phone_para_is_empty
            // guard here; MyListener checks that before calling. The SMS text always uses field 00
            // and the SMS account, whatever the machine type.
            if(mActivity.reverse_ctrl_limit.get_reverse_control_limit_boolean())
            {
	               return;
            }			
            else if(true)
            {
	               	mActivity.reverse_ctrl_limit.reverse_control_limit_init2();
	               	mActivity.reverse_ctrl_limit.reverse_control_limit[0].clicked__reverse_control=true;
	               	
					get_sms_mode_real();
					input_user_password.input_type=0;
					
					String str_cmd = "",str_cmd_sms="";
					// For type 8 the middle field comes from
					// machine_status_current_segment_number, e.g. 2 gives "#1234|3400 02 000"; any
					// other segment number leaves str_cmd as "".
					if(static_var.machine_type==8)
					{
						if(static_var.machine_status_current_segment_number==1)
						{
							str_cmd = "#"+static_var.machine_acct_static+"|3400 01 000";
						}
						else if(static_var.machine_status_current_segment_number==2)
						{
							str_cmd = "#"+static_var.machine_acct_static+"|3400 02 000";
						}
						else if(static_var.machine_status_current_segment_number==3)
						{
							str_cmd = "#"+static_var.machine_acct_static+"|3400 03 000";
						}
					}
					else
					{
						str_cmd = "#"+static_var.machine_acct_static+"|3400 00 000";
					}
					str_cmd_sms = "#"+static_var.machine_acct_static+"|3400 00 000";
					
					if(static_var.bool_ipnet_fine==true)
					{
					   	// With the net fine but the link down, the SMS goes out without the
					   	// type_sms_choose_for_event check used in the net-down branch, and the
					   	// buttons are set to status 0 at once.
					   	if(static_var.bool_05_01==false)
	                	{	
	                		Cmd_fun.sms_send(str_cmd_sms,static_var.machine_acct_static_sms);
							set_button_png(0);
							return;
	                	}
	            	    Log.i("btn_click_allarm,cccccccccccccccccccccccccccccccccccccccc");
				                if((static_var.machine_type==2)||(static_var.machine_type==4)||(static_var.machine_type==5)||(static_var.machine_type==7)||(static_var.machine_type==10)||(static_var.machine_type==8)||(static_var.machine_type==9))
				                {
						                  if((static_var.machine_version_front >5)||(static_var.machine_version_front ==5)&&(static_var.machine_version_back >=41))
						                  {
						                	  Cmd_fun.send_04_02_controll_source(static_var.conn_number_static,static_var.machine_conn_number_static, str_cmd);
						                  }
						                  else
						                  {
					                          Cmd_fun.send_04_02(static_var.conn_number_static,static_var.machine_conn_number_static, str_cmd);						                	  
						                  }
				                }
                                else if(static_var.machine_type==6)
				                {
						                  if((static_var.machine_version_front >1)||(static_var.machine_version_front ==1)&&(static_var.machine_version_back >=21))
						                  {
						                	  Cmd_fun.send_04_02_controll_source(static_var.conn_number_static,static_var.machine_conn_number_static, str_cmd);
						                  }
						                  else
						                  {
					                          Cmd_fun.send_04_02(static_var.conn_number_static,static_var.machine_conn_number_static, str_cmd);						                	  
						                  }
				                }

							// State 0 and message 43 follow only the socket path; the SMS paths
							// set the button images instead and leave machine_status_event
							// unchanged.
							static_var.machine_status_event=0;//all_arm
							Message message=new Message();
					        message.what=43;//all_arm
					        mActivity.handler_self.sendMessage(message);
				}       	        		 
		        		else
		        		{	                        			
		                	if(static_var.type_sms_choose_for_event ==0)//any sms rejected
		                	{
		                		return;
		                	}
		                	Log.i("machine_acct_static...........................,static_var.machine_acct_static="+static_var.machine_acct_static);
		                	Cmd_fun.sms_send(str_cmd_sms,static_var.machine_acct_static_sms);
						        		
						    set_button_png(0);
		                }
            }				
		}
		catch (Exception e) {  
			Log.i("MyListener,btnImageButton_allarm,,,,,,,,,,,,exception error");
		}  
	}
	
	public void btn_click_disarm(Context context)
	{
		try
		{
							
			// Sends the disarm command. Offline with the net fine, or with the net down and SMS
			// allowed, it sends an SMS carrying the setup password, sets status 2 images and stops
			// local music. Online it sends over the socket when the password is remembered, or
			// opens input_user_password for the entry otherwise.
			if(mActivity.check_phone_para_is_empty()==true)
            {
            	return;
            }  
            else if(mActivity.reverse_ctrl_limit.get_reverse_control_limit_boolean())
            {
	               Log.i("btn_click_disarm,get_reverse_control_limit_boolean,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,");
	               return;
            }                
            else if(true)
            {
	               	   mActivity.reverse_ctrl_limit.reverse_control_limit_init2();
	               	   mActivity.reverse_ctrl_limit.reverse_control_limit[2].clicked__reverse_control=true;  
	               	String str_cmd = "",str_cmd_sms="",str_cmd_sms_psw="";
	               	   
	               	if(static_var.machine_type==8)
					{
						if(static_var.machine_status_current_segment_number==1)
						{
							str_cmd = "#"+static_var.machine_acct_static+"|1400 01 000";
						}
						else if(static_var.machine_status_current_segment_number==2)
						{
							str_cmd = "#"+static_var.machine_acct_static+"|1400 02 000";
						}
						else if(static_var.machine_status_current_segment_number==3)
						{
							str_cmd = "#"+static_var.machine_acct_static+"|1400 03 000";
						}
					}
					else
					{
						str_cmd = "#"+static_var.machine_acct_static+"|1400 00 000";
					}
	               	   
	               	str_cmd_sms = "#"+static_var.machine_acct_static+"|3400 00 000";
	               	
	               	// The SMS form appends the stored setup password in brackets; account 1234
	               	// with password 123456 gives "#1234|1400 00 000[123456]".
	               	str_cmd_sms_psw = "#"+static_var.machine_acct_static+"|1400 00 000["+static_var.machine_psw_static_setup+"]";
					boolean bsend_buffer=get_sms_mode_real();             			        			                       
			        Log.i("btn_click_disarm,bsend_buffer="+bsend_buffer);
			        
			         // Cleared before any send, so an early return below still leaves the urgent
			         // and SMS-alarm markers off.
			         static_var.machine_status_remove_urgent=0;
			         static_var.bool_sms_alarm=false;
			         
			        if(static_var.bool_ipnet_fine)
			        {
        					if(static_var.bool_05_01==false)
                    		{
                    			Cmd_fun.sms_send(str_cmd_sms_psw,static_var.machine_acct_static_sms);
				                	
								set_button_png(2);
								this.mActivity.m_MusicPlay.Stop();
								return;
							}
							else if((static_var.bool_05_01))
							{
								input_user_password.input_type=2;//disarm
								
						           boolean boolGet[]=new boolean[1];
						           boolGet[0]=false;
						           // Reads the remembered-password flag from setup_para; a missing
						           // key reads as false and leads to the password activity.
						           MainActivity_hb.myfun.preference_get("check_password_remember", boolGet);
						           if(boolGet[0])
					               {
						        	   if(bsend_buffer==true)
					                   {
						        		   Cmd_fun.show_dlg(MainActivity_hb.Main_this, static_var.str_sys_hint, static_var.str_sms_phone_mode);
						        		   Cmd_fun.sms_send(str_cmd_sms_psw,static_var.machine_acct_static_sms);
						        		   
						        		   set_button_png(2);
										   //关闭本地音乐
										   this.mActivity.m_MusicPlay.Stop();
					                   }
						        		    else
						        		    {	                                    			
						        		    	if((static_var.machine_type==2)||(static_var.machine_type==4)||(static_var.machine_type==5)||(static_var.machine_type==7)
						        		    			||(static_var.machine_type==10)
						        		    			||(static_var.machine_type==8)
						         					   ||(static_var.machine_type==9))
						        		    	{
						        		    		if((static_var.machine_version_front >5)||(static_var.machine_version_front ==5)&&(static_var.machine_version_back >=41))
							                    	{
						        		    			Cmd_fun.send_04_02_controll_source(static_var.conn_number_static,static_var.machine_conn_number_static, str_cmd);
							                           
							                    	}
							                    	else
							                    	{
						        		    	   Cmd_fun.send_04_02(static_var.conn_number_static,static_var.machine_conn_number_static, str_cmd);
							                    	}
						        		    	}
							                	else if(static_var.machine_type==6)
							                	{
							                		if((static_var.machine_version_front >1)||(static_var.machine_version_front ==1)&&(static_var.machine_version_back >=21))
							                    	{
							                			Cmd_fun.send_04_02_controll_source(static_var.conn_number_static,static_var.machine_conn_number_static, str_cmd);
							                           
							                    	}
							                    	else
							                    	{
							                		  Cmd_fun.send_04_02(static_var.conn_number_static,static_var.machine_conn_number_static, str_cmd);
							                    	}
							                	}
						        		       Message message=new Message();
		                                       message.what=44;//disarm
		                                       mActivity.handler_self.sendMessage(message);
		                                       static_var.machine_status_event=2;
								              	
							                }    
					            	}
								    else
								    {		
				                	
								    	// Request code 1; the entered password and the command it
								    	// triggers are handled in the activity's result, with
								    	// input_type set to 2 above.
								    	Intent intent = new Intent(mActivity,input_user_password.class);
								    	mActivity.startActivityForResult(intent, 1);
				                }
							}
								
				    }
				    else//offline,just control machine from sms
				    {
				    	// With the net down only SMS is possible, and type_sms_choose_for_event 0
				    	// blocks even that.
				    	if(static_var.type_sms_choose_for_event ==0)//any sms rejected
	                	{
	                		return;
	                	}
	                	Cmd_fun.sms_send(str_cmd_sms_psw,static_var.machine_acct_static_sms);				        		   
	                	set_button_png(2);
	                	//关闭本地音乐
						this.mActivity.m_MusicPlay.Stop();
							                	
					}				
        	}
		}
		catch (Exception e) {  
			Log.i("MyListener,btnImageButton_disarm,,,,,,,,,,,,exception error");
		}  	
	}	
	
	public void init_button_click()
	{
		try
		{
			// Binds the main screen's buttons and text views into the activity, sets default
			// images and attaches the listeners. Clicks go to MyListener instances; the urgent
			// button gets only a long-click handler, so a short tap on it does nothing here. The
			// shared notification gets its ongoing, auto-cancel and LED settings.
			Log.i(Environment.getExternalStorageDirectory().getAbsolutePath());	
			mActivity.online_net_status=(TextView) mActivity.findViewById(R.id.textView_net_status);	        
	        mActivity.imageButton_disarm = (Button) mActivity.findViewById(R.id.btnImageButton_disarm);
	        mActivity.imageButton_allarm = (Button) mActivity.findViewById(R.id.btnImageButton_allarm);
	        mActivity.imageButton_harfarm = (Button) mActivity.findViewById(R.id.btnImageButton_harfarm);
	        mActivity.imageButton_urgentalarm = (Button) mActivity.findViewById(R.id.btnImageButton_urgentalarm);
	        mActivity.imageButton_clearalarm = (Button) mActivity.findViewById(R.id.btnImageButton_clearalarm);
	        
	        mActivity.imageButton_parasetup = (Button) mActivity.findViewById(R.id.btnImageButton_parasetup);
	        mActivity.imageButton_vedio = (Button) mActivity.findViewById(R.id.btnImageButton_vedio);
	        mActivity.imageButton_machine_info = (Button) mActivity.findViewById(R.id.btnImageButton_machine_info);	        
	        mActivity.imageButton_phone_para = (Button) mActivity.findViewById(R.id.btnImageButton_phone_para);
	        
	        mActivity.edit_alarm_info = (EditText) mActivity.findViewById(R.id.editText_alarm_info);	        

	        mActivity.imageButton_allarm.setBackgroundResource(R.drawable.buttonbg_all_arm_default);
			mActivity.imageButton_harfarm.setBackgroundResource(R.drawable.buttonbg_harf_arm_default);
			mActivity.imageButton_disarm.setBackgroundResource(R.drawable.buttonbg_remove_arm_default);      

	        mActivity.edit_alarm_info.setMovementMethod(ScrollingMovementMethod.getInstance());
	        
	        
	        mActivity.imageButton_harfarm.setOnClickListener(new MyListener(mActivity));	        
	        mActivity.imageButton_allarm.setOnClickListener(new MyListener(mActivity));        
	        mActivity.imageButton_clearalarm.setOnClickListener(new MyListener(mActivity));        
	        mActivity.imageButton_disarm.setOnClickListener(new MyListener(mActivity));
	        
	        mActivity.imageButton_machine_info.setOnClickListener(new MyListener(mActivity));
	        mActivity.imageButton_phone_para.setOnClickListener(new MyListener(mActivity));	        
	        mActivity.imageButton_vedio.setOnClickListener(new MyListener(mActivity));
	        
	        mActivity.imageButton_parasetup.setOnClickListener(new MyListener(mActivity));	        
	        // Long press is the only path set up here from the urgent button to
	        // btn_click_urgentalarm.
	        mActivity.imageButton_urgentalarm.setOnLongClickListener(new PicOnLongClick());
	        mNotificationManager  = (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);	        
	        // Flags are ORed into the shared static notification, so calling this method again
	        // adds nothing new but does not clear flags set elsewhere.
	        notifyDetails.flags|=Notification.FLAG_ONGOING_EVENT;  
	    	notifyDetails.flags|=Notification.FLAG_AUTO_CANCEL;  
	    	notifyDetails.flags|=Notification.FLAG_SHOW_LIGHTS;  
			notifyDetails.defaults = Notification.DEFAULT_LIGHTS; //设置默认的呼吸灯
			notifyDetails.ledARGB = Color.BLUE;
			notifyDetails.ledOnMS = 5000; //点亮的时间  
		}
		catch (Exception e) {  
			Log.i("init_button_click,,,,,,,,,,,,,exception error");
		}  
			
	}
	

	private class PicOnLongClick implements View.OnLongClickListener
	{

			@Override
			public boolean onLongClick(View v) {
				try{
				mActivity.myfun.btn_click_urgentalarm(mActivity);
				
			}
			catch (Exception e) {  

			}  
				return true;
			}
			
	}
	
	//Button click event
	public class MyListener implements View.OnClickListener 
	{		
		int i_nums=0;
		private MainActivity_hb mActivity;
		MyListener(MainActivity_hb mactivity)
		{
			this.mActivity=mactivity;
		}

		@Override
		public void onClick(View V) 
		{
			// Routes one button click after two gates: online with machine_type still at its reset
			// value -1 allows only phone parameters, machine info, video or the panel case, and a
			// down net shows a hint only for views outside the listed button ids. Each arming case
			// then checks parameters, setup state, SMS support and machine type before calling a
			// btn_click_* method.
			Log.i("MyListener,,,,,,,,,,,,,,,,,,,,,");
			
			if(static_var.bool_05_01)
			{
				// machine_type is reset to -1 by both reset methods, so this gate holds from each
				// reconnect until a type is set again.
				if(static_var.machine_type==-1)
				{
					if((V.getId() == R.id.btnImageButton_phone_para)||
						(V.getId() == R.id.btnImageButton_machine_info)
						||(V.getId() == R.id.btnImageButton_vedio)
						||mActivity.get_wifi_wzq())
					{
						
					}
					else
					{
						mActivity.dialog_forbid_screen_no_04_05(mActivity).show();
						return;
                	}
				}
			}
			
			Log.i("static_var.bool_ipnet_fine="+static_var.bool_ipnet_fine);
			if((static_var.bool_ipnet_fine==false)
					&&!((V.getId() == R.id.btnImageButton_phone_para)||
					(V.getId() == R.id.btnImageButton_machine_info)
					||(V.getId() == R.id.btnImageButton_vedio)
					||(V.getId() == R.id.btnImageButton_urgentalarm)
					||(V.getId() == R.id.btnImageButton_allarm)
					||(V.getId() == R.id.btnImageButton_disarm)					
					||(V.getId() == R.id.btnImageButton_clearalarm)
					||(V.getId() == R.id.btnImageButton_harfarm)
					||(V.getId() == R.id.btnImageButton_parasetup)
					))
        	{
				Cmd_fun.show_dlg(MainActivity_hb.Main_this,static_var.str_sys_hint,static_var.str_break_line);
        		return;
        	}
			
			// Cleared before every routed click, whichever button it is.
			static_var.nums_dis_progress=0;
			
	        switch (V.getId())  
	        {  
	            case R.id.btnImageButton_urgentalarm: //紧急告警
	            {
	            	// While a setup session is active, the arming, clear-alarm and setup buttons
	            	// show the forbid dialog instead of acting.
	            	if(static_var.bool_setup_status)
					{
						mActivity.dialog_forbid_screen(mActivity).show();
						return;
					}
	            	mActivity.myfun.btn_click_urgentalarm(mActivity);
	            		                    
	            } 
	            break;   

	            
	            case R.id.btnImageButton_harfarm: //半布防
	            {
	            	
		            // Types 2, 4 and 6 are rejected before the offline check, and 7, 10 and 9 only
		            // after the SMS-support check; types not listed here pass every check and do
		            // nothing.
		            if(mActivity.check_phone_para_is_empty()==true)
		               {
		            	   return;
		               }

	            	if(static_var.bool_setup_status)
					{
						mActivity.dialog_forbid_screen(mActivity).show();
						return;
					}
	               
					if(static_var.machine_type==2)
					{
						mActivity.dialog_sys_hint(mActivity, static_var.str_sys_hint, static_var.str_sms_disable);
						return;
					}
					else if(static_var.machine_type==4)
					{
						mActivity.dialog_sys_hint(mActivity, static_var.str_sys_hint, static_var.str_sms_disable);
						return;
					}
					else if(static_var.machine_type==6)
					{									
						
						mActivity.dialog_sys_hint(mActivity, static_var.str_sys_hint, static_var.str_sms_disable);
						return;
					}
					
					if(forbid_operate_button_for_offline()==true)//不允许操作按钮,直接返回
					{
						return;
					}
			        if(!mActivity.sms_surport())
	                {
						mActivity.dialog_sys_hint(mActivity, static_var.str_sys_hint, static_var.str_sms_disable);
						return;
	              	}						
					else if(static_var.machine_type==7)
					{
						mActivity.dialog_sys_hint(mActivity, static_var.str_sys_hint, static_var.str_sms_disable);
						return;
					}
					else if(static_var.machine_type==10)
					{
						mActivity.dialog_sys_hint(mActivity, static_var.str_sys_hint, static_var.str_sms_disable);
						return;
					}
					else if(static_var.machine_type==8)
					{
						// Type 8 treats each button as a toggle for its own segment: flag 0
						// becomes 1 and sends the disarm command, flag 1 becomes 0 and sends the
						// arm command, each carrying segment 3; the progress dialog is then shown.
						static_var.machine_status_current_segment_number=3;
						if(static_var.machine_status_bc_af_para_harfarm==0)
		        		{
		        			static_var.machine_status_bc_af_para_harfarm=1;
		        			mActivity.myfun.btn_click_disarm(mActivity);
		        		}
		        		else if(static_var.machine_status_bc_af_para_harfarm==1)
		        		{
		        			static_var.machine_status_bc_af_para_harfarm=0;
		        			mActivity.myfun.btn_click_allarm(mActivity);
		        		}
						mActivity.showLogoutDialog2(mActivity);
					}
					else if(static_var.machine_type==9)
					{
						mActivity.dialog_sys_hint(mActivity, static_var.str_sys_hint, static_var.str_sms_disable);
						return;
					}
										
	            } 
	            break;
	       

	            
	            case R.id.btnImageButton_allarm://全布防
	            {  
						Log.i("static_var.machine_type="+static_var.machine_type);
	                	if(mActivity.check_phone_para_is_empty()==true)
			             {
			            	   return;
			             }
	                	
						if(forbid_operate_button_for_offline()==true)//不允许操作按钮,直接返回
						{
							return;
						}
				        if(!mActivity.sms_surport())
		                {
							mActivity.dialog_sys_hint(mActivity, static_var.str_sys_hint, static_var.str_sms_disable);
							return;
		              	}	
						if(static_var.bool_setup_status)
						{
							mActivity.dialog_forbid_screen(mActivity).show();
							return;
						}
						
						else if(static_var.machine_type==7)
						{
							mActivity.myfun.btn_click_allarm(mActivity);
		                }
						else if(static_var.machine_type==10)
						{
							mActivity.myfun.btn_click_allarm(mActivity);
		                }
						else if(static_var.machine_type==9)
						{
							mActivity.myfun.btn_click_allarm(mActivity);
		                }
						
						else if(static_var.machine_type==8)
						{
							 Log.i("static_var.machine_status_bc_af_para_allarm = "+static_var.machine_status_bc_af_para_allarm);
							// Segment 1 toggle, using machine_status_bc_af_para_allarm in the same
							// way as the half-arm case uses its own flag.
							static_var.machine_status_current_segment_number=1;
			                if(static_var.machine_status_bc_af_para_allarm==0)
			        		{
			        			static_var.machine_status_bc_af_para_allarm=1;
			        			mActivity.myfun.btn_click_disarm(mActivity);
			        		}
			        		else if(static_var.machine_status_bc_af_para_allarm==1)
			        		{
			        			static_var.machine_status_bc_af_para_allarm=0;
			        			mActivity.myfun.btn_click_allarm(mActivity);
			        		}
							mActivity.showLogoutDialog2(mActivity);
						}
						else
						{
		                    mActivity.myfun.btn_click_allarm(mActivity);
		                    
		                    mActivity.showLogoutDialog2(mActivity);   
						}
					

				}								
				break;
	            case R.id.btnImageButton_disarm://撤防
	            {
	            	if(mActivity.check_phone_para_is_empty()==true)
		               {
		            	   return;
		               }
	                	
						if(forbid_operate_button_for_offline()==true)//不允许操作按钮,直接返回
						{
							return;
						}
				        if(!mActivity.sms_surport())
		                {
							mActivity.dialog_sys_hint(mActivity, static_var.str_sys_hint, static_var.str_sms_disable);
							return;
		              	}	
						if(static_var.bool_setup_status)
						{
							mActivity.dialog_forbid_screen(mActivity).show();
							return;
						}
						else if(static_var.machine_type==7)
						{
							mActivity.myfun.btn_click_disarm(mActivity);
		                }
						else if(static_var.machine_type==10)
						{
							mActivity.myfun.btn_click_disarm(mActivity);
		                }
						else if(static_var.machine_type==9)
						{
							mActivity.myfun.btn_click_disarm(mActivity);
		                }
						else if(static_var.machine_type==8)
						{
							// Segment 2 toggle with machine_status_bc_af_para_disarm; a click with
							// flag 1 sends the arm command from the disarm button.
							static_var.machine_status_current_segment_number=2;
							if(static_var.machine_status_bc_af_para_disarm==0)
			        		{
			        			static_var.machine_status_bc_af_para_disarm=1;
			        			mActivity.myfun.btn_click_disarm(mActivity);
			        		}
			        		else if(static_var.machine_status_bc_af_para_disarm==1)
			        		{
			        			static_var.machine_status_bc_af_para_disarm=0;
			        			mActivity.myfun.btn_click_allarm(mActivity);
			        		}
							mActivity.showLogoutDialog2(mActivity);							
						}
						else
						{
		            		mActivity.myfun.btn_click_disarm(mActivity);		  
		            		
		                	mActivity.showLogoutDialog2(mActivity);
						}

	            }
	            break;	 	            	
	            case R.id.btnImageButton_clearalarm://消音
	            {
	            	try{
		            	if(static_var.bool_setup_status)
						{
							mActivity.dialog_forbid_screen(mActivity).show();
							return;
						}
			         	 Log.i("MyListener,onclick,,,,,,,,,,,,,,,,,,,");
			              
				            // Silences the alarm locally only: after the limit checks it stops
				            // music and sets machine_status_event to -1, which lets any of the
				            // arm, disarm or half-arm events in handle_cid_event post its message
				            // again.
				            if(mActivity.check_phone_para_is_empty()==true)
			               {
				            	return;
				               }
				            else if(mActivity.reverse_ctrl_limit.get_clear_alarm_limit_boolean())
				               {
				                   return;
				               }	                	
				            else if(true)
				            {
				            	mActivity.reverse_ctrl_limit.reverse_control_limit_init_clear_alarm();	
				            	mActivity.reverse_ctrl_limit.reverse_control_limit[5].clicked__reverse_control=true;
				            	        
						        mActivity.m_MusicPlay.Stop();
								
								static_var.machine_status_event=-1;
				            }
	            	}
		            	catch (Exception e) {
		    				Log.i("MyListener,btnImageButton_clearalarm,,,,,,,,,,,,exception error");
		    			}  
	            } 
	            break;
	                 
	            case R.id.btnImageButton_parasetup: //标准参数设置
	            {
					
	            	if(static_var.bool_setup_status)
					{
						mActivity.dialog_forbid_screen(mActivity).show();
						return;
					}
	            	mActivity.myfun.btn_click_parasetup(mActivity);
				    
	            	
	            } 
	            break;
	                 
					
	            case R.id.btnImageButton_machine_info:
	            {
					try{	            	
						// Starts the activity only while this_CustomTabActivity_phone2 is null, so
						// a second click does not stack another copy.
						if(MainActivity_hb.this_CustomTabActivity_phone2==null)
						{
							Intent intent = new Intent(mActivity,CustomTabActivity_phone2.class);
							mActivity.startActivity(intent);
						}
					}
					catch (Exception e) {
						Log.i("MyListener,btnImageButton_machine_info,,,,,,,,,,,,exception error");
					}  
	            } 
	            break;	                
	                 
	            case R.id.btnImageButton_phone_para: //手机参数设置
	            {
					try{
						
						Intent intent = new Intent(mActivity,CustomTabActivity_phone.class);
						mActivity.startActivity(intent);
						
					}
					catch (Exception e) {
						Log.i("MyListener,btnImageButton_phone_para,,,,,,,,,,,,exception error");
					}  
	            } 
	            break;
	            	 
	            case R.id.btnImageButton_vedio: //视频通话
	            {	
					try{
						Intent intent = new Intent(mActivity,LoginActivity_branch.class);
						mActivity.startActivity(intent);
					}
					catch (Exception e) {
						Log.i("MyListener,btnImageButton_vedio,,,,,,,,,,,,exception error");
					}  
	            } 
	            break;        
	        }		
		}		    
	}
	
	/**
	 * Handles the touch phases of the urgent button only, yet returns true for every event on any
	 * view it is attached to, so such views get no click or long-click callbacks.
	 */
	public class MyListener_touch implements View.OnTouchListener 
	{		
		int i_nums=0;
		private MainActivity_hb mActivity;
		MyListener_touch(MainActivity_hb mactivity)
		{
			this.mActivity=mactivity;
		}

		@Override
		public boolean onTouch(View V,MotionEvent event) 
		{
			if (V.getId() == R.id.btnImageButton_urgentalarm) //紧急告警
			{
				// Press marks the SOS as pending, records the press time and posts message 89.
				if(event.getAction() == MotionEvent.ACTION_DOWN) 
				{
                    // 按钮按下
					static_var.bool_sos_action_up=true;
					static_var.time_machine_sos=System.currentTimeMillis();
                    Log.i("MyListener_touch,ACTION_DOWN,,,,,,,,,,,,,,,,,,,");			
                    Message message=new Message();
	   			    message.what=89;//sos
	   			    mActivity.handler_self.sendMessage(message); 
                   
                }
				if(event.getAction() == MotionEvent.ACTION_UP) 
				{
					// A release while still pending dismisses the progress dialog and reports
					// failure; code elsewhere may clear bool_sos_action_up first to avoid this.
					if(static_var.bool_sos_action_up)
					{
						MainActivity_hb.diss_progress_dialog_fuc2();
						MainActivity_hb.Main_this.dialog_sys_hint(mActivity, static_var.str_sys_hint, static_var.str_sos_failure);
					}
					static_var.bool_sos_action_up=false;
					Log.i("MyListener_touch,ACTION_UP,,,,,,,,,,,,,,,,,,,");
				}
				
				if(event.getAction() == MotionEvent.ACTION_MOVE) 
				{
					// Any move, even a small one, counts as a failed SOS and clears the pending
					// flag, so the following release reports nothing more.
					MainActivity_hb.diss_progress_dialog_fuc2();		  
					MainActivity_hb.Main_this.dialog_sys_hint(mActivity, static_var.str_sys_hint, static_var.str_sos_failure);
					static_var.bool_sos_action_up=false;
				}
				
			 }
		return true;	
		}	
		
	}
    
    /** 
     * 注册短信变化状态监听 
     */  
    private void registerContentObservers() {  
        try  
        {  
            Uri sms = Uri.parse("content://sms");
            //注册短信变化监听的第二个参数notifyForDescendents设置为true  
            mActivity.getContentResolver().registerContentObserver(Telephony.Sms.CONTENT_URI, true, smsContentObserver);  
        }  
        catch (Exception e)  
        {  
        	Log.i("registerContentObservers,,,,,,,,,,,,,exception error");
        }  
    }  	
	/**
	 * Reads a boolean from setup_para into b_get[0], with false for a missing key; the array acts
	 * as an out-parameter, and on an exception b_get[0] keeps whatever the caller put there.
	 */
	public void preference_get(String str_temp,boolean b_get[])
	{
		try  
        {  
			SharedPreferences preferences;
			preferences = mActivity.getSharedPreferences("setup_para",Context.MODE_PRIVATE);
			b_get[0] = preferences.getBoolean(str_temp, false);
	        
        }  
        catch (Exception e)  
        {  
        	Log.i("preference_get(String str_temp, boolean b_get[]),,,,,,,,,,,,,exception error");
        }  			
	}

	/**
	 * str_temp[0] is the key and str_temp[1] receives the value from setup_para_domain, "" when
	 * the key is missing; callers preset "ddd", which survives only if reading throws.
	 */
	private void preference_get_domain(String str_temp[])
	{
		try  
        {  
			SharedPreferences preferences;
			preferences = mActivity.getSharedPreferences("setup_para_domain",Context.MODE_PRIVATE);
			str_temp[1] = preferences.getString(str_temp[0], "");
        }  
        catch (Exception e)  
        {  
        	Log.i("preference_get,preference_get_domain,,,,,,,,,,,,,exception error");
        }  		
	}	
	/**
	 * commit writes to storage before returning; its boolean result is not checked, and failures
	 * only reach the log through the catch.
	 */
	public void preference_save(String str_temp,boolean b_save)
	{
		try  
        {  		
			SharedPreferences preferences;
			SharedPreferences.Editor editor;
			//存入数据
	        preferences = mActivity.getSharedPreferences("setup_para",Context.MODE_PRIVATE);
	        editor = preferences.edit();   
			
			editor.putBoolean(str_temp,b_save);
			  
			editor.commit();
        }  
        catch (Exception e)  
        {  
        	Log.i("preference_save(String str_temp, boolean b_save),,,,,,,,,,,,,exception error");
        }  	
	}
	
	/**
	 * Same out-parameter form as preference_get_domain, but against setup_para.
	 */
	public void preference_get(String str_temp[])
	{
		try  
        {  
			SharedPreferences preferences;
			preferences = mActivity.getSharedPreferences("setup_para",Context.MODE_PRIVATE);
			str_temp[1] = preferences.getString(str_temp[0], "");
        }  
        catch (Exception e)  
        {  
        	Log.i("preference_get(String str_temp[]),,,,,,,,,,,,,exception error");
        }  		
	}
	/**
	 * Returns the stored setup password from setup_para, or "" when the key is missing or reading
	 * fails.
	 */
	public String preference_get_return()
	{
		try  
        {  
			SharedPreferences preferences;
			preferences = mActivity.getSharedPreferences("setup_para",Context.MODE_PRIVATE);
			return preferences.getString("edit_original_psw_setup", "");
        }  
        catch (Exception e)  
        {  
        	Log.i("preference_get(String str_temp[]),,,,,,,,,,,,,exception error");
			return "";
        }  		
	}	
	
	public void thread_while_bool_init()
	{
		// Must run after the reset methods, which turn bool_thread_recv and bool_heart_beat off,
		// and before threads are created; otherwise a new receive loop would exit on its first
		// check.
		static_var.bool_heart_beat=true;
        static_var.bool_thread_recv=true;	
        static_var.bool_thread_ntp=true;	
        static_var.bool_thread_recvdata_read=true;	

	}
	public void thread_buffer_init()
	{
		try{

			// Clears connection and session state in static_var and empties Cbuffer_machine.
			// Compared with thread_buffer_init_no_heartbeat it also resets
			// machine_urgent_alarm_event, machine_status_arm_or_disarm and machine_status_05_04,
			// but not the firmware version fields. Neither method touches bool_thread_ntp or
			// bool_thread_recvdata_read, so the NTP and data loops keep running across reconnects.
			static_var.machine_type=-1;
			static_var.bool_setup_status=false;
			static_var.time_success_from_ntp_server_bool=false;
			static_var.bool_05_01=false;	
			static_var.bool_heart_beat=false;
			static_var.bool_thread_recv=false;
			static_var.bool_ipnet_fine=false;
			static_var.bool_app_foreground=false;				
			static_var.bool_connected=false;	
			
			static_var.bool_05_01_domain1=false;
			static_var.bool_05_01_domain2=false;

			static_var.bool_sms_mode=false;	
			static_var.bool_setup_status_far_exit=false;			
			
			Cbuffer_machine.buffer_init();
			static_var.machine_status_event=-1;
			static_var.machine_status_remove_urgent=-1;	
			static_var.machine_urgent_alarm_event=-1;
			static_var.machine_status_setup=-1;		 
			static_var.ip_event_alarm=-1;
			
				
			static_var.machine_zone_setup_show=-1;
			static_var.machine_zone_setup_show_1=-1;
			static_var.machine_zone_setup_show_2=-1;
			static_var.machine_zone_setup_show_3=-1;
			static_var.diss_progress_dialog_index=-1;	
			static_var.machine_para_setup_for_phone=-1;
			static_var.machine_zone_setup_end_match_code=-1;
			
			static_var.machine_zone_tab_index=-1;
			
			static_var.machine_status_arm_or_disarm=-1;	
			static_var.machine_status_05_04=-1;	
		}
		catch (Exception e) {  
			Log.i("thread_buffer_init,,,,,,,,,,,,,exception error");
		}         
	}
	public void thread_buffer_init_no_heartbeat()
	{
		try{

			// The version fields go back to -1, so until they are set again neither version test
			// in the btn_click_* methods passes and the plain send_04_02 form is used.
			static_var.machine_version_front=-1;
			static_var.machine_version_back=-1;	
			
			static_var.machine_type=-1;
			static_var.bool_setup_status=false;
			static_var.time_success_from_ntp_server_bool=false;
			static_var.bool_05_01=false;	
			static_var.bool_heart_beat=false;
			static_var.bool_thread_recv=false;
			static_var.bool_ipnet_fine=false;
			static_var.bool_app_foreground=false;				
			static_var.bool_connected=false;	
			
			static_var.bool_05_01_domain1=false;
			static_var.bool_05_01_domain2=false;

			static_var.bool_sms_mode=false;	
			static_var.bool_setup_status_far_exit=false;	
			
			Cbuffer_machine.buffer_init();
			static_var.machine_status_event=-1;
			static_var.machine_status_remove_urgent=-1;					
			static_var.machine_status_setup=-1;		 
			static_var.ip_event_alarm=-1;
	
			static_var.machine_zone_setup_show=-1;
			static_var.machine_zone_setup_show_1=-1;
			static_var.machine_zone_setup_show_2=-1;
			static_var.machine_zone_setup_show_3=-1;
			static_var.diss_progress_dialog_index=-1;			
			static_var.machine_para_setup_for_phone=-1;
			static_var.machine_zone_setup_end_match_code=-1;	
			
			static_var.machine_zone_tab_index=-1;
		}
		catch (Exception e) {  
			Log.i("thread_buffer_init,,,,,,,,,,,,,exception error");
		}         
	}	
	public void thread_obj_release()
	{
		try{
			// Only the receive thread is torn down. removeCallbacks drops just a post that has not
			// started, and quit stops the looper once the running loop returns, which happens when
			// bool_thread_recv goes false or a read fails.
			if(mHandler_thread_recv!=null)
			{
				mHandler_thread_recv.removeCallbacks(thread_runnable_recv);		
				mHandler_thread_recv=null;
				thread_recv.quit();
				thread_recv=null;
			}
			
		}
		catch (Exception e) {  
			Log.i("thread_obj_release,,,,,,,,,,,,,exception error");
		}  		 
	}	
	
	public void thread_create_recv()
	{
		try{
			// Each call makes a new thread and overwrites the static reference, so
			// thread_obj_release has to come first for the old one to be quit.
			thread_recv = new HandlerThread("thread_create_recv");//线程类 
		    thread_recv.start();//开启线程     
		    mHandler_thread_recv = new Handler(thread_recv.getLooper());//定义handler
		    mHandler_thread_recv.post(thread_runnable_recv);//执行线程
		}
		catch (Exception e) {  
			Log.i("thread_create_recv,,,,,,,,,,,,,exception error");
		}  		 
	}
	
	public void thread_create_ntp()
	{
		try{
			// Nothing in this class quits the NTP thread; each call starts another loop on a new
			// thread, all sharing bool_thread_ntp.
			thread_ntp = new HandlerThread("thread_create_ntp");//线程类 
		    thread_ntp.start();//开启线程     
		    mHandler_thread_ntp = new Handler(thread_ntp.getLooper());//定义handler
		    mHandler_thread_ntp.post(thread_runnable_ntp);//执行线程			
		}
		catch (Exception e) {  
			Log.i("thread_create_ntp,,,,,,,,,,,,,exception error");
		}  		 
	}

	public void thread_create_data_read()
	{
		try{
			// Like the NTP thread, this one is not released by thread_obj_release; its loop stops
			// only when bool_thread_recvdata_read goes false.
			thread_data_read = new HandlerThread("thread_create_data_read");//线程类 
		    thread_data_read.start();//开启线程     
		    mHandler_thread_data_read = new Handler(thread_data_read.getLooper());//定义handler
		    mHandler_thread_data_read.post(thread_runnable_data_read);//执行线程
		}
		catch (Exception e) {  
			Log.i("thread_create_data_read,,,,,,,,,,,,,exception error");
		}  		 
	}	
    /**   
     * Simple SNTP client: sends one UDP request to a time server and keeps
     * the transmit time of the reply together with the local tick count.
     */   
    class SntpClient {   
    
        private static final int NTP_PORT = 123;   
    
        private static final int NTP_MODE_CLIENT = 3;   
    
        private static final int NTP_VERSION = 3;   
    
        // Number of seconds between Jan 1, 1900 and Jan 1, 1970   
    
        // 70 years plus 17 leap days   
    
        private static final long OFFSET_1900_TO_1970 = ((365L * 70L) + 17L) * 24L    
    
                * 60L * 60L;   
    
        // system time computed from NTP server response   
    
        private long mNtpTime;   
    
        // local tick value (System.nanoTime()/1000000) corresponding to mNtpTime   
    
        private long mNtpTimeReference;   
    
        // round trip time   
    
        private long mRoundTripTime;   
        /**
         * The request and reply are 48-byte NTP headers; each timestamp at these offsets is 8
         * bytes, 32-bit seconds since 1900 followed by a 32-bit fraction of a second.
         */
        private static final int NTP_PACKET_SIZE = 48;   
    
        private static final int ORIGINATE_TIME_OFFSET = 24;   
        private static final int RECEIVE_TIME_OFFSET = 32;   
        private static final int TRANSMIT_TIME_OFFSET = 40;   
    
        /**   
         * Sends an NTP request to the given host and processes the response.   
         *    
         * @param host host name of the server.   
         * @param timeout network timeout in milliseconds.   
         */   
        public boolean requestTime(String host, int timeout) {   
            DatagramSocket socket = null;
            try {   
    
                // Makes one request per call with a fresh socket, returns false on any failure
                // including a receive timeout, and on success keeps the server transmit time with
                // the local tick count at arrival. The same buffer is reused for the reply, so the
                // offsets below read the server's fields.
                socket = new DatagramSocket();   
                socket.setSoTimeout(timeout);   
                InetAddress address = InetAddress.getByName(host);   
                byte[] buffer = new byte[NTP_PACKET_SIZE];   
                DatagramPacket request = new DatagramPacket(buffer, buffer.length,   
                        address, NTP_PORT);   
    
                // mode 3 (client) in the low 3 bits, version field 1 in bits 3-5   
                buffer[0] = 11;   
    
                // get current time and write it to the request packet   
    
                long requestTime = System.currentTimeMillis();   

                // Monotonic ticks measure the elapsed time, so a wall-clock change during the
                // request does not distort the round trip.
                long requestTicks = System.nanoTime()/1000000;   

                writeTimeStamp(buffer, TRANSMIT_TIME_OFFSET, requestTime);   
    
                socket.send(request);   
    
                // read the response   
                DatagramPacket response = new DatagramPacket(buffer, buffer.length);   
                // Blocks until a datagram arrives or the timeout set above expires, which throws
                // and makes the method return false.
                socket.receive(response);   
                long responseTicks = System.nanoTime()/1000000;   
                // Local arrival time is the send time plus elapsed ticks; for example a send at
                // 1,000,000 with ticks 5,000 then 5,120 gives 1,000,120.
                long responseTime = requestTime + ( responseTicks - requestTicks);   
    
                socket.close();   
    
                // extract the results   
                // t0 = time of request sent by client   
                long originateTime = readTimeStamp(buffer, ORIGINATE_TIME_OFFSET);   
                // t1 = time of request received by server   
                long receiveTime = readTimeStamp(buffer, RECEIVE_TIME_OFFSET);   
                // t2 = time of reply sent by server   
                long transmitTime = readTimeStamp(buffer, TRANSMIT_TIME_OFFSET);   
                // round trip delay is (t3 - t0) - (t2 - t1)   
                long rtd = (responseTicks - requestTicks) - (transmitTime - receiveTime);   
                // clock offset is ((t1 - t0) + (t2 - t3)) / 2   
                long clockOffset =(receiveTime - originateTime +(transmitTime - responseTime)) / 2;    
                // store our results   
                mNtpTime = transmitTime;   
                // getNtpTime and getNtpTimeReference only mean something after a true return;
                // before that both are 0.
                mNtpTimeReference = responseTicks;   
                mRoundTripTime = rtd;   
                return   true; 
    
            } catch (Exception e) {   
                return false;   
            } finally {
                if (socket != null)
                    socket.close();
            }   
        }   
              
        /**   
         * Returns the time computed from the NTP transaction.   
         *    
         * @return time value computed from NTP server response.   
         */   
        public long getNtpTime() {   
            return mNtpTime;   
        }   
    
        /**   
         * Returns the local tick value corresponding to the NTP time.   
         *    
         * @return reference clock corresponding to the NTP time.   
         */   
        public long getNtpTimeReference() {   
            return mNtpTimeReference;   
        }   

        /**   
         * Returns the round trip time of the NTP transaction.   
         */   
        public long getRoundTripTime() {   
            return mRoundTripTime;   
        }   
    
    
        /**   
         * Reads an unsigned 32 bit big endian number from the given offset in the  
         * buffer.   
         */   
        private long read32(byte[] buffer, int offset) {   
            // Example: bytes 0xE3 0x00 0x00 0x01 come in as -29, 0, 0, 1; the top bit of -29 is
            // set, so it becomes (0x63)+0x80 = 227, giving 227 << 24 + 1 = 3,808,428,033.
            byte b0 = buffer[offset];   
            byte b1 = buffer[offset + 1];   
            byte b2 = buffer[offset + 2];   
            byte b3 = buffer[offset + 3];   
    
            // convert signed bytes to unsigned values   
            int i0 = ((b0 & 0x80) == 0x80 ? (b0 & 0x7F) + 0x80 : b0);   
            int i1 = ((b1 & 0x80) == 0x80 ? (b1 & 0x7F) + 0x80 : b1);   
            int i2 = ((b2 & 0x80) == 0x80 ? (b2 & 0x7F) + 0x80 : b2);   
            int i3 = ((b3 & 0x80) == 0x80 ? (b3 & 0x7F) + 0x80 : b3);   
    
            return ((long)i0 << 24) + ((long)i1 << 16) + ((long)i2 << 8) + (long)i3;   
        }   
    
        /**   
         * Reads the NTP time stamp at the given offset in the buffer and returns   
         * it as a system time (milliseconds since January 1, 1970).   
         */   
        private long readTimeStamp(byte[] buffer, int offset) {   
            // Seconds since 1900 minus OFFSET_1900_TO_1970 (2,208,988,800) give Unix seconds, and
            // the fraction becomes millis as fraction*1000/2^32. Example: seconds 2,208,988,801
            // with fraction 0x80000000 gives 1000 + 500 = 1500 ms.
            long seconds = read32(buffer, offset);   
            long fraction = read32(buffer, offset + 4);   
            return ((seconds - OFFSET_1900_TO_1970) * 1000      
                  +       ((fraction * 1000L) / 0x100000000L)   
                  );
        }   
        
        /**   
         * Writes system time (milliseconds since January 1, 1970) as an NTP time   
         * stamp at the given offset in the buffer.   
         */   
        private void writeTimeStamp(byte[] buffer, int offset, long time) {   
            // Example: time 1500 gives 1 second and 500 ms; seconds become 2,208,988,801 and the
            // fraction 500*2^32/1000 = 0x80000000, written as 80 00 00 followed by one random
            // byte.
            long seconds = time / 1000L;   
            long milliseconds = time - seconds * 1000L;   
            seconds += OFFSET_1900_TO_1970;   
    
            // write seconds in big endian format   
            buffer[offset++] = (byte)(seconds >> 24);   
            buffer[offset++] = (byte)(seconds >> 16);   
            buffer[offset++] = (byte)(seconds >> 8);   
            buffer[offset++] = (byte)(seconds >> 0);   
    
            long fraction = milliseconds * 0x100000000L / 1000L;   
            // write fraction in big endian format   
            buffer[offset++] = (byte)(fraction >> 24);   
            buffer[offset++] = (byte)(fraction >> 16);   
            buffer[offset++] = (byte)(fraction >> 8);
    
            // low order bits should be random data    
            buffer[offset++] = (byte)(Math.random() * 255.0);   
        }   
    } 
	public String GetInetAddress(String host)   
	{   
	    // Returns the textual address of host, or "" when it cannot be resolved; the lookup blocks
	    // the calling thread.
	    String IPAddress = "";   
	    InetAddress ReturnStr1 = null;   
	    try {   
	        ReturnStr1 = java.net.InetAddress.getByName(host);   
	        IPAddress = ReturnStr1.getHostAddress();   
	        System.out.println(IPAddress);   
	    } catch (UnknownHostException e) {   
	        e.printStackTrace();   
	        return IPAddress;   
	    }   
	    return IPAddress;   
	}   	   
	public String get_ip_from_domain()
	{
		// Returns the first server address for the current mode. Domain mode returns "" when only
		// domain2 is stored, otherwise looks up edit_domain and takes its first address, leaving
		// "" when the lookup fails. IP mode returns the stored address as is, and any other mode
		// value returns "".
		String str_ip="";
		if(static_var.type_domain_ip_choose==0)//domain
		{
			int return_domain_empty=-1;
			return_domain_empty=get_domain_is_empty_one("get_ip_from_domain");
			if(return_domain_empty==0)
			{
				return str_ip;
			}
			
			String str_temp[]=new String[10];
			String[] domains =new String[8];
			String str_domain=null;
			
			//获取本地domain，
			str_temp[0]="edit_domain";
			str_temp[1]="ddd";
			preference_get_domain(str_temp);
			str_domain=str_temp[1];

			InetAddress[] ipAddrs;  

			try {		
				// domains holds eight entries and only UnknownHostException is caught here, so a
				// name with more than eight addresses throws ArrayIndexOutOfBoundsException out of
				// this method.
				ipAddrs = InetAddress.getAllByName(str_domain);
				for(int index1=0;index1<ipAddrs.length;index1++)
				{
            		domains[index1]= ipAddrs[index1].getHostAddress();
				}
            	
                if(domains.length>0)
                {
            	    str_ip=domains[0];
            	    
                }                
            } catch (UnknownHostException e) {  
            	
            }              

		}
		else if(static_var.type_domain_ip_choose==1)//ip
		{
			int return_ip_empty=-1;
			return_ip_empty=get_server_ip_is_empty_one();
			if(return_ip_empty==0)
			{
				return str_ip;
			}
			
			String str_temp[]=new String[10];

			//获取本地setup_edit_ip_nat1_self
			str_temp[0]="setup_edit_ip_nat1_self";
			str_temp[1]="ddd";
			preference_get_domain(str_temp);
			str_ip=str_temp[1];								
		}  
		else
		{
			Log.i("get_ip_from_domain,str_ip="+str_ip);
			return str_ip;
		}
		
		return str_ip;
	}
	
	public String get_ip_from_domain2()
	{
		// Mirror of get_ip_from_domain for the second server: it returns "" when only the first is
		// stored (result 1), otherwise looks up edit_domain2 in domain mode or reads the stored
		// second address in IP mode.
		String str_ip="";
		int return_domain_empty=-1;
		String str_temp[]=new String[10];
		if(static_var.type_domain_ip_choose==0)//domain
		{
			return_domain_empty=get_domain_is_empty_one("get_ip_from_domain2");
			if(return_domain_empty==1)
			{
				return str_ip;
			}
			String[] domains =new String[8];
			String str_domain=null;
			
			//获取本地domain2，
			str_temp[0]="edit_domain2";
			str_temp[1]="ddd";
			preference_get_domain(str_temp);
			str_domain=str_temp[1];

			InetAddress[] ipAddrs;  

			try {		
				ipAddrs = InetAddress.getAllByName(str_domain);
				for(int index1=0;index1<ipAddrs.length;index1++)
				{
            		domains[index1]= ipAddrs[index1].getHostAddress();
				}

                if(domains.length>0)
                {
            	    str_ip=domains[0];
            	    
                }                
            } catch (UnknownHostException e) {  
            	Log.i("error,get_ip_from_domain2,bbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbb");
            }				
			
		}
		else if(static_var.type_domain_ip_choose==1)//ip
		{
			
			return_domain_empty=get_server_ip_is_empty_one();
			if(return_domain_empty==1)
			{
				return str_ip;
			}
			//获取本地setup_edit_ip_nat2_self
			str_temp[0]="setup_edit_ip_nat2_self";
			str_temp[1]="ddd";
			preference_get_domain(str_temp);
			str_ip=str_temp[1];
		} 
		
		return str_ip;
	}	
	public String getVersion() {  
        // Returns the installed versionName, or "" when the package lookup fails.
        try {  
            PackageManager manager = mActivity.getPackageManager();  
            PackageInfo info = manager.getPackageInfo(mActivity.getPackageName(), 0);  
            String version = info.versionName;  
            return version;  
        } catch (Exception e) {  
            e.printStackTrace();  
            return "";  
        }  
		  
	}  
	//判断当前手机中短信的模式
	public boolean get_sms_mode_real()
	{
        // Reports static_var.bool_sms_mode; both reset methods set it to false on each reconnect.
        if(static_var.bool_sms_mode==true)
        {
        	return true;
        }
        else
        {
        	return false;
        }
	}
	

	//0:domain,1:ip
	public void status_domain_or_ip_choose()
	{
		// Compares the stored choice with the display strings static_var.str_domain_setup and
		// str_IP_setup; a stored value matching neither leaves type_domain_ip_choose unchanged.
		String str_temp[]=new String[10];
		str_temp[0]="domain_or_ip_mode_choose";
		str_temp[1]="ddd";		
		preference_get_domain(str_temp);
		if(str_temp[1].equals(static_var.str_domain_setup))
		{
			static_var.type_domain_ip_choose=0;
		}
		else if(str_temp[1].equals(static_var.str_IP_setup))
		{
			static_var.type_domain_ip_choose=1;
		}
	}
	
	//return 0:domain1 is empty,only domain 2 is not empty,return 1:domain2 is empty,only domain1 is not empty,
	//return 2:all empty,return 3 domain1&&domain2 is not empty
	public int get_domain_is_empty_one(String str)
	{
		// Both values come from setup_para_domain with "" as default, so a key never saved counts
		// as empty.
		String str_domain1="",str_domain2="";
		
		//获取域名1，域名2
		String str_temp[]=new String[10];
		str_temp[0]="edit_domain";
		str_temp[1]="ddd";
		preference_get_domain(str_temp);
		str_domain1=str_temp[1];	
		str_temp[0]="edit_domain2";
		str_temp[1]="ddd";
		preference_get_domain(str_temp);
		str_domain2=str_temp[1];  

		if((("").equals(str_domain1))&&(!("").equals(str_domain2)))
		{
			return  0;
	    }
        else if((("").equals(str_domain2))&&(!("").equals(str_domain1)))
		                  	
		{
			return  1;
        }
        else if((("").equals(str_domain1))&&(("").equals(str_domain2)))
        {
			return  2;
        }   
        else if((!("").equals(str_domain1))&&(!("").equals(str_domain2)))
		{							
			return  3;
        }  
        return -1;             
	}
	
	//return 0:ip1 is empty,only ip2 is not empty,return 1:ip2 is empty,only ip1 is not empty,
	//return 2:all empty,return 3 ip1&&ip2 is not empty
	public int get_server_ip_is_empty_one()
	{
		// Same decision as get_domain_is_empty_one, applied to the two stored fixed addresses
		// instead of the domain names.
		String str_domain1="",str_domain2="";
		
		//获取ip1，ip2
		String str_temp[]=new String[10];
		str_temp[0]="setup_edit_ip_nat1_self";
		str_temp[1]="ddd";
		preference_get_domain(str_temp);
		str_domain1=str_temp[1];	
		str_temp[0]="setup_edit_ip_nat2_self";
		str_temp[1]="ddd";
		preference_get_domain(str_temp);
		str_domain2=str_temp[1];  

		if((("").equals(str_domain1))&&(!("").equals(str_domain2)))
		{
			return  0;
	    }
        else if((("").equals(str_domain2))&&(!("").equals(str_domain1)))
		                  	
		{
			return  1;
        }
        else if((("").equals(str_domain1))&&(("").equals(str_domain2)))
        {
			return  2;
        }   
        else if((!("").equals(str_domain1))&&(!("").equals(str_domain2)))
		{							
			return  3;
        }  
        return -1;             
	}
	
	public void start_input_window()
	{
		
		// Password gate for the phone parameter screen. The dialog view goes into the static
		// layout field, which the confirm handler reads at click time, so it sees whichever dialog
		// was inflated last. Input must be at least six characters and equal the setup password
		// reloaded from preferences; a match opens CustomTabActivity_phone, a mismatch shows the
		// failure dialog and leaves this one open.
		LayoutInflater factory = LayoutInflater.from(mActivity);
		layout = factory.inflate(R.layout.hb_dialog, null);
		CustomDialog.Builder builder = new CustomDialog.Builder(mActivity);
		
		builder.setTitle(static_var.str_input_six_password)
	    .setPositiveButton(static_var.str_confirm, new DialogInterface.OnClickListener()
	    {
	       @Override
	       public void onClick(DialogInterface dialog, int which) 
	       { 
		    	EditText edit=(EditText)layout.findViewById(R.id.message);
				String str_psw=edit.getText().toString();
			    // Blank input is judged after trimming but length counts every character, so six
			    // spaces are rejected while "   abc" passes this check.
			    if (("").equals(str_psw.toString().trim())||(str_psw.length()<6))
				{
		        	try {  
		        		MainActivity_hb.Main_this.create_dialog_simple(mActivity, static_var.str_machine_psw, static_var.str_password_no_empty_or_lessthan_six).show();			
		        	} catch (Exception e) { 
		        		Log.i("sms_machine_acct_psw_setupOnClick,,,,,,,,,,,,,exception error");
		        	 }
					return; 
				}
				else
				{
					
					// Preferences are reloaded before comparing, so a password changed since
					// startup is the one that counts.
					mActivity.SharedPreferences_phone_para_init();
					String str_temp[]=new String[2];
					str_temp[1]=MainActivity_hb.myfun.preference_get_return();	
					static_var.machine_psw_static_setup=str_temp[1];
					if(str_psw.equals(static_var.machine_psw_static_setup))
					{
						//输入机器密码，进入手机参数界面
						Intent intent = new Intent(mActivity,CustomTabActivity_phone.class);
						mActivity.startActivity(intent);
						 
						dialog.dismiss();					
					}
					else
					{
						MainActivity_hb.Main_this.dialog_confirm_input_password_failure(mActivity).show();
					}
					
				}				
		    } 
	    });
	    builder.setNegativeButton(static_var.str_cancel, new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
	       
	    builder.create(layout).show();						          
	}
	
	//返回domain实际的ip个数
	public int get_ip_from_domain_more(String[] str_ip,String str_real)
	{
		// Domain mode resolves str_real into the caller's array and returns how many addresses it
		// found, so the array must have room for all of them. A failed lookup marks the net as
		// down, posts message 115 and returns 0. IP mode and any other mode return 0 without
		// filling the array.
		int num=0;
		if(static_var.type_domain_ip_choose==0)//domain
		{
			String str_domain=str_real;			
			String[] domains =new String[8];			
			InetAddress[] ipAddrs;  			
			try {		
				ipAddrs = InetAddress.getAllByName(str_domain);
				num=ipAddrs.length;
				for(int index1=0;index1<ipAddrs.length;index1++)
				{
            		domains[index1]= ipAddrs[index1].getHostAddress();
            		str_ip[index1]= ipAddrs[index1].getHostAddress();
				}
            	
	            if(!("").equals(str_ip[0]))
	            {
	            	String str_head=str_ip[0].substring(0,2);
		            if(str_head.equals("19")||str_head.equals("10")||str_head.equals("17"))
		            {
		        	   static_var.bool_get_ip_failure_from_domain=true;
		            }
		            static_var.bool_get_ip_failure_from_domain=false;

	            }	            
	        } catch (UnknownHostException e) {  
	        	Log.i("get_ip_from_domain_more,,,,,,,,,,,,,,,,,,,,,,,,,");
	        	static_var.str_net_status=static_var.str_net_exception;
	        	static_var.bool_ipnet_fine=false;
	        	
		        Message message=new Message();
		        message.what=115;
		        mActivity.handler_self.sendMessage(message);								        
	        }

		}
		else if(static_var.type_domain_ip_choose==1)//ip
		{
			if(get_server_ip_is_empty_one()==0)
			{
				return 0;
			}
			else
			{
				String str_temp[]=new String[10];
				//获取本地setup_edit_ip_nat1_self
				str_temp[0]="setup_edit_ip_nat1_self";
				str_temp[1]="ddd";
				preference_get_domain(str_temp);
				return 0;
			}

		}  
		else
		{
			Log.i("get_ip_from_domain,str_ip="+"");
			return 0;
		}
		
		return num;
	}	
	//返回domain2解析出的第一个ip
	public String get_ip_from_domain_more2(String[] str_ip)
	{

		// Resolves edit_domain2 into the caller's array and returns the first address, or "" on
		// failure. In IP mode it returns the stored second address, or "" when only the first is
		// stored.
		String str="";
		if(static_var.type_domain_ip_choose==0)//domain
		{
			String[] domains =new String[8];
			String str_domain="";
			
			//获取本地domain2
			String str_temp[]=new String[10];
			str_temp[0]="edit_domain2";
			str_temp[1]="ddd";
			preference_get_domain(str_temp);
			str_domain=str_temp[1];

			InetAddress[] ipAddrs;  

			try {		
				ipAddrs = InetAddress.getAllByName(str_domain);
				for(int index1=0;index1<ipAddrs.length;index1++)
				{
            		domains[index1]= ipAddrs[index1].getHostAddress();	
            		Log.i("get_ip_from_domain2,ip=["+index1+"]: "+ipAddrs[index1].getHostAddress());
            		str_ip[index1]= ipAddrs[index1].getHostAddress();
				}
            	
                if(domains.length>0)
                {
            	    str=domains[0];
            	    
                }                
            } catch (UnknownHostException e) {  
            	
            }              

		}
		else if(static_var.type_domain_ip_choose==1)//ip
		{
			
			if(get_server_ip_is_empty_one()==1)
			{
				return str;
			}
			//获取本地setup_edit_ip_nat2_self
			String str_temp[]=new String[10];
			str_temp[0]="setup_edit_ip_nat2_self";
			str_temp[1]="ddd";
			preference_get_domain(str_temp);
			str=str_temp[1];
		}  
		else
		{
			Log.i("get_ip_from_domain2,str_ip="+str);
			return str;
		}
		

		return str;
	}	
	public int get_domain_from_xml(String str,String[] str_domain)
	{
		// Fills str_domain[0] and [1] only for the domains that are set and returns the same codes
		// as get_domain_is_empty_one; slots for empty domains keep the caller's values, so the
		// array needs at least two entries.
		String str_temp[]=new String[10];
		
		//获取域名1，域名2
		str_temp[0]="edit_domain";
		str_temp[1]="ddd";
		preference_get_domain(str_temp);
		String str_domain1=str_temp[1];	
		str_temp[0]="edit_domain2";
		str_temp[1]="ddd";
		preference_get_domain(str_temp);
		String str_domain2=str_temp[1];  

		if((("").equals(str_domain1))&&(!("").equals(str_domain2)))
		{
			str_domain[1]=str_domain2;
			return  0;
	    }
        else if((("").equals(str_domain2))&&(!("").equals(str_domain1)))
	                  	
		{
			str_domain[0]=str_domain1;
			return  1;
        }
        else if((("").equals(str_domain1))&&(("").equals(str_domain2)))
        {
			return  2;
        }   
        else if((!("").equals(str_domain1))&&(!("").equals(str_domain2)))
		{
			str_domain[0]=str_domain1;
			str_domain[1]=str_domain2;
			return  3;
        }  
        return -1;
	}
	
	public void input_password_enter_setup_status()
	{
		
		// Same password gate as start_input_window, but a match sends the 0a_0b setup frame with
		// the typed password, logs operator trace 3, shows the progress dialog and sets
		// diss_progress_dialog_index to 4 before closing.
		LayoutInflater factory = LayoutInflater.from(mActivity);
		layout = factory.inflate(R.layout.hb_dialog, null);
		CustomDialog.Builder builder = new CustomDialog.Builder(mActivity);
		
		builder.setTitle(static_var.str_input_six_password)
	    .setPositiveButton(static_var.str_confirm, new DialogInterface.OnClickListener()
	    {
	       @Override
	       public void onClick(DialogInterface dialog, int which) 
	       { 
		    	EditText edit=(EditText)layout.findViewById(R.id.message);
				String str_psw=edit.getText().toString();
			    if (("").equals(str_psw.toString().trim())||(str_psw.length()<6))
				{
		        	try {  
		        		MainActivity_hb.Main_this.create_dialog_simple(mActivity, static_var.str_machine_psw, static_var.str_password_no_empty_or_lessthan_six).show();			
		        	} catch (Exception e) { 
		        		Log.i("sms_machine_acct_psw_setupOnClick,,,,,,,,,,,,,exception error");
		        	 }
					return; 
				}
				else
				{
					
					mActivity.SharedPreferences_phone_para_init();
					String str_temp[]=new String[2];
					str_temp[1]=MainActivity_hb.myfun.preference_get_return();	
					static_var.machine_psw_static_setup=str_temp[1];
					if(str_psw.equals(static_var.machine_psw_static_setup))
					{
			       	   //发送0a0b,进入参数设置状态
	                   Cmd_fun.send_0a_0b_setup(static_var.machine_conn_number_static,1,str_psw);
	                   Cmd_fun.print_trace_phone_operator(3);
	                   MainActivity_hb.showLogoutDialog2(MainActivity_hb.Main_this);
	                   static_var.diss_progress_dialog_index=4;
						dialog.dismiss();					
					}
					else
					{
						MainActivity_hb.Main_this.dialog_confirm_input_password_failure(mActivity).show();
					}
					
				}				
		    } 
	    });
	    builder.setNegativeButton(static_var.str_cancel, new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
	       
	    builder.create(layout).show();						          
	}	
	
	private void preference_get_boolean_domain(String str_temp,boolean b_get[])
	{
		// Boolean read from setup_para_domain, with false for a missing key.
		try  
        {  
			SharedPreferences preferences;
			preferences = mActivity.getSharedPreferences("setup_para_domain",Context.MODE_PRIVATE);
			b_get[0] = preferences.getBoolean(str_temp, false);
	        
        }  
        catch (Exception e)  
        {  
        	Log.i("preference_get_domain,float_dlg,,,,,,,,,,,,,exception error");
        }  			
	}
	private void preference_save_boolean_domain(String str_temp,boolean b_save)
	{
		// Boolean write to setup_para_domain; commit writes before returning.
		try  
        {  		
			SharedPreferences preferences;
			SharedPreferences.Editor editor;
			//存入数据
	        preferences = mActivity.getSharedPreferences("setup_para_domain",Context.MODE_PRIVATE);
	        editor = preferences.edit();   
			
			editor.putBoolean(str_temp,b_save);
			  
			editor.commit();
        }  
        catch (Exception e)  
        {  
        	Log.i("preference_save_domain,float_dlg,,,,,,,,,,,,,exception error");
        }  	
	}

	public void init_status_button_liquid_crystal(int status_button)
	{
		
		// Same status-to-image mapping and init_frequent_click rule as
		// init_status_button_net_module, under its own name for the panel types routed here.
		try
		{			
			if(status_button==0)
			{
				mActivity.imageButton_allarm.setBackgroundResource(R.drawable.buttonbg_all_arm_enabled);
				mActivity.imageButton_harfarm.setBackgroundResource(R.drawable.buttonbg_harf_arm_default);
				mActivity.imageButton_disarm.setBackgroundResource(R.drawable.buttonbg_remove_arm_default);
			}
			else if((status_button==1))
			{
				mActivity.imageButton_allarm.setBackgroundResource(R.drawable.buttonbg_all_arm_default);
				mActivity.imageButton_harfarm.setBackgroundResource(R.drawable.buttonbg_harf_arm_enable);
				mActivity.imageButton_disarm.setBackgroundResource(R.drawable.buttonbg_remove_arm_default);
			}
			else if(status_button==2)
			{
				mActivity.imageButton_allarm.setBackgroundResource(R.drawable.buttonbg_all_arm_default);
				mActivity.imageButton_harfarm.setBackgroundResource(R.drawable.buttonbg_harf_arm_default);
				mActivity.imageButton_disarm.setBackgroundResource(R.drawable.buttonbg_remove_arm_enabled);	
			}
			else if(status_button==255)
			{
				mActivity.imageButton_allarm.setBackgroundResource(R.drawable.buttonbg_all_arm_default);
				mActivity.imageButton_harfarm.setBackgroundResource(R.drawable.buttonbg_harf_arm_default);
				mActivity.imageButton_disarm.setBackgroundResource(R.drawable.buttonbg_remove_arm_default);
			}
			if(status_button<=2)
			{
				static_var.init_frequent_click=1000;//1s之内是不允许按动按钮的。
			}
		}
		catch (Exception e) {  
			Log.i("init_status_button_net_module,,,,,,,,,,,,,exception error");
		}            			
	}
	public void init_status_button_for_many_type(int status_button)
	{
		// The first if is separate from the chain below, so type 3 gets the net-module images and
		// then matches nothing else. Types 5, 0, 7, 10, 8 and 9 get the liquid-crystal mapping, 2
		// and 4 the wzq one, and other types, 6 included, change nothing.
		if(static_var.machine_type==3)
		{
			init_status_button_net_module(status_button);
		}
		if((static_var.machine_type==5)
				||(static_var.machine_type==0)
				||(static_var.machine_type==7)
				||(static_var.machine_type==10)
				||(static_var.machine_type==8)
				||(static_var.machine_type==9)
				)
		{
			init_status_button_liquid_crystal(status_button);
		}
		else if(static_var.machine_type==2)
		{
			init_status_button_wzq(status_button);
		}
		else if(static_var.machine_type==4)
		{
			init_status_button_wzq(status_button);
		}
			
		Log.i("init_status_button_for_many_type,,,,,,");
	}
	//初始化按钮图标
	public void set_button_png(int status_button)
	{
		// Routes types differently from init_status_button_for_many_type: 2, 4, 6, 7, 10, 8 and 9
		// all use the wzq mapping, so half-arm is not highlighted for status 1, and every other
		// type uses the net-module mapping.
		if((static_var.machine_type==2)
				||(static_var.machine_type==4)
				||(static_var.machine_type==6)
				||(static_var.machine_type==7)
				||(static_var.machine_type==10)
				||(static_var.machine_type==8)
				||(static_var.machine_type==9)
				)
		{		
			init_status_button_wzq(status_button);
		}
		else
		{
			init_status_button_net_module(status_button);
		}
		
	}
	
	public Boolean forbid_operate_button_for_offline()
	{
		// True only when offline and machine_type_offline is 3, 0 or 6; the arming cases in
		// MyListener then return without a hint.
		Log.i("forbid_operate_button_for_offline,static_var.bool_05_01="+static_var.bool_05_01);
		if(((static_var.bool_05_01==false))
			&&((static_var.machine_type_offline==3)
			||(static_var.machine_type_offline==0)
			||(static_var.machine_type_offline==6)
				))
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	public Boolean forbid_operate_button_for_online()
	{
		// The same type test with the link up instead of down.
		Log.i("forbid_operate_button_for_online,static_var.bool_05_01="+static_var.bool_05_01);
		if(((static_var.bool_05_01==true))
			&&((static_var.machine_type_offline==3)
			||(static_var.machine_type_offline==0)
			||(static_var.machine_type_offline==6)
				))
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	public void set_button_png_b1(int segment_order)
	{
		// Logs a method name taken from the current stack trace, then draws the block-status
		// images.
		Log.i(Thread.currentThread().getStackTrace()[2].getMethodName());
		try
		{
			init_status_button_bc_b1(segment_order);
		}
		catch (Exception e) {  
			Log.i("set_button_png_b1,,,,,,,,,,,,,exception error");
		}   	
	}
	public void set_button_png_af(int segment_order)
	{
		// Logs the value and a method name from the stack trace, then applies the toggle-status
		// images.
		Log.i("set_button_png_b1,value="+segment_order);
		Log.i(Thread.currentThread().getStackTrace()[2].getMethodName());
		try
		{
			init_status_button_bc_af(segment_order);
		}
		catch (Exception e) {  
			Log.i("set_button_png_b1,,,,,,,,,,,,,exception error");
		}   	
		
	}
	
	public void init_status_button_bc_b1(int value)
	{
		// Acts only for value 0. machine_status_bc_b1 holds four 2-bit fields, high bits first;
		// field 0 is only logged and fields 1 to 3 are stored as segment statuses and pick images
		// for the arm, disarm and half-arm buttons, where 0 and 1 each choose an image and 2 or 3
		// leave it unchanged.
		Log.i(Thread.currentThread().getStackTrace()[2].getMethodName());
		if(value == 0)
		{
			try
			{
				int machine_status_bc = static_var.machine_status_bc_b1;
				
				// Example: 0x64 is 01 10 01 00 in binary, so the fields are 1, 2, 1 and 0; the arm
				// image stays as it was, disarm shows remove_arm_default_2 and half-arm shows
				// all_arm_default_3.
				int i_status_0=(machine_status_bc>>6)&0x3;
				int i_status_1=(machine_status_bc>>4)&0x3;
				int i_status_2=(machine_status_bc>>2)&0x3;
				int i_status_3= machine_status_bc&0x3;
				Log.i("init_status_button_bc_b1,i_status_0="+i_status_0);
				Log.i("init_status_button_bc_b1,i_status_1="+i_status_1);
				Log.i("init_status_button_bc_b1,i_status_2="+i_status_2);
				Log.i("init_status_button_bc_b1,i_status_3="+i_status_3);
				static_var.segment1_status=i_status_1;
				static_var.segment2_status=i_status_2;
				static_var.segment3_status=i_status_3;
				if(i_status_1==0)
				{
					mActivity.imageButton_allarm.setBackgroundResource(R.drawable.buttonbg_all_arm_default_1);
					
				}
				else if(i_status_1==1)
				{
					mActivity.imageButton_allarm.setBackgroundResource(R.drawable.buttonbg_remove_arm_default_1);				
				}			
				if(i_status_2==0)
				{
					mActivity.imageButton_disarm.setBackgroundResource(R.drawable.buttonbg_all_arm_default_2);	
				}
				else if(i_status_2==1)
				{
					mActivity.imageButton_disarm.setBackgroundResource(R.drawable.buttonbg_remove_arm_default_2);				
				}
				if(i_status_3==0)
				{
					mActivity.imageButton_harfarm.setBackgroundResource(R.drawable.buttonbg_all_arm_default_3);
					
				}
				else if(i_status_3==1)
				{
					mActivity.imageButton_harfarm.setBackgroundResource(R.drawable.buttonbg_remove_arm_default_3);
				}
				
			}
			catch (Exception e) {  
				Log.i("init_status_button_bc_b1,,,,,,,,,,,,,exception error");
			}   	
		}
	}
	
	public void init_status_button_bc_af(int value)
	{
		
		Log.i("init_status_button_bc_b1,value="+value);
		Log.i(Thread.currentThread().getStackTrace()[2].getMethodName());
		// Acts only for value 1. para1 picks the image set, but every set is applied to
		// imageButton_allarm; only para1 1 also flips machine_status_bc_af_para_allarm. The sound
		// is chosen from para_ks, the value read before that flip, and the progress dialog is then
		// dismissed.
		if(value == 1)
		{
			try
			{
				int para1=static_var.machine_status_bc_af_para1;
				int para_ks=static_var.machine_status_bc_af_para_allarm;
				if(para1==1)
				{
					if(para_ks==0)
					{
						mActivity.imageButton_allarm.setBackgroundResource(R.drawable.buttonbg_all_arm_default_1);
						static_var.machine_status_bc_af_para_allarm=1;
					}
					else if(para_ks==1)
					{
						mActivity.imageButton_allarm.setBackgroundResource(R.drawable.buttonbg_remove_arm_default_1);
						static_var.machine_status_bc_af_para_allarm=0;
					}

				}
				else if(para1==2)
				{
					
					if(para_ks==0)
					{
						mActivity.imageButton_allarm.setBackgroundResource(R.drawable.buttonbg_all_arm_default_2);	
					}
					else if(para_ks==1)
					{
						mActivity.imageButton_allarm.setBackgroundResource(R.drawable.buttonbg_remove_arm_default_2);				
					}					
					
				}	
				else if(para1==3)
				{
					
					if(para_ks==0)
					{
						mActivity.imageButton_allarm.setBackgroundResource(R.drawable.buttonbg_all_arm_default_3);
						
					}
					else if(para_ks==1)
					{
						mActivity.imageButton_allarm.setBackgroundResource(R.drawable.buttonbg_remove_arm_default_3);
					}					
					
				}					

				if(para_ks==0)
				{
					Cmd_fun.handle_sounds(static_var.language_kind, MainActivity_hb.Main_this, "status_control_global");
				}
				else if(para_ks==1)
				{
					Cmd_fun.handle_sounds(static_var.language_kind, MainActivity_hb.Main_this, "status_control_remove_success");
				}
				static_var.diss_progress_dialog_index=-1;
				MainActivity_hb.diss_progress_dialog_fuc2();
			}
			catch (Exception e) {  
				Log.i("init_status_button_bc_b1,,,,,,,,,,,,,exception error");
			}   				
		}
		
	}
	/*
	 * value:1--第一段  2--第二段  3--第三段
	 */
	public void init_status_button_three_segment(int value)
	{

		// Refreshes one segment button from its own toggle flag: 1 uses the arm button and
		// machine_status_bc_af_para_allarm, 2 the disarm button and its flag, 3 the half-arm
		// button and its flag. Flag 0 shows all_arm_default_N and 1 shows remove_arm_default_N;
		// values outside 1 to 3 do nothing, not even dismiss the dialog.
		Log.i("init_status_button_bc_b1,value="+value);
		Log.i(Thread.currentThread().getStackTrace()[2].getMethodName());
		if((value == 1)||(value == 2)||(value == 3))
		{
			try
			{
				if(value == 1)
				{
					int para_ks=static_var.machine_status_bc_af_para_allarm;
					if(para_ks==0)
					{
						mActivity.imageButton_allarm.setBackgroundResource(R.drawable.buttonbg_all_arm_default_1);
					}
					else if(para_ks==1)
					{
						mActivity.imageButton_allarm.setBackgroundResource(R.drawable.buttonbg_remove_arm_default_1);
					}
				}
				else if(value == 2)
				{
					int para_ks=static_var.machine_status_bc_af_para_disarm;
					if(para_ks==0)
					{
						mActivity.imageButton_disarm.setBackgroundResource(R.drawable.buttonbg_all_arm_default_2);
					}
					else if(para_ks==1)
					{
						mActivity.imageButton_disarm.setBackgroundResource(R.drawable.buttonbg_remove_arm_default_2);
					}
				}
				else if(value == 3)
				{
					int para_ks=static_var.machine_status_bc_af_para_harfarm;
					if(para_ks==0)
					{
						mActivity.imageButton_harfarm.setBackgroundResource(R.drawable.buttonbg_all_arm_default_3);
					}
					else if(para_ks==1)
					{
						mActivity.imageButton_harfarm.setBackgroundResource(R.drawable.buttonbg_remove_arm_default_3);
					}
				}
				
				static_var.diss_progress_dialog_index=-1;
				MainActivity_hb.diss_progress_dialog_fuc2();
			}
			catch (Exception e) {  
				Log.i("init_status_button_bc_b1,,,,,,,,,,,,,exception error");
			}   				
		}
		
	}
	
	public class ip_oper 
	{
		String ip;
		String operator;
	}
}
