/*
 * Receives a broadcast and posts a reminder notification whose text is the intent's Message extra.
 * It shows a toast, clears the cached AppDatabase instance and builds a pending intent that opens
 * WelcomeBanner on top of its parent stack. On Android O and later it registers the channel the
 * notification uses before posting it.
 */
package com.tortavio.fatburningworkout.reminder.util

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import com.tortavio.fatburningworkout.R
import com.tortavio.fatburningworkout.activities.WelcomeBanner
import com.tortavio.fatburningworkout.reminder.room.AppDatabase

class NotifierAlarm : BroadcastReceiver() {

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onReceive(
        context: Context,
        intent: Intent
    ) {
        Toast.makeText(context, R.string.fat_burn_reminder, Toast.LENGTH_SHORT).show()
        AppDatabase.destroyInstance()

        // Uses the default alarm sound, not the notification sound.
        val alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)

        val resultIntent = Intent(context, WelcomeBanner::class.java)
        // With CLEAR_TOP, an existing WelcomeBanner is brought forward by closing the activities
        // above it, so no second copy is stacked.
        resultIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        val stackBuilder = TaskStackBuilder.create(context)
        stackBuilder.addParentStack(WelcomeBanner::class.java)
        stackBuilder.addNextIntent(resultIntent)
        // Request code 1 with FLAG_UPDATE_CURRENT reuses one PendingIntent across alarms; apps
        // targeting Android 12 or later must pass FLAG_IMMUTABLE or FLAG_MUTABLE.
        val pendingIntent =
            stackBuilder.getPendingIntent(1, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)


        var mChannel: NotificationChannel? = null


        val notificationBuilder = NotificationCompat.Builder(context)
        @SuppressLint("WrongConstant") val importance = NotificationManager.IMPORTANCE_HIGH


        // Channels exist only from Android O; on older versions mChannel stays null and is never
        // used.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mChannel =
                NotificationChannel("fatburn_workout_reminder" + "_2", "fatburn", importance)
        }

        // If the Message extra is missing, getStringExtra returns null and the notification has no
        // content text.
        val notification: Notification = notificationBuilder.setContentTitle("FatBurn Workout")
            .setContentText(intent.getStringExtra("Message"))
            .setAutoCancel(true)
            .setSound(alarmSound)
            .setSmallIcon(R.mipmap.ic_icon_launcher)
            .setContentIntent(pendingIntent)
            .setStyle(
                NotificationCompat.BigPictureStyle()
                    .bigPicture(BitmapFactory.decodeResource(context.resources, R.drawable.icon_notification))
                    .bigLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.icon_notification))
            )
            .setLargeIcon(BitmapFactory.decodeResource(context.resources,
                R.drawable.icon_notification)).setChannelId(
            "fatburn_workout_reminder" + "_2").build()

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            notificationManager.createNotificationChannel(
                mChannel!!)
        }

        // The fixed id means each alarm replaces the previous notification instead of adding
        // another one.
        notificationManager.notify(0x1, notification)
    }
}
