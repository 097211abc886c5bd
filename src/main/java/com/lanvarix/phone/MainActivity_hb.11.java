package com.lanvarix.phone;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import com.melmetro.Cmd_fun;
import com.lanvarix.progress.CustomProgressDialog;
import com.zalvodor.static_var;
import java.io.IOException;
import java.util.Date;
import java.util.TimerTask;

public class MainActivity_hb extends Activity{
		
	public static Myfun myfun;
	public static Handler handler_self;
	public static MainActivity_hb Main_this;
	
	private CustomProgressDialog progressDialog_custom=null;
	private CustomProgressDialog progressDialog_custom_zone=null;
	
	public MusicPlay m_MusicPlay = new MusicPlay();
	
	// Periodic heart beat: handles pending SOS, status queries, dialog timeouts and the keep-alive command
	public static class TimerTask_heart_beat extends TimerTask {
		private MainActivity_hb mActivity;
		int i_nums=0;

		TimerTask_heart_beat(MainActivity_hb activity) {
			mActivity = activity;
		}
		
		
		@Override
		public void run() {	
			
			try{	
				
				if(static_var.bool_sos_action_up)
				{
					// The SOS fires only once the flag has stayed set for more than 3000 ms since
					// time_machine_sos. The flag is cleared first so the alarm is sent once, not
					// on every later tick.
					if(System.currentTimeMillis()- static_var.time_machine_sos>3000)
					{
						static_var.bool_sos_action_up=false;
						
						MainActivity_hb.Main_this.myfun.btn_click_urgentalarm(mActivity);
						MainActivity_hb.Main_this.diss_progress_dialog_fuc2();
						
						Log.i("bool_sos_action_up,sos,,,,,,,,,,,,,,,,,,,,,");
						
						final Message message = new Message();
						message.what = 117;
						handler_self.sendMessage(message);
					}
				}
				
				if(static_var.bool_setup_status_no_response)
				{
					// Gives the status query 15000 ms. The start time is stamped where the
					// progress-dialog timeout below sets this flag.
					if(System.currentTimeMillis()- static_var.time_machine_status_ask_start_no_response>15000)
					{
						static_var.bool_setup_status_no_response=false;
						final Message message = new Message();
						message.what = 98;
						handler_self.sendMessage(message);
					}
				}
				
				long curr_time = System.currentTimeMillis();
				// A status of -1 means no arm/disarm answer yet. After 15000 ms the query is
				// re-sent once. Setting 99 stops a resend on every tick until something puts the
				// status back to -1. Type 8 machines are never asked.
				if ((static_var.machine_status_arm_or_disarm==-1)&&(static_var.bool_05_01)) {					
					if ((curr_time - static_var.time_machine_status_ask_start) > 15000) {
						if(static_var.machine_type!=8)
						{
							Cmd_fun.send_04_06(static_var.conn_number_static, static_var.machine_conn_number_static);
						
							static_var.machine_status_arm_or_disarm=99;
						}
					 
					}
				}
				
				long curr_time_05_04 = System.currentTimeMillis();
				// Same one-shot retry as above, for the 04_05 query, with its own 15000 ms clock.
				if ((static_var.machine_status_05_04==-1)&&(static_var.bool_05_01)) {
					if ((curr_time_05_04 - static_var.time_machine_04_05) > 15000) {							
						Cmd_fun.send_04_05(static_var.conn_number_static, static_var.machine_conn_number_static);						
						static_var.machine_status_05_04=99;
					}															
				}
				
				// Dismiss the progress dialog when no response arrived within 20 seconds
				static_var.time_progress_end = System.currentTimeMillis();
				// time_progress_end is overwritten on every tick, so hb_value is always the age of
				// the dialog's start stamp. For example, start 10000 and now 30500 gives 20500,
				// which is past the 20000 limit.
				long hb_value = static_var.time_progress_end - static_var.time_progress_start;
				
				if ((hb_value > 20000)&&(mActivity.progressDialog_custom != null)&&(static_var.bool_05_01)) {
					mActivity.progressDialog_custom.dismiss();
					mActivity.progressDialog_custom=null;
					// Restarting both stamps keeps the next dialog from timing out at once.
					static_var.time_progress_start=System.currentTimeMillis();
					static_var.time_progress_end=System.currentTimeMillis();
					
					// Arms the 15000 ms no-response check above. For type 8 the flag is set, but
					// its start time is not refreshed.
					static_var.bool_setup_status_no_response=true;
					if(static_var.machine_type!=8)
					{
						Cmd_fun.send_04_06(static_var.conn_number_static, static_var.machine_conn_number_static);						
						long curr_time_machine_status_ask_start_no_response = System.currentTimeMillis();
						static_var.time_machine_status_ask_start_no_response=curr_time_machine_status_ask_start_no_response;
					}
				}
				
				static_var.time_progress_end_zone = System.currentTimeMillis();
				long hb_value_zone = static_var.time_progress_end_zone - static_var.time_progress_start_zone;
				
				if ((hb_value_zone > 20000)&&(mActivity.progressDialog_custom_zone != null)) {
					mActivity.progressDialog_custom_zone.dismiss();
					mActivity.progressDialog_custom_zone=null;
					static_var.time_progress_start_zone=System.currentTimeMillis();
					static_var.time_progress_end_zone=System.currentTimeMillis();
					
				}
				
				
				if (static_var.bool_connected == true) {
					
					// While the phone is in the break-line state, the keep-alive and the SMS
					// counter are both skipped.
					if (static_var.str_phone_status.equals(static_var.str_break_line)) {
						return;
					}
					
					Cmd_fun.send_00_00(static_var.conn_number_static);
					
					if(static_var.bool_sms_mode)
					{
						static_var.nums_sms_enter++;
						// SMS mode ends on the 31st connected heartbeat after it was entered.
						if(static_var.nums_sms_enter>30)
						{
							static_var.bool_sms_mode=false;
							static_var.nums_sms_enter=0;
						}
					}
				} 	
				
			}catch (Exception e) {
				Log.i("TimerTask_heart_beat,,,,,,,,,,,,,exception error");
			}	
		}
	}
	
