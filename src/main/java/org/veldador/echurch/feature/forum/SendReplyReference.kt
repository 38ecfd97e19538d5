/*
 * A callback with no arguments that triggers ForumViewModel.sendReply for the current reply draft.
 */
package org.veldador.echurch.feature.forum

class SendReplyReference(
    private val viewModel: ForumViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.sendReply()
    }
}
