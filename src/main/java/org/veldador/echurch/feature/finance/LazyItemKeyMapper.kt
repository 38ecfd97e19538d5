/*
 * Turns a list index into a key by applying key to the item at that index; an out-of-range index
 * throws.
 */
package org.veldador.echurch.feature.finance

import kotlin.jvm.internal.Lambda

class LazyItemKeyMapper<T>(
    private val key: (T) -> Any,
    private val items: List<T>,
) : Lambda<Any>(1), (Int) -> Any {

    override fun invoke(p0: Int): Any = key(items[p0])
}