	public static class TimerTask_conn_server_self extends TimerTask {
		private MainActivity_hb mActivity;
		TimerTask_conn_server_self(MainActivity_hb activity) {
			mActivity = activity;
		}
	
		@Override
		public void run() {	
		}						
	}
	
	/**
	 * Wraps one MediaPlayer. After Destroy() the player is null, so none of the other methods may
	 * be called.
	 */
	public class MusicPlay{
	    private static final String TAG = "MusicPlay";

	    private MediaPlayer m_MediaPlayer = new MediaPlayer();
	 
	    private int m_iCurrentIndex = 0;

	    private String m_strErrMsg = "";

	    public void SetCurrentIndex(int index)
	    {
	        m_iCurrentIndex = index;
	    }
	 
	    public int GetCurrentIndex()
	    {
	        return m_iCurrentIndex;
	    }
	 
	    public String GetErrMsg()
	    {
	        return m_strErrMsg;
	    }
	 
	    public void Destroy()
	    {
	        if (m_MediaPlayer != null)
	        {
	            m_MediaPlayer.reset();
	            m_MediaPlayer.release();
	            m_MediaPlayer = null;
	        }
	    }
	    
	    public void Pause()
	    {
	        // Toggles the player: it pauses when playing, otherwise it starts or resumes.
	        if (m_MediaPlayer.isPlaying())
	        {
	            m_MediaPlayer.pause();
	        }
	        else
	        {
	        	m_MediaPlayer.start();
	        }
	    }
	    
	    public void Stop()
	    {
	    	Log.i("Stop..........................................");
	        if (m_MediaPlayer.isPlaying())
	        {
	        	// sound_type -1 matches none of the repeat cases in PlayMusic, so a later
	        	// completion starts no new sound.
	        	static_var.sound_type=-1;
	        	m_MediaPlayer.reset();
	        }
	    }
	 
	    /**
	     * Plays the given asset file and, when it finishes, repeats the sound for the current sound type
	     */
	    public void PlayMusic(String name)
	    {
	        try
	        {
	            if (m_MediaPlayer.isPlaying())
	            {
	            	m_MediaPlayer.reset();
	            }
	            
	            // rat_rat.wav is left out of the log.
	            if(!"rat_rat.wav".equals(name))
	            {
	            	Log.i(name);
	            }
	            
	            // The player is always reset before setDataSource, so a call made while it is
	            // paused or finished still starts from the idle state.
	            m_MediaPlayer.reset();
	            AssetFileDescriptor afd;
	            afd = getAssets().openFd(name);
	            	            
	            m_MediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
	        	m_MediaPlayer.prepare();
	            m_MediaPlayer.start();

					// On completion this replays the file chosen by sound_type (0 to 4), not
					// necessarily the file just played. It repeats until bool_setup_status is set
					// or sound_type leaves that range. The listener is set after start(); a
					// completion reaches only the listener in place at that moment.
					MediaPlayer.OnCompletionListener finish = new MediaPlayer.OnCompletionListener() {

						@Override
						public void onCompletion(MediaPlayer mp) {
							if (!static_var.bool_setup_status) {
								if(static_var.sound_type==0){
									MainActivity_hb.this.m_MusicPlay.PlayMusic("hb_52.wav");
								}else if(static_var.sound_type==1){
									MainActivity_hb.this.m_MusicPlay.PlayMusic("sound_gas.wav"); 
								}
								else if(static_var.sound_type==2){
									MainActivity_hb.this.m_MusicPlay.PlayMusic("sound_water.wav"); 
								}
								else if(static_var.sound_type==3){
									MainActivity_hb.this.m_MusicPlay.PlayMusic("sound_fire.wav"); 
								}
								else if(static_var.sound_type==4){
									MainActivity_hb.this.m_MusicPlay.PlayMusic("sos.wav");
								}
							}
						}
					};
					m_MediaPlayer.setOnCompletionListener(finish);
	        }
	        catch (IOException e)
	        {
	            // The last error stays in m_strErrMsg for GetErrMsg(). A later successful play
	            // never clears it.
	            m_strErrMsg = "PlayMusic,Error: " + e.getMessage();
	            Log.i(m_strErrMsg);
	        }
	        catch (Exception e)
	        {
	            m_strErrMsg = "PlayMusic,Error: " + e.getMessage();
	            Log.i(m_strErrMsg);
	        }
	    }
	    

