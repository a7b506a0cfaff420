/*
 * Shows a grid of thirty day tiles and colours each one by comparing stored results with goals.
 * onCreate loads a banner ad and prepares the local database through DatabaseHelper. It then reads
 * table pr twice: the first pass puts six numeric columns per row into the results and goals
 * arrays, and the second puts column 7 into dayCodes. The order in which the query returns rows
 * decides which day each row fills. Tapping a tile starts ChoiceActivityProffi with that tile's
 * text, while the back arrow and the system back key both open SecondScreen. Every one of these
 * navigations finishes this activity.
 */
package exercise.forbooty.bootyperfect;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import data.local.db.DatabaseHelper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.IOException;

/**
 * Implements View.OnClickListener so the tiles can first be registered with this. Later in
 * onCreate each tile gets its own anonymous listener instead, and those listeners do the
 * navigation.
 */
public class Active30DaysProffi extends AppCompatActivity implements View.OnClickListener {
/**
 * Day labels "1" to "30" in order, so index i holds the text of day i + 1.
 */
String[] dayNumbers = {"1","2","3","4","5","6","7","8","9","10","11","12",
            "13","14","15","16","17","18","19","20","21","22","23","24",
            "25","26","27","28","29","30"};


    /**
     * Thirty entries, one per day, with "0" at every fourth index (3, 7, 11 … 27). The other
     * values rise strictly, from 50 at index 0 to 250 at index 29.
     */
    String[] valuesOne = {"50", "55", "60", "0", "70", "75", "80", "0", "100", "105", "110", "0", "120", "125", "140", "0",
            "150", "155", "160","0", "180","185","190","0","220","225","230","0","240","250"};

    /**
     * Thirty entries, one per day. Indices 3, 7, 11 … 27 hold "0", as in valuesOne.
     */
    String[] valuesTwo = {"50", "55", "55", "0", "55", "65", "70", "0", "70", "75", "80", "0",
            "75", "80", "75", "0", "80", "90", "95", "0", "90", "95", "95", "0", "90", "85", "90", "0", "90", "95"};

    /**
     * Thirty entries; every fourth index (3, 7 … 27) holds "5", where valuesOne and valuesTwo hold
     * "0". The remaining entries range from 20 to 50.
     */
    String[] valuesThree = {"20", "20", "25", "5", "25", "25", "25", "5", "30", "30", "30", "5",
            "30", "40", "40", "5", "40", "50", "50", "5", "50", "40", "40", "5", "30", "30", "30", "5", "20","20"};

    /**
     * Filled from column 7 of pr by the second pass in onCreate, one entry per row in query order.
     * Entries past the last row stay 0.
     */
    public int dayCodes[] = new int[30];

    /**
     * Row counter for the second pass. After onCreate it equals the number of rows in pr, which
     * can be at most 30 because a 31st row overflows dayCodes and throws.
     */
    public int rowIndex = 0;

    /**
     * Created in onCreate and closed in onDestroy. database is the writable handle taken from it,
     * and both passes over pr query through that handle.
     */
    public DatabaseHelper dbHelper;
    public SQLiteDatabase database;

    /**
     * Banner view from the layout. onCreate sends it exactly one ad request.
     */
    public AdView adView;
    /**
     * The thirty day tiles, bound to textView1 to textView30 in the layout. Each tile's listener
     * sends that tile's own text to ChoiceActivityProffi.
     */
    public TextView day1Button,day2Button,day3Button,day4Button,day5Button,day6Button,
            day7Button,day8Button,day9Button,day10Button,day11Button,day12Button,day13Button,
            day14Button,day15Button,day16Button,day17Button,day18Button,day19Button,day20Button,day21Button,day22Button,
            day23Button,day24Button,day25Button,day26Button,day27Button,day28Button,day29Button,day30Button;


    /**
     * Per-day results (columns 1 to 3) and goals (columns 4 to 6) of table pr, indexed by
     * day - 1. An entry stays 0 when its row was never read. Each array holds 30 entries, so at
     * most 30 rows fit.
     */
    public int resultsA[] = new int[30];
    public int resultsB[] = new int[30];
    public int resultsC[] = new int[30];
    /**
     * In the tile check, goalsA[i] is compared with resultsA[i], goalsB[i] with resultsB[i] and
     * goalsC[i] with resultsC[i], always at the same day index.
     */
    public int goalsA[] = new int[30];
    public int goalsB[] = new int[30];
    public int goalsC[] = new int[30];

