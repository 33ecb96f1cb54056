/*
 * Drives the reading flow end to end under Robolectric. Each test launches the app through the
 * splash, fills the reading form for the three-card spread, submits it by a tap or a simulated
 * shake, and follows the intents into the spread, card and history screens. History saved through
 * TarotUtils carries from the reading screens to the history screen within one test. Activities
 * only start when a test calls Screens.open or Screens.start, so steps must run in order, and the
 * main looper is idled so posted work finishes before each assertion.
 */
package sysatro.com.learntarot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.SensorEventBuilder;

import java.time.Duration;
import java.util.HashSet;

import sysatro.com.learntarot.Util.TarotUtils;

@RunWith(RobolectricTestRunner.class)
public class ReadingTest {

    /** Opens the reading screen from the main menu and fills it in for the three-card spread. */
    private static TarotReadingActivity readingScreen(Activity main, boolean save) {
        // Row 0 of the main menu leads to the reading form, and Screens.open builds whichever
        // activity that tap asked for.
        Screens.tapRow(main, 0);
        TarotReadingActivity reading = Screens.open(main);
        ((EditText) reading.findViewById(R.id.editTextName)).setText("Ana");
        ((EditText) reading.findViewById(R.id.editTextQuestion)).setText("Will it work?");
        ((Spinner) reading.findViewById(R.id.spinnerSpread)).setSelection(1);
        ((CheckBox) reading.findViewById(R.id.checkBoxSave)).setChecked(save);
        // Runs work posted by the setters above, such as the spinner's selection callback, before
        // the form is submitted.
        shadowOf(Looper.getMainLooper()).idle();
        return reading;
    }

    /** The cards of a spread screen's rows, with their orientations. */
    private static String cards(Activity spread) {
        // Joins the three subtitles into one string, so two spreads can be compared card for card
        // and orientation for orientation.
        return Screens.rowSubtitle(spread, 0) + Screens.rowSubtitle(spread, 1) + Screens.rowSubtitle(spread, 2);
    }

    @Test
    public void submitShowsTheDrawnSpreadAndSavesIt() {
        Activity main = Screens.launch();
        TarotReadingActivity reading = readingScreen(main, true);
        // The click handler is called directly with a null view, so it must not depend on its
        // argument.
        reading.SubmitClick(null);
        Activity spread = Screens.open(reading);

        assertEquals("Three cards", spread.getTitle().toString());
        assertEquals("Will it work?", spread.getActionBar().getSubtitle().toString());
        assertEquals(3, Screens.rowCount(spread));
        HashSet cards = new HashSet();
        for (int i = 0; i < 3; i++) {
            // Drops the orientation suffix, so "X (REVERSED)" becomes "X"; three distinct names
            // then mean no card was drawn twice.
            cards.add(Screens.rowSubtitle(spread, i).replaceAll(" \\(.*", ""));
        }
        assertEquals(3, cards.size());
        // Row 1 is the middle position of the three-card spread.
        assertEquals("Present", Screens.rowText(spread, 1));

        Screens.tapRow(spread, 1);
        Activity card = Screens.open(spread);
        ViewPager pager = card.findViewById(R.id.pager);
        // The card screen opens on the page of the tapped position, not on the first page.
        assertEquals("Present", pager.getAdapter().getPageTitle(pager.getCurrentItem()));
        // The card page's name field shows exactly the row's subtitle, orientation included.
        assertEquals(Screens.rowSubtitle(spread, 1), Screens.text(Screens.page(card), R.id.imeKarte));
        assertTrue(Screens.rowSubtitle(spread, 1).matches(".* \\((UPRIGHT|REVERSED)\\)"));

        assertEquals(1, TarotUtils.getHistoryCount(main));
    }

