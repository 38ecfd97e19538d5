/*
 * Lays out the whole shop screen: a top bar wired to the back callback, then a full-size area that
 * shows either the product list or the detail pane, chosen by the view model's current pane.
 */
package org.veldador.echurch.feature.shop

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ShopScreenContent(
    private val vm: ShopViewModel,
    private val onBack: () -> Unit,
    private val onEnquire: () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        Column(Modifier.fillMaxSize()) {
            TopBar(vm, onBack)
            Box(Modifier.fillMaxSize()) {
                when (vm.pane) {
                    ShopPage.List -> ListPane(vm)
                    ShopPage.Detail -> DetailPane(vm, onEnquire)
                }
            }
        }
    }


}
