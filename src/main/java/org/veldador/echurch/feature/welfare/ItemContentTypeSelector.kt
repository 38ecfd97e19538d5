/*
 * Adapts a per-item contentType function to an index lookup on items.
 */
package org.veldador.echurch.feature.welfare

internal fun <T> ItemContentTypeSelector(contentType: (T) -> Any?, items: List<T>): (Int) -> Any? = { index ->
    val item = items[index]
    contentType(item)
}
