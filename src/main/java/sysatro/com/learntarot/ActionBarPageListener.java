package sysatro.com.learntarot;

import android.support.v4.view.ViewPager;

class ActionBarPageListener extends ViewPager.SimpleOnPageChangeListener {

    /**
     * Keeps the activity so each page change can reach its action bar.
     */
    ActionBarPageListener(CardOfTheDayActivity activity) {
        this.activity = activity;
    }

    // Keeps the action bar navigation in step with the selected page
    @Override
    public void onPageSelected(int position) {
        this.activity.getActionBar().setSelectedNavigationItem(position);
    }
    final CardOfTheDayActivity activity;
}
