package com.lanvarix.phone;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.widget.Button;
import android.widget.EditText;
import com.zalvodor.static_var;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import mars.sqlite3.db.DBService;

public class MainActivity_hb extends Activity {
	public static MainActivity_hb Main_this=null;
	
	public static Myfun myfun=null;	

	public Button imageButton_harfarm,imageButton_parasetup=null;
    //定时重连的线程专用变量
	public Timer timer_reconn_server=null;
    public TimerTask_conn_server_self timerTask_conn_server =null;
    
    public Timer timer_heart_beat=null;
    public TimerTask_heart_beat timerTask_heart_beat =null;
    //每秒定时
    public Timer timer_one_second=null;
    public TimerTask_one_second timerTask_one_second =null;
    
	
	public EditText edit_alarm_info =null;
	//定义主Handler发送，全局变量，线程定时处理消息需要用到
	public static Handler handler_self;

	/**
	 * The class is static so it holds no implicit reference to the outer activity. The activity it
	 * needs is passed in explicitly.
	 */
	public static class TimerTask_conn_server_self extends TimerTask
	{
		
		private MainActivity_hb mActivity=null;
	    
        TimerTask_conn_server_self(MainActivity_hb activity)
        {
        	
            //Constructor injection  
        	mActivity=activity;;   
        }

		@Override
		public void run() {
		}
	}
	
	public void init_zone_info()
	{
		try
		{
		 // Clears match_code on every row of zone_number_info, since there is no WHERE clause.
		 // Failures are only logged.
		 DBService dbService = new DBService(Main_this);
		 SQLiteDatabase sdb = dbService.getReadableDatabase();
	   	 sdb.execSQL("update zone_number_info set match_code=?",new Object[]{static_var.str_no_match});
		}
		catch(Exception e)
		{
			Log.i("init_zone_info,,,,,,,,,,,,,exception error");
		}
	}
	public void init_zone_info_remarks()
	{
		try
		{
		 DBService dbService = new DBService(Main_this);
		 SQLiteDatabase sdb = dbService.getReadableDatabase();
	   	 sdb.execSQL("update zone_number_info set match_code=?,remark_info=?",new Object[]{static_var.str_no_match,static_var.str_no_remark_info});
		}
		catch(Exception e)
		{
			Log.i("init_zone_info,,,,,,,,,,,,,exception error");
		}
	}
	
	
	
	public ping_ip_from_domain [] m_ping_ip2;

