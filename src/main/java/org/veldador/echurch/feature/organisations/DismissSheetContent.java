/*
 * Draws a sheet's dismiss control through s0.g1_2.n, with $onDismiss as its action and
 * getLambda_23$app_release() as its content.
 */
package org.veldador.echurch.feature.organisations;

public final class DismissSheetContent implements p7.e_2 {
    final p7.a_2 $onDismiss;

    public DismissSheetContent(p7.a_2 function0) {
        this.$onDismiss = function0;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((w0.m_2) o, ((Number) o1).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int $changed) {
        if ((($changed & 3) == 2) && ((w0.p_2) composer).E()) {
            ((w0.p_2) composer).R();
        } else {
            // Passes the literal false as the third argument, so unlike DismissButtonContent this
            // call does not depend on any saving flag.
            s0.g1_2.n(this.$onDismiss, null, false, null, null, null, null, null, null, OrganisationEditorScreenKt.INSTANCE.getLambda_23$app_release(), composer, 805306368, 510);
        }
    }
}
