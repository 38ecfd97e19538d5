/*
 * Wraps ForumViewModel.createThread as a zero-argument callback object.
 */
package org.veldador.echurch.feature.forum

class CreateThreadAction(private val viewModel: ForumViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.createThread()
    }
}
