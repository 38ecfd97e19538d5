/*
 * Composable slot that remembers one ConfirmDeleteRef per view model and passes it to g1_2.n with
 * an enabled flag and content wrapped around a new DeleteButtonContent. Only the callback is kept
 * across passes; the DeleteButtonContent is built anew each time the else branch runs.
 */
package org.veldador.echurch.feature.sermonai;

import s0.g1_2;

/**
 * Button content slot whose click runs a remembered {@link ConfirmDeleteRef}. It is enabled
 * while no delete is in progress and shows {@link DeleteButtonContent}.
 */
public final class SermonAiDeleteContent implements p7.e_2 {
    final SermonAiViewModel viewModel;
    
    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((w0.m_2) composer, ((Number) changed).intValue());
        return c7.A_2.a;
    }
    
    public final void invoke(final w0.m_2 composer, int changed) {
        if (((changed & 3) == 2) && ((w0.p_2) composer).E()) {
            ((w0.p_2) composer).R();
        } else {
            final SermonAiViewModel viewModel = this.viewModel;
            final w0.p_2 composerImpl = (w0.p_2) composer;
            composerImpl.X(-1308607615);
            final boolean changedInstance = composerImpl.i(viewModel) | false;
            Object nextSlot = composerImpl.N();
            // Reuse the remembered callback unless the view model changed.
            if ((changedInstance != false) || nextSlot == w0.l.a) {
                nextSlot = new ConfirmDeleteRef(viewModel);
                composerImpl.h0(nextSlot);
            }
            final v7.d_2 callback = (v7.d_2) nextSlot;
            composerImpl.r(false);
            // This is read on each pass, so enabling tracks the live deleting flag.
            final boolean z = !this.viewModel.getDeleting();
            final w0.p_2 composerImpl2 = (w0.p_2) composer;
            // E0.h_2.b receives the fixed key -1706644828 and the content object, and the same
            // view model instance is given to both the callback and the content.
            g1_2.n((p7.a_2) callback, null, z, null, null, null, null, null, null, E0.h_2.b(-1706644828, new DeleteButtonContent(this.viewModel), composerImpl2), composerImpl2, 805306368, 506);
        }
    }
    
    public SermonAiDeleteContent(final SermonAiViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
