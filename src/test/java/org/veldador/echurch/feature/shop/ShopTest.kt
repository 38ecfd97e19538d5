/*
 * Exercises the church shop against a stub server that each test instance starts with its default
 * seed. A test signs in over a raw HttpURLConnection and stores the origin, church and token in
 * AuthStore before launching MainActivity. Most tests take ShopViewModel from the activity and
 * call its load, paging, search, category and detail methods directly. They then poll its fields
 * through until(), which idles the main looper between checks; two tests go through the drawer and
 * the product grid instead. offline() removes every stored token, so later server calls are
 * refused and the view model's cached or stored fallbacks are reached.
 */
package org.veldador.echurch.feature.shop

import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.net.HttpURLConnection
import java.net.URL
import org.veldador.echurch.stubs.Store
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.veldador.echurch.MainActivity
import org.veldador.echurch.core.auth.AuthStore
import org.veldador.echurch.stubs.Json
import org.veldador.echurch.stubs.StubServer

/** The church shop through ShopViewModel as the DI graph builds it, against the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ShopTest {
    @get:Rule val rule = createEmptyComposeRule()
    /**
     * Started when the test instance is built, one server per test; port 0 picks a free port.
     */
    private val stub = StubServer.start("127.0.0.1", 0)
    private val scenarios = mutableListOf<ActivityScenario<MainActivity>>()

    @After fun stop() {
        scenarios.forEach { it.close() }
        stub.stop()
    }

    private fun signIn() {
        val login = URL(stub.origin() + "/api/v1/auth/login").openConnection() as HttpURLConnection
        login.requestMethod = "POST"
        login.doOutput = true
        login.setRequestProperty("Content-Type", "application/json")
        // The body is written before the response is read, and reading inputStream is what sends
        // the POST and returns the answer.
        login.outputStream.use { it.write("""{"email":"ama@bethel.example","password":"secret123","device_name":"t"}""".toByteArray()) }
        // The regex takes the token straight out of the raw JSON; the !! fails the test if the
        // login answer has none.
        val token = Regex("\"token\":\"([^\"]+)\"").find(login.inputStream.reader().readText())!!.groupValues[1]
        AuthStore(ApplicationProvider.getApplicationContext()).apply {
            saveServerUrl(stub.origin())
            saveChurch("""{"church_id":1,"name":"Bethel Community Church"}""", 1)
            saveToken(token)
        }
    }

    private fun launch() = ActivityScenario.launch(MainActivity::class.java).also { scenarios += it }

    /** Signed in, MainActivity started and the shop loaded, as opening it does. */
    private fun opened(): ShopViewModel {
        signIn()
        lateinit var vm: ShopViewModel
        // onActivity runs synchronously, so vm is assigned, and load() already called, before the
        // wait below starts.
        launch().onActivity { vm = ViewModelProvider(it)[ShopViewModel::class.java]; vm.load() }
        // The first page counts as loaded only when neither load is running and the categories
        // have arrived.
        until { !vm.loading && !vm.refreshing && vm.categories.isNotEmpty() }
        return vm
    }

    /**
     * Each poll first idles the main looper, because the view model's continuations are queued
     * there.
     */
    private fun until(condition: () -> Boolean) = rule.waitUntil(30_000) { ShadowLooper.idleMainLooper(); condition() }

    /**
     * The predicate matches every row, so every session is invalidated and the next request is
     * refused with "Unauthenticated.".
     */
    private fun offline() = stub.store().delete("tokens") { true }

    @Test
    fun browsesThePagesWithPricesStockAndCategories() {
        // A category with a blank id is dropped.
        stub.store().insert("shop_categories", Json.obj("church_id", 1, "uuid", " ", "name", "Blank"))
        val vm = opened()
        // Three seeded categories remain once the blank-uuid one is dropped.
        assertEquals(listOf("Apparel", "Books", "Music"), vm.categories.map { it.name })
        // Page 1 of 22 published products (the draft and the other church's are not listed), featured first.
        assertEquals(20, vm.products.size)
        assertEquals(22, vm.total)
        // A total of 22 with only 20 loaded leaves more to fetch.
        assertTrue(vm.hasMore)
        assertEquals("Bethel T-Shirt (White)", vm.products[0].name)
        val byName = vm.products.associateBy { it.name }
        // A product with several prices shows "From" and a whole number, while a single-priced one
        // shows two decimals.
        assertEquals("From GHS 90", vm.priceOf(byName["Bethel T-Shirt (White)"]!!))
        assertEquals("GHS 45.00", vm.priceOf(byName["Daily Bread Devotional 2026"]!!))
        assertFalse(byName["Bethel T-Shirt (Navy)"]!!.inStock)

        vm.loadMore()
        until { !vm.loadingMore }
        assertEquals(22, vm.products.size)
        // The id set must also have 22 members, so no product was listed twice across the two
        // pages.
        assertEquals(22, vm.products.map { it.id }.toSet().size)
        assertFalse(vm.hasMore)
    }

    @Test
    fun aRefreshAfterAnotherPageShowsTheRefreshedList() {
        val vm = opened()
        vm.loadMore()
        until { !vm.loadingMore && vm.products.size == 22 }
        // The price changes in the store only after both pages are loaded.
        stub.store().first("shop_products", Store.where("name", "Daily Bread Devotional 2026")).get().put("price", 50)
        vm.refresh()
        until { !vm.refreshing }
        // single() checks that the refreshed list holds the book exactly once, and the price shows
        // the refresh replaced the loaded rows.
        assertEquals("GHS 50.00", vm.priceOf(vm.products.single { it.name == "Daily Bread Devotional 2026" }))
    }

    @Test
    fun searchesByNameOrSkuAndFallsBackToTheCachedList() {
        val vm = opened()
        // The lowercase query still matches the upper-case SKUs checked below.
        vm.search = "ap-00"
        vm.submitSearch()
        until { !vm.loading }
        assertEquals(8, vm.products.size)
        assertTrue(vm.products.all { it.sku!!.startsWith("AP-") })

        // A blank search returns to browsing.
        vm.search = "  "
        vm.submitSearch()
        // The browse page comes from the cache at once; its fetch has landed when the total is the catalogue's again.
        until { !vm.loading && vm.total == 22 }
        assertNull(vm.appliedSearch)
        assertEquals(20, vm.products.size)

        // The query fails: the cached page 1 is filtered on the device, with the reason.
        offline()
        vm.search = "Bible"
        vm.submitSearch()
        until { !vm.loading }
        assertTrue(vm.filteredLocally)
        assertEquals("Unauthenticated.", vm.filteredReason)
        // Four products in the cached page 1 have "Bible" in their name; a list filtered on the
        // device offers no further pages.
        assertEquals(4, vm.products.size)
        assertTrue(vm.products.all { it.name!!.contains("Bible") })
        assertFalse(vm.hasMore)

        vm.clearSearch()
        until { !vm.loading }
        assertFalse(vm.filteredLocally)
        // Clearing the search returns the full first page and drops the local-filter flag.
        assertEquals(20, vm.products.size)
    }

    @Test
    fun filtersByCategoryAndTheActiveChipClearsIt() {
        val vm = opened()
        val music = vm.categories.first { it.name == "Music" }
        vm.toggleCategory(music.id)
        until { !vm.loading }
        assertEquals(4, vm.products.size)
        assertTrue(vm.products.all { it.category?.id == music.id })

        // Toggling the same chip a second time clears the filter.
        vm.toggleCategory(music.id)
        until { !vm.loading }
        assertNull(vm.activeCategory)
        assertEquals(20, vm.products.size)
    }

    @Test
    fun opensDetailsFromTheRowThenTheServerAndTheRoomRowOffline() {
        val vm = opened()
        val row = vm.products.first { it.name == "Study Bible (NKJV)" }
        // open() sets detail at once from the list row, before any server answer.
        vm.open(row.id!!)
        // The list row shows at once; the server's copy adds the description.
        assertEquals(row, vm.detail)
        until { vm.detail?.description != null }
        assertTrue(vm.detail!!.description!!.startsWith("Large-print study Bible"))

        // A product not found: the error, then retry once it exists.
        vm.open("5e0d0000-0000-4d00-8000-999999999999")
        until { vm.detailError != null }
        assertEquals("Product not found.", vm.detailError)
        stub.store().insert("shop_products", Json.obj("church_id", 1, "uuid", "5e0d0000-0000-4d00-8000-999999999999", "name", "Late Arrival", "price", 10))
        // The retry fetches the same id again, and this time the row exists.
        vm.retryDetail()
        until { vm.detail?.name == "Late Arrival" }
        assertNull(vm.detailError)

        // Offline, the product's stored row answers even though it is not in the list.
        offline()
        var left = false
        // Back from the detail pane returns to the list.
        vm.back { left = true }
        assertEquals(ShopPage.List, vm.pane)
        vm.open("5e0d0000-0000-4d00-8000-999999999999")
        until { !vm.detailLoading }
        assertEquals("Late Arrival", vm.detail?.name)
        assertNull(vm.detailError)
        vm.back { left = true }
        vm.back { left = true }
        // Only the flag is checked, so the lambda must have run during at least one of the two
        // Back calls after the detail.
        assertTrue(left)
    }

    /** Signed in, MainActivity started and the shop opened from the home drawer, page 1 on screen. */
    private fun openFromDrawer() {
        signIn()
        launch()
        rule.waitUntil(30_000) { rule.onAllNodes(hasContentDescription("Menu")).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasContentDescription("Menu"))[0].performClick()
        // Clicking waits until the drawer shows a clickable Shop row.
        rule.waitUntil(30_000) { rule.onAllNodes(hasText("Shop") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasText("Shop") and hasClickAction())[0].performSemanticsAction(SemanticsActions.OnClick)
        // The first product's name on screen means page 1 has rendered.
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Bethel T-Shirt (White)").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun scrolledToTheEndARepeatedProductShowsOnce() {
        openFromDrawer()
        // A featured product added while page 1 is on screen pushes page 1's last product onto page 2.
        stub.store().insert("shop_products", Json.obj("church_id", 1, "uuid", "5e0d0000-0000-4d00-8000-000000000099",
            "name", "Advent Candle Set", "price", 30, "is_featured", true))
        // The grid is picked as the node that both scrolls to children and has a vertical scroll
        // range, which keeps other scrollables out of the match.
        val grid = rule.onNode(hasScrollToNodeAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
        grid.performScrollToNode(hasText("Load more"))
        rule.onNodeWithText("Load more").performClick()
        // Youth Hoodie being reachable shows that page 2 has arrived.
        rule.waitUntil(30_000) { runCatching { grid.performScrollToNode(hasText("Youth Hoodie")) }.isSuccess }
        grid.performScrollToNode(hasText("Worship Night Live (USB)"))
        // The product pushed from page 1 onto page 2 must appear only once.
        rule.onAllNodesWithText("Worship Night Live (USB)").assertCountEquals(1)
        // With every product loaded, the Load more item is gone.
        rule.onAllNodesWithText("Load more").assertCountEquals(0)
    }

    @Test
    fun drawerOpensTheShopAndAskTheChurchOpensRequests() {
        openFromDrawer()
        // The varied shirt's "From" price is shown in the grid itself.
        rule.onAllNodesWithText("From GHS 90")[0].assertExists()
        rule.onNodeWithText("Bethel T-Shirt (White)").performClick()
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Ask the church about this").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Ask the church about this").performScrollTo().performClick()
        // The request button leads to the Requests / Orders screen.
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Requests / Orders").fetchSemanticsNodes().isNotEmpty() }
    }
}
