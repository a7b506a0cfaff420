/*
 * Runs one day's third exercise. It shows a starting count and a goal, both read from the row of
 * table lt whose id is the day number, and lets the user raise the count in steps of 5, 10 or 20.
 * onCreate first opens the database through DatabaseHelper and loads every row's three current
 * values and three targets into parallel arrays. It then reads the day's row for the goal and the
 * start, and wires the buttons. Once the count reaches the goal, a button saves the goal as taz,
 * sets finish to 2 or 1 by comparing the day's values to their targets, and returns to
 * ChoiceActivity; both back paths instead save the partial count with finish 1.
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

/**
 * The fields are shared between onCreate and the click listeners it creates: position and
 * targetTaz are set once in onCreate, while start and currentTaz change on each button press.
 */
public class Level3 extends AppCompatActivity {

    //Переменные для БД
    public SQLiteDatabase db;
    public DatabaseHelper dbHelper;

    //Значения из таблицы: текущие (столбцы 1-3) и цели (столбцы 4-6)
    public int[] current1 =new int[30];
    /**
     * Each of the six arrays holds 30 entries; index i holds the i-th row in the order the full
     * SELECT returns rows, and slots that are never filled stay 0.
     */
    public int[] current2=new int[30];
    public int[] current3=new int[30];
    public int[] target1=new int[30];
    public int[] target2=new int[30];
    public int[] target3=new int[30];

    //Переменные сохранения
    public Integer exerciseValue = 0;
    /**
     * Cursor column index for the goal: onCreate sets it to 6 when valueEx3 parses to a positive
     * number and otherwise leaves it at 0.
     */
    public Integer valueColumn = 0;
    /**
     * Count as text, matching what tazView shows; the back paths store it in the taz column.
     */
    public String currentTaz;

    //Переменные в прогресс баре
    public TextView plus5;
    public TextView plus10;
    public TextView plus20;
    public TextView tazView;
    public TextView resultTwo;
    public TextView resultThree;
    public TextView textView1;
    public ImageView mascotImage;
    /**
     * Day number from the numberDay extra; it is the row id for every query and update and, minus
     * one, the index into the six arrays.
     */
    public int position;
    public String resultString;
    public String numberDay;
    public AdView adView;
    public InterstitialAd interstitialAd;


    //Условие врехнего прогрессбара, зависит подхода
    public int start;
    /**
     * Starting count from column 3 of the day's row; it stays 0 if that read fails.
     */
    public int startValue = 0;
    /**
     * Goal from column valueColumn of the day's row; the finishing path saves this value, not
     * start.
     */
    public int targetTaz = 0;

