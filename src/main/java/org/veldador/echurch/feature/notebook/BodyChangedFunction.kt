package org.veldador.echurch.feature.notebook

/** Forwards body edits to [NotebookViewModel.onBodyChanged]. */
class BodyChangedFunction(private val vm: NotebookViewModel) : (String) -> Unit {
    /**
     * Passes the body text on unchanged, like TitleChangedFunction.
     */
    override fun invoke(p0: String) {
        vm.onBodyChanged(p0)
    }
}
