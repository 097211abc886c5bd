package com.lanvarix.phone;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melmetro.Cmd_fun;
import com.zalvodor.static_var;

import java.io.ByteArrayOutputStream;

import misalio.Cbuffer_machine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FrameCrcTest {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	/** The frame one sender writes to the server socket (through the task pool). */
	private byte[] frame(Runnable send) throws InterruptedException {
		out.reset();
		send.run();
		for (int i = 0; i < 100 && out.size() == 0; i++) {
			Thread.sleep(20);
		}
		return out.toByteArray();
	}

	@Test
	public void framesOfTheAppsBuildersPassItsReceiveChecksAndAChangedByteFails() throws Exception {
		AppHost host = new AppHost().start();
		static_var.machine_acct_static = "123456";
		static_var.machine_psw_static = "654321";
		static_var.phone_acct_static = "13800000001";
		MainActivity_hb.writer = out;
		byte[][] frames = {
				frame(() -> Cmd_fun.send_00_00(7)),
				frame(() -> Cmd_fun.send_04_03(7)),
				frame(() -> Cmd_fun.send_04_02(7, 1, "654321")),
				frame(() -> Cmd_fun.send_0a_04(7, 0, "123456", "112233")) };
		for (byte[] f : frames) {
			assertTrue(f.length > 97);
			assertTrue(Cmd_fun.crc_check_std(f, 1));
			assertTrue(Cmd_fun.crc_check_pri(f, 1));
			int len = Integer.parseInt(new String(f, 5, 4), 16);
			byte[] std = f.clone();
			std[9 + len / 2]++;
			assertFalse(Cmd_fun.crc_check_std(std, 1));
			byte[] pri = f.clone();
			pri[f.length - 8]++;
			assertFalse(Cmd_fun.crc_check_pri(pri, 1));
		}

		// a chunk with no frame start in it does not stop the receiver: the next chunk is taken
		// (and dropped with it), the one after that is read
		Cbuffer_machine.buffer_init();
		byte[] got = new byte[1460];
		Cbuffer_machine.buffer_save(100, new byte[100]);
		assertFalse(Cbuffer_machine.buffer_get(got));
		Cbuffer_machine.buffer_save(frames[0].length, frames[0]);
		assertFalse(Cbuffer_machine.buffer_get(got));
		Cbuffer_machine.buffer_save(frames[0].length, frames[0]);
		assertTrue(Cbuffer_machine.buffer_get(got));
		host.stop();
	}
}
