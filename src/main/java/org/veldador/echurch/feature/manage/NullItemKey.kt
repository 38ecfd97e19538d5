package org.veldador.echurch.feature.manage

// Reads the item at an index and always yields null
class NullItemKey(private val items: List<Any?>) : (Int) -> Any? {
    /**
     * The item is still read, so an out-of-range index throws even though the result is always
     * null.
     */
    override fun invoke(index: Int): Any? = items[index].let { null }
}
