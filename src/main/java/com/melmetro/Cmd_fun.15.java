package com.melmetro;
import android.database.sqlite.SQLiteDatabase;
import android.os.Message;
import com.lanvarix.phone.Log;
import com.lanvarix.phone.MainActivity_hb;
import com.lanvarix.phone.list_zone_number_1;
import com.lanvarix.phone.setup_sms_choose_for_event;
import com.lanvarix.phone.udp_cmd;
import com.lanvarix.phone.zone_position_update_already_code;
import com.lanvarix.setup.SectioningListViewActivity;
import com.zalvodor.static_var;

import mars.sqlite3.db.DBService;

public class Cmd_fun {

	public static int big_class_2 = 0xff;
	public static int small_class_2 = 0xff;

	/**
	 * 
	 * 发送WIFI名称和密码 (命令 0x0A 0x10)
	 * 
	 * 
	 */
	public static void send_0a_10(long long_machine_conn_number,
			String str_wifi_name, String str_wifi_password, char para1,
			char para2) {
		try {
			Log.i("str_wifi_name=" + str_wifi_name);
			Log.i("str_wifi_password=***");
			int[] para_length_cmd = new int[2];
			para_length_cmd[1] = 40 + 28;
			byte[] crc_cmd_ip_event = new byte[4 + 1];
			byte[] arr_cmd_ip_event = new byte[1460];
			build_ipevent_publc(para_length_cmd, arr_cmd_ip_event);
			// para_length_cmd[0] 为 build_ipevent_publc 填入的头部长度
			int index = para_length_cmd[0] + 20 + 31 - 7 + 8;
			// CMD
			arr_cmd_ip_event[index] = 0x0A;
			// CI
			arr_cmd_ip_event[index + 1] = 0x10;
			// union_id
			arr_cmd_ip_event[index + 2] = (byte) ((long_machine_conn_number >> 16) & 0xff);
			arr_cmd_ip_event[index + 3] = (byte) ((long_machine_conn_number >> 8) & 0xff);
			arr_cmd_ip_event[index + 4] = (byte) ((long_machine_conn_number) & 0xff);
			int len_wifi_name = str_wifi_name.length();
			Log.i("len_wifi_name=" + len_wifi_name);
			int len_wifi_password = str_wifi_password.length();
			Log.i("len_wifi_password=" + len_wifi_password);
			// 名称
			byte name_wifi_name_array[] = str_wifi_name.getBytes();
			// The name occupies a 16-byte field at index+5. Its byte length is taken from
			// length(), so the name must fit in 16 bytes and be single-byte characters for the
			// fields after it to stay in place.
			System.arraycopy(name_wifi_name_array, 0, arr_cmd_ip_event,
					index + 5, len_wifi_name);
			arr_cmd_ip_event[index + 5 + 16] = (byte) (para1 & 0xff);
			arr_cmd_ip_event[index + 5 + 16 + 1] = (byte) (para2 & 0xff);
			// 密码
			byte name_wifi_password_array[] = str_wifi_password.getBytes();
			// The password is a 16-byte field at index+23, after the name field and the two para
			// bytes.
			System.arraycopy(name_wifi_password_array, 0, arr_cmd_ip_event,
					index + 5 + 16 + 2, len_wifi_password);
			// This zero-fills the rest of each 16-byte field after the copied text. A value
			// shorter than 16 bytes therefore stays terminated for the reader.
			for (int i = len_wifi_name; i < 16; i++) {
				arr_cmd_ip_event[index + 5 + len_wifi_name + i - len_wifi_name] = (byte) 0x00;
			}
			for (int i = len_wifi_password; i < 16; i++) {
				arr_cmd_ip_event[index + 5 + 16 + 2 + len_wifi_password + i
						- len_wifi_password] = (byte) 0x00;
			}
			// The CRC covers 68 bytes starting at header + 23, which is 29 bytes before CMD. With
			// a header of h it spans h+23 up to h+91 (index+39), ending just before the CRC field,
			// so the CRC itself is never included.
			byte crc_tempbuffer[] = new byte[40 + 28];
			System.arraycopy(arr_cmd_ip_event, para_length_cmd[0] + 20 + 3,
					crc_tempbuffer, 0, 40 + 28);
			udp_cmd.NumToHex_4(
					udp_cmd.calcCRC_buf(crc_tempbuffer, 40 + 28),
					crc_cmd_ip_event);
			for (int i = 0; i < 4; i++) {
				arr_cmd_ip_event[index + 5 + 16 + 2 + 16 + i] = crc_cmd_ip_event[i];
			}
			// h + 95 bytes are written, which ends exactly after the 4 CRC bytes at
			// index+39..index+42. The field layout, para_length_cmd[1], the CRC span and this
			// length must change together.
			int len = para_length_cmd[0] + 21 + 40 + 28 + 2 + 4;
			try {
				MainActivity_hb.writer.write(arr_cmd_ip_event, 0, len);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} catch (Exception e) {
			Log.i("send_0a_10,,,,,,,,,,,,,exception error");
		}

	}

	/**
	 * 
	 * 发送 0x04 0x11 命令
	 */
	public static void send_04_11(long long_machine_conn_number, long para_bind) {
		try {
			int[] para_length_cmd = new int[2];
			para_length_cmd[1] = 6 + 31;
			byte[] crc_cmd_ip_event = new byte[4 + 1];
			byte[] arr_cmd_ip_event = new byte[1460];
			build_ipevent_publc(para_length_cmd, arr_cmd_ip_event);
			// para_length_cmd[0] 为 build_ipevent_publc 填入的头部长度
			int index = para_length_cmd[0] + 20 + 31 - 7 + 8;
			// CMD(1)
			arr_cmd_ip_event[index] = 0x04;
			// CI(1)
			arr_cmd_ip_event[index + 1] = 0x11;
			// union_id(3)
			arr_cmd_ip_event[index + 2] = (byte) ((long_machine_conn_number >> 16) & 0xff);
			arr_cmd_ip_event[index + 3] = (byte) ((long_machine_conn_number >> 8) & 0xff);
			arr_cmd_ip_event[index + 4] = (byte) ((long_machine_conn_number) & 0xff);
			// para_bind(3)
			arr_cmd_ip_event[index + 5] = (byte) ((para_bind >> 16) & 0xff);
			arr_cmd_ip_event[index + 6] = (byte) ((para_bind >> 8) & 0xff);
			arr_cmd_ip_event[index + 7] = (byte) ((para_bind) & 0xff);
			// CRC(4)
			byte crc_tempbuffer[] = new byte[6 + 31];
			System.arraycopy(arr_cmd_ip_event, para_length_cmd[0] + 20 + 3,
					crc_tempbuffer, 0, 6 + 31);
			udp_cmd.NumToHex_4(
					udp_cmd.calcCRC_buf(crc_tempbuffer, 6 + 31),
					crc_cmd_ip_event);
			for (int i = 0; i < 4; i++) {
				arr_cmd_ip_event[index + 5 + 3 + i] = crc_cmd_ip_event[i];
			}
			try {
				send_cmd_to_server(arr_cmd_ip_event);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} catch (Exception e) {
			Log.i("send_04_05,,,,,,,,,,,,,exception error");
		}
	}

	/**
	 * 
	 * 解析应答中的WIFI名称和密码并保存
	 */
	public static void handle_cmd_05_11(byte[] arr_cmd_ip_event,
			MainActivity_hb activity) {
		// Any exception, including an index past the end of a short packet, is only logged. Static
		// fields updated before that point keep their new values.
		try {
			byte[] mac_address = new byte[5];
			mac_address[0] = 0x00;
			mac_address[1] = 0x00;
			mac_address[2] = 0x00;
			mac_address[3] = 0x00;
			mac_address[4] = 0x00;
			// 第7、8字节为两位十六进制ASCII长度
			int temp = 0;
			// Bytes 7 and 8 hold the length as two uppercase ASCII hex digits. For example,
			// '1','A' gives 1*16 + 10 = 26. Any other first digit leaves temp at 0, and any other
			// second digit adds 0.
			if (arr_cmd_ip_event[7] < 0x3a)
				temp = (arr_cmd_ip_event[7] - 0x30);
			else if (arr_cmd_ip_event[7] >= 0x41 && arr_cmd_ip_event[7] <= 0x46)
				temp = (arr_cmd_ip_event[7] - 0x41 + 10);
			int len_data = temp * 16;
			if (arr_cmd_ip_event[8] < 0x3a)
				temp = (arr_cmd_ip_event[8] - 0x30);
			else if (arr_cmd_ip_event[8] >= 0x41 && arr_cmd_ip_event[7] <= 0x46)
				temp = (arr_cmd_ip_event[8] - 0x41 + 10);
			else
				temp = 0;
			len_data += temp;

			byte head_0 = arr_cmd_ip_event[len_data + 10];
			byte head_1 = arr_cmd_ip_event[len_data + 10 + 1];
			// The reply payload starts at len_data + 41. All of the fields below are fixed offsets
			// from it.
			int index = len_data + 31 + 10;

			byte union_type = arr_cmd_ip_event[index + 0];
			byte board_type = arr_cmd_ip_event[index + 1];
			// These bytes are stored sign-extended. A received 0xff therefore reads as -1, unlike
			// the initial 255.
			big_class_2 = union_type;
			small_class_2 = board_type;
			byte zone_max_glag = arr_cmd_ip_event[index + 2];
			byte voice_max = arr_cmd_ip_event[index + 3];
			byte spark_max = arr_cmd_ip_event[index + 4];

			byte[] name_temparr_wifi_name = new byte[16];
			System.arraycopy(arr_cmd_ip_event, index + 8,
					name_temparr_wifi_name, 0, name_temparr_wifi_name.length);
			// The length is the position of the first zero byte. If none of the 16 bytes is zero,
			// the length stays 0 and the string is empty.
			int len_wifi_name = 0;
			for (int i = 0; i < 16; i++) {
				if (name_temparr_wifi_name[i] == 0x00) {
					len_wifi_name = i;
					break;
				}
			}
			byte[] name_arr_wifi_name = new byte[len_wifi_name];
			System.arraycopy(arr_cmd_ip_event, index + 8,
					name_arr_wifi_name, 0, name_arr_wifi_name.length);
			String str_wifi_name = new String(name_arr_wifi_name);
			Log.i("str_wifi_name=" + str_wifi_name);

			byte[] name_temparr_wifi_password = new byte[16];
			// The password field starts at index+26, 16 name bytes plus 2 bytes after the name at
			// index+8.
			System.arraycopy(arr_cmd_ip_event, index + 8 + 16
					+ 2, name_temparr_wifi_password, 0,
					name_temparr_wifi_password.length);
			int len_wifi_password = 0;
			for (int i = 0; i < 16; i++) {
				if (name_temparr_wifi_password[i] == 0x00) {
					len_wifi_password = i;
					break;
				}
			}
			byte[] name_arr_wifi_password = new byte[len_wifi_password];
			System.arraycopy(arr_cmd_ip_event, index + 8 + 16
					+ 2, name_arr_wifi_password, 0,
					name_arr_wifi_password.length);
			String str_wifi_password = new String(name_arr_wifi_password);
			Log.i("str_wifi_password=***");
			preference_save(new String[] { "edit_wifi_name", str_wifi_name });
			preference_save(new String[] { "edit_wifi_password",
					str_wifi_password });

			Message m = new Message();
			m.what = 0x7b;
			SectioningListViewActivity.handler_zone_number.sendMessage(m);
		} catch (Exception e) {
			Log.i("handle_cmd_05_08,,,,,,,,,,,,,exception error");
		}
	}

	/**
	 * 
	 * 解析 0xB1 应答: 布防/撤防/半布防参数
	 */
	public static void handle_cmd_0b_setup_0c_b1(byte[] arr_cmd_ip_event,
			MainActivity_hb activity) {
		try {
			byte[] mac_address = new byte[5];
			mac_address[0] = 0x00;
			mac_address[1] = 0x00;
			mac_address[2] = 0x00;
			mac_address[3] = 0x00;
			mac_address[4] = 0x00;
			// 第7、8字节为两位十六进制ASCII长度
			int temp = 0;
			if (arr_cmd_ip_event[7] < 0x3a)
				temp = (arr_cmd_ip_event[7] - 0x30);
			else if (arr_cmd_ip_event[7] >= 0x41 && arr_cmd_ip_event[7] <= 0x46)
				temp = (arr_cmd_ip_event[7] - 0x41 + 10);
			int len_data = temp * 16;
			if (arr_cmd_ip_event[8] < 0x3a)
				temp = (arr_cmd_ip_event[8] - 0x30);
			else if (arr_cmd_ip_event[8] >= 0x41 && arr_cmd_ip_event[7] <= 0x46)
				temp = (arr_cmd_ip_event[8] - 0x41 + 10);
			else
				temp = 0;
			len_data += temp;
			byte head_0 = arr_cmd_ip_event[len_data + 10];
			byte head_1 = arr_cmd_ip_event[len_data + 10 + 1];
			int index = len_data + 31 + 10;
			byte union_type = arr_cmd_ip_event[index + 0];
			byte board_type = arr_cmd_ip_event[index + 1];
			big_class_2 = union_type;
			small_class_2 = board_type;
			byte zone_max_glag = arr_cmd_ip_event[index + 2];
			byte voice_max = arr_cmd_ip_event[index + 3];
			byte spark_max = arr_cmd_ip_event[index + 4];
			byte type_wzq = arr_cmd_ip_event[index + 13];
			Log.i("handle_cmd_0b_setup_0c_b1,type_wzq=0x"
					+ Integer.toHexString(type_wzq));
			// The byte casts are needed because Java bytes are signed, so 0xa0 and above are
			// negative. A 0xa0 reply is accepted but changes nothing.
			if (type_wzq == (byte) 0xa0) {
			} else if (type_wzq == (byte) 0xb1) {
				byte para = arr_cmd_ip_event[index + 14];
				Log.i("handle_cmd_0b_setup_0c_b1,para=" + para);

				static_var.machine_status_bc_b1 = para;

				// The parameter packs three 2-bit values: bits 5-4, 3-2 and 1-0. For example, 0x26
				// gives allarm = 2, disarm = 1, harfarm = 2.
				static_var.machine_status_bc_af_para_allarm = (para >> 4) & 0x03;
				static_var.machine_status_bc_af_para_disarm = (para >> 2) & 0x03;
				static_var.machine_status_bc_af_para_harfarm = (para >> 0) & 0x03;

				Log.i("static_var.machine_status_bc_af_para_allarm = "
						+ static_var.machine_status_bc_af_para_allarm);
				Log.i("static_var.machine_status_bc_af_para_disarm = "
						+ static_var.machine_status_bc_af_para_disarm);
				Log.i("static_var.machine_status_bc_af_para_harfarm = "
						+ static_var.machine_status_bc_af_para_harfarm);

				Message m = new Message();
				m.what = 0x80;
				MainActivity_hb.handler_self.sendMessage(m);

			}
		} catch (Exception e) {
			Log.i("handle_cmd_0b_setup_0c,,,,,,,,,,,,,exception error");
		}
	}

	/**
	 * 
	 * 解析 0xAF 应答
	 */
	public static void handle_cmd_0b_setup_0c_af(byte[] arr_cmd_ip_event,
			MainActivity_hb activity) {
		try {
			byte[] mac_address = new byte[5];
			mac_address[0] = 0x00;
			mac_address[1] = 0x00;
			mac_address[2] = 0x00;
			mac_address[3] = 0x00;
			mac_address[4] = 0x00;
			// 第7、8字节为两位十六进制ASCII长度
			int temp = 0;
			if (arr_cmd_ip_event[7] < 0x3a)
				temp = (arr_cmd_ip_event[7] - 0x30);
			else if (arr_cmd_ip_event[7] >= 0x41 && arr_cmd_ip_event[7] <= 0x46)
				temp = (arr_cmd_ip_event[7] - 0x41 + 10);
			int len_data = temp * 16;
			if (arr_cmd_ip_event[8] < 0x3a)
				temp = (arr_cmd_ip_event[8] - 0x30);
			else if (arr_cmd_ip_event[8] >= 0x41 && arr_cmd_ip_event[7] <= 0x46)
				temp = (arr_cmd_ip_event[8] - 0x41 + 10);
			else
				temp = 0;
			len_data += temp;

			byte head_0 = arr_cmd_ip_event[len_data + 10];
			byte head_1 = arr_cmd_ip_event[len_data + 10 + 1];
			int index = len_data + 31 + 10;

			byte union_type = arr_cmd_ip_event[index + 0];
			byte board_type = arr_cmd_ip_event[index + 1];
			big_class_2 = union_type;
			small_class_2 = board_type;
			byte zone_max_glag = arr_cmd_ip_event[index + 2];
			byte voice_max = arr_cmd_ip_event[index + 3];
			byte spark_max = arr_cmd_ip_event[index + 4];
			byte type_wzq = arr_cmd_ip_event[index + 13];
			Log.i("handle_cmd_0b_setup_0c_af,type_wzq=0x"
					+ Integer.toHexString(type_wzq));
			if (type_wzq == (byte) 0xa0) {
			} else if (type_wzq == (byte) 0xaf) {
				byte para1 = arr_cmd_ip_event[index + 14];
				byte para2 = arr_cmd_ip_event[index + 15];
				Log.i("handle_cmd_0b_setup_0c_af,para1=" + para1);
				Log.i("handle_cmd_0b_setup_0c_af,para2=" + para2);

				static_var.machine_status_bc_af_para1 = para1;
				// para1 selects which of the three settings para2 replaces. Any other para1 is
				// recorded but updates none of them.
				if (para1 == 0x01) {
					static_var.machine_status_bc_af_para_allarm = para2;
				} else if (para1 == 0x02) {
					static_var.machine_status_bc_af_para_disarm = para2;
				} else if (para1 == 0x03) {
					static_var.machine_status_bc_af_para_harfarm = para2;
				}

				Message m = new Message();
				m.what = 0x81;
				MainActivity_hb.handler_self.sendMessage(m);

			}
		} catch (Exception e) {
			Log.i("handle_cmd_0b_setup_0c,,,,,,,,,,,,,exception error");
		}

	}

	/**
	 * 
	 * 解析 0xAB 应答: 防区失联检测状态
	 */
	public static void handle_cmd_0b_setup_0c_ab(byte[] arr_cmd_ip_event,
			MainActivity_hb activity) {
		try {
			byte[] mac_address = new byte[5];
			mac_address[0] = 0x00;
			mac_address[1] = 0x00;
			mac_address[2] = 0x00;
			mac_address[3] = 0x00;
			mac_address[4] = 0x00;
			// 第7、8字节为两位十六进制ASCII长度
			int temp = 0;
			if (arr_cmd_ip_event[7] < 0x3a)
				temp = (arr_cmd_ip_event[7] - 0x30);
			else if (arr_cmd_ip_event[7] >= 0x41 && arr_cmd_ip_event[7] <= 0x46)
				temp = (arr_cmd_ip_event[7] - 0x41 + 10);
			int len_data = temp * 16;
			if (arr_cmd_ip_event[8] < 0x3a)
				temp = (arr_cmd_ip_event[8] - 0x30);
			else if (arr_cmd_ip_event[8] >= 0x41 && arr_cmd_ip_event[7] <= 0x46)
				temp = (arr_cmd_ip_event[8] - 0x41 + 10);
			else
				temp = 0;
			len_data += temp;
			byte head_0 = arr_cmd_ip_event[len_data + 10];
			byte head_1 = arr_cmd_ip_event[len_data + 10 + 1];
			int index = len_data + 31 + 10;
			byte union_type = arr_cmd_ip_event[index + 0];
			byte board_type = arr_cmd_ip_event[index + 1];
			big_class_2 = union_type;
			small_class_2 = board_type;
			byte zone_max_glag = arr_cmd_ip_event[index + 2];
			byte voice_max = arr_cmd_ip_event[index + 3];
			byte spark_max = arr_cmd_ip_event[index + 4];
			byte type_wzq = arr_cmd_ip_event[index + 13];
			Log.i("handle_cmd_0b_setup_0c_ab,type_wzq=0x"
					+ Integer.toHexString(type_wzq));
			if (type_wzq == (byte) 0xab) {
				int zone_number = arr_cmd_ip_event[index + 14] & 0xff;
				int zone_lose_detector_status = arr_cmd_ip_event[index + 15] & 0xff;

				Log.i("zone_lose_detector_status="
						+ zone_lose_detector_status);
				// 失联表
				String str_lose_detector_status = static_var.str_close;
				Log.i("str_lose_detector_status="
						+ str_lose_detector_status);
				// 0x02 (refused) is stored as closed. Any other value keeps the closed default and
				// plays no sound.
				if (zone_lose_detector_status == 0x00) {
					// The stored text comes from the shared static_var strings, so it must match
					// the values the zone list compares against.
					str_lose_detector_status = static_var.str_close;
					handle_sounds(static_var.language_kind,activity,"lose_detector_close_success");
				} else if (zone_lose_detector_status == 0x01) {
					str_lose_detector_status = static_var.str_open;
					handle_sounds(static_var.language_kind,activity,"lose_detector_open_success");
				} else if (zone_lose_detector_status == 0x02) {
					str_lose_detector_status = static_var.str_close;
					handle_sounds(static_var.language_kind,activity,"lose_detector_refuse_operate");
				}

				Log.i("handle_cmd_0b_setup_0c_ab,static_var.machine_type="
						+ static_var.machine_type + ",zone_number="
						+ zone_number);
				DBService dbService = new DBService(activity);
				SQLiteDatabase db = null;
				db = dbService.getReadableDatabase();
				byte to_detectorOptions = arr_cmd_ip_event[index + 15];
				// Zone numbers are only written for these machine types, up to 250 here and up to
				// 99 for the next group. Other types and out-of-range zones update nothing, though
				// the list refresh below still runs.
				if ((static_var.machine_type == 0x05)
						|| (static_var.machine_type == 0x00)
						|| (static_var.machine_type == 0x07)
						|| (static_var.machine_type == 0x0a)
						|| (static_var.machine_type == 0x08)
						|| (static_var.machine_type == 0x09)) {
					if (zone_number >= 0 && zone_number <= 250) {
						db.execSQL(
								"update zone_number_info set lose_detector_status=? where zone_number=?",
								new Object[] { str_lose_detector_status,
										zone_number });

						Message m_setpassword = new Message();
						m_setpassword.what = 0x2f;
						zone_position_update_already_code.handler_zone
								.sendMessage(m_setpassword);
					}
				} else if ((static_var.machine_type == 0x02)
						|| (static_var.machine_type == 0x04)
						|| (static_var.machine_type == 0x06)) {
					if (zone_number >= 0 && zone_number <= 99) {
						db.execSQL(
								"update zone_number_info set lose_detector_status=? where zone_number=?",
								new Object[] { str_lose_detector_status,
										zone_number });

						Message m_setpassword = new Message();
						m_setpassword.what = 0x2f;
						zone_position_update_already_code.handler_zone
								.sendMessage(m_setpassword);
					}
				}

				if (static_var.machine_zone_setup_show_1 == 0) {
					Message m = new Message();
					m.what = 0x39;
					list_zone_number_1.handler_zone.sendMessage(m);
				}
			}
		} catch (Exception e) {
			Log.i("handle_cmd_0b_setup_0c_a4,,,,,,,,,,,,,exception error");
		}
	}

	/**
	 * 
	 * 解析 0xAD 应答: 开启失联检测的防区
	 */
	public static void handle_cmd_0b_setup_0c_ad(byte[] arr_cmd_ip_event,
			MainActivity_hb activity) {
		try {
			byte[] mac_address = new byte[5];
			mac_address[0] = 0x00;
			mac_address[1] = 0x00;
			mac_address[2] = 0x00;
			mac_address[3] = 0x00;
			mac_address[4] = 0x00;
			// 第7、8字节为两位十六进制ASCII长度
			int temp = 0;
			if (arr_cmd_ip_event[7] < 0x3a)
				temp = (arr_cmd_ip_event[7] - 0x30);
			else if (arr_cmd_ip_event[7] >= 0x41 && arr_cmd_ip_event[7] <= 0x46)
				temp = (arr_cmd_ip_event[7] - 0x41 + 10);
			int len_data = temp * 16;
			if (arr_cmd_ip_event[8] < 0x3a)
				temp = (arr_cmd_ip_event[8] - 0x30);
			else if (arr_cmd_ip_event[8] >= 0x41 && arr_cmd_ip_event[7] <= 0x46)
				temp = (arr_cmd_ip_event[8] - 0x41 + 10);
			else
				temp = 0;
			len_data += temp;
			byte head_0 = arr_cmd_ip_event[len_data + 10];
			byte head_1 = arr_cmd_ip_event[len_data + 10 + 1];
			int index = len_data + 31 + 10;
			byte union_type = arr_cmd_ip_event[index + 0];
			byte board_type = arr_cmd_ip_event[index + 1];
			big_class_2 = union_type;
			small_class_2 = board_type;
			byte zone_max_glag = arr_cmd_ip_event[index + 2];
			byte voice_max = arr_cmd_ip_event[index + 3];
			byte spark_max = arr_cmd_ip_event[index + 4];
			byte type_wzq = arr_cmd_ip_event[index + 13];
			Log.i("handle_cmd_0b_setup_0c_ad,type_wzq=0x"
					+ Integer.toHexString(type_wzq));
			byte para = arr_cmd_ip_event[index + 14];

			if (type_wzq == (byte) 0xa0) {
			} else if (type_wzq == (byte) 0xad) {
				// This length byte is signed, so values of 0x80 and above make len_zone negative,
				// and the zone loop is skipped.
				int len_cmd_wzq = arr_cmd_ip_event[index + 11];
				Log.i("handle_cmd_0b_setup_0c_ad,len_cmd_wzq="
						+ len_cmd_wzq);
				if (para == (byte) 0xf0) {
					// In 0xF0 replies each zone is one byte, so the count is the length minus 9.
					// For example, a length of 14 gives 5 zones. Counts outside 1..64 are ignored.
					int len_zone = len_cmd_wzq - 5 - 4;
					Log.i("handle_cmd_0b_setup_0c_ad,0xF0,len_zone="
							+ len_zone);
					if ((len_zone > 0) && (len_zone <= 64)) {
						DBService dbService = new DBService(activity);
						SQLiteDatabase db = null;
						db = dbService.getReadableDatabase();

						for (int i = 0; i < len_zone; i++) {
							int zone_number = arr_cmd_ip_event[index + 14 + 1 + i] & 0xff;
							Log.i("0xA2,handle_cmd_0b_setup_0c_ad,zone_number="
									+ zone_number);

							// Only zones whose match_code equals str_already_match are marked as
							// open.
							db.execSQL(
									"update zone_number_info set lose_detector_status=? where zone_number=? and match_code=?",
									new Object[] {
											static_var.str_open,
											zone_number,
											static_var.str_already_match });

							// A refresh message is sent once per zone, not once per reply.
							Message m = new Message();
							m.what = 0x82;
							SectioningListViewActivity.handler_zone_number
									.sendMessage(m);
						}
					}
				} else if (para == (byte) 0xf1) {
					// In 0xF1 replies each zone is two bytes, high byte first. The count is
					// (length - 8) / 2, so a length of 14 gives 3 zones.
					int len_zone = (len_cmd_wzq - 4 - 4) / 2;
					Log.i("handle_cmd_0b_setup_0c_ad,0xF1,len_zone="
							+ len_zone);
					if ((len_zone > 0) && (len_zone <= 64)) {
						DBService dbService = new DBService(activity);
						SQLiteDatabase db = null;
						db = dbService.getReadableDatabase();

						for (int i = 0; i < len_zone; i++) {
							int zone_number = (arr_cmd_ip_event[index + 14 + 1 + i * 2] & 0xff);

							if (zone_number >= 0) {
								zone_number = (zone_number * 256)
										+ (arr_cmd_ip_event[index + 14 + 1 + i * 2 + 1] & 0xff);
								if (zone_number >= 0) {
									Log.i("0xAd,handle_cmd_0b_setup_0c_ad,zone_number="
											+ zone_number);
									// Only these machine types mark zones from an 0xF1 reply. The
									// other types read the numbers but store nothing.
									if ((static_var.machine_type == 0x05)
											|| (static_var.machine_type == 0x00)
											|| (static_var.machine_type == 0x07)
											|| (static_var.machine_type == 0x0a)
											|| (static_var.machine_type == 0x08)
											|| (static_var.machine_type == 0x09)) {
										db.execSQL(
												"update zone_number_info set lose_detector_status=? where zone_number=? and match_code=?",
												new Object[] {
														static_var.str_open,
														zone_number,
														static_var.str_already_match });
									} else if ((static_var.machine_type == 0x02)
											|| (static_var.machine_type == 0x04)) {
									} else if ((static_var.machine_type == 0x06)) {
									}
								}
							}
						}
					}
					// 应答数据的最后一个字节
					int ask_zone = arr_cmd_ip_event[index + 8
							+ arr_cmd_ip_event[index + 12] - 1] & 0xff;
					Log.i("0xAd,ddddddddddddddddddddd,para_ret_ask=0x"
							+ Integer.toHexString(ask_zone));
					if (ask_zone == 0xff) {
						handle_sounds(static_var.language_kind,activity,"ask_lose_detector_open_success");
					} else {
						send_0a_0c_setup_AA_or_phone_response(
								static_var.machine_conn_number_static, 0xad,
								static_var.machine_psw_static_setup);
					}
				}
			}
		} catch (Exception e) {
			Log.i("handle_cmd_0b_setup_0c,,,,,,,,,,,,,exception error");
		}
	}

	/**
	 * 
	 * 处理 0x0B 0x10 应答
	 */
	public static void handle_cmd_0b_setup_10(byte[] arr_cmd_ip_event,
			MainActivity_hb activity) {
		try {
			byte[] mac_address = new byte[5];
			mac_address[0] = 0x00;
			mac_address[1] = 0x00;
			mac_address[2] = 0x00;
			mac_address[3] = 0x00;
			mac_address[4] = 0x00;
			// 第7、8字节为两位十六进制ASCII长度
			int temp = 0;
			if (arr_cmd_ip_event[7] < 0x3a)
				temp = (arr_cmd_ip_event[7] - 0x30);
			else if (arr_cmd_ip_event[7] >= 0x41 && arr_cmd_ip_event[7] <= 0x46)
				temp = (arr_cmd_ip_event[7] - 0x41 + 10);
			int len_data = temp * 16;
			if (arr_cmd_ip_event[8] < 0x3a)
				temp = (arr_cmd_ip_event[8] - 0x30);
			else if (arr_cmd_ip_event[8] >= 0x41 && arr_cmd_ip_event[7] <= 0x46)
				temp = (arr_cmd_ip_event[8] - 0x41 + 10);
			else
				temp = 0;
			len_data += temp;

			byte head_0 = arr_cmd_ip_event[len_data + 10];
			byte head_1 = arr_cmd_ip_event[len_data + 10 + 1];
			int index = len_data + 31 + 10;

			byte union_type = arr_cmd_ip_event[index + 0];
			byte board_type = arr_cmd_ip_event[index + 1];
			big_class_2 = union_type;
			small_class_2 = board_type;
			byte zone_max_glag = arr_cmd_ip_event[index + 2];
			byte voice_max = arr_cmd_ip_event[index + 3];
			byte spark_max = arr_cmd_ip_event[index + 4];

			byte para_temp = arr_cmd_ip_event[index + 8];
			Log.i("para_temp=" + para_temp);

			// Only a status of 1 plays the success sound. The 0x7c message is sent whatever the
			// status.
			if (para_temp == 1) {
				handle_sounds(static_var.language_kind,activity,"wifi_setup_success");
			}

			Message m = new Message();
			m.what = 0x7c;
			setup_sms_choose_for_event.handler_sms_choose.sendMessage(m);
		} catch (Exception e) {
			Log.i("handle_cmd_0b_setup_10,,,,,,,,,,,,,exception error");
		}
	}

}
