package org.veldador.echurch.feature.manage

/** Maps any item to null. */
object NullMapper : (Any?) -> Any? {
    /**
     * Ignores its argument entirely; every call returns null, whatever the input.
     */
    override fun invoke(item: Any?): Any? = null
}
