/*
 * Row content for a button whose label reads the view model's sending flag, so it shows progress
 * text while a send runs.
 */
package org.veldador.echurch.feature.attendance

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private class SendButtonText(private val vm: AttendanceViewModel) : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(
        scope: RowScope,
    ) {
        Text(
            text = if (vm.sending) "Sending…" else "Send now",
        )
    }
}
