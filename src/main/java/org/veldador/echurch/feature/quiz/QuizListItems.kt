/*
 * Combines a question list with a per-question composable into an item renderer keyed by index.
 * The index must be within the list's bounds, because it reads questions directly.
 */
package org.veldador.echurch.feature.quiz

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import org.veldador.echurch.core.network.QuizQuestionDto

internal class QuizListItems(
    private val content: @Composable (Int, QuizQuestionDto) -> Unit,
    private val questions: List<QuizQuestionDto>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        content(index, questions[index])
    }
}
