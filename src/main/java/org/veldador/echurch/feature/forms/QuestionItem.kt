/*
 * Renders the question at a lazy-list index: layout entries become a SectionHeading, and all
 * others become a QuestionCard.
 */
package org.veldador.echurch.feature.forms

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import org.veldador.echurch.core.network.FormQuestionDto

internal class QuestionItem(
    private val items: List<Any?>,
    private val vm: FormViewModel,
    private val numbers: Map<Int, Int>,
    private val canFill: Boolean,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val q = items[index] as FormQuestionDto
        // A question id that is missing from numbers is shown with 0.
        if (q.isLayout) SectionHeading(q) else QuestionCard(vm, q, numbers[q.id] ?: 0, canFill)
    }
}
