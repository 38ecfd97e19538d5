/*
 * Captures the arguments for either a brand button or an attendance session card and replays them
 * when invoked with a composer and an Integer. The constructor used fixes caseIndex at 0 or 1.
 * Both branches pass enabled before imageLoading, and each casts icon and payload to the types its
 * target needs.
 */
package org.veldador.echurch.core.designsystem;

import org.veldador.echurch.core.network.AttendanceSessionDto;
import org.veldador.echurch.feature.attendance.AttendanceScreenKt;

public final class SessionLambda implements p7.Function2 {
    public final int caseIndex;
    public final int changed;
    public final boolean enabled;
    public final Object icon;
    public final boolean imageLoading;
    public final p7.Function0 onClick;
    public final Object payload;
    public final int type;

    /**
     * Sets caseIndex to 1. icon holds a second Function0, which the session card branch receives
     * after the two booleans.
     */
    public SessionLambda(AttendanceSessionDto attendanceSessionDto, p7.Function0 function0, boolean z, boolean z2, p7.Function0 function02, int i, int i2) {
        this.caseIndex = 1;
        this.payload = attendanceSessionDto;
        this.onClick = function0;
        this.enabled = z;
        this.imageLoading = z2;
        this.icon = function02;
        this.type = i;
        this.changed = i2;
    }

    /**
     * Sets caseIndex to 0. payload is the button text and icon is the modifier, which is passed
     * third to brandButtonContent$lambda$2.
     */
    public SessionLambda(String str, p7.Function0 function0, I0.q_2 modifier, boolean z, boolean z2, int i, int i2) {
        this.caseIndex = 0;
        this.payload = str;
        this.onClick = function0;
        this.icon = modifier;
        this.enabled = z;
        this.imageLoading = z2;
        this.type = i;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        int i2 = this.changed;
        int i3 = this.type;
        boolean z = this.imageLoading;
        boolean z2 = this.enabled;
        Object obj3 = this.icon;
        p7.Function0 function0 = this.onClick;
        Object obj4 = this.payload;
        // Only 0 selects the button; any other index goes to the session card branch.
        switch (i) {
            case 0:
                return ComponentsKt.brandButtonContent$lambda$2((String) obj4, function0, (I0.q_2) obj3, z2, z, i3, i2, (w0.Composer) obj, ((Integer) obj2).intValue());
            default:
                return AttendanceScreenKt.ShowSessionCard$lambda$2$lambda$1((AttendanceSessionDto) obj4, function0, z2, z, (p7.Function0) obj3, i3, i2, (w0.Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
