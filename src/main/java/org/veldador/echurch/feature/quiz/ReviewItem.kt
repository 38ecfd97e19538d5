/*
 * Lazy-list item that shows a bold "Review" heading, using the titleMedium style from the current
 * Material 3 theme typography.
 */
package org.veldador.echurch.feature.quiz

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.text.font.FontWeight

internal object ReviewItem {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        val styles = MaterialTheme.typography
        Text(text = "Review", fontWeight = FontWeight.Bold, style = styles.titleMedium)
    }
}
