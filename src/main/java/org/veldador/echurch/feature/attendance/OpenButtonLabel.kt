/*
 * Composable that renders the fixed text "Open" as button content.
 */
package org.veldador.echurch.feature.attendance

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object OpenButtonLabel { @Composable fun Content() { Text("Open") } }
