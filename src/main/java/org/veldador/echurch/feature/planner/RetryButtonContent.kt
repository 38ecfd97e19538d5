/*
 * Button content lambda, for a RowScope-based button slot, showing the "Try again" label.
 */
package org.veldador.echurch.feature.planner

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val RetryButtonContent: @Composable RowScope.() -> Unit = {
    Text("Try again")
}
