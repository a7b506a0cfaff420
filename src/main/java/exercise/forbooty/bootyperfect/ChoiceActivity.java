/*
 * Shows the targets of one day out of 30 for three exercises, and marks each one by comparing
 * counts read from the database table lt. onCreate works in a fixed order: it loads the banner ad,
 * updates and opens the database, and copies every row into six 30-slot arrays. It then fills
 * three labels from built-in tables using the day in the starting Intent, and finally colours and
 * badges each label. The comparisons need both the arrays and dayNumber, so they must come after
 * the steps that fill them. Tapping a level image opens that level's screen, while either back
 * path returns to Active30Days; every path finishes this screen.
 */
package exercise.forbooty.bootyperfect;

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

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import data.local.db.DatabaseHelper;

import java.io.IOException;

public class ChoiceActivity extends AppCompatActivity {
	
	/**
	 * Built-in targets for the three exercises, one string per day, with day 1 at index 0.
	 * onCreate shows the entries at dayNumber - 1, so each array needs at least 30 entries.
	 */
	public String [] valuesOne = {"30", "45", "55", "0", "75", "90", "120", "120", "90", "110", "150", "95", "100", "0", "150", "125", "150", "100", "115", "125", "100", "70", "140", "170", "95", "0", "140", "100", "160", "145",};
	public String [] valuesTwo = {"40", "45", "45", "0", "45", "50", "55", "0", "55", "60", "65", "0", "60", "65", "60", "0", "65", "70", "75", "0", "70", "75", "75", "0", "70", "65", "60", "0", "65", "70",};
	public String [] valuesThree = {"10", "10", "20", "0", "20", "20", "25", "5", "25", "25", "30", "5", "30", "5", "35", "35", "35", "40", "40", "5", "40", "40", "40", "5", "25", "25", "25", "5", "15", "15",};
	/**
	 * Filled from the database in cursor order, so row i feeds index i and the first row belongs
	 * to day 1. The attempts arrays take columns 1 to 3 and the goals arrays columns 4 to 6; any
	 * slot without a row stays 0.
	 */
	public int attempts1[] = new int [30];
	public int attempts2[] = new int [30];
	public int attempts3[] = new int [30];
	public int goals1[] = new int [30];
	public int goals2[] = new int [30];
	public int goals3[] = new int [30];

