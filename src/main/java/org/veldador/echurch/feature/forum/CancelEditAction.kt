/*
 * Wraps ForumViewModel.cancelEdit as a reusable zero-argument callback object.
 */
package org.veldador.echurch.feature.forum

class CancelEditAction(private val viewModel: ForumViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.cancelEdit()
    }
}
