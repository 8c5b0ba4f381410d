/*
 * Lays each player out on three portrait phone configurations and checks two things about the
 * button row. Every visible child must start at or after x 0, have a width and end within the
 * screen width. The number shown must be 9 in the plain player and 8 in the YouTube one.
 * assertRowFits does the work for each phone and player, starting from Driver's launcher tap.
 */
package easy.mytop.music.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import quick.music.just.ttplayer.R;

/** The button row of both players, laid out with real image sizes on portrait phones. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ButtonRowTest {

	private static final String[] PHONES = { "w320dp-h533dp-port-hdpi", "w360dp-h640dp-port-xxhdpi",
			"w411dp-h731dp-port-xxhdpi" };

	/**
	 * Runs the local video site for each test and points the JVM's HTTP proxy at it, so requests
	 * made while the players start reach that site.
	 */
	@Rule
	public Driver.Site videos = new Driver.Site();

	@Test
	public void everyShownButtonLiesWithinTheScreenInBothPlayers() {
		for (String phone : PHONES)
			assertRowFits(phone, FullscreenActivity.class, 9);
		// Done only after the plain player's loop, so that player is laid out without the YouTube
		// app installed.
		Driver.installYouTube();
		for (String phone : PHONES)
			assertRowFits(phone, FullscreenYouTubeActivity.class, 8);
	}

	private static void assertRowFits(String phone, Class<? extends Activity> type, int shown) {
		// Sets the screen in dp, the orientation and the density: hdpi is 1.5 px per dp and xxhdpi
		// is 3, so 320dp gives 480 px of width and 360dp gives 1080 px.
		RuntimeEnvironment.setQualifiers(phone);
		Intent intent = Driver.openAndTap(0, "a", "b");
		Activity player = Robolectric.buildActivity(type, intent).setup().get();
		// Runs the posted main-thread work so the row is laid out before any position is read.
		shadowOf(Looper.getMainLooper()).idle();
		int screen = player.getResources().getDisplayMetrics().widthPixels;
		ViewGroup row = (ViewGroup) player.findViewById(R.id.keyboardhidelayout);
		int count = 0;
		for (int i = 0; i < row.getChildCount(); i++) {
			View button = row.getChildAt(i);
			// Hidden buttons are neither checked nor counted.
			if (button.getVisibility() != View.VISIBLE)
				continue;
			count++;
			int[] at = new int[2];
			button.getLocationOnScreen(at);
			String where = type.getSimpleName() + " " + phone + " " + button.getContentDescription() + " at " + at[0]
					+ ".." + (at[0] + button.getWidth()) + " of " + screen;
			assertTrue(where, at[0] >= 0 && button.getWidth() > 0 && at[0] + button.getWidth() <= screen);
		}
		assertEquals(type.getSimpleName() + " " + phone, shown, count);
	}
}
