package com.lanvarix.phone;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import com.melmetro.Cmd_fun;
import com.zalvodor.static_var;
import java.util.TimerTask;

public class MainActivity_hb extends Activity {
    public static int screenHeight = 0;

    public String[] cstate_code;
    public cid_event_info[] cid_info;

    public void sms_handle_exist_chinese() {

        Log.i("sms_handle_exist_chinese,str_phone_sms="+static_var.str_phone_sms + ",str_content_sms=" + static_var.str_content_sms);
        String str_1 = static_var.str_content_sms;
        Log.i("sms_handle_exist_chinese,str_1="+str_1);
        int Len_sms = str_1.length();
        Log.i("sms_handle_exist_chinese,Len_sms="+Len_sms);
        byte[] bytes =new byte[Len_sms];

        // getBytes can be longer than the character count when the text holds multi-byte
        // characters; only the first Len_sms bytes are copied.
        byte[] temp = str_1.getBytes();
        System.arraycopy(temp, 0, bytes, 0, bytes.length);

        int index_0 = 7;
        Log.i("sms_handle_multi,index_244="+index_0);
        // the number of events reported in the SMS is the digit at position 8
        String str_nums_sms = str_1.substring(8, 9);

        // A single character, so at most 9 events. A message shorter than 9 characters or a
        // non-digit there throws.
        int nums_sms = Integer.valueOf(str_nums_sms);
        Log.i("sms_handle_exist_chinese,nums_sms="+nums_sms);

        int index;
        int index_cid_chinese=0;
        String str_code = "";
        String str_cid_defence_number = "";
        String str_cid_chinese_or_english = "";
        String str_zone_number="";
        String str_cid_event = "";
        int nums_look_for = 0;
        String[] str_array = new String[nums_sms];

        Log.i("sms_handle_multi,cid_info.length="+cid_info.length);
        for (index = 0; index < cid_info.length; index++) {
            String str_result_language = Main_this.get_app_language();
            if (str_result_language.equals("chinese")) {

                // Only the first occurrence of each label counts, and events are handled in
                // cid_info order rather than in message order.
                index_cid_chinese = str_1.indexOf(cid_info[index].str_cid_chinese);
            } else if (str_result_language.equals("english")) {

                index_cid_chinese = str_1.indexOf(cid_info[index].str_cid_english);
            }
            Log.i("sms_handle_exist_chinese,index_cid_chinese="+index_cid_chinese);
            if(index_cid_chinese != -1) {
                nums_look_for++;
                if (str_result_language.equals("chinese")) {
                    str_cid_chinese_or_english = str_1.substring(index_cid_chinese, index_cid_chinese+cid_info[index].len_cid_chinese );
                    Log.i("sms_handle_exist_chinese,str_cid_chinese_or_english="+str_cid_chinese_or_english);
                } else if (str_result_language.equals("english")) {
                    str_cid_chinese_or_english = str_1.substring(index_cid_chinese, index_cid_chinese+cid_info[index].len_cid_english );
                    Log.i("sms_handle_exist_chinese,str_cid_chinese_or_english="+str_cid_chinese_or_english);
                }

                if (str_result_language.equals("chinese")) {
                    // Takes the four characters ending one before the label, e.g. a label at 20
                    // gives characters 15 to 18. The label must start at index 5 or later or
                    // substring throws.
                    str_code = str_1.substring(index_cid_chinese - 5, index_cid_chinese - 1);
                    Log.i("sms_handle_exist_chinese,str_cid_code="+str_code);

                    // The defence number runs from three characters past the label to a fixed nine
                    // past its start, so label length plus 3 must not exceed 9. A label of length
                    // 2 gives the four characters idx+5 to idx+8.
                    str_cid_defence_number = str_1.substring(index_cid_chinese+cid_info[index].len_cid_chinese + 3, index_cid_chinese+9);
                    Log.i("sms_handle_exist_chinese,str_cid_defence_number="+str_cid_defence_number);
                } else   if (str_result_language.equals("english")) {
                    str_code = str_1.substring(index_cid_chinese - 5, index_cid_chinese - 1);
                    Log.i("sms_handle_exist_chinese,str_cid_code="+str_code);

                    str_cid_defence_number = str_1.substring(index_cid_chinese+cid_info[index].len_cid_english + 3, index_cid_chinese+9);
                    Log.i("sms_handle_exist_chinese,str_cid_defence_number="+str_cid_defence_number);
                }

                // e.g. code "1130" and defence number "0003" give "|1130 00 0003".
                String str_temp = "|" + str_code + " 00 " + str_cid_defence_number ;
                Log.i("sms_handle_exist_chinese,str_temp="+str_temp);
                str_cid_event= Cmd_fun.event_cid_tostring_event_code_sms(str_temp.getBytes());
                Log.i("sms_handle_exist_chinese,str_cid_event="+str_cid_event);

                str_zone_number= Cmd_fun.event_cid_tostring_zone_number2(str_temp.getBytes());
                Log.i("sms_handle_exist_chinese,str_zone_number="+str_zone_number);
                // The round trip through int drops leading zeros, e.g. "003" becomes "3". A
                // non-numeric zone throws NumberFormatException here.
                int zone=Integer.valueOf(str_zone_number);

                str_zone_number=String.valueOf(zone);
                Cmd_fun.event_cid_tostring_event_Q(str_temp.getBytes());
                myfun.handle_cid_event(str_cid_event,static_var.phone_acct_static,static_var.machine_acct_static,str_zone_number);
                // Stops once as many labels as the announced count have been handled; a count of 0
                // still handles the first match.
                if(nums_look_for >= nums_sms){
                    Log.i("sms_handle_exist_chinese,nums_look_for="+nums_look_for);
                    return ;
                }
            }
        }

    }




