/*
 * Creates two wrappers once at class load, one around CloseButtonContent typed p7.e_2 and one
 * around PlanningButton typed p7.f_2. Each is an E0.c_2 with its own integer key and false,
 * exposed through a field and a getter.
 */
package org.veldador.echurch.feature.events;

public final class EventsComposables {
    public static p7.e_2 lambda_1;

    public static final EventsComposables INSTANCE = new EventsComposables();
    public static p7.f_2 lambda_2;

    static {
        CloseButtonContent closeButtonContent = CloseButtonContent.INSTANCE;
        lambda_1 = new E0.c_2(1588530397, closeButtonContent, false);
        PlanningButton INSTANCE = PlanningButton.INSTANCE;
        lambda_2 = new E0.c_2(-1329038652, INSTANCE, false);
    }

    public final p7.e_2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final p7.f_2 getLambda_2$app_release() {
        return lambda_2;
    }
}
