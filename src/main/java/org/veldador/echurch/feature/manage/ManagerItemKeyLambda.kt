/*
 * Adapts an item-key function into a key lookup by index over a fixed list.
 */
package org.veldador.echurch.feature.manage

class ManagerItemKeyLambda<T>(
    private val key: (T) -> Any,
    private val items: List<T>,
) : (Int) -> Any {
    override fun invoke(i: Int): Any = key(items[i])
}
