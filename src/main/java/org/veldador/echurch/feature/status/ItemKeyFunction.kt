/*
 * Turns a per-item key lambda into a lookup by index over items.
 */
package org.veldador.echurch.feature.status

internal class ItemKeyFunction(
    private val key: (Any?) -> Any,
    private val items: List<*>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
