package com.melmetro;
import android.os.Message;
import android.telephony.SmsManager;
import com.lanvarix.phone.Log;
import com.lanvarix.phone.MainActivity_hb;
import com.lanvarix.phone.udp_cmd;
import com.ixroro.business.util.AsynchronousTaskPool;
import com.zalvodor.static_var;

import java.util.List;

public class Cmd_fun {

	public static void send_cmd_to_server(byte[] data) {
		int int_len = 0;

		try {
			byte[] len = data;

			// bytes 7 and 8 hold the standard header length as two hex digits
			int a = 0;

			// ASCII '0'–'9' (48–57) become 0–9 and 'A'–'F' become 10–15. Lowercase letters and
			// other bytes of 58 or more become 0, and bytes below 48 give a negative digit that is
			// rejected below.
			if (len[7] < 58)
				a = len[7] - 48;
			else if ((len[7] >= 65) && (len[7] <= 70))
				a = len[7] - 65 + 10;
			else
				a = 0;

			int b = 0;
			if (len[8] < 58)
				b = len[8] - 48;
			else if ((len[8] >= 65) && (len[7] <= 70))
				b = len[8] - 65 + 10;
			else
				b = 0;

			// For example, '3' 'F' gives 3 * 16 + 15 = 63.
			int len_standard = a * 16 + b;

			// The private length is two bytes at len_standard + 10 and + 11, high byte first. The
			// high byte stays signed, so a value of 0x80 or more makes len_pri negative and the
			// range check rejects it. For example, 0x01 0x20 gives 288.
			byte len_pri_a = len[len_standard + 11 - 1];

			int len_pri_b = len[len_standard + 11];

			int len_pri = len_pri_a * 256 + (len_pri_b & 0xff);

			boolean bool_error_cmd = false;

			if (a < 0) {
				Log.i("len_std_a=" + a);
				Log.i("send_cmd_to_server," +
						"error cmd,.....................................!");
				bool_error_cmd = true;
			}


			if (b < 0) {
				Log.i("len_std_b=" + b);
				Log.i("error cmd,.....................................!");
				bool_error_cmd = true;
			}

			// On any failed check, message 0x60 goes to MainActivity_hb.handler_self and nothing
			// is written.
			if ((len_standard > 115) || (len_standard < 50)) {
				Log.i("send_cmd_to_server,len_standard=" + len_standard);
				Log.i("send_cmd_to_server," +
						"error cmd,.....................................!");
				bool_error_cmd = true;
			}

			if ((len_pri > 1024) || (len_pri < 31)) {
				Log.i("send_cmd_to_server,len_pri=" + len_pri);
				Log.i("send_cmd_to_server," +
						"error cmd,.....................................!");
				bool_error_cmd = true;
			}


			if (bool_error_cmd == true) {
				Message msg_toast = new Message();

				msg_toast.what = 0x60;
				MainActivity_hb.handler_self.sendMessage(msg_toast);
				return;
			}

			// Bytes written = standard length + private length + 16; for example 63 + 288 + 16 =
			// 367. If that runs past the end of data, the write fails inside the pool task and
			// nothing is logged.
			int_len = (len_standard + len_pri + 10 + 2 + 4);
			final int int_len_total = int_len;
			// The connection number is 24 bits, high byte first, at header + 2..+4, where the
			// header is at len_standard + 41. For example, 0x00 0x01 0x02 gives 258. It is only
			// logged, and only when the two bytes before it are 0x00 0x03.
			int int_head = (len_standard + 31 + 10);
			long long_commdata_1 = (long) ((len[int_head + 2] & 0xff) * 256 * 256);
			long long_commdata_2 = (long) ((len[int_head + 3] & 0xff) * 256);
			long long_commdata_3 = (long) (len[int_head + 4] & 0xff);
			long long_conn_id = long_commdata_1 + long_commdata_2 + long_commdata_3;


			byte value_byte_HH = len[int_head];

			byte value_byte_LL = len[int_head + 1];

			if ((value_byte_HH == 0) && (value_byte_LL == 3)) {
				Log.i("0x" + Integer.toHexString(value_byte_HH) +
						" 0x" + Integer.toHexString(value_byte_LL) +
						",conn_number=" + long_conn_id +
						",send cmd to server,len_total=" + int_len_total);
			}

			final byte[] str_cmd = data;

			// The write runs later on a pool task, so this method returns before anything is sent.
			// The task keeps a reference to data, so the caller must not refill that array
			// afterwards.
			AsynchronousTaskPool.addTask(new AsynchronousTaskPool.RunnableTask("real") {
				public void run() {
					try {
						MainActivity_hb.writer.write(str_cmd, 0, int_len_total);
					} catch (Exception e) {
					}
				}
			});
		} catch (Exception ex) {
			Log.e("send_cmd_to_server=" + ex.toString());
			Log.i("send_cmd_to_server,len_total=" + int_len);
			Log.i("send_cmd_to_server,,,,,,,,,,,,,exception error");
		}
	}

