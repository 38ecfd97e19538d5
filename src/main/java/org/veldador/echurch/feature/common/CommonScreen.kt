/*
 * Gives every section screen the same frame and the same list states, both built only from their
 * parameters. SectionScaffold draws the back arrow, title and actions over AmbientBackground, then
 * runs the caller's content in a full-screen Column. SectionState is a ColumnScope extension, so
 * it is meant to be called inside that content, where weight(1f) gives it all the height left
 * under the top bar. It then picks a spinner, a message with an optional retry, or the content.
 */
package org.veldador.echurch.feature.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.designsystem.AmbientBackground

/** A section's screen: a top bar with a back arrow, the title and optional actions, then the content. */
@Composable
fun SectionScaffold(
    title: String,
    onBack: () -> Unit,
    actions: @Composable RowScope.() -> Unit = {},
    content: @Composable ColumnScope.() -> Unit,
) {
    AmbientBackground {
        // statusBarsPadding keeps the top bar clear of the system status bar, and fillMaxSize
        // gives the column the whole screen so a weighted child can take the leftover height.
        Column(Modifier.fillMaxSize().statusBarsPadding()) {
            Row(Modifier.fillMaxWidth().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back", tint = MaterialTheme.colorScheme.onBackground)
                }
                // weight(1f) gives the title all the width left after the back button and the
                // actions, so the actions sit at the trailing edge and a long title is squeezed,
                // not the actions.
                Text(
                    title,
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.colorScheme.onBackground,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleLarge,
                )
                actions()
            }
            // Content runs in this Column's scope; that is what lets SectionState call weight(1f).
            content()
        }
    }
}

/**
 * Loading, error and empty states of a section's list. The first load shows a spinner; a failure
 * with nothing to show offers a retry; once there is content, a refresh shows a thin bar above it
 * and an error a line above it, while the content stays.
 */
@Composable
fun ColumnScope.SectionState(
    loading: Boolean,
    empty: Boolean,
    emptyMessage: String,
    error: String?,
    onRefresh: () -> Unit,
    refreshing: Boolean = false,
    content: @Composable () -> Unit,
) {
    // weight(1f) takes the height left below the top bar; the ColumnScope receiver makes sure a
    // Column parent exists.
    Box(Modifier.fillMaxWidth().weight(1f)) {
        // The first matching branch wins. Example: loading=true, empty=true gives the spinner even
        // if error is set; loading=true, empty=false goes to the content branch, where only
        // refreshing shows progress.
        when {
            loading && empty -> CircularProgressIndicator(Modifier.align(Alignment.Center))
            empty -> Column(
                Modifier.align(Alignment.Center).padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // When the list is empty, an error takes the message's place. Example: error="No
                // connection" shows that text and Retry, while error=null shows emptyMessage and
                // no button.
                Text(
                    error ?: emptyMessage,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                )
                // Retry calls the same onRefresh the caller uses for refreshing.
                if (error != null) TextButton(onClick = onRefresh) { Text("Retry") }
            }
            else -> Column(Modifier.fillMaxSize()) {
                // loading only matters while the list is empty, so with content on screen a
                // refresh is visible only if the caller passes refreshing=true.
                if (refreshing) LinearProgressIndicator(Modifier.fillMaxWidth())
                // The content is kept and the error is shown as a line above it, not in its place.
                if (error != null) {
                    Text(
                        error,
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                        color = MaterialTheme.colorScheme.error,
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
                content()
            }
        }
    }
}
