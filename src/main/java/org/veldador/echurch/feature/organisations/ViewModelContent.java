/*
 * Draws a button through s0.g1_2.n whose click action is a ClearErrorHandler for the captured view
 * model and whose content is getLambda_3$app_release(). The handler is stored in the composer with
 * h0 and fetched with N(), so later draws reuse it.
 */
package org.veldador.echurch.feature.organisations;

public final class ViewModelContent implements p7.e_2 {
    final OrganisationsViewModel $vm;

    public ViewModelContent(OrganisationsViewModel organisationsViewModel) {
        this.$vm = organisationsViewModel;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((w0.m_2) o, ((Number) o1).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 $composer, int $changed) {
        if (($changed & 3) != 2 || !((w0.p_2) $composer).E()) {
            OrganisationsViewModel vm = this.$vm;
            w0.p_2 composer = (w0.p_2) $composer;
            composer.X(31758448);
            // composer.i(vm) reports whether the view model differs from the one used before. If
            // it does not and N() returns a stored value other than w0.l.a, that earlier handler
            // is reused.
            boolean changed$iv = composer.i(vm);
            Object it$iv = composer.N();
            if (changed$iv || it$iv == w0.l.a) {
                it$iv = new ClearErrorHandler(vm);
                composer.h0(it$iv);
            }
            // The X(31758448) call before this and r(false) here enclose the cached lookup, the
            // same pattern OrganisationEditorContent uses around its dispatcher.
            composer.r(false);
            s0.g1_2.n((p7.a_2) it$iv, null, false, null, null, null, null, null, null, OrganisationEditorScreenKt.INSTANCE.getLambda_3$app_release(), composer, 805306368, 510);
            return;
        }
        ((w0.p_2) $composer).R();
    }
}
