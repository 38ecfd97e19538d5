package org.veldador.echurch.feature.finance

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Label of the confirm-reject button. */
internal val ConfirmRejectButtonContent: @Composable RowScope.() -> Unit = {
    Text("Confirm reject")
}
