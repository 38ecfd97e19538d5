package org.veldador.echurch.feature.quiz

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import org.veldador.echurch.core.network.QuizSummaryDto

/**
 * One quiz feed row: shows [QuizCard] for the summary at the given index, with its click
 * handler remembered per view model and quiz.
 */
class QuizSummaryItemContent(
    private val items: List<QuizSummaryDto>,
    private val vm: QuizViewModel,
) {
    @Composable
    @Suppress("ComposableNaming")
    operator fun LazyItemScope.invoke(index: Int) {
        val q = items[index]
        // Keyed on vm and q, the same handler instance survives recompositions and changes only
        // when either one changes.
        val onOpen: () -> Unit = remember(vm, q) { QuizOpenAction(vm, q) }
        QuizCard(q, onOpen)
    }
}
