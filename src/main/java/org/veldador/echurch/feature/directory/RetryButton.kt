/*
 * Row-scoped content that shows only the text "Retry", and is private to this file.
 */
package org.veldador.echurch.feature.directory

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun RowScope.RetryButton() {
    Text("Retry")
}
