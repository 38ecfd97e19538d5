/*
 * Function object that calls close on the held view model each time it runs.
 */
package org.veldador.echurch.feature.forum

internal class CloseViewModelRef(private val viewModel: ForumViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.close()
    }

}
