/*
 * Binds a callback and a w0.Y_2 value to one of eight handlers across the chat, compose, forum,
 * home and organisations features, so one no-argument object can stand in for each of them. invoke
 * passes both captured values unchanged and returns the handler's result.
 */
package org.veldador.echurch.feature.chat;

import org.veldador.echurch.feature.compose.ConfirmDeleteDialog;
import org.veldador.echurch.feature.forum.PostMenuContent;
import org.veldador.echurch.feature.forum.ThreadMenuContent;
import org.veldador.echurch.feature.home.DashboardContentScreen;
import org.veldador.echurch.feature.organisations.SeatMenuContent;

public final class ChatSupplierFactory implements p7.a_2 {
    public final int routeIndex;
    public final p7.a_2 source;
    public final w0.Y_2 state;

    /**
     * The route comes last in the parameter list; 0 to 6 pick a named handler.
     */
    public ChatSupplierFactory(p7.a_2 source, w0.Y_2 state, int routeIndex) {
        this.routeIndex = routeIndex;
        this.source = source;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (routeIndex) {
            case 0:
                return ChatScreenContent.onBackOrCloseMembers(source, state);
            case 1:
                return MessagesScreenBody.onBackPressed(source, state);
            case 2:
                return ConfirmDeleteDialog.onConfirmClick(source, state);
            // Routes 3 and 4 share PostMenuContent and differ only in which of its methods
            // receives the pair.
            case 3:
                return PostMenuContent.closeMenuAndRunDelete(source, state);
            case 4:
                return PostMenuContent.closeMenuAndRunEdit(source, state);
            case 5:
                return ThreadMenuContent.menuDeleteClick(source, state);
            case 6:
                return DashboardContentScreen.openNotifications(source, state);
            // Every route outside 0 to 6, negatives included, ends here; routeIndex 9 and -1 both
            // call SeatMenuContent.onRemoveClick.
            default:
                return SeatMenuContent.onRemoveClick(source, state);
        }
    }
}
