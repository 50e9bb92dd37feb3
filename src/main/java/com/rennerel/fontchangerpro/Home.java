/*
 * Starts the app by initialising Crashlytics through Fabric and scheduling a repeating weekly
 * broadcast. Scheduling happens only while a flag in its own SharedPreferences file is false. It
 * then slides two image buttons in from opposite sides and gives each a click listener built with
 * this activity. The two preference helpers write and read that flag, and onCreate reads it before
 * deciding whether to schedule.
 */
package com.rennerel.fontchangerpro;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.crashlytics.android.Crashlytics;

import java.util.Calendar;

import io.fabric.sdk.android.Fabric;

public class Home extends AppCompatActivity {


    private ImageView getStartedButton;
    private ImageView sendLoveButton;
    private SharedPreferences preferences;
    private boolean notificationEnabled;

    /**
     * commit saves synchronously, so the flag is stored before onCreate continues.
     */
    private void setNotificationEnabled(boolean enabled) {
        preferences = getApplicationContext().getSharedPreferences("FontChangerProNotificationPreference", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("FontChangerProNotification", enabled);
        editor.commit();
    }

    /**
     * A missing key reads as false, which is what triggers scheduling on first launch.
     */
    private void loadNotificationPreference() {
        preferences = getApplicationContext().getSharedPreferences("FontChangerProNotificationPreference", Context.MODE_PRIVATE);
        notificationEnabled = preferences.getBoolean("FontChangerProNotification", false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before content is set, so it comes before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        Fabric.with(this, new Crashlytics());
        setContentView(R.layout.activity_home);

        loadNotificationPreference();

        // Schedule the weekly notification once
        if (!notificationEnabled) {
            // The broadcast names an action, not a class; request code 100 with
            // FLAG_UPDATE_CURRENT reuses any matching PendingIntent and updates its extras rather
            // than creating a second one.
            AlarmManager manager = (AlarmManager) getSystemService(ALARM_SERVICE);

            Intent intent = new Intent("android.media.action.DISPLAY_NOTIFICATION");
            intent.addCategory(Intent.CATEGORY_DEFAULT);

            PendingIntent notificationIntent = PendingIntent.getBroadcast(this, 100, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            // The first trigger is derived from now: add 11 hours, zero the minutes and below,
            // force AM, then add 7 days; for example, 08:40 becomes 19:40, then 19:00, then 07:00
            // the same day, then 07:00 a week later.
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.HOUR, 11);
            calendar.set(Calendar.MINUTE, 00);
            calendar.set(Calendar.SECOND, 00);
            calendar.set(Calendar.MILLISECOND, 0);
            calendar.set(Calendar.AM_PM, Calendar.AM);

            calendar.add(Calendar.DATE, 7);
            // RTC_WAKEUP counts wall-clock time and wakes the device; after the first trigger the
            // alarm repeats every 7 × INTERVAL_DAY milliseconds.
            manager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY * 7, notificationIntent);
            // The flag is set only after the alarm is scheduled, so later launches skip this
            // block.
            setNotificationEnabled(true);
        }

        getStartedButton = (ImageView) findViewById(R.id.getstarted);
        sendLoveButton = (ImageView) findViewById(R.id.sendlove);

        // Both animations start 400 pixels off to one side and end at the final place after 1.5 s,
        // playing once.
        TranslateAnimation slideFromLeft = new TranslateAnimation(-400, 0, 0, 0);
        slideFromLeft.setDuration(1500);
        slideFromLeft.setRepeatCount(0);
        slideFromLeft.setRepeatMode(Animation.RESTART);

        TranslateAnimation slideFromRight = new TranslateAnimation(400, 0, 0, 0);
        slideFromRight.setDuration(1500);
        slideFromRight.setRepeatCount(0);
        slideFromRight.setRepeatMode(Animation.RESTART);

        getStartedButton.startAnimation(slideFromLeft);
        sendLoveButton.startAnimation(slideFromRight);

        getStartedButton.setOnClickListener(new GetStartedClickListener(this));

        sendLoveButton.setOnClickListener(new SendLoveClickListener(this));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_home, menu);
        // Returning false keeps the menu from showing.
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // action_settings returns false, leaving the item unhandled.
        if (id == R.id.action_settings) {
            return false;
        }

        return super.onOptionsItemSelected(item);
    }
}
