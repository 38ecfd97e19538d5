/*
 * Runs one of three no-argument calls on a captured DirectoryViewModel2. Route 0 calls
 * ChatComponentsKt.loadMembers, route 1 calls DirectoryBody.refresh, and any other route calls
 * SearchBarContent.onSearchClick. Each returns that call's result.
 */
package org.veldador.echurch.feature.chat;

import org.veldador.echurch.feature.directory.DirectoryBody;
import org.veldador.echurch.feature.directory.DirectoryViewModel2;
import org.veldador.echurch.feature.directory.SearchBarContent;

public final class ChatSupplier implements p7.a_2 {
    public final int routeIndex;
    public final DirectoryViewModel2 source;

    /**
     * The route is passed last, after the view model it applies to.
     */
    public ChatSupplier(DirectoryViewModel2 source, int routeIndex) {
        this.routeIndex = routeIndex;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (routeIndex) {
            case 0:
                return ChatComponentsKt.loadMembers(source);
            case 1:
                return DirectoryBody.refresh(source);
            default:
                return SearchBarContent.onSearchClick(source);
        }
    }

}
