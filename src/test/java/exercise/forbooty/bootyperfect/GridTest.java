/*
 * Tests both 30-day grids. Rows written into one table must decide the first four tiles'
 * background drawables. Tapping a tile must open that plan's day screen on the tapped day, showing
 * the day's first target in label1.
 */
package exercise.forbooty.bootyperfect;

import static exercise.forbooty.bootyperfect.Screens.background;
import static exercise.forbooty.bootyperfect.Screens.db;
import static exercise.forbooty.bootyperfect.Screens.launch;
import static exercise.forbooty.bootyperfect.Screens.set;
import static exercise.forbooty.bootyperfect.Screens.tap;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The two 30-day grids: a tile's colour from its row, and a tap handing on its day. */
@RunWith(RobolectricTestRunner.class)
public class GridTest {
    /** Day 1 not started, 2 partly done, 3 done, 4 a rest day. */
    private static void writeDays(String table) throws Exception {
        set(table, 2, "squat", 5);
        // Day 3 becomes done by copying each target into its count. Finish stays as shipped, so
        // these rows differ only in counts and targets.
        db().execSQL("UPDATE " + table + " SET squat = squatTarget, leg = legTarget, taz = tazTarget"
                + " WHERE id = ?", new Object[]{3});
        // Zeroing all three targets of day 4 gives the rest-day tile.
        db().execSQL("UPDATE " + table + " SET squatTarget = ?, legTarget = ?, tazTarget = ? WHERE id = ?",
                new Object[]{0, 0, 0, 4});
    }

    /**
     * Expected backgrounds by index: day 1 circle, day 2 circlered, day 3 coubgreen, day 4
     * circleraduga. The message names the failing day.
     */
    private static void assertTiles(Activity grid) {
        int[] tiles = {R.id.textView1, R.id.textView2, R.id.textView3, R.id.textView4};
        int[] expected = {R.drawable.circle, R.drawable.circlered, R.drawable.coubgreen,
                R.drawable.circleraduga};
        for (int i = 0; i < tiles.length; i++) {
            assertEquals("day " + (i + 1), expected[i], background(grid.findViewById(tiles[i])));
        }
    }

    @Test
    public void beginnerGridColoursTilesFromLtAndOpensTheTappedDay() throws Exception {
        writeDays("lt");
        Active30Days grid = launch(Active30Days.class);
        assertTiles(grid);
        ChoiceActivity day = tap(grid, R.id.textView17);
        assertEquals("17", day.dayText.getText().toString());
        assertEquals("150", day.label1.getText().toString());
    }

    @Test
    public void proGridColoursTilesFromPrAndOpensTheTappedDay() throws Exception {
        writeDays("pr");
        Active30DaysProffi grid = launch(Active30DaysProffi.class);
        assertTiles(grid);
        // Writes went only to pr, so the beginner grid's day 3 tile is still circle; each grid
        // reads its own table.
        assertEquals(R.drawable.circle, background(launch(Active30Days.class).findViewById(R.id.textView3)));
        ChoiceActivityProffi day = tap(grid, R.id.textView30);
        assertEquals("30", day.dayText.getText().toString());
        // 250 is pr day 30's squat target, the same value DatabaseHelperTest reads from the
        // shipped row.
        assertEquals("250", day.label1.getText().toString());
    }
}
