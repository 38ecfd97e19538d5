/*
 * Delete button label, callable only with a row scope as receiver.
 */
package org.veldador.echurch.feature.status

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.DeleteButtonText() =
    Text("Delete")
