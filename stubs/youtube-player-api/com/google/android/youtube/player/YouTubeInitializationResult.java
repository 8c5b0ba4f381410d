/*
 * Stand-in for the YouTube Android Player API's initialization result: the player's service is
 * the YouTube app, so the only failure is its absence, which the user recovers from by
 * installing it (the error dialog opens the app's store page).
 */
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public enum YouTubeInitializationResult {
	SUCCESS, SERVICE_MISSING;

	public boolean isUserRecoverableError() {
		return this == SERVICE_MISSING;
	}

	public Dialog getErrorDialog(final Activity activity, final int requestCode) {
		return new AlertDialog.Builder(activity)
				.setMessage("The YouTube app is missing. Install it to play videos here.")
				.setPositiveButton("Install", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						activity.startActivityForResult(new Intent(Intent.ACTION_VIEW,
								Uri.parse("market://details?id=" + YouTubeApiServiceUtil.YOUTUBE_PACKAGE)), requestCode);
					}
				})
				.create();
	}
}
