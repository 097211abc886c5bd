package com.melmetro;
import com.lanvarix.phone.Log;
import com.lanvarix.phone.udp_cmd;
import com.zalvodor.static_var;
import java.util.Date;

public class Cmd_fun {

	public static boolean crc_check_std(byte[] data, int display_error) {
		byte[] aa = new byte[256];
		byte[] b2 = new byte[5];
		if (data == null || data.length < 9) {
			return false;
		}
		// Two ASCII hex digits at data[7] and data[8] give the body length, e.g. "1A" is 1*16+10 =
		// 26. Digits '0'-'9' subtract 48 and 'A'-'F' subtract 55, so the largest length is 255.
		int len = (data[7] < 0x3A ? (data[7] - 48)
				: (data[7] >= 0x41 && data[7] <= 0x46 ? (data[7] - 55) : 0))
				* 16
				+ (data[8] < 0x3A ? (data[8] - 48)
						: (data[8] >= 0x41 && data[7] <= 0x46 ? (data[8] - 55)
								: 0));

		// Characters below '0' give a negative length and are rejected. The minimum size covers
		// the five bytes read at 31+len+10 onward.
		if (len < 0 || data.length < 31 + len + 10 + 5) {
			return false;
		}

		byte b = data[len + 10 + 0];
		byte c = data[len + 10 + 1];

		byte[] buf_heart = new byte[1024];
		// Copies len+1 bytes from offset 9. With len at most 255 this stays inside the 1024-byte
		// buffer.
		System.arraycopy(data, 9, buf_heart, 0, len + 1);

		System.arraycopy(buf_heart, 0, aa, 0, 9);

		// The CRC covers only the first len copied bytes.
		udp_cmd.NumToHex_4(udp_cmd.calcCRC_buf(buf_heart, len), b2);

		byte c1 = data[31 + len + 10 + 0];
		byte c2 = data[31 + len + 10 + 1];
		byte c3 = data[31 + len + 10 + 2];
		byte c4 = data[31 + len + 10 + 3];
		byte c5 = data[31 + len + 10 + 4];

		// Only the first four bytes of b2 are compared, against the checksum stored at data[1] to
		// data[4].
		if ((b2[0] == data[1]) && (b2[1] == data[2]) && (b2[2] == data[3])
				&& (b2[3] == data[4])) {
			return true;

		} else {
			// An error is logged only when display_error is 0. Any other value fails silently.
			if (display_error==0)
			Log.i("crc check std error... big_class=" + Integer.toHexString(c1)
					+ ",small_class=" + Integer.toHexString(c2));
			return false;
		}
	}

	/**
	 * Checks a frame whose checksum follows the payload, instead of sitting at the front.
	 */
	public static boolean crc_check_pri(byte[] data_temp, int display_error) {
		byte[] b2 = new byte[5];
		if (data_temp == null || data_temp.length < 9) {
			return false;
		}
		// Uses the same two-hex-digit header length as crc_check_std. Here it only locates the
		// payload length field.
		int len0 = (data_temp[7] < 0x3A ? (data_temp[7] - 48)
				: (data_temp[7] >= 0x41 && data_temp[7] <= 0x46 ? (data_temp[7] - 55)
						: 0))
				* 16
				+ (data_temp[8] < 0x3A ? (data_temp[8] - 48)
						: (data_temp[8] >= 0x41 && data_temp[7] <= 0x46 ? (data_temp[8] - 55)
								: 0));

		if (len0 < 0 || data_temp.length < 31 + len0 + 10 + 5) {
			return false;
		}

		// Big-endian 16-bit payload length, e.g. bytes 0x01 0x2C give 300. The high byte is
		// signed, so 0x80 or more yields a negative length, which is rejected below.
		int len = data_temp[len0 + 10 + 0] * 256
				+ (data_temp[len0 + 10 + 1] & 0xff);

		byte[] buf_heart = new byte[1024];
		// The payload must fit the 1024-byte buffer, and the frame must hold the payload plus four
		// checksum bytes.
		if (len < 0 || len > buf_heart.length
				|| data_temp.length < len0 + 10 + 2 + len + 4) {
			return false;
		}
		System.arraycopy(data_temp, len0 + 10 + 2, buf_heart, 0, len);
		udp_cmd.NumToHex_4(udp_cmd.calcCRC_buf(buf_heart, len), b2);

		byte c1 = data_temp[31 + len0 + 10 + 0];
		byte c2 = data_temp[31 + len0 + 10 + 1];
		byte c3 = data_temp[31 + len0 + 10 + 2];
		byte c4 = data_temp[31 + len0 + 10 + 3];
		byte c5 = data_temp[31 + len0 + 10 + 4];

		// The four checksum bytes start right after the payload, at len0+12+len.
		if ((b2[0] == data_temp[len0 + 10 + 2 + len + 0])
				&& (b2[1] == data_temp[len0 + 10 + 2 + len + 1])
				&& (b2[2] == data_temp[len0 + 10 + 2 + len + 2])
				&& (b2[3] == data_temp[len0 + 10 + 2 + len + 3])) {
			return true;

		} else {
			if (display_error==0)
			Log.i("crc check pri error... big_class=" + Integer.toHexString(c1)
					+ ",small_class=" + Integer.toHexString(c2));
			return false;
		}
	}

	public static void init_time_status_setup() {

		// Start and end are both set to now, so the measured setup interval begins near zero.
		static_var.time_status_setup_exit_start = new Date().getTime();
		static_var.time_status_setup_exit_end = new Date().getTime();

	}

