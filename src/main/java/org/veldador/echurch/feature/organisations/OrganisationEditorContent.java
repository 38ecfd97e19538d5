/*
 * Draws the editor's save button. A click reads the current name and description from their two
 * state objects and passes both to $onSave. The click handler is a LambdaDispatcher kept by the
 * composer through N() and h0(), and is rebuilt only when one of its three captured values
 * changes. The button's third argument and its content depend on $saving, $isNew and the current
 * name.
 */
package org.veldador.echurch.feature.organisations;

import org.veldador.echurch.core.designsystem.LambdaDispatcher;

public final class OrganisationEditorContent implements p7.e_2 {
    final p7.e_2 $onSave;
    final w0.Y_2 $nameDelegate;
    final w0.Y_2 $descriptionDelegate;
    final boolean $saving;
    final boolean $isNew;

    public OrganisationEditorContent(p7.e_2 function2, w0.Y_2 composeState, w0.Y_2 composeState2, boolean z, boolean z2) {
        this.$onSave = function2;
        this.$nameDelegate = composeState;
        this.$descriptionDelegate = composeState2;
        this.$saving = z;
        this.$isNew = z2;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((w0.m_2) o, ((Number) o1).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 $composer, int $changed) {
        if (($changed & 3) != 2 || !((w0.p_2) $composer).E()) {
            w0.p_2 composer = (w0.p_2) $composer;
            composer.X(-858177082);
            // The results of composer.g are joined with non-short-circuit |, so g is called for
            // all three values even when an earlier one already reports a change.
            boolean invalidInstance$iv = composer.g(this.$onSave) | composer.g(this.$nameDelegate) | composer.g(this.$descriptionDelegate);
            Object it$iv$iv$iv = composer.N();
            // Builds a new dispatcher when a captured value changed or when N() returns w0.l.a,
            // and stores it with h0. Otherwise the stored instance is reused.
            if (invalidInstance$iv || it$iv$iv$iv == w0.l.a) {
                it$iv$iv$iv = new LambdaDispatcher(this.$onSave, this.$nameDelegate, this.$descriptionDelegate, 21);
                composer.h0(it$iv$iv$iv);
            }
            p7.a_2 onClick = (p7.a_2) it$iv$iv$iv;
            composer.r(false);
            // The third argument is false while saving or while x7.n_2.z returns true for the
            // current name. Otherwise it is true.
            s0.g1_2.n(onClick, null, (this.$saving || x7.n_2.z(OrganisationComposablesKt.OrganisationEditor$lambda$22(this.$nameDelegate))) ? false : true, null, null, null, null, null, null, E0.h_2.b(-1045828541, new SaveButtonContent(this.$saving, this.$isNew), composer), composer, 805306368, 506);
            return;
        }
        ((w0.p_2) $composer).R();
    }

    /**
     * Static entry point that runs the same save step as a click and returns its result.
     */
    public static c7.A_2 performSave(p7.e_2 $onSave, w0.Y_2 $nameDelegate$delegate, w0.Y_2 $descriptionDelegate$delegate) {
        return onSaveClicked($onSave, $nameDelegate$delegate, $descriptionDelegate$delegate);
    }

    /**
     * Reads both values from their state objects at the moment it is called, not when the button
     * was drawn, and passes the name first and the description second.
     */
    private static final c7.A_2 onSaveClicked(p7.e_2 $onSave, w0.Y_2 $nameDelegate$delegate, w0.Y_2 $descriptionDelegate$delegate) {
        String OrganisationEditor$lambda$22 = OrganisationComposablesKt.OrganisationEditor$lambda$22($nameDelegate$delegate);
        String it$iv = OrganisationComposablesKt.OrganisationEditor$lambda$26($descriptionDelegate$delegate);
        $onSave.invoke(OrganisationEditor$lambda$22, it$iv);
        return c7.A_2.a;
    }
}
