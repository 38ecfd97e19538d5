package org.veldador.echurch.feature.attendance

/** Content type of the item at index `i`: `contentType(items[i])`. */
internal class ContentTypeByIndex(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * Throws IndexOutOfBoundsException when i is outside the range of items.
     */
    override fun invoke(i: Int): Any? = contentType(items[i])
}
