/*
 * Maps an index in items to the key function's result for that item; out-of-range indexes throw.
 */
package org.veldador.echurch.feature.weeklyoutlook

class IndexedItemKeyLambda(
    val key: (Any) -> Any?,
    val items: List<Any>,
) : (Int) -> Any? {

    override operator fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
