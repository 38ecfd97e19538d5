/*
 * Tests attendance registers through AttendanceViewModel and the attendance screens of
 * MainActivity against a StubServer. start() issues a token and writes a session into AuthStore
 * before the activity launches, so the app opens signed in; offline() points the stored server URL
 * at a port where nothing listens, and online() points it back. Helpers poll with the main looper
 * idled, since network answers arrive on other threads, and the outcome is read from the stub's
 * attendance_sessions and attendance_marks tables. Dates are taken from the stub store's today, so
 * the fixtures' registers 7 and 14 days back line up with the view model's lists.
 */
package org.veldador.echurch.feature.attendance

import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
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
    /**
     * Dates are relative to the stub store's today, so that the session dates seeded 7 and 14 days
     * back match.
     */
    private val today get() = store.today()
    private lateinit var token: String
    /**
     * The notice shown whenever a save is kept on the phone rather than recorded by the server.
     */
    private val held = "Saved on this phone \u2014 it will be sent when you're next online with the app open."

    @Before
    fun start() {
        server = StubServer.start("127.0.0.1", 0)
        // A token for member 1, so the app acts as that member.
        token = Auth.issueToken(store, store.byId("members", 1).get(), "test")
        AuthStore(app).apply {
            saveServerUrl(server.origin())
            saveToken(token)
            saveUserId(1)
            // The session must be in AuthStore before launch; the church is stored as JSON
            // together with its id.
            saveChurch("""{"church_id":1,"name":"Bethel Community Church"}""", 1)
        }
        // vms is bound to this activity, so each view model is the one its screens share.
        scenario = ActivityScenario.launch(MainActivity::class.java).onActivity { vms = ViewModelProvider(it) }
        rule.mainClock.advanceTimeBy(1_000)
    }

    @After
    fun stop() {
        scenario.close()
        server.stop()
    }

    /**
     * A longer wait than shown() gives, for saves and sends, with the main looper idled before
     * each check.
     */
    private fun until(done: () -> Boolean) = rule.waitUntil(60_000) { ShadowLooper.idleMainLooper(); done() }

    /** Waits for [text] on screen (the app's network answers arrive on other threads). */
    private fun shown(text: String, substring: Boolean = false) =
        rule.waitUntil(30_000) { ShadowLooper.idleMainLooper(); rule.onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty() }

    /** Scrolls the register list to the row [row], once the list holds it (rows below the fold aren't drawn). */
    private fun listed(row: SemanticsMatcher) = rule.waitUntil(30_000) {
        ShadowLooper.idleMainLooper()
        runCatching {
            // The register list is the scrollable node holding some "present" text; the scroll
            // throws while the list or the row is missing, so runCatching turns that into another
            // round of the wait.
            rule.onNode(hasScrollToNodeAction() and hasAnyDescendant(hasText("present", substring = true))).performScrollToNode(row)
        }.isSuccess
    }

    /** The drawer's Attendance section, as a member opens it. */
    private fun openAttendance() {
        rule.waitUntil(30_000) { rule.onAllNodes(hasContentDescription("Menu")).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasContentDescription("Menu"))[0].performClick()
        rule.waitUntil(30_000) { rule.onAllNodes(hasText("Attendance") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasText("Attendance") and hasClickAction())[0].performSemanticsAction(SemanticsActions.OnClick)
    }

    /** A church server in trouble: every request gets [code]. */
    private fun answering(code: Int) = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            val body = """{"message":"Service unavailable."}""".toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            // The length is the body's byte count, so the client reads exactly that body.
            ex.sendResponseHeaders(code, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        start()
    }

    /** The phone's network counts as validated, as a real phone's online network does. */
    private fun validated() {
        // Marks the active network as having internet and as validated, which some paths check
        // before they send at once.
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /**
     * The port is bound only to learn a free number and is closed at once, so connections to it
     * are refused.
     */
    private fun offline() = AuthStore(app).saveServerUrl("http://127.0.0.1:" + ServerSocket(0).use { it.localPort })

    private fun online() = AuthStore(app).saveServerUrl(server.origin())

    /**
     * Loads the view model and waits for the classes and, unless pack is false, for the offline
     * pack as well.
     */
    private fun opened(pack: Boolean = true) = vms[AttendanceViewModel::class.java].also { vm ->
        vm.load()
        until { !vm.loading && vm.classes.isNotEmpty() && (vm.pack != null || !pack) }
    }

    private fun AttendanceViewModel.openAndWait(id: Int) {
        openSession(sessions.first { it.id == id })
        // rosterPartial must also clear, so the checks see the complete member list.
        until { !detailLoading && !rosterPartial }
    }

    private fun AttendanceViewModel.send() {
        sendNow()
        until { !sending }
    }

    /**
     * Maps member id to mark code for one session, straight from the stub store.
     */
    private fun marks(session: Any) =
        store.find("attendance_marks", Store.where("session_id", session)).associate { it["member_id"].asInt() to it["code"].asText() }

    /**
     * The id of the register for a class (its scope_id) on a date; get() throws when there is
     * none.
     */
    private fun sessionOn(classId: Int, date: Any) =
        store.first("attendance_sessions", Store.where("scope_id", classId, "session_date", date)).get()["id"].asInt()

    @Test
    fun listsRegistersByDateWithClassesAndThePack() {
        // No account id is stored: the offline queue asks auth/me for it.
        AuthStore(app).apply { clearSession(); saveToken(token) }
        val vm = opened()
        // Expected order: register 2, then 1, then 3.
        assertEquals(listOf(2, 1, 3), vm.sessions.map { it.id })
        val days = vm.grouped
        // Grouped by date with the newest first: 7 days back, then 14.
        assertEquals(listOf("${today.minusDays(7)}", "${today.minusDays(14)}"), days.map { it.date })
        // The first day's totals: 3 present and 1 absent.
        assertEquals(listOf(3, 1), listOf(days[0].present, days[0].absent))
        assertEquals(listOf("Emmanuel Class", "Shiloh Class"), vm.classes.map { it.name })
        // The mark options the server lists, in its order.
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
        rule.waitUntil(30_000) { rule.onAllNodes(hasContentDescription("Menu")).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasContentDescription("Menu"))[0].performClick()
        rule.waitUntil(30_000) { rule.onAllNodes(hasText("Attendance") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasText("Attendance") and hasClickAction())[0].performSemanticsAction(SemanticsActions.OnClick)
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Start register").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Start register").performClick()
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Start").fetchSemanticsNodes().isNotEmpty() }
        // Start stays disabled until a class is picked.
        rule.onNodeWithText("Start").assertIsNotEnabled()
        // The sheet's row (the newest window): the pack's class card may be listed under it too.
        rule.onAllNodes(hasText("Shiloh Class") and hasClickAction()).onLast().performClick()
        rule.onNodeWithText("Start").assertIsEnabled().performClick()
        // The new register for that class shows one member, unmarked.
        rule.waitUntil(30_000) { rule.onAllNodesWithText("0 present · 0 absent · 1 unmarked").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Mark attendance").assertExists()
        val created = sessionOn(2, today)

        val vm = opened(pack = false)
        // Starting the same class on the same date opens the existing register with a notice and
        // moves to the Register pane.
        vm.startRegister("bible_class", 2, "$today")
        until { !vm.creating && vm.open?.id == created }
        assertEquals("That register was already open.", vm.createNotice)
        assertEquals(AttendanceTab.Register, vm.pane)
        vm.clearCreateMessages()
        // Class 99 doesn't exist; the server's validation message lands in createError.
        vm.startRegister("bible_class", 99, "$today")
        until { !vm.creating }
        assertEquals("The selected group is invalid.", vm.createError)
    }

    @Test
    fun marksAndSavesOnlineOrKeepsThemOnThePhoneUntilSent() {
        val vm = opened()
        vm.openAndWait(1)
        // stateOf gives null for an unmarked member.
        assertEquals(listOf("P", "S", null), listOf(1, 2, 3).map(vm::stateOf))
        assertEquals(listOf(1, 1, 1), listOf(vm.presentCount, vm.absentCount, vm.unmarkedCount))
        vm.set(3, "D")
        vm.set(2, "S") // the same mark again clears it
        assertNull(vm.stateOf(2))
        vm.save()
        until { !vm.saving }
        // Member 2's mark, cleared only on the phone, is still on the server after the save,
        // beside the new mark for member 3.
        assertEquals(mapOf(1 to "P", 2 to "S", 3 to "D"), marks(1))

        vm.markAllPresent()
        assertEquals(listOf(3, 0, 0), listOf(vm.presentCount, vm.absentCount, vm.unmarkedCount))
        offline()
        vm.save()
        // Offline, the save is held under key "s:1" (register 1), and the server still has the
        // marks of the previous save.
        until { !vm.saving && vm.queued.size == 1 }
        assertEquals(held, vm.saveNotice)
        assertEquals("s:1", vm.queued.single().naturalKey)
        assertTrue(vm.openHeld)
        assertEquals(mapOf(1 to "P", 2 to "S", 3 to "D"), marks(1))

        // The reload that followed the first save may send the held register itself, once online,
        // before Send now does (then Send now finds nothing to send): the register on the server is
        // what is checked.
        online()
        vm.send()
        until { vm.pending.isEmpty() }
        // After the send all three are present, whether Send now or the earlier reload sent the
        // held copy.
        assertEquals(mapOf(1 to "P", 2 to "P", 3 to "P"), marks(1))
    }

    @Test
    fun refusedRegistersCanBeSentAsNewOrDiscarded() {
        val vm = opened()
        vm.openAndWait(3)
        vm.set(4, "S")
        offline()
        vm.save()
        until { vm.queued.size == 1 }
        // Removing register 3 on the server after it was held makes the send fail with
        // session_missing.
        store.delete("attendance_marks", Store.where("session_id", 3))
        store.delete("attendance_sessions", Store.where("id", 3))
        online()
        vm.send()
        until { vm.needsAttention.size == 1 }
        val refused = vm.needsAttention.single()
        assertEquals("Nothing was sent \u2014 see the registers below.", vm.offlineMessage)
        assertEquals("session_missing", refused.reason)
        assertEquals(AttendanceKeys.refusalText("session_missing"), refused.lastError)
        // sendAsNew requeues the refused marks as a new register, which the next send creates.
        vm.sendAsNew(refused)
        until { vm.queued.size == 1 && vm.needsAttention.isEmpty() }
        vm.send()
        assertEquals("1 register sent.", vm.offlineMessage)
        // The new register is for class 2 on the date 14 days back, holding the held mark.
        assertEquals(mapOf(4 to "S"), marks(sessionOn(2, today.minusDays(14))))

        // An empty callback is enough to leave the open register.
        vm.back { }
        vm.openAndWait(1)
        vm.set(3, "B")
        offline()
        vm.save()
        until { vm.queued.size == 1 }
        // A register closed on the server refuses the held marks with reason "closed".
        store.update("attendance_sessions", 1, Json.obj("status", "closed"))
        online()
        vm.send()
        until { vm.needsAttention.size == 1 }
        val closed = vm.needsAttention.single()
        assertEquals("closed", closed.reason)
        vm.askDiscard(closed)
        // Discarding drops the held copy, so member 3's mark never reaches the server.
        vm.confirmDiscard()
        until { vm.pending.isEmpty() }
        assertNull(marks(1)[3])
    }

    @Test
    fun deleteAsksFirstNeedsAConnectionAndDropsTheHeldMarks() {
        val vm = opened()
        val register = vm.sessions.first { it.id == 3 }
        vm.askDelete(register)
        // askDelete only records the register awaiting confirmation; nothing is removed until
        // confirmDelete.
        assertEquals(register, vm.pendingDelete)
        vm.cancelDelete()
        assertNull(vm.pendingDelete)
        // Marks for it are held on the phone.
        vm.openAndWait(3)
        vm.set(4, "S")
        offline()
        vm.save()
        until { vm.queued.size == 1 }
        vm.back { }

        vm.askDelete(register)
        vm.confirmDelete()
        until { !vm.creating }
        // Offline, the removal fails with this message and leaves the held copy in the queue.
        assertEquals("Removing a register needs a connection \u2014 nothing was saved. Try again once you are back online.", vm.createError)
        assertEquals(1, vm.queued.size)

        online()
        vm.clearCreateMessages()
        vm.askDelete(register)
        vm.confirmDelete()
        // Online, the register goes from the list and the server, and its held marks go from the
        // queue.
        until { !vm.creating && vm.sessions.none { it.id == 3 } && vm.pending.isEmpty() }
        assertEquals("Register removed.", vm.createNotice)
        assertTrue(store.byId("attendance_sessions", 3).isEmpty)
        assertTrue(marks(3).isEmpty())
        // Nothing is left to send for it.
        vm.send()
        // Send finds nothing, so no message is set.
        assertNull(vm.offlineMessage)
        // No class-2 register was created again from the dropped marks.
        assertTrue(store.find("attendance_sessions", Store.where("scope_id", 2)).isEmpty())
    }

    @Test
    fun offlineDraftsFromTheSavedCopyAreSentOnReconnect() {
        val vm = opened()
        offline()
        vm.saveForOffline()
        until { !vm.packing }
        // Saving the offline copy fails offline with this message.
        assertEquals("Saving classes for offline needs a connection. Try again once you are back online.", vm.offlineMessage)
        online()
        vm.saveForOffline()
        // Online, the save succeeds and the message is cleared.
        until { !vm.packing && vm.offlineMessage == null }

        offline()
        // Offline, starting a register opens a local draft built from the saved copy.
        vm.startRegister("bible_class", 1, "$today")
        until { vm.localKey != null }
        // The draft key is made of "n", the group type, the class id and the date.
        assertEquals("n:bible_class:1:$today", vm.localKey)
        assertEquals(listOf("Ama Mensah", "Esi Owusu", "Kofi Boateng"), vm.open!!.members.map { it.name })
        vm.set(2, "B")
        vm.save()
        until { vm.queued.size == 1 }
        assertEquals(held, vm.saveNotice)

        // Back online, the shell's connectivity job sends it.
        online()
        // runBlocking returns only after coroutines launched in its scope finish, so the server
        // marks can be checked right after the emit.
        runBlocking { ConnectivitySyncCollector(this, vms[ShellViewModel::class.java]).emit(true) }
        assertEquals(mapOf(2 to "B"), marks(sessionOn(1, today)))
        until { vm.pending.isEmpty() }
    }

    @Test
    fun marksAMemberOtherFromTheRegisterScreen() {
        // Marked as validated before the screen opens.
        validated()
        openAttendance()
        // The register's card (its counts say "present"), not the class's card that starts a new one.
        val card = hasClickAction() and hasText("Emmanuel Class") and hasText("present", substring = true)
        // The pack's class cards may land above the list meanwhile: the card is found again until the tap lands.
        rule.waitUntil(30_000) {
            ShadowLooper.idleMainLooper()
            runCatching {
                rule.onNode(hasScrollToNodeAction() and hasAnyDescendant(hasText("present", substring = true))).performScrollToNode(card)
                rule.onNode(card).performSemanticsAction(SemanticsActions.OnClick)
            }.isSuccess
        }
        // Every member has a chip for each of the five marks; Kofi (third) is marked "Other".
        until { rule.onAllNodesWithContentDescription("Absent \u2014 other").fetchSemanticsNodes().size == 3 }
        rule.onAllNodesWithContentDescription("Absent \u2014 other")[2].performClick()
        rule.onNodeWithText("Save register").performClick()
        // Waits until the server records "A" for member 2; member 1's earlier mark is kept.
        until { marks(1)[2] == "A" }
        assertEquals(mapOf(1 to "P", 2 to "A"), marks(1))
    }

    @Test
    fun anOnlineSaveDropsTheHeldCopyAndCachesTheRegisterWhileA503KeepsTheMarks() {
        val vm = opened()
        vm.openAndWait(1)
        vm.set(3, "D")
        offline()
        vm.save()
        until { vm.queued.size == 1 }

        // Saved online: the held copy goes, nothing is left waiting.
        online()
        vm.set(3, "B")
        vm.save()
        // An online save removes the held copy for the same register, so nothing is left pending.
        until { !vm.saving && vm.pending.isEmpty() }
        assertEquals(mapOf(1 to "P", 2 to "S", 3 to "B"), marks(1))
        assertNull(vm.saveNotice)

        // The server answers 503: the marks are kept on the phone.
        val busy = answering(503)
        try {
            // Every request now gets a 503.
            AuthStore(app).saveServerUrl("http://127.0.0.1:${busy.address.port}")
            vm.set(2, "A")
            vm.save()
            // On a 503 the marks are held, as when offline, and the server keeps its previous
            // mark.
            until { !vm.saving && vm.queued.size == 1 }
            assertEquals(held, vm.saveNotice)
            assertEquals("S", marks(1)[2])
        } finally {
            // Stopped with no delay, even when an assertion fails.
            busy.stop(0)
        }

        // Offline, the register opens from the phone's copy of the saved register, with the held mark on it.
        offline()
        vm.back { }
        vm.openAndWait(1)
        // rosterFromCache shows that the roster came from the copy cached by the online save.
        assertTrue(vm.rosterFromCache)
        // The cached register with the held mark "A" for member 2 on top.
        assertEquals(listOf("P", "A", "B"), listOf(1, 2, 3).map(vm::stateOf))
    }

    @Test
    fun aSaveReportsDroppedMarksAndARegisterLeftWhileSaving() {
        val vm = opened()
        vm.openAndWait(1)
        vm.set(3, "D")
        // Esi moved to another class before the save.
        store.update("members", 3, Json.obj("class_id", 2))
        vm.save()
        until { !vm.saving }
        assertEquals(
            "Saved \u2014 but one mark was for somebody who is no longer on this register, so the server did not record it.",
            vm.saveNotice,
        )
        // The roster is refreshed without the moved member, and the server has only the other two
        // marks.
        assertEquals(listOf(1, 2), vm.open!!.members.map { it.id })
        assertEquals(mapOf(1 to "P", 2 to "S"), marks(1))

        // Closed on the web, and left before the answer came.
        store.update("attendance_sessions", 1, Json.obj("status", "closed"))
        vm.set(2, "B")
        vm.save()
        // The register is left before the save answers, so the refusal is reported in
        // offlineMessage instead.
        vm.back { }
        until { !vm.saving }
        assertEquals("The register you left while it was saving was not saved: This register is closed.", vm.offlineMessage)
        // A refused save is not held for another try.
        assertTrue(vm.pending.isEmpty())
    }

    @Test
    fun refusedAndNoticeRowsShowTheirReasonAndANoticeIsDismissed() {
        val vm = opened()
        vm.openAndWait(3)
        vm.set(4, "S")
        offline()
        vm.save()
        until { vm.queued.size == 1 }
        vm.back { }
        vm.openAndWait(1)
        vm.set(3, "D")
        vm.save()
        // Two held registers: 3, and 1 with member 3 marked D.
        until { vm.queued.size == 2 }
        // On the web: register 3 is removed, Esi is marked on register 1.
        store.delete("attendance_sessions", Store.where("id", 3))
        store.insert("attendance_marks", Json.obj("session_id", 1, "member_id", 3, "code", "B"))
        online()
        vm.send()
        // The send gives one refusal (register 3 gone) and one notice (member 3's mark was already
        // on the server).
        until { vm.needsAttention.size == 1 && vm.notices.size == 1 }

        openAttendance()
        shown(AttendanceKeys.refusalText("session_missing"))
        // The server's mark is kept, and the notice names both codes.
        shown("1 mark was changed on the web since you saved offline \u2014 kept theirs: Esi Owusu (B, yours D). Open the register online to change them.")
        shown("Not sent \u2014 needs your attention")
        // Only the refused row can go as a new register; the notice row is dismissed.
        assertEquals(1, rule.onAllNodesWithText("Send as a new register").fetchSemanticsNodes().size)
        rule.onNodeWithText("Dismiss").performClick()
        // Dismiss clears the notice and leaves the refused register.
        until { vm.notices.isEmpty() && vm.needsAttention.size == 1 }
    }

    @Test
    fun theListShowsCountsAndStatusAndOffersRemoveOnlyOnAnEmptyRegister() {
        val vm = opened(pack = false)
        vm.startRegister("bible_class", 2, "$today")
        // Today's register for class 2, with no marks yet.
        until { !vm.creating && vm.open != null }
        openAttendance()
        // Today's register is listed first (the newest day opens by itself).
        listed(hasText("1 register  \u00b7  0 present  \u00b7  0 absent"))
        // The day's figures: two registers, 3 present and 1 absent; a tap opens the day.
        val day = "2 registers  \u00b7  3 present  \u00b7  1 absent  \u00b7  75%"
        listed(hasText(day))
        rule.onNodeWithText(day).performClick()
        listed(hasText("\u2713 Marked \u00b7 1 present"))
        // The open register with a mark present can't be removed.
        listed(hasText("1 present \u00b7 1 absent"))
        // A register with marks has no remove button.
        rule.onNode(hasClickAction() and hasText("1 present \u00b7 1 absent"))
            .assert(!hasAnyDescendant(hasContentDescription("Remove this empty register")))
        listed(hasText("1 register  \u00b7  0 present  \u00b7  0 absent"))
        listed(hasText("Tap to mark"))
        // Only today's empty register can be removed.
        listed(hasContentDescription("Remove this empty register"))
        // The remove button appears only once, on today's empty register.
        assertEquals(1, rule.onAllNodesWithContentDescription("Remove this empty register").fetchSemanticsNodes().size)
        rule.onNodeWithContentDescription("Remove this empty register").performClick()
        shown("Remove this register?")
        // Removing asks for confirmation first; the register then goes from the server.
        rule.onNodeWithText("Remove").performClick()
        shown("Register removed.")
        until { store.find("attendance_sessions", Store.where("session_date", "$today")).isEmpty() }
    }

    @Test
    fun draftsForTwoClassesAreToldApartAndTheOfflineCardSavesAllClasses() {
        val vm = opened()
        offline()
        vm.startRegister("bible_class", 1, "$today")
        until { vm.localKey != null }
        vm.set(1, "P")
        vm.save()
        until { vm.queued.size == 1 }
        vm.back { }
        vm.startRegister("bible_class", 2, "$today")
        // The second draft's key differs only in the class id.
        until { vm.localKey == "n:bible_class:2:$today" }
        vm.set(4, "P")
        vm.save()
        until { vm.queued.size == 2 }

        // Still offline, so opening the screen doesn't send them.
        openAttendance()
        shown("$today \u00b7 started on this phone")
        // Each draft gets its own row, and each class name appears once.
        assertEquals(2, rule.onAllNodesWithText("$today \u00b7 started on this phone").fetchSemanticsNodes().size)
        assertEquals(1, rule.onAllNodesWithText("Emmanuel Class").fetchSemanticsNodes().size)
        assertEquals(1, rule.onAllNodesWithText("Shiloh Class").fetchSemanticsNodes().size)
        online()
        // The offline copy's button is the one the "not on this phone" message names.
        shown("Save all classes for offline")
        // The button may be below the fold, so it is scrolled into view before the tap.
        rule.onNodeWithText("Save all classes for offline").performScrollTo().performClick()
        shown("Saved for offline: today", substring = true)
        // The saved copy reports how many classes it holds.
        shown("5 classes", substring = true)
    }

    @Test
    fun pendingRowsAreTheCurrentChurchsOnly() {
        val vm = opened()
        offline()
        // The church is switched to id 2 before register 1 is saved offline.
        AuthStore(app).saveChurch("""{"church_id":2,"name":"Hope Chapel"}""", 2)
        vm.openAndWait(1)
        vm.set(3, "D")
        vm.save()
        until { vm.queued.size == 1 }
        vm.back { }
        AuthStore(app).saveChurch("""{"church_id":1,"name":"Bethel Community Church"}""", 1)
        vm.openAndWait(3)
        vm.set(4, "S")
        vm.save()
        // After switching back to church 1, only church 1's held register is listed as pending.
        until { vm.pending.map { it.naturalKey } == listOf("s:3") }
    }

    @Test
    fun aStartThatTimesOutOpensADraftAndSendAgainGoesAtOnceOnline() {
        val vm = opened()
        // The server takes the call and never answers.
        ServerSocket(0).use { silent ->
            AuthStore(app).saveServerUrl("http://127.0.0.1:${silent.localPort}")
            vm.startRegister("bible_class", 1, "$today")
            rule.waitUntil(90_000) { ShadowLooper.idleMainLooper(); !vm.creating }
        }
        // The timed-out start opens a local draft with no error.
        assertEquals("n:bible_class:1:$today", vm.localKey)
        assertNull(vm.createError)
        vm.back { }

        // A refused register, sent again with the phone online, goes at once.
        online()
        vm.openAndWait(3)
        vm.set(4, "S")
        offline()
        vm.save()
        until { vm.queued.size == 1 }
        // Register 3 is removed on the server, so the send is refused.
        store.delete("attendance_sessions", Store.where("id", 3))
        online()
        vm.send()
        until { vm.needsAttention.size == 1 }
        validated()
        vm.sendAsNew(vm.needsAttention.single())
        // With the network validated, sendAsNew creates the register at once, without another Send
        // now.
        until { store.first("attendance_sessions", Store.where("scope_id", 2, "session_date", "${today.minusDays(14)}")).isPresent }
        assertEquals(mapOf(4 to "S"), marks(sessionOn(2, today.minusDays(14))))
        until { vm.pending.isEmpty() }
    }

    @Test
    fun aRegistersOwnMarkOptionsAreApplied() {
        val vm = opened()
        // A mark option added on the server after the list has loaded.
        store.insert("attendance_codes", Json.obj("code", "L", "label", "Late", "short", "Late", "present", true))
        vm.openAndWait(1)
        // Opening the register picks up the new option, listed after the others.
        assertEquals(listOf("P", "S", "D", "B", "A", "L"), vm.serverMarks.map { it.code })
    }

    @Test
    fun aDraftSavedOnlineIsSentAtOnceAndADiscardedOpenDraftIsLeft() {
        val vm = opened()
        offline()
        vm.startRegister("bible_class", 2, "$today")
        until { vm.localKey != null }
        vm.set(4, "P")
        vm.save()
        until { vm.queued.size == 1 }
        // Discarding the open draft leaves it.
        vm.askDiscard(vm.queued.single())
        vm.confirmDiscard()
        // Discarding the open draft removes it from the queue and returns to the list.
        until { vm.pending.isEmpty() && vm.pane == AttendanceTab.List }

        vm.startRegister("bible_class", 1, "$today")
        until { vm.localKey != null }
        online()
        validated()
        vm.set(2, "B")
        vm.save()
        // The held copy leaves the list when the phone's store is read again, after the save.
        until { !vm.saving && vm.localKey == null && vm.pending.isEmpty() }
        val sent = sessionOn(1, today)
        // The open register now has the server's id.
        assertEquals(sent, vm.open!!.id)
        assertEquals(mapOf(2 to "B"), marks(sent))
        assertTrue(vm.pending.isEmpty())
    }

    @Test
    fun classesSavedForOfflineShowOnANewStartOfflineAndARegisterMarkedThereIsSentOnline() {
        openAttendance()
        shown("Save all classes for offline")
        // The offline copy is saved from the screen while online.
        rule.onNodeWithText("Save all classes for offline").performScrollTo().performClick()
        shown("Saved for offline: today", substring = true)

        // The app starts anew with the phone offline.
        scenario.close()
        offline()
        // A fresh activity with the phone offline; vms is rebound to it.
        scenario = ActivityScenario.launch(MainActivity::class.java).onActivity { vms = ViewModelProvider(it) }
        rule.mainClock.advanceTimeBy(1_000)
        openAttendance()
        // The saved copy is still there after the restart.
        shown("Saved for offline: today", substring = true)
        val vm = opened()
        vm.startRegister("bible_class", 1, "$today")
        until { vm.localKey != null }
        vm.set(2, "B")
        vm.save()
        until { vm.queued.size == 1 }

        online()
        runBlocking { ConnectivitySyncCollector(this, vms[ShellViewModel::class.java]).emit(true) }
        // The register created offline was sent by the connectivity job.
        assertEquals(mapOf(2 to "B"), marks(sessionOn(1, today)))
    }
}
