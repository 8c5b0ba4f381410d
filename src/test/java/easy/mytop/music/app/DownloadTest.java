/*
 * Runs FileDownloader with three DownloadThreads against a local HTTP server that serves a
 * 300001-byte random file in ranges. It checks that the whole file arrives even though the first
 * request fails, and that a listener returning false stops the threads early. It also checks that
 * a size that is not a number is reported through errorcode. pauseMillis slows the server so that
 * a stop can land in the middle of the transfer.
 */
package easy.mytop.music.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class DownloadTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private final byte[] source = new byte[300001];
	private HttpServer server;
	private volatile int pauseMillis;

	/**
	 * Serves source, honouring "Range: bytes=a-b", 4 KB at a time with pauseMillis between; the
	 * first request fails.
	 */
	@Before
	public void startServer() throws Exception {
		// The fixed seed gives the same bytes on every run.
		new Random(7).nextBytes(source);
		// Port 0 lets the system pick a free loopback port; downloader reads it back to build the
		// URL.
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		AtomicInteger requests = new AtomicInteger();
		server.createContext("/video.mp4", exchange -> {
			// The first request to arrive gets a 503, which makes HttpURLConnection's
			// getInputStream throw. In DownloadThread that sets the length to -1, so its block
			// must be fetched again.
			if (requests.getAndIncrement() == 0) {
				exchange.sendResponseHeaders(503, -1);
				exchange.close();
				return;
			}
			String[] range = exchange.getRequestHeaders().getFirst("Range").replace("bytes=", "").split("-");
			int from = Integer.parseInt(range[0]);
			// Caps the end at the last byte, so a range that reaches past the end of the file
			// still returns only real bytes.
			int to = Math.min(source.length - 1, Integer.parseInt(range[1]));
			exchange.sendResponseHeaders(206, to - from + 1);
			try (OutputStream out = exchange.getResponseBody()) {
				for (int at = from; at <= to; at += 4096) {
					out.write(source, at, Math.min(4096, to + 1 - at));
					out.flush();
					Thread.sleep(pauseMillis);
				}
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		});
		// A thread pool lets the three range requests be served side by side rather than one after
		// another.
		server.setExecutor(Executors.newCachedThreadPool());
		server.start();
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	private FileDownloader downloader(Object size) {
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("size", size);
		String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/video.mp4";
		// 3 is the thread count that getThreadSize reports; the save file lands in the temporary
		// folder as key1.$$$.
		return new FileDownloader(null, null, url, folder.getRoot(), 3, "video", "key1", "mp4", map);
	}

	@Test
	public void threeThreadsFetchTheWholeFileAndAFailedOneStartsAgain() throws Exception {
		List<int[]> calls = new ArrayList<int[]>();
		FileDownloader downloader = downloader(String.valueOf(source.length));
		int size = downloader.download((done, total, key, running) -> {
			calls.add(new int[] { done, total, running ? 1 : 0 });
			return true;
		});
		assertEquals(source.length, size);
		assertEquals(3, downloader.getThreadSize());
		// The final report has done equal to total, both 300001, and running false.
		assertArrayEquals(new int[] { source.length, source.length, 0 }, calls.get(calls.size() - 1));
		assertArrayEquals(source, Files.readAllBytes(new File(folder.getRoot(), "key1.$$$").toPath()));
	}

	@Test
	public void aListenerReturningFalseStopsTheThreads() throws Exception {
		// A 100 ms pause after each 4 KB chunk keeps the transfer going long enough for the first
		// report, which returns false, to stop it before the end.
		pauseMillis = 100;
		FileDownloader downloader = downloader(String.valueOf(source.length));
		int size = downloader.download((done, total, key, running) -> false);
		assertTrue(downloader.stopflag);
		assertTrue(size > 0 && size < source.length);
	}

	@Test
	public void aSizeThatIsNotANumberIsAnError() {
		// A size that is null or not a number gives errorcode 1 at construction; "10" leaves it at
		// 0.
		assertEquals(1, downloader("big").errorcode);
		assertEquals(1, downloader(null).errorcode);
		assertEquals(0, downloader("10").errorcode);
	}
}
