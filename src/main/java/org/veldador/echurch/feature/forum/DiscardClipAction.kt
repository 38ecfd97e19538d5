/*
 * Wraps ForumViewModel.discardClip as a zero-argument callback object.
 */
package org.veldador.echurch.feature.forum

class DiscardClipAction(private val viewModel: ForumViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.discardClip()
    }
}
