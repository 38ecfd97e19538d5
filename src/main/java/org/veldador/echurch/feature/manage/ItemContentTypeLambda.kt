package org.veldador.echurch.feature.manage

/** Looks up the content type of the list item at a given index. */
class ItemContentTypeLambda(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * Throws IndexOutOfBoundsException when index lies outside items, like List.get.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
