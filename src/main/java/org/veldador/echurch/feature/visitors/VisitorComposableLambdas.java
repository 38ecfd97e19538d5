/*
 * Holds the composable lambdas used by the visitors screens as static fields, each built once when
 * the class initializes by wrapping a content singleton in a ComposableLambdaImpl with its own
 * integer key and a false flag. Screens read them through the instance getters, so the same
 * wrapper objects are reused on every composition. The fields are public, static and not final, so
 * any code that reassigns one changes what the matching getter returns from then on.
 */
package org.veldador.echurch.feature.visitors;

import E0.ComposableLambdaImpl;
import p7.Function2;

/**
 * Cached composable lambda singletons used by the visitors screens.
 */
public final class VisitorComposableLambdas {
    public static final VisitorComposableLambdas INSTANCE = new VisitorComposableLambdas();

    /**
     * Each field passes a different integer key; keep them distinct and unchanged when adding or
     * editing entries, since the value is handed straight to ComposableLambdaImpl.
     */
    public static Function2 lambda_1 =
            new ComposableLambdaImpl(1840412462, BackButtonContent.INSTANCE, false);

    /**
     * Declared as p7.f_2 rather than Function2, while the assigned value is the same kind of
     * wrapper as in the other fields.
     */
    public static p7.f_2 lambda_2 =
            new ComposableLambdaImpl(-198156909, MessagesButtonContent.INSTANCE, false);

    public static Function2 lambda_3 =
            new ComposableLambdaImpl(-172765524, AllLabel.INSTANCE, false);

    public static Function2 lambda_4 =
            new ComposableLambdaImpl(514966615, NewVisitorButton.INSTANCE, false);

    public static p7.f_2 lambda_5 =
            new ComposableLambdaImpl(933000055, ConvertToMemberButtonContent.INSTANCE, false);

    /**
     * Fields 6 to 9 wrap the fixed field-label singletons declared in this package: notes, name,
     * phone and email.
     */
    public static Function2 lambda_6 =
            new ComposableLambdaImpl(1978917387, NotesFieldLambda.INSTANCE, false);

    public static Function2 lambda_7 =
            new ComposableLambdaImpl(-572621445, NameFieldLambda.INSTANCE, false);

    public static Function2 lambda_8 =
            new ComposableLambdaImpl(-581978190, PhoneFieldLambda.INSTANCE, false);

    public static Function2 lambda_9 =
            new ComposableLambdaImpl(-1466713997, EmailFieldLambda.INSTANCE, false);

    /**
     * Fields 10 to 14 wrap further label singletons in the same way, each with its own key.
     */
    public static Function2 lambda_10 =
            new ComposableLambdaImpl(1943517492, OccupationLabel.INSTANCE, false);

    public static Function2 lambda_11 =
            new ComposableLambdaImpl(1058781685, AddressLabel.INSTANCE, false);

    public static Function2 lambda_12 =
            new ComposableLambdaImpl(174045878, ServiceAttendedLabel.INSTANCE, false);

    public static Function2 lambda_13 =
            new ComposableLambdaImpl(-710689929, PrayerRequestLabel.INSTANCE, false);

    public static Function2 lambda_14 =
            new ComposableLambdaImpl(-1595425736, NotesLabel.INSTANCE, false);

    /**
     * Like field 2 and field 5, this one is typed p7.f_2, and so is its getter.
     */
    public static p7.f_2 lambda_15 =
            new ComposableLambdaImpl(578341815, CancelButtonContent2.INSTANCE, false);

    public static p7.f_2 lambda_16 =
            new ComposableLambdaImpl(1424693708, RetryButtonContent2.INSTANCE, false);

    /**
     * Each getter reads the current static field on every call instead of caching a value, so a
     * reassigned field shows through at once.
     */
    public final Function2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final p7.f_2 getLambda_2$app_release() {
        return lambda_2;
    }

    public final Function2 getLambda_3$app_release() {
        return lambda_3;
    }

    public final Function2 getLambda_4$app_release() {
        return lambda_4;
    }

    public final p7.f_2 getLambda_5$app_release() {
        return lambda_5;
    }

    public final Function2 getLambda_6$app_release() {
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

    public final Function2 getLambda_10$app_release() {
        return lambda_10;
    }

    public final Function2 getLambda_11$app_release() {
        return lambda_11;
    }

    public final Function2 getLambda_12$app_release() {
        return lambda_12;
    }

    public final Function2 getLambda_13$app_release() {
        return lambda_13;
    }

    public final Function2 getLambda_14$app_release() {
        return lambda_14;
    }

    public final p7.f_2 getLambda_15$app_release() {
        return lambda_15;
    }

    public final p7.f_2 getLambda_16$app_release() {
        return lambda_16;
    }
}
