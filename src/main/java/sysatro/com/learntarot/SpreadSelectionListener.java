package sysatro.com.learntarot;

import android.view.View;
import android.widget.AdapterView;

class SpreadSelectionListener implements AdapterView.OnItemSelectedListener {

	final TarotReadingActivity activity;

	SpreadSelectionListener(TarotReadingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView parent, View view,
			int position, long id) {
		// The spinner's selected position is the same as the position passed here.
		activity.selectedSpreadPosition = activity.spreadSpinner
				.getSelectedItemPosition();
	}

	@Override
	public void onNothingSelected(AdapterView parent) {
	}

}
