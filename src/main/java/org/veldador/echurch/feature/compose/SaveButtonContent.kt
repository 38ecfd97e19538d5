/*
 * Labels the save button "Saving…" while the editor view model reports saving is true, and "Save"
 * otherwise.
 */
package org.veldador.echurch.feature.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class SaveButtonContent(private val vm: DevotionalEditorViewModel) {
    @Composable
    fun invoke(scope: RowScope) {
        Text(if (vm.saving) "Saving…" else "Save")
    }
}
