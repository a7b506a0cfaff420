/*
 * Runs one day of a counted exercise: the day arrives as the numberDay extra, and its lt row
 * supplies a target count and a saved count. Three step buttons raise the count until it reaches
 * the target. Every lt row is first cached in the done and target arrays, so a step handler can
 * decide without another query whether all three counts of the day now match their targets.
 * Leaving the screen, by back or by reaching the target, writes the row's leg and finish columns
 * and starts ChoiceActivity with the numberDay and valueEx2 extras it received, then shows the
 * interstitial. The writable database opened in onCreate is shared by every handler.
 */
package exercise.forbooty.bootyperfect;

import androidx.appcompat.app.AppCompatActivity;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import data.local.db.DatabaseHelper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.IOException;

public class Level2 extends AppCompatActivity {
    public ImageView mascotImage;
    /**
     * Parsed from dayNumber; the cached arrays are read at slot exerciseId - 1, so day 1 uses slot
     * 0.
     */
    public int exerciseId;
    public DatabaseHelper dbHelper;
    public SQLiteDatabase database;
    public AdView adView;
    public InterstitialAd interstitialAd;
    /**
     * Kept as the extra's text so it can be shown as is and handed back to ChoiceActivity
     * unchanged.
     */
    public String dayNumber;
    /**
     * The valueEx2 extra, passed back on every exit; its number decides valueColumn.
     */
    public String exerciseValue;
    public TextView dayView;

    public TextView firstValueView;
    public TextView secondValueView;
    public TextView thirdValueView;

    /**
     * One slot per row of lt. The load loop in onCreate and the finish checks in the step handlers
     * both expect at most 30 rows.
     */
    public int [] doneA  = new int [30];
    public int [] doneB  = new int [30];
    public int [] doneC   = new int [30];

    /**
     * Filled from columns 4 to 6 of lt and compared slot by slot with the done arrays at the same
     * index.
     */
    public int [] targetA  = new int [30];
    public int [] targetB  = new int [30];
    public int [] targetC   = new int [30];

    public TextView plus10Button;
    public TextView plus5Button;
    public TextView plus20Button;

    //UI
    public TextView legView;

    /**
     * Parsed from exerciseValue; only whether it is above zero matters here.
     */
    public Integer exerciseNumber=0;

    // column of the lt row shown as the target
    public Integer valueColumn=0;

    // default progress
    public int initialLeg =0;
    /**
     * Count at which a step ends the day, read from valueColumn of the day's row; on finish it is
     * saved as leg in place of any overshooting progress.
     */
    public    int targetLeg =0;
    /**
     * Text form of the count; the back paths write it as leg, so leaving early keeps partial
     * progress.
     */
    public  String currentLeg;
    /**
     * Running count, seeded from initialLeg and raised only by the step buttons.
     */
    public int progress;

    /**
     * Scratch text for the load loop; once the loop ends, each holds the text of the last row
     * read.
     */
    public String rawValue1="";
    public String rawValue2="";
    public String rawValue3="";
    public String rawValue4="";
    public String rawValue5="";
    public String rawValue6="";


    /**
     * Replaces the default back step: sets finish to 1, stores currentLeg as a checkpoint, then
     * moves to ChoiceActivity with the same extras and closes this screen.
     */
    @Override
    public void  onBackPressed() {
        try {
            ContentValues cv = new ContentValues();
            cv.put("finish", 1);
            database.update("lt", cv, "id =?", new String[]{String.valueOf(exerciseId)});

            //чек поинт
            ContentValues cv1 = new ContentValues();
            cv1.put("leg", currentLeg);
            database.update("lt", cv1, "id =?", new String[]{String.valueOf(exerciseId)});

            Intent intent = new Intent(this, ChoiceActivity.class);
            intent.putExtra("numberDay", dayNumber);
            intent.putExtra("valueEx2", exerciseValue);


            startActivity(intent);
            finish();

        } catch (Exception ex) {
        }
        // Runs after the try whether or not the writes and navigation succeeded.
        interstitialAd.show();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.universal_levels);

