/*
 * Sends a two-argument invoke to one of two handlers. Route 0 passes a member id list and group
 * name to ChatScreenContent.confirmAddMembers. Any other route passes an index and status id to
 * StatusViewerKt.onStatusSelected.
 */
package org.veldador.echurch.feature.chat;

import java.util.List;

import org.veldador.echurch.feature.status.StatusViewerKt;

public final class ChatFunctionInvoker implements p7.e_2 {
    public final int routeIndex;
    public final Object first;
    public final Object second;

    /**
     * The route number sits between the two captured objects in the parameter list.
     */
    public ChatFunctionInvoker(Object first, int routeIndex, Object second) {
        this.routeIndex = routeIndex;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (routeIndex) {
            case 0:
                // Route 0 needs first to be a ChatViewModel and second a w0.Y_2, or the cast
                // throws.
                List memberIds = (List) arg1;
                String groupName = (String) arg2;
                return ChatScreenContent.confirmAddMembers((ChatViewModel) first, (w0.Y_2) second, memberIds, groupName);
            default:
                // Unboxing arg1 throws a NullPointerException when it is null.
                int index = (Integer) arg1;
                String statusId = (String) arg2;
                return StatusViewerKt.onStatusSelected((List) first, (p7.e_2) second, index, statusId);
        }
    }


}
