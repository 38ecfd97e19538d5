/*
 * Shows the reading plan's items as a scrolling column of tappable cards, each with an optional
 * date, a title and optional passages. Tapping a card writes its id into the caller's selected
 * state, which is how the list reports a choice back; the list keeps no state of its own.
 */
package org.veldador.echurch.feature.engage

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.designsystem.GlassCard

@Composable
internal fun ReadingDaysListContent(vm: ReadingPlanViewModel, selected: MutableState<String?>) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // No key is given, so cards are tracked by their position in the list.
        items(vm.items) { item ->
            GlassCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = {
                        selected.value = item.id
                    }),
            ) {
                // The date line is left out entirely when the date is null.
                item.date?.let { date ->
                    Text(
                        date,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
                // A null title falls back to the word "Reading" so every card has a heading.
                Text(
                    item.title ?: "Reading",
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.Bold,
                )
                // The spacer sits inside let, so no gap is left when passages is null.
                item.passages?.let { passage ->
                    Spacer(Modifier.height(4.dp))
                    Text(
                        passage,
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
        }
    }
}
