/*
 * Row-scoped content that shows only the text "Retry", in the shape a material3 button's content
 * lambda takes.
 */
package org.veldador.echurch.feature.directory

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.RetryOutlinedButton() {
    Text("Retry")
}
