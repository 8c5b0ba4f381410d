/*
 * Opens the launcher over a book built from system properties, prints its rows, taps the first one
 * and prints the player that opens. The player's output includes the stream address or YouTube
 * video id it loaded. The videos property names the folder the local site serves, and
 * youtube=installed makes the launcher pick the YouTube player.
 */
package easy.mytop.music.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import quick.music.just.ttplayer.R;

/**
 * Starts the app as a user opens it, under Robolectric (the host), and prints each screen. Kept
 * out of the test run; see the README:
 * mvn -q test -Dtest=StartApp -Dvideos=DIR -Dbook="id:title:artist,..." [-Dyoutube=installed]
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		// Points the JVM's HTTP proxy at the local site so the app's HTTP requests reach it;
		// without -Dvideos the current folder is served.
		HttpServer site = Driver.startSite(new File(System.getProperty("videos", ".")));
		System.out.println("stand-in YouTube site on 127.0.0.1:" + site.getAddress().getPort());
		if ("installed".equals(System.getProperty("youtube")))
			Driver.installYouTube();
		FileService1 books = new FileService1(RuntimeEnvironment.getApplication());
		String[] entries = System.getProperty("book", "").split(",");
		for (int i = 0; i < entries.length; i++) {
			// Appending "::" and splitting with limit -1 always yields at least three fields.
			// "abc" becomes abc, "", "" and "abc:T:A" keeps T and A. An empty book property gives
			// one empty entry, which is skipped.
			String[] entry = (entries[i] + "::").split(":", -1);
			if (!entry[0].isEmpty())
				books.saveBook(entry[0], "mv", entry[1], entry[2], i);
		}

		EasyMusicActivity launcher = Robolectric.buildActivity(EasyMusicActivity.class).setup().get();
		View shown = ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0);
		System.out.println("== EasyMusicActivity");
		// An empty book shows a single TextView with the no-data text instead of a list.
		if (!(shown instanceof ListView)) {
			System.out.println(((TextView) shown).getText());
			site.stop(0);
			return;
		}
		ListView list = (ListView) shown;
		for (int i = 0; i < list.getCount(); i++) {
			// Builds each row from the adapter, so every entry prints, not only the rows the list
			// has laid out.
			View row = list.getAdapter().getView(i, null, list);
			System.out.println((i + 1) + ". " + ((TextView) row.findViewById(android.R.id.text1)).getText()
					+ " - " + ((TextView) row.findViewById(android.R.id.text2)).getText());
		}
		shadowOf(list).performItemClick(0);
		Intent intent = shadowOf(launcher).getNextStartedActivity();

		// The launcher starts one of two players, so the class is taken from the intent.
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		Activity player = Robolectric.buildActivity(screen, intent).setup().get();
		System.out.println("== " + player.getClass().getSimpleName());
		if (player instanceof FullscreenActivity) {
			CustomVideoView video = (CustomVideoView) player.findViewById(R.id.newView);
			try {
				// Polls the main looper up to 200 times, 50 ms apart; after a time-out the stream
				// prints as null.
				Driver.waitUntil(() -> shadowOf(video).getVideoURIString() != null);
			} catch (AssertionError e) {
				// no stream found: the spinner stays
			}
			print(player);
			System.out.println("stream: " + shadowOf(video).getVideoURIString());
		} else {
			shadowOf(Looper.getMainLooper()).idle();
			print(player);
			System.out.println("loaded video: "
					+ FullscreenYouTubeActivity.songsList.get(FullscreenYouTubeActivity.realSongIndex).get("songPath"));
		}
		site.stop(0);
	}

	private static void print(Activity player) {
		System.out.println("title: " + ((TextView) player.findViewById(R.id.song_title_txt)).getText());
		System.out.println("count: " + Driver.count(player));
		System.out.println("tiles: " + ((ViewGroup) player.findViewById(R.id.videolist)).getChildCount());
	}
}
