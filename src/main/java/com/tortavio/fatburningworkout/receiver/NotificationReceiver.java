/*
 * Posts a reminder notification when a broadcast arrives. onReceive stores the context, builds
 * five candidate texts from string resources, makes sure the notification channel exists, and then
 * posts one text picked at random. The notification shows the app name, the chosen text and a
 * banner picture. Tapping it opens CrossPromoMainActivity and dismisses the notification. State
 * passes between methods through fields set in onReceive, so setLocalNotification relies on
 * onReceive having assigned receiverContext first.
 */
package com.tortavio.fatburningworkout.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.preference.PreferenceManager;

import androidx.core.app.NotificationCompat;

import com.tortavio.fatburningworkout.R;
import com.tortavio.fatburningworkout.activities.CrossPromoMainActivity;

import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

public class NotificationReceiver extends BroadcastReceiver {

    /**
     * The same id names the channel created below and the channel each notification is built for,
     * so on Android 8.0 and later the notification lands in that channel.
     */
    private final String CHANNEL_ID = "remdr_notfn";
    String tipText, AppName;
    Context receiverContext;
    SharedPreferences sharedPreferences;

    public NotificationReceiver() {
        this.AppName = "Fat Burning Workout";
    }

    private void createNotificationChannel(Context context) {

        // Notification channels exist only from API 26. On older versions nothing is created, and
        // NotificationCompat ignores the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence channelName = "Reminder Notification";
            String channelDescription = "Include all the notifications";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;

            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, channelName, importance);
            notificationChannel.setDescription(channelDescription);

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Creating a channel with an id that already exists does not add a second channel, so
            // running this on every broadcast leaves a single channel.
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    private void setLocalNotification(String[] array){


        // nextInt(length) returns 0 to length - 1. With the five texts from onReceive the index is
        // 0 to 4, and an empty array would throw.
        tipText = array[(new Random()).nextInt(array.length)];
        Bitmap bitmap = BitmapFactory.decodeResource(receiverContext.getResources(), R.drawable.notification_banner);

        // A fixed id means each post replaces the previous notification instead of stacking. The
        // same number is also the PendingIntent request code.
        int NOTIFICATION_ID = 100;
        NotificationManager notificationManager = (NotificationManager) receiverContext.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = new Intent(receiverContext, CrossPromoMainActivity.class);
        // FLAG_UPDATE_CURRENT reuses a matching pending intent with the new intent's extras.
        // FLAG_IMMUTABLE is required for pending intents on Android 12 and later.
        PendingIntent pendingIntent = PendingIntent.getActivity(receiverContext, NOTIFICATION_ID, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Notification notification = new NotificationCompat.Builder(receiverContext, CHANNEL_ID)
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.drawable.icon_notification)
                .setContentTitle(AppName)
                .setContentText(tipText)
                .setStyle(new NotificationCompat.BigPictureStyle()
                        .bigPicture(bitmap)
                        .setBigContentTitle(AppName)
                        .setSummaryText(tipText)
                )
                .setAutoCancel(true).build();


        notificationManager.notify(NOTIFICATION_ID, notification);

    }

    @Override
    public void onReceive(Context context, Intent intent) {

        Calendar c = Calendar.getInstance(TimeZone.getDefault());

        String sHour = String.format("%02d", c.get(Calendar.HOUR_OF_DAY));
        String sMinute = String.format("%02d", c.get(Calendar.MINUTE));
        String sSecond = String.format("%02d", c.get(Calendar.SECOND));
        String sMillis = String.format("%03d", c.get(Calendar.MILLISECOND));

        // This must be assigned before setLocalNotification runs, because that method reads
        // resources and services through this field.
        receiverContext = context;

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(receiverContext);

        String[] tipTexts = {
                this.receiverContext.getString(R.string.textfornoti1),
                this.receiverContext.getString(R.string.textfornoti2),
                this.receiverContext.getString(R.string.textfornoti3),
                this.receiverContext.getString(R.string.textfornoti4),
                this.receiverContext.getString(R.string.textfornoti5)
        };



        int notificationId = intent.getIntExtra("notificationId", 0);
        boolean dismiss = intent.getBooleanExtra("dismiss", false);


        // The channel is created before posting, so on API 26 and later the notification has a
        // channel to go to.
        createNotificationChannel(context);
        setLocalNotification(tipTexts);
    }
}