	public static void print_trace_phone_operator(int user_operator) {
		String str_description = "用户操作：";

		// Codes outside 0-27 log only the prefix.
		if (user_operator == 0) {
			str_description = str_description + "全局布防";
		} else if (user_operator == 1) {
			str_description = str_description + "半布防";
		} else if (user_operator == 2) {
			str_description = str_description + "撤防";
		} else if (user_operator == 3) {
			str_description = str_description + "进入设置状态";
		} else if (user_operator == 4) {
			str_description = str_description + "退出设置状态";
		}

		else if (user_operator == 5) {
			str_description = str_description + "sos";
		}

		else if (user_operator == 6) {
			str_description = str_description + "消警";
		} else if (user_operator == 7) {
			str_description = str_description + "索要手机和接警中心帐号";
		} else if (user_operator == 8) {
			str_description = str_description + "电话设置";
		} else if (user_operator == 9) {
			str_description = str_description + "电话删除";
		} else if (user_operator == 10) {
			str_description = str_description + "索取主机防区";
		} else if (user_operator == 11) {
			str_description = str_description + "对吗防区";
		} else if (user_operator == 12) {
			str_description = str_description + "删除防区";
		} else if (user_operator == 13) {
			str_description = str_description + "修改防区属性";
		} else if (user_operator == 14) {
			str_description = str_description + "索取遥控器";
		} else if (user_operator == 15) {
			str_description = str_description + "对吗遥控器";
		} else if (user_operator == 16) {
			str_description = str_description + "删除遥控器";
		} else if (user_operator == 17) {
			str_description = str_description + "索取定时时间";
		} else if (user_operator == 18) {
			str_description = str_description + "修改主机时间";
		} else if (user_operator == 19) {
			str_description = str_description + "索要安定宝id";
		} else if (user_operator == 20) {
			str_description = str_description + "修改标准接警中心安定宝id";
		} else if (user_operator == 21) {
			str_description = str_description + "修改中转接警中心安定宝id";
		} else if (user_operator == 22) {
			str_description = str_description + "索要服务器ip地址";
		} else if (user_operator == 23) {
			str_description = str_description + "修改标准接警中心ip地址";
		}

		else if (user_operator == 24) {
			str_description = str_description + "修改标准接警中心域名";
		}

		else if (user_operator == 25) {
			str_description = str_description + "修改nat服务器域名1";
		}

		else if (user_operator == 26) {
			str_description = str_description + "修改nat服务器域名2";
		}

		else if (user_operator == 27) {
			str_description = str_description + "域名索要";
		}

		Log.i("print_trace_phone_operator,str_description=" + str_description);
	}

	public static void print_trace_machine_response(int user_response) {
		String str_description = "主机回应：";

		// Code 3 and codes 28-30 have no text. Entering setup reports success as 31 and failure as
		// 32.
		if (user_response == 0) {
			str_description = str_description + "全局布防回应";
		} else if (user_response == 1) {
			str_description = str_description + "半布防回应";
		} else if (user_response == 2) {
			str_description = str_description + "撤防回应";
		}

		else if (user_response == 4) {
			str_description = str_description + "退出设置状态回应";
		}

		else if (user_response == 5) {
			str_description = str_description + "sos回应";
		} else if (user_response == 6) {
			str_description = str_description + "消警回应";
		} else if (user_response == 7) {
			str_description = str_description + "索要手机和接警中心帐号回应";
		} else if (user_response == 8) {
			str_description = str_description + "电话设置回应";
		} else if (user_response == 9) {
			str_description = str_description + "电话删除回应";
		} else if (user_response == 10) {
			str_description = str_description + "索取主机防区回应";
		} else if (user_response == 11) {
			str_description = str_description + "对吗防区回应";
		} else if (user_response == 12) {
			str_description = str_description + "删除防区回应";
		} else if (user_response == 13) {
			str_description = str_description + "修改防区属性回应";
		} else if (user_response == 14) {
			str_description = str_description + "索取遥控器回应";
		} else if (user_response == 15) {
			str_description = str_description + "对吗遥控器回应";
		} else if (user_response == 16) {
			str_description = str_description + "删除遥控器回应";
		} else if (user_response == 17) {
			str_description = str_description + "索取定时时间回应";
		} else if (user_response == 18) {
			str_description = str_description + "修改主机时间回应";
		} else if (user_response == 19) {
			str_description = str_description + "索要安定宝id回应";
		} else if (user_response == 20) {
			str_description = str_description + "修改标准接警中心安定宝id回应";
		} else if (user_response == 21) {
			str_description = str_description + "修改中转接警中心安定宝id回应";
		} else if (user_response == 22) {
			str_description = str_description + "索要服务器ip地址回应";
		} else if (user_response == 23) {
			str_description = str_description + "修改标准接警中心ip地址回应";
		}

		else if (user_response == 24) {
			str_description = str_description + "域名1修改";
		}

		else if (user_response == 25) {
			str_description = str_description + "域名2修改";
		}

		else if (user_response == 26) {
			str_description = str_description + "IP1修改";
		}

		else if (user_response == 27) {
			str_description = str_description + "IP2修改";
		}

		else if (user_response == 31) {
			str_description = str_description + "进入设置状态成功回应";
		}

		else if (user_response == 32) {
			str_description = str_description + "进入设置状态失败回应";
		}

		Log.i("print_trace_machine_response,str_description="
				+ str_description);
	}

	// true if less than 3 s have passed since the setup click started
	public static boolean get_machine_all_setup_click() {
		// 防御措施
		try {

			// Stores the end time as a side effect. The start time must already be set elsewhere
			// for the 3-second check to make sense.
			static_var.time_machine_all_setup_click_end = System
					.currentTimeMillis();

			if ((static_var.time_machine_all_setup_click_end - static_var.time_machine_all_setup_click_start) < 3000) {

				return true;
			}

		} catch (Exception e) {

			Log.i("MyListener,btnImageButton_clearalarm,,,,,,,,,,,,exception error");

		}

		return false;

	}

}
