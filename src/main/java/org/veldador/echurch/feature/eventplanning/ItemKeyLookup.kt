/*
 * Maps an index to the key of items[index] through the key function.
 */
package org.veldador.echurch.feature.eventplanning

internal class ItemKeyLookup(
    private val key: (Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
