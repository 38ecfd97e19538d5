/*
 * Click handler that passes its status and the editing state to StatusComposerScreen$lambda$11;
 * invoke() runs invoke_2() and returns the same fixed value as the other callbacks here.
 */
package org.veldador.echurch.feature.status;

import org.veldador.echurch.core.network.StatusDto;

public final class EditClickAction implements p7.a_2 {
    final StatusDto status;
    final w0.Y_2 editing;

    public EditClickAction(StatusDto statusDto, w0.Y_2 composeState) {
        this.status = statusDto;
        this.editing = composeState;
    }

    @Override // p7.a_2
    public Object invoke() {
        invoke_2();
        return c7.A_2.a;
    }

    public final void invoke_2() {
        StatusComposerComponents.StatusComposerScreen$lambda$11(this.editing, this.status);
    }
}
