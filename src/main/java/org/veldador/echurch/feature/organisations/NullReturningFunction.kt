/*
 * Shared function that ignores its argument and always returns null.
 */
package org.veldador.echurch.feature.organisations

object NullReturningFunction : Function1<Any?, Nothing?> {
    override fun invoke(obj: Any?): Nothing? {
        return null
    }
}
