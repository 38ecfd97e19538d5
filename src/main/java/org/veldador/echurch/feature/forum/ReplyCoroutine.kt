package org.veldador.echurch.feature.forum

import java.io.File

import kotlinx.coroutines.CoroutineScope
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.Success

internal class ReplyCoroutine(
    private val typed: String,
    private val clip: File?,
    private val viewModel: ForumViewModel,
    private val id: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The voice upload is used only when a clip exists.
        val r = if (clip == null) viewModel.repo.reply(id, typed) else viewModel.repo.replyWithVoice(
            id,
            typed,
            clip,
        )
        when (r) {
            is Success -> {
                // Clip file deleted only after success. On failure the file and the text are kept
                // for a retry.
                clip?.delete(); viewModel.replyClip = null
                viewModel.replyText = ""; viewModel.sending = false
                // Refetch to show the new reply. If it fails, the old detail stays but the reply
                // is already cleared. A thread closed or left for another meanwhile is not written
                // back over the one now open.
                val t = viewModel.repo.thread(id)
                if (t is Success && viewModel.detail?.thread?.id == id) viewModel.detail = t.data
            }

            is Failure -> {
                viewModel.replyError = r.error.message; viewModel.sending = false
            }
        }
    }
}
