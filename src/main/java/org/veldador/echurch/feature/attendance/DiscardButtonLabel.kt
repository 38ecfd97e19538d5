/*
 * Composable that renders the fixed text "Discard" as button content.
 */
package org.veldador.echurch.feature.attendance

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object DiscardButtonLabel { @Composable fun Content() { Text("Discard") } }
