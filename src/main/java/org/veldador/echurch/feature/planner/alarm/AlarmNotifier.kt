/*
 * Builds and posts alarm and reminder notifications keyed by task uuid: fireAlarm posts a
 * max-priority alarm-category notification with a full-screen intent to AlarmActivity and also
 * launches that activity directly, fireReminder posts a plain high-priority one, and cancel
 * removes either one by the same derived id.
 */
package org.veldador.echurch.feature.planner.alarm

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import org.veldador.echurch.DrawableResources

/**
 * Posts the notifications the alarm system shows:
 *  - fireAlarm: a high-priority full-screen notification that also tries to launch [AlarmActivity]
 *  - fireReminder: a normal notification
 *  - cancel: dismiss a notification by uuid
 */
object AlarmNotifier {
    const val CHANNEL_ALARM = "planner_alarms"
    const val CHANNEL_REMINDER = "planner_reminders"
    private const val BASE_ID = 81000

    private fun nm(ctx: Context) = ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Keeps the low 16 bits of the hash and adds BASE_ID, so ids fall in 81000..146535; e.g. a
     * hash of 0x12345 masks to 0x2345 (9029) and gives 90029, and uuids that share those bits get
     * the same id, so the later notification replaces the earlier.
     */
    fun notifyId(uuid: String): Int = BASE_ID + (uuid.hashCode() and 0xFFFF)

    fun cancel(ctx: Context, uuid: String) {
        nm(ctx).cancel(notifyId(uuid))
    }

    fun fireAlarm(ctx: Context, uuid: String, title: String, body: String) {
        val fullScreenIntent = Intent(ctx, AlarmActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra("uuid", uuid)
            putExtra("title", title)
            putExtra("body", body)
        }
        // Using the uuid's hash as the request code together with FLAG_UPDATE_CURRENT means a
        // repeat alarm for one uuid reuses its PendingIntent with the newest extras.
        val fsPi = PendingIntent.getActivity(
            ctx,
            uuid.hashCode(),
            fullScreenIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
        // Ongoing stops a swipe from clearing it, but auto-cancel still clears it on tap;
        // otherwise cancel must be called with the same uuid.
        val notification = NotificationCompat.Builder(ctx, CHANNEL_ALARM)
            .setSmallIcon(DrawableResources.ic_launcher_foreground)
            .setContentTitle(title.ifBlank { "Planner reminder" })
            .setContentText(body.ifBlank { "It's time." })
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setCategory(NotificationCompat.CATEGORY_ALARM)
            .setAutoCancel(true)
            .setOngoing(true)
            .setFullScreenIntent(fsPi, true)
            .setContentIntent(fsPi)
            .build()
        // Posted before the direct launch so the notification stays up even when that launch
        // throws and the error is swallowed.
        nm(ctx).notify(notifyId(uuid), notification)
        // Also try to start the activity directly.
        runCatching { ctx.startActivity(fullScreenIntent) }
    }

    fun fireReminder(ctx: Context, uuid: String, title: String, body: String) {
        val notification = NotificationCompat.Builder(ctx, CHANNEL_REMINDER)
            .setSmallIcon(DrawableResources.ic_launcher_foreground)
            .setContentTitle(title.ifBlank { "Planner reminder" })
            .setContentText(body)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_REMINDER)
            .setAutoCancel(true)
            .build()
        nm(ctx).notify(notifyId(uuid), notification)
    }
}
