package sysatro.com.learntarot;

import android.app.ListActivity;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import sysatro.com.learntarot.Util.TarotUtils;
import sysatro.com.learntarot.model.ArticleItem;

import java.util.ArrayList;

/**
 * Lists the articles; a row opens the article's screen.
 */
public class ArticlesActivity extends ListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ArrayList items = TarotUtils.getArticles();
		ArrayList titles = new ArrayList();
		for (int i = 0; i < items.size(); i++) {
			titles.add(((ArticleItem) items.get(i)).title);
		}
		setListAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, titles));
		getListView().setOnItemClickListener(new ArticleClickListener(this, items));
	}
}
