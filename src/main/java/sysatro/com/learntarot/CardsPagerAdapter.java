package sysatro.com.learntarot;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import sysatro.com.learntarot.Util.TarotUtils;
import sysatro.com.learntarot.model.Section;

import java.util.ArrayList;

public class CardsPagerAdapter extends FragmentStatePagerAdapter {
	Section category;
	/**
	 * Holds the last fragment built, which need not be the visible page.
	 */
	CardFragment fragment;
	ArrayList titles = null;
	final CardsActivity activity;

	public CardsPagerAdapter(CardsActivity paramCardsActivity,
			FragmentManager paramb, Section paramSection) {
		super(paramb);
		this.activity = paramCardsActivity;
		this.category = paramSection;
		// getPageTitle indexes titles, so it needs at least getCategoryCount entries.
		this.titles = TarotUtils.getCardNames(this.category);
	}

	@Override
	public int getCount() {
		return TarotUtils.getCategoryCount(this.category);
	}

	@Override
	public CharSequence getPageTitle(int paramInt) {
		return (CharSequence) this.titles.get(paramInt);
	}

	@Override
	public Fragment getItem(int paramInt
) {
		TarotUtils.trackEvent("Fragment", "Akcija", "CardsActivity");
		// A null card with false makes the fragment load the card itself from section and
		// position.
		this.fragment = CardFragment.newInstance(this.category, paramInt
,
				null, false);
		return this.fragment;
	}
}
