package sysatro.com.learntarot;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;

/**
 * Opens the app's web page from a card view's link.
 */
class CardFragmentLinkListener implements View.OnClickListener {
	final Fragment fragment;

	CardFragmentLinkListener(Fragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("http://app-site.example/")));
	}
}
