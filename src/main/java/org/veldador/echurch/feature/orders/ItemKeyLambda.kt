package org.veldador.echurch.feature.orders

/** Maps a list index to the key of the item at that index. */
private fun <T> itemKey(key: (T) -> Any, items: List<T>): (Int) -> Any = { index -> key(items[index]) }
