/*
 * Supplies the dismiss button of the revoke dialog and a static helper that clears confirmRevoke.
 * The button's click callback is a LandingFeatureInvoker built from 4 and the captured state,
 * taken from N() and passed to h0 only on first build.
 */
package org.veldador.echurch.feature.manage;

// Dismiss button of the revoke dialog.
public final class RevokeConfirmDialogContent implements p7.e_2 {
    final w0.Y_2 confirmRevoke;

    @Override
    public Object invoke(Object $composer, Object $changed) {
        invoke((w0.m_2) $composer, ((Number) $changed).intValue());
        return c7.A_2.a;
    }

    public void invoke(w0.m_2 $composer, int $changed) {
        if (($changed & 3) == 2) {
            w0.p_2 $composer2 = (w0.p_2) $composer;
            if ($composer2.E()) {
                $composer2.R();
                return;
            }
        }
        w0.p_2 $composer2 = (w0.p_2) $composer;
        $composer2.X(-1634413825);
        w0.Y_2 state = confirmRevoke;
        Object onDismiss = $composer2.N();
        // Unlike the confirm button, no input is compared here. The callback is built only while
        // the slot equals w0.l.a.
        if (onDismiss == w0.l.a) {
            onDismiss = new org.veldador.echurch.feature.landing.LandingFeatureInvoker(4, state);
            $composer2.h0(onDismiss);
        }
        p7.a_2 onClick = (p7.a_2) onDismiss;
        $composer2.r(false);
        s0.g1_2.n(
                onClick, null,
                false, null,
                null, null,
                null, null,
                null,
                ManageComposables.INSTANCE.getLambda_12$app_release(),
                $composer2, 805306374, 510
        );
    }

    public RevokeConfirmDialogContent(w0.Y_2 state) {
        this.confirmRevoke = state;
    }

    /**
     * Writes null into the confirm state through ManagerComponents.ManagerListContent$lambda$14
     * and returns c7.A_2.a. Nothing is revoked.
     */
    public static c7.A_2 clearConfirmState(w0.Y_2 state) {
        return clearConfirmAndReturn(state);
    }

    private static c7.A_2 clearConfirmAndReturn(w0.Y_2 state) {
        ManagerComponents.ManagerListContent$lambda$14(state, null);
        return c7.A_2.a;
    }
}
