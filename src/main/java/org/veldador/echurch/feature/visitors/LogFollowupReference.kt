/*
 * Zero-argument callable bound to one view model; invoking it calls that model's logFollowup.
 */
package org.veldador.echurch.feature.visitors

import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [VisitorsViewModel.logFollowup]. */
internal class LogFollowupReference(receiver: VisitorsViewModel) :
    FunctionReferenceImpl(0, receiver, VisitorsViewModel::class.java, "logFollowup", "logFollowup()V", 0),
    () -> Unit {
    /**
     * Casts the stored receiver back before the call.
     */
    override fun invoke() {
        (receiver as VisitorsViewModel).logFollowup()
    }
}
