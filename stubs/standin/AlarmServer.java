// Stand-in for the vendor's alarm server and the one type-4 panel behind it (TCP, the app's DC-09 style frames).
package standin;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Holds one panel's state in memory and answers every frame the app sends from that state and the
 * request. Each connection gets 01 01 on accept, one frame per write at least 400 ms apart, and a
 * 01 00 whenever it would otherwise stay silent for 3 s. Replies carry the account, password and
 * phone block of the phone's last 00/04 request. 04 02 is checked against the user password
 * (05 0C on a mismatch); 0A setup commands other than 0A 0B fail (result 0, 0A 0C: A8) outside
 * setup mode, and 0A 0B and 0A 0C check the setup password. Tests start it in-process
 * (new AlarmServer().start(0)), may set the public state fields, and push unsolicited frames with
 * the push methods. A listener started with startWifi(port) plays the panel on its own Wi-Fi: its
 * frames carry the private part as upper-case ASCII hex. Run by hand: java -cp target/classes
 * standin.AlarmServer 7890 [255 ...] [wifi:9876], then type "alarm 1130 01 003", "state 0|1|2",
 * "sms 1|0", "history" or "offline".
 */
public class AlarmServer {

	static final int GAP_MS = 400, IDLE_MS = 3000, PAGE = 30;

	// panel state; every field is read and changed under the server's lock
	public int type = 4;
	public int versionMajor = 5, versionMinor = 0x41;
	/** 05 01 carries the 0xDD block (type, arm state, version) instead of asking for 04 05 and 04 06. */
	public boolean loginBlock = false;
	/** 0 armed, 1 stay, 2 disarmed. */
	public int armState = 2;
	public boolean simSms = false;
	/** SIM card number of the panel; when set, 05 01 carries it and the app queries the SIM service. */
	public String simNumber = "";
	/** Notify phones 1-4 (slots 0-3) and their account types. */
	public final String[] phones = { "", "", "", "" };
	public final int[] phoneTypes = new int[4];
	/** Centre SMS, centre phone, private SMS, private phone (slots 8, 9, 11, 12). */
	public final String[] centre = { "", "", "", "" };
	/** ID codes as 6 hex digits; "" is unset. */
	public String idStandard = "", idPrivate = "";
	/** Server IPs and domains: NAT1, NAT2, centre. */
	public final String[] ips = { "", "", "" }, domains = { "", "", "" };
	public final int[] ipPorts = new int[3], domainPorts = new int[3];
	public String wifiSsid = "", wifiPassword = "";
	public final byte[] wifiAuth = { '0', '0' };
	/** Time items of 0A 02 (item, value). */
	public final Map<Integer, Integer> timeItems = new TreeMap<>();
	/** Arm1, disarm1, arm2, disarm2 as hour/minute pairs; hour 0x19 is off. */
	public final byte[] timers = { 0x19, 0, 0x19, 0, 0x19, 0, 0x19, 0 };
	/** Matched zones and their attributes (type 4: 0-5). */
	public final Map<Integer, Integer> zones = new TreeMap<>();
	/** Zones whose lost-detector check is on. */
	public final Set<Integer> loseDetector = new TreeSet<>();
	/** Remote controllers 1-4 matched. */
	public final boolean[] remotes = new boolean[4];
	public String setupPassword = "123456", userPassword = "123456";
	public boolean setupMode;
	/** SMS event choice (0A 0F) and SMS mode (02 06, 01 00). */
	public int smsChoice = 1, smsMode;
	public long machineId = 1;
	public boolean log;

	/** Events the panel saw, each { "QEEE PP ZZZ", GMT "yyyy-MM-dd HH:mm:ss" }, sent by pushHistory. */
	final List<String[]> events = new ArrayList<>();
	final List<ServerSocket> listeners = new CopyOnWriteArrayList<>();
	final List<Conn> conns = new CopyOnWriteArrayList<>();
	int nextConn = 1, seq;

	/** Listens on port (0 = any free port); may be called again to listen on more ports. */
	public AlarmServer start(int port) throws IOException {
		return listen(port, false);
	}

