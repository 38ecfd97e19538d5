/*
 * Shows the members error: a fixed offline notice when vm.offline says so, otherwise the error
 * text itself.
 */
package org.veldador.echurch.feature.finance

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class MembersErrorContent(
    private val vm: FinanceCollectionViewModel,
) {
    @Composable
    operator fun invoke() {
        Text(
            if (vm.offline(vm.membersError)) {
                "Not available offline yet — open this once while online to save it."
            } else {
                // The !! requires membersError to be non-null whenever this is shown and not
                // offline.
                vm.membersError!!
            },
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}
