package com.tortavio.fatburningworkout.fcm;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.tortavio.fatburningworkout.R;
import com.tortavio.fatburningworkout.activities.CrossPromoMainActivity;
import com.tortavio.fatburningworkout.utils.AppUtils;

import java.util.Map;

@SuppressLint("MissingFirebaseInstanceTokenRefresh")
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "FatBurning Workout";

    /**
     * Builds and posts a notification that opens CrossPromoMainActivity, passing the promoted
     * app's package name and banner URL as extras.
     */
    private void sendNotification(String appPackageName, String appBannerUrl, String messageBody, String appTitle) {
        Intent intent = new Intent(this, CrossPromoMainActivity.class);
        intent.putExtra(AppUtils.APP_PACKAGE_NAME, appPackageName);
        intent.putExtra(AppUtils.APP_BANNER_URL, appBannerUrl);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_ONE_SHOT means this pending intent can be sent only once. After
        // that, tapping the notification starts nothing further. FLAG_UPDATE_CURRENT puts this
        // message's extras into a pending intent still unsent from an earlier message. From
        // Android 12 a mutability flag is required.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.icon_notification)
                        .setContentTitle(appTitle)
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // This runs on every message. Creating a channel whose id already exists keeps that
            // channel rather than adding a second one.
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);

            notificationManager.createNotificationChannel(channel);
        }

        // The fixed id 0 makes each new message replace the previous notification instead of
        // stacking beside it.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // Both extras stay null unless the data map holds the package-name key. The banner URL is
        // read only in that case, and it may still be null.
        String appPackageName = null, appBannerUrl = null;
        if (remoteMessage.getData().size() > 0) {
            Map<String, String> params = remoteMessage.getData();
            if (params.containsKey(AppUtils.APP_PACKAGE_NAME)) {
                appPackageName = params.get(AppUtils.APP_PACKAGE_NAME);
                appBannerUrl = params.get(AppUtils.APP_BANNER_URL);
            }
        }
        RemoteMessage.Notification notification = remoteMessage.getNotification();

        // Title and text come from the notification payload, not from the data map; a data-only
        // message has neither.
        sendNotification(appPackageName, appBannerUrl, notification != null ? notification.getBody() : null,
                notification != null ? notification.getTitle() : null);
    }

}
