/*
 * Wraps the view model's clearSavedNotice call as a no-argument function value.
 */
package org.veldador.echurch.feature.sermonai

private class ClearSavedNoticeRef(private val viewModel: SermonAiViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.clearSavedNotice()
    }
}
