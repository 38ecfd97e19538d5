/*
 * A single shared function object that ignores its argument and always returns null.
 */
package org.veldador.echurch.feature.forum

internal object NullValueLambda : (Any?) -> Void? {
    override fun invoke(p1: Any?): Nothing? = null
}
