/*
 * Click handler that reads the current picked value through StatusComposerScreen$lambda$1,
 * combines it with its own Uri through d7.m_2.M, and writes the result back through
 * StatusComposerScreen$lambda$2 on the same state.
 */
package org.veldador.echurch.feature.status;

import android.net.Uri;

public final class PickMediaToggle implements p7.a_2 {
    final Uri uri;
    final w0.Y_2 picked;

    public PickMediaToggle(Uri uri, w0.Y_2 composeState) {
        this.uri = uri;
        this.picked = composeState;
    }

    @Override // p7.a_2
    public Object invoke() {
        invoke_2();
        return c7.A_2.a;
    }

    public final void invoke_2() {
        w0.Y_2 pickedState = this.picked;
        StatusComposerComponents.StatusComposerScreen$lambda$2(pickedState, d7.m_2.M(StatusComposerComponents.StatusComposerScreen$lambda$1(pickedState), this.uri));
    }
}
