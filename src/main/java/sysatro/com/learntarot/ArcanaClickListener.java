package sysatro.com.learntarot;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import sysatro.com.learntarot.Util.TarotUtils;

// Opens CardsActivity at the clicked card of the current section
class ArcanaClickListener implements AdapterView.OnItemClickListener {
	final ArcanaActivity activity;

	ArcanaClickListener(ArcanaActivity paramArcanaActivity) {
		this.activity = paramArcanaActivity;
	}

	@Override
	public void onItemClick(AdapterView paramAdapterView, View paramView,
			int paramInt, long paramLong) {
		// Opens the card at the clicked position. The section index goes along so the position is
		// read within that section.
		Intent localIntent = new Intent(this.activity.getApplicationContext(),
				CardsActivity.class);
		localIntent.putExtra(TarotUtils.index, paramInt);
		localIntent.putExtra(TarotUtils.minorMajor, this.activity.section.getIndex());
		this.activity.startActivity(localIntent);
	}
}
