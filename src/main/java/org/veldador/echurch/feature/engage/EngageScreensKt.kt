/*
 * Compose screens for the engage section (daily devotionals, prayer requests, a reading plan and a
 * suggestion box), plus shared pieces: a list-state wrapper, status pills, reply boxes, toggle
 * rows and a day formatter. Each screen calls its view model's load when it enters composition and
 * wraps its body in SectionScaffold. It then reads the view model's loading, error, item and
 * compose flags to decide what to draw. The devotionals screen keeps the opened item in a state
 * holder that it also passes to the list content. The reading plan stores the chosen day id and
 * shows a dialog for it. The prayer and suggestion screens show a compose dialog while composeOpen
 * is set and send submit and close calls back to the view model.
 */
package org.veldador.echurch.feature.engage

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import org.veldador.echurch.core.designsystem.GlassCard
import org.veldador.echurch.core.network.DevotionalDayDto
import org.veldador.echurch.core.network.OfflineError
import org.veldador.echurch.core.network.ReadingDayDto
import org.veldador.echurch.feature.common.SectionScaffold
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@Composable
fun DailyDevotionalsScreen(onBack: () -> Unit, selectedId: String? = null, viewModel: DevotionalsViewModel = hiltViewModel()) {
    // Keyed on Unit, so load runs once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { viewModel.load() }

    val items = viewModel.items

    // Resolves the requested id against the current items; it is recomputed when either changes
    // and is null when no id was given or the item is not in the list yet.
    val focused = remember(items, selectedId) {
        if (selectedId != null) viewModel.items.firstOrNull { it.id == selectedId } else null
    }

    // Keyed only on selectedId, so it captures focused at that moment; an item that arrives later
    // is picked up by the effect below. The same holder is also passed to the list content.
    val selectedState = remember(selectedId) { mutableStateOf(focused) }
    var selected by selectedState

    // True while a requested devotional has not been found in the list yet.
    val awaitingFocus = remember(selectedId) {
        mutableStateOf(selectedId != null && focused == null)
    }

    val loading = viewModel.loading

    // Restarts whenever the id, the list or the loading flag changes. While loading is true it
    // does nothing, so the placeholder stays up. Once loading is false it settles the wait: a
    // non-blank id selects the matching item, or null if it is absent, and a blank id just clears
    // the wait.
    LaunchedEffect(selectedId, items, loading) {
        if (awaitingFocus.value) {
            if (!loading && !selectedId.isNullOrBlank()) {
                val found = items.firstOrNull { it.id == selectedId }
                selected = found
                awaitingFocus.value = false
            } else if (!loading) {
                awaitingFocus.value = false
            }
        }
    }

    // While a devotional is open, back closes the reader instead of leaving the screen.
    BackHandler(enabled = selected != null) { selected = null }

    // Draws an empty scaffold and returns early, so the list is not shown before a requested
    // devotional resolves.
    if (awaitingFocus.value) {
        SectionScaffold(title = "Daily Devotionals", onBack = onBack) {
        }
        return
    }

    SectionScaffold(title = "Daily Devotionals", onBack = onBack) {
        with(EngageListContent(viewModel, selectedState)) { invoke() }
    }

    selected?.let { dto ->
        val vm: EngageDetailViewModel = hiltViewModel()
        // Keyed on the id, so opening a different devotional cancels the previous coroutine and
        // starts a new one.
        LaunchedEffect(dto.id) { InteractionsLoader(dto.id, vm)(this) }
        DevotionalReader(dto = dto, viewModel = vm, onBack = { selected = null })
    }
}

@Composable
internal fun DevotionalCard(dto: DevotionalDayDto, onClick: () -> Unit) {
    val colors = MaterialTheme.colorScheme
    val accent = Color(0xFF4F46E5)
    // This is an exact string match against the ISO form yyyy-MM-dd, so a date carrying a time
    // part never counts as today.
    val isToday = remember(dto.date) { dto.date == LocalDate.now().toString() }

    GlassCard(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        with(DevotionalCardContent2(dto, colors, isToday, accent)) { invoke() }
    }
}

