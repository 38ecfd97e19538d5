/*
 * Adapts a per-item key lambda into an index-based lookup over a list.
 */
package org.veldador.echurch.feature.attendance

internal class ItemKeyFunction(private val key: (Any) -> Any, private val items: List<Any>) : (Int) -> Any { override fun invoke(index: Int): Any = key(items[index]) }
