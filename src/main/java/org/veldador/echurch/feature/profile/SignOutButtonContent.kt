/*
 * Supplies the fixed "Sign out" label as composable content for a RowScope slot.
 */
package org.veldador.echurch.feature.profile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object SignOutButtonContent {
    @Composable
    operator fun invoke(it: RowScope): Unit = Text("Sign out")
}
