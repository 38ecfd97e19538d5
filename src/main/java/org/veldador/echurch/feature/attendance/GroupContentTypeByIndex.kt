/*
 * Turns a content-type function into one keyed by position, so position i gives
 * contentType(items[i]).
 */
package org.veldador.echurch.feature.attendance

internal class GroupContentTypeByIndex(private val contentType: (Any?) -> Any?, private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(i: Int): Any? = contentType(this.items[i])
}
