/*
 * Adapts an item function to an index: invoke(i) returns contentType(items[i]), so items must
 * cover each index asked.
 */
package org.veldador.echurch.feature.forms

internal class ContentTypeItemLambda(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? { return contentType(items[index]) }
}
