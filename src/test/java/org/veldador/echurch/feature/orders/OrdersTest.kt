/*
 * Tests the orders feature against a StubServer. The drawer screen is driven through Compose, and
 * OrdersViewModel is called directly for listing, building and placing a request, and for an
 * order's detail and messages. Each test signs in first and then launches MainActivity. Every
 * launched scenario is kept, so @After can close them before stopping the server. Store edits such
 * as deleting tokens or moving an order to another member are made between view model calls to
 * reach the failure and offline paths. until pumps the main looper while polling the view model's
 * flags.
 */
package org.veldador.echurch.feature.orders

import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import org.veldador.echurch.feature.notebook.signInTo
import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import org.veldador.echurch.stubs.Json
import org.veldador.echurch.stubs.Store
import org.veldador.echurch.stubs.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class OrdersTest {
    @get:Rule val rule = createEmptyComposeRule()
    /**
     * Port 0 lets the OS pick a free port. signInTo stores the real origin for the app.
     */
    private val server = StubServer.start("127.0.0.1", 0)
    private val scenarios = mutableListOf<ActivityScenario<MainActivity>>()

    @After fun stop() {
        scenarios.forEach { it.close() }
        server.stop()
    }

    /** Signs in through the stub's auth/login and points the app at the stub. */
    private fun signIn(email: String) = signInTo(server, email)

    /** The view model as the DI graph builds it for a newly started MainActivity. */
    private fun viewModel(): OrdersViewModel {
        var vm: OrdersViewModel? = null
        // Each call launches a further MainActivity and records it for closing in stop.
        scenarios += ActivityScenario.launch(MainActivity::class.java).onActivity { vm = ViewModelProvider(it)[OrdersViewModel::class.java] }
        return vm!!
    }

    private fun until(done: () -> Boolean) {
        // Polls up to 200 times with a 25 ms sleep after each miss, which is about 5 s of wall
        // time, idling the main looper before every check.
        repeat(200) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(25) }
        fail("timed out")
    }

    @Test
    fun drawerShowsMyOrdersAndAFailedRefreshKeepsThem() {
        signIn("ama@bethel.example")
        scenarios += ActivityScenario.launch(MainActivity::class.java)
        rule.mainClock.advanceTimeBy(1_000)
        rule.waitUntil(30_000) { rule.onAllNodes(hasContentDescription("Menu")).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasContentDescription("Menu"))[0].performClick()
        rule.waitUntil(30_000) { rule.onAllNodes(hasText("Requests / Orders") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        // performSemanticsAction triggers the row's click action directly instead of sending a
        // touch gesture.
        rule.onAllNodes(hasText("Requests / Orders") and hasClickAction())[0].performSemanticsAction(SemanticsActions.OnClick)
        rule.waitUntil(30_000) { rule.onAllNodesWithText("ORD-0001").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Ready for pickup").assertExists()
        // The summary line joins the item count and the total in the church's currency.
        rule.onNodeWithText("2 item(s) · GHS 90.00").assertExists()
        // Only the member's own orders are listed.
        assertTrue(rule.onAllNodesWithText("ORD-0002").fetchSemanticsNodes().isEmpty())

        val vm = viewModel()
        // This view model comes from a second activity, and load starts its list fetch.
        vm.load()
        until { !vm.listLoading && !vm.listRefreshing }
        assertEquals(listOf("ORD-0001"), vm.orders.map { it.orderNo })
        // Deleting every token row makes the refresh fail while the one order already loaded stays
        // listed.
        server.store().delete("tokens") { true }
        vm.refresh()
        until { !vm.listRefreshing }
        assertEquals("Unauthenticated.", vm.listError)
        assertEquals(1, vm.orders.size)
    }

    @Test
    fun newRequestTotalsTheCatalogAndPlacesTheOrder() {
        signIn("ama@bethel.example")
        val vm = viewModel()
        vm.load()
        vm.openNew()
        // Waits for both the catalogue fetch and the list load.
        until { !vm.catalogLoading && !vm.listLoading }
        // Inactive items and other churches' items are not offered.
        assertEquals(listOf("Church T-shirt", "Anniversary brochure", "Hymn book"), vm.catalog.map { it.name })
        assertEquals("GHS", vm.currency)

        // An empty form is refused before any request.
        vm.customNote = "   "
        vm.place()
        assertEquals("Pick at least one item, or describe a custom request.", vm.placeError)
        // Member 1 still has exactly one order row, so nothing was sent.
        assertEquals(1, server.store().find("orders", Store.where("member_id", 1)).size)

        // The first and third catalogue ids in listed order: the T-shirt and the hymn book.
        val (tee, _, hymn) = vm.catalog.map { it.id!! }
        vm.dec(hymn) // an untouched item stays at zero
        vm.inc(tee); vm.inc(tee); vm.selectVariant(tee, "tee-xl")
        // The hymn book goes up to 2 and back down to 1.
        vm.inc(hymn); vm.inc(hymn); vm.dec(hymn)
        // With XL selected, the builder counts the T-shirt at 70 each and the hymn book at 45,
        // giving 70 × 2 + 45 = 185.
        assertEquals(70.0 * 2 + 45.0, vm.builderTotal(), 0.001)
        vm.customNote = "Please gift-wrap"
        vm.place()
        // A successful place switches to the Detail pane and adds the new order to the list.
        until { !vm.placing && vm.pane == OrderScreen.Detail && vm.orders.size == 2 }

        val placed = vm.detail!!
        assertEquals("pending", placed.status)
        assertEquals(185.0, placed.total, 0.001)
        // The hymn book has no variant, so its entry is null.
        assertEquals(listOf("Church T-shirt" to "XL", "Hymn book" to null), placed.items.map { it.name to it.variant })
        assertEquals("Please gift-wrap", placed.customNote)
        // The new order is listed first. The builder is then reset: quantities are cleared and the
        // note is emptied.
        assertEquals(placed.id, vm.orders.first().id)
        assertTrue(vm.quantities.isEmpty())
        assertEquals("", vm.customNote)
    }

    @Test
    fun detailShowsTheOrderAndMessagesTheOffice() {
        signIn("ama@bethel.example")
        // Reads order 1's uuid before the order is given to another member.
        val uuid = server.store().byId("orders", 1).get().get("uuid").asText()
        // Not the member's order (yet): the detail pane shows the error; Retry loads it once it is.
        server.store().update("orders", 1, Json.obj("member_id", 2))
        val vm = viewModel()
        vm.openDetail(uuid)
        until { !vm.detailLoading }
        // Another member's order is reported as not found.
        assertEquals("Order not found.", vm.detailError)
        server.store().update("orders", 1, Json.obj("member_id", 1))
        // retryDetail fetches the same uuid again, now that the order belongs to this member.
        vm.retryDetail()
        until { !vm.detailLoading && vm.detail != null }
        val order = vm.detail!!
        assertNull(vm.detailError)
        assertEquals("Church office", order.pickup?.location)
        assertTrue(order.payment.paid)
        assertEquals(listOf("Your hymn books are ready for pickup."), order.messages.map { it.body })

        // A blank message is not sent.
        vm.messageBody = "  "
        vm.sendMessage()
        // Still only the stub's one seeded message.
        assertEquals(1, server.store().all("order_messages").size)
        vm.messageBody = "Can I come on Sunday?"
        vm.sendMessage()
        // The sent message is appended to the loaded detail, and the input is cleared.
        until { !vm.sendingMessage && vm.detail!!.messages.size == 2 }
        val sent = vm.detail!!.messages.last()
        // isMine marks the message as sent by the signed-in member.
        assertTrue(sent.isMine)
        assertEquals("Can I come on Sunday?", sent.body)
        assertEquals("", vm.messageBody)

        // Offline, reopening the order shows the cached copy with the new message and no error.
        server.store().delete("tokens") { true }
        val again = viewModel()
        again.openDetail(uuid)
        until { !again.detailLoading }
        // The cached detail already includes the message sent above.
        assertEquals(2, again.detail!!.messages.size)
        assertNull(again.detailError)
    }
}
