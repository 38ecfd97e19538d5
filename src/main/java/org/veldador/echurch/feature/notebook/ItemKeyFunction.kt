/*
 * Maps an index to key of the note at that position in items.
 */
package org.veldador.echurch.feature.notebook

import org.veldador.echurch.core.network.NoteDto

class ItemKeyFunction(private val key: (Any?) -> Any?, private val items: List<NoteDto>) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? = key(items[p1])
}
