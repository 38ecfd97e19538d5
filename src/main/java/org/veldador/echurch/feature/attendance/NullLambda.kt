/*
 * Shared function that ignores its argument and always returns null.
 */
package org.veldador.echurch.feature.attendance

internal object NullLambda : (Any?) -> Nothing? {
    override fun invoke(p: Any?): Nothing? = null
}
