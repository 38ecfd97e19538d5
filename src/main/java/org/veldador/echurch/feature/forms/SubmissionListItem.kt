/*
 * Shows the submission at a lazy-list index as a SubmissionCard; any other entry type there throws
 * ClassCastException.
 */
package org.veldador.echurch.feature.forms

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import org.veldador.echurch.core.network.FormSubmissionDto

internal class SubmissionListItem(private val items: List<Any?>) {
    @Composable operator fun invoke(scope: LazyItemScope, index: Int) { val it = items[index] as FormSubmissionDto
        SubmissionCard(it) }
}
