/*
 * Function0 callback that writes its fixed thread into a Compose MutableState when invoked, and
 * then returns Unit.
 */
package org.veldador.echurch.feature.forum;

import kotlin.Unit;
import org.veldador.echurch.core.network.ForumThreadDto;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class DeleteThreadAction implements Function0<Unit> {
    final ForumThreadDto $thread;
    final MutableState $deleteThreadTarget;

    public DeleteThreadAction(ForumThreadDto forumThreadDto, MutableState deleteThreadTargetState) {
        this.$thread = forumThreadDto;
        this.$deleteThreadTarget = deleteThreadTargetState;
    }

    @Override // Function0
    public Unit invoke() {
        requestDelete();
        return Unit.INSTANCE;
    }

    /**
     * Only puts the thread into the delete-target state; no delete call is made here.
     */
    public final void requestDelete() {
        // setValue runs on every invoke, even when the same thread is already stored. A null
        // $thread writes null.
        this.$deleteThreadTarget.setValue(this.$thread);
    }
}
