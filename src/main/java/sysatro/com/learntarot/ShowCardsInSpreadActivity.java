package sysatro.com.learntarot;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import sysatro.com.learntarot.Util.TarotUtils;
import sysatro.com.learntarot.model.Spread;

/**
 * Pager over the cards of a drawn spread, opened at the card passed in the intent.
 */
public class ShowCardsInSpreadActivity extends FragmentActivity implements CardInSpreadFragmentListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cards);

		AdView adView = (AdView) findViewById(R.id.admob);
		adView.loadAd(new AdRequest.Builder().build());

		Spread spread = (Spread) getIntent().getSerializableExtra(TarotUtils.spreadIme);
		setTitle(spread.getName());
		ViewPager pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(new ShowCardsInSpreadPagerAdapter(this, getSupportFragmentManager(), spread));
		pager.setCurrentItem(getIntent().getIntExtra(TarotUtils.index, 0));
	}
}
