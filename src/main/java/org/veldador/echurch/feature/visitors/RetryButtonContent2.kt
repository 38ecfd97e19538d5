package org.veldador.echurch.feature.visitors

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Content of the outlined Retry button. */
internal val RetryButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = "Retry",
    )
}
