/*
 * Checks four helpers apart from any screen: SongsProvider's play lists, built from a music folder
 * and from book entries, and MyEditText's clear icon and 128-character limit. It also checks
 * CustomVideoView's measured size in each orientation and Utilities' time and percent formatting.
 */
package easy.mytop.music.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import quick.music.just.ttplayer.R;

@RunWith(RobolectricTestRunner.class)
public class PartsTest {

	private static HashMap<String, Object> entry(String title, String data, String percent) {
		HashMap<String, Object> entry = new HashMap<String, Object>();
		entry.put("title", title);
		entry.put("artist", "Artist " + title);
		entry.put("data", data);
		entry.put("downloadURL", "http://host/" + title);
		entry.put("percent", percent);
		return entry;
	}

	private static String titles(ArrayList<HashMap<String, String>> songs, String field) {
		StringBuilder shown = new StringBuilder();
		for (HashMap<String, String> song : songs)
			shown.append(song.get(field)).append(' ');
		return shown.toString().trim();
	}

	@Test
	public void songsProviderBuildsItsPlayLists() throws Exception {
		File music = new File("/sdcard/Music");
		// Remembers whether the folder was made here, so the finally block removes only what this
		// test created.
		boolean made = !music.exists();
		music.mkdirs();
		File mp3 = new File(music, "song.mp3");
		File text = new File(music, "notes.txt");
		mp3.createNewFile();
		text.createNewFile();
		try {
			SongsProvider provider = new SongsProvider();
			ArrayList<HashMap<String, String>> songs = provider.getPlayList();
			// Only the .mp3 file counts, and its title is the file name without the extension.
			assertEquals(1, songs.size());
			assertEquals("song", songs.get(0).get("songTitle"));

			ArrayList<HashMap<String, Object>> entries = new ArrayList<HashMap<String, Object>>(Arrays.asList(
					entry("a", mp3.getPath(), "100 %"), entry("b", "/nowhere.mp3", "100 %"),
					entry("c", mp3.getPath(), "40 %"), entry("d", mp3.getPath(), "100 %")));
			// One rank per entry: a is 3, b is -1, c is 0 and d is 1. The YouTube list orders by
			// rank and leaves b out, giving c, d, a. The local list expects only d then a; c, the
			// entry at 40 %, is the one dropped.
			int[] sequence = { 3, -1, 0, 1 };
			assertEquals("http://host/c http://host/d http://host/a",
					titles(provider.getPlayList_youtube(sequence, entries, 4), "songPath"));
			assertEquals("d a", titles(provider.getPlayList(sequence, entries, 4), "songTitle"));
			// Without a sequence the entries keep their order, and only b, whose file /nowhere.mp3
			// does not exist, is left out.
			assertEquals("a c d", titles(provider.getPlayList("", entries), "songTitle"));
			assertEquals("x", titles(provider.getPlayList("x", "Artist", "/x.mp4"), "songTitle"));
		} finally {
			mp3.delete();
			text.delete();
			if (made)
				music.delete();
		}
	}

	@Test
	public void myEditTextShowsItsClearIconClearsOnATapAndKeeps128Characters() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		MyEditText field = new MyEditText(activity, Robolectric.buildAttributeSet().build());
		// the field's height is fixed at the clear icon's
		assertEquals(activity.getResources().getDrawable(R.drawable.icon_error).getIntrinsicHeight(), field.getMaxHeight());
		assertNull(field.getCompoundDrawables()[2]);
		field.setText("music");
		assertNotNull(field.getCompoundDrawables()[2]);

		// Lays the field out 400 px wide so the icon's place is known. inside is the icon's centre
		// and outside lies 10 px left of the icon's left edge.
		field.layout(0, 0, 400, 60);
		int iconWidth = field.getCompoundDrawables()[2].getIntrinsicWidth();
		float inside = 400 - field.getPaddingRight() - iconWidth / 2f;
		float outside = 400 - field.getPaddingRight() - iconWidth - 10;
		// Only an ACTION_UP over the icon clears the text; an up elsewhere or a down on the icon
		// leaves it as it is.
		field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, outside, 30, 0));
		assertEquals("music", field.getText().toString());
		field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, inside, 30, 0));
		assertEquals("music", field.getText().toString());
		field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, inside, 30, 0));
		assertEquals("", field.getText().toString());
		assertNull(field.getCompoundDrawables()[2]);

		// 130 characters with a y at index 127: the expected result keeps the first 128, so the y
		// survives as the last character.
		char[] paste = new char[130];
		Arrays.fill(paste, 'x');
		paste[127] = 'y';
		field.setText(new String(paste));
		assertEquals(128, field.getText().length());
		assertEquals('y', field.getText().charAt(127));
	}

	@Test
	public void customVideoViewSizesByScreenHeightInPortraitAndByParentInLandscape() {
		CustomVideoView view = new CustomVideoView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build());
		int offered = View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.AT_MOST);
		// Each pair is a screen height and the expected view height for a 720 px wide screen, all
		// below the 900 px offered.
		int[][] cases = { { 480, 210 }, { 600, 330 }, { 800, 380 }, { 960, 470 }, { 1280, 610 } };
		for (int[] c : cases) {
			view.SetScreenSize(720, c[0]);
			view.measure(offered, offered);
			assertEquals(720, view.getMeasuredWidth());
			assertEquals(c[1], view.getMeasuredHeight());
		}

		RuntimeEnvironment.setQualifiers("+land");
		view = new CustomVideoView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build());
		// In landscape the width follows the exact 1280 offered, and the height takes all 900 of
		// the AT_MOST limit.
		view.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY), offered);
		assertEquals(1280, view.getMeasuredWidth());
		assertEquals(900, view.getMeasuredHeight());
	}

	@Test
	public void utilitiesFormatTimesAndPercents() {
		Utilities utils = new Utilities();
		// 3723000 ms is 1 h 2 min 3 s. Under an hour the minutes are padded to two digits, and
		// 754999 ms shows 12:34 with the 0.999 s dropped.
		assertEquals("1:02:03", utils.milliSecondsToTimer(3723000));
		assertEquals("01:05", utils.milliSecondsToTimer(65000));
		assertEquals("12:34", utils.milliSecondsToTimer(754999));
		// 30999 of 120000 is 25.8 %, which is expected as 25. Half of 125500 is 62750, but the
		// expected value is 62000, a whole number of seconds.
		assertEquals(25, utils.getProgressPercentage(30999, 120000));
		assertEquals(62000, utils.progressToTimer(50, 125500));
	}
}
