package com.melmetro;

import com.lanvarix.phone.Log;
import com.lanvarix.phone.MainActivity_hb;
import com.lanvarix.phone.udp_cmd;
import com.zalvodor.static_var;

/**
 * Builds the 0a/0c setup frames sent to the server and reads fields back from received frames. All
 * state is static, so big_class_2 and small_class_2 are shared by every caller.
 */
public class Cmd_fun {

    /**
     * Set from the byte at header length + 41 of the last frame passed to print_cmd or
     * handle_cmd_0b_setup_05. That includes outgoing frames, because the sending methods that
     * print call print_cmd first. The value comes from a signed byte, so a wire value of 0xff
     * reads back as -1, not the initial 255.
     */
    public static int big_class_2 = 0xff;

    /**
     * Same source as big_class_2, one byte later, with the same sign rule.
     */
    public static int small_class_2 = 0xff;

    //发送区域代码配置A3

    public static void send_0a_0c_setup_AA(long serial_num, int operate_num, String Password, int
            para1, int para2) {
        try {
            // Resets the stored match code for every para2 up to 3 except 2. So 0, 1, 3 and
            // negative values reset it, while 2 and anything above 3 leave it alone.
            if (para2 != 2 && para2 <= 3) {
                static_var.machine_zone_setup_end_match_code = 0;
            }

            int[] head = new int[2];
            byte[] out = new byte[5];
            byte[] cmd = new byte[1460];

            head[1] = 42;
            // Fills cmd from index 0 with the IP event (head[0] bytes) followed by the password
            // block, and returns the event length in head[0]. Every offset below is relative to
            // it. head[1] must equal the CRC span length used further down.
            build_ipevent_publc_setup_password(head, cmd, Password);

            int length_total = head[0] + 31 + 20;
            // 6 + length_cmd_temp + k equals head[0] + 50 + k, so the 0x0a marker lands at head[0]
            // + 52, just past the head[0] + 51 bytes copied in.
            int length_cmd_temp = length_total - 7;


            cmd[6 + length_cmd_temp + 2] = (byte) (0x0a);
            cmd[6 + length_cmd_temp + 3] = (byte) (0x0c);

            //自带的序列号
            cmd[6 + length_cmd_temp + 4] = (byte) ((serial_num >> 16) & 0xff);
            // With the byte above, only the low 24 bits of serial_num are sent, high byte first.
            // For example, 0x123456 goes out as 12 34 56, and any higher bits are dropped.
            cmd[6 + length_cmd_temp + 5] = (byte) ((serial_num >> 8) & 0xff);
            cmd[6 + length_cmd_temp + 6] = (byte) ((serial_num) & 0xff);

            // The checksum starts at this byte, so the 0a/0c marker and the serial number are
            // outside it.
            cmd[6 + length_cmd_temp + 7] = (byte) (0xeb);

            cmd[6 + length_cmd_temp + 8] = (byte) (0xcb);
            cmd[6 + length_cmd_temp + 9] = (byte) (0x3f);
            cmd[6 + length_cmd_temp + 10] = (byte) (0x08);

            cmd[6 + length_cmd_temp + 11] = (byte) operate_num;
            cmd[6 + length_cmd_temp + 12] = (byte) para1;
            Log.i("operate_code=" + para2);
            cmd[6 + length_cmd_temp + 13] = (byte) para2;
            Log.i("buf[len_tolevel + 19]=" + cmd[6 + length_cmd_temp + 13]);

            //命令校验和

            byte[] ud = new byte[1460];
            // Sums the seven bytes eb cb 3f 08 operate_num para1 para2. Changing the payload size
            // means changing this count together with the checksum and CRC offsets.
            System.arraycopy(cmd, 6 + length_cmd_temp + 7, ud, 0, 7);

            byte sum = send_0a_0c_sum(ud, 7);


            // The checksum sits at head[0] + 64, the last byte covered by the 42-byte CRC.
            cmd[6 + length_cmd_temp + 14] = (byte) sum;

            byte[] crc_buf = new byte[42];
            // The CRC runs from head[0] + 23 through the checksum byte: 42 bytes here, matching
            // head[1]. Adding a payload byte requires raising head[1], this length and the CRC
            // position together.
            System.arraycopy(cmd, head[0] + 20 + 3, crc_buf, 0, 42);

            udp_cmd.NumToHex_4(udp_cmd.calcCRC_buf(crc_buf, 42), out);

            for (int i = 0; i < 4; i++) {
                // The CRC fills head[0] + 65 to + 68. out has room for five bytes, but only four
                // are copied.
                cmd[6 + length_cmd_temp + 15 + i] = out[i];
            }

            //打印命令
            try {

                //发送命令
                print_cmd(cmd, MainActivity_hb.Main_this);

                // The print_cmd call above also overwrites big_class_2 and small_class_2 from this
                // outgoing frame. A send failure is only printed and is not retried.
                send_cmd_to_server(cmd);

            } catch (Exception e1) {
                e1.printStackTrace();
            }

        } catch (Exception e) {
            // Any exception while building leaves the frame unsent, and the caller sees nothing
            // but this log line.
            Log.i("send_0a_0c_setup_A3,,,,,,,,,,,,,exception error");
        }
    }