@Composable
private fun DevotionalReader(dto: DevotionalDayDto, viewModel: EngageDetailViewModel, onBack: () -> Unit) {
    val colors = MaterialTheme.colorScheme
    val accent = Color(0xFF4F46E5)
    val itemId = dto.id
    // A null or blank title falls back to "Devotional".
    SectionScaffold(dto.title?.takeIf { it.isNotBlank() } ?: "Devotional", onBack = onBack) {
        DevotionalDetailContent(dto, colors, itemId, viewModel, accent)(this)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ColumnScope.EngageListState(
    showContent: Boolean,
    loadingFlag: Boolean,
    errorMessage: String?,
    emptyFlag: Boolean,
    emptyMessage: String,
    onRefresh: () -> Unit,
    listContent: @Composable () -> Unit
) {
    // weight(1f) makes the box take the column's remaining height, which is why this needs a
    // ColumnScope receiver.
    Box(modifier = Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
        // The branch order sets priority. A set first flag with an empty list shows the spinner,
        // even when there is an error. An error shows only while the list is empty; otherwise the
        // items stay visible.
        if (showContent && emptyFlag) {
            CircularProgressIndicator()
        } else if (errorMessage != null && emptyFlag) {
            Column(modifier = Modifier.padding(32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                val colors = MaterialTheme.colorScheme

                // The offline error gets a friendly hint instead of the raw message.
                if (errorMessage == OfflineError.message) {
                    Text("Not available offline yet \u2014 open this once while online to save it.", color = colors.onSurfaceVariant, textAlign = TextAlign.Center)
                } else {
                    Text(errorMessage, color = colors.error, textAlign = TextAlign.Center)
                }

                Spacer(Modifier.height(12.dp))
                Button(onClick = onRefresh) {
                    Text("Retry")
                }
            }
        } else {
            if (emptyFlag) {
                Text(emptyMessage, color = MaterialTheme.colorScheme.onSurfaceVariant)
            } else {
                // loadingFlag drives only the pull indicator, and this path is reached only when
                // the list has items.
                PullToRefreshBox(isRefreshing = loadingFlag, onRefresh = onRefresh, modifier = Modifier.fillMaxSize()) {
                    listContent()
                }
            }
        }
    }
}

@Composable
internal fun GlassReply(text: String) {
    val colors = MaterialTheme.colorScheme

    Column(
        modifier = Modifier.fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(colors.secondaryContainer.copy(alpha = 0.6f))
            .padding(12.dp)
    ) {
        Text("Response from leadership", color = colors.onSecondaryContainer, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.labelSmall)
        Text(text, color = colors.onSecondaryContainer, style = MaterialTheme.typography.bodyMedium)
    }
}

@Composable
internal fun Pill(text: String?) {
    // A null or blank status draws nothing.
    if (text.isNullOrBlank()) return

    val colors = MaterialTheme.colorScheme
    // Matching ignores case: "Under Review" becomes "under review" and draws amber. Unknown
    // statuses use onSurfaceVariant.
    val key = text.lowercase()
    val color = when (key) {
        "reviewing", "under review", "being prayed for" -> Color(0xFFF59E0B)
        "answered", "actioned" -> Color(0xFF10B981)
        else -> colors.onSurfaceVariant
    }

    Text(
        text,
        modifier = Modifier.clip(CircleShape).background(color.copy(alpha = 0.16f)).padding(horizontal = 10.dp, vertical = 4.dp),
        color = color,
        fontWeight = FontWeight.Bold,
        letterSpacing = 0.5.sp,
        style = MaterialTheme.typography.labelSmall
    )
}

@Composable
fun PrayerScreen(onBack: () -> Unit, viewModel: PrayerViewModel = hiltViewModel()) {
    LaunchedEffect(Unit) { viewModel.load() }

    SectionScaffold(title = "Prayer Requests", onBack = onBack) {
        EngageSectionContent(viewModel)(this)
    }

    if (viewModel.composeOpen) {
        // Remembered per view model so the lambda stays stable across recompositions; both outside
        // dismissal and Cancel go through closeCompose.
        val onDismiss = remember(viewModel) { { viewModel.closeCompose() } }

        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(onClick = viewModel::submit, enabled = !viewModel.creating) { ShareButtonContent(viewModel)() }
            },
            dismissButton = {
                TextButton(onClick = onDismiss) { CancelButtonContent() }
            },
            title = {
                Text("What can we pray with you about?")
            },
            text = {
                PrayerFormContent(viewModel)()
            }
        )
    }
}
@Composable
fun ReadingPlanScreen(onBack: () -> Unit, viewModel: ReadingPlanViewModel = hiltViewModel()) {
    LaunchedEffect(Unit) { viewModel.load() }

    // Holds the id of the opened day, where null means no dialog; plain remember does not keep it
    // across configuration changes.
    val selectedDay = remember { mutableStateOf<String?>(null) }

    SectionScaffold(title = "Bible & Reading Plan", onBack = onBack) {
        // loading is passed as the spinner flag and refreshing as the pull-indicator flag.
        EngageListState(viewModel.loading, viewModel.refreshing, viewModel.error, viewModel.items.isEmpty(), "No reading plan yet.", { viewModel.refresh() }) {
            ReadingDaysListContent(viewModel, selectedDay)
        }
    }

    // The day is looked up by id on each composition; if a refresh drops that item, the dialog
    // disappears even though the id stays set.
    viewModel.items.firstOrNull { it.id == selectedDay.value }?.let { dto ->
        AlertDialog(
            onDismissRequest = { selectedDay.value = null },
            confirmButton = { TextButton(onClick = { selectedDay.value = null }) { Text("Close") } },
            title = { Text(dto.title ?: "Reading") },
            text = { ReadingDayContent(dto) }
        )
    }
}

@Composable
fun SuggestionScreen(onBack: () -> Unit, viewModel: SuggestionsViewModel = hiltViewModel()) {
    LaunchedEffect(Unit) { viewModel.load() }

    SectionScaffold(title = "Suggestion Box", onBack = onBack) {
        SuggestionsSectionContent(viewModel)
    }

    if (viewModel.composeOpen) {
        // Same dismissal wiring as the prayer dialog.
        val onDismiss = remember(viewModel) { { viewModel.closeCompose() } }

        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(onClick = viewModel::submit, enabled = !viewModel.creating) { SendButtonLabel(viewModel) }
            },
            dismissButton = {
                TextButton(onClick = onDismiss) { CancelButtonContent() }
            },
            title = {
                Text("Send a suggestion")
            },
            text = {
                ComposeFormContent(viewModel)()
            }
        )
    }
}
@Composable
internal fun ToggleRow(label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(label, style = MaterialTheme.typography.bodyMedium)
        Switch(checked = checked, onCheckedChange = onCheckedChange)
    }
}

internal fun prettyDay(day: String?): String? {
    // A null or blank input yields null.
    if (day.isNullOrBlank()) return null
    val s = day

    return runCatching {
        // take(10) keeps the yyyy-MM-dd prefix of a longer timestamp. The pattern renders a short
        // weekday, a two-digit day and a short month name in the default locale. Any parse failure
        // returns the input unchanged.
        LocalDate.parse(s.take(10)).format(DateTimeFormatter.ofPattern("EEE, dd MMM"))
    }.getOrElse { day }
}
