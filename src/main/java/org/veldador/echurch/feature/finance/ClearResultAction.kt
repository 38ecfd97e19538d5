/*
 * Adapts a bound PaymentEntryViewModel2 into a no-argument function whose invocation casts the
 * receiver and calls clearResult.
 */
package org.veldador.echurch.feature.finance

import kotlin.jvm.internal.FunctionReference

class ClearResultAction(receiver: Any?) : FunctionReference(0, receiver, PaymentEntryViewModel2::class.java, "clearResult", "clearResult()V", 0), () -> Unit {
    override fun invoke() {
        (receiver as PaymentEntryViewModel2).clearResult()
    }
}
