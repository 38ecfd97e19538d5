/*
 * Builds the delete button for one ManageTickerDto line. It keeps a LambdaDispatcher built from
 * the view model, the line and the confirmDelete state, and passes it to s0.g1_2.n with
 * ManageComposables3 lambda_3 as the content. The static onDeleteConfirmed asks the view model to
 * delete the line's id, then passes the state with null to TickerAdminUiKt.TickerList$lambda$6.
 */
package org.veldador.echurch.feature.manage;

import org.veldador.echurch.core.designsystem.LambdaDispatcher;
import org.veldador.echurch.core.network.ManageTickerDto;

public final class DeleteButtonContent implements p7.e_2 {
    final ManageTickerViewModel viewModel;
    final ManageTickerDto line;
    final w0.Y_2 confirmDelete;

    public DeleteButtonContent(ManageTickerViewModel manageTickerViewModel, ManageTickerDto manageTickerDto, w0.Y_2 composeState) {
        this.viewModel = manageTickerViewModel;
        this.line = manageTickerDto;
        this.confirmDelete = composeState;
    }

    public static c7.A_2 onDeleteConfirmed(ManageTickerViewModel manageTickerViewModel, ManageTickerDto manageTickerDto, w0.Y_2 composeState) {
        return deleteTicker(manageTickerViewModel, manageTickerDto, composeState);
    }

    private static final c7.A_2 deleteTicker(ManageTickerViewModel manageTickerViewModel, ManageTickerDto manageTickerDto, w0.Y_2 composeState) {
        // delete runs first, so the state call happens only after delete returns normally; an
        // exception from delete leaves the state untouched.
        manageTickerViewModel.delete(manageTickerDto.getId());
        TickerAdminUiKt.TickerList$lambda$6(composeState, null);
        return c7.A_2.a;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((w0.m_2) obj, ((Number) obj2).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int i4) {
        if ((i4 & 3) != 2 || !((w0.p_2) composer).E()) {
            w0.p_2 composerImpl = (w0.p_2) composer;
            composerImpl.X(-1374123891);
            // The bitwise | evaluates both i(viewModel) and g(line) on every pass, where || would
            // skip g once i returned true. confirmDelete is not checked, so a new state object
            // alone does not rebuild the handler.
            boolean changed = composerImpl.i(this.viewModel) | composerImpl.g(this.line);
            ManageTickerViewModel manageTickerViewModel = this.viewModel;
            ManageTickerDto manageTickerDto = this.line;
            w0.Y_2 composeState = this.confirmDelete;
            Object rememberedValue = composerImpl.N();
            // A new dispatcher is stored through h0 when either check reports true or N() returns
            // w0.l.a; otherwise the stored one is reused.
            if (changed || rememberedValue == w0.l.a) {
                rememberedValue = new LambdaDispatcher(manageTickerViewModel, manageTickerDto, composeState, 18);
                composerImpl.h0(rememberedValue);
            }
            p7.a_2 onClick = (p7.a_2) rememberedValue;
            composerImpl.r(false);
            s0.g1_2.n(onClick, null, false, null, null, null, null, null, null, ManageComposables3.INSTANCE.getLambda_3$app_release(), composerImpl, 805306368, 510);
            return;
        }
        ((w0.p_2) composer).R();
    }
}
