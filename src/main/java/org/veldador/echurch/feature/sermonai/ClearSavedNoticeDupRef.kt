/*
 * Does the same as ClearSavedNoticeRef: each call forwards to clearSavedNotice.
 */
package org.veldador.echurch.feature.sermonai

private class ClearSavedNoticeDupRef(
    private val viewModel: SermonAiViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.clearSavedNotice()
    }
}
