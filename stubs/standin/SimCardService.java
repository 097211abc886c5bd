// Stand-in for the vendor cloud's SIM-card web service (/api/simcards/query, /api/simcards/updateNotifyPhone).
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers from a small in-memory table of SIM cards: each card is registered to a machine account
 * and password and holds four notify phones and the paid-service flag support_fee, which is false
 * (unpaid) unless a test sets it. Errors answer with a body carrying "status_code", which the app
 * reads as a failure. Tests start it in-process (new SimCardService().start(0)); run by hand:
 * java -cp target/classes standin.SimCardService 8080 [sim:machine:password ...].
 */
public class SimCardService {

	static class Card {
		String machine, password;
		final String[] phones = new String[4];
		boolean supportFee;
	}

	final Map<String, Card> cards = new HashMap<>();
	HttpServer http;

	public SimCardService start(int port) throws IOException {
		http = HttpServer.create(new InetSocketAddress(port), 0);
		http.createContext("/api/simcards/query", e -> answer(e, false));
		http.createContext("/api/simcards/updateNotifyPhone", e -> answer(e, true));
		http.start();
		return this;
	}

	public int port() {
		return http.getAddress().getPort();
	}

	public void stop() {
		http.stop(0);
	}

	/** Registers a SIM card for a machine account and password, unpaid and with no notify phones. */
	public synchronized void addCard(String sim, String machine, String password) {
		Card c = new Card();
		c.machine = machine;
		c.password = password;
		cards.put(sim, c);
	}

	/** The card's notify phones ("" for an empty slot). */
	public synchronized String[] phones(String sim) {
		String[] p = cards.get(sim).phones.clone();
		for (int i = 0; i < p.length; i++)
			p[i] = p[i] == null ? "" : p[i];
		return p;
	}

	/**
	 * Marks a card paid or unpaid. For test code only: the service itself never sets a card paid,
	 * and no run outside the tests may call this.
	 */
	public synchronized void setPaidForTest(String sim, boolean paid) {
		cards.get(sim).supportFee = paid;
	}

	void answer(HttpExchange e, boolean update) throws IOException {
		String body = new String(e.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		String type = e.getRequestHeaders().getFirst("Content-Type");
		boolean json = type != null && type.contains("json") || body.trim().startsWith("{");
		Map<String, String> f = json ? jsonFields(body) : formFields(body);
		String reply;
		int code = 200;
		synchronized (this) {
			Card c = cards.get(f.get("sim"));
			if (!e.getRequestMethod().equals("POST")) {
				code = 405;
				reply = "{\"status_code\":405,\"message\":\"method not allowed\"}";
			} else if (c == null) {
				code = 404;
				reply = "{\"status_code\":404,\"message\":\"sim card not found\"}";
			} else if (!c.machine.equals(f.get("machine")) || !c.password.equals(f.get("password"))) {
				code = 401;
				reply = "{\"status_code\":401,\"message\":\"machine or password wrong\"}";
			} else {
				if (update) {
					String[] p = json ? jsonPhones(body) : new String[] { f.get("phone") };
					for (int i = 0; i < 4; i++)
						c.phones[i] = i < p.length && p[i] != null && !p[i].isEmpty() ? p[i] : null;
				}
				StringBuilder phones = new StringBuilder("[");
				for (int i = 0; i < 4; i++)
					phones.append(i > 0 ? "," : "").append(c.phones[i] == null ? "null" : "\"" + c.phones[i] + "\"");
				phones.append("]");
				String sim = f.get("sim");
				reply = update ? "{\"sim\":\"" + sim + "\",\"phone\":" + phones + "}"
						: "{\"no\":\"" + sim + "\",\"support_fee\":" + c.supportFee + ",\"simPackage\":{\"phone\":" + phones + "}}";
			}
		}
		byte[] out = reply.getBytes(StandardCharsets.UTF_8);
		e.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
		e.sendResponseHeaders(code, out.length);
		try (OutputStream o = e.getResponseBody()) {
			o.write(out);
		}
	}

	static Map<String, String> formFields(String body) {
		Map<String, String> m = new HashMap<>();
		for (String kv : body.split("&")) {
			int eq = kv.indexOf('=');
			if (eq > 0)
				m.put(URLDecoder.decode(kv.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
		}
		return m;
	}

	/** The string members of a flat JSON object such as {"sim":"..","machine":"..","password":".."}. */
	static Map<String, String> jsonFields(String body) {
		Map<String, String> m = new HashMap<>();
		Matcher k = Pattern.compile("\"(\\w+)\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(body);
		while (k.find())
			m.put(k.group(1), k.group(2));
		return m;
	}

	/** The "phone" array of the update body; null entries stay null. */
	static String[] jsonPhones(String body) {
		Matcher a = Pattern.compile("\"phone\"\\s*:\\s*\\[([^\\]]*)\\]").matcher(body);
		if (!a.find())
			return new String[0];
		String[] items = a.group(1).split(",");
		String[] p = new String[items.length];
		for (int i = 0; i < items.length; i++) {
			String t = items[i].trim();
			p[i] = t.startsWith("\"") ? t.substring(1, t.length() - 1) : null;
		}
		return p;
	}

	/** Port, then cards as sim:machine:password. */
	public static void main(String[] args) throws IOException {
		SimCardService service = new SimCardService().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		for (int i = 1; i < args.length; i++) {
			String[] c = args[i].split(":", 3);
			if (c.length == 3)
				service.addCard(c[0], c[1], c[2]);
		}
		System.out.println("SIM-card service on port " + service.port() + ", " + service.cards.size() + " card(s)");
	}
}
