package org.veldador.echurch.feature.forum

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.veldador.echurch.core.designsystem.GradientCard

/**
 * Lazy list item that shows the forum header inside a full-width gradient card
 * coloured from the current color scheme.
 */

class GradientCardItemContent(private val viewModel: ForumViewModel) {

    @Composable
    operator fun LazyItemScope.invoke() {
        val appColorScheme = MaterialTheme.colorScheme
        // The gradient runs from the primary colour to the tertiary one, both from the same
        // scheme lookup.
        GradientCard(
            listOf(appColorScheme.primary, appColorScheme.tertiary),
            Modifier.fillMaxWidth(),
        ) { CommunityHeaderCard(viewModel) }
    }
}
