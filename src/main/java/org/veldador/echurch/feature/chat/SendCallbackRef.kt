/*
 * Turns a ChatViewModel receiver into a no-argument callback that calls its send() when invoked.
 */
package org.veldador.echurch.feature.chat

import kotlin.jvm.internal.j_2

/** Function reference to [ChatViewModel.send]. */
class SendCallbackRef(receiver: Any?) :
    j_2(0, 0, ChatViewModel::class.java, receiver, "send", "send()V"),
    () -> Unit {
    override fun invoke() {
        (receiver as ChatViewModel).send()
    }
}
