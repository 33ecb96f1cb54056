/*
 * Launches the activity named by the tapped ArticleItem, resolved from its class-name string, and
 * passes the item's section index under the minorMajor key. It routes the same way as
 * ArticleClickListener, but for MainActivity's list.
 */
package sysatro.com.learntarot;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import sysatro.com.learntarot.Util.TarotUtils;
import sysatro.com.learntarot.model.ArticleItem;

import java.util.ArrayList;

class MainItemClickListener implements AdapterView.OnItemClickListener {
	final MainActivity activity;
	final ArrayList items;

	MainItemClickListener(MainActivity activity,
			ArrayList items) {
		this.activity = activity;
		this.items = items;
	}

	@Override
	public void onItemClick(AdapterView parent, View view,
			int position, long id) {
		// position indexes items, so items must match the row order shown.
		Intent intent = new Intent().setClassName(
				this.activity.getApplicationContext(),
				((ArticleItem) items.get(position)).className);
		// Every item needs a non-null section, since getIndex is called on it for each tap.
		intent.putExtra(TarotUtils.minorMajor, (((ArticleItem) items
				.get(position)).section).getIndex());
		this.activity.startActivity(intent);
		// Must follow startActivity for the fade to replace this transition.
		this.activity.overridePendingTransition(android.R.anim.fade_in,
				android.R.anim.fade_out);
	}
}
