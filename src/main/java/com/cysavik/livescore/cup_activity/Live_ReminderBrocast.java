/*
 * Runs each time the alarm broadcast arrives. It makes sure the notification channel exists, then
 * posts one notification whose tap opens the splash screen. Because NOTIFICATION_ID is fixed, a
 * new reminder replaces one still showing instead of stacking.
 */
package com.cysavik.livescore.cup_activity;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.cysavik.livescore.R;
import com.cysavik.livescore.cup_ads.Master_SplashScreen;

/**
 * Receiver of the home screen's daily alarm: posts a reminder notification that opens the app.
 */
public class Live_ReminderBrocast extends BroadcastReceiver {
    public static final String CHANNEL_ID = "reminder";
    public static final int NOTIFICATION_ID = 2;

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O onward, and creating one again with the same values
        // has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Reminder", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent open = new Intent(context, Master_SplashScreen.class);
        // NEW_TASK is needed to start an activity from a receiver's context. CLEAR_TOP drops any
        // activities above an existing splash screen.
        open.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // With request code 0 and an unchanged intent, each post reuses the same PendingIntent.
        // FLAG_IMMUTABLE keeps its intent from being altered.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_IMMUTABLE);
        // AutoCancel removes the notification once it is tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.reminder_text))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        manager.notify(NOTIFICATION_ID, builder.build());
    }
}
