/*
 * Save button label that reads "Saving…" while the view model's saving flag is set, and "Save"
 * otherwise.
 */
package org.veldador.echurch.feature.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class SaveButtonContent2(private val vm: ComposeViewModel) {
    @Composable
    operator fun RowScope.invoke() {
        Text(if (vm.saving) "Saving…" else "Save")
    }
}
