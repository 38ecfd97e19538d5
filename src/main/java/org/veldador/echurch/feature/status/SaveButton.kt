/*
 * Composable that renders the fixed text "Save" as a plain Text.
 */
package org.veldador.echurch.feature.status

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun SaveButton() { Text("Save") }
