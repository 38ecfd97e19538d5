/*
 * Draws the word Reply at labelSmall size in the default text color, with no click handling of its
 * own.
 */
package org.veldador.echurch.feature.engage

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.ReplyButton() {
    val textStyle = MaterialTheme.typography
    Text(text = "Reply", style = textStyle.labelSmall)
}
