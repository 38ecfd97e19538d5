/*
 * Holds a row-scoped composable lambda that draws just the Retry label text.
 */
package org.veldador.echurch.feature.orders

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val RetryButtonContent: @Composable RowScope.() -> Unit = {
    Text("Retry")
}
