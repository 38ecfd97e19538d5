/*
 * Row content for a retry button: a single "Retry" text label.
 */
package org.veldador.echurch.feature.quiz

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object RetryButton {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(text = "Retry")
    }
}
