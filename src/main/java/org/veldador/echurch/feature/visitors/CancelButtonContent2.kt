package org.veldador.echurch.feature.visitors

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Content of the outlined Cancel button. */
internal val CancelButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = "Cancel",
    )
}
