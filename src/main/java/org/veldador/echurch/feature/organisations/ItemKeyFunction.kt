/*
 * Maps index i to key(items[i]), so keys follow list positions.
 */
package org.veldador.echurch.feature.organisations

class ItemKeyFunction(private val key: (Any?) -> Any?, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(i: Int): Any? {
        return key.invoke(items[i])
    }
}
