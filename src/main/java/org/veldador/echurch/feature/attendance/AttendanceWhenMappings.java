package org.veldador.echurch.feature.attendance;

// Maps AttendanceScreenMode ordinals to the branch numbers used by switch statements.
public abstract class AttendanceWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized by the enum's constant count, and unlisted ordinals stay 0. A missing constant is
        // skipped through NoSuchFieldError instead of failing class initialisation.
        int[] is = new int[AttendanceScreenMode.values().length];
        try {
            is[AttendanceScreenMode.List.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AttendanceScreenMode.Register.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
