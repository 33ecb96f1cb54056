package sysatro.com.learntarot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import sysatro.com.learntarot.Util.TarotUtils;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherOpensMainMenuWhoseRowsOpenTheirScreens() {
        Activity main = Screens.launch();
        assertTrue(main instanceof MainActivity);
        assertEquals(12, Screens.rowCount(main));
        assertEquals("Tarot reading", Screens.rowText(main, 0));
        assertEquals(" The Cups suite", Screens.rowSubtitle(main, 4));
        assertEquals("I Ching", Screens.rowText(main, 11));

        Screens.tapRow(main, 7);
        Activity articles = Screens.open(main);
        assertTrue(articles instanceof ArticlesActivity);
        Screens.tapRow(main, 11);
        assertTrue(Screens.open(main) instanceof sysatro.com.learntarot.IChing.IChingTransitionActivity);
    }

    @Test
    public void databaseIsCopiedOnFirstStartOnlyAndKeepsHistory() {
        Context context = RuntimeEnvironment.getApplication();
        File db = context.getDatabasePath("tarot.db");
        assertFalse(TarotUtils.isDatabaseCreated(context));

        Screens.launch();
        assertTrue(TarotUtils.isDatabaseCreated(context));
        assertEquals("The Magician", TarotUtils.getCardById(1, context).getName());
        assertEquals(4, TarotUtils.getSpreads(context).size());
        TarotUtils.saveHistory(context, "[1, 2, 3]", "Ana", "Work?", 2, "[1, 0, 1]");
        long copied = db.lastModified();

        Screens.launch();
        assertEquals(copied, db.lastModified());
        assertEquals(1, TarotUtils.getHistoryCount(context));
    }
}
