/*
 * Checks Home's weekly reminder and its two buttons. Opening Home schedules a repeating alarm;
 * once that alarm is cancelled, a second Home schedules nothing, and firing the alarm's
 * PendingIntent posts a notification whose tap opens Home. The buttons start ChangeFont and a view
 * intent for the store page.
 */
package com.rennerel.fontchangerpro;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void weeklyAlarmIsScheduledOnceAndItsBroadcastPostsANotificationThatOpensHome() throws Exception {
        AlarmManager manager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        Robolectric.buildActivity(Home.class).setup();
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(manager).getNextScheduledAlarm();
        // The interval is seven times AlarmManager.INTERVAL_DAY, one week.
        assertEquals(7 * AlarmManager.INTERVAL_DAY, alarm.interval);

        // Cancelling first empties the list, so any alarm found after the second Home would be
        // new; none appears even though no alarm is set any more.
        manager.cancel(alarm.operation);
        Robolectric.buildActivity(Home.class).setup();
        assertEquals(0, shadowOf(manager).getScheduledAlarms().size());

        // Sending the operation delivers the broadcast, and idling the looper lets its receiver
        // post the notification.
        alarm.operation.send();
        ShadowLooper.idleMainLooper();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(Home.class.getName(), opens.getComponent().getClassName());
    }

    @Test
    public void buttonsOpenTheEditorAndTheStorePage() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();

        home.findViewById(R.id.getstarted).performClick();
        assertEquals(ChangeFont.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        home.findViewById(R.id.sendlove).performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.rennerel.fontchangerpro", store.getDataString());
    }
}
