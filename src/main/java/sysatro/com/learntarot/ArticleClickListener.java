package sysatro.com.learntarot;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import sysatro.com.learntarot.Util.TarotUtils;
import sysatro.com.learntarot.model.ArticleItem;

import java.util.ArrayList;

/**
 * Starts the activity named by the clicked ArticleItem's className and passes its section index.
 */
class ArticleClickListener implements AdapterView.OnItemClickListener {
	final ArticlesActivity activity;
	final ArrayList items;

	ArticleClickListener(ArticlesActivity paramArticlesActivity,
			ArrayList paramArrayList) {
		this.activity = paramArticlesActivity;
		this.items = paramArrayList;
	}

	@Override
	public void onItemClick(AdapterView paramAdapterView, View paramView,
			int paramInt, long paramLong) {
		// paramInt indexes items, so items must be in the same order as the list rows.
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