    //发送区域代码配置AE

    public static void send_0a_0c_setup_AE(long serial_num, int operate_num, String Password, int
            para1, int para2) {
        try {
            Log.i("para1 = " + para1);
            Log.i("para2 = " + para2);
            Log.i("type=" + operate_num);
            int[] head = new int[2];
            byte[] out = new byte[5];
            byte[] cmd = new byte[1460];

            head[1] = 42;
            build_ipevent_publc_setup_password(head, cmd, Password);

            int length_total = head[0] + 31 + 20;
            int length_cmd_temp = length_total - 7;


            cmd[6 + length_cmd_temp + 2] = (byte) (0x0a);
            cmd[6 + length_cmd_temp + 3] = (byte) (0x0c);

            //自带的序列号
            cmd[6 + length_cmd_temp + 4] = (byte) ((serial_num >> 16) & 0xff);
            cmd[6 + length_cmd_temp + 5] = (byte) ((serial_num >> 8) & 0xff);
            cmd[6 + length_cmd_temp + 6] = (byte) ((serial_num) & 0xff);

            cmd[6 + length_cmd_temp + 7] = (byte) (0xeb);

            cmd[6 + length_cmd_temp + 8] = (byte) (0xcb);
            cmd[6 + length_cmd_temp + 9] = (byte) (0x3f);
            cmd[6 + length_cmd_temp + 10] = (byte) (0x08);

            cmd[6 + length_cmd_temp + 11] = (byte) operate_num;
            cmd[6 + length_cmd_temp + 12] = (byte) para1;
            cmd[6 + length_cmd_temp + 13] = (byte) para2;


            //命令校验和

            byte[] ud = new byte[1460];
            System.arraycopy(cmd, 6 + length_cmd_temp + 7, ud, 0, 7);

            byte sum = send_0a_0c_sum(ud, 7);


            cmd[6 + length_cmd_temp + 14] = (byte) sum;

            byte[] crc_buf = new byte[42];
            System.arraycopy(cmd, head[0] + 20 + 3, crc_buf, 0, 42);

            udp_cmd.NumToHex_4(udp_cmd.calcCRC_buf(crc_buf, 42), out);

            for (int i = 0; i < 4; i++) {
                cmd[6 + length_cmd_temp + 15 + i] = out[i];
            }

            //打印命令
            try {

                //发送命令
                print_cmd(cmd, MainActivity_hb.Main_this);

                send_cmd_to_server(cmd);

            } catch (Exception e1) {
                e1.printStackTrace();
            }

        } catch (Exception e) {
            Log.i("send_0a_0c_setup_AE,,,,,,,,,,,,,exception error");
        }
    }

    //发送配置B0

