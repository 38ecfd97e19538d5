/*
 * Shows the podcast section as a titled scaffold with a back action. SectionState handles the
 * loading, refreshing, error and empty cases, and its content lists episodes through
 * buildEpisodeList. Playback errors from the view model appear in a separate alert dialog, which
 * both its OK button and dismissal clear through dismissPlayerError. Playback is stopped whenever
 * the screen leaves composition.
 */
package org.veldador.echurch.feature.podcast

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import org.veldador.echurch.feature.common.SectionScaffold
import org.veldador.echurch.feature.common.SectionState

@Composable
fun PodcastScreen(
    onBack: () -> Unit,
    viewModel: PodcastViewModel = hiltViewModel(),
): Unit {
    // The constant Unit key means the effect is set up once while the screen stays composed, and
    // its dispose step stops playback when the screen goes away.
    DisposableEffect(
        key1 = Unit,
    ) {
        onDispose { viewModel.stop() }
    }
    SectionScaffold(
        title = "Podcasts",
        onBack = onBack,
    ) {
        val loading = viewModel.loading
        val refreshing = viewModel.refreshing
        val error = viewModel.error
        // The empty state is derived from the episode list alone, so an empty list shows "No
        // episodes yet.".
        val isEmpty = viewModel.episodes.isEmpty()
        SectionState(
            loading = loading,
            refreshing = refreshing,
            error = error,
            empty = isEmpty,
            emptyMessage = "No episodes yet.",
            onRefresh = { viewModel.refreshEpisodes() },
            content = {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    viewModel.buildEpisodeList(this)
                }
            },
        )
    }
    val playerError = viewModel.playerError
    // The dialog is composed only while playerError is non-null, so clearing it removes the
    // dialog.
    playerError?.let { msg ->
        AlertDialog(
            onDismissRequest = viewModel::dismissPlayerError,
            confirmButton = {
                TextButton(
                    onClick = viewModel::dismissPlayerError,
                ) {
                    // TextButton's content lambda is a RowScope, and with brings the object's
                    // RowScope invoke extension into reach so it can be called here.
                    with(OkButtonContent) { invoke() }
                }
            },
            title = { Text("Playback") },
            text = { ErrorMessageText(msg) },
        )
    }
}

@Composable
private fun ErrorMessageText(msg: String) {
    Text(msg)
}
