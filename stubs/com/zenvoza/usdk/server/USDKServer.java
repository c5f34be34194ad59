// Stand-in for the USDK server (not rebuilt here): answers the channel plugin's token check over HTTP on this machine.
// Run alone: java stubs/com/zenvoza/usdk/server/USDKServer.java PORT
package com.zenvoza.usdk.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * A login with a non-empty user_token passes: its uSdkUniqueKey is the userId sent, with a fresh
 * uSdkToken. An empty or missing user_token fails with a message.
 */
public class USDKServer {

	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				Map<String, String> form = readForm(exchange.getRequestBody());
				String token = form.get("user_token");
				String answer;
				if (token == null || token.isEmpty()) {
					answer = "{\"success\":false,\"msg\":\"user_token is empty\"}";
				} else {
					answer = "{\"success\":true,\"msg\":\"ok\",\"uSdkUniqueKey\":\"" + form.get("userId").replace("\\", "\\\\").replace("\"", "\\\"")
							+ "\",\"uSdkToken\":\"" + UUID.randomUUID() + "\"}";
				}
				byte[] body = answer.getBytes("UTF-8");
				exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
				exchange.sendResponseHeaders(200, body.length);
				OutputStream out = exchange.getResponseBody();
				out.write(body);
				out.close();
			}
		});
		server.start();
		return server;
	}

	static Map<String, String> readForm(InputStream in) throws IOException {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		for (int n; (n = in.read(buf)) > 0; ) {
			body.write(buf, 0, n);
		}
		Map<String, String> form = new HashMap<String, String>();
		for (String pair : body.toString("UTF-8").split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		return form;
	}

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]));
		System.out.println("USDK server stand-in on http://localhost:" + args[0]);
	}
}
