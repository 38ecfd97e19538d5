/*
 * Draws the ticker management screen: a header, dismissible notice and error banners, then a
 * spinner, an empty or retry note, or the list of ticker lines. The view model's loading, lines,
 * listError, fresh and busyIds fields decide which branch shows. Row callbacks call back into the
 * view model. Delete does not run here: it only stores the row in confirmDelete for whoever holds
 * that state.
 */
package org.veldador.echurch.feature.manage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.time.OffsetDateTime
import org.veldador.echurch.core.network.ManageTickerDto
import org.veldador.echurch.core.network.OfflineError

@Composable
fun ManageScreenContent3(pad: PaddingValues, onBack: () -> Unit, vm: ManageTickerViewModel, confirmDelete: MutableState<ManageTickerDto?>) {
    Column(Modifier.fillMaxSize().padding(pad)) {
        ManageHeader(
            title = "Ticker",
            subtitle = "Lines that scroll across the top of Home",
            onBack = onBack,
        )

        // Dismissing a banner sets its field back to null, which removes it on the next
        // recomposition.
        vm.notice?.let { Banner(it) { vm.notice = null } }
        vm.error?.let { Banner(it, isError = true) { vm.error = null } }

        when {
            // The spinner shows only while loading with no lines yet, so a reload over existing
            // lines keeps the list on screen.
            vm.loading && vm.lines.isEmpty() -> Box(Modifier.fillMaxSize(), Alignment.Center) {
                CircularProgressIndicator()
            }

            // An offline error gets its own note, any other error offers a retry, and no error
            // means the list is really empty.
            vm.lines.isEmpty() -> if (vm.listError == OfflineError.message) {
                EmptyNote("Not available offline yet — open this once while online to save it.")
            } else vm.listError?.let { RetryNote(it, onRetry = { vm.load() }) } ?: EmptyNote("No lines yet. The ticker shows the Weekly Outlook until you add one.")

            else -> {
                // One timestamp is taken per composition, so every row's state is judged against
                // the same instant.
                val now = OffsetDateTime.now()
                // Data that is not fresh gets a reload note with its reason, or OFFLINE_COPY when
                // none is given; rows are also marked offline.
                if (!vm.fresh) StaleNote(vm.staleBecause ?: OFFLINE_COPY) { vm.load() }
                LazyColumn(
                    contentPadding = PaddingValues(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 96.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    // Keys by id keep row identity across reorders; duplicate ids make LazyColumn
                    // throw.
                    items(vm.lines, key = { it.id }) { line ->
                        TickerRow(
                            item = line,
                            state = line.stateNow(now),
                            busy = line.id in vm.busyIds,
                            offline = !vm.fresh,
                            onToggle = { vm.toggle(line.id) },
                            onEdit = { vm.edit(line) },
                            onDelete = { confirmDelete.value = line },
                        )
                    }
                }
            }
        }

    }
}