    private int get_index_from_state_code(String str_state) {
        int index1=-1;
        try {
            // A null string throws here and is reported as -1, the same as a missing '+'.
            index1 = str_state.indexOf("+");
            if (index1 != -1) {
                return index1;
            } else {
                return -1;
            }
        } catch (Exception e) {
            Log.i("get_index_from_state_code,,,,,,,,,,,,exception error");

            return -1;
        }
    }

    public String get_str_from_state_code() {
        int index_state_code,index2;
        // Returns 0 when nothing has been saved, so the first entry is the default; -1 appears
        // only when reading the preferences throws.
        int state_code=preference_get_int("state_code");
        if(state_code != -1) {
            index_state_code=get_index_from_state_code(cstate_code[state_code]);
            index2=cstate_code[state_code].length();
            // Text after the first '+', e.g. "日本(Japan)+81" gives "81". Without a '+' the index is
            // -1 and the whole entry is returned. cstate_code must already be set by
            // init_state_code, and state_code must be within its length.
            return (cstate_code[state_code].substring(index_state_code+1,index2));
        }else{
            return "";
        }
    }


    public void init_state_code() {
        // The saved "state_code" preference is an index into this array, so inserting or
        // reordering entries changes which entry a saved value points to. Several codes repeat, so
        // look-ups go by index, not by code.
        cstate_code = new String[]{
                "中国(China)+86",
                "美国(United States)+1",
                "加拿大+1",
                "日本(Japan)+81",
                "亚美尼亚+374",
                "马来西亚+60",
                "菲律宾+63",
                "新加坡+65",
                "泰国+66",
                "东帝汶+670",
                "文莱+673",
                "塔吉克斯坦+7",
                "哈萨克斯坦+7",
                "韩国+82",
                "越南+84",
                "朝鲜+850",
                "香港+852",
                "澳门+853",
                "柬埔寨+855",
                "老挝+856",
                "孟加拉国+880",
                "台湾+886",
                "土耳其+90",
                "印度+91",
                "巴基斯坦+92",
                "阿富汗+93",
                "斯里兰卡+94",
                "缅甸+95",
                "马尔代夫+960",
                "黎巴嫩+960",
                "约旦+962",
                "叙利亚+963",
                "伊拉克+964",
                "科威特+965",
                "沙特阿拉伯+966",
                "也门+967",
                "阿曼+968",
                "巴勒斯坦+970",
                "阿联酋+971",
                "以色列+972",
                "巴林+973",
                "卡塔尔+974",
                "不丹+975",
                "蒙古+976",
                "尼泊尔+977",
                "伊朗+98",
                "俄罗斯+7",
                "希腊+30",
                "荷兰+31",
                "比利时+32",
                "法国+33",
                "匈牙利+336",
                "南斯拉夫+338",
                "西班牙+34",
                "直布罗陀+350",
                "葡萄牙+351",
                "卢森堡+352",
                "爱尔兰+353",
                "冰岛+354",
                "阿尔巴尼亚+355",
                "马耳他+356",
                "塞浦路斯+357",
                "芬兰+358",
                "保加利亚+359",
                "匈牙利+36",
                "立陶宛+370",
                "拉脱维亚+371",
                "爱沙尼亚+372",
                "摩尔多瓦+373",
                "安道尔共和国+376",
                "乌克兰+380",
                "南斯拉夫+381",
                "克罗地亚+385",
                "斯洛文尼亚+386",
                "波黑+387",
                "马其顿+389",
                "意大利+39",
                "梵蒂冈+396",
                "罗马尼亚+40",
                "瑞士+41",
                "捷克+420",
                "斯洛伐克+421",
                "列士敦士登+423",
                "奥地利+43",
                "英国+44",
                "丹麦+45",
                "瑞典+46",
                "挪威+47",
                "波兰+48",
                "德国+49",
                "圣马力诺+223",
                "埃及+20",
                "南非+27",
                "摩洛哥+212",
                "阿尔及利亚+213",
                "突尼斯+216",
                "利比亚+218",
                "冈比亚+220",
                "塞内加尔+221",
                "毛里塔尼亚+222",
                "马里+223",
                "几内亚+224",
                "科特迪瓦+225",
                "布加拉法索+226",
                "尼日尔+227",
                "多哥+228",
                "贝宁+229",
                "毛里求斯+230",
                "利比里亚+231",
                "塞拉利昂+232",
                "加纳+233",
                "尼日利亚+234",
                "乍得+235",
                "中非+236",
                "喀麦隆+237",
                "佛得角+238",
                "普林西比+239",
                "圣多美+239",
                "赤道几内亚+240",
                "加蓬+241",
                "刚过+242",
                "扎伊尔+243",
                "安哥拉+244",
                "几内亚比绍+245",
                "阿森松+247",
                "塞舌尔+248",
                "苏丹+249",
                "卢旺达+250",
                "埃塞俄比亚+251",
                "索马里+252",
                "吉布提+253",
                "肯尼亚+254",
                "摩纳哥+377",
                "乌干达+256",
                "布隆迪+257",
                "莫桑比亚+258",
                "澳大利亚+61",
                "新西兰+64",
                "伯利兹+501",
                "危地马拉+502",
                "萨尔瓦多+503",
                "洪都拉斯+504",
                "哥斯达黎加+505",
                "巴拿马+506",
                "巴拿马+507",
                "圣比埃尔+508",
                "海地+509",
                "秘鲁+51",
                "墨西哥+52",
                "古巴+53",
                "阿根廷+54",
                "巴西+55",
                "智利+56",
                "哥伦比亚+57",
                "委内瑞拉+58",
                "瓜德罗普+590",
                "玻利维亚+591",
                "圭亚那+592",
                "厄瓜多尔+593",
                "法属圭亚那+594",
                "巴拉圭+595",
                "马提尼亚+596",
                "苏里南+597",
                "乌拉圭+598"
        };

    }

