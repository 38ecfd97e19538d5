/*
 * Composable content for a RowScope slot that shows the fixed label Done.
 */
package org.veldador.echurch.feature.finance

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object DoneButtonContent {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text("Done")
    }
}
