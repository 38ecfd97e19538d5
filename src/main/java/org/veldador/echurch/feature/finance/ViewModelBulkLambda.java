/*
 * Two-argument callable that forwards a stored callback, a PaymentEntryViewModel and two int
 * flags, plus the composer and int it receives, to one of two RecordIncomeScreenKt functions.
 */
package org.veldador.echurch.feature.finance;

public final class ViewModelBulkLambda implements p7.e_2 {
    // Selects which handler invoke forwards to.
    public final int kind;
    public final p7.a_2 callback;
    public final PaymentEntryViewModel viewModel;
    /**
     * changed and defaults are passed through unchanged, in the same positions on both branches.
     */
    public final int changed;
    public final int defaults;

    public ViewModelBulkLambda(p7.a_2 callback, PaymentEntryViewModel viewModel, int changed, int defaults, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.viewModel = viewModel;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 calls RecordIncomeScreen$lambda$56, and every other kind calls $lambda$57 with
        // the same argument list. obj2 is cast to Integer and unboxed, so a null throws
        // NullPointerException.
        switch (this.kind) {
            case 0: {
                w0.m_2 composer = (w0.m_2) obj;
                int iIntValue = (Integer) obj2;
                PaymentEntryViewModel model = this.viewModel;
                int changedFlags = this.changed;
                int defaultFlags = this.defaults;
                return RecordIncomeScreenKt.RecordIncomeScreen$lambda$56(this.callback, model, changedFlags, defaultFlags, composer, iIntValue);
            }
            default: {
                w0.m_2 composer2 = (w0.m_2) obj;
                int iIntValue2 = (Integer) obj2;
                return RecordIncomeScreenKt.RecordIncomeScreen$lambda$57(this.callback, this.viewModel, this.changed, this.defaults, composer2, iIntValue2);
            }
        }
    }
}
