/*
 * Captures a flag object, two ints and a boolean, and replays them for a call that takes a
 * composer and an Integer. The constructor chosen fixes caseIndex, so each instance either renders
 * the offline banner content with a modifier or calls a forms screen function with a string.
 */
package org.veldador.echurch.core.designsystem;

public final class ConditionalLambda implements p7.Function2 {
    public final int caseIndex;
    public final Object flag;
    public final int mode;
    public final int defaults;
    public final boolean value;

    /**
     * This overload sets caseIndex to 1, so flag holds a String, which invoke casts back to String
     * for the forms call.
     */
    public ConditionalLambda(int i, int i2, String str, boolean z) {
        this.caseIndex = 1;
        this.flag = str;
        this.value = z;
        this.mode = i;
        this.defaults = i2;
    }

    /**
     * This overload sets caseIndex to 0, so flag holds the modifier, which invoke casts back to
     * I0.q_2 for the banner.
     */
    public ConditionalLambda(boolean z, I0.q_2 modifier, int i, int i2) {
        this.caseIndex = 0;
        this.value = z;
        this.flag = modifier;
        this.mode = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        Object obj3 = this.flag;
        boolean z = this.value;
        switch (i) {
            case 0:
                return ComponentsKt.offlineBannerContent$lambda$0(z, (I0.q_2) obj3, this.mode, this.defaults, (w0.Composer) obj, ((Integer) obj2).intValue());
            default:
                return org.veldador.echurch.feature.forms.FormScreenComposables.invoke$lambda$1$lambda$0((String) obj3, z, this.mode, this.defaults, (w0.Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
