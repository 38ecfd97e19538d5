/*
 * Looks up items[index] and returns what contentType gives for that item.
 */
package org.veldador.echurch.feature.forum

internal class ContentTypeByIndexLambda(
    private val contentType: ((Any?) -> Any?),
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
