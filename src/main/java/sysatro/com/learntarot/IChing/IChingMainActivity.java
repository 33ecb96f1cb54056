package sysatro.com.learntarot.IChing;

import android.app.ListActivity;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import sysatro.com.learntarot.Util.TarotUtils;

/**
 * Lists the 64 hexagrams; a row opens the hexagram pager at that hexagram.
 */
public class IChingMainActivity extends ListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setListAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1,
				TarotUtils.getHexagramNames(this)));
		getListView().setOnItemClickListener(new HexagramItemClickListener(this));
	}
}
