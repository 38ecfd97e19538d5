/*
 * Shows a full-width compact search field bound to memberQuery on the second payment-entry view
 * model. Each keystroke writes the new text back to memberQuery, which other items, such as the
 * no-match message, then read.
 */
package org.veldador.echurch.feature.finance

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.veldador.echurch.core.designsystem.CompactSearchField

@Composable
internal fun LazyItemScope.MemberSearchFieldItem(
    vm: PaymentEntryViewModel2,
) {
        CompactSearchField(
            value = vm.memberQuery,
            onValueChange = { q ->
                vm.memberQuery = q
            },
            modifier = Modifier
                .fillMaxWidth(),
        )
    }
