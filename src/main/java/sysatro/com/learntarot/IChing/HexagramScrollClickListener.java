/*
 * Click listener that toggles a TextView between shown and GONE. When the text is shown, it also
 * brings it into view by scrolling the given ScrollView.
 */
package sysatro.com.learntarot.IChing;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

class HexagramScrollClickListener implements View.OnClickListener
    {
            final IChingReadingResultActivity resultActivity;
            final TextView textView;
            final ScrollView scrollView;

            HexagramScrollClickListener(IChingReadingResultActivity resultActivity, TextView textView, ScrollView scrollView)
            {
                this.resultActivity = resultActivity;
                this.textView = textView;
                this.scrollView = scrollView;
            }

            @Override
            public void onClick (View v)
            {
                if (textView.getVisibility() == View.VISIBLE) {
                    textView.setVisibility(View.GONE);
                } else {
                    textView.setVisibility(View.VISIBLE);
                    // Once the text is shown, the parent is asked to give it focus and the scroll
                    // view jumps to its bottom, so the newly revealed text is brought on screen.
                    textView.getParent().requestChildFocus(textView,
                            textView);
                    scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                }
            }
    }
