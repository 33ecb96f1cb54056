package sysatro.com.learntarot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.PopupMenu;
import android.widget.ShareActionProvider;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import sysatro.com.learntarot.Articles.SynchronicityActivity;
import sysatro.com.learntarot.Articles.WhyAstrologyWorksActivity;

@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    private static String birthCards(BirthCardsCalculatorActivity screen, String date) {
        ((EditText) screen.findViewById(R.id.birthDate)).setText(date);
        screen.CalculateClick(null);
        return ((TextView) screen.findViewById(R.id.birthCards)).getText().toString();
    }

    @Test
    public void birthDateDigitsGiveTheirCards() {
        Activity main = Screens.launch();
        Screens.tapRow(main, 10);
        BirthCardsCalculatorActivity screen = Screens.open(main);

        String cards = birthCards(screen, "15031990");
        assertTrue(cards, cards.matches("(?s)The Magician\n.+\n\nWheel of Fortune\n.+\n\nThe Sun\n.+"));
        cards = birthCards(screen, "01011990");
        assertTrue(cards, cards.matches("(?s)The Empress\n.+\n\nThe World\n.+"));
        assertEquals("", birthCards(screen, ""));
    }

    @Test
    public void articlesOpenTheirTextAndShareTheApp() throws Exception {
        Activity main = Screens.launch();
        Screens.tapRow(main, 7);
        Activity articles = Screens.open(main);
        assertEquals(2, Screens.rowCount(articles));
        Screens.tapRow(articles, 1);
        assertTrue(Screens.open(articles) instanceof SynchronicityActivity);
        Screens.tapRow(articles, 0);
        Activity article = Screens.open(articles);
        assertTrue(article instanceof WhyAstrologyWorksActivity);

        Menu menu = new PopupMenu(article, null).getMenu();
        article.onCreateOptionsMenu(menu);
        MenuItem share = menu.findItem(R.id.menu_item_share);
        Object shareModel = ReflectionHelpers.callStaticMethod(ShareActionProvider.class.getClassLoader()
                        .loadClass("android.widget.ActivityChooserModel"), "get",
                ClassParameter.from(Context.class, article),
                ClassParameter.from(String.class, ShareActionProvider.DEFAULT_SHARE_HISTORY_FILE_NAME));
        Intent intent = ReflectionHelpers.callInstanceMethod(shareModel, "getIntent");
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertTrue(intent.getStringExtra(Intent.EXTRA_TEXT).contains("id=sysatro.com.learntarot"));
        ShareActionProvider.OnShareTargetSelectedListener listener = ReflectionHelpers.getField(
                share.getActionProvider(), "mOnShareTargetSelectedListener");
        listener.onShareTargetSelected((ShareActionProvider) share.getActionProvider(), intent);
        assertTrue(ShadowLog.getLogsForTag("Tracker").get(0).msg.contains("Articles.WhyAstrologyWorksActivity"));
    }

    @Test
    public void helpAndAboutUsOpenFromTheMenus() {
        Activity main = Screens.launch();
        Screens.tapRow(main, 0);
        Activity reading = Screens.open(main);
        shadowOf(reading).clickMenuItem(R.id.action_help);
        Activity help = Screens.open(reading);
        assertTrue(help instanceof HelpActivity);
        shadowOf(reading).clickMenuItem(R.id.action_about_us);
        Activity about = Screens.open(reading);
        assertTrue(about instanceof AboutUsActivity);
        ScrollView content = (ScrollView) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(((TextView) content.getChildAt(0)).getText().toString().startsWith("Tarot Academy is"));
    }
}
