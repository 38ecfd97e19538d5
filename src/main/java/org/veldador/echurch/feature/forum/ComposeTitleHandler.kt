/*
 * Passes each changed title string to ForumViewModel.onComposeTitle.
 */
package org.veldador.echurch.feature.forum

class ComposeTitleHandler(private val viewModel: ForumViewModel) : (String) -> Unit {
    override fun invoke(title: String) {
        viewModel.onComposeTitle(title)
    }
}
