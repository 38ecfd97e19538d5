/*
 * Picks the save button's label from the view model's saving and online flags.
 */
package org.veldador.echurch.feature.attendance

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.SaveButtonContent(vm: AttendanceViewModel) {
    Text(
        when {
            // Checked first, so a save running while offline still shows this.
            vm.saving -> "Saving\u2026"
            !vm.online -> "Save on this phone"
            else -> "Save register"
        },
    )
}
