/*
 * Wraps the live page body in a Material 3 pull-to-refresh container whose spinner follows
 * viewModel.refreshing and whose pull gesture calls viewModel.refresh.
 */
package org.veldador.echurch.feature.live

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import org.veldador.echurch.core.network.LiveStatusDto

/** Page body wrapped in pull-to-refresh. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun BoxScope.LiveBackground(
    viewModel: LiveViewModel,
    status: LiveStatusDto?,
    playing: MutableState<Boolean>,
    selectedId: MutableState<String?>,
) {
    // Pull-to-refresh around the whole page.
    PullToRefreshBox(
        isRefreshing = viewModel.refreshing,
        onRefresh = viewModel::refresh,
        modifier = Modifier.fillMaxSize(),
    ) {
        // The page state is passed straight through as the same MutableState holders, so rail taps
        // and play presses inside LiveContent write directly to the caller's state.
        LiveContent(status, viewModel, playing, selectedId)
    }
}
