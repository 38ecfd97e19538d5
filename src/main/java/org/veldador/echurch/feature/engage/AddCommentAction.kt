/*
 * Wraps one add-comment request as a suspend function object; invoking it sends the body, trimmed
 * at both ends, and the optional parent id through the view model's api.
 */
package org.veldador.echurch.feature.engage

import org.veldador.echurch.core.network.CommentRequest

class AddCommentAction(private val viewModel: EngageDetailViewModel, private val type: String, private val uuid: String, private val body: String, private val parentId: Int?) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.api.addComment(type, uuid, CommentRequest(body = body.trim(), parentId = parentId))
    }
}
