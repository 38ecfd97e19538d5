package org.veldador.echurch.feature.compose

/**
 * Maps an item index to the content type of the item at that index; the lookup happens
 * at call time.
 */
class IndexedContentMapper<T>(
    private val contentType: (T) -> Any?,
    private val items: List<T>,
) : (Int) -> Any? {
    /**
     * An index outside items throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
