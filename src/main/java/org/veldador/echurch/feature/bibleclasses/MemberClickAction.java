/*
 * Wraps a one-argument callback and a member so that running the action passes that member's uuid
 * to the callback and returns Unit.
 */
package org.veldador.echurch.feature.bibleclasses;

import org.veldador.echurch.core.network.BibleClassMemberDto;

public final class MemberClickAction implements p7.Function0 {

  final p7.Function1 onMemberClick;

  final BibleClassMemberDto member;

  @Override
  public Object invoke() {
    clickMember();
    return c7.Unit.INSTANCE;
  }

  public final void clickMember() {
    // The uuid is read each time the action runs, not when it is built, and is passed to the
    // callback as is.
    this.onMemberClick.invoke(this.member.getUuid());
  }

  public MemberClickAction(p7.Function1 onMemberClick, BibleClassMemberDto member) {
    this.onMemberClick = onMemberClick;
    this.member = member;
  }
}