    @Test
    public void fullHistoryRefusesToSaveButStillReads() {
        Activity main = Screens.launch();
        // Fills the history to 50 entries, a level at which the reading screen refuses another
        // save.
        for (int i = 0; i < 50; i++) {
            TarotUtils.saveHistory(main, "[1]", "Ana", "Q" + i, 1, "[1]");
        }
        TarotReadingActivity reading = readingScreen(main, true);
        reading.SubmitClick(null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Your history is full"));
        // A refused save starts no spread at all.
        assertNull(shadowOf(reading).getNextStartedActivity());

        ((CheckBox) reading.findViewById(R.id.checkBoxSave)).setChecked(false);
        // With saving turned off, the same full history no longer blocks the reading, and the
        // count stays at 50.
        reading.SubmitClick(null);
        assertTrue(Screens.open(reading) instanceof ShowSpreadActivity);
        assertEquals(50, TarotUtils.getHistoryCount(main));
    }

    @Test
    public void aStrongShakeSubmitsOnce() throws InterruptedException {
        SensorManager sensors = (SensorManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(Activity.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        Activity main = Screens.launch();
        TarotReadingActivity reading = readingScreen(main, false);
        // Waits 1.1 seconds of real time, not looper time, before the first sensor event.
        Thread.sleep(1100);

        // The first event, 9 on each axis, has a length of about 15.6 and must not submit; the
        // second, 20, 15 and 9.8, has a length of about 26.9 and must.
        reading.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(new float[] { 9f, 9f, 9f }).build());
        assertNull(shadowOf(reading).getNextStartedActivity());
        reading.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(new float[] { 20f, 15f, 9.8f }).build());
        assertTrue(Screens.open(reading) instanceof ShowSpreadActivity);
        // A second strong shake right after the first starts nothing more, so one shake submits
        // once.
        reading.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(new float[] { 20f, 15f, 9.8f }).build());
        assertNull(shadowOf(reading).getNextStartedActivity());
    }

    @Test
    public void historyReopensReadingsAsDrawnAndDeletesThem() {
        Activity main = Screens.launch();
        // drawn[r] keeps the cards of the r-th saved reading, to be matched later against the
        // history rows.
        String[] drawn = new String[2];
        for (int r = 0; r < 2; r++) {
            TarotReadingActivity reading = readingScreen(main, true);
            reading.SubmitClick(null);
            Activity spread = Screens.open(reading);
            drawn[r] = cards(spread);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
        }

        // Row 9 of the main menu opens the history list.
        Screens.tapRow(main, 9);
        HistoryActivity history = Screens.open(main);
        assertEquals(2, Screens.rowCount(history));
        // History rows follow the order of saving, so row 1 is the second reading, and its text
        // joins the name and the question.
        assertEquals("Ana: Will it work?", Screens.rowText(history, 1));
        // The subtitle is the spread name, then a timestamp in year-month-day hour:minute:second
        // form.
        assertTrue(Screens.rowSubtitle(history, 1).matches("Three cards, \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));

        Screens.tapRow(history, 1);
        // History opens a reading for a result, so the spread's outcome can come back to it at the
        // end.
        Intent open = shadowOf(history).getNextStartedActivityForResult().intent;
        ShowSpreadActivity spread = Screens.start(open);
        assertEquals(drawn[1], cards(spread));

        // Marks history as the caller and rebuilds the menu, so the spread shows the options it
        // offers for readings reopened from history.
        shadowOf(spread).setCallingActivity(history.getComponentName());
        spread.invalidateOptionsMenu();
        shadowOf(Looper.getMainLooper()).idle();
        // Menu item 0 raises a confirmation, and its negative button leaves both readings saved.
        spread.onOptionsItemSelected(shadowOf(spread).getOptionsMenu().getItem(0));
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, TarotUtils.getHistoryCount(main));

        // Confirming this time deletes the reading and finishes the spread.
        spread.onOptionsItemSelected(shadowOf(spread).getOptionsMenu().getItem(0));
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(spread.isFinishing());
        // The spread's result code is handed back to history by hand through the shadow, and
        // history then lists one row.
        shadowOf(history).receiveResult(open, shadowOf(spread).getResultCode(), null);
        assertEquals(1, Screens.rowCount(history));
        Screens.tapRow(history, 0);
        // The remaining row reopens the first reading with its cards exactly as drawn.
        assertEquals(drawn[0], cards(Screens.start(shadowOf(history).getNextStartedActivityForResult().intent)));
    }
}
