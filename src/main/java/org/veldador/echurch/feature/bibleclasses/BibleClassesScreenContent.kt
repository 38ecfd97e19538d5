/*
 * Draws the Bible class screen: a header row with a back button, the title and an optional reports
 * button, then a body that shows one pane based on view-model state. That pane is the reports, the
 * class list with its loading, error and empty states, or the roll of the open class. What the
 * back button does depends on vm and openClassId. A snackbar host is laid over the bottom of the
 * body, whichever pane is showing.
 */
package org.veldador.echurch.feature.bibleclasses

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.BibleClassDto

@Composable
fun BibleClassesScreenContent(
    vm: BibleClassViewModel,
    openClassId: Int?,
    onBack: () -> Unit,
    title: String,
    onMemberClick: (String) -> Unit,
    canManage: Boolean,
    snackbar: SnackbarHostState,
) {
    Column(Modifier.fillMaxSize()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 4.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = { goBackAction(vm, openClassId, onBack) }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
            }
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleLarge,
            )
            // The reports button appears only when a class is open, reports are not already
            // showing, and that class reports canSeeReports as true.
            if (vm.open != null && !vm.showingReports) {
                if (vm.open!!.canSeeReports) {
                    IconButton(onClick = { openReportsAction(vm) }) {
                        Icon(Icons.AutoMirrored.Filled.List, contentDescription = "Reports")
                    }
                }
            }
        }
        HorizontalDivider()
        Box(Modifier.fillMaxSize()) {
            // The order of these checks sets precedence: reports win even while a class is open,
            // the list shows only when no class is open, and the roll pane covers the remaining
            // case.
            if (vm.showingReports) {
                BibleClassComposables.ReportsPane(vm)
            } else if (vm.open == null) {
                // The spinner and the error show only when there are no items yet, so a reload or
                // error after a successful load leaves the existing list on screen.
                if (vm.loading && vm.items.isEmpty()) {
                    BibleClassComposables.Centered {
                        AppCircularProgressIndicator()
                    }
                } else if (vm.error != null && vm.items.isEmpty()) {
                    BibleClassComposables.Centered { ErrorMessageContent(vm) }
                } else if (vm.items.isEmpty()) {
                    BibleClassComposables.Centered { BibleClassEmptyState(canManage) }
                } else {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(12.dp),
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                    ) {
                        // Managers get a seats summary row above the cards, and the same flag is
                        // passed to every card.
                        val showsDashboard = canManage
                        if (showsDashboard) {
                            item { SeatsSummaryItem(vm) }
                        }
                        // Keying rows by class id lets each row keep its state when the list is
                        // reordered or refreshed.
                        items(vm.items, key = ::classIdOf) { dto ->
                            val onClick =
                                remember(
                                    vm,
                                    dto,
                                ) {
                                    OpenClassClickAction(vm, dto)
                                }
                            BibleClassComposables.ClassCard(dto, showsDashboard, onClick)
                        }
                    }
                }
            } else {
                BibleClassComposables.RollPane(vm, onMemberClick, canManage)
            }
            // Declared last in the Box so it draws above every pane; the 160dp bottom padding
            // raises it off the bottom edge.
            SnackbarHost(
                hostState = snackbar,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(start = 12.dp, end = 12.dp, bottom = 160.dp),
            )
        }
    }
}

/**
 * Key selector for the class LazyColumn, returning the dto's id as the row key.
 */
internal fun classIdOf(dto: BibleClassDto): Any = dto.id

/**
 * Hands the view model, the open class id and the callback to BibleClassComposables.goBack, which
 * decides the back behaviour.
 */
private fun goBackAction(
    vm: BibleClassViewModel,
    openClassId: Int?,
    onBack: () -> Unit
) {
    BibleClassComposables.goBack(vm, openClassId, onBack)
}

private fun openReportsAction(vm: BibleClassViewModel) {
    vm.openReports()
}
