/*
 * Composable row content for a button that shows only the fixed label Send now and ignores its
 * RowScope.
 */
package org.veldador.echurch.feature.visitors

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object SendNowButtonContent :
    @Composable RowScope.() -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        Text("Send now")
    }
}
