/*
 * Renders one service as a padded column: a cover image, labelled lines for its fields, a numbered
 * list of Bible readings with their readers, and a placeholder note when there is little to show.
 */
package org.veldador.echurch.feature.weeklyoutlook

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.WeeklyOutlookServiceDto

@Composable
fun ServiceDetailsContent(dto: WeeklyOutlookServiceDto, origin: String) {
    Column(modifier = Modifier.padding(14.dp)) {
        CoverImage(dto.coverImage, origin, Modifier.padding(bottom = 10.dp))
        LabelledLine("Date", dto.dateHeading)
        LabelledLine("Name", dto.name)
        LabelledLine("Liturgical Colour", dto.colour)
        LabelledLine("Theme", dto.quotedTheme)
        LabelledLine("Description", dto.description)
        LabelledLine("Preacher", dto.preacherLabel)
        LabelledLine("Liturgist", dto.liturgistLabel)

        // Readings without a reference are dropped before numbering, so the ordinals have no gaps:
        // with three readings where the second lacks a reference, the remaining two are passed
        // indexes 0 and 1.
        val readings = dto.readings.filter { it.readingReference != null }
        // The heading and its spacers appear only when at least one reading survives the filter.
        if (readings.isNotEmpty()) {
            Spacer(Modifier.height(12.dp))
            Text(
                "BIBLE READINGS AND READERS:",
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodyMedium,
            )
            Spacer(Modifier.height(4.dp))
            // Each reading gets a semibold ordinal prefix followed by its plain reference, then an
            // optional byline.
            readings.forEachIndexed { index, reading ->
                val label = buildAnnotatedString {
                    withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) {
                        append("${reading.ordinalLabel(index)} Reading: ")
                    }
                    append(reading.readingReference ?: "")
                }
                Text(text = label, style = MaterialTheme.typography.bodyMedium, modifier = Modifier.padding(top = 8.dp))
                // Readers are optional; a reading with no reader label gets no byline line at all.
                reading.readerLabel?.let { reader ->
                    val bylineSpanStyle = SpanStyle(fontStyle = FontStyle.Italic)
                    val byline = buildAnnotatedString {
                        withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) { append("By ") }
                        withStyle(bylineSpanStyle) { append(reader) }
                    }
                    Text(
                        text = byline,
                        style = MaterialTheme.typography.bodyMedium,
                        modifier = Modifier.fillMaxWidth().padding(top = 2.dp),
                    )
                }
            }
        }
        // The placeholder shows only when hasBody is false and dateHeading is null, so a dated but
        // otherwise empty service shows no note.
        if (!dto.hasBody && dto.dateHeading == null) {
            Text(
                "Service details to follow.",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
