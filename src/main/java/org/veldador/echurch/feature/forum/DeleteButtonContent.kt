/*
 * Button body showing a Delete label tinted with the error color of the current MaterialTheme
 * color scheme.
 */
package org.veldador.echurch.feature.forum

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private val DeleteButtonContent: @Composable RowScope.() -> Unit = {
    Text("Delete", color = MaterialTheme.colorScheme.error)
}
