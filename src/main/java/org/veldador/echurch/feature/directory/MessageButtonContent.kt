/*
 * Fills a button's row with an 18 dp chat icon, an 8 dp gap and the "Message" label; the
 * AutoMirrored icon flips in right-to-left layouts, and its null content description leaves naming
 * to the text.
 */
package org.veldador.echurch.feature.directory

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Chat

@Composable
fun RowScope.MessageButtonContent() {
    Icon(Icons.AutoMirrored.Filled.Chat, contentDescription = null, modifier = Modifier.size(18.dp))
    Spacer(Modifier.width(8.dp))
    Text("Message")
}
