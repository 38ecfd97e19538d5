/*
 * Draws a plain OK text label inside a row, as button content.
 */
package org.veldador.echurch.feature.attendance

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.OkButton() {
  Text(text = "OK")
}
