package org.veldador.echurch.feature.manage

/** Looks up the key of the list item at a given index. */
class ItemKeyLambda(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    /**
     * Throws IndexOutOfBoundsException when index lies outside items, like List.get.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
