/*
 * Behaves like NullReturningFunction: any argument, including null, yields null.
 */
package org.veldador.echurch.feature.organisations

object NullReturningLambda : Function1<Any?, Nothing?> {
    override fun invoke(obj: Any?): Nothing? {
        return null
    }
}
