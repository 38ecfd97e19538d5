/*
 * Adapts a per-item content-type function so it takes an index into items.
 */
package org.veldador.echurch.feature.eventplanning

class SecondItemContentTypeLambda(private val contentType: Function1<Any?, Any?>, private val items: List<*>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
