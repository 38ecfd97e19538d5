/*
 * Draws one selectable entry per duration choice, marks each entry whose key equals selected, and
 * reports a tapped entry's key through onSelect rather than changing selection itself.
 */
package org.veldador.echurch.feature.status

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import org.veldador.echurch.core.network.StatusDurationDto

@Composable
internal fun b0.V_2.DurationChoices(
    choices: List<StatusDurationDto>,
    selected: String,
    onSelect: (String) -> Unit,
) {
    // Entries appear in list order, and if several choices share the selected key, each is shown
    // as selected.
    choices.forEach { choice ->
        s0.O_2.a(
            selected = choice.key == selected,
            onClick = { onSelect(choice.key) },
            label = { DurationChoiceLabel(choice).invoke(currentComposer, 0) },
            // Only the selected choice shows a leading icon.
            leadingIcon = if (choice.key == selected) {
                { SelectedDurationIcon() }
            } else {
                null
            },
        )
    }
}
