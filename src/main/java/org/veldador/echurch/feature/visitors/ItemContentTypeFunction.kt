/*
 * Maps a list index to its item's content type.
 */
package org.veldador.echurch.feature.visitors

internal class ItemContentTypeFunction(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    /**
     * Indices outside items throw.
     */
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
