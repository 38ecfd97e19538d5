/*
 * Grid footer for paging. While the view model reports a page load in progress it shows a spinner,
 * and otherwise a button that calls loadMore. Below either one it shows any error message from the
 * last page load.
 */
package org.veldador.echurch.feature.shop

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

internal class LoadMoreFooterItem(private val vm: ShopViewModel) : @Composable (LazyGridItemScope) -> Unit {

    @Composable
    override operator fun invoke(scope: LazyGridItemScope) {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Reading loadingMore here ties the spinner to that flag, which FetchNextPageCoroutine
            // clears when a page request ends.
            if (vm.loadingMore) {
                CircularProgressIndicator()
            } else {
                TextButton(onClick = vm::loadMore, content = LoadMoreButton)
            }
            // Shown only when moreError is non-null, and it sits under the spinner or button
            // rather than replacing them.
            vm.moreError?.let {
                Spacer(Modifier.height(6.dp))
                Text(
                    it,
                    color = MaterialTheme.colorScheme.error,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
    }

}
