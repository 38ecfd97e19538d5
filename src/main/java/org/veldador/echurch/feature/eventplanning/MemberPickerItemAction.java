/*
 * No-argument click action for one row of the member picker.
 */
package org.veldador.echurch.feature.eventplanning;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.veldador.echurch.core.network.PlanningMemberDto;

public final class MemberPickerItemAction implements Function0 {
    final Function1 onSelect;
    final PlanningMemberDto member;
    final w0.Y_2 openDelegate;

    @Override
    public Object invoke() {
        selectAndClose();
        return Unit.INSTANCE;
    }

    public final void selectAndClose() {
        // The selection callback gets the member first; only then is false written through
        // EventPlanningKt.MemberPicker$lambda$61 on openDelegate.
        this.onSelect.invoke(this.member);
        EventPlanningKt.MemberPicker$lambda$61(this.openDelegate, false);
    }

    /**
     * All three values are fixed at construction, so each row needs its own instance holding its
     * own member.
     */
    public MemberPickerItemAction(Function1 onSelect, PlanningMemberDto member, w0.Y_2 openDelegate) {
        this.onSelect = onSelect;
        this.member = member;
        this.openDelegate = openDelegate;
    }
}