    public static void send_0a_0c_setup_B0(long serial_num, int operate_num, String Password) {

        try {
            int[] head = new int[2];
            byte[] out = new byte[5];
            byte[] cmd = new byte[1460];

            head[1] = 40;
            build_ipevent_publc_setup_password(head, cmd, Password);

            int length_total = head[0] + 31 + 20;
            int length_cmd_temp = length_total - 7;


            cmd[6 + length_cmd_temp + 2] = (byte) (0x0a);
            cmd[6 + length_cmd_temp + 3] = (byte) (0x0c);

            //自带的序列号
            cmd[6 + length_cmd_temp + 4] = (byte) ((serial_num >> 16) & 0xff);
            cmd[6 + length_cmd_temp + 5] = (byte) ((serial_num >> 8) & 0xff);
            cmd[6 + length_cmd_temp + 6] = (byte) ((serial_num) & 0xff);

            cmd[6 + length_cmd_temp + 7] = (byte) (0xeb);

            cmd[6 + length_cmd_temp + 8] = (byte) (0xcb);
            cmd[6 + length_cmd_temp + 9] = (byte) (0x3f);
            // This frame carries 0x06 here and only operate_num after it, with no para bytes.
            cmd[6 + length_cmd_temp + 10] = (byte) (0x06);

            cmd[6 + length_cmd_temp + 11] = (byte) operate_num;

            //命令校验和

            byte[] ud = new byte[1460];
            // Five checksummed bytes: eb cb 3f 06 operate_num. With operate_num 1 the sum is 0xeb
            // + 0xcb + 0x3f + 0x06 + 0x01 = 0x1fc, stored as 0xfc.
            System.arraycopy(cmd, 6 + length_cmd_temp + 7, ud, 0, 5);

            byte sum = send_0a_0c_sum(ud, 5);


            // The checksum is at head[0] + 62, the end of the 40-byte CRC span, which is why
            // head[1] is 40 here.
            cmd[6 + length_cmd_temp + 12] = (byte) sum;

            byte[] crc_buf = new byte[40];
            System.arraycopy(cmd, head[0] + 20 + 3, crc_buf, 0, 40);

            udp_cmd.NumToHex_4(udp_cmd.calcCRC_buf(crc_buf, 40),
                    out);

            for (int i = 0; i < 4; i++) {
                cmd[6 + length_cmd_temp + 13 + i] = out[i];
            }

            //打印命令
            try {

                //发送命令
                print_cmd(cmd, MainActivity_hb.Main_this);

                send_cmd_to_server(cmd);

            } catch (Exception e1) {
                e1.printStackTrace();
            }

        } catch (Exception e) {
            Log.i("send_0a_0c_setup_B0,,,,,,,,,,,,,exception error");
        }
    }

    //发送回应手机命令

    public static void send_0a_0c_setup_AA_or_phone_response(long serial_num, int operate_num,
                                                             String Password) {

        try {

            int[] head = new int[2];
            byte[] out = new byte[5];
            byte[] cmd = new byte[1460];

            head[1] = 39;
            build_ipevent_publc_setup_password(head, cmd, Password);

            int length_total = head[0] + 31 + 20;
            int length_cmd_temp = length_total - 7;


            cmd[6 + length_cmd_temp + 2] = (byte) (0x0a);
            cmd[6 + length_cmd_temp + 3] = (byte) (0x0c);

            //自带的序列号
            cmd[6 + length_cmd_temp + 4] = (byte) ((serial_num >> 16) & 0xff);
            cmd[6 + length_cmd_temp + 5] = (byte) ((serial_num >> 8) & 0xff);
            cmd[6 + length_cmd_temp + 6] = (byte) ((serial_num) & 0xff);

            cmd[6 + length_cmd_temp + 7] = (byte) (0xeb);

            // 0xab here instead of 0xcb, and operate_num follows 0x3f directly, giving a four-byte
            // checksummed payload.
            cmd[6 + length_cmd_temp + 8] = (byte) (0xab);
            cmd[6 + length_cmd_temp + 9] = (byte) (0x3f);
            cmd[6 + length_cmd_temp + 10] = (byte) (operate_num);
            //命令校验和

            byte[] ud = new byte[1460];
            System.arraycopy(cmd, 6 + length_cmd_temp + 7, ud, 0, 4);

            byte sum = send_0a_0c_sum(ud, 4);


            cmd[6 + length_cmd_temp + 11] = (byte) sum;

            byte[] crc_buf = new byte[39];
            // 39 bytes from head[0] + 23 end at the checksum at head[0] + 61. The CRC follows at +
            // 62 to + 65.
            System.arraycopy(cmd, head[0] + 20 + 3, crc_buf, 0, 39);

            udp_cmd.NumToHex_4(udp_cmd.calcCRC_buf(crc_buf, 39),
                    out);

            for (int i = 0; i < 4; i++) {
                cmd[6 + length_cmd_temp + 12 + i] = out[i];
            }

            // This frame is sent without print_cmd, so big_class_2 and small_class_2 keep their
            // previous values.
            try {

                //发送命令
                send_cmd_to_server(cmd);

            } catch (Exception e1) {
                e1.printStackTrace();
            }

        } catch (Exception e) {
            Log.i("send_0a_0c_setup_AA_or_phone_response,,,,,,,,,,,,,exception error");
        }
    }

