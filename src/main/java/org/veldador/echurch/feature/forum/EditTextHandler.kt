/*
 * Passes each changed edit string to ForumViewModel.onEditText.
 */
package org.veldador.echurch.feature.forum

class EditTextHandler(private val viewModel: ForumViewModel) : (String) -> Unit {
    override fun invoke(text: String) {
        viewModel.onEditText(text)
    }
}