	/** Listens on port as the panel on its own Wi-Fi, writing each frame in that framing. */
	public AlarmServer startWifi(int port) throws IOException {
		return listen(port, true);
	}

	AlarmServer listen(int port, boolean wifi) throws IOException {
		final ServerSocket ss = new ServerSocket(port);
		listeners.add(ss);
		Thread t = new Thread(() -> {
			while (!ss.isClosed()) {
				try {
					Socket s = ss.accept();
					s.setTcpNoDelay(true);
					new Conn(s, wifi).begin();
				} catch (IOException e) {
					// closed by stop()
				}
			}
		}, "alarm-accept-" + port);
		t.setDaemon(true);
		t.start();
		return this;
	}

	/** The first listener's port. */
	public int port() {
		return listeners.get(0).getLocalPort();
	}

	public void stop() {
		for (ServerSocket ss : listeners)
			close(ss);
		for (Conn c : conns)
			c.close();
		listeners.clear();
	}

	/** Records an alarm event such as "1130 01 003" and sends it as 05 00 to every logged-in phone. */
	public synchronized void pushAlarm(String cid) {
		event(cid);
		for (Conn c : conns)
			if (c.block != null)
				c.send(0x05, 0x00, machineId, new byte[3], "#" + c.acct + "|" + cid, null);
	}

	/** Sets the arm state (0 armed, 1 stay, 2 disarmed) and sends it as 0D 01. */
	public synchronized void pushState(int state) {
		armState = state;
		String cid = state == 0 ? "3400 00 000" : state == 1 ? "3456 00 000" : "1400 00 000";
		event(cid);
		for (Conn c : conns)
			if (c.block != null)
				c.status(machineId, cid);
	}

	/** Sets SMS mode (1 on, 0 off) and sends it as 02 06. */
	public synchronized void pushSmsMode(int mode) {
		smsMode = mode;
		for (Conn c : conns)
			if (c.block != null)
				c.send(0x02, 0x06, machineId, new byte[] { (byte) mode }, "", null);
	}

	/**
	 * Sends the last 26 recorded events as one 44 04 history batch; on the panel's Wi-Fi, where a
	 * frame holds at most 127 private bytes, as batches of two.
	 */
	public synchronized void pushHistory() {
		List<String[]> last = events.subList(Math.max(0, events.size() - 26), events.size());
		for (Conn c : conns) {
			if (c.block == null)
				continue;
			String acct6 = ("#" + c.acct + "######").substring(0, 6);
			int page = c.wifi ? 2 : 26, from = 0;
			do {
				List<String[]> part = last.subList(from, Math.min(last.size(), from + page));
				ByteArrayOutputStream d = new ByteArrayOutputStream();
				d.write(part.size());
				for (String[] e : part)
					d.writeBytes((acct6 + "|" + e[0] + "]" + e[1]).getBytes(StandardCharsets.US_ASCII));
				c.send(0x44, 0x04, machineId, d.toByteArray(), "", null);
				from += page;
			} while (from < last.size());
		}
	}

	/** Tells every phone the machine went offline (01 02); the app then closes the connection. */
	public synchronized void pushOffline() {
		for (Conn c : conns)
			c.send(0x01, 0x02, c.id, new byte[0], "", null);
	}

	void event(String cid) {
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		f.setTimeZone(TimeZone.getTimeZone("GMT"));
		events.add(new String[] { cid, f.format(new Date()) });
	}

	/** One phone connection: a reader that answers frames and a writer that spaces them out. */
	class Conn {
		final Socket s;
		final boolean wifi;
		final long id;
		final LinkedBlockingQueue<byte[]> out = new LinkedBlockingQueue<>();
		/** P+0..P+21 of the last frame built by build_public: account, password, phone account. */
		byte[] block;
		String acct = "0";
		int listPos;

		Conn(Socket s, boolean wifi) {
			this.s = s;
			this.wifi = wifi;
			synchronized (AlarmServer.this) {
				id = nextConn++;
			}
		}

