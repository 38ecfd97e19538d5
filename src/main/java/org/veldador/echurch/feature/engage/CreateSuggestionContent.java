/*
 * Draws an action control for a SuggestionsViewModel. Its click handler is a CloseComposeAction,
 * cached in the composer slot and keyed on the view model, and its content is
 * EngageScreenComposables' lambda_9. The third argument to s0.g1_2.n is fixed at false, whereas
 * the submit controls pass !getCreating().
 */
package org.veldador.echurch.feature.engage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

/**
 * Action control whose content is
 * {@link EngageScreenComposables#getLambda_9$app_release()}.
 */
public final class CreateSuggestionContent implements Function2 {
    final SuggestionsViewModel viewModel;

    public CreateSuggestionContent(SuggestionsViewModel viewModel) { this.viewModel = viewModel; }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer c2 = (Composer) c;
        invoke(c2, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(final Composer c, int changed) {
        // If changed & 3 equals 2 and E() is true, only R() runs; changed 2 or 6 qualifies,
        // changed 0 or 1 never does.
        if ((changed & 3) == 2 && ((ComposerImpl) c).E()) {
            ((ComposerImpl) c).R();
        } else {
            SuggestionsViewModel captured = viewModel;
            ComposerImpl impl = (ComposerImpl) c;
            impl.X(-1973564482);
            boolean invalid = impl.i(captured);
            Object slot = impl.N();
            // The handler is rebuilt when i(captured) reports true for the view model or the slot
            // still holds w0.l.a, and is reused otherwise.
            if (invalid || slot == w0.l.a) {
                slot = new CloseComposeAction(captured);
                impl.h0(slot);
            }
            // The cached object must implement both KFunction and Function0, because it goes
            // through both casts.
            KFunction onSubmit = (KFunction) slot;
            impl.r(false);

            // The content slot is the shared static lambda_9, so this control's content is the
            // same for every view model.
            s0.g1_2.n(
                (Function0) onSubmit,
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                EngageScreenComposables.INSTANCE.getLambda_9$app_release(),
                impl,
                805306368,
                510);
        }
    }
}
