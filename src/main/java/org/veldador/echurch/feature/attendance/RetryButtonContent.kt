/*
 * Supplies the "Retry" text as row content, usable inside a button's RowScope slot.
 */
package org.veldador.echurch.feature.attendance

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object RetryButtonContent {
    @Composable
    operator fun RowScope.invoke() {
        Text("Retry")

    }
}
