/*
 * A content-type function that ignores its item and always returns null.
 */
package org.veldador.echurch.feature.eventplanning

object NoContentTypeLambda : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? = null
}
