/*
 * Lets the user choose a video device type and keeps that choice in the private preference file
 * "setup_para_domain". onCreate sets the default choice to static_var.str_haikang, and a
 * radio-group listener replaces it with the label of whichever button gets checked. onResume
 * restores the "remember" checkbox from the same file. FinishOnClick saves the choice under
 * "choose_vedio" and saves the checkbox state. If the choice equals static_var.str_zhongweishiji
 * it launches Open_app, and then it closes the activity.
 */
package com.lanvarix.phone;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lanvarix.open_app.Open_app;
import com.zalvodor.static_var;

public class float_dlg extends Activity {

    private RadioButton radio_zhongwei, radio_haikang;
    private CheckBox check_password_remember_vedio;
    private String str_result_choose = "";
    RadioGroup group = null;
    public static String stc_str_zone_number, stc_str_zone_position, stc_str_alarm_event;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hb_float_dlg);

        //初始化
        check_password_remember_vedio = (CheckBox) findViewById(R.id.checkbox_remember_setup_vedio);
        check_password_remember_vedio.setChecked(false);
        group = (RadioGroup) findViewById(R.id.radioGroup_vedio);
        radio_zhongwei = (RadioButton) findViewById(R.id.radio_zhongwei);
        radio_haikang = (RadioButton) findViewById(R.id.radio_haikang);
        // This default is what gets saved if the user never touches the radio group.
        this.str_result_choose = static_var.str_haikang;//默认海康威视

        //选择视频设备
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // 获得被选中的单选按钮的id
                int radioButtonId = group.getCheckedRadioButtonId();
                // 通过上面获取的RadioButton的id，获得相应的RadioButton
                RadioButton rb = (RadioButton) findViewById(radioButtonId);
                //获得选中单选按钮的文字描述
                str_result_choose = rb.getText().toString().trim();

            }

        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        //恢复“记住选择”的勾选状态
        boolean b[]={false};
        preference_get_boolean_domain("check_password_remember_vedio",b);
        check_password_remember_vedio.setChecked(b[0]);
    }


    public void FinishOnClick(View v) {
        Log.i("str_result_choose="+str_result_choose);
        //保存选择的视频类型
        preference_save_domain(new String[]{"choose_vedio",str_result_choose});

        //启动中威视界
        if (str_result_choose.equals(static_var.str_zhongweishiji)) {
            // Launching happens before finish(), so the other app opens while this dialog-style
            // activity closes.
            Open_app.openApp(this);
        } else if (str_result_choose.equals(static_var.str_haikang)) {
        }

        //保存勾选状态
        boolean b[]={check_password_remember_vedio.isChecked()};
        // Saved on every finish and read back in onResume, so the box reappears with the same
        // state next time.
        preference_save_boolean_domain("check_password_remember_vedio",b[0]);

        finish();
    }


    /**
     * 获取preference参数
     */
    private void preference_get_domain(String[] str_get) {
        String str_password;
        SharedPreferences sp;
        try {
            sp = getSharedPreferences("setup_para_domain", Context.MODE_PRIVATE);
            str_password = sp.getString(str_get[0], "");
            str_get[1] = str_password;
        } catch (Exception e) {
            Log.i("preference_get,float_dlg,,,,,,,,,,,,exception error");
        }
    }

    /**
     * 保存preference参数
     */
    private void preference_save_domain(String[] str_save) {
        SharedPreferences sp;
        SharedPreferences.Editor editor;
        try {
            sp = getSharedPreferences("setup_para_domain", Context.MODE_PRIVATE);
            editor = sp.edit();
            editor.putString(str_save[0], str_save[1]);
            // commit() writes synchronously; any exception is only logged, so a failed save leaves
            // the previous value in place.
            editor.commit();
        } catch (Exception e) {
            Log.i("preference_save,float_dlg,,,,,,,,,,,,,exception error");
        }
    }

    /**
     * 获取preference boolean参数
     */
    private void preference_get_boolean_domain(String str_temp, boolean[] b_get) {
        boolean b_temp;
        SharedPreferences sp;
        try {
            sp = getSharedPreferences("setup_para_domain", Context.MODE_PRIVATE);
            // An absent key yields false, so the checkbox starts unchecked the first time.
            b_temp = sp.getBoolean(str_temp, false);
            b_get[0] = b_temp;
        } catch (Exception e) {
            Log.i("preference_get_domain,float_dlg,,,,,,,,,,,,,exception error");
        }
    }

    /**
     * 保存preference boolean域名参数
     */
    private void preference_save_boolean_domain(String str_temp, boolean b_save) {
        SharedPreferences sp;
        SharedPreferences.Editor editor;
        try {
            sp = getSharedPreferences("setup_para_domain", Context.MODE_PRIVATE);
            editor = sp.edit();
            editor.putBoolean(str_temp, b_save);
            editor.commit();
        } catch (Exception e) {
            Log.i("preference_save_domain,float_dlg,,,,,,,,,,,,,exception error");
        }
    }


}
