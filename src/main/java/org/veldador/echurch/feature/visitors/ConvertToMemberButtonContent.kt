package org.veldador.echurch.feature.visitors

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/** Label shown inside the convert-to-member outlined button. */
@Composable
fun RowScope.ConvertToMemberButtonContent() {
    // Declared on RowScope, so it can only be called inside row content.
    Text("Convert to member")
}
