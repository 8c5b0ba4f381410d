/*
 * Checks the launcher in three ways. A saved book shows in sequence order. When the YouTube app is
 * absent, a tap hands the whole book and the tapped index to the plain player. An empty book shows
 * the no-data text in the device's language, with every MultiLanguage text loaded.
 */
package easy.mytop.music.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void tapOnABookEntryOpensTheStreamPlayerWithTheWholeBook() {
		FileService1 books = new FileService1(RuntimeEnvironment.getApplication());
		// Saved out of order, but the list and songsList follow sequence, so row 0 is First and
		// songsList index 2 is vid3.
		books.saveBook("vid3", "mv", "Third", "C", 3);
		books.saveBook("vid1", "mv", "First", "A", 1);
		books.saveBook("vid2", "mv", "Second", "B", 2);

		EasyMusicActivity activity = Robolectric.buildActivity(EasyMusicActivity.class).setup().get();
		ListView list = Driver.list(activity);
		assertEquals(3, list.getCount());
		assertEquals("First", ((TextView) list.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
		assertEquals("B", ((TextView) list.getChildAt(1).findViewById(android.R.id.text2)).getText().toString());

		shadowOf(list).performItemClick(1);

		Intent started = shadowOf(activity).getNextStartedActivity();
		// No YouTube app is installed here, so onItemClick picks FullscreenActivity.
		assertEquals(FullscreenActivity.class.getName(), started.getComponent().getClassName());
		assertEquals(1, EasyMusicActivity.currentSongIndex);
		assertEquals(3, EasyMusicActivity.songsList.size());
		assertEquals("vid3", EasyMusicActivity.songsList.get(2).get("songPath"));
		assertEquals("Third", EasyMusicActivity.songsList.get(2).get("songTitle"));
	}

	@Test
	public void anEmptyBookShowsNoDataInTheDevicesLanguage() throws Exception {
		// zh-rTW matches the TW region check and so gets traditional text; zh-rCN takes the
		// simplified branch.
		String[][] cases = { { "zh-rTW", "沒有資料" }, { "ja", "データがありません" }, { "en", "No data" },
				{ "zh-rCN", "没有数据" }, { "es", "No hay datos" } };
		for (String[] c : cases) {
			RuntimeEnvironment.setQualifiers(c[0]);
			EasyMusicActivity activity = Robolectric.buildActivity(EasyMusicActivity.class).setup().get();
			TextView shown = (TextView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
			assertEquals(c[0], c[1], shown.getText().toString());
			// Every field of res must be set for each language, not only the no-data text.
			for (Field text : MultiLanguage.class.getDeclaredFields())
				assertNotNull(c[0] + " " + text.getName(), text.get(EasyMusicActivity.res));
		}
	}
}
