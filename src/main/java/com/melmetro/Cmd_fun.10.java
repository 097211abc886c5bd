package com.melmetro;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Message;
import com.lanvarix.phone.Log;
import com.lanvarix.phone.MainActivity_hb;
import com.lanvarix.phone.setup_domain_port;
import com.lanvarix.phone.setup_ip_prot;
import com.lanvarix.phone.setup_password;
import com.lanvarix.phone.setup_sms_choose_for_event;
import com.lanvarix.setup.SectioningListViewActivity;
import com.zalvodor.static_var;
import java.util.Date;

public class Cmd_fun {

    /**
     * Start at 0xff and hold the big and small class bytes of the most recent reply parsed by any
     * handler in this class.
     */
    public static int big_class_2 = 0xff;
    public static int small_class_2 = 0xff;

    /**
     * Shows a simple dialog through the main activity's instance. If that instance is unset, the
     * exception is caught and only logged.
     */
    public static void show_dlg(Activity activity_this, String cmd_custom_response_content, String cmd_custom_detail) {
        try {
            String str_title_temp = cmd_custom_response_content;
            String str_message_temp = cmd_custom_detail;
            MainActivity_hb.Main_this.create_dialog_simple(activity_this, str_title_temp, str_message_temp).show(); //普通对话框

        } catch (Exception exception) {
            Log.i("show_dlg,,,,,,,,,,,,,exception error");
        }
    }

    /**
     * The context must be an Activity. Any other Context throws on the cast, and nothing is shown.
     */
    public static void show_dlg_context(Context context_this, String cmd_custom_response_content, String cmd_custom_detail) {
        try {
            String str_title_temp = cmd_custom_response_content;
            String str_message_temp = cmd_custom_detail;
            MainActivity_hb.Main_this.create_dialog_simple(((Activity) context_this), str_title_temp, str_message_temp).show(); //普通对话框
        } catch (Exception exception) {
            Log.i("dialog_forbid_screen_sms_mode,,,,,,,,,,,,,exception error");
        }
    }

    /**
     * str_list[0] is the key and str_list[1] the value, stored in the private "setup_para"
     * preferences. With fewer than two entries the index throws and nothing is saved.
     */
    public static void preference_save(String str_list[]) {
        SharedPreferences preferences;
        SharedPreferences.Editor editor;
        try {
            preferences = MainActivity_hb.Main_this.getSharedPreferences("setup_para",
                    MainActivity_hb.Main_this.MODE_PRIVATE);
            editor = preferences.edit();
            editor.putString(str_list[0], str_list[1]);
            // commit() writes synchronously on the calling thread; its boolean result is ignored.
            editor.commit();
        } catch (Exception exception) {
            Log.i("cmd_fun,preference_save,,,,,,,,,,,,,exception error");
        }
    }

