package sysatro.com.learntarot;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import sysatro.com.learntarot.Util.TarotUtils;
import sysatro.com.learntarot.model.Section;

/**
 * Pager over the cards (or people) of one section, opened at the card passed in the intent.
 */
public class CardsActivity extends FragmentActivity implements CardFragmentListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cards);

		AdView adView = (AdView) findViewById(R.id.admob);
		adView.loadAd(new AdRequest.Builder().build());

		Section section = Section.values()[getIntent().getIntExtra(TarotUtils.minorMajor, Section.Major_Arcana.getIndex())];
		setTitle(TarotUtils.getCategoryTitle(section));
		ViewPager pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(new CardsPagerAdapter(this, getSupportFragmentManager(), section));
		pager.setCurrentItem(getIntent().getIntExtra(TarotUtils.index, 0));
	}
}
