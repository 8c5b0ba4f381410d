/*
 * Downloads one HTTP file by splitting it across a fixed number of DownloadThread workers that
 * write into a temporary file named after the key. The constructor reads the total size from the
 * map's "size" entry and derives each thread's block size. download() presizes the file, seeds
 * per-thread progress in data, and starts workers for unfinished blocks. It then polls every 900
 * ms, restarting failed workers and reporting to the listener until no worker is left running.
 * Workers report back through append for byte totals and update for positions; a constructor
 * failure sets errorcode to 1 instead of throwing.
 */
package easy.mytop.music.app;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FileDownloader {
	private Context context;
	private String downloadUrl;
	private String downloadfilename;
	private String strKey;
	private String filetype;
	FileService fileService;

	private int fileSize;// 所要下载的文件的大小
	private int downloadSize;// 已经下载的文件大小
	/**
	 * Bytes per thread, rounded up so that threads.length blocks cover fileSize; for example, 1000
	 * bytes over 3 threads gives 334.
	 */
	private int block;

	/**
	 * Set to 1 when the constructor fails; otherwise it stays 0.
	 */
	public int errorcode;

	/**
	 * Set when the listener returns false; the polling loop in download does not read it.
	 */
	public boolean stopflag;

	// 缓存各线程下载的位置
	private Map<Integer, Integer> data = new ConcurrentHashMap<Integer, Integer>();

	private DownloadThread[] threads;// 下载线程
	private File saveFile;

	private static final String TAG = "FileDownloader";

	/**
	 * Counts worker restarts across the whole download; after the sixth restart the polling loop
	 * ends.
	 */
	private int errorcount = 0;

	/**
	 * 获取线程数
	 */
	public int getThreadSize() {
		return threads.length;
	}

	/**
	 * 获取文件大小
	 * 
	 * @return
	 */
	public int getFileSize() {
		return fileSize;
	}

	/**
	 * Needs threads and saveFile from a successful constructor. Errors while opening or resizing
	 * the file are swallowed.
	 */
	public void SetFileSize(int size) {
		fileSize = size;
		block = (fileSize % threads.length) == 0 ? fileSize / threads.length
				: fileSize / threads.length + 1;
		try {
			RandomAccessFile randOut = new RandomAccessFile(saveFile, "rw");
			try {
				if (fileSize > 0)
					randOut.setLength(fileSize);
			} finally {
				randOut.close();
			}
		} catch (Exception e) {

		}
	}

	/**
	 * Synchronized because several workers add their byte counts concurrently; downloadSize is the
	 * total the listener is given.
	 */
	protected synchronized void append(int size) {

		downloadSize += size;

	}

	/**
	 * Records the current position for thread ids 1..n; download reads these when it restarts a
	 * failed worker.
	 */
	protected synchronized void update(int threadId, int pos) {
		this.data.put(threadId, pos);

	}

	/**
	 * 构建文件下载器
	 * 
	 * @param downloadUrl
	 *            下载路径
	 * @param fileSaveDir
	 *            文件保存目录
	 * @param threadNum
	 *            下载线程数
	 */
	public FileDownloader(Context context, FileService service,
			String downloadUrl, File fileSaveDir, int threadNum,
			String strfilename, String strkey, String filetype,
			HashMap<String, Object> map) {
		try {
			this.context = context;
			this.downloadUrl = downloadUrl;
			// Spaces are encoded as %20 before the URL is validated, so a URL that differs from a
			// valid one only by spaces still passes.
			this.downloadUrl = this.downloadUrl.replaceAll(" ", "%20");
			this.downloadfilename = strfilename;
			this.strKey = strkey;
			this.filetype = filetype;
			this.fileService = service;
			// 校验下载地址格式
			new URL(this.downloadUrl);

			if (!fileSaveDir.exists())
				fileSaveDir.mkdirs();// 如果指定的文件不存在，则创建目录，可创建多层目录
			this.threads = new DownloadThread[threadNum];

			// A missing or non-numeric size throws here, leaving errorcode 1 and saveFile unset.
			fileSize = Integer.parseInt((String) map.get("size"));
			String filename = getFileName();
			this.saveFile = new File(fileSaveDir, filename);

			downloadSize = 0;
			// With threadNum 0 this divides by zero; the exception is caught and errorcode becomes
			// 1.
			block = (fileSize % threads.length) == 0 ? fileSize
					/ threads.length : fileSize / threads.length + 1;
		} catch (Exception e) {
			errorcode = 1;
		}
	}

	// 获取当前时间
	public static String getStringDate() {
		// Returns the current local time as 14 digits, year through second.
		Date currentTime = new Date();
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
		String dateString = formatter.format(currentTime);
		return dateString;
	}

	// 获取当前时间
	public static String getStringDate1() {
		Date currentTime = new Date();
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmm");
		String dateString = formatter.format(currentTime);
		return dateString;
	}

	/**
	 * 获取文件名
	 */
	private String getFileName() {
		// 生成.$$$临时文件名
		return this.strKey + ".$$$";
	}

	/**
	 * 开始下载文件
	 * 
	 * @param listener
	 *            监听下载数量的变化,如果不需要了解实时下载的数量,可以设置为null
	 * @return 已下载文件大小
	 * @throws Exception
	 */
	public int download(DownloadProgressListener listener) throws Exception {
		try {
			RandomAccessFile randOut = new RandomAccessFile(this.saveFile, "rw");
			try {
				if (this.fileSize > 0)
					randOut.setLength(this.fileSize);
			} finally {
				randOut.close();
			}
			URL url = new URL(this.downloadUrl);
			// Seeds thread ids 1..n with 0 bytes unless data already holds exactly one entry per
			// thread.
			if (this.data.size() != this.threads.length) {
				this.data.clear();
				for (int i = 0; i < this.threads.length; i++) {
					this.data.put(i + 1, 0);// 初始化每条线程已经下载的数据长度为0
				}
			}
			for (int i = 0; i < this.threads.length; i++) {// 开启线程进行下载
				int downLength = this.data.get(i + 1);
				// Starts a worker only if its block is unfinished and total progress is below
				// fileSize. Skipped slots stay null, and the polling loop counts them as done.
				if (downLength < block && this.downloadSize < this.fileSize) {
					// 该线程未完成下载时,继续下载
					this.threads[i] = new DownloadThread(this, url, saveFile,
							block, this.downloadSize, i + 1);
					this.threads[i].setPriority(7);
					this.threads[i].start();
				} else {
					this.threads[i] = null;
				}
			}

			boolean notFinish = true;// 下载未完成
			while (notFinish) {// 循环判断所有线程是否完成下载
				Thread.sleep(900);
				notFinish = false;// 假定全部线程下载完成
				for (int i = 0; i < this.threads.length; i++) {
					if (this.threads[i] != null && !this.threads[i].isFinish()) {// 如果发现线程未完成下载
						notFinish = true;// 设置标志为下载没有完成
						// A getDownLength of -1 marks a failed worker, which is replaced by one
						// resuming from that thread's position in data.
						if (this.threads[i].getDownLength() == -1) {// 如果下载失败,再重新下载
							this.threads[i] = new DownloadThread(this, url,
									saveFile, block,
									this.data.get(i + 1), i + 1);
							this.threads[i].setPriority(7);
							this.threads[i].start();
							errorcount++;
							if (errorcount > 5)
								notFinish = false;
						}
					}
				}
				// The listener's fourth argument is true while any worker is still running and
				// false on the final report.
				if (listener != null) {
					if (!listener.onDownloadSize(this.downloadSize,
							this.getFileSize(), this.strKey, notFinish)) {
						stopflag = true;
					}
				}
			}
		} catch (Exception e) {
			// a bad URL or save file is the caller's error, not a download of the bytes so far
			throw new Exception("file download fail", e);
		}
		// Returns the bytes counted through append, which can be below fileSize when the loop
		// ended after too many restarts.
		return this.downloadSize;
	}

	/**
	 * http返回头
	 * 
	 * @param http
	 * @return 字符串头
	 */
	public static Map<String, String> getHttpResponseHeader(
			HttpURLConnection http) {
		Map<String, String> header = new LinkedHashMap<String, String>();
		// Walks header indexes from 0 until getHeaderField returns null. The status line usually
		// has a null key, and the LinkedHashMap keeps the server's order.
		for (int i = 0;; i++) {
			String mine = http.getHeaderField(i);
			if (mine == null)
				break;
			header.put(http.getHeaderFieldKey(i), mine);
		}
		return header;
	}

	/**
	 * 打印http返回头
	 * 
	 * @param http
	 */
	public static void printResponseHeader(HttpURLConnection http) {
		Map<String, String> header = getHttpResponseHeader(http);
		for (Map.Entry<String, String> entry : header.entrySet()) {
			// An entry with a null key, such as the status line, is printed as its value alone.
			String key = entry.getKey() != null ? entry.getKey() + ":" : "";
			print(key + entry.getValue());
		}
	}

	private static void print(String msg) {
		Log.i(TAG, msg);
	}
}
