/*
 * Builds the shell's outer layout: X1.a receives a composable made by E0.h_2.b from a
 * ShellScaffoldContent that carries the three held w0.Y_2 states unchanged.
 */
package org.veldador.echurch.feature.shell;

import c7.Unit;
import p7.Function2;
import s0.X1;
import w0.Composer;
import w0.ComposerImpl;

public final class ShellScaffold implements Function2 {
    final w0.Y_2 homeResetState;
    final w0.Y_2 homeSectionRequestState;
    final w0.Y_2 tabState;

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        if ((changed & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        X1.a(null, 0L, 0L, 0.0f, null, E0.h_2.b(1816904917, new ShellScaffoldContent(homeResetState, homeSectionRequestState, tabState), composer), composer, 196608);
    }

    /**
     * Arguments are stored in order as homeResetState, homeSectionRequestState and tabState.
     * ShellScaffoldContent receives them in that same order, so swapping them here would swap the
     * states it reads.
     */
    public ShellScaffold(w0.Y_2 state, w0.Y_2 state2, w0.Y_2 state3) {
        this.homeResetState = state;
        this.homeSectionRequestState = state2;
        this.tabState = state3;
    }
}