    //发送配置A1

    public static void send_0a_0c_setup_A1(long serial_num, int operate_num, String Password) {

        try {
            int[] head = new int[2];
            byte[] out = new byte[5];
            byte[] cmd = new byte[1460];

            head[1] = 39;
            build_ipevent_publc_setup_password(head, cmd, Password);

            int length_total = head[0] + 31 + 20;
            int length_cmd_temp = length_total - 7;


            cmd[6 + length_cmd_temp + 2] = (byte) (0x0a);
            cmd[6 + length_cmd_temp + 3] = (byte) (0x0c);

            //自带的序列号
            cmd[6 + length_cmd_temp + 4] = (byte) ((serial_num >> 16) & 0xff);
            cmd[6 + length_cmd_temp + 5] = (byte) ((serial_num >> 8) & 0xff);
            cmd[6 + length_cmd_temp + 6] = (byte) ((serial_num) & 0xff);

            cmd[6 + length_cmd_temp + 7] = (byte) (0xeb);

            cmd[6 + length_cmd_temp + 8] = (byte) (0xab);
            cmd[6 + length_cmd_temp + 9] = (byte) (0x3f);
            // Same layout as send_0a_0c_setup_AA_or_phone_response: four checksummed bytes and a
            // 39-byte CRC span.
            cmd[6 + length_cmd_temp + 10] = (byte) (operate_num);
            //命令校验和

            byte[] ud = new byte[1460];
            System.arraycopy(cmd, 6 + length_cmd_temp + 7, ud, 0, 4);

            byte sum = send_0a_0c_sum(ud, 4);


            cmd[6 + length_cmd_temp + 11] = (byte) sum;

            byte[] crc_buf = new byte[39];
            System.arraycopy(cmd, head[0] + 20 + 3, crc_buf, 0, 39);

            udp_cmd.NumToHex_4(udp_cmd.calcCRC_buf(crc_buf, 39),
                    out);

            for (int i = 0; i < 4; i++) {
                cmd[6 + length_cmd_temp + 12 + i] = out[i];
            }

            try {

                //发送命令
                send_cmd_to_server(cmd);

            } catch (Exception e1) {
                e1.printStackTrace();
            }

        } catch (Exception e) {
            Log.i("send_0a_0c_setup_A1,,,,,,,,,,,,,exception error");
        }
    }

    //发送配置AC

    public static void send_0a_0c_setup_AC(long serial_num, int operate_num, String Password) {

        try {
            int[] head = new int[2];
            byte[] out = new byte[5];
            byte[] cmd = new byte[1460];

            head[1] = 39;
            build_ipevent_publc_setup_password(head, cmd, Password);

            int length_total = head[0] + 31 + 20;
            int length_cmd_temp = length_total - 7;


            cmd[6 + length_cmd_temp + 2] = (byte) (0x0a);
            cmd[6 + length_cmd_temp + 3] = (byte) (0x0c);

            //自带的序列号
            cmd[6 + length_cmd_temp + 4] = (byte) ((serial_num >> 16) & 0xff);
            cmd[6 + length_cmd_temp + 5] = (byte) ((serial_num >> 8) & 0xff);
            cmd[6 + length_cmd_temp + 6] = (byte) ((serial_num) & 0xff);

            cmd[6 + length_cmd_temp + 7] = (byte) (0xeb);

            cmd[6 + length_cmd_temp + 8] = (byte) (0xab);
            cmd[6 + length_cmd_temp + 9] = (byte) (0x3f);
            // Same layout as send_0a_0c_setup_A1.
            cmd[6 + length_cmd_temp + 10] = (byte) (operate_num);
            //命令校验和

            byte[] ud = new byte[1460];
            System.arraycopy(cmd, 6 + length_cmd_temp + 7, ud, 0, 4);

            byte sum = send_0a_0c_sum(ud, 4);

            cmd[6 + length_cmd_temp + 11] = (byte) sum;

            byte[] crc_buf = new byte[39];
            System.arraycopy(cmd, head[0] + 20 + 3, crc_buf, 0, 39);

            udp_cmd.NumToHex_4(udp_cmd.calcCRC_buf(crc_buf, 39),
                    out);

            for (int i = 0; i < 4; i++) {
                cmd[6 + length_cmd_temp + 12 + i] = out[i];
            }

            try {

                //发送命令
                send_cmd_to_server(cmd);

            } catch (Exception e1) {
                e1.printStackTrace();
            }

        } catch (Exception e) {
            Log.i("send_0a_0c_setup_AC,,,,,,,,,,,,,exception error");
        }
    }

