package org.veldador.echurch.feature.manage

// Maps an item index to the key of the item at that index
class KeyedItemKey(private val key: (Any?) -> Any?, private val items: List<Any?>) : (Int) -> Any? {
    /**
     * The key function receives the item, not the index; an out-of-range index throws.
     */
    override fun invoke(index: Int): Any? = key(items[index])
}
