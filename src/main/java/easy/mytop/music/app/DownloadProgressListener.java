package easy.mytop.music.app;

/**
 * Progress callback; returning false makes the downloader set its stopflag.
 */
public interface DownloadProgressListener {
	public boolean onDownloadSize(int size, int filesize, String key,boolean flagfinished);
}
