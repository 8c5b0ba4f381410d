/*
 * Stand-in for the YouTube Android Player API's player (the real one is a client of the YouTube
 * app's service and is served by no reachable registry). It plays no picture: it keeps the loaded
 * video, a position that moves with the main looper's clock while playing, the style, the
 * fullscreen flags and the listeners, and tells the listeners what a player would.
 */
package com.google.android.youtube.player;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public final class YouTubePlayer {

	public static final int FULLSCREEN_FLAG_CUSTOM_LAYOUT = 1;
	public static final int FULLSCREEN_FLAG_ALWAYS_FULLSCREEN_IN_LANDSCAPE = 2;

	/** Every video of the stand-in lasts this long. */
	static final int VIDEO_LENGTH_MILLIS = 180000;

	public interface Provider {
		void initialize(String developerKey, OnInitializedListener listener);
	}

	public interface OnInitializedListener {
		void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

		void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
	}

	public interface PlayerStateChangeListener {
		void onLoading();

		void onLoaded(String videoId);

		void onAdStarted();

		void onVideoStarted();

		void onVideoEnded();

		void onError(ErrorReason reason);
	}

	public interface OnFullscreenListener {
		void onFullscreen(boolean isFullscreen);
	}

	public enum ErrorReason {
		NOT_PLAYABLE, UNAUTHORIZED_OVERLAY, UNEXPECTED_SERVICE_DISCONNECTION
	}

	public enum PlayerStyle {
		DEFAULT, CHROMELESS
	}

	private final Handler handler = new Handler(Looper.getMainLooper());
	private PlayerStateChangeListener stateListener;
	private OnFullscreenListener fullscreenListener;
	private PlayerStyle style = PlayerStyle.DEFAULT;
	private int fullscreenFlags;
	private boolean fullscreen;
	private String videoId;
	private boolean playing;
	private int position;
	private long playingSince;

	private final Runnable ended = new Runnable() {
		@Override
		public void run() {
			position = VIDEO_LENGTH_MILLIS;
			playing = false;
			if (stateListener != null)
				stateListener.onVideoEnded();
		}
	};

	YouTubePlayer() {
	}

	public void loadVideo(String videoId) {
		handler.removeCallbacks(ended);
		playing = false;
		position = 0;
		this.videoId = videoId;
		if (stateListener == null)
			return;
		stateListener.onLoading();
		if (videoId == null || videoId.isEmpty())
			stateListener.onError(ErrorReason.NOT_PLAYABLE);
		else
			stateListener.onLoaded(videoId);
	}

	public void play() {
		if (playing || videoId == null || videoId.isEmpty())
			return;
		if (position >= VIDEO_LENGTH_MILLIS)
			position = 0;
		playing = true;
		runClockFromPosition();
		if (stateListener != null)
			stateListener.onVideoStarted();
	}

	public void pause() {
		if (!playing)
			return;
		position = getCurrentTimeMillis();
		playing = false;
		handler.removeCallbacks(ended);
	}

	public boolean isPlaying() {
		return playing;
	}

	public int getCurrentTimeMillis() {
		if (!playing)
			return position;
		return (int) Math.min(VIDEO_LENGTH_MILLIS, position + SystemClock.uptimeMillis() - playingSince);
	}

	public int getDurationMillis() {
		return videoId == null ? 0 : VIDEO_LENGTH_MILLIS;
	}

	public void seekToMillis(int millis) {
		position = Math.max(0, Math.min(VIDEO_LENGTH_MILLIS, millis));
		if (playing)
			runClockFromPosition();
	}

	/** While playing, the position moves on from here and the video ends when it reaches the length. */
	private void runClockFromPosition() {
		playingSince = SystemClock.uptimeMillis();
		handler.removeCallbacks(ended);
		handler.postDelayed(ended, VIDEO_LENGTH_MILLIS - position);
	}

	public void setPlayerStyle(PlayerStyle style) {
		this.style = style;
	}

	public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
		stateListener = listener;
	}

	public void setOnFullscreenListener(OnFullscreenListener listener) {
		fullscreenListener = listener;
	}

	public int getFullscreenControlFlags() {
		return fullscreenFlags;
	}

	public void setFullscreenControlFlags(int flags) {
		fullscreenFlags = flags;
	}

	public void addFullscreenControlFlag(int flag) {
		fullscreenFlags |= flag;
	}

	/** The fragment reports rotation: with the landscape flag the player follows it to fullscreen. */
	void onOrientationChanged(boolean landscape) {
		if ((fullscreenFlags & FULLSCREEN_FLAG_ALWAYS_FULLSCREEN_IN_LANDSCAPE) == 0 || fullscreen == landscape)
			return;
		fullscreen = landscape;
		if (fullscreenListener != null)
			fullscreenListener.onFullscreen(fullscreen);
	}
}
