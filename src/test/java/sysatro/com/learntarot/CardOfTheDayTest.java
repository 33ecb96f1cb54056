package sysatro.com.learntarot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CardOfTheDayTest {

    private static String cardOnPage(Activity day, int page) {
        ((ViewPager) day.findViewById(R.id.pager)).setCurrentItem(page);
        shadowOf(Looper.getMainLooper()).idle();
        return Screens.text(Screens.page(day), R.id.imeKarte);
    }

    @Test
    public void threeCardsAreKeptForTheDayAndTabsFollowThePages() {
        Activity main = Screens.launch();
        Screens.tapRow(main, 8);
        Activity day = Screens.open(main);
        String first = Screens.text(Screens.page(day), R.id.imeKarte);
        String third = cardOnPage(day, 2);
        assertTrue(first.matches(".+ \\((UPRIGHT|REVERSED)\\)"));
        assertTrue(!first.equals(third));
        assertEquals(2, day.getActionBar().getSelectedNavigationIndex());

        day.getActionBar().selectTab(day.getActionBar().getTabAt(0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((ViewPager) day.findViewById(R.id.pager)).getCurrentItem());
        assertEquals(first, Screens.text(Screens.page(day), R.id.imeKarte));

        Screens.tapRow(main, 8);
        Activity again = Screens.open(main);
        assertEquals(first, Screens.text(Screens.page(again), R.id.imeKarte));
        assertEquals(third, cardOnPage(again, 2));
    }
}
