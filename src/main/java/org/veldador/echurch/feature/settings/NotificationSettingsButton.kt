/*
 * Shows a fixed notification-settings label inside a row and attaches no click handler of its own.
 */
package org.veldador.echurch.feature.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object NotificationSettingsButton {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text("Open notification settings")
    }
}
