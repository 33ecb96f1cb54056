package sysatro.com.learntarot;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;

import sysatro.com.learntarot.Util.TarotUtils;
import sysatro.com.learntarot.model.HistoryEntry;
import sysatro.com.learntarot.model.Spread;

import java.util.ArrayList;

/**
 * Saved readings; a row opens the reading as it was drawn.
 */
public class HistoryActivity extends ListActivity {

	ArrayList history;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showHistory();
		getListView().setOnItemClickListener(new HistoryClickListener(this));
	}

	private void showHistory() {
		history = TarotUtils.getHistory(this);
		ArrayList titles = new ArrayList();
		ArrayList subtitles = new ArrayList();
		for (int i = 0; i < history.size(); i++) {
			HistoryEntry entry = (HistoryEntry) history.get(i);
			titles.add(entry.getName() + ": " + entry.getQuestion());
			subtitles.add(entry.getSpreadName() + ", " + entry.getTimestamp());
		}
		setListAdapter(MainActivity.twoLineAdapter(this, titles, subtitles));
	}

	/**
	 * The reading of row position, rebuilt from its saved card ids and orientations.
	 */
	Spread getSpread(int position) {
		HistoryEntry entry = (HistoryEntry) history.get(position);
		Spread spread = new Spread();
		spread.setId(entry.getSpreadId());
		spread.setName(entry.getSpreadName());
		spread.setLabel(entry.getQuestion());
		spread.setSortOrder(entry.getId());
		spread.setPositions(TarotUtils.getSpreadPositions(entry.getSpreadId(), this));

		ArrayList cardIds = parseList(entry.getCardId());
		ArrayList cards = new ArrayList();
		for (int i = 0; i < cardIds.size(); i++) {
			cards.add(TarotUtils.getCardById(((Integer) cardIds.get(i)).intValue(), this));
		}
		spread.setCardCount(cards.size());
		spread.setCards(cards);
		spread.setFlags(parseList(entry.getBits()));
		return spread;
	}

	/**
	 * Reads back a list text such as "[12, 3, 40]" as Integers.
	 */
	private static ArrayList parseList(String text) {
		ArrayList values = new ArrayList();
		for (String value : text.replace("[", "").replace("]", "").split(",")) {
			values.add(Integer.valueOf(value.trim()));
		}
		return values;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 1 && resultCode == RESULT_OK) {
			showHistory();
		}
	}
}
