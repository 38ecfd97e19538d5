/*
 * Maps a list index to contentType applied to the item there.
 */
package org.veldador.echurch.feature.finance

internal class ItemContentTypeMapper2(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(i: Int): Any? = contentType(items[i])
}
