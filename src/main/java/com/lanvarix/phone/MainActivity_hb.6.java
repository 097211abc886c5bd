package com.lanvarix.phone;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.widget.EditText;
import android.widget.TextView;
import com.melmetro.Cmd_fun;
import com.lanvarix.setup.SectioningListViewActivity;
import com.zalvodor.static_var;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import mars.sqlite3.db.DBService;

public class MainActivity_hb  extends Activity{

	/**
	 * Static handle to this activity. Several methods reach the activity through it instead of
	 * this, so it must be assigned before they run.
	 */
	public static MainActivity_hb Main_this = null;
	
	/**
	 * Each screen field is null until that screen assigns itself. textview_set_text_color skips
	 * the null ones.
	 */
	public static CustomTabActivity_phone2 this_CustomTabActivity_phone2 = null;
	public static CustomTabActivity_phone3 this_CustomTabActivity_phone3 = null;
	public static CustomTabActivity_phone this_CustomTabActivity_phone = null;
	public static input_user_password this_input_user_password_user = null;
	public static input_user_password_setup this_input_user_password_setup = null;
	public static setup_alarm_center this_setup_alarm_center = null;
	public static setup_alarm_center_transfer this_setup_alarm_center_transfer = null;
	public static setup_alarm_center_standard this_setup_alarm_center_standard = null;
    public static setup_phone this_phone_setup = null;
	public static setup_phone_transfer this_phone_setup_transfer = null;
	public static setup_phone_standard this_phone_setup_standard = null;
    public static setup_password this_password_setup = null;
    public static setup_domain_port this_setup_domain_port = null;
    public static setup_sms_choose_for_event this_setup_sms_choose_for_event = null;
    public static SectioningListViewActivity this_machine_para = null;
    public static zone_position_update this_zone_position_update = null;
    public static zone_position_update_already_code this_zone_position_update_already_code = null;
    public static setup_remote_controller this_setup_remote_controller = null;
    public static hb_TimeActivity this_hb_TimeActivity = null;
    public static setup_ip_prot this_setup_ip_prot = null;
    public static setup_id_cid this_setup_id_cid = null;
    public static setup_id_cid_transfer this_setup_id_cid_transfer = null;
    public static setup_wifi this_setup_wifi = null;
    
    public static Myfun myfun;
    
	public TextView online_net_status = null;
	public EditText edit_alarm_info = null;

	
	/**
	 * Needs Main_this to be set and context to be an Activity. Either failure is caught, and null
	 * is returned instead of a dialog.
	 */
	public Dialog dialog_forbid_screen_no_04_05(Context context) {
		
		   Dialog     dialog0;
	        try{
	                    MainActivity_hb  activity_MainActivity_hb = Main_this;
	                      dialog0  = activity_MainActivity_hb.create_dialog_simple((Activity) context, static_var.str_hint_res,static_var.str_machine_type_hints);
	                       return  dialog0;
	            } catch (Exception e) {
	            Log.i( "dialog_forbid_screen_no_04_05,,,,,,,,,,,,,exception error");
	                return null;
	            }
	}

