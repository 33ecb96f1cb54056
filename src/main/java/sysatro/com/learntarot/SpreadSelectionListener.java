package sysatro.com.learntarot;

import android.view.View;
import android.widget.AdapterView;

class SpreadSelectionListener implements AdapterView.OnItemSelectedListener {

	final TarotReadingActivity activity;

	SpreadSelectionListener(TarotReadingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView paramAdapterView, View paramView,
			int paramInt, long paramLong) {
		// The spinner's selected position is the same as paramInt here.
		activity.selectedSpreadPosition = activity.spreadSpinner
				.getSelectedItemPosition();
	}

	@Override
	public void onNothingSelected(AdapterView paramAdapterView) {
	}

}
