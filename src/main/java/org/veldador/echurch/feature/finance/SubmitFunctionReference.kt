/*
 * Function object that, when invoked, calls submit on the given view model.
 */
package org.veldador.echurch.feature.finance

internal class SubmitFunctionReference(private val receiver: PaymentEntryViewModel) : () -> Unit {
    override fun invoke(): Unit = receiver.submit()
}
