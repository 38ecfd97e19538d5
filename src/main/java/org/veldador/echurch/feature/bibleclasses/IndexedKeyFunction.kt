/*
 * Turns an item key function into one that is looked up by list index.
 */
package org.veldador.echurch.feature.bibleclasses

/**
 * The receiver Int indexes items, so an index outside the list throws.
 */
private fun IndexedKeyFunction(
    key: (Any) -> Any,
    items: List<Any>,
): Int.() -> Any = { key(items[this]) }
