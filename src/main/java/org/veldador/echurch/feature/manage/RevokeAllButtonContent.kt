/*
 * Supplies the fixed "Revoke all" label as content inside a button's row scope.
 */
package org.veldador.echurch.feature.manage

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text

object RevokeAllButtonContent {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(text = "Revoke all")
    }
}
