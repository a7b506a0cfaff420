package data.local.db;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;

/**
 * The plan database: tables lt (beginner) and pr (pro), one row a day. Columns: id (the day),
 * the done counts of exercises 1-3, their targets, and finish.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String COLUMNS = " (id INTEGER PRIMARY KEY, squat INTEGER, leg INTEGER, "
            + "taz INTEGER, squatTarget INTEGER, legTarget INTEGER, tazTarget INTEGER, "
            + "finish INTEGER NOT NULL DEFAULT 0)";

    private final Context context;

    public DatabaseHelper(Context context) {
        super(context, "plan.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Builds lt and pr from the shipped assets/plan.csv (table, then the row's values) when they are
     * not there yet; otherwise leaves them and the progress saved in them as they are.
     */
    public void updateDatabase() throws IOException {
        SQLiteDatabase db = getWritableDatabase();
        if (DatabaseUtils.queryNumEntries(db, "sqlite_master", "name = ?", new String[]{"lt"}) > 0) {
            return;
        }
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getAssets().open("plan.csv"), "UTF-8"))) {
            db.beginTransaction();
            try {
                db.execSQL("CREATE TABLE lt" + COLUMNS);
                db.execSQL("CREATE TABLE pr" + COLUMNS);
                for (String line; (line = reader.readLine()) != null; ) {
                    String[] cells = line.split(",");
                    String table = cells[0].equals("pr") ? "pr" : "lt";
                    db.execSQL("INSERT INTO " + table + " VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
                            Arrays.copyOfRange(cells, 1, cells.length));
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
    }
}
