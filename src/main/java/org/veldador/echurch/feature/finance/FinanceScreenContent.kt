/*
 * Draws the finance screen for a FinanceCollectionViewModel: a top bar with a back button, a title
 * and a pane switch, then an optional banner, then a body chosen by vm.pane. Every choice is read
 * from vm.pane, so the view model decides what shows, and the buttons only call its back, showMine
 * and showForm.
 */
package org.veldador.echurch.feature.finance

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

internal class FinanceScreenContent(
    private val vm: FinanceCollectionViewModel,
    private val onBack: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        Column(Modifier.fillMaxSize()) {
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Back is routed through vm.back, which receives onBack rather than it being
                // called here.
                IconButton(
                    onClick = { vm.back(onBack) },
                ) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
                // The title reads My submissions only on the Mine pane; Loading, Forbidden and
                // Form all show Record Tithe/Harvest.
                Text(
                    if (vm.pane == PaneState.Mine) "My submissions" else "Record Tithe/Harvest",
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleMedium,
                )
                // The weighted spacer pushes the pane switch button to the row's end.
                Spacer(Modifier.weight(1f))
                // Only Form and Mine offer a switch button, each leading to the other; Loading and
                // Forbidden show none.
                if (vm.pane == PaneState.Form) {
                    TextButton(
                        onClick = vm::showMine,
                    ) { Text("My submissions") }
                } else if (vm.pane == PaneState.Mine) {
                    TextButton(
                        onClick = vm::showForm,
                    ) { Text("Record") }
                }
            }
            HorizontalDivider()
            // The banner is hidden on the Form pane and shows on other panes only while vm.banner
            // is non-null.
            if (vm.pane != PaneState.Form) {
                vm.banner?.let { banner ->
                    Surface(
                        Modifier.fillMaxWidth(),
                        color = MaterialTheme.colorScheme.secondaryContainer,
                    ) {
                        // A BatchSectionContentItem is built with the banner and vm, then invoked
                        // at once to draw it.
                        BatchSectionContentItem(banner, vm)()
                    }
                }
            }
            Box(Modifier.fillMaxSize()) {
                when (vm.pane) {
                    PaneState.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
                    PaneState.Forbidden -> Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
                        Text("This area is for Bible-class leaders.", color = MaterialTheme.colorScheme.onSurfaceVariant)
                    }
                    // Form and Mine hand the whole view model to MakerForm and MineList.
                    PaneState.Form -> MakerForm(vm)
                    PaneState.Mine -> MineList(vm)
                }
            }
        }
    }
}
