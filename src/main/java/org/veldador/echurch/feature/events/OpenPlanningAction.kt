/*
 * Adapts a bound EventsViewModel into a no-argument function whose invocation casts the receiver
 * and calls openPlanning.
 */
package org.veldador.echurch.feature.events

import kotlin.jvm.internal.FunctionReference

class OpenPlanningAction(receiver: Any?) : FunctionReference(0, receiver, EventsViewModel::class.java, "openPlanning", "openPlanning()V", 0), () -> Unit {
    override fun invoke() {
        (receiver as EventsViewModel).openPlanning()
    }
}
