/*
 * Launcher screen with two buttons, each opening one plan's 30-day grid through open, which also
 * closes this screen.
 */
package exercise.forbooty.bootyperfect;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher: offers the beginner plan (Active30Days) and the pro plan (Active30DaysProffi).
 */
public class SecondScreen extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.second_screen);
        findViewById(R.id.beginner).setOnClickListener(view -> open(Active30Days.class));
        findViewById(R.id.pro).setOnClickListener(view -> open(Active30DaysProffi.class));
    }

    /**
     * Finishing here keeps the launcher from staying beneath the grid; JourneyTest checks that
     * each grid's back path starts a new launcher.
     */
    public void open(Class<?> plan) {
        startActivity(new Intent(this, plan));
        finish();
    }
}
