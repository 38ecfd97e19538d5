/*
 * Function that ignores its argument and returns null for any input.
 */
package org.veldador.echurch.feature.visitors

internal object NullResultFunction : (Any?) -> Nothing? {
    override fun invoke(it: Any?): Nothing? = null
}
