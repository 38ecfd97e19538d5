package org.veldador.echurch.feature.orders

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import org.veldador.echurch.core.data.CachedListState
import org.veldador.echurch.core.data.JsonCacheStore
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.OrderDetailDto
import org.veldador.echurch.core.network.OrderLineInput
import org.veldador.echurch.core.network.OrderMessageRequest
import org.veldador.echurch.core.network.OrderSummaryDto
import org.veldador.echurch.core.network.OrderableItemDto
import org.veldador.echurch.core.network.PlaceOrderRequest
import org.veldador.echurch.core.network.Success

/**
 * Orders. Owns the order list (via [CachedListState]), the order builder form,
 * and the open order's detail with its messages.
 */
class OrdersViewModel(internal val repo: OrderRepository, cache: JsonCacheStore) : ViewModel() {

    /** Which pane the screen shows. */
    var pane: OrderScreen by mutableStateOf(OrderScreen.List)
        private set

    private val listHolder = CachedListState(
        scope = viewModelScope,
        cache = cache,
        key = "orders:list",
        serializer = ListSerializer(OrderSummaryDto.serializer()),
        source = { FetchOrderListCoroutine() },
    )

    internal var servedCurrency by mutableStateOf<String?>(null)

    val orders: List<OrderSummaryDto> get() = listHolder.items
    val listLoading: Boolean get() = listHolder.loading
    val listRefreshing: Boolean get() = listHolder.refreshing
    val listError: String? get() = listHolder.error

    /** Server-issued currency; falls back to the served rows, then GHS. */
    val currency: String get() = servedCurrency ?: orders.firstOrNull()?.currency ?: "GHS"

    // Builder form.
    private val catalogHolder = CachedListState(
        scope = viewModelScope,
        cache = cache,
        key = "orders:catalog",
        serializer = ListSerializer(OrderableItemDto.serializer()),
        source = { FetchCatalogCoroutine() },
    )
    val catalog: List<OrderableItemDto> get() = catalogHolder.items
    val catalogLoading: Boolean get() = catalogHolder.loading
    val catalogRefreshing: Boolean get() = catalogHolder.refreshing
    val catalogError: String? get() = catalogHolder.error
    /**
     * Keyed by item id. Absent means zero; dec removes an entry at zero, so stored counts are
     * always positive.
     */
    val quantities = mutableStateMapOf<String, Int>()
    /**
     * A selection naming no variant of the item is ignored by pricing and falls back to the base
     * price.
     */
    val variantSel = mutableStateMapOf<String, String>()
    var customNote by mutableStateOf("")
    var placing: Boolean by mutableStateOf(false)
        private set

    /** Error shown when placing the order fails or the form is empty. */
    var placeError: String? by mutableStateOf(null)
        private set

    // Detail.
    var detail: OrderDetailDto? by mutableStateOf(null)
        internal set
    var detailLoading: Boolean by mutableStateOf(false)
        internal set

    /** The order uuid behind the [detail] pane — lets Retry re-issue the
     *  fetch after a first-load failure. */
    private var detailUuid: String? = null

    /** Non-null when the first detail load failed with no cached copy, so the
     *  detail pane shows Error + Retry instead of an endless spinner. */
    var detailError: String? by mutableStateOf(null)
        internal set
    var messageBody: String by mutableStateOf("")
    var messageError: String? by mutableStateOf(null)
        private set

    /**
     * The job loading the open detail; only one detail is open at a time, so
     * the previous job is cancelled before a new one starts.
     */
    private var detailJob: Job? = null

    // ── Derived ─────────────────────────────────────────────────────────

    fun qtyOf(itemId: String): Int = quantities[itemId] ?: 0

    /** Running total: each item's unit price times its quantity. */
    fun builderTotal(): Double = catalog.sumOf { item ->
        unitPriceOf(item) * qtyOf(item.id.orEmpty())
    }

    // ── Mutations ───────────────────────────────────────────────────────

    fun load(): Job = listHolder.load()

    fun refresh(): Job = listHolder.refresh()

    fun openNew() {
        placeError = null
        pane = OrderScreen.New
        // A catalog that is already loaded is reused rather than refetched each time the form
        // opens.
        if (catalog.isEmpty()) loadCatalog()
    }

    /** Loads the catalog through its cached list. */
    fun loadCatalog(): Job = catalogHolder.load()

    fun back(onBack: () -> Unit) {
        // Detail and New step back to List in place; only List hands navigation to the caller.
        when (pane) {
            OrderScreen.Detail -> {
                detail = null
                // Cleared so retryDetail cannot reopen an order the user has left.
                detailUuid = null
                pane = OrderScreen.List
            }

            OrderScreen.New -> {
                placeError = null
                pane = OrderScreen.List
            }

            else -> onBack()
        }
    }

