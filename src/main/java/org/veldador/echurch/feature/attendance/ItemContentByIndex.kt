package org.veldador.echurch.feature.attendance

/** Content type of the item at index `i`: `contentType(items[i])`. */
internal class ItemContentByIndex(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * Same lookup as ContentTypeByIndex; throws when i is outside items.
     */
    override fun invoke(i: Int): Any? = contentType(items[i])
}
