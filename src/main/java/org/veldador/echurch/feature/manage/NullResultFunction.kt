/*
 * Singleton function that ignores its argument and always returns null.
 */
package org.veldador.echurch.feature.manage

internal object NullResultFunction : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
