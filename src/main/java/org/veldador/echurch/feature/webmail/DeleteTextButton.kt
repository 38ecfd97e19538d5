/*
 * Shows the word "Delete" inside a row, colored with the current theme's error color instead of
 * the default text color.
 */
package org.veldador.echurch.feature.webmail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.DeleteTextButton() {
  Text(
    text = "Delete", color = MaterialTheme.colorScheme.error, 
  )
}
