/*
 * Maps an index to its item's content type. An out-of-range index throws.
 */
package org.veldador.echurch.feature.manage

internal class ItemContentTypeFunction(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(i: Int): Any? = contentType(items[i])
}
