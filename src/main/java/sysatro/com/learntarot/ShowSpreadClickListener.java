/*
 * Opens ShowCardsInSpreadActivity for a tapped card of the spread shown in ShowSpreadActivity. It
 * sends the whole serialized spread together with the tapped position under the index key. A slide
 * animation replaces the default transition.
 */
package sysatro.com.learntarot;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import sysatro.com.learntarot.Util.TarotUtils;

class ShowSpreadClickListener implements AdapterView.OnItemClickListener {
    final ShowSpreadActivity activity;

    ShowSpreadClickListener(ShowSpreadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view,
                            int position, long id) {
        Intent intent = new Intent(this.activity.getApplicationContext(),
                ShowCardsInSpreadActivity.class);
        Bundle args = new Bundle();
        args.putSerializable(TarotUtils.spreadIme,
                this.activity.spread);
        // The position is the tapped row, so rows must be in the same order as the spread's cards.
        args.putInt(TarotUtils.index, position);
        intent.putExtras(args);
        this.activity.startActivity(intent);
        this.activity.overridePendingTransition(android.R.anim.slide_in_left,
                android.R.anim.slide_out_right);
    }
}
