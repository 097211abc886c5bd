/*
 * Posts the SIM card and device credentials to a remote service to read or change the notify phone
 * numbers bound to that SIM, and requests access tokens, passing results back as Handler messages.
 * Query and update each come in a JSON-body form and a URL-encoded form, all sent through
 * HttpsUtils. The public *_task methods queue that work on AsynchronousTaskPool, so the blocking
 * request runs off the caller's thread. Credentials are read from the shared
 * MainActivity_hb.Main_this.sim_card_info, and parsed numbers are written into
 * static_var.str_acct_phone3 to str_acct_phone6, which the form query and the JSON update both
 * overwrite.
 */
package com.ixroro.business.util;

import android.os.Handler;

import com.lanvarix.phone.Log;
import com.lanvarix.phone.MainActivity_hb;
import com.zalvodor.static_var;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class OpenApiHelper_ysy_manager {
    public static final String tag = "wyh";

    /**
     * Sends the same three credential fields as sim_query_form_data, but as a JSON body; the reply
     * is only logged, not parsed.
     */
    public static void sim_query_json(String str,Handler handler) {
        try {
            JSONObject body2 = new JSONObject();
            // MainActivity_hb.Main_this must already be set, or this line throws a
            // NullPointerException, which the catch below logs.
            body2.put("sim",MainActivity_hb.Main_this.sim_card_info.str_sim_card_number);
            body2.put("machine",MainActivity_hb.Main_this.sim_card_info.str_machine_account);
            body2.put("password",MainActivity_hb.Main_this.sim_card_info.str_password);
            String url2 = "https://wx.vendor-cloud.example/api/simcards/query?include=simPackage";
            Print_log.print_my_log3(Print_log.getLineNumber(new Exception()),Print_log.GetClassName(),Print_log.GetFunName(),",test_wyp_ysy_manager_acceccToken_sim,url2=",url2);
            String response3 = HttpsUtils.postString_ysy_wyp(url2, body2.toString());
            Print_log.print_my_log3(Print_log.getLineNumber(new Exception()),Print_log.GetClassName(),Print_log.GetFunName(),",test_wyp_ysy_manager_acceccToken_sim,response3=",response3);
        } catch (Exception e) {
            e.printStackTrace();
            String str_message = e.getMessage();
            Print_log.print_my_log3(Print_log.getLineNumber(new Exception()),Print_log.GetClassName(),Print_log.GetFunName(),",result=",str_message);
        }
    }
    /**
     * Asks for an access token with a body of two literal strings; a non-empty reply must be a
     * JSON object whose "token" is sent as message 0, while a null or empty reply gives message
     * 99.
     */
    private static void test_wyp_ysy_manager_acceccToken(Handler handler)
    {
        try
        {
            JSONObject body2 = new JSONObject();
            body2.put("model","ezviz");
            body2.put("appId","EzvizApplication.AppKey");
            String url2 = "https://alarm-server.vendor-cloud.example/api/applications/accessToken";
            Print_log.print_my_log3(Print_log.getLineNumber(new Exception()),Print_log.GetClassName(),Print_log.GetFunName(),",test_wyp_ysy_manager_acceccToken,url2=",url2);
            Print_log.print_my_log3(Print_log.getLineNumber(new Exception()),Print_log.GetClassName(),Print_log.GetFunName(),",test_wyp_ysy_manager_acceccToken,body2.toString()=",body2.toString());
            String    response3 = HttpsUtils.postString_ysy_wyp(url2, body2.toString());
            // null is tested first, so the equals call after it cannot throw.
            if(response3==null || response3.equals("") || (response3.length()<=0))
            {
                handler.obtainMessage(99,null).sendToTarget();
                return;
            }
            JSONObject json=new JSONObject(response3);
            // getString throws JSONException when "token" is absent; the catch then only logs the
            // message.
            String str_token=json.getString("token");
            handler.obtainMessage(0,str_token).sendToTarget();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            String str_message = e.getMessage();
            Print_log.print_my_log3(Print_log.getLineNumber(new Exception()),Print_log.GetClassName(),Print_log.GetFunName(),",result=",str_message);
        }
    }

    /**
     * The same SIM query as sim_query_json, but with literal credential values instead of the ones
     * in sim_card_info.
     */
    private static void test_wyp_ysy_manager_acceccToken_sim_json(Handler handler)
    {
        try
        {
            JSONObject body2 = new JSONObject();
            body2.put("sim","89860000000000000000");
            body2.put("machine","860000000000000");
            body2.put("password","YOUR_PASSWORD");
            String url2 = "https://wx.vendor-cloud.example/api/simcards/query?include=simPackage";
            Print_log.print_my_log3(Print_log.getLineNumber(new Exception()),Print_log.GetClassName(),Print_log.GetFunName(),",test_wyp_ysy_manager_acceccToken_sim,url2=",url2);
            String    response3 = HttpsUtils.postString_ysy_wyp(url2, body2.toString());
            Print_log.print_my_log3(Print_log.getLineNumber(new Exception()),Print_log.GetClassName(),Print_log.GetFunName(),",test_wyp_ysy_manager_acceccToken_sim,response3=",response3);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            String str_message = e.getMessage();
            Print_log.print_my_log3(Print_log.getLineNumber(new Exception()),Print_log.GetClassName(),Print_log.GetFunName(),",result=",str_message);
        }
    }

    /**
     * The reply codes are those of test_wyp_ysy_manager_acceccToken: 99 on an empty reply, 0 with
     * the token, and here also 99 on an exception.
     */
    public static void test_wyp_ysy_sub_account_acceccToken(Handler handler)
    {
        try
        {
            JSONObject body2 = new JSONObject();
            body2.put("appId","EzvizApplication.AppKey");
            body2.put("acctName","EzvizApplication.Acct_name");
            body2.put("acctPassword","EzvizApplication.Acct_password");
            String url2 = "https://alarm-server.vendor-cloud.example/api/ezvizSubAccts/auth";
            Print_log.print_my_log3(Print_log.getLineNumber(new Exception()),Print_log.GetClassName(),Print_log.GetFunName(),",test_wyp_ysy_manager_acceccToken,url2=",url2);

            String    response3 = HttpsUtils.postString_ysy_wyp(url2, body2.toString());
            if(response3==null || response3.equals("") || (response3.length()<=0))
            {
                handler.obtainMessage(99,null).sendToTarget();
                return;
            }
            // A reply without "token" throws at getString and so takes the exception path
            // described above.
            JSONObject json=new JSONObject(response3);
            String str_token=json.getString("token");
            handler.obtainMessage(0,str_token).sendToTarget();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            String str_message = e.getMessage();
            Print_log.print_my_log3(Print_log.getLineNumber(new Exception()),Print_log.GetClassName(),Print_log.GetFunName(),",result=",str_message);
            handler.obtainMessage(99,null).sendToTarget();
        }
    }
    //FORM_DATA()提交到CMS查询设备的Phone账号
    private static void sim_query_form_data() {
        // The same query as sim_query_json, but the map is URL-encoded by map2Url and posted as a
        // form, so each key is sent once. Results go to MainActivity_hb.handler_self rather than
        // to a passed-in handler.
        try {
            Map<String, String> params = new HashMap<>();
            params.put("sim",MainActivity_hb.Main_this.sim_card_info.str_sim_card_number);
            params.put("machine",MainActivity_hb.Main_this.sim_card_info.str_machine_account);
            params.put("password",MainActivity_hb.Main_this.sim_card_info.str_password);
            String url2 = "https://wx.vendor-cloud.example/api/simcards/query?include=simPackage";
            Print_log.print_my_log3(Print_log.getLineNumber(new Exception()),Print_log.GetClassName(),Print_log.GetFunName(),",sim_query_form_data,url2=",url2);
            // The content type names the URL-encoded charset, so it must match the encoding that
            // map2Url produces.
            String    response3 = HttpsUtils.sendPost_ysy_wyp(url2, HttpsUtils.map2Url(params),"application/x-www-form-urlencoded;charset=UTF-8","POST");
            Print_log.print_my_log3(Print_log.getLineNumber(new Exception()),Print_log.GetClassName(),Print_log.GetFunName(),",sim_query_form_data,response3=",response3);
            if(response3==null || response3.equals("") || (response3.length()<=0))
            {
                MainActivity_hb.handler_self.obtainMessage(99,null).sendToTarget();
                return;
            }
            // The reply is parsed before the status check, so a reply that is not a JSON object
            // throws here. It is then logged, and message 99 is sent.
            JSONObject json=new JSONObject(response3);
            // a reply carrying "status_code" is an error reply
            int i_status_code = response3.indexOf("status_code");
            Log.i("i_status_code=" + i_status_code);
            if(i_status_code != -1)
            {
                MainActivity_hb.handler_self.obtainMessage(99,null).sendToTarget();
                return;
            }
            JSONObject json2=new JSONObject(response3);
            Boolean bool_result = false;
            // With Android's org.json, getBoolean also accepts the strings "true" or "false", but
            // any other value throws and ends in message 99.
            bool_result = json2.getBoolean("support_fee");
            Log.i("bool_result=" + bool_result);
            // "support_fee", "simPackage" and its "phone" array must all be present. If any is
            // missing, the read throws, the error is logged, and message 99 is sent.
            JSONObject obj_simPackage=json2.getJSONObject("simPackage");
            JSONArray array = obj_simPackage.getJSONArray("phone");
            // Numbers are keyed by their index as text, so the four reads below pick slots 0 to 3.
            // For example, a "phone" array of ["111","222"] sets str_acct_phone3 and
            // str_acct_phone4 and sets phone5 and phone6 to null, because map.get returns null for
            // a missing key. Entries past index 3 are logged but not stored.
            Map<String,String> map = new HashMap<String,String>();
            int len = array.length();
            for (int i = 0; i < array.length();i++)
            {
                // A JSON null in the array comes back as JSONObject.NULL, whose toString is the
                // text "null", so that four-letter text is what gets stored for an empty slot.
                Object obj_phone =array.get(i);
                Log.i("phone=" + obj_phone.toString().trim());
                map.put(String.valueOf(i), obj_phone.toString().trim());
            }
            static_var.str_acct_phone3 = map.get("0");
            static_var.str_acct_phone4 = map.get("1");
            static_var.str_acct_phone5 = map.get("2");
            static_var.str_acct_phone6 = map.get("3");
            Log.i("static_var.str_acct_phone3=" + static_var.str_acct_phone3);
            Log.i("static_var.str_acct_phone4=" + static_var.str_acct_phone4);
            Log.i("static_var.str_acct_phone5=" + static_var.str_acct_phone5);
            Log.i("static_var.str_acct_phone6=" + static_var.str_acct_phone6);
            // When support_fee is false, no message is sent at all, though the phone fields above
            // have already been replaced.
            if(bool_result == true)
            {
                // The static phone fields are set before this read, so if "no" is missing they
                // keep their new values even though the catch sends 99.
                String str_sim_card_number = json2.getString("no");
                Print_log.print_my_log3(Print_log.getLineNumber(new Exception()),Print_log.GetClassName(),Print_log.GetFunName(),",sim_query_form_data,str_sim_card_number=",str_sim_card_number);
                MainActivity_hb.handler_self.obtainMessage(0,str_sim_card_number).sendToTarget();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            String str_message = e.getMessage();
            Print_log.print_my_log3(Print_log.getLineNumber(new Exception()),Print_log.GetClassName(),Print_log.GetFunName(),",result=",str_message);
            MainActivity_hb.handler_self.obtainMessage(99,null).sendToTarget();
        }

    }
    /**
     * Returns at once; the query runs on a pool worker, and its outcome arrives later on
     * handler_self as 0 with the SIM number, or as 99.
     */
    public static void sim_query_task() {
        Print_log.print_my_log4( Print_log.getLineNumber(new Exception()),Print_log.GetClassName(),Print_log.GetFunName());
        AsynchronousTaskPool.addTask(new AsynchronousTaskPool.RunnableTask("real") {
            @Override
            public void run() {
                sim_query_form_data();
            }
        });
    }

    /**
     * The four numbers are captured by the anonymous task, and the outcome arrives later on
     * handler_self as 200 or 201.
     */
    public static void sim_update_alarm_phone_task(String phone1,String phone2,String phone3,String phone4) {
        Print_log.print_my_log4( Print_log.getLineNumber(new Exception()),Print_log.GetClassName(),Print_log.GetFunName());
        AsynchronousTaskPool.addTask(new AsynchronousTaskPool.RunnableTask("real") {
            @Override
            public void run() {
                sim_update_json(phone1,phone2,phone3,phone4);
            }
        });
    }
    /**
     * Posts the credentials with a four-slot "phone" array, then copies the numbers in the reply
     * into the static phone fields and sends 200 with the reply's phone text. A null, empty or
     * error reply sends 201.
     */
    public static void sim_update_json(String phone1,String phone2,String phone3,String phone4) {
        try
        {
            JSONObject body2 = new JSONObject();
            body2.put("sim",MainActivity_hb.Main_this.sim_card_info.str_sim_card_number);
            body2.put("machine",MainActivity_hb.Main_this.sim_card_info.str_machine_account);
            body2.put("password",MainActivity_hb.Main_this.sim_card_info.str_password);
            // empty numbers are sent as null entries
            JSONArray arry_obj = new JSONArray();
            // An empty number becomes a null entry rather than being skipped, so phone1 to phone4
            // always keep indices 0 to 3. Each argument must be non-null, because a null makes
            // equals throw; that is logged, and message 201 is sent.
            if(phone1.equals(""))
            {
                arry_obj.put(null);
            }
            else
            {
                arry_obj.put(phone1);
            }
            if(phone2.equals(""))
            {
                arry_obj.put(null);
            }
            else
            {
                arry_obj.put(phone2);
            }
            if(phone3.equals(""))
            {
                arry_obj.put(null);
            }
            else
            {
                arry_obj.put(phone3);
            }
            if(phone4.equals(""))
            {
                arry_obj.put(null);
            }
            else
            {
                arry_obj.put(phone4);
            }
            // For example, phone1 "111" with the other three empty produces
            // "phone":["111",null,null,null].
            body2.put("phone",arry_obj);
            String url2 = "https://wx.vendor-cloud.example/api/simcards/updateNotifyPhone";
            Print_log.print_my_log3(Print_log.getLineNumber(new Exception()),Print_log.GetClassName(),Print_log.GetFunName(),",test_wyp_ysy_manager_acceccToken_sim,url2=",url2);
            String    response3 = HttpsUtils.postString_ysy_wyp(url2, body2.toString());
            Print_log.print_my_log3(Print_log.getLineNumber(new Exception()),Print_log.GetClassName(),Print_log.GetFunName(),",test_wyp_ysy_manager_acceccToken_sim,response3=",response3);
            if(response3==null || response3.equals("") || (response3.length()<=0))
            {
                MainActivity_hb.handler_self.obtainMessage(201,null).sendToTarget();
                return;
            }
            JSONObject json=new JSONObject(response3);
            int i_status_code = response3.indexOf("status_code");
            Log.i("i_status_code=" + i_status_code);
            if(i_status_code != -1)
            {
                MainActivity_hb.handler_self.obtainMessage(201,null).sendToTarget();
                return;
            }
            JSONObject json2=new JSONObject(response3);
            // Android's org.json getString turns a non-string value into its text, so an array
            // reply yields its JSON text, such as ["111",null], and that text is what message 200
            // carries.
            String str_phone = json2.getString("phone");
            Log.i("str_phone=" + str_phone);
            // "phone" must be an array here. Otherwise this read throws, the error is logged,
            // and 201 is sent.
            JSONArray array = json2.getJSONArray("phone");
            Map<String,String> map = new HashMap<String,String>();
            int len = array.length();
            for (int i = 0; i < array.length();i++)
            {
                Object obj_phone =array.get(i);
                Log.i("phone=" + obj_phone.toString().trim());
                map.put(String.valueOf(i), obj_phone.toString().trim());
            }
            // The slots map as in sim_query_form_data: a missing index gives null, and a JSON null
            // entry gives the text "null".
            static_var.str_acct_phone3 = map.get("0");
            static_var.str_acct_phone4 = map.get("1");
            static_var.str_acct_phone5 = map.get("2");
            static_var.str_acct_phone6 = map.get("3");
            Log.i("static_var.str_acct_phone3=" + static_var.str_acct_phone3);
            Log.i("static_var.str_acct_phone4=" + static_var.str_acct_phone4);
            Log.i("static_var.str_acct_phone5=" + static_var.str_acct_phone5);
            Log.i("static_var.str_acct_phone6=" + static_var.str_acct_phone6);
            if(str_phone.equals("") || (str_phone.length()<=0))
            {
                return;
            }
            // The 200 message is sent only after the static fields have been updated, so a handler
            // reading static_var on 200 sees the new numbers.
            MainActivity_hb.handler_self.obtainMessage(200,str_phone).sendToTarget();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            String str_message = e.getMessage();
            Print_log.print_my_log3(Print_log.getLineNumber(new Exception()),Print_log.GetClassName(),Print_log.GetFunName(),",result=",str_message);
            MainActivity_hb.handler_self.obtainMessage(201,null).sendToTarget();
        }

    }

    //FORM_DATA()提交到CMS修改设备的Phone账号
    private static void sim_update_form_data() {
        // Unlike the JSON update, this form sends one "phone" value taken from
        // sim_card_info.str_phone_account, and it does not touch the static phone fields.
        try {
            Map<String, String> params = new HashMap<>();
            params.put("sim",MainActivity_hb.Main_this.sim_card_info.str_sim_card_number);
            params.put("machine",MainActivity_hb.Main_this.sim_card_info.str_machine_account);
            params.put("password",MainActivity_hb.Main_this.sim_card_info.str_password);
            params.put("phone",MainActivity_hb.Main_this.sim_card_info.str_phone_account);
            String url2 = "https://wx.vendor-cloud.example/api/simcards/updateNotifyPhone";
            Print_log.print_my_log3(Print_log.getLineNumber(new Exception()),Print_log.GetClassName(),Print_log.GetFunName(),",sim_query_form_data,url2=",url2);
            String    response3 = HttpsUtils.sendPost_ysy_wyp(url2, HttpsUtils.map2Url(params),"application/x-www-form-urlencoded;charset=UTF-8","POST");
            Print_log.print_my_log3(Print_log.getLineNumber(new Exception()),Print_log.GetClassName(),Print_log.GetFunName(),",sim_query_form_data,response3=",response3);
            if(response3==null || response3.equals("") || (response3.length()<=0))
            {
                MainActivity_hb.handler_self.obtainMessage(201,null).sendToTarget();
                return;
            }
            JSONObject json=new JSONObject(response3);
            int i_status_code = response3.indexOf("status_code");
            Log.i("i_status_code=" + i_status_code);
            if(i_status_code != -1)
            {
                MainActivity_hb.handler_self.obtainMessage(201,null).sendToTarget();
                return;
            }
            JSONObject json2=new JSONObject(response3);
            // The reply's "phone" must exist, or getString throws and the catch only logs the
            // error.
            String str_phone = json2.getString("phone");
            Log.i("str_phone=" + str_phone);
            if(str_phone.equals("") || (str_phone.length()<=0))
            {
                return;
            }
            MainActivity_hb.handler_self.obtainMessage(200,str_phone).sendToTarget();

        }
        catch (Exception e)
        {
            e.printStackTrace();
            String str_message = e.getMessage();
            Print_log.print_my_log3(Print_log.getLineNumber(new Exception()),Print_log.GetClassName(),Print_log.GetFunName(),",result=",str_message);
        }

    }
}
