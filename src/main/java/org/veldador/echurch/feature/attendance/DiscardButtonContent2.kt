/*
 * Renders the fixed text Discard as content of a row-scoped button.
 */
package org.veldador.echurch.feature.attendance

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.DiscardButtonContent2() {
    Text("Discard")
}
