/*
 * Builds an action whose handler is a CancelEditHandler over the view model, with content from
 * ForumComposables lambda 12. The handler is rebuilt only when the view model is reported changed
 * or N() yields w0.l.a.
 */
package org.veldador.echurch.feature.forum;

import c7.Unit;
import p7.Function0;
import p7.Function2;
import s0.g1_2;
import w0.Composer;
import w0.ComposerImpl;

public final class ReplyButton implements Function2 {
    final ForumViewModel viewModel;

    public ReplyButton(ForumViewModel forumViewModel) {
        this.viewModel = forumViewModel;
    }

    @Override // p7.Function2
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int flags) {
        if ((flags & 3) == 2 && ((ComposerImpl) composer).E()) {
            ((ComposerImpl) composer).R();
        } else {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // remembered click handler, recreated when the view model changes
            composerImpl.X(-203023607);
            boolean changed = composerImpl.i(this.viewModel);
            Object onClick = composerImpl.N();
            if (changed || onClick == w0.l.a) {
                // The handler holds only the view model, so the same instance is passed on each
                // pass until a rebuild is triggered.
                onClick = new CancelEditHandler(this.viewModel);
                composerImpl.h0(onClick);
            }
            composerImpl.r(false);
            g1_2.n((Function0) onClick, null, false, null, null, null, null, null, null, ForumComposables.INSTANCE.getLambda_12$app_release(), composerImpl, 805306368, 510);
        }
    }
}
