package org.veldador.echurch.feature.directory

// Reads the item at the index and yields no value
private class ItemAccessor(
    private val items: List<*>,
) : (Int) -> Any? {
    /**
     * An index outside the list still throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
