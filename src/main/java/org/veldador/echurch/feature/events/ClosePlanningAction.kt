/*
 * Adapts a bound EventsViewModel into a no-argument function whose invocation casts the receiver
 * and calls closePlanning.
 */
package org.veldador.echurch.feature.events

import kotlin.jvm.internal.FunctionReference

class ClosePlanningAction(receiver: Any?) : FunctionReference(0, receiver, EventsViewModel::class.java, "closePlanning", "closePlanning()V", 0), () -> Unit {
    override fun invoke() {
        (receiver as EventsViewModel).closePlanning()
    }
}
