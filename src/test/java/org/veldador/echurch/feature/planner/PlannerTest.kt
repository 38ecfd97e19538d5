/*
 * Checks the planner board and its alarm scheduling under Robolectric against the stub server.
 * Most tests take PlannerViewModel from a launched MainActivity, load its saved copy, then create,
 * edit, move or delete tasks. They check the board together with AlarmStore and the shadow
 * AlarmManager, which must stay in step. Open tasks with future reminders are armed; completed,
 * deleted or reminderless ones are dropped. Other tests hand alarm and boot broadcasts straight to
 * the manifest receiver, launch AlarmActivity to snooze or dismiss, or stop the server to test
 * offline behaviour.
 */
package org.veldador.echurch.feature.planner

import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import org.veldador.echurch.feature.notebook.signInTo
import alarm.AlarmTone
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ActivityScenario
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.veldador.echurch.MainActivity
import org.veldador.echurch.core.auth.AuthStore
import org.veldador.echurch.feature.planner.alarm.AlarmActivity
import org.veldador.echurch.feature.planner.alarm.AlarmStore
import org.veldador.echurch.feature.planner.alarm.PendingAlarm
import org.veldador.echurch.stubs.StubServer

/**
 * Unless a test overrides it, every test runs on a 411dp by 891dp xxhdpi screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class PlannerTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val server = StubServer.start("127.0.0.1", 0)
    /**
     * The star type lets the list hold MainActivity and AlarmActivity scenarios alike.
     */
    private val scenarios = mutableListOf<ActivityScenario<*>>()
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The shadow exposes scheduledAlarms, each with its trigger time, PendingIntent and
     * alarmClockInfo.
     */
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))
    private val lesson = "Prepare Sunday school lesson"
    private val visit = "Visit Sister Efua"

    @After fun stop() {
        scenarios.forEach { it.close() }
        server.stop()
    }

    /** Signs Ama in through the stub's auth/login and points the app at the stub. */
    private fun signIn() = signInTo(server, "ama@bethel.example")

    /** The view model as the DI graph builds it for a newly started MainActivity, its board loaded as the screen does. */
    private fun board(online: Boolean = true): PlannerViewModel {
        signIn()
        // Stopping before launch means the saved-copy load and its refresh both run offline.
        if (!online) server.stop()
        var vm: PlannerViewModel? = null
        scenarios += ActivityScenario.launch(MainActivity::class.java).onActivity { vm = ViewModelProvider(it)[PlannerViewModel::class.java] }
        // The load runs in the view model's own scope; until() then pumps the looper while loading
        // and refreshing are still true.
        vm!!.viewModelScope.launch { vm!!.loadSavedBlobAction() }
        until { !vm!!.loading && !vm!!.refreshing }
        return vm!!
    }

    private fun until(done: () -> Boolean) {
        repeat(200) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(25) }
        fail("timed out")
    }

    /** Hands [intent] to the receiver the package manager finds for it, as the system does with a manifest receiver. */
    private fun deliver(intent: Intent) {
        // single() fails the test unless exactly one receiver matches. The receiver is built with
        // its no-argument constructor, and onReceive runs synchronously on the test thread.
        val receiver = app.packageManager.queryBroadcastReceivers(intent, 0).single().activityInfo.name
        (Class.forName(receiver).getDeclaredConstructor().newInstance() as BroadcastReceiver).onReceive(app, intent)
    }

    /**
     * single() also fails if two tasks share a title.
     */
    private fun PlannerViewModel.task(title: String) = tasks.single { it.title == title }
    /**
     * A new AlarmStore on each call reads whatever has been stored at that moment.
     */
    private fun stored() = AlarmStore(app).all()

    @Test
    fun boardShowsFourStatusColumnsWithCounts() {
        val vm = board()
        assertTrue(vm.hasSavedBlob)
        // One count per status column, in the order of vm.statuses: 2, 1, 1 and 0.
        assertEquals(listOf(2, 1, 1, 0), vm.statuses.map { vm.countFor(it.first) })
        assertEquals(listOf(lesson, "Pay building fund pledge"), vm.tasksFor("pending").map { it.title })
        assertTrue(vm.task("Pay building fund pledge").isOverdue)
    }

    @Test
    fun newTaskIsSavedAndArmed() {
        val vm = board()
        vm.openNew()
        vm.onTitle("  ")
        vm.save()
        // A blank title never starts a save, so saving stays false with no wait.
        assertFalse(vm.saving)
        // One hour ahead, so the new task's reminder lies in the future and is armed.
        val due = System.currentTimeMillis() + 3_600_000
        vm.onTitle(" Choir practice ")
        // An empty category is stored as "general", and priority "high" shows as "High".
        vm.onCategory("")
        vm.onPriority("high")
        vm.onDue(due)
        vm.onStatus("in_progress")
        vm.save()
        until { !vm.saving }
        assertFalse(vm.sheetOpen)
        with(vm.task("Choir practice")) { assertEquals(listOf("general", "High", "in_progress", true), listOf(category, priorityLabel, status, hasReminder)) }
        assertEquals(due, stored().single { it.title == "Choir practice" }.triggerAt)
    }

    @Test
    fun drawerOpensBoardAndCardOpensDetail() {
        signIn()
        scenarios += ActivityScenario.launch(MainActivity::class.java)
        rule.mainClock.advanceTimeBy(1_000)
        rule.waitUntil(30_000) { rule.onAllNodes(hasContentDescription("Menu")).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasContentDescription("Menu"))[0].performClick()
        rule.waitUntil(30_000) { rule.onAllNodes(hasText("My Planner") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasText("My Planner") and hasClickAction())[0].performSemanticsAction(SemanticsActions.OnClick)
        rule.waitUntil(30_000) { rule.onAllNodesWithText(lesson).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText(lesson).performClick()
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Genesis 12: the call of Abram.").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Every week").assertExists()
    }

    @Test
    fun editReplacesTheTask() {
        val vm = board()
        val t = vm.task(visit)
        vm.openEdit(t)
        // Opening an existing task copies its category and alert type into the form fields.
        assertEquals(listOf("visitation", "notification"), listOf(vm.fCategory, vm.fAlertType))
        vm.onTitle("Visit Sister Efua and family")
        // With the alert type set to "none" the task's alarm goes, leaving only the lesson's. The
        // unchanged uuid shows the task was edited in place.
        vm.onAlertType("none")
        vm.save()
        until { !vm.saving }
        assertEquals(t.uuid, vm.task("Visit Sister Efua and family").uuid)
        assertEquals(listOf(lesson), stored().map { it.title })
    }

    @Test
    fun moveChangesColumnAndDropsAlarmOfDoneTask() {
        val vm = board()
        vm.move(vm.task(lesson), "completed")
        // The wait needs both the column count and the store to change, since the board and the
        // alarms update separately.
        until { vm.countFor("completed") == 2 && stored().size == 1 }
        assertEquals("Done", vm.task(lesson).statusLabel)
        assertEquals(listOf(visit), stored().map { it.title })
    }

    @Test
    fun deleteRemovesTaskAndAFailedDeleteSaysWhy() {
        val vm = board()
        val t = vm.task(visit)
        vm.delete(t)
        until { vm.tasks.none { it.uuid == t.uuid } && stored().size == 1 }
        // A second delete of the same task fails, and the server's reason reaches writeError.
        vm.delete(t)
        until { vm.writeError != null }
        assertEquals("Task not found.", vm.writeError)
    }

    @Test
    fun deletingATaskCancelsItsAlarmAtOnceWhenTheListRefreshFails() {
        val vm = board()
        // From here the task list can't be fetched (a stored due date that doesn't parse), while deletes still work.
        server.store().insert("planner_tasks", org.veldador.echurch.stubs.Json.obj("member_id", 1, "title", "Broken", "status", "pending", "due_at", "soon"))
        vm.refreshAndSync()
        until { vm.error != null && !vm.refreshing }
        assertEquals(listOf(lesson, visit), stored().map { it.title })
        vm.delete(vm.task(lesson))
        until { vm.tasks.none { it.title == lesson } }
        assertEquals(listOf(visit), stored().map { it.title })
        // Only one alarm is left in the shadow AlarmManager.
        assertEquals(1, alarms.scheduledAlarms.size)
    }

    @Test
    fun aSavedOrMovedTaskShowsAtOnceWhenTheListRefreshFails() {
        val vm = board()
        // The unparseable row makes every later list fetch fail, yet the moved and the newly saved
        // task must still show on the board.
        server.store().insert("planner_tasks", org.veldador.echurch.stubs.Json.obj("member_id", 1, "title", "Broken", "status", "pending", "due_at", "soon"))
        vm.move(vm.task(visit), "completed")
        until { vm.task(visit).status == "completed" }
        vm.openNew()
        vm.onTitle("Fast on Wednesday")
        vm.save()
        until { !vm.saving }
        assertFalse(vm.sheetOpen)
        assertEquals("pending", vm.task("Fast on Wednesday").status)
    }

    @Test
    fun loadArmsOpenTasksWithFutureReminders() {
        // Called only for the alarms its load arms.
        board()
        assertEquals(listOf(lesson, visit), stored().map { it.title })
        assertEquals(stored().map { it.triggerAt }.sorted(), alarms.scheduledAlarms.map { it.triggerAtMs }.sorted())
        // alarmClockInfo is set, so the alarm was scheduled as an alarm clock.
        assertNotNull(alarms.scheduledAlarms[0].alarmClockInfo)
    }

    @Test
    fun firedAlarmRingsFullScreenAndReminderNotifies() {
        board()
        // Each scheduled PendingIntent's saved intent goes to the receiver as if its time had
        // come.
        alarms.scheduledAlarms.forEach { deliver(shadowOf(it.operation).savedIntent) }
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        // The lesson's alarm-type reminder posts on the alarm channel with a full-screen intent;
        // the other task's reminder posts on the reminders channel.
        assertEquals(setOf("planner_alarms", "planner_reminders"), posted.map { it.channelId }.toSet())
        assertNotNull(posted.single { it.channelId == "planner_alarms" }.fullScreenIntent)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(AlarmActivity::class.java.name, started.component!!.className)
        assertEquals(lesson, started.getStringExtra("title"))
    }

    @Test
    fun ringScreenSnoozesTenMinutesOrDismisses() {
        // Launches the ring screen with its extras and returns the activity, which onActivity has
        // set before launch returns.
        fun ring(uuid: String): AlarmActivity {
            var activity: AlarmActivity? = null
            scenarios += ActivityScenario.launch<AlarmActivity>(
                Intent(app, AlarmActivity::class.java).putExtra("uuid", uuid).putExtra("title", "Pray").putExtra("body", "Evening prayer"),
            ).onActivity { activity = it }
            return activity!!
        }
        val first = ring("u1")
        assertTrue(AlarmTone.ringing)
        rule.onNodeWithText("Evening prayer").assertExists()
        // Taken just before the click; the snoozed trigger must fall within 0 to 5000 ms after
        // this point.
        val at = System.currentTimeMillis() + 600_000
        rule.onNodeWithText("Snooze 10 min").performClick()
        until { first.isFinishing }
        assertEquals("u1", stored().single().uuid)
        assertTrue(alarms.scheduledAlarms.single().triggerAtMs - at in 0..5_000)
        // The first scenario is closed and dropped from the list before the second ring screen
        // starts.
        scenarios.removeAt(0).close()
        val second = ring("u2")
        rule.onNodeWithText("Dismiss").performClick()
        until { second.isFinishing }
        assertFalse(AlarmTone.ringing)
        // Dismissing stops the tone and stores nothing for the second alarm, while the first one's
        // snooze remains.
        assertEquals(listOf("u1"), stored().map { it.uuid })
    }

    @Test
    fun bootReArmsStoredFutureAlarms() {
        val now = System.currentTimeMillis()
        // One alarm a minute ahead and one a minute past.
        AlarmStore(app).save(listOf(PendingAlarm("a", now + 60_000, "Soon", "", "alarm"), PendingAlarm("b", now - 60_000, "Past", "", "alarm")))
        // setPackage narrows the receiver lookup to this app's manifest.
        deliver(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
        // Only the future alarm is armed again after boot.
        assertEquals(listOf(now + 60_000), alarms.scheduledAlarms.map { it.triggerAtMs })
    }

    @Test
    fun offlineKeepsAlarmsOfCachedTasksAndTheSheetOfAFailedSave() {
        val vm = board()
        server.stop()
        vm.refreshAndSync()
        until { vm.error != null && !vm.refreshing }
        assertEquals("You appear to be offline.", vm.error)
        assertEquals(4, vm.tasks.size)
        // The four cached tasks stay on the board, and the two armed alarms are kept.
        assertEquals(2, stored().size)
        vm.openNew()
        vm.onTitle("Fast")
        vm.save()
        until { vm.writeError != null && !vm.saving }
        // A failed save leaves the sheet open with the typed title still in it.
        assertTrue(vm.sheetOpen)
        assertEquals("Fast", vm.fTitle)
    }

    @Test
    fun offlineWithNothingLoadedCancelsAllAlarms() {
        // An alarm is stored before anything has been loaded.
        AlarmStore(app).save(listOf(PendingAlarm("a", System.currentTimeMillis() + 60_000, "Old", "", "alarm")))
        val vm = board(online = false)
        assertEquals("You appear to be offline.", vm.error)
        // Offline with no saved copy, the stored alarm is cleared.
        assertTrue(stored().isEmpty())
    }
}
