package org.veldador.echurch.feature.organisations

/** Default content type: null for every item. */
internal object NullReturnLambda : (Any?) -> Nothing? {
    /**
     * Every item gets the same null type, just as with NullResultLambda.
     */
    override fun invoke(item: Any?): Nothing? = null
}
