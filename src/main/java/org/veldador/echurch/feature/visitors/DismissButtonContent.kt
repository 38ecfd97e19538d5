/*
 * Button content lambda drawing the fixed label Dismiss; it ignores the row scope it receives.
 */
package org.veldador.echurch.feature.visitors

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object DismissButtonContent : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text("Dismiss")
    }
}