    /**
     * Offsets worked for a header of "1A" (advanced_len 26): ack at 36, len at 37, bigclass at 67,
     * small_class at 68, password mode at 75 and result at 76. A frame too short for these offsets
     * throws, and the catch below only logs, so no sound plays and message 52 is not sent.
     */
    public static void handle_cmd_0b_setup_04(byte buf_receive[], MainActivity_hb Main_this) {
        try {
            int i = 0;
            byte para_temp = 0;
            byte para_temp_setup_0d=0;
            int temp_hight = 0;
            int temp_lower = 0;
            byte bigclass = 0;
            byte small_class = 0;
            int advanced_len = 0;
            byte ack = 0;
            byte len = 0;
            int len_temp = 0;

            
            byte byte_temp[] = new byte[5];
            for (i = 0; i < 5; i++)
                byte_temp[i] = 0;
            temp_hight = 0;
            
            // Bytes 7 and 8 are two ASCII hex digits giving the length of the variable part. For
            // example '1','A' gives 1*16+10 = 26. Only '0'-'9' and upper-case 'A'-'F' are decoded,
            // and a lower-case letter leaves that nibble at 0.
            if (buf_receive[7] < 0x3a)
                temp_hight = buf_receive[7] - 0x30;
            else if ((buf_receive[7] >= 0x41) && (buf_receive[7] <= 0x46))
                temp_hight = buf_receive[7] - 0x41 + 10;

            temp_lower = 0;
            if (buf_receive[8] < 0x3a)
                temp_lower = buf_receive[8] - 0x30;
            else if ((buf_receive[8] >= 0x41) && (buf_receive[7] <= 0x46))
                temp_lower = buf_receive[8] - 0x41 + 10;

            temp_hight <<= 4;

            temp_hight += temp_lower;

            advanced_len = temp_hight;

            ack = buf_receive[advanced_len + 7 + 3];
            
            len = buf_receive[advanced_len + 7 + 4];

            // class bytes sit 31 bytes behind the variable-length part
            len_temp = advanced_len + 31;
            bigclass = buf_receive[7 + 3 + len_temp];
            small_class = buf_receive[7 + 3 + len_temp + 1];
            // These statics are overwritten by every handler before its status bytes are read, so
            // they keep the latest classes even when later parsing throws. They hold sign-extended
            // bytes, so a class byte of 0xFF is stored as -1, not 255.
            big_class_2=bigclass;
            small_class_2=small_class;
            byte extra_1 = buf_receive[7 + 3 + len_temp + 2];
            byte extra_2 = buf_receive[7 + 3 + len_temp + 3];
            byte extra_3 = buf_receive[7 + 3 + len_temp + 4];

            Log.i("phone handle_cmd_0b_setup_04, bigclass="+bigclass+",small_class="+small_class);

            // Result byte: 1 means success and 0 means failure. Any other value plays nothing, but
            // message 52 is still sent below.
            para_temp = buf_receive[7 + 3 + len_temp + 7 + 2];
            // Password mode byte; only 0 and 1 are acted on.
            para_temp_setup_0d = buf_receive[7 + 3 + len_temp + 7 + 1];

            Log.i("static_var.machine_psw_static_setup_update_before="+static_var.machine_psw_static_setup_update_before);
            if (para_temp_setup_0d == 0) {
                if (para_temp == 1) {
                    handle_sounds(static_var.language_kind,Main_this,"password_setup_success");
                                        
                    // The pending password is written to preferences first and only then copied
                    // into machine_psw_static_setup. Message 95 follows once both hold the new
                    // value.
                    String str_list_temp[]={
                        "edit_original_psw_setup",  
                        static_var.machine_psw_static_setup_update_before};
                    preference_save(str_list_temp);
                    
                    static_var.machine_psw_static_setup =static_var.machine_psw_static_setup_update_before ;

                    Message msg_psw_setup = new Message();
                    msg_psw_setup.what = 95;
                    MainActivity_hb.handler_self.sendMessage(msg_psw_setup);
                } else if (para_temp == 0) {
                    handle_sounds(static_var.language_kind,Main_this,"password_setup_failure");
                }
            } else if (para_temp_setup_0d == 1) {
                if (para_temp == 1) {
                    handle_sounds(static_var.language_kind,Main_this,"password_setup_success");
                    
                    String str_list_temp[]={
                        "edit_original_psw_setup", 
                        static_var.machine_psw_static_setup_update_before};
                    preference_save(str_list_temp);
                    
                    static_var.machine_psw_static_setup =static_var.machine_psw_static_setup_update_before ;
                    Log.i("static_var.machine_psw_static_setup="+static_var.machine_psw_static_setup);
                    
                    String str_original_psw_setup_temp[] = new String[2];
                    str_original_psw_setup_temp[1] = MainActivity_hb.myfun.preference_get_return();
                    Log.i("str_original_psw_setup_temp[1]="+str_original_psw_setup_temp[1]);

                    Message msg_psw_setup = new Message();
                    msg_psw_setup.what = 95;
                    MainActivity_hb.handler_self.sendMessage(msg_psw_setup);
                } else if (para_temp == 0) {
                    handle_sounds(static_var.language_kind,Main_this,"password_setup_failure");
                }
            }
            
                    // Sent to the password screen after every parsed reply, whether it succeeded,
                    // failed or had an unknown mode.
                    Message msg = new Message();
                    msg.what = 52;
                    setup_password.handle_password.sendMessage(msg);
            
        } catch (Exception exception) {
            Log.i("handle_cmd_0b_setup_04,,,,,,,,,,,,,exception error");
        }
    }

    
    /**
     * Parses the reply like the other handlers, but its only lasting effect is updating
     * big_class_2 and small_class_2.
     */
    public static void handle_cmd_0b_setup_02(byte buf_receive[], MainActivity_hb Main_this) {
        try {
            int i = 0;
            byte para_temp = 0;
            byte para_temp_setup_0d=0;
            int temp_hight = 0;
            int temp_lower = 0;
            byte bigclass = 0;
            byte small_class = 0;
            int advanced_len = 0;
            byte ack = 0;
            byte len = 0;
            int len_temp = 0;
            byte byte_temp[] = new byte[5];
            for (i = 0; i < 5; i++)
                byte_temp[i] = 0;
            temp_hight = 0;
            
            if (buf_receive[7] < 0x3a)
                temp_hight = buf_receive[7] - 0x30;
            else if ((buf_receive[7] >= 0x41) && (buf_receive[7] <= 0x46))
                temp_hight = buf_receive[7] - 0x41 + 10;
            temp_lower = 0;
            
            if (buf_receive[8] < 0x3a)
                temp_lower = buf_receive[8] - 0x30;
            else if ((buf_receive[8] >= 0x41) && (buf_receive[7] <= 0x46))
                temp_lower = buf_receive[8] - 0x41 + 10;
            
            temp_hight <<= 4;
            
            temp_hight += temp_lower;
            advanced_len = temp_hight;
            
            ack = buf_receive[advanced_len + 7 + 3];
            len = buf_receive[advanced_len + 7 + 4];

            // class bytes sit 31 bytes behind the variable-length part
            len_temp = advanced_len + 31;
            bigclass = buf_receive[7 + 3 + len_temp];
            small_class = buf_receive[7 + 3 + len_temp + 1];
            
            big_class_2=bigclass;
            small_class_2=small_class;
            byte extra_1 = buf_receive[7 + 3 + len_temp + 2];
            byte extra_2 = buf_receive[7 + 3 + len_temp + 3];
            byte extra_3 = buf_receive[7 + 3 + len_temp + 4];
            para_temp = buf_receive[7 + 3 + len_temp + 7 + 2];
            para_temp_setup_0d = buf_receive[7 + 3 + len_temp + 7 + 1];
            
            
        } catch (Exception exception) {
            Log.i("handle_cmd_0b_setup_02,,,,,,,,,,,,,exception error");
        }
    }
    /**
     * Handles the remote-control pairing or deletion reply by playing the matching sound.
     */
    public static void handle_cmd_0b_setup_07(byte buf_receive[], MainActivity_hb Main_this) {
        try {
            int i = 0;
            byte para_temp = 0;
            byte para_temp_setup_0d=0;
            int temp_hight = 0;
            int temp_lower = 0;
            byte bigclass = 0;
            byte small_class = 0;
            int advanced_len = 0;
            byte ack = 0;
            byte len = 0;
            int len_temp = 0;
            byte byte_temp[] = new byte[5];
            for (i = 0; i < 5; i++)
                byte_temp[i] = 0;
            temp_hight = 0;
            
            if (buf_receive[7] < 0x3a)
                temp_hight = buf_receive[7] - 0x30;
            else if ((buf_receive[7] >= 0x41) && (buf_receive[7] <= 0x46))
                temp_hight = buf_receive[7] - 0x41 + 10;
            temp_lower = 0;
            
            if (buf_receive[8] < 0x3a)
                temp_lower = buf_receive[8] - 0x30;
            else if ((buf_receive[8] >= 0x41) && (buf_receive[7] <= 0x46))
                temp_lower = buf_receive[8] - 0x41 + 10;
            
            temp_hight <<= 4;
            
            temp_hight += temp_lower;
            advanced_len = temp_hight;
            
            ack = buf_receive[advanced_len + 7 + 3];
            len = buf_receive[advanced_len + 7 + 4];

            // class bytes sit 31 bytes behind the variable-length part
            len_temp = advanced_len + 31;
            bigclass = buf_receive[7 + 3 + len_temp];
            small_class = buf_receive[7 + 3 + len_temp + 1];
            
            big_class_2=bigclass;
            small_class_2=small_class;
            byte extra_1 = buf_receive[7 + 3 + len_temp + 2];
            byte extra_2 = buf_receive[7 + 3 + len_temp + 3];
            byte extra_3 = buf_receive[7 + 3 + len_temp + 4];
            // This reply carries its result one byte further on (+10) than the password and server
            // replies (+9).
            para_temp = buf_receive[7 + 3 + len_temp + 7 + 3];
            para_temp_setup_0d = buf_receive[7 + 3 + len_temp + 7 + 1];

            Log.i("para_temp="+para_temp_setup_0d);
            // Mode 0 reports pairing a remote and mode 1 reports deleting one. Other modes play no
            // sound.
            if (para_temp_setup_0d == 0) {
                if (para_temp == 1) {
                    handle_sounds(static_var.language_kind,Main_this,"remote_control_matchcode_success");
                } else if (para_temp == 0) {
                    handle_sounds(static_var.language_kind,Main_this,"remote_control_matchcode_failure");
                }
            } else if (para_temp_setup_0d == 1) {
                if (para_temp == 1) {
                    handle_sounds(static_var.language_kind,Main_this,"remote_control_delete_success");
                } else if (para_temp == 0) {
                    handle_sounds(static_var.language_kind,Main_this,"remote_control_delete_failure");
                }
            }
        } catch (Exception exception) {
            Log.i("handle_cmd_0b_setup_07,,,,,,,,,,,,,exception error");
        }
    }
    

    
    /**
     * Handles the enter/exit setup-status reply. It updates the shared setup flags and notifies
     * the main and zone screens.
     */
    public static void handle_cmd_0b_setup_0b(byte buf_receive[], MainActivity_hb Main_this) {
        try {
            int i = 0;
            byte para_temp = 0;
            byte para_temp_setup_0d =0;
            int temp_hight = 0;
            int temp_lower = 0;
            byte bigclass = 0;
            byte small_class = 0;
            int advanced_len = 0;
            byte ack = 0;
            byte len = 0;
            int len_temp = 0;
            int charge_kind=0;
            
            byte byte_temp[] = new byte[5];
            for (i = 0; i < 5; i++)byte_temp[i] = 0;

            temp_hight = 0;
            if (buf_receive[7] < 0x3a)
                temp_hight = buf_receive[7] - 0x30;
            else if ((buf_receive[7] >= 0x41) && (buf_receive[7] <= 0x46))
                temp_hight = buf_receive[7] - 0x41 + 10;
            temp_lower = 0;

            if (buf_receive[8] < 0x3a)
                temp_lower = buf_receive[8] - 0x30;
            else if ((buf_receive[8] >= 0x41) && (buf_receive[7] <= 0x46))
                temp_lower = buf_receive[8] - 0x41 + 10;
            temp_hight <<= 4;
            temp_hight += temp_lower;
            advanced_len = temp_hight;
            ack = buf_receive[advanced_len + 7 + 3];
            len = buf_receive[advanced_len + 7 + 4];

            // class bytes sit 31 bytes behind the variable-length part
            len_temp = advanced_len + 31;
            bigclass = buf_receive[7 + 3 + len_temp];
            small_class = buf_receive[7 + 3 + len_temp + 1];
            big_class_2=bigclass;
            small_class_2=small_class;
            byte extra_1 = buf_receive[7 + 3 + len_temp + 2];
            byte extra_2 = buf_receive[7 + 3 + len_temp + 3];
            byte extra_3 = buf_receive[7 + 3 + len_temp + 4];
            
            // Masked with 0xff so a byte of 0x80 or more compares as 128..255 instead of as a
            // negative value.
            charge_kind = buf_receive[7 + 3 + len_temp + 5] & 0xff;

            // on this connection type the position of the status bytes depends on charge_kind
            int small_class_index = 7 + 3 + len_temp + 1;
            if(Main_this.get_wifi_wzq() == true){
                if (charge_kind == 0) {
                    para_temp = buf_receive[small_class_index + 4];
                    para_temp_setup_0d = buf_receive[small_class_index + 5];
                } else if (charge_kind == 1) {
                    para_temp = buf_receive[small_class_index + 8];
                    para_temp_setup_0d = buf_receive[small_class_index + 9];
                } else if (charge_kind == 2) {
                    para_temp = buf_receive[small_class_index + 11];
                    para_temp_setup_0d = buf_receive[small_class_index + 12];
                } else if (charge_kind == 3) {
                    para_temp = buf_receive[small_class_index + 14];
                    para_temp_setup_0d = buf_receive[small_class_index + 15];
                } else if (charge_kind == 4) {
                    para_temp = buf_receive[small_class_index + 17];
                    para_temp_setup_0d = buf_receive[small_class_index + 18];
                } else {
                    para_temp = 0;
                    para_temp_setup_0d = 0;
                }
            }else{
                para_temp = buf_receive[small_class_index + 4];
                para_temp_setup_0d = buf_receive[small_class_index + 5];
            }

            if (para_temp == 1) {
                if (para_temp_setup_0d == 0) {
                    print_trace_machine_response(32);

                    //*******get   mobile phone number
                    byte byte_phone_temp[] = new byte[9];
                    System.arraycopy(buf_receive, advanced_len + 25, byte_phone_temp, 0, byte_phone_temp.length);
                    String str_acct_phone = HexByteToNumString(byte_phone_temp, byte_phone_temp.length);

                    Log.i("handle_cmd_0b_setup_0b,str_acct_phone="+str_acct_phone);
                    if (str_acct_phone.equals(static_var.phone_acct_static)) {
                        Message msg = new Message();
                        msg.what = 6;
                        MainActivity_hb.handler_self.sendMessage(msg);
                    }
                } else if (para_temp_setup_0d == 1) {
                    print_trace_machine_response(31);

                    //*******get   mobile phone number
                    byte byte_phone_temp[] = new byte[9];
                    System.arraycopy(buf_receive, advanced_len + 25, byte_phone_temp, 0, byte_phone_temp.length);
                    String str_acct_phone = HexByteToNumString(byte_phone_temp, byte_phone_temp.length);

                    Log.i("handle_cmd_0b_setup_0b,str_acct_phone="+str_acct_phone);
                    Log.i("handle_cmd_0b_setup_0b,static_var.phone_acct_static="+static_var.phone_acct_static);

                    // Both flags are reset before the account check, so a reply for another phone
                    // also restarts the setup timer.
                    static_var.bool_setup_status_far_exit = false;

                    init_time_status_setup();
                    if (str_acct_phone.equals(static_var.phone_acct_static)) {
                        handle_sounds(static_var.language_kind,Main_this,"machine_enter_setup_status_success");

                        Log.i("handle_cmd_0b_setup_0b,dddddddddddddddddddddddddddddddddddddddddddddd");

                        Message msg = new Message();
                        msg.what = 18;
                        MainActivity_hb.handler_self.sendMessage(msg);
                    } else {
                        static_var.bool_setup_status = true;
                        handle_sounds(static_var.language_kind,Main_this,"machine_enter_setup_status_success");
                    }
                }
            } else if (para_temp == 0) {
                print_trace_machine_response(4);
                handle_sounds(static_var.language_kind,Main_this,"machine_enter_exit_status");

                // The exit time is recorded in epoch milliseconds. Message 53 is sent whatever
                // account the reply names, and message 100 only when it matches this phone.
                static_var.bool_setup_status = false;
                static_var.bool_setup_status_far_exit = true;
                static_var.time_status_setup_exit_start = new Date().getTime();

                Message message= new Message();
                message.what = 53;
                MainActivity_hb.handler_self.sendMessage(message);

                //*******get   mobile phone number
                byte byte_phone_temp[] = new byte[9];
                System.arraycopy(buf_receive, advanced_len + 25, byte_phone_temp, 0, byte_phone_temp.length);
                String str_acct_phone = HexByteToNumString(byte_phone_temp, byte_phone_temp.length);

                if (str_acct_phone.equals(static_var.phone_acct_static)) {
                    Message msg_info_9_lanvarix_button = new Message();
                    msg_info_9_lanvarix_button.what = 100;
                    SectioningListViewActivity.handler_zone_number.sendMessage(msg_info_9_lanvarix_button);
                }
            }                          

            // Runs only if nothing above threw. An exception skips the dismissal and only logs.
            MainActivity_hb.diss_progress_dialog_fuc_zone();
        } catch (Exception exception) {
            Log.i("handle_cmd_0b_setup_0b,,,,,,,,,,,,,exception error");
        }
    }
    
