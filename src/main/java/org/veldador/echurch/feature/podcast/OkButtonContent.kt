/*
 * Holds the "OK" label for a button; invoking it inside a RowScope emits a single Text.
 */
package org.veldador.echurch.feature.podcast

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object OkButtonContent {
    @Composable
    operator fun RowScope.invoke(): Unit {
        Text(
            text = "OK",
        )
    }
}
