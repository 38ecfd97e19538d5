/*
 * Builds nineteen function objects once, in the static initializer, and hands them out through
 * getters, so every caller of a getter receives the same instance. Each field wraps one singleton
 * INSTANCE from this package in an E0.c_2, together with a fixed int key and false. A field
 * lambda_N pairs with the getter getLambda_N$app_release, and that getter's return type, Function2
 * or Function3, sets which invoke arity callers can use. ConfirmDeleteLambda and DeleteSheetLambda
 * read lambda_5 and lambda_6 from here while they run.
 */
package org.veldador.echurch.feature.manage;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons {
    /**
     * The getters are instance methods, so callers reach the static fields through this INSTANCE.
     */
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    /**
     * The fields are public and non-final, so an assignment made anywhere else changes what every
     * later getter call returns.
     */
    public static Function2 lambda_1;
    public static Function2 lambda_2;
    public static Function3 lambda_3;
    public static Function3 lambda_4;
    public static Function3 lambda_5;
    public static Function3 lambda_6;
    public static Function2 lambda_7;
    public static Function2 lambda_8;
    public static Function2 lambda_9;
    public static Function2 lambda_10;
    public static Function3 lambda_11;
    public static Function2 lambda_12;
    public static Function2 lambda_13;
    public static Function3 lambda_14;
    public static Function2 lambda_15;
    public static Function2 lambda_16;
    public static Function3 lambda_17;
    public static Function3 lambda_18;
    public static Function3 lambda_19;

    static {
        // Each pair of lines takes one singleton and wraps it with its own int key. All nineteen
        // keys here are distinct, but nothing in this class checks that, or checks that a key
        // matches its singleton.
        NewWeekLabel newWeekLabel = NewWeekLabel.INSTANCE;
        lambda_1 = new E0.c_2(1445201429, newWeekLabel, false);
        ManagePreviewLambda managePreviewLambda = ManagePreviewLambda.INSTANCE;
        lambda_2 = new E0.c_2(-1842843178, managePreviewLambda, false);
        EditButton editButton = EditButton.INSTANCE;
        // E0.c_2 is assigned to both Function2 and Function3 fields, so it implements both
        // interfaces, and the declared field type decides which one a caller sees.
        lambda_3 = new E0.c_2(-1933534620, editButton, false);
        DeleteButton deleteButton = DeleteButton.INSTANCE;
        lambda_4 = new E0.c_2(-1959158279, deleteButton, false);
        // lambda_5 and lambda_6 are the values ConfirmDeleteLambda and DeleteSheetLambda pass as
        // the content argument of g1_2.n.
        DeleteButtonText deleteButtonText = DeleteButtonText.INSTANCE;
        lambda_5 = new E0.c_2(-2033873791, deleteButtonText, false);
        CancelButtonText cancelButtonText = CancelButtonText.INSTANCE;
        lambda_6 = new E0.c_2(-1910592125, cancelButtonText, false);
        DeleteWeekPrompt deleteWeekPrompt = DeleteWeekPrompt.INSTANCE;
        // lambda_7 wraps DeleteWeekPrompt and lambda_8 wraps DeleteSheetWarning, each of which
        // passes a fixed sentence to Q3_2.b.
        lambda_7 = new E0.c_2(210971784, deleteWeekPrompt, false);
        DeleteSheetWarning deleteSheetWarning = DeleteSheetWarning.INSTANCE;
        lambda_8 = new E0.c_2(-1874871031, deleteSheetWarning, false);
        // TitleLabel is another fixed-string singleton, stored as lambda_9.
        TitleLabel titleLabel = TitleLabel.INSTANCE;
        lambda_9 = new E0.c_2(-459858710, titleLabel, false);
        ThemeLabel themeLabel = ThemeLabel.INSTANCE;
        lambda_10 = new E0.c_2(981597473, themeLabel, false);
        InkValue inkValue = InkValue.INSTANCE;
        lambda_11 = new E0.c_2(2081435227, inkValue, false);
        ActivityLabel activityLabel = ActivityLabel.INSTANCE;
        lambda_12 = new E0.c_2(1826688609, activityLabel, false);
        PersonLabel personLabel = PersonLabel.INSTANCE;
        lambda_13 = new E0.c_2(-1861230518, personLabel, false);
        NoticesHeader noticesHeader = NoticesHeader.INSTANCE;
        lambda_14 = new E0.c_2(1417442909, noticesHeader, false);
        HeadingLabel headingLabel = HeadingLabel.INSTANCE;
        lambda_15 = new E0.c_2(-977542047, headingLabel, false);
        BackLabel backLabel = BackLabel.INSTANCE;
        lambda_16 = new E0.c_2(430272912, backLabel, false);
        OkTextButton okTextButton = OkTextButton.INSTANCE;
        lambda_17 = new E0.c_2(737535800, okTextButton, false);
        RetryOutlinedButton retryOutlinedButton = RetryOutlinedButton.INSTANCE;
        lambda_18 = new E0.c_2(67207586, retryOutlinedButton, false);
        RemoveTextButton removeTextButton = RemoveTextButton.INSTANCE;
        lambda_19 = new E0.c_2(-395418426, removeTextButton, false);
    }

    /**
     * The getters are ordered by the string order of their names (1, 10, 11 … 19, 2, 3 …), not by
     * number, and each returns the current value of its static field.
     */
    public final Function2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final Function2 getLambda_10$app_release() {
        return lambda_10;
    }

    public final Function3 getLambda_11$app_release() {
        return lambda_11;
    }

    public final Function2 getLambda_12$app_release() {
        return lambda_12;
    }

    public final Function2 getLambda_13$app_release() {
        return lambda_13;
    }

    public final Function3 getLambda_14$app_release() {
        return lambda_14;
    }

    public final Function2 getLambda_15$app_release() {
        return lambda_15;
    }

    public final Function2 getLambda_16$app_release() {
        return lambda_16;
    }

    public final Function3 getLambda_17$app_release() {
        return lambda_17;
    }

    public final Function3 getLambda_18$app_release() {
        return lambda_18;
    }

    public final Function3 getLambda_19$app_release() {
        return lambda_19;
    }

    public final Function2 getLambda_2$app_release() {
        return lambda_2;
    }

    public final Function3 getLambda_3$app_release() {
        return lambda_3;
    }

    public final Function3 getLambda_4$app_release() {
        return lambda_4;
    }

    public final Function3 getLambda_5$app_release() {
        return lambda_5;
    }

    public final Function3 getLambda_6$app_release() {
        return lambda_6;
    }

    public final Function2 getLambda_7$app_release() {
        return lambda_7;
    }

    public final Function2 getLambda_8$app_release() {
        return lambda_8;
    }

    public final Function2 getLambda_9$app_release() {
        return lambda_9;
    }
}
