/*
 * Adapts a bound EventsViewModel into a no-argument function; invoking it casts the receiver and
 * calls close.
 */
package org.veldador.echurch.feature.events

import kotlin.jvm.internal.FunctionReference

class CloseAction(receiver: Any?) : FunctionReference(0, receiver, EventsViewModel::class.java, "close", "close()V", 0), () -> Unit {
    override fun invoke() {
        (receiver as EventsViewModel).close()
    }
}