    /**
     * Byte addition wraps modulo 256. For example, 0xeb + 0xcb + 0x3f + 0x08 = 0x1fd gives 0xfd.
     * The & 0xff changes nothing once the result is narrowed back to a byte. On an exception it
     * returns -1, the same byte as a genuine sum of 0xff.
     */
    public static byte send_0a_0c_sum(byte[] cmd, int len) {
        byte sum = 0;

        try {
            for (int i = 0; i < len; i++) {

                sum = (byte) (sum + (int) cmd[i]);
            }

            sum = (byte) (sum & 0xff);
        } catch (Exception e) {

            Log.i("send_0a_0c_sum,,,,,,,,,,,,,exception error");
            return -1;
        }

        return sum;
    }

    /**
     * Takes an int serial, but as in the other senders only its low 24 bits go out.
     */
    public static void send_0a_0c_setup_A0(int serial_num, int operate_num, String Password) {
        try {
            int[] head = new int[2];

            byte[] out = new byte[5];
            byte[] cmd = new byte[1460];

            head[1] = 39;
            build_ipevent_publc_setup_password(head, cmd, Password);

            int length_total = head[0] + 31 + 20;
            int length_cmd_temp = length_total - 7;


            cmd[6 + length_cmd_temp + 2] = (byte) (0x0a);
            cmd[6 + length_cmd_temp + 3] = (byte) (0x0c);

            //自带的序列号
            cmd[6 + length_cmd_temp + 4] = (byte) ((serial_num >> 16) & 0xff);
            cmd[6 + length_cmd_temp + 5] = (byte) ((serial_num >> 8) & 0xff);
            cmd[6 + length_cmd_temp + 6] = (byte) ((serial_num) & 0xff);

            cmd[6 + length_cmd_temp + 7] = (byte) (0xeb);

            cmd[6 + length_cmd_temp + 8] = (byte) (0xab);
            cmd[6 + length_cmd_temp + 9] = (byte) (0x3f);
            // Same layout as send_0a_0c_setup_A1.
            cmd[6 + length_cmd_temp + 10] = (byte) (operate_num);
            //命令校验和

            byte[] ud = new byte[1460];
            System.arraycopy(cmd, 6 + length_cmd_temp + 7, ud, 0, 4);

            byte sum = send_0a_0c_sum(ud, 4);


            cmd[6 + length_cmd_temp + 11] = (byte) sum;

            byte[] crc_buf = new byte[39];
            System.arraycopy(cmd, head[0] + 20 + 3, crc_buf, 0, 39);

            udp_cmd.NumToHex_4(udp_cmd.calcCRC_buf(crc_buf, 39),
                    out);

            for (int i = 0; i < 4; i++) {
                cmd[6 + length_cmd_temp + 12 + i] = out[i];
            }

            try {

                //发送命令
                send_cmd_to_server(cmd);

            } catch (Exception e1) {
                e1.printStackTrace();
            }

        } catch (Exception e) {
            Log.i("send_0a_0c_setup_A0,,,,,,,,,,,,,exception error");
        }
    }


