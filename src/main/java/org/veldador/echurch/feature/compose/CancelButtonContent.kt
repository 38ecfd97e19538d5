/*
 * Button row content that shows only the fixed label "Cancel"; it reads no state.
 */
package org.veldador.echurch.feature.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object CancelButtonContent {
    @Composable
    operator fun RowScope.invoke() {
        Text("Cancel")
    }
}
