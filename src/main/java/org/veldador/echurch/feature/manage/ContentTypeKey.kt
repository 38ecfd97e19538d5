package org.veldador.echurch.feature.manage

// Maps an item index to the content type of the item at that index
class ContentTypeKey(private val contentType: (Any?) -> Any?, private val items: List<Any?>) : (Int) -> Any? {
    /**
     * The content-type function receives the item, not the index; an out-of-range index throws.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
