/*
 * Draws the submit control of the create form for a SuggestionsViewModel. On each pass it takes a
 * SubmitRef handler from the composer slot, or builds and stores one, then hands it to s0.g1_2.n.
 * The same call gets the enabled flag !getCreating() and a SendButtonLabel content lambda made
 * through E0.h_2.b.
 */
package org.veldador.echurch.feature.engage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

/**
 * Submit control of the create form; enabled only while the view model
 * is not already creating.
 */
public final class CreatePrayerContent implements Function2 {
    final SuggestionsViewModel viewModel;

    public CreatePrayerContent(SuggestionsViewModel viewModel) { this.viewModel = viewModel; }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer c2 = (Composer) c;
        invoke(c2, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(final Composer c, int changed) {
        // Example: changed 6 gives 6 & 3 = 2, so if E() is also true only R() runs and nothing
        // below is called; changed 1 gives 1, so the control is always drawn.
        if ((changed & 3) == 2 && ((ComposerImpl) c).E()) {
            ((ComposerImpl) c).R();
        } else {
            SuggestionsViewModel captured = viewModel;
            ComposerImpl impl = (ComposerImpl) c;
            impl.X(-1973568968);
            boolean invalid = impl.i(captured);
            Object slot = impl.N();
            // A new SubmitRef is stored when i(captured) is true or the slot still holds w0.l.a;
            // otherwise the stored handler is reused as is.
            if (invalid || slot == w0.l.a) {
                slot = new SubmitRef(captured);
                impl.h0(slot);
            }
            // The stored object is cast to KFunction and then to Function0, so it must implement
            // both.
            KFunction onSubmit = (KFunction) slot;
            impl.r(false);

            // getCreating() is read on every pass, so the enabled argument is false for as long as
            // creating is true.
            s0.g1_2.n((Function0) onSubmit, null, !viewModel.getCreating(), null, null, null, null, null, null,
                E0.h_2.b(-35181020, new SendButtonLabel(viewModel), impl), impl, 805306368, 506);
        }
    }
}
