/*
 * Turns a per-item content-type function into a lookup by index over a fixed list; an index
 * outside the list throws.
 */
package org.veldador.echurch.feature.status

class IndexedItemContent<T>(
    private val contentType: (T) -> Any?,
    private val items: List<T>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        val item = items[index]
        return contentType(item)
    }
}
