package sysatro.com.learntarot;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import sysatro.com.learntarot.Util.TarotUtils;
import sysatro.com.learntarot.model.Spread;
import sysatro.com.learntarot.model.TarotCard;

public class ShowCardsInSpreadPagerAdapter extends FragmentStatePagerAdapter {
	Spread spread;
	CardInSpreadFragment fragment;
	final ShowCardsInSpreadActivity activity;

	public ShowCardsInSpreadPagerAdapter(ShowCardsInSpreadActivity activity,
			FragmentManager fm, Spread s) {
		super(fm);
		this.activity = activity;
		this.spread = s;
	}

	@Override
	public int getCount() {
		// getPositions and getCards are indexed by page position. Both need at least getCardCount
		// entries in the same order.
		return this.spread.getCardCount();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// The page title is the position at the same index as the card.
		return (CharSequence) spread.getPositions().get(position);
	}

	@Override
	public Fragment getItem(int position) {
		TarotUtils.trackEvent("Fragment", "Akcija",
				"ShowCardsInSpreadActivity");
		fragment = CardInSpreadFragment.newInstance((TarotCard) spread
				.getCards().get(position));
		return fragment;

	}

}
