/*
 * Renders one dropdown row per audience option; a click hands the option's value to the view model
 * and updates the caller-owned open and people-picker flags.
 */
package org.veldador.echurch.feature.forum

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import org.veldador.echurch.core.network.ForumAudienceOptionDto

/** Menu items of the audience picker. */
@Composable
internal fun ColumnScope.AudienceDropdownContent(
    options: List<ForumAudienceOptionDto>,
    viewModel: ForumViewModel,
    open: MutableState<Boolean>,
    pickPeople: MutableState<Boolean>,
) {
    // Rows show opt.label but chooseAudience receives opt.value. Every click closes the menu, and
    // an empty options list yields an empty menu.
    options.forEach { opt ->
        DropdownMenuItem(
            text = {
                Text(opt.label)
            },
            onClick = {
                viewModel.chooseAudience(opt.value)
                open.value = false
                // "selected" also opens the people picker.
                if (opt.value == "selected") pickPeople.value = true
            },
        )
    }
}
