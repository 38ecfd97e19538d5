/*
 * Fills a Compose row-scoped button slot with the label for approving and sending confirmations.
 */
package org.veldador.echurch.feature.finance

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.ApproveButtonContent() {
    Text("Approve & send confirmations")
}
