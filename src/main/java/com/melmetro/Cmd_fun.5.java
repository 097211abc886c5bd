package com.melmetro;
import android.os.Message;

import com.fcm.MyFirebaseMessagingService;
import com.lanvarix.phone.Log;
import com.lanvarix.phone.MainActivity_hb;
import com.lanvarix.phone.setup_alarm_center_standard;
import com.lanvarix.phone.setup_alarm_center_transfer;
import com.lanvarix.setup.SectioningListViewActivity;
import com.huawei_push.MyPushService;
import com.oppo.AppParam;
import com.zalvodor.static_var;
import com.videogo.EzvizApplication;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;

/**
 * Static handlers for incoming parameter frames. They write shared state in static_var and post
 * messages to UI handlers.
 */
public class Cmd_fun {
	public static int big_class_2 = 255;
	public static int small_class_2 = 255;

	/**
	 * Parses a 05_04 frame: it records the machine status and notifies the UI. For supported phone
	 * brands it then replies with send_00_03, carrying the push token and 7 bytes echoed from the
	 * frame.
	 */
	public static void handle_cmd_05_04(byte[] str_buf, MainActivity_hb parent) {
		try {
			byte class_1 = 0;
			byte class_2 = 0;
			byte package_subtype = 0;
			byte[] gsm_acct = new byte[5];

			for (int i = 0; i < 5; i++) {
				gsm_acct[i] = 0;
			}

			// 包长度由第7、8字节的两位十六进制ASCII字符给出
			int package_len = 0;

			// Each length character is an uppercase hex ASCII digit: '0'-'9' subtract 0x30 and
			// 'A'-'F' subtract 0x37 (0x41 - 0x37 = 10). For example "1A" gives 1*16 + 10 = 26. A
			// character outside these ranges adds nothing.
			if (str_buf[7] < 0x3a) {
				package_len += (str_buf[7] - 0x30) * 16;
			} else if (str_buf[7] >= 0x41 && str_buf[7] <= 0x46) {
				package_len += (str_buf[7] - 0x37) * 16;
			}
			if (str_buf[8] < 0x3a) {
				package_len += str_buf[8] - 0x30;
			} else if (str_buf[8] >= 0x41 && str_buf[7] <= 0x46) {
				package_len += str_buf[8] - 0x37;
			}

			// The header is found at 10 + package_len. With package_len 26 the header is at 36-37
			// and class_1 is at 36 + 31 = 67. Every later offset in this method is relative to
			// that n.
			int n = 10;
			n += package_len;

			byte head_1 = str_buf[n];
			byte head_2 = str_buf[n + 1];

			n += 31;

			class_1 = str_buf[n];
			class_2 = str_buf[n + 1];

			// These shared statics are overwritten by both 05_04 and 05_06, so they hold whichever
			// message was parsed last. They start at 255 until the first parse.
			big_class_2 = class_1;
			small_class_2 = class_2;

			package_subtype = str_buf[n + 2];
			byte reserved_1 = str_buf[n + 3];
			byte reserved_2 = str_buf[n + 4];

			byte para_status = str_buf[n + 8];

			Log.i("handle_cmd_05_04,para_status=" + para_status);

			// All three statics are set before any handler message is posted, so a handler reading
			// machine_type sees the new value.
			static_var.machine_type = para_status;
			static_var.machine_type_offline = para_status;
			static_var.machine_status_05_04 = para_status;

			Log.i("handle_cmd_05_04,static_var.machine_type=" + static_var.machine_type);

			// Statuses 0-2 post nothing. 4 and 6 share one message. Any value outside 0-7 is
			// stored above but posts nothing.
			if (para_status == 0 || para_status == 1 || para_status == 2) {

			} else if (para_status == 3) {
				Message msg = new Message();
				msg.what = 69;
				MainActivity_hb.handler_self.sendMessage(msg);
			} else if (para_status == 4 || para_status == 6) {
				Message msg = new Message();
				msg.what = 72;
				MainActivity_hb.handler_self.sendMessage(msg);
			} else if (para_status == 5) {
				Message msg = new Message();
				msg.what = 121;
				MainActivity_hb.handler_self.sendMessage(msg);
			} else if (para_status == 7) {
				Message msg = new Message();
				msg.what = 131;
				MainActivity_hb.handler_self.sendMessage(msg);
			}

			String str_push_token = "";
			String str_brand = EzvizApplication.application.getStr_brand();
			byte[] out_buf = null;

			// The brand branches differ only in where the push token comes from. An unrecognised
			// brand sends nothing. HONOR with an empty token also sends nothing and falls through
			// silently, while OPPO and Samsung log and return.
			if (str_brand.equals("HONOR")) {
				if (!MyPushService.pushtoken.equals("") && MyPushService.pushtoken.length() > 0 && !MyPushService.pushtoken.equals(null)) {
					str_push_token = MyPushService.pushtoken;

					out_buf = new byte[7];
					for (int i = 0; i < out_buf.length; i++) {
						out_buf[i] = 0;
					}

					// Copies the 7 bytes that end just before class_1, starting at header + 24.
					// Only byte 1 of the copy is then replaced; the other six go out as received.
					System.arraycopy(str_buf, n - 7, out_buf, 0, out_buf.length);

					// Byte 1 takes the low nibble of machine_type in its high nibble, and its low
					// nibble is always zero. For example, machine_type 6 gives 0x60 and 0x1B gives
					// 0xB0.
					int len = (static_var.machine_type & 0x0f) << 4;
					len &= 0x00ff;
					len &= 0x00f0;

					out_buf[1] = (byte) len;

					print_cmd_hex(out_buf, MainActivity_hb.Main_this, 7);

					send_00_03(static_var.conn_number_static, str_push_token, out_buf);

					Log.i("handle_cmd_05_04,send_00_03 is succesful......");
				}
			} else if (str_brand.equals("Xiaomi") || str_brand.equals("Redmi")) {
				// The token is not checked here, so whatever the registration id call returns is
				// sent as is.
				str_push_token = MiPushClient.getRegId(MainActivity_hb.Main_this);

				out_buf = new byte[7];
				for (int i = 0; i < out_buf.length; i++) {
					out_buf[i] = 0;
				}

				System.arraycopy(str_buf, n - 7, out_buf, 0, out_buf.length);

				int len = (static_var.machine_type & 0x0f) << 4;
				len &= 0x00ff;
				len &= 0x00f0;

				out_buf[1] = (byte) len;

				print_cmd_hex(out_buf, MainActivity_hb.Main_this, 7);

				send_00_03(static_var.conn_number_static, str_push_token, out_buf);

				Log.i("handle_cmd_05_04,send_00_03 is succesful......");
			} else if (str_brand.equals("vivo") || str_brand.equals("Vivo")) {
				String regId = PushClient.getInstance(MainActivity_hb.Main_this).getRegId();
				android.util.Log.d("handle_cmd_05_04,", " regId= " + regId);

				str_push_token = regId;

				out_buf = new byte[7];
				for (int i = 0; i < out_buf.length; i++) {
					out_buf[i] = 0;
				}

				System.arraycopy(str_buf, n - 7, out_buf, 0, out_buf.length);

				int len = (static_var.machine_type & 0x0f) << 4;
				len &= 0x00ff;
				len &= 0x00f0;

				out_buf[1] = (byte) len;

				print_cmd_hex(out_buf, MainActivity_hb.Main_this, 7);

				send_00_03(static_var.conn_number_static, str_push_token, out_buf);

				Log.i("handle_cmd_05_04,send_00_03 is succesful......");
			} else if (str_brand.equals("OPPO") || str_brand.equals("oppo") || str_brand.equals("Oppo")) {
				if (AppParam.regId_oppo.equals("") || AppParam.regId_oppo.length() <= 0) {
					Log.i("AppParam.regId_oppo=" + AppParam.regId_oppo);
					Log.i("error,AppParam.regId_oppo is empty!");
					return;
				}

				String regId = AppParam.regId_oppo;
				android.util.Log.d("handle_cmd_05_04,", " regId= " + regId);

				str_push_token = regId;

				out_buf = new byte[7];
				for (int i = 0; i < out_buf.length; i++) {
					out_buf[i] = 0;
				}

				System.arraycopy(str_buf, n - 7, out_buf, 0, out_buf.length);

				int len = (static_var.machine_type & 0x0f) << 4;
				len &= 0x00ff;
				len &= 0x00f0;

				out_buf[1] = (byte) len;

				print_cmd_hex(out_buf, MainActivity_hb.Main_this, 7);

				send_00_03(static_var.conn_number_static, str_push_token, out_buf);

				Log.i("handle_cmd_05_04,send_00_03 is succesful......");
			} else if (str_brand.equals("SAMSUMG") || str_brand.equals("samsung") || str_brand.equals("Samsung")) {
				if (MyFirebaseMessagingService.fcm_token.equals("") || MyFirebaseMessagingService.fcm_token.length() <= 0) {
					Log.i("MyFirebaseMessagingService.fcm_token=" + MyFirebaseMessagingService.fcm_token);
					Log.i("error,MyFirebaseMessagingService.fcm_token is empty!");
					return;
				}

				str_push_token = MyFirebaseMessagingService.fcm_token;
				android.util.Log.d("handle_cmd_05_04,", " MyFirebaseMessagingService.fcm_token= " + MyFirebaseMessagingService.fcm_token);

				out_buf = new byte[7];
				for (int i = 0; i < out_buf.length; i++) {
					out_buf[i] = 0;
				}

				System.arraycopy(str_buf, n - 7, out_buf, 0, out_buf.length);

				int len = (static_var.machine_type & 0x0f) << 4;
				len &= 0x00ff;
				len &= 0x00f0;

				out_buf[1] = (byte) len;

				print_cmd_hex(out_buf, MainActivity_hb.Main_this, 7);

				send_00_03(static_var.conn_number_static, str_push_token, out_buf);

				Log.i("handle_cmd_05_04,send_00_03 is succesful......");
			}
		} catch (Exception ex) {
			Log.i("handle_cmd_05_04,,,,,,,,,,,,,exception error");
		}
	}