    fun dec(itemId: String) {
        val next = qtyOf(itemId) - 1
        // Removing at zero keeps empty lines out of place() and builderTotal(). Decrementing an
        // untouched item is a no-op.
        if (next <= 0) quantities.remove(itemId) else quantities[itemId] = next
    }

    fun inc(itemId: String) {
        quantities[itemId] = qtyOf(itemId) + 1
    }

    fun selectVariant(itemId: String, variantId: String) {
        variantSel[itemId] = variantId
    }

    /** The selected variant's price if there is one, else the item's price. */
    fun unitPriceOf(item: OrderableItemDto): Double {
        // With no id there is no selection key, so the base price applies. For example, base 5.0
        // with a selected 3.5 variant and quantity 2 adds 7.0 to the total.
        val id = item.id ?: return item.price
        val sel = item.variants.firstOrNull { it.id == variantSel[id] }
        return sel?.price ?: item.price
    }

    fun openDetail(uuid: String) {
        // The previous order's content, error and draft message are reset first, so none of it
        // shows under the new order.
        pane = OrderScreen.Detail
        detail = null
        detailUuid = uuid
        detailLoading = true
        detailError = null
        messageBody = ""
        messageError = null
        // Cancelled before relaunch so the old collector cannot write a different order into
        // detail.
        detailJob?.cancel()
        detailJob = viewModelScope.launch { ObserveOrderDetailCoroutine(uuid) }
    }

    /** Re-run the detail fetch after a first-load failure. */
    fun retryDetail() {
        // Does nothing when no detail pane is open.
        detailUuid?.let { openDetail(it) }
    }

    fun place() {
        val lines = catalog.mapNotNull { item ->
            val id = item.id ?: return@mapNotNull null
            val qty = qtyOf(id)
            if (qty <= 0) null
            else OrderLineInput(
                orderableItemId = id,
                variantId = variantSel[id],
                quantity = qty,
            )
        }
        // A whitespace-only note counts as no custom request.
        val custom = customNote.trim().ifBlank { null }
        // Validated before placing is set, so an empty form never shows progress.
        if (lines.isEmpty() && custom == null) {
            placeError = "Pick at least one item, or describe a custom request."
            return
        }
        placing = true
        placeError = null
        viewModelScope.launch {
            when (val result = repo.place(PlaceOrderRequest(lines, custom))) {
                is Success -> {
                    // Draft wiped; detail pane gets the served order.
                    quantities.clear()
                    variantSel.clear()
                    customNote = ""
                    // Without this, a collector still running for an earlier order could overwrite
                    // the new detail.
                    detailJob?.cancel() // served copy supersedes the live collector
                    detail = result.data.data
                    detailUuid = result.data.data.id
                    detailLoading = false
                    detailError = null
                    messageBody = ""
                    messageError = null
                    // Seed the served order into the cache.
                    repo.saveOrder(result.data.data)
                    pane = OrderScreen.Detail
                    load() // refresh the list
                }

                is Failure -> placeError = result.error.message
            }
            // Reached on both branches, so placing is always reset once the request completes.
            placing = false
        }
    }

    /**
     * Holds the order id the send in flight belongs to, so switching orders hides the spinner.
     */
    private var sendingFor: String? by mutableStateOf(null)

    /** True while a message is being sent for the open order. */
    val sendingMessage: Boolean get() = sendingFor != null && sendingFor == detail?.id

    /**
     * Send the draft message on the open detail order, awaiting the persisted
     * row. The server's response is appended to the detail and cached.
     */
    fun sendMessage() {
        // Captured before the launch so the reply is appended to the order it was sent on, even if
        // another opens meanwhile.
        val currentDetail = detail ?: return
        val id = currentDetail.id ?: return
        val body = messageBody.trim()
        if (body.isBlank()) return
        sendingFor = id
        messageError = null
        viewModelScope.launch {
            when (val result = repo.message(id, OrderMessageRequest(body))) {
                is Success -> {
                    // Append the server's row to the detail this send started
                    // from and cache it.
                    val updated = currentDetail.copy(
                        messages = currentDetail.messages + result.data.data,
                    )
                    // Cached even if the user has moved on, so reopening shows the new message.
                    repo.saveOrder(updated)
                    // Only touch live state if the same order is still open.
                    if (detail?.id == id) {
                        messageBody = ""
                        detail = updated
                    }
                }

                is Failure -> if (detail?.id == id) {
                    messageError = result.error.message
                }
            }
            // Left set if a newer send for another order has started since.
            if (sendingFor == id) sendingFor = null
        }
    }
}
