/*
 * Composable that emits the fixed text Cancel and is called with the RowScope of the button it
 * labels.
 */
package org.veldador.echurch.feature.manage

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object CancelButtonText {
    @Composable
    operator fun invoke(textButton: RowScope) {
        Text("Cancel")
    }
}
