/*
 * Shows the view model's edit text through q2_2.a, paired with a PublishContinuation over the view
 * model as the change handler. The text is read from getEditText() on every pass. The handler is
 * rebuilt only when the view model is reported changed or N() yields w0.l.a.
 */
package org.veldador.echurch.feature.forum;

import androidx.compose.foundation.layout.c_2;
import c7.Unit;
import p7.Function1;
import p7.Function2;
import s0.q2_2;
import w0.Composer;
import w0.ComposerImpl;

public final class EditTextField implements Function2 {
    final ForumViewModel viewModel;

    public EditTextField(ForumViewModel forumViewModel) {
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
            // This is read outside the remembered block, so it is refreshed on each pass rather
            // than kept with the handler.
            String editText = this.viewModel.getEditText();
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // remembered change handler, recreated when the view model changes
            composerImpl.X(-203034231);
            boolean changed = composerImpl.i(this.viewModel);
            Object onValueChange = composerImpl.N();
            if (changed || onValueChange == w0.l.a) {
                onValueChange = new PublishContinuation(this.viewModel);
                composerImpl.h0(onValueChange);
            }
            composerImpl.r(false);
            // The handler is cast to Function1 here, so PublishContinuation must implement
            // Function1 or this cast throws ClassCastException. c_2.d(I0.n_2.O, 1.0F) is passed as
            // the modifier argument.
            q2_2.a(editText, (Function1) onValueChange, c_2.d(I0.n_2.O, 1.0F), false, false, null, null, null, null, null, null, null, null, false, null, null, null, false, 0, 2, null, null, null, composerImpl, 384, 805306368, 0, 7864312);
        }
    }
}
