package sysatro.com.learntarot;

import android.app.Application;

import com.google.android.gms.analytics.Tracker;

/**
 * The application. It holds the analytics tracker that TarotUtils.trackEvent sends events to.
 */
public class TarotAcademyApp extends Application {

	public static Tracker tracker;

	@Override
	public void onCreate() {
		super.onCreate();
		tracker = new Tracker();
	}
}
