/*
 * One-argument checked-change callback that ignores the Boolean it receives and passes the
 * member's id to $onToggle, acting just like MemberToggleAction; a null argument fails when
 * unboxed.
 */
package org.veldador.echurch.feature.forum;

import org.veldador.echurch.core.network.ForumMemberDto;

public final class MemberToggleCallback implements p7.c_2 {
    final /* synthetic */ p7.c_2 $onToggle;
    final /* synthetic */ ForumMemberDto $m;

    @Override
    public Object invoke(Object p1) {
        invoke(((Boolean) p1).booleanValue());
        return c7.A_2.a;
    }

    public final void invoke(final boolean checked) {
        $onToggle.invoke($m.getId());
    }

    public MemberToggleCallback(final p7.c_2 $onToggle, final ForumMemberDto $m) {
        super();
        this.$onToggle = $onToggle;
        this.$m = $m;
    }
}