	    public void PlayMusic2(String name)
	    {
	        try
	        {
	            if (m_MediaPlayer.isPlaying())
	            {
	            	m_MediaPlayer.reset();
	            }
	            
	            if(!"rat_rat.wav".equals(name))
	            {
	            	Log.i(name);
	            }
	            
	            m_MediaPlayer.reset();
	            AssetFileDescriptor afd;
	            afd = getAssets().openFd(name);
	            	            
	            m_MediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
	        	m_MediaPlayer.prepare();
	            m_MediaPlayer.start();

					// The empty listener plays the file once. It also replaces any repeating
					// listener left by PlayMusic or PlayMusic3.
					MediaPlayer.OnCompletionListener finish = new MediaPlayer.OnCompletionListener() {

						@Override
						public void onCompletion(MediaPlayer mp) {
						}
					};
					m_MediaPlayer.setOnCompletionListener(finish);
	            
	        }
	        catch (IOException e)
	        {
	            m_strErrMsg = "PlayMusic2,Error: " + e.getMessage();
	            Log.i(m_strErrMsg);
	        }
	        catch (Exception e)
	        {
	            m_strErrMsg = "PlayMusic2,Error: " + e.getMessage();
	            Log.i(m_strErrMsg);
	        }
	    }
	    
	    public void PlayMusic3(String name)
	    {
	        try
	        {
	            if (m_MediaPlayer.isPlaying())
	            {
	            	m_MediaPlayer.reset();
	            }
	            
	            if(!"rat_rat.wav".equals(name))
	            {
	            	Log.i(name);
	            }
	            
	            m_MediaPlayer.reset();
	            AssetFileDescriptor afd;
	            afd = getAssets().openFd(name);
	            	            
	            m_MediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
	        	m_MediaPlayer.prepare();
	            m_MediaPlayer.start();

					MediaPlayer.OnCompletionListener finish = new MediaPlayer.OnCompletionListener() {

						@Override
						public void onCompletion(MediaPlayer mp) {
							if (!static_var.bool_setup_status) {
								Log.i("PlayMusic3,static_var.nums_rat_rat=" + static_var.nums_rat_rat);
		
								// Counts replays in nums_rat_rat. Starting from 0, the count goes
								// 1, 2, 3. At 3 the counter is reset and Stop() resets the player,
								// which cuts off the replay just started in this callback.
								// machine_status_exception_dongdong -1 then ends the cycle.
								if(static_var.machine_status_exception_dongdong==0)
								{
									if (static_var.nums_rat_rat <= 3) {
										static_var.nums_rat_rat++;
										MainActivity_hb.this.m_MusicPlay.PlayMusic3("rat_rat2.wav");
									}								
								
									if (static_var.nums_rat_rat >= 3) {
										static_var.nums_rat_rat=0;
										Stop();		
										static_var.machine_status_exception_dongdong=-1;
									}							
								}
							}
						}
					};
					m_MediaPlayer.setOnCompletionListener(finish);        	            
	        }
	        catch (IOException e)
	        {
	            m_strErrMsg = "PlayMusic3,Error: " + e.getMessage();
	            Log.i(m_strErrMsg);
	        }
	        catch (Exception e)
	        {
	            m_strErrMsg = "PlayMusic3,Error: " + e.getMessage();
	            Log.i(m_strErrMsg);
	        }
	    }
	    
	}
	

	public class ping_ip_from_domain
	{
		String ip;
		boolean b_ping_net;
		long time_ping;
	}
		
	
public class limit_reverse_control{

	public class alarm_reverse_control_limit{
		boolean clicked__reverse_control;
		public String event_type_reverse_control;
		public long time_msec__reverse_control;
		boolean response__reverse_control;
	}
	