    public Level3() {
        //Массивы значений по дням (не используются)
        String[] dayNumbers = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30"};
        String[] values1 = {"30", "45", "55", "0", "75", "90", "120", "120", "90", "110", "150", "95", "100", "0", "150", "125", "150", "100", "115", "125", "100", "70", "140", "170", "95", "0", "140", "100",  "160", "145"};
        String[] values2 = {"40", "45", "45", "0", "45", "50", "55", "0", "55", "60", "65", "0", "60", "65", "60", "0", "65", "70", "75", "0", "70", "75", "75", "0", "70", "65", "60", "0", "65", "70"};
        String[] values3 = {"10", "10", "20", "0", "20", "20", "25", "5", "25", "25", "30", "5", "30", "5", "35", "35", "35", "40", "40", "5", "40", "40", "40", "5", "25", "25", "25", "5", "15", "15"};
    }
    public String rawValue1 = "";     public String rawValue2 = "";     public String rawValue3 = "";     public String rawValue4 = ""; public String rawValue5 = ""; public String rawValue6 = "";
    @Override      public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);  setContentView(R.layout.universal_levels);
        // банер-------------------------------------------------------------
        adView = (AdView) findViewById(R.id.adView1);
        MobileAds.initialize(this, new OnInitializationCompleteListener() { @Override  public void onInitializationComplete(InitializationStatus status) { } } );
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("YOUR_TEST_DEVICE_ID");
        AdRequest request = builder.build();
        adView.loadAd(request);
        // межстраничная реклама------------------------------------------------------------------
        interstitialAd = new InterstitialAd(this);  interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
        // The interstitial is loaded here so it can be shown on each exit path below.
        AdRequest adRequest = new AdRequest.Builder().build();         interstitialAd.loadAd(adRequest);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override             public void onInitializationComplete(InitializationStatus status) {             }        });
        // БД -------------------------------------------------------------------------------------------------
        dbHelper = new DatabaseHelper(this);
        // updateDatabase runs before the database is opened; an IOException becomes an Error,
        // which is not caught here.
        try { dbHelper.updateDatabase();
        } catch (IOException ioe)  { throw new Error("UnableToUpdateDatabase");  }
        try { db = dbHelper.getWritableDatabase();
        } catch (SQLException sqle){      throw sqle;            }
        // Any exception in this block, such as a non-integer value or a 31st row that does not fit
        // the arrays, stops the fill and is ignored, so the remaining slots stay 0.
        try { String sql = "SELECT * FROM lt";
            int i = 0;
            Cursor cursor = db.rawQuery(sql, null);
            // Column 0 is skipped; columns 1 to 3 go to the current arrays and columns 4 to 6 to
            // the targets, one row per index.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) { rawValue1 = cursor.getString(1);        current1[i] = Integer.parseInt(rawValue1);         rawValue2 = cursor.getString(2);       current2[i] = Integer.parseInt(rawValue2);         rawValue3 = cursor.getString(3);        current3[i] = Integer.parseInt(rawValue3);
                rawValue4 = cursor.getString(4);     target1[i] = Integer.parseInt(rawValue4);       rawValue5 = cursor.getString(5);        target2[i] = Integer.parseInt(rawValue5);              rawValue6 = cursor.getString(6);     target3[i] = Integer.parseInt(rawValue6);
                // i advances with the cursor, so index n-1 matches day n only when rows come back
                // in id order starting at 1.
                i = i + 1;           cursor.moveToNext();        }
            cursor.close();
        }
        catch (Exception ex) { }

        //Первоначальная установка цифр когда открывается программа---------------------------------------
        // текст на прогрессбаре--------------------------------------------------------------------------
        final TextView result_two0 = (TextView) findViewById(R.id.textView106);  final TextView result_three0 = (TextView) findViewById(R.id.textView107);
        result_two0.setText(""); result_three0.setText("");
        // показать гифку------------------------------------------------------------------------------
        mascotImage = (ImageView) findViewById(R.id.imageView4);  mascotImage.setImageResource(R.drawable.bedra_gif);
        // текст название упражнения--------------------------------------------------------------------------
        TextView exerciseText = (TextView) findViewById(R.id.textView105);  exerciseText.setText(R.string.nameExersize3);
        //ПЕРВОНАЧАЛЬНЫЕ ФОРМУЛЫ ----------------------------------------------------------------------------------------------
        try { Intent intent = getIntent();
            resultString= intent.getStringExtra("valueEx3"); // 3 упражнение
            // Example: valueEx3 "40" takes the goal from column 6, while "0" leaves column 0. A
            // missing or non-numeric extra throws here and jumps to the catch, leaving targetTaz
            // at 0.
            exerciseValue=Integer.valueOf(resultString); if (exerciseValue>0){valueColumn=6;} // 3 упражнение
            numberDay = intent.getStringExtra("numberDay"); // номер дня
            resultTwo = (TextView) findViewById(R.id.textView1044);  resultThree = (TextView) findViewById(R.id.textView1045);
            // текст номер дня--------------------------------------------------------------------------
            textView1 = (TextView) findViewById(R.id.textView1);   textView1.setText(numberDay);
            // A non-numeric numberDay also ends this block in the catch, leaving position at 0.
            position = Integer.valueOf(numberDay);
            Cursor cursor2 = db.rawQuery("SELECT * FROM lt WHERE id = ?", new String[]{String.valueOf(position)});
            cursor2.moveToFirst();
            // Both views get the same value from the chosen column, and targetTaz holds it as the
            // goal for the buttons.
            resultTwo.setText(cursor2.getString(valueColumn));
            resultThree.setText(cursor2.getString(valueColumn));
            targetTaz = cursor2.getInt(valueColumn);
            cursor2.close();
        }
        catch (Exception ex) {
            // On failure the message goes to the separate view result_four, and resultThree is
            // rebound to that view.
            resultThree = (TextView) findViewById(R.id.result_four);  resultThree.setText("Что то пошло не так");
        }
        plus5 = (TextView) findViewById(R.id.textView109);  plus10 = (TextView) findViewById(R.id.textView110);
        plus20 = (TextView) findViewById(R.id.textView111);  tazView = (TextView) findViewById(R.id.textView116);
        // The same row is read again. If no row has this id, getString throws on the empty cursor,
        // and tazView shows the fallback text.
        try { Cursor cursora = db.rawQuery("SELECT * FROM lt WHERE id = ?", new String[]{String.valueOf(position)});
            // Column 3 of the same row is the starting count. currentTaz keeps it as text so the
            // back paths can save it unchanged if no button was pressed.
            cursora.moveToFirst(); tazView.setText(cursora.getString(3)); startValue=cursora.getInt(3); currentTaz = cursora.getString(3);  cursora.close();    }
        catch (Exception ex) { tazView.setText("bad"); }
        // start is the live count the buttons change; startValue keeps the value that was read.
        start = startValue;

        // при достижении цели: сохранить результат и отметить завершение по сравнению значений с целями
        plus5.setOnClickListener(new View.OnClickListener() { @Override  public void onClick(View v) {  if (start <= targetTaz){ start = start + 5;       currentTaz = Integer.toString(start);  tazView.setText(currentTaz);  }
            // A step is added only while start is at most the goal, then the second test decides
            // whether to finish. Example with goal 30: from 25, plus5 gives 30 and finishes, and
            // plus20 gives 45 and also finishes. From exactly 30 a press still adds its step, then
            // finishes. From 35, set on opening, nothing is added and it finishes at once.
            if (start >= targetTaz) { try {        Intent intent = new Intent(Level3.this, ChoiceActivity.class);  intent.putExtra("numberDay", numberDay);  intent.putExtra("valueEx3", resultString);
                // The goal is written, not start, so an overshoot such as 45 is stored as 30.
                ContentValues cv = new ContentValues();   cv.put("taz", targetTaz);  db.update("lt", cv, "id =?", new String[]{String.valueOf(position)});
                // The two branches cover every case: finish is 2 when this day's counts, with the
                // goal just saved, all equal the day's targets, else 1.
                int i = position - 1;  current3[i] = targetTaz;  if (((current1[i]==target1[i])&(current2[i]==target2[i]))&(current3[i]==target3[i])) { ContentValues cva5 = new ContentValues();  cva5.put("finish", 2);   db.update("lt", cva5, "id =?", new String[]{String.valueOf(position)});   }  else if (((current1[i]!=target1[i])|(current2[i]!=target2[i]))|(current3[i]!=target3[i])) {   ContentValues cva6 = new ContentValues();  cva6.put("finish", 1);   db.update("lt", cva6, "id =?", new String[]{String.valueOf(position)});} startActivity(intent);  finish(); }catch (Exception ex) { }
                // show() is outside the try, so the ad is shown even if the save or the navigation
                // threw.
                interstitialAd.show();
            } } });
        // Same flow as plus5 with a step of 10; a change to the finishing logic has to be repeated
        // in all three listeners.
        plus10.setOnClickListener(new View.OnClickListener() { @Override  public void onClick(View v) {  if (start <= targetTaz){ start = start + 10;       currentTaz = Integer.toString(start);  tazView.setText(currentTaz);  }
            if (start >= targetTaz) { try {        Intent intent = new Intent(Level3.this, ChoiceActivity.class);  intent.putExtra("numberDay", numberDay);  intent.putExtra("valueEx3", resultString);
                ContentValues cv = new ContentValues();   cv.put("taz", targetTaz);  db.update("lt", cv, "id =?", new String[]{String.valueOf(position)});
                // current3 is overwritten with the goal before the check, so finish becomes 2 only
                // if the first two values already match their targets and the goal equals target3.
                int i = position - 1;  current3[i] = targetTaz;  if (((current1[i]==target1[i])&(current2[i]==target2[i]))&(current3[i]==target3[i])) { ContentValues cva5 = new ContentValues();  cva5.put("finish", 2);   db.update("lt", cva5, "id =?", new String[]{String.valueOf(position)});   }  else if (((current1[i]!=target1[i])|(current2[i]!=target2[i]))|(current3[i]!=target3[i])) {   ContentValues cva6 = new ContentValues();  cva6.put("finish", 1);   db.update("lt", cva6, "id =?", new String[]{String.valueOf(position)});} startActivity(intent);  finish(); }catch (Exception ex) { }
                interstitialAd.show();
            } } });
        // Step of 20, otherwise identical to plus5.
        plus20.setOnClickListener(new View.OnClickListener() { @Override  public void onClick(View v) {  if (start <= targetTaz){ start = start + 20;       currentTaz = Integer.toString(start);  tazView.setText(currentTaz);  }
            if (start >= targetTaz) { try {        Intent intent = new Intent(Level3.this, ChoiceActivity.class);  intent.putExtra("numberDay", numberDay);  intent.putExtra("valueEx3", resultString);
                ContentValues cv = new ContentValues();   cv.put("taz", targetTaz);  db.update("lt", cv, "id =?", new String[]{String.valueOf(position)});
                int i = position - 1;  current3[i] = targetTaz;  if (((current1[i]==target1[i])&(current2[i]==target2[i]))&(current3[i]==target3[i])) { ContentValues cva5 = new ContentValues();  cva5.put("finish", 2);   db.update("lt", cva5, "id =?", new String[]{String.valueOf(position)});   }  else if (((current1[i]!=target1[i])|(current2[i]!=target2[i]))|(current3[i]!=target3[i])) {   ContentValues cva6 = new ContentValues();  cva6.put("finish", 1);   db.update("lt", cva6, "id =?", new String[]{String.valueOf(position)});} startActivity(intent);  finish(); }catch (Exception ex) { }
                interstitialAd.show();
            } } });


        //Кнопка назад----------------------------------------------------------------------------------
        ImageView back = findViewById(R.id.back);    back.setOnClickListener(new View.OnClickListener() { @Override  public void onClick(View v) {
            // Leaving through the on-screen button marks the day unfinished (1) and keeps the
            // partial count shown in tazView.
            try {  ContentValues cva1 = new ContentValues();  cva1.put("finish", 1);  db.update("lt", cva1, "id =?", new String[]{String.valueOf(position)});
                // currentTaz is the last count shown, or the column 3 text if no button was
                // pressed.
                ContentValues cv = new ContentValues();   cv.put("taz", currentTaz);  db.update("lt", cv, "id =?", new String[]{String.valueOf(position)});
                Intent intent = new Intent(Level3.this, ChoiceActivity.class);        intent.putExtra("numberDay", numberDay);                     intent.putExtra("valueEx3", resultString);
                startActivity(intent);        finish();    }
            catch (Exception ex) { }
            // The ad is shown after finish() is requested, and also when the try failed.
            interstitialAd.show();  } });
        // Fullscreen is applied last, after all views and listeners are set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
    // The helper's database is closed when the screen goes.
    @Override
    protected void onDestroy() { super.onDestroy();  dbHelper.close(); }
    /**
     * Replaces the system back action without calling super, so the screen closes only through the
     * finish() below, after the same saves as the on-screen back button. If a save throws, the
     * screen stays open and only the ad is shown.
     */
    @Override
    public void onBackPressed() {
        try {  ContentValues cva3 = new ContentValues();  cva3.put("finish", 1);  db.update("lt", cva3, "id =?", new String[]{String.valueOf(position)});
            // Here taz gets the count as a string, while the finishing path writes the int goal.
            ContentValues cv = new ContentValues();   cv.put("taz", currentTaz);  db.update("lt", cv, "id =?", new String[]{String.valueOf(position)});
            Intent intent = new Intent(Level3.this, ChoiceActivity.class);        intent.putExtra("numberDay", numberDay);                     intent.putExtra("valueEx3", resultString);
            startActivity(intent);        finish();      }
        catch (Exception ex) { }
        interstitialAd.show(); } }
