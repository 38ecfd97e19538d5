package org.veldador.echurch.feature.notebook

import kotlinx.coroutines.CoroutineScope

/** Opens a new prompted note when a non-blank prompt question is given and no note is open yet. */
class PromptNoteEffect(
    private val promptQuestion: String?,
    private val vm: HonestyDiaryViewModel,
    private val promptTopic: String?,
    private val promptDate: String?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // The openUuid check avoids opening a second note when a note is already open; null or
        // blank prompts do nothing.
        if (promptQuestion != null && !promptQuestion.isBlank() && vm.openUuid == null) {
            vm.newNote(promptQuestion, promptTopic, promptDate)
        }
    }
}