	public Dialog dialog_forbid_screen_sms_mode(Context context) {
		
		   Dialog     dialog0;
	        try{
	                    MainActivity_hb  activity_MainActivity_hb = Main_this;
	                      dialog0  = activity_MainActivity_hb.create_dialog_simple((Activity) context, static_var.str_hint_res,static_var.str_sms_mode_no_setup);
	                       return  dialog0;
	            } catch (Exception e) {
	            Log.i( "dialog_forbid_screen_sms_mode,,,,,,,,,,,,,exception error");
	                return null;
	            }
	}

	
	/**
	 * The alarm text is wiped whole once it exceeds 90 characters. Shorter text is left untouched.
	 */
	public void edit_alarm_info_clear(){
		
		String  str_current_event_info = edit_alarm_info.getText().toString();
		int   i_length_current_event_info   =   str_current_event_info.length();
		if (i_length_current_event_info>90){
			edit_alarm_info.setText("");
		}
		
	}
	
	
	   /**
	    * Stores a new device password. It is written to the table before the static fields change,
	    * so a failed update leaves static_var as it was.
	    */
	   public void setupOnClick_for_psw_update(String str_psw ) {
         
		   String   machine_psw_static_setup = str_psw;
		   
	       try{
			          SQLiteDatabase  db_machine_para = new DBService(MainActivity_hb.this).getReadableDatabase();
			          // The statement has no WHERE clause, so every row of machine_para is
			          // rewritten. machine_acct, phone_acct and phone_level are rewritten from the
			          // current static values too.
			          db_machine_para.execSQL("update machine_para set machine_acct=?,machine_psw=?,phone_acct=?,phone_level=?",new Object[]{static_var.machine_acct_static,machine_psw_static_setup,static_var.phone_acct_static,static_var.phone_level_static});
			   
			          static_var.machine_psw_static = machine_psw_static_setup; 
			          static_var.machine_psw_static_setup = machine_psw_static_setup;
			          boolean  b_default = false;
			          Log.i( "setupOnClick_for_psw_update,str_psw="+str_psw);
			          boolean[] b = { b_default};
			          // A password change always passes false for check_password_remember, so a
			          // remembered password is not reused.
			          preference_save("check_password_remember", b[0]);
			   
		    } catch (Exception e) {
		    	    Log.i( "setupOnClick_for_psw_update,MainActivity_hb,,,,,,,,,,,,,exception error");
		    } 
	        
	    }
	   
		@Override
		public void onConfigurationChanged(Configuration newConfig)
		{
			super.onConfigurationChanged(newConfig);
			//检测屏幕的方向：纵向或横向
			if (this.getResources().getConfiguration().orientation
					== Configuration.ORIENTATION_LANDSCAPE)
			{
			}
			else if (this.getResources().getConfiguration().orientation
					== Configuration.ORIENTATION_PORTRAIT)
			{
			}
		}

	// Hidden ConnectivityManager API, reached through reflection
	public static void setMobileData(Context pContext, boolean enabled) {
		try {
			final ConnectivityManager conman = (ConnectivityManager) pContext
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			Class<?> conmanClass = conman.getClass();
			Method setMobileDataEnabledMethod = conmanClass
					.getMethod("setMobileDataEnabled", boolean.class);
			setMobileDataEnabledMethod
					.invoke(conman, enabled);

		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("移动数据设置错误: " + e.toString());
		}
	}

	/**
	 * With arg null, the no-argument getMobileDataEnabled is looked up. Otherwise the parameter
	 * type is the runtime class of the array itself. False is returned both when data is off and
	 * when the call fails.
	 */
	public static boolean getMobileDataState(Context pContext, Object[] arg) {
		try {
			ConnectivityManager connectivityManager = (ConnectivityManager) pContext
					.getSystemService(Context.CONNECTIVITY_SERVICE);

			Class<?> connectivityManagerClass = connectivityManager.getClass();
			Method getMobileDataEnabledMethod = connectivityManagerClass
					.getMethod("getMobileDataEnabled",
							(arg == null ? null : new Class[] { arg.getClass() }));

			return ((Boolean)getMobileDataEnabledMethod.invoke(connectivityManager, arg)).booleanValue();
		} catch (Exception e) {
			System.out.println("得到移动数据状态出错");
		}
		return false;
	}
	
	   /**
	    * The radio is toggled only when its state differs from the one asked for. This uses the
	    * application context taken from Main_this.
	    */
	   public void open_wifi_net( boolean bool_wifi ) {
		   
		  WifiManager   wifi   =   (WifiManager)Main_this.getApplicationContext().getSystemService(Context.WIFI_SERVICE); 
		   
		   if (!bool_wifi) {
			   if ( wifi.isWifiEnabled()) {
				   wifi.setWifiEnabled(bool_wifi);
			   }
			  
		   } else {
			   if (!wifi.isWifiEnabled()) {
				   Log.i( "MESSAGE_NO_USING_NET,bbbbbbbbbbbbbbbbbbbbbbbbbbbbb");
				   wifi.setWifiEnabled(bool_wifi);  
			   }
			   
		   }
		   
	    }
	   
