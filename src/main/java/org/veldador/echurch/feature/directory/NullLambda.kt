/*
 * A function object that ignores its argument and always returns null.
 */
package org.veldador.echurch.feature.directory

private object NullLambda : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
