/*
 * Function that ignores its argument and always returns null.
 */
package org.veldador.echurch.feature.manage

internal object NullResultLambda2 : Function1<Any?, Nothing?> {
    override fun invoke(it: Any?): Nothing? = null
}
