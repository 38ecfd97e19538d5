/*
 * Applies contentType to the item at a given list index; indexes outside the list throw.
 */
package org.veldador.echurch.feature.forms

internal class ContentTypeIndexLambda(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? { return contentType(items[index]) }
}
