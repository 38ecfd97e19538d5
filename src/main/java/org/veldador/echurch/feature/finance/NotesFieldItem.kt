/*
 * Draws the optional notes field as a lazy-list item. The field is bound both ways to vm.notes:
 * each edit is written straight into the view model, which then supplies the displayed value.
 */
package org.veldador.echurch.feature.finance

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class NotesFieldItem(private val vm: PaymentEntryViewModel2) {
    /**
     * Item is an extension on LazyItemScope, so it can only be called inside a lazy list's item
     * block.
     */
    @Composable
    fun LazyItemScope.Item() {
        OutlinedTextField(
            value = vm.notes,
            onValueChange = { vm.notes = it },
            label = { Text("Notes (optional)") },
            modifier = Modifier
                .fillMaxWidth()
                .height(84.dp),
        )
    }
}
