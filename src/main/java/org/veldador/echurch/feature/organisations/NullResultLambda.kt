package org.veldador.echurch.feature.organisations

/** Default content type: null for every item. */
internal object NullResultLambda : (Any?) -> Nothing? {
    /**
     * Every item gets the same null type, so any item can reuse another's composition.
     */
    override fun invoke(item: Any?): Nothing? = null
}
