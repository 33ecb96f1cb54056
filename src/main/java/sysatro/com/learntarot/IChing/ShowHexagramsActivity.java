/*
 * Hosts the 64-page hexagram ViewPager under a banner ad. onCreate reads the page index from the
 * intent, connects a HexagramPagerAdapter through the support fragment manager and jumps to that
 * page. Implementing OnFragmentInteractionListener is what lets each HexagramFragment attach. The
 * menu has share, help and about.
 */
package sysatro.com.learntarot.IChing;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import sysatro.com.learntarot.AboutUsActivity;
import sysatro.com.learntarot.HelpActivity;
import sysatro.com.learntarot.R;
import sysatro.com.learntarot.Util.TarotUtils;

public class ShowHexagramsActivity extends FragmentActivity implements
        OnFragmentInteractionListener {

    private AdView adView;

    /**
     * A pager page, not a hexagram number: page p shows hexagram p + 1.
     */
    int hexagramIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the cards layout, which must hold views with ids R.id.admob and R.id.pager.
        setContentView(R.layout.activity_cards);

        getActionBar().setIcon(
                android.support.v4.content.res.ResourcesCompat.getDrawable(getResources(),
                        R.drawable.iching_icon, null));

        /* INIT Admob */
        adView = (AdView) this.findViewById(R.id.admob);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // HexagramItemClickListener sends the tapped list position here. If the extra is missing,
        // the default 1 opens the second page, hexagram 2.
        hexagramIndex = this.getIntent().getIntExtra(TarotUtils.index, 1);

        this.setTitle("I Ching");

        // The support fragment manager matches the support-library Fragment type that the adapter
        // builds.
        HexagramPagerAdapter hexagramPagerAdapter = new HexagramPagerAdapter(this, getSupportFragmentManager());

        ViewPager viewPager = (ViewPager) this.findViewById(R.id.pager);

        viewPager.setAdapter(hexagramPagerAdapter);

        // Set after setAdapter, because the pager needs its adapter to know the page range.
        viewPager.setCurrentItem(hexagramIndex);

    }

    /** Funkcija koja poziva ShareActionProvider da kreira intent. */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

		/* Inflate the menu items for use in the action bar */
        MenuInflater inflater = getMenuInflater();
        // Uses its own menu resource; if that resource lacks menu_item_share, findItem returns
        // null.
        inflater.inflate(R.menu.menu_show_hexagrams, menu);

        MenuItem shareItem = menu.findItem(R.id.menu_item_share);
        TarotUtils.setupShareProvider(shareItem, getLocalClassName());
        return super.onCreateOptionsMenu(menu);

    }

    /** Click handler za menu (help, about) */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int itemId = item.getItemId();
        // Help and about each open with a fade, and both still fall through to super.
        if (itemId == R.id.action_help) {
            Intent explicitIntent = new Intent(getApplicationContext(),
                    HelpActivity.class);
            startActivity(explicitIntent);
            overridePendingTransition(android.R.anim.fade_in,
                    android.R.anim.fade_out);
        }

        if (itemId == R.id.action_about_us) {
            Intent explicitIntent = new Intent(getApplicationContext(),
                    AboutUsActivity.class);
            startActivity(explicitIntent);
            overridePendingTransition(android.R.anim.fade_in,
                    android.R.anim.fade_out);

        }
        return super.onOptionsItemSelected(item);
    }

}
