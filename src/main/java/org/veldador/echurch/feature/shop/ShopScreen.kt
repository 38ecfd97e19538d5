/*
 * Draws the church shop from a view model that holds its state: a list pane with a search field,
 * category chips, notices and a two-column product grid, and a detail pane for one product with
 * loading and error states. The list pane stacks its parts in a column and hands loading, empty,
 * error and refresh handling to SectionState, then lays out products by index with stable keys and
 * a full-width footer while more pages exist. System back and the top bar's arrow both go through
 * vm.back with the screen's onBack. The top bar reads vm.pane to pick its title.
 */
package org.veldador.echurch.feature.shop

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import org.veldador.echurch.core.designsystem.AmbientBackground
import org.veldador.echurch.core.network.ShopProductDto
import org.veldador.echurch.feature.common.SectionState

/**
 * The church shop: a product grid with search, category chips and paging, then one product's
 * details with "Ask the church about this" ([onEnquire]).
 */
@Composable
fun ShopScreen(
    onBack: () -> Unit,
    onEnquire: () -> Unit,
    vm: ShopViewModel = hiltViewModel(),
) {
    // Keyed on vm only, so the load runs once when the screen enters composition and again only if
    // a different view model is passed; recomposition does not restart it.
    LaunchedEffect(vm, LoadCoroutine(vm))
    // Catches system back while the screen is shown and hands the exit callback to vm.back, the
    // same route the top bar's arrow takes.
    BackHandler { vm.back(onBack) }
    AmbientBackground {
        // The content object is remembered against all three inputs and then invoked, so it is
        // rebuilt only when the view model or either callback changes.
        remember(vm, onBack, onEnquire) { ShopScreenContent(vm, onBack, onEnquire) }()
    }
}

@Composable
internal fun TopBar(vm: ShopViewModel, onBack: () -> Unit) {
    // The product's name shows only on the detail pane with a loaded product that has a name; a
    // detail still loading, a nameless product or the list pane all fall back to "Shop".
    val title = if (vm.pane == ShopPage.Detail) vm.detail?.name ?: "Shop" else "Shop"
    Row(Modifier.fillMaxWidth().statusBarsPadding().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = { vm.back(onBack) }) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back", tint = MaterialTheme.colorScheme.onBackground)
        }
        // weight(1f) gives the title the space left after the back button, and one line with an
        // ellipsis keeps a long product name from wrapping the bar onto a second line.
        Text(
            title,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onBackground,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.titleLarge,
        )
    }
}

@Composable
internal fun ListPane(vm: ShopViewModel) {
    Column(Modifier.fillMaxSize()) {
        SearchBar(vm)
        // The chip row is left out while no categories are known, rather than showing a lone All
        // chip.
        if (vm.categories.isNotEmpty()) CategoryChips(vm)
        // Notices sit above the grid and do not replace it: a closed shop or a locally filtered
        // list still shows whatever products the view model holds.
        if (!vm.shopEnabled) NoticeText("The shop is closed at the moment.", MaterialTheme.colorScheme.error)
        if (vm.filteredLocally) {
            // A null filteredReason leaves the notice ending at the colon.
            NoticeText("Showing saved products: ${vm.filteredReason.orEmpty()}", MaterialTheme.colorScheme.onSurfaceVariant)
        }
        // Uses appliedSearch, not the text in the field, so typing without submitting does not
        // change the empty message.
        val narrowed = vm.appliedSearch != null || vm.activeCategory != null
        // The refresh action is remembered per view model, so the same object is passed on every
        // recomposition.
        SectionState(
            loading = vm.loading,
            empty = vm.products.isEmpty(),
            emptyMessage = if (narrowed) "No products match." else "No products in the shop yet.",
            error = vm.error,
            onRefresh = remember(vm) { ShopReloadAction(vm) },
            refreshing = vm.refreshing,
        ) {
            // The list is read into a local once, so the key lambda, the content type and the item
            // content all index the same list during this composition.
            val items = vm.products
            // The item and footer classes are called directly: as lambdas their composable invoke is not reached.
            val item = remember(items, vm) { ProductItemContent(items, vm) }
            val footer = remember(vm) { LoadMoreFooterItem(vm) }
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                contentPadding = PaddingValues(12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Items are addressed by index, but their keys come from productKey, so a product
                // keeps its slot state when rows before it are added or removed.
                items(
                    items.size,
                    key = { productKey(items[it]) },
                    contentType = ContentTypeLambda(NullKeyLambda, items),
                ) { item(this, it) }
                // The footer shows while the server reports more pages.
                if (vm.hasMore) item(span = { GridItemSpan(maxLineSpan) }) { footer(this) }
            }
        }
    }
}

