/*
 * Draws an icon button whose content is a PasswordVisibilityIcon over a stored boolean state, with
 * a ScreenDispatcher as the click action. The click action is kept by the composer between draws,
 * so it is built once and then reused. toggleRevealedAction flips that same state by reading it
 * through ComponentsKt and writing back the negation.
 */
package org.veldador.echurch.core.designsystem;

import s0.IconButtonKt;

public final class PasswordRevealContent implements p7.Function2 {
    final w0.Y_2 revealedDelegate;

    @Override
    public Object invoke(Object p0, Object p1) {
        invoke((w0.Composer) p0, ((Number) p1).intValue());
        return c7.Unit.a;
    }

    public PasswordRevealContent(w0.Y_2 composeState) {
        this.revealedDelegate = composeState;
    }

    public final void invoke(w0.Composer composer, int i) {
        // Drawing is skipped only when i & 3 is 2 and E() is true.
        if ((i & 3) == 2) {
            w0.ComposerImpl composerImpl = (w0.ComposerImpl) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        w0.ComposerImpl composerImpl2 = (w0.ComposerImpl) composer;
        composerImpl2.X(1543963552);
        final w0.Y_2 composeState = this.revealedDelegate;
        Object onClick = composerImpl2.N();
        // A new ScreenDispatcher is stored only when N() returns the l.a marker; otherwise the
        // stored one is reused, and because no change check is made, it keeps the state object
        // from the first draw.
        if (onClick == w0.l.a) {
            onClick = new ScreenDispatcher(0, composeState);
            composerImpl2.h0(onClick);
        }
        composerImpl2.r(false);
        // The button content is built under key 1346106404 around a new PasswordVisibilityIcon for
        // the same state.
        IconButtonKt.j((p7.Function0) onClick, null, false, null, null, E0.ComposableLambdaKt.b(1346106404, new PasswordVisibilityIcon(this.revealedDelegate), composerImpl2), composerImpl2, 196614, 30);
    }

    public static c7.Unit toggleRevealedAction(w0.Y_2 composeState) {
        return invoke$lambda$1$lambda$0(composeState);
    }

    private static final c7.Unit invoke$lambda$1$lambda$0(w0.Y_2 composeState) {
        // Reads the current value through lambda$4 and writes its negation through lambda$5, so
        // true becomes false and false becomes true.
        ComponentsKt.EChurchTextField$lambda$5(composeState, !ComponentsKt.EChurchTextField$lambda$4(composeState));
        return c7.Unit.a;
    }
}
