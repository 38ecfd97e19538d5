/*
 * Maps index i to contentType(items[i]); an out-of-range index throws from the list lookup.
 */
package org.veldador.echurch.feature.organisations

class ItemContentTypeFunction(private val contentType: (Any?) -> Any?, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(i: Int): Any? {
        return contentType.invoke(items[i])
    }
}