	   /**
	    * bool_sms_alarm is cleared whether or not the reflective call succeeded.
	    */
	   public void open_mobile_net( ) {
		   
			  setMobileData(Main_this, true);
			  
			  static_var.bool_sms_alarm = false;
			  
	   }
	   
	   /**
	    * Converts a local "HH:mm" to UTC "HH:mm". It splices str_local into a full timestamp
	    * because SimpleDateFormat needs a date to parse. With a raw offset of +8h, "10:30" gives
	    * "02:30". Any parse failure returns "".
	    */
	   public String  str_local_to_gmt(String str_local){
       	
		   Calendar ca = Calendar.getInstance();    
		   // getRawOffset leaves out daylight saving, so both conversions shift by the standard
		   // offset only.
		   long currentTimeInLong = ca.getTimeInMillis()-TimeZone.getDefault().getRawOffset(); 
		   String str_format = "yyyy-MM-dd HH:mm:ss";
		   final DateFormat format = new SimpleDateFormat(str_format);
		   final Date date = new Date(currentTimeInLong);

		   try {
			   format.parse(str_format);
		   } catch (Exception e) {
			   e.printStackTrace();
		   }
			  
			   String t0 = "";
			   t0 = format.format(date);
			   // For a 19-character "yyyy-MM-dd HH:mm:ss" string, this keeps the first 11
			   // characters: the date and the trailing space.
			   String t003 = t0.substring(0, t0.length()-8); 
			   // The new time goes between the date and the old ":ss". This only forms a valid
			   // timestamp when str_local is "HH:mm".
			   t0=	 t003+str_local+t0.substring(t0.length()-3, t0.length()) ;
			    
			 			       try
			        {
			            SimpleDateFormat sfd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			            Date date3 = sfd.parse(t0);
			            //真正时钟归0的时间
			            long reset_time_actual = date3.getTime()-TimeZone.getDefault().getRawOffset();
			            currentTimeInLong =  reset_time_actual ;
			   			   final DateFormat format0 = new SimpleDateFormat(str_format);
			   			   final Date date00 = new Date(currentTimeInLong);

			   			   try {
			   				   format0.parse(str_format);
			   			   } catch (Exception e) {
			   				   e.printStackTrace();
			   			   }
			        
			                  String date_reset0 = format0.format(date00);
			                  // Characters 11 to 15 of the formatted timestamp are "HH:mm". The
			                  // date and seconds are dropped.
			                  String str_result1 = date_reset0.substring(date_reset0.length()-8, date_reset0.length()-3) ;
			            return   str_result1 ;
			        }
			        catch (Exception e)
			        {

			            e.printStackTrace();
			            return "";
			        }
	     
	       }
	   
