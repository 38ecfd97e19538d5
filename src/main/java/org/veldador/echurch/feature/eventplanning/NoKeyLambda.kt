package org.veldador.echurch.feature.eventplanning

// Default content type for list items: none.
object NoKeyLambda : Function1<Any?, Nothing?> {
    /**
     * Ignores the item; the result is null for every input, including null.
     */
    override fun invoke(item: Any?): Nothing? = null
}
