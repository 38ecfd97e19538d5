/*
 * Supplies share button row content: a single plain Text label.
 */
package org.veldador.echurch.feature.give

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val ShareButton: @Composable RowScope.() -> Unit = {
    Text("Share")
}
