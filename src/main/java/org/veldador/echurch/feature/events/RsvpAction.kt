/*
 * Adapts a bound EventsViewModel into a one-argument function that hands its String to rsvp on the
 * cast receiver.
 */
package org.veldador.echurch.feature.events

import kotlin.jvm.internal.FunctionReference

class RsvpAction(receiver: Any?) : FunctionReference(1, receiver, EventsViewModel::class.java, "rsvp", "rsvp(Ljava/lang/String;)V", 0), (String) -> Unit {
    override fun invoke(p0: String) {
        (receiver as EventsViewModel).rsvp(p0)
    }
}
