package sysatro.com.learntarot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import sysatro.com.learntarot.IChing.logic.HexagramRepository;
import sysatro.com.learntarot.IChing.IChingReadingActivity;
import sysatro.com.learntarot.IChing.IChingReadingResultActivity;
import sysatro.com.learntarot.IChing.IChingTransitionActivity;

@RunWith(RobolectricTestRunner.class)
public class IChingTest {

    private static Activity ichingScreen() {
        Activity main = Screens.launch();
        Screens.tapRow(main, 11);
        return Screens.open(main);
    }

    @Test
    public void castPatternsDifferExactlyAtTheChangingLines() {
        for (int cast = 0; cast < 200; cast++) {
            Object[] hex = HexagramRepository.castHexagrams();
            String first = (String) hex[0];
            String second = (String) hex[1];
            HashMap<Integer, String> changing = (HashMap<Integer, String>) hex[2];
            assertTrue(first.matches("[01]{6}") && second.matches("[01]{6}"));
            for (int line = 1; line <= 6; line++) {
                char was = first.charAt(line - 1);
                if (changing.containsKey(line)) {
                    assertEquals(String.valueOf(was), changing.get(line));
                    assertNotEquals(was, second.charAt(line - 1));
                } else {
                    assertEquals(was, second.charAt(line - 1));
                }
            }
        }
    }

    @Test
    public void aReadingShowsBothHexagramsAndMailsThem() {
        Activity transition = ichingScreen();
        ((IChingTransitionActivity) transition).OnClickIChingReading(null);
        IChingReadingActivity reading = Screens.open(transition);
        ((EditText) reading.findViewById(R.id.editTextName)).setText("Ana");
        ((EditText) reading.findViewById(R.id.editTextQuestion)).setText("Move?");
        reading.SubmitClick(null);
        Intent sent = shadowOf(reading).peekNextStartedActivity();
        IChingReadingResultActivity result = Screens.open(reading);

        HashMap<Integer, String> changing = (HashMap<Integer, String>) sent.getSerializableExtra("Flux");
        String first = ((TextView) result.findViewById(R.id.hexagram)).getText().toString();
        String second = ((TextView) result.findViewById(R.id.hexagram2)).getText().toString();
        String lines = ((TextView) result.findViewById(R.id.fluktuacija)).getText().toString();
        assertEquals(changing.isEmpty(), first.equals(second));
        assertEquals(changing.isEmpty(), lines.contains("There are no changing lines."));
        for (Map.Entry<Integer, String> line : changing.entrySet()) {
            assertTrue(lines.contains("Line " + line.getKey() + " transforms"));
        }
        assertTrue(((TextView) result.findViewById(R.id.ime)).getText().length() > 0);

        shadowOf(result).clickMenuItem(R.id.action_mail_me);
        Intent chooser = shadowOf(result).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("Ana: Move? ("));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains(first));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains(second));

        sent.putExtra("Hex2", sent.getSerializableExtra("Hex1")).putExtra("Flux", new HashMap<Integer, String>());
        IChingReadingResultActivity unchanged = Screens.start(sent);
        assertTrue(((TextView) unchanged.findViewById(R.id.fluktuacija)).getText().toString()
                .contains("There are no changing lines."));
    }

    @Test
    public void theListOpensThePagerAtTheTappedHexagram() {
        Activity transition = ichingScreen();
        ((IChingTransitionActivity) transition).OnClickShowHexagrams(null);
        Activity list = Screens.open(transition);
        assertEquals(64, Screens.rowCount(list));
        assertEquals("10. Treading", Screens.rowText(list, 9));
        Screens.tapRow(list, 9);
        Activity hexagrams = Screens.open(list);

        ViewPager pager = hexagrams.findViewById(R.id.pager);
        assertEquals("Hexagram no. 10", pager.getAdapter().getPageTitle(pager.getCurrentItem()));
        android.view.View page = Screens.page(hexagrams);
        assertEquals("\u4DC9", ((TextView) page.findViewById(R.id.hexagram)).getText().toString());
        assertEquals("Treading", ((TextView) page.findViewById(R.id.ime)).getText().toString());
        assertTrue(shadowOf(hexagrams).getOptionsMenu().findItem(R.id.menu_item_share).getActionProvider()
                instanceof android.widget.ShareActionProvider);
        shadowOf(hexagrams).clickMenuItem(R.id.action_about_us);
        assertEquals(AboutUsActivity.class.getName(),
                shadowOf(hexagrams).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void storeLinkFallsBackToTheWebPage() {
        IChingTransitionActivity transition = (IChingTransitionActivity) ichingScreen();
        transition.OnClickDownloadWidget(null);
        assertEquals("market", shadowOf(transition).getNextStartedActivity().getData().getScheme());

        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=sysatro.com.i_jing"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(transition.getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(transition.getApplication()).checkActivities(true);
        transition.OnClickDownloadWidget(null);
        assertEquals(web.getData(), shadowOf(transition).getNextStartedActivity().getData());
    }
}
