/*
 * Supplies the confirm button of the revoke dialog and the static action behind it. The click
 * callback is a LambdaDispatcher holding viewModel, manager, confirmRevoke and 16. It is rebuilt
 * and passed to h0 when viewModel or manager changes, or when the slot holds w0.l.a. revokeManager
 * revokes the manager's user id and then clears the confirm state.
 */
package org.veldador.echurch.feature.manage;

import org.veldador.echurch.core.network.ManagerDto;

// Confirm button of the revoke dialog.
public final class RevokeManagerDialogContent implements p7.e_2 {
    final ManagerViewModel viewModel;
    final ManagerDto manager;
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
        $composer2.X(-1634418028);
        // The | keeps both i calls running. A change in confirmRevoke alone does not rebuild the
        // callback, since only viewModel and manager are compared.
        boolean inputsChanged = $composer2.i(viewModel) | $composer2.i(manager);
        ManagerViewModel vm = viewModel;
        ManagerDto dto = manager;
        w0.Y_2 state = confirmRevoke;
        Object onConfirm = $composer2.N();
        if (inputsChanged || onConfirm == w0.l.a) {
            onConfirm = new org.veldador.echurch.core.designsystem.LambdaDispatcher(vm, dto, state, 16);
            $composer2.h0(onConfirm);
        }
        p7.a_2 onClick = (p7.a_2) onConfirm;
        $composer2.r(false);
        s0.g1_2.n(
                onClick, null,
                false, null,
                null, null,
                null, null,
                null,
                ManageComposables.INSTANCE.getLambda_11$app_release(),
                $composer2, 805306368, 510
        );
    }

    public RevokeManagerDialogContent(ManagerViewModel vm, ManagerDto dto, w0.Y_2 state) {
        this.viewModel = vm;
        this.manager = dto;
        this.confirmRevoke = state;
    }

    public static c7.A_2 revokeManager(ManagerViewModel vm, ManagerDto dto, w0.Y_2 state) {
        return revokeAndClose(vm, dto, state);
    }

    private static c7.A_2 revokeAndClose(ManagerViewModel vm, ManagerDto dto, w0.Y_2 state) {
        // Revoke runs before the state is cleared. A null dto throws NullPointerException before
        // either step, and if revoke throws, the state stays set.
        vm.revoke(dto.getUserId());
        ManagerComponents.ManagerListContent$lambda$14(state, null);
        return c7.A_2.a;
    }
}
