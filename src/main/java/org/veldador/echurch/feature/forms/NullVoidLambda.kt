package org.veldador.echurch.feature.forms

/**
 * Returns null for every input, including a null input.
 */
internal object NullVoidL : Function1<Any?, Nothing?> {
    override fun invoke(p1: Any?): Nothing? = null
}
