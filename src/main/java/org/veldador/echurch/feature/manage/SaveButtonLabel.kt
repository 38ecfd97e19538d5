package org.veldador.echurch.feature.manage

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Label of the save-access button; changes while [ManagerViewModel.saving].
 */
internal class SaveButtonLabel(private val vm: ManagerViewModel) {
    @Composable
fun RowScope.invoke() { Text(if (vm.saving) "Saving…" else "Save access") }
}
