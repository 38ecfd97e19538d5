/*
 * Fills a lazy list item with a full-width, 120 dp tall box that holds a centred progress spinner,
 * serving as a loading placeholder for a section.
 */
package org.veldador.echurch.feature.finance

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun LazyItemScope.SectionPlaceholderItem() = Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(120.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The fixed box height keeps the placeholder from shrinking to the spinner's own size.
        CircularProgressIndicator()
    }
