/*
 * Launches the screen named by the tapped article row, resolving the activity from its class-name
 * string at run time, and hands it that article's section index. A fade replaces the default
 * transition.
 */
package sysatro.com.learntarot;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import sysatro.com.learntarot.Util.TarotUtils;
import sysatro.com.learntarot.model.ArticleItem;

import java.util.ArrayList;

class ArticleClickListener implements AdapterView.OnItemClickListener {
	final ArticlesActivity activity;
	final ArrayList items;

	ArticleClickListener(ArticlesActivity activity,
			ArrayList items) {
		this.activity = activity;
		this.items = items;
	}

	@Override
	public void onItemClick(AdapterView parent, View view,
			int position, long id) {
		// position indexes items, so items must be in the same order as the list rows.
		Intent intent = new Intent().setClassName(
				this.activity.getApplicationContext(),
				((ArticleItem) items.get(position)).className);
		// Each ArticleItem needs a non-null section, because getIndex is called on it for every
		// tap.
		intent.putExtra(TarotUtils.minorMajor, (((ArticleItem) items
				.get(position)).section).getIndex());
		this.activity.startActivity(intent);
		// overridePendingTransition must come right after startActivity to affect this transition.
		this.activity.overridePendingTransition(android.R.anim.fade_in,
				android.R.anim.fade_out);
	}
}
