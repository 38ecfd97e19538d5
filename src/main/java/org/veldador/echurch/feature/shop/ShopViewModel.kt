package org.veldador.echurch.feature.shop

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import java.util.Locale
import org.veldador.echurch.core.data.CachedListState
import org.veldador.echurch.core.data.DataIdle
import org.veldador.echurch.core.data.ErrorResult
import org.veldador.echurch.core.data.JsonCacheStore
import org.veldador.echurch.core.data.SuccessResult
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.ShopCategoryDto
import org.veldador.echurch.core.network.ShopMetaDto
import org.veldador.echurch.core.network.ShopProductDto
import org.veldador.echurch.core.network.Success

/**
 * Drives the Shop tab: a product list with search and category filters,
 * page-by-page loading, and a product detail pane.
 */
class ShopViewModel(
    internal val repo: ShopRepository,
    cache: JsonCacheStore,
) : ViewModel() {
    /** Pending detail collect so a quick re-open cancels the old stream. */
    private var detailJob: Job? = null

    /** The uuid of the product last opened, for [retryDetail]. */
    private var detailUuid: String? = null

    /** Pending filtered query, cancelled when the filters change. */
    private var reloadJob: Job? = null

    var pane: ShopPage by mutableStateOf(ShopPage.List)
        private set

    // The offline cached BROWSE (no search, no category).
    private val holder = CachedListState(
        scope = viewModelScope,
        cache = cache,
        key = "orders:shop_products",
        serializer = ListSerializer(ShopProductDto.serializer()),
        source = FetchProductsCoroutine(this),
    )

    // Filtered runs (search/category) — in-memory, replaced per query; the
    // view shows them instead of the cached browse while narrowed.
    internal var extraRows: List<ShopProductDto>? by mutableStateOf(null)

    private var extraLoading: Boolean by mutableStateOf(false)

    private var extraError: String? by mutableStateOf(null)

    /** True while a failed filtered query is answered from the cached browse. */
    var filteredLocally: Boolean by mutableStateOf(false)
        private set

    /** Why the results were filtered locally (the query's error message). */
    var filteredReason: String? by mutableStateOf(null)
        private set

    var loadingMore: Boolean by mutableStateOf(false)
        internal set

    var moreError: String? by mutableStateOf(null)
        internal set

    var currency: String by mutableStateOf("GHS")
        private set

    /** Whether the shop is enabled, as reported by the server. */
    var shopEnabled: Boolean by mutableStateOf(true)
        private set

    var hasMore: Boolean by mutableStateOf(false)
        internal set

    var total: Int by mutableStateOf(0)
        private set

    /** The last loaded page number. */
    internal var page: Int = 1

    /** The search box text (raw). */
    var search: String by mutableStateOf("")

    /** The last SUBMITTED search (trimmed); null ⇒ browse mode. */
    var appliedSearch: String? by mutableStateOf(null)
        private set

    private val categoryHolder = CachedListState(
        scope = viewModelScope,
        cache = cache,
        key = "orders:shop_categories",
        serializer = ListSerializer(ShopCategoryDto.serializer()),
        source = FetchCategoriesCoroutine(this),
    )

    /** The active category chip id; null ⇒ All categories. */
    var activeCategory: String? by mutableStateOf(null)
        private set

    var detail: ShopProductDto? by mutableStateOf(null)
        private set

    var detailLoading: Boolean by mutableStateOf(false)
        private set

    var detailError: String? by mutableStateOf(null)
        private set

    private val narrowed: Boolean get() = appliedSearch != null || activeCategory != null
    /**
     * While narrowed with no filtered rows yet, show nothing rather than the unfiltered browse.
     */
    val products: List<ShopProductDto>
        get() = extraRows ?: if (narrowed) emptyList() else holder.items

    val categories: List<ShopCategoryDto> get() = categoryHolder.items

    val loading: Boolean get() = if (narrowed) extraLoading else holder.loading

    val error: String? get() = if (narrowed) extraError else holder.error

    /**
     * Filtered runs have no refresh of their own.
     */
    val refreshing: Boolean get() = if (narrowed) false else holder.refreshing

    fun load() {
        categoryHolder.load()
        reload()
    }

    /** Clear the box and show the browse again. */
    fun clearSearch() {
        // Nothing to clear, so no needless reload.
        if (search.isBlank() && appliedSearch == null) return
        search = ""
        appliedSearch = null
        reload()
    }

    fun submitSearch() {
        val q = search.trim()
        // A blank submission returns to browse mode.
        appliedSearch = q.ifBlank { null }
        reload()
    }

    fun toggleCategory(id: String?) {
        // Tapping the active chip clears it; null selects All.
        activeCategory = if (activeCategory == id) null else id
        reload()
    }

    fun refresh(): Job {
        // In browse mode, drop the appended pages so the refreshed cached list shows.
        if (!narrowed) {
            page = 1
            extraRows = null
            moreError = null
        }
        return holder.refresh()
    }

    /** Whether a product passes the active category and applied search. */
    private fun matchesFilters(p: ShopProductDto): Boolean {
        val cat = activeCategory
        if (cat != null && p.category?.id != cat) return false
        // Locale.ROOT keeps matching independent of the device language; a missing name or sku
        // never matches.
        val q = appliedSearch?.trim()?.lowercase(Locale.ROOT) ?: return true
        if (q.isEmpty()) return true
        return p.name?.lowercase(Locale.ROOT)?.contains(q) == true ||
            p.sku?.lowercase(Locale.ROOT)?.contains(q) == true
    }

    fun loadMore() {
        // One page request at a time, none during the first-page load, and none once the server
        // reports no more.
        if (loadingMore || loading || !hasMore) return
        loadingMore = true
        moreError = null
        // Fetch the next page and append it to the rows shown.
        val target = page + 1
        // Snapshot the shown rows to append to. In browse mode the first appended page moves the
        // list into extraRows, off the cache.
        val acc = products
        val q = appliedSearch
        val cat = activeCategory
        viewModelScope.launch(block = FetchNextPageCoroutine(this, q, cat, target, acc))
    }

    /** The next page appended as it comes; [loadMore] runs [FetchNextPageCoroutine], which drops rows already shown. */
    private fun appendPage(target: Int, acc: List<ShopProductDto>, q: String?, cat: String?) {
        viewModelScope.launch {
            when (val result = repo.products(q, cat, target)) {
                is Success -> if (appliedSearch == q && activeCategory == cat) {
                    page = target
                    extraRows = acc + result.data.data
                    applyMeta(result.data.meta)
                }
                is Failure -> moreError = result.error.message
            }
            // Reset on every outcome, including a dropped page.
            loadingMore = false
        }
    }

    /** Take currency, shop state, paging and total from the server's meta. */
    internal fun applyMeta(meta: ShopMetaDto) {
        currency = meta.currency
        shopEnabled = meta.shopEnabled
        hasMore = meta.hasMore
        total = meta.total
    }

    fun open(uuid: String) {
        pane = ShopPage.Detail
        detailUuid = uuid
        detailError = null
        // Show the cached row instantly; a miss keeps the spinner for the
        // wire read.
        detail = products.firstOrNull { it.id == uuid }
        detailLoading = detail == null
        // Cancel the previous stream so its late emissions cannot overwrite this product.
        detailJob?.cancel()
        detailJob = viewModelScope.launch {
            // An error shows only when nothing is on screen yet; a cached row stays visible.
            repo.observeProduct(uuid).collect { state ->
                when (state) {
                    DataIdle -> Unit
                    is SuccessResult -> detail = state.data
                    is ErrorResult -> if (detail == null) detailError = state.error.message
                }
            }
            detailLoading = false
        }
    }

    fun back(onBack: () -> Unit) {
        // From the detail pane, back returns to the list instead of leaving the tab.
        if (pane == ShopPage.Detail) {
            pane = ShopPage.List
            detail = null
            detailError = null
            detailUuid = null
        } else {
            onBack()
        }
    }

    fun retryDetail() {
        val uuid = detailUuid ?: return
        open(uuid)
    }

    /**
     * The product's display price, else its price formatted with its own
     * currency or, when that is blank, the shop's.
     */
    fun priceOf(p: ShopProductDto): String =
        p.priceDisplay ?: "${p.currency.ifBlank { currency }} ${"%,.2f".format(p.price)}"

    /**
     * Resets paging and filtered rows, then loads the cached browse or, while narrowed, page 1 of
     * the filtered query.
     */
    fun reload() {
        page = 1
        moreError = null
        extraRows = null
        filteredLocally = false
        filteredReason = null
        // Cancel the previous filtered query so an older, slower response cannot land last.
        reloadJob?.cancel()
        if (!narrowed) {
            extraLoading = false
            extraError = null
            holder.load()
            return
        }
        extraLoading = true
        extraError = null
        val q = appliedSearch
        val cat = activeCategory
        reloadJob = viewModelScope.launch {
            val result = repo.products(q, cat, 1)
            // Ignore a result for filters that are no longer applied.
            if (appliedSearch != q || activeCategory != cat) return@launch
            when (result) {
                is Success -> {
                    extraRows = result.data.data
                    applyMeta(result.data.meta)
                }
                is Failure -> if (holder.items.isEmpty()) {
                    // With no cached browse to fall back on, show the query's error.
                    extraError = result.error.message
                } else {
                    // Fall back to filtering the cached browse.
                    extraRows = holder.items.filter { matchesFilters(it) }
                    filteredLocally = true
                    filteredReason = result.error.message
                    // The local fallback is all there is, so paging stops.
                    hasMore = false
                }
            }
            // Not reached for stale filters, so a newer query's loading flag is left alone.
            extraLoading = false
        }
    }
}
