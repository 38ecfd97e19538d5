/*
 * Passes each changed body string to ForumViewModel.onComposeBody.
 */
package org.veldador.echurch.feature.forum

class ComposeBodyHandler(private val viewModel: ForumViewModel) : (String) -> Unit {
    override fun invoke(body: String) {
        viewModel.onComposeBody(body)
    }
}
