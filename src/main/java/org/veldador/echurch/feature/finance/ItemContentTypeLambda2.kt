/*
 * Turns a list index into the content type of the item at that index.
 */
package org.veldador.echurch.feature.finance

internal class ItemContentTypeLambda2(
    private val contentType: (Any?) -> Any,
    private val items: List<Any?>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = contentType(items[index])
}
