/*
 * Application entry point that registers the notification channels at startup and supplies Coil's
 * image loader. onCreate creates one default channel and two high-importance planner channels, one
 * that rings like an alarm and one that uses the default notification sound. The loader's OkHttp
 * client takes AuthStore from the singleton Hilt component through SecureStoreEntryPoint and wraps
 * it in AuthInterceptor, so images and video frames fetched from the active server carry the
 * stored token. Media is cached in memory and on disk with fixed limits.
 */
package org.veldador.echurch

import android.app.NotificationChannel
import android.app.NotificationManager
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.provider.Settings
import coil.decode.VideoFrameDecoder
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.Contexts
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.disk.DiskCache
import coil.memory.MemoryCache
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.HiltAndroidApp
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient
import org.veldador.echurch.core.auth.AuthStore

@HiltAndroidApp
class EChurchApplication : EChurchApplicationBase(), ImageLoaderFactory {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface SecureStoreEntryPoint {
        fun secureStore(): AuthStore
    }

    override fun onCreate() {
        super.onCreate()
        createNotificationChannels()
    }

    private fun createNotificationChannels() {
        // With no NotificationManager, no channels are created and startup continues.
        val manager = getSystemService(NotificationManager::class.java) ?: return

        // The default channel's id comes from a string resource, and its visible name is the app
        // name. Running this on every launch is harmless: Android keeps an existing channel's
        // sound and importance and only updates its name and description.
        val defaultName = getString(R.string.default_notification_channel_id)
        val defaultChannel = NotificationChannel(
            defaultName,
            getString(R.string.app_name),
            NotificationManager.IMPORTANCE_DEFAULT
        )
        manager.createNotificationChannel(defaultChannel)

        // High-importance channels for planner reminders. The alarm channel
        // plays the default alarm sound (or the system alarm alert if there is
        // none) with alarm audio attributes; the reminder channel keeps the
        // system default notification sound.
        val alarmSound: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)
            ?: Settings.System.DEFAULT_ALARM_ALERT_URI
        // These string ids are the keys notifications must use to post on these channels.
        val alarmChannel = NotificationChannel(
            "planner_alarms",
            "Planner alarms",
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = "Ringing reminders for planner tasks"
            setSound(
                alarmSound,
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()
            )
            enableVibration(true)
            // Public visibility shows the full notification content on the lock screen.
            lockscreenVisibility = android.app.Notification.VISIBILITY_PUBLIC
        }
        manager.createNotificationChannel(alarmChannel)

        val reminderChannel = NotificationChannel(
            "planner_reminders",
            "Planner reminders",
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = "Reminder notifications for planner tasks"
            enableVibration(true)
        }
        manager.createNotificationChannel(reminderChannel)
    }

    /**
     * respectCacheHeaders(false) lets Coil cache responses on disk whatever Cache-Control headers
     * the server sends.
     */
    override fun newImageLoader(): ImageLoader {
        return ImageLoader.Builder(this)
            .okHttpClient {
                // The entry point lookup runs only when Coil first needs the client, not when the
                // builder is set up.
                val store = EntryPoints.get(Contexts.getApplication(applicationContext), SecureStoreEntryPoint::class.java)
                    .secureStore()
                OkHttpClient.Builder()
                    .addInterceptor(AuthInterceptor(store))
                    .build()
            }
            .components {
                // Lets video URLs decode to a still frame.
                add(VideoFrameDecoder.Factory())
            }
            .crossfade(100)
            .respectCacheHeaders(false)
            .memoryCache {
                // The memory cache is capped at 20% of the memory Coil considers available to the
                // app.
                MemoryCache.Builder(this)
                    .maxSizePercent(0.2)
                    .build()
            }
            .diskCache {
                // 250L * 1024 * 1024 = 262,144,000 bytes (250 MiB), kept in media_cache under the
                // app cache directory. The Long literal keeps the product in Long arithmetic.
                DiskCache.Builder()
                    .directory(cacheDir.resolve("media_cache"))
                    .maxSizeBytes(250L * 1024 * 1024)
                    .build()
            }
            .build()
    }
}
