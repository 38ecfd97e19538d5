/*
 * Emits a remove icon and a label into the caller's layout, with no container of its own.
 */
package org.veldador.echurch.feature.manage

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Remove

@Composable
fun RemoveTextButton() {
    Icon(imageVector = Icons.Filled.Remove, contentDescription = null)
    // The leading space separates the label from the icon.
    Text(" Remove")
}
