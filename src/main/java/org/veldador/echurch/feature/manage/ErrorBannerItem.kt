/*
 * Shows msg as a lazy-list banner; dismissing it sets the view model's loadError to null.
 */
package org.veldador.echurch.feature.manage

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class ErrorBannerItem(
    private val msg: String,
    private val vm: ManageOutlookViewModel,
) {
    @Composable
    fun LazyItemScope.Content() {
        Banner(msg, true, { vm.loadError = null })
    }
}
