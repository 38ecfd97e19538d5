package org.veldador.echurch.feature.events

import org.veldador.echurch.core.network.EventDto

/** Content type of the row at an index, taken from the item at that index. */
class ItemContentLambda(
    private val contentType: (Any?) -> Any?,
    private val items: List<EventDto>,
) : (Int) -> Any? {
    /**
     * Throws IndexOutOfBoundsException when index is outside items.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