	public static void send_0b_00(long number) {
		try {
			byte[] str_len_hexstring = new byte[5];

			for (int i = 0; i < str_len_hexstring.length; i++)
				str_len_hexstring[i] = (byte) 0x00;

			byte[] byte_cmd = new byte[1460];

			byte_cmd[0] = (byte) 0x0a;
			byte[] cmd_1 = new byte[9];

			System.arraycopy(byte_cmd, 9, cmd_1, 0, 9);
			byte[] cmd_2 = new byte[4];

			System.arraycopy(byte_cmd, 18, cmd_2, 0, 4);
			byte[] cmd_3 = new byte[7];

			System.arraycopy(byte_cmd, 22, cmd_3, 0, 7);
			byte[] cmd_4 = new byte[7];

			System.arraycopy(byte_cmd, 29, cmd_4, 0, 7);
			byte[] cmd_5 = new byte[14];

			System.arraycopy(byte_cmd, 36, cmd_5, 0, 14);
			byte[] cmd_6 = new byte[20];

			for (int i = 0; i < cmd_6.length; i++)
				cmd_6[i] = (byte) 0x00;

			for (int i = 0; i < cmd_6.length; i++)
				byte_cmd[50 + i] = cmd_6[i];

			// The encoded form of 61 is placed at bytes 5–8, 1–4 and 107–110.
			int int_len_day_write = 61;

			udp_cmd.NumToHex_4(int_len_day_write, str_len_hexstring);

			for (int i = 0; i < 4; i++)
				byte_cmd[5 + i] = str_len_hexstring[i];

			for (int i = 0; i < 4; i++)
				byte_cmd[i + 1] = str_len_hexstring[i];

			byte_cmd[70] = (byte) 0x0d;
			byte_cmd[71] = (byte) 0x00;
			byte_cmd[72] = (byte) 0x22;
			byte_cmd[82] = (byte) 0x30;
			byte_cmd[83] = (byte) 0x30;
			byte_cmd[84] = (byte) 0x30;
			byte_cmd[84 + 1] = (byte) 0x30;

			byte_cmd[84 + 1 + 10] = (byte) 0x02;


			byte_cmd[96] = (byte) 0x00;
			byte_cmd[97] = (byte) 0x00;
			byte_cmd[98] = (byte) 0x00;
			byte_cmd[99] = (byte) 0x00;
			byte_cmd[100] = (byte) 0x00;
			byte_cmd[101] = (byte) 0x00;
			byte_cmd[102] = (byte) 0x0b;
			byte_cmd[103] = (byte) 0x00;


			// Only the low 24 bits of number are kept, high byte first, at bytes 104–106.
			byte a = (byte) ((number >> 16) & 0xff);
			byte b = (byte) ((number >> 8) & 0xff);
			byte c = (byte) (number & 0xff);

			byte_cmd[104] = a;
			byte_cmd[105] = b;
			byte_cmd[106] = c;

			for (int i = 0; i < 4; i++)
				byte_cmd[107 + i] = str_len_hexstring[i];

			// 111 bytes are written directly on the calling thread, not through the task pool as
			// in send_cmd_to_server.
			int int_length = 70 + 32 + 9;

			try {
				MainActivity_hb.writer.write(byte_cmd, 0, int_length);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} catch (Exception e1) {
			Log.i("send_0b_00" +
					",,,,,,,,,,,,,exception error");
		}
	}

	public static void send_00_00(long number) {
		try {
			int[] len = new int[2];
			len[1] = 0x22;

			byte[] byte_cmd = new byte[1460];

			build_ipevent_publc(len, byte_cmd);

			int int_h = len[0];
			final int int_len = int_h + 20;

			// This equals len[0] + 44, so the frame layout depends on the header length set by
			// build_ipevent_publc.
			int int_conn_index = int_len + 31 - 7;

			int int_conn_number_1 = 0x00;
			int int_conn_number_2 = 0x00;

			byte_cmd[int_conn_index + 8] = ((byte) int_conn_number_1);
			byte_cmd[int_conn_index + 9] = ((byte) int_conn_number_2);

			// Only the low 24 bits of number are sent, high byte first; for example, 0x012345
			// becomes 01 23 45.
			byte a = (byte) ((number >> 16) & 0xff);
			byte b = (byte) ((number >> 8) & 0xff);
			byte c = (byte) (number & 0xff);

			byte_cmd[int_conn_index + 10] = a;
			byte_cmd[int_conn_index + 11] = b;
			byte_cmd[int_conn_index + 12] = c;


			byte[] byte_com_data = new byte[34];

			// The CRC covers the 34 bytes from len[0] + 23, which include the connection bytes
			// just written. Those must therefore be set before this copy.
			System.arraycopy(byte_cmd, int_len + 3, byte_com_data, 0, byte_com_data.length);

			int int_crc = udp_cmd.calcCRC_buf(byte_com_data, byte_com_data.length);

			byte[] byte_crc = new byte[5];

			udp_cmd.NumToHex_4(int_crc, byte_crc);


			// Only the first four of the five encoded CRC bytes are copied, to int_conn_index +
			// 13..+16. That is just past the range the CRC covers.
			for (int i = 0; i < byte_crc.length - 1; i++)
				byte_cmd[int_conn_index + 8 + 1 + 4 + i] = byte_crc[i];

			try {
				send_cmd_to_server(byte_cmd);
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		} catch (Exception e) {
			Log.i("send_00_00" +
					",,,,,,,,,,,,,exception error");
		}
	}

	public static void get_ip_byte(String str_ip, int[] int_ip) {
		try {
			Log.i(str_ip);
			int i_first_index = str_ip.indexOf(".");
			Log.i("i_first_index=" + i_first_index);

			int i_middle_index = str_ip.indexOf(".", i_first_index + 1);
			Log.i("i_middle_index=" + i_middle_index);

			int i_last_index = str_ip.lastIndexOf(".");
			Log.i("i_last_index=" + i_last_index);

			int i_ip_end_index = str_ip.length();

			String[] str_ip_temp = new String[4];

			str_ip_temp[0] = str_ip.substring(0, i_first_index);
			Log.i("str_ip_temp[0] =" + str_ip_temp[0]);

			str_ip_temp[1] = str_ip.substring(i_first_index + 1, i_middle_index);
			Log.i("str_ip_temp[1] =" + str_ip_temp[1]);

			str_ip_temp[2] = str_ip.substring(i_middle_index + 1, i_last_index);
			Log.i("str_ip_temp[2] =" + str_ip_temp[2]);

			str_ip_temp[3] = str_ip.substring(i_last_index + 1, i_ip_end_index);
			Log.i("str_ip_temp[3] =" + str_ip_temp[3]);

			int_ip[0] = Integer.valueOf(str_ip_temp[0]).intValue();
			int_ip[1] = Integer.valueOf(str_ip_temp[1]).intValue();
			int_ip[2] = Integer.valueOf(str_ip_temp[2]).intValue();
			int_ip[3] = Integer.valueOf(str_ip_temp[3]).intValue();
		} catch (Exception e) {
			Log.i("send_0a_09" +
					",,,,,,,,,,,,,exception error");
		}
	}

	/**
	 * Packs up to 18 decimal digits into 9 bytes, two per byte, padding with 0xF nibbles. For
	 * example, "123" gives 0x12 0x3F 0xFF…. Input longer than 18 characters throws, and byte_out
	 * is left untouched. byte_out needs at least 9 bytes.
	 */
	public static void NumCStringToHexByte(String str_12, byte[] byte_out) {
		try {
			String str = String.copyValueOf(str_12.toCharArray());

			int count = str.length();

			byte[] byte_temp = new byte[18];

			System.arraycopy(str.getBytes(), 0, byte_temp, 0, str.length());
			boolean bool = true;

			for (int i = 0; i < count; i++) {
				// 48 - '0' + 0x39 is 0x39, so only '0'–'9' pass. An empty string passes and packs
				// to all 0xFF.
				if ((byte_temp[i] < 48) || (48-'0'+0x39 < byte_temp[i])) {
					bool = false;
					break;
				}
			}

			if (bool) {
				while (count < 18) {
					String _str_12 = str + "f";
					str = _str_12;
					count = str.length();
				}
			} else {
				// non-digit input: output the ASCII text "fffffffff"
				System.arraycopy("fffffffff".getBytes(), 0, byte_out, 0, 9);
				return;
			}

			byte_temp = new byte[18];

			System.arraycopy(str.getBytes(), 0, byte_temp, 0, str.length());


			byte[] int_12 = new byte[9];

			int index = 0;
			int int_temp = 0;

			// pack two decimal digits per byte, 'f' as the 0xF filler nibble
			for (int i = 0; i < count; i++) {
				byte b = byte_temp[i];

				if (b == 102) {
					int_temp = 0x0F;
				} else {
					int_temp = b - 48;
				}

				if (i % 2 == 0) {
					int_temp <<= 4;
					int_temp &= 0xF0;
					index = i / 2;

					byte b_$ = (byte) int_temp;

					int_12[index] = b_$;
				} else {
					int_temp &= 0x0F;
					index = i / 2;

					byte b_$ = (byte) int_12[index];
					b_$ = (byte) (b_$ | int_temp);
					int_12[index] = b_$;
				}
			}

			System.arraycopy(int_12, 0, byte_out, 0, int_12.length);
		} catch (Exception e) {
			Log.i("NumCStringToHexByte" +
					",,,,,,,,,,,,,exception error");
		}
	}


	/**
	 * Reads at most int_len bytes and stops at the first 0xF nibble, so "123" packed as 0x12 0x3F
	 * gives back "123". Nibbles 0xA–0xE are appended as "10"–"14". Reading past the array returns
	 * "".
	 */
	public static String HexByteToNumString(byte[] str_12, int int_len) {
		int int_i = 0;
		byte byte_out = 0;
		byte byte_out_1 = 0;
		String str = "";

		// unpack digits until the first 0xF filler nibble
		while (int_i < int_len) {
			try {
				byte_out = (byte) (str_12[int_i] >> 4 & 0x0f);
				byte_out_1 = (byte) (str_12[int_i] & 0x0f);

				if (byte_out == 15)
					break;
				str = str + String.valueOf(byte_out);

				if (byte_out_1 == 15)
					break;
				str = str + String.valueOf(byte_out_1);

				int_i++;
			} catch (Exception e) {
				Log.i("HexByteToNumString" +
						",,,,,,,,,,,,,exception error");
				return "";
			}
		}

		return str;
	}

	/**
	 * Same packing as NumCStringToHexByte, for up to 8 digits into 4 bytes. The non-digit path
	 * writes four ASCII 'f' bytes.
	 */
	public static void NumCStringToHexByte_8(String str_8, byte[] byte_out_4) {
		try {
			String str = String.copyValueOf(str_8.toCharArray());

			int count = str.length();

			byte[] byte_temp = new byte[8];

			System.arraycopy(str.getBytes(), 0, byte_temp, 0, str.length());

			boolean bool = true;
			byte a = 0;
			byte b = 0;
			for (int i = 0; i < count; i++) {
				a = byte_temp[i];
				b = '0';
				b = (byte) (b - '0' + '9');

				if ((a < 48) || (a > b)) {
					bool = false;
					break;
				}
			}

			if (bool) {
				while (count < 8) {
					String _str_8 = str + "f";
					str = _str_8;
					count = str.length();
				}
			} else {
				System.arraycopy("fffffffff".getBytes(), 0, byte_out_4, 0, 4);
				return;
			}

			byte_temp = new byte[8];

			System.arraycopy(str.getBytes(), 0, byte_temp, 0, str.length());

			byte[] int_8 = new byte[4];

			int index = 0;
			int int_temp = 0;

			for (int i = 0; i < count; i++) {
				byte b_ = byte_temp[i];
				byte b_$ = 0;
				if (b_ == 102)
					b_$ = (byte) 0x0F;
				else
					b_$ = (byte) (b_ - '0');

				int_temp = b_$;

				if (i % 2 == 0) {
					int_temp <<= 4;
					int_temp &= 0xF0;
					index = i / 2;
					int_8[index] = (byte) int_temp;
				} else {
					int_temp &= 0x0F;
					index = i / 2;
					int_8[index] = (byte) (int_8[index] | int_temp);
				}
			}

			System.arraycopy(int_8, 0, byte_out_4, 0, int_8.length);
		} catch (Exception e) {
			Log.i("NumCStringToHexByte_8" +
					",,,,,,,,,,,,,exception error");
		}

	}

	/**
	 * Same packing for up to 6 digits into 3 bytes.
	 */
	public static void NumCStringToHexByte_6(String str_6, byte[] byte_out_4) {
		try {
			String str = String.copyValueOf(str_6.toCharArray());

			int count = str.length();

			byte[] byte_temp = new byte[6];

			System.arraycopy(str.getBytes(), 0, byte_temp, 0, str.length());
			boolean bool = true;
			byte a = 0;
			byte b = 0;
			for (int i = 0; i < count; i++) {
				a = byte_temp[i];
				b = '0';
				b = (byte) (b - '0' + '9');

				if ((a < 48) || (a > b)) {
					bool = false;
					break;
				}
			}

			if (bool) {
				while (count < 6) {
					String _str_6 = str + "f";
					str = _str_6;
					count = str.length();
				}
			} else {
				System.arraycopy("fffffffff".getBytes(), 0, byte_out_4, 0, 3);
				return;
			}

			byte_temp = new byte[6];

			System.arraycopy(str.getBytes(), 0, byte_temp, 0, str.length());

			byte[] int_8 = new byte[3];

			int index = 0;
			int int_temp = 0;

			for (int i = 0; i < count; i++) {
				byte b_ = byte_temp[i];
				byte b_$ = 0;

				if (b_ == 102) {
					b_$ = (byte) 15;
				} else
					b_$ = (byte) (b_ - '0');

				int_temp = b_$;

				if (i % 2 == 0) {
					int_temp <<= 4;
					int_temp &= 0xF0;
					index = i / 2;
					int_8[index] = (byte) int_temp;
				} else {
					int_temp &= 0x0F;
					index = i / 2;
					int_8[index] = (byte) (int_8[index] | int_temp);
				}
			}

			System.arraycopy(int_8, 0, byte_out_4, 0, int_8.length);
		} catch (Exception e) {
			Log.i("NumCStringToHexByte_6" +
					",,,,,,,,,,,,,exception error");
		}

	}

	/**
	 * Same packing for up to 4 digits into 2 bytes. The non-digit path writes 3 bytes, so
	 * byte_out_4 needs room for 3.
	 */
	public static void NumCStringToHexByte_4(String str_4, byte[] byte_out_4) {
		try {
			String str = String.copyValueOf(str_4.toCharArray());

			int count = str.length();

			byte[] byte_temp = new byte[4];

			System.arraycopy(str.getBytes(), 0, byte_temp, 0, str.length());

			boolean bool = true;
			byte a = 0;
			byte b = 0;
			for (int i = 0; i < count; i++) {
				a = byte_temp[i];
				b = '0';
				b = (byte) (b - '0' + '9');

				if ((a < 48) || (a > b)) {
					bool = false;
					break;
				}
			}

			if (bool) {
				while (count < 4) {
					String _str_4 = str + "f";
					str = _str_4;
					count = str.length();
				}
			} else {
				System.arraycopy("fffffffff".getBytes(), 0, byte_out_4, 0, 3);
				return;
			}

			byte_temp = new byte[4];

			System.arraycopy(str.getBytes(), 0, byte_temp, 0, str.length());

			byte[] int_4 = new byte[2];

			int index = 0;
			int int_temp = 0;

			for (int i = 0; i < count; i++) {
				byte b_ = byte_temp[i];

				byte b_$ = 0;
				if (b_ == 102) {
					b_$ = (byte) 15;
				} else
					b_$ = (byte) (b_ - '0');

				int_temp = b_$;

				if (i % 2 == 0) {
					int_temp <<= 4;
					int_temp &= 0xF0;
					index = i / 2;
					int_4[index] = (byte) int_temp;
				} else {
					int_temp &= 0x0F;
					index = i / 2;
					int_4[index] = (byte) (int_4[index] | int_temp);
				}
			}

			System.arraycopy(int_4, 0, byte_out_4, 0, int_4.length);
		} catch (Exception e) {
			Log.i("NumCStringToHexByte_4" +
					",,,,,,,,,,,,,exception error");
		}
	}

	/**
	 * Always two lowercase hex digits; for example, -1 gives "ff" and 5 gives "05".
	 */
	public static String bytesToHexString(byte byteValue) {
		StringBuilder stringBuilder = new StringBuilder("");
		try {

			int i = byteValue & 0xff;
			String hexString = Integer.toHexString(i);
			if (hexString.length() < 2) {
				stringBuilder.append(0);
			}
			stringBuilder.append(hexString);

			return stringBuilder.toString();
		} catch (Exception e) {
			Log.i("bytesToHexString" +
					",,,,,,,,,,,,,exception error");
		}

		return "";
	}

	/**
	 * Returns character 1 only when it is "1" or "3", otherwise "". Input shorter than 5 bytes
	 * returns "".
	 */
	public static String event_cid_tostring_event_Q(byte[] byte_event) {
		String str_event_cid = "";
		try {
			String str = new String(byte_event);


			String str_code = str.substring(2, 5);
			String str_Q = str.substring(1, 2);
			String str_ = str.substring(0, 1);

			if (str_Q.equals("1") || str_Q.equals("3")) {
				str_event_cid = str_Q;
			}

			return str_event_cid;
		} catch (Exception e) {
			Log.i("build_ip_event_04_04" +
					",,,,,,,,,,,,,exception error");
			return "";
		}
	}

	/**
	 * Only input starting with '|' is mapped, with the code in characters 2–4. For codes that
	 * depend on character 1, any value other than "1" or "3" gives "".
	 */
	public static String event_cid_tostring_event_code(byte[] byte_event) {
		String str_event_cid = "";
		try {
			String str = new String(byte_event);


			String str_code = str.substring(2, 5);
			String str_Q = str.substring(1, 2);
			String str_ = str.substring(0, 1);

			if (str_.equals("|")) {

				if ((str_code.equals("110"))) {
					str_event_cid = static_var.str_110_var;
				} else if ((str_code.equals("131"))) {
					str_event_cid = static_var.str_131_var;
				} else if ((str_code.equals("120"))) {
					str_event_cid = static_var.str_120_var;
				} else if ((str_code.equals("130"))) {
					str_event_cid = static_var.str_130_var;
				} else if ((str_code.equals("121"))) {
					str_event_cid = static_var.str_121_var;
				} else if ((str_code.equals("151"))) {
					str_event_cid = static_var.str_151_var;
				} else if ((str_code.equals("113"))) {
					str_event_cid = static_var.str_113_var;
				} else if ((str_code.equals("456"))) {
					str_event_cid = static_var.str_456_var;
				} else if ((str_code.equals("380"))) {
					str_event_cid = static_var.str_380_var;
				} else if ((str_code.equals("384"))) {
					str_event_cid = static_var.str_384_var;
				} else if ((str_code.equals("383"))) {
					str_event_cid = static_var.str_383_var;
				} else if ((str_code.equals("710"))) {
					str_event_cid = static_var.str_1710_var;
				} else if ((str_code.equals("711"))) {
					str_event_cid = static_var.str_1711_var;
				} else if ((str_code.equals("400"))) {
					if (str_Q.equals("1")) {
						str_event_cid = static_var.str_1400_var;
					} else if (str_Q.equals("3")) {
						str_event_cid = static_var.str_3400_var;
					}
				} else if ((str_code.equals("301"))) {
					if (str_Q.equals("1")) {
						str_event_cid = static_var.str_1301_var;
					} else if (str_Q.equals("3")) {
						str_event_cid = static_var.str_3301_var;
					}
				} else if ((str_code.equals("302"))) {
					if (str_Q.equals("1")) {
						str_event_cid = static_var.str_1302_var;
					} else if (str_Q.equals("3")) {
						str_event_cid = static_var.str_3302_var;
					}
				} else if ((str_code.equals("756"))) {
					if (str_Q.equals("1")) {
						str_event_cid = static_var.str_1756;
					} else if (str_Q.equals("3")) {
						str_event_cid = static_var.str_3756;
					}
				} else if ((str_code.equals("393"))) {
					if (str_Q.equals("1")) {
						str_event_cid = static_var.str_1393_var;
					} else if (str_Q.equals("3")) {
						str_event_cid = static_var.str_3393_var;
					}
				} else
					str_event_cid = "";
			} else
				str_event_cid = "";

			return str_event_cid;
		} catch (Exception e) {
			Log.i("event_cid_tostring_event_code" +
					",,,,,,,,,,,,,exception error");
			return "";
		}
	}


	/**
	 * Unlike event_cid_tostring_event_code, input not starting with '|' returns the raw
	 * three-character code. This version also maps "100" but not "711" or "756".
	 */
	public static String event_cid_tostring_event_code_sms(byte[] byte_event) {
		String str_event_cid = "";
		try {
			String str = new String(byte_event);

			byte[] byte_temp = new byte[3];
			System.arraycopy(byte_event, 2, byte_temp, 0, byte_temp.length);
			String str_code = new String(byte_temp);

			byte_temp = new byte[1];
			System.arraycopy(byte_event, 1, byte_temp, 0, byte_temp.length);
			String str_Q = new String(byte_temp);


			byte byte_temp_1 = byte_event[0];

			if (byte_temp_1 == 124) {

				if ((str_code.equals("110"))) {
					str_event_cid = static_var.str_110_var;
				} else if ((str_code.equals("131"))) {
					str_event_cid = static_var.str_131_var;
				} else if ((str_code.equals("120"))) {
					str_event_cid = static_var.str_120_var;
				} else if ((str_code.equals("130"))) {
					str_event_cid = static_var.str_130_var;
				} else if ((str_code.equals("121"))) {
					str_event_cid = static_var.str_121_var;
				} else if ((str_code.equals("151"))) {
					str_event_cid = static_var.str_151_var;
				} else if ((str_code.equals("113"))) {
					str_event_cid = static_var.str_113_var;
				} else if ((str_code.equals("456"))) {
					str_event_cid = static_var.str_456_var;
				} else if ((str_code.equals("380"))) {
					str_event_cid = static_var.str_380_var;
				} else if ((str_code.equals("384"))) {
					str_event_cid = static_var.str_384_var;
				} else if ((str_code.equals("383"))) {
					str_event_cid = static_var.str_383_var;
				} else if ((str_code.equals("100"))) {
					str_event_cid = static_var.str_100_var;
				} else if ((str_code.equals("710"))) {
					str_event_cid = static_var.str_1710_var;
				} else if ((str_code.equals("400"))) {
					if (str_Q.equals("1")) {
						str_event_cid = static_var.str_1400_var;
					} else if (str_Q.equals("3")) {
						str_event_cid = static_var.str_3400_var;
					}
				} else if ((str_code.equals("301"))) {
					if (str_Q.equals("1")) {
						str_event_cid = static_var.str_1301_var;
					} else if (str_Q.equals("3")) {
						str_event_cid = static_var.str_3301_var;
					}
				} else if ((str_code.equals("302"))) {
					if (str_Q.equals("1")) {
						str_event_cid = static_var.str_1302_var;
					} else if (str_Q.equals("3")) {
						str_event_cid = static_var.str_3302_var;
					}
				} else if ((str_code.equals("393"))) {
					if (str_Q.equals("1")) {
						str_event_cid = static_var.str_1393_var;
					} else if (str_Q.equals("3")) {
						str_event_cid = static_var.str_3393_var;
					}
				} else
					str_event_cid = "";
			} else
				str_event_cid = str_code;

			return str_event_cid;
		} catch (Exception e) {
			Log.i("event_cid_tostring_event_code_sms" +
					",,,,,,,,,,,,,exception error");
			return "";
		}
	}


	/**
	 * The zone is bytes 9–11, returned only when byte 0 is '|'. Input shorter than 12 bytes
	 * returns "".
	 */
	public static String event_cid_tostring_zone_number2(byte[] byte_event) {
		String str_event_cid = "";
		try {
			String str = new String(byte_event);


			byte[] byte_temp = new byte[3];
			System.arraycopy(byte_event, 9, byte_temp, 0, byte_temp.length);
			String str_zone = new String(byte_temp);

			byte byte_temp_1 = byte_event[0];

			if (byte_temp_1 == 124) {
				String _str_zone = str_zone;
				str_event_cid = _str_zone;
			} else
				str_event_cid = "";

			return str_event_cid;
		} catch (Exception e) {
			Log.i("event_cid_tostring_zone_number2" +
					",,,,,,,,,,,,,exception error");
		}

		return "";
	}

	public static void sms_send(String str_sms_notify, String str_phone_number) {
		try {
			Log.i("sms_send" +
					",message=" + str_sms_notify +
					",str_phone=" + str_phone_number);

			// No SMS is sent when SIM SMS support is off or machine_type is 0, 3 or 6.
			if (!static_var.bool_sim_sms_surport) {
				Log.i("sms_send" +
						",static_var.bool_sim_sms_surport=" + static_var.bool_sim_sms_surport);
				return;
			}

			if ((static_var.machine_type == 3) || (static_var.machine_type == 0) || (static_var.machine_type == 6))
				return;

			SmsManager sm = SmsManager.getDefault();

			// 70 characters is the limit for a single UCS-2 SMS segment. Longer text is sent as
			// separate parts.
			if (str_sms_notify.length() > 70) {
				List<String> texts = sm.divideMessage(str_sms_notify);

				for (String text : texts) {
					// No sent or delivery intents are given, so the outcome is never reported.
					sm.sendTextMessage(str_phone_number, null, text, null, null);
				}
			} else {
				sm.sendTextMessage(str_phone_number, null, str_sms_notify, null, null);
			}
		} catch (Exception e) {
			Log.i("sms_send" +
					",,,,,,,,,,,,,exception error");
		}
	}


}