	/**
	 * Fixed slots. Slots 0 to 2 are the general group, 3 is panic, 4 is enter setup and 5 is clear
	 * alarm. reverse_control_limit_init() must run before any getter, or the slots are null.
	 */
	public alarm_reverse_control_limit[] reverse_control_limit=new alarm_reverse_control_limit[6];
		
public void reverse_control_limit_init()
{
	for(int i=0;i<reverse_control_limit.length;i++)
	{
		reverse_control_limit[i]=new alarm_reverse_control_limit();
	}
	reverse_control_limit[0].event_type_reverse_control=static_var.str_3400_var;
	reverse_control_limit[1].event_type_reverse_control=static_var.str_1400_var;
	reverse_control_limit[2].event_type_reverse_control=static_var.str_456_var;
	reverse_control_limit[3].event_type_reverse_control=static_var.str_120_var;
	reverse_control_limit[4].event_type_reverse_control=static_var.str_9999_var;
	reverse_control_limit[5].event_type_reverse_control=static_var.str_1711_var;
	reverse_control_limit_init2();
	reverse_control_limit_init3();
	reverse_control_limit_init4();
	reverse_control_limit_init_clear_alarm();
}

public void reverse_control_limit_init2()
{
	Date date = new Date();
	// length-3 covers slots 0 to 2 only. Each init stamps the current time and clears both flags
	// for its slots.
	for(int i=0;i<reverse_control_limit.length-3;i++)
	{
		Long time_msec=date.getTime();
		reverse_control_limit[i].time_msec__reverse_control=time_msec;
		reverse_control_limit[i].clicked__reverse_control=false;
		reverse_control_limit[i].response__reverse_control=false;
	}
}

public void reverse_control_limit_init3()
{
	Date date = new Date();
	for(int i=3;i<reverse_control_limit.length-2;i++)
	{
		Long time_msec=date.getTime();
		reverse_control_limit[i].time_msec__reverse_control=time_msec;
		reverse_control_limit[i].clicked__reverse_control=false;
		reverse_control_limit[i].response__reverse_control=false;
	}
}

public void reverse_control_limit_init4()
{
	Date date = new Date();
	for(int i=4;i<reverse_control_limit.length-1;i++)
	{
		Long time_msec=date.getTime();
		reverse_control_limit[i].time_msec__reverse_control=time_msec;
		reverse_control_limit[i].clicked__reverse_control=false;
		reverse_control_limit[i].response__reverse_control=false;
	}
}

public void reverse_control_limit_init_clear_alarm()
{
	Date date = new Date();
	for(int i=5;i<reverse_control_limit.length;i++)
	{
		Long time_msec=date.getTime();
		reverse_control_limit[i].time_msec__reverse_control=time_msec;
		reverse_control_limit[i].clicked__reverse_control=false;
		reverse_control_limit[i].response__reverse_control=false;
	}
}
//get boolean   reverse_control_limit
public boolean get_reverse_control_limit_boolean()
{
	Date date = new Date();
	Long time_msec=date.getTime();
	boolean b_true=false;
	for(int i=0;i<reverse_control_limit.length-3;i++)
	{
		if(reverse_control_limit[i].clicked__reverse_control==true)
		{
			Long time_value=time_msec-reverse_control_limit[i].time_msec__reverse_control;
			if(time_value<static_var.init_frequent_click)
			{
				b_true=true;
			}
		}
	}
	return b_true;
}

public boolean get_reverse_control_limit_boolean_urgentalarm()
{
	Date date = new Date();
	Long time_msec=date.getTime();
	//panic
	int i=3;		
	if(reverse_control_limit[i].clicked__reverse_control==true)
	{
		Long time_value=time_msec-reverse_control_limit[i].time_msec__reverse_control;
		if(time_value<static_var.init_frequent_click)
			return true;				
	}
	return false;
}

//get boolean   enter into setup
public boolean get_enter_setup_limit_boolean()
{
	Date date = new Date();
	Long time_msec=date.getTime();
	int i=4;		
	if(reverse_control_limit[i].clicked__reverse_control==true)
	{
		Long time_value=time_msec-reverse_control_limit[i].time_msec__reverse_control;
		if(time_value<static_var.init_frequent_click)
			return true;				
	}
	return false;
}

//get boolean   clear alarm
public boolean get_clear_alarm_limit_boolean()
{
	Date date = new Date();
	Long time_msec=date.getTime();
	int i=5;		
	if(reverse_control_limit[i].clicked__reverse_control==true)
	{
		Long time_value=time_msec-reverse_control_limit[i].time_msec__reverse_control;
		// Clear alarm uses its own interval, init_frequent_click_clear_alarm, instead of
		// init_frequent_click.
		if(time_value<static_var.init_frequent_click_clear_alarm)
			return true;				
	}
	return false;
}

}
	
}
