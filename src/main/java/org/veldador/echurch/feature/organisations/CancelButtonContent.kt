/*
 * Supplies the fixed "Cancel" label as button content; the RowScope argument is unused.
 */
package org.veldador.echurch.feature.organisations

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Cancel button label. */
internal object CancelButtonContent {
    @Composable
    operator fun invoke(scope: RowScope) { Text("Cancel") }
}
