/*
 * Lays out a full-screen column with a top bar holding a back button and a bold title, followed by
 * the caller's content. The back arrow calls onBack and carries the "Back" description, because it
 * is the button's only label.
 */
package org.veldador.echurch.feature.directory

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

class ScreenScaffoldContent(private val content: @Composable ColumnScope.() -> Unit,
    private val onBack: () -> Unit,
    private val title: String) {

    @Composable
    fun Content() {
        Column(modifier = Modifier.fillMaxSize()) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
                Text(title, color = MaterialTheme.colorScheme.onBackground,
                    fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
            }

            // Runs in the column's scope, so content can use ColumnScope modifiers such as weight
            // and is placed directly below the bar.
            content()
        }
    }
}
