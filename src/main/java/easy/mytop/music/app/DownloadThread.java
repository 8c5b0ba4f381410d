package easy.mytop.music.app;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches one block of a FileDownloader's file: thread threadId (from 1) owns bytes
 * block*(threadId-1) to block*threadId-1 and asks only for the part after the downLength bytes it
 * already has.
 */
public class DownloadThread extends Thread {
	private FileDownloader downloader;
	private URL downUrl;
	private File saveFile;
	private int block;
	private int downLength;
	private int threadId;
	private boolean finish = false;

	public DownloadThread(FileDownloader downloader, URL downUrl, File saveFile, int block,
			int downLength, int threadId) {
		this.downloader = downloader;
		this.downUrl = downUrl;
		this.saveFile = saveFile;
		this.block = block;
		this.downLength = downLength;
		this.threadId = threadId;
	}

	@Override
	public void run() {
		try {
			int startPos = block * (threadId - 1) + downLength;
			int endPos = block * threadId - 1;
			if (startPos <= endPos) {
				HttpURLConnection http = (HttpURLConnection) downUrl.openConnection();
				http.setConnectTimeout(5000);
				http.setReadTimeout(10000);
				http.setRequestProperty("Range", "bytes=" + startPos + "-" + endPos);
				InputStream in = http.getInputStream();
				RandomAccessFile threadFile = new RandomAccessFile(saveFile, "rw");
				threadFile.seek(startPos);
				byte[] buffer = new byte[1024];
				int offset;
				// a false from the listener sets stopflag: stop reading and count as finished
				while (!downloader.stopflag && (offset = in.read(buffer)) != -1) {
					threadFile.write(buffer, 0, offset);
					downLength += offset;
					downloader.update(threadId, downLength);
					downloader.append(offset);
				}
				threadFile.close();
				in.close();
			}
			finish = true;
		} catch (Exception e) {
			// -1 makes FileDownloader start this block again from its recorded position
			downLength = -1;
		}
	}

	public boolean isFinish() {
		return finish;
	}

	public int getDownLength() {
		return downLength;
	}
}
