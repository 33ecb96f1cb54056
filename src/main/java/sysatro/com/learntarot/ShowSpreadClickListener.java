package sysatro.com.learntarot;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import sysatro.com.learntarot.Util.TarotUtils;

class ShowSpreadClickListener implements AdapterView.OnItemClickListener {
    final ShowSpreadActivity activity;

    ShowSpreadClickListener(ShowSpreadActivity paramShowSpreadActivity) {
        this.activity = paramShowSpreadActivity;
    }

    @Override
    public void onItemClick(AdapterView paramAdapterView, View paramView,
                            int paramInt, long paramLong) {
        Intent localIntent = new Intent(this.activity.getApplicationContext(),
                ShowCardsInSpreadActivity.class);
        // The whole spread travels serialized with the clicked index, so the next screen needs no
        // lookup and opens at that card.
        Bundle localBundle = new Bundle();
        localBundle.putSerializable(TarotUtils.spreadIme,
                this.activity.spread);
        localBundle.putInt(TarotUtils.index, paramInt);
        localIntent.putExtras(localBundle);
        this.activity.startActivity(localIntent);
        // Slide animations, unlike the fades used on other screens.
        this.activity.overridePendingTransition(android.R.anim.slide_in_left,
                android.R.anim.slide_out_right);
    }
}
