package easy.mytop.music.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import quick.music.just.ttplayer.R;
import standin.YouTubeSite;

/** Drives the app as a user does: the book, the launcher and a tap, with the stand-in site. */
final class Driver {

	private Driver() {
	}

	/** Starts the stand-in YouTube site on loopback and points the JVM's HTTP proxy at it. */
	static HttpServer startSite(File videos) throws IOException {
		HttpServer site = YouTubeSite.start(0, videos);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(site.getAddress().getPort()));
		return site;
	}

	/** A folder of videos served by the stand-in site for the length of a test. */
	static class Site extends TemporaryFolder {
		private HttpServer site;

		@Override
		protected void before() throws Throwable {
			super.before();
			site = startSite(getRoot());
		}

		@Override
		protected void after() {
			site.stop(0);
			System.clearProperty("http.proxyHost");
			System.clearProperty("http.proxyPort");
			super.after();
		}
	}

	/** Installs the YouTube app, the stand-in player API's service. */
	static void installYouTube() {
		PackageInfo youtube = new PackageInfo();
		youtube.packageName = "com.google.android.youtube";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(youtube);
	}

	/** Saves one book entry per id ("Song <id>" by "Artist <id>"), opens the app and taps one. */
	static Intent openAndTap(int position, String... ids) {
		FileService1 books = new FileService1(RuntimeEnvironment.getApplication());
		for (int i = 0; i < ids.length; i++)
			books.saveBook(ids[i], "mv", "Song " + ids[i], "Artist " + ids[i], i);
		EasyMusicActivity launcher = Robolectric.buildActivity(EasyMusicActivity.class).setup().get();
		shadowOf(list(launcher)).performItemClick(position);
		return shadowOf(launcher).getNextStartedActivity();
	}

	static ListView list(EasyMusicActivity launcher) {
		return (ListView) ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0);
	}

	/** A player's "n / total". */
	static String count(Activity player) {
		return ((TextView) player.findViewById(R.id.song_count_txt)).getText().toString();
	}

	/** Runs the main looper until the condition holds (worker threads post to it), or fails. */
	static void waitUntil(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 200; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean())
				return;
			Thread.sleep(50);
		}
		throw new AssertionError("timed out");
	}
}
