/*
 * Draws the share button text, which reads "Sharing…" while vm.creating is true and "Share"
 * otherwise.
 */
package org.veldador.echurch.feature.engage

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class ShareButtonContent(
    private val vm: PrayerViewModel,
) {
    @Composable
    operator fun invoke() {
        Text(
            text = if (vm.creating) "Sharing…" else "Share",
        )
    }
}
