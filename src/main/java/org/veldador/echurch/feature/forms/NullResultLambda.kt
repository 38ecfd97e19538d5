package org.veldador.echurch.feature.forms

/**
 * Ignores its argument and always returns null, typed as Nothing?.
 */
internal object NullResultL : Function1<Any?, Nothing?> {
    override fun invoke(p1: Any?): Nothing? = null
}
