package org.veldador.echurch.feature.forms

/**
 * Constant function: whatever it is given, invoke yields null.
 */
internal object NullValueL : Function1<Any?, Nothing?> {
    override fun invoke(p1: Any?): Nothing? = null
}
