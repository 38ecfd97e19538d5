/*
 * Zero-argument click action that passes one forum member's id to $onToggle and returns c7.A_2.a;
 * it carries no checked value, so whether the member ends up selected is left to $onToggle.
 */
package org.veldador.echurch.feature.forum;

import org.veldador.echurch.core.network.ForumMemberDto;

public final class MemberToggleAction implements p7.a_2 {
    final /* synthetic */ p7.c_2 $onToggle;
    final /* synthetic */ ForumMemberDto $m;

    @Override
    public Object invoke() {
        invokeToggle();
        return c7.A_2.a;
    }

    public final void invokeToggle() {
        $onToggle.invoke($m.getId());
    }

    public MemberToggleAction(final p7.c_2 $onToggle, final ForumMemberDto $m) {
        super();
        this.$onToggle = $onToggle;
        this.$m = $m;
    }
}
