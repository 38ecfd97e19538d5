/*
 * An item function that ignores its argument and always returns null.
 */
package org.veldador.echurch.feature.eventplanning

object NoItemTypeLambda : Function1<Any?, Nothing?> {
    override fun invoke(it: Any?): Nothing? = null
}
