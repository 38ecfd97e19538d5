/*
 * Shows the fixed words "Toggle read" as text inside a row, with no click handling.
 */
package org.veldador.echurch.feature.webmail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.ToggleReadTextButton() {
  Text(
    text = "Toggle read", 
  )
}