		void begin() {
			conns.add(this);
			send(0x01, 0x01, id, new byte[0], "", null);
			thread(this::readLoop, "alarm-read-" + id);
			thread(this::writeLoop, "alarm-write-" + id);
		}

		void close() {
			conns.remove(this);
			AlarmServer.close(s);
		}

		void writeLoop() {
			try {
				OutputStream o = s.getOutputStream();
				long last = 0;
				while (!s.isClosed()) {
					byte[] f = out.poll(IDLE_MS, TimeUnit.MILLISECONDS);
					if (f == null) {
						synchronized (AlarmServer.this) {
							f = build(0x01, 0x00, id, new byte[0], "", keepTail());
						}
					}
					long wait = last + GAP_MS - System.currentTimeMillis();
					if (wait > 0)
						Thread.sleep(wait);
					o.write(f);
					o.flush();
					last = System.currentTimeMillis();
				}
			} catch (Exception e) {
				close();
			}
		}

		void readLoop() {
			try {
				InputStream in = s.getInputStream();
				byte[] buf = new byte[0];
				byte[] chunk = new byte[2048];
				int n;
				while ((n = in.read(chunk)) > 0) {
					byte[] b = new byte[buf.length + n];
					System.arraycopy(buf, 0, b, 0, buf.length);
					System.arraycopy(chunk, 0, b, buf.length, n);
					buf = take(b);
				}
			} catch (IOException e) {
				// connection gone
			}
			close();
		}

		/** Handles every complete frame at the front of b and returns what is left. */
		byte[] take(byte[] b) {
			int i = 0;
			while (b.length - i >= 12) {
				int L = hex(b, i + 5, 4);
				if (b[i] != 0x0A || L < 0 || L > 255 || hex(b, i + 1, 4) < 0 || b[i + 9] != '"') {
					i++;
					continue;
				}
				if (b.length - i < L + 12)
					break;
				int plen = (b[i + L + 10] & 0xff) << 8 | b[i + L + 11] & 0xff;
				if (b[i + L + 9] != 0x0D || plen < 31) {
					i++;
					continue;
				}
				int total = L + 16 + plen;
				if (b.length - i < total)
					break;
				byte[] d = new byte[total];
				System.arraycopy(b, i, d, 0, total);
				if (hex(d, 1, 4) == crc(d, 9, L) && hex(d, L + 12 + plen, 4) == crc(d, L + 12, plen)) {
					synchronized (AlarmServer.this) {
						handle(d, L);
					}
				} else if (log) {
					System.out.println("conn " + id + ": CRC mismatch, frame dropped");
				}
				i += total;
			}
			byte[] rest = new byte[b.length - i];
			System.arraycopy(b, i, rest, 0, rest.length);
			return rest;
		}

		void handle(byte[] d, int L) {
			int P = L + 12, B = P + 29;
			int big = d[B] & 0xff, small = d[B + 1] & 0xff;
			long n = (d[B + 2] & 0xffL) << 16 | (d[B + 3] & 0xff) << 8 | d[B + 4] & 0xff;
			if (log)
				System.out.printf("conn %d in  %02X %02X n=%d%n", id, big, small, n);
			if (big == 0x00 || big == 0x04 && small != 0x02) {
				block = new byte[22];
				System.arraycopy(d, P, block, 0, 22);
				acct = bcd(d, P, 9);
			}
			if (block == null)
				return;
			if (big == 0x00 && small == 0x00) {
				send(0x01, 0x00, n, new byte[0], "", keepTail());
			} else if (big == 0x04) {
				request(d, L, B, small, n);
			} else if (big == 0x0A) {
				setup(d, P, B, small, n);
			}
		}

