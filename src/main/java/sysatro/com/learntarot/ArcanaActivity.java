package sysatro.com.learntarot;

import android.app.ListActivity;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import sysatro.com.learntarot.Util.TarotUtils;
import sysatro.com.learntarot.model.Section;

/**
 * Lists the cards (or people) of the section passed by its index; a row opens CardsActivity.
 */
public class ArcanaActivity extends ListActivity {

	Section section;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		section = Section.values()[getIntent().getIntExtra(TarotUtils.minorMajor, Section.Major_Arcana.getIndex())];
		setTitle(TarotUtils.getCategoryTitle(section));
		setListAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1,
				TarotUtils.getCardNames(section)));
		getListView().setOnItemClickListener(new ArcanaClickListener(this));
	}
}
