/*
 * Holds the view model, back callback and state object for the bulk screen. On each invoke it
 * wraps a new BulkScreenBody built from all three and passes it, with c_2.c, to AmbientBackground.
 */
package org.veldador.echurch.feature.finance;

public final class BulkScreenContent implements p7.e_2 {
    final PaymentEntryViewModel viewModel;
    final p7.a_2 onBack;
    /**
     * Passed unchanged into every BulkScreenBody this object creates; this class never reads or
     * writes it.
     */
    final w0.Y_2 bulkDelegate;

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((w0.m_2) o, ((Number) o1).intValue());
        return c7.A_2.a;
    }

    public BulkScreenContent(PaymentEntryViewModel paymentEntryViewModel, p7.a_2 function0, w0.Y_2 composeState) {
        this.viewModel = paymentEntryViewModel;
        this.onBack = function0;
        this.bulkDelegate = composeState;
    }

    public final void invoke(w0.m_2 composer, int i) {
        if ((i & 3) == 2) {
            w0.p_2 composerImpl = (w0.p_2) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        // A fresh BulkScreenBody is built on each call, so it always gets the current field
        // values; E0.h_2.b receives a fixed key alongside it.
        org.veldador.echurch.core.designsystem.AmbientBackgroundKt.AmbientBackground(androidx.compose.foundation.layout.c_2.c,
                E0.h_2.b(2072142614, new BulkScreenBody(this.viewModel, this.onBack, this.bulkDelegate), composer),
                composer, 54, 0);
    }
}