    /**
     * head[1] is an input and head[0] is an output. On success cmd holds len1 + 51 bytes.
     */
    public static void build_ipevent_publc_setup_password(int[] head, byte[]
            cmd, String Password) {
        try {
            byte[] cmd_temp1 = new byte[1460];
            byte[] cmd_temp2 = new byte[1460];
            int[] ip_len = new int[1];

            build_ip_event(ip_len, cmd_temp1);

            int len1 = ip_len[0];

            int[] head1 = new int[2];
            head1[0] = len1;
            head1[1] = head[1];

            build_public_remember_password(head1, cmd_temp2, Password);


            // The password block is placed at len1 + 21. Bytes len1 to len1 + 20 stay as
            // build_ip_event left them.
            System.arraycopy(cmd_temp2, 0, cmd_temp1, len1 + 21, (31));

            head[0] = len1;

            // Copies len1 + 51 bytes, so only the first 30 of the 31 password-block bytes reach
            // cmd.
            System.arraycopy(cmd_temp1, 0, cmd, 0, (len1 + 20 + 31));
        } catch (Exception e) {
            // On an exception head[0] keeps its old value (0 for a fresh array) and cmd may be
            // only partly filled. The callers still compute offsets and send.
            Log.i("build_ipevent_publc_setup_password,,,,,,,,,,,,,exception error");
        }
    }

    //gsm字符串

    public static int gsmString2Bytes(byte[] pSrc, byte[] pDst, int nSrcLength) {
        int i, j;
        j = 0;

        // Packs pairs of ASCII hex characters into bytes, so "3F" becomes 0x3F. Only digits and
        // uppercase A-F map correctly. An odd nSrcLength reads pSrc[nSrcLength]. Returns the
        // number of bytes written.
        for (i = 0; i < nSrcLength; i += 2) {
            // 输出高4位 (Output high 4)
            if ((pSrc[i] >= 48) && (pSrc[i] <= 57))
                pDst[j] = (byte) ((byte) (pSrc[i] - 48) << 4);
            else {
                pDst[j] = (byte) ((byte) (pSrc[i] - 65 + 10) << 4);
            }
            // 输出低4位 (Output low 4)
            if ((pSrc[i + 1] >= 48) && (pSrc[i + 1] <= 57))
                pDst[j] |= (byte) (pSrc[i + 1] - 48);
            else {
                pDst[j] |= (byte) (pSrc[i + 1] - 65 + 10);
            }


            j++;
        }

        return nSrcLength / 2;

    }

    //接收到的asc数据

    public static void print_cmd_asc(byte[] cmd, MainActivity_hb Main, int num) {
        try {
            byte[] data_temp1 = new byte[5];

            for (int i = 0; i < 5; i++)
                data_temp1[i] = 0;


            String data_all = "";

            // Each byte is cast to char. Bytes above 0x7f sign-extend, so 0x80 appears as U+FF80
            // rather than a Latin-1 character.
            for (int i = 0; i < num; i++) {
                data_all += (char) cmd[i];
            }
            Log.i("data_all=" + data_all);
        } catch (Exception e) {
            Log.i("print_cmd,,,,,,,,,,,,,exception error");
        }
    }

    public static void print_cmd_machine(byte[] cmd, MainActivity_hb Main, int num) {
        try {
            byte[] data_temp1 = new byte[5];

            for (int i = 0; i < 5; i++)
                data_temp1[i] = 0;

            // 头部长度的两位十六进制字符

            int nSrcLength;
            // cmd[7] and cmd[8] hold the header length as two ASCII hex digits, high digit first.
            // For example, "2A" gives 2 * 16 + 10 = 42.
            if (cmd[7] < 0x3a)
                nSrcLength = cmd[7] - 0x30;
            else {
                if (cmd[7] >= 0x41 && cmd[7] <= 0x46)
                    nSrcLength = cmd[7] - 0x37;
                else
                    nSrcLength = 0;
            }

            int nSrcLength2;
            if (cmd[8] < 0x3a)
                nSrcLength2 = cmd[8] - 0x30;
            else {
                if (cmd[8] >= 0x41 && cmd[7] <= 0x46)
                    nSrcLength2 = cmd[8] - 0x37;
                else
                    nSrcLength2 = 0;
            }

            // The first header length + 10 bytes are shown as text, and everything from there up
            // to num as hex.
            byte[] outdata = new byte[nSrcLength * 16 + nSrcLength2 + 10];


            String data_all = "";

            System.arraycopy(cmd, 1 - 1, outdata, 0, outdata.length);
            for (int i = 0; i < outdata.length; i++)
                data_all += (char) outdata[i];

            for (int i = outdata.length; i < num; i++)
                data_all += bytesToHexString(cmd[i]) + " ";

            Log.i("data_all=" + data_all);
        } catch (Exception e) {
            Log.i("print_cmd,,,,,,,,,,,,,exception error");
        }
    }

