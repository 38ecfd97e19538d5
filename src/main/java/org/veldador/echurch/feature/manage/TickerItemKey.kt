package org.veldador.echurch.feature.manage

import org.veldador.echurch.core.network.ManageTickerDto

class TickerItemKey(private val items: List<ManageTickerDto>) : (Int) -> Any? {
    // Content type of the row at index i; all rows share the same (null) type.
    override fun invoke(i: Int): Any? {
        // Throws for an out-of-range i; the row value itself is unused.
        items[i]
        return null
    }
}
