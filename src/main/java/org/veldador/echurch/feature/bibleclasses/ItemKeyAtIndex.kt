package org.veldador.echurch.feature.bibleclasses

import org.veldador.echurch.core.network.BibleClassDto

/**
 * Maps a lazy-list index to the key of the item at that position.
 */
private class ItemKeyAtIndex(
    private val key: (BibleClassDto) -> Any,
    private val items: List<BibleClassDto>
) : (Int) -> Any {
    /**
     * The index must be within items. Keys must be unique across items, as the lazy list requires.
     */
    override fun invoke(i: Int): Any = key(items[i])
}
