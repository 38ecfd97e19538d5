/*
 * Text for the record button: a progress label while the view model is saving, otherwise the
 * normal action.
 */
package org.veldador.echurch.feature.finance

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun RecordButtonLabel(vm: PaymentEntryViewModel) {
    Text(text = when {
        vm.saving -> "Recording…"
        else -> "Record income"
    })
}
