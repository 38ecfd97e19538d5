/*
 * Maps an index to its item's key. An out-of-range index throws.
 */
package org.veldador.echurch.feature.manage

internal class ItemKeyFunction(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(i: Int): Any {
        return key(items[i])
    }
}
