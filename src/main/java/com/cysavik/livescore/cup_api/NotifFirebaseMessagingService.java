/*
 * Turns Firebase Cloud Messaging data messages into system notifications. onMessageReceived reads
 * the title, body, image and type from the data map and picks one of two builders. A url type
 * opens action_url through an ACTION_VIEW intent, and any other type opens Master_SplashScreen
 * marked as coming from a notification. Both builders download the image on the calling thread,
 * create the same high-importance channel on Android 8 and later, and post under the fixed id 1,
 * so each new notification replaces the one shown before.
 */
package com.cysavik.livescore.cup_api;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.cysavik.livescore.R;
import com.cysavik.livescore.cup_ads.Master_SplashScreen;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class NotifFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "FCM Service";
    /**
     * Both notification kinds use this id, so they share one channel and its settings.
     */
    public String channelId = "my_channel_01";
    public String channelDescription = "This is my channel";
    public CharSequence channelName = "my_channel";
    public Bitmap largeIcon;

    @SuppressLint("WrongConstant")
    private void showNotification(String title, String imageUrl, String body) {
        // Blocks until the download ends. A missing, malformed or unreachable image URL yields
        // null, and the notification then has no big picture.
        Bitmap bitmap = downloadBitmap(imageUrl);
        Intent intent = new Intent(this, Master_SplashScreen.class);
        // A fresh action for each message keeps this intent from matching an earlier one under
        // Intent.filterEquals, so FLAG_UPDATE_CURRENT below does not rewrite a PendingIntent held
        // by an older notification.
        intent.setAction(Long.toString(System.currentTimeMillis()));
        intent.putExtra("from","notification");
        NotificationManager notificationManager;
        Bitmap icon = BitmapFactory.decodeResource(getResources(),
                R.mipmap.ic_launcher);
        // Both builders post with this id, so a new message replaces the last notification this
        // service posted instead of stacking beside it.
        final int notificationId = 1;
        // Get the application's "NotificationManager"
        notificationManager=(NotificationManager)getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // Create the "NotificationChannel" object for Android Oreo and newer
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            // Recreated on every message. For an existing channel, Android keeps the importance,
            // lights and vibration already in place, so changing these values here does not affect
            // a device where the channel already exists.
            NotificationChannel channel=new NotificationChannel(
                    channelId,
                    channelName,
                    NotificationManager.IMPORTANCE_HIGH
            );
            channel.setDescription(channelDescription);
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.enableVibration(true);
            // Alternating wait and vibrate durations in milliseconds, starting with a 100 ms wait.
            channel.setVibrationPattern(
                    new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400}
            );
            channel.setShowBadge(false);
            // Now the channel is created, no "Notification" can be created
            // whithout assign to this notification channel
            notificationManager.createNotificationChannel(channel);
        }
        // Setup "NotificationCompat.Builder" class to show our notification
        NotificationCompat.Builder notificationBuilder=new NotificationCompat.Builder(getApplicationContext(),channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setContentText(body);
        // Every notification gets the launcher icon as its large icon; the expanded big picture is
        // added only when the download produced a bitmap.
        notificationBuilder.setLargeIcon(icon);
        if(bitmap!=null){
            notificationBuilder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap));
        }

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(getApplicationContext());
        // Puts the parents declared for Master_SplashScreen in the manifest ahead of the intent,
        // so Back from the opened screen steps through them.
        stackBuilder.addParentStack(Master_SplashScreen.class);
        stackBuilder.addNextIntent(intent);
        // All these intents share request code 0; the unique action set above is what keeps them
        // apart.
        PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        notificationBuilder.setContentIntent(resultPendingIntent);

        notificationManager.notify(notificationId,notificationBuilder.build());

    }


    /**
     * Built the same way as showNotification except for the tap target: this notification opens
     * action_url in whatever activity handles ACTION_VIEW for it, instead of an app screen.
     */
    private void showUrlNotification(String title, String imageUrl, String body, String actionUrl) {
        Bitmap bitmap = downloadBitmap(imageUrl);

        NotificationManager notificationManager;
        Bitmap icon = BitmapFactory.decodeResource(getResources(),
                R.mipmap.ic_launcher);
        final int notificationId = 1;
        // Get the application's "NotificationManager"
        notificationManager=(NotificationManager)getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // Create the "NotificationChannel" object for Android Oreo and newer
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            NotificationChannel channel=new NotificationChannel(
                    channelId,
                    channelName,
                    NotificationManager.IMPORTANCE_HIGH
            );
            channel.setDescription(channelDescription);
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.enableVibration(true);
            channel.setVibrationPattern(
                    new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400}
            );
            channel.setShowBadge(false);
            // Now the channel is created, no "Notification" can be created
            // whithout assign to this notification channel
            notificationManager.createNotificationChannel(channel);
        }
        // Setup "NotificationCompat.Builder" class to show our notification
        NotificationCompat.Builder notificationBuilder=new NotificationCompat.Builder(getApplicationContext(),channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setContentText(body);
        notificationBuilder.setLargeIcon(icon);
        if(bitmap!=null){
            notificationBuilder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap));
        }

        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        browserIntent.setData(Uri.parse(actionUrl));
        // The URL is the intent's data, so different URLs give separate PendingIntents despite the
        // shared request code 0.
        PendingIntent pendingIntent =  PendingIntent.getActivity(this,0, browserIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        notificationBuilder.setContentIntent(pendingIntent);

        notificationManager.notify(notificationId,notificationBuilder.build());

    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // Only the data payload is read. Absent keys come back null, and any notification_type
        // other than url, including none, takes the app-opening path.
        String title = message.getData().get("title");
        String imageUrl = message.getData().get("image");
        String body = message.getData().get("body");
        String actionUrl = message.getData().get("action_url");
        String ntype = message.getData().get("notification_type");
        if ("url".equals(ntype)){
            showUrlNotification(title, imageUrl, body,actionUrl);
        }
        else {
            showNotification(title, imageUrl, body);
        }
    }


    /**
     * Returns the decoded image, or null when any step throws or the stream does not decode to a
     * bitmap; both callers treat null as no picture.
     */
    public Bitmap downloadBitmap(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            input.close();
            connection.disconnect();
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


}
