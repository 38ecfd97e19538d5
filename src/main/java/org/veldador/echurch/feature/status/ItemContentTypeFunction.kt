/*
 * Turns a per-item content-type lambda into a lookup by index over items.
 */
package org.veldador.echurch.feature.status

internal class ItemContentTypeFunction(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any? {
    /**
     * An index outside items makes the list access throw.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
