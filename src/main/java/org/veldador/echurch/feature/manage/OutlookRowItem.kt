package org.veldador.echurch.feature.manage

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import org.veldador.echurch.core.network.ManageOutlookActivityDto

class OutlookRowItem(private val items: List<ManageOutlookActivityDto>, private val vm: ManageOutlookViewModel) {
    @Composable
    operator fun invoke(scope: LazyItemScope, i: Int) {
        val activity = items[i]
        // Removal goes by index, so items must match the order of vm.activities.
        RowCard(RemoveActivityAction(vm, i) as () -> Unit) {
            OutlookActivityRow(activity, vm, i)
        }
    }
}
