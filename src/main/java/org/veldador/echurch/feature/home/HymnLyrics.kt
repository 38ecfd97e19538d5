/*
 * Shows a hymn's lyrics as one body-medium text in a vertically scrollable column, and shows empty
 * text when the lyrics are null.
 */
package org.veldador.echurch.feature.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.veldador.echurch.core.network.HymnDto

@Composable
internal fun HymnLyrics(hymn: HymnDto) {
    // The scroll state is remembered, so the scroll position survives recomposition.
    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
        Text(
            text = hymn.lyrics ?: "",
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
