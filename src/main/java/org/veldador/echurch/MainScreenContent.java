/*
 * Supplies MainActivity's composable content as a two-argument function of a composer and a change
 * mask. When the body runs, it passes the session manager's brand and state through w0.d_2.x with
 * the composer. It then calls EChurchTheme with the current brand, false, and content built from a
 * HometownChangeHandler holding the activity and the auth state.
 */
package org.veldador.echurch;

import app.theme.ChurchBrand;
import app.theme.EChurchThemeKt;

// Composable content of MainActivity: wraps the screen in EChurchTheme using the session's brand.
public final class MainScreenContent implements kotlin.jvm.functions.Function2 {
    final MainActivity activity;

    public MainScreenContent(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((w0.m_2) composer, ((Number) changed).intValue());
        return kotlin.Unit.a;
    }

    public final void invoke(w0.m_2 composer, int $changed) {
        // The body is skipped, and R() called instead, only when the low two bits of $changed
        // equal 2 and E() returns true. For example, $changed = 6 depends on E(), while $changed =
        // 1 always runs the body.
        if ((($changed & 3) != 2 || !((w0.p_2) composer).E())) {
            w0.Y_2 brand$delegate = w0.d_2.x(activity.getSessionManager().getBrand(), composer);
            w0.Y_2 auth$delegate = w0.d_2.x(activity.getSessionManager().getState(), composer);
            EChurchThemeKt.EChurchTheme(brandValue(brand$delegate), false, E0.h_2.b(-1326558634, new HometownChangeHandler(activity, auth$delegate), composer), composer, 384, 2);
            return;
        }
        ((w0.p_2) composer).R();
    }

    private static final ChurchBrand brandValue(w0.S0_2 state) {
        return (ChurchBrand) state.getValue();
    }

    /**
     * Package-visible, unlike brandValue; it casts the held value to AuthState.
     */
    static final org.veldador.echurch.core.auth.AuthState authStateValue(w0.S0_2 state) {
        return (org.veldador.echurch.core.auth.AuthState) state.getValue();
    }
}
