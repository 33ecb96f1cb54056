/*
 * Counts share-menu picks in analytics: when the user chooses a share target, it sends a Share
 * event with action menu and the source label fixed at construction, then returns false.
 */
package sysatro.com.learntarot.Util;

import android.content.Intent;
import android.widget.ShareActionProvider;

final class ShareTargetListener implements ShareActionProvider.OnShareTargetSelectedListener
{
        final String source;
        ShareTargetListener(String source)
        {
            this.source=source;
        }

        @Override
        public boolean onShareTargetSelected(ShareActionProvider shareActionProvider, Intent intent)
        {
            TarotUtils.trackEvent("Share", "menu", source);
            return false;
        }
    }
