/*
 * Adapts a per-item key function to an index: invoke(i) returns key(items[i]).
 */
package org.veldador.echurch.feature.forms

internal class KeyedItemLambda(
    private val key: Function1<Any?, Any?>,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
