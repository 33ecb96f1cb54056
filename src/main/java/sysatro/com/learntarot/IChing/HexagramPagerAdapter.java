package sysatro.com.learntarot.IChing;

import android.support.v4.app.Fragment;
import android.support.v4.app.ab;
import android.support.v4.app.s;

import sysatro.com.learntarot.Util.TarotUtils;

/**
 * Fixed set of 64 pages, one per hexagram.
 */
public class HexagramPagerAdapter extends ab {

    final ShowHexagramsActivity activity;
    /**
     * Holds the last fragment built, which is not necessarily the visible page.
     */
    HexagramFragment currentFragment;

    public HexagramPagerAdapter(ShowHexagramsActivity activity, s fm) {
        super(fm);
        this.activity = activity;
    }

    // Fragment for the given page
    @Override
    public Fragment a(int hexagramNumber) {
        TarotUtils.trackEvent("Fragment", "Akcija", "IChing");
        //return the corresponding fragment
        currentFragment = HexagramFragment.newInstance(hexagramNumber + 1);
        return currentFragment;
    }

    // Number of pages
    @Override
    public int b() {
        // Together with the +1 offset, this count covers hexagrams 1 to 64.
        return 64;
    }

    // Page title
    @Override
    public CharSequence c(int position) {
        // Uses the same offset, so position 0 is titled "Hexagram no. 1".
        return "Hexagram no. " + (position + 1);
    }
}
