/*
 * Lays out the visitors screen as a top bar over a full-size box whose content follows the screen
 * state's current pane.
 */
package org.veldador.echurch.feature.visitors

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class VisitorsPaneContent(
    private val vm: VisitorsScreenState,
    private val onBack: () -> Unit,
    private val onOpenMessages: () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Column(Modifier.fillMaxSize()) {
            TopBar(vm, onBack, onOpenMessages)

            Box(Modifier.fillMaxSize()) {
                // Each VisitorScreen value maps to one pane, and the top bar stays above whichever
                // one is shown, including Forbidden.
                when (vm.pane) {
                    VisitorScreen.Forbidden -> ForbiddenPane()
                    VisitorScreen.List -> ListPane(vm)
                    VisitorScreen.Detail -> DetailPane(vm)
                    VisitorScreen.Capture -> CapturePane(vm)
                }
            }
        }
    }
}