		void request(byte[] d, int L, int B, int small, long n) {
			byte[] m = new byte[3];
			switch (small) {
			case 0x03: {
				byte[] tail = new byte[7];
				tail[3] = (byte) (simSms ? 0x10 : 0);
				if (loginBlock) {
					tail[0] = (byte) 0xDD;
					tail[1] = (byte) (type << 4 | (setupMode ? 3 : armState));
					tail[5] = (byte) versionMajor;
					tail[6] = (byte) versionMinor;
				}
				ByteArrayOutputStream data = new ByteArrayOutputStream();
				data.writeBytes(m);
				if (!simNumber.isEmpty()) {
					data.write(0);
					data.write(simNumber.length());
					data.writeBytes(simNumber.getBytes(StandardCharsets.US_ASCII));
				}
				send(0x05, 0x01, machineId, data.toByteArray(), "", tail);
				break;
			}
			case 0x05:
				send(0x05, 0x04, n, new byte[] { 0, 0, 0, (byte) type }, "", null);
				break;
			case 0x06:
				status(n, armState == 0 ? "3400 00 000" : armState == 1 ? "3456 00 000" : "1400 00 000");
				break;
			case 0x02:
				control(d, L, n);
				break;
			case 0x08: {
				byte[] p0 = new byte[44], p1 = new byte[44];
				for (int i = 0; i < 4; i++) {
					System.arraycopy(bcdBytes(phones[i], 9), 0, p0, 3 + 9 * i, 9);
					System.arraycopy(bcdBytes(centre[i], 9), 0, p1, 3 + 9 * i, 9);
					p0[40 + i] = (byte) (i << 4 | phoneTypes[i] & 0x0f);
				}
				p0[39] = 0;
				p1[39] = 1;
				send(0x05, 0x06, n, p0, "", null);
				send(0x05, 0x06, n, p1, "", null);
				break;
			}
			case 0x09: {
				byte[] p = new byte[54];
				for (int i = 0; i < 3; i++) {
					byte[] t = ips[i].getBytes(StandardCharsets.US_ASCII);
					System.arraycopy(t, 0, p, 3 + 17 * i, Math.min(t.length, 15));
					p[3 + 17 * i + 15] = (byte) (ipPorts[i] >> 8);
					p[3 + 17 * i + 16] = (byte) ipPorts[i];
				}
				send(0x05, 0x07, n, p, "", null);
				break;
			}
			case 0x0E: {
				byte[] p = new byte[57];
				for (int i = 0; i < 3; i++) {
					byte[] t = (domains[i] + "################").getBytes(StandardCharsets.US_ASCII);
					System.arraycopy(t, 0, p, 3 + 18 * i, 16);
					p[3 + 18 * i + 16] = (byte) (domainPorts[i] >> 8);
					p[3 + 18 * i + 17] = (byte) domainPorts[i];
				}
				send(0x05, 0x0E, n, p, "", null);
				break;
			}
			case 0x0A: {
				byte[] p = new byte[15];
				idBytes(idStandard, p, 3);
				idBytes(idPrivate, p, 9);
				send(0x05, 0x08, n, p, "", null);
				break;
			}
			case 0x11: {
				byte[] p = new byte[37];
				byte[] ssid = wifiSsid.getBytes(StandardCharsets.US_ASCII), pw = wifiPassword.getBytes(StandardCharsets.US_ASCII);
				System.arraycopy(ssid, 0, p, 3, Math.min(ssid.length, 15));
				p[19] = wifiAuth[0];
				p[20] = wifiAuth[1];
				System.arraycopy(pw, 0, p, 21, Math.min(pw.length, 15));
				send(0x05, 0x11, n, p, "", null);
				break;
			}
			default:
				// 04 04 and 04 07 acknowledge our frames; nothing else is answered
			}
		}

		/** 04 02: "#acct|QEEE PP ZZZ" in the brackets, checked against the user password at P+9. */
		void control(byte[] d, int L, long n) {
			String std = new String(d, 9, L, StandardCharsets.US_ASCII);
			int bar = std.indexOf('|'), end = std.indexOf(']');
			if (bar < 0 || end < bar + 12)
				return;
			String cid = std.substring(bar + 1, bar + 12);
			if (!bcd(d, L + 12 + 9, 4).equals(userPassword)) {
				send(0x05, 0x0C, n, new byte[3], "", null);
				return;
			}
			String code = cid.substring(0, 4);
			if (code.equals("3400"))
				armState = 0;
			else if (code.equals("1400"))
				armState = 2;
			else if (code.equals("3456") || code.equals("1456"))
				armState = 1;
			else if (code.equals("3756"))
				simSms = true;
			else if (code.equals("1756"))
				simSms = false;
			event(cid);
			status(n, cid);
		}

