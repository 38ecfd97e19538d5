/*
 * Draws one access area as a card with a checkbox that toggles the whole area through the view
 * model, plus its label and description. Only while the area is on does it show an expand control.
 * Expanding lists one checkbox row per capability of the area, ticked from the view model's picked
 * keys and toggled by key. View-only capabilities get a READ ONLY tag. The expanded flag is a
 * MutableState held by the caller, and this card only flips it.
 */
package org.veldador.echurch.feature.manage

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.ManagerAreaDto

@Composable
internal fun AreaCardContent(
    on: Boolean,
    area: ManagerAreaDto,
    vm: ManagerViewModel,
    expanded: MutableState<Boolean>,
) {
    Column(modifier = Modifier.padding(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The box shows the passed-in on value. Tapping only asks the view model to toggle the
            // area, so the box changes only when the caller recomposes with a new value.
            Checkbox(checked = on, onCheckedChange = { vm.toggleArea(area) })
            // Weight 1f gives this text column all the width left over, which pushes the expand
            // icon to the far end of the row.
            Column(Modifier.weight(1f)) {
                Text(area.label, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall)
                Text(
                    area.desc,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
            // With the area off, no expand icon is drawn, so the capabilities cannot be opened
            // even if expanded.value is still true.
            if (on) {
                Icon(
                    imageVector = if (expanded.value) Icons.Filled.ExpandLess else Icons.Filled.ExpandMore,
                    contentDescription = if (expanded.value) "Collapse" else "Expand",
                    modifier = Modifier.clickable { expanded.value = !expanded.value },
                )
            }
        }
        // Both conditions are needed. Turning the area off hides the list without resetting
        // expanded, so turning it back on restores the earlier open or closed state.
        if (on && expanded.value) {
            Spacer(Modifier.height(6.dp))
            Text(
                "NOTHING IS GRANTED UNLESS TICKED",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.labelSmall,
            )
            Spacer(Modifier.height(4.dp))
            area.capabilities.forEach { cap ->
                val ticked = cap.key in vm.pickedCaps
                Row(modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp)) {
                    Checkbox(checked = ticked, onCheckedChange = { vm.toggleCap(cap.key) })
                    Column(Modifier.weight(1f).padding(top = 12.dp)) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(cap.label, fontWeight = FontWeight.Medium, style = MaterialTheme.typography.bodySmall)
                            if (cap.viewOnly) {
                                Spacer(Modifier.height(0.dp))
                                Text(
                                    "  READ ONLY",
                                    color = MaterialTheme.colorScheme.primary,
                                    fontWeight = FontWeight.SemiBold,
                                    style = MaterialTheme.typography.labelSmall,
                                )
                            }
                        }
                        Text(
                            cap.desc,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                }
            }
        }
    }
}