	/**
	 * Applies a machine type that is already known, with the same status-to-message mapping as
	 * handle_cmd_05_04. It leaves machine_status_05_04 untouched and sends no push token.
	 */
	public static void handle_cmd_05_04_for_para(int machine_type, MainActivity_hb parent) {
		try {
			int para_status = machine_type;

			Log.i("handle_cmd_05_04,para_status=" + para_status);

			static_var.machine_type = para_status;
			static_var.machine_type_offline = para_status;

			if (para_status == 0 || para_status == 1 || para_status == 2) {

			} else if (para_status == 3) {
				Message msg = new Message();
				msg.what = 69;
				MainActivity_hb.handler_self.sendMessage(msg);
			} else if (para_status == 4 || para_status == 6) {
				Message msg = new Message();
				msg.what = 72;
				MainActivity_hb.handler_self.sendMessage(msg);
			} else if (para_status == 5) {
				Message msg = new Message();
				msg.what = 121;
				MainActivity_hb.handler_self.sendMessage(msg);
			} else if (para_status == 7) {
				Message msg = new Message();
				msg.what = 131;
				MainActivity_hb.handler_self.sendMessage(msg);
			}
		} catch (Exception ex) {
			Log.i("handle_cmd_05_04,,,,,,,,,,,,,exception error");
		}
	}

