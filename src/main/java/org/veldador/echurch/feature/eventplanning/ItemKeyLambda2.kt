package org.veldador.echurch.feature.eventplanning

// Maps an item index to the key of the item at that index.
class ItemKeyLambda2(private val key: Function1<Any?, Any?>, private val items: List<*>) : Function1<Int, Any?> {
    /**
     * An index outside items throws; null elements are passed to key unchanged.
     */
    override fun invoke(index: Int): Any? = key(items[index])
}
