package org.veldador.echurch.feature.notebook

/** Forwards title edits to [NotebookViewModel.onTitleChanged]. */
class TitleChangedFunction(private val vm: NotebookViewModel) : (String) -> Unit {
    /**
     * Passes the text on unchanged; this class adds no filtering.
     */
    override fun invoke(p0: String) {
        vm.onTitleChanged(p0)
    }
}