/** A product's grid key: its id, else the row itself. */
internal fun productKey(p: ShopProductDto): Any = p.id ?: p

@Composable
private fun SearchBar(vm: ShopViewModel) {
    // Each keystroke writes vm.search directly; the query is applied only when the keyboard's
    // Search action calls submitSearch.
    OutlinedTextField(
        value = vm.search,
        onValueChange = { vm.search = it },
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
        placeholder = { Text("Search the shop") },
        leadingIcon = { Icon(Icons.Filled.Search, null) },
        trailingIcon = {
            // The clear button shows while a search is typed or applied.
            if (vm.search.isNotBlank() || vm.appliedSearch != null) {
                // The clear action is remembered per view model, keeping the button's onClick the
                // same object across recompositions.
                IconButton(onClick = remember(vm) { ClearSearchAction(vm) }) { Icon(Icons.Filled.Clear, "Clear search") }
            }
        },
        singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { vm.submitSearch() }),
    )
}

@Composable
private fun CategoryChips(vm: ShopViewModel) {
    LazyRow(
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        item {
            // All is selected exactly when no category is active and sends null to toggleCategory.
            FilterChip(selected = vm.activeCategory == null, onClick = { vm.toggleCategory(null) }, label = { Text("All") })
        }
        // A category with no name shows a dash; chips compare by id, so two categories sharing an
        // id would both show as selected.
        items(vm.categories) { c ->
            FilterChip(selected = vm.activeCategory == c.id, onClick = { vm.toggleCategory(c.id) }, label = { Text(c.name ?: "—") })
        }
    }
}

@Composable
private fun NoticeText(text: String, color: androidx.compose.ui.graphics.Color) {
    // Horizontal padding is 8 dp, narrower than the 16 dp of the search field and chip row.
    Text(text, Modifier.padding(horizontal = 8.dp, vertical = 4.dp), color = color, style = MaterialTheme.typography.labelMedium)
}

@Composable
internal fun ProductCard(p: ShopProductDto, priceText: String, onClick: () -> Unit) {
    // The whole card is the click target; its inner content is remembered against the product and
    // price text and rebuilt only when either changes.
    Card(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        remember(p, priceText) { ProductDetailsContent(p, priceText) }()
    }
}

@Composable
internal fun ProductImage(url: String?, modifier: Modifier = Modifier) {
    // Crop fills the given bounds and cuts off what overflows, so the square detail image keeps
    // its shape whatever the picture's proportions.
    AsyncImage(model = url, contentDescription = null, modifier = modifier, contentScale = ContentScale.Crop)
}

@Composable
internal fun DetailPane(vm: ShopViewModel, onEnquire: () -> Unit) {
    // Branch order matters: a product already held is shown even while detailLoading is set, the
    // spinner shows only while there is none, and every other case, including a load that ended
    // with no message, falls to the error column.
    val p = vm.detail
    when {
        p != null -> Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Full width, square through aspectRatio(1f), with the corners clipped after sizing.
            ProductImage(p.imageUrl, Modifier.fillMaxWidth().aspectRatio(1f).clip(RoundedCornerShape(12.dp)))
            Text(p.name ?: "—", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
            // The price text comes from vm.priceOf rather than a field of the product, so its
            // formatting stays with the view model.
            Text(vm.priceOf(p), color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
            p.category?.name?.let { Text(it, style = MaterialTheme.typography.labelMedium) }
            // Stock only adds a warning; the enquiry button below stays enabled for products that
            // are out of stock.
            if (!p.inStock) Text("Out of stock", color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.labelMedium)
            (p.description ?: p.excerpt)?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
            // onEnquire takes no argument; the button passes no product to it.
            Button(onClick = onEnquire, modifier = Modifier.fillMaxWidth(), content = AskChurchButton)
        }
        vm.detailLoading -> Box(Modifier.fillMaxSize()) {
            CircularProgressIndicator(Modifier.align(Alignment.Center))
        }
        else -> Column(
            Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A message from the view model replaces the generic text when one is set.
            Text(vm.detailError ?: "This product could not be loaded.", textAlign = TextAlign.Center)
            // Retry calls retryDetail by reference.
            OutlinedButton(onClick = vm::retryDetail, content = RetryButton)
        }
    }
}
