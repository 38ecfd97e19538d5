/*
 * Turns a list index into a lazy-list key by applying key to that item.
 */
package org.veldador.echurch.feature.sermonai

import org.veldador.echurch.core.network.SermonAiItemDto

private class LazyItemKeyLambda(
    private val key: (Any?) -> Any,
    private val items: List<SermonAiItemDto>,
) : (Int) -> Any {
    override fun invoke(p1: Int): Any = key(items[p1])
}
