/*
 * Composable row content that shows only the text "Retry"; the RowScope receiver is not used.
 */
package org.veldador.echurch.feature.forms

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object RetryButtonLambda : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text(text = "Retry")
    }
}
