package org.veldador.echurch.feature.give;

import android.content.Context;

public final class DeferredGiveAction implements p7.a_2 {
    public final int actionId;
    public final Context context;
    public final GivingStatement config;

    public DeferredGiveAction(Context context, GivingStatement givingStatement, int i) {
        this.actionId = i;
        this.context = context;
        this.config = givingStatement;
    }

    @Override
    public final Object invoke() {
        // Only 0 sends the monthly statement. Every other value, negatives included, prints it.
        switch (this.actionId) {
            case 0:
                return StatementActionsItem.sendMonthlyStatementAction$lambda$5(this.context, this.config);
            default:
                return StatementActionsItem.printMonthlyStatementAction$lambda$6(this.context, this.config);
        }
    }
}
