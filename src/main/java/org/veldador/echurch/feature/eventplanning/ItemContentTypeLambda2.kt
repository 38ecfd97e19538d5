package org.veldador.echurch.feature.eventplanning

// Maps an item index to the content type of the item at that index.
class ItemContentTypeLambda2(private val contentType: Function1<Any?, Any?>, private val items: List<*>) : Function1<Int, Any?> {
    /**
     * An index outside items throws; null elements are passed to contentType unchanged.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
