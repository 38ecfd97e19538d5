/*
 * Turns a per-item content-type function into the index-based form that lazy lists take.
 */
package org.veldador.echurch.feature.engage

fun <T : Any> ItemContentTypeSelector(contentType: (T) -> Any?, items: List<T>): (Int) -> Any? =
    { index -> contentType(items[index]) }
