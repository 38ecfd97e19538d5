package org.veldador.echurch.feature.finance

import androidx.compose.runtime.Composable
import org.veldador.echurch.core.network.ApprovalBatchDto

/** Item content for the approval list: one [ApprovalRow] per batch. */
internal class ApprovalItemContent(
    private val items: List<ApprovalBatchDto>,
    private val vm: ApprovalViewModel,
) {
    @Composable
    operator fun invoke(index: Int) {
        // Reads the list captured at construction, so an index outside it throws.
        val item = items[index]
        ApprovalRow(vm, item)
    }
}
