package sysatro.com.learntarot;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import sysatro.com.learntarot.Util.TarotUtils;

class HistoryClickListener implements AdapterView.OnItemClickListener {
	final HistoryActivity activity;

	HistoryClickListener(HistoryActivity paramHistoryActivity) {
		this.activity = paramHistoryActivity;
	}

	@Override
	public void onItemClick(AdapterView paramAdapterView, View paramView,
			int paramInt, long paramLong) {
		Intent localIntent = new Intent(this.activity.getApplicationContext(),
				ShowSpreadActivity.class);
		localIntent.putExtra(TarotUtils.spreadIme,
				this.activity.getSpread(paramInt));
		// Request code 1. ShowSpreadDeleteListener finishes with result -1 (RESULT_OK) after a
		// delete, so the caller can refresh.
		this.activity.startActivityForResult(localIntent, 1);
		this.activity.overridePendingTransition(android.R.anim.fade_in,
				android.R.anim.fade_out);
	}
}
