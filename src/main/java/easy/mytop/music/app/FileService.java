/*
 * Reads and writes the filedownlist and booklist tables of fastplayer.db through DBOpenHelper.
 * save creates a download row with downloadsize "0". update and update1 change that row, and
 * delete removes it, each matching on key. Book rows are added by saveBook and removed either for
 * a whole book or for one book and filepath pair. Each query method is synchronized on the
 * instance and opens and closes its own database handle.
 */
package easy.mytop.music.app;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;

public class FileService {
	// 实现增删改查，读写db数据实例
	private DBOpenHelper openHelper;

	public FileService(Context context) {
		openHelper = new DBOpenHelper(context);
	}

	// 获取所有下载记录
	public synchronized ArrayList<HashMap<String, Object>> getData() {

		// Returns one map per row, unfiltered, in the order SQLite yields them. downpath is stored
		// under the key downloadURL, and every value, size included, is a String. An empty table
		// gives an empty list.
		SQLiteDatabase db = openHelper.getReadableDatabase();
		Cursor cursor = db.rawQuery(
				"select downpath,song,artist,doc,size,key,format,percent,downloadsize from filedownlist",
				null);
		String downloadURL = "";
		String song = "";
		String artist = "";
		String doc = "";
		String size = "";
		String key = "";
		String format = "";
		String percent = "";
		String downloadsize = "";
		ArrayList<HashMap<String, Object>> datalist = new ArrayList<HashMap<String, Object>>();
		HashMap<String, Object> map = null;

		datalist.clear();
		// 有下一条数据，就循环
		while (cursor.moveToNext()) {
			map = new HashMap<String, Object>();
			downloadURL = cursor.getString(0);
			song = cursor.getString(1);
			artist = cursor.getString(2);
			doc = cursor.getString(3);
			size = cursor.getString(4);
			key = cursor.getString(5);
			format = cursor.getString(6);
			percent = cursor.getString(7);
			downloadsize = cursor.getString(8);
			map.put("downloadURL", downloadURL);
			map.put("song", song);
			map.put("artist", artist);
			map.put("doc", doc);
			map.put("size", size);
			map.put("key", key);
			map.put("format", format);
			map.put("percent", percent);
			map.put("downloadsize", downloadsize);
			datalist.add(map);
		}
		cursor.close();
		db.close();
		return datalist;
	}

	// 保存下载记录到数据库，下载开始之前保存
	public synchronized void save(String downpath, String song, String artist,
			String doc, String size, String key, String format, String percent) {
		// The insert is committed only if execSQL succeeds. downloadsize starts at "0" while
		// percent comes from the caller. Nothing makes key unique, so saving the same key twice
		// creates two rows.
		SQLiteDatabase db = openHelper.getWritableDatabase();
		db.beginTransaction();
		try {
			db.execSQL(
					"insert into filedownlist(downpath,song,artist,doc,size,key,format,percent,downloadsize) values(?,?,?,?,?,?,?,?,?)",
					new Object[] { downpath, song, artist, doc, size, key,
							format, percent, "0" });
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
		db.close();

	}

	// 下载过程中更新进度到数据库
	public synchronized void update(String key, String percent,
			String downloadsize) {

		SQLiteDatabase db = openHelper.getWritableDatabase();
		db.beginTransaction();
		try {
			// Changes every row with this key; with no match nothing changes and no error is
			// raised.
			db.execSQL(
					"update filedownlist set percent=?,downloadsize=? where key=?",
					new Object[] { percent, downloadsize, key });
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
		db.close();
	}

	// 更新下载记录的歌名和歌手
	public synchronized void update1(String key, String song, String artist) {

		SQLiteDatabase db = openHelper.getWritableDatabase();
		db.beginTransaction();
		try {
			db.execSQL("update filedownlist set song=?,artist=? where key=?",
					new Object[] { song, artist, key });
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
		db.close();
	}

	// 删除下载记录
	public synchronized void delete(String key) {
		SQLiteDatabase db = openHelper.getWritableDatabase();
		// Runs without a transaction and deletes every row sharing the key.
		db.execSQL("delete from filedownlist where key=?",
				new Object[] { key });
		db.close();
	}
	
	// 删除歌本中的指定视频----根据歌本名和视频路径
	public synchronized void deleteBook_VID(String bookname,String videoId) {
		SQLiteDatabase db = openHelper.getWritableDatabase();
		// Removes only entries matching both bookname and filepath; other books holding the same
		// filepath keep it.
		db.execSQL("delete from booklist where bookname=? and filepath=?",
				new Object[] { bookname ,videoId});
		db.close();
	}

	// 获取歌本中的所有视频
	public synchronized ArrayList<HashMap<String, Object>> getBookData() {

		// Returns the entries of all books together, sorted by sequence. Rows with equal sequence
		// have no defined order. sequence is an Integer in each map, and the other fields are
		// Strings.
		SQLiteDatabase db = openHelper.getReadableDatabase();
		Cursor cursor = db
				.rawQuery(
						"select filepath,bookname,title,artist,sequence from booklist order by sequence asc",
						null);

		String filepath = "";
		String bookname = "";
		String title = "";
		String artist = "";
		int sequence = 0;
		ArrayList<HashMap<String, Object>> datalist = new ArrayList<HashMap<String, Object>>();
		HashMap<String, Object> map = null;

		datalist.clear();
		// 有下一条数据，就循环
		while (cursor.moveToNext()) {
			map = new HashMap<String, Object>();
			filepath = cursor.getString(0);
			bookname = cursor.getString(1);
			title = cursor.getString(2);
			artist = cursor.getString(3);
			sequence = cursor.getInt(4);
			map.put("filepath", filepath);
			map.put("bookname", bookname);
			map.put("title", title);
			map.put("artist", artist);
			map.put("sequence", sequence);
			datalist.add(map);
		}
		cursor.close();
		db.close();
		return datalist;
	}

	// 删除歌本----根据歌本名
	public synchronized void deleteBook(String bookname) {
		SQLiteDatabase db = openHelper.getWritableDatabase();
		// Removes every entry of the named book; an unknown name deletes nothing.
		db.execSQL("delete from booklist where bookname=?", new Object[] { bookname });
		db.close();
	}

	// 向歌本中增加内容
	public synchronized void saveBook(String filepath, String bookname,
			String title, String artist, int sequence) {
		SQLiteDatabase db = openHelper.getWritableDatabase();
		db.beginTransaction();
		try {
			// The caller chooses sequence, and no uniqueness is checked, so getBookData's order
			// depends on the values supplied here.
			db.execSQL(
					"insert into booklist(filepath,bookname,title,artist,sequence) values(?,?,?,?,?)",
					new Object[] { filepath, bookname, title, artist, sequence });
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
		db.close();

	}
}
