package sysatro.com.learntarot;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import sysatro.com.learntarot.Util.TarotUtils;
import sysatro.com.learntarot.model.Spread;
import sysatro.com.learntarot.model.TarotCard;

import java.util.ArrayList;

/**
 * A drawn spread: a row for each position with the card drawn there. Opened from History (for a
 * result), it also offers to delete the reading.
 */
public class ShowSpreadActivity extends ListActivity {

	Spread spread;
	private MenuItem deleteItem;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		spread = (Spread) getIntent().getSerializableExtra(TarotUtils.spreadIme);
		setTitle(spread.getName());
		getActionBar().setSubtitle(spread.getLabel());

		ArrayList cardNames = new ArrayList();
		for (int i = 0; i < spread.getCards().size(); i++) {
			TarotCard card = (TarotCard) spread.getCards().get(i);
			cardNames.add(card.getName() + (card.isFlag() ? " (UPRIGHT)" : " (REVERSED)"));
		}
		setListAdapter(MainActivity.twoLineAdapter(this, spread.getPositions(), cardNames));
		getListView().setOnItemClickListener(new ShowSpreadClickListener(this));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		if (getCallingActivity() != null) {
			deleteItem = menu.add("Delete");
			deleteItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		}
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item == deleteItem) {
			ShowSpreadDeleteListener listener = new ShowSpreadDeleteListener(this);
			new AlertDialog.Builder(this).setMessage("Delete this reading from History?")
					.setPositiveButton("Delete", listener)
					.setNegativeButton("Cancel", listener).show();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
