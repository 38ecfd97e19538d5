/*
 * A zero-argument callback that forwards every call to ForumViewModel.cancelEdit.
 */
package org.veldador.echurch.feature.forum

class CancelEditHandler(private val viewModel: ForumViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.cancelEdit()
    }
}
