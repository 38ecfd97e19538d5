/*
 * Maps a list index to the key of the item at it.
 */
package org.veldador.echurch.feature.visitors

internal class ItemKeyFunction(
    private val key: (Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key.invoke(items[index])
}