		/** 0D 01: arm state at B+8, no phone entries, one "QEEEZZZ" record. */
		void status(long n, String cid) {
			byte[] p = new byte[23];
			p[3] = (byte) armState;
			p[15] = 1;
			System.arraycopy((cid.substring(0, 4) + cid.substring(8, 11)).getBytes(StandardCharsets.US_ASCII), 0, p, 16, 7);
			send(0x0D, 0x01, n, p, "", null);
		}

		void setup(byte[] d, int P, int B, int small, long n) {
			boolean ok = setupMode;
			byte[] r = new byte[5];
			switch (small) {
			case 0x0B:
				if (d[B + 5] == 1) {
					boolean entered = bcd(d, P + 9, 4).equals(setupPassword);
					setupMode |= entered;
					send(0x0B, 0x0B, n, new byte[] { 1, (byte) (entered ? 1 : 0) }, "", null);
				} else {
					setupMode = false;
					send(0x0B, 0x0B, n, new byte[] { 0, 0 }, "", null);
				}
				return;
			case 0x00: {
				int slot = d[B + 14] & 0xff, set = d[B + 15], level = d[B + 16] & 0xff;
				int i = slot <= 3 ? slot : slot == 8 ? 0 : slot == 9 ? 1 : slot == 11 ? 2 : slot == 12 ? 3 : -1;
				ok &= i >= 0;
				String number = set == 1 ? bcd(d, B + 5, 9) : "";
				if (ok && slot <= 3) {
					phones[i] = number;
					phoneTypes[i] = level == 0xff ? 0 : level & 0x0f;
				} else if (ok) {
					centre[i] = number;
				}
				byte[] p = new byte[16];
				System.arraycopy(d, B + 5, p, 3, 9);
				p[12] = (byte) slot;
				p[13] = (byte) set;
				p[14] = (byte) (ok ? 1 : 0);
				p[15] = (byte) (ok && slot <= 3 ? phoneTypes[i] : 0);
				send(0x0B, 0x00, n, p, "", null);
				return;
			}
			case 0x01: {
				String id = new String(d, B + 5, 6, StandardCharsets.US_ASCII);
				ok &= id.matches("[0-9A-Fa-f]{6}");
				if (ok && d[B + 11] == 1)
					idPrivate = id.toUpperCase();
				else if (ok)
					idStandard = id.toUpperCase();
				r[3] = 1;
				break;
			}
			case 0x02:
				if (ok)
					timeItems.put(d[B + 5] & 0xff, d[B + 6] & 0xff);
				r[3] = d[B + 5];
				break;
			case 0x04: {
				int channel = d[B + 5];
				String old = bcd(d, B + 6, 4), neu = bcd(d, B + 10, 4);
				ok &= old.equals(channel == 1 ? userPassword : setupPassword) && !neu.isEmpty();
				if (ok && channel == 1)
					userPassword = neu;
				else if (ok)
					setupPassword = neu;
				r[3] = (byte) channel;
				break;
			}
			case 0x09: {
				int slot = d[B + 11];
				ok &= slot >= 0 && slot <= 2;
				if (ok) {
					int i = slot == 0 ? 2 : slot - 1;
					ips[i] = (d[B + 5] & 0xff) + "." + (d[B + 6] & 0xff) + "." + (d[B + 7] & 0xff) + "." + (d[B + 8] & 0xff);
					ipPorts[i] = (d[B + 9] & 0xff) << 8 | d[B + 10] & 0xff;
				}
				r[3] = (byte) slot;
				break;
			}
			case 0x0E: {
				int slot = d[B + 23];
				ok &= slot >= 0 && slot <= 2;
				if (ok) {
					int i = slot == 0 ? 2 : slot - 1;
					String host = new String(d, B + 5, 16, StandardCharsets.US_ASCII);
					domains[i] = host.indexOf('#') < 0 ? host : host.substring(0, host.indexOf('#'));
					domainPorts[i] = (d[B + 21] & 0xff) << 8 | d[B + 22] & 0xff;
				}
				r[3] = (byte) slot;
				break;
			}
			case 0x0F:
				if (ok && (d[B + 5] == 0 || d[B + 5] == 1))
					smsChoice = d[B + 5];
				send(0x0B, 0x0F, n, new byte[] { 0, 0, 0, (byte) smsChoice }, "", null);
				return;
			case 0x10:
				if (ok) {
					wifiSsid = text(d, B + 5, 16);
					wifiAuth[0] = d[B + 21];
					wifiAuth[1] = d[B + 22];
					wifiPassword = text(d, B + 23, 16);
				}
				send(0x0B, 0x10, n, new byte[] { 0, 0, 0, (byte) (ok ? 1 : 0) }, "", null);
				return;
			case 0x0C:
				panel(d, P, B, n, ok && bcd(d, P + 9, 4).equals(setupPassword));
				return;
			default:
				return;
			}
			r[4] = (byte) (ok ? 1 : 0);
			send(0x0B, small, n, r, "", null);
		}

