/*
 * Robolectric tests that open FullscreenYouTubeActivity with the intent Driver.openAndTap builds
 * and check the title, the "n / total" counter, the controls, shuffle, the landscape layout and
 * the recovery path when the YouTube package is missing. Time moves only when the main looper is
 * idled, which fires YouTubePlayer's end callback, posted for 180000 ms minus the current
 * position. Each test installs the YouTube package first, so YouTubeApiServiceUtil reports SUCCESS
 * unless the test removes it.
 */
package easy.mytop.music.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import quick.music.just.ttplayer.R;

@RunWith(RobolectricTestRunner.class)
public class YouTubePlayerTest {

	@Rule
	public Driver.Site thumbnails = new Driver.Site();

	/**
	 * Idling after setup runs the fragment's posted initialize, so the player exists and the first
	 * video is loaded before any assertion.
	 */
	private static FullscreenYouTubeActivity open(int position, String... ids) {
		Intent intent = Driver.openAndTap(position, ids);
		assertEquals(FullscreenYouTubeActivity.class.getName(), intent.getComponent().getClassName());
		FullscreenYouTubeActivity player = Robolectric.buildActivity(FullscreenYouTubeActivity.class, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return player;
	}

	@Test
	public void aTappedEntryLoadsItsVideoAndTheEndGoesOnToTheNext() {
		Driver.installYouTube();
		FullscreenYouTubeActivity player = open(1, "a", "b", "c");
		assertEquals("Song b", player.getActionBar().getTitle().toString());
		assertEquals("2 / 3", Driver.count(player));
		assertEquals(3, ((LinearLayout) player.findViewById(R.id.videolist)).getChildCount());

		// the stand-in's videos last three minutes
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
		assertEquals("Song c", player.getActionBar().getTitle().toString());
		assertEquals("3 / 3", Driver.count(player));
		// From the last of three entries, the end of the video wraps round to the first.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
		assertEquals("1 / 3", Driver.count(player));
	}

	@Test
	public void controlsStepPlayPauseAndRepeat() {
		Driver.installYouTube();
		FullscreenYouTubeActivity player = open(0, "a", "b", "c");
		// Backward from the first entry wraps to the last, and Forward from the last wraps back to
		// the first.
		player.findViewById(R.id.btn_Backward).performClick();
		assertEquals("3 / 3", Driver.count(player));
		player.findViewById(R.id.btn_Forward).performClick();
		assertEquals("1 / 3", Driver.count(player));

		View play = player.findViewById(R.id.btn_Play);
		// The first click pauses and shows the play icon, and the second resumes and shows pause
		// again.
		play.performClick();
		assertEquals(R.drawable.base_play_button, shadowOf(play.getBackground()).getCreatedFromResId());
		play.performClick();
		assertEquals(R.drawable.base_pause_button, shadowOf(play.getBackground()).getCreatedFromResId());

		SeekBar progress = (SeekBar) player.findViewById(R.id.song_playing_progressbar);
		// The expected 01:30 is half of the 03:00 video, so progress 50 seeks to the midpoint. The
		// 150 ms idle lets the current-time label refresh.
		progress.setProgress(50);
		player.onStopTrackingTouch(progress);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
		assertEquals("01:30", ((TextView) player.findViewById(R.id.current_time_txt)).getText().toString());

		// With repeat on, the end of the video restarts the same entry, so the counter stays at 1
		// / 3.
		player.findViewById(R.id.btn_Repeat).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
		assertEquals("1 / 3", Driver.count(player));
	}

	@Test
	public void withRepeatOnAVideoThatCannotPlayIsSkipped() {
		Driver.installYouTube();
		FullscreenYouTubeActivity player = open(0, "a", "", "c");
		// Repeat is switched on before the tap, so reaching c shows that an unplayable entry is
		// passed over rather than repeated.
		player.findViewById(R.id.btn_Repeat).performClick();
		// the stand-in reports an empty video id as not playable
		((LinearLayout) player.findViewById(R.id.videolist)).getChildAt(1).performClick();
		assertEquals("Song c", player.getActionBar().getTitle().toString());
	}

	@Test
	public void shuffleCoversABookOfMoreThan1024Videos() {
		Driver.installYouTube();
		String[] ids = new String[1100];
		for (int i = 0; i < ids.length; i++)
			ids[i] = "v" + i;
		FullscreenYouTubeActivity player = open(1099, ids);
		// The entry playing before shuffle is the 1100th, and after shuffle the counter still
		// shows it as 1100 of all 1100 entries.
		player.findViewById(R.id.btn_Shuffle).performClick();
		assertEquals("1100 / 1100", Driver.count(player));
	}

	@Test
	public void landscapeTurnsThePlayerFullscreen() {
		Driver.installYouTube();
		Intent intent = Driver.openAndTap(0, "a", "b");
		ActivityController<FullscreenYouTubeActivity> controller = Robolectric.buildActivity(FullscreenYouTubeActivity.class, intent).setup();
		shadowOf(Looper.getMainLooper()).idle();
		// The configuration change reaches the fragment's onConfigurationChanged, which sets
		// fullscreen through onOrientationChanged(true). The activity then hides seek_bar and
		// stretches the surface to MATCH_PARENT.
		RuntimeEnvironment.setQualifiers("+land");
		controller.configurationChange();
		FullscreenYouTubeActivity player = controller.get();
		assertEquals(View.GONE, player.findViewById(R.id.seek_bar).getVisibility());
		View surface = player.getFragmentManager().findFragmentById(R.id.youtube_fragment).getView();
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, surface.getLayoutParams().height);
	}

	@Test
	public void withoutTheYouTubeAppTheRecoveryDialogInitializesAgain() {
		Driver.installYouTube();
		Intent intent = Driver.openAndTap(0, "a", "b");
		// The package is removed before the activity is built, so initialize fails with
		// SERVICE_MISSING. The recovery dialog appears and the counter stays empty.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removePackage("com.google.android.youtube");
		FullscreenYouTubeActivity player = Robolectric.buildActivity(FullscreenYouTubeActivity.class, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("", Driver.count(player));

		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent store = shadowOf(player).getNextStartedActivityForResult().intent;
		assertEquals("market://details?id=com.google.android.youtube", store.getDataString());

		// The package is reinstalled before the result is delivered, so the second initialize
		// succeeds and loads the first of the two entries.
		Driver.installYouTube();
		shadowOf(player).receiveResult(store, Activity.RESULT_OK, null);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("1 / 2", Driver.count(player));
	}
}
