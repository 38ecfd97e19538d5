/*
 * Supplies the row-scoped button content that shows the single word Retry.
 */
package org.veldador.echurch.feature.welfare

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val RetryButtonLabel: @Composable RowScope.() -> Unit = {
    Text("Retry")
}
