package sysatro.com.learntarot;

import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import sysatro.com.learntarot.Util.TarotUtils;
import sysatro.com.learntarot.model.Spread;
import sysatro.com.learntarot.model.TarotCard;

/**
 * Three cards drawn once a day and kept until the next day, one page and one action-bar tab each.
 */
public class CardOfTheDayActivity extends FragmentActivity implements CardFragmentListener,
		ActionBar.TabListener {

	TarotCard firstCard;
	TarotCard secondCard;
	TarotCard thirdCard;
	ViewPager pager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cards);

		AdView adView = (AdView) findViewById(R.id.admob);
		adView.loadAd(new AdRequest.Builder().build());

		if (TarotUtils.isCardOfTheDayToday(this)) {
			firstCard = new TarotCard();
			secondCard = new TarotCard();
			thirdCard = new TarotCard();
			TarotUtils.loadSpread(firstCard, secondCard, thirdCard, this);
		} else {
			Spread spread = new Spread();
			spread.setCardCount(3);
			spread.loadCards(this);
			firstCard = (TarotCard) spread.getCards().get(0);
			secondCard = (TarotCard) spread.getCards().get(1);
			thirdCard = (TarotCard) spread.getCards().get(2);
			TarotUtils.saveSpread(firstCard, secondCard, thirdCard, this);
		}

		pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(new CardOfTheDayPagerAdapter(this, getSupportFragmentManager()));
		pager.addOnPageChangeListener(new ActionBarPageListener(this));

		ActionBar actionBar = getActionBar();
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		for (int i = 1; i <= 3; i++) {
			actionBar.addTab(actionBar.newTab().setText("Card " + i).setTabListener(this));
		}
	}

	@Override
	public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
		pager.setCurrentItem(tab.getPosition());
	}

	@Override
	public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
	}

	@Override
	public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
	}
}
