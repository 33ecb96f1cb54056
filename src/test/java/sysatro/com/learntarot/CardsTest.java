package sysatro.com.learntarot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CardsTest {

    @Test
    public void majorAndMinorCardsOpenInThePagerAndPage() {
        Activity main = Screens.launch();
        Screens.tapRow(main, 1);
        Activity major = Screens.open(main);
        assertEquals("Major Arcana", major.getTitle().toString());
        assertEquals("VIII Strength", Screens.rowText(major, 8));
        Screens.tapRow(major, 8);
        Activity cards = Screens.open(major);

        View page = Screens.page(cards);
        assertEquals("Strength", Screens.text(page, R.id.imeKarte));
        assertTrue(Screens.text(page, R.id.upright).length() > 0);
        assertTrue(Screens.text(page, R.id.reversed).length() > 0);
        assertEquals(shadowOf(((ImageView) page.findViewById(R.id.imageView1)).getDrawable())
                .getCreatedFromResId(), R.drawable.major);

        ViewPager pager = cards.findViewById(R.id.pager);
        pager.setCurrentItem(9);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("The Hermit", Screens.text(Screens.page(cards), R.id.imeKarte));

        page.findViewById(R.id.txtLink).performClick();
        Intent link = shadowOf(cards).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("http://app-site.example/", link.getDataString());

        Screens.tapRow(main, 4);
        Activity cups = Screens.open(main);
        assertEquals("Minor Arcana - Cups suite", cups.getTitle().toString());
        Screens.tapRow(cups, 12);
        assertEquals("Queen of Cups", Screens.text(Screens.page(Screens.open(cups)), R.id.imeKarte));
    }

    @Test
    public void peopleShowTheirNameAndTextWithoutCardLabels() {
        Activity main = Screens.launch();
        Screens.tapRow(main, 6);
        Activity people = Screens.open(main);
        assertEquals("People", people.getTitle().toString());
        Screens.tapRow(people, 1);
        View page = Screens.page(Screens.open(people));

        assertEquals("A. E. Waite", Screens.text(page, R.id.imeKarte));
        assertTrue(Screens.text(page, R.id.general).contains("Rider"));
        assertEquals(View.GONE, page.findViewById(R.id.generalLabel).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.detailsLabel).getVisibility());
        assertNotEquals(View.VISIBLE, page.findViewById(R.id.upright).getVisibility());
    }
}
