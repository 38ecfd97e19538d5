/*
 * Adapts a content-type function that takes an item to one that takes a list index.
 */
package org.veldador.echurch.feature.finance

internal class ItemContentTypeLambda(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
