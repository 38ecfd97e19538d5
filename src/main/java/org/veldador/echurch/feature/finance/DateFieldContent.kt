/*
 * Date input row for the payment entry list. It shows the view model's date and writes each edit
 * straight back to it.
 */
package org.veldador.echurch.feature.finance

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import org.veldador.echurch.core.designsystem.DateField

@Composable
internal fun LazyItemScope.DateFieldContent(vm: PaymentEntryViewModel2) {
    DateField(value = vm.date, onValueChange = { vm.date = it },
        label = "Date received *")
}
