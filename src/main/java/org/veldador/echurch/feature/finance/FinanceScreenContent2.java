/*
 * Places a BulkEntryContent, built from the captured PaymentEntryViewModel2 and back callback,
 * inside the design system's AmbientBackground, together with the c value of layout class c_2.
 */
package org.veldador.echurch.feature.finance;

public final class FinanceScreenContent2 implements p7.e_2 {
    final PaymentEntryViewModel2 viewModel;
    final p7.a_2 onBack;

    public FinanceScreenContent2(PaymentEntryViewModel2 paymentEntryViewModel, p7.a_2 onBack) {
        this.viewModel = paymentEntryViewModel;
        this.onBack = onBack;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((w0.m_2) composer, ((Number) changed).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int changed) {
        if ((changed & 3) == 2) {
            w0.p_2 composerImpl = (w0.p_2) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        // A new BulkEntryContent is built on each draw and wrapped by E0.h_2.b under a fixed key
        // with the composer, so the view model and onBack reach it unchanged.
        org.veldador.echurch.core.designsystem.ComponentsKt.AmbientBackground(androidx.compose.foundation.layout.c_2.c, E0.h_2.b(424532821, new BulkEntryContent(this.viewModel, this.onBack), composer), composer, 54, 0);
    }
}
