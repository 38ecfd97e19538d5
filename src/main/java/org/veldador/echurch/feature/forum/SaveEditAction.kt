package org.veldador.echurch.feature.forum

/**
 * Function object; each invocation calls saveEdit on the view model.
 */
class SaveEditAction(private val viewModel: ForumViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.saveEdit()
    }
}
