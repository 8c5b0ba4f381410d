/*
 * Drives the plain player against the local video site. A tapped entry plays the mp4 of its id,
 * and late lookups and entries without a video are handled. The buttons move through the book with
 * repeat and shuffle, and the volume controls set the music stream. Lyrics-plus and back leave the
 * player, and landscape hides the bars. Each test opens the player through Driver's launcher tap,
 * after the files below are placed in the served folder.
 */
package easy.mytop.music.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

import quick.music.just.ttplayer.R;

@RunWith(RobolectricTestRunner.class)
public class StreamPlayerTest {

	/**
	 * The site serves files from this temporary folder, named after the video id, and the JVM's
	 * HTTP proxy points at it for each test.
	 */
	@Rule
	public Driver.Site videos = new Driver.Site();

	@Before
	public void addVideos() throws Exception {
		// "a" and "b" have videos, b in two formats (webm listed first); "c" has none
		Files.write(videos.newFile("a.mp4").toPath(), new byte[] { 1, 2, 3 });
		Files.write(videos.newFile("b.webm").toPath(), new byte[] { 4 });
		Files.write(videos.newFile("b.mp4").toPath(), new byte[] { 5, 6, 7, 8 });
		Files.write(videos.newFile("d.webm").toPath(), new byte[] { 9 });
	}

