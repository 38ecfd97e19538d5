package org.veldador.echurch.feature.bibleclasses

/** Maps a lazy-list index to the content type of the item at that position. */
internal class SeatContentTypeLambda<T>(
    private val contentType: ((T) -> Any?),
    private val items: List<T>,
) : Function1<Int, Any?> { override fun invoke(index: Int): Any? = contentType(items[index]) }