		/** 0A 0C: the panel sub-frame (EB CB 3F len op params sum, or EB AB 3F op sum). */
		void panel(byte[] d, int P, int B, long n, boolean ok) {
			int op = d[B + ((d[B + 6] & 0xff) == 0xCB ? 9 : 8)] & 0xff, q = B + 10;
			if (!ok) {
				sub(n, 0xA8, new byte[0]);
				return;
			}
			switch (op) {
			case 0xA1:
				listPos = 0;
				// fall through: A1 asks for the first page, an A2 ack for the next one
			case 0xA2: {
				List<int[]> all = new ArrayList<>();
				for (Map.Entry<Integer, Integer> z : zones.entrySet())
					all.add(new int[] { z.getKey(), z.getValue() });
				for (int i = 0; i < 4; i++)
					if (remotes[i])
						all.add(new int[] { i + 1, 7 });
				int to = Math.min(all.size(), listPos + PAGE);
				byte[] p = new byte[2 * (to - listPos) + 1];
				for (int i = listPos; i < to; i++) {
					p[2 * (i - listPos)] = (byte) all.get(i)[0];
					p[2 * (i - listPos) + 1] = (byte) all.get(i)[1];
				}
				p[p.length - 1] = (byte) (to == all.size() ? 0xFF : 0x00);
				listPos = to;
				sub(n, 0xA2, p);
				return;
			}
			case 0xA3: {
				int zone = d[q] & 0xff, attr = d[q + 1] & 0xff, act = d[q + 2];
				if (act == 2)
					return;
				// result: 0 failed, 1 done, 2 already matched, 3 empty
				int ret;
				if (attr == 7) {
					if (zone < 1 || zone > 4 || act > 1)
						ret = 0;
					else if (act == 1)
						ret = remotes[zone - 1] ? 2 : 1;
					else
						ret = remotes[zone - 1] ? 1 : 3;
					if (ret == 1)
						remotes[zone - 1] = act == 1;
				} else if (zone < 1 || zone > 99 || attr > 5) {
					ret = 0;
				} else if (act == 1) {
					ret = zones.containsKey(zone) ? 2 : 1;
					if (ret == 1)
						zones.put(zone, attr);
				} else if (act == 0 || act == 3) {
					ret = zones.containsKey(zone) ? 1 : 3;
					if (ret == 1 && act == 0) {
						zones.remove(zone);
						loseDetector.remove(zone);
					} else if (ret == 1) {
						zones.put(zone, attr);
					}
				} else {
					ret = 0;
				}
				sub(n, 0xA4, new byte[] { (byte) zone, (byte) attr, (byte) ret });
				return;
			}
			case 0xA5:
				sub(n, 0xA6, timers.clone());
				return;
			case 0xA7:
				System.arraycopy(d, q, timers, 0, 8);
				sub(n, 0xA7, new byte[0]);
				return;
			case 0xAA: {
				int zone = d[q] & 0xff, on = d[q + 1];
				int v = zones.containsKey(zone) && (on == 0 || on == 1) ? on : 2;
				if (v == 1)
					loseDetector.add(zone);
				else if (v == 0)
					loseDetector.remove(zone);
				sub(n, 0xAB, new byte[] { (byte) zone, (byte) v });
				return;
			}
			case 0xAC: {
				byte[] p = new byte[loseDetector.size() + 2];
				p[0] = (byte) 0xF0;
				int i = 1;
				for (int z : loseDetector)
					p[i++] = (byte) z;
				p[i] = (byte) 0xFF;
				sub(n, 0xAD, p);
				return;
			}
			default:
				// acks of AD, and B0/AE/A0 (not sent to a type-4 panel)
			}
		}

