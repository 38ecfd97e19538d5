/*
 * A one-argument function that ignores its input and always returns null, shared through the
 * INSTANCE field.
 */
package org.veldador.echurch.feature.finance

import kotlin.jvm.internal.Lambda

class NoOpCallback : Lambda<Nothing?>(1), (Any?) -> Nothing? {

    override fun invoke(p0: Any?): Nothing? = null

    companion object {
        @JvmField
        val INSTANCE = NoOpCallback()
    }
}
