package com.lanvarix.phone;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Message;

import misalio.Cbuffer_machine;

import com.custom_class.sim_card_info;
import com.melmetro.Cmd_fun;
import com.lanvarix.setup.SectioningListViewActivity;
import com.ixroro.business.util.Print_log;
import com.zalvodor.static_var;
import java.text.SimpleDateFormat;
import java.util.Date;

import mars.sqlite3.db.DBService;

/**
 * Main screen activity. The public static fields make one instance, its handler and myfun
 * reachable from any class. The handlers below use both their own mActivity and the static
 * Main_this, so both must point at a live instance before any message is posted.
 */
public class MainActivity_hb extends Activity {

    public static Myfun myfun;
    public static Handler handler_self;
    public static MainActivity_hb Main_this;
    public sim_card_info sim_card_info;
    public MusicPlay m_MusicPlay = new MusicPlay();
    public net_check m_net_check = new net_check();

    /**
     * Handles SMS events. Message 2 reads the text from static_var.str_content_sms, not from the
     * message, so that field must be filled before posting.
     */
    static class MyHandler_sms extends Handler {

        int i_nums = 0;
        private MainActivity_hb mActivity;

        MyHandler_sms(MainActivity_hb activity) {
            mActivity = activity;
        }

        @Override
        public void handleMessage(Message msg) {

            try {

                switch (msg.what) {

                    case 2: // / for sms
                        Log.i("MyHandler_sms,str_phone_sms="
                                + static_var.str_phone_sms
                                + ",str_content_sms="
                                + static_var.str_content_sms);
                        String str_1 = static_var.str_content_sms;
                        Log.i("str_1=" + str_1);
                        // A null str_content_sms throws here. The catch below logs and drops the
                        // message, so sms_handle_exist_chinese is then not called.
                        int Len_sms = str_1.length();
                        Log.i("MyHandler_sms,Len_sms=" + Len_sms);

                        mActivity.sms_handle_exist_chinese();
                        break;
                    default:
                        break;

                }

            } catch (Exception e) {
                // Any exception ends handling of the current message. Steps already done before
                // the throw stay in effect.
                Log.i("MyHandler_sms,,,,,,,,,,,,,exception error");
            }
        }
    }

    /**
     * Dispatches on msg.what only. Apart from message 0, which reads a String from msg.obj, all
     * input comes from static_var and activity state. Unlisted codes fall to default and do
     * nothing.
     */
    public static class MyHandler_self extends Handler {

        int i_nums = 0;
        private MainActivity_hb mActivity;

        MyHandler_self(MainActivity_hb activity) {
            mActivity = activity;
        }

