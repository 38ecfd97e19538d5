/*
 * Supplies the save button's label inside a RowScope: it shows Saving… while the second
 * payment-entry view model is saving, and Save batch otherwise.
 */
package org.veldador.echurch.feature.finance

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class SaveButtonLabelItem(
    private val vm: PaymentEntryViewModel2,
) : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(
        p1: RowScope,
    ) {
        Text(text = if (vm.saving) "Saving…" else "Save batch")
    }
}
