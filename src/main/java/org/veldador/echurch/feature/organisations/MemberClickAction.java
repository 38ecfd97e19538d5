/*
 * Action that forwards the member's UUID to $onMemberClick only when x7.n_2.z returns false for
 * it; when z returns true the invocation does nothing but return c7.A_2.a.
 */
package org.veldador.echurch.feature.organisations;

import org.veldador.echurch.core.network.OrganisationMemberDto;

public final class MemberClickAction implements p7.a_2 {
    final OrganisationMemberDto $m;
    final p7.c_2 $onMemberClick;

    @Override
    public Object invoke() {
        invoke_2();
        return c7.A_2.a;
    }

    public final void invoke_2() {
        if (!x7.n_2.z($m.getUuid())) {
            $onMemberClick.invoke($m.getUuid());
        }
    }

    public MemberClickAction(OrganisationMemberDto member, p7.c_2 onMemberClick) {
        $m = member;
        $onMemberClick = onMemberClick;
    }
}
