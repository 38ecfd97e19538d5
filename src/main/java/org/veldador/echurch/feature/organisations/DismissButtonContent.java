/*
 * Draws the dismiss button through s0.g1_2.n, with $onDismiss as its click action and
 * getLambda_9$app_release() as its content.
 */
package org.veldador.echurch.feature.organisations;

public final class DismissButtonContent implements p7.e_2 {
    final p7.a_2 $onDismiss;
    final boolean $saving;

    public DismissButtonContent(p7.a_2 function0, boolean z) {
        this.$onDismiss = function0;
        this.$saving = z;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((w0.m_2) o, ((Number) o1).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 $composer, int $changed) {
        if (($changed & 3) != 2 || !((w0.p_2) $composer).E()) {
            // The third argument is !$saving. For example, when $saving is true the call gets
            // false, the same value that OrganisationEditorContent passes there while saving.
            s0.g1_2.n(this.$onDismiss, null, !this.$saving, null, null, null, null, null, null, OrganisationEditorScreenKt.INSTANCE.getLambda_9$app_release(), $composer, 805306368, 506);
        } else {
            ((w0.p_2) $composer).R();
        }
    }
}
