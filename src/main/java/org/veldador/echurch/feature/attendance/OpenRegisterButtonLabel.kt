/*
 * Supplies a button's RowScope content as a class. The label reads "Opening…" while vm.creating is
 * true, otherwise "Open register".
 */
package org.veldador.echurch.feature.attendance

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class OpenRegisterButtonLabel(private val vm: AttendanceViewModel) :
    @Composable
    RowScope.() -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text(
            if (vm.creating) "Opening\u2026" else "Open register"
        )
    }
}
