package org.veldador.echurch.feature.attendance

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.veldador.echurch.EChurchApplication
import org.veldador.echurch.MainActivity
import org.veldador.echurch.core.auth.AuthStore
import org.veldador.echurch.feature.shell.ConnectivitySyncCollector
import org.veldador.echurch.feature.shell.ShellViewModel
import org.veldador.echurch.stubs.Auth
import org.veldador.echurch.stubs.Json
import org.veldador.echurch.stubs.Store
import org.veldador.echurch.stubs.StubServer

/** Attendance registers through AttendanceViewModel as the DI graph builds it, against the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AttendanceTest {
    @get:Rule val rule = createEmptyComposeRule()
    private lateinit var server: StubServer
    private lateinit var scenario: ActivityScenario<MainActivity>
    private lateinit var vms: ViewModelProvider
    private val app get() = ApplicationProvider.getApplicationContext<EChurchApplication>()
    private val store get() = server.store()
    private val today get() = store.today()
    private lateinit var token: String
    private val held = "Saved on this phone \u2014 it will be sent when you're next online with the app open."

    @Before
    fun start() {
        server = StubServer.start("127.0.0.1", 0)
        token = Auth.issueToken(store, store.byId("members", 1).get(), "test")
        AuthStore(app).apply {
            saveServerUrl(server.origin())
            saveToken(token)
            saveUserId(1)
            saveChurch("""{"church_id":1,"name":"Bethel Community Church"}""", 1)
        }
        scenario = ActivityScenario.launch(MainActivity::class.java).onActivity { vms = ViewModelProvider(it) }
        rule.mainClock.advanceTimeBy(1_000)
    }

    @After
    fun stop() {
        scenario.close()
        server.stop()
    }

    private fun until(done: () -> Boolean) = rule.waitUntil(10_000) { ShadowLooper.idleMainLooper(); done() }

    private fun offline() = AuthStore(app).saveServerUrl("http://127.0.0.1:" + ServerSocket(0).use { it.localPort })

    private fun online() = AuthStore(app).saveServerUrl(server.origin())

    private fun opened(pack: Boolean = true) = vms[AttendanceViewModel::class.java].also { vm ->
        vm.load()
        until { !vm.loading && vm.classes.isNotEmpty() && (vm.pack != null || !pack) }
    }

    private fun AttendanceViewModel.openAndWait(id: Int) {
        openSession(sessions.first { it.id == id })
        until { !detailLoading && !rosterPartial }
    }

    private fun AttendanceViewModel.send() {
        sendNow()
        until { !sending }
    }

    private fun marks(session: Any) =
        store.find("attendance_marks", Store.where("session_id", session)).associate { it["member_id"].asInt() to it["code"].asText() }

    private fun sessionOn(classId: Int, date: Any) =
        store.first("attendance_sessions", Store.where("scope_id", classId, "session_date", date)).get()["id"].asInt()

    @Test
    fun listsRegistersByDateWithClassesAndThePack() {
        // No account id is stored: the offline queue asks auth/me for it.
        AuthStore(app).apply { clearSession(); saveToken(token) }
        val vm = opened()
        assertEquals(listOf(2, 1, 3), vm.sessions.map { it.id })
        val days = vm.grouped
        assertEquals(listOf("${today.minusDays(7)}", "${today.minusDays(14)}"), days.map { it.date })
        assertEquals(listOf(3, 1), listOf(days[0].present, days[0].absent))
        assertEquals(listOf("Emmanuel Class", "Shiloh Class"), vm.classes.map { it.name })
        assertEquals(listOf("P", "S", "D", "B", "A"), vm.serverMarks.map { it.code })
        // Only the newest date starts open; a tap folds it.
        assertTrue(vm.isExpanded(days[0].date) && !vm.isExpanded(days[1].date))
        vm.toggleDate(days[0].date)
        assertFalse(vm.isExpanded(days[0].date))
        // The pack came along on open, and the account id from auth/me.
        assertEquals(listOf("Whole church", "Emmanuel Class", "Shiloh Class", "Church Choir", "Youth Fellowship"), vm.packGroups.map { it.name })
        assertEquals(1, AuthStore(app).userId())
    }

    @Test
    fun startsARegisterFromTheDrawerThenReopensItAndRefusesAnUnknownClass() {
        rule.waitUntil(10_000) { rule.onAllNodes(hasContentDescription("Menu")).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasContentDescription("Menu"))[0].performClick()
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("Attendance") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasText("Attendance") and hasClickAction())[0].performScrollTo().performClick()
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Start a register").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Start a register").performClick()
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Start").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Start").assertIsNotEnabled()
        rule.onNodeWithText("Shiloh Class").performClick()
        rule.onNodeWithText("Start").assertIsEnabled().performClick()
        rule.waitUntil(10_000) { rule.onAllNodesWithText("0 present · 0 absent · 1 unmarked").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Mark attendance").assertExists()
        val created = sessionOn(2, today)

        val vm = opened(pack = false)
        vm.startRegister("bible_class", 2, "$today")
        until { !vm.creating && vm.open?.id == created }
        assertEquals("That register was already open.", vm.createNotice)
        assertEquals(AttendanceTab.Register, vm.pane)
        vm.clearCreateMessages()
        vm.startRegister("bible_class", 99, "$today")
        until { !vm.creating }
        assertEquals("The selected group is invalid.", vm.createError)
    }

    @Test
    fun marksAndSavesOnlineOrKeepsThemOnThePhoneUntilSent() {
        val vm = opened()
        vm.openAndWait(1)
        assertEquals(listOf("P", "S", null), listOf(1, 2, 3).map(vm::stateOf))
        assertEquals(listOf(1, 1, 1), listOf(vm.presentCount, vm.absentCount, vm.unmarkedCount))
        vm.set(3, "D")
        vm.set(2, "S") // the same mark again clears it
        assertNull(vm.stateOf(2))
        vm.save()
        until { !vm.saving }
        assertEquals(mapOf(1 to "P", 2 to "S", 3 to "D"), marks(1))

        vm.markAllPresent()
        assertEquals(listOf(3, 0, 0), listOf(vm.presentCount, vm.absentCount, vm.unmarkedCount))
        offline()
        vm.save()
        until { !vm.saving && vm.queued.size == 1 }
        assertEquals(held, vm.saveNotice)
        assertEquals("s:1", vm.queued.single().naturalKey)
        assertTrue(vm.openHeld)
        assertEquals(mapOf(1 to "P", 2 to "S", 3 to "D"), marks(1))

        online()
        vm.send()
        assertEquals("1 register sent.", vm.offlineMessage)
        assertEquals(mapOf(1 to "P", 2 to "P", 3 to "P"), marks(1))
        until { vm.pending.isEmpty() }
    }

    @Test
    fun refusedRegistersCanBeSentAsNewOrDiscarded() {
        val vm = opened()
        vm.openAndWait(3)
        vm.set(4, "S")
        offline()
        vm.save()
        until { vm.queued.size == 1 }
        store.delete("attendance_marks", Store.where("session_id", 3))
        store.delete("attendance_sessions", Store.where("id", 3))
        online()
        vm.send()
        until { vm.needsAttention.size == 1 }
        val refused = vm.needsAttention.single()
        assertEquals("Nothing was sent \u2014 see the registers below.", vm.offlineMessage)
        assertEquals("session_missing", refused.reason)
        assertEquals(AttendanceKeys.refusalText("session_missing"), refused.lastError)
        vm.sendAsNew(refused)
        until { vm.queued.size == 1 && vm.needsAttention.isEmpty() }
        vm.send()
        assertEquals("1 register sent.", vm.offlineMessage)
        assertEquals(mapOf(4 to "S"), marks(sessionOn(2, today.minusDays(14))))

        vm.back { }
        vm.openAndWait(1)
        vm.set(3, "B")
        offline()
        vm.save()
        until { vm.queued.size == 1 }
        store.update("attendance_sessions", 1, Json.obj("status", "closed"))
        online()
        vm.send()
        until { vm.needsAttention.size == 1 }
        val closed = vm.needsAttention.single()
        assertEquals("closed", closed.reason)
        vm.askDiscard(closed)
        vm.confirmDiscard()
        until { vm.pending.isEmpty() }
        assertNull(marks(1)[3])
    }

    @Test
    fun deleteAsksFirstAndNeedsAConnection() {
        val vm = opened()
        val register = vm.sessions.first { it.id == 3 }
        vm.askDelete(register)
        assertEquals(register, vm.pendingDelete)
        vm.cancelDelete()
        assertNull(vm.pendingDelete)

        offline()
        vm.askDelete(register)
        vm.confirmDelete()
        until { !vm.creating }
        assertEquals("Deleting a register needs a connection \u2014 nothing was saved. Try again once you are back online.", vm.createError)

        online()
        vm.askDelete(register)
        vm.confirmDelete()
        until { vm.sessions.none { it.id == 3 } }
        assertTrue(store.byId("attendance_sessions", 3).isEmpty)
        assertTrue(marks(3).isEmpty())
    }

    @Test
    fun offlineDraftsFromTheSavedCopyAreSentOnReconnect() {
        val vm = opened()
        offline()
        vm.saveForOffline()
        until { !vm.packing }
        assertEquals("Saving classes for offline needs a connection. Try again once you are back online.", vm.offlineMessage)
        online()
        vm.saveForOffline()
        until { !vm.packing && vm.offlineMessage == null }

        offline()
        vm.startRegister("bible_class", 1, "$today")
        until { vm.localKey != null }
        assertEquals("n:bible_class:1:$today", vm.localKey)
        assertEquals(listOf("Ama Mensah", "Esi Owusu", "Kofi Boateng"), vm.open!!.members.map { it.name })
        vm.set(2, "B")
        vm.save()
        until { vm.queued.size == 1 }
        assertEquals(held, vm.saveNotice)

        // Back online, the shell's connectivity job sends it.
        online()
        runBlocking { ConnectivitySyncCollector(this, vms[ShellViewModel::class.java]).emit(true) }
        assertEquals(mapOf(2 to "B"), marks(sessionOn(1, today)))
        until { vm.pending.isEmpty() }
    }
}
