/*
 * Passes a label built around the view model's currency to Q3_2.b each time the two-argument
 * invoke runs, unless the skip check returns first.
 */
package org.veldador.echurch.feature.finance;

import s0.Q3_2;

public final class AmountLabel implements p7.e_2 {
    /**
     * Set at construction; getCurrency() is read again on every invoke, not once up front.
     */
    final PaymentEntryViewModel $viewModel;

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((w0.m_2) o, ((Number) o1).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int i) {
        // Returns early only when i & 3 equals 2 (for example i = 6, since 6 & 3 = 2) and E() is
        // true, after calling R().
        if ((i & 3) == 2) {
            w0.p_2 composerImpl = (w0.p_2) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        Q3_2.b(B.r_2.y("Amount (", this.$viewModel.getCurrency(), ") *"), null, 0L, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }

    public AmountLabel(PaymentEntryViewModel paymentEntryViewModel) {
        this.$viewModel = paymentEntryViewModel;
    }
}
