/*
 * Drives check-in end to end under Robolectric. Each test starts a stub HTTP server on a free
 * local port, then stores its origin, a member token and a church in AuthStore. It then launches
 * MainActivity, so the DI graph builds the same view models the screens use. The scan helper feeds
 * a raw code to CheckInViewModel and runs the main looper until the state leaves SubmittingState,
 * so outcomes can be asserted directly. Going offline means pointing the saved server URL at a
 * freed port; queued check-ins then sit in PendingCheckInDao until ConnectivitySyncCollector
 * flushes them.
 */
package org.veldador.echurch.feature.checkin

import android.Manifest
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.veldador.echurch.AppComponentImpl
import org.veldador.echurch.EChurchApplication
import org.veldador.echurch.MainActivity
import org.veldador.echurch.StartApp
import org.veldador.echurch.core.auth.AuthStore
import org.veldador.echurch.core.data.PendingCheckIn
import org.veldador.echurch.core.data.PendingCheckInDao
import org.veldador.echurch.feature.shell.ConnectivitySyncCollector
import org.veldador.echurch.feature.shell.ShellViewModel
import org.veldador.echurch.stubs.Auth
import org.veldador.echurch.stubs.StubServer
import org.veldador.echurch.stubs.Store

/** Check-in through the view models the DI graph builds, against the in-process stub server. */
@RunWith(RobolectricTestRunner::class)
class CheckInTest {
    @get:Rule val rule = createEmptyComposeRule()
    private lateinit var server: StubServer
    private lateinit var vms: ViewModelProvider
    private lateinit var scenario: ActivityScenario<MainActivity>
    private val app get() = ApplicationProvider.getApplicationContext<EChurchApplication>()
    /**
     * Read through the generated component's provider on each access, so it reaches the DAO the
     * app's own DI graph provides rather than a separate database.
     */
    private val dao get() = AppComponentImpl.getProvidePendingCheckInDaoProvider(app.generatedComponent() as AppComponentImpl).get() as PendingCheckInDao
    /**
     * Session uuids in the stub store: scanning this one succeeds ("Sunday Service"), the next is
     * refused as closed, and the third matches no service of the church, as the tests below
     * assert.
     */
    private val open = "c4ec4e11-0001-4c1e-8a11-000000000001"
    private val closed = "c4ec4e11-0002-4c1e-8a11-000000000002"
    private val unknown = "00000000-0000-4000-8000-000000000000"

    @Before
    fun start() {
        // Port 0 lets the system pick a free port; origin() then gives the address to save.
        server = StubServer.start("127.0.0.1", 0)
        // Written before launch so the activity finds a server, a session and a church already
        // stored when it starts.
        AuthStore(app).apply {
            saveServerUrl(server.origin())
            // The token is issued straight from the stub's store for member row 1, which skips the
            // login flow.
            saveToken(Auth.issueToken(server.store(), server.store().byId("members", 1).get(), "test"))
            saveChurch("""{"church_id":1,"name":"Bethel Community Church"}""", 1)
        }
        // The provider is bound to this activity, so vms[...] hands back the activity-scoped
        // instances the shell and screens also hold.
        scenario = ActivityScenario.launch(MainActivity::class.java).onActivity { vms = ViewModelProvider(it) }
        // Moves the Compose test clock one second so the start-up composition settles before a
        // test begins.
        rule.mainClock.advanceTimeBy(1_000)
    }

    @After
    fun stop() {
        scenario.close()
        server.stop()
    }

    /**
     * ServerSocket(0) binds a free port and use closes it at once, so the saved URL points at a
     * port nothing listens on and every request fails to connect.
     */
    private fun offline() = AuthStore(app).saveServerUrl("http://127.0.0.1:" + ServerSocket(0).use { it.localPort })

    /**
     * Attendance rows for member 1 and that session in the stub store: the server-side proof that
     * a check-in landed.
     */
    private fun marks(uuid: String) = server.store().find("attendance_records", Store.where("member_id", 1, "session_uuid", uuid)).size

