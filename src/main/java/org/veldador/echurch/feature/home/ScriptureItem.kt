package org.veldador.echurch.feature.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import b5.p0
import org.veldador.echurch.core.network.ScriptureDto
import s0.W3_2

/**
 * Scripture of the week — icon tile, translation and theme pills, italic quote
 * and reference. Each optional part is skipped when absent.
 */
@Composable
internal fun ColumnScope.ScriptureItem(dto: ScriptureDto) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        IconTile(p0.a(), Teal)
        // The translation is shown upper-cased; with none, the row holds only the icon tile.
        dto.translation?.let { Pill(it.uppercase()) }
    }
    Spacer(Modifier.height(14.dp))
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) makes the eyebrow fill the row so the theme pill sits at the end.
        Eyebrow("Scripture of the week", color = Teal, modifier = Modifier.weight(1f))
        dto.theme?.let { Pill(text = "✦ $it") }
    }
    // Each spacer sits inside its let, so a missing text or reference leaves no gap.
    dto.text?.let {
        Spacer(Modifier.height(16.dp))
        Text(
            text = "“$it”",
            color = P0.t_2.d,
            fontStyle = FontStyle.Italic,
            fontFamily = v1.r_2.c,
            lineHeight = 34.sp,
            style = W3_2.a.current.f,
        )
    }
    dto.reference?.let {
        Spacer(Modifier.height(16.dp))
        // Full width with end alignment puts the reference on the right, under the quote.
        Text(
            text = "— $it",
            modifier = Modifier.fillMaxWidth(),
            color = Gold,
            fontWeight = v1.k.T,
            textAlign = TextAlign.End,
            style = W3_2.a.current.h,
        )
    }
}