    /**
     * Raw cell text of the row being parsed. If parsing stops on a null or non-numeric cell, that
     * column's field keeps the offending value and the fields read before it keep their last text.
     */
    public String resultsAstr = "";
    public String resultsBstr = "";
    public String resultsCstr = "";
    public String goalsAstr = "";
    public String goalsBstr = "";
    public String goalsCstr = "";

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The layout must contain adView1, textView1 to textView30 and back, since all of them are
        // looked up below. findViewById returns null for a missing id, and the first call on that
        // null throws.
        setContentView(R.layout.activity_30_days);


        // Looked up before any ad call, because loadAd below needs a non-null view.
        adView = findViewById(R.id.adView1);

        // The completion callback is empty. The ad request below is built straight away and does
        // not wait for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("YOUR_TEST_DEVICE_ID");
        // The request is built once and used only for this single banner load.
        AdRequest adRequest = builder.build();

        adView.loadAd(adRequest);


        dbHelper = new DatabaseHelper(this);
        try {

            // Must finish before the database is opened below, so the query sees the state this
            // call leaves behind.
            dbHelper.updateDatabase();

        } catch (IOException ioe) {

            // Wrapping the checked IOException in an Error lets onCreate throw without a throws
            // clause. The activity stops here with the message UnableToUpdateDatabase.
            throw new Error("UnableToUpdateDatabase");

        }

        try {
            database = dbHelper.getWritableDatabase();
        } catch (SQLException sqle) {

            // Passes the same exception on unchanged. A failed open therefore leaves database
            // unset and ends onCreate before any query runs.
            throw sqle;

        }


        // First pass over pr. Columns 1 to 6 go into resultsA/B/C and goalsA/B/C, and column 0 is
        // not read. The query has no ORDER BY, so day i is whichever row SQLite returns i-th. A
        // 31st row, or a null or non-numeric cell, throws inside this try. Rows parsed before that
        // keep their values, and all later days stay 0.
        try {
            Cursor cursor = database.rawQuery("SELECT * FROM pr", null);
            // On an empty table moveToFirst fails and isAfterLast is already true. The loop body
            // never runs, so every day keeps all zeros and later gets circleraduga.
            cursor.moveToFirst();
            int i = 0;
            while (!cursor.isAfterLast()) {
                resultsAstr = cursor.getString(1);

                // parseInt rejects null, blank text and values such as "12.5" with a
                // NumberFormatException. The empty catch below swallows it, and parsing stops at
                // that row.
                resultsA[i] = Integer.parseInt(resultsAstr);
                resultsBstr = cursor.getString(2);
                resultsB[i] = Integer.parseInt(resultsBstr);

                resultsCstr = cursor.getString(3);
                resultsC[i] = Integer.parseInt(resultsCstr);
                goalsAstr = cursor.getString(4);
                goalsA[i] = Integer.parseInt(goalsAstr);
                goalsBstr = cursor.getString(5);
                goalsB[i] = Integer.parseInt(goalsBstr);
                goalsCstr = cursor.getString(6);
                goalsC[i] = Integer.parseInt(goalsCstr);


                cursor.moveToNext();
                i++;
            }

            // Reached only when the loop ends without throwing.
            cursor.close();
        } catch (Exception e) {

        }


        // Получение элементов интерфейса через поиск layout по id
        day1Button = (TextView) findViewById(R.id.textView1);
        day2Button = (TextView) findViewById(R.id.textView2);
        day3Button = (TextView) findViewById(R.id.textView3);
        day4Button = (TextView) findViewById(R.id.textView4);
        day5Button = (TextView) findViewById(R.id.textView5);
        day6Button = (TextView) findViewById(R.id.textView6);
        day7Button = (TextView) findViewById(R.id.textView7);
        day8Button = (TextView) findViewById(R.id.textView8);
        day9Button = (TextView) findViewById(R.id.textView9);
        day10Button = (TextView) findViewById(R.id.textView10);
        day11Button = (TextView) findViewById(R.id.textView11);
        day12Button = (TextView) findViewById(R.id.textView12);
        day13Button = (TextView) findViewById(R.id.textView13);
        day14Button = (TextView) findViewById(R.id.textView14);
        day15Button = (TextView) findViewById(R.id.textView15);
        day16Button = (TextView) findViewById(R.id.textView16);
        day17Button = (TextView) findViewById(R.id.textView17);
        day18Button = (TextView) findViewById(R.id.textView18);
        day19Button = (TextView) findViewById(R.id.textView19);
        day20Button = (TextView) findViewById(R.id.textView20);
        day21Button = (TextView) findViewById(R.id.textView21);
        day22Button = (TextView) findViewById(R.id.textView22);
        day23Button = (TextView) findViewById(R.id.textView23);
        day24Button = (TextView) findViewById(R.id.textView24);
        day25Button = (TextView) findViewById(R.id.textView25);
        day26Button = (TextView) findViewById(R.id.textView26);
        day27Button = (TextView) findViewById(R.id.textView27);
        day28Button = (TextView) findViewById(R.id.textView28);
        day29Button = (TextView) findViewById(R.id.textView29);
        day30Button = (TextView) findViewById(R.id.textView30);



