/*
 * Button label text. The RowScope receiver limits calls to row content lambdas.
 */
package org.veldador.echurch.feature.finance

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.BulkEntryButtonLabel() {
    Text("Bulk entry")
}