	 /**
	  * This is the inverse of str_local_to_gmt. The offset is added instead of subtracted, so with
	  * +8h, "02:30" gives "10:30". The parameter name is kept although it holds the UTC time here.
	  */
	 public String  str_gmt_to_local(String str_local){
	       	
		   Calendar ca = Calendar.getInstance();    
		   long currentTimeInLong = ca.getTimeInMillis()-TimeZone.getDefault().getRawOffset(); 
		   String str_format = "yyyy-MM-dd HH:mm:ss";
		   final DateFormat format = new SimpleDateFormat(str_format);
		   final Date date = new Date(currentTimeInLong);

		   try {
			   format.parse(str_format);
		   } catch (Exception e) {
			   e.printStackTrace();
		   }
			  
			   String t0 = "";
			   t0 = format.format(date);
			   String t003 = t0.substring(0, t0.length()-8); 
			   t0=	 t003+str_local+t0.substring(t0.length()-3, t0.length()) ;
			    
			 			       try
			        {
			            SimpleDateFormat sfd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			            Date date3 = sfd.parse(t0);
			            //真正时钟归0的时间
			            long reset_time_actual = date3.getTime()+TimeZone.getDefault().getRawOffset();
			            currentTimeInLong =  reset_time_actual ;
			   			   final DateFormat format0 = new SimpleDateFormat(str_format);
			   			   final Date date00 = new Date(currentTimeInLong);

			   			   try {
			   				   format0.parse(str_format);
			   			   } catch (Exception e) {
			   				   e.printStackTrace();
			   			   }
			        
			                  String date_reset0 = format0.format(date00);
			                  String str_result1 = date_reset0.substring(date_reset0.length()-8, date_reset0.length()-3) ;
			            return   str_result1 ;
			        }
			        catch (Exception e)
			        {

			            e.printStackTrace();
			            return "";
			        }
	     
	       }
	 
