/*
 * Turns a tap in the arcana list into a CardsActivity launch. The row position becomes the card
 * index, and the activity's current section index goes with it, under the TarotUtils keys that
 * CardsActivity reads.
 */
package sysatro.com.learntarot;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import sysatro.com.learntarot.Util.TarotUtils;

// Opens CardsActivity at the clicked card of the current section
class ArcanaClickListener implements AdapterView.OnItemClickListener {
	final ArcanaActivity activity;

	ArcanaClickListener(ArcanaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView parent, View view,
			int position, long id) {
		Intent intent = new Intent(this.activity.getApplicationContext(),
				CardsActivity.class);
		intent.putExtra(TarotUtils.index, position);
		// The section is read on each click, so it follows whatever section the activity holds at
		// that moment.
		intent.putExtra(TarotUtils.minorMajor, this.activity.section.getIndex());
		this.activity.startActivity(intent);
	}
}
