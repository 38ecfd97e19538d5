package org.veldador.echurch.push

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import org.veldador.echurch.MainActivity
import org.veldador.echurch.R

/**
 * The app's push messaging service: a new token is registered with the church server, a message is
 * shown on the default channel and, tapped, opens MainActivity with the message's data (its
 * `dl_type` and the ids it carries) as extras.
 */
@AndroidEntryPoint
class EChurchMessagingService : FirebaseMessagingService(), GeneratedComponentManagerHolder {

    @Inject lateinit var pushRegistrar: PushRegistrar

    private val componentManager by lazy { ServiceComponentManager(this) }

    override fun componentManager(): ServiceComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        // Fields are injected before the service handles anything.
        (generatedComponent() as EChurchMessagingService_GeneratedInjector).injectEChurchMessagingService(this)
        super.onCreate()
    }

    override fun onNewToken(token: String) {
        // Called on the service's worker thread, which waits for the registration before the
        // service may stop.
        pushRegistrar.onNewToken(token)
        runBlocking { pushRegistrar.registerIfPossible() }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        val open = Intent(this, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
            data.forEach { (key, value) -> putExtra(key, value) }
        }
        val id = (message.messageId ?: System.currentTimeMillis().toString()).hashCode()
        val tap = PendingIntent.getActivity(
            this, id, open, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
        val notification = NotificationCompat.Builder(this, getString(R.string.default_notification_channel_id))
            .setSmallIcon(R.drawable.ic_launcher_foreground)
            .setContentTitle(message.notification?.title ?: data["title"] ?: getString(R.string.app_name))
            .setContentText(message.notification?.body ?: data["body"])
            .setAutoCancel(true)
            .setContentIntent(tap)
            .build()
        getSystemService(NotificationManager::class.java)?.notify(id, notification)
    }
}
