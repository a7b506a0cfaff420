/*
 * Robolectric tests of the beginner and pro day screens, ChoiceActivity and ChoiceActivityProffi.
 * They seed counts with Screens.set and open a day either through its grid or directly with a
 * numberDay extra. They then check each exercise's label, badge and text colour. They also check
 * that tapping an exercise image opens the matching Level screen for the same day and finishes the
 * day screen, and that back from a day starts that plan's grid.
 */
package exercise.forbooty.bootyperfect;

import static exercise.forbooty.bootyperfect.Screens.launch;
import static exercise.forbooty.bootyperfect.Screens.next;
import static exercise.forbooty.bootyperfect.Screens.set;
import static exercise.forbooty.bootyperfect.Screens.tap;
import static exercise.forbooty.bootyperfect.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The two day screens: each exercise's mark, and the taps that open the exercises. */
@RunWith(RobolectricTestRunner.class)
public class DayTest {
    private static final int RED = Color.parseColor("#b60000");

    /**
     * Builds a day screen without its grid, passing only the numberDay string extra.
     */
    private static <T extends Activity> T openDay(Class<T> screen, int day) {
        Intent intent = new Intent().putExtra("numberDay", String.valueOf(day));
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Each exercise image opens its screen on day 2 with the target shown; the day screen closes. */
    private static void assertExerciseTaps(Class<? extends Activity> dayScreen, Class<?>... levels)
            throws Exception {
        // Images and the day screen's target labels pair up by index. The exercise screen must
        // show the same target in textView1044 and carry the day number into textView1.
        int[] images = {R.id.imageView1, R.id.imageView2, R.id.imageView3};
        int[] targets = {R.id.textView, R.id.requestQueue, R.id.result_four};
        for (int i = 0; i < 3; i++) {
            // Builds a fresh day screen each round, since each tap finishes the one it came from.
            Activity day = openDay(dayScreen, 2);
            Activity level = tap(day, images[i]);
            assertTrue(day.isFinishing());
            assertEquals(levels[i], level.getClass());
            assertEquals("2", text(level, R.id.textView1));
            assertEquals(text(day, targets[i]), text(level, R.id.textView1044));
        }
    }

    @Test
    public void beginnerDayMarksEachExerciseAndOpensLevel1To3() throws Exception {
        // day 2 targets 45, 45, 10: the first done, the second missed, the third not started
        set("lt", 2, "squat", 45);
        set("lt", 2, "leg", 20);
        // Tile textView2 opens day 2, whose targets are 45, 45, 10. Squat 45 is done, so badge1
        // shows. Leg 20 of 45 is missed, so label2 turns red. Taz 0 stays black with no badge.
        ChoiceActivity day = tap(launch(Active30Days.class), R.id.textView2);
        assertEquals("45", day.label1.getText().toString());
        assertEquals(View.VISIBLE, day.badge1.getVisibility());
        assertEquals(View.INVISIBLE, day.badge2.getVisibility());
        assertEquals(RED, day.label2.getCurrentTextColor());
        assertEquals(Color.BLACK, day.label3.getCurrentTextColor());
        assertEquals(View.INVISIBLE, day.badge3.getVisibility());
        assertExerciseTaps(ChoiceActivity.class, Level1.class, Level2.class, Level3.class);
        day.onBackPressed();
        assertTrue(next(day) instanceof Active30Days);
    }

    @Test
    public void restDayShowsTheWeekendBadges() {
        // Day 4 with nothing written: every badge is visible and built from the weekendru
        // drawable.
        ChoiceActivity day = openDay(ChoiceActivity.class, 4);
        for (ImageView badge : new ImageView[]{day.badge1, day.badge2, day.badge3}) {
            assertEquals(View.VISIBLE, badge.getVisibility());
            assertEquals(R.drawable.weekendru, shadowOf(badge.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void proDayMarksFromPrAndOpensTheProExercises() throws Exception {
        set("pr", 1, "taz", 20);
        set("lt", 1, "squat", 30);
        // Pr day 1 targets are 50, 50, 20, so taz 20 is done and badge3 shows. Label1 reads 50
        // rather than lt's 30 and stays black with badge1 hidden, even though lt squat was set to
        // its target, so the screen reads only pr.
        ChoiceActivityProffi day = tap(launch(Active30DaysProffi.class), R.id.textView1);
        assertEquals("50", day.label1.getText().toString());
        assertEquals(View.VISIBLE, day.badge3.getVisibility());
        assertEquals(View.INVISIBLE, day.badge1.getVisibility());
        assertEquals(Color.BLACK, day.label1.getCurrentTextColor());
        assertExerciseTaps(ChoiceActivityProffi.class, Level1_P.class, Level2_P.class, Level3_P.class);
        day.onBackPressed();
        assertTrue(next(day) instanceof Active30DaysProffi);
    }
}
