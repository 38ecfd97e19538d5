/*
 * Button body lambda that renders a plain "Edit" label inside a row.
 */
package org.veldador.echurch.feature.planner

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val EditButtonContent: @Composable RowScope.() -> Unit = {
    Text("Edit")
}
