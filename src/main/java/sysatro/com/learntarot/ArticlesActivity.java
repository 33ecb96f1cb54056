package sysatro.com.learntarot;

import android.app.ListActivity;
import android.os.Bundle;

import sysatro.com.learntarot.Util.TarotUtils;

import java.util.ArrayList;

/**
 * Lists the articles; a row opens the article's screen.
 */
public class ArticlesActivity extends ListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ArrayList items = TarotUtils.getArticles();
		setListAdapter(MainActivity.itemsAdapter(this, items));
		getListView().setOnItemClickListener(new ArticleClickListener(this, items));
	}
}
