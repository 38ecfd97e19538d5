/*
 * Holds twelve public static Function2 values. Each wraps one of this package's singleton
 * callbacks in an E0.c_2, together with a distinct int constant and false. A getter exposes each
 * one. Because the fields are not final, a getter returns whatever its field holds at the moment
 * of the call, which may differ from the wrapper created here.
 */
package org.veldador.echurch.feature.notebook;

import p7.Function2;

public final class NotebookComposables {
    /**
     * The singleton instance carries no state; the twelve values are static, so every getter reads
     * shared class-level fields.
     */
    public static final NotebookComposables INSTANCE = new NotebookComposables();

    /**
     * Each wrapper is created once, when the class initializes, and each int constant differs from
     * the other eleven.
     */
    public static Function2 lambda_1 = new E0.c_2(-1529212618, NewNoteButton2.INSTANCE, false);

    public static Function2 lambda_2 = new E0.c_2(-2104884598, BackIcon.INSTANCE, false);

    /**
     * Fields 3 and 4 wrap ShareIcon and ShareLabel. Fields 5 and 6 wrap PlaceholderIcon and
     * PrintLabel. Fields 7 and 8 wrap PdfIcon and WordLabel.
     */
    public static Function2 lambda_3 = new E0.c_2(-115866546, ShareIcon.INSTANCE, false);

    public static Function2 lambda_4 = new E0.c_2(527042390, ShareLabel.INSTANCE, false);

    public static Function2 lambda_5 = new E0.c_2(-219705895, PlaceholderIcon.INSTANCE, false);

    public static Function2 lambda_6 = new E0.c_2(1643123341, PrintLabel.INSTANCE, false);

    public static Function2 lambda_7 = new E0.c_2(1277559888, PdfIcon.INSTANCE, false);

    public static Function2 lambda_8 = new E0.c_2(111706318, WordLabel.INSTANCE, false);

    public static Function2 lambda_9 = new E0.c_2(-253857135, DefaultIcon.INSTANCE, false);

    /**
     * DeleteNoteButton and NewNoteButton2 (lambda_1) are wrapped the same way as the icon and
     * label callbacks.
     */
    public static Function2 lambda_10 = new E0.c_2(-1029020547, DeleteNoteButton.INSTANCE, false);

    public static Function2 lambda_11 = new E0.c_2(2098264661, DictateIcon.INSTANCE, false);

    public static Function2 lambda_12 = new E0.c_2(-840943147, RemoveRecordingLabel.INSTANCE, false);

    /**
     * The getters appear in text order (1, 10, 11, 12, 2, …), but each one returns the field with
     * its own number.
     */
    public final Function2 getLambda_1$app_release() { return lambda_1; }

    public final Function2 getLambda_10$app_release() { return lambda_10; }

    public final Function2 getLambda_11$app_release() { return lambda_11; }

    public final Function2 getLambda_12$app_release() { return lambda_12; }

    public final Function2 getLambda_2$app_release() { return lambda_2; }

    public final Function2 getLambda_3$app_release() { return lambda_3; }

    public final Function2 getLambda_4$app_release() { return lambda_4; }

    public final Function2 getLambda_5$app_release() { return lambda_5; }

    public final Function2 getLambda_6$app_release() { return lambda_6; }

    public final Function2 getLambda_7$app_release() { return lambda_7; }

    public final Function2 getLambda_8$app_release() { return lambda_8; }

    public final Function2 getLambda_9$app_release() { return lambda_9; }
}
