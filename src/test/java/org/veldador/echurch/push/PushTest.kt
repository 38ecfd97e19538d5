/*
 * Tests push handling through the messaging service Robolectric builds and the registrar it holds,
 * with an in-process stub server recording registered devices. connect writes the stub's origin
 * and church 1 into AuthStore and, when signed in, logs in over HTTP and stores the returned
 * token. The tests check that a signed-out device registers nothing while a login registers it,
 * that a repeated new token yields a single device row, and that a data message becomes a
 * notification whose tap relaunches MainActivity onto the Events tab. Launched scenarios are kept
 * for teardown, which closes them before stopping the stub.
 */
package org.veldador.echurch.push

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.veldador.echurch.MainActivity
import org.veldador.echurch.R
import org.veldador.echurch.core.auth.AuthStore
import org.veldador.echurch.feature.auth.AuthViewModel
import org.veldador.echurch.stubs.StubServer

/** Push: registering this device, a new token and a received message, through the service the DI graph injects. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val stub = StubServer.start("127.0.0.1", 0)
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * Writes to the app's own AuthStore, the store both the service and the activities read.
     */
    private val store = AuthStore(app)
    private val launched = mutableListOf<ActivityScenario<MainActivity>>()

    @After fun stop() {
        launched.forEach { it.close() }
        stub.stop()
    }

    private fun launch(intent: Intent? = null) =
        (if (intent == null) ActivityScenario.launch(MainActivity::class.java) else ActivityScenario.launch<MainActivity>(intent)).also { launched += it }

    private fun until(condition: () -> Boolean) = rule.waitUntil(30_000) { ShadowLooper.idleMainLooper(); condition() }

    /** Connected to the stub's church; signed in too when [signedIn] (a token from the stub's auth/login). */
    private fun connect(signedIn: Boolean) {
        store.saveServerUrl(stub.origin())
        store.saveChurch("""{"church_id":1,"name":"Bethel Community Church"}""", 1)
        // Signed-out runs stop here: server and church are set but no token is stored.
        if (!signedIn) return
        // Logs in with a raw HttpURLConnection, so the token is one the stub's own login endpoint
        // issued.
        val login = URL(stub.origin() + "/api/v1/auth/login").openConnection() as HttpURLConnection
        login.requestMethod = "POST"
        login.doOutput = true
        login.setRequestProperty("Content-Type", "application/json")
        login.outputStream.use { it.write("""{"email":"ama@bethel.example","password":"secret123","device_name":"t"}""".toByteArray()) }
        // The token is pulled from the JSON reply with a regex; !! fails setup if the reply
        // carries none.
        store.saveToken(Regex("\"token\":\"([^\"]+)\"").find(login.inputStream.reader().readText())!!.groupValues[1])
    }

    /**
     * create() runs the service's onCreate; the returned instance is called directly, without
     * binding.
     */
    private fun service() = Robolectric.buildService(EChurchMessagingService::class.java).create().get()

    /**
     * Each device row as member id, token and device name, in store order.
     */
    private fun devices() = stub.store().all("devices").map { listOf(it["member_id"].asText(), it["token"].asText(), it["device_name"].asText()) }

    @Test
    fun signInRegistersThisDeviceAndSignedOutSendsNothing() {
        connect(signedIn = false)
        val scenario = launch()
        // Registration called directly while signed out must leave no device row.
        runBlocking { service().pushRegistrar.registerIfPossible() }
        assertTrue(devices().isEmpty())

        var deviceName = ""
        scenario.onActivity {
            // The expected device name is read from the activity's session manager so it matches
            // what registration sends.
            deviceName = it.sessionManager.deviceName()
            ViewModelProvider(it)[AuthViewModel::class.java].apply {
                onEmail("ama@bethel.example"); onPassword("secret123"); login()
            }
        }
        // The login alone triggers registration; the test makes no further call.
        until { devices().isNotEmpty() }
        // One row for member 1 carrying the token PushTokens hands out for the life of the
        // process.
        assertEquals(listOf(listOf("1", push.PushTokens.current(), deviceName)), devices())
    }

    @Test
    fun newTokenIsRegisteredAgain() {
        connect(signedIn = true)
        val service = service()
        service.onNewToken("fcm-token-2")
        // The same token twice still leaves one row, tied to member 1 from the signed-in session.
        service.onNewToken("fcm-token-2")
        assertEquals(listOf("fcm-token-2"), devices().map { it[1] })
        assertEquals("1", devices()[0][0])
    }

    @Test
    fun messageShowsOnTheDefaultChannelAndItsTapOpensTheEventsTab() {
        connect(signedIn = true)
        // A data-only message: title and body for the notification, dl_type and event_id for where
        // a tap leads.
        service().onMessageReceived(
            RemoteMessage.Builder("church@fcm").setMessageId("m-1")
                .setData(mapOf("title" to "Youth rally", "body" to "Saturday at 4 pm", "dl_type" to "event", "event_id" to "12"))
                .build()
        )
        // single() fails if the message posted no notification or more than one.
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(app.getString(R.string.default_notification_channel_id), shown.channelId)
        assertEquals("Youth rally", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Saturday at 4 pm", shown.extras.getString(Notification.EXTRA_TEXT))

        // The tap: MainActivity started with the message's dl_type and ids.
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component?.className)
        assertEquals("12", tap.getStringExtra("event_id"))
        launch(tap)
        // Launching with the tap intent must end on the Events tab, seen as a selected node with
        // that text.
        until { rule.onAllNodes(hasText("Events") and isSelected()).fetchSemanticsNodes().isNotEmpty() }
    }
}
