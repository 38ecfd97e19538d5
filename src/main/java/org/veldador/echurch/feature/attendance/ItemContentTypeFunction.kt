/*
 * Adapts a per-item content-type lambda into an index-based lookup over a list.
 */
package org.veldador.echurch.feature.attendance

internal class ItemContentTypeFunction(private val contentType: (Any) -> Any?, private val items: List<Any>) : (Int) -> Any? { override fun invoke(index: Int): Any? = contentType(items[index]) }
