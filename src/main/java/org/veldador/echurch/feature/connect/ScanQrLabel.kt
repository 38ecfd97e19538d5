/*
 * Supplies the scan button's content: a QR scanner icon, an 8dp gap and the label, placed in the
 * button's row by the RowScope caller.
 */
package org.veldador.echurch.feature.connect

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.QrCodeScanner
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ScanQrLabel {
    @Composable
    operator fun invoke(textButtonScope: RowScope) {
        // The icon gets no content description because the text beside it already names the
        // action.
        Icon(
            Icons.Filled.QrCodeScanner,
            contentDescription = null,
        )
        Spacer(
            Modifier.width(8.dp)
        )
        Text(
            text = "Scan QR code instead",
        )
    }
}