	public ChoiceActivity() {
		String [] valueDays = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30",};
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.choise);
		adView = (AdView) findViewById(R.id.adView1);
		// The completion listener is empty, so the ad request below is sent without waiting for
		// initialization to finish.
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
		    @Override
		    public void onInitializationComplete(InitializationStatus status) {

		    }
		});
		AdRequest.Builder adRequest = new AdRequest.Builder();
		adRequest.addTestDevice("75882426A4C58C10F8B6E911B178BB21");
		adView.loadAd(adRequest.build());


		DatabaseHelper myDbHelper = new DatabaseHelper(ChoiceActivity.this);
		try {
			// The database is updated before it is opened. An IOException is turned into an Error,
			// which stops onCreate before anything is read.
			myDbHelper.updateDatabase();
		} catch (IOException ioe) {
			throw new Error("UnableToUpdateDatabase");
		}
		
		try {
	        	this.dbHelper = myDbHelper;
	        	// The helper is kept in a field so that onDestroy can close it. A SQLException is
	        	// rethrown as is and also ends onCreate.
	        	database = this.dbHelper.getWritableDatabase();
	        }
	        catch (SQLException sqle){
	        	throw sqle;
	        	}
		try 
        {
	        // Every column is selected and read by position, so the column order of lt decides
	        // which value lands in which array.
	        String sql = "SELECT * FROM lt";
	        Cursor c = this.database.rawQuery(sql, null);
	        
			int i = 0;
	        //в этом цикле выдергиваем значения из бд, и передаем в переменную
	        c.moveToFirst();
	        try 
	        {	
	        // Each cell passes through a cellText field into Integer.parseInt. A null or
	        // non-numeric cell, or a 31st row, throws into the empty catch below, which ends the
	        // loop and keeps the rows already stored. With no rows the loop never runs and every
	        // count stays 0.
	        while (!c.isAfterLast ()) 
	        {
	        cellText1 = c.getString (1);
	        this.attempts1[i] = Integer.parseInt(cellText1);
	        cellText2 = c.getString (2);
	        this.attempts2[i] = Integer.parseInt(cellText2);
	        cellText3 = c.getString (3);
	        this.attempts3[i] = Integer.parseInt(cellText3);
	        cellText4 = c.getString (4);
	        this.goals1[i] = Integer.parseInt(cellText4);
	        cellText5 = c.getString (5);
	        this.goals2[i] = Integer.parseInt(cellText5);
	        cellText6 = c.getString (6);
	        this.goals3[i] = Integer.parseInt(cellText6);
	        i++;
            c.moveToNext ();
	        }
	        c.close ();

	        }
	        catch (Exception el1)
	        {
	        }
        }
        catch (Exception e1)
        {
        }
	    try 
        {
	    dayText = (TextView) findViewById(R.id.textView1);
	    // numberDay must be a decimal from 1 to 30, because the label lookups here and the checks
	    // after this block all index with dayNumber - 1.
	    String value = getIntent().getStringExtra("numberDay"); //получаем значение номера дня
	    dayText.setText(value); //отображаем значение в шапке
	    dayNumber = Integer.valueOf(value);//переделываем в числа
	    // currentValue is reused for each of the three targets. For day 5 the index is 4, so the
	    // labels read 75, 45 and 20.
	    this.currentValue = valuesOne[this.dayNumber - 1];//присваиваем значение из массива
	    label1 = (TextView) findViewById(R.id.textView);
        label1.setText(this.currentValue);
        this.currentValue = valuesTwo[this.dayNumber - 1];
        label2 = (TextView) findViewById(R.id.requestQueue);
        label2.setText(this.currentValue);
        this.currentValue = valuesThree[this.dayNumber - 1];
	    label3 = (TextView) findViewById(R.id.result_four);
        label3.setText(this.currentValue);
        }
        catch (Exception e1)
        {
        }
        TextView t1 = (TextView) findViewById(R.id.textView221);
     	TextView t2 = (TextView) findViewById(R.id.textView222);
     	TextView t3 = (TextView) findViewById(R.id.textView223);
     	
        level2 = (ImageView) findViewById(R.id.imageView2);
        level3 = (ImageView) findViewById(R.id.imageView3);
        level1 = (ImageView) findViewById(R.id.imageView1);
        
        
        // проверка колличества подходов если оно соответствует выставленному - то чекер виден
        badge1 = (ImageView) findViewById(R.id.imageView2_1);
        badge2 = (ImageView) findViewById(R.id.imageView2_2);
        badge3 = (ImageView) findViewById(R.id.imageView2_3);
        // The checks run in this order, so a later one wins. Equal attempts and goal shows the
        // done badge, any mismatch paints the label red, and zero attempts paints it black again.
        // With a goal of 30, 30 attempts gives the badge, 12 gives red and 0 gives black.
        if(this.attempts1[this.dayNumber - 1] == this.goals1[this.dayNumber - 1]) //если количество выставленных равняется цели, то
        {
        	badge1.setVisibility(View.VISIBLE); //делаем видимой картинку "выполнено"
        }
        if(this.attempts1[this.dayNumber - 1] != this.goals1[this.dayNumber - 1]) //если количество выставленных не равняется цели, то
        {
            label1.setTextColor(Color.parseColor("#b60000")); // красим надпись в красный
        }
        if(this.attempts1[this.dayNumber - 1] == 0) //если количество выставленных 0
        {
            label1.setTextColor(Color.parseColor("#000000")); // красим надпись в черный
        }
        // A goal below 1 swaps the badge picture for weekendru and shows it. With a goal of 0 and
        // no attempts the first check has already shown the badge, so this step only changes its
        // picture.
        if(this.goals1[this.dayNumber - 1] < 1) //если цель меньше 1, то
        {
        	 badge1.setImageResource(R.drawable.weekendru); //меняем картинку на выходные
        	 badge1.setVisibility(View.VISIBLE); //делаем видимой картинку "выходные"
        }
        
      //__________________________________________________________________________  
        if(this.attempts2[this.dayNumber - 1] == this.goals2[this.dayNumber - 1]) //умная проверка колличества подходов
        {
        	// The second and third exercises repeat the same four checks in the same order, using
        	// their own arrays, label and badge.
        	badge2.setVisibility(View.VISIBLE);
        }
        if(this.attempts2[this.dayNumber - 1] != this.goals2[this.dayNumber - 1])
        {
            label2.setTextColor(Color.parseColor("#b60000"));
        }
        if(this.attempts2[this.dayNumber - 1] == 0)
        {
            label2.setTextColor(Color.parseColor("#000000"));
        }
        if(this.goals2[this.dayNumber - 1] < 1) //если цель меньше 1, то
        {
        	 badge2.setImageResource(R.drawable.weekendru);
        	 badge2.setVisibility(View.VISIBLE);
        }
        
        //__________________________________________________________________________  
        if(this.attempts3[this.dayNumber - 1] == this.goals3[this.dayNumber - 1]) //умная проверка колличества подходов
        {
        	badge3.setVisibility(View.VISIBLE);
        }
        if(this.attempts3[this.dayNumber - 1] != this.goals3[this.dayNumber - 1])
        {
            label3.setTextColor(Color.parseColor("#b60000"));
        }
        if(this.attempts3[this.dayNumber - 1] == 0)
        {
            label3.setTextColor(Color.parseColor("#000000"));
        }
        if(this.goals3[this.dayNumber - 1] < 1) 
        {
        	 badge3.setImageResource(R.drawable.weekendru);
        	 badge3.setVisibility(View.VISIBLE);
        }
        
        //-------------------------------------------------------------------------
	    level1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
				    Intent intent = new Intent(ChoiceActivity.this, Level1.class);
				    intent.putExtra("numberDay", dayText.getText().toString());
				    intent.putExtra("valueEx1", label1.getId() + "");
				    startActivity(intent);
				    // finish() removes this screen from the back stack, so going back from the
				    // level screen does not return to this instance.
				    finish();
				} catch (Exception e) {
				}
			}
	    });
	    level2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
				    Intent intent = new Intent(ChoiceActivity.this, Level2.class);
				    intent.putExtra("numberDay", dayText.getText().toString());
				    intent.putExtra("valueEx2", label2.getId() + "");
				    startActivity(intent);
				    finish();
				} catch (Exception e) {
				}
			}
	    });
	    level3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
				    Intent intent = new Intent(ChoiceActivity.this, Level3.class);
				    intent.putExtra("numberDay", dayText.getText().toString());
				    intent.putExtra("valueEx3", label3.getId() + "");
				    startActivity(intent);
				    finish();
				} catch (Exception e) {
				}
			}
	    });
	    // The back image and the system back key do the same thing, starting Active30Days and
	    // finishing, so both paths leave the same stack.
	    ImageView back = (ImageView) findViewById(R.id.back);
		back.setOnClickListener(new View.OnClickListener() {
			  @Override
			  public void onClick(View v) {
				  try {
				    Intent intent = new Intent(ChoiceActivity.this, Active30Days.class);
				    startActivity(intent);
				    finish();
				  } catch(Exception e) {}
				  }
			  });
		 // Hides the status bar for this window once the views and listeners are set up.
		 this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
 }
	/**
	 * Instead of just closing, the back key explicitly starts Active30Days, the same as the back
	 * image.
	 */
	@Override 
    public void onBackPressed() { 
		try {
    		Intent intent = new Intent(ChoiceActivity.this, Active30Days.class);
            startActivity(intent);
            finish();
    	} catch(Exception e) {}
    }
	/** The helper's database is closed when the screen goes. */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		dbHelper.close();
	}
/**
 * Assigned in onCreate right after the update succeeds and closed in onDestroy.
 */
public DatabaseHelper dbHelper;
public SQLiteDatabase database;
public ImageView level1, level2, level3, badge1, badge2, badge3;
public TextView label1, label2, label3; 
public TextView dayText;
/**
 * Scratch slot for the target last copied into a label; after onCreate it holds the third
 * exercise's value.
 */
public String currentValue;
/**
 * Day from the starting Intent, expected to be 1 to 30; every array lookup uses dayNumber - 1.
 */
public int dayNumber; //для отметки дня
// значения столбцов текущей записи бд
public String cellText1 = "";
public String cellText2 = "";
public String cellText3 = "";
public String cellText4 = "";
public String cellText5 = "";
public String cellText6 = "";
/**
 * Found and given its single ad request at the very start of onCreate.
 */
public AdView adView;
}
