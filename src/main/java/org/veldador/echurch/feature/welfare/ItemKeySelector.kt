package org.veldador.echurch.feature.welfare

/** Maps a list index to the key of the item at that index. */
internal fun <T> ItemKeySelector(key: (T) -> Any, items: List<T>): (Int) -> Any = { index ->
    val item = items[index]
    key(item)
}
