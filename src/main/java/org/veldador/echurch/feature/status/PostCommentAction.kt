package org.veldador.echurch.feature.status

import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.StatusInteractionsResponse
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.safeApiCall

/**
 * Posts a comment on a status and merges the server's reply (the new
 * comment, the comment count and the thread id) into the shown interactions.
 */
suspend fun StatusViewModel.PostCommentAction(statusId: Int, text: String) {
    when (val result = safeApiCall { PostCommentCall(statusId, text) }) {
        is Success -> {
            // A status with no entry yet starts from empty interactions rather than being skipped.
            val current = _interactions.value[statusId] ?: StatusInteractionsResponse()
            // A reply without a comment leaves the shown list as it was.
            val shown = current.comments + listOfNotNull(result.data.comment)
            // A null thread id from the server keeps the one already held.
            _interactions.value += (statusId to current.copy(
                comments = shown,
                commentCount = result.data.commentCount,
                threadId = result.data.threadId ?: current.threadId
            ))
            setInteractionNote("Comment posted to the forum.")
        }
        is Failure -> setInteractionNote(result.error.message)
    }
}
