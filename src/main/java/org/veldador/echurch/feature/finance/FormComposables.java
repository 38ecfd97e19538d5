/*
 * Holds six shared callable fields, each an E0.c_2 that wraps one singleton together with its own
 * int key and false. The static initializer fills them once, and they are read through getters.
 * Four fields are typed p7.e_2 and two p7.f_2.
 */
package org.veldador.echurch.feature.finance;

public final class FormComposables {
    public static final FormComposables INSTANCE = new FormComposables();
    /**
     * Public and non-final: reassigning one changes what the matching getter returns from then on.
     */
    public static p7.e_2 backButtonLambda;
    public static p7.e_2 notesFieldLabelLambda;
    public static p7.e_2 receiptNumberLabelLambda;
    public static p7.e_2 referenceFieldLabelLambda;
    public static p7.f_2 retryButtonLabelLambda;
    public static p7.f_2 bulkEntryButtonLabelLambda;

    static {
        // Wraps BackButton.INSTANCE; no two fields here share a wrapped object or a key.
        backButtonLambda = new E0.c_2(1617651455, BackButton.INSTANCE, false);
        bulkEntryButtonLabelLambda = new E0.c_2(1950098468, BulkEntryButtonLabel.INSTANCE, false);
        retryButtonLabelLambda = new E0.c_2(1154569990, RetryButtonLabel.INSTANCE, false);
        referenceFieldLabelLambda = new E0.c_2(-267127821, ReferenceFieldLabel.INSTANCE, false);
        receiptNumberLabelLambda = new E0.c_2(262877376, ReceiptNumberLabel.INSTANCE, false);
        notesFieldLabelLambda = new E0.c_2(-1151863628, NotesFieldLabel.INSTANCE, false);
    }

    /**
     * Returns the field's current value; no wrapper is built on each call.
     */
    public final p7.e_2 getBackButtonLambda$app_release() {
        return backButtonLambda;
    }

    public final p7.f_2 getBulkEntryButtonLabelLambda$app_release() {
        return bulkEntryButtonLabelLambda;
    }

    public final p7.e_2 getNotesFieldLabelLambda$app_release() {
        return notesFieldLabelLambda;
    }

    public final p7.e_2 getReceiptNumberLabelLambda$app_release() {
        return receiptNumberLabelLambda;
    }

    public final p7.e_2 getReferenceFieldLabelLambda$app_release() {
        return referenceFieldLabelLambda;
    }

    public final p7.f_2 getRetryButtonLabelLambda$app_release() {
        // Returns whatever retryButtonLabelLambda holds at call time, typed as p7.f_2 like its
        // field.
        return retryButtonLabelLambda;
    }
}
