/*
 * Shows the fixed text Revoke; the RowScope receiver limits calls to row content lambdas.
 */
package org.veldador.echurch.feature.manage

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Label of the revoke button.
 */
@Composable
internal fun RowScope.RevokeButton() {
    Text("Revoke")
}