	 /**
	  * Asks the media scanner to index the log file named by Log.str_file_name through a file URI.
	  */
	 public void fileScan() { 
		   Intent intent =  new  Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);  
		   Uri uri = Uri.parse("file://" +"/" + Log.str_file_name);   
		   intent.setData(uri);  
		   sendBroadcast(intent);  
	 } 
	   
	 public void clear_machine_info_history_event() {
		   try {
			 
			   SQLiteDatabase db_machine_para = new DBService(MainActivity_hb.this).getReadableDatabase();
			   db_machine_para.execSQL("delete from event_alarm_info");
		   }catch( Exception e){
				Log.i("clear_machine_info_history_event,list_event_alarm_history,,,,,,,,,,,,,exception error" );
			}
	   
	   }
	   
	   /**
	    * An empty event type writes nothing. A null type throws inside the try and also writes
	    * nothing.
	    */
	   public void write_history_record( String  str_online_or_offline  , String  str_event_date , String str_phone_acct , String  str_machine_acct ,String str_defence_area,String str_remark_info  ) {
		   try {
			   Log.i("write_history_record,str_online_or_offline="+str_online_or_offline);
			   SQLiteDatabase db_machine_para = new DBService(MainActivity_hb.this).getReadableDatabase();
			   if (!str_online_or_offline.equals("")){
				   if (str_online_or_offline.length()>0) {
					   db_machine_para.execSQL("insert into event_alarm_info(event_type,event_date,phone_acct,machine_acct,defence_area_number,remark_info) values(?,?,?,?,?,?)", new Object[]{str_online_or_offline, str_event_date,str_phone_acct,str_machine_acct,str_defence_area,str_remark_info});
				   }
				      
			   }
		   }catch( Exception e){
				Log.i("write_history_record,list_event_alarm_history,,,,,,,,,,,,,exception error" );
			}
	   }
	   
	   /**
	    * str[0] is the key and str[1] receives the value, or "" when absent. The array needs at
	    * least two slots. These domain settings live in "setup_para_domain", apart from
	    * "setup_para".
	    */
	   private void preference_get_domain(String[] str) {
	         
	        try{
	             
	             SharedPreferences  preferences = getSharedPreferences("setup_para_domain", MODE_PRIVATE);
	             str[1]=preferences.getString(str[0], ""); 
	   
	        } catch (Exception e) {
	            Log.i( "preference_get,setup_password,,,,,,,,,,,,exception error");
	        } 
	        
	    }
	   
	    /**
	     * commit writes synchronously, so the value is on disk before the method returns.
	     */
	    private void preference_save_domain(String[] str) {
	         
	        try{
	                SharedPreferences  preferences = getSharedPreferences("setup_para_domain", MODE_PRIVATE);
	                SharedPreferences.Editor  editor = preferences.edit();
	                editor.putString(str[0], str[1]);
	                editor.commit();
	   
	        } catch (Exception e) {
	            Log.i( "preference_save,setup_id_cid,,,,,,,,,,,,,exception error");
	        } 
	        
	    }
	    
	    /**
	     * Same contract as preference_get_domain, but reads the "setup_para" file.
	     */
	    private void preference_get(String[] str) {
	        
	        try{
	                
	                SharedPreferences  preferences = getSharedPreferences("setup_para", MODE_PRIVATE);
	                str[1]=preferences.getString(str[0], ""); 
	                
	        } catch (Exception e) {
	            Log.i( "preference_get,setup_password,,,,,,,,,,,,exception error");
	        } 
	        
	    }
	    
	    private void preference_save(String[] str) {
	        
	        try{
	                SharedPreferences  preferences = getSharedPreferences("setup_para", MODE_PRIVATE);
	                SharedPreferences.Editor  editor = preferences.edit();
	                editor.putString(str[0], str[1]);
	                editor.commit();
	                
	        } catch (Exception e) {
	            Log.i( "preference_save,setup_id_cid,,,,,,,,,,,,,exception error");
	        } 
	        
	    }
	   
     /**
      * When Cmd_fun.file_exit reports true, both default passwords are written unconditionally.
      * Otherwise they are written only if the stored user password is empty, so a user-set
      * password survives.
      */
     public void SharedPreferences_phone_para_init( ) {
        
   	       boolean bool_init = Cmd_fun.file_exit();
   	      Log.i( "SharedPreferences_phone_para_init,111111111111111111111111111111111");
   	       if (bool_init) {
   	    	Log.i( "SharedPreferences_phone_para_init,aaaaaaaaaaaaaaaaaaaaa");
               preference_save(new String[]{"edit_original_psw_user",static_var.init_psw_user});
               preference_save(new String[]{"edit_original_psw_setup",static_var.init_psw_setup});
   	    
   	       } else {
   	    	Log.i( "SharedPreferences_phone_para_init,bbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbb");
   	    	    Myfun   myfun0 = Main_this.myfun;
		        String[]  str_myfun = new String[2];
		        String str_user = myfun0.preference_get_return();	
                str_myfun[1] = str_user ;
	             if ( str_myfun[1].equals("")){
	            	 Log.i( "SharedPreferences_phone_para_init,ccccccccccccccccccccccccccccccccccc");
                     preference_save(new String[]{"edit_original_psw_user",static_var.init_psw_user});
                     preference_save(new String[]{"edit_original_psw_setup",static_var.init_psw_setup});
	             }
              
   	       }
   	    
       }
     
     /**
      * When file_exit_domain reports true, all domain, NAT and video defaults are seeded.
      * Otherwise only the two domains are refilled, and only when both are empty. The NAT
      * addresses are not restored in that branch.
      */
     public void SharedPreferences_phone_para_init_domain( ) {
         
     	       boolean bool_init = Cmd_fun.file_exit_domain();
     	       if (bool_init) {
     	    	      preference_save_domain(new String[]{"edit_domain","server1.example"});
                      preference_save_domain(new String[]{"edit_domain2","server2.example"});
                      preference_save_domain(new String[]{"setup_edit_ip_nat1_self","203.0.113.10"});
                      preference_save_domain(new String[]{"setup_edit_ip_nat2_self","203.0.113.20"});
                      boolean  b_app_download_complete = false;
                     Cmd_fun.preference_save_boolean("b_app_download_complete",b_app_download_complete);
                     preference_save_domain(new String[]{"choose_vedio","vedio"});
                     boolean[]  bool_sim_sms_surport = new boolean[1];
                     preference_get_boolean("sim_sms_surport",bool_sim_sms_surport);
                     static_var.bool_sim_sms_surport = bool_sim_sms_surport[0]; 
                    
     	       } else {
     	    	 Log.i( "SharedPreferences_phone_para_init_domain,bbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbb");
     	         // "ddd" is replaced by the stored value, or by "" if none. It stays only if the
     	         // read throws.
     	         String[] str_myfun0 = { "edit_domain","ddd"};
		         preference_get_domain(str_myfun0);
		         String str_myfun = str_myfun0[1];
                 String[] str_myfun01 = { "edit_domain2","ddd"};
                 preference_get_domain(str_myfun01);
                 String str_myfun2 = str_myfun01[1];
	             if ( str_myfun.equals("")&& str_myfun2.equals("") ){
                    Log.i( "SharedPreferences_phone_para_init,ccccccccccccccccccccccccccccccccccc");
	                preference_save_domain(new String[]{"edit_domain","server1.example"});
                    preference_save_domain(new String[]{"edit_domain2","server2.example"});
                   
	             }
	             // Both branches reset b_app_download_complete and reload the SIM SMS flag, so
	             // these run on every call.
	             boolean  b_app_download_complete = false;
                 Cmd_fun.preference_save_boolean("b_app_download_complete",b_app_download_complete);
                 boolean[]  bool_sim_sms_surport = new boolean[1];
                 // A missing key reads as false, so SIM SMS support stays off until it is saved as
                 // true.
                 preference_get_boolean("sim_sms_surport",bool_sim_sms_surport);
                 static_var.bool_sim_sms_surport = bool_sim_sms_surport[0]; 
         	     
     	       }
     	    
         }
     
     /**
      * Reads from "setup_para_domain", the same file the domain strings use. The result goes into
      * b[0].
      */
     private void preference_get_boolean(String str_temp ,boolean[] b) {
         
         try{
         
              SharedPreferences  preferences = getSharedPreferences("setup_para_domain", MODE_PRIVATE);
              b[0]=preferences.getBoolean(str_temp,false);
         
         } catch (Exception e) {
         Log.i( "preference_get_boolean,input_user_password,,,,,,,,,,,,,exception error");
         } 
     
     }
     
     private void preference_save_boolean(String str_temp, boolean b_save) {
         
         try{
                 SharedPreferences  preferences = getSharedPreferences("setup_para_domain", MODE_PRIVATE);
                 SharedPreferences.Editor  editor = preferences.edit();
                 editor.putBoolean(str_temp, b_save);
                 editor.commit();
         
          } catch (Exception e) {
              Log.i( "preference_save_boolean(String str_temp,boolean b_save),input_user_password,,,,,,,,,,,,,exception error");
          } 
         
     }
	   
	   /**
	    * Pushes one status color to every registered screen. Each this_ reference is null unless
	    * that screen has registered itself, hence the checks. online_net_status has no check and
	    * must already be bound.
	    */
	   public void textview_set_text_color( int   int_color) {
		   
			   online_net_status.setTextColor(int_color);
			   
			//setup_alarm_center_transfer
			   if (this_setup_alarm_center_transfer!=null)	{
				   this_setup_alarm_center_transfer.online_net_status_machine_para.setTextColor(int_color);
			   }	
			   
			   if (this_setup_alarm_center_standard!=null)	{
				   this_setup_alarm_center_standard.online_net_status_machine_para.setTextColor(int_color);
			   }	
			 
			   if (this_setup_alarm_center!=null)	{
				   this_setup_alarm_center.online_net_status_machine_para.setTextColor(int_color);
			   }	
			   
			   
	            if (this_CustomTabActivity_phone2!=null)	{
	            	this_CustomTabActivity_phone2.online_net_status_detector.setTextColor(int_color);
				   }	
			   
	            if (this_CustomTabActivity_phone3!=null)	{
	            	this_CustomTabActivity_phone3.online_net_status_detector.setTextColor(int_color);
				   }	
	            
	            if (this_CustomTabActivity_phone!=null)	{
	            	this_CustomTabActivity_phone.online_net_status_detector.setTextColor(int_color);
				   }	
			   
	            
	            if (this_password_setup!=null)	{
	            	this_password_setup.online_net_status_password.setTextColor(int_color);
				   }	
			   
	            if (this_setup_domain_port!=null)	{
	            	this_setup_domain_port.online_net_status_server_domain.setTextColor(int_color);
				   }	
			   
	            if (this_setup_sms_choose_for_event!=null)	{
	            	this_setup_sms_choose_for_event.online_net_status_sms_choose.setTextColor(int_color);
				   }	
			   
	            if (this_machine_para!=null)	{
	            	this_machine_para.online_net_status_machine_para.setTextColor(int_color);
				   }	
			   
	            
	            if (this_phone_setup_standard!=null)	{
	            	this_phone_setup_standard.online_net_status_phone.setTextColor(int_color);
				}	
	            
	            if (this_phone_setup_transfer!=null)	{
	            	this_phone_setup_transfer.online_net_status_phone.setTextColor(int_color);
				}	
	            
	            
	            if (this_phone_setup!=null)	{
	            	this_phone_setup.online_net_status_phone.setTextColor(int_color);
				}	
	            
	            if (this_zone_position_update!=null)	{
	            	this_zone_position_update.online_net_status_zone_match.setTextColor(int_color);
				}	
	          
	            if (this_zone_position_update_already_code!=null)	{
	            	this_zone_position_update_already_code.online_net_status_zone_delete.setTextColor(int_color);
				}	
		   
	            if (this_setup_remote_controller!=null)	{
	            	this_setup_remote_controller.online_net_status_remote.setTextColor(int_color);
				}	
		          
	            
	            if (this_hb_TimeActivity!=null)	{
	            	this_hb_TimeActivity.online_net_status_time_setup.setTextColor(int_color);
				}	
		      
	            
	            if (this_setup_id_cid!=null){
	            	this_setup_id_cid.online_net_status_adb_id.setTextColor(int_color);
	            }
	            if (this_setup_id_cid_transfer!=null){
	            	this_setup_id_cid_transfer.online_net_status_adb_id.setTextColor(int_color);
	            }
	            
      	        if (this_setup_ip_prot!=null){
	            		 
	            	this_setup_ip_prot.online_net_status_server_ip.setTextColor(int_color);
	            		 
	            }
      	        
      	      if (this_input_user_password_setup!=null) {
      	    	this_input_user_password_setup.online_net_status_input_password_setup.setTextColor(int_color);
      	     }
      	    if (this_input_user_password_user!=null) {
      	    	this_input_user_password_user.online_net_status_input_password_user.setTextColor(int_color);
      	     }
      	    
      	    if(this_setup_wifi !=null){
      	    	this_setup_wifi.online_net_status_wifi.setTextColor(int_color);
      	    }
      	    
	   }
		
	   /**
	    * Only three status combinations change the color. Offline with a network exception gives
	    * red, offline with a good network gives orange (255,97,0), and online with a good network
	    * gives green. Any other combination keeps the previous color.
	    */
	   public void color_online_netgood(){
		   
		   String   str_online_style  = static_var.str_phone_status+","+static_var.str_net_status;
		   // The status strings compared below are read after this call.
		   Main_this.get_app_language();
		   
	                  if (  static_var.str_phone_status.equals(static_var.str_break_line)&&
	        			    static_var.str_net_status.equals(static_var.str_net_exception)) {
	        		   textview_set_text_color(Color.rgb(  255,0, 0));
	        		   
	        	   }
	        	  
	        	   if (  static_var.str_phone_status.equals(static_var.str_break_line)&&
	        			     static_var.str_net_status.equals(static_var.str_net_good)) {
	        		   textview_set_text_color(Color.rgb(  255,97,0));
	        		   
	        	   }
	        	   
	        	   if (  static_var.str_phone_status.equals(static_var.str_on_line)&&
	        			   static_var.str_net_status.equals(static_var.str_net_good)) {
	        		   textview_set_text_color(Color.rgb(  0,255, 0));
	        		   
	        	   }
	        	   
	        	   
		   
	   }
	   
	   
}
