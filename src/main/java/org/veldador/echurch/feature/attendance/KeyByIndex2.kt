package org.veldador.echurch.feature.attendance

/** Key for the item at an index, taken from the given key function. */
internal class KeyByIndex2(
    private val key: (org.veldador.echurch.core.network.Person) -> String,
    private val items: List<org.veldador.echurch.core.network.Person>,
) : (Int) -> String {
    override operator fun invoke(index: Int): String {
        // An index outside items throws; the key comes only from the key function.
        val item = items[index]
        return key(item)
    }
}
