/*
 * Shows the seat picker's empty-result message, picking the wording by whether the trimmed query
 * is blank.
 */
package org.veldador.echurch.feature.organisations

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

internal class SeatPickerEmptyNote(
    private val query: State<String>,
) {
    @Composable
    operator fun invoke() {
        // Because of the trim, a query of only spaces counts as blank, and "  ann " is quoted as
        // “ann”.
        val q = query.value.trim()
        EmptyNote(
            text = if (q.isBlank())
                "There is no one in this organisation yet — add its members first."
            else
                "No one in this organisation matches “$q”.",
        )
    }
}
