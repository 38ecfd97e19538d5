package org.veldador.echurch.feature.status

internal suspend fun scrollToPage(
    target: Int,
    pages: List<c7.k<*, *>>,
    pager: f0.E_2,
    onBack: () -> Unit,
) {
    // Any out-of-range target, including every target when pages is empty, calls onBack instead.
    if (target !in pages.indices) {
        onBack()
        return
    }
    pager.s(target)
}
