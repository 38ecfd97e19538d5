package org.veldador.echurch.feature.attendance

// Maps a list index to the caller's key for the item at that index.
class ItemKeyMapper<T>(
    private val key: (T) -> Any,
    private val items: List<T>,
) : (Int) -> Any {
    /**
     * The index must lie within items; the key function receives the item.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
