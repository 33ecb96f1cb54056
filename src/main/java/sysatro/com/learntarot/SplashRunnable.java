/*
 * When run, starts MainActivity and finishes SplashActivity, so Back from the main screen does not
 * return to the splash.
 */
package sysatro.com.learntarot;

import android.content.Intent;

class SplashRunnable implements Runnable {
	final SplashActivity activity;

	SplashRunnable(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Intent intent = new Intent(activity, MainActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}
}
