/*
 * Wraps a single greeting in a lazy-list item by passing the stored GreetingDto to GreetingCard;
 * the item scope argument is not used.
 */
package org.veldador.echurch.feature.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import org.veldador.echurch.core.network.GreetingDto

internal class GreetingCardItem(
    private val greeting: GreetingDto,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        GreetingCard(greeting)
    }
}
