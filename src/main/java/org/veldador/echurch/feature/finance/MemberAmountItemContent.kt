/*
 * Adds one lazy-list item per member, each a MemberAmountCard bound to the shared view model.
 */
package org.veldador.echurch.feature.finance

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import org.veldador.echurch.core.network.CollectionMemberDto

/** One amount card per member. */
internal fun LazyListScope.memberAmountItems(
    items: List<CollectionMemberDto>,
    vm: FinanceCollectionViewModel,
) {
    // No key is passed, so each item's identity follows its position.
    items(items) { member ->
        MemberAmountCard(vm, member)
    }
}
