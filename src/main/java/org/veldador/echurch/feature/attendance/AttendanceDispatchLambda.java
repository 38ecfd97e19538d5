/*
 * Routes one two-argument call to one of seven functions in the attendance, Bible class, finance,
 * home, organisations and visitor screens. The kind field fixed at construction picks the
 * function. Each call passes the stored content and changed values first, then the call's own two
 * arguments, and returns whatever that function returns.
 */
package org.veldador.echurch.feature.attendance;

import org.veldador.echurch.feature.bibleclasses.BibleClassComposables;
import org.veldador.echurch.feature.finance.ApprovalScreenKt;
import org.veldador.echurch.feature.finance.CollectionMakerKt;
import org.veldador.echurch.feature.home.HomeComposables;
import org.veldador.echurch.feature.organisations.OrganisationComposables;
import org.veldador.echurch.feature.visitors.VisitorScheduleScreens;

public final class AttendanceDispatchLambda implements p7.e_2 {
    public final int kind;
    public final p7.e_2 content;
    public final int changed;

    /**
     * Arguments arrive as (content, changed, kind), so the second int is the selector: new
     * AttendanceDispatchLambda(c, 7, 3) stores changed 7 and kind 3, and later calls
     * CollectionMakerKt.centerContent(c, 7, ...).
     */
    public AttendanceDispatchLambda(p7.e_2 content, int i, int i2) {
        this.kind = i2;
        this.content = content;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // Kinds 0 to 5 each have a case, and any other value, negatives included, falls to
        // VisitorScheduleScreens.centerBoxContent. The second argument is cast to Integer, so a
        // Long throws ClassCastException and null throws NullPointerException.
        switch (i) {
            case 0:
                return AttendanceScreenKt.ShowCenter(this.content, this.changed, (w0.m_2) obj, ((Integer) obj2).intValue());
            case 1:
                return BibleClassComposables.BibleClassBody(this.content, this.changed, (w0.m_2) obj, ((Integer) obj2).intValue());
            case 2:
                return ApprovalScreenKt.renderCenter(this.content, this.changed, (w0.m_2) obj, ((Integer) obj2).intValue());
            case 3:
                return CollectionMakerKt.centerContent(this.content, this.changed, (w0.m_2) obj, ((Integer) obj2).intValue());
            case 4:
                return HomeComposables.centered(this.content, this.changed, (w0.m_2) obj, ((Integer) obj2).intValue());
            case 5:
                return OrganisationComposables.centeredEntry(this.content, this.changed, (w0.m_2) obj, ((Integer) obj2).intValue());
            default:
                return VisitorScheduleScreens.centerBoxContent(this.content, this.changed, (w0.m_2) obj, ((Integer) obj2).intValue());
        }
    }
}