    /**
     * Handles the server IP parameter reply, then refreshes whichever domain or IP screen is open.
     */
    public static void handle_cmd_0b_setup_09(byte buf_receive[], MainActivity_hb Main_this) {
        try {
            int i = 0;
            byte para_temp = 0;
            byte para_temp_setup_0d=0;
            int temp_hight = 0;
            int temp_lower = 0;
            byte bigclass = 0;
            byte small_class = 0;
            int advanced_len = 0;
            byte ack = 0;
            byte len = 0;
            int len_temp = 0;

            byte byte_temp[] = new byte[5];
            for (i = 0; i < 5; i++)
                byte_temp[i] = 0;
            temp_hight = 0;
            
            if (buf_receive[7] < 0x3a)
                temp_hight = buf_receive[7] - 0x30;
            else if ((buf_receive[7] >= 0x41) && (buf_receive[7] <= 0x46))
                temp_hight = buf_receive[7] - 0x41 + 10;

            temp_lower = 0;
            if (buf_receive[8] < 0x3a)
                temp_lower = buf_receive[8] - 0x30;
            else if ((buf_receive[8] >= 0x41) && (buf_receive[7] <= 0x46))
                temp_lower = buf_receive[8] - 0x41 + 10;

            temp_hight <<= 4;

            temp_hight += temp_lower;

            advanced_len = temp_hight;

            ack = buf_receive[advanced_len + 7 + 3];
            
            len = buf_receive[advanced_len + 7 + 4];

            // class bytes sit 31 bytes behind the variable-length part
            len_temp = advanced_len + 31;
            bigclass = buf_receive[7 + 3 + len_temp];
            small_class = buf_receive[7 + 3 + len_temp + 1];
            
            big_class_2=bigclass;
            small_class_2=small_class;
            byte extra_1 = buf_receive[7 + 3 + len_temp + 2];
            byte extra_2 = buf_receive[7 + 3 + len_temp + 3];
            byte extra_3 = buf_receive[7 + 3 + len_temp + 4];
            // Result at +9 and mode at +8. Modes 0, 1 and 2 select the center, first and second
            // server; other modes play no sound.
            para_temp = buf_receive[7 + 3 + len_temp + 7 + 2];
            para_temp_setup_0d = buf_receive[7 + 3 + len_temp + 7 + 1];

            Log.i("para_temp="+para_temp_setup_0d);
            if (para_temp_setup_0d == 0) {
                if (para_temp == 1) {
                    handle_sounds(static_var.language_kind,Main_this,"server_center_ippara_success");
                } else if (para_temp == 0) {
                    handle_sounds(static_var.language_kind,Main_this,"server_center_ippara_failure");
                }
            } else if (para_temp_setup_0d == 1) {
                if (para_temp == 1) {
                    handle_sounds(static_var.language_kind,Main_this,"server_first_ippara_success");
                } else if (para_temp == 0) {
                    handle_sounds(static_var.language_kind,Main_this,"server_first_ippara_failure");
                }
            } else if (para_temp_setup_0d == 2) {
                if (para_temp == 1) {
                    handle_sounds(static_var.language_kind,Main_this,"server_second_ippara_success");
                } else if (para_temp == 0) {
                    handle_sounds(static_var.language_kind,Main_this,"server_second_ippara_success");
                }
            }
            // Each screen's handler is messaged only while its instance reference is set, so a
            // closed screen gets nothing.
            if (MainActivity_hb.this_setup_domain_port != null) {
                Message msg = new Message();
                msg.what = 104;
                setup_domain_port.handle_domain.sendMessage(msg);
            }
            if (MainActivity_hb.this_setup_ip_prot != null) {
                Message msg = new Message();
                msg.what = 51;
                setup_ip_prot.handle_ip.sendMessage(msg);
            }
        } catch (Exception exception) {
            Log.i("handle_cmd_0b_setup_09,,,,,,,,,,,,,exception error");
        }
    }
    /**
     * Handles the server domain reply and always refreshes the domain screen.
     */
    public static void handle_cmd_0b_setup_0e(byte buf_receive[], MainActivity_hb Main_this) {
        try {
            int i = 0;
            byte para_temp = 0;
            byte para_temp_setup_0d=0;
            int temp_hight = 0;
            int temp_lower = 0;
            byte bigclass = 0;
            byte small_class = 0;
            int advanced_len = 0;
            byte ack = 0;
            byte len = 0;
            int len_temp = 0;

            byte byte_temp[] = new byte[5];
            for (i = 0; i < 5; i++)
                byte_temp[i] = 0;
            temp_hight = 0;
            
            if (buf_receive[7] < 0x3a)
                temp_hight = buf_receive[7] - 0x30;
            else if ((buf_receive[7] >= 0x41) && (buf_receive[7] <= 0x46))
                temp_hight = buf_receive[7] - 0x41 + 10;

            temp_lower = 0;
            if (buf_receive[8] < 0x3a)
                temp_lower = buf_receive[8] - 0x30;
            else if ((buf_receive[8] >= 0x41) && (buf_receive[7] <= 0x46))
                temp_lower = buf_receive[8] - 0x41 + 10;

            temp_hight <<= 4;

            temp_hight += temp_lower;

            advanced_len = temp_hight;

            ack = buf_receive[advanced_len + 7 + 3];
            
            len = buf_receive[advanced_len + 7 + 4];

            // class bytes sit 31 bytes behind the variable-length part
            len_temp = advanced_len + 31;
            bigclass = buf_receive[7 + 3 + len_temp];
            small_class = buf_receive[7 + 3 + len_temp + 1];
            big_class_2=bigclass;
            small_class_2=small_class;
            byte extra_1 = buf_receive[7 + 3 + len_temp + 2];
            byte extra_2 = buf_receive[7 + 3 + len_temp + 3];
            byte extra_3 = buf_receive[7 + 3 + len_temp + 4];
            
            
            para_temp = buf_receive[7 + 3 + len_temp + 7 + 2];
            para_temp_setup_0d = buf_receive[7 + 3 + len_temp + 7 + 1];
            Log.i("para_temp="+para_temp_setup_0d);
            
            // Mode 0 is the center domain; modes 1 and 2 both play the nat domain sounds.
            if (para_temp_setup_0d == 0) {
                if (para_temp == 1) {
                    handle_sounds(static_var.language_kind,Main_this,"server_center_domain_success");
                } else if (para_temp == 0) {
                    handle_sounds(static_var.language_kind,Main_this,"server_center_domain_failure");
                }
            } else if (para_temp_setup_0d == 1) {
                if (para_temp == 1) {
                    handle_sounds(static_var.language_kind,Main_this,"server_nat_domain_success");
                } else if (para_temp == 0) {
                    handle_sounds(static_var.language_kind,Main_this,"server_nat_domain_failure");
                }
            } else if (para_temp_setup_0d == 2) {
                if (para_temp == 1) {
                    handle_sounds(static_var.language_kind,Main_this,"server_nat_domain_success");
                } else if (para_temp == 0) {
                    handle_sounds(static_var.language_kind,Main_this,"server_nat_domain_failure");
                }
            }

            // Sent after every parsed reply, regardless of mode or result.
            Message msg = new Message();
            msg.what = 104;
            setup_domain_port.handle_domain.sendMessage(msg);
        } catch (Exception exception) {
            Log.i("handle_cmd_0b_setup_09,,,,,,,,,,,,,exception error");
        }
    }
    
