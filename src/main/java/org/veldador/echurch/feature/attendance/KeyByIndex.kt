package org.veldador.echurch.feature.attendance

/** Key of the item at index `i`: `key(items[i])`. */
internal class KeyByIndex(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * Throws when i is outside items; the result is whatever key returns.
     */
    override fun invoke(i: Int): Any? = key(items[i])
}
