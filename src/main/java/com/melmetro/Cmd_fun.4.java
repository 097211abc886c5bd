package com.melmetro;
import android.os.Message;
import com.lanvarix.phone.Log;
import com.lanvarix.phone.MainActivity_hb;
import com.lanvarix.phone.udp_cmd;
import com.lanvarix.setup.SectioningListViewActivity;
import com.zalvodor.static_var;

import java.io.File;
import java.util.Date;

/**
 * Static helpers that build outgoing command frames and decode incoming event frames. All frame
 * offsets are relative to cmd_length[0], the base offset read back after the header builder has
 * run.
 */
public class Cmd_fun {

    /**
     * Starts at 255, but each parsed event stores a signed byte here, so a received 0xff reads
     * back as -1.
     */
    public static int big_class_2 = 0xff;	//事件大分类
    public static int small_class_2 = 0xff;		//事件小分类

    /**
     * Builds a 0a 09 frame. The 41 CRC-covered bytes run from cmd_length[0]+23 to
     * cmd_length[0]+63, and the 4-byte CRC follows at cmd_length[0]+64.
     */
    public static void send_0a_09(long key_index_CPE, int struct_index ,String str_ip ,String str_port ) {
        try {
            Log.i("str_ip=" + str_ip);
            // A non-numeric port throws NumberFormatException. The outer catch only logs it, so no
            // frame is sent.
            int ip_port_int = Integer.valueOf(str_port);

            int[] cmd_length = new int[2];
            byte[] cmd = new byte[5];
            byte[] udp_temp_tcp_packet = new byte[1460];
            // cmd_length[1] passes the CRC-covered length into the builder, and cmd_length[0] is
            // read back afterwards as the base offset.
            cmd_length[1] = 41;
            build_ipevent_publc(cmd_length, udp_temp_tcp_packet);
            // index_para ends up as the base plus 44 (20 + 24), so the command word at
            // index_para+8 sits at base+52.
            int index_para = cmd_length[0]  + 20;
            //数据内容
            index_para += (31 - 3 - 4);


            udp_temp_tcp_packet[index_para + 8] = 0x0a;//命令字
            udp_temp_tcp_packet[index_para + 9] = 0x09;//命令字
            // Only the low 24 bits of the key index are sent, most significant byte first.
            udp_temp_tcp_packet[index_para + 10] = (byte) ((key_index_CPE >> 16) & 0xff);//密钥索引
            udp_temp_tcp_packet[index_para + 11] = (byte) ((key_index_CPE >> 8) & 0xff);
            udp_temp_tcp_packet[index_para + 12] = (byte) (key_index_CPE & 0xff);
            int[] temp_int = new int[4];
            // The four entries of temp_int are written in order as the four address bytes.
            get_ip_byte(str_ip, temp_int);
            udp_temp_tcp_packet[index_para + 13] = (byte) (temp_int[0] & 0xff);//IP地址
            udp_temp_tcp_packet[index_para + 14] = (byte) (temp_int[1] & 0xff);
            udp_temp_tcp_packet[index_para + 15] = (byte) (temp_int[2] & 0xff);
            udp_temp_tcp_packet[index_para + 16] = (byte) (temp_int[3] & 0xff);
            // Only the low 16 bits of the port are sent, high byte first.
            udp_temp_tcp_packet[index_para + 17] = (byte) ((ip_port_int >> 8) & 0xff);//端口
            udp_temp_tcp_packet[index_para + 18] = (byte) ((ip_port_int ) & 0xff);
            udp_temp_tcp_packet[index_para + 19] = (byte) ((struct_index) & 0xff);

            byte[] cmd_content_temp = new byte[41];
            // The copy starts at base+23, past the header, so the CRC covers the command word
            // through struct_index. For example, with base 10 it covers bytes 33 to 73.
            System.arraycopy(udp_temp_tcp_packet, cmd_length[0] + 20 + 3,  cmd_content_temp, 0,41);
            udp_cmd.NumToHex_4(udp_cmd.calcCRC_buf(cmd_content_temp, 41), cmd);
            //填入CRC检验
            for (int j = 0; j < 4; j++)
                udp_temp_tcp_packet[index_para + 20 + j] = cmd[j];

            try {
                send_cmd_to_server(udp_temp_tcp_packet);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            Log.i("send_0a_09,,,,,,,,,,,,,exception error");
        }


    }


    /**
     * Builds a 0a 0e frame carrying the IP as text. The 53 CRC-covered bytes run from base+23 to
     * base+75, and the CRC follows at base+76.
     */
    public static void send_0a_0e(long key_index_CPE, int struct_index, String str_ip, String str_port ) {

        try {

            Log.i("str_ip=" + str_ip);

            // An empty IP or port is replaced with the all-ones broadcast address or 65535 before
            // encoding.
            if(str_ip.length() <= 0)
                str_ip = "255.255.255.255";

            if(str_port.length() <= 0)
                str_port = "65535";
            int ip_port_int = Integer.valueOf(str_port);

            int[] cmd_length = new int[2];
            byte[] cmd = new byte[5];
            byte[] udp_temp_tcp_packet = new byte[1460];
            cmd_length[1] = 53;
            build_ipevent_publc(cmd_length, udp_temp_tcp_packet);
            int index_para = cmd_length[0]  + 20;
            //数据内容
            index_para += (31 - 3 - 4);


            udp_temp_tcp_packet[index_para + 8] = 0x0a;//命令字
            udp_temp_tcp_packet[index_para + 9] = 0x0e;//命令字
            udp_temp_tcp_packet[index_para + 10] = (byte) ((key_index_CPE >> 16) & 0xff);//密钥索引
            udp_temp_tcp_packet[index_para + 11] = (byte) ((key_index_CPE >> 8) & 0xff);
            udp_temp_tcp_packet[index_para + 12] = (byte) (key_index_CPE & 0xff);

            //IP字符串用'#'补足16字节
            int str_ip_len = str_ip.length();
            // Pads to 16 characters with '#'. Only the first 16 bytes are copied, so a longer
            // string is cut off.
            for(int i_temp=str_ip_len;i_temp<16;i_temp++)
                str_ip += "#";
            byte[] temp_byte = str_ip.getBytes();
            System.arraycopy(temp_byte, 0, udp_temp_tcp_packet, index_para + 13, 16);

            udp_temp_tcp_packet[index_para + 29] = (byte) ((ip_port_int >> 8) & 0xff);//端口
            udp_temp_tcp_packet[index_para + 30] = (byte) ((ip_port_int ) & 0xff);
            udp_temp_tcp_packet[index_para + 31] = (byte) ((struct_index) & 0xff);

            byte[] cmd_content_temp = new byte[53];
            // This span ends at struct_index (index_para+31 = base+75), the last byte before the
            // CRC.
            System.arraycopy(udp_temp_tcp_packet, cmd_length[0] + 20 + 3,  cmd_content_temp, 0,53);
            udp_cmd.NumToHex_4(udp_cmd.calcCRC_buf(cmd_content_temp, 53), cmd);
            //填入CRC检验
            for (int j = 0; j < 4; j++)
                udp_temp_tcp_packet[index_para + 32 + j] = cmd[j];

            try {
                // The frame is logged before sending. If print_cmd throws, the send is skipped.
                print_cmd(udp_temp_tcp_packet, MainActivity_hb.Main_this);
                send_cmd_to_server(udp_temp_tcp_packet);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            Log.i("send_0a_0e,,,,,,,,,,,,,exception error");
        }
    }


    /**
     * Builds a 0a 0a frame with a 32-byte center account. The CRC covers base+23 to base+88 and is
     * written at base+89.
     */
    public static void send_0a_0a(long key_index_CPE, String str_center_acct ) {

        try {

            Log.i("str_center_acct=" + str_center_acct);

            int[] cmd_length = new int[2];
            byte[] cmd = new byte[5];
            byte[] udp_temp_tcp_packet = new byte[1460];
            cmd_length[1] = 66;
            build_ipevent_publc(cmd_length, udp_temp_tcp_packet);
            int index_para = cmd_length[0]  + 20;
            //数据内容
            index_para += (31 - 3 - 4);

            udp_temp_tcp_packet[index_para + 8] = 0x0a;//命令字
            udp_temp_tcp_packet[index_para + 9] = 0x0a;//命令字
            udp_temp_tcp_packet[index_para + 10] = (byte) ((key_index_CPE >> 16) & 0xff);//密钥索引
            udp_temp_tcp_packet[index_para + 11] = (byte) ((key_index_CPE >> 8) & 0xff);
            udp_temp_tcp_packet[index_para + 12] = (byte) (key_index_CPE & 0xff);

            byte[] temp_byte = str_center_acct.getBytes();
            // The account must encode to at least 32 bytes. Only the first 32 are sent, and a
            // shorter value makes the copy throw, so nothing is written.
            System.arraycopy(temp_byte, 0, udp_temp_tcp_packet, index_para + 13, 32);

            byte[] cmd_content_temp = new byte[66];
            System.arraycopy(udp_temp_tcp_packet, cmd_length[0] + 20 + 3,  cmd_content_temp, 0,66);
            udp_cmd.NumToHex_4(udp_cmd.calcCRC_buf(cmd_content_temp, 66), cmd);
            //填入CRC检验
            for (int j = 0; j < 4; j++)
                udp_temp_tcp_packet[index_para + 45 + j] = cmd[j];

            try {
                // Writes directly to the writer rather than through send_cmd_to_server. The length
                // base+93 ends exactly after the CRC at base+89 to base+92.
                MainActivity_hb.writer.write(udp_temp_tcp_packet, 0, cmd_length[0]  + 21 + 66 + 2 + 4);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            Log.i("send_0a_0a,,,,,,,,,,,,,exception error");
        }

    }

    /**
     * Returns true when the file is absent. An exception gives false, the same result as when the
     * file is present.
     */
    public static boolean file_exit() {//配置文件不存在时返回true
        try {

            File file = new File("/data/data/ezviz.ezopensdk/shared_prefs/setup_para.xml");
            boolean exists_bool = file.exists();
            // XOR with true negates the existence flag.
            exists_bool = true ^ exists_bool;
            return exists_bool;
        } catch (Exception e) {
            Log.i("file_exit,,,,,,,,,,,,,exception error");
            return false;
        }
    }

    public static boolean file_exit_domain() {//域名配置文件不存在时返回true
        try {
            File file = new File("/data/data/ezviz.ezopensdk/shared_prefs/setup_para_domain.xml");
            boolean exists_bool = file.exists();
            exists_bool = true ^ exists_bool;
            return exists_bool;
        } catch (Exception e) {
            Log.i("file_exit,,,,,,,,,,,,,exception error");
            return false;
        }
    }

    /**
     * Builds a 04 04 reply whose header also carries str. The 38 CRC-covered bytes end with the
     * status byte at base+60, and the CRC follows at base+61.
     */
    public static void send_04_04(long key_index_CPE, long key_index_device, int str_status, String str) {

        try {

            int[] cmd_length = new int[2];
            byte[] cmd = new byte[5];
            byte[] udp_temp_tcp_packet = new byte[1460];
            cmd_length[1] = 38;
            build_ipevent_publc_04_04(cmd_length, udp_temp_tcp_packet, str);
            int index_para = cmd_length[0]  + 20;
            //数据内容
            index_para += (31 - 3 - 4);

            udp_temp_tcp_packet[index_para + 8] = 0x04;//命令字
            udp_temp_tcp_packet[index_para + 9] = 0x04;//命令字
            udp_temp_tcp_packet[index_para + 10] = (byte) ((key_index_CPE >> 16) & 0xff);//客户端设备索引
            udp_temp_tcp_packet[index_para + 11] = (byte) ((key_index_CPE >> 8) & 0xff);
            udp_temp_tcp_packet[index_para + 12] = (byte) (key_index_CPE & 0xff);

            // The destination index is packed the same way as the client index, as the low 24
            // bits, high byte first.
            udp_temp_tcp_packet[index_para + 12 + 1] = (byte) ((key_index_device >> 16) & 0xff);//目的设备索引
            udp_temp_tcp_packet[index_para + 12 + 2] = (byte) ((key_index_device >> 8) & 0xff);
            udp_temp_tcp_packet[index_para + 12 + 3] = (byte) (key_index_device & 0xff);
            udp_temp_tcp_packet[index_para + 12 + 4] = (byte) (str_status & 0xff);

            byte[] cmd_content_temp = new byte[38];
            System.arraycopy(udp_temp_tcp_packet, cmd_length[0] + 20 + 3,  cmd_content_temp, 0,38);
            udp_cmd.NumToHex_4(udp_cmd.calcCRC_buf(cmd_content_temp, 38), cmd);
            //填入CRC检验
            for (int j = 0; j < 4; j++)
                udp_temp_tcp_packet[index_para + 17 + j] = cmd[j];

            try {
                print_cmd(udp_temp_tcp_packet, MainActivity_hb.Main_this);
                send_cmd_to_server(udp_temp_tcp_packet);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            Log.i("send_04_04,,,,,,,,,,,,,exception error");
        }
    }

    /**
     * Decodes the CID event inside a received frame into str_return: [0] event code, [1] zone, [2]
     * Q. On any exception these slots are left unchanged.
     */
    public static void event_cid_tostring_event_code_complete(byte[] bytes_event, String[] str_return) {

        try {

            byte[] cmd = new byte[5];
            for(int i=0;i<5;i++)
                cmd[i]=0x00;
            //第7、8字节为两位十六进制字符表示的长度
            int str_cmd_len_int = 0;
            // Bytes 7 and 8 hold the length as two hex characters, '0'-'9' or uppercase 'A'-'F'.
            // For example, "2A" gives 2*16 + 10 = 42. Lowercase letters add nothing.
            if(bytes_event[7]<58)
                str_cmd_len_int = str_cmd_len_int + (bytes_event[7]-48)*16;
            else if(bytes_event[7]>=65 && bytes_event[7]<=70)
                str_cmd_len_int = str_cmd_len_int + (bytes_event[7]-55)*16;

            if(bytes_event[8]<58)
                str_cmd_len_int += (bytes_event[8]-48);
            else if(bytes_event[8]>=65 && bytes_event[7]<=70)
                str_cmd_len_int += (bytes_event[8]-55);

            byte event_head_0 = bytes_event[10 + str_cmd_len_int];
            byte event_head_1 = bytes_event[11 + str_cmd_len_int];

            // The class bytes sit 41 bytes past the length. For example, with length 42 the big
            // class is read from byte 83.
            big_class_2 = bytes_event[0   + str_cmd_len_int   + 31 + 10];	//大分类
            small_class_2 = bytes_event[1 + str_cmd_len_int  + 31 + 10];		//小分类
            int temp_class = bytes_event[2 + str_cmd_len_int +  31   + 10];
            temp_class +=  (bytes_event[3 + str_cmd_len_int  + 31 + 10] << 8);
            temp_class +=  (bytes_event[4 + str_cmd_len_int + 31 + 10] << 16);

            //取出以'|'开头的13字节事件数据
            byte[] bytes_data = new byte[19];
            // The 19-byte window starts at length - 30. For example, with length 42 it covers
            // bytes 12 to 30.
            System.arraycopy(bytes_event, 10 + str_cmd_len_int - 20 - bytes_data.length - 1, bytes_data, 0, bytes_data.length);
            int pos = new String(bytes_data).indexOf("|");
            byte[] bytes_data_pure = new byte[13];
            // The '|' must fall within the first 7 bytes of the window. If it is missing or later,
            // the 13-byte copy throws and nothing is returned.
            System.arraycopy(bytes_data, pos, bytes_data_pure, 0, bytes_data_pure.length);
            Log.i("str_data_pure =" + new String(bytes_data_pure));

            String str_zone_number = event_cid_tostring_zone_number(bytes_data_pure);
            int temp_int_zone=0;
            // Parsing and reprinting drops leading zeros, so "007" becomes "7". An empty zone
            // string throws here.
            temp_int_zone = Integer.valueOf(str_zone_number);
            str_zone_number = String.valueOf( temp_int_zone );

            String str_event_alarm = event_cid_tostring_event_code(bytes_data_pure);
            String str_event_Q = event_cid_tostring_event_Q(bytes_data_pure);

            str_return[0] = str_event_alarm;
            str_return[1] = str_zone_number;
            str_return[2] = str_event_Q;

            static_var.stc_str_segment_number = event_cid_tostring_segment_number(bytes_data_pure);
            Log.i("static_var.stc_str_segment_number=" + static_var.stc_str_segment_number);
            // Only segments "01" to "03" update the current segment number, to 1, 2 or 3. Other
            // values are logged and ignored.
            if(static_var.stc_str_segment_number.equals("01") || static_var.stc_str_segment_number.equals("02") || static_var.stc_str_segment_number.equals("03"))
            {
                static_var.machine_status_current_segment_number = Integer.valueOf(static_var.stc_str_segment_number);
                Log.i("static_var.machine_status_current_segment_number=" + static_var.machine_status_current_segment_number);
            }

        } catch (Exception e) {
            Log.i("event_cid_tostring_event_code_complete,,,,,,,,,,,,,exception error");
        }

    }

    /**
     * Takes the event data already as text. Its first 13 bytes are used as the '|'-prefixed event
     * block, and a shorter string throws.
     */
    public static void event_cid_tostring_event_code_complete_huawei_push(String bytes_event, String[] str_return) {

        try {

            byte[] bytes_data_pure = new byte[13];
            System.arraycopy(bytes_event.getBytes(), 0, bytes_data_pure, 0, bytes_data_pure.length);

            String str_zone_number = event_cid_tostring_zone_number(bytes_data_pure);
            int temp_int_zone = 0;
            temp_int_zone = Integer.valueOf(str_zone_number);
            str_zone_number = String.valueOf( temp_int_zone );

            String str_event_alarm = event_cid_tostring_event_code(bytes_data_pure);
            String str_event_Q = event_cid_tostring_event_Q(bytes_data_pure);
            str_return[0] = str_event_alarm;
            str_return[1] = str_zone_number;
            str_return[2] = str_event_Q;

        } catch (Exception e) {
            Log.i("event_cid_tostring_event_code_complete_huawei_push,,,,,,,,,,,,,exception error");
        }

    }

    /**
     * Leaves setup mode. The flags and start time are set before message 0x35 is posted.
     */
    public static void exit_setup_status(MainActivity_hb Main_this, String str_phone_acct){
        //退出设防模式

        print_trace_machine_response(4);
        handle_sounds(static_var.language_kind, Main_this, "machine_enter_exit_status");

        static_var.bool_setup_status = false;
        static_var.bool_setup_status_far_exit = true;
        // The start time is stored in epoch milliseconds.
        static_var.time_status_setup_exit_start = new Date().getTime();
        Message msg_58 = new Message();
        msg_58.what = 0x35;
        MainActivity_hb.handler_self.sendMessage(msg_58);

        // The zone list is refreshed only for the account stored in phone_acct_static. A null
        // account throws, and this method has no catch.
        if(str_phone_acct.equals(static_var.phone_acct_static))
        {
            Message msg_1 = new Message();
            msg_1.what = 100;
            SectioningListViewActivity.handler_zone_number.sendMessage(msg_1);
        }

    }

    /**
     * Handles a 05 00 event frame. It first answers with the brace value, then decodes the CID
     * event and passes it to handle_0d_01_single.
     */
    public static void handle_cmd_05_00(byte[] bytes_backup, MainActivity_hb Main_this) {

        try {

            byte[] cmd = new byte[5];
            for(int i=0;i<5;i++)
                cmd[i]=0x00;
            //第7、8字节为两位十六进制字符表示的长度
            int str_cmd_len_int = 0;
            if(bytes_backup[7]<58)
                str_cmd_len_int = str_cmd_len_int + (bytes_backup[7]-48)*16;
            else if(bytes_backup[7]>=65 && bytes_backup[7]<=70)
                str_cmd_len_int = str_cmd_len_int + (bytes_backup[7]-55)*16;

            if(bytes_backup[8]<58)
                str_cmd_len_int += (bytes_backup[8]-48);
            else if(bytes_backup[8]>=65 && bytes_backup[7]<=70)
                str_cmd_len_int += (bytes_backup[8]-55);

            byte event_head_0 = bytes_backup[10 + str_cmd_len_int];
            byte event_head_1 = bytes_backup[11 + str_cmd_len_int];

            big_class_2 = bytes_backup[0   + str_cmd_len_int  + 31 + 10];	//大分类
            small_class_2 = bytes_backup[1 + str_cmd_len_int  + 31 + 10];		//小分类
            int temp_class = bytes_backup[2 + str_cmd_len_int   + 31   + 10];
            temp_class +=  (bytes_backup[3 + str_cmd_len_int   + 31 + 10] << 8);
            temp_class +=  (bytes_backup[4 + str_cmd_len_int  + 31 + 10] << 16);

            String brace_return_value;
            brace_return_value = return_value_two_brace(bytes_backup);

            // The result of return_value_two_brace is echoed back in a 04 04 reply with status
            // 0x01, before the event is decoded.
            if(brace_return_value != "")
            {
                send_04_04(static_var.conn_number_static, static_var.machine_conn_number_static, 0x01, brace_return_value);
            }

            if(static_var.machine_type == 0)
            {
                // Only slots 0 to 2 are filled by the decoder.
                String[] str_return = new String[4];
                event_cid_tostring_event_code_complete(bytes_backup, str_return);
                String str_event_alarm = str_return[0];
                String str_zone_number_final = str_return[1];
                String str_event_Q = str_return[2];
                Log.i("handle_cmd_05_00, str_zone_number_final = " + str_zone_number_final);
                Log.i("handle_cmd_05_00, str_event_alarm = " + str_event_alarm);
                Log.i("handle_cmd_05_00, str_event_Q = " + str_event_Q);
                handle_0d_01_single(str_event_Q, str_event_alarm, str_zone_number_final, Main_this, static_var.phone_acct_static, static_var.machine_acct_static);
            }
            else
            {
                String[] str_return = new String[4];
                event_cid_tostring_event_code_complete(bytes_backup, str_return);
                String str_event_alarm = str_return[0];
                String str_zone_number_final = str_return[1];
                String str_event_Q = str_return[2];
                Log.i("handle_cmd_05_00, str_zone_number_final = " + str_zone_number_final);
                Log.i("handle_cmd_05_00, str_event_alarm = " + str_event_alarm);
                Log.i("handle_cmd_05_00, str_event_Q = " + str_event_Q);
                handle_0d_01_single(str_event_Q, str_event_alarm, str_zone_number_final, Main_this, static_var.phone_acct_static, static_var.machine_acct_static);
            }
        }
        catch (Exception e) {
            Log.i("handle_cmd_05_00,,,,,,,,,,,,,exception error");
        }
    }

    /**
     * Returns the 3 characters at offsets 9 to 11 of the event block. It returns "" when the block
     * does not start with '|' or is too short.
     */
    public static String event_cid_tostring_zone_number(byte[] bytes_event) {

        try {
            new String(bytes_event);
            byte[] bytes_til =new byte[3];
            System.arraycopy(bytes_event, 9, bytes_til, 0,bytes_til.length);
            String str_til = new String(bytes_til);
            if(bytes_event[0] == 0x7c)
                return str_til;

        } catch (Exception e) {
            Log.i("build_ip_event_04_04,,,,,,,,,,,,,exception error");
        }
        return "";

    }

    /**
     * Returns the 2 characters at offsets 6 and 7. The same '|' and length rules apply.
     */
    public static String event_cid_tostring_segment_number(byte[] bytes_event) {

        try {
            new String(bytes_event);
            byte[] bytes_til =new byte[2];
            System.arraycopy(bytes_event, 6, bytes_til, 0,bytes_til.length);
            String str_til = new String(bytes_til);
            if(bytes_event[0] == 0x7c)
                return str_til;

        } catch (Exception e) {
            Log.i("build_ip_event_04_04,,,,,,,,,,,,,exception error");
        }
        return "";

    }

    /**
     * Its only lasting effect is updating big_class_2 and small_class_2 from the frame.
     */
    public static void handle_cmd_05_03(byte[] bytes_backup, MainActivity_hb Main_this) {

        try {

            byte[] cmd = new byte[5];
            for(int i=0;i<5;i++)
                cmd[i]=0x00;
            //第7、8字节为两位十六进制字符表示的长度
            int str_cmd_len_int = 0;
            if(bytes_backup[7]<58)
                str_cmd_len_int = str_cmd_len_int + (bytes_backup[7]-48)*16;
            else if(bytes_backup[7]>=65 && bytes_backup[7]<=70)
                str_cmd_len_int = str_cmd_len_int + (bytes_backup[7]-55)*16;

            if(bytes_backup[8]<58)
                str_cmd_len_int += (bytes_backup[8]-48);
            else if(bytes_backup[8]>=65 && bytes_backup[7]<=70)
                str_cmd_len_int += (bytes_backup[8]-55);

            byte event_head_0 = bytes_backup[10 + str_cmd_len_int];
            byte event_head_1 = bytes_backup[11 + str_cmd_len_int];

            big_class_2 = bytes_backup[0    + str_cmd_len_int   + 31 + 10];	//大分类
            small_class_2 = bytes_backup[1 + str_cmd_len_int    + 31 + 10];		//小分类
            int temp_class = bytes_backup[2 + str_cmd_len_int  + 31   + 10];
            temp_class +=  (bytes_backup[3 + str_cmd_len_int   + 31 + 10] << 8);
            temp_class +=  (bytes_backup[4 + str_cmd_len_int   + 31 + 10] << 16);

            int event_flag = bytes_backup[8 + str_cmd_len_int  + 31 + 10];

        } catch (Exception e) {
            Log.i("handle_cmd_05_03,,,,,,,,,,,,,exception error");
        }
    }

}
