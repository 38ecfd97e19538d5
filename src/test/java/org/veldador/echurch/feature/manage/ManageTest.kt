/*
 * Exercises the admin screens for managers, ticker lines and the weekly outlook in two ways:
 * directly through view models taken from a newly launched MainActivity and polled with until, and
 * through the UI by opening screens from the home drawer and matching nodes with waitUntil and
 * scrolled. Each test signs in before it starts, against its own StubServer, and reads the
 * server's store to check what was sent or edits it to change what comes back. Several tests hold
 * the store's monitor with synchronized, relying on the server needing it to answer, so an answer
 * stays pending while the test acts or looks. Stopping the server mid-test checks what the phone
 * shows from its own copy.
 */
package org.veldador.echurch.feature.manage

import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Looper
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ActivityScenario
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.veldador.echurch.MainActivity
import org.veldador.echurch.core.data.SuccessResult
import org.veldador.echurch.feature.notebook.signInTo
import org.veldador.echurch.stubs.Json
import org.veldador.echurch.stubs.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ManageTest {
    /**
     * No activity is owned by this rule; it finds nodes in whichever MainActivity is showing.
     */
    @get:Rule val rule = createEmptyComposeRule()
    /**
     * Port 0 takes any free port, so each test gets its own server and seeded store.
     */
    private val server = StubServer.start("127.0.0.1", 0)
    /**
     * Every launched activity is kept so stop can close it; drawerTo reuses the first one.
     */
    private val scenarios = mutableListOf<ActivityScenario<MainActivity>>()

    /**
     * Runs before each test, so every view model and screen starts signed in as this seeded
     * member.
     */
    @Before fun signIn() = signInTo(server, "ama@bethel.example")

    @After fun stop() {
        scenarios.forEach { it.close() }
        server.stop()
    }

    /** The view model as the DI graph builds it for a newly started MainActivity. */
    private inline fun <reified T : ViewModel> viewModel(): T {
        // onActivity runs its block on the main thread before launch returns, so vm is set by the
        // time it is read; the reified T gives the class for the provider.
        var vm: T? = null
        scenarios += ActivityScenario.launch(MainActivity::class.java).onActivity { vm = ViewModelProvider(it)[T::class.java] }
        return vm!!
    }

    private fun until(done: () -> Boolean) {
        // Each round first runs the main looper's pending work, so answers the view model has
        // posted are applied, then checks, then sleeps 25 ms for the server's thread; 200 rounds
        // allow about five seconds of sleep before fail.
        repeat(200) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(25) }
        fail("timed out")
    }

    /** The managers view model with its state collected, once the server's page has arrived. */
    private fun managers(): Pair<ManagerViewModel, () -> ManagersUi?> {
        val vm = viewModel<ManagerViewModel>()
        // A collector is launched so state's value keeps updating while the test reads it.
        vm.viewModelScope.launch { vm.state.collect {} }
        // Null while loading or when the state is not a SuccessResult.
        val ui = { (vm.state.value as? SuccessResult)?.data }
        // A non-null managers list means the server's page has arrived.
        until { ui()?.managers != null }
        return vm to ui
    }

    /**
     * The text of every ticker row in the server's store, read directly rather than through the
     * app.
     */
    private fun lines() = server.store().all("ticker_messages").map { Json.text(it, "text") }

    /** Opens [row] from the home drawer (starting MainActivity first) and waits for [shown]. */
    private fun drawerTo(row: String, shown: String) {
        // Only the first call launches an activity; later calls use the one already showing.
        if (scenarios.isEmpty()) scenarios += ActivityScenario.launch(MainActivity::class.java)
        rule.waitUntil(30_000) { rule.onAllNodes(hasContentDescription("Menu")).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasContentDescription("Menu"))[0].performClick()
        rule.waitUntil(30_000) { rule.onAllNodes(hasText(row) and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        // The row's click action is invoked directly instead of injecting a touch.
        rule.onAllNodes(hasText(row) and hasClickAction())[0].performSemanticsAction(SemanticsActions.OnClick)
        shows(shown)
    }

    /**
     * Waits up to 30 seconds and throws if the text never appears.
     */
    private fun shows(text: String) = rule.waitUntil(30_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Checks once with no waiting; callers that need to wait wrap it in waitUntil.
     */
    private fun absent(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty()

    /** The [n]th node matching [m], once the screen's list has scrolled to the first. */
    private fun scrolled(m: SemanticsMatcher, n: Int = 0): SemanticsNodeInteraction {
        // A screen may hold several scrollable lists.
        val lists = rule.onAllNodes(hasScrollToNodeAction())
        // performScrollToNode throws when a list has no match, so runCatching moves on to the next
        // list; any stops at the first that scrolls.
        val found = lists.fetchSemanticsNodes().indices.any { runCatching { lists[it].performScrollToNode(m) }.isSuccess }
        assertTrue("nothing shows $m", found)
        // n counts across every matching node on screen after the scroll, not only those in the
        // list that scrolled.
        return rule.onAllNodes(m)[n]
    }

    /**
     * Retries the whole scroll, so text that appears only after a reload is still found within 30
     * seconds.
     */
    private fun showsInList(text: String) = rule.waitUntil(30_000) { runCatching { scrolled(hasText(text)) }.isSuccess }

    /** The last text field labelled [label] (a newly added row's). */
    private fun lastField(label: String) = rule.onAllNodes(hasText(label) and hasSetTextAction()).let { it[it.fetchSemanticsNodes().size - 1] }

    @Test
    fun seesManagersAreasAndCandidates() {
        val (_, ui) = managers()
        // The seed has one manager with just the content area.
        assertEquals(listOf("Daniel Asante"), ui()!!.managers!!.map { it.name })
        assertEquals(listOf("content"), ui()!!.managers!![0].areas)
        assertEquals(listOf("Content", "Members"), ui()!!.areas.map { it.label })
        // Neither the signed-in member nor an existing manager is offered as a candidate.
        assertTrue(ui()!!.candidates.none { it.name == "Ama Mensah" || it.name == "Daniel Asante" })
    }

    @Test
    fun searchesAndAppoints() {
        val (vm, ui) = managers()
        // Saving with nobody selected ends at once with an error instead of a request.
        vm.save()
        until { !vm.saving }
        assertEquals("Nobody selected.", vm.error)
        vm.onSearch("kofi")
        // searchResults stays null until the search answer arrives; single asserts exactly one
        // member matched.
        until { vm.searchResults != null }
        vm.appoint(vm.searchResults!!.single())
        // The first area is Content, per the label order checked in the test above.
        val content = ui()!!.areas[0]
        vm.toggleArea(content)
        vm.toggleCap("ticker.edit")
        vm.save()
        // Both the pane going back to List and the reloaded list holding two managers are awaited,
        // since the notice can come before the reload.
        until { vm.pane == ManageMode.List && ui()?.managers?.size == 2 }
        assertEquals("Kofi Boateng is now a manager.", vm.notice)
        assertEquals(listOf("ticker.edit"), ui()!!.managers!!.first { it.name == "Kofi Boateng" }.caps)
    }

    @Test
    fun editsAccessAndWarnsOfEmptyAreas() {
        val (vm, ui) = managers()
        // Editing starts from this manager's current areas and capabilities.
        vm.editManager(ui()!!.managers!![0])
        // The second area, Members, is picked with no capability, so emptyAreas names it.
        vm.toggleArea(ui()!!.areas[1])
        assertEquals(listOf("Members"), vm.emptyAreas(ui()!!.areas))
        // Unpicking an area drops its capabilities with it.
        vm.toggleArea(ui()!!.areas[0])
        assertEquals(emptySet<String>(), vm.pickedCaps)
        vm.toggleCap("members.view")
        vm.save()
        // Waits for the reloaded list too, because the notice alone does not show that the
        // server's copy changed.
        until { vm.notice == "Access updated." && ui()?.managers?.getOrNull(0)?.areas == listOf("members") }
        assertEquals(listOf("members.view"), ui()!!.managers!![0].caps)
    }

    @Test
    fun revokesAManager() {
        val (vm, ui) = managers()
        // Revoking the only seeded grant empties both the list and the server's manager_grants
        // table.
        vm.revoke(4)
        until { ui()?.managers?.isEmpty() == true }
        assertEquals("Access revoked.", vm.notice)
        assertTrue(server.store().all("manager_grants").isEmpty())
        // Revoked twice: the server's 404 shows.
        vm.revoke(4)
        until { vm.error != null }
        assertEquals("That manager was not found.", vm.error)
    }

    @Test
    fun listsWeeksCached() {
        // Each call launches a new activity and so gets a new view model.
        val vm = viewModel<ManageOutlookViewModel>()
        vm.load()
        until { !vm.loading && !vm.refreshing }
        // Newest week first: the draft, this week, last week.
        assertEquals(listOf("Next Week (draft)", "This Week at Bethel", "Last Week at Bethel"), vm.weeks.map { it.title })
        assertEquals(listOf(2, 1, true), vm.weeks[1].let { listOf(it.activitiesCount, it.announcementsCount, it.isPublished) })
        // Offline, the cached list still shows.
        server.stop()
        // A view model from a new activity has nothing in memory, so these three weeks come from
        // the phone's stored copy.
        val again = viewModel<ManageOutlookViewModel>()
        again.load()
        until { !again.loading && !again.refreshing }
        assertEquals(3, again.weeks.size)
    }

    @Test
    fun writesAndEditsAWeek() {
        val vm = viewModel<ManageOutlookViewModel>()
        // Validation runs before any request: editError is read at once without waiting.
        vm.startNew()
        vm.title = " "
        vm.save {}
        assertEquals("A title and a week-start date are required.", vm.editError)
        vm.title = "Harvest Week"
        vm.addActivity()
        // addActivity appends an empty row; editActivity replaces row 0 with the lambda's copy.
        vm.editActivity(0) { it.copy(title = "Choir practice", timeLabel = "17:00") }
        var done = false
        // The callback runs once the save has succeeded, so the test waits for it and for saving
        // to clear.
        vm.save { done = true }
        until { done && !vm.saving }
        // The list is sorted newest week first, so the new week sits beside this week's.
        val uuid = vm.weeks.single { it.title == "Harvest Week" }.id!!
        // The server stores each activity's title under the "activity" key.
        assertEquals("Choir practice", server.store().byUuid("weekly_outlooks", uuid).get().path("activities")[0].path("activity").asText())

        vm.open(uuid)
        // open fetches the detail; editLoaded marks that the form now holds the server's week.
        until { vm.editLoaded }
        assertEquals(listOf("Choir practice"), vm.activities.map { it.title })
        vm.theme = "Thanksgiving"
        done = false
        // Saving again after open updates the same week rather than adding one, as the theme on
        // that uuid shows.
        vm.save { done = true }
        until { done }
        assertEquals("Thanksgiving", Json.text(server.store().byUuid("weekly_outlooks", uuid).get(), "theme"))
    }

    @Test
    fun publishesUnpublishesAndDeletesAWeek() {
        val vm = viewModel<ManageOutlookViewModel>()
        vm.load()
        until { vm.weeks.isNotEmpty() && !vm.refreshing }
        // weeks[1] is this week, which the seed has published, so the first toggle unpublishes it.
        val uuid = vm.weeks[1].id!!
        vm.togglePublish(uuid)
        until { vm.notice == "Unpublished." && !vm.weeks[1].isPublished }
        // Unpublishing clears published_at on the server.
        assertNull(Json.text(server.store().byUuid("weekly_outlooks", uuid).get(), "published_at"))
        vm.togglePublish(uuid)
        until { vm.notice == "Published." && vm.weeks[1].isPublished }

        vm.delete(uuid)
        until { vm.notice == "Deleted." }
        // Delete drops the week both from the list and from the server's store.
        assertTrue(vm.weeks.none { it.id == uuid } && server.store().byUuid("weekly_outlooks", uuid).isEmpty)
        // Offline, the sheet's own wording shows.
        server.stop()
        vm.delete(uuid)
        until { vm.error != null }
        // With no server, the same delete fails with the offline message.
        assertEquals("Not available offline yet — open this once while online to save it.", vm.error)
    }

    @Test
    fun editsAWeeksActivitiesAndNotices() {
        drawerTo("Manage Weekly Outlook", "2 activities · 1 notices · Published")
        // The second Open belongs to the second row, this week's.
        rule.onAllNodes(hasText("Open") and hasClickAction())[1].performClick()
        shows("Walking by Faith")
        // The week's activities with their days, and its notice.
        scrolled(hasText("Bible Study") and hasAnySibling(hasText("Tuesday")))
        scrolled(hasText("Prayer Meeting") and hasAnySibling(hasText("Friday")))
        scrolled(hasText("Harvest Thanksgiving") and hasSetTextAction())

        // Edit one: its title and day; remove the other.
        scrolled(hasText("Bible Study") and hasSetTextAction()).performTextReplacement("Bible Study and Supper")
        // The day chip opens a choice of days; Wednesday replaces Tuesday.
        scrolled(hasText("Tuesday") and hasClickAction()).performClick()
        rule.onNode(hasText("Wednesday") and hasClickAction()).performClick()
        // hasText matches the whole label by default, so the leading space has to be given as
        // shown.
        scrolled(hasText(" Remove") and hasAnySibling(hasText("Prayer Meeting"))).performClick()
        rule.waitUntil(30_000) { absent("Prayer Meeting") }
        // Add one: day, time, title and person.
        scrolled(hasText("  Add an activity") and hasClickAction()).performClick()
        // The test finds the new row's day chip reading Monday and changes it to Saturday.
        scrolled(hasText("Monday") and hasClickAction()).performClick()
        rule.onNode(hasText("Saturday") and hasClickAction()).performClick()
        lastField("Activity").performTextReplacement("Choir practice")
        lastField("Person (optional)").performTextReplacement("Kofi Boateng")
        // The Time control in the row whose day chip reads Saturday, which is the new one.
        rule.onNode(hasText("Time") and hasAnySibling(hasText("Saturday") and hasClickAction())).performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).run { updateTime(17, 30); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        shows("5:30pm")

        // Notices: edit the heading of one, add one, add and remove another.
        scrolled(hasText("Harvest Thanksgiving") and hasSetTextAction()).performTextReplacement("Harvest Thanksgiving Sunday")
        scrolled(hasText("  Add a notice") and hasClickAction()).performClick()
        lastField("Heading").performTextReplacement("Youth rally")
        lastField("Notice").performTextReplacement("Bring a friend.")
        scrolled(hasText("  Add a notice") and hasClickAction()).performClick()
        lastField("Heading").performTextReplacement("Typo")
        scrolled(hasText(" Remove") and hasAnySibling(hasText("Typo"))).performClick()
        rule.waitUntil(30_000) { absent("Typo") }

        scrolled(hasText("Save week") and hasClickAction()).performClick()
        shows("2 activities · 2 notices · Published")
        // Reads the saved week from the server's store to check what the Save week request sent.
        val week = server.store().byUuid("weekly_outlooks", "0a1b2c3d-1111-4e5f-8a9b-000000000001").get()
        // Wednesday and Saturday are the week's days 2 and 5 counted from its Monday.
        assertEquals(listOf(listOf("Bible Study and Supper", 2, "18:30", "Esi Owusu"), listOf("Choir practice", 5, "5:30pm", "Kofi Boateng")),
            week.path("activities").map { listOf(it.path("title").asText(), it.path("day_index").asInt(), it.path("time").asText(), it.path("person").asText()) })
        // The removed notice is gone and the added one follows the edited one.
        assertEquals(listOf(listOf("Harvest Thanksgiving Sunday", "Harvest is in three weeks; pledges are welcome."), listOf("Youth rally", "Bring a friend.")),
            week.path("announcements").map { listOf(it.path("title").asText(), it.path("body").asText()) })
        // The edited notice keeps its seeded time.
        assertEquals("09:00", week.path("announcements")[0].path("time").asText())

        // The members' Weekly Outlook (the drawer's) shows the saved rows.
        rule.onAllNodes(hasContentDescription("Back"))[0].performClick()
        drawerTo("Weekly Outlook", "A blessed week to all members.")
        // Each text is searched as a substring, and the heading is matched in capitals as the
        // members' screen shows it.
        listOf("Bible Study and Supper", "Choir practice", "YOUTH RALLY", "Bring a friend.")
            .forEach { t -> rule.waitUntil(30_000) { runCatching { scrolled(hasText(t, substring = true)) }.isSuccess } }
    }

    @Test
    fun aThemeTypedWhileTheWeekLoadsStays() {
        drawerTo("Manage Weekly Outlook", "This Week at Bethel")
        // The server holds the week's detail back while the theme is typed.
        synchronized(server.store()) {
            rule.onAllNodes(hasText("Open") and hasClickAction())[1].performClick()
            rule.onNode(hasText("Theme (optional)") and hasSetTextAction()).performTextReplacement("Trusting God")
        }
        // The detail lands: its published state shows, the typed theme stays.
        shows("  Published — members can see this week")
        rule.onNode(hasText("Trusting God") and hasSetTextAction()).assertExists()
        // Neither the server's theme nor the list title is left on screen.
        assertTrue(absent("Walking by Faith") && absent("This Week at Bethel"))
    }

    @Test
    fun aSavedWeekSaysSoAndReopensAsSaved() {
        drawerTo("Manage Weekly Outlook", "This Week at Bethel")
        rule.onAllNodes(hasText("Open") and hasClickAction())[1].performClick()
        shows("Walking by Faith")
        rule.onNode(hasText("Walking by Faith") and hasSetTextAction()).performTextReplacement("Trusting God")
        scrolled(hasText("Save week") and hasClickAction()).performClick()
        // The confirmation shows the save reached the server.
        shows("Saved and published.")
        // Opened again while the server holds the detail back: the phone's copy has the new theme.
        synchronized(server.store()) {
            rule.onAllNodes(hasText("Open") and hasClickAction())[1].performClick()
            shows("Trusting God")
        }
    }

    @Test
    fun aWeekSwitchedToPublishedOpensPublished() {
        // The row is held so the test can rename it on the server.
        val week = server.store().byUuid("weekly_outlooks", "0a1b2c3d-1111-4e5f-8a9b-000000000003").get()
        drawerTo("Manage Weekly Outlook", "Next Week (draft)")
        // The first Open belongs to the draft, which sorts first.
        rule.onAllNodes(hasText("Open") and hasClickAction())[0].performClick()
        // The draft's detail lands and is kept on the phone.
        rule.waitUntil(30_000) { rule.onAllNodes(hasText("Next Week (draft)") and hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        // Renamed on the server: each new title shows once the list has reloaded.
        synchronized(server.store()) { week.put("title", "Next Week") }
        rule.onAllNodes(hasContentDescription("Back"))[0].performClick()
        shows("Next Week")
        synchronized(server.store()) { week.put("title", "Next Week, published") }
        // The list's first switch publishes the draft and the list reloads with the newer title.
        rule.onAllNodes(isToggleable())[0].performClick()
        shows("Next Week, published")
        // Opened while the server holds the detail back: the phone's copy reads published.
        synchronized(server.store()) {
            rule.onAllNodes(hasText("Open") and hasClickAction())[0].performClick()
            // Only the phone's copy can answer while the monitor is held, and it now reads
            // published.
            shows("  Published — members can see this week")
        }
    }

    @Test
    fun aRefusedTickerRefreshSaysWhyOverTheKeptLines() {
        // The first visit keeps the ticker lines on the phone.
        drawerTo("Manage Ticker", "Harvest thanksgiving service this Sunday at 9:00.")
        rule.onAllNodes(hasContentDescription("Back"))[0].performClick()
        // The server refuses the ticker list from now on.
        server.store().update("members", 1, Json.obj("roles", listOf("member")))
        drawerTo("Manage Ticker", "You don't have access to that.")
        // The refusal is shown while the lines kept from the first visit still show.
        shows("Harvest thanksgiving service this Sunday at 9:00.")
    }

    @Test
    fun aWeekOpenedOfflineSaysSo() {
        val vm = viewModel<ManageOutlookViewModel>()
        server.stop()
        vm.open("0a1b2c3d-1111-4e5f-8a9b-000000000001")
        until { vm.loadError != null }
        assertEquals("Not available offline yet — open this once while online to save it.", vm.loadError)
        // Never loaded: saving is refused rather than replacing the week with a blank form.
        vm.title = "Only a title"
        vm.save {}
        assertTrue(vm.editError!!.startsWith("This week hasn't been opened on this phone yet"))
    }

    @Test
    fun managersOpenedOfflineSayWhoHoldsAccessIsNotKept() {
        drawerTo("Managers", "Daniel Asante")
        // Closing the only activity makes the next drawerTo launch a fresh one, which then finds
        // no server.
        scenarios.removeAt(0).close()
        server.stop()
        drawerTo("Managers", "Who currently holds access is not kept on this phone.")
        shows("This one list is only ever shown live, so access that was taken away can never linger here. Connect to see it or change it.")
        // No manager names come from the phone's copy.
        assertTrue(absent("Daniel Asante"))
    }

    @Test
    fun appointingWarnsUntilTheListCatchesUp() {
        val warning = "This list has not caught up with your last change yet, so somebody you just appointed may still be offered here. Appointing them again would replace what you gave them."
        drawerTo("Managers", "Daniel Asante")
        rule.onNode(hasText("Find a member to appoint") and hasSetTextAction()).performTextReplacement("kofi")
        shows("Kofi Boateng")
        rule.onAllNodes(hasText("Kofi Boateng", substring = true) and hasClickAction())[0].performClick()
        // Ticks the Content area; the third toggle next to "Manage the ticker" is a task under it.
        scrolled(isToggleable() and hasAnySibling(hasText("Content"))).performClick()
        rule.onAllNodes(isToggleable() and hasAnySibling(hasText("Manage the ticker")))[2].performClick()
        // The grant waits on the server until the click is done...
        val store = server.store()
        // The click happens inside the monitor, so the grant request waits until the block ends.
        synchronized(store) { scrolled(hasText("Save access") and hasClickAction()).performClick() }
        // ...then lands, and the server is done answering; the phone's main thread has not taken the answer yet.
        val answered = { Thread.getAllStackTraces().keys.filter { it.name == "stub-server" }.all { it.state == Thread.State.WAITING || it.state == Thread.State.TIMED_WAITING } }
        // Polls for up to 1200 rounds of 25 ms until a second grant exists and the server threads
        // are idle.
        for (i in 0 until 1200) if (store.all("manager_grants").size < 2 || !answered()) Thread.sleep(25)
        // Holding the monitor again keeps the list's refresh from being answered, so the stale
        // list and its warning stay.
        synchronized(store) {
            // The list's refresh is held back on the server: the warning shows.
            rule.waitUntil(30_000) { rule.onAllNodesWithText(warning).fetchSemanticsNodes().isNotEmpty() }
            // The appointment notice already shows while the list has not caught up.
            assertFalse(absent("Kofi Boateng is now a manager."))
        }
        // It catches up: the warning goes and Kofi is listed as a manager.
        rule.waitUntil(30_000) { absent(warning) && !absent("Kofi Boateng") }
        // The newest grant carries only the one ticked task.
        assertEquals(listOf("ticker.edit"), store.all("manager_grants").last().path("caps").map { it.asText() })
    }

    @Test
    fun tickingAnAreaWithNoTaskWarns() {
        drawerTo("Managers", "Daniel Asante")
        rule.onNode(hasText("Edit access") and hasClickAction()).performClick()
        shows("An area on its own grants nothing.")
        // Ticking Members adds an area with no task under it.
        scrolled(isToggleable() and hasAnySibling(hasText("Members"))).performClick()
        showsInList("Members has no task ticked, so it grants nothing yet.")
        // Daniel's one Content task unticked: both areas are named.
        scrolled(isToggleable() and hasAnySibling(hasText("Write the Weekly Outlook")), 1).performClick()
        showsInList("Content, Members have no task ticked, so they grant nothing yet.")
        // A task ticked under each: no warning above the save button.
        scrolled(isToggleable() and hasAnySibling(hasText("Write the Weekly Outlook")), 1).performClick()
        scrolled(isToggleable() and hasAnySibling(hasText("See the register")), 1).performClick()
        // Scrolls to the save button, where the warning would sit.
        scrolled(hasText("Save access"))
        rule.waitUntil(30_000) { rule.onAllNodesWithText("no task ticked", substring = true).fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun listsTickerLinesWithStates() {
        // A start time far in the future makes the only line scheduled rather than live.
        server.store().update("ticker_messages", 1, Json.obj("start_at", "2999-01-01T09:00:00Z"))
        val vm = viewModel<ManageTickerViewModel>()
        vm.open()
        until { vm.fresh && !vm.loading }
        assertEquals(listOf("scheduled"), vm.lines.map { it.stateNow() })
        // Priorities come in this order, lowest first.
        assertEquals(listOf("Info", "Success", "Warning", "Alert"), vm.priorities.map { it.label })
    }

    @Test
    fun writesAndEditsALineWithItsRules() {
        val vm = viewModel<ManageTickerViewModel>()
        vm.open()
        until { vm.fresh }
        vm.startNew()
        vm.save()
        // Each rule is checked before any request, so editError is read at once after save.
        assertEquals("Write the line first — the ticker has nothing to show.", vm.editError)
        vm.text = "x".repeat(501)
        vm.save()
        // The limit is 500 characters and the message gives the actual length.
        assertEquals("Keep it to 500 characters — this is 501.", vm.editError)
        vm.text = "Choir rehearsal moved to Friday"
        vm.startAt = "2030-01-02T10:00:00Z"
        vm.endAt = "2030-01-01T10:00:00Z"
        vm.save()
        // An end before the start is refused; clearing endAt below removes the check.
        assertEquals("\"Show until\" is before \"Show from\" — the line would never show.", vm.editError)
        vm.endAt = null
        vm.link = "bethel.example/choir"
        vm.save()
        until { vm.notice == "Ticker line saved." && vm.lines.size == 2 }
        // The new line is the second row in the store.
        val added = server.store().all("ticker_messages")[1]
        assertEquals("https://bethel.example/choir", Json.text(added, "link"))

        vm.edit(vm.lines.first { it.text.startsWith("Choir") })
        vm.priority = "alert"
        vm.save()
        // A saved line reloads the list; the test goes on once the reload has landed.
        until { vm.pane == ViewMode.List && vm.lines.any { it.priority == "alert" } }
        // Read from the row fetched before the edit; an alert line is stored with this colour.
        assertEquals("#991b1b", Json.text(added, "colour"))
        // The line is deleted elsewhere while open: what was typed stays, the line leaves the list.
        vm.edit(vm.lines[1])
        // Removes exactly that row by identity while it is open for editing.
        server.store().delete("ticker_messages") { it === added }
        vm.save()
        until { !vm.saving }
        // The save fails with the named message, editing stops and the line leaves the local list,
        // while the typed text stays in the fields.
        assertEquals(ManageTickerViewModel.GONE_WHILE_EDITING, vm.editError)
        assertNull(vm.editingId)
        assertEquals(1, vm.lines.size)
    }

    @Test
    fun switchesALineOffAndOn() {
        val vm = viewModel<ManageTickerViewModel>()
        vm.open()
        until { vm.fresh }
        vm.toggle(1)
        // busyIds holds the line's id while its request runs; the server stores off as is_active
        // false.
        until { 1 !in vm.busyIds && vm.lines[0].state == "off" }
        assertEquals(false, Json.bool(server.store().byId("ticker_messages", 1).get(), "is_active"))
        vm.toggle(1)
        until { 1 !in vm.busyIds && vm.lines[0].state == "live" }
    }

    @Test
    fun deletesALine() {
        val vm = viewModel<ManageTickerViewModel>()
        vm.open()
        until { vm.fresh }
        vm.delete(1)
        // Waits for both the notice and the emptied list.
        until { vm.notice == "Ticker line deleted." && vm.lines.isEmpty() }
        assertTrue(lines().isEmpty())
        // Already gone: the 404 drops it locally.
        vm.delete(1)
        // Deleting the same id again gets a 404, which the view model turns into this message.
        until { vm.error != null }
        assertEquals("That line had already been deleted.", vm.error)
    }

    @Test
    fun drawerOpensTheThreeAdminScreens() {
        scenarios += ActivityScenario.launch(MainActivity::class.java)
        // Each drawer row is paired with a text its screen shows once loaded.
        for ((row, shown) in listOf("Manage Ticker" to "Harvest thanksgiving service this Sunday at 9:00.",
                "Manage Weekly Outlook" to "This Week at Bethel", "Managers" to "Daniel Asante")) {
            rule.waitUntil(30_000) { rule.onAllNodes(hasContentDescription("Menu")).fetchSemanticsNodes().isNotEmpty() }
            rule.onAllNodes(hasContentDescription("Menu"))[0].performClick()
            // The admin rows appear once the member's rights have loaded.
            rule.waitUntil(30_000) { rule.onAllNodes(hasText(row) and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
            rule.onAllNodes(hasText(row) and hasClickAction())[0].performSemanticsAction(SemanticsActions.OnClick)
            rule.waitUntil(30_000) { rule.onAllNodesWithText(shown).fetchSemanticsNodes().isNotEmpty() }
            // On the ticker screen, the delete flow is also checked through its confirmation
            // dialog.
            if (row == "Manage Ticker") {
                // Delete asks first; the dialog's Delete removes the line.
                rule.onAllNodes(hasText("Delete") and hasClickAction())[0].performClick()
                rule.waitUntil(30_000) { rule.onAllNodesWithText("Delete this ticker line").fetchSemanticsNodes().isNotEmpty() }
                // The dialog's Delete button is the last match, after the list's own Delete
                // buttons.
                rule.onAllNodes(hasText("Delete") and hasClickAction()).let { it[it.fetchSemanticsNodes().size - 1] }.performClick()
                rule.waitUntil(30_000) { lines().isEmpty() }
            }
            // Back returns to home, where the next round opens the drawer again.
            rule.onAllNodes(hasContentDescription("Back"))[0].performClick()
        }
    }
}
