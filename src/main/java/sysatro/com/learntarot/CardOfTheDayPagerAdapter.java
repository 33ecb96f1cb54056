/*
 * Pages through the three cards of the day held on CardOfTheDayActivity, one CardFragment per
 * page. Each is built in card-of-the-day mode, so it receives its card whole, and the Major_Arcana
 * and 0 arguments are not stored.
 */
package sysatro.com.learntarot;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import sysatro.com.learntarot.Util.TarotUtils;
import sysatro.com.learntarot.model.Section;

public class CardOfTheDayPagerAdapter extends FragmentPagerAdapter {
	final CardOfTheDayActivity activity;

	public CardOfTheDayPagerAdapter(CardOfTheDayActivity activity, FragmentManager fm) {
		super(fm);
		this.activity = activity;
	}

	@Override
	public int getCount() {
		// Fixed at three to match firstCard, secondCard and thirdCard; any other position yields a
		// null fragment.
		return 3;
	}

	@Override
	public Fragment getItem(int position) {
		// Runs only when the pager needs a new fragment for a page, not every time a page is
		// shown.
		TarotUtils.trackEvent("Fragment", "Akcija", "CardsOfTheDay");

		Fragment fragment = null;
		switch (position) {
		case 0:
			fragment = CardFragment.newInstance(Section.Major_Arcana, 0,
					activity.firstCard, true);
			break;

		case 1:
			fragment = CardFragment.newInstance(Section.Major_Arcana, 0,
					activity.secondCard, true);
			break;

		case 2:
			fragment = CardFragment.newInstance(Section.Major_Arcana, 0,
					activity.thirdCard, true);
			break;

		default:
			break;
		}

		return fragment;

	}
}
