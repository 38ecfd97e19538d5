/*
 * Jumps the pager straight to target, or calls onBack when that index has no page.
 */
package org.veldador.echurch.feature.status

import androidx.compose.foundation.pager.PagerState

internal suspend fun scrollToPage(
    target: Int,
    pages: List<Pair<*, *>>,
    pager: PagerState,
    onBack: () -> Unit,
) {
    // With three pages, a target of 3 or -1 calls onBack.
    if (target !in pages.indices) {
        onBack()
        return
    }
    pager.scrollToPage(target)
}
