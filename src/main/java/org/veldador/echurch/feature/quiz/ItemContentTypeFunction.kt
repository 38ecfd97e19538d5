package org.veldador.echurch.feature.quiz

/** Maps a lazy list index to the content type of the item at that index, using [contentType]. */
class ItemContentTypeFunction(private val contentType: (Any?) -> Any?, private val items: List<Any?>) :
    Function1<Int, kotlin.Any?> {
    /**
     * A null result puts the item in the default content type, shared by all such items.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
