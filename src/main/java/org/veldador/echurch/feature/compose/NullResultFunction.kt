package org.veldador.echurch.feature.compose

/** Content-type function that gives every item the same (null) content type. */
object NullResultFunction : (Any?) -> Nothing? {
    /**
     * Returning null for every item puts all items in one reuse group.
     */
    override fun invoke(item: Any?): Nothing? = null
}