    public static void print_cmd(byte[] cmd, MainActivity_hb Main) {
        try {
            byte[] data_temp1 = new byte[5];

            for (int i = 0; i < 5; i++)
                data_temp1[i] = 0;

            // 头部长度的两位十六进制字符

            int nSrcLength;
            if (cmd[7] < 0x3a)
                nSrcLength = cmd[7] - 0x30;
            else {
                if (cmd[7] >= 0x41 && cmd[7] <= 0x46)
                    nSrcLength = cmd[7] - 0x37;
                else
                    nSrcLength = 0;
            }

            int nSrcLength2;
            if (cmd[8] < 0x3a)
                nSrcLength2 = cmd[8] - 0x30;
            else {
                if (cmd[8] >= 0x41 && cmd[7] <= 0x46)
                    nSrcLength2 = cmd[8] - 0x37;
                else
                    nSrcLength2 = 0;
            }

            int leng_temp = ((nSrcLength * 16) + (nSrcLength2));

            // The body length is the two-byte big-endian value at L + 10, and cmd_end adds L + 16
            // for the header, length field and trailer. With L = 42 and length bytes 00 20, the
            // end is 32 + 42 + 16 = 90.
            int leng_temp2 = leng_temp + 10;

            // 数据区长度加上头部、长度字段和校验
            int cmd_end = (cmd[leng_temp2]) * 256 + (cmd[leng_temp2 + 1] & 0xff) + leng_temp + 10 + 2 + 4;

            int machine = leng_temp + 10 + 31;

            // Side effect: updates the shared class bytes from offsets L + 41 and L + 42.
            big_class_2 = cmd[machine];
            small_class_2 = cmd[machine + 1];

            byte[] outdata = new byte[leng_temp2];
            String data_all = "";

            System.arraycopy(cmd, 1 - 1, outdata, 0, outdata.length);
            // The last header byte, at L + 9, is left out of the text part.
            for (int i = 0; i < outdata.length - 1; i++)
                data_all += (char) outdata[i];

            for (int i = leng_temp2; i < cmd_end; i++)
                data_all += bytesToHexString(cmd[i]) + " ";

            Log.i("data_all=" + data_all);
        } catch (Exception e) {
            Log.i("print_cmd,,,,,,,,,,,,,exception error");
        }
    }

    public static void print_cmd_hex(byte[] cmd, MainActivity_hb Main, int num) {
        try {
            String data_all = "";

            for (int i = 0; i < num; i++) {
                data_all += bytesToHexString(cmd[i]) + " ";
            }
            Log.i("data_hex=" + data_all);
        } catch (Exception e) {
            Log.i("print_cmd_hex,,,,,,,,,,,,,exception error");
        }
    }

    /**
     * length is not used: the whole buffer is searched from index 0 for '#' (35). Returns -1 if
     * there is none.
     */
    public static int find_well_number(byte[] buf, int length) {
        try {
            for (int i = 0; i < buf.length; i++)
                if (buf[i] == 35)
                    return i;
        } catch (Exception e) {
            Log.i("find_well_number,,,,,,,,,,,,,exception error");
        }
        return -1;
    }

    /**
     * Like find_well_number, but for '[' (91); length is ignored.
     */
    public static int find_brace_left(byte[] buf, int length) {
        try {
            for (int i = 0; i < buf.length; i++)
                if (buf[i] == 91)
                    return i;
        } catch (Exception e) {
            Log.i("find_brace_left,,,,,,,,,,,,,exception error");
        }
        return -1;
    }

    /**
     * Like find_well_number, but for ']' (93); length is ignored.
     */
    public static int find_brace_right(byte[] buf, int length) {

        try {
            for (int i = 0; i < buf.length; i++)
                if (buf[i] == 93)
                    return i;
        } catch (Exception e) {
            Log.i("find_brace_right,,,,,,,,,,,,,exception error");
        }
        return -1;
    }

