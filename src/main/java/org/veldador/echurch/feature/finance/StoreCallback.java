/*
 * Single-argument callable that passes a String and the stored PaymentEntryViewModel2 to one of
 * three handlers chosen by kind.
 */
package org.veldador.echurch.feature.finance;

public final class StoreCallback implements p7.c_2 {
    // Selects which handler invoke forwards to.
    public final int kind;
    public final PaymentEntryViewModel2 store;

    public StoreCallback(PaymentEntryViewModel2 store, int kind) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 goes to RecordPaymentStripKt, 1 goes to DateFieldHandler, and any other value
        // goes to MemberSearchHandler. Every branch casts obj to String.
        switch (this.kind) {
            case 0:
                return RecordPaymentStripKt.NotesFieldItem$lambda$10$lambda$9(this.store, (String) obj);
            case 1:
                return DateFieldHandler.DateFieldContent$lambda$16$lambda$15(this.store, (String) obj);
            default:
                return MemberSearchHandler.MemberSearchFieldItem$lambda$22$lambda$21(this.store, (String) obj);
        }
    }
}
