/*
 * Lets a switch over FormStep use fixed case numbers for List, Fill, Done and History, filled once
 * when the class loads.
 */
package org.veldador.echurch.feature.forms;

/**
 * Holds case numbers 1 to 4, indexed by FormStep ordinal. Constants that are not
 * listed stay 0.
 */
public abstract class FormStatusMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[FormStep.values().length];
        // Each try catches NoSuchFieldError for its own constant, so one missing step does not
        // stop the rest being filled.
        try {
            iArr[FormStep.List.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FormStep.Fill.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FormStep.Done.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FormStep.History.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
