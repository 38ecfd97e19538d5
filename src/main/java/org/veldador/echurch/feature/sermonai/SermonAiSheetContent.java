/*
 * Composable slot that remembers one ClearSaveNoticeRef per view model and passes it, with the
 * shared lambda 14 content, to g1_2.n. Like SermonAiFooterContent, it reads no view model state
 * while drawing and never passes a computed enabled flag.
 */
package org.veldador.echurch.feature.sermonai;

import s0.g1_2;

/**
 * Button content slot whose click runs a remembered {@link ClearSaveNoticeRef}, showing
 * {@link SermonAiLambdas#getLambda_14$app_release}.
 */
public final class SermonAiSheetContent implements p7.e_2 {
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
            composerImpl.X(2132615843);
            final boolean changedInstance = composerImpl.i(viewModel) | false;
            Object nextSlot = composerImpl.N();
            // Reuse the remembered callback unless the view model changed.
            if ((changedInstance != false) || nextSlot == w0.l.a) {
                // Built only on the first pass (when N() gives the w0.l.a marker) or when i()
                // reports a different view model, after which h0 stores it.
                nextSlot = new ClearSaveNoticeRef(viewModel);
                composerImpl.h0(nextSlot);
            }
            final v7.d_2 callback = (v7.d_2) nextSlot;
            composerImpl.r(false);
            final SermonAiLambdas singleton = SermonAiLambdas.INSTANCE;
            final w0.p_2 composerImpl2 = (w0.p_2) composer;
            g1_2.n((p7.a_2) callback, null, false, null, null, null, null, null, null, singleton.getLambda_14$app_release(), composerImpl2, 805306368, 510);
        }
    }
    
    public SermonAiSheetContent(final SermonAiViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
