package sysatro.com.learntarot;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.time.Duration;

/**
 * Walks the app as a user would: starts it from the launcher and follows the intents it sends.
 */
class Screens {

    /** Starts SplashActivity and returns the main menu it hands over to. */
    static Activity launch() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return open(splash);
    }

    /** Starts the activity that from asked for last, as Android would. */
    static <T extends Activity> T open(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        return start(intent);
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T start(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps row position of the activity's list. */
    static void tapRow(Activity activity, int position) {
        ListView list = activity.findViewById(android.R.id.list);
        shadowOf(list).performItemClick(position);
    }

    /** Text of row position's first line. */
    static String rowText(Activity activity, int position) {
        ListView list = activity.findViewById(android.R.id.list);
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(android.R.id.text1)).getText().toString();
    }

    static String rowSubtitle(Activity activity, int position) {
        ListView list = activity.findViewById(android.R.id.list);
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(android.R.id.text2)).getText().toString();
    }

    static int rowCount(Activity activity) {
        ListView list = activity.findViewById(android.R.id.list);
        return list.getAdapter().getCount();
    }

    /** The view of the pager's current page. */
    static View page(Activity activity) {
        ViewPager pager = activity.findViewById(R.id.pager);
        return ((Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).getView();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
