/*
 * Draws the submit control of the prayer form for a PrayerViewModel. The click handler is a cached
 * SubmitReference, and the enabled flag is !getCreating(). The content is a ShareButtonContent
 * lambda made through E0.h_2.b.
 */
package org.veldador.echurch.feature.engage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

/**
 * Submit control of the prayer form; enabled only while the view model
 * is not already creating.
 */
public final class PrayerScreenContent implements Function2 {
    final PrayerViewModel viewModel;

    public PrayerScreenContent(PrayerViewModel viewModel) { this.viewModel = viewModel; }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer c2 = (Composer) c;
        invoke(c2, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(final Composer c, int changed) {
        // If changed & 3 is 2 and E() returns true, only R() is called; otherwise the control is
        // drawn.
        if ((changed & 3) == 2 && ((ComposerImpl) c).E()) {
            ((ComposerImpl) c).R();
        } else {
            PrayerViewModel captured = viewModel;
            ComposerImpl impl = (ComposerImpl) c;
            impl.X(-706568933);
            boolean invalid = impl.i(captured);
            Object slot = impl.N();
            // A SubmitReference is created and stored only when i(captured) is true or the slot
            // still holds w0.l.a.
            if (invalid || slot == w0.l.a) {
                slot = new SubmitReference(captured);
                impl.h0(slot);
            }
            // The stored object has to be a KFunction and a Function0, because of the two casts.
            KFunction onSubmit = (KFunction) slot;
            impl.r(false);

            // creating is read on every pass; while it is true, the enabled argument is false.
            s0.g1_2.n((Function0) onSubmit, null, !viewModel.getCreating(), null, null, null, null, null, null,
                E0.h_2.b(-1514408764, new ShareButtonContent(viewModel), impl), impl, 805306368, 506);
        }
    }
}
