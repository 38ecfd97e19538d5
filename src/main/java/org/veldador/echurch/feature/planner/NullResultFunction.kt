/*
 * Function object that ignores its argument and always returns null.
 */
package org.veldador.echurch.feature.planner

internal object NullResultFunction : (Any?) -> Nothing? {
    override fun invoke(key: Any?): Nothing? = null
}
