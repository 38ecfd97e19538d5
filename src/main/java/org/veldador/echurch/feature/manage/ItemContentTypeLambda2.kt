/*
 * Maps each list index to a null content type; out-of-range indexes throw.
 */
package org.veldador.echurch.feature.manage

private class ItemContentTypeLambda2(private val items: List<*>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