		/** 0B 0C reply: 00 00 EB BA 3F 00 LEN LEN type data, LEN counted from EB. */
		void sub(long n, int kind, byte[] data) {
			byte[] p = new byte[9 + data.length];
			p[2] = (byte) 0xEB;
			p[3] = (byte) 0xBA;
			p[4] = 0x3F;
			p[6] = p[7] = (byte) (7 + data.length);
			p[8] = (byte) kind;
			System.arraycopy(data, 0, p, 9, data.length);
			send(0x0B, 0x0C, n, p, "", null);
		}

		byte[] keepTail() {
			byte[] t = new byte[7];
			t[6] = (byte) smsMode;
			return t;
		}

		void send(int big, int small, long n, byte[] data, String content, byte[] tail) {
			synchronized (AlarmServer.this) {
				if (log)
					System.out.printf("conn %d out %02X %02X n=%d%n", id, big, small, n);
				out.add(build(big, small, n, data, content, tail));
			}
		}

		/**
		 * LF, CRC and length of the standard part, the standard part ("HENG-BO" seq R123ABC
		 * L456DEF#acct[content] _HH:mm:ss,MM-dd-yyyy), CR, private length, private part (account,
		 * password and phone block of the phone's last request, tail, class, N, data) and its CRC.
		 * On the panel's Wi-Fi the private length counts hex characters and the part is upper-case hex.
		 */
		byte[] build(int big, int small, long n, byte[] data, String content, byte[] tail) {
			String std = "\"HENG-BO\"" + String.format("%04d", seq++ % 10000) + "R123ABCL456DEF#" + acct + "["
					+ content + "]" + new SimpleDateFormat("_HH:mm:ss,MM-dd-yyyy").format(new Date());
			byte[] s = std.getBytes(StandardCharsets.US_ASCII);
			byte[] p = new byte[34 + data.length];
			if (block != null)
				System.arraycopy(block, 0, p, 0, 22);
			else
				java.util.Arrays.fill(p, 0, 22, (byte) 0xFF);
			if (tail != null)
				System.arraycopy(tail, 0, p, 22, 7);
			p[29] = (byte) big;
			p[30] = (byte) small;
			p[31] = (byte) (n >> 16);
			p[32] = (byte) (n >> 8);
			p[33] = (byte) n;
			System.arraycopy(data, 0, p, 34, data.length);
			ByteArrayOutputStream f = new ByteArrayOutputStream();
			f.write(0x0A);
			f.writeBytes(hex4(crc(s, 0, s.length)));
			f.writeBytes(hex4(s.length));
			f.writeBytes(s);
			f.write(0x0D);
			if (wifi) {
				StringBuilder h = new StringBuilder();
				for (byte b : p)
					h.append(String.format("%02X", b & 0xff));
				f.writeBytes(hex4(h.length()));
				f.writeBytes(h.toString().getBytes(StandardCharsets.US_ASCII));
			} else {
				f.write(p.length >> 8);
				f.write(p.length);
				f.writeBytes(p);
			}
			f.writeBytes(hex4(crc(p, 0, p.length)));
			return f.toByteArray();
		}
	}

