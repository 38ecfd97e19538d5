package org.veldador.echurch.feature.engage

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ShareButtonLabel {
    @Composable
    operator fun invoke() {
        // The icon comes from Icons.Filled.Share. A null description leaves the icon out of accessibility,
        // so the text alone names the action.
        Icon(
            imageVector = Icons.Filled.Share,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
        )
        // Puts a 6dp gap between the 16dp icon and the label.
        Spacer(modifier = Modifier.size(6.dp))
        Text(
            text = "Share",
            style = MaterialTheme.typography.labelMedium,
        )
    }
}
