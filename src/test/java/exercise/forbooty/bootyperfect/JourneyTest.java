/*
 * Walks the app from SecondScreen through a grid, a day and its exercises. Screens.tap and
 * Screens.next start each screen from the intent the previous one sent. The tests cover the back
 * paths between launcher and grids, a beginner exercise saved at its target, and a full pro day
 * marked finished while lt is left untouched.
 */
package exercise.forbooty.bootyperfect;

import static exercise.forbooty.bootyperfect.Screens.background;
import static exercise.forbooty.bootyperfect.Screens.get;
import static exercise.forbooty.bootyperfect.Screens.launch;
import static exercise.forbooty.bootyperfect.Screens.next;
import static exercise.forbooty.bootyperfect.Screens.tap;
import static exercise.forbooty.bootyperfect.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app from its launcher, as a user goes through it. */
@RunWith(RobolectricTestRunner.class)
public class JourneyTest {
    @Test
    public void startOpensBothPlansAndTheGridsComeBackToIt() throws Exception {
        SecondScreen start = launch(SecondScreen.class);
        Active30Days beginner = tap(start, R.id.beginner);
        assertTrue(start.isFinishing());
        // The back arrow on the beginner grid starts a new launcher and finishes the grid; the pro
        // grid is left with the back key instead.
        assertTrue(tap(beginner, R.id.back) instanceof SecondScreen);
        assertTrue(beginner.isFinishing());

        Active30DaysProffi pro = tap(launch(SecondScreen.class), R.id.pro);
        pro.onBackPressed();
        assertTrue(next(pro) instanceof SecondScreen);
    }

    @Test
    public void beginnerDayOneExerciseOneToItsTarget() throws Exception {
        Active30Days grid = tap(launch(SecondScreen.class), R.id.beginner);
        ChoiceActivity day = tap(grid, R.id.textView1);
        Level1 exercise = tap(day, R.id.imageView1);
        assertEquals("30", text(exercise, R.id.textView1044));
        // Day 1's squat target is 30: +10 gives 10, then +20 gives 30, which reaches the target.
        // So 30 is saved with finish 1, because leg and taz are still 0.
        exercise.findViewById(R.id.textView110).performClick();
        exercise.findViewById(R.id.textView111).performClick();

        assertEquals(30, get("lt", 1, "squat"));
        assertEquals(1, get("lt", 1, "finish"));
        ChoiceActivity back = next(exercise);
        assertEquals(View.VISIBLE, back.badge1.getVisibility());
        assertEquals(View.INVISIBLE, back.badge2.getVisibility());
        back.onBackPressed();
        Active30Days again = next(back);
        // Back on the grid, the partly done day 1 shows the circlered tile.
        assertEquals(R.drawable.circlered, background(again.findViewById(R.id.textView1)));
    }

    @Test
    public void proDayTwoAllExercisesDoneLeavesTheBeginnerPlanAlone() throws Exception {
        int[] exercises = {R.id.imageView1, R.id.imageView2, R.id.imageView3};
        Active30DaysProffi grid = tap(launch(SecondScreen.class), R.id.pro);
        ChoiceActivityProffi day = tap(grid, R.id.textView2);
        for (int exercise : exercises) {
            Level1 screen = tap(day, exercise);
            // Taps +5 until the screen finishes, which add does once the count reaches the target,
            // whatever that target is.
            while (!screen.isFinishing()) {
                screen.findViewById(R.id.textView109).performClick();
            }
            day = next(screen);
        }
        // Each exercise screen reloads the whole table on creation, so the third sees the first
        // two saved targets and writes finish 2.
        assertEquals(2, get("pr", 2, "finish"));
        day.onBackPressed();
        Active30DaysProffi proGrid = next(day);
        assertEquals(R.drawable.coubgreen, background(proGrid.findViewById(R.id.textView2)));
        Active30Days beginnerGrid = launch(Active30Days.class);
        assertEquals(R.drawable.circle, background(beginnerGrid.findViewById(R.id.textView2)));
    }
}
