/*
 * Renders the fixed text "Close" as row-scoped composable content held in one shared object.
 */
package org.veldador.echurch.feature.engage

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text

internal object CloseButtonLambda : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        Text("Close")
    }
}
