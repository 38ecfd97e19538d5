/*
 * Supplies a button's row content as a single OK text label.
 */
package org.veldador.echurch.feature.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object OkButtonContent {

    @Composable
    operator fun RowScope.invoke(): Unit {
        Text("OK")
    }
}
