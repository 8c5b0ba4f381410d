/*
 * Stand-in for the YouTube Android Player API's fragment: its view is a plain black 16:9
 * surface, and initialize answers later on the main looper, with the stand-in player when the
 * YouTube app is installed (YouTubeApiServiceUtil), else with the failure result.
 */
package com.google.android.youtube.player;

import android.app.Fragment;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class YouTubePlayerFragment extends Fragment implements YouTubePlayer.Provider {

	private YouTubePlayer player;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View surface = new View(getActivity()) {
			@Override
			protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
				int width = MeasureSpec.getSize(widthMeasureSpec);
				setMeasuredDimension(width, resolveSize(width * 9 / 16, heightMeasureSpec));
			}
		};
		surface.setBackgroundColor(Color.BLACK);
		return surface;
	}

	@Override
	public void initialize(String developerKey, final YouTubePlayer.OnInitializedListener listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				YouTubeInitializationResult result = YouTubeApiServiceUtil.isYouTubeApiServiceAvailable(getActivity());
				if (result != YouTubeInitializationResult.SUCCESS) {
					listener.onInitializationFailure(YouTubePlayerFragment.this, result);
					return;
				}
				if (player == null)
					player = new YouTubePlayer();
				listener.onInitializationSuccess(YouTubePlayerFragment.this, player, false);
			}
		});
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (player != null)
			player.onOrientationChanged(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);
	}
}
