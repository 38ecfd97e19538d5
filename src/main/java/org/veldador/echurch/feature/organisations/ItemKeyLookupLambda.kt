package org.veldador.echurch.feature.organisations

/** Maps a LazyColumn index to its item's key. */
internal class ItemKeyLookupLambda<T>(
    private val key: (T) -> Any,
    private val items: List<T>,
) : (Int) -> Any {
    /**
     * An index outside items throws; the keys returned must be distinct per list.
     */
    override fun invoke(i: Int): Any = key(items[i])
}
