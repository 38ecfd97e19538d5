/*
 * Row-scope button content slot that shows the text OK.
 */
package org.veldador.echurch.feature.organisations

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private val OkButton: @Composable RowScope.() -> Unit = { Text("OK") }
