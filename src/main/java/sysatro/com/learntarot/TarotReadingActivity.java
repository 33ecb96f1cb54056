/*
 * Collects a name, a question and a spread choice, then starts a reading. SubmitClick loads the
 * selected spread's positions and cards, saves the reading to history when asked, and opens
 * ShowSpreadActivity with it. A submit comes from the button or from a shake, which
 * onSensorChanged detects in accelerometer readings registered in onResume and removed in onPause.
 * The spinner shows spreadNames, and SpreadSelectionListener stores the chosen row for
 * SubmitClick. The AdView follows the activity's pause, resume and destroy.
 */
package sysatro.com.learntarot;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.v4.content.res.ResourcesCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import sysatro.com.learntarot.Util.TarotUtils;
import sysatro.com.learntarot.model.Spread;

import java.util.ArrayList;

public class TarotReadingActivity extends Activity implements
		SensorEventListener {

	private AdView adView;
	EditText nameField;
	EditText questionField;
	Spinner spreadSpinner;
	CheckBox saveCheckBox;
	ArrayAdapter spreadAdapter;
	/**
	 * Set by SpreadSelectionListener. SubmitClick uses it as an index into spreads.
	 */
	int selectedSpreadPosition = -1;
	/**
	 * spreads and spreadNames are index-aligned, so spinner row N names spread N.
	 */
	ArrayList spreads = null;
	ArrayList spreadNames = null;

	/**
	 * True from a shake submit until the next calm reading, so one continuous shake starts only
	 * one reading.
	 */
	Boolean shakeSubmitted = false;
	/**
	 * Set by a calm reading once 4 seconds have passed since lastShakeTime, and cleared by any
	 * strong reading.
	 */
	Boolean shakeArmed = false;
	/**
	 * Start point for both the 1000 ms submit gap and the 4000 ms arming gap. It is set at
	 * creation, so a shake in the first second is ignored.
	 */
	private long lastShakeTime;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tarot_reading);

		// Look up the AdView as a resource and load a request.
		adView = (AdView) this.findViewById(R.id.ad);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		getActionBar().setIcon(
				ResourcesCompat.getDrawable(this.getResources(),
						R.drawable.cards5, null));

		nameField = (EditText) findViewById(R.id.editTextName);
		questionField = (EditText) findViewById(R.id.editTextQuestion);
		spreadSpinner = (Spinner) findViewById(R.id.spinnerSpread);
		saveCheckBox = (CheckBox) findViewById(R.id.checkBoxSave);

		// When getSpreads returns null, the loop below is skipped and spreadNames stays null.
		spreads = TarotUtils.getSpreads(this.getBaseContext());
		if (spreadNames == null && spreads != null) {
			spreadNames = new ArrayList();
			for (int i = 0; i < spreads.size(); i++) {
				Spread s = (Spread) spreads.get(i);
				spreadNames.add(s.getName());
			}
		}

		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		// Registration waits for onResume; here only the manager and the starting time are taken.
		lastShakeTime = System.currentTimeMillis();

		spreadAdapter = new ArrayAdapter(this,
				android.R.layout.simple_spinner_item, spreadNames);
		spreadAdapter.setDropDownViewResource(R.layout.spinner);
		spreadSpinner.setAdapter(spreadAdapter);
		// A Spinner reports its first row once laid out, moving selectedSpreadPosition from -1 to
		// 0 without a user tap.
		spreadSpinner.setOnItemSelectedListener(new SpreadSelectionListener(
				this));

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_tarot_reading, menu);
		MenuItem item = menu.findItem(R.id.menu_item_share);
		TarotUtils.setupShareProvider(item, this.getLocalClassName());
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		// History returns true itself. Help returns the superclass result after starting its
		// screen. About us has no return, so it falls through to default, which also returns the
		// superclass result.
		case R.id.action_history:
			Intent intent = new Intent(this.getBaseContext(),
					HistoryActivity.class);
			startActivity(intent);
			this.overridePendingTransition(android.R.anim.fade_in,
					android.R.anim.fade_out);
			return true;
		case R.id.action_help:
			Intent intent0 = new Intent(this.getApplicationContext(),
					HelpActivity.class);
			startActivity(intent0);
			this.overridePendingTransition(android.R.anim.fade_in,
					android.R.anim.fade_out);
			return super.onOptionsItemSelected(item);
		case R.id.action_about_us:
			Intent intent1 = new Intent(this.getApplicationContext(),
					AboutUsActivity.class);
			startActivity(intent1);
			this.overridePendingTransition(android.R.anim.fade_in,
					android.R.anim.fade_out);
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	protected void onPause() {
		if (adView != null) {
			adView.pause();
		}
		// While paused, no readings arrive, so a shake cannot submit.
		sensorManager.unregisterListener(this);
		super.onPause();
	}

	@Override
	protected void onResume() {
		if (adView != null) {
			adView.resume();
		}

		// Registered again on every resume, including after SubmitClick unregistered it before
		// opening a reading.
		sensorManager.registerListener(this,
				sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
				SensorManager.SENSOR_DELAY_NORMAL);
		super.onResume();
	}

	/**
	 * Called by the layout button with a view or by onSensorChanged with null; the view is not
	 * read. Example: with 50 saved entries (50 > 49) and save checked, only the toast shows. With
	 * save unchecked, the reading runs even when history is full.
	 */
	public void SubmitClick(View view) {
		String name = nameField.getText().toString();
		String question = questionField.getText().toString();
		int count = TarotUtils.getHistoryCount(this.getBaseContext());
		final boolean saveChecked = saveCheckBox.isChecked();
		if (saveChecked && count > 49) {
			Toast toast = Toast
					.makeText(
							this,
							"Your history is full (50 items), you can clear some history items to make a room.",
							Toast.LENGTH_LONG);
			toast.show();

		} else {
			// Needs selectedSpreadPosition to be a valid row; at -1, get throws
			// IndexOutOfBoundsException.
			Spread s = (Spread) spreads.get(selectedSpreadPosition);
			// setPositions, loadCards and setLabel act on the Spread object kept in spreads, so
			// each submit changes that shared object before it is sent.
			s.setPositions(TarotUtils.getSpreadPositions(s.getId(),
					this.getBaseContext()));
			s.loadCards(this.getBaseContext());
			s.setLabel(question);
			if (saveChecked) {
				// Runs after loadCards and setLabel, so the card-id and flag texts are read from
				// the Spread as it stands after loading.
				TarotUtils.saveHistory(this.getBaseContext(), s.getCardIdsText(), name, question,
						s.getId(), s.getFlagsText());
			}

			Intent intent = new Intent(this.getBaseContext(),
					ShowSpreadActivity.class);
			intent.putExtra(TarotUtils.spreadIme, s);
			// Stopped before leaving, so further shakes cannot start a second reading while this
			// one opens; onResume registers the listener again on return.
			sensorManager.unregisterListener(TarotReadingActivity.this);
			startActivity(intent);
			this.overridePendingTransition(android.R.anim.fade_in,
					android.R.anim.fade_out);
		}
	}

	private SensorManager sensorManager;

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {

	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {

			float x = event.values[0];
			float y = event.values[1];
			float z = event.values[2];
			// This is the squared magnitude divided by g squared, not a root. At rest, (0, 0,
			// 9.81) gives 1.0. The 5.0 threshold means a total acceleration of about 2.24 g.
			float accelationSquareRoot = (x * x + y * y + z * z)
					/ (SensorManager.GRAVITY_EARTH * SensorManager.GRAVITY_EARTH);
			System.out.println("accelationSquareRoot is:- "
					+ accelationSquareRoot);

			long actualTime = System.currentTimeMillis();
			if (accelationSquareRoot >= 5.0f) {
				shakeArmed = false;

				// A shake submits the reading at most once per second
				if (!shakeSubmitted && actualTime - lastShakeTime >= 1000) {
					// Example: after calm readings, a shake at t=0 with lastShakeTime at -2000
					// submits and sets lastShakeTime to 0. Strong readings at t=500 are then
					// blocked both by shakeSubmitted and by the 1000 ms gap.
					lastShakeTime = actualTime;
					SubmitClick(null);
					shakeSubmitted = true;
				}
			} else {
				// Any calm reading allows a submit again, so shaking again after the 1 second gap
				// starts a new reading.
				shakeSubmitted = false;
				System.out.println("Robin Not Stuffing");
				// Arming also moves lastShakeTime forward. Example: last submit at 0, then a calm
				// reading at 4100 sets it to 4100, so a shake at 4600 does not submit but one at
				// 5100 does.
				if (!shakeArmed && actualTime - lastShakeTime >= 4000) {
					lastShakeTime = actualTime;
					shakeArmed = true;
				}
			}

		}
	}
}
