/*
 * Sends a two-argument invoke either to starting a conversation or to submitting a status update,
 * depending on routeIndex. It captures an owning view model, a payload and a w0.Y_2 value at
 * construction. Route 0 treats arg1 as a List and arg2 as a String, and any other route treats
 * both arguments as Strings.
 */
package org.veldador.echurch.feature.chat;

import java.util.List;

import org.veldador.echurch.core.network.StatusDto;
import org.veldador.echurch.feature.status.StatusComposerComponents;
import org.veldador.echurch.feature.status.StatusViewModel;

public final class StatusActionInvoker implements p7.e_2 {
    public final int routeIndex;
    /**
     * Typed only as a ViewModel, so each branch casts it: route 0 needs a ConversationsViewModel
     * and other routes need a StatusViewModel, or a ClassCastException follows.
     */
    public final androidx.lifecycle.ViewModel owner;
    /**
     * Holds a p7.c_2 callback on route 0 and a StatusDto on every other route.
     */
    public final Object payload;
    public final w0.Y_2 callback;

    public StatusActionInvoker(androidx.lifecycle.ViewModel owner, Object payload, w0.Y_2 callback, int routeIndex) {
        this.routeIndex = routeIndex;
        this.owner = owner;
        this.payload = payload;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (routeIndex) {
            case 0:
                {
                    List list = (List) arg1;
                    String str = (String) arg2;
                    return MessagesScreenBody.startConversation((ConversationsViewModel) owner, (p7.c_2) payload, callback, list, str);
                }
            default:
                {
                    String text = (String) arg1;
                    String str = (String) arg2;
                    return StatusComposerComponents.submitStatusUpdate((StatusViewModel) owner, (StatusDto) payload, callback, text, str);
                }
        }
    }

}
