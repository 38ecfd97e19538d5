/*
 * Renders one moment as a lazy-list item and turns its two callbacks into writes on state holders
 * owned by the caller, so whatever reads those states can react to the prompt the user picked.
 */
package org.veldador.echurch.feature.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import org.veldador.echurch.core.network.MomentDto

internal class MomentCardItem(
    private val moment: MomentDto,
    private val stewardPromptState: MutableState<String?>,
    private val stewardMomentState: MutableState<MomentDto?>,
    private val placeholderSectionState: MutableState<String>,
    private val diaryPromptState: MutableState<MomentDto?>,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        // Each callback tags its state with this moment and sets the section label last; only the
        // steward path also stores the prompt text it receives.
        MomentCard(
            moment = moment,
            onStewardPrompt = { prompt ->
                stewardPromptState.value = prompt
                stewardMomentState.value = moment
                placeholderSectionState.value = "AI Steward"
            },
            onDiaryPrompt = {
                diaryPromptState.value = moment
                placeholderSectionState.value = "Honesty Diary"
            },
        )
    }
}
