/*
 * Android screen that changes the device setup password and guards entry to the phone parameter
 * screen with a password prompt. onCreate binds the views, registers the instance in
 * MainActivity_hb.this_password_setup and creates the static handler handle_password.
 * update_setup_pswOnClick checks the three fields and compares the old password with the stored
 * one, then sends the change command and parks the new value in
 * static_var.machine_psw_static_setup_update_before. Later, a message with what 52 on
 * handle_password copies that pending value into machine_psw_static_setup. onDestroy clears the
 * static registration and the handler's activity reference.
 */
package com.lanvarix.phone;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.melmetro.Cmd_fun;
import com.lanvarix.progress.CustomDialog;
import com.zalvodor.static_var;

import java.io.File;

public class setup_password extends Activity {

    private Button btn_update_setup_psw;
    private Button btn_update_user_psw;

    private EditText edit_original_psw_setup;
    private EditText edit_new_psw_setup;
    private EditText edit_confirm_psw_setup;

    private EditText edit_original_psw_user;
    private EditText edit_new_psw_user;
    private EditText edit_confirm_psw_user;

    private TextView view1;
    private TextView view2;
    private TextView view3;

    public Button btn_first_page;
    public Button btn_history_record;
    public Button btn_phone_init_para;
    public TextView online_net_status_password;

