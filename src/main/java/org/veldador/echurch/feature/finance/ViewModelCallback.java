/*
 * Single-argument callable that passes its argument and the stored PaymentEntryViewModel to one of
 * six RecordIncomeScreenKt functions, selected by kind.
 */
package org.veldador.echurch.feature.finance;

public final class ViewModelCallback implements p7.c_2 {
    // Selects which handler invoke forwards to.
    public final int kind;
    public final PaymentEntryViewModel viewModel;

    public ViewModelCallback(PaymentEntryViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0, 1 and 4 and the default case cast obj to String, while kinds 2 and 3 cast it to
        // Integer; an argument of another type throws ClassCastException. Any kind above 4 or
        // below 0 goes to the default case.
        switch (this.kind) {
            case 0:
                return RecordIncomeScreenKt.RecordIncomeScreen$lambda$6$lambda$5(this.viewModel, (String) obj);
            case 1:
                return RecordIncomeScreenKt.RecordIncomeScreen$lambda$8$lambda$7(this.viewModel, (String) obj);
            case 2:
                return RecordIncomeScreenKt.RecordIncomeScreen$lambda$13$lambda$12(this.viewModel, (Integer) obj);
            case 3:
                return RecordIncomeScreenKt.RecordIncomeScreen$lambda$17$lambda$16(this.viewModel, (Integer) obj);
            case 4:
                return RecordIncomeScreenKt.RecordIncomeScreen$lambda$21$lambda$20(this.viewModel, (String) obj);
            default:
                return RecordIncomeScreenKt.RecordIncomeScreen$lambda$30$lambda$29(this.viewModel, (String) obj);
        }
    }
}
