/*
 * Draws the orders feature as three panes driven by one OrdersViewModel: the member's order list,
 * a builder for a new request, and one order's detail with its message thread. The outer
 * OrdersScreen starts the load once per view model and sends both the system back gesture and the
 * top bar's arrow through vm.back, so the view model decides whether back changes pane or leaves
 * through onBack. The title and the shown pane follow vm.pane, and each pane reads its loading,
 * error and data fields from the view model and calls back into it to refresh, retry, place a
 * request or send a message. Amounts go through money, which always prints two decimals in US
 * number format.
 */
package org.veldador.echurch.feature.orders

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import java.util.Locale
import org.veldador.echurch.core.designsystem.AmbientBackground
import org.veldador.echurch.feature.common.SectionState
import org.veldador.echurch.core.network.OrderSummaryDto

/** Requests / Orders, opened from the drawer: the member's orders, a new request, one order's detail. */
@Composable
fun OrdersScreen(onBack: () -> Unit, vm: OrdersViewModel = hiltViewModel()) {
    // Keyed on vm, so the load runs once when the screen enters composition and again only for a
    // different view model instance; it is cancelled when the screen leaves. The coroutine object
    // is invoked with this effect's scope.
    LaunchedEffect(vm) { LoadOrdersCoroutine(vm)(this) }
    // System back takes the same path as the top bar's arrow, so pane changes and leaving the
    // screen are decided in one place.
    BackHandler { vm.back(onBack) }
    AmbientBackground {
        // The arguments come in the order (vm, onBack), which does not match this function's
        // (onBack, vm), so this is a different OrdersScreen and not a recursive call.
        OrdersScreen(vm, onBack)
    }
}

@Composable
internal fun OrdersTopBar(vm: OrdersViewModel, onBack: () -> Unit) {
    // In the Detail pane the title falls back to "Order" while detail is null (still loading or
    // failed) or has no orderNo.
    val title = when (vm.pane) {
        OrderScreen.List -> "Requests / Orders"
        OrderScreen.New -> "New request"
        OrderScreen.Detail -> vm.detail?.orderNo ?: "Order"
    }
    Row(Modifier.fillMaxWidth().statusBarsPadding().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = { vm.back(onBack) }) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back", tint = MaterialTheme.colorScheme.onBackground)
        }
        Text(
            title,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onBackground,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleLarge,
        )
        // The add action appears only on the List pane.
        if (vm.pane == OrderScreen.List) {
            IconButton(onClick = vm::openNew) { Icon(Icons.Filled.Add, "New request") }
        }
    }
}

@Composable
internal fun ListPane(vm: OrdersViewModel) {
    Column(Modifier.fillMaxSize()) {
        // SectionState gets the list's loading, emptiness, error and refresh flags plus the
        // refresh callback; the trailing lambda holds the list itself.
        SectionState(
            loading = vm.listLoading,
            empty = vm.orders.isEmpty(),
            emptyMessage = "No requests yet. Tap + to ask the church for something.",
            error = vm.listError,
            onRefresh = { vm.refresh() },
            refreshing = vm.listRefreshing,
        ) {
            val orders = vm.orders
            // Keyed on the list instance and vm, so the card content is rebuilt only when either
            // changes and plain recompositions reuse it.
            val card = remember(orders, vm) { OrderCardItemContent(orders, vm) }
            LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // Row count and card content both come from the same orders value, so every index
                // passed in is in range of the list the card holds.
                items(orders.size) { index -> with(card) { invoke(index) } }
            }
        }
    }
}

@Composable
internal fun NewPane(vm: OrdersViewModel) {
    when {
        // The spinner replaces the pane only when there is no catalogue yet; with items already
        // loaded, a reload keeps showing them.
        vm.catalog.isEmpty() && vm.catalogLoading -> Box(Modifier.fillMaxSize()) {
            CircularProgressIndicator(Modifier.align(Alignment.Center))
        }
        else -> LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // A catalogue error sits above the items with a retry, so items from an earlier load
            // stay usable.
            vm.catalogError?.let { error ->
                item {
                    Text(error, color = MaterialTheme.colorScheme.error)
                    RetryButton { vm.loadCatalog() }
                }
            }
            items(vm.catalog) { item ->
                Card(Modifier.fillMaxWidth()) { OrderItemContent(item, vm, item.id.orEmpty()) }
            }
            item {
                // The field has no local state: each keystroke is written to vm.customNote and
                // read back from it.
                OutlinedTextField(
                    value = vm.customNote,
                    onValueChange = { vm.customNote = it },
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = { Text("Describe anything not in the catalogue") },
                )
            }
            item {
                // The total is recomputed from builderTotal on each composition; for example
                // currency "GHS" and 12.5 show "Total: GHS 12.50".
                Text("Total: " + money(vm.currency, vm.builderTotal()), fontWeight = FontWeight.Bold)
                vm.placeError?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    // Cancel passes a no-op instead of onBack, so it can never leave the whole
                    // screen; only the view model's own handling of back takes effect.
                    CancelButton { vm.back {} }
                    PlaceRequestButton(vm)
                }
            }
        }
    }
}

