/*
 * Zero-argument callable bound to one view model; invoking it calls that model's refresh.
 */
package org.veldador.echurch.feature.visitors

import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [VisitorScheduleViewModel.refresh]. */
internal class RefreshReference(receiver: VisitorScheduleViewModel) :
    FunctionReferenceImpl(0, receiver, VisitorScheduleViewModel::class.java, "refresh", "refresh()V", 0),
    () -> Unit {
    /**
     * Casts the stored receiver back before the call.
     */
    override fun invoke() {
        (receiver as VisitorScheduleViewModel).refresh()
    }
}
