/*
 * Supplies another row-scoped button content that also shows the word Retry.
 */
package org.veldador.echurch.feature.welfare

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val RetryButtonLabelAlt: @Composable RowScope.() -> Unit = {
    Text("Retry")
}
