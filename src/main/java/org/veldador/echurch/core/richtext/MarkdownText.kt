package org.veldador.echurch.core.richtext

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Wiki-style markdown drawn as styled text, through the shared codec ([toHtml], then [fromHtml]). */
@Composable
fun MarkdownText(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified) {
    Text(fromHtml(toHtml(text)), modifier, color = color)
}
