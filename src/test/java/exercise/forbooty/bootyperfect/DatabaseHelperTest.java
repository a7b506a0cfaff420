/*
 * Checks DatabaseHelper.updateDatabase against the shipped plan. A first call fills lt and pr with
 * 30 rows each. A second call on a fresh helper returns early because lt already exists, so a row
 * edited in between keeps the edit.
 */
package exercise.forbooty.bootyperfect;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import data.local.db.DatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The plan database: made from the shipped data on first run, kept afterwards. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {
    /**
     * Reads one day's row as its columns joined by commas, from id to finish, so a whole row is
     * compared in one assertion.
     */
    private static String row(SQLiteDatabase db, String table, int day) {
        try (Cursor cursor = db.rawQuery("SELECT * FROM " + table + " WHERE id = ?",
                new String[]{String.valueOf(day)})) {
            cursor.moveToFirst();
            StringBuilder row = new StringBuilder();
            for (int i = 0; i < cursor.getColumnCount(); i++) {
                row.append(i == 0 ? "" : ",").append(cursor.getString(i));
            }
            return row.toString();
        }
    }

    @Test
    public void madeOnFirstRunAndKeptOnTheNext() throws Exception {
        DatabaseHelper first = new DatabaseHelper(RuntimeEnvironment.getApplication());
        first.updateDatabase();
        SQLiteDatabase db = first.getWritableDatabase();
        for (String table : new String[]{"lt", "pr"}) {
            try (Cursor count = db.rawQuery("SELECT COUNT(*) FROM " + table, null)) {
                count.moveToFirst();
                assertEquals(30, count.getInt(0));
            }
        }
        // Each row reads id, three done counts (all 0), three targets, then finish. For example,
        // lt day 1 has targets 30, 40, 10 and pr day 1 has targets 50, 50, 20.
        assertEquals("1,0,0,0,30,40,10,0", row(db, "lt", 1));
        assertEquals("30,0,0,0,145,70,15,0", row(db, "lt", 30));
        assertEquals("1,0,0,0,50,50,20,0", row(db, "pr", 1));
        assertEquals("30,0,0,0,250,95,20,0", row(db, "pr", 30));

        ContentValues progress = new ContentValues();
        progress.put("leg", 25);
        db.update("pr", progress, "id = ?", new String[]{"1"});
        // The new helper finds lt in sqlite_master and skips the build, so the leg count of 25
        // written to pr day 1 survives.
        DatabaseHelper next = new DatabaseHelper(RuntimeEnvironment.getApplication());
        next.updateDatabase();
        assertEquals("1,0,25,0,50,50,20,0", row(next.getWritableDatabase(), "pr", 1));
    }
}
