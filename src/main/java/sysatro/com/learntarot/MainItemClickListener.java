package sysatro.com.learntarot;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import sysatro.com.learntarot.Util.TarotUtils;
import sysatro.com.learntarot.model.ArticleItem;

import java.util.ArrayList;

/**
 * Same routing as ArticleClickListener: start the item's className with its section index.
 */
class MainItemClickListener implements AdapterView.OnItemClickListener {
	final MainActivity activity;
	final ArrayList items;

	MainItemClickListener(MainActivity paramMainActivity,
			ArrayList paramArrayList) {
		this.activity = paramMainActivity;
		this.items = paramArrayList;
	}

	@Override
	public void onItemClick(AdapterView paramAdapterView, View paramView,
			int paramInt, long paramLong) {
		// paramInt indexes items, so items must match the row order shown.
		Intent localIntent = new Intent().setClassName(
				this.activity.getApplicationContext(),
				((ArticleItem) items.get(paramInt)).className);
		localIntent.putExtra(TarotUtils.minorMajor, (((ArticleItem) items
				.get(paramInt)).section).getIndex());
		this.activity.startActivity(localIntent);
		this.activity.overridePendingTransition(android.R.anim.fade_in,
				android.R.anim.fade_out);
	}
}
