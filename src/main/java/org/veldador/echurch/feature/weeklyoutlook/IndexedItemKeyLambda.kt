package org.veldador.echurch.feature.weeklyoutlook

class IndexedItemKeyLambda(
    val key: (Any) -> Any?,
    val items: List<Any>,
) : (Int) -> Any? {

    /**
     * Applies key to items[index]; an out-of-range index throws IndexOutOfBoundsException.
     */
    override operator fun invoke(index: Int): Any? {
        val k = key
        val it = index
        val item = items[it]
        val result = k.invoke(item)
        return result
    }
}
