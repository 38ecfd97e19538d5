/*
 * Draws the manage header in a lazy list, titled "New week" while vm.editingId is null and "Edit
 * week" otherwise, with onBack run on back.
 */
package org.veldador.echurch.feature.manage

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class ManageHeaderItem(
    private val vm: ManageOutlookViewModel,
    private val onBack: () -> Unit,
) {
    @Composable
    fun LazyItemScope.Content() {
        ManageHeader(
            if (vm.editingId == null) "New week" else "Edit week",
            "Activities and notices",
            onBack,
        )
    }
}
