/*
 * Maps an index in items to contentType's result for that item; out-of-range indexes throw.
 */
package org.veldador.echurch.feature.weeklyoutlook

class IndexedContentTypeLambdaThird(
    val contentType: (Any) -> Any?,
    val items: List<Any>,
) : (Int) -> Any? {

    override operator fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
