/*
 * Row-scoped button content that shows the label for going back to the queue.
 */
package org.veldador.echurch.feature.finance

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.BackButtonContent() {
    Text("Back to the queue")
}
