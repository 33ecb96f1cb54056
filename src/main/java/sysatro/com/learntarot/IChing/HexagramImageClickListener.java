/*
 * Click listener that toggles one TextView between shown and GONE, used with the I Ching reading
 * result screen.
 */
package sysatro.com.learntarot.IChing;

import android.view.View;
import android.widget.TextView;

class HexagramImageClickListener implements View.OnClickListener
    {
            final IChingReadingResultActivity resultActivity;
            final TextView textView;

            HexagramImageClickListener(IChingReadingResultActivity resultActivity, TextView textView)
            {
                this.resultActivity = resultActivity;
                this.textView = textView;
            }

            @Override
            public void onClick (View v)
            {
                // GONE rather than INVISIBLE, so hidden text takes no layout space; any state
                // other than VISIBLE, INVISIBLE included, switches to VISIBLE.
                if (textView.getVisibility() == View.VISIBLE) {
                    textView.setVisibility(View.GONE);
                } else {
                    textView.setVisibility(View.VISIBLE);
                }
            }
    }
