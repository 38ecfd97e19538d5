/*
 * Suspend function object that deletes the comment with this id through the view model's api and
 * leaves result handling to its caller.
 */
package org.veldador.echurch.feature.engage

class DeleteCommentAction(private val viewModel: EngageDetailViewModel, private val id: Int) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.api.deleteComment(id)
    }
}
