package com.dalmevio.rentagent.update;

import android.content.Intent;
import android.net.Uri;

import com.dalmevio.rentagent.App;

/**
 * Fetches a new version of the app: the popup hands its download address to the system, which
 * downloads it and offers the installer.
 */
public class Updater {

	private final App app;

	public Updater(App app) {
		this.app = app;
	}

	public Runnable getUpdaterPopup(final String url, final String version) {
		return new Runnable() {
			@Override
			public void run() {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				intent.putExtra(Intent.EXTRA_TITLE, version);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				app.startActivity(intent);
			}
		};
	}
}
