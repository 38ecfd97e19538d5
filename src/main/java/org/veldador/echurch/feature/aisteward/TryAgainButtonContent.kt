/*
 * Row content for a retry button: a 17 dp refresh icon, an 8 dp gap, then the Try again label.
 */
package org.veldador.echurch.feature.aisteward

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh

@Composable
private fun RowScope.TryAgainButtonContent() {
    // No content description, since the Try again text beside it already names the action to
    // screen readers.
    Icon(Icons.Filled.Refresh, contentDescription = null, modifier = Modifier.size(17.dp))
    Spacer(Modifier.width(8.dp))
    Text("Try again")
}
