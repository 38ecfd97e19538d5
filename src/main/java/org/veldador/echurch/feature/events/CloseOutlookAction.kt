/*
 * Adapts a bound EventsViewModel into a no-argument function whose invocation casts the receiver
 * and calls closeOutlook.
 */
package org.veldador.echurch.feature.events

import kotlin.jvm.internal.FunctionReference

class CloseOutlookAction(receiver: Any?) : FunctionReference(0, receiver, EventsViewModel::class.java, "closeOutlook", "closeOutlook()V", 0), () -> Unit {
    override fun invoke() {
        (receiver as EventsViewModel).closeOutlook()
    }
}
