/*
 * Deferred action that, when invoked, forwards its context and statement to one of two
 * StatementActionsItem helpers chosen by actionId.
 */
package org.veldador.echurch.feature.give;

import android.content.Context;

public final class DeferredGiveAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int actionId;
    public final Context context;
    public final GivingStatement config;

    public DeferredGiveAction(Context context, GivingStatement givingStatement, int i) {
        this.actionId = i;
        this.context = context;
        this.config = givingStatement;
    }

    @Override
    public final kotlin.Unit invoke() {
        // Only 0 selects shareStatement; every other id, for example 1 or -5, falls to
        // printStatement. Both branches return Unit.INSTANCE.
        switch (this.actionId) {
            case 0:
                StatementActionsItem.Companion.shareStatement(this.context, this.config);
                return kotlin.Unit.INSTANCE;
            default:
                StatementActionsItem.Companion.printStatement(this.context, this.config);
                return kotlin.Unit.INSTANCE;
        }
    }
}
