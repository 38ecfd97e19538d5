/*
 * Private button body showing a bold Start a discussion label, usable only within this file.
 */
package org.veldador.echurch.feature.forum

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

private val StartDiscussionButtonContent: @Composable RowScope.() -> Unit = {
    Text("Start a discussion", fontWeight = FontWeight.Bold)
}
