package org.veldador.echurch.feature.attendance

class ItemContentTypeMapper<T>(
    private val contentType: (T) -> Any?,
    private val items: List<T>,
) : (Int) -> Any? {
    /**
     * Index must lie within items; the mapper may return null.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
