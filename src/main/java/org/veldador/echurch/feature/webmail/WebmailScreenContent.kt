/*
 * Lays out the webmail screen as a top bar above a full-size area that shows one pane at a time.
 */
package org.veldador.echurch.feature.webmail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun WebmailRoot(vm: WebmailViewModel, onBack: () -> Unit) {
    Column(Modifier.fillMaxSize()) {
        // The top bar receives onBack and stays visible whichever pane is shown below it.
        WebmailTopBar(vm, onBack)
        Box(Modifier.fillMaxSize()) {
            // Changing vm.pane swaps the pane shown here, and Loading shows only a centred
            // spinner.
            when (vm.pane) {
                WebmailScreen.Loading -> CenterSpinner()
                WebmailScreen.Inbox -> InboxPane(vm)
                WebmailScreen.Reader -> ReaderPane(vm)
                WebmailScreen.Compose -> ComposePane(vm)
                WebmailScreen.Settings -> SettingsPane(vm)
            }
        }
    }
}
