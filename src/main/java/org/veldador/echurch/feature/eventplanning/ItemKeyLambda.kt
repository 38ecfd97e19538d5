/*
 * Maps a lazy-list index to its item's key through items[index].
 */
package org.veldador.echurch.feature.eventplanning

class ItemKeyLambda(private val key: (Any?) -> Any?, private val items: List<Any?>) : Function1<Int, Any?> {
    override operator fun invoke(p1: Int): Any? = key(items[p1])
}
