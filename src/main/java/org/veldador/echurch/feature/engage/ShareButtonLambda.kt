/*
 * Renders the fixed text "Share a prayer request" as row-scoped composable content in one shared
 * object.
 */
package org.veldador.echurch.feature.engage

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text

internal object ShareButtonLambda : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        Text("Share a prayer request")
    }
}
