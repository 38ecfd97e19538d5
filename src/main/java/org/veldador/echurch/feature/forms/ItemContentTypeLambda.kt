/*
 * Maps a lazy-list index to a content type by applying contentType to items[it]; an out-of-range
 * index throws.
 */
package org.veldador.echurch.feature.forms

internal class ItemContentTypeLambda(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(it: Int): Any? = contentType(items[it])
}
