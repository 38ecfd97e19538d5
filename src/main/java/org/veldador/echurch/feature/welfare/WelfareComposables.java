/*
 * Holds one wrapped callback for each small label or button class, built once when the class loads
 * and exposed through getters. Each field wraps a shared singleton in c_2 with a distinct int key
 * and false; the e_2 fields take a composer and an int, while lambda_3, lambda_7, lambda_8,
 * lambda_11 and lambda_12 are typed f_2.
 */
package org.veldador.echurch.feature.welfare;

import E0.c_2;

import p7.e_2;
import p7.f_2;

public final class WelfareComposables {
    public static final WelfareComposables INSTANCE = new WelfareComposables();
    /**
     * The fields are public, static and not final, so each getter returns whatever value its field
     * holds at the time of the call.
     */
    public static e_2 lambda_1 = new c_2(-789797071, BackButton.INSTANCE, false);
    public static e_2 lambda_2 = new c_2(475702390, NewRequestButton.INSTANCE, false);
    public static f_2 lambda_3 = new c_2(879241967, RetryButtonLabelCopy.INSTANCE, false);

    public static e_2 lambda_4 = new c_2(148931896, TitleText.INSTANCE, false);

    public static e_2 lambda_5 = new c_2(-637646111, DetailsText.INSTANCE, false);

    public static e_2 lambda_6 = new c_2(-769969856, AmountLabelText.INSTANCE, false);

    public static f_2 lambda_7 = new c_2(28279420, CancelButtonLabel.INSTANCE, false);
    public static f_2 lambda_8 = new c_2(892383214, AttachFilesButtonLabel.INSTANCE, false);
    /**
     * lambda_9 and lambda_10 wrap RemoveActionButton and RemoveButton, whose bodies are identical,
     * under different keys.
     */
    public static e_2 lambda_9 = new c_2(339566866, RemoveActionButton.INSTANCE, false);
    public static e_2 lambda_10 = new c_2(1916616004, RemoveButton.INSTANCE, false);
    public static f_2 lambda_11 = new c_2(2145410335, RetryButtonLabel.INSTANCE, false);
    public static f_2 lambda_12 = new c_2(-2013083686, RetryButtonLabelAlt.INSTANCE, false);

    public final e_2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final e_2 getLambda_10$app_release() {
        return lambda_10;
    }

    public final f_2 getLambda_11$app_release() {
        return lambda_11;
    }

    public final f_2 getLambda_12$app_release() {
        return lambda_12;
    }

    public final e_2 getLambda_2$app_release() {
        return lambda_2;
    }
    public final e_2 getLambda_4$app_release() {
        return lambda_4;
    }

    public final e_2 getLambda_5$app_release() {
        return lambda_5;
    }

    public final e_2 getLambda_6$app_release() {
        return lambda_6;
    }


    public final e_2 getLambda_9$app_release() {
        return lambda_9;
    }
    public final f_2 getLambda_3$app_release() {
        return lambda_3;
    }
    public final f_2 getLambda_8$app_release() {
        return lambda_8;
    }
    public final f_2 getLambda_7$app_release() {
        return lambda_7;
    }
}
