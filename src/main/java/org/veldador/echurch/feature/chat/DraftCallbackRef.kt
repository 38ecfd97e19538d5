/*
 * Wraps a ChatViewModel receiver as a (String) -> Unit callback that passes each draft string to
 * its onDraft.
 */
package org.veldador.echurch.feature.chat

import kotlin.jvm.internal.j_2

/** Function reference to [ChatViewModel.onDraft]. */
class DraftCallbackRef(receiver: Any?) :
    j_2(1, 0, ChatViewModel::class.java, receiver, "onDraft", "onDraft(Ljava/lang/String;)V"),
    (String) -> Unit {
    /**
     * The receiver is cast on each call, so any other receiver type throws ClassCastException.
     */
    override fun invoke(draft: String) {
        (receiver as ChatViewModel).onDraft(draft)
    }
}
