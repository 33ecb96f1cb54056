/*
 * Opens ShowSpreadActivity for the tapped history row, passing the spread that
 * HistoryActivity.getSpread returns for that position. It starts it for a result with request code
 * 1; ShowSpreadDeleteListener sets RESULT_OK when that entry is deleted.
 */
package sysatro.com.learntarot;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import sysatro.com.learntarot.Util.TarotUtils;

class HistoryClickListener implements AdapterView.OnItemClickListener {
	final HistoryActivity activity;

	HistoryClickListener(HistoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView parent, View view,
			int position, long id) {
		Intent intent = new Intent(this.activity.getApplicationContext(),
				ShowSpreadActivity.class);
		intent.putExtra(TarotUtils.spreadIme,
				this.activity.getSpread(position));
		this.activity.startActivityForResult(intent, 1);
		this.activity.overridePendingTransition(android.R.anim.fade_in,
				android.R.anim.fade_out);
	}
}
