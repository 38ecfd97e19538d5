/*
 * Adapts a per-item key function so it takes an index into items.
 */
package org.veldador.echurch.feature.eventplanning

class SecondItemKeyLambda(private val key: Function1<Any?, Any?>, private val items: List<*>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = key(items[index])
}