	/**
	 * Pings one address of domain 2 per call and records the result in m_ping_ip2 at index
	 * nums_ping_threee_for_ip_good2. The counter is reset once it reaches 6, so indexes 0 to 5 are
	 * used and m_ping_ip2 needs at least six entries. Otherwise the index error is caught below
	 * and the call returns silently.
	 */
	public static void ping_ip_domain2_check_ip_good(String str_domain,int ip_value)
	{
	    String ip1= "";
	    String ip2= "";
	    String ip3= "";
	    String ip4= "";
	    String[] ip_arry ={ip1,ip2,ip3,ip4};
	    int host_num=myfun.get_ip_from_domain_more(ip_arry,str_domain);
	    // With no address resolved, nothing is pinged and the counter does not move.
	    if(host_num==0)
		{
			Log.i("error,ping_ip_domain,get_ip_from_domain_more is failure.........................");
			return;
		}
		else
		{
			for (int ii=0; ii<host_num;ii++)
				{
				}			    	
		}
		
	    try
		{
		  	
	    	String str_best_ip=Main_this.get_domain2_best_ip();
	    	String str_temp;
	    	// The reset runs before the address is picked, so a seventh call starts a new round at
	    	// index 0.
	    	if (static_var.nums_ping_threee_for_ip_good2>=6)
				{
					static_var.nums_ping_threee_for_ip_good2=0;
					
					if(Main_this.get_domain_six_ping()==false)
					{
						ip1= "";
					    ip2= "";
						// str_arry is a new array, so the reassignments above leave ip_arry as it
						// was.
						String[] str_arry ={ip1,ip2,ip3,ip4};
						 int int_ping=myfun.get_domain_from_xml("ping_ip_domain1_check_ip_good", str_arry);
						 // A result of 0 marks domain 2 down, 1 marks domain 1 down, and 3 marks
						 // both down. Any other value leaves every flag unchanged.
						 if ((int_ping==0)||(int_ping==1))
							{
							 static_var.str_net_status=static_var.str_net_exception;
							 static_var.bool_ipnet_fine=false;
							 Message msg1 = new Message();
							 msg1.what=56;
							 handler_self.sendMessage(msg1);
							 if (int_ping==0)
								 	 static_var.bool_ipnet_fine_domain2=false;
							 else if (int_ping==1)
								 	static_var.bool_ipnet_fine_domain1=false;
							}
						else if(int_ping==3)
							 {
							 static_var.bool_ipnet_fine_domain1=false;
							 static_var.bool_ipnet_fine_domain2=false;
							 static_var.str_net_status=static_var.str_net_exception;
							 static_var.bool_ipnet_fine=false;
							 Message msg1 = new Message();
							 msg1.what=56;
							 handler_self.sendMessage(msg1);
							 }
					}
					
									
				}
			// Calls 0 to 2 of a round ping the first resolved address, and calls 3 to 5 ping the
			// second.
			if ((static_var.nums_ping_threee_for_ip_good2>=0)&&(static_var.nums_ping_threee_for_ip_good2<=2))
		    	str_temp=ip_arry[0];
		    else if (static_var.nums_ping_threee_for_ip_good2>=3)
		    	str_temp=ip_arry[1];
		    else
		    	str_temp="";
	    	
	    	
	    	final Long after_time;
			long begin_time = System.currentTimeMillis(); 
	    	if(str_temp.equals(""))
	    		str_temp="203.0.113.10";		    	
	    	// Runtime.exec splits this string on whitespace. "-c 1" sends a single echo request.
	    	Process process  =Runtime.getRuntime().exec("ping -c 1 " + str_temp);
        	// waitFor blocks the calling thread until ping exits. An interrupt lands in the catch
        	// below and skips the counter update.
        	int status = process.waitFor();	
        	// The elapsed time includes starting the process, not only the round trip.
        	after_time = System.currentTimeMillis() - begin_time;
		    if (status  == 0)
			{
			  static_var.str_net_status=static_var.str_net_good;
			  static_var.bool_ipnet_fine=true;
			  Message msg1 = new Message();
		      msg1.what=56;
		      handler_self.sendMessage(msg1);
		      
		      // The slot is written before the counter advances, so the counter always points at
		      // the next free slot.
		      Main_this.m_ping_ip2[static_var.nums_ping_threee_for_ip_good2].ip=str_temp;
		      Main_this.m_ping_ip2[static_var.nums_ping_threee_for_ip_good2].time_ping=after_time;
		      Main_this.m_ping_ip2[static_var.nums_ping_threee_for_ip_good2].b_ping_net=true;
		      
		      static_var.nums_ping_threee_for_ip_good2++;		      
		      
		      if (ip_value==2)
		      {
		    	   // str_best_ip was read before this round's slot was filled, so it does not
		    	   // reflect the ping just made.
		    	   if(str_best_ip.equals(""))
		    		   myfun.stc_str_ip_login_domain2="203.0.113.10";
		    	   else
		    		   myfun.stc_str_ip_login_domain2=str_best_ip;
		    	   static_var.bool_ipnet_fine_domain2=true;
		      }		      
			}
		    else
			{
			  // On failure the slot keeps the fixed fallback address with b_ping_net false. The
			  // counter still advances, so failed and good pings use the same six slots.
			  myfun.stc_str_ip_login_domain2=str_temp;
			  Main_this.m_ping_ip2[static_var.nums_ping_threee_for_ip_good2].ip="203.0.113.10";
		      Main_this.m_ping_ip2[static_var.nums_ping_threee_for_ip_good2].time_ping=after_time;
		      Main_this.m_ping_ip2[static_var.nums_ping_threee_for_ip_good2].b_ping_net=false;
		      
		      static_var.nums_ping_threee_for_ip_good2++;	
			}				
	    	
	    }
	    catch(Exception e)
	    {
			return ;
	    }
	}
	/**
	 * Counter rule: a success resets nums_ping_threee to 0, and a failure adds 1. Six failures in
	 * a row mark the network as down and restart the count.
	 */
	public static void ping_ip_real(String str_domain,String str_ip_real,int int_post)
	{
		try
		{
			String str_temp="";
			
			String ip1= "";
		    String ip2= "";
		    String ip3= "";
		    String[] ip_arry ={ip1,ip2,ip3};
		   
			// At count 0 the domain name is pinged, and from count 3 on the raw IP is pinged.
			if (static_var.nums_ping_threee==0)
		    	str_temp=str_domain;
		    else if (static_var.nums_ping_threee>=3)
		    	str_temp=str_ip_real;;
		    	
		     Process process  =Runtime.getRuntime().exec("ping -c 1 " + str_temp);
        	 int status = process.waitFor();	
        	 
			 if (status  == 0)
				{
				   static_var.nums_ping_threee=0;
				   static_var.str_net_status=static_var.str_net_good;
				   static_var.bool_ipnet_fine=true;
				  if (int_post==1)
				    	{
					     myfun.stc_str_ip_login_domain1=str_temp;
				    	}
				   else if (int_post==2)
				    	{
					     myfun.stc_str_ip_login_domain2=str_temp;
					    }
				   else if (int_post==3)
				    	{
					     if (static_var.nums_ping_threee<3)
					       {
					    	 myfun.stc_str_ip_login_domain1=str_domain;
					       }
					     else
					       {
					    	 myfun.stc_str_ip_login_domain2=str_ip_real;
					       }
					    }
				    Message msg1 = new Message();
					msg1.what=56;
					handler_self.sendMessage(msg1);
				}
			else
			{
			  static_var.nums_ping_threee++;
			}
			
			// This check runs after the success reset, so it can only trigger after a failure.
			if (static_var.nums_ping_threee>=6)
			{
				static_var.nums_ping_threee=0;
				
			    static_var.str_net_status=static_var.str_net_exception;
			    
   			    ip_arry[2]= "";
   			 	static_var.bool_ipnet_fine=false;
   			 	Message msg1 = new Message();
   			 	msg1.what=56;
   			 	handler_self.sendMessage(msg1);
			    
			}
		}
		catch(Exception e)
		{
			Log.i("ping_ip,,,,,,,,,,,,,exception error");
		}
	}
	/**
	 * Up to ten probes with a 1000 ms timeout each, so one call can block for about ten seconds.
	 * Only probes that succeed add their elapsed time.
	 */
	private void pingJava(String ip) 
	{
	    int numPackets = 10;
	    //ping 10个包，一个包一个包的ping
	    ArrayList<Double> times = new ArrayList<Double>();
	    try 
	    {
	        for (int i = 0; i < numPackets; i++) 
	        {
	            long start = System.currentTimeMillis();
	            boolean pingResult = InetAddress.getByName(ip).isReachable(1000); 
	            //直接调用对应IP的isReachable(1000)，就能返回单次ping是否成功
	            //1000就是1000ms超时时间
	            long elapsed = System.currentTimeMillis() - start;
	            if (pingResult)
	            {
	                times.add(Double.valueOf(elapsed));
	            }
	        }
	        times.size();
	    } 
	    catch (UnknownHostException e) 
	    {
	        e.printStackTrace();
	        //IP地址不存在
	    } 
	    catch (IOException e) 
	    {
	        e.printStackTrace();
	        //其他网络异常
	    }
	}
	
