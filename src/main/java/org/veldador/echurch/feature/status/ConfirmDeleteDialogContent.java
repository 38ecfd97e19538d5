/*
 * Draws the delete dialog's confirm button. A click deletes the status by its id through the view
 * model, then passes null with the confirmDelete state to StatusComposerScreen$lambda$14. The
 * click callback is a LambdaDispatcher built with code 24 and stored in the composer. It is reused
 * across calls until viewModel or status changes. confirmDeleteAction is the static entry point
 * for the same delete-then-reset steps.
 */
package org.veldador.echurch.feature.status;

import org.veldador.echurch.core.network.StatusDto;

import s0.P_2;

public final class ConfirmDeleteDialogContent implements p7.e_2 {
    final StatusViewModel viewModel;
    final StatusDto status;
    final w0.Y_2 confirmDelete;

    public ConfirmDeleteDialogContent(StatusViewModel statusViewModel, StatusDto statusDto, w0.Y_2 composeState) {
        this.viewModel = statusViewModel;
        this.status = statusDto;
        this.confirmDelete = composeState;
    }

    @Override // p7.e_2
    public Object invoke(Object obj, Object obj2) {
        invoke((w0.m_2) obj, ((Number) obj2).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int flags) {
        if ((flags & 3) == 2) {
            w0.p_2 composerImpl = (w0.p_2) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        w0.p_2 composerImpl = (w0.p_2) composer;
        composerImpl.X(1558565346);
        // The non-short-circuit | makes both i() calls run, even when the first one already
        // returns true.
        boolean changed = composerImpl.i(this.viewModel) | composerImpl.i(this.status);
        StatusViewModel statusViewModel = this.viewModel;
        StatusDto statusDto = this.status;
        w0.Y_2 composeState = this.confirmDelete;
        Object remembered = composerImpl.N();
        // A new dispatcher is built when either argument changed or N() returned w0.l.a; otherwise
        // the stored one is reused, so the button keeps the same callback object.
        if (changed || remembered == w0.l.a) {
            remembered = new org.veldador.echurch.core.designsystem.LambdaDispatcher(statusViewModel, statusDto, composeState, 24);
            composerImpl.h0(remembered);
        }
        p7.a_2 onConfirm = (p7.a_2) remembered;
        composerImpl.r(false);
        b0.k0_2 buttonDefault = s0.r_2.a;
        s0.g1_2.n(onConfirm, null, false, null, s0.r_2.e(((P_2) composerImpl.l(s0.S_2.a)).w, composerImpl), null, null, null, null, StatusLambdas.INSTANCE.getLambda_9$app_release(), composerImpl, 805306368, 494);
    }

    public static c7.A_2 confirmDeleteAction(StatusViewModel statusViewModel, StatusDto statusDto, w0.Y_2 composeState) {
        return invoke$lambda$1$lambda$0(statusViewModel, statusDto, composeState);
    }

    /**
     * The delete is issued before the state is reset, so if delete throws, the confirmDelete state
     * keeps its status.
     */
    private static final c7.A_2 invoke$lambda$1$lambda$0(StatusViewModel statusViewModel, StatusDto statusDto, w0.Y_2 composeState) {
        statusViewModel.delete(statusDto.getId());
        StatusComposerComponents.StatusComposerScreen$lambda$14(composeState, null);
        return c7.A_2.a;
    }
}
