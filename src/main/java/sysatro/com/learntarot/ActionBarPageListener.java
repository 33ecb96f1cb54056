package sysatro.com.learntarot;

import android.support.v4.view.cw;

class ActionBarPageListener extends cw {

    /**
     * Keeps the activity so each page change can reach its action bar.
     */
    ActionBarPageListener(CardOfTheDayActivity paramCardOfTheDayActivity) {
        this.activity = paramCardOfTheDayActivity;
    }

    // Keeps the action bar navigation in step with the selected page
    @Override
    public void a(int paramInt) {
        this.activity.getActionBar().setSelectedNavigationItem(paramInt);
    }
    final CardOfTheDayActivity activity;
}
