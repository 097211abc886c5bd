package com.ixroro.business.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.regex.Matcher;

// The HTTP(S) calls to the vendor cloud: the body is sent as given, the reply body comes back as text.
public class HttpsUtils {
	// When set (e.g. "http://127.0.0.1:8080"), it replaces the scheme, host and port of every URL
	// passed in, so the vendor-cloud calls go to a server on this machine. null = the URL as given.
	public static String str_base_url = null;

	public static String postString_ysy_wyp(String url, String jsonBody) throws IOException {
		return sendPost_ysy_wyp(url, jsonBody, "application/json;charset=UTF-8", "POST");
	}

	// Returns the reply body, also for an error status (the callers look for "status_code" in it).
	public static String sendPost_ysy_wyp(String url, String body, String contentType, String method) throws IOException {
		if (str_base_url != null) {
			url = url.replaceFirst("^[A-Za-z]+://[^/?#]+", Matcher.quoteReplacement(str_base_url.replaceAll("/+$", "")));
		}
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		try {
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			conn.setRequestMethod(method);
			conn.setRequestProperty("Content-Type", contentType);
			conn.setDoOutput(true);
			try (OutputStream out = conn.getOutputStream()) {
				out.write(body.getBytes("UTF-8"));
			}
			InputStream in = conn.getResponseCode() >= 400 ? conn.getErrorStream() : conn.getInputStream();
			if (in == null) {
				return "";
			}
			try (InputStream is = in) {
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				byte[] buf = new byte[4096];
				int n;
				while ((n = is.read(buf)) != -1) {
					bytes.write(buf, 0, n);
				}
				return bytes.toString("UTF-8");
			}
		} finally {
			conn.disconnect();
		}
	}

	// k=v&k=v, URL-encoded in UTF-8
	public static String map2Url(Map<String, String> params) throws IOException {
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, String> entry : params.entrySet()) {
			if (sb.length() > 0) {
				sb.append('&');
			}
			sb.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=');
			if (entry.getValue() != null) {
				sb.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
			}
		}
		return sb.toString();
	}
}
