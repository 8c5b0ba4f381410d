/*
 * Opens the SQLite database fastplayermv.db and defines its filedownlist table of download records
 * and its booklist table of entries grouped by bookname with a sequence order.
 */
package easy.mytop.music.app;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBOpenHelper1 extends SQLiteOpenHelper {
	private static final String DBNAME = "fastplayermv.db";
	private static final int VERSION = 1;//数据库版本号
	
	public DBOpenHelper1(Context context) { 
		super(context, DBNAME, null, VERSION);
	}
	
	//数据库创建的时候被调用
	@Override public synchronized void onCreate(SQLiteDatabase db) { 
	// IF NOT EXISTS makes this statement harmless when onUpgrade calls onCreate after dropping, or
	// when the table already exists.
	db.execSQL("CREATE TABLE IF NOT EXISTS filedownlist (id integer primary key autoincrement, downpath varchar(512), song varchar(64), artist varchar(64), doc varchar(64), size varchar(64), key varchar(32), format varchar(16), percent varchar(16), downloadsize varchar(16))"); 
	db.execSQL("CREATE TABLE IF NOT EXISTS booklist (id integer primary key autoincrement,filepath varchar(256), bookname varchar(64), title varchar(64), artist varchar(64), sequence INTEGER)");
	} 
	
	@Override
	public synchronized void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Upgrading from any version discards both tables with their rows and rebuilds the schema
		// empty through onCreate.
		db.execSQL("DROP TABLE IF EXISTS filedownlist"); 
		db.execSQL("DROP TABLE IF EXISTS booklist");
		onCreate(db); }
	}