@Composable
internal fun DetailPane(vm: OrdersViewModel) {
    // Read once into a local so the null check below smart-casts and every branch sees the same
    // order.
    val order = vm.detail
    // Branch order matters: a loaded order wins over the loading flag, so reloading a shown order
    // keeps it on screen; the spinner shows only when there is no order, and the error view
    // otherwise.
    when {
        order != null -> Column(Modifier.fillMaxSize()) {
            LazyColumn(
                Modifier.weight(1f),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                item {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(order.orderNo ?: "Order", Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                        // The server's statusLabel is preferred, then the raw status, then a dash.
                        StatusChip(order.statusLabel ?: (order.status ?: "—"))
                    }
                }
                // Each line shows quantity, name, optional variant and its subtotal price ×
                // quantity; for example 3 at 2.50 in "GHS" shows "3 × Item · GHS 7.50" when the
                // name is missing.
                items(order.items) { line ->
                    Text("${line.quantity} × ${line.name ?: "Item"}" + (line.variant?.let { " ($it)" } ?: "") +
                        " · " + money(order.currency, line.price * line.quantity))
                }
                order.customNote?.let { note -> item { Text(note, style = MaterialTheme.typography.bodySmall) } }
                // A preformatted totalDisplay is used as is; only without it is the total
                // formatted here.
                item { Text("Total: " + (order.totalDisplay ?: money(order.currency, order.total)), fontWeight = FontWeight.Bold) }
                order.pickup?.let { pickup ->
                    item {
                        // listOfNotNull drops missing pickup parts before joining with " · "; with
                        // all three null the line reads just "Pickup: ".
                        Text(
                            "Pickup: " + listOfNotNull(pickup.date, pickup.location, pickup.note).joinToString(" · "),
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
                item {
                    val payment = order.payment
                    // take(10) keeps the first ten characters of paidAt, which for an ISO
                    // timestamp is its YYYY-MM-DD date part.
                    Text(
                        if (payment.paid) "Paid" + (payment.method?.let { " by $it" } ?: "") + (payment.paidAt?.let { " on ${it.take(10)}" } ?: "")
                        else "Not paid yet",
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                items(order.messages) { message -> MessageBubble(message, message.isMine) }
            }
            // The send error sits between the thread and the composer so it stays visible next to
            // the field.
            vm.messageError?.let { Text(it, Modifier.padding(horizontal = 16.dp), color = MaterialTheme.colorScheme.error) }
            Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(
                    value = vm.messageBody,
                    onValueChange = { vm.messageBody = it },
                    modifier = Modifier.weight(1f),
                    placeholder = { Text("Message the office…") },
                )
                // Disabled while sendingMessage is set, so a second tap cannot send the same body
                // twice.
                Button(onClick = vm::sendMessage, enabled = !vm.sendingMessage) { SendButtonLabel(vm) }
            }
        }
        vm.detailLoading -> Box(Modifier.fillMaxSize()) {
            CircularProgressIndicator(Modifier.align(Alignment.Center))
        }
        else -> Column(Modifier.fillMaxSize().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            // Reached with no order and not loading; if detailError is also null the text is empty
            // and only Retry shows.
            Text(vm.detailError ?: "", color = MaterialTheme.colorScheme.onSurfaceVariant)
            RetryButton(vm::retryDetail)
        }
    }
}

@Composable
internal fun OrderCard(dto: OrderSummaryDto, onClick: () -> Unit) {
    Card(onClick = onClick, modifier = Modifier.fillMaxWidth()) { OrderCardContent(dto) }
}

/**
 * Stateless: the caller holds qty and decides any bounds, since the buttons only report taps.
 */
@Composable
internal fun QtyStepper(qty: Int, onDec: () -> Unit, onInc: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onDec) { Icon(Icons.Filled.Remove, "Less") }
        Text("$qty", fontWeight = FontWeight.Bold)
        IconButton(onClick = onInc) { Icon(Icons.Filled.Add, "More") }
    }
}

@Composable
internal fun StatusChip(status: String) {
    // A pill (50 percent corners) tinted with the primary color at 12 percent alpha, with text in
    // full primary.
    Surface(shape = RoundedCornerShape(50), color = MaterialTheme.colorScheme.primary.copy(alpha = 0.12f)) {
        Text(
            status,
            Modifier.padding(horizontal = 10.dp, vertical = 5.dp),
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

/** An amount with its currency, e.g. "GHS 12.50". */
internal fun money(currency: String, amount: Double): String = "$currency " + String.format(Locale.US, "%.2f", amount)
