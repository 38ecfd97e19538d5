/*
 * Renders one scripture passage as a lazy-list item by handing the stored ScriptureDto to
 * ScriptureCard; the LazyItemScope parameter is not used.
 */
package org.veldador.echurch.feature.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import org.veldador.echurch.core.network.ScriptureDto

internal class ScriptureCardItem(
    private val scripture: ScriptureDto,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        ScriptureCard(scripture)
    }
}
