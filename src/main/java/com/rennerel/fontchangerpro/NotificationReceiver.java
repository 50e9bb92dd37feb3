/*
 * On each broadcast it receives, posts one auto-cancelling notification that opens Home when
 * tapped.
 */
package com.rennerel.fontchangerpro;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

/**
 * Takes Home's weekly alarm broadcast and posts a notification that opens Home.
 */
public class NotificationReceiver extends BroadcastReceiver {

    /**
     * Serves both as the PendingIntent request code and as the notification id, so each broadcast
     * replaces the earlier notification instead of adding another.
     */
    static final int NOTIFICATION_ID = 100;

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent open = new Intent(context, Home.class);
        // A receiver has no task of its own, so NEW_TASK is needed, and CLEAR_TOP drops any
        // activities above an existing Home.
        open.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_UPDATE_CURRENT reuses a matching pending intent and refreshes its extras.
        PendingIntent content = PendingIntent.getActivity(context, NOTIFICATION_ID, open, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.logo)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText("Style your text with new fonts today.")
                .setContentIntent(content)
                .setAutoCancel(true);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(NOTIFICATION_ID, builder.build());
    }
}