        // Register all the buttons with the onClick method
        day1Button.setOnClickListener(this);
        day2Button.setOnClickListener(this);
        day3Button.setOnClickListener(this);
        day4Button.setOnClickListener(this);
        day5Button.setOnClickListener(this);
        day6Button.setOnClickListener(this);
        day7Button.setOnClickListener(this);
        day8Button.setOnClickListener(this);
        day9Button.setOnClickListener(this);
        day10Button.setOnClickListener(this);
        day11Button.setOnClickListener(this);
        day12Button.setOnClickListener(this);
        day13Button.setOnClickListener(this);
        day14Button.setOnClickListener(this);
        day15Button.setOnClickListener(this);
        day16Button.setOnClickListener(this);
        day17Button.setOnClickListener(this);
        day18Button.setOnClickListener(this);
        day19Button.setOnClickListener(this);
        day20Button.setOnClickListener(this);
        day21Button.setOnClickListener(this);
        day22Button.setOnClickListener(this);
        day23Button.setOnClickListener(this);
        day24Button.setOnClickListener(this);
        day25Button.setOnClickListener(this);
        day26Button.setOnClickListener(this);
        day27Button.setOnClickListener(this);
        day28Button.setOnClickListener(this);
        day29Button.setOnClickListener(this);
        day30Button.setOnClickListener(this);


        // Second pass over the same table, reading column 7 into dayCodes. This pass is not
        // wrapped in a try, so more than 30 rows or a cell that does not parse throws out of
        // onCreate.
        Cursor cursor = database.rawQuery("SELECT * FROM pr", null);
        // The empty-table case works as in the first pass: the loop is skipped and rowIndex stays
        // 0.
        cursor.moveToFirst();
        // Reset to 0 before counting, because the field keeps its value for the life of the
        // activity.
        rowIndex = 0;
        while (!cursor.isAfterLast()) {
            // Column 7 is read as text and parsed, so every row must hold integer text there. The
            // first pass never reads this column, so it does not check these cells.
            String number = cursor.getString(7);
            dayCodes[rowIndex] = Integer.parseInt(number);
            rowIndex++;
            cursor.moveToNext();
        }

        cursor.close();


        // The same 30 views as day1Button to day30Button, held in an array so that index i matches
        // resultsA[i] and the other per-day arrays.
        TextView [] views = {findViewById(R.id.textView1),
                findViewById(R.id.textView2),
                findViewById(R.id.textView3),
                findViewById(R.id.textView4),
                findViewById(R.id.textView5),
                findViewById(R.id.textView6),
                findViewById(R.id.textView7),
                findViewById(R.id.textView8),
                findViewById(R.id.textView9),
                findViewById(R.id.textView10),
                findViewById(R.id.textView11),
                findViewById(R.id.textView12),
                findViewById(R.id.textView13),
                findViewById(R.id.textView14),
                findViewById(R.id.textView15),
                findViewById(R.id.textView16),
                findViewById(R.id.textView17),
                findViewById(R.id.textView18),
                findViewById(R.id.textView19),
                findViewById(R.id.textView20),
                findViewById(R.id.textView21),
                findViewById(R.id.textView22),
                findViewById(R.id.textView23),
                findViewById(R.id.textView24),
                findViewById(R.id.textView25),
                findViewById(R.id.textView26),
                findViewById(R.id.textView27),
                findViewById(R.id.textView28),
                findViewById(R.id.textView29),
                findViewById(R.id.textView30)};



