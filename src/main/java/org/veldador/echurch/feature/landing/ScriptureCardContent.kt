/*
 * Renders a verse's reference and quoted text in white on a two-colour gradient card, leaving out
 * either part when it is null or blank.
 */
package org.veldador.echurch.feature.landing

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.designsystem.GradientCard

@Composable
private fun ScriptureCard(verse: ReaderContent) {
    GradientCard(colors = listOf(Color(0xFF3B2F7A), Color(0xFF7A2F4F))) {
        verse.scriptureRef?.takeIf { it.isNotBlank() }?.let {
            Text(it, style = MaterialTheme.typography.labelMedium, color = Color.White, fontWeight = FontWeight.Bold)
        }
        // The spacer is added only with the text, so a card with only a reference has no gap below
        // it.
        verse.scriptureText?.takeIf { it.isNotBlank() }?.let {
            Spacer(Modifier.height(8.dp))
            // The verse is wrapped in curly quotes and set in italic serif to set it apart from
            // the bold reference label.
            Text(
                "“$it”",
                style = MaterialTheme.typography.titleMedium,
                color = Color.White,
                fontStyle = FontStyle.Italic,
                fontFamily = FontFamily.Serif,
            )
        }
    }
}
