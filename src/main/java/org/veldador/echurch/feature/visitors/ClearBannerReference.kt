/*
 * Zero-argument callable bound to one view model; invoking it clears that model's banner.
 */
package org.veldador.echurch.feature.visitors

import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [VisitorScheduleViewModel.clearBanner]. */
internal class ClearBannerReference(receiver: VisitorScheduleViewModel) :
    FunctionReferenceImpl(0, receiver, VisitorScheduleViewModel::class.java, "clearBanner", "clearBanner()V", 0),
    () -> Unit {
    /**
     * Casts the stored receiver back before calling.
     */
    override fun invoke() {
        (receiver as VisitorScheduleViewModel).clearBanner()
    }
}
