package org.veldador.echurch.feature.planner

/** Maps a list index to the key of the item at that index. */
internal fun <T> ItemKeyLambda(key: (T) -> Any, items: List<T>): (Int) -> Any = { index ->
    key(items[index])
}
