/*
 * Builds two static p7.f_2 values once, when the class loads. Each is an E0.c_2 made from a fixed
 * integer key, a row-content singleton and false. The getters return those same two objects on
 * every call.
 */
package org.veldador.echurch.feature.planner.alarm;

public final class AlarmComposables {
    public static final AlarmComposables INSTANCE = new AlarmComposables();
    public static p7.f_2 lambda_1;
    public static p7.f_2 lambda_2;

    static {
        FirstAlarmRowContent firstContent = FirstAlarmRowContent.INSTANCE;
        lambda_1 = new E0.c_2(468220042, firstContent, false);
        SecondAlarmRowContent secondContent = SecondAlarmRowContent.INSTANCE;
        lambda_2 = new E0.c_2(1166294668, secondContent, false);
    }

    public final p7.f_2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final p7.f_2 getLambda_2$app_release() {
        return lambda_2;
    }
}
