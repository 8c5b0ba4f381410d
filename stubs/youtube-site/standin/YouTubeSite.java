/*
 * Stand-in for YouTube's web site, which this machine cannot reach: watch pages, video streams and
 * thumbnails served from a folder. It answers as an HTTP proxy, so the app reaches it through the
 * JVM's standard proxy settings (http.proxyHost=127.0.0.1, http.proxyPort=PORT) with its own
 * addresses unchanged.
 *
 *   www.youtube.com/watch?v=ID        a watch page whose player config lists one stream for each of
 *                                     DIR/ID.webm and DIR/ID.mp4 that exists (404 when neither does)
 *   www.youtube.com/videoplayback?... the stream's bytes, when its signature matches
 *   i.ytimg.com/vi/ID/default.jpg     DIR/ID.jpg
 *
 * Run on its own: java stubs/youtube-site/standin/YouTubeSite.java PORT DIR
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class YouTubeSite implements HttpHandler {

	// stream formats in the order a watch page lists them: extension, itag, type
	private static final String[][] FORMATS = {
			{ "webm", "43", "video/webm; codecs=\"vp8.0, vorbis\"" },
			{ "mp4", "18", "video/mp4; codecs=\"avc1.42001E, mp4a.40.2\"" } };

	private final File dir;

	private YouTubeSite(File dir) {
		this.dir = dir;
	}

	/** Serves DIR on the loopback PORT (0 takes a free one: see the server's address). */
	public static HttpServer start(int port, File dir) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", new YouTubeSite(dir));
		server.setExecutor(Executors.newCachedThreadPool());
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		HttpServer server = start(Integer.parseInt(args[0]), new File(args[1]));
		System.out.println("YouTube stand-in on 127.0.0.1:" + server.getAddress().getPort() + " serving " + args[1]);
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		URI uri = exchange.getRequestURI();
		String host = uri.getHost() != null ? uri.getHost() : exchange.getRequestHeaders().getFirst("Host");
		String path = uri.getPath();
		Map<String, String> query = parseQuery(uri.getRawQuery());
		byte[] body = null;
		String type = null;
		if ("www.youtube.com".equals(host) && path.equals("/watch")) {
			String page = watchPage(query.get("v"));
			if (page != null) {
				body = page.getBytes(StandardCharsets.UTF_8);
				type = "text/html; charset=utf-8";
			}
		} else if ("www.youtube.com".equals(host) && path.equals("/videoplayback")) {
			File video = new File(dir, query.get("id") + "." + query.get("ext"));
			if (video.isFile() && signature(video).equals(query.get("signature"))) {
				body = Files.readAllBytes(video.toPath());
				type = "video/" + query.get("ext");
			}
		} else if ("i.ytimg.com".equals(host) && path.matches("/vi/[^/]+/default\\.jpg")) {
			File thumbnail = new File(dir, path.split("/")[2] + ".jpg");
			if (thumbnail.isFile()) {
				body = Files.readAllBytes(thumbnail.toPath());
				type = "image/jpeg";
			}
		}
		if (body == null) {
			exchange.sendResponseHeaders(404, -1);
		} else {
			exchange.getResponseHeaders().set("Content-Type", type);
			exchange.sendResponseHeaders(200, body.length);
			OutputStream out = exchange.getResponseBody();
			out.write(body);
			out.close();
		}
		exchange.close();
	}

	/** The page's player config, as the app reads it; null when the id has no video. */
	private String watchPage(String id) {
		StringBuilder streams = new StringBuilder();
		for (String[] format : FORMATS) {
			File video = new File(dir, id + "." + format[0]);
			if (id == null || !video.isFile())
				continue;
			String url = "http://www.youtube.com/videoplayback?id=" + encode(id) + "&ext=" + format[0] + "&itag=" + format[1];
			if (streams.length() > 0)
				streams.append(',');
			streams.append("itag=").append(format[1])
					.append("\\u0026url=").append(encode(url))
					.append("\\u0026type=").append(encode(format[2]))
					.append("\\u0026sig=").append(signature(video));
		}
		if (streams.length() == 0)
			return null;
		return "<!DOCTYPE html><html><head><title>" + id + " - YouTube</title></head><body><script>"
				+ "var ytplayer = {\"config\":{\"args\":{\"video_id\":\"" + id
				+ "\",\"url_encoded_fmt_stream_map\":\"" + streams + "\"}}};</script></body></html>";
	}

	private static String signature(File video) {
		return Integer.toHexString((video.getName() + ":" + video.length()).hashCode());
	}

	private static String encode(String value) {
		return URLEncoder.encode(value, StandardCharsets.UTF_8);
	}

	private static Map<String, String> parseQuery(String rawQuery) {
		Map<String, String> query = new HashMap<String, String>();
		if (rawQuery == null)
			return query;
		for (String pair : rawQuery.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0)
				query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
		}
		return query;
	}
}
