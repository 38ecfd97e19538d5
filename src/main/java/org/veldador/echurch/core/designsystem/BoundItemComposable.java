/*
 * Holds the arguments of one of four row or header calls and replays that call when invoked with a
 * composer and an int, choosing the target by kind. The first constructor takes kind from its last
 * argument (0 person row, 1 date header, 2 member header). The second constructor always sets kind
 * 3, which reaches the default branch and passes flag before item to the status-viewer share
 * overlay. Every branch returns whatever its target returns.
 */
package org.veldador.echurch.core.designsystem;

import org.veldador.echurch.core.network.MemberDto;
import org.veldador.echurch.feature.attendance.AttendanceScreenKt;
import org.veldador.echurch.feature.attendance.DateGroup;
import org.veldador.echurch.feature.status.StatusViewerKt;

public final class BoundItemComposable implements p7.Function2 {
    /**
     * Selects the switch branch; any value other than 0, 1 or 2 falls to the default branch.
     */
    public final int kind;
    public final Object item;
    public final boolean flag;
    public final p7.Function0 onClick;
    public final int changed;

    public BoundItemComposable(Object obj, boolean z, p7.Function0 function0, int i, int i2) {
        this.kind = i2;
        this.item = obj;
        this.flag = z;
        this.onClick = function0;
        this.changed = i;
    }

    /**
     * Fixes kind at 3 and stores the Integer in item so the default branch can cast it back.
     */
    public BoundItemComposable(boolean z, Integer num, p7.Function0 function0, int i) {
        this.kind = 3;
        this.flag = z;
        this.item = num;
        this.onClick = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast of item must match kind: building with kind 1 and a PickablePerson, for
        // example, throws ClassCastException when the date-header branch runs.
        switch (this.kind) {
            case 0:
                {
                    w0.Composer composer = (w0.Composer) obj;
                    // Unboxing obj2 throws NullPointerException on null and ClassCastException
                    // when it is not an Integer; the same holds in every branch.
                    int intValue = (Integer) obj2;
                    return PersonPickerFieldsKt.rerunPersonRow((PickablePerson) this.item, this.flag, this.onClick,
                            this.changed, composer, intValue);
                }
            case 1:
                {
                    w0.Composer composer = (w0.Composer) obj;
                    int intValue = (Integer) obj2;
                    return AttendanceScreenKt.ShowDateHeader((DateGroup) this.item, this.flag, this.onClick,
                            this.changed, composer, intValue);
                }
            case 2:
                {
                    w0.Composer composer = (w0.Composer) obj;
                    int intValue = (Integer) obj2;
                    return org.veldador.echurch.feature.profile.ProfileContent.rerunMemberHeader((MemberDto) this.item,
                            this.flag, this.onClick, this.changed, composer, intValue);
                }
            default:
                {
                    w0.Composer composer = (w0.Composer) obj;
                    int intValue = (Integer) obj2;
                    return StatusViewerKt.shareProgressOverlay(this.flag, (Integer) this.item, this.onClick,
                            this.changed, composer, intValue);
                }
        }
    }
}
