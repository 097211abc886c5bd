package com.lanvarix.phone;

import com.melmetro.Cmd_fun;

/**
 * CRC of the alarm frames, which follow SIA DC-09: CRC-16/ARC (polynomial 0x8005 reflected as
 * 0xA001, initial value 0, no final XOR); "123456789" gives 0xBB3D.
 */
public final class udp_cmd {
	private udp_cmd() {
	}

	/**
	 * CRC-16/ARC over buf[0..len-1]; buf may be longer than len.
	 */
	public static int calcCRC_buf(byte[] buf, int len) {
		int crc = 0;
		for (int i = 0; i < len; i++) {
			crc ^= buf[i] & 0xFF;
			for (int j = 0; j < 8; j++) {
				if ((crc & 1) != 0) {
					crc = (crc >>> 1) ^ 0xA001;
				}
				else {
					crc >>>= 1;
				}
			}
		}
		return crc & 0xFFFF;
	}

	/**
	 * Writes the low 16 bits of num as 4 upper-case ASCII hex digits into out[0..3].
	 */
	public static void NumToHex_4(long num, byte[] out) {
		Cmd_fun.NumToHex_4((int) num, out);
	}
}
