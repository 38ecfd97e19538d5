/*
 * Wraps a one-argument callback and a member; running it passes the member's uuid to the callback
 * and returns Unit, the same as MemberClickAction.
 */
package org.veldador.echurch.feature.bibleclasses;

import org.veldador.echurch.core.network.BibleClassMemberDto;

public final class MemberTapAction implements p7.Function0 {

  final p7.Function1 onMemberClick;

  final BibleClassMemberDto member;

  @Override
  public Object invoke() {
    clickMember();
    return c7.Unit.INSTANCE;
  }

  public final void clickMember() {
    // getUuid is called on each run, so the callback gets whatever the member returns at that
    // moment.
    this.onMemberClick.invoke(this.member.getUuid());
  }

  public MemberTapAction(p7.Function1 onMemberClick, BibleClassMemberDto member) {
    this.onMemberClick = onMemberClick;
    this.member = member;
  }
}