	/** CRC-16/ARC (poly 0xA001 reflected, init 0), as DC-09 uses. */
	static int crc(byte[] b, int off, int len) {
		int c = 0;
		for (int i = off; i < off + len; i++) {
			c ^= b[i] & 0xff;
			for (int k = 0; k < 8; k++)
				c = (c & 1) != 0 ? c >>> 1 ^ 0xA001 : c >>> 1;
		}
		return c;
	}

	static byte[] hex4(int v) {
		return String.format("%04X", v & 0xffff).getBytes(StandardCharsets.US_ASCII);
	}

	/** Upper-case hex digits at b[off..off+len), or -1. */
	static int hex(byte[] b, int off, int len) {
		int v = 0;
		for (int i = off; i < off + len; i++) {
			int c = Character.digit(b[i], 16);
			if (c < 0 || b[i] >= 'a')
				return -1;
			v = v * 16 + c;
		}
		return v;
	}

	/** Digits packed two per byte, stopping at the first 0xF nibble. */
	static String bcd(byte[] b, int off, int len) {
		StringBuilder s = new StringBuilder();
		for (int i = off; i < off + len; i++) {
			int hi = b[i] >> 4 & 0x0f, lo = b[i] & 0x0f;
			if (hi == 0x0f)
				break;
			s.append(hi);
			if (lo == 0x0f)
				break;
			s.append(lo);
		}
		return s.toString();
	}

	static byte[] bcdBytes(String digits, int len) {
		byte[] b = new byte[len];
		java.util.Arrays.fill(b, (byte) 0xFF);
		for (int i = 0; i < digits.length() && i < 2 * len; i++) {
			int v = digits.charAt(i) - '0';
			b[i / 2] = (byte) (i % 2 == 0 ? v << 4 | 0x0f : b[i / 2] & 0xf0 | v);
		}
		return b;
	}

	static void idBytes(String id, byte[] p, int off) {
		byte[] t = (id.isEmpty() ? "\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff" : id).getBytes(StandardCharsets.ISO_8859_1);
		System.arraycopy(t, 0, p, off, 6);
	}

	static String text(byte[] b, int off, int len) {
		int end = off;
		while (end < off + len && b[end] != 0)
			end++;
		return new String(b, off, end - off, StandardCharsets.US_ASCII);
	}

	static void thread(Runnable r, String name) {
		Thread t = new Thread(r, name);
		t.setDaemon(true);
		t.start();
	}

	static void close(java.io.Closeable c) {
		try {
			c.close();
		} catch (IOException e) {
			// already closed
		}
	}

	/**
	 * Ports from the arguments (7890 with two domains, 255 with one or in IP mode; wifi:PORT for the
	 * panel on its own Wi-Fi, 9876 by the app's setting); commands on stdin.
	 */
	public static void main(String[] args) throws IOException {
		AlarmServer server = new AlarmServer();
		server.log = true;
		for (String a : args.length == 0 ? new String[] { "7890" } : args)
			if (a.startsWith("wifi:"))
				server.startWifi(Integer.parseInt(a.substring(5)));
			else
				server.start(Integer.parseInt(a));
		System.out.println("alarm server on " + String.join(", ", args.length == 0 ? new String[] { "7890" } : args));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null) {
			String[] w = line.trim().split(" ", 2);
			if (w[0].equals("alarm") && w.length == 2 && w[1].matches("\\d{4} \\d\\d \\d{3}"))
				server.pushAlarm(w[1]);
			else if (w[0].equals("state") && w.length == 2 && w[1].matches("[012]"))
				server.pushState(Integer.parseInt(w[1]));
			else if (w[0].equals("sms") && w.length == 2 && w[1].matches("[01]"))
				server.pushSmsMode(Integer.parseInt(w[1]));
			else if (w[0].equals("history"))
				server.pushHistory();
			else if (w[0].equals("offline"))
				server.pushOffline();
			else if (!w[0].isEmpty())
				System.out.println("commands: alarm QEEE PP ZZZ | state 0|1|2 | sms 1|0 | history | offline");
		}
		while (true) {
			try {
				Thread.sleep(Long.MAX_VALUE);
			} catch (InterruptedException e) {
				return;
			}
		}
	}
}
