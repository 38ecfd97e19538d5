package org.veldador.echurch.feature.eventplanning

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.PlanningMemberDto

/**
 * Menu body in fixed order: query input when filterable, a none entry, then a message or the
 * member list. The query is only stored here; shown arrives already filtered.
 */
internal class MemberPickerMenu(
    private val filterable: Boolean,
    private val onSelect: (PlanningMemberDto?) -> Unit,
    private val shown: List<PlanningMemberDto>,
    private val query: MutableState<String>,
    private val noneLabel: String,
    private val open: MutableState<Boolean>,
) {
    @Composable
    fun invoke(columnScope: ColumnScope) {
        if (filterable) {
            OutlinedTextField(
                value = query.value,
                onValueChange = { updateQuery(query, it) },
                modifier = Modifier.width(MEMBER_MENU_WIDTH).padding(horizontal = 12.dp, vertical = 4.dp),
                label = { Text(text = "Search") },
                singleLine = true,
            )
        }
        // The none entry shows even when nothing matches, so a selection can always be cleared.
        DropdownMenuItem(
            text = { Text(noneLabel) },
            onClick = { dismissMenu(onSelect, open) },
        )
        // An empty shown list gets a message instead of an empty list.
        if (shown.isEmpty()) {
            Text(
                text = "No member's name contains that.",
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        } else {
            // Same width as the query input; the height cap makes a long member list scroll inside
            // the menu. The menu asks its rows' intrinsic height, which a lazy list can't give, so
            // the height is set: a 48dp row a member, up to the cap.
            LazyColumn(modifier = Modifier.width(MEMBER_MENU_WIDTH).height(minOf(MEMBER_MENU_HEIGHT, 48.dp * shown.size))) {
                MemberPickerMenu.buildMemberList(shown, onSelect, open, this@LazyColumn)
            }
        }
    }

    companion object {
        // Members without an id fall back to a key from their place in the list, so two of them
        // never share a key.
        private fun memberKey(it: PlanningMemberDto, list: List<PlanningMemberDto>): Any =
            it.id ?: "no-id-${list.indexOfFirst { m -> m === it }}"

        private fun buildMemberList(
            list: List<PlanningMemberDto>,
            onSelect: (PlanningMemberDto?) -> Unit,
            expandState: MutableState<Boolean>,
            lazyListScope: LazyListScope,
        ) {
            val i = list.size
            // Keys come from member ids, so a row keeps its state when the list changes.
            val lookup = ItemKeyLookup({ memberKey(it as PlanningMemberDto, list) }, list)
            val lookup2 = ItemContentTypeLookup(NullContentType,list)
            val content = MemberListItem(list, onSelect, expandState)
            lazyListScope.items(i,lookup, lookup2) { index ->
                content.invoke(this, index)
            }
        }

        /**
         * Null is reported before the menu closes, so the callback runs while the menu is still
         * open.
         */
        fun dismissMenu(onSelect: (PlanningMemberDto?) -> Unit, open: MutableState<Boolean>) {
            onSelect(null)
            open.value = false
        }

        private fun updateQuery(query: MutableState<String>, it: String) {
            query.value = it
        }

    }
}
