package org.veldador.echurch.feature.attendance

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import org.veldador.echurch.core.data.PendingRegister

class HeldRowListItemContent(
    private val items: List<PendingRegister>,
    private val vm: AttendanceViewModel,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The lazy list supplies the index; one outside items throws rather than being skipped.
        HeldRowCard(items[index], vm)
    }
}
