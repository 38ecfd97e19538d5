/*
 * Lays out the body of the scripture card for one VerseDto inside the caller's column, using white
 * and fixed accent colors. A header row pairs an icon and label with an optional translation pill,
 * followed by the italic serif verse in curly quotes and a right-aligned reference line.
 */
package org.veldador.echurch.feature.landing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.veldador.echurch.core.network.VerseDto
import org.veldador.echurch.ui.theme.ResourceIcons

/** Inside the verse gradient card: label + pill header, the quoted text, and the reference below. */
@Composable
fun ColumnScope.VerseCardContent(dto: VerseDto) {
    val c = MaterialTheme.typography
    // Despite the name, cs is a single Color, white. Alpha copies of it tint the icon and fill the
    // pill.
    val cs = Color.White

    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Icon(ResourceIcons.scripture(), null, Modifier.size(16.dp), tint = cs.copy(alpha = 0.9f))
        Spacer(Modifier.width(6.dp))
        Text("SCRIPTURE OF THE WEEK",
            color = Color(0xFF9AE6C4),
            fontWeight = FontWeight.Bold,
            letterSpacing = 1.5.sp,
            style = c.labelSmall)
        // Pushes the translation pill to the end of the row
        Spacer(Modifier.weight(1f))
        // A null or blank translation shows no pill, so the weighted spacer above just leaves
        // empty space at the row's end.
        dto.translation?.takeIf { it.isNotBlank() }?.let { Pill(it, cs.copy(alpha = 0.18f), cs) }
    }
    Spacer(Modifier.height(12.dp))
    // A null text still draws the quote marks with nothing between them, as “”.
    Text("“${dto.text ?: ""}”", color = cs, fontStyle = FontStyle.Italic, fontFamily = FontFamily.Serif, style = c.titleMedium)
    Spacer(Modifier.height( 8.dp))
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
        // Likewise, a null reference renders only the dash and a space.
        Text("— ${dto.reference ?: ""}", color = Color(0xFFFFD27A), style = c.labelLarge)
    }
}
