/*
 * A singleton row-content lambda for a button that draws a fixed "All present" label and ignores
 * its RowScope argument.
 */
package org.veldador.echurch.feature.attendance

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private object AllPresentButtonContent : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(
        scope: RowScope,
    ) {
        Text(text = "All present")
    }
}
