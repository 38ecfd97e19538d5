package org.veldador.echurch.feature.finance

/** Maps any item to null. */
internal object NullResultLambda : (Any?) -> Nothing? {
    /**
     * Nothing? admits only null, so this always returns null.
     */
    override fun invoke(item: Any?): Nothing? = null
}
