/*
 * Renders one row of a lazy list of form summaries as a FormCard, passing it an OpenFormAction
 * bound to that summary and the view model.
 */
package org.veldador.echurch.feature.forms

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import org.veldador.echurch.core.network.FormSummaryDto

internal class FormCardItemLambda(
    private val items: List<FormSummaryDto>,
    private val vm: FormViewModel
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, i: Int) {
        // i must be a valid index into items, or this throws.
        val f = items[i]
        // Keyed on f and vm, so the action is reused across recompositions and rebuilt only when
        // either changes.
        val openForm = remember(key1 = f, key2 = vm) { OpenFormAction(f = f, vm = vm) }
        FormCard(f = f, openForm = openForm)
    }
}