    /**
     * Handles the SMS-choice reply. It stores the chosen type and tells the SMS choice screen.
     */
    public static void handle_cmd_0b_setup_0f(byte buf_receive[], MainActivity_hb Main_this) {
        try {
            int i = 0;
            byte para_temp = 0;
            int temp_hight = 0;
            int temp_lower = 0;
            byte bigclass = 0;
            byte small_class = 0;
            int advanced_len = 0;
            byte ack = 0;
            byte len = 0;
            int len_temp = 0;

            byte byte_temp[] = new byte[5];
            for (i = 0; i < 5; i++)
                byte_temp[i] = 0;
            temp_hight = 0;
            
            if (buf_receive[7] < 0x3a)
                temp_hight = buf_receive[7] - 0x30;
            else if ((buf_receive[7] >= 0x41) && (buf_receive[7] <= 0x46))
                temp_hight = buf_receive[7] - 0x41 + 10;

            temp_lower = 0;
            if (buf_receive[8] < 0x3a)
                temp_lower = buf_receive[8] - 0x30;
            else if ((buf_receive[8] >= 0x41) && (buf_receive[7] <= 0x46))
                temp_lower = buf_receive[8] - 0x41 + 10;

            temp_hight <<= 4;

            temp_hight += temp_lower;

            advanced_len = temp_hight;

            ack = buf_receive[advanced_len + 7 + 3];
            
            len = buf_receive[advanced_len + 7 + 4];

            // class bytes sit 31 bytes behind the variable-length part
            len_temp = advanced_len + 31;
            bigclass = buf_receive[7 + 3 + len_temp];
            small_class = buf_receive[7 + 3 + len_temp + 1];
            big_class_2=bigclass;
            small_class_2=small_class;
            byte extra_1 = buf_receive[7 + 3 + len_temp + 2];
            byte extra_2 = buf_receive[7 + 3 + len_temp + 3];
            byte extra_3 = buf_receive[7 + 3 + len_temp + 4];
           
            // A single byte at +8 holds the chosen SMS type.
            para_temp = buf_receive[7 + 3 + len_temp + 7 + 1];

            Log.i("para_temp="+para_temp);
            // Only 0 and 1 are stored and acknowledged. Any other value leaves
            // type_sms_choose_for_event unchanged and sends no message.
            if (para_temp >= 0 && para_temp <= 1) {
                static_var.type_sms_choose_for_event = para_temp;
                handle_sounds(static_var.language_kind,Main_this,"sms_choose_setup_success");
            }
            if (para_temp == 1) {
                Message msg = new Message();
                msg.what = 93;
                setup_sms_choose_for_event.handler_sms_choose.sendMessage(msg);
            } else if (para_temp == 0) {
                Message msg = new Message();
                msg.what = 93;
                setup_sms_choose_for_event.handler_sms_choose.sendMessage(msg);
            }
        } catch (Exception exception) {
            Log.i("handle_cmd_0b_setup_0d,,,,,,,,,,,,,exception error");
        }
    }
    
