package org.veldador.echurch.feature.attendance

/**
 * Accepts any argument, including null, and always returns null.
 */
object NoOpResultLambda : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