	/**
	 * Also checks that the launcher chose the plain player, which it does while the YouTube app is
	 * not installed.
	 */
	private ActivityController<FullscreenActivity> open(int position, String... ids) {
		Intent intent = Driver.openAndTap(position, ids);
		assertEquals(FullscreenActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(FullscreenActivity.class, intent).setup();
	}

	private static String address(FullscreenActivity player) {
		return shadowOf((CustomVideoView) player.findViewById(R.id.newView)).getVideoURIString();
	}

	@Test
	public void aTappedEntryPlaysItsMp4StreamFromTheSite() throws Exception {
		// Position 1 of a, b, c is b, so its mp4 must be chosen and not the webm listed before it.
		FullscreenActivity player = open(1, "a", "b", "c").get();
		Driver.waitUntil(() -> address(player) != null);

		byte[] stream;
		// Fetches the playing address through the proxy to show it serves b.mp4's four bytes.
		try (InputStream in = new URL(address(player)).openStream()) {
			stream = in.readAllBytes();
		}
		assertArrayEquals(new byte[] { 5, 6, 7, 8 }, stream);
		assertEquals("Song b", ((TextView) player.findViewById(R.id.song_title_txt)).getText().toString());
		assertEquals("2 / 3", Driver.count(player));
		LinearLayout strip = (LinearLayout) player.findViewById(R.id.videolist);
		assertEquals(3, strip.getChildCount());
		// The selection marker sits on tile 1, so its x equals one tile width.
		assertEquals(strip.getChildAt(1).getLayoutParams().width, player.findViewById(R.id.imgSelect).getX(), 0);
		// The player emptied the shared list after copying it.
		assertTrue(EasyMusicActivity.songsList.isEmpty());
	}

	@Test
	public void theLookUpFindsNoStreamWithoutAnMp4() {
		// d has only a webm and c has no file, so neither yields an address.
		assertEquals("", EasyMusicActivity.Get_Video_Info_From_Youtube_url("http://www.youtube.com/watch?&nomobile=1&v=d"));
		assertEquals("", EasyMusicActivity.Get_Video_Info_From_Youtube_url("http://www.youtube.com/watch?&nomobile=1&v=c"));
	}

	@Test
	public void aLateLookUpForAnEarlierEntryDoesNotReplaceThePlayingOne() throws Exception {
		FullscreenActivity player = open(0, "a", "b").get();
		Driver.waitUntil(() -> address(player) != null && address(player).contains("id=a"));
		player.findViewById(R.id.btn_Forward).performClick();
		Driver.waitUntil(() -> address(player) != null && address(player).contains("id=b"));
		// the message a lookup for entry 0 sends when it ends after the skip
		player.handler.sendMessage(player.handler.obtainMessage(502, 0, 0));
		shadowOf(android.os.Looper.getMainLooper()).idle();
		// The message names entry 0, which is no longer current, so the playing address and the
		// title stay b's.
		assertTrue(address(player).contains("id=b"));
		assertEquals("Song b", ((TextView) player.findViewById(R.id.song_title_txt)).getText().toString());
	}

	@Test
	public void anEntryWithoutAVideoKeepsTheSpinnerAndStartsNothing() throws Exception {
		FullscreenActivity player = open(2, "a", "b", "c").get();
		// Gives c's lookup time to end before the looper runs what it posted.
		Thread.sleep(1500);
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertNull(address(player));
		assertEquals(View.VISIBLE, player.findViewById(R.id.progressLoading).getVisibility());
	}

	@Test
	public void nextPreviousShuffleRepeatAndTheEndOfAVideo() throws Exception {
		FullscreenActivity player = open(0, "a", "b", "c").get();
		// Backward from the first entry wraps to the last, and forward from the last wraps to the
		// first.
		player.findViewById(R.id.btn_Backward).performClick();
		assertEquals("3 / 3", Driver.count(player));
		player.findViewById(R.id.btn_Forward).performClick();
		assertEquals("1 / 3", Driver.count(player));
		player.findViewById(R.id.btn_next_imageview).performClick();
		assertEquals("2 / 3", Driver.count(player));
		((LinearLayout) player.findViewById(R.id.videolist)).getChildAt(2).performClick();
		assertEquals("3 / 3", Driver.count(player));
		player.findViewById(R.id.btn_previous_imageview).performClick();
		assertEquals("2 / 3", Driver.count(player));

		player.findViewById(R.id.btn_Repeat).performClick();
		assertEquals("Repeat is on", ShadowToast.getTextOfLatestToast());
		// With repeat on, a finished video keeps the same entry at 2 / 3.
		player.onCompletion(new MediaPlayer());
		assertEquals("2 / 3", Driver.count(player));
		// a video that cannot play is skipped even with repeat on
		shadowOf((CustomVideoView) player.findViewById(R.id.newView)).getOnErrorListener().onError(null, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
		assertEquals("3 / 3", Driver.count(player));
		player.findViewById(R.id.btn_Repeat).performClick();
		assertEquals("Repeat is off", ShadowToast.getTextOfLatestToast());
		// With repeat off, finishing the last entry wraps to 1 / 3.
		player.onCompletion(new MediaPlayer());
		assertEquals("1 / 3", Driver.count(player));

		player.findViewById(R.id.btn_Shuffle).performClick();
		assertEquals("Shuffle is on", ShadowToast.getTextOfLatestToast());
		player.onCompletion(new MediaPlayer());
		// The pattern accepts any of the three entries, the current one included, since shuffle's
		// pick is not fixed.
		assertTrue(Driver.count(player).matches("[123] / 3"));
		player.findViewById(R.id.btn_Shuffle).performClick();
		assertEquals("Shuffle is off", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aBookOfMoreThan1024VideosPlaysItsLastAndShuffles() throws Exception {
		Files.write(videos.newFile("v1099.mp4").toPath(), new byte[] { 1 });
		// 1100 entries, of which only v1099 has a file; the player opens at the last entry and
		// must find its stream.
		String[] ids = new String[1100];
		for (int i = 0; i < ids.length; i++)
			ids[i] = "v" + i;
		FullscreenActivity player = open(1099, ids).get();
		Driver.waitUntil(() -> address(player) != null);
		player.findViewById(R.id.btn_Shuffle).performClick();
		assertEquals("Shuffle is on", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void previousRewindsASingleEntry() throws Exception {
		FullscreenActivity player = open(0, "a").get();
		Driver.waitUntil(() -> address(player) != null);
		CustomVideoView video = (CustomVideoView) player.findViewById(R.id.newView);
		// With one entry, backward seeks to 0 instead of moving, and the count stays 1 / 1.
		video.seekTo(4000);
		player.findViewById(R.id.btn_Backward).performClick();
		assertEquals(0, video.getCurrentPosition());
		assertEquals("1 / 1", Driver.count(player));
	}

	@Test
	public void volumeButtonsBarAndDialogSetTheMusicVolume() {
		FullscreenActivity player = open(0, "a", "b").get();
		AudioManager audio = EasyMusicActivity.mAudioManager;
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		// img_voice1 lowers the music volume one step, from 5 to 4. The seek bar sets it directly,
		// and the dialog's img_voiceNew2 raises it one step, from 7 to 8.
		player.findViewById(R.id.img_voice1).performClick();
		assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		((SeekBar) player.findViewById(R.id.song_voice_progressbar)).setProgress(7);
		assertEquals(7, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

		player.findViewById(R.id.btn_lyrics_minus).performClick();
		View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.img_voiceNew2);
		dialog.performClick();
		assertEquals(8, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}

	@Test
	public void lyricsPlusHandsTheListBackAndBackLeaves() {
		ActivityController<FullscreenActivity> controller = open(1, "a", "b", "c");
		FullscreenActivity player = controller.get();
		// Lyrics-plus finishes the player and puts the book back in EasyMusicActivity's list, with
		// the index it was playing.
		player.findViewById(R.id.btn_lyrics_plus).performClick();
		assertTrue(player.isFinishing());
		assertEquals(3, EasyMusicActivity.songsList.size());
		assertEquals(1, EasyMusicActivity.currentSongIndex);

		FullscreenActivity second = open(0, "e").get();
		second.onBackPressed();
		assertTrue(second.isFinishing());
		List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
		int[] codes = new int[sent.size()];
		for (int i = 0; i < codes.length; i++)
			codes[i] = sent.get(i).getIntExtra("Retcode", 0);
		// The Retcode of every broadcast from both players, in order; the last one's action is the
		// app's package name.
		assertArrayEquals(new int[] { 750, 600, 750, 500 }, codes);
		assertEquals("quick.music.just.ttplayer", sent.get(3).getAction());
	}

	@Test
	public void landscapeHidesTheBarsAndTheStrip() {
		ActivityController<FullscreenActivity> controller = open(0, "a", "b");
		// Applies the landscape qualifiers to the running player.
		RuntimeEnvironment.setQualifiers("+land");
		controller.configurationChange();
		FullscreenActivity player = controller.get();
		assertEquals(View.GONE, player.findViewById(R.id.seek_bar).getVisibility());
		assertEquals(View.GONE, player.findViewById(R.id.hScrollView).getVisibility());
		assertEquals(View.GONE, player.findViewById(R.id.btn_lyrics_plus).getVisibility());
	}
}