    /**
     * Handles the zone property reply by playing the sound for the property and result.
     */
    public static void handle_cmd_0b_setup_06(byte buf_receive[], MainActivity_hb Main_this) {
        try {
            int i = 0;
            byte para_temp = 0;
            byte para_temp_setup_0d = 0;
            int temp_hight = 0;
            int temp_lower = 0;
            byte bigclass = 0;
            byte small_class = 0;
            int advanced_len = 0;
            byte ack = 0;
            byte len = 0;
            int len_temp = 0;
            byte byte_temp[] = new byte[5];
            for (i = 0; i < 5; i++)
                byte_temp[i] = 0;
            temp_hight = 0;

            if (buf_receive[7] < 0x3a)
                temp_hight = buf_receive[7] - 0x30;
            else if ((buf_receive[7] >= 0x41) && (buf_receive[7] <= 0x46))
                temp_hight = buf_receive[7] - 0x41 + 10;

            temp_lower = 0;
            if (buf_receive[8] < 0x3a)
                temp_lower = buf_receive[8] - 0x30;
            else if ((buf_receive[8] >= 0x41) && (buf_receive[7] <= 0x46))
                temp_lower = buf_receive[8] - 0x41 + 10;

            temp_hight <<= 4;

            temp_hight += temp_lower;

            advanced_len = temp_hight;

            ack = buf_receive[advanced_len + 7 + 3];

            len = buf_receive[advanced_len + 7 + 4];

            // class bytes sit 31 bytes behind the variable-length part
            len_temp = advanced_len + 31;
            bigclass = buf_receive[7 + 3 + len_temp];
            small_class = buf_receive[7 + 3 + len_temp + 1];
            big_class_2=bigclass;
            small_class_2=small_class;
            byte extra_1 = buf_receive[7 + 3 + len_temp + 2];
            byte extra_2 = buf_receive[7 + 3 + len_temp + 3];
            byte extra_3 = buf_receive[7 + 3 + len_temp + 4];
            
            // The zone property reply places mode at +11 and result at +12, later than the other
            // replies.
            para_temp_setup_0d = buf_receive[7 + 3 + len_temp + 7 + 4];
            
            para_temp = buf_receive[7 + 3 + len_temp + 7 + 5];
            Log.i("zone_property="+para_temp_setup_0d);
            // Modes 0..4 map to global, half, urgent, shield and doorbell. Other modes play no
            // sound.
            if (para_temp_setup_0d == 0) {
                if (para_temp == 1) {
                    handle_sounds(static_var.language_kind,Main_this,"zone_property_global_success");
                } else if (para_temp == 0) {
                    handle_sounds(static_var.language_kind,Main_this,"zone_property_global_failure");
                }
            } else if (para_temp_setup_0d == 1) {
                if (para_temp == 1) {
                    handle_sounds(static_var.language_kind,Main_this,"zone_property_half_success");
                } else if (para_temp == 0) {
                    handle_sounds(static_var.language_kind,Main_this,"zone_property_half_failure");
                }
            } else if (para_temp_setup_0d == 2) {
                if (para_temp == 1) {
                    handle_sounds(static_var.language_kind,Main_this,"zone_property_urgent_success");
                } else if (para_temp == 0) {
                    handle_sounds(static_var.language_kind,Main_this,"zone_property_urgent_failure");
                }
            } else if (para_temp_setup_0d == 3) {
                if (para_temp == 1) {
                    handle_sounds(static_var.language_kind,Main_this,"zone_property_shield_success");
                } else if (para_temp == 0) {
                    handle_sounds(static_var.language_kind,Main_this,"zone_property_shield_failure");
                }
            }else if (para_temp_setup_0d == 4) {
                if (para_temp == 1) {
                    handle_sounds(static_var.language_kind,Main_this,"zone_property_doorbell_success");
                } else if (para_temp == 0) {
                    handle_sounds(static_var.language_kind,Main_this,"zone_property_doorbell_failure");
                }
            }
            
        } catch (Exception exception) {
            Log.i("handle_cmd_0b_setup_06,,,,,,,,,,,,,exception error");
        }
    }

}
