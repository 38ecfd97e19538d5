/*
 * Function that maps a list position to its item's key.
 */
package org.veldador.echurch.feature.status

internal class ItemKeyLambda(private val key: ((Any) -> Any), private val items: List<Any>) : ((Int) -> Any) {
    /**
     * An index outside items throws before key runs.
     */
    override fun invoke(p1: Int): Any = key(items[p1])
}
