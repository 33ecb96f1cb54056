/*
 * Shows a fixed article screen with a banner ad and an action-bar menu offering share and help.
 * onCreate loads the ad once, and onPause, onResume and onDestroy pass each lifecycle step on to
 * that same AdView. The share item is set up by TarotUtils.setupShareProvider, keyed by this
 * activity's local class name.
 */
package sysatro.com.learntarot.Articles;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import sysatro.com.learntarot.HelpActivity;
import sysatro.com.learntarot.R;
import sysatro.com.learntarot.Util.TarotUtils;

public class SynchronicityActivity extends Activity {

	private AdView adView;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_synchronicity);

		/* INIT Admob */
		adView = (AdView) this.findViewById(R.id.ad);
		// An empty builder gives a request with no extra targeting; the lookup above expects the
		// layout to hold a view with id R.id.ad.
		AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
	}

	/** Funkcija koja poziva ShareActionProvider da kreira intent. */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// Inflate the menu items for use in the action bar
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu_main, menu);
		
		MenuItem shareItem = menu.findItem(R.id.menu_item_share);
		// The provider that TarotUtils.setupShareProvider returns is not kept here.
		TarotUtils.setupShareProvider(shareItem, getLocalClassName());
		// Returning true lets the inflated menu be shown.
		return true;
	    
	}
	
	@Override
	protected void onDestroy() {
		if (adView != null) {
			 adView.destroy();
		}
		super.onDestroy();
	}
	  
	/** Click handler za menu (help) */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		int itemId = item.getItemId();
		// Help opens HelpActivity with a fade, but the item still goes on to super, and super's
		// result is what gets returned.
		if (itemId == R.id.action_help) {
			Intent explicitIntent = new Intent(getApplicationContext(), HelpActivity.class);
			startActivity(explicitIntent);
			overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		}
		
		return super.onOptionsItemSelected(item);
	}
	
	@Override
 	protected void onPause() {
		// The ad is paused before super.onPause and resumed before super.onResume, so it runs only
		// while the screen is in the foreground.
		if (adView != null) adView.pause();
   		super.onPause();
     }
	 
	  @Override
	   protected void onResume() {
	       if (adView != null) adView.resume();
	       super.onResume();
	   }
}
