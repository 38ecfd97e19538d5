/*
 * Singleton function that ignores its argument and always returns null.
 */
package org.veldador.echurch.feature.status

internal object NullResultLambda : ((Any?) -> Nothing?) {
    override fun invoke(p1: Any?): Nothing? = null
}
