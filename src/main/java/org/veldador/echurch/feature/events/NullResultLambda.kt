package org.veldador.echurch.feature.events

/** Content type that is always null. */
object NullResultLambda : (Any?) -> Nothing? {
    /**
     * Ignores its argument, so every row shares the same null content type.
     */
    override fun invoke(ignored: Any?): Nothing? = null
}
