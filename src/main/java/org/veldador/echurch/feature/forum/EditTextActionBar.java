/*
 * Builds an action whose handler is a SaveEditAction over the view model, with content from
 * ForumComposables lambda 11. The handler is rebuilt only when the view model is reported changed
 * or N() yields w0.l.a. The third argument to g1_2.n is recomputed from the edit text on every
 * pass.
 */
package org.veldador.echurch.feature.forum;

import c7.Unit;
import p7.Function0;
import p7.Function2;
import s0.g1_2;
import w0.Composer;
import w0.ComposerImpl;
import x7.n_2;

public final class EditTextActionBar implements Function2 {
    final ForumViewModel viewModel;

    public EditTextActionBar(ForumViewModel forumViewModel) {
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
            composerImpl.X(-203027929);
            boolean changed = composerImpl.i(this.viewModel);
            Object onClick = composerImpl.N();
            if (changed || onClick == w0.l.a) {
                onClick = new SaveEditAction(this.viewModel);
                composerImpl.h0(onClick);
            }
            composerImpl.r(false);
            // The third argument is the negation of n_2.z(getEditText()), read fresh on each pass.
            // The final mask is 506 here, while the other actions pass 510 and leave that argument
            // as a literal false.
            g1_2.n((Function0) onClick, null, !n_2.z(this.viewModel.getEditText()), null, null, null, null, null, null, ForumComposables.INSTANCE.getLambda_11$app_release(), composerImpl, 805306368, 506);
        }
    }
}
