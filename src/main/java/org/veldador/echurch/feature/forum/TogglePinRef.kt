/*
 * Function object that forwards each invocation to togglePin on the held view model.
 */
package org.veldador.echurch.feature.forum

private class TogglePinRef(private val viewModel: ForumViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.togglePin()
    }
}
