/*
 * Handles the delete confirmation for a shown spread. Only the positive button acts: it deletes
 * the history entry by the spread's sort order, sets RESULT_OK and finishes ShowSpreadActivity.
 */
package sysatro.com.learntarot;

import android.app.Activity;
import android.content.DialogInterface;

import sysatro.com.learntarot.Util.TarotUtils;

class ShowSpreadDeleteListener implements DialogInterface.OnClickListener {
    final ShowSpreadActivity activity;

    ShowSpreadDeleteListener(ShowSpreadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // default is listed first, but Java matches cases by value, so only BUTTON_POSITIVE
        // reaches the delete; every other button returns.
        switch (which) {
            default:
                return;
            case DialogInterface.BUTTON_POSITIVE:
                TarotUtils.deleteHistory(this.activity.spread.getSortOrder(),
                        this.activity.getBaseContext());
                // RESULT_OK is the signal that the history entry was removed.
                this.activity.setResult(Activity.RESULT_OK, null);
                // The result is set before finish, so the caller receives it when this activity
                // closes.
                this.activity.finish();
        }
    }
}
