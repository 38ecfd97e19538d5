/*
 * Renders the fixed text "Retry" as row-scoped composable content held in one shared object.
 */
package org.veldador.echurch.feature.engage

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text

internal object RetryButtonLambda : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        Text("Retry")
    }
}
