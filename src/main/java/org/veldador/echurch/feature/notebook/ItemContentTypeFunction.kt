/*
 * Maps an index to contentType of the note at that position in items.
 */
package org.veldador.echurch.feature.notebook

import org.veldador.echurch.core.network.NoteDto

class ItemContentTypeFunction(private val contentType: (Any?) -> Any?, private val items: List<NoteDto>) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? = contentType(items[p1])
}
