/*
 * Shows a 30-day calendar screen where each day's circle is coloured from numbers in the local
 * SQLite table lt, and tapping a day opens ChoiceActivity with that day's label. onCreate does all
 * the work in a fixed order: it starts a banner ad load, has DatabaseHelper update and open the
 * database, and reads every row of lt twice. The first read puts columns 1 to 6 into six per-day
 * arrays and the second puts column 7 into dayCodes. It then binds the thirty day views, colours
 * them and wires their click listeners. Row order in lt decides which day a row belongs to: row 0
 * maps to textView1 and row 29 to textView30. The back arrow and the system back button both open
 * SecondScreen and finish this screen, and onDestroy closes the helper.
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
 * Implements View.OnClickListener so the activity can be passed to each day view in onCreate, but
 * those registrations are later replaced by per-day anonymous listeners.
 */
public class Active30Days extends AppCompatActivity implements View.OnClickListener {

    /**
     * One field per day circle, bound in onCreate to textView1 through textView30. Each click
     * listener reads its own field's text, so field N must stay bound to the Nth view.
     */
    public TextView dayView1;
    public TextView dayView2;
    public TextView dayView3;
    public TextView dayView4;
    public TextView dayView5;
    public TextView dayView6;
    public TextView dayView7;
    public TextView dayView8;
    public TextView dayView9;
    public TextView dayView10;
    public TextView dayView11;
    public TextView dayView12;
    public TextView dayView13;
    public TextView dayView14;
    public TextView dayView15;
    public TextView dayView16;
    public TextView dayView17;
    public TextView dayView18;
    public TextView dayView19;
    public TextView dayView20;
    public TextView dayView21;
    public TextView dayView22;
    public TextView dayView23;
    public TextView dayView24;
    public TextView dayView25;
    public TextView dayView26;
    public TextView dayView27;
    public TextView dayView28;
    public TextView dayView29;
    public TextView dayView30;

    /**
     * Banner view from the layout; it receives the single ad request built in onCreate.
     */
    public AdView adView;


    /**
     * Column 7 of each lt row, parsed to int and indexed by row order. It is sized for exactly 30
     * rows, so a 31st row goes past the end in the second read loop.
     */
    public int[] dayCodes = new int[30];
    /**
     * Created in onCreate and closed in onDestroy; every query in this class goes through the
     * database it opens.
     */
    public DatabaseHelper dbHelper;
    /**
     * Writable handle obtained from dbHelper, used by both raw queries on table lt.
     */
    public SQLiteDatabase database;

    /**
     * Row counter for the second read of lt. After onCreate it equals the number of rows parsed
     * into dayCodes; a 30-row table leaves it at 30.
     */
    public int count=0;


    /**
     * Columns 1 to 6 of lt, parsed as int per row. Entries for rows never read stay 0, which the
     * colouring loop treats as an all-zero day. The colouring compares first, second and third
     * against fourth, fifth and sixth pairwise.
     */
    public int[] firstValues = new int[30];
    public int[] secondValues = new int[30];
    public int[] thirdValues = new int[30];
    public int[] fourthValues = new int[30];
    public int[] fifthValues = new int[30];
    public int[] sixthValues = new int[30];

    /**
     * Raw strings of the row being parsed. Each loop pass overwrites them, so after onCreate they
     * hold the last row reached, including the row where parsing stopped.
     */
    public String firstText= "";
    public String secondText= "";
    public String thirdText= "";
    public String fourthText= "";
    public String fifthText= "";
    public String sixthText= "";

