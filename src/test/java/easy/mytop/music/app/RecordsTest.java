/*
 * Checks the two record stores under Robolectric. FileService saves download records, updates them
 * by key and deletes them. Book entries come back in sequence order and are deleted one at a time
 * or by book. FileService1 keeps its rows in fastplayermv.db, apart from FileService.
 */
package easy.mytop.music.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void downloadRecordsAreSavedUpdatedAndDeleted() {
		FileService records = new FileService(context);
		records.save("http://host/a.mp4", "Song", "Singer", "doc", "1000", "k1", "mp4", "0 %");
		records.save("http://host/b.mp4", "Other", "Band", "doc", "2000", "k2", "mp4", "0 %");
		// update changes the percent and the downloaded size of key k1, and update1 changes its
		// title and artist. The expected row shows both changes, with the size given to save left
		// as it was.
		records.update("k1", "50 %", "500");
		records.update1("k1", "New song", "New singer");
		records.delete("k2");

		ArrayList<HashMap<String, Object>> rows = records.getData();
		assertEquals(1, rows.size());
		HashMap<String, Object> row = rows.get(0);
		assertEquals("http://host/a.mp4", row.get("downloadURL"));
		assertEquals("New song", row.get("song"));
		assertEquals("New singer", row.get("artist"));
		assertEquals("1000", row.get("size"));
		assertEquals("50 %", row.get("percent"));
		assertEquals("500", row.get("downloadsize"));
	}

	@Test
	public void booksComeInSequenceOrderAndAreDeletedByEntryOrWhole() {
		FileService books = new FileService(context);
		// Saved out of order, but getBookData returns them by sequence: v9, at 0, comes first
		// across both books, and sequence comes back as an Integer.
		books.saveBook("v2", "rock", "Two", "B", 2);
		books.saveBook("v1", "rock", "One", "A", 1);
		books.saveBook("v3", "rock", "Three", "C", 3);
		books.saveBook("v9", "jazz", "Nine", "D", 0);

		ArrayList<HashMap<String, Object>> rows = books.getBookData();
		assertEquals("v9", rows.get(0).get("filepath"));
		assertEquals("One", rows.get(1).get("title"));
		assertEquals(3, rows.get(3).get("sequence"));

		// deleteBook_VID drops one entry by book name and id. deleteBook then drops every entry of
		// the rock book, leaving jazz's one entry.
		books.deleteBook_VID("rock", "v2");
		assertEquals(3, books.getBookData().size());
		books.deleteBook("rock");
		rows = books.getBookData();
		assertEquals(1, rows.size());
		assertEquals("jazz", rows.get(0).get("bookname"));
	}

	@Test
	public void theVideoDatabaseKeepsItsRowsApart() {
		new FileService1(context).saveBook("v1", "mv", "Video", "A", 1);
		new FileService1(context).save("u", "s", "a", "d", "1", "k", "mp4", "0 %");
		// Rows written through FileService1 must not show up through FileService.
		assertTrue(new FileService(context).getBookData().isEmpty());
		assertTrue(new FileService(context).getData().isEmpty());
		assertEquals(1, new FileService1(context).getBookData().size());
		assertEquals(1, new FileService1(context).getData().size());
		assertTrue(context.getDatabasePath("fastplayermv.db").exists());
	}
}
