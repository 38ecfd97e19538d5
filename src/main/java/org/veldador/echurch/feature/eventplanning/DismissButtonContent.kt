/*
 * Fills a row-scoped button slot with the fixed label Dismiss and leaves layout to the enclosing
 * row.
 */
package org.veldador.echurch.feature.eventplanning

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object DismissButtonContent : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        val text = "Dismiss"
        Text(text = text)
    }
}
