/*
 * Adapts a per-item content-type function to the index-based form that LazyColumn items() takes.
 * It looks up items[index], so an index outside the list throws.
 */
package org.veldador.echurch.feature.engage

import org.veldador.echurch.core.network.PrayerDto

class ItemContentTypeMapper(
    private val contentType: (Any?) -> Any?,
    private val items: List<PrayerDto>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
