package org.veldador.echurch.feature.quiz

/**
 * Maps a lazy list index to the key of the item at that index, using the given [key] selector.
 */
class ItemKeyFunction(private val key: (Any?) -> Any, private val items: List<Any?>) : Function1<Int, kotlin.Any?> {
    /**
     * Keys must be unique across items, since lazy lists reject duplicate keys.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
