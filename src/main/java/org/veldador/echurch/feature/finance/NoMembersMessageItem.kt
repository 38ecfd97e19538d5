/*
 * Tells the user that no members match, quoting the current memberQuery in curly quotes; for the
 * query ann it reads No members match “ann”.
 */
package org.veldador.echurch.feature.finance

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun LazyItemScope.NoMembersMessageItem(
    vm: PaymentEntryViewModel2,
) = Text(
        text = "No members match “" +
                vm.memberQuery +
                "”.",
        style = MaterialTheme.typography.bodySmall,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
    )
