package exercise.forbooty.bootyperfect;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import data.local.db.DatabaseHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test helper: opens screens as the app hands them on, and reads and writes the plan tables. */
final class Screens {
    private Screens() {
    }

    static <T extends Activity> T launch(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Opens the screen that {@code from} started last, with the intent it was started with. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps the view and opens the screen that the tap started. */
    static <T extends Activity> T tap(Activity screen, int id) throws Exception {
        screen.findViewById(id).performClick();
        return next(screen);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static SQLiteDatabase db() throws Exception {
        DatabaseHelper helper = new DatabaseHelper(RuntimeEnvironment.getApplication());
        helper.updateDatabase();
        return helper.getWritableDatabase();
    }

    static void set(String table, int day, String column, int value) throws Exception {
        ContentValues values = new ContentValues();
        values.put(column, value);
        db().update(table, values, "id = ?", new String[]{String.valueOf(day)});
    }

    static int get(String table, int day, String column) throws Exception {
        try (Cursor cursor = db().rawQuery("SELECT " + column + " FROM " + table + " WHERE id = ?",
                new String[]{String.valueOf(day)})) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    /** The drawable resource a view's background was made from. */
    static int background(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }
}
