/*
 * Draws the Retry label used inside retry buttons.
 */
package org.veldador.echurch.feature.directory

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun RetryButtonContent2() {
    Text("Retry")
}
