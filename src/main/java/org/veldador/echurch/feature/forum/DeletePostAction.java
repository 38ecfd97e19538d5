/*
 * Click callback for one forum post that records that post as the delete target in a MutableState
 * shared with whoever built it; invoke() does this and returns Unit.INSTANCE.
 */
package org.veldador.echurch.feature.forum;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.veldador.echurch.core.network.ForumPostDto;

public final class DeletePostAction implements Function0<Unit> {
    final /* synthetic */ ForumPostDto $post;
    /**
     * Shared with the caller; each click overwrites any earlier target, so repeat clicks on the
     * same post set the same value again.
     */
    final /* synthetic */ MutableState $deleteTarget$delegate;

    @Override
    public Unit invoke() {
        invokeDelete();
        return Unit.INSTANCE;
    }

    /**
     * This does not delete by itself. It only puts $post into the delete-target state.
     */
    public final void invokeDelete() {
        $deleteTarget$delegate.setValue($post);
    }

    public DeletePostAction(final ForumPostDto $post, final MutableState $deleteTarget$delegate) {
        super();
        this.$post = $post;
        this.$deleteTarget$delegate = $deleteTarget$delegate;
    }
}
