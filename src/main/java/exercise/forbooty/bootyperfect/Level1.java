package exercise.forbooty.bootyperfect;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import data.local.db.DatabaseHelper;

import java.io.IOException;

/**
 * Screen for one exercise of one day, as Level2 and Level3: the count starts at the row's stored
 * count and grows by 5, 10 or 20 per tap; at the target the row is saved and the day screen
 * opens. Level1 is exercise 1 on table lt; Level1_P, Level2_P and Level3_P are exercises 1-3 on pr.
 */
public class Level1 extends AppCompatActivity {
    // what differs between the exercise screens
    public final String table;
    public final int countColumn;
    public final String countName;
    public final int targetColumn;
    public final String extraKey;
    public final int image;
    public final int name;
    public final Class<?> dayScreen;

    public DatabaseHelper dbHelper;
    public SQLiteDatabase database;
    public AdView adView;
    public InterstitialAd interstitialAd;
    public String dayNumber;
    public String exerciseValue;
    public String[] row = {"0"};
    // columns 1-3 (done) and 4-6 (targets) of each row, in row order
    public int[][] done = new int[3][30];
    public int[][] targets = new int[3][30];
    public int target;
    public int progress;
    public String current;
    public TextView countView;

    public Level1() {
        this("lt", 1, "squat", 4, "valueEx1", R.drawable.prised_gif, R.string.nameExersize1,
                ChoiceActivity.class);
    }

    public Level1(String table, int countColumn, String countName, int targetColumn, String extraKey,
                  int image, int name, Class<?> dayScreen) {
        this.table = table;
        this.countColumn = countColumn;
        this.countName = countName;
        this.targetColumn = targetColumn;
        this.extraKey = extraKey;
        this.image = image;
        this.name = name;
        this.dayScreen = dayScreen;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.universal_levels);
        adView = (AdView) findViewById(R.id.adView1);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
            }
        });
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("YOUR_TEST_DEVICE_ID");
        adView.loadAd(builder.build());
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
        interstitialAd.loadAd(new AdRequest.Builder().build());

        dbHelper = new DatabaseHelper(this);
        try {
            dbHelper.updateDatabase();
        } catch (IOException e) {
            throw new Error("UnableToUpdateDatabase");
        }
        database = dbHelper.getWritableDatabase();
        // A non-numeric cell or a 31st row ends the load; the rest stays 0.
        try {
            Cursor cursor = database.rawQuery("SELECT * FROM " + table, null);
            for (int i = 0; cursor.moveToNext(); i++) {
                for (int n = 0; n < 3; n++) {
                    done[n][i] = Integer.parseInt(cursor.getString(1 + n));
                    targets[n][i] = Integer.parseInt(cursor.getString(4 + n));
                }
            }
            cursor.close();
        } catch (Exception ex) {
        }

        ((ImageView) findViewById(R.id.imageView4)).setImageResource(image);
        ((TextView) findViewById(R.id.textView105)).setText(name);
        countView = (TextView) findViewById(R.id.textView116);
        try {
            exerciseValue = getIntent().getStringExtra(extraKey);
            dayNumber = getIntent().getStringExtra("numberDay");
            // A positive extra selects the target column, else column 0 is shown and used.
            int column = Integer.valueOf(exerciseValue) > 0 ? targetColumn : 0;
            ((TextView) findViewById(R.id.textView1)).setText(dayNumber);
            row[0] = String.valueOf(Integer.valueOf(dayNumber));
            Cursor cursor = database.rawQuery("SELECT * FROM " + table + " WHERE id = ?", row);
            cursor.moveToFirst();
            ((TextView) findViewById(R.id.textView1044)).setText(cursor.getString(column));
            ((TextView) findViewById(R.id.textView1045)).setText(cursor.getString(column));
            target = cursor.getInt(column);
            current = cursor.getString(countColumn);
            progress = cursor.getInt(countColumn);
            countView.setText(current);
            cursor.close();
        } catch (Exception ex) {
            ((TextView) findViewById(R.id.result_four)).setText("Что то пошло не так");
        }

        findViewById(R.id.textView109).setOnClickListener(view -> add(5));
        findViewById(R.id.textView110).setOnClickListener(view -> add(10));
        findViewById(R.id.textView111).setOnClickListener(view -> add(20));
        findViewById(R.id.back).setOnClickListener(view -> onBackPressed());
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Adds a step while the count is not past the target. At the target the target is saved as
     * the count, finish is set as Level2 and Level3 set it, and the day screen opens.
     */
    public void add(int step) {
        if (progress <= target) {
            progress += step;
            current = Integer.toString(progress);
            countView.setText(current);
        }
        if (progress >= target) {
            try {
                ContentValues cv = new ContentValues();
                cv.put(countName, target);
                int i = Integer.parseInt(row[0]) - 1;
                done[countColumn - 1][i] = target;
                int finish = done[0][i] == targets[0][i] & done[1][i] == targets[1][i]
                        & done[2][i] == targets[2][i] ? 2 : 1;
                cv.put("finish", finish);
                database.update(table, cv, "id = ?", row);
                openDayScreen();
            } catch (Exception ex) {
            }
            interstitialAd.show();
        }
    }

    /** The back arrow and the back key: finish is 1 and the count so far is kept. */
    @Override
    public void onBackPressed() {
        try {
            ContentValues cv = new ContentValues();
            cv.put("finish", 1);
            cv.put(countName, current);
            database.update(table, cv, "id = ?", row);
            openDayScreen();
        } catch (Exception ex) {
        }
        interstitialAd.show();
    }

    public void openDayScreen() {
        Intent intent = new Intent(this, dayScreen);
        intent.putExtra("numberDay", dayNumber);
        intent.putExtra(extraKey, exerciseValue);
        startActivity(intent);
        finish();
    }

    /** The helper's database is closed when the screen goes. */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        dbHelper.close();
    }
}
