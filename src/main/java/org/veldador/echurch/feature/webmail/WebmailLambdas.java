/*
 * Holds twenty-four shared E0.c_2 wrappers for the webmail pieces, built once when the class
 * loads. Each pairs a fixed int key with a stateless singleton such as ComposeLambda,
 * DeleteButtonContent or CancelTextButtonContent. Callers reach them through the
 * getLambda_N$app_release getters on INSTANCE, as ConfirmDeleteLambda does with lambda_10 and
 * DeleteDialogLambda with lambda_11. Thirteen fields are typed p7.e_2 and eleven p7.f_2, and each
 * getter returns its field's type.
 */
package org.veldador.echurch.feature.webmail;

public final class WebmailLambdas {
    public static final WebmailLambdas INSTANCE = new WebmailLambdas();
    /**
     * The fields are public and not final, so any code may replace a wrapper; the getters return
     * whatever the field holds at call time.
     */
    public static p7.e_2 lambda_1;
    public static p7.e_2 lambda_2;
    public static p7.e_2 lambda_3;
    public static p7.f_2 lambda_4;
    public static p7.f_2 lambda_5;
    public static p7.e_2 lambda_6;
    public static p7.f_2 lambda_7;
    public static p7.f_2 lambda_8;
    public static p7.f_2 lambda_9;
    public static p7.f_2 lambda_10;
    public static p7.f_2 lambda_11;
    public static p7.e_2 lambda_12;
    public static p7.e_2 lambda_13;
    public static p7.e_2 lambda_14;
    public static p7.e_2 lambda_15;
    public static p7.e_2 lambda_16;
    public static p7.e_2 lambda_17;
    public static p7.e_2 lambda_18;
    public static p7.f_2 lambda_19;
    public static p7.f_2 lambda_20;
    public static p7.f_2 lambda_21;
    public static p7.e_2 lambda_22;
    public static p7.e_2 lambda_23;
    public static p7.f_2 lambda_24;

    static {
        // The first wrapper goes through a local before landing in lambda_1; the stored value is
        // the same as a direct assignment.
        E0.c_2 composableLambda = new E0.c_2(1234207955, BackIconContent.INSTANCE, false);
        lambda_1 = composableLambda;
        lambda_2 = new E0.c_2(653900888, RefreshIconButton.INSTANCE, false);
        lambda_3 = new E0.c_2(1751654465, SettingsIcon.INSTANCE, false);
        lambda_4 = new E0.c_2(403343446, ActivityLabel.INSTANCE, false);
        lambda_5 = new E0.c_2(1317871359, PersonLabel.INSTANCE, false);
        // lambda_6 wraps ComposeLambda, which passes the "Compose" text and its icon to s0.V0_2.a.
        lambda_6 = new E0.c_2(860687707, ComposeLambda.INSTANCE, false);
        lambda_7 = new E0.c_2(753653049, HeadingLabel.INSTANCE, false);
        lambda_8 = new E0.c_2(-31042704, ToggleReadTextButton.INSTANCE, false);
        lambda_9 = new E0.c_2(1459526001, DeleteTextButton.INSTANCE, false);
        // lambda_10 wraps DeleteButtonContent and is the content ConfirmDeleteLambda passes to
        // s0.g1_2.n.
        lambda_10 = new E0.c_2(-2051713384, DeleteButtonContent.INSTANCE, false);
        // lambda_11 wraps CancelTextButtonContent and is the content DeleteDialogLambda passes to
        // s0.g1_2.n.
        lambda_11 = new E0.c_2(107370710, CancelTextButtonContent.INSTANCE, false);
        lambda_12 = new E0.c_2(-1620868623, DeleteMessagePrompt.INSTANCE, false);
        lambda_13 = new E0.c_2(-541326576, TrashMessageHint.INSTANCE, false);
        lambda_14 = new E0.c_2(-1403594727, FormattedLabel.INSTANCE, false);
        lambda_15 = new E0.c_2(-1622903230, PlainTextLabel.INSTANCE, false);
        lambda_16 = new E0.c_2(-466623545, ToLabel.INSTANCE, false);
        lambda_17 = new E0.c_2(-1070551824, SubjectLabel.INSTANCE, false);
        lambda_18 = new E0.c_2(-123384881, MessageLabel.INSTANCE, false);
        lambda_19 = new E0.c_2(-1225351413, CancelOutlinedButtonContent.INSTANCE, false);
        lambda_20 = new E0.c_2(-915526976, DisconnectButtonContent.INSTANCE, false);
        lambda_21 = new E0.c_2(-1500298626, CancelTextButton.INSTANCE, false);
        lambda_22 = new E0.c_2(-1484717735, DisconnectMailboxPrompt.INSTANCE, false);
        lambda_23 = new E0.c_2(-1777103560, CredentialsRemovalNotice.INSTANCE, false);
        lambda_24 = new E0.c_2(-1476809350, RetryOutlinedButton.INSTANCE, false);
    }

    /**
     * The getters are instance methods but read static fields, so every WebmailLambdas object
     * returns the same wrapper.
     */
    public final p7.e_2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final p7.e_2 getLambda_2$app_release() {
        return lambda_2;
    }

    public final p7.e_2 getLambda_3$app_release() {
        return lambda_3;
    }

    public final p7.f_2 getLambda_4$app_release() {
        return lambda_4;
    }

    public final p7.f_2 getLambda_5$app_release() {
        return lambda_5;
    }

    public final p7.e_2 getLambda_6$app_release() {
        return lambda_6;
    }

    public final p7.f_2 getLambda_7$app_release() {
        return lambda_7;
    }

    public final p7.f_2 getLambda_8$app_release() {
        return lambda_8;
    }

    public final p7.f_2 getLambda_9$app_release() {
        return lambda_9;
    }

    public final p7.f_2 getLambda_10$app_release() {
        return lambda_10;
    }

    public final p7.f_2 getLambda_11$app_release() {
        return lambda_11;
    }

    public final p7.e_2 getLambda_12$app_release() {
        return lambda_12;
    }

    public final p7.e_2 getLambda_13$app_release() {
        return lambda_13;
    }

    public final p7.e_2 getLambda_14$app_release() {
        return lambda_14;
    }

    public final p7.e_2 getLambda_15$app_release() {
        return lambda_15;
    }

    public final p7.e_2 getLambda_16$app_release() {
        return lambda_16;
    }

    public final p7.e_2 getLambda_17$app_release() {
        return lambda_17;
    }

    public final p7.e_2 getLambda_18$app_release() {
        return lambda_18;
    }

    public final p7.f_2 getLambda_19$app_release() {
        return lambda_19;
    }

    public final p7.f_2 getLambda_20$app_release() {
        return lambda_20;
    }

    public final p7.f_2 getLambda_21$app_release() {
        return lambda_21;
    }

    public final p7.e_2 getLambda_22$app_release() {
        return lambda_22;
    }

    public final p7.e_2 getLambda_23$app_release() {
        return lambda_23;
    }

    public final p7.f_2 getLambda_24$app_release() {
        return lambda_24;
    }
}
