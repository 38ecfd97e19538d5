/*
 * Turns a list index into the key of the item at that index.
 */
package org.veldador.echurch.feature.finance

internal class ItemKeyLambda2(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key(items[index])
}
