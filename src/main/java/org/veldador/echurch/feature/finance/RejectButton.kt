/*
 * Renders only the Reject label with a trailing ellipsis; it can be called only inside RowScope
 * content.
 */
package org.veldador.echurch.feature.finance

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text

@Composable
fun RowScope.RejectButton() {
    Text("Reject\u2026")
}
