/*
 * Builds save-button content: it keeps a ManageDispatchAction for the view model and passes it to
 * s0.g1_2.b, with SaveButtonLabel as the content and a flag that depends on the saving state. The
 * static onSave calls save() on the view model.
 */
package org.veldador.echurch.feature.manage;

public final class FormViewModel implements p7.e_2 {
    final ManagerViewModel viewModel;

    public FormViewModel(ManagerViewModel managerViewModel) {
        this.viewModel = managerViewModel;
    }

    /**
     * Public static wrapper around the private saveForm; returns c7.A_2.a.
     */
    public static c7.A_2 onSave(ManagerViewModel managerViewModel) {
        return saveForm(managerViewModel);
    }

    private static final c7.A_2 saveForm(ManagerViewModel managerViewModel) {
        managerViewModel.save();
        return c7.A_2.a;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((w0.m_2) obj, ((Number) obj2).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int i4) {
        if ((i4 & 3) != 2 || !((w0.p_2) composer).E()) {
            // z8 is true only while getSaving() returns false, and it is read again on every pass.
            boolean z8 = !this.viewModel.getSaving();
            I0.q_2 padding = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.d(I0.n_2.O, 1.0f), 16);
            w0.p_2 composerImpl = (w0.p_2) composer;
            composerImpl.X(367426954);
            boolean changed = composerImpl.i(this.viewModel);
            ManagerViewModel managerViewModel = this.viewModel;
            Object rememberedValue = composerImpl.N();
            // The handler is rebuilt when i(viewModel) returns true or N() returns w0.l.a; code 3
            // goes unchanged into ManageDispatchAction.
            if (changed || rememberedValue == w0.l.a) {
                rememberedValue = new ManageDispatchAction(managerViewModel, 3);
                composerImpl.h0(rememberedValue);
            }
            p7.a_2 onClick = (p7.a_2) rememberedValue;
            composerImpl.r(false);
            // SaveButtonLabel is wrapped by E0.h_2.b under its own fixed key, and it gets the same
            // view model.
            s0.g1_2.b(onClick, padding, z8, null, null, null, null, null, null, E0.h_2.b(-941969898, new SaveButtonLabel(this.viewModel), composerImpl), composerImpl, 805306416, 504);
            return;
        }
        ((w0.p_2) composer).R();
    }
}
