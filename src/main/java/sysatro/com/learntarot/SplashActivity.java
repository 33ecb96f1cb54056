package sysatro.com.learntarot;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import sysatro.com.learntarot.Util.TarotUtils;

/**
 * Launcher screen. On the first run it copies the database from the asset, then SplashRunnable
 * opens the main menu.
 */
public class SplashActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ImageView logo = new ImageView(this);
		logo.setImageResource(R.drawable.cards5);
		setContentView(logo);

		if (!TarotUtils.isDatabaseCreated(this)) {
			TarotUtils.createDatabase(this);
		}
		new Handler().postDelayed(new SplashRunnable(this), 1500);
	}
}
