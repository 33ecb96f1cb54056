/*
 * Turns a tap on an item of the I Ching hexagram list into a move to ShowHexagramsActivity, opened
 * at the tapped item.
 */
package sysatro.com.learntarot.IChing;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class HexagramItemClickListener implements AdapterView.OnItemClickListener
    {
        final IChingMainActivity mainActivity;

        HexagramItemClickListener(IChingMainActivity mainActivity)
        {
            this.mainActivity = mainActivity;
        }

        @Override
        public void onItemClick(AdapterView parent, View v, int position, long id) {

            Intent intent = new Intent(mainActivity.getApplicationContext(), ShowHexagramsActivity.class);
            //put only the index of the hexagram we want
            intent.putExtra(sysatro.com.learntarot.Util.TarotUtils.index, position);
            mainActivity.startActivity(intent);
            // Called right after startActivity so that the fade applies to this switch.
            mainActivity.overridePendingTransition(android.R.anim.fade_in,
                    android.R.anim.fade_out);
        }
    }