    public void strings_update_main_interface() {

    }

    private void preference_save_int(String key, int value) {
        try {
            //获取preferences编辑器
            SharedPreferences.Editor mEditor = getSharedPreferences("setup_para", MODE_PRIVATE).edit();
            mEditor.putInt(key, value);
            // commit writes synchronously; any failure is only logged.
            mEditor.commit();

        } catch (Exception e) {
            Log.i("preference_save,setup_password,,,,,,,,,,,,exception error");

        }
    }

    private int preference_get_int(String key) {
        try {
            // A missing key yields 0, not -1.
            return getSharedPreferences("setup_para", MODE_PRIVATE).getInt(key, 0);

        } catch (Exception e) {
            Log.i("preference_get,setup_password,,,,,,,,,,,,exception error");

            return -1;
        }
    }


    private void handle_message_MESSAGE_0B_0C_AF() {
        Log.i( Thread.currentThread().getStackTrace()[2].getMethodName());
        if (static_var.machine_type == 8){ //三段式
            myfun.init_status_button_three_segment(static_var.machine_status_bc_af_para1);
        }
    }

    private void handle_message_MESSAGE_0B_0C_B1() {
        if (static_var.machine_type == 8){ //三段式
            static_var.machine_status_bc_af_para1 = 0x01;
            myfun.init_status_button_three_segment(static_var.machine_status_bc_af_para1);
            // Steps through 1, 2 and 3 in turn, leaving machine_status_bc_af_para1 at 3.
            static_var.machine_status_bc_af_para1 = 0x02;
            myfun.init_status_button_three_segment(static_var.machine_status_bc_af_para1);
            static_var.machine_status_bc_af_para1 = 0x03;
            myfun.init_status_button_three_segment(static_var.machine_status_bc_af_para1);

        }
    }


