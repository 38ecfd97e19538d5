/*
 * Turns a list index into a content type by applying contentType to the item at that index in
 * items.
 */
package org.veldador.echurch.feature.sermonai

import org.veldador.echurch.core.network.SermonAiItemDto

private class LazyItemContentTypeLambda(
    private val contentType: (Any?) -> Any?,
    private val items: List<SermonAiItemDto>,
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? = contentType(items[p1])
}
