package sysatro.com.learntarot;

import android.app.ListActivity;
import android.content.Context;
import android.os.Bundle;
import android.widget.SimpleAdapter;

import sysatro.com.learntarot.Util.TarotUtils;
import sysatro.com.learntarot.model.ArticleItem;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Main menu: a row with title and subtitle for each item of TarotUtils.getMenuItems.
 */
public class MainActivity extends ListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ArrayList items = TarotUtils.getMenuItems();
		setListAdapter(itemsAdapter(this, items));
		getListView().setOnItemClickListener(new MainItemClickListener(this, items));
	}

	/**
	 * Rows of ArticleItems: the title above the subtitle.
	 */
	static SimpleAdapter itemsAdapter(Context context, ArrayList items) {
		ArrayList titles = new ArrayList();
		ArrayList subtitles = new ArrayList();
		for (int i = 0; i < items.size(); i++) {
			titles.add(((ArticleItem) items.get(i)).title);
			subtitles.add(((ArticleItem) items.get(i)).subtitle);
		}
		return twoLineAdapter(context, titles, subtitles);
	}

	/**
	 * Rows of two lines: titles.get(i) above subtitles.get(i).
	 */
	static SimpleAdapter twoLineAdapter(Context context, ArrayList titles, ArrayList subtitles) {
		ArrayList rows = new ArrayList();
		for (int i = 0; i < titles.size(); i++) {
			HashMap row = new HashMap();
			row.put("title", titles.get(i));
			row.put("subtitle", subtitles.get(i));
			rows.add(row);
		}
		return new SimpleAdapter(context, rows, android.R.layout.simple_list_item_2,
				new String[] { "title", "subtitle" },
				new int[] { android.R.id.text1, android.R.id.text2 });
	}
}
