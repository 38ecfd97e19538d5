/*
 * Supplies the fixed "Try again" label as button content; the RowScope argument is unused.
 */
package org.veldador.echurch.feature.organisations

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Retry button label. */
internal object RetryButtonContent {
    @Composable
    operator fun invoke(scope: RowScope) { Text("Try again") }
}