    /**
     * onScanned submits asynchronously; the loop idles the main looper every 10 ms until the state
     * leaves SubmittingState or 15 s pass. A code refused before submitting never enters
     * SubmittingState, so the loop ends at once; on timeout the returned SubmittingState makes the
     * caller's cast or assertion fail instead of hanging.
     */
    private fun CheckInViewModel.scan(raw: String): CheckInState {
        onScanned(raw)
        val end = System.currentTimeMillis() + 15_000
        while (state == SubmittingState && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return state
    }

    @Test
    fun checksInByQrAndDismisses() {
        val vm = vms[CheckInViewModel::class.java]
        vm.startScan()
        assertEquals(ScanningState, vm.state)
        // A full link is accepted; the session uuid is its last path segment.
        val done = vm.scan("https://bethel.example/check-in/$open") as CheckInOutcome
        assertEquals(false, done.queued)
        assertTrue(done.message, done.message.contains("checked in to Sunday Service"))
        assertEquals(1, marks(open))
        vm.dismiss()
        assertEquals(IdleState, vm.state)
    }

    @Test
    fun refusedCodesShowTheReason() {
        val vm = vms[CheckInViewModel::class.java]
        // A malformed code, an unknown session and a closed session each give their own
        // CheckInError; a bare uuid is accepted as input just like a link.
        assertEquals(CheckInError("That doesn't look like a valid check-in code."), vm.scan("https://bethel.example/check-in/1234"))
        assertEquals(CheckInError("This check-in code doesn't match a service of your church."), vm.scan(unknown))
        assertEquals(CheckInError("Check-in for Midweek Bible Study is closed."), vm.scan(closed))
        // The refused closed session leaves no attendance record.
        assertEquals(0, marks(closed))
    }

    @Test
    fun offlineCheckInIsSavedForLater() {
        val vm = vms[CheckInViewModel::class.java]
        offline()
        // Surrounding spaces are trimmed: the queued row below holds the bare uuid.
        val done = vm.scan(" $open ") as CheckInOutcome
        assertTrue(done.queued)
        assertTrue(done.message.startsWith("You're offline"))
        // The queue holds exactly this one uuid, and nothing reached the server.
        assertEquals(listOf(open), runBlocking { dao.all() }.map { it.sessionUuid })
        assertEquals(0, marks(open))
    }

    @Test
    fun reconnectFlushesTheQueueAndKeepsItWhileOffline() {
        val shell = vms[ShellViewModel::class.java]
        runBlocking {
            dao.enqueue(PendingCheckIn(open, 1))
            dao.enqueue(PendingCheckIn(unknown, 2))
            offline()
            // emit(true) reports that the connection is back; with the server unreachable the
            // flush fails and both rows stay queued.
            ConnectivitySyncCollector(this, shell).emit(true)
            assertEquals(2, dao.all().size)
            AuthStore(app).saveServerUrl(server.origin())
            ConnectivitySyncCollector(this, shell).emit(true)
            // Once the real origin is restored, both rows leave the queue, the unknown session's
            // too, yet only the open session gains an attendance mark.
            assertEquals(0, dao.all().size)
        }
        assertEquals(1, marks(open))
    }

    @Test
    fun shellButtonAsksForTheCameraThenScansAndChecksIn() {
        // the notifications dialog that the shell opens at start is answered first, as a user must
        rule.waitUntil(30_000) { var asked = false; scenario.onActivity { asked = shadowOf(it).lastRequestedPermission != null }; asked }
        scenario.onActivity { StartApp.answerPermissionRequest(it, shadowOf(it).lastRequestedPermission, granted = false) }
        rule.onNodeWithContentDescription("Check in").performClick()
        scenario.onActivity {
            val asked = shadowOf(it).lastRequestedPermission
            // The button asks for the camera permission alone.
            assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
            // the user allows it: the answer reaches the button's launcher, which starts the scan
            StartApp.answerPermissionRequest(it, asked, granted = true)
        }
        // After the grant, the scan screen takes the code through its text field and its Scan
        // button.
        rule.onNodeWithText("Scanned text").performTextInput("https://bethel.example/check-in/$open")
        rule.onNodeWithText("Scan").performClick()
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Checked in").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("You're checked in to Sunday Service, Ama.").assertExists()
        rule.onNodeWithText("OK").performClick()
        // OK dismisses the result, so the "Checked in" title is gone.
        assertTrue(rule.onAllNodesWithText("Checked in").fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun closingTheScannerCancels() {
        // Granted up front, so tapping Check in opens the scanner with no permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        rule.onNodeWithContentDescription("Check in").performClick()
        rule.onNodeWithText("Cancel").performClick()
        // Cancel closes the scanner: its title is no longer shown.
        assertTrue(rule.onAllNodesWithText("Scan QR code").fetchSemanticsNodes().isEmpty())
    }
}
