package sysatro.com.learntarot;

import android.view.View;
import android.widget.AdapterView;

class SpreadSelectionListener implements AdapterView.OnItemSelectedListener {

	final TarotReadingActivity activity2;

	SpreadSelectionListener(TarotReadingActivity paramCardsActivity) {
		this.activity2 = paramCardsActivity;
	}

	@Override
	public void onItemSelected(AdapterView paramAdapterView, View paramView,
			int paramInt, long paramLong) {
		// The spinner's selected position is the same as paramInt here.
		activity2.selectedSpreadPosition = activity2.spreadSpinner
				.getSelectedItemPosition();
	}

	@Override
	public void onNothingSelected(AdapterView paramAdapterView) {
	}

}
