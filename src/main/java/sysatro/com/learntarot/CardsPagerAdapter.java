/*
 * Pages through every card of one section. Each page's CardFragment gets only the section and page
 * position and loads its own card. Titles come from TarotUtils.getCardNames and must hold at least
 * getCategoryCount names, in page order.
 */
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
	 * Holds only the most recently built fragment, which the pager may have created ahead of the
	 * page on screen.
	 */
	CardFragment fragment;
	ArrayList titles = null;
	final CardsActivity activity;

	public CardsPagerAdapter(CardsActivity activity,
			FragmentManager fm, Section section) {
		super(fm);
		this.activity = activity;
		this.category = section;
		this.titles = TarotUtils.getCardNames(this.category);
	}

	@Override
	public int getCount() {
		return TarotUtils.getCategoryCount(this.category);
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return (CharSequence) this.titles.get(position);
	}

	@Override
	public Fragment getItem(int position) {
		TarotUtils.trackEvent("Fragment", "Akcija", "CardsActivity");
		this.fragment = CardFragment.newInstance(this.category, position,
				null, false);
		return this.fragment;
	}
}
