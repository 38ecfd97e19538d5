/*
 * Turns a per-item content-type function into a lookup by list index; an index outside items
 * throws.
 */
package org.veldador.echurch.feature.engage

private class IndexedItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override operator fun invoke(index: Int) =
        contentType(items[index])
}
