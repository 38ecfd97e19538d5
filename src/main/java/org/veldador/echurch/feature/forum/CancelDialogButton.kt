/*
 * Composable that renders only the plain label text "Cancel".
 */
package org.veldador.echurch.feature.forum

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun CancelDialogButton() {
    Text("Cancel")
}
