/*
 * Tests the counting and saving in Level1 through Level2, Level3, Level1_P and Level2_P, each
 * opened by tapping an image on a day screen. A count below the target is not written. Reaching or
 * passing the target writes the target itself, with finish 2 when all three exercises match and 1
 * otherwise. The back key or arrow writes the partial count with finish 1, and pro screens write
 * only to pr.
 */
package exercise.forbooty.bootyperfect;

import static exercise.forbooty.bootyperfect.Screens.get;
import static exercise.forbooty.bootyperfect.Screens.next;
import static exercise.forbooty.bootyperfect.Screens.set;
import static exercise.forbooty.bootyperfect.Screens.tap;
import static exercise.forbooty.bootyperfect.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The exercise screens: counting to the target, leaving early, and a missing day. */
@RunWith(RobolectricTestRunner.class)
public class LevelTest {
    /**
     * Opens the day screen with the numberDay extra, taps an exercise image and returns the
     * exercise screen that the tap started.
     */
    private static <T extends Activity> T exercise(Class<? extends Activity> dayScreen, int day, int image)
            throws Exception {
        Intent intent = new Intent().putExtra("numberDay", String.valueOf(day));
        return tap(Robolectric.buildActivity(dayScreen, intent).setup().get(), image);
    }

    @Test
    public void level2CountsToTheTargetAndSavesIt() throws Exception {
        // day 2: leg target 45, so +20 +20 +5; the other two are done, so the day is finished
        set("lt", 2, "squat", 45);
        set("lt", 2, "taz", 10);
        Level2 screen = exercise(ChoiceActivity.class, 2, R.id.imageView2);
        assertEquals("45", text(screen, R.id.textView1044));
        screen.findViewById(R.id.textView111).performClick();
        screen.findViewById(R.id.textView111).performClick();
        // After +20 and +20 the count is 40, still below 45, so the row still holds 0.
        assertEquals(0, get("lt", 2, "leg"));
        screen.findViewById(R.id.textView109).performClick();
        // The +5 reaches 45, so the target is written; squat and taz already match theirs, so
        // finish is 2.
        assertEquals(45, get("lt", 2, "leg"));
        assertEquals(2, get("lt", 2, "finish"));
        ChoiceActivity day = next(screen);
        assertEquals("2", day.dayText.getText().toString());
    }

    @Test
    public void level3SavesTheTargetWhenATapGoesPastIt() throws Exception {
        // day 1: taz target 10, one +20 tap; the other two are done, so the day is finished
        set("lt", 1, "squat", 30);
        set("lt", 1, "leg", 40);
        Level3 screen = exercise(ChoiceActivity.class, 1, R.id.imageView3);
        screen.findViewById(R.id.textView111).performClick();
        // The count 0 is not past 10, so the +20 is added and 20 is shown, yet the saved taz is
        // the target 10.
        assertEquals("20", text(screen, R.id.textView116));
        assertEquals(10, get("lt", 1, "taz"));
        assertEquals(2, get("lt", 1, "finish"));
        assertTrue(next(screen) instanceof ChoiceActivity);
    }

    @Test
    public void leavingEarlyKeepsThePartialCountAndResumesFromIt() throws Exception {
        Level2 level2 = exercise(ChoiceActivity.class, 1, R.id.imageView2);
        level2.findViewById(R.id.textView109).performClick();
        // The back key writes the shown count, 5, with finish 1. Reopening from the day screen it
        // returns to starts the count at 5.
        level2.onBackPressed();
        assertEquals(5, get("lt", 1, "leg"));
        assertEquals(1, get("lt", 1, "finish"));
        Level2 again = tap(next(level2), R.id.imageView2);
        assertEquals("5", text(again, R.id.textView116));

        Level3 level3 = exercise(ChoiceActivity.class, 1, R.id.imageView3);
        level3.findViewById(R.id.textView109).performClick();
        // The back arrow takes the same path as the back key.
        level3.findViewById(R.id.back).performClick();
        assertEquals(5, get("lt", 1, "taz"));
        assertTrue(next(level3) instanceof ChoiceActivity);
    }

    @Test
    public void proExerciseCountsIntoPrAndReturnsToTheProDay() throws Exception {
        // day 1: pro leg target 50
        Level2_P screen = exercise(ChoiceActivityProffi.class, 1, R.id.imageView2);
        assertEquals("50", text(screen, R.id.textView1045));
        for (int i = 0; i < 5; i++) {
            // Five +10 taps give 10, 20, 30, 40, 50; only the last one saves, into pr, while lt
            // day 1 leg stays 0.
            screen.findViewById(R.id.textView110).performClick();
        }
        assertEquals(50, get("pr", 1, "leg"));
        assertEquals(0, get("lt", 1, "leg"));
        ChoiceActivityProffi day = next(screen);
        assertEquals(View.VISIBLE, day.badge2.getVisibility());
    }

    @Test
    public void proBackPathKeepsThePartialCountInPr() throws Exception {
        set("pr", 3, "squat", 10);
        Level1_P screen = exercise(ChoiceActivityProffi.class, 3, R.id.imageView1);
        // The count starts from the stored 10. Then +10 and the back arrow save 20 in pr with
        // finish 1 and leave lt day 3 at 0.
        assertEquals("10", text(screen, R.id.textView116));
        screen.findViewById(R.id.textView110).performClick();
        screen.findViewById(R.id.back).performClick();
        assertEquals(20, get("pr", 3, "squat"));
        assertEquals(1, get("pr", 3, "finish"));
        assertEquals(0, get("lt", 3, "squat"));
        assertTrue(next(screen) instanceof ChoiceActivityProffi);
    }

    @Test
    public void anExerciseOpenedWithoutADayShowsTheErrorText() {
        for (Class<? extends Activity> screen : new Class[]{Level1.class, Level2.class, Level3.class}) {
            // Without extras, getStringExtra returns null and Integer.valueOf throws in onCreate.
            // The catch then shows the error text in result_four, expected alike from all three
            // screens.
            Activity level = Robolectric.buildActivity(screen).setup().get();
            assertEquals(screen.getSimpleName(), "Что то пошло не так", text(level, R.id.result_four));
        }
    }
}