    public static class TimerTask_one_second extends TimerTask {
        private MainActivity_hb mActivity;
        int i_nums = 0;

        TimerTask_one_second(MainActivity_hb activity) {
            mActivity = activity;
        }

        @Override
        public void run() {
            Message message;
            // Every exception is caught so that a failing run cannot end the Timer, which stops
            // all its tasks after an uncaught exception.
            try {
                if(static_var.bool_net_exception_app_to_foreground == true) {
                    static_var.count_put_home++;
                }
                // Six ticks after the flag is set, message 125 is posted once and the counter
                // starts over.
                if(static_var.count_put_home == 6) {
                    static_var.count_put_home = 0;
                    static_var.bool_net_exception_app_to_foreground = false;
                    message = new Message();
                    message.what = 125;
                    // handler_self must be set before the timer starts; otherwise the exception is
                    // caught and only logged.
                    MainActivity_hb.handler_self.sendMessage(message);
                    Log.i("TimerTask_one_second,static_var.count_put_home="+static_var.count_put_home);
                    Log.i("TimerTask_one_second,static_var.count_ninety_minutes="+static_var.count_ninety_minutes);
                }
                // Once six or more connections are counted, the ninety-minute flag is cleared on
                // every tick, so the count below keeps running.
                if(static_var.conn_six_times >= 6){
                    static_var.bool_net_exception_ninety_minutes = false;
                }
                if(static_var.bool_net_exception_ninety_minutes == false) {
                    static_var.count_ninety_minutes++;
                    if(static_var.count_ninety_minutes == (60*90)) { // 90 minutes, counted in one-second ticks
                        // After 5400 ticks the flag is set and counting pauses until the flag is
                        // cleared again.
                        static_var.bool_net_exception_ninety_minutes = true;
                        static_var.count_ninety_minutes = 0;
                    }
                }
                long current = System.currentTimeMillis();
                // Message 12 is posted on every tick, not just once, while the last beat is older
                // than the limit and bool_05_01 stays true.
                if((current - mActivity.myfun.time_beat_recv) >= static_var.heart_beat_time_interval_max){
                    if(static_var.bool_05_01 == true) {
                        message = new Message();
                        message.what = 12;
                        MainActivity_hb.handler_self.sendMessage(message);
                    }
                }
            } catch (Exception e) {
                Log.i("TimerTask_one_second,,,,,,,,,,,,,exception error");
            }

        }
    }
    private void handle_message_MESSAGE_FLOAT(){

    }

    private void command_handle_ipc_vedio(byte [] trans_Buffer){

    }

    public void handle_message_05_04_liquid_crystal(boolean ts) {

    }