        // Picks each tile's background. Checks run in order, and the first match wins: all six
        // values 0 gives circleraduga; no results yet but some goal set gives circle; any goal
        // differing from its result gives circlered; otherwise coubgreen. For example, goals
        // 10/0/0 with results 10/0/0 give coubgreen, and goals 10/0/0 with results 8/0/0 give
        // circlered. Results 0/0/0 with goals 5/0/0 give circle. A day whose row was never read
        // has all zeros and gets circleraduga.
        for (int i=0;i<30;i++){

            // With boolean operands, & evaluates every comparison without short-circuiting. For
            // these plain int tests the result is the same as with &&.
            if ((resultsA[i] == 0 & goalsA[i] == 0 & goalsB[i] == 0 & resultsB[i] == 0 & resultsC[i] == 0 & goalsC[i] == 0)){
                views[i].setBackgroundResource(R.drawable.circleraduga);

            }else{

                if ((resultsA[i] == 0 & resultsC[i]==0 & resultsB[i]==0)) {

                    views[i].setBackgroundResource(R.drawable.circle);
                    // Only this branch sets a text colour. Tiles with the other backgrounds keep
                    // whatever text colour the layout gives them.
                    views[i].setTextColor(Color.BLACK);

                } else {
                    // Reached only when some value is non-zero and at least one result is
                    // non-zero. For example, results 3/0/0 with goals 3/2/0 differ in B and give
                    // circlered.
                    if ((resultsA[i] != goalsA[i] | resultsB[i] != goalsB[i] | resultsC[i] != goalsC[i])) {


                        views[i].setBackgroundResource(R.drawable.circlered);

                    } else {


                        // This test is the exact negation of the one above, so it always holds
                        // here and every remaining tile gets coubgreen.
                        if (resultsA[i] == goalsA[i] & resultsB[i] == goalsB[i] & resultsC[i] == goalsC[i]) {

                            views[i].setBackgroundResource(R.drawable.coubgreen);

                        }

                    }
                }

            }



        }


