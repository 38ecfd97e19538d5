/*
 * Draws one table row in Compose as a vertical stack, putting each non-blank cell under the header
 * at the same index and spacing the cells apart. Cell text goes through
 * MarkdownRenderer.inlineMarkdown, and headers use the theme's primary colour.
 */
package org.veldador.echurch.core.richtext

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** One table row laid out as a column of cells, each under its uppercased header. */
@Composable
fun TableRowContent(
    row: List<String>,
    block: RichTextElement,
    color: Color,
) {
    Column(
        modifier    = Modifier.padding(12.dp),
        verticalArrangement   = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        row.forEachIndexed { i, cell ->
            if (cell.isBlank()) return@forEachIndexed
            // Headers are matched to cells by index, so with two headers the third cell shows
            // without a header. block must be a Table, or the cast throws.
            val header = (block as Table).headers.getOrNull(i).orEmpty()
            if (header.isNotBlank()) {
                Text(
                    text     = header.uppercase(),
                    color    = MaterialTheme.colorScheme.primary,
                    fontWeight  = FontWeight.Bold,
                    letterSpacing  = 0.8.sp,
                    style    = MaterialTheme.typography.labelSmall,
                )
            }
            Text(
                text  = MarkdownRenderer.inlineMarkdown(cell),
                color = color,
                style = MaterialTheme.typography.bodyMedium,
            )
            // Adds a gap after every drawn cell except the last non-blank one. For the row
            // ["a","","b",""], the last non-blank index is 2, so only "a" gets a spacer.
            if (i != row.indexOfLast { it.isNotBlank() }) Spacer(modifier = Modifier.height(6.dp))
        }
    }
}
