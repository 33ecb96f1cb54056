/*
 * Entry screen of the I Ching section. Its three click handlers open the reading screen, open the
 * hexagram browser, or send the user to the store page of a separate I Ching app.
 */
package sysatro.com.learntarot.IChing;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import sysatro.com.learntarot.R;
import sysatro.com.learntarot.Util.TarotUtils;

public class IChingTransitionActivity extends Activity {

	public void OnClickDownloadWidget(View v) {

		final String packageName = "sysatro.com.i_jing";

		// The market: URI needs a store app. If nothing handles it, startActivity throws
		// ActivityNotFoundException and the catch opens the web store page instead. The mob event
		// is logged before the attempt, so a fallback records both mob and web.
		try {
			TarotUtils
					.trackEvent("ICHINGDOWNLOAD", "ICHINGDOWNLOAD", "mob");
			Intent downloadIntent = new Intent(Intent.ACTION_VIEW, Uri
					.parse("market://details?id=" + packageName));
			startActivity(downloadIntent);
			overridePendingTransition(android.R.anim.fade_in,
					android.R.anim.fade_out);

		} catch (android.content.ActivityNotFoundException anfe) {
			TarotUtils
					.trackEvent("ICHINGDOWNLOAD", "ICHINGDOWNLOAD", "web");
			Intent downloadIntent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/details?id="
							+ packageName));
			startActivity(downloadIntent);
			overridePendingTransition(android.R.anim.fade_in,
					android.R.anim.fade_out);

		}
	}

	public void OnClickIChingReading(View v) {
		// Opens the reading screen, where the hexagrams are cast.
		Intent explicitIntent = new Intent(this, IChingReadingActivity.class);
		startActivity(explicitIntent);
		overridePendingTransition(android.R.anim.fade_in,
				android.R.anim.fade_out);
	}

	public void OnClickShowHexagrams(View v) {
		// Opens the hexagram list, and from there the pager.
		Intent explicitIntent = new Intent(this, IChingMainActivity.class);
		startActivity(explicitIntent);
		overridePendingTransition(android.R.anim.fade_in,
				android.R.anim.fade_out);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_iching_transition);
		// Replaces the action-bar icon with the I Ching drawable, the same icon the other I Ching
		// screens use.
		getActionBar().setIcon(
				android.support.v4.content.res.ResourcesCompat.getDrawable(getResources(),
						R.drawable.iching_icon, null));
	}

}
