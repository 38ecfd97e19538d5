/*
 * Draws a control through s0.G_2.a with the captured checked state, and passes true for the
 * enabled argument only when $enabled is true and $blocked is false. The change callback is an
 * ErrorHandlerLambda built around $onToggle. The composer keeps that callback between calls, so it
 * is rebuilt only when onToggle changes or nothing is stored yet. The static invokeToggle helper
 * runs onToggle and discards the checked value it receives.
 */
package org.veldador.echurch.feature.organisations;

public final class MemberToggleContent implements p7.e_2 {
    final boolean $checked;
    final p7.a_2 $onToggle;
    final boolean $enabled;
    final boolean $blocked;

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((w0.m_2) composer, ((Number) changed).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int changed) {
        // Nothing changed: let the composer skip this group.
        if ((changed & 3) == 2) {
            w0.p_2 composerImpl = (w0.p_2) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        boolean checked = $checked;
        w0.p_2 composerImpl = (w0.p_2) composer;
        composerImpl.X(-1474589529);
        boolean toggleChanged = composerImpl.g($onToggle);
        p7.a_2 onToggle = $onToggle;
        Object remembered = composerImpl.N();
        // Reuse the remembered callback unless onToggle changed.
        if (toggleChanged || remembered == w0.l.a) {
            // The new ErrorHandlerLambda wraps onToggle with the int 5 and is stored through h0,
            // so later invokes read the same object back from N().
            remembered = new org.veldador.echurch.feature.attendance.ErrorHandlerLambda(onToggle, 5);
            composerImpl.h0(remembered);
        }
        p7.c_2 onCheckedChange = (p7.c_2) remembered;
        composerImpl.r(false);
        // The fourth argument is $enabled && !$blocked: for example, enabled true with blocked
        // true gives false, and enabled false gives false whatever blocked is.
        s0.G_2.a(checked, onCheckedChange, null, $enabled && !$blocked, null, null, composerImpl, 0, 52);
    }

    public MemberToggleContent(boolean checked, p7.a_2 onToggle, boolean enabled, boolean blocked) {
        $checked = checked;
        $onToggle = onToggle;
        $enabled = enabled;
        $blocked = blocked;
    }

    /**
     * checked is ignored: onToggle is called with no arguments whatever value arrives, so the new
     * checked value never reaches the callback and onToggle alone decides the outcome.
     */
    public static c7.A_2 invokeToggle(p7.a_2 onToggle, boolean checked) {
        return invoke$lambda$1$lambda$0(onToggle, checked);
    }

    private static final c7.A_2 invoke$lambda$1$lambda$0(p7.a_2 onToggle, boolean checked) {
        onToggle.invoke();
        return c7.A_2.a;
    }
}
