/*
 * One callable type that routes to five screen entry points: $flags picks the target, and $$dirty
 * and $onBack are forwarded with the composer and the int from the call.
 */
package org.veldador.echurch.feature.manage;

import org.veldador.echurch.feature.settings.SettingsScreenKt;
import org.veldador.echurch.feature.status.StatusReactionBarKt;

// Shared lambda class: $flags selects which screen entry point is invoked.
public final class SwitchLambda implements p7.e_2 {
    public final int $flags;
    public final p7.a_2 $onBack;
    public final int $$dirty;

    /**
     * The argument order differs from the field order: the first int becomes $$dirty and the
     * second $flags, so new SwitchLambda(d, 2, f) routes to TickerAdminUiKt.
     */
    public SwitchLambda(int i4, int i8, p7.a_2 function0) {
        this.$flags = i8;
        this.$onBack = function0;
        this.$$dirty = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i4 = this.$flags;
        int i8 = this.$$dirty;
        p7.a_2 function0 = this.$onBack;
        switch (i4) {
            case 0:
                // obj2 is cast to Integer, not Number, so any other boxed type throws
                // ClassCastException.
                return ManagerComponents.showManagersScreen(i8, function0, (w0.m_2) obj, ((Integer) obj2).intValue());
            case 1:
                return OutlookAdminUiKt.outlookAdminComposable(i8, function0, (w0.m_2) obj, ((Integer) obj2).intValue());
            case 2:
                return TickerAdminUiKt.invokeTickerAdminScreen(i8, function0, (w0.m_2) obj, ((Integer) obj2).intValue());
            case 3:
                return SettingsScreenKt.invokePreferencesScreenLambda(i8, function0, (w0.m_2) obj, ((Integer) obj2).intValue());
            // Every $flags outside 0 to 3, including negatives, reaches
            // StatusReactionBarKt.invokeMoreReactionsPill.
            default:
                return StatusReactionBarKt.invokeMoreReactionsPill(i8, function0, (w0.m_2) obj, ((Integer) obj2).intValue());
        }
    }
}
