/*
 * Stand-in for the YouTube Android Player API's service check: the service is the YouTube app,
 * available when its package is installed.
 */
package com.google.android.youtube.player;

import android.content.Context;
import android.content.pm.PackageManager;

public final class YouTubeApiServiceUtil {

	static final String YOUTUBE_PACKAGE = "com.google.android.youtube";

	private YouTubeApiServiceUtil() {
	}

	public static YouTubeInitializationResult isYouTubeApiServiceAvailable(Context context) {
		try {
			context.getPackageManager().getPackageInfo(YOUTUBE_PACKAGE, 0);
			return YouTubeInitializationResult.SUCCESS;
		} catch (PackageManager.NameNotFoundException e) {
			return YouTubeInitializationResult.SERVICE_MISSING;
		}
	}
}
