/*
 * Maps FormStep ordinals to case numbers 1 to 3 for Fill, Done and History; every other step stays
 * 0.
 */
package org.veldador.echurch.feature.forms;

public abstract class FormDetailStatusMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[FormStep.values().length];
        // A missing constant raises NoSuchFieldError, caught per entry so only its own slot stays
        // 0.
        try {
            iArr[FormStep.Fill.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FormStep.Done.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FormStep.History.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
