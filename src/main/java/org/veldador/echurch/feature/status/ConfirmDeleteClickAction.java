/*
 * Click handler that passes its status and the confirmDelete state to
 * StatusComposerScreen$lambda$14; the confirm and dismiss buttons of the delete dialog later make
 * the same call with null instead of a status.
 */
package org.veldador.echurch.feature.status;

import org.veldador.echurch.core.network.StatusDto;

public final class ConfirmDeleteClickAction implements p7.a_2 {
    final StatusDto status;
    final w0.Y_2 confirmDelete;

    public ConfirmDeleteClickAction(StatusDto statusDto, w0.Y_2 composeState) {
        this.status = statusDto;
        this.confirmDelete = composeState;
    }

    @Override // p7.a_2
    public Object invoke() {
        invoke_2();
        return c7.A_2.a;
    }

    public final void invoke_2() {
        StatusComposerComponents.StatusComposerScreen$lambda$14(this.confirmDelete, this.status);
    }
}
