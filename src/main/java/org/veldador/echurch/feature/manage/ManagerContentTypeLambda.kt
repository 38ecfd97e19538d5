/*
 * Adapts an item-to-content-type function into a lookup by index over a fixed list.
 */
package org.veldador.echurch.feature.manage

class ManagerContentTypeLambda<T>(
    private val contentType: (T) -> Any?,
    private val items: List<T>,
) : (Int) -> Any? {
    override fun invoke(i: Int): Any? = contentType(items[i])
}