    public static Handler handle_password;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow();
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.hb_setup_password);

        // Any failing lookup jumps to the catch and skips the later steps, including creating the
        // handler, so handle_password would keep its previous value.
        try {
            btn_first_page = findViewById(R.id.btnImageButton_home_password);
            btn_first_page.setOnClickListener(new MyListener());

            btn_history_record = findViewById(R.id.btnImageButton_machine_info_password);
            btn_history_record.setOnClickListener(new MyListener());

            btn_phone_init_para = findViewById(R.id.btnImageButton_phone_para_password);
            btn_phone_init_para.setOnClickListener(new MyListener());

            online_net_status_password = (TextView) findViewById(R.id.textView_net_status_password);

            // Publishes this instance so MainActivity_hb can reach it; onDestroy sets it back to
            // null.
            MainActivity_hb.this_password_setup = this;

            edit_original_psw_setup = (EditText) findViewById(R.id.edit_original_psw_setup);
            edit_new_psw_setup = (EditText) findViewById(R.id.edit_new_psw_setup);
            edit_confirm_psw_setup = (EditText) findViewById(R.id.edit_confirm_psw_setup);

            btn_update_setup_psw = (Button) findViewById(R.id.update_setup_psw);

            // The handler is static and is replaced on every onCreate, so the newest instance owns
            // it.
            handle_password = new MyHandler_password(this);

        } catch (Exception e) {
            Log.i("onCreate,setup_password,,,,,,,,,,,,,exception error");
        }

    }


    private class MyListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            try {
                switch (v.getId()) {
                    case R.id.btnImageButton_home_password:
                        // Home button: asks the main activity to close the bottom menu screens,
                        // finishes this one, and sends message 63 to the main handler only when
                        // bool_setup_status is set.
                        MainActivity_hb.Main_this.all_activity_setup_finish_menu_bottom();

                        finish();

                        if (static_var.bool_setup_status) {
                            Message msg = new Message();
                            msg.what = 63;
                            MainActivity_hb.handler_self.sendMessage(msg);
                        }

                        break;
                    case R.id.btnImageButton_machine_info_password:
                        try {

                            // Starts CustomTabActivity_phone2 only while no instance of it is
                            // registered, so repeated taps do not stack copies.
                            if (MainActivity_hb.this_CustomTabActivity_phone2 == null) {
                                // 启动另外一个 Activity
                                Intent intent_setup = new Intent(setup_password.this, CustomTabActivity_phone2.class);
                                startActivity(intent_setup);
                            }

                        } catch (Exception e) {
                            Log.i("MyListener,btnImageButton_machine_info,,,,,,,,,,,,exception error");
                        }

                        break;
                    case R.id.btnImageButton_phone_para_password:
                        try {
                            // Prompts for the password only when no CustomTabActivity_phone
                            // instance is registered.
                            if (MainActivity_hb.this_CustomTabActivity_phone == null) {
                                start_input_window();
                            }

                        } catch (Exception e) {
                            Log.i("MyListener,btnImageButton_phone_para,,,,,,,,,,,,exception error");
                        }

                        break;
                }
            } catch (Exception e) {
                Log.i("MyListener,setup_ip_port,,,,,,,,,,,,,exception error");
            }
        }
    }



    /**
     * str is an in/out pair: str[0] holds the key, and str[1] receives the stored value, or ""
     * when the key is absent. An array shorter than two throws, and the catch only logs it.
     */
    private void preference_get(String[] str) {
        try {
            SharedPreferences sp = getSharedPreferences("setup_para", MODE_PRIVATE);
            str[1] = sp.getString(str[0], "");
        } catch (Exception e) {
            Log.i("preference_get,setup_password,,,,,,,,,,,,exception error");
        }
    }


    /**
     * Writes str[1] under key str[0]; commit writes synchronously before returning.
     */
    private void preference_save(String[] str) {
        try {
            SharedPreferences sp = getSharedPreferences("setup_para", MODE_PRIVATE);
            SharedPreferences.Editor edit = sp.edit();
            edit.putString(str[0], str[1]);
            edit.commit();
        } catch (Exception e) {
            Log.i("preference_save,setup_password,,,,,,,,,,,,exception error");
        }
    }



    /**
     * 修改密碼
     */
    public void update_setup_pswOnClick(View v) {
        try {
            Log.i("update_setup_pswOnClick");

            // The trimmed check makes a whitespace-only entry such as "  " count as empty, which
            // shows the empty-password dialog.
            if ("".equals(edit_original_psw_setup.getText().toString().trim()) || (edit_original_psw_setup.length() < 1)) {
                try {
                    MainActivity_hb.Main_this.create_dialog_simple(setup_password.this, static_var.str_setup_password_setup, static_var.str_init_password_no_empty).show();
                } catch (Exception e) {

                }
            } else if ("".equals(edit_new_psw_setup.getText().toString().trim()) || (edit_new_psw_setup.length() < 1)) {
                try {
                    MainActivity_hb.Main_this.create_dialog_simple(setup_password.this, static_var.str_setup_password_setup, static_var.str_init_password_no_empty).show();
                } catch (Exception e) {

                }
            } else if ("".equals(edit_confirm_psw_setup.getText().toString().trim()) || (edit_confirm_psw_setup.length() < 1)) {
                try {
                    MainActivity_hb.Main_this.create_dialog_simple(setup_password.this, static_var.str_setup_password_setup, static_var.str_init_password_no_empty).show();
                } catch (Exception e) {

                }
            } else {

                // All three values are trimmed, so leading or trailing spaces never become part of
                // a password.
                String str_original = edit_original_psw_setup.getText().toString().trim();
                String str_new5 = edit_new_psw_setup.getText().toString().trim();
                String str_confirm = edit_confirm_psw_setup.getText().toString().trim();

                // New and confirm must match first. If they also equal the original, the change is
                // refused with the str_new_password_no_empty message.
                if (str_new5.equals(str_confirm)) {
                    if (str_original.equals(str_confirm)) {
                        try {
                            MainActivity_hb.Main_this.create_dialog_simple(setup_password.this, static_var.str_setup_password_setup, static_var.str_new_password_no_empty).show();
                        } catch (Exception e) {

                        }
                    } else {
                        String[] str_psw = new String[2];

                        // The array only serves as a holder here: slot 0 is never set, and the
                        // stored password comes from preference_get_return.
                        str_psw[1] = MainActivity_hb.myfun.preference_get_return();

                        String str_psw4 = str_psw[1];

                        // The original entry must equal the stored password, otherwise the
                        // wrong-password dialog is shown and nothing is sent.
                        if (str_psw4.equals(str_original)) {
                            // Sends the change to the device with the connection number, 0, the
                            // old password and the new one. The current password is not updated
                            // here; the new value waits in update_before until the handler
                            // receives message 52.
                            Cmd_fun.send_0a_04(static_var.machine_conn_number_static, 0, str_original, str_confirm);
                            static_var.machine_psw_static_setup_update_before = str_confirm;
                            MainActivity_hb.showLogoutDialog2(setup_password.this);
                            // Index 7 marks this request's progress dialog, and the handler
                            // dismisses it only when the index still equals 7.
                            static_var.diss_progress_dialog_index = 7;
                        } else {
                            try {

                                MainActivity_hb.Main_this.create_dialog_simple(setup_password.this, static_var.str_setup_password_setup, static_var.str_init_password_wrong).show();
                            }catch (Exception e){

                            }
                        }
                    }
                } else {
                    try {
                        MainActivity_hb.Main_this.create_dialog_simple(setup_password.this, static_var.str_setup_password_setup, static_var.str_new_password_confirm_no_same).show();
                    } catch (Exception e) {

                    }
                }
            }
        } catch (Exception e) {
            Log.i("update_setup_pswOnClick,,,,,,,,,,,,,exception error");
        }

    }




    /**
     * 设置参数文件不存在时返回 true
     */
    public boolean file_exit() {
        // Returns true when the app's setup_para preferences file is absent and false when it exists.
        try {
            // Builds the path of the preferences XML for "setup_para" under the app's data
            // directory.
            File jsFile = new File(getApplicationInfo().dataDir + "/shared_prefs/setup_para.xml");
            return !jsFile.exists();
        } catch (Exception ex) {

        }

        // Reached only after an exception, and then returns false, the same answer as "file
        // exists".
        Log.i("file_exit,setup_password,,,,,,,,,,,,,exception error");
        return false;
    }


    @Override
    protected void onResume() {
        super.onResume();

        Log.i("onResume,bbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbb");

        // Refreshes the network and machine status display through the main activity each time the
        // screen returns to the foreground.
        MainActivity_hb.Main_this.all_activity_status_net_machine();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The handler's activity reference is cleared only if the handler still belongs to this
        // instance, because a newer instance's onCreate may already have replaced handle_password.
        MainActivity_hb.this_password_setup = null;
        if (handle_password instanceof MyHandler_password && ((MyHandler_password) handle_password).mActivity == this) {
            ((MyHandler_password) handle_password).mActivity = null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    /**
     * Static nested class, so it holds the activity only through mActivity, which onDestroy
     * clears.
     */
    static class MyHandler_password extends Handler {
        private setup_password mActivity;
        MyHandler_password(setup_password activity) {
            mActivity = activity;
        }
        int i_nums = 0;

        @Override
        public void handleMessage(Message msg) {
            try {
                // Message 52 copies the pending password saved by update_setup_pswOnClick into the
                // current setup password. The progress dialog is dismissed only when index 7 is
                // still set.
                if (msg.what == 52) {
                    static_var.machine_psw_static_setup = static_var.machine_psw_static_setup_update_before;
                    if (static_var.diss_progress_dialog_index == 7) {
                        MainActivity_hb.diss_progress_dialog_fuc2();
                    }

                }
            } catch (Exception e) {
                Log.i("MyHandler_password,,,,,,,,,,,,,exception error");
            }
        }
    }



    //底部菜单按钮的click事件
    public void start_input_window() {
        // Inflates the dialog body once; the confirm listener later reads the typed text from this
        // same layout.
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.hb_dialog, null);

        CustomDialog.Builder builder = new CustomDialog.Builder(this);

        // Captures the activity for the anonymous listeners, which start the next screen and show
        // the failure dialog with it.
        setup_password mActivity = this;

        builder.setTitle(static_var.str_input_six_password).setPositiveButton(static_var.str_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                EditText edit_psw = (EditText) layout.findViewById(R.id.message);

                String str = edit_psw.getText().toString();

                // Input must be non-blank and at least six characters long. Example: "abc12" has
                // length 5 and is rejected, and six spaces trim to "" and are rejected as well.
                if ("".equals(str.toString().trim()) || (str.length() < 6)) {
                    try {
                        MainActivity_hb.Main_this.create_dialog_simple(setup_password.this, static_var.str_machine_psw, static_var.str_password_no_empty_or_lessthan_six).show();
                    } catch (Exception e) {

                    }
                } else {
                    // Reinitialises the phone parameter preferences before the stored password is
                    // read.
                    MainActivity_hb.Main_this.SharedPreferences_phone_para_init();

                    String[] str_psw5 = new String[2];

                    str_psw5[1] = MainActivity_hb.myfun.preference_get_return();

                    String str_psw = str_psw5[1];

                    // Overwrites the static setup password with the freshly read stored value, so
                    // the comparison below always uses storage.
                    static_var.machine_psw_static_setup = str_psw;

                    // On a match, opens CustomTabActivity_phone and dismisses the prompt. On a
                    // mismatch, shows the failure dialog without calling dismiss here.
                    if (str.equals(static_var.machine_psw_static_setup)) {
                        Intent intent = new Intent(mActivity, CustomTabActivity_phone.class);
                        mActivity.startActivity(intent);
                        dialog.dismiss();
                    } else {

                        MainActivity_hb.Main_this.dialog_confirm_input_password_failure(mActivity).show();
                    }
                    // 用户按下OK按钮的处理代码


                }
            }
        });
        // Cancel only dismisses the dialog; nothing is read or stored.
        builder.setNegativeButton(static_var.str_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 用户按下Cancel按钮的处理代码
                dialog.dismiss();
            }
        });
        // 创建、并显示对话框
        builder.create(layout).show();
    }



}