	/**
	 * Rebuilds the periodic timers. The one-second timer is always recreated first. int_type 0 and
	 * 1 also rebuild the reconnect timer and, when bool_05_01 is set, the heartbeat timer. Any
	 * other value touches only the one-second timer.
	 */
	public void connserver_heartbeat_timer_adjust(int int_type)
	{
		try
		{
			close_timer_one_second();
			timerTask_one_second = new TimerTask_one_second(MainActivity_hb.this);
			timer_one_second = new Timer();
			// A cancelled java.util.Timer cannot be scheduled again, so each rebuild creates a new
			// Timer and TimerTask.
			timer_one_second.schedule(timerTask_one_second, 1000,1000);//1 second
			
			if(int_type==0)//前台
			{				
				// When bool_05_01 is false, an already running heartbeat timer is not stopped
				// here.
				if (static_var.bool_05_01==true)//心跳开启时才启动心跳定时
				{
					if (timer_heart_beat==null)
					{
						timerTask_heart_beat = new TimerTask_heart_beat(MainActivity_hb.this);
						timer_heart_beat = new Timer();
						timer_heart_beat.schedule(timerTask_heart_beat, 1000,3000);//3 second
					}			
				else
				{//已存在则取消后重建
					// Cancelling before replacing keeps a single heartbeat timer running. Dropping
					// the reference alone would leave the old thread firing.
					timerTask_heart_beat.cancel();
					timer_heart_beat.cancel();
					timerTask_heart_beat = new TimerTask_heart_beat(MainActivity_hb.this);
					timer_heart_beat = new Timer();
					timer_heart_beat.schedule(timerTask_heart_beat, 1000,3000);//3 second						
				}
				}
				//定时重连
				if (timer_reconn_server==null)
				{
					timerTask_conn_server = new TimerTask_conn_server_self(MainActivity_hb.this);
					timer_reconn_server = new Timer();
					// Foreground: first reconnect after 4 s, then every 9001 ms.
					timer_reconn_server.schedule(timerTask_conn_server, 4000,9001);
				}			
				else
				{//已存在则取消后重建
					timerTask_conn_server.cancel();
					timer_reconn_server.cancel();
					timerTask_conn_server = new TimerTask_conn_server_self(MainActivity_hb.this);
					timer_reconn_server = new Timer();
					timer_reconn_server.schedule(timerTask_conn_server, 4000,9001);
				}
			}
			else if (int_type==1)//后台
			{
				if (static_var.bool_05_01==true)//心跳开启时才启动心跳定时
				{
				if (timer_heart_beat==null)
				{
					Log.i("background,ddddddddddddddddddddddddddddddddd");
					timerTask_heart_beat = new TimerTask_heart_beat(MainActivity_hb.this);
					timer_heart_beat = new Timer();
					timer_heart_beat.schedule(timerTask_heart_beat, 1000,3000);//3 second
				}			
				else
				{//已存在则取消后重建
					Log.i("background,eeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee");
					timerTask_heart_beat.cancel();
					timer_heart_beat.cancel();
					timerTask_heart_beat = new TimerTask_heart_beat(MainActivity_hb.this);
					timer_heart_beat = new Timer();
					timer_heart_beat.schedule(timerTask_heart_beat, 1000,3000);//3 second
				}
				}
				if (timer_reconn_server==null)
				{
					Log.i("background,fffffffffffffffffffffffffffffffffff");
					timerTask_conn_server = new TimerTask_conn_server_self(MainActivity_hb.this);
					timer_reconn_server = new Timer();
					// Background: the first reconnect comes after only 1 s, with the same 9001 ms
					// period.
					timer_reconn_server.schedule(timerTask_conn_server, 1000,9001);
				}			
				else
				{//已存在则取消后重建
					timerTask_conn_server.cancel();
					timer_reconn_server.cancel();
					timerTask_conn_server = new TimerTask_conn_server_self(MainActivity_hb.this);
					timer_reconn_server = new Timer();
					timer_reconn_server.schedule(timerTask_conn_server, 1000,9001);
				}
				
			}
		}
		catch(Exception e)
		{
			// Timers already rebuilt before the exception stay active.
			Log.i("connserver_heartbeat_timer_adjust,,,,,,,,,,,,,exception error");
		}
	}
	public void write_edit_info_heart_beat()
	{
		long lngSystemTime = Calendar.getInstance().getTimeInMillis();
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd_HH:mm:ss");
		Date curDate = new Date(lngSystemTime);
		try 
		{
			// If parse throws, curDate keeps the current time set above.
			curDate = formatter.parse(formatter.toPattern());
		} catch (Exception e) {
			e.printStackTrace();
		}
		String str = formatter.format(curDate);
		// str_before is read after edit_alarm_info_clear, so it holds whatever that call leaves in
		// the field.
		MainActivity_hb.this.edit_alarm_info_clear();
		String str_temp="heart_breat"+"\n"+static_var.str_time2+str+"\n";
		String str_before = edit_alarm_info.getText().toString();
	    // The new entry is written first and the old text appended after it, so the newest entry
	    // is on top. The caret moves to the start to keep it in view.
	    edit_alarm_info.setText(str_temp);
	    edit_alarm_info.append(str_before);
	    edit_alarm_info.setSelection(0, 0);
	}
	public void write_edit_info_00_00()
	{
		long lngSystemTime = Calendar.getInstance().getTimeInMillis();
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd_HH:mm:ss");
		Date curDate = new Date(lngSystemTime);
		try 
		{
			curDate = formatter.parse(formatter.toPattern());
		} catch (Exception e) {
			e.printStackTrace();
		}
		String str = formatter.format(curDate);
		MainActivity_hb.this.edit_alarm_info_clear();
		String str_temp="00_00"+"\n"+static_var.str_time2+str+"\n";
		String str_before = edit_alarm_info.getText().toString();
	    edit_alarm_info.setText(str_temp);
	    edit_alarm_info.append(str_before);
	    edit_alarm_info.setSelection(0, 0);
	}
	public void set_edit_readonly()
	{
		edit_alarm_info.setCursorVisible(false);
		edit_alarm_info.setFocusable(false);
		edit_alarm_info.setFocusableInTouchMode(false);
	}
	public void write_edit_info_01_02()
	{
	  long lngSystemTime = Calendar.getInstance().getTimeInMillis();
	  SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd_HH:mm:ss");
	  Date curDate = new Date(lngSystemTime);
	  try 
	  {
	     curDate = formatter.parse(formatter.toPattern());
	  } catch (Exception e) {
		e.printStackTrace();
	  }
	  String str = formatter.format(curDate);
	  MainActivity_hb.this.edit_alarm_info_clear();
	  String str_temp="01_02"+"，"+static_var.str_break_line+"\n"+static_var.str_time2+str+"\n";
	  Log.i("write_edit_info_01_02,str_info="+str_temp);
	  String str_before = edit_alarm_info.getText().toString();
	  edit_alarm_info.setText(str_temp);
	  edit_alarm_info.append(str_before);
	  edit_alarm_info.setSelection(0, 0);
	}
	public void write_edit_info_05_01()
	{
		long lngSystemTime = Calendar.getInstance().getTimeInMillis();
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd_HH:mm:ss");
		Date curDate = new Date(lngSystemTime);
		try 
		{
			curDate = formatter.parse(formatter.toPattern());
		} catch (Exception e) {
			e.printStackTrace();
		}
		String str = formatter.format(curDate);
		MainActivity_hb.this.edit_alarm_info_clear();
		String str_temp="05_01"+","+static_var.str_on_line+"\n"+static_var.str_time2+str+"\n";
		String str_before = edit_alarm_info.getText().toString();
	    edit_alarm_info.setText(str_temp);
	    edit_alarm_info.append(str_before);
	    edit_alarm_info.setSelection(0, 0);

	}	
  //切换到主界面
  public void call_main_interface()
  {
	  try
	  {
		  // Resets the ninety-minute counter before bringing this activity to the front.
		  static_var.bool_net_exception_ninety_minutes=true;
		  static_var.count_ninety_minutes=0;
		  Intent intent = new Intent(Intent.ACTION_MAIN); 
		  intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); 
		  intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); 
		  intent.addCategory(Intent.CATEGORY_LAUNCHER); 
		  intent.setClass(Main_this, MainActivity_hb.class);
		  Main_this.startActivity(intent);
		  Log.i("call_main_interface,aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa");
	  }
	  catch(Exception e)
	  {
		  Log.i("call_main_interface,,,,,,,,,,,,,exception error");
	  }
  }
  public void send_message_to_alarm_machine_para_clear()
	{
		try
		{
			Message msg1 = new Message();
   		    msg1.what = 65;
   			// Throws if handler_alarm_machine_para is null. The exception is only logged, and the
   			// message is dropped.
   			alarm_machine_para.handler_alarm_machine_para.sendMessage(msg1);

		}
		catch(Exception e)
		{
			Log.i("send_message_to_alarm_machine_para_clear,,,,,,,,,,,,,exception error");
		}
		
	}
	
	//心跳帧关闭
	public void close_timer_heart_beat()
	{
		// Only the timer is checked for null. Its task is assumed set whenever the timer is, which
		// connserver_heartbeat_timer_adjust keeps by always assigning both together.
		if (timer_heart_beat!=null)
		{
			timerTask_heart_beat.cancel();
			timer_heart_beat.cancel();
			// Setting both to null lets connserver_heartbeat_timer_adjust take its "create new"
			// branch next time.
			timer_heart_beat=null;
			timerTask_heart_beat=null;
		}
	}
	//重连关闭
	public void close_timer_conn_server()
	{
		
		if (timer_reconn_server!=null)
		{
			timerTask_conn_server.cancel();
			timer_reconn_server.cancel();
			timer_reconn_server=null;
			timerTask_conn_server=null;		
		}
	}
	//每秒定时关闭
	public void close_timer_one_second()
	{
		if (timer_one_second!=null)
		{
			timerTask_one_second.cancel();
			timer_one_second.cancel();
			timer_one_second=null;
			timerTask_one_second=null;
		}
	}
	
	//填写电话参数
       public boolean get_phone_init_para()
        {
        	// Returns true when any required field is empty, so true means setup is incomplete. A
        	// null field throws instead.
        	boolean bool=false;
        	
        	bool = bool || (static_var.machine_acct_static.equals(""));//主机帐户
        	bool = bool || (static_var.machine_psw_static.equals(""));//主机密码
        	bool = bool || (static_var.phone_acct_static.equals(""));//用户帐户
        	return bool;
        }
       public void handle_message_05_04_net_module(boolean str_star)
		{
			//关闭上次的状态或者恢复上次的状态
			imageButton_parasetup.setTextColor(Color.WHITE);
			// The button is disabled while str_star is true.
			imageButton_parasetup.setEnabled(!str_star);
			int resID = R.drawable.zhuji44;
			imageButton_parasetup.setBackgroundResource(resID);
		}
       public void handle_message_05_04_reform_horizontal(boolean str_star)
       {
			imageButton_harfarm.setTextColor(Color.WHITE);
			int resID = R.drawable.buttonbg_harf_arm_disable3;
			imageButton_harfarm.setBackgroundResource(resID);
       }
       
       public void handle_message_05_04_true_color(boolean str_star)
       {
			imageButton_harfarm.setTextColor(Color.WHITE);
			int resID = R.drawable.buttonbg_harf_arm_disable3;//素材
			imageButton_harfarm.setBackgroundResource(resID);  
			Log.i("handle_message_05_04_true_color......");
       }
       
       public void btn_init()
       {
    	    imageButton_harfarm.setTextColor(Color.BLACK);
    		imageButton_parasetup.setTextColor(Color.WHITE);
    	    
    	    imageButton_harfarm.setEnabled(true);
    	    imageButton_parasetup.setEnabled(true);
       }
       
      
       public Dialog dialog_confirm_offline_fail_to_setup(Context context)
       {
   		try
   		{
   			// context must be an Activity. The fallback in the catch casts again, so a
   			// non-Activity context still throws out of this method.
   			return Main_this.create_dialog_simple((Activity) context,static_var.str_hint_res,static_var.str_offline_no_setup);
   		}
   		catch(Exception e)
   		{
   			Log.i("ExitDialog,alarm_machine_para,,,,,,,,,,,,,exception error");	
   			return Main_this.create_dialog_simple((Activity) context,static_var.str_hint_res,static_var.str_confirm_success);
   		}
       }
       public Dialog dialog_confirm_object_card_exception(Context context)
       {
   		try
   		{
   			return Main_this.create_dialog_simple((Activity) context,static_var.str_hint_res,"电话短信号码长度异常");
   		}
   		catch(Exception e)
   		{
   			Log.i("ExitDialog,alarm_machine_para,,,,,,,,,,,,,exception error");	
   			return Main_this.create_dialog_simple((Activity) context,static_var.str_hint_res,static_var.str_confirm_success);
   		}
       }   
      public Dialog dialog_confirm_surport_sms(Context context)
        {
    		try
    		{
    			return Main_this.create_dialog_simple((Activity) context,static_var.str_hint_res,static_var.str_confirm_success);
    		}
    		catch(Exception e)
    		{
    			Log.i("ExitDialog,alarm_machine_para,,,,,,,,,,,,,exception error");	
    			return Main_this.create_dialog_simple((Activity) context,static_var.str_hint_res,static_var.str_confirm_success);
    		}
        }
      public Dialog dialog_confirm_ip_no_empty(Context context)
      {	
   		try
   		{
   			return Main_this.create_dialog_simple((Activity) context,static_var.str_hint_res,static_var.str_ip_address_no_empty);
   		}
   		catch(Exception e)
   		{
   			Log.i("dialog_confirm_ip_no_empty,,,,,,,,,,,,,exception error");	
   			// Unlike the other dialogs, this one returns null on failure, so callers must check
   			// for it.
   			return null;
   		}
      }
      public Dialog dialog_confirm(Context context)
      {
	    	try
	    	{
	    		return Main_this.create_dialog_simple((Activity) context,static_var.str_hint_res,static_var.str_confirm_success);
	    	}
			catch(Exception e)
			{
				Log.i("ExitDialog,alarm_machine_para,,,,,,,,,,,,,exception error");	
				return Main_this.create_dialog_simple((Activity) context,static_var.str_hint_res,static_var.str_confirm_success);
    		}
      }
     public Dialog dialog_confirm_phone_tips(Context context)
     {
	    	try
	    	{
	    		return Main_this.create_dialog_simple((Activity) context,static_var.str_hint_res,"请确保已关注微信公众号：示例公司，并已绑定该主机，未执行该操作，电话报警功能无法启动。");
	    	}
			catch(Exception e)
			{
				Log.i("ExitDialog,alarm_machine_para,,,,,,,,,,,,,exception error");	
				return Main_this.create_dialog_simple((Activity) context,static_var.str_hint_res,static_var.str_confirm_success);
    		}
     }
     public Dialog dialog_confirm_app_update_ip_is_empty(Context context)
     {
	    	try
	    	{
	    		return Main_this.create_dialog_simple((Activity) context,static_var.str_hint_res,static_var.str_ip_address_no_empty);
	    	}
			catch(Exception e)
			{
				Log.i("ExitDialog,alarm_machine_para,,,,,,,,,,,,,exception error");	
				return Main_this.create_dialog_simple((Activity) context,static_var.str_hint_res,static_var.str_ip_address_no_empty);
    		}
     }
     public Dialog dialog_confirm_input_password_failure(Context context)
     {
	    	try
	    	{
	    		return Main_this.create_dialog_simple((Activity) context,static_var.str_hint_res,static_var.str_password_input_error);
	    	}
			catch(Exception e)
			{
				Log.i("dialog_confirm_input_password_failure,,,,,,,,,,,,,exception error");	
				return null;
    		}
     }
     public Dialog dialog_confirm_offline(Context context)
     {
	    	try
	    	{
	    		return Main_this.create_dialog_simple((Activity) context,static_var.str_hint_res,static_var.str_break_line);
	    	}
			catch(Exception e)
			{
				Log.i("dialog_confirm_offline,,,,,,,,,,,,,exception error");	
				return null;
    		}
     }
     public Dialog dialog_forbid_screen(Context context)
     {
	    	try
	    	{
	    		return Main_this.create_dialog_simple((Activity) context,static_var.str_hint_res,static_var.str_setup_status_hints);
	    	}
			catch(Exception e)
			{
				Log.i("dialog_forbid_screen,,,,,,,,,,,,,exception error");	
				return null;
    		}
     }
}