    public Active30Days() {
        String[] dayNumbers = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17",
                "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30"};
        String[] defaultFirstValues = {"30", "45", "55", "0", "75", "90", "120", "120", "90", "110", "150", "95", "100", "0", "150",
                "125", "150", "100", "115", "125", "100", "70", "140", "170", "95", "0", "140", "100", "160", "145"};
        String[] defaultSecondValues = {"40", "45", "45", "0", "45", "50", "55", "0", "55", "60", "65", "0", "60", "65", "60", "0",
                "65", "70", "75", "0", "70", "75", "75", "0", "70", "65", "60", "0", "65", "70"};
        String[] defaultThirdValues = {"10", "10", "20", "0", "20", "20", "25", "5", "25", "25", "30", "5", "30", "5", "35", "35",
                "35", "40", "40", "5", "40", "40", "40", "5", "25", "25", "25", "5", "15", "15"};
    }


    /**
     * Runs the whole setup. The colour loop needs the arrays filled by the first query, and the
     * views array must be resolved after setContentView, so the steps cannot be reordered freely.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating the layout first is what lets every findViewById call below find its view
        // instead of returning null.
        setContentView(R.layout.activity_30_days);
        adView = (AdView) findViewById(R.id.adView1);
            // The initialisation callback is empty, and the ad request below is sent right away
            // rather than after it fires.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus status) {
                }
            });
            // Builds one request and loads it into the banner. No ad listener is attached, so a
            // failed load is not seen by this class.
            AdRequest.Builder builder = new AdRequest.Builder();
            builder.addTestDevice("YOUR_TEST_DEVICE_ID");
            AdRequest adRequest = builder.build();
            adView.loadAd(adRequest);

        dbHelper = new DatabaseHelper(this);

        // updateDatabase runs before the database is opened. An IOException becomes an Error,
        // which nothing in onCreate catches, so the activity cannot continue.
        try {

            dbHelper.updateDatabase();

        } catch (IOException ioe) {
            throw new Error("UnableToUpdateDatabase");
        }

        // An SQLException from opening is rethrown unchanged, so the screen never runs without an
        // open database.
        try {
            database = dbHelper.getWritableDatabase();
        } catch (SQLException sqle) {
            throw sqle;
        }

        // First pass over lt: row i fills index i of the six value arrays from columns 1 to 6, and
        // column 0 is not read. Any exception, such as a non-numeric cell or a 31st row, lands in
        // the empty catch below. The arrays then keep what was filled up to the failing row and
        // zeros after it.
        try{Cursor cursor = database.rawQuery("SELECT * FROM lt", null);

            // On an empty table moveToFirst leaves the cursor after the last position, so the loop
            // body never runs and every array stays all zeros.
            cursor.moveToFirst();
            int i = 0;
            while (!cursor.isAfterLast()) {
                firstText = cursor.getString(1);
                // Integer.parseInt throws NumberFormatException on null or non-numeric text, which
                // ends this pass through the catch.
                firstValues[i] = Integer.parseInt(firstText);
                secondText = cursor.getString(2);
                secondValues[i] = Integer.parseInt(secondText);
                thirdText = cursor.getString(3);
                thirdValues[i] = Integer.parseInt(thirdText);
                fourthText = cursor.getString(4);
                fourthValues[i] = Integer.parseInt(fourthText);
                fifthText = cursor.getString(5);
                fifthValues[i] = Integer.parseInt(fifthText);
                sixthText = cursor.getString(6);
                sixthValues[i] = Integer.parseInt(sixthText);

                // i advances only after all six columns parse. A row that fails at, say, column 4
                // keeps columns 1 to 3 at index i, and the later columns stay 0.
                i++;
                cursor.moveToNext();
            }
            cursor.close();



        }       catch (Exception e){}



        // Binds each field to its numbered view. These must be set before the listener
        // registrations below dereference them.
        dayView1 = (TextView) findViewById(R.id.textView1);
        dayView2 = (TextView) findViewById(R.id.textView2);
        dayView3 = (TextView) findViewById(R.id.textView3);
        dayView4 = (TextView) findViewById(R.id.textView4);
        dayView5 = (TextView) findViewById(R.id.textView5);
        dayView6 = (TextView) findViewById(R.id.textView6);
        dayView7 = (TextView) findViewById(R.id.textView7);
        dayView8 = (TextView) findViewById(R.id.textView8);
        dayView9 = (TextView) findViewById(R.id.textView9);
        dayView10 = (TextView) findViewById(R.id.textView10);
        dayView11 = (TextView) findViewById(R.id.textView11);
        dayView12 = (TextView) findViewById(R.id.textView12);
        dayView13 = (TextView) findViewById(R.id.textView13);
        dayView14 = (TextView) findViewById(R.id.textView14);
        dayView15 = (TextView) findViewById(R.id.textView15);
        dayView16 = (TextView) findViewById(R.id.textView16);
        dayView17 = (TextView) findViewById(R.id.textView17);
        dayView18 = (TextView) findViewById(R.id.textView18);
        dayView19 = (TextView) findViewById(R.id.textView19);
        dayView20 = (TextView) findViewById(R.id.textView20);
        dayView21 = (TextView) findViewById(R.id.textView21);
        dayView22 = (TextView) findViewById(R.id.textView22);
        dayView23 = (TextView) findViewById(R.id.textView23);
        dayView24 = (TextView) findViewById(R.id.textView24);
        dayView25 = (TextView) findViewById(R.id.textView25);
        dayView26 = (TextView) findViewById(R.id.textView26);
        dayView27 = (TextView) findViewById(R.id.textView27);
        dayView28 = (TextView) findViewById(R.id.textView28);
        dayView29 = (TextView) findViewById(R.id.textView29);
        dayView30 = (TextView) findViewById(R.id.textView30);


        // Registers the activity as listener on every day. The anonymous listeners attached
        // further down replace these, because a View holds one click listener at a time.
        dayView1.setOnClickListener(this);
        dayView2.setOnClickListener(this);
        dayView3.setOnClickListener(this);
        dayView4.setOnClickListener(this);
        dayView5.setOnClickListener(this);
        dayView6.setOnClickListener(this);
        dayView7.setOnClickListener(this);
        dayView8.setOnClickListener(this);
        dayView9.setOnClickListener(this);
        dayView10.setOnClickListener(this);
        dayView11.setOnClickListener(this);
        dayView12.setOnClickListener(this);
        dayView13.setOnClickListener(this);
        dayView14.setOnClickListener(this);
        dayView15.setOnClickListener(this);
        dayView16.setOnClickListener(this);
        dayView17.setOnClickListener(this);
        dayView18.setOnClickListener(this);
        dayView19.setOnClickListener(this);
        dayView20.setOnClickListener(this);
        dayView21.setOnClickListener(this);
        dayView22.setOnClickListener(this);
        dayView23.setOnClickListener(this);
        dayView24.setOnClickListener(this);
        dayView25.setOnClickListener(this);
        dayView26.setOnClickListener(this);
        dayView27.setOnClickListener(this);
        dayView28.setOnClickListener(this);
        dayView29.setOnClickListener(this);
        dayView30.setOnClickListener(this);

        // Second pass over the same table, outside any try: column 7 of each row goes into
        // dayCodes. Unlike the first pass, a parse failure or a 31st row throws out of onCreate.
        Cursor cursor = database.rawQuery("SELECT * FROM lt", null);
        cursor.moveToFirst();
        count=0;

        while (!cursor.isAfterLast()) {
            String s=cursor.getString(7);
            dayCodes[count] = Integer.parseInt(s);
            count++;
            cursor.moveToNext();
        }
        cursor.close();


        // The same thirty views as dayView1 to dayView30, gathered into an array so the colour
        // loop can index them. findViewById returns the view already in the layout, so views[0] is
        // dayView1.
        TextView[] views = new TextView[]{
                (TextView) findViewById(R.id.textView1),
                (TextView) findViewById(R.id.textView2),
                (TextView) findViewById(R.id.textView3),
                (TextView) findViewById(R.id.textView4),
                (TextView) findViewById(R.id.textView5),
                (TextView) findViewById(R.id.textView6),
                (TextView) findViewById(R.id.textView7),
                (TextView) findViewById(R.id.textView8),
                (TextView) findViewById(R.id.textView9),
                (TextView) findViewById(R.id.textView10),
                (TextView) findViewById(R.id.textView11),
                (TextView) findViewById(R.id.textView12),
                (TextView) findViewById(R.id.textView13),
                (TextView) findViewById(R.id.textView14),
                (TextView) findViewById(R.id.textView15),
                (TextView) findViewById(R.id.textView16),
                (TextView) findViewById(R.id.textView17),
                (TextView) findViewById(R.id.textView18),
                (TextView) findViewById(R.id.textView19),
                (TextView) findViewById(R.id.textView20),
                (TextView) findViewById(R.id.textView21),
                (TextView) findViewById(R.id.textView22),
                (TextView) findViewById(R.id.textView23),
                (TextView) findViewById(R.id.textView24),
                (TextView) findViewById(R.id.textView25),
                (TextView) findViewById(R.id.textView26),
                (TextView) findViewById(R.id.textView27),
                (TextView) findViewById(R.id.textView28),
                (TextView) findViewById(R.id.textView29),

                (TextView) findViewById(R.id.textView30)
        };


    // Colour each day by whether its first three values match the last three
    for (int day = 0; day < 30; day++) {

        // The four branches are tried in order, and & and | evaluate every comparison. Example:
        // 30,40,10 against 0,0,0 skips the first two branches and is red because 30 differs from
        // 0. 0,0,0 against 30,40,10 gets the plain circle. All six zero, which includes rows never
        // read, gets circleraduga. 30,40,10 against 30,40,10 is green.
        if ((firstValues[day]==0) & (fourthValues[day]==0) & (fifthValues[day]==0)
                & (secondValues[day]==0) & (thirdValues[day]==0) & (sixthValues[day]==0)) {
             views[day].setBackgroundResource(R.drawable.circleraduga);

        } else
            if ((firstValues[day] == 0) & (thirdValues[day] == 0) & (secondValues[day] == 0)) {
                // Only this branch sets a text colour; the other three keep the text colour from
                // the layout.
                views[day].setBackgroundResource(R.drawable.circle);
             views[day].setTextColor(Color.BLACK);

        } else
            if ((firstValues[day]!=fourthValues[day]) | (secondValues[day]!=fifthValues[day])
                    | (thirdValues[day]!=sixthValues[day])) {

              // One mismatch is enough: 30,40,10 against 30,40,5 is red because the third and
              // sixth values differ.
              views[day].setBackgroundResource(R.drawable.circlered);

        } else
            if ((firstValues[day]==fourthValues[day]) & (secondValues[day]==fifthValues[day])
                    & (thirdValues[day]==sixthValues[day])) {
              // This test is the exact opposite of the red test, so any day reaching it passes,
              // and every day ends with one of the four backgrounds.
              views[day].setBackgroundResource(R.drawable.coubgreen);
        }

    }


    // Tapping a day opens ChoiceActivity with the view's displayed text under the key numberDay,
    // so the next screen gets whatever the layout shows, not an array index. Any exception while
    // starting it is swallowed, and the user stays on this screen.
    dayView1.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {

                        Intent intent = new Intent(Active30Days.this, ChoiceActivity.class);

                        // The text is read when the tap happens, not when the listener is
                        // registered, so any later change to the view's text is what gets sent.
                        intent.putExtra("numberDay", dayView1.getText().toString());
                        startActivity(intent);

            } catch (Exception e) {
            }
        }
    });

        // Same pattern as day 1. Each listener reads its own field rather than the clicked view v,
        // so a copied block whose field name is left unchanged would send another day's label.
        dayView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                        Intent intent = new Intent(Active30Days.this, ChoiceActivity.class);

                        intent.putExtra("numberDay", dayView2.getText().toString());
                        startActivity(intent);
                } catch (Exception e) {
                }
            }
        });

        dayView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                        Intent intent = new Intent(Active30Days.this, ChoiceActivity.class);

                        intent.putExtra("numberDay", dayView3.getText().toString());
                        startActivity(intent);
                } catch (Exception e) {
                }
            }
        });

        dayView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                        Intent intent = new Intent(Active30Days.this, ChoiceActivity.class);

                        intent.putExtra("numberDay", dayView4.getText().toString());
                        startActivity(intent);
                } catch (Exception e) {
                }
            }
        });

        dayView5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                        Intent intent = new Intent(Active30Days.this, ChoiceActivity.class);

                        intent.putExtra("numberDay", dayView5.getText().toString());
                        startActivity(intent);
                } catch (Exception e) {
                }
            }
        });

        dayView6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                        Intent intent = new Intent(Active30Days.this, ChoiceActivity.class);

                        intent.putExtra("numberDay", dayView6.getText().toString());
                        startActivity(intent);
                } catch (Exception e) {
                }
            }
        });

        dayView7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                        Intent intent = new Intent(Active30Days.this, ChoiceActivity.class);

                        intent.putExtra("numberDay", dayView7.getText().toString());
                        startActivity(intent);
                } catch (Exception e) {
                }
            }
        });

        dayView8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                        Intent intent = new Intent(Active30Days.this, ChoiceActivity.class);

                        intent.putExtra("numberDay", dayView8.getText().toString());
                        startActivity(intent);
                } catch (Exception e) {
                }
            }
        });

        dayView9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                        Intent intent = new Intent(Active30Days.this, ChoiceActivity.class);

                        intent.putExtra("numberDay", dayView9.getText().toString());
                        startActivity(intent);
                } catch (Exception e) {
                }
            }
        });

        dayView10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                        Intent intent = new Intent(Active30Days.this, ChoiceActivity.class);

                        intent.putExtra("numberDay", dayView10.getText().toString());
                        startActivity(intent);
                } catch (Exception e) {
                }
            }
        });

        dayView11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                        Intent intent = new Intent(Active30Days.this, ChoiceActivity.class);

                        intent.putExtra("numberDay", dayView11.getText().toString());
                        startActivity(intent);

                } catch (Exception e) {
                }
            }
        });

        dayView12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                        Intent intent = new Intent(Active30Days.this, ChoiceActivity.class);

                        intent.putExtra("numberDay", dayView12.getText().toString());
                        startActivity(intent);
                } catch (Exception e) {
                }
            }
        });

        dayView13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                        Intent intent = new Intent(Active30Days.this, ChoiceActivity.class);

                        intent.putExtra("numberDay", dayView13.getText().toString());
                        startActivity(intent);
                } catch (Exception e) {
                }
            }
        });

        dayView14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {


                        Intent intent = new Intent(Active30Days.this, ChoiceActivity.class);

                        intent.putExtra("numberDay", dayView14.getText().toString());
                        startActivity(intent);


                } catch (Exception e) {
                }
            }
        });

        dayView15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                        Intent intent = new Intent(Active30Days.this, ChoiceActivity.class);

                        intent.putExtra("numberDay", dayView15.getText().toString());
                        startActivity(intent);

                } catch (Exception e) {
                }
            }
        });

        dayView16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                        Intent intent = new Intent(Active30Days.this, ChoiceActivity.class);

                        intent.putExtra("numberDay", dayView16.getText().toString());
                        startActivity(intent);

                } catch (Exception e) {
                }
            }
        });

        dayView17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                        Intent intent = new Intent(Active30Days.this, ChoiceActivity.class);

                        intent.putExtra("numberDay", dayView17.getText().toString());
                        startActivity(intent);

                } catch (Exception e) {
                }
            }
        });

        dayView18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                        Intent intent = new Intent(Active30Days.this, ChoiceActivity.class);

                        intent.putExtra("numberDay", dayView18.getText().toString());
                        startActivity(intent);

                } catch (Exception e) {
                }
            }
        });

        dayView19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                        Intent intent = new Intent(Active30Days.this, ChoiceActivity.class);

                        intent.putExtra("numberDay", dayView19.getText().toString());
                        startActivity(intent);
                } catch (Exception e) {
                }
            }
        });

        dayView20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                        Intent intent = new Intent(Active30Days.this, ChoiceActivity.class);

                        intent.putExtra("numberDay", dayView20.getText().toString());
                        startActivity(intent);

                } catch (Exception e) {
                }
            }
        });

        dayView21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                        Intent intent = new Intent(Active30Days.this, ChoiceActivity.class);

                        intent.putExtra("numberDay", dayView21.getText().toString());
                        startActivity(intent);

                } catch (Exception e) {
                }
            }
        });

        dayView22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                        Intent intent = new Intent(Active30Days.this, ChoiceActivity.class);

                        intent.putExtra("numberDay", dayView22.getText().toString());
                        startActivity(intent);

                } catch (Exception e) {
                }
            }
        });

        dayView23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                        Intent intent = new Intent(Active30Days.this, ChoiceActivity.class);

                        intent.putExtra("numberDay", dayView23.getText().toString());
                        startActivity(intent);

                } catch (Exception e) {
                }
            }
        });

        dayView24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                        Intent intent = new Intent(Active30Days.this, ChoiceActivity.class);

                        intent.putExtra("numberDay", dayView24.getText().toString());
                        startActivity(intent);

                } catch (Exception e) {
                }
            }
        });

        dayView25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                        Intent intent = new Intent(Active30Days.this, ChoiceActivity.class);

                        intent.putExtra("numberDay", dayView25.getText().toString());
                        startActivity(intent);
                } catch (Exception e) {
                }
            }
        });

        dayView26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                        Intent intent = new Intent(Active30Days.this, ChoiceActivity.class);

                        intent.putExtra("numberDay", dayView26.getText().toString());
                        startActivity(intent);
                } catch (Exception e) {
                }
            }
        });

        dayView27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                        Intent intent = new Intent(Active30Days.this, ChoiceActivity.class);

                        intent.putExtra("numberDay", dayView27.getText().toString());
                        startActivity(intent);

                } catch (Exception e) {
                }
            }
        });

        dayView28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                        Intent intent = new Intent(Active30Days.this, ChoiceActivity.class);

                        intent.putExtra("numberDay", dayView28.getText().toString());
                        startActivity(intent);

                } catch (Exception e) {
                }
            }
        });

        dayView29.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                        Intent intent = new Intent(Active30Days.this, ChoiceActivity.class);

                        intent.putExtra("numberDay", dayView29.getText().toString());
                        startActivity(intent);

                } catch (Exception e) {
                }
            }
        });
        // Last of the thirty per-day listeners; after it, every view from textView1 to textView30
        // opens ChoiceActivity.
        dayView30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                        Intent intent = new Intent(Active30Days.this, ChoiceActivity.class);

                        intent.putExtra("numberDay", dayView30.getText().toString());
                        startActivity(intent);

                } catch (Exception e) {
                }
            }
        });

        // The back arrow starts SecondScreen explicitly and then finishes, so this screen is not
        // left beneath it on the back stack.
        ImageView back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(Active30Days.this, SecondScreen.class);
                    startActivity(intent);
                    // Finishing after startActivity ends this activity, which leads to onDestroy
                    // and the helper being closed.
                    finish();
                } catch (Exception e) {
                }
            }


        });



        // Fullscreen is requested last, once the content view exists; from here the window is laid
        // out without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

}

    /**
     * Replaces the default back action without calling super. It uses the same SecondScreen
     * navigation as the back arrow instead of returning to the previous activity.
     */
    @Override
    public void onBackPressed(){

        try {
            Intent intent = new Intent(Active30Days.this, SecondScreen.class);
            startActivity(intent);
            finish();

        } catch (Exception e) {
        }

    }

    /**
     * Required by the View.OnClickListener interface the class implements. It has an empty body,
     * and taps on the days are handled by the listeners set in onCreate.
     */
    @Override
    public void onClick(View v) {

    }

    /** The helper's database is closed when the screen goes. */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the helper created in onCreate; the database field must not be queried after this
        // point.
        dbHelper.close();
    }
}
