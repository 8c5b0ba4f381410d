/*
 * Callback that receives one line of read data together with its index.
 */
package easy.mytop.music.app;

public interface DataFileReaderListener {
	public void onReadDataLine(String line, int index);
}
