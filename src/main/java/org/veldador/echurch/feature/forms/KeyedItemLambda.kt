/*
 * Looks up items[index] and returns its key; an index past the list throws.
 */
package org.veldador.echurch.feature.forms

internal class IndexKeyLambda(
    private val key: Function1<Any?, Any?>,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
