/*
 * Supplies the 64 pages of the hexagram ViewPager, creating a HexagramFragment for each one on
 * demand. Page positions 0 to 63 map to hexagram numbers 1 to 64, and each fragment creation is
 * logged through TarotUtils.trackEvent.
 */
package sysatro.com.learntarot.IChing;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentManager;

import sysatro.com.learntarot.Util.TarotUtils;

public class HexagramPagerAdapter extends FragmentStatePagerAdapter {

    final ShowHexagramsActivity activity;
    /**
     * Points at the fragment built most recently; since the pager builds pages ahead of the
     * visible one, this need not be the page on screen.
     */
    HexagramFragment currentFragment;

    public HexagramPagerAdapter(ShowHexagramsActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    // Fragment for the given page
    @Override
    public Fragment getItem(int hexagramNumber) {
        // Logged each time a fragment is created, including when a page the state adapter dropped
        // is rebuilt.
        TarotUtils.trackEvent("Fragment", "Akcija", "IChing");
        //return the corresponding fragment
        currentFragment = HexagramFragment.newInstance(hexagramNumber + 1);
        return currentFragment;
    }

    // Number of pages
    @Override
    public int getCount() {
        // Fixed at 64 pages, one for each hexagram.
        return 64;
    }

    // Page title
    @Override
    public CharSequence getPageTitle(int position) {
        return "Hexagram no. " + (position + 1);
    }
}
