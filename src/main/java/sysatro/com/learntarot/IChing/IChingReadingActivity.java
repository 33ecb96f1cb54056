/*
 * Collects a name and a question, casts two hexagrams and hands the reading to
 * IChingReadingResultActivity. It reuses the tarot reading layout and hides that layout's spread
 * spinner and save checkbox. SubmitClick gets the line patterns and changing-lines map from
 * HexagramRepository.castHexagrams and loads a Hexagram for each pattern. It then sends both
 * hexagrams, the map and the two text fields as intent extras. The menu offers share, help and
 * about, and the banner ad follows the activity's pause, resume and destroy.
 */
package sysatro.com.learntarot.IChing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import sysatro.com.learntarot.AboutUsActivity;
import sysatro.com.learntarot.HelpActivity;
import sysatro.com.learntarot.IChing.logic.HexagramRepository;
import sysatro.com.learntarot.R;
import sysatro.com.learntarot.Util.TarotUtils;
import sysatro.com.learntarot.model.Hexagram;

import java.util.HashMap;

public class IChingReadingActivity extends Activity {

	private AdView adView;

	/**
	 * Bound in onCreate and read by SubmitClick, so a submit can only work once onCreate has run.
	 */
	EditText nameField;
	EditText questionField;

	public void SubmitClick(View view) {
		// Generiskem dva heksagrama...
		Object[] hex = HexagramRepository.castHexagrams();
		// castHexagrams returns an untyped array: [0] and [1] are six-line patterns as Strings, [2]
		// is the changing-lines map. Any other shape fails these casts with ClassCastException.
		String hex1pattern = (String) hex[0];
		String hex2pattern = (String) hex[1];
		@SuppressWarnings("unchecked")
		HashMap<Integer, String> flux = (HashMap<Integer, String>) hex[2];
		// Each pattern is turned into a full Hexagram, with this activity passed as the context.
		Hexagram h1 = HexagramRepository.loadHexagram(hex1pattern, this);
		Hexagram h2 = HexagramRepository.loadHexagram(hex2pattern, this);
		// Idemo na novi activity i prikazujemo rezultat
		Intent explicitIntent = new Intent(this,
				IChingReadingResultActivity.class);
		// The result screen must read the same keys: Hex1, Hex2, Flux, Pitanje and Ime. This
		// putExtra compiles only because Hexagram is Serializable or Parcelable, while the HashMap
		// goes through the Serializable overload.
		explicitIntent.putExtra("Hex1", h1);
		explicitIntent.putExtra("Hex2", h2);
		explicitIntent.putExtra("Flux", flux);
		// Fields left blank are sent as empty strings, not null.
		explicitIntent.putExtra("Pitanje", questionField.getText().toString());
		explicitIntent.putExtra("Ime", nameField.getText().toString());
		startActivity(explicitIntent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Borrows the tarot reading layout; the controls below are hidden rather than removed, so
		// those ids must stay in that layout.
		setContentView(R.layout.activity_tarot_reading);

		// Swaps the action-bar icon for the I Ching drawable; ResourcesCompat with a null theme
		// resolves it across API levels.
		getActionBar().setIcon(
				android.support.v4.content.res.ResourcesCompat.getDrawable(getResources(),
						R.drawable.iching_icon, null));

		/* INIT Admob */
		adView = (AdView) this.findViewById(R.id.ad);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		// Extremno hack-iramo malo
		Spinner s = (Spinner) findViewById(R.id.spinnerSpread);
		// The spread spinner and save checkbox belong to the tarot flow and play no part in this
		// reading.
		s.setVisibility(View.GONE);
		CheckBox check = (CheckBox) findViewById(R.id.checkBoxSave);
		check.setVisibility(View.GONE);

		nameField = (EditText) findViewById(R.id.editTextName);
		questionField = (EditText) findViewById(R.id.editTextQuestion);

	}

	/** Funkcija koja poziva ShareActionProvider da kreira intent. */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// Inflate the menu items for use in the action bar
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu_main, menu);

		MenuItem shareItem = menu.findItem(R.id.menu_item_share);
		// The share key here is the simple class name, whereas the article screens use
		// getLocalClassName.
		TarotUtils.setupShareProvider(shareItem, this.getClass()
				.getSimpleName());
		return super.onCreateOptionsMenu(menu);

	}

	@Override
	protected void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	/** Click handler za menu (help, about) */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		int itemId = item.getItemId();
		// Help and about are tested separately and open without a custom transition, and the item
		// always continues on to super.
		if (itemId == R.id.action_help) {
			Intent explicitIntent = new Intent(getApplicationContext(),
					HelpActivity.class);
			startActivity(explicitIntent);
		}

		if (itemId == R.id.action_about_us) {
			Intent explicitIntent = new Intent(getApplicationContext(),
					AboutUsActivity.class);
			startActivity(explicitIntent);
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onPause() {
		// Pausing before super.onPause and resuming before super.onResume keeps the ad in step
		// with the screen's visibility.
		if (adView != null)
			adView.pause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		if (adView != null)
			adView.resume();
		super.onResume();
	}
}
