/*
 * Builds the confirm action of a delete-thread confirmation. On each pass it either hands off to
 * R() or passes a handler and the ForumComposables lambda 18 content to g1_2.n. The handler is a
 * DeferredThreadAction of kind 1. When it runs, control comes back to confirmDeleteThread here,
 * which writes false into the shared Y_2 state and then deletes the thread if one is held.
 */
package org.veldador.echurch.feature.forum;

import c7.Unit;
import org.veldador.echurch.core.network.ForumThreadDto;
import p7.Function0;
import p7.Function2;
import s0.g1_2;
import w0.Composer;
import w0.ComposerImpl;
import w0.Y_2;

public final class ConfirmDeleteThreadDialog implements Function2 {
    final ForumThreadDto $thread;
    final ForumViewModel viewModel;
    final Y_2 $confirmDeleteThread$delegate;

    public ConfirmDeleteThreadDialog(ForumThreadDto forumThreadDto, ForumViewModel forumViewModel, Y_2 confirmDeleteThreadState) {
        this.$thread = forumThreadDto;
        this.viewModel = forumViewModel;
        this.$confirmDeleteThread$delegate = confirmDeleteThreadState;
    }

    @Override // p7.Function2
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int flags) {
        // Only the low two bits of flags are tested. With flags 2, 2 & 3 == 2, so E() decides the
        // branch. With flags 0 or 3, the content is always emitted.
        if ((flags & 3) == 2 && ((ComposerImpl) composer).E()) {
            ((ComposerImpl) composer).R();
        } else {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // remembered confirm handler, recreated when the thread or the view model changes
            composerImpl.X(1187477019);
            // The single | makes both g() and i() run on every pass, where || would skip i() once
            // g() reported a change.
            boolean changed = composerImpl.g(this.$thread) | composerImpl.i(this.viewModel);
            Object onClick = composerImpl.N();
            // A new DeferredThreadAction is built when either input is reported changed or N()
            // yields the w0.l.a sentinel. Otherwise the value from N() is used as is.
            if (changed || onClick == w0.l.a) {
                onClick = new DeferredThreadAction(this.$thread, this.$confirmDeleteThread$delegate, this.viewModel);
                composerImpl.h0(onClick);
            }
            composerImpl.r(false);
            g1_2.n((Function0) onClick, null, false, null, null, null, null, null, null, ForumComposables.INSTANCE.getLambda_18$app_release(), composerImpl, 805306368, 510);
        }
    }

    /**
     * The false write comes before the null check, so a null thread still resets the flag without
     * calling deleteThread.
     */
    private static final Unit deleteThreadAndDismiss(ForumThreadDto forumThreadDto, Y_2 confirmDeleteThreadState, ForumViewModel forumViewModel) {
        ForumComposablesKt.ThreadDetail$lambda$25(confirmDeleteThreadState, false);
        if (forumThreadDto != null) {
            forumViewModel.deleteThread(forumThreadDto);
        }
        return Unit.INSTANCE;
    }

    /**
     * Public entry used by DeferredThreadAction kind 1. It only reorders the arguments for the
     * private method.
     */
    public static Unit confirmDeleteThread(ForumThreadDto forumThreadDto, ForumViewModel forumViewModel, Y_2 confirmDeleteThreadState) {
        return deleteThreadAndDismiss(forumThreadDto, confirmDeleteThreadState, forumViewModel);
    }
}
