/*
 * Shows a single notice message for a form list item and hands it to Notice, choosing by state.
 */
package org.veldador.echurch.feature.forms

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class ClosedNotice(
    private val closed: Boolean,
    private val vm: FormViewModel,
    private val alreadyDone: Boolean,
) : (@Composable (LazyItemScope) -> Unit) {
    @Composable
    override fun invoke(item: LazyItemScope) {
        // A closed form outranks an earlier response; when neither flag is set, the voice-answer
        // message is used.
        val text = when {
            closed -> vm.meta.closedReason ?: "This form is no longer accepting responses."
            alreadyDone -> "You've already responded to this form."
            else -> "This form asks for a voice answer, which needs the browser. Everything else is shown below."
        }
        Notice(text)
    }
}