    /**
     * Returns the text from the first '[' to the first ']' in the whole buffer, brackets included,
     * decoded with the platform default charset. The header-based start position does not limit
     * the search. Returns "" when either bracket is missing or ']' comes before '['.
     */
    public static String return_value_two_brace(byte[] cmd) {

        try {
            byte[] buf = new byte[5];
            for (int i = 0; i < 5; i++)
                buf[i] = 0;

            // 头部长度的两位十六进制字符

            int nSrcLength;
            if (cmd[7] < 0x3a)
                nSrcLength = cmd[7] - 0x30;
            else {
                if (cmd[7] >= 0x41 && cmd[7] <= 0x46)
                    nSrcLength = cmd[7] - 0x37;
                else
                    nSrcLength = 0;
            }

            int nSrcLength2;
            if (cmd[8] < 0x3a)
                nSrcLength2 = cmd[8] - 0x30;
            else {
                if (cmd[8] >= 0x41 && cmd[7] <= 0x46)
                    nSrcLength2 = cmd[8] - 0x37;
                else
                    nSrcLength2 = 0;
            }

            int leng_temp = ((nSrcLength * 16) + (nSrcLength2));

            int start_position = leng_temp + 10;

            int address_left = find_brace_left(cmd, start_position);

            if (address_left == -1) return "";

            int address_right = find_brace_right(cmd, start_position);

            if (address_right == -1) return "";

            int inter_length = address_right - address_left + 1;

            byte[] serial = new byte[inter_length];

            for (int i = 0; i < serial.length; i++)
                serial[i] = 0;

            System.arraycopy(cmd, address_left, serial, 0, inter_length);

            String serial_string = new String(serial);

            return serial_string;
        } catch (Exception e) {
            Log.i("return_value_two_brace,,,,,,,,,,,,,exception error");
        }
        return "";
    }

    /**
     * Reports a zone setup result. para1 at L + 49 selects add (0) or delete (1), and para2 at L +
     * 52 is 1 for success or 0 for failure. Any other value plays no sound.
     */
    public static void handle_cmd_0b_setup_05(byte[] cmd, MainActivity_hb Main) {
        try {
            byte[] buf = new byte[5];
            for (int i = 0; i < 5; i++)
                buf[i] = 0;

            int nSrcLength;
            if (cmd[7] < 0x3a)
                nSrcLength = cmd[7] - 0x30;
            else {
                if (cmd[7] >= 0x41 && cmd[7] <= 0x46)
                    nSrcLength = cmd[7] - 0x37;
                else
                    nSrcLength = 0;
            }

            int nSrcLength2;
            if (cmd[8] < 0x3a)
                nSrcLength2 = cmd[8] - 0x30;
            else {
                if (cmd[8] >= 0x41 && cmd[7] <= 0x46)
                    nSrcLength2 = cmd[8] - 0x37;
                else
                    nSrcLength2 = 0;
            }

            int leng_temp = ((nSrcLength * 16) + (nSrcLength2));

            int leng_temp2 = leng_temp + 10;

            byte UA_Num = cmd[leng_temp2];
            byte UA_NumAll = cmd[leng_temp2 + 1];


            int machine = leng_temp + 10 + 31;

            big_class_2 = cmd[machine];
            small_class_2 = cmd[machine + 1];
            byte type = cmd[machine + 2];
            byte password_type = cmd[machine + 3];
            byte language = cmd[machine + 4];


            byte para1 = cmd[machine + 8];
            byte para2 = cmd[machine + 11];


            if (para1 == 0) {//加入配置系列区域数据
                if (para2 == 1) {
                    handle_sounds(static_var.language_kind, Main, "zone_matchcode_success");
                } else if (para2 == 0) {
                    handle_sounds(static_var.language_kind, Main, "zone_matchcode_failure");

                }
            } else if (para1 == 1) {//删除系列区域数据
                if (para2 == 1) {
                    handle_sounds(static_var.language_kind, Main, "zone_delete_success");


                } else if (para2 == 0) {
                    handle_sounds(static_var.language_kind, Main, "zone_delete_failure");

                }
            }
        } catch (Exception e) {
            Log.i("handle_cmd_0b_setup_05,,,,,,,,,,,,,exception error");
        }

    }


}