    public static String get_controller_source(String str) {
        int controller = Integer.valueOf(str);
        String str_result_controller = "";
        // 1 to 97 give the remote label with the number, 98 and 99 fixed labels, 100 to 199 the
        // last two digits, and 200 to 255 the wechat label. Any other value yields "". Non-numeric
        // input throws NumberFormatException.
        if (1 <= controller && controller <= 97) {
            str_result_controller = static_var.str_remoter + ":" + str;
        } else if (controller == 98) {
            str_result_controller = static_var.str_center_transfer;
        } else if (controller == 99) {
            str_result_controller = static_var.str_center_standard;
        } else if (100 <= controller && controller <= 199) {
            // Expects a three-digit string, e.g. "105" gives "05"; a padded "0105" would give
            // "10".
            String str_last_two = str.substring(1, 3);
            str_result_controller = "APP:" + static_var.str_last_two_numbers + str_last_two;
        } else if (200 <= controller && controller <= 255) {
            str_result_controller = static_var.str_wechat + ":" + str;
        }
        return str_result_controller;
    }

    public static MainActivity_hb Main_this;
    public static Handler handler_self;
    public static Myfun myfun;

    public EditText edit_alarm_info;


    private void main_interface_layout(){
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        screenHeight = dm.heightPixels;
        Integer[] integer_share_para = new Integer[1];
        String str_screen_params = "";
        Log.i("onCreate,MainActivity_hb.screenHeight="+MainActivity_hb.screenHeight);
        // Fetched once before the branches. Each branch changes this same object's height and sets
        // it back, so when both the first block and a range below run, the later height wins.
        android.view.ViewGroup.LayoutParams params_edit_alarm_info= myfun.mActivity.edit_alarm_info.getLayoutParams();
        str_screen_params = getScreenParams(integer_share_para);
        Log.i("onCreate,str_screen_params="+str_screen_params);

        String str_mian_interface_controller_params = "";
        // Read back after the call below. Only slots 0, 1, 3 and 4 enter the height sums; an empty
        // slot would throw when unboxed.
        Integer[] integer_main_interface_controller_params = new Integer[5];
        str_mian_interface_controller_params =  getMainInterfaceControllerParams(integer_main_interface_controller_params) ;
        Log.i("onCreate,str_MainInterfaceControllerParams="+str_mian_interface_controller_params);
        int height_edittext = 0;
        // Exact pixel heights only; any other height skips this block.
        if(MainActivity_hb.screenHeight == 720 || MainActivity_hb.screenHeight == 960 || MainActivity_hb.screenHeight == 1024 
                || MainActivity_hb.screenHeight == 1280 || MainActivity_hb.screenHeight == 1776
                || MainActivity_hb.screenHeight == 1920
                || MainActivity_hb.screenHeight == 2016 || MainActivity_hb.screenHeight == 2160
                || MainActivity_hb.screenHeight == 2560 || MainActivity_hb.screenHeight == 2880
                || MainActivity_hb.screenHeight == 2960 || MainActivity_hb.screenHeight == 3840) {

                // Only heights 720, 1280 and 2560 keep this value. Every other listed height also
                // falls in one of the ranges below, which overwrite it without the share term. The
                // share term uses integer division, e.g. share 5 gives 5/2*50 = 100.
                height_edittext = (MainActivity_hb.screenHeight - integer_main_interface_controller_params[0] - integer_main_interface_controller_params[1] 
                - integer_main_interface_controller_params[3]-integer_main_interface_controller_params[4] - integer_share_para[0]/2*50);
                Log.i("onCreate,height_edittext="+height_edittext);
            
                android.widget.LinearLayout layout = (LinearLayout) findViewById(R.id.ll_edittext);

                android.view.ViewGroup.LayoutParams params3 = layout.getLayoutParams();
                params3.height = height_edittext;

            
                layout.setLayoutParams(params3);
                
                params_edit_alarm_info.height = height_edittext;
                myfun.mActivity.edit_alarm_info.setLayoutParams(params_edit_alarm_info);
            
        }

        if(MainActivity_hb.screenHeight > 2560){

            height_edittext = (MainActivity_hb.screenHeight - integer_main_interface_controller_params[0] - integer_main_interface_controller_params[1] - integer_main_interface_controller_params[3] - integer_main_interface_controller_params[4] );
            Log.i("onCreate,height_edittext="+height_edittext);
            
            android.widget.LinearLayout layout = (LinearLayout) findViewById(R.id.ll_edittext);

            android.view.ViewGroup.LayoutParams params3 = layout.getLayoutParams();
            params3.height = height_edittext;

            
            layout.setLayoutParams(params3);

            params_edit_alarm_info.height = height_edittext;
            myfun.mActivity.edit_alarm_info.setLayoutParams(params_edit_alarm_info);
            
        }else if((MainActivity_hb.screenHeight > 1920) && (MainActivity_hb.screenHeight < 2560)){

            height_edittext = (MainActivity_hb.screenHeight - integer_main_interface_controller_params[0] - integer_main_interface_controller_params[1] - integer_main_interface_controller_params[3] - integer_main_interface_controller_params[4] );
            Log.i("onCreate,height_edittext="+height_edittext);
            
            android.widget.LinearLayout layout = (LinearLayout) findViewById(R.id.ll_edittext);

            android.view.ViewGroup.LayoutParams params3 = layout.getLayoutParams();
            params3.height = height_edittext;

            
            layout.setLayoutParams(params3);
            
            params_edit_alarm_info.height = height_edittext;
            myfun.mActivity.edit_alarm_info.setLayoutParams(params_edit_alarm_info);
            
        }else if((MainActivity_hb.screenHeight > 1500) && (MainActivity_hb.screenHeight <= 1920)){

            height_edittext = (MainActivity_hb.screenHeight - integer_main_interface_controller_params[0] - integer_main_interface_controller_params[1] - integer_main_interface_controller_params[3] - integer_main_interface_controller_params[4] );
            Log.i("onCreate,height_edittext="+height_edittext);
            
            android.widget.LinearLayout layout = (LinearLayout) findViewById(R.id.ll_edittext);

            android.view.ViewGroup.LayoutParams params3 = layout.getLayoutParams();
            params3.height = height_edittext;

            
            layout.setLayoutParams(params3);
            
            params_edit_alarm_info.height = height_edittext;
            myfun.mActivity.edit_alarm_info.setLayoutParams(params_edit_alarm_info);
            
        }else if((MainActivity_hb.screenHeight > 1280) && (MainActivity_hb.screenHeight <= 1500)){
            // Heights 1281 to 1500 get 50 pixels more than the other ranges, e.g. 1440 - 300 - 200
            // - 150 - 100 + 50 = 740.
            height_edittext = (MainActivity_hb.screenHeight - integer_main_interface_controller_params[0] - integer_main_interface_controller_params[1] - integer_main_interface_controller_params[3] - integer_main_interface_controller_params[4] + 50);
            Log.i("onCreate,height_edittext="+height_edittext);

            android.widget.LinearLayout layout = (LinearLayout) findViewById(R.id.ll_edittext);

            android.view.ViewGroup.LayoutParams params3 = layout.getLayoutParams();
            params3.height = height_edittext;


            layout.setLayoutParams(params3);

            params_edit_alarm_info.height = height_edittext;
            myfun.mActivity.edit_alarm_info.setLayoutParams(params_edit_alarm_info);
        }else if((MainActivity_hb.screenHeight > 720) && (MainActivity_hb.screenHeight < 1280)){
            
            height_edittext = (MainActivity_hb.screenHeight - integer_main_interface_controller_params[0] - integer_main_interface_controller_params[1] - integer_main_interface_controller_params[3] - integer_main_interface_controller_params[4] );
            Log.i("onCreate,height_edittext="+height_edittext);
            
            android.widget.LinearLayout layout = (LinearLayout) findViewById(R.id.ll_edittext);

            android.view.ViewGroup.LayoutParams params3 = layout.getLayoutParams();
            params3.height = height_edittext;

            
            layout.setLayoutParams(params3);
            
            params_edit_alarm_info.height = height_edittext;
            myfun.mActivity.edit_alarm_info.setLayoutParams(params_edit_alarm_info);
            
        }
    }
    public void forbit_screen(boolean b){
    }

}
