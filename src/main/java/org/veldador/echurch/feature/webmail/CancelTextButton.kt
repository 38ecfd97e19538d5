/*
 * Shows the fixed word "Cancel" as text inside a row, with no click handling of its own.
 */
package org.veldador.echurch.feature.webmail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.CancelTextButton() {
  Text(
    text = "Cancel", 
  )
}
