package org.veldador.echurch.feature.organisations

/** Maps a LazyColumn index to its item's content type. */
internal class ItemContentTypeLambda<T>(
    private val contentType: (T) -> Any?,
    private val items: List<T>,
) : (Int) -> Any? {
    /**
     * An index outside items throws; equal types let items reuse each other's compositions.
     */
    override fun invoke(i: Int): Any? = contentType(items[i])
}
