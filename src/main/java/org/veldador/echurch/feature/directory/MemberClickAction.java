/*
 * Click callback that binds a member-click function and a MemberListDto. On invoke it passes the
 * member's id to that function and returns Unit.
 */
package org.veldador.echurch.feature.directory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.veldador.echurch.core.network.MemberListDto;

public final class MemberClickAction implements Function0 {
    final Function1 fn;
    final MemberListDto dto;

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        // The id is read from the held dto at click time, not when the action is built.
        this.fn.invoke(this.dto.getId());
    }

    public MemberClickAction(Function1 onMemberClick, MemberListDto member) {
        this.fn = onMemberClick;
        this.dto = member;
    }
}
