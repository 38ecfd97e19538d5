/*
 * Renders a recipient picker inside a bottom sheet: a header with a Done button, a name search
 * field and a scrollable checkbox list of members. The search text lives in the caller's query
 * state, and the visible list is recomputed from it and people. Selection is also owned by the
 * caller, which receives each tap through onToggle and passes the updated ids back in as selected.
 * Done can only be pressed once at least one id is selected, and it hands scope, sheetState and
 * onClose to dismiss.
 */
package org.veldador.echurch.feature.forum

import kotlinx.coroutines.CoroutineScope

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.clickable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items

import org.veldador.echurch.core.designsystem.CompactSearchField
import org.veldador.echurch.core.designsystem.PersonAvatar
import org.veldador.echurch.core.network.ForumMemberDto

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.ui.text.font.FontWeight

/** Bottom-sheet body — search field + checkbox member list + Done. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ColumnScope.RecipientSheetContent(
    people: List<ForumMemberDto>, query: MutableState<String>, selected: List<Int>,
    onToggle: (Int) -> Unit, scope: CoroutineScope, sheetState: SheetState, onClose: () -> Unit,
) {
    // A blank query shows everyone; otherwise names are matched by case-insensitive substring, so
    // "an" keeps both "Anna" and "Joan". The list is rebuilt only when query.value or people
    // changes.
    val filtered = remember(query.value, people) { if (query.value.isBlank()) people else people.filter { it.name.contains(query.value, true) } }
    Column(Modifier.fillMaxWidth().navigationBarsPadding()) {
        Row(Modifier.fillMaxWidth().padding(start = 20.dp, end = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("Send to", Modifier.weight(1f), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)

            // Disabled while selected is empty, so the sheet cannot be confirmed with no
            // recipient; the label is built from selected by DoneButtonLabel.
            TextButton(onClick = { dismiss(scope, sheetState, onClose) }, enabled = selected.isNotEmpty()) { with(DoneButtonLabel(selected)) { invoke() } }
        }

        // Search
        CompactSearchField(
            query.value, { query.value = it }, Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), "Search by name",
        )
        HorizontalDivider()
        // The height is capped at 420dp, so a long member list scrolls inside the sheet instead of
        // growing it.
        LazyColumn(Modifier.fillMaxWidth().heightIn(max = 420.dp)) {
            // Member ids serve as item keys, and Compose requires these keys to be unique, so
            // duplicate ids in people would fail.
            items(filtered, key = { it.id }) { m ->
                val checked = m.id in selected
                // Tapping anywhere on the row toggles the member, just as the checkbox does;
                // checked only reflects what the caller sends back in selected.
                Row(Modifier.fillMaxWidth().clickable { onToggle(m.id) }.padding(horizontal = 20.dp, vertical = 10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    PersonAvatar(m.photoUrl, m.name, 34.dp); Spacer(Modifier.width(12.dp))
                    Text(m.name, Modifier.weight(1f), fontWeight = if (checked) FontWeight.Bold else FontWeight.Normal,
                        overflow = TextOverflow.Ellipsis, maxLines = 1, style = MaterialTheme.typography.bodyMedium)
                    Checkbox(checked = checked, onCheckedChange = { onToggle(m.id) })
                }
                HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.4f))
            }
        }
        Spacer(Modifier.height(12.dp))
    }
}
