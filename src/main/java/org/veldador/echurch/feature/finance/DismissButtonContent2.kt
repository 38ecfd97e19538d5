package org.veldador.echurch.feature.finance

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Label of the dismiss text button. */
@Composable
private fun RowScope.DismissButtonContent() {
    // Declared on RowScope so it can fill a button's content slot.
    Text("Dismiss")
}
