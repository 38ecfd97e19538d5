/*
 * Adapts an item-based content-type function to the index-based form a lazy list expects.
 */
package org.veldador.echurch.feature.eventplanning

class ItemContentTypeLambda(private val contentType: (Any?) -> Any?, private val items: List<Any?>) :
    Function1<Int, Any?> {
    override operator fun invoke(p1: Int): Any? = contentType(items[p1])
}
