/*
 * Composable that shows a "Delete" label tinted with the theme's error colour.
 */
package org.veldador.echurch.feature.forum

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun DeleteButtonContent() {
    Text("Delete", color = MaterialTheme.colorScheme.error)
}
