/*
 * Lays out the outlook screen as a top bar above a full-size area whose content follows the view
 * model's current pane.
 */
package org.veldador.echurch.feature.weeklyoutlook

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun OutlookScreenContent(viewModel: WeeklyOutlookViewModel, onBack: () -> Unit) {
    Column(modifier = Modifier.fillMaxSize()) {
        TopBar(viewModel, onBack)
        Box(modifier = Modifier.fillMaxSize()) {
            // Changing pane in the view model swaps list and detail in place.
            when (viewModel.pane) {
                OutlookViewMode.List -> ListPane(viewModel)
                OutlookViewMode.Detail -> DetailPane(viewModel)
            }
        }
    }
}