        // A view keeps a single click listener, so this replaces the this registration made
        // earlier. The class's own empty onClick never runs for the tiles after this point.
        day1Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Any exception from building or starting the intent is dropped, for example when
                // the target activity cannot be found. In that case the tap simply does nothing.
                try{

                    Intent openfragment = new Intent(Active30DaysProffi.this, ChoiceActivityProffi.class);
                    // The extra carries the tile's displayed text, not its index.
                    // ChoiceActivityProffi receives whatever label the layout puts in textView1.
                    openfragment.putExtra("numberDay", day1Button.getText().toString());

                    startActivity(openfragment);
                    // Finishing closes this grid, so it is not kept beneath the choice screen. The
                    // next start builds it again and reads pr afresh, so the tile colours reflect
                    // any changes made meanwhile.
                    finish();

                }catch (Exception ignored){}

            }
        });
        day2Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                try{

                    Intent openfragment = new Intent(Active30DaysProffi.this, ChoiceActivityProffi.class);
                    openfragment.putExtra("numberDay", day2Button.getText().toString());

                    startActivity(openfragment);
                    finish();

                }catch (Exception ignored){}

            }
        });

        day3Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                try{

                    Intent openfragment = new Intent(Active30DaysProffi.this, ChoiceActivityProffi.class);
                    openfragment.putExtra("numberDay", day3Button.getText().toString());

                    startActivity(openfragment);
                    finish();

                }catch (Exception ignored){}

            }
        });

        day4Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                try{

                    Intent openfragment = new Intent(Active30DaysProffi.this, ChoiceActivityProffi.class);
                    openfragment.putExtra("numberDay", day4Button.getText().toString());

                    startActivity(openfragment);
                    finish();

                }catch (Exception ignored){}

            }
        });

        day5Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                try{

                    Intent openfragment = new Intent(Active30DaysProffi.this, ChoiceActivityProffi.class);
                    openfragment.putExtra("numberDay", day5Button.getText().toString());

                    startActivity(openfragment);
                    finish();

                }catch (Exception ignored){}

            }
        });

        day6Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                try{

                    Intent openfragment = new Intent(Active30DaysProffi.this, ChoiceActivityProffi.class);
                    openfragment.putExtra("numberDay", day6Button.getText().toString());

                    startActivity(openfragment);
                    finish();

                }catch (Exception ignored){}

            }
        });

        day7Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                try{

                    Intent openfragment = new Intent(Active30DaysProffi.this, ChoiceActivityProffi.class);
                    openfragment.putExtra("numberDay", day7Button.getText().toString());

                    startActivity(openfragment);
                    finish();

                }catch (Exception ignored){}

            }
        });

        day8Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                try{

                    Intent openfragment = new Intent(Active30DaysProffi.this, ChoiceActivityProffi.class);
                    openfragment.putExtra("numberDay", day8Button.getText().toString());

                    startActivity(openfragment);
                    finish();

                }catch (Exception ignored){}

            }
        });

        day9Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                try{

                    Intent openfragment = new Intent(Active30DaysProffi.this, ChoiceActivityProffi.class);
                    openfragment.putExtra("numberDay", day9Button.getText().toString());

                    startActivity(openfragment);
                    finish();

                }catch (Exception ignored){}

            }
        });

        day10Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                try{

                    Intent openfragment = new Intent(Active30DaysProffi.this, ChoiceActivityProffi.class);
                    openfragment.putExtra("numberDay", day10Button.getText().toString());

                    startActivity(openfragment);
                    finish();

                }catch (Exception ignored){}

            }
        });

        day11Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                try{

                    Intent openfragment = new Intent(Active30DaysProffi.this, ChoiceActivityProffi.class);
                    openfragment.putExtra("numberDay", day11Button.getText().toString());

                    startActivity(openfragment);
                    finish();

                }catch (Exception ignored){}

            }
        });
        // Like every tile listener, this reads its own field, day12Button, at tap time, so the
        // extra follows the tile's current text.
        day12Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                try{

                    Intent openfragment = new Intent(Active30DaysProffi.this, ChoiceActivityProffi.class);
                    openfragment.putExtra("numberDay", day12Button.getText().toString());

                    startActivity(openfragment);
                    finish();

                }catch (Exception ignored){}

            }
        });

        day13Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                try{

                    Intent openfragment = new Intent(Active30DaysProffi.this, ChoiceActivityProffi.class);
                    openfragment.putExtra("numberDay", day13Button.getText().toString());

                    startActivity(openfragment);
                    finish();

                }catch (Exception ignored){}

            }
        });

        day14Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                try{

                    Intent openfragment = new Intent(Active30DaysProffi.this, ChoiceActivityProffi.class);
                    openfragment.putExtra("numberDay", day14Button.getText().toString());

                    startActivity(openfragment);
                    finish();

                }catch (Exception ignored){}

            }
        });
        day15Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                try{

                    Intent openfragment = new Intent(Active30DaysProffi.this, ChoiceActivityProffi.class);
                    openfragment.putExtra("numberDay", day15Button.getText().toString());

                    startActivity(openfragment);
                    finish();

                }catch (Exception ignored){}

            }
        });
        day16Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                try{

                    Intent openfragment = new Intent(Active30DaysProffi.this, ChoiceActivityProffi.class);
                    openfragment.putExtra("numberDay", day16Button.getText().toString());

                    startActivity(openfragment);
                    finish();

                }catch (Exception ignored){}

            }
        });
        day17Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                try{

                    Intent openfragment = new Intent(Active30DaysProffi.this, ChoiceActivityProffi.class);
                    openfragment.putExtra("numberDay", day17Button.getText().toString());

                    startActivity(openfragment);
                    finish();

                }catch (Exception ignored){}

            }
        });

        day18Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                try{

                    Intent openfragment = new Intent(Active30DaysProffi.this, ChoiceActivityProffi.class);
                    openfragment.putExtra("numberDay", day18Button.getText().toString());

                    startActivity(openfragment);
                    finish();

                }catch (Exception ignored){}

            }
        });

        day19Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                try{

                    Intent openfragment = new Intent(Active30DaysProffi.this, ChoiceActivityProffi.class);
                    openfragment.putExtra("numberDay", day19Button.getText().toString());

                    startActivity(openfragment);
                    finish();

                }catch (Exception ignored){}

            }
        });

        day20Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                try{

                    Intent openfragment = new Intent(Active30DaysProffi.this, ChoiceActivityProffi.class);
                    openfragment.putExtra("numberDay", day20Button.getText().toString());

                    startActivity(openfragment);
                    finish();

                }catch (Exception ignored){}

            }
        });
        day21Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                try{

                    Intent openfragment = new Intent(Active30DaysProffi.this, ChoiceActivityProffi.class);
                    openfragment.putExtra("numberDay", day21Button.getText().toString());

                    startActivity(openfragment);
                    finish();

                }catch (Exception ignored){}

            }
        });

        day22Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                try{

                    Intent openfragment = new Intent(Active30DaysProffi.this, ChoiceActivityProffi.class);
                    openfragment.putExtra("numberDay", day22Button.getText().toString());

                    startActivity(openfragment);
                    finish();

                }catch (Exception ignored){}

            }
        });

        day23Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                try{

                    Intent openfragment = new Intent(Active30DaysProffi.this, ChoiceActivityProffi.class);
                    openfragment.putExtra("numberDay", day23Button.getText().toString());

                    startActivity(openfragment);
                    finish();

                }catch (Exception ignored){}

            }
        });

        day24Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                try{

                    Intent openfragment = new Intent(Active30DaysProffi.this, ChoiceActivityProffi.class);
                    openfragment.putExtra("numberDay", day24Button.getText().toString());

                    startActivity(openfragment);
                    finish();

                }catch (Exception ignored){}

            }
        });

        day25Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                try{

                    Intent openfragment = new Intent(Active30DaysProffi.this, ChoiceActivityProffi.class);
                    openfragment.putExtra("numberDay", day25Button.getText().toString());

                    startActivity(openfragment);
                    finish();

                }catch (Exception ignored){}

            }
        });

        day26Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                try{

                    Intent openfragment = new Intent(Active30DaysProffi.this, ChoiceActivityProffi.class);
                    openfragment.putExtra("numberDay", day26Button.getText().toString());

                    startActivity(openfragment);
                    finish();

                }catch (Exception ignored){}

            }
        });
        day27Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                try{

                    Intent openfragment = new Intent(Active30DaysProffi.this, ChoiceActivityProffi.class);
                    openfragment.putExtra("numberDay", day27Button.getText().toString());

                    startActivity(openfragment);
                    finish();

                }catch (Exception ignored){}

            }
        });

        day28Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                try{

                    Intent openfragment = new Intent(Active30DaysProffi.this, ChoiceActivityProffi.class);
                    openfragment.putExtra("numberDay", day28Button.getText().toString());

                    startActivity(openfragment);
                    finish();

                }catch (Exception ignored){}

            }
        });

        day29Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                try{

                    Intent openfragment = new Intent(Active30DaysProffi.this, ChoiceActivityProffi.class);
                    openfragment.putExtra("numberDay", day29Button.getText().toString());

                    startActivity(openfragment);
                    finish();

                }catch (Exception ignored){}

            }
        });

        // Last of the thirty tile listeners. From here on, every tile from textView1 to textView30
        // opens ChoiceActivityProffi.
        day30Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                try{

                    Intent openfragment = new Intent(Active30DaysProffi.this, ChoiceActivityProffi.class);
                    openfragment.putExtra("numberDay", day30Button.getText().toString());

                    startActivity(openfragment);
                    finish();

                }catch (Exception ignored){}

            }
        });

        // The back arrow and the system back key in onBackPressed take the same route, starting
        // SecondScreen and then finishing this activity.
        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As with the tiles, a failure to start SecondScreen is swallowed and the tap
                // leaves this screen open.
                try {
                    Intent intent = new Intent(Active30DaysProffi.this, SecondScreen.class);
                    startActivity(intent);
                    finish();

                } catch (Exception ignored) {

                }
            }
        });

        // Applied at the end of onCreate, after the content view is set. FLAG_FULLSCREEN hides the
        // status bar for this window.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }


    /**
     * Empty override, so changes in pointer capture have no effect on this screen.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Empty body. The tile listeners set later in onCreate replace the this registrations, so taps
     * on the tiles never arrive here.
     */
    @Override
    public void onClick(View v) {

    }


    @Override
    public void onBackPressed() {

        // super.onBackPressed is not called, so the default back behaviour is replaced:
        // SecondScreen is opened first and then this activity finishes.
        try {
            Intent intent = new Intent(Active30DaysProffi.this, SecondScreen.class);
            startActivity(intent);
            finish();

        } catch (Exception ignored) {

        }

    }

    /** The helper's database is closed when the screen goes. */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        dbHelper.close();
    }
}