	/**
	 * Parses a 05_06 frame. It stores either the four notify phone numbers (para 0) or the alarm
	 * centre numbers (para 1) into statics and preferences.
	 */
	public static void handle_cmd_05_06(byte[] str_buf, MainActivity_hb parent) {
		try {
			byte class_1 = 0;
			byte class_2 = 0;
			byte para_type = 0;
			byte[] gsm_acct = new byte[5];

			for (int i = 0; i < 5; i++) {
				gsm_acct[i] = 0;
			}

			// 包长度由第7、8字节的两位十六进制ASCII字符给出
			int package_len = 0;

			if (str_buf[7] < 0x3a) {
				package_len += (str_buf[7] - 0x30) * 16;
			} else if (str_buf[7] >= 0x41 && str_buf[7] <= 0x46) {
				package_len += (str_buf[7] - 0x37) * 16;
			}
			if (str_buf[8] < 0x3a) {
				package_len += str_buf[8] - 0x30;
			} else if (str_buf[8] >= 0x41 && str_buf[7] <= 0x46) {
				package_len += str_buf[8] - 0x37;
			}

			int n = 10;
			n += package_len;

			byte head_1 = str_buf[n];
			byte head_2 = str_buf[n + 1];

			n += 31;

			class_1 = str_buf[n];
			class_2 = str_buf[n + 1];

			big_class_2 = class_1;
			small_class_2 = class_2;

			para_type = str_buf[n + 2];
			byte reserved_1 = str_buf[n + 3];
			byte reserved_2 = str_buf[n + 4];

			// para selects the layout of the four 9-byte fields at n+8, n+17, n+26 and n+35.
			// Values other than 0 or 1 store nothing and post nothing.
			byte para = str_buf[n + 44];
			Log.i("dddddddddddddddddddddd,para=" + para);

			if (para == 0) {
				byte[] bt_product_id = new byte[9];

				System.arraycopy(str_buf, n + 8, bt_product_id, 0, bt_product_id.length);

				static_var.str_acct_phone1 = HexByteToNumString(bt_product_id, (byte) (bt_product_id.length));

				System.arraycopy(str_buf, n + 17, bt_product_id, 0, bt_product_id.length);

				static_var.str_acct_phone2 = HexByteToNumString(bt_product_id, (byte) (bt_product_id.length));

				// When bool_fee is true, phones 3 and 4 are not re-read. Their previous values are
				// still copied into the response array and saved below.
				if (!MainActivity_hb.Main_this.sim_card_info.bool_fee) {
					System.arraycopy(str_buf, n + 26, bt_product_id, 0, bt_product_id.length);

					static_var.str_acct_phone3 = HexByteToNumString(bt_product_id, (byte) (bt_product_id.length));

					System.arraycopy(str_buf, n + 35, bt_product_id, 0, bt_product_id.length);

					static_var.str_acct_phone4 = HexByteToNumString(bt_product_id, (byte) (bt_product_id.length));
				}

				Log.i("str_acct_phone1=" + static_var.str_acct_phone1);
				Log.i("str_acct_phone2=" + static_var.str_acct_phone2);
				Log.i("str_acct_phone3=" + static_var.str_acct_phone3);
				Log.i("str_acct_phone4=" + static_var.str_acct_phone4);

				static_var.str_phone_setup_ask_response[0] = static_var.str_acct_phone1;
				static_var.str_phone_setup_ask_response[1] = static_var.str_acct_phone2;
				static_var.str_phone_setup_ask_response[2] = static_var.str_acct_phone3;
				static_var.str_phone_setup_ask_response[3] = static_var.str_acct_phone4;

				String str_name = "setup_phone_notify1";
				String str_value = static_var.str_acct_phone1;

				preference_save(new String[] { str_name, str_value });

				str_name = "setup_phone_notify2";
				str_value = static_var.str_acct_phone2;
				preference_save(new String[] { str_name, str_value });

				str_name = "setup_phone_notify3";
				str_value = static_var.str_acct_phone3;
				preference_save(new String[] { str_name, str_value });

				str_name = "setup_phone_notify4";
				str_value = static_var.str_acct_phone4;
				preference_save(new String[] { str_name, str_value });

				{
					// 每个字节的高四位为序号，低四位为账户类型
					int bt_support_protocol_one = (int) str_buf[n + 45];
					// Masking to 0-255 first stops a negative byte from sign-extending before the
					// shift. 0xA5 splits into 10 and 5.
					bt_support_protocol_one &= 0xff;
					byte order_number_one_high_four = (byte) ((bt_support_protocol_one >> 4) & 0x0f);
					byte order_number_one_low_four = (byte) (bt_support_protocol_one & 0x0f);

					int bt_support_protocol_two = (int) str_buf[n + 46];
					bt_support_protocol_two &= 0xff;
					byte order_number_two_high_four = (byte) ((bt_support_protocol_two >> 4) & 0x0f);
					byte order_number_two_low_four = (byte) (bt_support_protocol_two & 0x0f);

					int bt_support_three = (int) str_buf[n + 47];
					bt_support_three &= 0xff;
					byte order_number_three_high_four = (byte) ((bt_support_three >> 4) & 0x0f);
					byte order_number_three_low_four = (byte) (bt_support_three & 0x0f);

					int bt_support_four = (int) str_buf[n + 48];
					bt_support_four &= 0xff;
					byte order_number_four_high_four = (byte) ((bt_support_four >> 4) & 0x0f);
					byte order_number_four_low_four = (byte) (bt_support_four & 0x0f);

					Log.i("handle_cmd_05_06,order_number1=" + bt_support_protocol_one);
					Log.i("handle_cmd_05_06,order_number_one_high_four=" + order_number_one_high_four);
					Log.i("handle_cmd_05_06,order_number_one_low_four=" + order_number_one_low_four);

					Log.i("handle_cmd_05_06,order_number2=" + bt_support_protocol_two);
					Log.i("handle_cmd_05_06,order_number_two_high_four=" + order_number_two_high_four);
					Log.i("handle_cmd_05_06,order_number_two_low_four=" + order_number_two_low_four);

					Log.i("handle_cmd_05_06,order_number3=" + bt_support_three);
					Log.i("handle_cmd_05_06,order_number_three_high_four=" + order_number_three_high_four);
					Log.i("handle_cmd_05_06,order_number_three_low_four=" + order_number_three_low_four);

					Log.i("handle_cmd_05_06,order_number4=" + bt_support_four);
					Log.i("handle_cmd_05_06,order_number_four_high_four=" + order_number_four_high_four);
					Log.i("handle_cmd_05_06,order_number_four_low_four=" + order_number_four_low_four);

					// Only the third and fourth bytes are acted on, and only when their sequence
					// nibble is 2 or 3 respectively. If both match and bool_fee is set, phone 4
					// overwrites phone 3 as str_phone_account.
					if (order_number_three_high_four == 2) {
						static_var.type_user_account2 = order_number_three_low_four;

						if (!static_var.str_acct_phone3.equals("") && MainActivity_hb.Main_this.sim_card_info.bool_fee) {
							MainActivity_hb.Main_this.sim_card_info.str_phone_account = static_var.str_acct_phone3;
						}
					}

					if (order_number_four_high_four == 3) {
						static_var.type_user_account3 = order_number_four_low_four;

						if (!static_var.str_acct_phone4.equals("") && MainActivity_hb.Main_this.sim_card_info.bool_fee) {
							MainActivity_hb.Main_this.sim_card_info.str_phone_account = static_var.str_acct_phone4;
						}
					}
				}
			} else if (para == 1) {
				byte[] bt_product_id = new byte[9];

				System.arraycopy(str_buf, n + 8, bt_product_id, 0, bt_product_id.length);

				static_var.str_acct_center_standard_sms = HexByteToNumString(bt_product_id, (byte) (bt_product_id.length));

				// An SMS field that is all 0x00 or all 0xFF is stored as empty instead of its
				// decoded digits. The phone fields at n+17 and n+35 are kept as decoded.
				if (bt_product_id[0] == 0 && bt_product_id[1] == 0 && bt_product_id[2] == 0 && bt_product_id[3] == 0 && bt_product_id[4] == 0 && bt_product_id[5] == 0
						&& bt_product_id[6] == 0 && bt_product_id[7] == 0 && bt_product_id[8] == 0) {
					static_var.str_acct_center_standard_sms = "";
				}

				if ((bt_product_id[0] & 0xff) == 255 && (bt_product_id[1] & 0xff) == 255 && (bt_product_id[2] & 0xff) == 255 && (bt_product_id[3] & 0xff) == 255 && (bt_product_id[4] & 0xff) == 255 && (bt_product_id[5] & 0xff) == 255
						&& (bt_product_id[6] & 0xff) == 255 && (bt_product_id[7] & 0xff) == 255 && (bt_product_id[8] & 0xff) == 255) {
					static_var.str_acct_center_standard_sms = "";
				}

				System.arraycopy(str_buf, n + 17, bt_product_id, 0, bt_product_id.length);

				static_var.str_acct_center_standard_phone = HexByteToNumString(bt_product_id, (byte) (bt_product_id.length));

				System.arraycopy(str_buf, n + 26, bt_product_id, 0, bt_product_id.length);

				static_var.str_acct_center_private_sms = HexByteToNumString(bt_product_id, (byte) (bt_product_id.length));

				if (bt_product_id[0] == 0 && bt_product_id[1] == 0 && bt_product_id[2] == 0 && bt_product_id[3] == 0 && bt_product_id[4] == 0 && bt_product_id[5] == 0
						&& bt_product_id[6] == 0 && bt_product_id[7] == 0 && bt_product_id[8] == 0) {
					static_var.str_acct_center_private_sms = "";
				}

				if ((bt_product_id[0] & 0xff) == 255 && (bt_product_id[1] & 0xff) == 255 && (bt_product_id[2] & 0xff) == 255 && (bt_product_id[3] & 0xff) == 255 && (bt_product_id[4] & 0xff) == 255 && (bt_product_id[5] & 0xff) == 255
						&& (bt_product_id[6] & 0xff) == 255 && (bt_product_id[7] & 0xff) == 255 && (bt_product_id[8] & 0xff) == 255) {
					static_var.str_acct_center_private_sms = "";
				}

				System.arraycopy(str_buf, n + 35, bt_product_id, 0, bt_product_id.length);

				static_var.str_acct_center_private_phone = HexByteToNumString(bt_product_id, (byte) (bt_product_id.length));

				Log.i("str_acct_center_standard_sms=" + static_var.str_acct_center_standard_sms);
				Log.i("str_acct_center_standard_phone=" + static_var.str_acct_center_standard_phone);
				Log.i("str_acct_center_private_sms=" + static_var.str_acct_center_private_sms);
				Log.i("str_acct_center_private_phone=" + static_var.str_acct_center_private_phone);

				// Only the two SMS numbers go into the response array. Slots 0-3 belong to the
				// para 0 layout.
				static_var.str_phone_setup_ask_response[4] = static_var.str_acct_center_standard_sms;
				static_var.str_phone_setup_ask_response[5] = static_var.str_acct_center_private_sms;

				String str_name = "alarm_centre_1";
				String str_value = static_var.str_acct_center_standard_sms;

				preference_save(new String[] { str_name, str_value });

				str_name = "alarm_centre_2";
				str_value = static_var.str_acct_center_standard_phone;
				preference_save(new String[] { str_name, str_value });

				str_name = "alarm_centre_sms_private_confirm";
				str_value = static_var.str_acct_center_private_sms;
				preference_save(new String[] { str_name, str_value });

				str_name = "alarm_centre_phone_private_confirm";
				str_value = static_var.str_acct_center_private_phone;
				preference_save(new String[] { str_name, str_value });
			}

			// The three machine_type branches are identical. For para 1 each posts message 84 to
			// one open screen only, checked in the order standard, transfer, machine para. It
			// posts nothing if none is open.
			if (static_var.machine_type == 6) {
				if (para == 0) {

				} else if (para == 1) {
					Message msg = new Message();
					msg.what = 84;

					if (MainActivity_hb.this_setup_alarm_center_standard != null) {
						setup_alarm_center_standard.handler_zone_number.sendMessage(msg);
					} else if (MainActivity_hb.this_setup_alarm_center_transfer != null) {
						setup_alarm_center_transfer.handler_zone_number.sendMessage(msg);
					} else if (MainActivity_hb.this_machine_para != null) {
						SectioningListViewActivity.handler_zone_number.sendMessage(msg);
					}
				}
			} else if (static_var.machine_type == 4) {
				if (para == 0) {

				} else if (para == 1) {
					Message msg = new Message();
					msg.what = 84;

					if (MainActivity_hb.this_setup_alarm_center_standard != null) {
						setup_alarm_center_standard.handler_zone_number.sendMessage(msg);
					} else if (MainActivity_hb.this_setup_alarm_center_transfer != null) {
						setup_alarm_center_transfer.handler_zone_number.sendMessage(msg);
					} else if (MainActivity_hb.this_machine_para != null) {
						SectioningListViewActivity.handler_zone_number.sendMessage(msg);
					}
				}
			} else {
				if (para == 0) {

				} else if (para == 1) {
					Message msg = new Message();
					msg.what = 84;

					if (MainActivity_hb.this_setup_alarm_center_standard != null) {
						setup_alarm_center_standard.handler_zone_number.sendMessage(msg);
					} else if (MainActivity_hb.this_setup_alarm_center_transfer != null) {
						setup_alarm_center_transfer.handler_zone_number.sendMessage(msg);
					} else if (MainActivity_hb.this_machine_para != null) {
						SectioningListViewActivity.handler_zone_number.sendMessage(msg);
					}
				}
			}
		} catch (Exception ex) {
			Log.i("handle_cmd_05_06,,,,,,,,,,,,,exception error");
		}
	}
}
