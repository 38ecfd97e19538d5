/*
 * Emits the scripture content straight into the caller's column as four stacked blocks: a header
 * row, an eyebrow row, an optional quote and an optional reference. The two rows are always drawn.
 * The quote and the reference each bring their own 16 dp spacer, so a missing part leaves no gap.
 */
package org.veldador.echurch.feature.home

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.MenuBook
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import org.veldador.echurch.feature.home.HomeComposables.Eyebrow
import org.veldador.echurch.feature.home.HomeComposables.Gold
import org.veldador.echurch.feature.home.HomeComposables.IconTile
import org.veldador.echurch.feature.home.HomeComposables.Pill
import org.veldador.echurch.feature.home.HomeComposables.Teal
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
import org.veldador.echurch.core.network.ScriptureDto

/**
 * Scripture of the week — icon tile, translation and theme pills, italic quote
 * and reference. Each optional part is skipped when absent.
 */
@Composable
internal fun ColumnScope.ScriptureItem(dto: ScriptureDto) {
    // Arrangement.Start and Alignment.Top place the translation pill right after the tile, aligned
    // to its top.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        IconTile(Icons.AutoMirrored.Filled.MenuBook, Teal)
        // The translation is uppercased, e.g. kjv becomes KJV.
        dto.translation?.let { Pill(it.uppercase()) }
    }
    Spacer(Modifier.height(14.dp))
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the eyebrow the leftover width, pushing any theme pill to the row's
        // end.
        Eyebrow("Scripture of the week", color = Teal, modifier = Modifier.weight(1f))
        // The theme gets a star prefix, e.g. Grace becomes "✦ Grace".
        dto.theme?.let { Pill(text = "✦ $it") }
    }
    dto.text?.let {
        Spacer(Modifier.height(16.dp))
        // The quote is wrapped in curly quotation marks and set in white italic serif.
        Text(
            text = "“$it”",
            color = Color.White,
            fontStyle = FontStyle.Italic,
            fontFamily = FontFamily.Serif,
            lineHeight = 34.sp,
            style = MaterialTheme.typography.headlineSmall,
        )
    }
    dto.reference?.let {
        Spacer(Modifier.height(16.dp))
        // Full width with TextAlign.End right-aligns the dash-prefixed reference.
        Text(
            text = "— $it",
            modifier = Modifier.fillMaxWidth(),
            color = Gold,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.titleMedium,
        )
    }
}
