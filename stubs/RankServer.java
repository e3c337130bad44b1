/*
 * Stand-in for the ranking server (a game's server that can't be had here).
 * It answers POST /personal/rank8_send.php, the form that NetLib.rank() sends
 * (ap=..&mc=..&sc=<clear time in ms>): it keeps each ap's scores in memory and
 * answers one line, "<rank>TAB<entry number>", rank 1 being the shortest time.
 * Any other request gets 404. Start: java stubs/RankServer.java PORT (on 127.0.0.1);
 * the app reaches it through the JVM's proxy setting (http.proxyHost, http.proxyPort).
 */
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RankServer {
	static final Map<String, List<Long>> s_scores = new HashMap<>();

	public static void main(String[] args) throws IOException {
		HttpServer hs = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		hs.createContext("/", ex -> {
			String body = "not found\n";
			int code = 404;
			if ("POST".equals(ex.getRequestMethod())
				&& "/personal/rank8_send.php".equals(ex.getRequestURI().getPath())) {
				Map<String, String> form = new HashMap<>();
				for (String kv : new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
					int i = kv.indexOf('=');
					if (i > 0) form.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
				}
				long sc = Long.parseLong(form.get("sc"));
				synchronized (s_scores) {
					List<Long> list = s_scores.computeIfAbsent(form.get("ap"), k -> new ArrayList<>());
					list.add(sc);
					int rank = 1;
					for (long s : list) {
						if (s < sc) rank++;
					}
					body = rank + "\t" + list.size() + "\n";
				}
				code = 200;
			}
			byte[] b = body.getBytes(StandardCharsets.UTF_8);
			ex.sendResponseHeaders(code, b.length);
			try (OutputStream os = ex.getResponseBody()) {
				os.write(b);
			}
		});
		hs.start();
		System.out.println("RankServer listening on 127.0.0.1:" + args[0]);
	}
}
