/*
 * A callback with no arguments that asks ForumViewModel to discard the pending reply clip.
 */
package org.veldador.echurch.feature.forum

class DiscardReplyClipReference(
    private val viewModel: ForumViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.discardReplyClip()
    }
}
