/*
 * Shows a loading spinner inside a column section.
 */
package org.veldador.echurch.feature.engage

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// Centered progress indicator filling the remaining section space.
@Composable
fun ColumnScope.EngageSectionContent() {
    // weight(1f) is only available in ColumnScope; it gives the Box whatever height the sibling
    // views leave, so the spinner sits centered in that leftover space.
    Box(modifier = Modifier.weight(1f).fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}