        // The banner and interstitial are requested first, so the interstitial has time to load
        // before any exit path calls show.
        adView = (AdView)findViewById(R.id.adView1);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("YOUR_TEST_DEVICE_ID");
        AdRequest bannerRequest = builder.build();
        adView.loadAd(bannerRequest);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");

        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);


        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        //открытие SQLite

        dbHelper = new DatabaseHelper(this);

        // An IOException from updateDatabase ends the screen with an Error; an SQLException from
        // getWritableDatabase is rethrown as it is.
        try {
            dbHelper.updateDatabase();
        } catch (IOException e1) {
            throw new Error("UnableToUpdateDatabase");
        }

        try {
            database = dbHelper.getWritableDatabase();
        } catch (SQLException mSQLexception) {
            throw mSQLexception;
        }


        // Slot index for the load loop, raised once per row.
        int row=0;
        try {
            // Columns 1 to 3 go to the done arrays. Rows are read in table order, while the step
            // handlers read slot exerciseId - 1, so they rely on the row with id n being the nth
            // row returned.
            Cursor cursor = database.rawQuery("SELECT * FROM lt", null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {

                rawValue1 = cursor.getString(1);
                doneA[row]=Integer.parseInt(rawValue1);

                rawValue2 = cursor.getString(2);
                doneB[row]=Integer.parseInt(rawValue2);

                rawValue3 = cursor.getString(3);
                doneC[row]=Integer.parseInt(rawValue3);

                rawValue4 = cursor.getString(4);
                targetA[row]=Integer.parseInt(rawValue4);

                rawValue5 = cursor.getString(5);
                targetB[row]=Integer.parseInt(rawValue5);

                rawValue6 = cursor.getString(6);
                targetC[row]=Integer.parseInt(rawValue6);


            row++;
            cursor.moveToNext();

            }
            cursor.close();
        } catch (Exception ex) {}


        // mascot image
        mascotImage = (ImageView)findViewById(R.id.imageView4) ;
        mascotImage.setImageResource(R.drawable.mahi_gif);

//отображение название упражнения
        TextView nameViewExerciseText = (TextView) findViewById(R.id.textView105);
        nameViewExerciseText.setText(R.string.nameExersize2);

        try {
            Intent intent = getIntent();

            exerciseValue=intent.getStringExtra("valueEx2");
            exerciseNumber=Integer.valueOf(exerciseValue);
            // Example: valueEx2 "2" selects column 5, the same column that fills targetB. "0" or a
            // negative value leaves column 0. Text that is not a number throws and lands in the
            // catch below.
            if (exerciseNumber>0){
                valueColumn=5;
            }



            dayNumber=intent.getStringExtra("numberDay");



            firstValueView = (TextView)findViewById(R.id.textView1044);
            secondValueView = (TextView) findViewById(R.id.textView1045);
            dayView = (TextView)findViewById(R.id.textView1);
            thirdValueView = (TextView)findViewById(R.id.textView107);

            // устанавливаем текст в элемент TextView
            dayView.setText(dayNumber);
            // dayNumber doubles as the lt row id that every update on this screen targets.
            exerciseId=Integer.valueOf(dayNumber);

            Cursor cursor = database.rawQuery("SELECT * FROM lt WHERE id = ?", new String[]{String.valueOf(exerciseId)});
            cursor.moveToFirst();

            // All three views show the same column of the day's row.
            firstValueView.setText(cursor.getString(valueColumn));
            secondValueView.setText(cursor.getString(valueColumn));
            thirdValueView.setText(cursor.getString(valueColumn));
            targetLeg=cursor.getInt(valueColumn);
            cursor.close();
        } catch (Exception ex) {
            // Any failure above, such as a missing extra, lands here. The message goes to a
            // different view, result_four, and targetLeg stays 0 if its read never ran.
            secondValueView = (TextView) findViewById(R.id.result_four);
            secondValueView.setText("Что то пошло не так");
        }

        plus5Button  = (TextView) findViewById(R.id.textView109);
        plus10Button = (TextView) findViewById(R.id.textView110);
        plus20Button  = (TextView) findViewById(R.id.textView111);

        legView= (TextView) findViewById(R.id.textView116);

        // Column 2, the column the load loop puts in doneB, gives the starting count. If this read
        // fails, initialLeg stays 0 and currentLeg stays null.
        try {
            Cursor cursor = database.rawQuery("SELECT * FROM lt WHERE id = ?",new String[]{String.valueOf(exerciseId)});
            cursor.moveToFirst();
            legView.setText(cursor.getString(2));
            initialLeg =cursor.getInt(2);
            currentLeg =cursor.getString(2);
            cursor.close();
        } catch (Exception ex) {

            legView.setText("bad");

        }

        // Must follow the read above, since the step handlers start counting from this value.
        progress= initialLeg;

        // Step of 5. The first test lets the count move only while it is at or below the target,
        // so a single click can pass it. Example: leg 40, target 45: one click shows 45 and ends
        // the day. With leg 50 and target 45 there is no step, and the second test ends the day at
        // once.
        plus5Button.setOnClickListener(view -> {
            if (progress <=targetLeg){
                progress+=5;
                currentLeg = Integer.toString(progress);
                legView.setText(currentLeg);

            }

            if (progress>=targetLeg){
                try {
                    Intent intent = new Intent(Level2.this, ChoiceActivity.class);


                    intent.putExtra("numberDay", dayNumber);
                    intent.putExtra("valueEx2", exerciseValue);
                    ContentValues cv = new ContentValues();
                    cv.put("leg", targetLeg);

                    // Saves the target, not progress, so a count of 60 against a target of 45 is
                    // stored as 45.
                    database.update("lt", cv, "id =?", new String[]{String.valueOf(exerciseId)});
                    // "finish" is 2 when this day's counts, with the one just saved, all agree
                    // with its targets, 1 otherwise
                    int day = exerciseId - 1;
                    // The cached copy is updated by hand because the array was filled before this
                    // save; doneA and doneC keep their loaded values. An exerciseId of 0 or above
                    // 30 throws here, skipping the finish write and navigation after leg is
                    // already saved.
                    doneB[day] = targetLeg;
                    // success and warning are exact opposites, so either 2 or 1 is written.
                    boolean success = (doneA [day]==targetA  [day])&(doneB [day]==targetB  [day])&(doneC [day]==targetC  [day]);
                    boolean warning = (doneA [day]!=targetA  [day])|(doneB [day]!=targetB  [day])|(doneC [day]!=targetC  [day]);
                    if (success==true) {
                        ContentValues cv2 = new ContentValues();
                        cv2.put("finish", 2);


                        database.update("lt", cv2, "id =?", new String[]{String.valueOf(exerciseId)});

                    }
                    else if (warning==true) {
                        ContentValues cv1 = new ContentValues();
                        cv1.put("finish", 1);


                        database.update("lt", cv1, "id =?", new String[]{String.valueOf(exerciseId)});


                    }


                    startActivity(intent);
                    finish();
                } catch (Exception ex) {

                }
                // Shown even when the try failed and the screen did not change.
                interstitialAd.show();



            }



        });

        // Same flow as the +5 button, stepping by 10. Example: leg 40, target 45: one click shows
        // 50, then leg is saved as 45.
        plus10Button.setOnClickListener(view -> {
            if (progress <=targetLeg){
                progress+=10;
                currentLeg = Integer.toString(progress);
                legView.setText(currentLeg);
            }

            if (progress>=targetLeg){

                try {
                    Intent intent = new Intent(Level2.this, ChoiceActivity.class);
                    intent.putExtra("numberDay", dayNumber);
                    intent.putExtra("valueEx2", exerciseValue);
                    ContentValues cv = new ContentValues();
                    cv.put("leg", targetLeg);

                    database.update("lt", cv, "id =?", new String[]{String.valueOf(exerciseId)});
                    int day = exerciseId - 1;
                    // Keeps the comparison below in line with the leg value just written.
                    doneB[day] = targetLeg;
                    boolean success = (doneA [day]==targetA  [day])&(doneB [day]==targetB  [day])&(doneC [day]==targetC  [day]);
                    boolean warning = (doneA [day]!=targetA  [day])|(doneB [day]!=targetB  [day])|(doneC [day]!=targetC  [day]);
                    if (success==true) {
                        ContentValues cv2 = new ContentValues();
                        cv2.put("finish", 2);


                        database.update("lt", cv2, "id =?", new String[]{String.valueOf(exerciseId)});

                    }
                    else if (warning==true) {
                        ContentValues cv1 = new ContentValues();
                        cv1.put("finish", 1);


                        database.update("lt", cv1, "id =?", new String[]{String.valueOf(exerciseId)});


                    }



                    startActivity(intent);
                    finish();
                } catch (Exception ex) {

                }
                interstitialAd.show();


            }
        });

        // Same flow again, stepping by 20. Example: leg 40, target 100: the clicks show 60, 80,
        // 100, then 120, and the day ends on the fourth click with leg saved as 100.
        plus20Button.setOnClickListener(view -> {
            if (progress <=targetLeg){
                progress+=20;
                currentLeg = Integer.toString(progress);
                legView.setText(currentLeg);
            }

            if (progress>=targetLeg){



                try {
                    Intent intent = new Intent(Level2.this, ChoiceActivity.class);
                    intent.putExtra("numberDay", dayNumber);
                    intent.putExtra("valueEx2", exerciseValue);
                    ContentValues cv = new ContentValues();
                    cv.put("leg", targetLeg);
                    database.update("lt", cv, "id =?", new String[]{String.valueOf(exerciseId)});
                    int day = exerciseId - 1;
                    // Keeps the comparison below in line with the leg value just written.
                    doneB[day] = targetLeg;
                    boolean success = (doneA [day]==targetA  [day])&(doneB [day]==targetB  [day])&(doneC [day]==targetC  [day]);
                    boolean warning = (doneA [day]!=targetA  [day])|(doneB [day]!=targetB  [day])|(doneC [day]!=targetC  [day]);
                    if (success==true) {
                        ContentValues cv2 = new ContentValues();
                        cv2.put("finish", 2);


                        database.update("lt", cv2, "id =?", new String[]{String.valueOf(exerciseId)});

                    }
                    else if (warning==true) {
                        ContentValues cv1 = new ContentValues();
                        cv1.put("finish", 1);


                        database.update("lt", cv1, "id =?", new String[]{String.valueOf(exerciseId)});


                    }


                    startActivity(intent);
                    finish();
                } catch (Exception ex) {

                }
                interstitialAd.show();


            }
        });

        // The on-screen back image does the same writes and navigation as onBackPressed: finish 1,
        // then currentLeg as the checkpoint.
        ImageView back= (ImageView) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick ( View v){
                try {
                    ContentValues cv = new ContentValues();
                    cv.put("finish", 1);


                    database.update("lt", cv, "id =?", new String[]{String.valueOf(exerciseId)});

                    //чек поинт
                    ContentValues cv1 = new ContentValues();
                    cv1.put("leg", currentLeg);
                    database.update("lt", cv1, "id =?", new String[]{String.valueOf(exerciseId)});

                    Intent intent = new Intent(Level2.this, ChoiceActivity.class);
                    intent.putExtra("numberDay", dayNumber);
                    intent.putExtra("valueEx2", exerciseValue);


                    startActivity(intent);
                    finish();
                } catch (Exception ex) {

                }

                interstitialAd.show();
            }
        });

        // Fullscreen is set only after every view and handler is in place.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public Level2() {
        String[] days = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17",
                "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30"};
        String[] firstValues = {"30", "45", "55", "0", "75", "90", "120", "120", "90", "110", "150", "95", "100", "0", "150",
                "125", "150", "100", "115", "125", "100", "70", "140", "170", "95", "0", "140", "100", "160", "145"};
        String[] secondValues = {"40", "45", "45", "0", "45", "50", "55", "0", "55", "60", "65", "0", "60", "65", "60", "0",
                "65", "70", "75", "0", "70", "75", "75", "0", "70", "65", "60", "0", "65", "70"};
        String[] thirdValues = {"10", "10", "20", "0", "20", "20", "25", "5", "25", "25", "30", "5", "30", "5", "35", "35",
                "35", "40", "40", "5", "40", "40", "40", "5", "25", "25", "25", "5", "15", "15"};
    }

    /** The helper's database is closed when the screen goes. */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        dbHelper.close();
    }
}
