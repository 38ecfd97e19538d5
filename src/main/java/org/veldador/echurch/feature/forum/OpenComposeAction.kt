package org.veldador.echurch.feature.forum

/**
 * Function object; each invocation calls openCompose on the view model.
 */
class OpenComposeAction(private val viewModel: ForumViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.openCompose()
    }
}
