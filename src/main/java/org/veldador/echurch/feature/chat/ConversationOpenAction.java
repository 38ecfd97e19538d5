/*
 * Passes a conversation's id to an open callback each time it is invoked, and always returns
 * c7.A_2.a.
 */
package org.veldador.echurch.feature.chat;

import org.veldador.echurch.core.network.ConversationDto;

public final class ConversationOpenAction implements p7.a_2 {
    final p7.c_2 onOpenConversation;
    final ConversationDto conversation;

    @Override
    public Object invoke() {
        invoke_2();
        return c7.A_2.a;
    }

    /**
     * getId is read on each call rather than at construction, so a null conversation fails only
     * when the action runs, with a NullPointerException.
     */
    public final void invoke_2() {
        onOpenConversation.invoke(conversation.getId());
    }

    public ConversationOpenAction(p7.c_2 onOpenConversation, ConversationDto conversation) {
        this.onOpenConversation = onOpenConversation;
        this.conversation = conversation;
    }
}
