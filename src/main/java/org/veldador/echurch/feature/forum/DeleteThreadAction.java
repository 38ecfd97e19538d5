package org.veldador.echurch.feature.forum;

import c7.Unit;
import org.veldador.echurch.core.network.ForumThreadDto;
import p7.Function0;
import w0.Y_2;

public final class DeleteThreadAction implements Function0 {
    final ForumThreadDto $thread;
    final Y_2 $deleteThreadTarget;

    public DeleteThreadAction(ForumThreadDto forumThreadDto, Y_2 deleteThreadTargetState) {
        this.$thread = forumThreadDto;
        this.$deleteThreadTarget = deleteThreadTargetState;
    }

    @Override // p7.Function0
    public Object invoke() {
        requestDelete();
        return Unit.INSTANCE;
    }

    /**
     * Only hands the thread and the state to ForumScreen$lambda$2; no delete call is made here.
     */
    public final void requestDelete() {
        ForumComposablesKt.ForumScreen$lambda$2(this.$deleteThreadTarget, this.$thread);
    }
}
