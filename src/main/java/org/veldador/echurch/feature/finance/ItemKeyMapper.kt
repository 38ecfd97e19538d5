package org.veldador.echurch.feature.finance

/** Maps a list index to the key of the item at that index. */
internal class ItemKeyMapper(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * The index must be within items; the key function receives the item, not the index.
     */
    override fun invoke(i: Int): Any? = key(items[i])
}
