/*
 * Binds a StatusViewModel to one of two two-argument calls. Kind 0 forwards two ints to
 * HomeComposables.statusRow, and any other kind forwards a StatusDto and a String to
 * MainShellKt.reactToStatus.
 */
package org.veldador.echurch.feature.home;

import kotlin.jvm.functions.Function2;

import org.veldador.echurch.core.network.StatusDto;
import org.veldador.echurch.feature.shell.MainShellKt;
import org.veldador.echurch.feature.status.StatusViewModel;

public final class HomeStatusLambda implements Function2 {
    public final int kind;
    public final StatusViewModel state;

    @Override
    public Object invoke(Object firstArg, Object secondArg) {
        // The meaning and type of both arguments depend on kind, so passing a StatusDto to a kind
        // 0 instance fails with ClassCastException.
        switch (kind) {
            case 0:
                {
                    int first = (Integer) firstArg;
                    int second = (Integer) secondArg;
                    return HomeComposables.statusRow(state, first, second);
                }
            default:
                {
                    StatusDto status = (StatusDto) firstArg;
                    String token = (String) secondArg;
                    return MainShellKt.reactToStatus(state, status, token);
                }
        }
    }

    public HomeStatusLambda(StatusViewModel state, int kind) {
        this.kind = kind;
        this.state = state;
    }
}
