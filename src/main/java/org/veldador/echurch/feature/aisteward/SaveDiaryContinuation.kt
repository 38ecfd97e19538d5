/*
 * Files one assistant reply into the Honesty Diary and titles it from the nearest earlier user
 * message. The outcome is reported through the view model's diary notice. On success the reply's
 * index is marked as filed. The saving index is cleared afterwards on both paths.
 */
package org.veldador.echurch.feature.aisteward

import org.veldador.echurch.core.network.OfflineError
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.richtext.MarkdownRenderer

class SaveDiaryContinuation(private val vm: AiStewardViewModel, private val index: Int, private val body: String) {
    suspend operator fun invoke() {
        val pastTarget = vm.messages.take(index)
        val priorUser = pastTarget.lastOrNull { it.role == "user" }?.let { it.content.trim() }
        // The title is the trimmed earlier user text, cut to 80 characters. If there is no earlier
        // user message, or its text is blank, the title falls back to "Reflection".
        val title = priorUser?.take(80)?.ifBlank { null } ?: "Reflection"
        // The reply is Markdown; the diary stores HTML.
        val html = MarkdownRenderer.markdownToHtml(body)
        when (val outcome = vm.repo.saveToDiary(title, html, vm.momentQuestion, vm.momentTopic, vm.momentDate)) {
            is Success -> {
                vm.filed += index
                vm.diaryNotice = "Saved to your Honesty Diary."
            }
            is Failure -> {
                // Offline gets its own copy instead of the raw error message.
                val reason = outcome.error
                vm.diaryNotice = if (reason == OfflineError) {
                    "You're offline. This can only be filed in your Honesty Diary while you're connected — nothing has been saved yet."
                } else {
                    reason.message
                }
            }
        }
        vm.savingIndex = null
    }
}
