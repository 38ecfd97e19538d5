/*
 * Renders the audience picker as an exposed dropdown, so it must be called inside an
 * ExposedDropdownMenuBox scope for menuAnchor to work. A read-only field shows the current
 * option's label, and the menu lists the options through AudienceDropdownContent. The caller owns
 * the open flag: this code reads it for the arrow and the menu's visibility, and clears it on
 * dismiss. The view model and pickPeople are only passed on to the menu content.
 */
package org.veldador.echurch.feature.forum

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import org.veldador.echurch.core.network.ForumAudienceOptionDto

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ExposedDropdownMenuBoxScope.AudienceDropdownBox(
    current: ForumAudienceOptionDto,
    open: MutableState<Boolean>,
    options: List<ForumAudienceOptionDto>,
    viewModel: ForumViewModel,
    pickPeople: MutableState<Boolean>,
) {
    // Read-only field that anchors the dropdown menu
    TextField(
        value = current.label,
        onValueChange = {},
        modifier = Modifier.fillMaxWidth().menuAnchor(),
        readOnly = true,
        label = { Text("Audience") },
        leadingIcon = { Icon(Icons.Filled.Person, contentDescription = null) },
        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = open.value) },
    )
    // Tapping outside or pressing back sets the shared flag to false, which closes the menu.
    ExposedDropdownMenu(expanded = open.value, onDismissRequest = { open.value = false }) {
        AudienceDropdownContent(options, viewModel, open, pickPeople)
    }
}
