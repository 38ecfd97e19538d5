/*
 * Composable slot that shows a planning member's name, or a label built from the member's id when
 * the name is blank.
 */
package org.veldador.echurch.feature.eventplanning;

import androidx.compose.material3.TextKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.text.StringsKt;

import org.veldador.echurch.core.network.PlanningMemberDto;

public final class MemberLabelSlot implements Function2 {
    /**
     * Captured once at construction; every recomposition reads this same member.
     */
    final PlanningMemberDto member;

    @Override
    public Object invoke(Object state1, Object state2) {
        // Casts the composer and change flags, delegates to the typed form, and returns Unit.
        invoke((Composer) state1, ((Number) state2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        if ((($changed & 3) == 2) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        String name = this.member.getName();
        PlanningMemberDto member = this.member;
        // The name is used unless it is empty or whitespace only; a name of "  " with id 12 gives
        // "Member 12", while "Ana" gives "Ana".
        String label = StringsKt.isBlank(name) ? "Member " + member.getId() : name;
        TextKt.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
    }

    public MemberLabelSlot(PlanningMemberDto member) {
        this.member = member;
    }
}
