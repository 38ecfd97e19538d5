/*
 * Lets one class stand in for five approval composables. Each takes the view model and an integer
 * tag, plus the composer and change flags.
 */
package org.veldador.echurch.feature.finance;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

// Dispatches to one of the approval screen composables, selected by kind
public final class FinanceLambdaAdapter implements Function2 {
    public final int kind;
    public final ApprovalViewModel owner;
    public final int tag;

    public FinanceLambdaAdapter(ApprovalViewModel owner, int tag, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Kinds 0 to 3 each pick their own function, and any other value falls to
        // renderApprovalListState. p2 is unboxed from Integer, so a null or non-Integer second
        // argument throws.
        switch (this.kind) {
            case 0:
                Composer it = (Composer) p1;
                int it2 = (Integer) p2;
                // The render function's return value is handed back unchanged as this lambda's
                // result.
                return ApprovalScreenKt.renderApprovalList(this.owner, this.tag, it, it2);
            case 1:
                Composer it3 = (Composer) p1;
                int it4 = (Integer) p2;
                return ApprovalScreenKt.renderDetailState(this.owner, this.tag, it3, it4);
            case 2:
                Composer it5 = (Composer) p1;
                int it6 = (Integer) p2;
                return ApprovalScreenKt.renderApprovalDetail(this.owner, this.tag, it5, it6);
            case 3:
                Composer it7 = (Composer) p1;
                int it8 = (Integer) p2;
                return ApprovalScreenKt.renderDetailScreen(this.owner, this.tag, it7, it8);
            default:
                Composer it9 = (Composer) p1;
                int it10 = (Integer) p2;
                return ApprovalScreenKt.renderApprovalListState(this.owner, this.tag, it9, it10);
        }
    }
}