        @Override
        public void handleMessage(Message msg) {

            try {

                switch (msg.what) {

                    case 94:
                        Cmd_fun.print_trace_phone_operator(6);
                        break;

                    case 56:
                        // nums_ping_threee is reset on every message 56, whatever the branch taken
                        // below.
                        static_var.nums_ping_threee = 0;
                        mActivity.settitle_main_interface();
                        Main_this.all_activity_status_net_machine();

                        WifiManager wifiManager = (WifiManager) Main_this
                                .getApplicationContext().getSystemService(
                                        Context.WIFI_SERVICE);
                        // Only the exception state reports the break. When bool_sms_alarm is set,
                        // it also calls open_mobile_net.
                        if (static_var.str_net_status
                                .equals(static_var.str_net_exception)) {

                            mActivity.send_message_self_break_net();
                            if (static_var.bool_sms_alarm) {
                                mActivity
                                        .open_mobile_net();

                            } else {

                                wifiManager.isWifiEnabled();

                            }

                        } else if (static_var.str_net_status
                                .equals(static_var.str_net_good)) {

                            // Stores the current "phone,net" pair, so message 113 treats a later
                            // change from this state as new.
                            static_var.str_net_no_using = static_var.str_phone_status
                                    + ","
                                    + static_var.str_net_status;

                        }

                        break;

                    case 63:
                        Cmd_fun.print_trace_phone_operator(4);
                        mActivity
                                .handle_message_MESSAGE_SETUP_STATUS_EXIT_SELF();

                        break;

                    case 70:
                        Cmd_fun.print_trace_phone_operator(1);
                        // Messages 70, 43, 44 and 89 show the same dialog. Each then records its
                        // own diss_progress_dialog_index: 12, 2, 3 and 16.
                        showLogoutDialog2(mActivity);
                        static_var.diss_progress_dialog_index = 12;
                        break;
                    case 43:
                        Cmd_fun.print_trace_phone_operator(0);
                        showLogoutDialog2(mActivity);
                        static_var.diss_progress_dialog_index = 2;
                        break;
                    case 44:
                        Cmd_fun.print_trace_phone_operator(2);
                        // Set back to -1 so the next message 90 plays the SOS sound again. The
                        // music is stopped before the dialog appears.
                        static_var.machine_urgent_alarm_event = -1;
                        mActivity.m_MusicPlay.Stop();
                        showLogoutDialog2(mActivity);
                        static_var.diss_progress_dialog_index = 3;
                        break;

                    case 2:
                        Cmd_fun.print_trace_machine_response(0);
                        mActivity.handle_message_MESSAGE_ALL_ARM_EVENT();
                        break;

                    case 16:
                        // Button image index: 16 uses 1, 14 uses 0 and 15 uses 2.
                        myfun.set_button_png(1);

                        break;
                    case 71:
                        Cmd_fun.print_trace_machine_response(6);
                        mActivity.handle_message_MESSAGE_1711();

                        break;

                    case 14:

                        myfun.set_button_png(0);

                        mActivity.handle_message_MESSAGE_ALL_ARM_EVENT();
                        mActivity.handle_message_MESSAGE_ALL_ARM_NET();

                        break;

                    case 89:
                        Cmd_fun.print_trace_phone_operator(5);
                        showLogoutDialog2(mActivity);
                        static_var.diss_progress_dialog_index = 16;

                        break;
                    case 64:
                        mActivity.call_main_interface();
                        break;

                    case 62:
                        mActivity.handle_message_MESSAGE_1710();
                        break;

                    case 106:

                        diss_progress_dialog_fuc2();

                        break;

                    case 15:
                        myfun.set_button_png(2);
                        mActivity.handle_message_MESSAGE_REMOVE_ARM_EVENT();
                        break;
                    case 3:
                        Cmd_fun.print_trace_machine_response(1);
                        mActivity.handle_message_MESSAGE_HARF_ARM_EVENT();
                        break;

                    case 10:
                        mActivity.handle_message_MESSAGE_PHONE_ONLINE();
                        break;
                    case 4:
                        Cmd_fun.print_trace_machine_response(2);
                        mActivity.handle_message_MESSAGE_REMOVE_ARM_EVENT();
                        break;
                    case 18:

                        mActivity
                                .handle_message_MESSAGE_ENTER_SETUP_STATUS_SUCCESS();

                        break;

                    case 6:
                        mActivity
                                .handle_message_MESSAGE_ENTER_SETUP_STATUS_FAILURE();
                        break;
                    case 80:
                        mActivity.handle_message_MESSAGE_SOUND_ALARM();
                        break;
                    case 81:
                        // sound_type is set before playback: 1 gas, 2 water, 3 fire, and 4 for SOS
                        // in message 90. Each alarm then writes the alarm record and returns to
                        // the main interface.
                        static_var.sound_type = 1;

                        Log.d("MESSAGE_SOUND_GAS,,,,,,,,,,,,,,,,,,,,,,,,,,");
                        mActivity.m_MusicPlay.PlayMusic("sound_gas.wav");

                        mActivity.alarm_info_write();
                        mActivity.call_main_interface();

                        break;
                    case 82:
                        static_var.sound_type = 2;
                        mActivity.m_MusicPlay.PlayMusic("sound_water.wav");
                        mActivity.alarm_info_write();
                        mActivity.call_main_interface();

                        break;
                    case 83:
                        static_var.sound_type = 3;
                        mActivity.m_MusicPlay.PlayMusic("sound_fire.wav");
                        mActivity.alarm_info_write();
                        mActivity.call_main_interface();
                        break;

                    case 90:

                        Cmd_fun.print_trace_machine_response(5);

                        // The SOS sound plays only while machine_urgent_alarm_event is -1. The
                        // dismiss, record and main-interface steps run either way.
                        if (static_var.machine_urgent_alarm_event == -1) {
                            static_var.sound_type = 4;
                            mActivity.m_MusicPlay.PlayMusic("sos.wav");

                        }

                        static_var.nums_dis_progress = 0;
                        diss_progress_dialog_fuc2();
                        mActivity.alarm_info_write();
                        mActivity.call_main_interface();
                        break;

                    case 113:
                        // Status is set before the title refresh so the title shows the break-line
                        // state.
                        static_var.str_phone_status = static_var.str_break_line;
                        mActivity.settitle_main_interface();

                        mActivity.send_message_self_break_net();
                        Main_this.all_activity_status_net_machine();

                        if (static_var.bool_sms_alarm) {

                            mActivity.open_mobile_net();

                        }

                        // Built after the assignment above, so the first part is always
                        // str_break_line, followed by a comma and the current network status.
                        String str_net = static_var.str_phone_status + ","
                                + static_var.str_net_status;

                        // The app is brought to the foreground only when the phone and the network
                        // are both down and both flags are set. count_put_home then restarts from
                        // 0.
                        if (str_net.equalsIgnoreCase(static_var.str_break_line
                                + "," + static_var.str_net_exception)) {
                            if (static_var.bool_net_exception_ninety_minutes
                                    && static_var.bool_status_lock_screen) {

                                Main_this.call_main_interface();

                                static_var.count_put_home = 0;
                                static_var.bool_net_exception_app_to_foreground = true;
                            }

                        }

                        // Logs and records the pair only when it differs from the last recorded
                        // one, so repeated 113 messages in the same state cause one update.
                        if (!static_var.str_net_no_using.equals(str_net)) {
                            Log.i("MESSAGE_NO_USING_NET,aaaaaaaaaaaaaaaaaaaaaaaaa");

                            static_var.str_net_no_using = static_var.str_phone_status
                                    + ","
                                    + static_var.str_net_status;

                            SimpleDateFormat sdf0 = new SimpleDateFormat(
                                    "yyyy-MM-dd_HH:mm:ss");
                            Date curDate0 = new Date(System.currentTimeMillis());// 获取当前时间
                            String str_time = sdf0.format(curDate0);
                        }

                        break;

                    case 114:
                        mActivity.init_net();
                        break;

                    case 115:
                        Log.i("MESSAGE_NO_USING_NET2,aaaaaaaaaaaaaaaaaaaaaaaaa");
                        static_var.str_phone_status = static_var.str_break_line;
                        static_var.bool_ipnet_fine_domain1 = false;
                        static_var.bool_ipnet_fine_domain2 = false;
                        // Every network flag is marked failed in one step before the title and
                        // activities are refreshed.
                        static_var.str_net_status = static_var.str_net_exception;
                        static_var.bool_ipnet_fine = false;
                        mActivity.settitle_main_interface();

                        Main_this.all_activity_status_net_machine();
                        // Set after the UI refresh, so the refresh still runs even if it is never
                        // read.
                        static_var.bool_get_ip_failure_from_domain = true;

                        break;

                    case 117:

                        Main_this
                                .dialog_sys_hint(mActivity,
                                        static_var.str_sys_hint,
                                        static_var.str_sos_success);

                        break;

                    case 125:
                        Log.i("MESSAGE_NET_EXCEPTION_PUT_HOME,,,,,,");
                        mActivity.put_home();
                        break;

                    case 98:
                        Log.i("MyHandler_self,MESSAGE_MACHINE_OFFLINE_PARA_CONFIG");
                        mActivity.all_activity_setup_finish();
                        mActivity
                                .handle_message_MESSAGE_MACHINE_OFFLINE_PARA_CONFIG();
                        break;

                    case 118:

                        mActivity.all_activity_setup_finish();
                        mActivity
                                .handle_message_MESSAGE_MACHINE_OFFLINE_PARA_CONFIG2();
                        break;

                    case 120:

                        mActivity.all_activity_setup_finish();
                        mActivity
                                .handle_message_MESSAGE_MACHINE_OFFLINE_PARA_CONFIG_BREAK_LINE();
                        break;

                    case 12:

                        mActivity.all_activity_setup_finish();
                        mActivity
                                .handle_message_MESSAGE_MACHINE_OFFLINE_NO_HEARTBEAT();
                        break;

                    case 59:

                        mActivity.all_activity_setup_finish();
                        if (!mActivity.get_wifi_wzq()) {
                            mActivity.connserver_heartbeat_timer_adjust(1);

                        }
                        break;
                    case 61:

                        mActivity.all_activity_setup_finish();
                        mActivity
                                .handle_message_MESSAGE_MACHINE_OFFLINE_BECAUSE_MACHINE();

                        break;
                    case 0:

                        // msg.obj must be a String. Any other type throws here, before anything
                        // has changed, and the catch drops the message.
                        String str_0091 = (String) msg.obj;
                        Print_log.print_my_log3(Print_log.getLineNumber(new Exception()),
                                Print_log.GetClassName(), Print_log.GetFunName(),
                                ",str_sim_card_number=", str_0091);

                        MainActivity_hb.Main_this.sim_card_info.str_sim_card_number = str_0091;
                        MainActivity_hb.Main_this.sim_card_info.bool_fee = true;
                        Log.i("MainActivity_hb.Main_this.sim_card_info.bool_fee = "
                                + MainActivity_hb.Main_this.sim_card_info.bool_fee);

                        // The payload is "#", the account, "|" and fixed text. Account "1234"
                        // gives "#1234|2756 00 000". It is sent only when bool_05_01 is set, but
                        // the SIM number and bool_fee are stored in either case.
                        String str = (new StringBuilder()).append("#")
                                .append(static_var.machine_acct_static)
                                .append("|").append("2756 00 000").toString();
                        if (static_var.bool_05_01) {
                            Cmd_fun.send_04_02(static_var.conn_number_static,
                                    static_var.machine_conn_number_static, str);
                        }

                        break;

                    case 99:
                        // Clears the flag that message 0 sets.
                        MainActivity_hb.Main_this.sim_card_info.bool_fee = false;
                        break;

                    case 95:

                        mActivity
                                .setupOnClick_for_psw_update(static_var.machine_psw_static_setup_update_before);

                        break;

                    case 129:
                        mActivity.handle_message_MESSAGE_0B_0C_AF();

                        break;

                    case 128:
                        mActivity.handle_message_MESSAGE_0B_0C_B1();

                        break;
                    case 96:

                        // Records when a heartbeat was last received.
                        myfun.time_beat_recv = System.currentTimeMillis();
                        break;
                    case 45:

                        static_var.time_progress_start = System
                                .currentTimeMillis();
                        break;

                    case 110:
                        static_var.time_progress_start_zone = System
                                .currentTimeMillis();
                        break;

                    case 111:
                        static_var.str_phone_status = static_var.str_break_line;
                        mActivity.settitle_main_interface();

                        mActivity.send_message_self_break();
                        Main_this.all_activity_status_net_machine();

                        // On network exception, bool_ipnet_fine is cleared and message 56 is
                        // queued on handler_self. That work runs after this message returns, not
                        // inline.
                        if (static_var.str_net_status
                                .equals(static_var.str_net_exception)) {

                            static_var.bool_ipnet_fine = false;

                            Message msg_self23 = new Message();
                            msg_self23.what = 56;
                            handler_self.sendMessage(msg_self23);

                        }

                        break;

                    case 116:
                        mActivity
                                .handle_message_MESSAGE_SOUND_EXCEPTION_DONGDONG();
                        break;

                    case 119:

                        mActivity
                                .handle_message_MESSAGE_SOUND_EXCEPTION_DONGDONG_RECOVERY();
                        break;

                    case 88:

                        diss_progress_dialog_fuc2();
                        static_var.nums_dis_progress = 0;
                        static_var.machine_status_event = -1;
                        break;

                    case 91:

                        // SMS mode is ended only when get_sms_mode_real returns true.
                        if (myfun.get_sms_mode_real()) {

                            mActivity.handle_message_MESSAGE_SMS_MODE_END();

                        }

                        break;

                    case 60:

                        // The receive buffer is reset before the network check. The heartbeat
                        // timer is adjusted with 0 here and with 1 in message 59. Both adjustments
                        // are skipped when get_wifi_wzq returns true.
                        Cbuffer_machine.buffer_init();
                        mActivity.m_net_check.isNetwordAvaliable(Main_this);
                        if (!mActivity.get_wifi_wzq()) {
                            mActivity.connserver_heartbeat_timer_adjust(0);

                        }

                        break;

                    case 19:

                        mActivity.handle_message_MESSAGE_FLOAT();

                        break;

                    case 108:

                        DBService mybasehelper = new DBService(mActivity);
                        DBService mybasehelper2 = new DBService(mActivity);
                        SQLiteDatabase db = mybasehelper.getReadableDatabase();
                        // With no WHERE clause, every row of machine_para gets blank account,
                        // password and phone account fields and phone_level 2.
                        db.execSQL(
                                "update machine_para set machine_acct=?,machine_psw=?,phone_acct=?,phone_level=?",
                                new Object[]{"", "", "", 2});

                        // Runs only after the table update. A failed update throws, so the UI
                        // steps below are skipped.
                        mActivity.handle_message_MESSAGE_1710();

                        diss_progress_dialog_fuc2();
                        mActivity.all_activity_setup_finish();
                        mActivity.call_main_interface();

                        break;

                    case 53:

                        mActivity.forbit_screen(true);
                        static_var.bool_setup_status = false;
                        static_var.machine_status_setup = -1;
                        Log.i("MESSAGE_SETUP_STATUS_EXIT_FAR,static_var.machine_setup_window_out="
                                + static_var.machine_setup_window_out);
                        // The zone list is notified with 101 only when machine_setup_window_out is
                        // 0. handler_zone_number must be set at that point.
                        if (static_var.machine_setup_window_out == 0) {
                            Message msg_zone23 = new Message();
                            msg_zone23.what = 101;
                            SectioningListViewActivity.handler_zone_number
                                    .sendMessage(msg_zone23);
                        }

                        break;
                    case 200:
                        Log.i("sim card phone update success...");
                        Cmd_fun.handle_sounds(static_var.language_kind,
                                Main_this, "phone_update_success");
                        break;

                    case 69:
                        diss_progress_dialog_fuc2();
                        mActivity.handle_message_05_04_net_module(true);

                        break;

                    case 72:
                        diss_progress_dialog_fuc2();
                        mActivity.handle_message_05_04_reform_horizontal(true);
                        break;

                    case 121:
                        diss_progress_dialog_fuc2();
                        mActivity.handle_message_05_04_liquid_crystal(true);
                        break;

                    case 131:
                        diss_progress_dialog_fuc2();
                        mActivity.handle_message_05_04_true_color(true);
                        break;

                    case 67:
                        mActivity.btn_init();
                        static_var.bool_setup_status = false;
                        mActivity.vedio_forbid();
                        break;

                    case 68:
                        mActivity.write_edit_info_00_00();
                        break;

                    // These codes are accepted and do nothing.
                    case 1:
                    case 8:
                    case 87:
                    case 97:

                        break;

                    default:
                        break;

                }

            } catch (Exception e) {
                Log.i("MyHandler_self,,,,,,,,,,,,,exception error");
            }
        }
    }
}
