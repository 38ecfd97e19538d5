/*
 * Exercises giving under Robolectric against a StubServer. The @Before method logs Ama in over
 * plain HTTP and stores the server URL, the church with its GHS currency, and the token in
 * AuthStore, so MainActivity starts signed in. Some tests drive GivingViewModel directly through
 * loaded(), which launches MainActivity, calls load and waits until every loading flag is off, the
 * config is present and a category is chosen. Other tests go through the Give tab with the compose
 * rule. Stopping the stub partway through a test checks the copies kept on the phone and the
 * offline messages, which is why the @After method tolerates a server that is already stopped.
 */
package org.veldador.echurch.feature.give

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.webkit.WebView
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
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
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView
import org.robolectric.shadows.ShadowLooper
import org.veldador.echurch.MainActivity
import org.veldador.echurch.core.auth.AuthStore
import org.veldador.echurch.stubs.StubServer

/** Give and My giving through GivingViewModel as the DI graph builds it, against the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = [GiveTest.PrintableWebView::class])
class GiveTest {
    /** Stand-in: Robolectric's WebView renders nothing, so its print adapter is a plain one that prints no pages. */
    @Implements(WebView::class)
    class PrintableWebView : ShadowWebView() {
        /**
         * Replaces WebView.createPrintDocumentAdapter for every WebView in these tests.
         */
        @Implementation
        fun createPrintDocumentAdapter(name: String): PrintDocumentAdapter = object : PrintDocumentAdapter() {
            // Neither callback ever reports back to its callback object, so a print job using this
            // adapter never finishes layout or writing.
            override fun onLayout(a: PrintAttributes?, b: PrintAttributes?, c: CancellationSignal?, cb: LayoutResultCallback?, e: Bundle?) = Unit
            override fun onWrite(p: Array<out PageRange>?, d: ParcelFileDescriptor?, c: CancellationSignal?, cb: WriteResultCallback?) = Unit
        }
    }

    @get:Rule val rule = createEmptyComposeRule()
    /**
     * Each test gets a fresh stub, since JUnit builds a new GiveTest per test.
     */
    private val stub = StubServer.start("127.0.0.1", 0)
    private val scenarios = mutableListOf<ActivityScenario<MainActivity>>()

    @Before
    fun signIn() {
        // Logs in over a plain HTTP POST with a JSON body, before any activity exists.
        val login = URL(stub.origin() + "/api/v1/auth/login").openConnection() as HttpURLConnection
        login.requestMethod = "POST"
        login.doOutput = true
        login.setRequestProperty("Content-Type", "application/json")
        login.outputStream.use { it.write("""{"email":"ama@bethel.example","password":"secret123","device_name":"t"}""".toByteArray()) }
        // Takes the first "token" string value from the response; the !! fails the test when there
        // is none.
        val token = Regex("\"token\":\"([^\"]+)\"").find(login.inputStream.reader().readText())!!.groupValues[1]
        AuthStore(ApplicationProvider.getApplicationContext()).apply {
            saveServerUrl(stub.origin())
            // The church JSON carries currency GHS, which the statement later shows as "GHS
            // 400.00".
            saveChurch("""{"church_id":1,"name":"Bethel Community Church","currency":"GHS"}""", 1)
            saveToken(token)
        }
    }

    /**
     * runCatching keeps stop() from failing in tests that have already stopped the stub.
     */
    @After fun stop() { scenarios.forEach { it.close() }; runCatching { stub.stop() } }

    /**
     * Waits up to 30 s, running queued main-looper work before each check so results posted to the
     * main thread arrive.
     */
    private fun until(condition: () -> Boolean) = rule.waitUntil(30_000) { ShadowLooper.idleMainLooper(); condition() }

    /** A newly started MainActivity and its GivingViewModel, loaded. */
    private fun loaded(): GivingViewModel {
        // lateinit because vm is assigned inside the onActivity callback, which runs before launch
        // returns.
        lateinit var vm: GivingViewModel
        scenarios += ActivityScenario.launch(MainActivity::class.java).onActivity {
            vm = ViewModelProvider(it)[GivingViewModel::class.java]
            vm.load()
        }
        // Also requires a chosen category, so anything that needs form.sourceId can run straight
        // away.
        until { !vm.loading && !vm.refreshing && !vm.sourcesLoading && vm.config != null && vm.form.sourceId != null }
        return vm
    }

    @Test
    fun myGivingWithFiltersAndTotalsThenTheCachedCopyOffline() {
        val vm = loaded()
        val today = LocalDate.now()
        // The three gifts in the order the history lists them.
        assertEquals(listOf(200.0, 50.0, 150.0), vm.history.map { it.amount })
        assertEquals(listOf("Offering", "Tithe"), vm.availableTypes)
        // All three are completed: 200 + 50 + 150 = 400.
        assertEquals(400.0, vm.totalCompleted, 0.0)
        assertEquals(200.0, vm.thisMonthTotal!!, 0.0)
        vm.setType("Tithe")
        // The Tithe filter drops the 50 Offering gift: 200 + 150 = 350.
        assertEquals(350.0, vm.totalCompleted, 0.0)
        vm.setYear(today.year)
        // The year filter combines with the type filter; neither replaces the other.
        assertTrue(vm.filteredHistory.all { it.transactionDate!!.startsWith("${today.year}") && it.source?.name == "Tithe" })

        // Categories and config: the config's default category is pinned and its offline details kept.
        assertEquals(listOf("Building Fund", "Offering", "Tithe"), vm.sources.map { it.name })
        // The config's default category, id 2, is in effect.
        assertEquals(2, vm.effectiveSourceId)
        assertEquals("0244 000 111", vm.config!!.offlineMethods.momo!!.number)
        assertEquals("Osu", vm.config!!.offlineMethods.bank!!.branch)

        // Offline, a new screen shows the history, categories and config saved on this phone.
        stub.stop()
        // loaded() still finishes because the history, categories and config come from what the
        // first load saved.
        val offline = loaded()
        assertEquals(3, offline.history.size)
        // historyLive is false when the history comes from the saved copy.
        assertFalse(offline.historyLive)
        assertEquals(3, offline.sources.size)
        assertEquals("GCB Bank", offline.config!!.offlineMethods.bank!!.name)
    }

    @Test
    fun giveSendsTheGiftAndReloadsHistoryWithItsRulesAndFailures() {
        val vm = loaded()
        vm.setAmount("0.5")
        vm.submit()
        // 0.5 is refused at once: the state is checked without waiting.
        assertEquals(Error("Enter a valid amount."), vm.submit)

        // The server refuses mobile money without a number.
        vm.setAmount("50")
        vm.submit()
        until { vm.submit is Error }
        // This message comes back from the stub, so the test waits for the Error state.
        assertEquals("The momo number field is required when payment method is momo.", (vm.submit as Error).message)

        vm.setMomoNumber("0244123456")
        vm.setNotes("Harvest")
        vm.submit()
        // The submit state moves to submitting synchronously, before the request completes.
        assertEquals(SubmittingState.INSTANCE, vm.submit)
        until { vm.submit is Done && vm.history.size == 4 }
        val done = vm.submit as Done
        assertEquals("A MTN prompt was sent to 0244123456. Approve it to complete your gift.", done.message)
        // The newest history entry carries the reference from the Done result.
        assertEquals(done.reference, vm.history[0].reference)
        assertEquals("Offering" to "pending", vm.history[0].source?.name to vm.history[0].paymentStatus)
        // The new 50 gift is still pending, so it counts toward the pending total.
        assertEquals(50.0, vm.totalPending, 0.0)
        // The form is reset after success but keeps the category and the mobile money number.
        assertEquals(GiveForm(sourceId = 2, momoNumber = "0244123456"), vm.form)
        vm.dismissResult()
        assertEquals(IdleState.INSTANCE, vm.submit)

        // Offline: nothing is sent, and the message says nothing was charged.
        stub.stop()
        vm.setAmount("20")
        vm.submit()
        until { vm.submit is Error }
        // The offline message states that nothing was charged.
        assertTrue((vm.submit as Error).message.startsWith("You're offline, so this could not be sent. Nothing has been charged"))
    }

    @Test
    fun noCategoriesSetUp() {
        // Every income source is deleted before load, so there are no categories.
        stub.store().delete("income_sources") { true }
        val vm = loaded()
        vm.setAmount("10")
        vm.submit()
        // The refusal is immediate, with no request sent.
        assertEquals(Error("Your church hasn't set up any giving categories yet."), vm.submit)
    }

    private fun openGiveTab() {
        scenarios += ActivityScenario.launch(MainActivity::class.java)
        // Waits for a clickable node with the text "Give", then clicks the first match.
        rule.waitUntil(30_000) { rule.onAllNodes(hasText("Give") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasText("Give") and hasClickAction())[0].performClick()
    }

    @Test
    fun giveTabCopiesTheMobileMoneyNumber() {
        openGiveTab()
        until { rule.onAllNodesWithText("0244 000 111").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("OTHER WAYS TO GIVE").assertExists()
        // The first Copy button is scrolled into view before it is clicked.
        rule.onAllNodesWithContentDescription("Copy")[0].performScrollTo().performClick()
        val clipboard = ApplicationProvider.getApplicationContext<Context>().getSystemService(ClipboardManager::class.java)!!
        assertEquals("0244 000 111", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun historyPrintsAndSharesTheStatement() {
        openGiveTab()
        rule.onNodeWithText("History").performClick()
        until { rule.onAllNodesWithText("Print / PDF").fetchSemanticsNodes().isNotEmpty() }

        rule.onNodeWithText("Print / PDF").performClick()
        // StatementPrinter keeps the WebView it is printing in printView.
        val web = StatementPrinter.printView!!
        val html = shadowOf(web).lastLoadDataWithBaseURL.data
        // The HTML holds the church name and the 400.00 completed total in GHS.
        assertTrue(html.contains("<h1>Bethel Community Church</h1>") && html.contains("Completed: GHS 400.00"))
        // The page has loaded: it goes to the print manager (no print service here) and is let go.
        shadowOf(web).webViewClient.onPageFinished(web, null)
        assertNull(StatementPrinter.printView)

        rule.onNodeWithText("Share").performClick()
        val started = mutableListOf<Intent>()
        // Pulls every started intent off the shadow activity's queue until nextStartedActivity
        // returns null.
        scenarios[0].onActivity { while (true) started += shadowOf(it).nextStartedActivity ?: break }
        val shared = started.single { it.action == Intent.ACTION_CHOOSER }
        // The chooser wraps the send intent in EXTRA_INTENT.
        val send = shared.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Completed total: GHS 400.00"))
    }
}
