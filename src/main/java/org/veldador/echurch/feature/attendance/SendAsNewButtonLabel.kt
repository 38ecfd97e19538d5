/*
 * Composable that renders the fixed text "Send as a new register".
 */
package org.veldador.echurch.feature.attendance

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object SendAsNewButtonLabel { @Composable fun Content() { Text("Send as a new register") } }
